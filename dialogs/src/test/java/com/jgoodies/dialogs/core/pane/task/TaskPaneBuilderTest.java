/*
 * Checks TaskPaneBuilder features on a shown dialog: the verification check box, footnote
 * formatting, and layout with command links and a changed preferred width. Each test builds the
 * pane, inspects it inside DialogDriver.answer, and closes it with a command button so the show
 * call returns.
 */
package com.jgoodies.dialogs.core.pane.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.PaneTexts;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.JSDLAccessibleRole;

@Timeout(30)
@ExtendWith(DialogDriver.class)
class TaskPaneBuilderTest {

    /** The check box shows the verification's text and state; the user's choice is written back. */
    @Test
    void verificationCheckBoxShowsAndWritesTheChoice() throws Exception {
        // Holds the verification state, starting selected; the anonymous Verification reads it and
        // writes the user's choice back to it.
        boolean[] stored = {true};
        Verification verification = new Verification() {
            @Override
            public String getText() {
                return "_Remember my choice";
            }

            @Override
            public boolean isSelected() {
                return stored[0];
            }

            @Override
            public void setSelected(boolean selected) {
                stored[0] = selected;
            }
        };
        AtomicReference<TaskPane> pane = new AtomicReference<>();
        // The show call returns the cancelled flag, which must be false after OK.
        boolean cancelled = DialogDriver.answer(() -> new TaskPaneBuilder()
                .title("Task")
                .mainInstructionText("Do you want to run the task now?")
                .verification(verification)
                .commitCommands(CommandValue.OK)
                .showDialogReturnCancelled(), dialog -> {
                    // The dialog's content pane is the task pane itself.
                    pane.set((TaskPane) dialog.getContentPane());
                    // The check box is found by its component name. The underscore in the text
                    // becomes mnemonic R and is removed from the label.
                    JCheckBox box = DialogDriver.find(dialog, JCheckBox.class, b -> "verification".equals(b.getName()));
                    assertEquals("Remember my choice", box.getText());
                    assertEquals('R', box.getMnemonic());
                    assertTrue(box.isSelected());
                    // Clicking unchecks the box; after OK the false state is found both in stored
                    // and on the pane.
                    box.doClick();
                    DialogDriver.button(dialog, "OK").doClick();
                });
        assertFalse(cancelled);
        assertFalse(stored[0]);
        assertFalse(pane.get().isVerificationSelected());
        assertEquals(JSDLAccessibleRole.TASK_PANE, pane.get().getAccessibleContext().getAccessibleRole());
    }

    @Test
    void footnoteIsShown() throws Exception {
        DialogDriver.answer(() -> new TaskPaneBuilder()
                .title("Task")
                .mainInstructionText("The task has finished")
                .footnoteText("See the %s for details", "log")
                .commitCommands(CommandValue.CLOSE)
                .showDialogReturnCancelled(), dialog -> {
                    // The footnote text is used as a format with its arguments, so "%s" becomes
                    // "log".
                    assertEquals("See the log for details", PaneTexts.text(dialog, "footnote"));
                    DialogDriver.button(dialog, "Close").doClick();
                });
    }

    /** The content area's background reaches past the command links; a later preferred width widens the pane. */
    @Test
    void contentAreaCoversTheCommandLinksAndALaterWidthWidensThePane() throws Exception {
        DialogDriver.answer(() -> new TaskPaneBuilder()
                .title("Task")
                .mainInstructionText("What do you want to do?")
                .addCommandLink(CommandValue.SAVE, "Keep the changes")
                .commitCommands(CommandValue.CANCEL)
                .preferredWidth(PreferredWidth.SMALL)
                .showDialogReturnCancelled(), dialog -> {
                    // Records the width at SMALL so that switching to MEDIUM can be shown to widen
                    // the pane.
                    TaskPane pane = (TaskPane) dialog.getContentPane();
                    int smallWidth = pane.getPreferredSize().width;
                    pane.setPreferredWidth(PreferredWidth.MEDIUM.dlu());
                    assertTrue(pane.getPreferredSize().width > smallWidth);
                    JComponent area = new JPanel();
                    // A new content area is installed after layout; its bottom edge must lie below
                    // the bottom of the command link panel.
                    pane.getVisualConfiguration().setContentArea(area);
                    JComponent links = pane.getCommandLinkPanel();
                    assertTrue(links.getHeight() > 0);
                    assertTrue(area.getY() + area.getHeight() > links.getY() + links.getHeight());
                    DialogDriver.button(dialog, "Cancel").doClick();
                });
    }
}
