// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding.value;

import java.beans.PropertyChangeListener;

/**
 * Holds a value and reports its changes as {@code "value"} property change events.
 */
public interface ValueModel {

    Object getValue();

    void setValue(Object newValue);

    /** Registers a listener that is notified when the value changes; the event's new value is the value. */
    void addValueChangeListener(PropertyChangeListener listener);

}
