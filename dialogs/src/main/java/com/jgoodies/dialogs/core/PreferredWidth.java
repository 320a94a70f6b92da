package com.jgoodies.dialogs.core;

/**
 * Standardized preferred pane widths in dialog units.
 */
public enum PreferredWidth {

    SMALLER(180),
    SMALL(220),
    MEDIUM(270);

    private final int dlu;

    PreferredWidth(int dlu) {
        this.dlu = dlu;
    }

    /**
     * Returns the width in horizontal dialog units.
     */
    public int dlu() {
        return dlu;
    }
}
