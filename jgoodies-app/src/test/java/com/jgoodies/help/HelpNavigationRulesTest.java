/*
 * Loads the demo's help set into a new HelpModel before each test, opens it at the home page, and
 * drives it by selecting contents-tree nodes by title, setting pages directly and pressing the
 * history actions. All model work runs on the event dispatch thread through invokeAndWait, and an
 * assertion failure thrown there makes invokeAndWait throw, which fails the test. Pages are
 * compared as URLs resolved against the help set's location.
 */
package com.jgoodies.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The rules the help viewer rests on: the page history behind Back, Next and Home,
 * and how the page and the contents tree selection follow each other.
 */
@Timeout(30)
class HelpNavigationRulesTest {

    /**
     * page resolves names against this URL, so names such as launcher/look.html are relative to
     * the help set's folder.
     */
    private static final URL HELP_SET = HelpNavigationRulesTest.class.getResource(
            "/com/jgoodies/looksdemo/resources/help/helpset.xml");

    private HelpModel model;

    @BeforeAll
    static void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    @BeforeEach
    void openAtHome() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // A new model per test keeps one test's history out of the next.
            model = new HelpModel(new HelpSet(HELP_SET));
            model.setSelection(model.getHome());
        });
    }

    @Test
    void historyGoesBackAndNextAndDropsTheForwardPagesOnANewPage() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HelpHistory history = model.getHistory();
            assertFalse(history.getHomeAction().isEnabled(), "Home at home");
            select("Choosing a look");
            select("Plastic themes");
            press(history.getBackAction());
            press(history.getBackAction());
            // Trace: home is overview.html, then look.html, then themes.html; two Backs return to
            // overview, where Back has nothing left and Next offers look.html.
            assertShows("overview.html", "Overview");
            assertFalse(history.getBackAction().isEnabled());
            assertEquals("look.html", history.getNextAction().getValue(Action.SHORT_DESCRIPTION));
            press(history.getNextAction());
            assertShows("launcher/look.html", "Choosing a look");
            assertEquals("themes.html", history.getNextAction().getValue(Action.SHORT_DESCRIPTION));
            select("Options");
            assertFalse(history.getNextAction().isEnabled(), "a new page drops the pages after the current one");
            // Home adds overview as a new page and does not rewind, so the following Back returns
            // to Options.
            press(history.getHomeAction());
            press(history.getBackAction());
            assertShows("launcher/options.html", "Options");
        });
    }

    @Test
    void pageAndTreeSelectionFollowEachOther() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // A chapter without a page of its own keeps the page and the history.
            select("Demo Window");
            assertEquals(page("overview.html"), model.getSelection());
            assertFalse(model.getHistory().getBackAction().isEnabled());
            // So does the root, which has no item.
            model.getSelectionModel().setSelectionPath(new TreePath(model.getRoot()));
            assertEquals(page("overview.html"), model.getSelection());
            // A chapter with a page shows it.
            select("Launcher");
            assertShows("launcher/launcher.html", "Launcher");
            // A page outside the contents is shown and keeps the tree selection.
            model.setSelection(page("demo/missing.html"));
            assertEquals(page("demo/missing.html"), model.getSelection());
            assertEquals("Launcher", selectedTitle());
            // A link to a place in a page counts once in the history.
            model.setSelection(page("launcher/themes.html#top"));
            assertEquals(page("launcher/themes.html#top"), model.getSelection());
            press(model.getHistory().getBackAction());
            assertEquals(page("demo/missing.html"), model.getSelection());
        });
    }

    // Helper Code ****************************************************************************

    private void select(String title) {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        // Walks the tree in preorder and selects the first node whose user object prints as the
        // title; a node with a null user object, such as the root, is skipped.
        for (var e = root.preorderEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (node.getUserObject() != null && title.equals(node.getUserObject().toString())) {
                model.getSelectionModel().setSelectionPath(new TreePath(node.getPath()));
                return;
            }
        }
        // An unknown title fails here, so the previous selection cannot silently stay in place.
        throw new AssertionError("No topic " + title);
    }

    private static void press(Action action) {
        // A disabled action fails the test here, with its name in the message, and is never run.
        assertTrue(action.isEnabled(), action.getValue(Action.NAME) + " enabled");
        action.actionPerformed(null);
    }

    private void assertShows(String page, String title) {
        assertEquals(page(page), model.getSelection());
        assertEquals(title, selectedTitle());
    }

    private String selectedTitle() {
        // Throws NullPointerException when the tree has no selection.
        return model.getSelectionModel().getSelectionPath().getLastPathComponent().toString();
    }

    private static URL page(String name) {
        try {
            return new URL(HELP_SET, name);
        } catch (Exception e) {
            // The URL constructor's checked exception is wrapped so that page can be called inside
            // lambdas and assertions.
            throw new IllegalStateException(e);
        }
    }

}
