package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.common.base.Strings;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.AbstractPaneBuilder;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Builds {@link TaskPane}s. Every {@link #build()} creates a new pane from the
 * current settings, and the settings may still be changed after a build;
 * a builder given a built pane returns that pane instead.
 */
public final class TaskPaneBuilder extends AbstractPaneBuilder<TaskPane, TaskPaneBuilder> {

    /**
     * A pane built elsewhere that this builder shows; null if this builder builds its panes.
     */
    private final TaskPane builtPane;

    private int defaultPreferredWidth;
    private Integer preferredWidth;
    private double aspectRatio;
    private LayoutType layoutType = LayoutType.DEFAULT;
    private MessageType messageType = MessageType.PLAIN;
    private String mainInstructionText;
    private Icon mainInstructionIcon;
    private TaskPaneVisualConfiguration.MainInstructionIconVerticalAlignment mainInstructionIconVerticalAlignment;
    private boolean mainInstructionLabelsContent;
    private String contentText;
    private JComponent content;
    private Object[] commitCommands = {};
    private Object cancelCommand;
    private Boolean cancelAllowed;
    private Object[] additionalCommands = {};
    private final Map<Object, String> commandLinks = new LinkedHashMap<>();
    private Verification verification;
    private String verificationText;
    private boolean verificationSelected;
    private String footnoteText;
    private JComponent initialFocusOwner;
    private boolean initialFocusVisible = true;
    private Integer marginContentTop;


    // Instantiation **********************************************************

    public TaskPaneBuilder() {
        this(null);
    }

    /**
     * Creates a builder that shows the given, already built pane; it adds the owner and title.
     */
    public TaskPaneBuilder(TaskPane pane) {
        builtPane = pane;
    }


    // Size and Layout ********************************************************

    /**
     * Sets the default preferred width that a later {@code preferredWidth} call replaces.
     */
    public TaskPaneBuilder internalPreferredWidth(PreferredWidth standardizedValue) {
        defaultPreferredWidth = standardizedValue.dlu();
        return this;
    }

    /**
     * Sets the preferred width in dialog units.
     */
    public TaskPaneBuilder preferredWidth(int customValue) {
        preferredWidth = customValue;
        return this;
    }

    public TaskPaneBuilder preferredWidth(PreferredWidth standardizedValue) {
        return preferredWidth(standardizedValue.dlu());
    }

    /**
     * Sets the ratio of width / height.
     */
    public TaskPaneBuilder aspectRatio(double customValue) {
        aspectRatio = customValue;
        return this;
    }

    public TaskPaneBuilder aspectRatio(AspectRatio standardizedValue) {
        return aspectRatio(standardizedValue.value());
    }

    /**
     * Gives the pane this builder's preferred width and aspect ratio.
     */
    public TaskPane applySizeTo(TaskPane pane) {
        pane.setPreferredWidth(preferredWidth != null ? preferredWidth : defaultPreferredWidth);
        pane.setAspectRatio(aspectRatio);
        return pane;
    }

    public TaskPaneBuilder layoutType(LayoutType layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    /**
     * Sets the top content margin in dialog units.
     */
    public TaskPaneBuilder marginContentTop(int dlu) {
        marginContentTop = dlu;
        return this;
    }


    // Main Instruction and Content *******************************************

    /**
     * Sets the message type; a type with an icon type provides the default main instruction icon.
     */
    public TaskPaneBuilder messageType(MessageType messageType) {
        this.messageType = messageType;
        return this;
    }

    public TaskPaneBuilder mainInstructionText(String text, Object... args) {
        mainInstructionText = Strings.get(text, args);
        return this;
    }

    public TaskPaneBuilder mainInstructionIcon(Icon icon) {
        mainInstructionIcon = icon;
        return this;
    }

    /**
     * Sets an icon that is cropped by the given insets, e.g. to remove transparent edges.
     */
    public TaskPaneBuilder mainInstructionIcon(Icon icon, Insets cropInsets) {
        return mainInstructionIcon(icon == null ? null : new CroppedIcon(icon, cropInsets));
    }

    public TaskPaneBuilder mainInstructionIconVerticalAlignment(
            TaskPaneVisualConfiguration.MainInstructionIconVerticalAlignment alignment) {
        mainInstructionIconVerticalAlignment = alignment;
        return this;
    }

    /**
     * Sets whether the main instruction is a label for the content;
     * its mnemonic then moves the focus to the content.
     */
    public TaskPaneBuilder mainInstructionLabelsContent(boolean b) {
        mainInstructionLabelsContent = b;
        return this;
    }

    /**
     * Sets the text shown below the main instruction if no content is set.
     */
    public TaskPaneBuilder contentText(String text, Object... args) {
        contentText = Strings.get(text, args);
        return this;
    }

    public TaskPaneBuilder content(JComponent content) {
        this.content = content;
        return this;
    }

    public TaskPaneBuilder footnoteText(String text, Object... args) {
        footnoteText = Strings.get(text, args);
        return this;
    }


    // Commands ***************************************************************

    /**
     * Sets the commit objects: {@code CommandValue}s, marked {@code String}s or {@code Action}s.
     */
    public TaskPaneBuilder commitCommands(Object... commitCommands) {
        this.commitCommands = commitCommands;
        return this;
    }

    /**
     * Sets the commit object that cancels the pane.
     */
    public TaskPaneBuilder cancelCommand(Object cancelCommand) {
        this.cancelCommand = cancelCommand;
        return this;
    }

    /**
     * Sets whether the window's close button and Escape cancel the pane.
     */
    public TaskPaneBuilder cancelAllowed(boolean b) {
        cancelAllowed = b;
        return this;
    }

    /**
     * Sets the objects for the buttons placed apart from the commit buttons.
     */
    public TaskPaneBuilder additionalCommands(Object... additionalCommands) {
        this.additionalCommands = additionalCommands;
        return this;
    }

    /**
     * Adds a command link; pressing it commits the given value.
     */
    public TaskPaneBuilder addCommandLink(Object value, String description) {
        commandLinks.put(value, description);
        return this;
    }


    // Verification ***********************************************************

    /**
     * Sets the verification that provides the check box text and selection,
     * and receives the user's choice.
     */
    public TaskPaneBuilder verification(Verification verification) {
        this.verification = verification;
        return this;
    }

    public TaskPaneBuilder verificationText(String markedText, Object... args) {
        verificationText = Strings.get(markedText, args);
        return this;
    }

    public TaskPaneBuilder verificationSelected(boolean b) {
        verificationSelected = b;
        return this;
    }


    // Focus ******************************************************************

    public TaskPaneBuilder initialFocusOwner(JComponent component) {
        initialFocusOwner = component;
        return this;
    }

    /**
     * False gives the initial focus to the pane, so no component shows a focus.
     */
    public TaskPaneBuilder initialFocusVisible(boolean b) {
        initialFocusVisible = b;
        return this;
    }


    // Building and Showing ***************************************************

    public TaskPane build() {
        if (builtPane != null) {
            return builtPane;
        }
        TaskPane pane = applySizeTo(new TaskPane());
        pane.setLayoutType(layoutType);
        pane.setMessageType(messageType);
        pane.setContent(content);
        pane.setCommitCommands(commitCommands);
        pane.setAdditionalCommands(additionalCommands);
        pane.setCancelCommand(cancelCommand);
        if (cancelAllowed != null) {
            pane.setCancelAllowed(cancelAllowed);
        }
        pane.setInitialFocusOwner(initialFocusOwner);
        pane.setInitialFocusVisible(initialFocusVisible);
        pane.mainInstructionText = mainInstructionText;
        pane.mainInstructionIcon = mainInstructionIcon;
        pane.mainInstructionLabelsContent = mainInstructionLabelsContent;
        pane.contentText = contentText;
        pane.commandLinks.putAll(commandLinks);
        pane.footnoteText = footnoteText;
        pane.verification = verification;
        pane.verificationText = verificationText == null && verification != null
                ? verification.getText()
                : verificationText;
        pane.initVerificationSelected(verification != null ? verification.isSelected() : verificationSelected);
        if (mainInstructionIconVerticalAlignment != null) {
            pane.getVisualConfiguration().setMainInstructionIconVerticalAlignment(mainInstructionIconVerticalAlignment);
        }
        if (marginContentTop != null) {
            pane.getVisualConfiguration().setMarginContentTop(marginContentTop);
        }
        pane.updateUI();
        return pane;
    }

    public void showDialog() {
        showDialog(build());
    }

    /**
     * @return true if the pane has been cancelled
     */
    public boolean showDialogReturnCancelled() {
        return showDialogReturnCancelled(build());
    }


    // Helper Class ***********************************************************

    /**
     * Paints the part of an icon that lies inside the given insets.
     */
    private static final class CroppedIcon implements Icon {

        private final Icon icon;
        private final Insets insets;

        CroppedIcon(Icon icon, Insets insets) {
            this.icon = icon;
            this.insets = insets;
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            Graphics g2 = g.create(x, y, getIconWidth(), getIconHeight());
            icon.paintIcon(c, g2, -insets.left, -insets.top);
            g2.dispose();
        }

        @Override
        public int getIconWidth() {
            return icon.getIconWidth() - insets.left - insets.right;
        }

        @Override
        public int getIconHeight() {
            return icon.getIconHeight() - insets.top - insets.bottom;
        }
    }
}
