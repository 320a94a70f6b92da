// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components.renderer;

import java.util.function.Function;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table cell renderer that shows each non-null cell value as formatted by a function.
 *
 * @param <T> the cell value type
 */
public class JGDefaultTableCellRenderer<T> extends DefaultTableCellRenderer {

    private final Function<? super T, String> formatter;


    public JGDefaultTableCellRenderer(Function<? super T, String> formatter) {
        this.formatter = formatter;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void setValue(Object value) {
        setText(value == null ? "" : formatter.apply((T) value));
    }

}
