/*
 * Checks the About pane from AboutPanes and the Tip of the Day pane with its ListTipOfTheDayModel.
 * Before each test, three small HTML tip files are written to a temporary folder and a preferences
 * node is cleared. The tip pane and model read the tip list and keep their position in that node,
 * so each test starts from the first tip. The About dialog is answered through DialogDriver; the
 * tip dialog is driven from this thread by polling its editor panes.
 */
package com.jgoodies.dialogs.basics.misc;

import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static com.jgoodies.dialogs.DialogDriver.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.basics.misc.TipOfTheDayPane.ListTipOfTheDayModel;

/**
 * Shows the About and Tip of the Day dialogs and answers them as a user would.
 */
@Timeout(30)
@ExtendWith(DialogDriver.class)
class MiscPanesTest {

    /**
     * Shared by every tip model and pane made here; the tip position is stored in it.
     */
    private final Preferences prefs = Preferences.userRoot().node("MiscPanesTest");
    private final List<URL> tips = new ArrayList<>();

    @BeforeEach
    void writeTips(@TempDir Path dir) throws Exception {
        // Clearing removes the stored position, so the first tip shown is Tip A.
        prefs.clear();
        for (String tip : List.of("Tip A", "Tip B", "Tip C")) {
            // "Tip A" becomes Tip_A.html, holding a minimal HTML page with that text; the URLs are
            // added in the order A, B, C.
            Path file = Files.writeString(dir.resolve(tip.replace(' ', '_') + ".html"), "<html><body>" + tip + "</body></html>");
            tips.add(file.toUri().toURL());
        }
    }

    @Test
    void aboutShowsNameIconAndTexts() throws Exception {
        Icon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        Object[] seen = new Object[4];
        answer(() -> {
            // The callback checks the dialog's name label, icon label and text pane against these
            // arguments.
            AboutPanes.getCurrent().showDialog(new ActionEvent(new JButton(), 0, null), null, icon, "MyApp", "Version 1.0");
            return null;
        }, d -> {
            seen[0] = d.getTitle();
            seen[1] = find(d, JLabel.class, l -> "MyApp".equals(l.getText())).getFont().getStyle();
            // Exactly one label carries the given icon.
            seen[2] = findAll(d, JLabel.class).stream().filter(l -> l.getIcon() == icon).count();
            seen[3] = find(d, JEditorPane.class, p -> p.getText().contains("Version 1.0")) != null;
            button(d, "Close").doClick();
        });
        assertEquals("About", seen[0]);
        assertEquals(Font.BOLD, seen[1]);
        assertEquals(1L, seen[2]);
        assertEquals(true, seen[3]);
        long[] iconLabels = new long[1];
        // Built with a null icon, the pane has no label with an icon.
        SwingUtilities.invokeAndWait(() -> iconLabels[0] = findAll(AboutPanes.getCurrent().buildPane(null, "MyApp", "t"),
                JLabel.class).stream().filter(l -> l.getIcon() != null).count());
        assertEquals(0, iconLabels[0]);
    }

    @Test
    void nextShowsTheFollowingTip() throws Exception {
        TipOfTheDayPane[] pane = new TipOfTheDayPane[1];
        SwingUtilities.invokeAndWait(() -> pane[0] = new TipOfTheDayPane(prefs, tips));
        CompletableFuture<Object> pending = new CompletableFuture<>();
        // Shown from invokeLater so this thread can drive the dialog; a failure is passed to the
        // future, so pending.get rethrows it.
        SwingUtilities.invokeLater(() -> {
            try {
                pane[0].showDialog((Component) null, null);
                pending.complete(null);
            } catch (Throwable t) {
                pending.completeExceptionally(t);
            }
        });
        JDialog d = DialogDriver.awaitDialog(pending);
        assertEquals("Tip of the Day", d.getTitle());
        awaitTip(d, "Tip A");
        SwingUtilities.invokeAndWait(() -> button(d, "Next tip").doClick());
        awaitTip(d, "Tip B");
        SwingUtilities.invokeAndWait(() -> button(d, "Close").doClick());
        // Waits up to ten seconds for showDialog to return after Close.
        pending.get(10, TimeUnit.SECONDS);
    }

    /** Polls until the dialog shows the tip; the pane loads HTML pages in the background. */
    private static void awaitTip(JDialog d, String tip) throws Exception {
        boolean[] shown = new boolean[1];
        // Up to 100 polls, 50 ms apart (about five seconds); each poll reads the editor panes on
        // the event dispatch thread.
        for (int i = 0; i < 100 && !shown[0]; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> shown[0] = findAll(d, JEditorPane.class).stream()
                    .anyMatch(p -> p.getText().contains(tip)));
        }
        assertTrue(shown[0], tip + " not shown");
    }

    @Test
    void tipIndexIsKeptInThePreferencesAndWraps() {
        // A model on the cleared node starts at Tip A and stores the next position, so a second
        // model on the same node starts at Tip B.
        assertEquals(tips.get(0), new ListTipOfTheDayModel(prefs, tips).nextTip());
        ListTipOfTheDayModel model = new ListTipOfTheDayModel(prefs, tips);
        assertEquals(tips.get(1), model.nextTip());
        assertEquals(tips.get(2), model.nextTip());
        // After Tip C the index wraps back to the first tip.
        assertEquals(tips.get(0), model.nextTip());
    }
}
