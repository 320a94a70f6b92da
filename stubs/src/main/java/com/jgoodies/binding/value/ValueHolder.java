// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding.value;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A plain {@link ValueModel} that stores its value and fires a change when it gets a different one.
 */
public final class ValueHolder implements ValueModel {

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private Object value;


    public ValueHolder(Object initialValue) {
        value = initialValue;
    }


    @Override
    public Object getValue() {
        return value;
    }


    @Override
    public void setValue(Object newValue) {
        Object oldValue = value;
        value = newValue;
        changeSupport.firePropertyChange("value", oldValue, newValue);
    }


    @Override
    public void addValueChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener("value", listener);
    }

}
