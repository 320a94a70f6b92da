/*
 * Shows LoginPaneBuilder dialogs through DialogDriver and checks the round trip with a LoginModel.
 * The fields start from the model, and edits and the remember box are written back when the dialog
 * is left. Log in proceeds and Exit cancels. The first focus lands on the password field only when
 * a username is set.
 */
package com.jgoodies.dialogs.basics.login.dialog;

import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static com.jgoodies.dialogs.DialogDriver.findAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;

/**
 * Shows login dialogs and answers them as a user would.
 */
@Timeout(30)
@ExtendWith(DialogDriver.class)
class LoginPaneBuilderTest {

    private static LoginModel model(String username) {
        LoginModel model = new LoginModel();
        model.setUsername(username);
        return model;
    }

    /**
     * JPasswordField extends JTextField, so it is excluded to get the username field.
     */
    private static JTextField usernameField(JDialog d) {
        return find(d, JTextField.class, f -> !(f instanceof JPasswordField));
    }

    @Test
    void fieldsShowAndWriteTheModel() throws Exception {
        LoginModel model = model("joe");
        Object[] seen = new Object[3];
        boolean proceed = answer(() -> new LoginPaneBuilder().model(model).showDialogReturnProceed(), d -> {
            seen[0] = d.getTitle();
            seen[1] = usernameField(d).getText();
            // The remember box is hidden by default, so no check box is expected.
            seen[2] = findAll(d, JCheckBox.class).size();
            usernameField(d).setText("ann");
            find(d, JPasswordField.class, f -> true).setText("secret");
            button(d, "Log in").doClick();
        });
        assertTrue(proceed);
        assertEquals("Log In", seen[0]);
        assertEquals("joe", seen[1]);
        assertEquals(0, seen[2]);
        // Log in wrote both field values into the model.
        assertEquals("ann", model.getUsername());
        assertEquals("secret", model.getPassword());
    }

    @Test
    void rememberPasswordBoxWritesTheModelAndExitCancels() throws Exception {
        LoginModel model = model(null);
        boolean cancelled = answer(() -> new LoginPaneBuilder().model(model).rememberPasswordVisible(true)
                .showDialogReturnCancelled(), d -> {
            // The check box is found by its text like any button; clicking it ticks the box.
            button(d, "Remember my password").doClick();
            button(d, "Exit").doClick();
        });
        assertTrue(cancelled);
        assertTrue(model.isRememberPassword());
    }

    @Test
    void initialFocusIsPasswordOnlyWhenUsernameIsKnown() throws Exception {
        assertTrue(focusOwnerAfterOpening(model("joe")) instanceof JPasswordField);
        Component owner = focusOwnerAfterOpening(model(""));
        assertTrue(owner instanceof JTextField);
        assertFalse(owner instanceof JPasswordField);
    }

    /** The focus owner once it stays on a text field; the dialog is then left with Exit. */
    private static Component focusOwnerAfterOpening(LoginModel model) throws Exception {
        CompletableFuture<Boolean> pending = new CompletableFuture<>();
        // invokeLater lets the dialog open on the event dispatch thread while this thread polls;
        // the future completes when the show call returns.
        SwingUtilities.invokeLater(() -> pending.complete(new LoginPaneBuilder().model(model).showDialogReturnCancelled()));
        JDialog d = DialogDriver.awaitDialog(pending);
        Component owner = null;
        // Polls up to 40 times, 50 ms apart (about two seconds), until the same text field owns
        // focus on two polls in a row. If focus never settles, the last owner seen is returned.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            Component now = d.getFocusOwner();
            if (now instanceof JTextField && now == owner) {
                break;
            }
            owner = now;
        }
        // Exit closes the dialog; waiting on the future then ensures it is gone before the next
        // opening.
        SwingUtilities.invokeAndWait(() -> button(d, "Exit").doClick());
        pending.get(10, TimeUnit.SECONDS);
        return owner;
    }
}
