package com.jgoodies.dialogs.core.internal;

import com.jgoodies.dialogs.core.pane.property.PropertyPane;

/**
 * A superclass for builders of property panes that add tabs to their pane.
 * The pane is created when the builder is constructed.
 *
 * @param <P> the type of the property pane
 * @param <B> the type of the builder
 */
public abstract class BasicPropertyPaneBuilder<P extends PropertyPane, B extends BasicPropertyPaneBuilder<P, B>>
        extends AbstractPaneBuilder<P, B> {

    /**
     * The pane under construction.
     */
    protected final P pane;


    protected BasicPropertyPaneBuilder() {
        pane = createPane();
    }


    /**
     * Creates the pane this builder adds to.
     */
    protected abstract P createPane();


    /**
     * Returns the pane filled by this builder.
     */
    public P build() {
        return pane;
    }


    /**
     * Shows the pane in a dialog.
     *
     * @return the pane, to be asked e.g. whether it has been cancelled
     */
    public P showDialog() {
        showDialog(build());
        return pane;
    }
}
