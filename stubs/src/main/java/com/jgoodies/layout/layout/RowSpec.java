// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import com.jgoodies.layout.layout.CellConstraints.Alignment;

/**
 * A row of a {@link FormLayout}: default alignment (center unless given), height and resize weight.
 */
public final class RowSpec extends FormSpec {

    RowSpec(Alignment alignment, Size size, double weight) {
        super(alignment, size, weight);
    }


    /**
     * @param encoded one row spec, e.g. {@code "center:pref"}
     * @return the parsed row spec
     */
    public static RowSpec decode(String encoded) {
        return (RowSpec) parse(encoded, false);
    }

}
