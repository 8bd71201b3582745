// Stand-in for the Nokia UI API's DirectGraphics, which no registry serves: the two calls
// the game makes, done on a MIDP Graphics by DirectUtils.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

/**
 * Unlike Nokia's interface, declares no FLIP or ROTATE constants.
 */
public interface DirectGraphics {

    /** manipulation: rotation in degrees counter-clockwise | 0x2000 flip left-right | 0x4000 flip up-down */
    void drawImage(Image img, int x, int y, int anchor, int manipulation);

    void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor);
}
