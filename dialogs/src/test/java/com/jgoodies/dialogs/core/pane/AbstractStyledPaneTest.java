/*
 * Checks how Escape and window-close requests end a task pane. A pane cancels when it has a cancel
 * command or a single commit command. It refuses with a message dialog when it has no cancel
 * option or cancel is forbidden. It stays open when the global default close handler never calls
 * the closer. Each check shows a dialog through DialogDriver, drives it with an escape or close
 * callback, then checks the cancelled flag and the commit value. The default close handler is
 * global state set through JSDLCoreSetup, so it is reset after every test and once in the middle
 * of the first test.
 */
package com.jgoodies.dialogs.core.pane;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.PaneTexts;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.JSDLCoreSetup;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

@Timeout(30)
@ExtendWith(DialogDriver.class)
class AbstractStyledPaneTest {

    /**
     * Runs after each test, and is also called directly inside a test to restore the
     * close-allowing handler before later checks.
     */
    @AfterEach
    void cleanUp() throws Exception {
        // A handler can't be cleared; one that lets every pane close acts as none.
        JSDLCoreSetup.setDefaultCloseHandler((e, closer) -> closer.onPaneClosing(e, null));
    }

    /** Escape and the close button cancel a pane that has a cancel command or at most one commit command. */
    @Test
    void escapeAndWindowCloseCancelWhenAllowed() throws Exception {
        // With OK and CANCEL as commit commands, Escape cancels and the commit value becomes
        // CANCEL.
        assertCancelled(builder().commitCommands(CommandValue.OK, CommandValue.CANCEL),
                AbstractStyledPaneTest::escape, CommandValue.CANCEL);
        // NO is set explicitly as the cancel command, so closing the window records NO as the
        // commit value.
        assertCancelled(builder().commitCommands(CommandValue.YES, CommandValue.NO).cancelCommand(CommandValue.NO),
                AbstractStyledPaneTest::closeWindow, CommandValue.NO);
        // A single commit command with no cancel command still cancels on close, but no commit
        // value is set, so it stays null.
        assertCancelled(builder().commitCommands(CommandValue.CLOSE), AbstractStyledPaneTest::closeWindow, null);
        // The default close handler decides: without calling the closer the pane stays open.
        JSDLCoreSetup.setDefaultCloseHandler((e, closer) -> { });
        // The handler ignores the closer, so Escape leaves the dialog showing; clicking OK then
        // closes it normally, so the call reports not cancelled.
        assertFalse(DialogDriver.answer(() -> builder().commitCommands(CommandValue.OK, CommandValue.CANCEL)
                .showDialogReturnCancelled(), dialog -> {
                    escape(dialog);
                    assertTrue(dialog.isShowing());
                    DialogDriver.button(dialog, "OK").doClick();
                }));
        // Restores the allowing handler so the final check proves Escape cancels again once the
        // handler is back.
        cleanUp();
        assertCancelled(builder().commitCommands(CommandValue.OK, CommandValue.CANCEL),
                AbstractStyledPaneTest::escape, CommandValue.CANCEL);
    }

    /**
     * Builds the pane first and keeps it in the reference so its commit value can be read after
     * the dialog has closed. It is then wrapped in a second builder to add the title and show it.
     */
    private static void assertCancelled(TaskPaneBuilder builder, Consumer<JDialog> request, Object commitValue)
            throws Exception {
        AtomicReference<TaskPane> pane = new AtomicReference<>();
        assertTrue(DialogDriver.answer(() -> {
            pane.set(builder.build());
            return new TaskPaneBuilder(pane.get()).title("Pane").showDialogReturnCancelled();
        }, request));
        assertEquals(commitValue, pane.get().getCommitValue());
    }

    /** Without a cancel option, or with cancel forbidden, a message tells why the pane stays open. */
    @Test
    void closeIsRefusedWhenCancelIsNotAllowed() throws Exception {
        assertRefused(builder().commitCommands(CommandValue.YES, CommandValue.NO),
                AbstractStyledPaneTest::closeWindow, "Close Blocked");
        assertRefused(builder().commitCommands(CommandValue.YES, CommandValue.CANCEL).cancelAllowed(false),
                AbstractStyledPaneTest::escape, "Cancel Blocked");
    }

    /**
     * Runs the show call with invokeLater because it returns only once the dialog closes; its
     * result lands in the future, which is read at the end.
     */
    private static void assertRefused(TaskPaneBuilder builder, Consumer<JDialog> request, String title)
            throws Exception {
        CompletableFuture<Boolean> cancelled = new CompletableFuture<>();
        SwingUtilities.invokeLater(() -> cancelled.complete(builder.showDialogReturnCancelled()));
        JDialog dialog = DialogDriver.awaitDialog(cancelled);
        // Posted without waiting, because the refusal dialog it opens is found by polling from the
        // test thread instead.
        SwingUtilities.invokeLater(() -> request.accept(dialog));
        JDialog rejection = awaitOwnedDialog(dialog);
        // Checks that the refusal message's title names the blocked request, then dismisses it.
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(title, rejection.getTitle());
            DialogDriver.button(rejection, "OK").doClick();
        });
        // The pane must have survived the refused request; Yes commits it, so the final result is
        // not cancelled.
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(dialog.isShowing());
            DialogDriver.button(dialog, "Yes").doClick();
        });
        assertFalse(cancelled.get(10, TimeUnit.SECONDS));
    }

    private static TaskPaneBuilder builder() {
        return new TaskPaneBuilder().title("Pane").mainInstructionText("Do you want to continue?");
    }

    private static void escape(JDialog dialog) {
        JRootPane root = dialog.getRootPane();
        root.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))
                .actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
    }

    private static void closeWindow(JDialog dialog) {
        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
    }

    /**
     * Polls up to 200 times at 50 ms intervals, about ten seconds, and returns the first showing
     * JDialog owned by the window; otherwise the test fails.
     */
    private static JDialog awaitOwnedDialog(Window owner) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : owner.getOwnedWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No owned dialog showed");
    }
}
