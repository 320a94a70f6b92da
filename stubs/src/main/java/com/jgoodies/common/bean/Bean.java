// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.bean;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * Superclass for beans with bound properties, using {@code PropertyChangeSupport} semantics.
 * Listeners are not serialized, so a serialized copy starts without them.
 */
public abstract class Bean implements Serializable {

    private transient PropertyChangeSupport changeSupport;

    protected Bean() {
        // For subclasses.
    }

    /** Registers a listener that receives changes of the named property only. */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        if (changeSupport == null) {
            changeSupport = new PropertyChangeSupport(this);
        }
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /** Fires unless old and new value are equal and non-null. */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        if (changeSupport != null) {
            changeSupport.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

}
