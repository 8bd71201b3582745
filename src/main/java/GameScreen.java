import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's screen: hands painting, keys and visibility to the static methods of AppTHQpigs.
 */
final class GameScreen extends FullCanvas {

    protected void paint(Graphics graphics) {
        AppTHQpigs.a(graphics, getWidth(), getHeight());
    }

    protected void keyPressed(int key) {
        AppTHQpigs.a_13(key);
    }

    protected void keyReleased(int key) {
        AppTHQpigs.b_5(key);
    }

    protected void showNotify() {
        AppTHQpigs.b_9();
    }

    protected void hideNotify() {
        AppTHQpigs.c_7();
    }
}
