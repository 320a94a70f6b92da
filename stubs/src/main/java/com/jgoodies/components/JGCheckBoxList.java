// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.UIResource;

/**
 * A list that shows a check box in front of each row. The boxes show and change the inclusion
 * model, separate from the list selection: clicking a box or pressing space toggles the inclusion
 * of that row (the lead row for space) and leaves the selection as it is. The row content comes
 * from the cell renderer, by default the list's own.
 *
 * @param <E> the element type
 */
public class JGCheckBoxList<E> extends JList<E> {

    private final ListSelectionListener repaintHandler = evt -> repaint();

    private ListSelectionModel inclusionModel = new DefaultListSelectionModel();

    private ListCellRenderer<? super E> delegate;   // set from the JList constructor, so no initializer

    private CheckBoxRenderer checkBoxRenderer;


    public JGCheckBoxList() {
        inclusionModel.addListSelectionListener(repaintHandler);
        getInputMap().put(KeyStroke.getKeyStroke("SPACE"), "toggleInclusion");
        getActionMap().put("toggleInclusion", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                toggleInclusion(getLeadSelectionIndex());
            }
        });
    }


    public void setInclusionModel(ListSelectionModel newModel) {
        inclusionModel.removeListSelectionListener(repaintHandler);
        inclusionModel = newModel;
        inclusionModel.addListSelectionListener(repaintHandler);
        repaint();
    }


    /** Shows the given renderer's component right of each row's check box. */
    @Override
    public void setCellRenderer(ListCellRenderer<? super E> renderer) {
        delegate = renderer;
        // The look and feel replaces a UIResource renderer (its default) on update, but keeps others.
        checkBoxRenderer = renderer instanceof UIResource ? new UIResourceCheckBoxRenderer() : new CheckBoxRenderer();
        super.setCellRenderer(checkBoxRenderer);
    }


    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED && SwingUtilities.isLeftMouseButton(e)) {
            int index = locationToIndex(e.getPoint());
            Rectangle bounds = index < 0 ? null : getCellBounds(index, index);
            if (bounds != null && bounds.contains(e.getPoint())
                    && e.getX() - bounds.x < checkBoxRenderer.checkBox.getPreferredSize().width) {
                toggleInclusion(index);
                e.consume();   // the list's UI ignores consumed events, so the selection stays
            }
        }
        super.processMouseEvent(e);
    }


    private void toggleInclusion(int index) {
        if (index < 0) {
            return;
        }
        if (inclusionModel.isSelectedIndex(index)) {
            inclusionModel.removeSelectionInterval(index, index);
        } else {
            inclusionModel.addSelectionInterval(index, index);
        }
    }


    // Rendering **************************************************************

    private class CheckBoxRenderer extends JPanel implements ListCellRenderer<E> {

        final JCheckBox checkBox = new JCheckBox();

        CheckBoxRenderer() {
            super(new BorderLayout());
            checkBox.setOpaque(false);
            add(checkBox, BorderLayout.LINE_START);
        }

        @Override
        public Component getListCellRendererComponent(JList<? extends E> list, E value, int index,
                boolean isSelected, boolean cellHasFocus) {
            Component content = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            checkBox.setSelected(inclusionModel.isSelectedIndex(index));
            setBackground(content.getBackground());
            if (getComponentCount() > 1) {
                remove(1);
            }
            add(content, BorderLayout.CENTER);
            return this;
        }
    }


    private final class UIResourceCheckBoxRenderer extends CheckBoxRenderer implements UIResource {
        // Marks the wrapper of the look and feel's default renderer.
    }

}
