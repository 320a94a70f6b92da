/*
 * Supplies the handlers behind the demo's help, font-test, about and dialog actions, each taking
 * the triggering ActionEvent, and DialogsTab binds its links to them through getAction keys that
 * match the method names. Most dialog demos come in pairs that show the same message once through
 * a JOptionPane call and once through a JGoodies pane builder, so the two can be compared side by
 * side. The Swing variants take their parent window from JSDLUtils.getWindowFor(evt), while the
 * builder variants hand the event itself to owner. No handler keeps state or uses what its dialog
 * returns.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.dialogs.basics.InputPaneBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.dialogs.basics.choice.SingleSelectionPaneBuilder;
import com.jgoodies.dialogs.basics.misc.AboutPanes;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.help.HelpBroker;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * The application's model that is used as action target
 * for the demo's help, about, and dialog actions.
 */
public class DemoModel extends ActionObject {
        
    private static final ResourceMap RESOURCES = Application.getResourceMap(DemoModel.class);
    
    // Backend ******************************************************
    
    @Action(text="_Help contents", accelerator="F1")
    public static void onHelpPerformed(ActionEvent evt) {
        // The F1 accelerator on the annotation lets that key trigger this same handler.
        HelpBroker.openDefault();
    }
    
    @Action(text="Show font test")
    public static void onFontTestPerformed(ActionEvent evt) {
        // The new view is not stored anywhere, so nothing in this class can refer to it or close
        // it later.
        new FontTestView();
    }
    
    @Action(text="_About")
    public static void onAboutPerformed(ActionEvent evt) {
        String details = RESOURCES.getString("dialogs.about.content",
                RESOURCES.getString("application.copyright"),
                RESOURCES.getString("application.buildNo"),
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(RESOURCES.getLocalDate("application.buildDate")));
        
        // Hands the event, the icon, the application name and the details built above to the
        // current AboutPanes instance.
        AboutPanes.getCurrent().showDialog(evt, null,
                RESOURCES.getIcon("application.icon.64"),
                RESOURCES.getString("application.name"),
                details);
    }
    
    // Opening Dialogues ********************************************

    @Action(text="Open a Swing file chooser")
    public static void onShowSwingFileChooserPerformed(ActionEvent evt) {
        // A fresh chooser is made on each call, so no directory or selection carries over between
        // calls. showOpenDialog blocks until the dialog closes, and its result is discarded.
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Open File (Swing)");
        chooser.showOpenDialog(JSDLUtils.getWindowFor(evt));
    }
    
    @Action(text="Open a native file chooser")
    public static void onShowNativeFileChooserPerformed(ActionEvent evt) {
        // Unlike the other handlers, this one uses the DemoView singleton as owner rather than a
        // window derived from the event.
        FileDialog chooser = new FileDialog(DemoView.getInstance(), "Open File (Native)");
        chooser.setResizable(true);
        // An AWT FileDialog is modal by default, so this call blocks until the user closes it; the
        // chosen file is never read.
        chooser.setVisible(true);
    }
    
    @Action(text="Show error")
    public static void onShowSwingErrorPerformed(ActionEvent evt) {
        // Title, message and type go in one call, with the two message parts joined by a line
        // break. The builder version below splits them into a main and a supplemental instruction
        // instead.
        JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(evt),
                "Can't rename \"Pictures\" because a file or folder with that name already exists.\nSpecify a different name.",
                "Fiel and Folder Rename", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Shares the action text of the Swing variant above; DialogsTab places the two in different
     * columns under different titles.
     */
    @Action(text="Show error")
    public static void onShowJGoodiesErrorPerformed(ActionEvent evt) {
        String objectName = "Pictures";
        // mainInstructionText takes a format string plus arguments, so %s becomes "Pictures";
        // showError ends the chain and displays the pane.
        new MessagePaneBuilder()
             .owner(evt)
             .title("File and Folder Rename")
             .mainInstructionText("Can't rename \"%s\" because a file or folder with that name already exists", objectName)
             .supplementalInstructionText("Specify a different name.")
             .showError();
    }
    
    @Action(text="Show awareness warning")
    public static void onShowSwingAwarenessWarningPerformed(ActionEvent evt) {
        // WARNING_MESSAGE gives the option pane its warning icon, while the builder counterpart
        // selects its style by calling showAwarenessWarning.
        JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(evt),
                "Change your battery or switch to outlet power immediately.\nYour computer has a low battery, so you should act immediately\nto keep from losing your work.",
                "Low Battery", JOptionPane.WARNING_MESSAGE);
    }

    @Action(text="Show awareness warning")
    public static void onShowJGoodiesAwarenessWarningPerformed(ActionEvent evt) {
        new MessagePaneBuilder()
             .owner(evt)
             .title("Low Battery")
             .mainInstructionText("Change your battery or switch to outlet power immediately")
             .supplementalInstructionText("Your computer has a low battery, so you should act immediately to keep from losing your work.")
             .showAwarenessWarning();
    }
    
    @Action(text="Show imminent problem")
    public static void onShowSwingImminentProblemPerformed(ActionEvent evt) {
        // Uses INFORMATION_MESSAGE, whereas the builder version below calls showImminentProblem,
        // and the demo puts the two side by side.
        JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(evt),
                "Close programs to prevent system failure.\nYour computer is almost out of virtual memory which\ncan cause Windows or your programs to stop working.",
                "Windows", JOptionPane.INFORMATION_MESSAGE);
    }

    @Action(text="Show imminent problem")
    public static void onShowJGoodiesImminentProblemPerformed(ActionEvent evt) {
        new MessagePaneBuilder()
            .owner(evt)
            .title("Windows")
            .mainInstructionText("Close programs to prevent system failure")
            .supplementalInstructionText("Your computer is almost out of virtual memory which can cause Windows or your programs to stop working.")
            .showImminentProblem();
    }
    
    @Action(text="Show risky action confirmation")
    public static void onShowSwingRiskyActionConfirmationPerformed(ActionEvent evt) {
        // The returned choice is ignored, so either answer just closes the dialog.
        JOptionPane.showConfirmDialog(JSDLUtils.getWindowFor(evt),
                "Are you sure you want to format volume \"F:\"?\nFormatting this volumen will erase all data on it.\nBack up any data you want to keep before formatting.",
                "Format F:", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    }

    @Action(text="Show risky action confirmation")
    public static void onShowJGoodiesRiskyActionConfirmationPerformed(ActionEvent evt) {
        String volumeName = "F:";
        // volumeName feeds both the title and the main instruction through %s. That gives "Format
        // F:" and "Are you sure you want to format volume F:?".
        new MessagePaneBuilder()
            .owner(evt)
            .title("Format %s", volumeName)
            .mainInstructionText("Are you sure you want to format volume %s?", volumeName)
            .supplementalInstructionText("Formatting this volume will erase all data on it. Back up any data you want to keep before formatting.")
            .showRiskyActionConfirmation();
    }
    
    @Action(text="Show general confirmation",
            longDescription="Asks the user if he wants to proceed with an action.")
    public static void onShowSwingGeneralConfirmationPerformed(ActionEvent evt) {
        // The same object serves as an option and as the initial value, so JOptionPane preselects
        // the restart button. The second option is the text of CommandValue.CLOSE.
        Object restart = "Restart Windows now";
        JOptionPane.showOptionDialog(
                JSDLUtils.getWindowFor(evt),
                "Do you want to restart Windows now?",
                "Sample Install",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                new Object[] { restart, CommandValue.CLOSE.getText() },
                restart);
    }

    @Action(text="Show general confirmation",
            longDescription="Asks the user if he wants to proceed with an action.")
    public static void onShowJGoodiesGeneralConfirmationPerformed(ActionEvent evt) {
        // The leading underscore follows the same convention as the @Action texts, unlike the
        // plain string in the Swing version. It is passed to showConfirmation together with
        // CommandValue.CLOSE.
        Object restart = "_Restart Windows now";
        new MessagePaneBuilder()
            .owner(evt)
            .title("Sample Install")
            .mainInstructionText("Do you want to restart Windows now?")
            .supplementalInstructionText("To finish installing this sample, you need to restart your computer.")
            .showConfirmation(restart, CommandValue.CLOSE);
    }
    
    @Action(text="Show Yes/No confirmation",
            longDescription="Asks the user if he wants to proceed with an action.")
    public static void onShowSwingYesNoConfirmationPerformed(ActionEvent evt) {
        // Given no message type, showConfirmDialog falls back to the question style; the answer is
        // dropped.
        JOptionPane.showConfirmDialog(
                JSDLUtils.getWindowFor(evt),
                "Do you want to restart Windows now?",
                "Sample Install",
                JOptionPane.YES_NO_OPTION);
    }
    
    @Action(text="Show Yes/No confirmation",
            longDescription="Asks the user if he wants to proceed with an action.")
    public static void onShowJGoodiesYesNoConfirmationPerformed(ActionEvent evt) {
        // Uses the same texts as the general confirmation above, but no option arguments are
        // passed here; the return value is unused.
        new MessagePaneBuilder()
            .owner(evt)
            .title("Sample Install")
            .mainInstructionText("Do you want to restart Windows now?")
            .supplementalInstructionText("To finish installing this sample, you need to restart your computer.")
            .showConfirmationReturnProceed();
    }
    
    @Action(text="Show action success",
            longDescription="Poor main instruction font, old style layout.")
    public static void onShowSwingActionSuccessPerformed(ActionEvent evt) {
        JOptionPane.showMessageDialog(
                JSDLUtils.getWindowFor(evt),
                "Thunderbird installed new updates",
                "Thunderbird Install", 
                JOptionPane.INFORMATION_MESSAGE);
    }
    
    @Action(text="Show action success",
            longDescription="Poor main instruction font, old style layout.")
    public static void onShowJGoodiesActionSuccessPerformed(ActionEvent evt) {
        // The supplemental text has no equivalent in the Swing variant above, which shows only the
        // main sentence.
        new MessagePaneBuilder()
            .owner(evt)
            .title("Thunderbird Install")
            .mainInstructionText("Thunderbird installed new updates")
            .supplementalInstructionText("You can find details about the updates, and a list of changes in the About dialog.")
            .showInformation();
    }

    @Action(text="Show text input",
            longDescription="Shows a modal dialog to enter a name in a text field.")
    public static void onShowSwingTextFieldInputPerformed(ActionEvent evt) {
        // The third argument is the initial selection value, so the field opens with "Initial
        // value" already in it; the entered string is discarded.
        JOptionPane.showInputDialog(JSDLUtils.getWindowFor(evt), "Enter your first name", 
                "Initial value");
    }

    @Action(text="Show text input",
            longDescription="Shows a modal dialog to enter a name in a text field.")
    public static void onShowJGoodiesTextFieldInputPerformed(ActionEvent evt) {
        // The caller builds and prefills the 30-column field itself and passes it in, so it starts
        // with the same text as the Swing version.
        JTextComponent field = new JTextField(30);
        field.setText("Initial value");
        // Whatever the user types stays in field and is not read after the dialog returns.
        new InputPaneBuilder()
            .owner(evt)
            .mainInstructionText("_Enter your first name")
            .preferredWidth(PreferredWidth.SMALLER)
            .showInputDialogReturnProceed(field);
    }
    
    @Action(text="Show command link options",
            longDescription="Shows a modal dialog to choose an option using command links that can explain the options better than command buttons.")
    public void onShowJGoodiesCommandLinkOptionsPerformed(ActionEvent evt) {
        // This is the only builder demo with no JOptionPane twin, which is why DialogsTab puts a
        // "-" in the Swing column of its row.
        new StandardPaneBuilder()
        .owner(evt)
        .showSaveAllChangesConfirmation(3);
      
    }
    
    @Action(text="Show choice list",
            longDescription="Shows a modal dialog to enter a name in a text field.")
    public static void onShowSwingChoiceListPerformed(ActionEvent evt) {
        // Passing an array of choices makes JOptionPane show a selection list instead of a text
        // field, with "Karen" preselected.
        JOptionPane.showInputDialog(JSDLUtils.getWindowFor(evt),
                "Choose a name", 
                "Application or Command Name", 
                JOptionPane.PLAIN_MESSAGE, 
                null, 
                choices20(),
                "Karen");
    }

    @Action(text="Show choice list",
            longDescription="Shows a modal dialog to enter a name in a text field.")
    public static void onShowJGoodiesChoiceListPerformed(ActionEvent evt) {
        // Typed with Object so the String array from choices20 can serve as the options. "Karen"
        // is the default here as well, as in the Swing version.
        new SingleSelectionPaneBuilder<Object>()
            .owner(evt)
            .mainInstructionText("_Choose a name")
            .options(choices20())
            .defaultOption("Karen")
            .preferredWidth(PreferredWidth.SMALLER)
            .showDialog();
        
    }
    
    // Helper Code **************************************************

    private static String[] choices20() {
        // Builds a new 20-name array on every call, so each dialog gets its own copy. Both
        // choice-list handlers use "Karen", the entry at index 10, as their default.
        return new String[] {
                "Anna", "Barbara", "Carla", "Dora", "Emilia",
                "Fanny", "Grace", "Hanna", "Irina", "Julia",
                "Karen", "Lisa", "Maria", "Nora", "Otto",
                "Peter", "Quentin", "Rune", "Stella", "Talia" };
    }

}
