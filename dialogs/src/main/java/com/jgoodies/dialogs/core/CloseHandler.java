package com.jgoodies.dialogs.core;

/**
 * A {@link CloseRequestHandler} that is used for all panes that have
 * no close request handler of their own.
 *
 * @see JSDLCoreSetup#setDefaultCloseHandler(CloseHandler)
 */
public interface CloseHandler extends CloseRequestHandler {
    // Adds no members; the type marks the application-wide default.
}
