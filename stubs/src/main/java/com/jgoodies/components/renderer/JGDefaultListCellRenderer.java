// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components.renderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * A default list cell renderer whose cell value is set by the {@link #setValue} hook, after the
 * usual selection and colour set-up.
 *
 * @param <E> the element type
 */
public class JGDefaultListCellRenderer<E> extends DefaultListCellRenderer {

    @Override
    @SuppressWarnings("unchecked")
    public Component getListCellRendererComponent(JList<?> list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setValue((E) value);
        return this;
    }


    /** Sets the text for the value; subclasses override to render it differently. */
    protected void setValue(E value) {
        setText(value == null ? "" : value.toString());
    }

}
