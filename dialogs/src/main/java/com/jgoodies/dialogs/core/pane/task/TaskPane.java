package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.JGCommandLink;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.IconType;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.JSDLAccessibleRole;
import com.jgoodies.dialogs.core.pane.AbstractStyledPane;

import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkListener;

/**
 * A styled pane for task dialogs: a main instruction with an icon, a content text
 * or content, command links, a verification check box, a footnote, an optional
 * progress bar and the command bar.
 *
 * @see TaskPaneBuilder
 */
public final class TaskPane extends AbstractStyledPane<TaskPaneVisualConfiguration> {

    // Set by the builder before the UI is installed.
    String mainInstructionText;
    Icon mainInstructionIcon;
    boolean mainInstructionLabelsContent;
    String contentText;
    final Map<Object, String> commandLinks = new LinkedHashMap<>();
    Verification verification;
    String verificationText;
    String footnoteText;

    private boolean verificationSelected;
    private boolean expanded;
    private boolean progressVisible;
    private int progressValue;
    private JComponent commandLinkPanel;


    /**
     * The builder installs the UI once the pane is configured.
     */
    TaskPane() {
        super(TaskPaneVisualConfiguration::new);
    }


    // Main Instruction and Content *******************************************

    public String getMainInstructionText() {
        return mainInstructionText;
    }

    /**
     * Returns the icon set for the main instruction, or else the current look's
     * icon for the message type, if the type has one.
     */
    public Icon getMainInstructionIcon() {
        if (mainInstructionIcon != null) {
            return mainInstructionIcon;
        }
        IconType iconType = getMessageType().iconType();
        return iconType == null ? null : UIManager.getIcon("OptionPane." + iconType.getKey());
    }

    /**
     * Returns whether the main instruction is a label for the content.
     */
    public boolean getMainInstructionLabelsContent() {
        return mainInstructionLabelsContent;
    }

    /**
     * Returns the text shown below the main instruction if there is no content.
     */
    public String getContentText() {
        return contentText;
    }

    /**
     * Links activated in the pane's texts go to the component factory's default listener.
     */
    public HyperlinkListener getHyperlinkListener() {
        return null;
    }


    // Expansion **************************************************************
    // No builder option sets an expanded text, so the pane never has a more/less control.

    public String getExpandedText() {
        return null;
    }

    public String getExpandedControlText() {
        return null;
    }

    public String getCollapsedControlText() {
        return null;
    }

    public boolean getExpandFooter() {
        return false;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean newValue) {
        boolean oldValue = expanded;
        expanded = newValue;
        firePropertyChange("expanded", oldValue, newValue);
    }


    // Progress ***************************************************************

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean newValue) {
        boolean oldValue = progressVisible;
        progressVisible = newValue;
        firePropertyChange("progressVisible", oldValue, newValue);
    }

    /**
     * Nothing sets an indeterminate progress, so the progress bar shows the progress value.
     */
    public boolean isProgressIndeterminate() {
        return false;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int newValue) {
        int oldValue = progressValue;
        progressValue = newValue;
        firePropertyChange("progressValue", oldValue, newValue);
    }


    // Radio Buttons and Command Links ****************************************

    /**
     * No builder option adds radio buttons, so there is no radio button panel.
     */
    public JComponent getRadioButtonPanel() {
        return null;
    }

    /**
     * Returns a panel with a command link per value and description, or null if there are none.
     * Pressing a link commits its value.
     */
    public JComponent getCommandLinkPanel() {
        if (commandLinkPanel == null && !commandLinks.isEmpty()) {
            commandLinkPanel = new JPanel(new GridLayout(0, 1, 0, 2));
            commandLinkPanel.setOpaque(false);
            commandLinks.forEach((value, description) -> {
                String markedText = value instanceof CommandValue
                        ? ((CommandValue) value).getMarkedText()
                        : String.valueOf(value);
                JGCommandLink link = new JGCommandLink();
                MnemonicUtils.configure(link, markedText);
                link.setText("<html><b>" + link.getText() + "</b><br>" + description + "</html>");
                link.setHorizontalAlignment(SwingConstants.LEADING);
                link.addActionListener(e -> commit(value));
                commandLinkPanel.add(link);
            });
        }
        return commandLinkPanel;
    }


    // Verification ***********************************************************

    public String getVerificationText() {
        return verificationText;
    }

    public boolean isVerificationSelected() {
        return verificationSelected;
    }

    /**
     * Sets the check box state and writes a change into the verification, if any.
     */
    public void setVerificationSelected(boolean newValue) {
        boolean oldValue = verificationSelected;
        if (oldValue == newValue) {
            return;
        }
        verificationSelected = newValue;
        if (verification != null) {
            verification.setSelected(newValue);
        }
        firePropertyChange("verificationSelected", oldValue, newValue);
    }

    void initVerificationSelected(boolean selected) {
        verificationSelected = selected;
    }


    // Footnote ***************************************************************

    public String getFootnoteText() {
        return footnoteText;
    }

    /**
     * No builder option sets a footnote icon.
     */
    public Icon getFootnoteIcon() {
        return null;
    }


    // Overriding Superclass Behavior *****************************************

    @Override
    protected String layoutGroup() {
        return "TaskPane";
    }


    @Override
    public String getUIClassID() {
        return "JSDL.TaskPaneUI";
    }


    /**
     * Returns the accessible context, which reports the task pane role.
     */
    @Override
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleTaskPane();
        }
        return accessibleContext;
    }


    private final class AccessibleTaskPane extends AccessibleJComponent {

        @Override
        public AccessibleRole getAccessibleRole() {
            return JSDLAccessibleRole.TASK_PANE;
        }
    }
}
