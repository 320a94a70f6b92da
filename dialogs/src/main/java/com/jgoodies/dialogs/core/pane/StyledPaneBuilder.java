/*
 * Collects a StyledPane's content, commit objects, top content margin, preferred width and aspect
 * ratio through chained setters; build() then creates the pane, applies them and installs its UI.
 * Optional values left null are not applied, so an unset top margin is still read from the pane's
 * layout keys.
 */
package com.jgoodies.dialogs.core.pane;

import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;

import javax.swing.JComponent;

/**
 * Builds {@link StyledPane}s.
 */
public final class StyledPaneBuilder extends AbstractPaneBuilder<StyledPane, StyledPaneBuilder> {

    private JComponent content;
    /**
     * Starts as an empty array, so build() passes no commit objects unless commitCommands is
     * called.
     */
    private Object[] commitCommands = {};
    /**
     * Boxed so that null means unset, which lets an explicit 0 be told apart from the layout
     * default.
     */
    private Integer marginContentTop;
    private PreferredWidth preferredWidth;
    private AspectRatio aspectRatio;


    public StyledPaneBuilder content(JComponent content) {
        this.content = content;
        return this;
    }

    /**
     * Sets the commit objects: {@code CommandValue}s, marked {@code String}s or {@code Action}s.
     */
    public StyledPaneBuilder commitCommands(Object... commitCommands) {
        this.commitCommands = commitCommands;
        return this;
    }

    /**
     * Sets the top content margin in dialog units.
     */
    public StyledPaneBuilder marginContentTop(int dlu) {
        this.marginContentTop = dlu;
        return this;
    }

    public StyledPaneBuilder preferredWidth(PreferredWidth preferredWidth) {
        this.preferredWidth = preferredWidth;
        return this;
    }

    public StyledPaneBuilder aspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }


    public StyledPane build() {
        StyledPane pane = new StyledPane();
        pane.setContent(content);
        pane.setCommitCommands(commitCommands);
        if (marginContentTop != null) {
            pane.getVisualConfiguration().setMarginContentTop(marginContentTop);
        }
        if (preferredWidth != null) {
            pane.setPreferredWidth(preferredWidth.dlu());
        }
        if (aspectRatio != null) {
            pane.setAspectRatio(aspectRatio.value());
        }
        // Runs last, after every property is set, because the StyledPane constructor does not
        // install the UI.
        pane.updateUI();
        return pane;
    }
}
