// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.application.handler;

import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Holds an event handler and adds it to components.
 *
 * @param <T> the type of object handled
 */
public final class BasicObjectHandler<T> {

    private final ActionListener actionListener;


    BasicObjectHandler(ActionListener actionListener) {
        this.actionListener = actionListener;
    }


    /** @return a handler with the given action listener */
    public BasicObjectHandler<T> actionListener(ActionListener listener) {
        return new BasicObjectHandler<>(listener);
    }


    /** Registers this handler's action listener with the button. */
    public void addTo(AbstractButton button) {
        button.addActionListener(actionListener);
    }

}
