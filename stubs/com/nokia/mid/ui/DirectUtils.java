// Stand-in for the Nokia UI API's DirectUtils, which no registry serves: hands out a
// DirectGraphics that works through MIDP's Graphics.drawRegion and fillTriangle.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Offers only getDirectGraphics, without Nokia's createImage methods.
 */
public class DirectUtils {

    private static final int[] PLAIN = {Sprite.TRANS_NONE, Sprite.TRANS_ROT90, Sprite.TRANS_ROT180, Sprite.TRANS_ROT270};
    private static final int[] MIRRORED = {Sprite.TRANS_MIRROR, Sprite.TRANS_MIRROR_ROT90, Sprite.TRANS_MIRROR_ROT180,
            Sprite.TRANS_MIRROR_ROT270};

    public static DirectGraphics getDirectGraphics(final Graphics g) {
        return new DirectGraphics() {
            public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
                // The flips come first, then the turn; MIDP turns clockwise, first mirroring left-right.
                int clockwise = (360 - (manipulation & 0x1FF) % 360) / 90 % 4;
                boolean mirror = (manipulation & 0x2000) != 0;
                if ((manipulation & 0x4000) != 0) {
                    mirror = !mirror;
                    clockwise = (clockwise + 2) % 4;
                }
                int transform = mirror ? MIRRORED[clockwise] : PLAIN[clockwise];
                g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
            }

            public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor) {
                int color = g.getColor();
                // Drops the alpha byte, so triangles are always opaque, unlike Nokia's, which
                // blend by it.
                g.setColor(argbColor & 0xFFFFFF);
                g.fillTriangle(x1, y1, x2, y2, x3, y3);
                g.setColor(color);
            }
        };
    }
}
