// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

/**
 * Frequently used column and row specs.
 */
public final class FormSpecs {

    /**
     * A button column: at least 50 dlu wide, wider if the button's preferred width is larger.
     */
    public static final ColumnSpec BUTTON_COLSPEC = ColumnSpec.decode("[50dlu,pref]");


    private FormSpecs() {
        // Suppresses default constructor, ensuring non-instantiability.
    }

}
