package com.jgoodies.dialogs.core.internal;

import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.jsdl.focus.JGLayoutFocusTraversalPolicy;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.layout.internal.AbstractButtonPanelBuilder;
import com.jgoodies.layout.layout.ColumnSpec;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.FormLayout;
import com.jgoodies.layout.layout.FormSpecs;
import com.jgoodies.layout.layout.RowSpec;
import com.jgoodies.layout.layout.Sizes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A builder that creates a command bar. Uses one command bar style
 * for Mac OS and another one for all other platforms.
 */
public final class JSDLCommandBarBuilder extends AbstractButtonPanelBuilder<JSDLCommandBarBuilder> {
    
    
    /**
     * Starts without columns; every button and gap appends its own. The single row centers
     * components vertically at preferred height.
     */
    private static final ColumnSpec[]	COL_SPECS       = new ColumnSpec[0];
    private static final RowSpec[]		ROW_SPECS       = { RowSpec.decode("center:pref") };
    
    
    /**
     * Determines the width of the gap added after the other commit buttons
     * if the first of them is unsafe (Discard, Don't Save).
     * This gap is only added on the Mac.
     */
    private static final ConstantSize UNSAFE_BUTTON_GAP    = Sizes.dlu(17);


    // Instantiation **********************************************************

    public JSDLCommandBarBuilder() {
        this(new JPanel(null));
    }


    public JSDLCommandBarBuilder(JPanel panel) {
        super(new FormLayout(COL_SPECS, ROW_SPECS), panel);
    }


    // Building the Command Bar ***********************************************

    public void setButtons(JButton[] commitButtons, JButton[] additionalCommandButtons, JButton cancelButton) {
        // Clearing lets setButtons be called again on the same panel without stacking columns from
        // the previous call.
        if (getPanel().getComponentCount() > 0)	{
            clearComponentsAndColumns();
        }
        getPanel().setFocusTraversalPolicy(
            new JGLayoutFocusTraversalPolicy());
        // Makes the panel provide its own focus traversal, so the layout-order policy set above
        // governs its buttons.
        getPanel().setFocusTraversalPolicyProvider(true);
        if (SystemUtils.IS_OS_MAC) {
            addButtonsMac(commitButtons, additionalCommandButtons, cancelButton);
        } else {
            addButtonsOther(commitButtons, additionalCommandButtons, cancelButton);
        }
    }


    private void addButtonsMac(
        JButton[] commitButtons,
        JButton[] additionalCommandButtons,
        JButton cancelButton) {
        // On the Mac we order the buttons as follows:
        // [additional commands, other commit buttons, cancel button, action button]
        if (additionalCommandButtons != null) {
            addButton(additionalCommandButtons);
            addUnrelatedGap();
        }
        addGrowingGap();
        // With two or fewer commit buttons no action button is split off and cancelButton gets no
        // separate slot.
        if ((commitButtons == null) || (commitButtons.length <= 2)) {
            addButton(commitButtons);
            return;
        }

        // The first commit button is the action button; it goes to the far right.
        final List<JButton> otherCommitButtons = new ArrayList<>(Arrays.asList(commitButtons));
        // Example: commit buttons [Save, Don't Save, Cancel] with Cancel as cancelButton give:
        // growing gap, Don't Save, 17 dlu gap, Cancel, related gap, Save.
        final JButton actionButton = otherCommitButtons.get(0);
        otherCommitButtons.remove(0);
        // cancelButton is placed only if it is also among the commit buttons after the first;
        // otherwise it is left out.
        int cancelIndex = cancelButton == null ? -1 : otherCommitButtons.indexOf(cancelButton);
        if (cancelIndex != -1)	{                         // Found the cancel button.
            otherCommitButtons.remove(cancelIndex);       // Now remove the cancel button from the other buttons.
        }

        if (otherCommitButtons.size() > 0)	{
            addButton(otherCommitButtons);
            // addButton reverses the order on the Mac, so element 0 ends up rightmost, next to
            // this gap.
            if (isUnsafe(otherCommitButtons.get(0))) {    // Add a wider gap after unsafe buttons.
                addGap(UNSAFE_BUTTON_GAP);
            } else {
                addRelatedGap();
            }
        }
        if (cancelIndex != -1)	{
            addButton(cancelButton);
            addRelatedGap();
        }
        addButton(actionButton);                       // Add the action button.
    }


    private void addButtonsOther(
        JButton[] commitButtons,
        JButton[] additionalCommandButtons,
        JButton cancelButton) {
        // On other platforms we order the buttons as follows:
        // [additional command buttons, commit buttons]
        addGrowingGap();
        // The growing gap added first pushes all buttons to the right edge. cancelButton gets no
        // separate slot here; it appears only if it is among the commit buttons.
        if (additionalCommandButtons != null) {
            addButton(additionalCommandButtons);
            addUnrelatedGap();
        }
        addButton(commitButtons);
    }


    private void addGrowingGap() {
        appendGrowingGapColumn();
        // Every append is followed by nextColumn so the next add lands in the new column.
        nextColumn();
    }
    
    
    @Override
	protected JSDLCommandBarBuilder addRelatedGap() {
        appendRelatedComponentsGapColumn();
        nextColumn();
        return this;
    }
    
    
    @Override
	protected JSDLCommandBarBuilder addUnrelatedGap() {
        appendUnrelatedComponentsGapColumn();
        nextColumn();
        return this;
    }
    
    
    private void addGap(ConstantSize width) {
        getLayout().appendColumn(ColumnSpec.createGap(width));
        nextColumn();
    }
    
    @Override
	protected JSDLCommandBarBuilder addButton(JComponent button) {
        getLayout().appendColumn(FormSpecs.BUTTON_COLSPEC);
        add(button);
        nextColumn();
        return this;
    }
    
    @Override
	protected JSDLCommandBarBuilder addButton(JComponent... buttons) {
        // Null or empty adds nothing, not even a column.
        if ((buttons == null) || (buttons.length == 0)) return this;

        final int count = buttons.length;
        // On the Mac the array is laid out right to left, e.g. [A, B, C] appears as C, B, A.
        final boolean leftToRight = !SystemUtils.IS_OS_MAC;
        for (int i = 0; i < count; i++) {
            int index = leftToRight ? i : count - 1 - i;
            addButton(buttons[index]);
            // Gaps go only between buttons, never after the last one.
            if (i < buttons.length - 1) {
                addRelatedGap();
            }
        }
        return this;
    }


    /**
     * Adds the buttons and updates the layout's column index accordingly.
     */
    private void addButton(List<JButton> buttons) {
        addButton(buttons.toArray(new JButton[0]));
    }


    private void clearComponentsAndColumns() {
        getPanel().removeAll();
        // FormLayout columns are 1-based; removing from the last keeps the remaining indices
        // valid.
        for (int i = getLayout().getColumnCount(); i > 0; i--) {
            getLayout().removeColumn(i);
        }
        setColumn(1);
    }


    private static boolean isUnsafe(JButton button) {
        // Compares against the labels in the default locale, so a button with text in another
        // locale or with custom text counts as safe.
        final String text = button.getText();
        return CommandValue.DONT_SAVE.getText().equals(text)
            || CommandValue.DISCARD.getText().equals(text);
    }


}
