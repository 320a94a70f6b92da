// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.focus;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Chooses initial focus owners, skipping static text and components marked as poor default
 * focus owners.
 */
public final class FocusTraversalUtils {

    private static final String POOR_DEFAULT_FOCUS_OWNER_KEY = "JGoodies.poorDefaultFocusOwner";

    private FocusTraversalUtils() {
        // Static members only.
    }

    /** Marks the component, e.g. a check box, as one that should not receive the initial focus. */
    public static void markAsPoorDefaultFocusOwner(JComponent component) {
        component.putClientProperty(POOR_DEFAULT_FOCUS_OWNER_KEY, Boolean.TRUE);
    }

    /**
     * Walks the focus cycle of {@code focusCycleRoot} from its default component and returns the
     * first component inside {@code pane} that is neither static text (a non-editable text
     * component) nor marked as poor default focus owner.
     *
     * @return the component, or null if there is no candidate
     */
    public static Component getDefaultNonStaticTextFocusOwner(Container focusCycleRoot, Container pane) {
        FocusTraversalPolicy policy = focusCycleRoot.getFocusTraversalPolicy();
        Set<Component> visited = new HashSet<>();
        for (Component c = policy.getDefaultComponent(focusCycleRoot);
             c != null && visited.add(c);
             c = policy.getComponentAfter(focusCycleRoot, c)) {
            if (SwingUtilities.isDescendingFrom(c, pane) && !isStaticText(c) && !isPoorDefaultFocusOwner(c)) {
                return c;
            }
        }
        return null;
    }

    private static boolean isStaticText(Component c) {
        return c instanceof JTextComponent text && !text.isEditable();
    }

    private static boolean isPoorDefaultFocusOwner(Component c) {
        return c instanceof JComponent jc && Boolean.TRUE.equals(jc.getClientProperty(POOR_DEFAULT_FOCUS_OWNER_KEY));
    }

}
