/*
 * Runs SingleSelectionPaneBuilder and MultipleSelectionPaneBuilder through DialogDriver. Each test
 * builds a pane, the callback reads or changes the list and then presses a button or
 * double-clicks, and the returned result is checked for its cancel flag and its chosen value or
 * included items.
 */
package com.jgoodies.dialogs.basics.choice;

import com.jgoodies.dialogs.DialogDriver;
import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static com.jgoodies.dialogs.DialogDriver.press;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Shows single and multiple selection dialogs and answers them as a user would.
 */
@Timeout(30)
@ExtendWith(DialogDriver.class)
class SelectionPaneBuildersTest {

    /**
     * Builds the common single selection pane; the underscore in the main instruction marks a
     * mnemonic.
     */
    private static SingleSelectionPaneBuilder<String> single(String... options) {
        return new SingleSelectionPaneBuilder<String>().title("Choice").mainInstructionText("_Pick one").options(options);
    }

    /**
     * The first JList found in the dialog is taken as the option list.
     */
    private static JList<?> list(java.awt.Container dialog) {
        return find(dialog, JList.class, l -> true);
    }

    @Test
    void singleSelectionStartsAtDefaultAndReturnsIt() throws Exception {
        // A one-element array lets the lambda, which runs while the dialog is open, hand the value
        // out.
        Object[] shown = new Object[1];
        var result = answer(() -> new SingleSelectionPaneBuilder<String>().title("Choice").mainInstructionText("_Pick one")
                .options(List.of("a", "b", "c")).defaultOption("b").showDialog(), d -> {
            // The default option b is already selected when the dialog opens.
            shown[0] = list(d).getSelectedValue();
            button(d, "OK").doClick();
        });
        assertEquals("b", shown[0]);
        assertEquals(false, result.isCancelled());
        assertEquals("b", result.getValue());
    }

    @Test
    void nullOptionIsFirstRowSelectedAndShownAsNone() throws Exception {
        Object[] seen = new Object[3];
        // With nullOptionEnabled, the three options a, null and b still give three rows. The
        // selection starts on row 0, and OK returns null, so that row holds the null option.
        var result = answer(() -> single("a", null, "b").nullOptionEnabled(true).showDialog(), d -> {
            JList<Object> list = (JList<Object>) list(d);
            seen[0] = list.getModel().getSize();
            seen[1] = list.getSelectedIndex();
            // The renderer is asked directly for the null value in row 0; its label text reads
            // (None).
            seen[2] = ((JLabel) list.getCellRenderer().getListCellRendererComponent(list, null, 0, false, false)).getText();
            button(d, "OK").doClick();
        });
        assertArrayEquals(new Object[] {3, 0, "(None)"}, seen);
        assertEquals(false, result.isCancelled());
        assertNull(result.getValue());
    }

    @Test
    void doubleClickCommitsTheClickedRow() throws Exception {
        var result = answer(() -> single("a", "b", "c").showDialog(), d -> {
            JList<?> list = list(d);
            list.setSelectedIndex(2);
            // A MOUSE_CLICKED event with click count 2 commits without a button press; row 2 was
            // selected, so c is returned.
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
        });
        assertEquals(false, result.isCancelled());
        assertEquals("c", result.getValue());
    }

    @Test
    void cancelIsReportedByTheFlagAndMainInstructionIsRequired() throws Exception {
        // Cancel is reported through the cancelled flag, not through a null value.
        var result = answer(() -> single("a", "b").defaultOption("a").showDialog(), d -> button(d, "Cancel").doClick());
        assertEquals(true, result.isCancelled());
        // Without a main instruction, showDialog throws NullPointerException.
        assertThrows(NullPointerException.class,
                () -> new SingleSelectionPaneBuilder<String>().title("T").options("a").showDialog());
    }

    /**
     * Three items, with only b ticked at the start.
     */
    private static MultipleSelectionPaneBuilder<String> multiple() {
        return new MultipleSelectionPaneBuilder<String>().title("Choice").mainInstructionText("_Pick some")
                .items("a", "b", "c").selectedItems("b");
    }

    @Test
    void selectAllIncludesEveryItem() throws Exception {
        var result = answer(() -> multiple().showDialog(), d -> {
            button(d, "Select all").doClick();
            button(d, "OK").doClick();
        });
        assertEquals(false, result.isCancelled());
        assertEquals(List.of("a", "b", "c"), result.getIncludedItems());
    }

    @Test
    void clearAllIncludesNothing() throws Exception {
        var result = answer(() -> multiple().showDialog(), d -> {
            button(d, "Clear all").doClick();
            button(d, "OK").doClick();
        });
        assertEquals(List.of(), result.getIncludedItems());
    }

    @Test
    void resultHoldsTheInitialInclusionsAndTheCancelFlag() throws Exception {
        // Cancel keeps the initial inclusion b in the result, next to the cancel flag.
        var result = press(() -> multiple().showDialog(), "Cancel");
        assertEquals(true, result.isCancelled());
        assertEquals(List.of("b"), result.getIncludedItems());
    }
}
