// Stand-in for the Nokia UI API's FullCanvas, which no registry serves: a MIDP canvas that
// takes the whole screen, soft-key rows included.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Lacks Nokia's KEY_SOFTKEY constants.
 */
public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
