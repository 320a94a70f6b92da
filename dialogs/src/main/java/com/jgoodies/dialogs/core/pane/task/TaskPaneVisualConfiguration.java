package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.dialogs.core.pane.AbstractStyledPane;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;

import javax.swing.JComponent;

/**
 * The visual configuration of a {@link TaskPane}: adds the footnote areas,
 * the main icon's vertical alignment and the task pane gaps and margins.
 * The content is aligned with the main instruction.
 */
public final class TaskPaneVisualConfiguration extends AbstractStyledPaneVisualConfiguration {

    /**
     * The rows the main instruction icon spans: the main instruction only,
     * or the main instruction and the gap to the content.
     */
    public enum MainInstructionIconVerticalAlignment { MAIN_INSTRUCTION, MAIN_INSTRUCTION_AND_CONTENT }


    private JComponent footnoteArea;
    private JComponent expandedFootnoteArea;
    private MainInstructionIconVerticalAlignment mainInstructionIconVerticalAlignment =
            MainInstructionIconVerticalAlignment.MAIN_INSTRUCTION;


    public TaskPaneVisualConfiguration(AbstractStyledPane<?> pane) {
        super(pane);
    }


    // Areas ******************************************************************

    public JComponent getFootnoteArea() {
        return footnoteArea;
    }

    public void setFootnoteArea(JComponent newValue) {
        JComponent oldValue = footnoteArea;
        footnoteArea = newValue;
        firePropertyChange("footnoteArea", oldValue, newValue);
    }

    public JComponent getExpandedFootnoteArea() {
        return expandedFootnoteArea;
    }

    public void setExpandedFootnoteArea(JComponent newValue) {
        JComponent oldValue = expandedFootnoteArea;
        expandedFootnoteArea = newValue;
        firePropertyChange("expandedFootnoteArea", oldValue, newValue);
    }


    // Alignment **************************************************************

    public MainInstructionIconVerticalAlignment getMainInstructionIconVerticalAlignment() {
        return mainInstructionIconVerticalAlignment;
    }

    public void setMainInstructionIconVerticalAlignment(MainInstructionIconVerticalAlignment newValue) {
        MainInstructionIconVerticalAlignment oldValue = mainInstructionIconVerticalAlignment;
        mainInstructionIconVerticalAlignment = newValue;
        firePropertyChange("mainInstructionIconVerticalAlignment", oldValue, newValue);
    }

    @Override
    public ContentAlignmentLeft getContentAlignmentLeft() {
        return ContentAlignmentLeft.MAIN_INSTRUCTION;
    }


    // Gaps and Margins in Dialog Units ***************************************

    public int getGapMainInstructionIconText() {
        return getLayoutInt("gap.mainInstruction.iconText");
    }

    public int getGapFootnoteIconText() {
        return getLayoutInt("gap.footnote.iconText");
    }

    public int getMarginFootnoteTop() {
        return getLayoutInt("margin.footnote.top");
    }

    public int getMarginFootnoteBottom() {
        return getLayoutInt("margin.footnote.bottom");
    }
}
