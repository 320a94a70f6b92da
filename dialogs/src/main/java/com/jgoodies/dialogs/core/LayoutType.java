package com.jgoodies.dialogs.core;

/**
 * Selects the set of layout defaults (margins and gaps) a pane uses:
 * the UIManager keys {@code <layoutGroup>.default.*} or {@code <layoutGroup>.wide.*}.
 */
public enum LayoutType {

    DEFAULT("default"),
    WIDE("wide");

    private final String key;

    LayoutType(String key) {
        this.key = key;
    }

    /**
     * Returns the variant name used in the layout keys.
     */
    public String key() {
        return key;
    }
}
