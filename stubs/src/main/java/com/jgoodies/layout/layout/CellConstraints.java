// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import java.awt.Insets;
import java.util.Locale;

/**
 * Places a component in a {@link FormLayout}: 1-based column and row, spans, horizontal and
 * vertical alignment and insets applied to the cell area (they may be negative).
 */
public final class CellConstraints {

    /**
     * A horizontal or vertical alignment of a component in its cell.
     */
    public enum Alignment {
        DEFAULT, FILL, LEFT, CENTER, RIGHT, TOP, BOTTOM;

        /**
         * @param encoded a full or one-letter name, e.g. {@code "left"} or {@code "l"}; not default
         * @return the alignment, or null for any other text
         */
        static Alignment decode(String encoded) {
            String s = encoded.trim().toUpperCase(Locale.ENGLISH);
            for (Alignment a : values()) {
                if (a != DEFAULT && (a.name().equals(s) || a.name().substring(0, 1).equals(s))) {
                    return a;
                }
            }
            return null;
        }
    }

    /** Use the default alignment of the column or row. */
    public static final Alignment DEFAULT = Alignment.DEFAULT;
    /** Fill the cell. */
    public static final Alignment FILL    = Alignment.FILL;
    /** Center in the cell. */
    public static final Alignment CENTER  = Alignment.CENTER;

    final int gridX;
    final int gridY;
    final int gridWidth;
    final int gridHeight;
    final Alignment hAlign;
    final Alignment vAlign;
    final Insets insets;


    public CellConstraints(int col, int row) {
        this(col, row, 1, 1, DEFAULT, DEFAULT, new Insets(0, 0, 0, 0));
    }


    /**
     * @param encodedAlignments horizontal and vertical alignment, e.g. {@code "l, c"} or {@code "fill, fill"}
     */
    public CellConstraints(int col, int row, int colSpan, int rowSpan, String encodedAlignments) {
        this(col, row, colSpan, rowSpan,
                Alignment.decode(encodedAlignments.split(",")[0]),
                Alignment.decode(encodedAlignments.split(",")[1]),
                new Insets(0, 0, 0, 0));
    }


    public CellConstraints(int col, int row, int colSpan, int rowSpan, Alignment hAlign, Alignment vAlign, Insets insets) {
        this.gridX = col;
        this.gridY = row;
        this.gridWidth = colSpan;
        this.gridHeight = rowSpan;
        this.hAlign = hAlign;
        this.vAlign = vAlign;
        this.insets = insets;
    }

}
