/*
 * Shows property panes built by their builders and checks how their buttons and tabs behave. The
 * commit-model pane uses a recording model: every callback appends its name to calls, so the tests
 * can assert which actions ran and in what order. OK and Cancel close the pane through
 * JSDLUtils.closePaneFor, while Apply leaves it open. The list and tabbed builders are checked for
 * titles, mnemonics, visibility of the selected tab and padding. A last test checks that invalid
 * tab texts are rejected when a tab is finished.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.DialogDriver;
import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.core.internal.JSDLAccessibleRole;
import com.jgoodies.dialogs.core.util.JSDLUtils;

/**
 * Shows property panes built by their builders and answers them as a user would.
 */
@Timeout(30)
@ExtendWith(DialogDriver.class)
class PropertyPanesTest {

    /**
     * Under JUnit's default per-method lifecycle each test gets a new instance, so calls starts
     * empty in every test.
     */
    private final Model model = new Model();

    private PropertyPane showWithModel() {
        return new PropertyPaneBuilder().title("Properties").content(new JPanel()).commitModel(model).showDialog();
    }

    @Test
    void applyKeepsThePaneOpenAndOkCommits() throws Exception {
        boolean[] openAfterApply = new boolean[1];
        PropertyPane pane = answer(this::showWithModel, d -> {
            button(d, "Apply").doClick();
            openAfterApply[0] = d.isVisible();
            button(d, "OK").doClick();
        });
        assertTrue(openAfterApply[0]);
        assertFalse(pane.isCancelled());
        assertEquals(List.of("apply", "ok"), model.calls);
        assertEquals(JSDLAccessibleRole.PROPERTY_PANE, pane.getAccessibleContext().getAccessibleRole());
    }

    @Test
    void cancelReadsCloseOnceChangesCannotBeAbandoned() throws Exception {
        PropertyPane pane = answer(this::showWithModel, d -> {
            model.setAllChangesAbandonable(false);
            button(d, "Close").doClick();
        });
        assertTrue(pane.isCancelled());
        assertEquals(List.of("cancel"), model.calls);
    }

    @Test
    void windowClosePerformsTheModelsCancel() throws Exception {
        PropertyPane pane = answer(this::showWithModel,
                d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
        assertTrue(pane.isCancelled());
        assertEquals(List.of("cancel"), model.calls);
    }

    @Test
    void listPropertyPaneShowsTheSelectedTab() throws Exception {
        JPanel general = new JPanel();
        JPanel advanced = new JPanel();
        EmptyBorder padding = new EmptyBorder(1, 2, 3, 4);
        Object[] seen = new Object[6];
        ListPropertyPane pane = answer(() -> new ListPropertyPaneBuilder().title("Properties")
                .addTab().text("General").title("_General settings").content(general).done()
                .addTab().text("Advanced").content(advanced).padding(padding).done()
                .showDialog(), d -> {
            JList<?> list = find(d, JList.class, l -> true);
            seen[0] = list.getModel().getSize();
            seen[1] = find(d, JLabel.class, l -> "General settings".equals(l.getText())).getDisplayedMnemonic();
            seen[2] = general.isVisible() && !advanced.isVisible();
            list.setSelectedIndex(1);
            seen[3] = find(d, JLabel.class, l -> "Advanced".equals(l.getText())) != null;
            seen[4] = advanced.isVisible() && !general.isVisible();
            seen[5] = advanced.getBorder();
            button(d, "OK").doClick();
        });
        // getDisplayedMnemonic returns an int, hence the cast of 'G'.
        assertArrayEquals(new Object[] {2, (int) 'G', true, true, true, padding}, seen);
        assertFalse(pane.isCancelled());
    }

    @Test
    void tabbedPropertyPaneShowsItsTabs() throws Exception {
        String[] titles = new String[2];
        TabbedPropertyPane pane = answer(() -> new TabbedPropertyPaneBuilder().title("Properties")
                .addTab().title("One").content(new JPanel()).done()
                .addTab().title("Two").content(new JPanel()).done()
                .showDialog(), d -> {
            // The first and last tab titles prove both tabs were added in order.
            JTabbedPane tabs = find(d, JTabbedPane.class, t -> true);
            titles[0] = tabs.getTitleAt(0);
            titles[1] = tabs.getTitleAt(tabs.getTabCount() - 1);
            button(d, "Cancel").doClick();
        });
        assertArrayEquals(new String[] {"One", "Two"}, titles);
        assertTrue(pane.isCancelled());
    }

    @Test
    void tabTextsAreChecked() throws Exception {
        // Runs on the event dispatch thread. A blank text is rejected with
        // IllegalArgumentException when done is called, and a tab without a title is rejected with
        // NullPointerException.
        SwingUtilities.invokeAndWait(() -> {
            ListPropertyPaneBuilder.Adder blank = new ListPropertyPaneBuilder().addTab().text(" ").content(new JPanel());
            assertThrows(IllegalArgumentException.class, blank::done);
            TabbedPropertyPaneBuilder.Adder untitled = new TabbedPropertyPaneBuilder().addTab().content(new JPanel());
            assertThrows(NullPointerException.class, untitled::done);
        });
    }

    /**
     * Records each button callback by name. OK and Cancel close the pane; Apply does not.
     */
    private static final class Model extends AbstractPropertyPaneModel {

        final List<String> calls = new ArrayList<>();

        @Override
        public void onOKPerformed(ActionEvent evt) {
            calls.add("ok");
            JSDLUtils.closePaneFor(evt);
        }

        @Override
        public void onCancelPerformed(ActionEvent evt) {
            calls.add("cancel");
            JSDLUtils.closePaneFor(evt);
        }

        @Override
        public void onApplyPerformed(ActionEvent evt) {
            // Only records the call and leaves the pane open, which is why the dialog stays
            // visible after Apply.
            calls.add("apply");
        }
    }
}
