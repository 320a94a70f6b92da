// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.internal;

import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.ColumnSpec;
import com.jgoodies.layout.layout.FormLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The base of builders that lay out buttons in a single row of a {@link FormLayout}. Installs the
 * layout on the panel and keeps a column cursor that starts at 1: subclasses append a column,
 * add the component at the cursor and move to the next column.
 *
 * @param <B> the type of the subclass
 */
public abstract class AbstractButtonPanelBuilder<B extends AbstractButtonPanelBuilder<B>> {

    private final FormLayout layout;
    private final JPanel panel;
    private int column = 1;


    protected AbstractButtonPanelBuilder(FormLayout layout, JPanel panel) {
        this.layout = layout;
        this.panel = panel;
        panel.setLayout(layout);
    }


    public final JPanel getPanel() {
        return panel;
    }


    public final FormLayout getLayout() {
        return layout;
    }


    // Cursor and Columns *****************************************************

    protected final void nextColumn() {
        column++;
    }


    protected final void setColumn(int column) {
        this.column = column;
    }


    protected final void appendGrowingGapColumn() {
        layout.appendColumn(ColumnSpec.decode("0:grow"));
    }


    protected final void appendRelatedComponentsGapColumn() {
        layout.appendColumn(ColumnSpec.decode("$rg"));
    }


    protected final void appendUnrelatedComponentsGapColumn() {
        layout.appendColumn(ColumnSpec.decode("$ug"));
    }


    /**
     * Adds the component at the cursor.
     */
    protected final void add(JComponent c) {
        panel.add(c, new CellConstraints(column, 1));
    }


    // Buttons and Gaps *******************************************************

    protected abstract B addRelatedGap();

    protected abstract B addUnrelatedGap();

    protected abstract B addButton(JComponent button);

    protected abstract B addButton(JComponent... buttons);

}
