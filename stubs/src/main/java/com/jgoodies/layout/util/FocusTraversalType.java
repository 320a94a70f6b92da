// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.util;

/**
 * Selects the focus traversal of a built panel.
 */
public enum FocusTraversalType {

    /**
     * Focus follows the order in which the components were added.
     */
    CONTAINER_ORDER

}
