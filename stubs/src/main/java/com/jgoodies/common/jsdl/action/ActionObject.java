// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.action;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Superclass for action targets. The action named {@code X} calls the public method
 * {@code onXPerformed(ActionEvent)}, static or not, and takes its text ({@code _} marks the
 * mnemonic), accelerator and long description from the method's
 * {@link com.jgoodies.application.Action} annotation.
 */
public class ActionObject {

    private final Map<String, Action> actions = new HashMap<>();

    protected ActionObject() {
        // For subclasses.
    }

    /**
     * Returns the action of the given name, built on first request and cached.
     *
     * @throws IllegalArgumentException if there is no public {@code on<name>Performed(ActionEvent)}
     */
    public Action getAction(String name) {
        return actions.computeIfAbsent(name, this::createAction);
    }

    private Action createAction(String name) {
        Method method;
        try {
            method = getClass().getMethod("on" + name + "Performed", ActionEvent.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No action handler for " + name, e);
        }
        ActionBuilder builder = new ActionBuilder().handler(e -> invoke(method, e));
        com.jgoodies.application.Action annotation = method.getAnnotation(com.jgoodies.application.Action.class);
        if (annotation != null) {
            builder.text(annotation.text().isEmpty() ? null : annotation.text())
                   .accelerator(annotation.accelerator().isEmpty() ? null : annotation.accelerator())
                   .longDescription(annotation.longDescription().isEmpty() ? null : annotation.longDescription());
        }
        return builder.build();
    }

    private void invoke(Method method, ActionEvent e) {
        try {
            method.invoke(this, e);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new IllegalStateException(cause);
        }
    }

}
