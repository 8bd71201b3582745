/*
 * Each canvas callback goes straight to a static handler of the game class with the same argument;
 * paint also passes the canvas's current width and height, so the canvas keeps no state.
 */
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's screen: hands painting, keys and visibility to the static methods of AppTHQpigs.
 */
final class GameScreen extends FullCanvas {

    protected void paint(Graphics graphics) {
        AppTHQpigs.paint(graphics, getWidth(), getHeight());
    }

    protected void keyPressed(int key) {
        AppTHQpigs.keyPressed(key);
    }

    protected void keyReleased(int key) {
        AppTHQpigs.keyReleased(key);
    }

    protected void showNotify() {
        AppTHQpigs.showNotify();
    }

    protected void hideNotify() {
        AppTHQpigs.hideNotify();
    }
}
