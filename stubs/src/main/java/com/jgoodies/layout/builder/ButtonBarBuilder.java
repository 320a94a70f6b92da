// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.builder;

import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.ColumnSpec;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.layout.layout.RowSpec;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Builds a non-opaque horizontal bar whose parts are appended left to right, each in its own
 * column of a single, vertically centered row.
 */
public final class ButtonBarBuilder {

    private final FormLayout layout = new FormLayout(new ColumnSpec[0], new RowSpec[] {RowSpec.decode("center:pref")});
    private final JPanel panel = new JPanel(layout);


    public ButtonBarBuilder() {
        panel.setOpaque(false);
    }


    /**
     * Appends a fixed-width gap.
     */
    public ButtonBarBuilder addGap(ConstantSize width) {
        layout.appendColumn(ColumnSpec.createGap(width));
        return this;
    }


    /**
     * Appends the component in a column that takes the extra width.
     */
    public ButtonBarBuilder addGrowing(JComponent c) {
        layout.appendColumn(ColumnSpec.decode("fill:pref:grow"));
        panel.add(c, new CellConstraints(layout.getColumnCount(), 1));
        return this;
    }


    public JPanel build() {
        return panel;
    }

}
