/*
 * Builds the help navigation panel: a JTree over the model's tree data and shared selection model,
 * with the root hidden, the initially visible rows expanded, and chapter items drawn bold and
 * never highlighted. Because the tree shares the model's selection model, clicks reach the model
 * directly, and the model's "selection" events scroll the selected path into view. buildPanel
 * creates the components before attaching listeners, since the handlers use the tree.
 */
package com.jgoodies.help;

import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.JGComponentFactory;

import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * A tree-based navigation view.
 */
public final class HelpNavigationView
{

    private final HelpModel model;
    /**
     * Null until buildPanel runs.
     */
    private JTree tree;
    private JScrollPane scrollPane;


    // Instance Creation *********************************************************************

    HelpNavigationView(HelpModel model)
    {
        this.model = model;
    }


    // Building **********************************************************************************

    JComponent buildPanel()
    {
        initComponents();
        initEventHandling();
        return scrollPane;
    }

    private void initComponents()
    {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        tree = new RefreshedTree(model.getDataModel());
        tree.setSelectionModel(model.getSelectionModel());
        tree.setRootVisible(false);
        tree.setCellRenderer(new TreeCellRenderer());
        // Rows are expanded bottom-up so that rows inserted below an expanded row don't shift the
        // indices still to visit; the newly revealed rows aren't visited, so only nodes visible
        // before the loop get expanded.
        for (int row = tree.getRowCount(); row >= 0; row--)
        {
            tree.expandRow(row);
        }
        scrollPane = factory.createStrippedScrollPane(tree);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    }


    private void initEventHandling()
    {
        tree.addMouseListener(Listeners.contextMenu(model::onContextMenuRequested));
        model.addPropertyChangeListener(HelpModel.PROPERTY_SELECTION, this::onSelectedURLChanged);
    }

    private void onSelectedURLChanged(PropertyChangeEvent evt)
    {
        // When the model's URL matched no node the selection path can be null, and JTree then
        // scrolls nothing.
        tree.scrollPathToVisible(tree.getSelectionPath());
    }

    // Helper Code *****************************************************************************

    private static final class TreeCellRenderer extends DefaultTreeCellRenderer
    {
        private Font cachedOriginalFont;
        private Font boldFont;

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                      boolean expanded, boolean leaf,
                                                      int row, boolean focused)
        {
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, focused);
            String stringValue = tree.convertValueToText(value, sel, expanded, leaf, row,
                    focused);
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            HelpItem item = (HelpItem) node.getUserObject();
            // Nodes without an item keep the text and look set by the superclass.
            if (null == item)
            {
                return this;
            }
            setText(stringValue);
            // Sets the inherited selected flag, so chapters are painted as unselected even when
            // chosen, and the foreground below follows that flag.
            selected = item.isChapter() ? false : sel;
            setForeground(selected ? getTextSelectionColor() : getTextNonSelectionColor());
            setIcon(item.getIcon(expanded));
            setFont(item.isChapter() ? getBoldFont(tree.getFont()) : tree.getFont());
            return this;
        }

        private Font getBoldFont(Font originalFont)
        {
            // Compares by identity: the bold font is derived again only when the tree's font
            // object changes.
            if (originalFont != cachedOriginalFont)
            {
                boldFont = originalFont.deriveFont(Font.BOLD);
                cachedOriginalFont = originalFont;
            }
            return boldFont;
        }
    }


    private final static class RefreshedTree extends JTree
    {

        private RefreshedTree(TreeModel treeModel)
        {
            super(treeModel);
        }

        @Override
        public void updateUI()
        {
            super.updateUI();
            // Called on each look-and-feel change as well as during construction; a fresh renderer
            // takes its colors and icons from the look and feel now installed.
            setCellRenderer(new TreeCellRenderer());
        }
    }
}
