// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import java.awt.Container;

/**
 * The size part of a column or row spec: computes the pixel size of a column or row.
 */
interface Size {

    /**
     * @param c the laid-out container, its font defines dialog units and prototype widths
     * @param horizontal true for a column, false for a row
     * @param min the largest minimum size of the single-span components in this column or row
     * @param pref the largest preferred size of those components
     * @param prefMode true when computing the preferred layout, false for the minimum layout
     * @return the size in pixels
     */
    int pixels(Container c, boolean horizontal, int min, int pref, boolean prefMode);

}
