package com.jgoodies.dialogs.core;

/**
 * Standardized ratios of a pane's width to its height. A dialog is made
 * at least as tall as its width divided by the ratio.
 */
public enum AspectRatio {

    NARROW(1.2),
    DEFAULT(1.618);

    private final double value;

    AspectRatio(double value) {
        this.value = value;
    }

    /**
     * Returns the ratio of width / height.
     */
    public double value() {
        return value;
    }
}
