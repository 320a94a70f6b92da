/*
 * Ties a help set's node tree, a single-path tree selection model and a HelpHistory together, so
 * that a page picked in the tree or through history navigation becomes the one current selected
 * URL. Both sources route through setSelection, which stores the URL, passes it to the history,
 * selects the first tree node whose item matches it, and fires "selection" for views. The model
 * also owns the Close action and builds the context menu from the history's Back, Next and Home
 * actions.
 */
package com.jgoodies.help;

import com.jgoodies.application.Application;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Models the tree (navigation), history, and back, next, home behavior.
 */
public final class HelpModel extends Bean
{

    // Instance Fields ***************************************************************************

    static final String PROPERTY_SELECTION = "selection";

    private final HelpSet  helpSet;
    private final HelpHistory   history;
    private final TreeModel     treeModel;
    private final TreeSelectionModel selectionModel;
    private final Action closeAction;

    /**
     * The currently shown page; null until a selection is made.
     */
    private URL    selection;


    // Instance Creation *************************************************************************

    HelpModel(HelpSet helpSet)
    {
        this.helpSet = helpSet;
        treeModel = new DefaultTreeModel(helpSet.getRoot());
        selectionModel = new DefaultTreeSelectionModel();
        // A single path means the last component of the selection path names exactly one page.
        selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        history = new HelpHistory(helpSet.getHome());
        closeAction = new I18nActionBuilder()
            .handler(HelpModel::onClosePerformed)
            .resources(Application.getResourceMap(HelpModel.class))
            .id("com.jgoodies.help.Close")
            .build();
        // Listeners are attached last, once the selection model and the history both exist.
        initEventHandling();
    }


    // Initialization ****************************************************************************

    private void initEventHandling()
    {
        selectionModel.addTreeSelectionListener(this::onTreeSelectionChanged);
        history.addPropertyChangeListener("selection", this::onSelectionChanged);
    }


    // Accessing *********************************************************************************

    TreeModel getDataModel()
    {
        return treeModel;
    }

    TreeSelectionModel getSelectionModel()
    {
        return selectionModel;
    }

    Action getCloseAction()
    {
        return closeAction;
    }

    /**
     * Selects the tree node that references the given URL if any.
     */
    private void setTreeSelection(URL newURL)
    {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
        // A URL that no node matches leaves the previous tree selection as it is.
        DefaultMutableTreeNode matchingNode = findNode(newURL, root);
        if (null == matchingNode)
        {
            return;
        }
        TreePath pathToRoot = new TreePath(matchingNode.getPath());
        selectionModel.setSelectionPath(pathToRoot);
    }

    private DefaultMutableTreeNode findNode(URL newURL, DefaultMutableTreeNode node)
    {
        // Depth-first and pre-order: a node is tested before its children, and the first match in
        // child order wins. Nodes without an item, such as a bare root, are passed over but their
        // children are still searched.
        HelpItem item = (HelpItem) node.getUserObject();
        if (item != null && item.matches(newURL))
        {
            return node;
        }
        Enumeration<TreeNode> enumeration = node.children();
        while (enumeration.hasMoreElements())
        {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) enumeration.nextElement();
            DefaultMutableTreeNode matchingNode = findNode(newURL, child);
            if (matchingNode != null)
            {
                return matchingNode;
            }
        }
        return null;
    }

    public URL getSelection()
    {
        return selection;
    }

    public void setSelection(URL newURL)
    {
        URL oldURL = getSelection();
        selection = newURL;
        // The history and the tree selection both have listeners in this class that call back into
        // setSelection, so this method can be re-entered while it runs.
        getHistory().setSelection(newURL);
        setTreeSelection(newURL);
        // Fired last, so listeners see the history and tree already updated.
        firePropertyChange(PROPERTY_SELECTION, oldURL, newURL);
    }

    URL  getBaseURL() { return helpSet.getBaseURL();        }
    HelpSet   getHelpSet()   { return helpSet;                   }
    HelpHistory    getHistory()   { return history;                   }
    URL    getHome()      { return history.getHome();         }
    TreeNode       getRoot()      { return helpSet.getRoot();   }
    String         getTitle()     { return helpSet.getTitle();  }


    // Actions ***********************************************************************************

    private static void onClosePerformed(ActionEvent evt)
    {
        // Static because closing goes through HelpBroker and needs no model state.
        HelpBroker.closeViewer();
    }

    void onContextMenuRequested(MouseEvent evt)
    {
        new PopupMenuBuilder()
              .action(getHistory().getBackAction())
              .action(getHistory().getNextAction())
              .action(getHistory().getHomeAction())
              .show(evt);
    }

    /**
     * Updates the selection when the history selection has changed.
     */
   private void onSelectionChanged(PropertyChangeEvent evt)
    {
        // Runs when Back, Next or Home changes the history's selection.
        setSelection(history.getSelection());
    }

    /**
     * Updates the selection and the history when a new tree node was selected.
     */
    private void onTreeSelectionChanged(TreeSelectionEvent evt)
    {
        // Reads the path from the selection model rather than the event; a cleared selection gives
        // null and is ignored.
        TreePath selPath = selectionModel.getSelectionPath();
        if (selPath == null)
        {
            return;
        }
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
        HelpItem item = (HelpItem) node.getUserObject();
        URL newURL = item == null ? null : item.getURL();
        // A node without an item or whose item has no URL can be selected but doesn't change the
        // page.
        if (newURL != null)
        {
            setSelection(newURL);
        }
    }


}
