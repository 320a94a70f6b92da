package com.jgoodies.dialogs.core.util;

import com.jgoodies.common.internal.swing.AncestorSupport;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.common.jsdl.focus.FocusTraversalUtils;
import com.jgoodies.components.JGCommandLink;
import com.jgoodies.dialogs.core.pane.AbstractStyledPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.EventObject;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Provides utility methods related to accessing Swing components,
 * panes, and dialogs.
 *
 */
public final class JSDLUtils
{
    /**
     * Shared message for closePaneFor and setCommitValueFor when getPaneFor finds no pane.
     */
    private static final String NO_ASSOCIATED_PANE =
            "Can't find an associated pane, because the event source component "
            + "is not contained in a styled pane.";

    /**
     * A listener that ensures that a dialog is disposed on hide
     * to release any native resources allocated by the peer.
     */
    private static ComponentListener disposeOnHideAdapter;

    private JSDLUtils()
    {
        // no instantiation possible
    }

    /**
     * Gets and returns an {@link AbstractStyledPane AbstractStyledPane} for
     * the given event.<br>
     *
     * First it is checked whether the event source is an
     * {@link AbstractStyledPane AbstractStyledPane}.
     * If the source is not an {@link AbstractStyledPane AbstractStyledPane}
     * itself, it is checked whether the source is contained in one.
     *
     * @param   event   source from which an {@link AbstractStyledPane AbstractStyledPane}
     *          shall be retrieved
     *
     * @return  the {@link AbstractStyledPane AbstractStyledPane}
     *          containing the source, or <code>null</code> if the
     *          source is not in an {@link AbstractStyledPane AbstractStyledPane}
     */
    public static AbstractStyledPane<?> getPaneFor(EventObject event)
    {
        // A source that is not a Component throws ClassCastException. A null source skips the loop
        // and returns null.
        Component source = (Component) event.getSource();
        while (source != null)
        {
            if (source instanceof AbstractStyledPane)
            {
                return (AbstractStyledPane<?>) source;
            }
            // For a dialog, only the content pane itself or its sole child is checked. Otherwise
            // the search moves on to the dialog's parent.
            if (source instanceof JDialog)
            {
                JDialog dialog = (JDialog) source;
                Container contentPane = dialog.getContentPane();
                if (contentPane instanceof AbstractStyledPane)
                {
                    return (AbstractStyledPane<?>) contentPane;
                }
                // With zero or several children, nothing inside this content pane is examined.
                if (contentPane.getComponentCount() == 1)
                {
                    Component child = contentPane.getComponent(0);
                    if (child instanceof AbstractStyledPane)
                    {
                        return (AbstractStyledPane<?>) child;
                    }
                }
            }
            source = source.getParent();
        }
        // no pane found
        return null;
    }

    /**
     * Closes the {@link AbstractStyledPane AbstractStyledPane} that
     * contains the event source.
     *
     * @param   event   event source to find {@link AbstractStyledPane AbstractStyledPane}
     *          to be closed
     *
     * @throws IllegalArgumentException if the source is not in
     *         a {@link AbstractStyledPane AbstractStyledPane}
     */
    public static void closePaneFor(EventObject event)
    {
        AbstractStyledPane<?> pane = getPaneFor(event);
        if (pane == null)
        {
            throw new IllegalArgumentException(NO_ASSOCIATED_PANE);
        }
        pane.close();
    }

    /**
     * Stores a commit value object in the {@link AbstractStyledPane AbstractStyledPane}
     * for a given event source.
     *
     * @param   event  source to find the {@link AbstractStyledPane AbstractStyledPane}
     * @param   commitValue  the object to store as commit value
     *          in the styled pane
     *
     * @throws IllegalArgumentException if the source is not in an
     *         {@link AbstractStyledPane AbstractStyledPane}
     */
    public static void setCommitValueFor(EventObject event, Object commitValue)
    {
        AbstractStyledPane<?> pane = getPaneFor(event);
        if (pane == null)
        {
            throw new IllegalArgumentException(NO_ASSOCIATED_PANE);
        }
        pane.setCommitValue(commitValue);
    }

    /**
     * Ensures that the given dialog is disposed when it is hidden.
     * This ensures that native resources allocated by the dialog peer
     * will be released.
     *
     * @param dialog   the dialog to dispose on hide
     * @throws NullPointerException   if the dialog parameter is null
     */
    public static void disposeOnHide(Dialog dialog)
    {
        // Created once and shared. The adapter keeps no state, so one instance serves every
        // dialog.
        if (disposeOnHideAdapter == null)
        {
            disposeOnHideAdapter = new DisposeOnHideAdapter();
        }
        // Each call adds the listener again, so calling twice for one dialog registers it twice.
        dialog.addComponentListener(disposeOnHideAdapter);
    }

    /**
     * Gets and returns the Window ancestor of the source component.
     *
     * @param event   the event to retrieve the source component
     * @return the Window ancestor
     */
    public static Window getParent(EventObject event)
    {
        return AncestorSupport.getParent(event);
    }

    /**
     * Returns the Window of the event's source component.
     *
     * @param event   the event to retrieve the source component
     * @return the Window that is or contains the event source
     */
    public static Window getWindowFor(EventObject event)
    {
        return getParent(event);
    }

    /**
     * Searches and returns the <code>Window</code> that is or contains
     * the given component.
     *
     * @param parentComponent   the component to get the parent window for
     * @return the <code>Window</code> parent of the parameter component
     */
    public static Window getWindowForComponent(Component parentComponent)
    {
        return AncestorSupport.getWindowForComponent(parentComponent);
    }

    /**
     * Transfers the keyboard input focus to the next, default focus owner.
     *
     */
    public static void transferFocusToDefaultOwner(Container pane, List<JButton> commandButtons, JButton defaultButton)
    {
        // Climbs past focus-cycle roots that are hidden, unfocusable or disabled. If none
        // qualifies, focusRoot ends null and the method does nothing.
        Container focusRoot = pane.getFocusCycleRootAncestor();
        while (focusRoot != null
               && (!focusRoot.isShowing() || !focusRoot.isFocusable() || !focusRoot.isEnabled()))
        {
            focusRoot = focusRoot.getFocusCycleRootAncestor();
        }

        if (focusRoot != null)
        {
            Component defaultFocusOwner = FocusTraversalUtils.getDefaultNonStaticTextFocusOwner(focusRoot, pane);
            // With no candidate component, the pane itself takes focus.
            if (defaultFocusOwner == null)
            {
                pane.requestFocusInWindow();
                return;
            }

            // filter commandLinks from given commandButtons
            List<JButton> nonCommandLinkCommandButtons = filterCommandLinks(commandButtons);

            // Command links are excluded, so a command link found as default owner is focused
            // directly in the branch below.
            boolean defaultOwnerIsCommandButton = nonCommandLinkCommandButtons.contains(defaultFocusOwner);
            if (!defaultOwnerIsCommandButton)
            {
                defaultFocusOwner.requestFocusInWindow();
            }
            else
            {
                // the following only applies for command buttons, not for command links
                boolean hasExactlyOneCommandButton = nonCommandLinkCommandButtons.size() == 1;
                // A lone command button does not take focus, and the pane does instead. Only in
                // screen-reader mode does the button itself receive it.
                if (hasExactlyOneCommandButton)
                {
                    if (JSDLCommonSetup.isOptimizedForScreenReader())
                    {
                        defaultFocusOwner.requestFocusInWindow();
                    }
                    else
                    {
                        pane.requestFocusInWindow();
                    }
                }
                else
                {
                    // With several buttons, an explicit default button takes priority over the
                    // traversal's first candidate.
                    if (defaultButton != null)
                    {
                        defaultButton.requestFocusInWindow();
                    }
                    else
                    {
                        defaultFocusOwner.requestFocusInWindow();
                    }
                }
            }
        }
    }

    private static List<JButton> filterCommandLinks(List<JButton> commandButtons)
    {
        // Builds a new list and leaves the given list unchanged. A null list throws
        // NullPointerException.
        return commandButtons.stream().filter(button -> !(button instanceof JGCommandLink)).collect(
                Collectors.toList());
    }

    // Helper Classes *********************************************************

    private static final class DisposeOnHideAdapter extends ComponentAdapter
    {
        /**
         * The cast relies on this adapter only being attached through disposeOnHide, which takes a
         * Dialog. Every hide disposes the dialog, and showing it again recreates its native
         * resources.
         */
        @Override
        public void componentHidden(ComponentEvent e)
        {
            ((Dialog) e.getSource()).dispose();
        }
    }
}
