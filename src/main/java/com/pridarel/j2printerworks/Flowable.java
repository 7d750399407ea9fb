package com.pridarel.j2printerworks;

import java.awt.Graphics;

/**
 * Content that flows over pages: each call to printFlowable prints the next
 * piece that fits into the given size and reports how much it used.
 *
 */
public interface Flowable {

    int usedX();

    int usedY();

    boolean doneX();

    boolean doneY();

    /**
     * Call this before printing again from the start, since each print call continues where the
     * last one stopped.
     */
    void resetFlowable();

    void printFlowable(Graphics g, int pageUsableWidth, int pageFirstUsableHeight,
            int restUsableWidth, int pageRestUsableHeight);
}
