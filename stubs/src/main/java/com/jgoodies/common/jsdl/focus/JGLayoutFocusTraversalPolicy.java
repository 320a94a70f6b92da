// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.focus;

import javax.swing.LayoutFocusTraversalPolicy;

/**
 * Traverses focusable components in their on-screen layout order: row by row, and within a row
 * in the container's component orientation. Swing's {@code LayoutFocusTraversalPolicy} sorts
 * this way, so it does the work.
 */
public class JGLayoutFocusTraversalPolicy extends LayoutFocusTraversalPolicy {

    public JGLayoutFocusTraversalPolicy() {
        // Layout order as sorted by the superclass.
    }

}
