package com.jgoodies.dialogs.core;

import com.jgoodies.common.base.Preconditions;

/**
 * Provides optional configurations for the <tt>com.jgoodies.dialogs.core</tt>.
 * You can set the default CloseHandler used on dialogs, that don't define
 * a close handler.
 * 
 * @see CloseHandler
 */
public final class JSDLCoreSetup {
    
    
    // Optional Default CloseHandler **************************************
    
    private static CloseHandler defaultCloseHandler = null;
    
    // Private Constructor ************************************************
    
    private JSDLCoreSetup() {
        // Please use only the static methods.
    }
    
    
    // Accessing the Default CloseHandler *********************************
    
    /**
     * Returns a {@link CloseHandler} which shall be used for dialog panes on
     * which no explicit {@link CloseHandler} has been set.
     * 
     * @return the default close handler
     * @see #setDefaultCloseHandler(CloseHandler)
     */
    public static CloseHandler getDefaultCloseHandler() {
        // Null until setDefaultCloseHandler is called, so callers must handle a null result.
        return defaultCloseHandler;
    }


    /**
     * Sets a {@link CloseHandler} which shall be used for dialog panes on
     * which no explicit {@link CloseHandler} has been set.
     * 
     * @param  closeHandler  the close hander to be used for
     *     the dialog pane instances that do not define an own close handler
     * @throws NullPointerException  in case <code>closeHander</code>
     *    is <code>null</code>
     * @see #getDefaultCloseHandler()
     */
    public static void setDefaultCloseHandler(CloseHandler closeHandler) {
        // Null is rejected, so once a default handler is set it can be replaced but never cleared
        // back to null.
        defaultCloseHandler = Preconditions.checkNotNull(
                closeHandler,
                "The %s must not be null.",
                "default CloseHandler");
    }

}
