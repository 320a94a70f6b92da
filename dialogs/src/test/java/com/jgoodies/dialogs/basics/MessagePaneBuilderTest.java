/*
 * Tests that each MessagePaneBuilder show method opens a dialog with the expected message type,
 * main icon and button texts, and returns the value tied to the pressed button. It also tests that
 * InputPaneBuilder makes the main instruction the label of the given text field and returns true
 * for OK and false for Cancel. DialogDriver runs each show call on the event dispatch thread and
 * waits for the modal dialog. It then runs the assertions inside that dialog and presses a button,
 * which closes the dialog and lets the call return its result. The extension sets the English
 * locale, which the expected button texts depend on, and disposes all windows after each test.
 */
package com.jgoodies.dialogs.basics;

import static com.jgoodies.dialogs.core.MessageType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.PaneTexts;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.pane.task.TaskPane;

/**
 * Limits each test to 30 seconds, above DialogDriver's 10-second limit for any single wait.
 */
@Timeout(30)
@ExtendWith(DialogDriver.class)
class MessagePaneBuilderTest {

    @Test
    void eachKindSetsTypeIconAndCommandsAndReturnsThePressedCommand() throws Exception {
        // Void show methods are wrapped to return a marker string, so the result check still
        // proves the call returned.
        check(b -> { b.showError(); return "shown"; }, ERROR, "errorIcon", "Close", "Close", "shown");
        check(b -> { b.showAwarenessWarning(); return "shown"; }, WARNING, "warningIcon", "OK", "OK", "shown");
        check(b -> { b.showImminentProblem(); return "shown"; }, WARNING, "warningIcon", "OK", "OK", "shown");
        // A risky action gets the warning icon even though its type is QUESTION_CRITICAL; pressing
        // No returns false.
        check(MessagePaneBuilder::showRiskyActionConfirmation, QUESTION_CRITICAL, "warningIcon", "Yes No", "No", false);
        // Pressing a custom command returns that CommandValue itself.
        check(b -> b.showConfirmation(CommandValue.SAVE, CommandValue.DONT_SAVE, CommandValue.CANCEL),
                QUESTION, null, "Save Don't save Cancel", "Don't save", CommandValue.DONT_SAVE);
        check(MessagePaneBuilder::showConfirmationReturnProceed, QUESTION, null, "Yes No", "Yes", true);
        check(b -> { b.showInformation(); return "shown"; }, INFORMATION, null, "Close", "Close", "shown");
    }

    /**
     * The buttons string is split only before a capital letter, so "Save Don't save Cancel" gives
     * Save, Don't save and Cancel.
     */
    private static void check(Function<MessagePaneBuilder, Object> show, MessageType type, String iconKey,
            String buttons, String press, Object expected) throws Exception {
        MessagePaneBuilder builder = new MessagePaneBuilder()
                .title("Message Test")
                .mainInstructionText("Something has %s", "happened")
                .supplementalInstructionText("Details %d", 7);
        Object result = DialogDriver.answer(() -> show.apply(builder), dialog -> {
            assertEquals(type, ((TaskPane) dialog.getContentPane()).getMessageType());
            assertEquals("Message Test", dialog.getTitle());
            assertEquals("Something has happened", PaneTexts.text(dialog, "mainInstruction"));
            PaneTexts.assertShows(dialog, "Details 7");
            List<JLabel> icons = DialogDriver.findAll(dialog, JLabel.class);
            // Only the label named mainIcon counts, so types without an icon expect an empty list.
            icons.removeIf(l -> !"mainIcon".equals(l.getName()));
            assertEquals(iconKey == null ? List.of() : List.of(UIManager.getIcon("OptionPane." + iconKey)),
                    icons.stream().map(JLabel::getIcon).toList(), type.name());
            assertEquals(List.of(buttons.split(" (?=[A-Z])")), PaneTexts.buttons(dialog), type.name());
            DialogDriver.button(dialog, press).doClick();
        });
        assertEquals(expected, result, type.name());
    }

    @Test
    void inputPaneLabelsTheTextComponentAndReturnsProceed() throws Exception {
        JTextField field = new JTextField();
        // The underscore marks E as the mnemonic; the label shows the text without it.
        boolean proceed = DialogDriver.answer(() -> new InputPaneBuilder()
                .title("Input Test")
                .mainInstructionText("_Enter a name")
                .showInputDialogReturnProceed(field), dialog -> {
                    JLabel label = DialogDriver.find(dialog, JLabel.class, l -> "mainInstruction".equals(l.getName()));
                    assertEquals("Enter a name", label.getText());
                    assertSame(field, label.getLabelFor());
                    assertEquals('E', label.getDisplayedMnemonic());
                    assertEquals(List.of("OK", "Cancel"), PaneTexts.buttons(dialog));
                    field.setText("Anna");
                    DialogDriver.button(dialog, "OK").doClick();
                });
        assertTrue(proceed);
        assertEquals("Anna", field.getText());
        // Pressing Cancel on a second dialog with the same field makes the call return false.
        assertFalse(DialogDriver.press(() -> new InputPaneBuilder().title("Input Test")
                .mainInstructionText("_Enter a name").showInputDialogReturnProceed(field), "Cancel"));
    }
}
