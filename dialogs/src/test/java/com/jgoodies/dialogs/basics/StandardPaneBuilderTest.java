/*
 * Drives each canned pane of StandardPaneBuilder through DialogDriver. A lambda shows the pane, a
 * callback reads the open dialog's title and main instruction and presses a button, and the value
 * the show call returned is then compared. Other tests check three more things: the width and
 * aspect ratio settings reach the built pane and the shown dialog, a ticked exit confirmation is
 * stored in BasicVerification and skips the next dialog, and the exiting pane's worker drives its
 * progress bar and closes the pane. The last test checks that bad arguments throw before any
 * dialog opens.
 */
package com.jgoodies.dialogs.basics;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.PaneTexts;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;

/**
 * Each test method fails after 60 seconds, so a dialog nobody answers cannot hang the run.
 */
@Timeout(60)
@ExtendWith(DialogDriver.class)
class StandardPaneBuilderTest {

    /** Each standard pane shows its title and main instruction from the resources and returns the answer. */
    @Test
    void standardPanesShowTheirTextsAndReturnTheAnswer() throws Exception {
        // The argument is formatted into the pattern and trimmed: " Report %s " with "A" becomes
        // "Report A", quoted in the instruction, and pressing Yes yields true.
        check(b -> b.showDeleteConfirmation(" Report %s ", "A"), "Confirm Delete",
                "Are you sure you want to delete \"Report A\"?", "Yes", true);
        check(b -> b.showRiskyDeleteConfirmation("Folder"), "Confirm Delete",
                "Are you sure you want to delete \"Folder\" and everything it contains?", "No", false);
        // Error and information panes return nothing, so these lambdas return "shown" to give the
        // check a value to compare.
        check(b -> { b.showFileAndFolderRenameError("a.txt"); return "shown"; }, "File and Folder Rename",
                "A file or folder named \"a.txt\" already exists. Specify a different name.", "Close", "shown");
        check(StandardPaneBuilder::showSaveChangesConfirmation, "Save Changes",
                "Do you want to save your changes?", "Don't save", CommandValue.DONT_SAVE);
        check(b -> b.showSaveChangesConfirmation("Letter"), "Save Changes",
                "Do you want to save the changes to \"Letter\"?", "Save", CommandValue.SAVE);
        check(b -> b.showSaveAllChangesConfirmation(3), "Save Changes",
                "3 documents have unsaved changes", "Discard all changes", BasicCommandValue.DISCARD_ALL_CHANGES);
        check(b -> b.showReviewAllChangesConfirmation(2), "Review Changes",
                "Do you want to review the changes of 2 documents?", "Review changes", BasicCommandValue.REVIEW_CHANGES);
        check(b -> { b.showNotYetAvailable(null); return "shown"; }, "Not Yet Available",
                "This feature is not yet available", "Close", "shown");
        check(b -> { b.showNotYetImplemented("Print", null); return "shown"; }, "Not Yet Implemented",
                "The command \"Print\" is not yet implemented", "Close", "shown");
        check(b -> { b.showNotYetTestedInformation(null, "Use with care."); return "shown"; }, "Not Yet Tested",
                "This feature has not been tested yet", "Proceed", "shown");
        check(b -> b.showNotYetTestedConfirmation("Export", null), "Not Yet Tested",
                "The command \"Export\" has not been tested yet. Do you want to use it anyway?", "Yes", true);
        // Pressing OK without choosing anything in the callback returns the first root of the file
        // system view, so the expected value is read from a fresh chooser.
        File firstRoot = new JFileChooser().getFileSystemView().getRoots()[0];
        check(b -> b.title("Folders").showDirectoryChooser(null), "Folders", "Choose a directory", "OK", firstRoot);
        // The leading underscore is a mnemonic marker and is not shown, so "_Pick one" reads "Pick
        // one"; Cancel yields null.
        check(b -> b.title("Folders").showDirectoryChooser("_Pick one"), "Folders", "Pick one", "Cancel", null);
    }

    /**
     * Shows one pane and answers it. The show function gets a new builder each time, so settings
     * never carry over between cases. The callback runs while the dialog is open, checks the title
     * and main instruction, then clicks the button labeled press, which closes the dialog and lets
     * the show call return its result.
     */
    private static void check(Function<StandardPaneBuilder, Object> show, String title, String mainInstruction,
            String press, Object expected) throws Exception {
        Object result = DialogDriver.answer(() -> show.apply(new StandardPaneBuilder()), dialog -> {
            assertEquals(title, dialog.getTitle());
            assertEquals(mainInstruction, PaneTexts.text(dialog, "mainInstruction"));
            DialogDriver.button(dialog, press).doClick();
        });
        // The main instruction is the failure message, so it names the case that returned the
        // wrong value.
        assertEquals(expected, result, mainInstruction);
    }

    /** The width and aspect ratio set on the builder reach the pane it builds and the dialog it shows. */
    @Test
    void widthAndAspectRatioReachThePane() throws Exception {
        // Runs on the event dispatch thread because it builds Swing components; the small width
        // must come back from the built pane as the same dialog units.
        SwingUtilities.invokeAndWait(() -> assertEquals(PreferredWidth.SMALL.dlu(), new StandardPaneBuilder()
                .preferredWidth(PreferredWidth.SMALL).buildDeleteConfirmation("A").getPreferredWidth()));
        DialogDriver.answer(() -> new StandardPaneBuilder().aspectRatio(0.5).showDeleteConfirmation("A"), dialog -> {
            // An aspect ratio of 0.5 means width to height is 1:2, so the height is at least twice
            // the width. The minus one allows for rounding: width 301 and height 601 pass, since 2
            // * 301 - 1 = 601.
            assertTrue(dialog.getHeight() >= 2 * dialog.getWidth() - 1, dialog.getSize().toString());
            DialogDriver.button(dialog, "No").doClick();
        });
    }

    /** A ticked "don't ask again" box is stored, and the next exit proceeds without a dialog. */
    @Test
    void exitConfirmationStoresTheVerificationAndIsSkippedOnceTicked() throws Exception {
        // The stored choice is global; clearing it first ensures the first call really shows the
        // dialog.
        BasicVerification.resetAll();
        boolean proceed = DialogDriver.answer(() -> new StandardPaneBuilder().showExitConfirmation(), dialog -> {
            assertEquals("Confirm Exit", dialog.getTitle());
            assertEquals("Are you sure you want to exit?", PaneTexts.text(dialog, "mainInstruction"));
            // The first check box found is taken as the "don't ask again" box.
            JCheckBox box = DialogDriver.find(dialog, JCheckBox.class, c -> true);
            assertEquals("Don't ask me again", box.getText());
            box.doClick();
            DialogDriver.button(dialog, "Yes").doClick();
        });
        assertTrue(proceed);
        // Ticking the box and confirming sets the shared CONFIRM_EXIT flag.
        assertTrue(BasicVerification.CONFIRM_EXIT.isSelected());
        AtomicReference<Boolean> second = new AtomicReference<>();
        // No callback answers this call; it returns because the ticked flag skips the dialog, and
        // the skipped confirmation counts as proceeding.
        SwingUtilities.invokeAndWait(() -> second.set(new StandardPaneBuilder().showExitConfirmation()));
        assertTrue(second.get());
        // Reset again so the stored flag does not skip the dialog in later tests.
        BasicVerification.resetAll();
        assertFalse(BasicVerification.CONFIRM_EXIT.isSelected());
        // The exit confirmation keeps its own title; setting another one throws.
        assertThrows(IllegalArgumentException.class,
                () -> new StandardPaneBuilder().title("Bye").showExitConfirmation());
    }

    /** The exiting information has no commands; its worker shows progress and closes it when done. */
    @Test
    void exitingInformationRunsItsWorkerWhichShowsProgressAndCloses() throws Exception {
        // Holds the worker in the background until the callback has inspected the open dialog;
        // otherwise done could close the pane before its texts are read.
        CountDownLatch shown = new CountDownLatch(1);
        TaskPaneWorker<Void, Integer> worker = new TaskPaneWorker<>() {
            @Override
            protected Void doInBackground() throws Exception {
                // Published chunks reach process on the event dispatch thread, which shows the bar
                // and takes the last chunk as its value, here 40.
                publish(40);
                shown.await(10, TimeUnit.SECONDS);
                return null;
            }

            @Override
            protected void process(List<Integer> chunks) {
                getTaskPane().setProgressVisible(true);
                getTaskPane().setProgressValue(chunks.get(chunks.size() - 1));
            }

            @Override
            protected void done() {
                // Closing the pane ends the dialog, which lets showExitingInformation, and so
                // answer, return.
                getTaskPane().close();
            }
        };
        AtomicReference<TaskPane> pane = new AtomicReference<>();
        DialogDriver.answer(() -> { new StandardPaneBuilder().showExitingInformation(worker); return null; },
                dialog -> {
                    assertEquals("Exiting", dialog.getTitle());
                    assertEquals("The application is shutting down\u2026", PaneTexts.text(dialog, "mainInstruction"));
                    // The pane offers no buttons, so only the worker can close it.
                    assertEquals(List.of(), PaneTexts.buttons(dialog));
                    // The content pane is the TaskPane; it is kept so the progress bar can be read
                    // after the dialog has closed.
                    pane.set((TaskPane) dialog.getContentPane());
                    shown.countDown();
                });
        // The dialog closes only from done, so by now the worker has finished.
        assertTrue(worker.isDone());
        // The bar keeps the value that process set.
        assertEquals(40, DialogDriver.find(pane.get(), JProgressBar.class, p -> true).getValue());
    }

    @Test
    void invalidArgumentsAreRejectedBeforeAnyDialog() {
        // A blank name is rejected, unlike the padded name earlier, which is trimmed.
        assertThrows(IllegalArgumentException.class, () -> new StandardPaneBuilder().showDeleteConfirmation(" "));
        assertThrows(NullPointerException.class, () -> new StandardPaneBuilder().showSaveChangesConfirmation(null));
        // A count of 1 throws; the earlier case used 3.
        assertThrows(IllegalArgumentException.class, () -> new StandardPaneBuilder().showSaveAllChangesConfirmation(1));
        // A text with a leading space throws instead of being trimmed.
        assertThrows(IllegalArgumentException.class, () -> new StandardPaneBuilder().showNotYetAvailable(" Print"));
        // A null command name throws as well.
        assertThrows(IllegalArgumentException.class, () -> new StandardPaneBuilder().showNotYetImplemented(null, ""));
    }
}
