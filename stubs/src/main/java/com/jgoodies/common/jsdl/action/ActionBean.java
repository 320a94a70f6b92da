// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.action;

import com.jgoodies.common.bean.Bean;

/**
 * Superclass for action targets with bound properties; the bean support is {@link Bean}'s.
 */
public class ActionBean extends Bean {

    protected ActionBean() {
        // For subclasses.
    }

}
