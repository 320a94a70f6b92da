// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.factories;

import com.jgoodies.layout.layout.CellConstraints;

/**
 * Short factory methods for {@link CellConstraints}.
 */
public final class CC {

    private CC() {
        // Suppresses default constructor, ensuring non-instantiability.
    }


    public static CellConstraints xy(int col, int row) {
        return new CellConstraints(col, row);
    }

}
