package com.jgoodies.dialogs.core;

/**
 * A persistent "don't show again" choice shown as check box in a task pane.
 * The pane shows the text, starts with the current selection and writes
 * the user's choice back.
 */
public interface Verification {

    /**
     * Returns the marked check box text.
     */
    String getText();

    boolean isSelected();

    void setSelected(boolean selected);
}
