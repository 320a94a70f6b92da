package com.jgoodies.dialogs.core.internal;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.AbstractPropertyPaneModel;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

/**
 * An action for a command button of a property or form pane that forwards to a model method.
 * The command value tells the pane which action cancels.
 */
public final class PropertyPaneAction extends AbstractAction {

    private final CommandValue commandValue;
    private final ActionListener handler;


    /**
     * @param commandValue  the command this action stands for, or null
     * @param markedText    the button text with an optional mnemonic marker
     * @param handler       performs the action
     */
    public PropertyPaneAction(CommandValue commandValue, String markedText, ActionListener handler) {
        this.commandValue = commandValue;
        this.handler = handler;
        setMarkedText(markedText);
    }


    /**
     * Creates the OK, Cancel and Apply actions that call the given model.
     * For an {@code AbstractPropertyPaneModel} the Cancel action reads Close
     * while not all changes can be abandoned.
     *
     * @param model the model that handles the commands
     * @return the actions in button order
     */
    public static Object[] createOKCancelApplyActionsFor(PropertyPaneModel model) {
        PropertyPaneAction cancel = new PropertyPaneAction(
                CommandValue.CANCEL, CommandValue.CANCEL.getMarkedText(), model::onCancelPerformed);
        if (model instanceof AbstractPropertyPaneModel) {
            AbstractPropertyPaneModel abandonableModel = (AbstractPropertyPaneModel) model;
            abandonableModel.addPropertyChangeListener("allChangesAbandonable",
                    e -> cancel.setMarkedText((abandonableModel.isAllChangesAbandonable()
                            ? CommandValue.CANCEL
                            : CommandValue.CLOSE).getMarkedText()));
        }
        return new Object[] {
                new PropertyPaneAction(CommandValue.OK, CommandValue.OK.getMarkedText(), model::onOKPerformed),
                cancel,
                new PropertyPaneAction(CommandValue.APPLY, CommandValue.APPLY.getMarkedText(), model::onApplyPerformed)};
    }


    public CommandValue getCommandValue() {
        return commandValue;
    }


    /**
     * Sets the name and the mnemonic from the given marked text.
     */
    public void setMarkedText(String markedText) {
        putValue(NAME, MnemonicUtils.plainText(markedText));
        int markerIndex = markedText.indexOf('_');
        if (markerIndex >= 0 && markerIndex + 1 < markedText.length()) {
            putValue(MNEMONIC_KEY, (int) Character.toUpperCase(markedText.charAt(markerIndex + 1)));
            putValue(DISPLAYED_MNEMONIC_INDEX_KEY, markerIndex);
        }
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        handler.actionPerformed(e);
    }
}
