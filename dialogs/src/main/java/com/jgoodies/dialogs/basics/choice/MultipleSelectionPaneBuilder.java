/*
 * Builds and shows a dialog in which the user ticks any number of items in a check-box list, then
 * returns the ticked items, their indices and whether the dialog was cancelled. Text, size and
 * verification settings are forwarded to an internal TaskPaneBuilder, while items and initial
 * inclusions go into one ListViewModel. The nested CheckBoxListView binds its list to that model,
 * so the check boxes and the Select All and Clear All buttons all edit the same inclusion state.
 * showDialog runs build, which checks the main instruction, creates the view, sets content and
 * OK/Cancel commands, and runs the style checks. After the dialog returns, showDialog reads the
 * result back from the model.
 */
package com.jgoodies.dialogs.basics.choice;

import com.jgoodies.application.handler.BasicHandlers;
import com.jgoodies.application.handler.BasicObjectHandler;
import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.basics.internal.JSDLBasicsUtils;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;
import com.jgoodies.dialogs.core.internal.JSDLCoreResources;
import com.jgoodies.dialogs.core.internal.JSDLCoreStyleChecker;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;

public final class MultipleSelectionPaneBuilder<V> extends AbstractPaneBuilder<TaskPane, MultipleSelectionPaneBuilder<V>> {

    // Backing Fields
    private final ListViewModel<V> model = new ListViewModel<>();
    private final TaskPaneBuilder builder = new TaskPaneBuilder();
    /**
     * Null means no supplemental text. The setter rejects blank text, so once set the value is
     * never blank. Null also removes the top content margin in build and collapses the gap row in
     * buildContent.
     */
    private String supplementalInstructionText;
    /**
     * Null keeps the JGCheckBoxList's own renderer. The value is read only when CheckBoxListView
     * is created inside build.
     */
    private ListCellRenderer<? super V> cellRenderer;


    // Instance Creation ******************************************************

    public MultipleSelectionPaneBuilder() {
        // Sets the starting width through internalPreferredWidth, which is a separate path from
        // the public preferredWidth setters below.
        builder.internalPreferredWidth(PreferredWidth.SMALL);
    }


    // Task Pane Builder Properties *******************************************

    public MultipleSelectionPaneBuilder<V> mainInstructionText(String text, Object...args) {
        builder.mainInstructionText(text, args);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> supplementalInstructionText(String text, Object...args) {
        // Strings.get formats the text with args, and the check after it throws on a null, empty
        // or whitespace result. As a result, this setter cannot reset the text to null.
        supplementalInstructionText = Strings.get(text, args);
        Preconditions.checkNotBlank(supplementalInstructionText, "The %s must not be null, empty, or whitespace.", "supplemental instruction");
        return this;
    }

    public MultipleSelectionPaneBuilder<V> verificationText(String markedText, Object...args) {
        builder.verificationText(markedText, args);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> verificationSelected(boolean b) {
        builder.verificationSelected(b);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> verification(Verification verification) {
        builder.verification(verification);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> footnoteText(String text, Object...args) {
        builder.footnoteText(text, args);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> preferredWidth(int customValue) {
        builder.preferredWidth(customValue);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> preferredWidth(PreferredWidth standardizedValue) {
        builder.preferredWidth(standardizedValue);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> aspectRatio(double customValue) {
        builder.aspectRatio(customValue);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> aspectRatio(AspectRatio standardizedValue) {
        builder.aspectRatio(standardizedValue);
        return this;
    }

    @Override public MultipleSelectionPaneBuilder<V> resizable(boolean resizable) {
        return super.resizable(resizable);
    }


    // Options Builder Properties *********************************************

    public MultipleSelectionPaneBuilder<V> items(List<V> items) {
        model.setItems(items);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> items(V... items) {
        model.setItems(items);
        return this;
    }

    /**
     * Takes a single item, not a list, and passes it to the model's inclusion setter. That is the
     * same state Select All and Clear All change and showDialog reads back.
     */
    public MultipleSelectionPaneBuilder<V> selectedItems(V initialSelection) {
        model.setIncludedItems(initialSelection);
        return this;
    }

    public MultipleSelectionPaneBuilder<V> cellRenderer(ListCellRenderer<? super V> renderer) {
        cellRenderer = renderer;
        return this;
    }


    // Building ***************************************************************

    private TaskPane build() {
        // Fails before any component is created when the main instruction is blank.
        // builder.build() is called here only to read that text.
        checkMainInstructionNotBlank(builder.build().getMainInstructionText());

        // The view constructor reads supplementalInstructionText, cellRenderer and the model from
        // this builder, so every setter has to be called before showDialog.
        CheckBoxListView<V> view = new CheckBoxListView<>(this);

        builder.mainInstructionLabelsContent(true);
        // When there is no supplemental text, the list starts directly under the main instruction,
        // with no top margin.
        if (supplementalInstructionText == null) {
            builder.marginContentTop(0);
        }

        builder.content(view.buildContent());
        builder.commitCommands(CommandValue.OK, CommandValue.CANCEL);

        // Repeats the main instruction check and adds the supplemental-text checks, including the
        // trim check of the current style checker.
        checkStyle();

        return builder.build();
    }

    public ListReturnValue<V> showDialog() {
        // The model is read only after showDialogReturnCancelled returns. The included items and
        // indices are returned even when cancelled is true, so callers have to check the flag.
        boolean cancelled = showDialogReturnCancelled(build());

        return new ListReturnValue<>(cancelled, model.getIncludedItems(), model.getIncludedIndices());
    }


    // Dialog Builder Overrides ***********************************************

    @Override
    protected String getTitle() {
        // Falls back to the application title and caches it in the inherited field, so the lookup
        // happens at most once per builder.
        if (title == null) {
            title = JSDLBasicsUtils.getApplicationTitle();
        }
        return title;
    }


    // Style Checking Utilities ***********************************************

    private void checkStyle() {
        checkMainInstructionNotBlank(builder.build().getMainInstructionText());
        checkSupplementalInstructionNullOrNotBlank(supplementalInstructionText);
    }

    private static void checkMainInstructionNotBlank(String mainInstruction) {
        Preconditions.checkNotBlank(mainInstruction, "The %s must not be null, empty, or whitespace.", "main instruction");
    }

    private static void checkSupplementalInstructionNullOrNotBlank(String supplementalInstruction) {
        // Null is allowed. Only a non-null value must be non-blank, and the trim check below runs
        // in both cases.
        if (supplementalInstruction != null) {
            Preconditions.checkNotBlank(supplementalInstruction, "The supplemental instruction must not be empty, or whitespace.");
        }
        JSDLCoreStyleChecker.getCurrent().checkSupplementalInstructionIsTrimmed(supplementalInstruction);
    }


    // Inner Classes **********************************************************

    public static final class CheckBoxListView<E> {


        // Backing Fields *****************************************************

        private final MultipleSelectionPaneBuilder<E> builder;

        /**
         * Stays null when the supplemental text is blank or unset. buildContent relies on that
         * null to size the gap row.
         */
        private JComponent       supplementalInstruction;
        private JGCheckBoxList<E>      list;
        private JButton          selectAllButton;
        private JButton          clearAllButton;


        // Instance Creation **************************************************

        CheckBoxListView(MultipleSelectionPaneBuilder<E> builder) {
            this.builder = builder;
            // The order matters: initBindings and initEventHandling use the list and buttons that
            // initComponents creates.
            initComponents();
            initBindings();
            initEventHandling();
        }


        // Initialization *****************************************************

        private void initComponents() {
            JGComponentFactory factory = JGComponentFactory.getCurrent();

            // Because the setter rejects blank text, this test in practice only separates null
            // from set.
            if (Strings.isNotBlank(builder.supplementalInstructionText)) {
                supplementalInstruction = factory.createStaticText(builder.supplementalInstructionText);
            }

            list = new JGCheckBoxList<>();
            if (builder.cellRenderer != null) {
                list.setCellRenderer(builder.cellRenderer);
            }

            selectAllButton = factory.createButton(
                    JSDLCoreResources.getMarkedCommonLabel("common.select_all.boxes"));
            clearAllButton = factory.createButton(
                    JSDLCoreResources.getMarkedCommonLabel("common.clear_all.boxes"));
        }

        private void initBindings() {
            // Three models come from the one ListViewModel: the data model holds the items, the
            // selection model holds the highlighted row, and the inclusion model holds the ticked
            // boxes that the result is read from.
            list.setModel(getModel().getDataModel());
            list.setSelectionModel(getModel().getSelectionModel());
            list.setInclusionModel(getModel().getInclusionModel());
        }

        private void initEventHandling() {
            BasicObjectHandler<?> handler = BasicHandlers.handler();

            handler.actionListener(this::onSelectAllPerformed)
                   .addTo(selectAllButton);
            handler.actionListener(this::onClearAllPerformed)
                   .addTo(clearAllButton);
        }


        // Handling ***********************************************************

        private void onSelectAllPerformed(ActionEvent evt) {
            // Changes only the inclusion model. The list shows the change through the binding made
            // in initBindings.
            getModel().includeAll();
        }

        private void onClearAllPerformed(ActionEvent evt) {
            // Unticks every box through the inclusion model. The item list and the highlighted row
            // stay unchanged.
            getModel().clearInclusions();
        }


        // Building ***********************************************************

        JComponent buildContent() {
            // The row spec becomes "p, $pg, fill:default:grow" when there is supplemental text and
            // "p, 0, fill:default:grow" when there is not. Row 3, holding the list and its
            // buttons, is the only row that grows.
            boolean hasSupplementalInstruction = (supplementalInstruction != null);
            return new FormBuilder().columns("fill:default:grow")
                    .rows("p, %s, fill:default:grow", hasSupplementalInstruction ? "$pg" : "0")
                    .add(supplementalInstruction).xy(1, 1)
                    .add(buildListView()).xy(1, 3)
                    .build();
        }

        private JComponent buildListView() {
            return new ListViewBuilder().listView(list).listBar(selectAllButton, clearAllButton).build();
        }


        // Helper Methods *****************************************************

        private ListViewModel<E> getModel() {
            // Returns the builder's own model instance, which is the same object showDialog reads
            // the included items and indices from.
            return builder.model;
        }

    }

}
