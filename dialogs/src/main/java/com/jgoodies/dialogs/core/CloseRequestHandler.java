package com.jgoodies.dialogs.core;

import java.util.EventObject;

/**
 * Handles a request to close a pane, made by the window's close button,
 * the Escape key or a cancel command.
 */
public interface CloseRequestHandler {

    /**
     * A handler that does nothing.
     */
    CloseRequestHandler NO_OPERATION = (e, closer) -> { };

    /**
     * Invoked when the user asks to close a pane. The {@code closer} carries out
     * the pane's own cancel and close: call it to let the pane close,
     * or return without calling it to keep the pane open.
     *
     * @param e       the event that requested the close
     * @param closer  the pane's own closing, or {@link #NO_OPERATION}
     */
    void onPaneClosing(EventObject e, CloseRequestHandler closer);
}
