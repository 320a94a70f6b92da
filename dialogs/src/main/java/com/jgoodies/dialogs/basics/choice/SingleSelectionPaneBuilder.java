/*
 * Builds and shows a dialog where the user picks one option from a single-selection list and
 * returns the chosen value with a cancelled flag. The list can include a leading null entry that
 * is shown with a "none" label. Text and size settings are forwarded to a TaskPaneBuilder.
 * Options, the default option, the null option and the renderer are kept in fields until build
 * creates the JList, wraps its renderer, selects the default and lays out the content. showDialog
 * creates the dialog and adds a window listener that scrolls the selection into view on opening.
 * It then shows the dialog and reads pane.isCancelled and list.getSelectedValue. Double-clicking a
 * row closes the pane through one shared mouse listener.
 */
package com.jgoodies.dialogs.basics.choice;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.basics.ReturnValue;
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
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

public final class SingleSelectionPaneBuilder<V> extends AbstractPaneBuilder<TaskPane, SingleSelectionPaneBuilder<V>> {

    // Backing Fields
    private final TaskPaneBuilder builder = new TaskPaneBuilder();
    /**
     * Null means no supplemental text. The setter rejects blank text, and null also drops the top
     * margin and the form wrapper in buildContent.
     */
    private String supplementalInstructionText;
    private ListCellRenderer<? super V> cellRenderer;
    /**
     * buildChoices iterates this list, so it has to be set before showDialog is called.
     */
    private List<V> options;
    /**
     * Matched against the choices by setSelectedValue. Null selects the null row when that row is
     * enabled.
     */
    private V defaultOption;
    /**
     * When true, buildChoices puts null at index 0 and build wraps the renderer so that row shows
     * nullOptionText.
     */
    private boolean withNullOption;
    private String nullOptionText;

    // Derived Fields
    private JList<V> list;
    /**
     * Assigned in build and read by buildContent, which build calls afterwards.
     */
    private JComponent listView;


    // Instance Creation ******************************************************

    public SingleSelectionPaneBuilder() {
        builder.internalPreferredWidth(PreferredWidth.MEDIUM);
        // Sets the default label for the null row before any call to nullOptionText can replace
        // it.
        nullOptionText = JSDLCoreResources.getCommonLabel("common.meta_option.none");
    }


    // Task Pane Builder Properties *******************************************

    public SingleSelectionPaneBuilder<V> mainInstructionText(String text, Object...args) {
        builder.mainInstructionText(text, args);
        return this;
    }

    public SingleSelectionPaneBuilder<V> supplementalInstructionText(String text, Object...args) {
        supplementalInstructionText = Strings.get(text, args);
        Preconditions.checkNotBlank(supplementalInstructionText, "The %s must not be null, empty, or whitespace.", "supplemental instruction");
        return this;
    }

    public SingleSelectionPaneBuilder<V> verificationText(String text, Object...args) {
        builder.verificationText(text, args);
        return this;
    }

    public SingleSelectionPaneBuilder<V> verificationSelected(boolean b) {
        builder.verificationSelected(b);
        return this;
    }

    public SingleSelectionPaneBuilder<V> verification(Verification verification) {
        builder.verification(verification);
        return this;
    }

    public SingleSelectionPaneBuilder<V> footnoteText(String text, Object...args) {
        builder.footnoteText(text, args);
        return this;
    }

    public SingleSelectionPaneBuilder<V> preferredWidth(int customValue) {
        builder.preferredWidth(customValue);
        return this;
    }

    public SingleSelectionPaneBuilder<V> preferredWidth(PreferredWidth standardizedValue) {
        builder.preferredWidth(standardizedValue);
        return this;
    }

    public SingleSelectionPaneBuilder<V> aspectRatio(double customValue) {
        builder.aspectRatio(customValue);
        return this;
    }

    public SingleSelectionPaneBuilder<V> aspectRatio(AspectRatio standardizedValue) {
        builder.aspectRatio(standardizedValue);
        return this;
    }

    @Override public SingleSelectionPaneBuilder<V> resizable(boolean resizable) {
        return super.resizable(resizable);
    }


    // Options Builder Properties *********************************************

    public SingleSelectionPaneBuilder<V> options(List<V> options) {
        this.options = options;
        return this;
    }

    public SingleSelectionPaneBuilder<V> options(V... options) {
        // Arrays.asList wraps the varargs array in a fixed-size list. buildChoices copies it into
        // a new ArrayList, so the wrapped list is never modified.
        this.options = Arrays.asList(options);
        return this;
    }

    public SingleSelectionPaneBuilder<V> defaultOption(V defaultOption) {
        this.defaultOption = defaultOption;
        return this;
    }

    public SingleSelectionPaneBuilder<V> nullOptionEnabled(boolean b) {
        withNullOption = b;
        return this;
    }

    public SingleSelectionPaneBuilder<V> nullOptionText(String text, Object...args) {
        nullOptionText = Strings.get(text, args);
        Preconditions.checkNotBlank(nullOptionText, "The %s must not be null, empty, or whitespace.", "null option text");
        return this;
    }

    public SingleSelectionPaneBuilder<V> cellRenderer(ListCellRenderer<? super V> renderer) {
        cellRenderer = renderer;
        return this;
    }


    // Building ***************************************************************

    private TaskPane build() {
        // Fails before the list is created when the main instruction is blank. builder.build() is
        // called here only to read that text.
        checkMainInstructionNotBlank(builder.build().getMainInstructionText());

        JGComponentFactory factory = JGComponentFactory.getCurrent();
        list = factory.createList(buildChoices());

        // Without a custom renderer, the factory list's own renderer becomes the delegate, so only
        // the null row renders differently.
        ListCellRenderer<?> delegateRenderer = cellRenderer != null ? cellRenderer : list.getCellRenderer();
        ListCellRenderer    renderer         = withNullOption ? new NullOptionListCellRenderer(delegateRenderer, nullOptionText) : delegateRenderer;

        list.setCellRenderer(renderer);
        // Single selection makes getSelectedValue in showDialog the one chosen value.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // A static listener shared by every dialog. A double-click on a row closes the pane
        // through JSDLUtils.
        list.addMouseListener(MOUSE_DOUBLE_CLICK_CLOSES_PANE_LISTENER);

        JScrollPane scrollPane = new JScrollPane(list);

        // Select normal option before list is shown
        if (defaultOption == null && withNullOption) {
            // Example: with the null option enabled and no default, index 0 is the null row.
            // Otherwise setSelectedValue searches by equals. If defaultOption is null without a
            // null option, or is not among the choices, no row is selected.
            list.setSelectedIndex(0); // Select null option
        } else {
            list.setSelectedValue(defaultOption, true);
        }

        listView = scrollPane;

        builder.mainInstructionLabelsContent(true);
        // Without supplemental text, the list sits directly under the main instruction with no top
        // margin.
        if (supplementalInstructionText == null) {
            builder.marginContentTop(0);
        }

        builder.content(buildContent());
        builder.commitCommands(CommandValue.OK, CommandValue.CANCEL);

        checkStyle();

        return builder.build();
    }

    private JComponent buildContent() {
        // With no supplemental text the scroll pane is the whole content. Otherwise the text goes
        // in row 1, a $pg gap in row 2, and the list in the growing row 3.
        if (supplementalInstructionText == null) {
            return listView;
        }
        return new FormBuilder().columns("fill:default:grow")
                .rows("p, $pg, fill:default:grow")
                .add(supplementalInstructionText).xy(1, 1)
                .add(listView).xy(1, 3)
                .build();
    }

    private List<V> buildChoices() {
        List<V> choices = new ArrayList<>();
        // This is the common case with no nulls. If any nulls are present, the loop drops them, so
        // only the optional leading entry stands for "none".
        if (options.stream().noneMatch(Objects::isNull)) {
            choices.addAll(options);
        } else {
            for (V option : options) {
                if (option != null) {
                    choices.add(option);
                }
            }
        }
        if (withNullOption) {
            // Example: options [a, null, b] with the null option enabled give [null, a, b], so
            // index 0 is always the null row.
            choices.add(0, null);
        }
        return choices;
    }

    public ReturnValue<V> showDialog() {
        TaskPane pane         = build();
        JDialog dialog       = createDialog(pane);

        // setSelectedValue already asked to scroll while the list was not yet shown. This listener
        // repeats the scroll once the window is open.
        dialog.addWindowListener(new OnWindowOpenedEnsureSelectedListIndexVisibleHandler(list));
        dialog.setVisible(true);

        // The selection is read after setVisible returns and is returned even when cancelled is
        // true. A null value means the null row was chosen or nothing was selected.
        return new ReturnValue<>(pane.isCancelled(), list.getSelectedValue());
    }


    // Dialog Builder Overrides ***********************************************

    @Override
    protected String getTitle() {
        // Falls back to the application title and caches it in the inherited field.
        if (title == null) {
            title = JSDLBasicsUtils.getApplicationTitle();
        }
        return title;
    }


    // Style Checking Utilities ***********************************************

    private void checkStyle() {
        checkMainInstructionNotBlank(builder.build().getMainInstructionText());
        checkSupplementalInstructionNullOrNotBlank(supplementalInstructionText);
        // The parentheses rule applies only when the null row is actually displayed.
        if (withNullOption) {
            checkNullOptionEnclosedInParentheses();
        }
    }

    private static void checkMainInstructionNotBlank(String mainInstruction) {
        Preconditions.checkNotBlank(mainInstruction, "The %s must not be null, empty, or whitespace.", "main instruction");
    }

    private static void checkSupplementalInstructionNullOrNotBlank(String supplementalInstruction) {
        if (supplementalInstruction != null) {
            Preconditions.checkNotBlank(supplementalInstruction, "The supplemental instruction must not be empty, or whitespace.");
        }
        // Runs even for null. Only a non-null value has to be non-blank.
        JSDLCoreStyleChecker.getCurrent().checkSupplementalInstructionIsTrimmed(supplementalInstruction);
    }

    private void checkNullOptionEnclosedInParentheses() {
        JSDLCoreStyleChecker.getCurrent().checkMetaOptionEnclosedInParentheses(nullOptionText);
    }


    // Nested types ***********************************************************

    private static final MouseListener MOUSE_DOUBLE_CLICK_CLOSES_PANE_LISTENER = new OnMouseDoubleClickedClosePaneHandler();

    /**
     * Acts only when the click count is exactly 2, so a third rapid click does not close the pane
     * again.
     */
    private static final class OnMouseDoubleClickedClosePaneHandler extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            if (evt.getClickCount() == 2) {
                JSDLUtils.closePaneFor(evt);
            }
        }

    }

    /**
     * Scrolls the list so its selected row is visible once the dialog window has opened.
     */
    private static final class OnWindowOpenedEnsureSelectedListIndexVisibleHandler extends WindowAdapter {

        private final JList<?> list;

        OnWindowOpenedEnsureSelectedListIndexVisibleHandler(JList<?> list) {
            this.list = list;
        }

        @Override
        public void windowOpened(WindowEvent evt) {
            // Under single selection, getMinSelectionIndex is the index of the one selected row.
            list.ensureIndexIsVisible(list.getMinSelectionIndex());
        }

    }

    /**
     * Shows nullText for null values using DefaultListCellRenderer's own rendering and passes
     * every other value to the delegate. The delegate is kept raw so it accepts any Object value.
     */
    private static final class NullOptionListCellRenderer extends DefaultListCellRenderer {

        private final ListCellRenderer delegate;
        private final String nullText;

        NullOptionListCellRenderer(ListCellRenderer<?> delegate, String nullText) {
            this.delegate = Preconditions.checkNotNull(delegate, "The %s must not be null.", "wrapped ListCellRenderer");
            // Checks the text again here because this renderer can be built only with a non-blank
            // label.
            this.nullText = Preconditions.checkNotBlank(nullText, "The %s must not be null, empty, or whitespace.", "null text");
        }

        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            return value == null
                    ? super.getListCellRendererComponent(list, nullText, index, isSelected, cellHasFocus)
                    : delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }

    }

}
