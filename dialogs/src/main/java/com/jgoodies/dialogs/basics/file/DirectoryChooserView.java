/*
 * Shows the directories of a file system view as a tree that is filled as the user expands it.
 * buildContent creates a hidden root whose children are the file system roots and installs a
 * will-expand listener. The first time a node is expanded, loadChildren asks the view for that
 * node's entries and adds the traversable ones as child nodes. Each node's loaded flag makes sure
 * a node is read only once. getSelectedDirectory reads the file of the selected node, so
 * buildContent must run first.
 */
package com.jgoodies.dialogs.basics.file;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Shows the directories of a {@link FileSystemView} as a tree and reports the selected directory.
 * Subdirectories are read when their parent is expanded for the first time.
 */
public final class DirectoryChooserView {

    private final FileSystemView fileSystemView;
    private JTree tree;


    public DirectoryChooserView(FileSystemView fileSystemView) {
        this.fileSystemView = fileSystemView;
    }


    /**
     * Builds the directory tree, starting at the file system roots, with the first root expanded.
     */
    public JComponent buildContent() {
        // The invisible root holds no directory. It is marked loaded below, so expanding it never
        // asks the view for the files of null.
        DirectoryNode rootNode = new DirectoryNode(null);
        for (File root : fileSystemView.getRoots()) {
            rootNode.add(new DirectoryNode(root));
        }
        rootNode.loaded = true;
        // True makes the model ask whether a node allows children instead of whether it has any,
        // so every unread directory still shows an expand handle.
        tree = new JTree(new DefaultTreeModel(rootNode, true));
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setCellRenderer(new DirectoryRenderer());
        tree.addTreeWillExpandListener(new LoadOnExpandHandler());
        if (rootNode.getChildCount() > 0) {
            // With the root hidden, row 0 is the first file system root; expanding it fires the
            // will-expand listener, which loads its subdirectories.
            tree.expandRow(0);
            tree.setSelectionRow(0);
        }
        return new JScrollPane(tree);
    }


    /**
     * Returns the directory selected in the tree, or null if none is selected.
     */
    public File getSelectedDirectory() {
        // Before buildContent has run there is no tree, so the result is null.
        TreePath path = tree == null ? null : tree.getSelectionPath();
        return path == null ? null : ((DirectoryNode) path.getLastPathComponent()).directory;
    }


    // Helper Code ************************************************************

    private void loadChildren(DirectoryNode node) {
        if (node.loaded) {
            return;
        }
        // Set before reading, so a node is read at most once, even if the read finds no
        // subdirectories.
        node.loaded = true;
        File[] files = fileSystemView.getFiles(node.directory, true);
        // Sorts by name ignoring case, so "b", "A", "c" becomes "A", "b", "c"; entries that aren't
        // traversable are dropped in the loop below.
        Arrays.sort(files, Comparator.comparing(File::getName, String.CASE_INSENSITIVE_ORDER));
        for (File file : files) {
            if (fileSystemView.isTraversable(file)) {
                node.add(new DirectoryNode(file));
            }
        }
        ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
    }


    private static final class DirectoryNode extends DefaultMutableTreeNode {

        private final File directory;
        private boolean loaded;

        DirectoryNode(File directory) {
            super(directory, true);
            this.directory = directory;
        }
    }


    private final class LoadOnExpandHandler implements TreeWillExpandListener {

        @Override
        public void treeWillExpand(TreeExpansionEvent evt) {
            // This runs before the node expands, so its children exist by the time the tree shows
            // them.
            loadChildren((DirectoryNode) evt.getPath().getLastPathComponent());
        }

        @Override
        public void treeWillCollapse(TreeExpansionEvent evt) {
            // Loaded children are kept.
        }
    }


    private final class DirectoryRenderer extends DefaultTreeCellRenderer {

        @Override
        public Component getTreeCellRendererComponent(JTree aTree, Object value, boolean selected,
                boolean expanded, boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(aTree, value, selected, expanded, leaf, row, hasFocus);
            File directory = ((DirectoryNode) value).directory;
            // Only the hidden root has a null directory; it keeps the default text and icon.
            if (directory != null) {
                String name = fileSystemView.getSystemDisplayName(directory);
                // A file system root such as "/" may have no display name.
                setText(name == null || name.isEmpty() ? directory.getPath() : name);
                setIcon(fileSystemView.getSystemIcon(directory));
            }
            return this;
        }
    }

}
