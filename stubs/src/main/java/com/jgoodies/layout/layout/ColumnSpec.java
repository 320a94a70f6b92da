// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import com.jgoodies.layout.layout.CellConstraints.Alignment;

/**
 * A column of a {@link FormLayout}: default alignment (fill unless given), width and resize weight.
 */
public final class ColumnSpec extends FormSpec {

    ColumnSpec(Alignment alignment, Size size, double weight) {
        super(alignment, size, weight);
    }


    /**
     * @param gapWidth the width of the gap
     * @return a fixed-width, non-growing column
     */
    public static ColumnSpec createGap(ConstantSize gapWidth) {
        return new ColumnSpec(Alignment.FILL, gapWidth, 0);
    }


    /**
     * @param encoded one column spec, e.g. {@code "fill:pref:grow"}
     * @return the parsed column spec
     */
    public static ColumnSpec decode(String encoded) {
        return (ColumnSpec) parse(encoded, true);
    }

}
