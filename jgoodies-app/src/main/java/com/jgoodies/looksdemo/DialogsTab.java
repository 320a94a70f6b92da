/*
 * Builds the Dialogs tab as a two-column form of task links, one link per dialog action of
 * DemoModel. The constructor first creates all links and then, only when a model is given, binds
 * each link to its action by key. build then places them on the form: Swing file chooser and
 * JOptionPane demos on the left, native file chooser and JGoodies builder demos on the right. Rows
 * are shared, so each JOptionPane link sits beside its builder counterpart. Construction must
 * precede build, because build reads the link fields that the constructor fills.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.util.FocusTraversalType;

import javax.swing.JComponent;

final class DialogsTab {
    
    /**
     * May be null; then the links are created but get no actions, and build can still lay out the
     * form.
     */
    private final DemoModel model;
    
    /**
     * Each link is created in initComponents, given its action in initEventHandling and placed in
     * build. Adding a demo therefore touches all three methods and may need another row in the
     * layout spec.
     */
    private JGHyperlink showSwingFileChooserLink;
    private JGHyperlink showSwingError;
    private JGHyperlink showSwingAwarenessWarning;
    private JGHyperlink showSwingImminentProblem;
    private JGHyperlink showSwingRiskyActionConfirmation;
    private JGHyperlink showSwingGeneralConfirmation;
    private JGHyperlink showSwingYesNoConfirmation;
    private JGHyperlink showSwingActionSuccess;
    private JGHyperlink showSwingInput;
    private JGHyperlink showSwingChoiceList;
    private JGHyperlink showNativeFileChooserLink;
    private JGHyperlink showJGoodiesError;
    private JGHyperlink showJGoodiesAwarenessWarning;
    private JGHyperlink showJGoodiesImminentProblem;
    private JGHyperlink showJGoodiesRiskyActionConfirmation;
    private JGHyperlink showJGoodiesGeneralConfirmation;
    private JGHyperlink showJGoodiesYesNoConfirmation;
    private JGHyperlink showJGoodiesActionSuccess;
    private JGHyperlink showJGoodiesInput;
    private JGHyperlink showJGoodiesCommandLinkOptions;
    private JGHyperlink showJGoodiesChoiceList;
    
    // Instantiation ************************************************
    
    DialogsTab(DemoModel model) {
        this.model = model;
        initComponents();
        // Skipping the binding keeps a null model from being dereferenced in initEventHandling.
        if (model != null) {
            initEventHandling();
        }
   }

    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        // Creation order has no effect on the layout, because positions are fixed later by the xy
        // calls in build.
        showSwingFileChooserLink = factory.createTaskLink();
        showSwingError = factory.createTaskLink();
        showSwingAwarenessWarning = factory.createTaskLink();
        showSwingImminentProblem = factory.createTaskLink();
        showSwingRiskyActionConfirmation = factory.createTaskLink();
        showSwingGeneralConfirmation = factory.createTaskLink();
        showSwingYesNoConfirmation = factory.createTaskLink();
        showSwingActionSuccess = factory.createTaskLink();
        showSwingInput = factory.createTaskLink();
        showSwingChoiceList = factory.createTaskLink();
        showNativeFileChooserLink = factory.createTaskLink();
        showJGoodiesError = factory.createTaskLink();
        showJGoodiesAwarenessWarning = factory.createTaskLink();
        showJGoodiesImminentProblem = factory.createTaskLink();
        showJGoodiesRiskyActionConfirmation = factory.createTaskLink();
        showJGoodiesGeneralConfirmation = factory.createTaskLink();
        showJGoodiesYesNoConfirmation = factory.createTaskLink();
        showJGoodiesActionSuccess = factory.createTaskLink();
        showJGoodiesInput = factory.createTaskLink();
        showJGoodiesCommandLinkOptions = factory.createTaskLink();
        showJGoodiesChoiceList = factory.createTaskLink();
    }

    private void initEventHandling() {
        // Each key is a DemoModel handler name without its on prefix and Performed suffix, for
        // example ShowSwingError for onShowSwingErrorPerformed. The two input links use the
        // TextFieldInput handlers, so their keys differ from their field names, and renaming a
        // handler means updating its key here.
        showSwingFileChooserLink.setAction(model.getAction("ShowSwingFileChooser"));
        showSwingError.setAction(model.getAction("ShowSwingError"));
        showSwingAwarenessWarning.setAction(model.getAction("ShowSwingAwarenessWarning"));
        showSwingImminentProblem.setAction(model.getAction("ShowSwingImminentProblem"));
        showSwingRiskyActionConfirmation.setAction(model.getAction("ShowSwingRiskyActionConfirmation"));
        showSwingGeneralConfirmation.setAction(model.getAction("ShowSwingGeneralConfirmation"));
        showSwingYesNoConfirmation.setAction(model.getAction("ShowSwingYesNoConfirmation"));
        showSwingActionSuccess.setAction(model.getAction("ShowSwingActionSuccess"));
        showSwingInput.setAction(model.getAction("ShowSwingTextFieldInput"));
        showSwingChoiceList.setAction(model.getAction("ShowSwingChoiceList"));
        showNativeFileChooserLink.setAction(model.getAction("ShowNativeFileChooser"));
        showJGoodiesError.setAction(model.getAction("ShowJGoodiesError"));
        showJGoodiesAwarenessWarning.setAction(model.getAction("ShowJGoodiesAwarenessWarning"));
        showJGoodiesImminentProblem.setAction(model.getAction("ShowJGoodiesImminentProblem"));
        showJGoodiesRiskyActionConfirmation.setAction(model.getAction("ShowJGoodiesRiskyActionConfirmation"));
        showJGoodiesGeneralConfirmation.setAction(model.getAction("ShowJGoodiesGeneralConfirmation"));
        showJGoodiesYesNoConfirmation.setAction(model.getAction("ShowJGoodiesYesNoConfirmation"));
        showJGoodiesActionSuccess.setAction(model.getAction("ShowJGoodiesActionSuccess"));
        showJGoodiesInput.setAction(model.getAction("ShowJGoodiesTextFieldInput"));
        showJGoodiesCommandLinkOptions.setAction(model.getAction("ShowJGoodiesCommandLinkOptions"));
        showJGoodiesChoiceList.setAction(model.getAction("ShowJGoodiesChoiceList"));
    }

    JComponent build() {
        FormBuilder builder = new FormBuilder();
        
        // Columns 1 and 3 hold the links, and column 2 is a 24dlu gap. The row spec expands to 25
        // rows: 1 p, 2 $lg, 3 p, 4 14dlu, 5 p, then ten $lg/p pairs as rows 6 to 25. Content
        // therefore sits only on odd rows, with titles at rows 1 and 5.
        builder.columns("left:pref, 24dlu, left:pref")
               .rows("p, 1*($lg, p), 14dlu, p, 10*($lg, p)")
               .padding(Paddings.DIALOG)
               .focusTraversalType(FocusTraversalType.CONTAINER_ORDER);
        
        builder.addTitle("Swing").xy(1, 1);
        builder.add(showSwingFileChooserLink).xy(1, 3);
        
        builder.addTitle("JOptionPane").xy(1, 5);
        builder.add(showSwingError).xy(1, 7);
        builder.add(showSwingAwarenessWarning).xy(1, 9);
        builder.add(showSwingImminentProblem).xy(1, 11);
        builder.add(showSwingRiskyActionConfirmation).xy(1, 13);
        builder.add(showSwingGeneralConfirmation).xy(1, 15);
        builder.add(showSwingYesNoConfirmation).xy(1, 17);
        builder.add(showSwingActionSuccess).xy(1, 19);
        builder.add(showSwingInput).xy(1, 21);
        // Row 23 of the Swing column gets the text "-" because the command-link demo at that row
        // of the right column has no JOptionPane counterpart.
        builder.add("-").xy(1, 23);
        builder.add(showSwingChoiceList).xy(1, 25);
        
        // The right column reuses the left column's row numbers, so each builder variant lines up
        // with its JOptionPane twin.
        builder.addTitle("Native").xy(3, 1);
        builder.add(showNativeFileChooserLink).xy(3, 3);

        builder.addTitle("JGoodies Dialogs").xy(3, 5);
        builder.add(showJGoodiesError).xy(3, 7);
        builder.add(showJGoodiesAwarenessWarning).xy(3, 9);
        builder.add(showJGoodiesImminentProblem).xy(3, 11);
        builder.add(showJGoodiesRiskyActionConfirmation).xy(3, 13);
        builder.add(showJGoodiesGeneralConfirmation).xy(3, 15);
        builder.add(showJGoodiesYesNoConfirmation).xy(3, 17);
        builder.add(showJGoodiesActionSuccess).xy(3, 19);
        builder.add(showJGoodiesInput).xy(3, 21);
        builder.add(showJGoodiesCommandLinkOptions).xy(3, 23);
        builder.add(showJGoodiesChoiceList).xy(3, 25);
        
        return builder.build();
    }
    
    
}
