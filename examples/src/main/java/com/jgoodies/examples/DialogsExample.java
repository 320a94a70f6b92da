/*
 * Opens a fixed sequence of library dialogs and prints one line per dialog to standard output, so
 * each answer can be checked by hand. main forces the English default locale and hands the
 * sequence to the Swing event dispatch thread. showAll builds each dialog with a fresh builder or
 * pane and prints its answer, or a fixed note when the call's result isn't used, before it opens
 * the next one. Its only side effects are two temporary HTML files for the tip pane and a
 * Preferences node for this package. When the sequence ends or throws, the process exits.
 */
package com.jgoodies.examples;

import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.dialogs.basics.choice.ListReturnValue;
import com.jgoodies.dialogs.basics.choice.MultipleSelectionPaneBuilder;
import com.jgoodies.dialogs.basics.login.dialog.LoginModel;
import com.jgoodies.dialogs.basics.login.dialog.LoginPaneBuilder;
import com.jgoodies.dialogs.basics.misc.TipOfTheDayPane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.form.TabbedFormPane;
import com.jgoodies.dialogs.core.pane.property.AbstractPropertyPaneModel;
import com.jgoodies.dialogs.core.pane.property.ListPropertyPane;
import com.jgoodies.dialogs.core.pane.property.ListPropertyPaneBuilder;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPane;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Opens, one after another, the library dialogs that the Looks Demo does not open, and prints
 * each answer to {@code System.out}.
 */
public final class DialogsExample {

    private DialogsExample() {
        // Main class only.
    }

    public static void main(String... args) {
        // Set before any dialog is built, so every dialog that reads the default locale sees
        // English.
        Locale.setDefault(Locale.ENGLISH);
        // Everything after this runs on the event dispatch thread, where Swing components are
        // meant to be created and shown.
        SwingUtilities.invokeLater(() -> {
            try {
                showAll();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs whether showAll finished or threw. It ends the JVM even if windows remain, and
            // as a normal exit it still deletes the files marked with deleteOnExit.
            System.exit(0);
        });
    }

    /**
     * The IOException can come only from creating or writing the temporary tip files.
     */
    private static void showAll() throws IOException {
        print("Exit confirmation", new StandardPaneBuilder().showExitConfirmation());
        // The worker's background step sleeps 1500 ms and done then closes the task pane itself,
        // so this pane ends without user input.
        new StandardPaneBuilder().showExitingInformation(new TaskPaneWorker<Void, Void>() {
            @Override protected Void doInBackground() throws InterruptedException {
                Thread.sleep(1500);
                return null;
            }
            @Override protected void done() {
                getTaskPane().close();
            }
        });
        // The call returns nothing that is printed, so a fixed note stands in for its answer.
        print("Exiting information", "closed by its worker");
        // The name is passed as a %d pattern plus its argument, 2024, rather than as a finished
        // string.
        print("Delete confirmation", new StandardPaneBuilder().showDeleteConfirmation("Report %d", 2024));
        print("Risky delete confirmation", new StandardPaneBuilder().showRiskyDeleteConfirmation("Pictures"));
        new StandardPaneBuilder().showFileAndFolderRenameError("Pictures");
        print("Rename error", "closed");
        // text turns the returned CommandValue into its label, or into null when there is none.
        print("Save changes", text(new StandardPaneBuilder().showSaveChangesConfirmation()));
        print("Save changes to file", text(new StandardPaneBuilder().showSaveChangesConfirmation("Letter.txt")));
        print("Review all changes", text(new StandardPaneBuilder().showReviewAllChangesConfirmation(3)));
        new StandardPaneBuilder().showNotYetAvailable("Print");
        new StandardPaneBuilder().showNotYetImplemented(null, "Export comes with the next release.");
        new StandardPaneBuilder().showNotYetTestedInformation("Synchronize", null);
        // The three panes above give no answer here, so a single fixed line covers all of them.
        print("Not yet available/implemented/tested", "closed");
        print("Not yet tested confirmation", new StandardPaneBuilder().showNotYetTestedConfirmation("Synchronize", null));
        print("Directory", new StandardPaneBuilder().title("Choose Directory").showDirectoryChooser(null));

        ListReturnValue<String> fruits = new MultipleSelectionPaneBuilder<String>()
            .title("Fruits")
            .mainInstructionText("_Choose the fruits to order")
            .items("Apple", "Banana", "Cherry", "Date")
            .selectedItems("Banana")
            .showDialog();
        // Cancellation is checked first. Only a confirmed dialog prints the list of included
        // items.
        print("Multiple selection", fruits.isCancelled() ? "cancelled" : fruits.getIncludedItems());

        // The same model object is read again after the dialog returns, to print the username and
        // the remember-password flag.
        LoginModel login = new LoginModel();
        login.setUsername("jdoe");
        boolean proceed = new LoginPaneBuilder()
            .model(login)
            .rememberPasswordVisible(true)
            .showDialogReturnProceed();
        print("Login", proceed + ", user " + login.getUsername() + ", remember " + login.isRememberPassword());

        List<URL> tips = new ArrayList<>();
        // Each tip becomes its own temporary HTML page, because the pane takes a list of URLs, not
        // of texts.
        for (String tip : new String[] {"Press F1 to open the help.", "Double-click a row to edit it."}) {
            Path file = Files.createTempFile("tip", ".html");
            file.toFile().deleteOnExit();
            // The URL can be taken before the content is written, because createTempFile has
            // already created the file.
            tips.add(file.toUri().toURL());
            Files.writeString(file, "<html><body>" + tip + "</body></html>");
        }
        // The cast to Component picks the showDialog overload that takes a parent component, which
        // a bare null could not select.
        new TipOfTheDayPane(Preferences.userNodeForPackage(DialogsExample.class), tips)
            .showDialog((Component) null, BasicVerification.create("dialogs.dontShowAgain.text", "tips", false));
        print("Tip of the day", "closed");

        new PropertyPaneBuilder()
            .title("Properties")
            .content(new JLabel("Name: Looks Demo"))
            .commitModel(new AbstractPropertyPaneModel() {
                // OK and Cancel print their command and then close the pane through the event.
                // Apply only prints, so the pane stays open after Apply.
                @Override public void onOKPerformed(ActionEvent evt) {
                    print("Property pane", "OK");
                    JSDLUtils.closePaneFor(evt);
                }
                @Override public void onCancelPerformed(ActionEvent evt) {
                    print("Property pane", "Cancel");
                    JSDLUtils.closePaneFor(evt);
                }
                @Override public void onApplyPerformed(ActionEvent evt) {
                    print("Property pane", "Apply");
                }
            })
            .showDialog();

        // Each addTab starts a tab definition and done ends it. Only the first tab is given a
        // title besides its text.
        ListPropertyPane list = new ListPropertyPaneBuilder()
            .title("Settings")
            .addTab().text("General").title("_General settings").content("Settings that apply everywhere.").done()
            .addTab().text("Network").content("Proxy and connection settings.").done()
            .showDialog();
        print("List property pane", list.isCancelled() ? "cancelled" : "closed");
        TabbedPropertyPane tabbed = new TabbedPropertyPaneBuilder()
            .title("Document Properties")
            .addTab().title("Summary").content(new JLabel("Title: Report")).done()
            .addTab().title("Statistics").content(new JLabel("Pages: 12")).done()
            .showDialog();
        print("Tabbed property pane", tabbed.isCancelled() ? "cancelled" : "closed");

        TabbedFormPane form = new TabbedFormPane();
        form.addTab("Address", new JLabel("12 Main Street"));
        form.addTab("Phone", new JLabel("555 0100"));
        // With APPLICATION_MODAL, setVisible(true) blocks until the dialog closes, so the
        // isCancelled check below sees the final state.
        form.createDialog(null, "Contact", Dialog.ModalityType.APPLICATION_MODAL).setVisible(true);
        print("Tabbed form pane", form.isCancelled() ? "cancelled" : "saved");
    }

    /**
     * Null-safe: a null value gives null instead of throwing.
     */
    private static String text(CommandValue value) {
        return value == null ? null : value.getText();
    }

    /**
     * The answer goes through string concatenation, so a null answer prints as "null" and a list
     * prints through its toString.
     */
    private static void print(String dialog, Object answer) {
        System.out.println(dialog + ": " + answer);
    }
}
