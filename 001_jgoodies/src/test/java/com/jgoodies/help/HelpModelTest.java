package com.jgoodies.help;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HelpModelTest {

    private HelpModel model;

    @BeforeEach
    void setUp() {
        Locale.setDefault(Locale.ENGLISH);
        model = new HelpModel(new HelpSet(getClass().getResource("/com/jgoodies/looksdemo/resources/help/helpset.xml")));
    }

    private URL page(String name) throws Exception {
        return new URL(model.getBaseURL(), name);
    }

    private String treeSelection() {
        return model.getSelectionModel().getSelectionPath().getLastPathComponent().toString();
    }

    private static void perform(Action action) {
        assertTrue(action.isEnabled(), action.getValue(Action.NAME) + " enabled");
        action.actionPerformed(null);
    }

    @Test
    void backNextAndHomeMoveThroughTheVisitedPagesAndTheTree() throws Exception {
        HelpHistory history = model.getHistory();
        model.setSelection(page("launcher/look.html"));
        model.setSelection(page("launcher/themes.html"));
        assertEquals("Plastic themes", treeSelection());
        assertEquals("look.html", history.getBackAction().getValue(Action.SHORT_DESCRIPTION));
        assertFalse(history.getNextAction().isEnabled());

        perform(history.getBackAction());
        assertEquals(page("launcher/look.html"), model.getSelection());
        assertEquals("Choosing a look", treeSelection());
        perform(history.getNextAction());
        assertEquals("Plastic themes", treeSelection());
        assertEquals("overview.html", history.getHomeAction().getValue(Action.SHORT_DESCRIPTION));
        perform(history.getHomeAction());
        assertEquals(model.getHome(), model.getSelection());
        assertEquals("Overview", treeSelection());
        perform(history.getBackAction());
        assertEquals("Plastic themes", treeSelection());
    }

    @Test
    void treeSelectionShowsItsPageUnlessTheNodeHasNone() throws Exception {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        DefaultMutableTreeNode launcher = (DefaultMutableTreeNode) root.getChildAt(1);
        model.getSelectionModel().setSelectionPath(new TreePath(launcher.getPath()));
        assertEquals(page("launcher/launcher.html"), model.getSelection());

        DefaultMutableTreeNode demoWindow = (DefaultMutableTreeNode) root.getChildAt(2);
        model.getSelectionModel().setSelectionPath(new TreePath(demoWindow.getPath()));
        assertEquals(page("launcher/launcher.html"), model.getSelection());
        assertEquals("Demo Window", treeSelection());
    }

    @Test
    void pagesMatchTheTreeWithoutFragmentAndOtherPagesKeepIt() throws Exception {
        model.setSelection(page("demo/tabs.html#top"));
        assertEquals("Tab test", treeSelection());
        model.setSelection(page("elsewhere.html"));
        assertEquals(page("elsewhere.html"), model.getSelection());
        assertEquals("Tab test", treeSelection());
        assertEquals("tabs.html", model.getHistory().getBackAction().getValue(Action.SHORT_DESCRIPTION));
    }

}
