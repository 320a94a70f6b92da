/*
 * Drives the help viewer of the running demo through real components, and checks each step by
 * loaded page and selected tree topic. The demo is started once for the class and shared with
 * other classes. After each test the viewer is closed, so the next test meets a new viewer. Each
 * UI step runs on the event dispatch thread through onEdt. assertShows polls until the viewer's
 * editor pane holds the expected page, then compares the tree selection with the topic title.
 */
package com.jgoodies.looksdemo;

import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static com.jgoodies.dialogs.DialogDriver.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.application.Application;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.help.HelpBroker;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The help jobs as a user meets them in the running demo: the launcher's Help button,
 * the demo's Help contents (F1) with the viewer's tree, buttons, context menu and Close,
 * and a link in a static text.
 */
@Timeout(30)
class HelpJobsTest {

    /**
     * The classpath prefix of the help pages: assertShows resolves it with a leading slash, while
     * the static text uses it as a relative href.
     */
    private static final String HELP = "com/jgoodies/looksdemo/resources/help/";

    @BeforeAll
    static void launch() throws Exception {
        launchDemo();
    }

    @AfterEach
    void closeHelp() throws Exception {
        // Closing the viewer after every test gives the next test a new viewer and history; the
        // last step of the navigation test relies on exactly that.
        SwingUtilities.invokeAndWait(HelpBroker::closeViewer);
    }

    @Test
    void launcherHelpOpensTheViewerOnChoosingALook() throws Exception {
        onEdt(() -> button(JSDLCommonSetup.getRootFrame(), "Help").doClick());
        assertShows("launcher/look.html", "Choosing a look");
    }

    @Test
    void helpContentsOpensAtHomeAndTheViewerNavigates() throws Exception {
        // A new DemoModel's Help action must be bound to F1 and open the viewer at the overview
        // page.
        Action help = new DemoModel().getAction("Help");
        assertEquals(KeyStroke.getKeyStroke("F1"), help.getValue(Action.ACCELERATOR_KEY));
        // The launcher frame is the event source here; later the same action is called with a null
        // event.
        onEdt(() -> help.actionPerformed(new ActionEvent(JSDLCommonSetup.getRootFrame(), 0, null)));
        assertShows("overview.html", "Overview");
        onEdt(() -> {
            // Home must be disabled while the home page is showing.
            assertFalse(button(viewer(), "Home").isEnabled());
            tree().setSelectionRow(2);  // a click on "Choosing a look"
        });
        assertShows("launcher/look.html", "Choosing a look");
        // The history now holds the overview and then the look page, so Back goes to the overview,
        // Next returns, and Home goes to the overview again.
        onEdt(() -> button(viewer(), "Back").doClick());
        assertShows("overview.html", "Overview");
        onEdt(() -> button(viewer(), "Next").doClick());
        assertShows("launcher/look.html", "Choosing a look");
        onEdt(() -> button(viewer(), "Home").doClick());
        assertShows("overview.html", "Overview");
        // A popup-trigger press over row 3 opens the context menu; its Back must lead to the look
        // page, so the Home visit added a history entry after it.
        onEdt(() -> {
            JTree tree = tree();
            Rectangle row = tree.getRowBounds(3);
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0,
                    row.x, row.y, 1, true, MouseEvent.BUTTON3));
            JPopupMenu menu = popupMenu();
            button(menu, "Back").doClick();
            menu.setVisible(false);
        });
        assertShows("launcher/look.html", "Choosing a look");
        onEdt(() -> {
            JFrame viewer = viewer();
            button(viewer, "Close").doClick();
            // Close must dispose the viewer frame, not just hide it.
            assertFalse(viewer.isDisplayable());
            // Calling with a null event must still open a viewer, found again by title.
            help.actionPerformed(null);
            assertFalse(button(viewer(), "Back").isEnabled(), "a new viewer starts a new history");
        });
    }

    @Test
    void staticTextLinkOpensTheTopicItsDescriptionNames() throws Exception {
        onEdt(() -> {
            // The link's href is the relative classpath path of a help page, and clicking it must
            // open the viewer at that page's topic.
            JEditorPane text = JGComponentFactory.getCurrent().createStaticText(
                    "<html>See <a href=\"" + HELP + "launcher/themes.html\">themes</a>.");
            // Giving the pane a size lays out its text, so modelToView2D returns real bounds for
            // the link.
            text.setSize(300, 60);
            String shown = text.getDocument().getText(0, text.getDocument().getLength());
            // The offset one past the start of "themes" falls inside the link text, and the click
            // lands just inside that character's rectangle.
            Rectangle link = text.modelToView2D(shown.indexOf("themes") + 1).getBounds();
            text.dispatchEvent(new MouseEvent(text, MouseEvent.MOUSE_CLICKED, 0, 0,
                    link.x + 1, link.y + 2, 1, false, MouseEvent.BUTTON1));
        });
        assertShows("launcher/themes.html", "Plastic themes");
    }

    // Helper Code ****************************************************************************

    /** Launches the demo unless it runs, and waits until the launcher shows its Help button. */
    static void launchDemo() throws Exception {
        // Starts the application only if no Application instance exists, so a demo started by
        // another test class is reused.
        if (Application.getInstance() == null) {
            LooksDemoApplication.main();
        }
        // Polls every 50 ms for up to 15 seconds.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // A one-element array carries the result out of the EDT lambda.
            boolean[] ready = new boolean[1];
            SwingUtilities.invokeAndWait(() -> {
                Frame root = JSDLCommonSetup.getRootFrame();
                try {
                    // button throws AssertionError while no Help button exists yet, and that case
                    // simply counts as not ready.
                    ready[0] = root != null && button(root, "Help") != null;
                } catch (AssertionError notYet) {
                    // The launcher replaces the splash content in ready().
                }
            });
            // At the deadline without a Help button, assertTrue fails with the message; once the
            // button is ready it passes and returns.
            if (ready[0] || System.currentTimeMillis() > end) {
                assertTrue(ready[0], "the launcher shows");
                return;
            }
            Thread.sleep(50);
        }
    }

    /**
     * Runs body on the EDT and waits, then rethrows any checked exception on the calling thread;
     * an Error such as a failed assertion reaches the caller inside the InvocationTargetException
     * that invokeAndWait throws.
     */
    static void onEdt(ThrowingRunnable body) throws Exception {
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                body.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /**
     * Like Runnable, but its run may throw checked exceptions.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /**
     * The viewer is the showing JFrame titled Looks Demo Help; if none shows, this fails with an
     * AssertionError.
     */
    private static JFrame viewer() {
        return (JFrame) Arrays.stream(Window.getWindows())
                .filter(w -> w.isShowing() && w instanceof JFrame && "Looks Demo Help".equals(((JFrame) w).getTitle()))
                .findFirst().orElseThrow(() -> new AssertionError("No help viewer shows"));
    }

    /**
     * Searches the component trees of all windows, because a popup can live in an owner's layered
     * pane or in a window of its own.
     */
    private static JPopupMenu popupMenu() {
        for (Window w : Window.getWindows()) {
            for (JPopupMenu menu : findAll(w, JPopupMenu.class)) {
                if (menu.isShowing()) {
                    return menu;
                }
            }
        }
        throw new AssertionError("No context menu shows");
    }

    /**
     * Returns the first JTree in the viewer; the predicate accepts any tree.
     */
    private static JTree tree() {
        return find(viewer(), JTree.class, t -> true);
    }

    /** Waits (bounded) until the viewer's page is loaded, then checks it and the tree selection. */
    private static void assertShows(String page, String topic) throws Exception {
        URL expected = HelpJobsTest.class.getResource("/" + HELP + page);
        URL[] shown = new URL[1];
        // A page may finish loading after the click, so this polls every 20 ms for up to five
        // seconds, and assertEquals then reports the last page seen.
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            onEdt(() -> shown[0] = find(viewer(), JEditorPane.class, p -> true).getPage());
            if (expected.equals(shown[0])) {
                break;
            }
        }
        assertEquals(expected, shown[0]);
        // The selected node's text must be the topic title, for example "Choosing a look" for
        // launcher/look.html.
        onEdt(() -> assertEquals(topic, tree().getSelectionPath().getLastPathComponent().toString()));
    }

}
