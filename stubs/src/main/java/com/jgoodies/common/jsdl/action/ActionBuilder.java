// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.action;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

import com.jgoodies.common.swing.MnemonicUtils;

/**
 * Builds a Swing {@code Action} that calls a handler. The text may carry a {@code _} mnemonic
 * marker, which becomes the action's mnemonic. The accessible name is stored under the key
 * {@link AccessibleContext#ACCESSIBLE_NAME_PROPERTY} ("AccessibleName") for the component
 * that presents the action.
 */
public class ActionBuilder {

    private ActionListener handler;
    private String text;
    private String shortDescription;
    private String longDescription;
    private String accessibleName;
    private String accelerator;

    public ActionBuilder handler(ActionListener handler) {
        this.handler = handler;
        return this;
    }

    /** @param markedText the text with an optional {@code _} mnemonic marker */
    public ActionBuilder text(String markedText) {
        this.text = markedText;
        return this;
    }

    public ActionBuilder accessibleName(String accessibleName) {
        this.accessibleName = accessibleName;
        return this;
    }

    ActionBuilder shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    ActionBuilder longDescription(String longDescription) {
        this.longDescription = longDescription;
        return this;
    }

    /** @param keyStroke in {@code KeyStroke.getKeyStroke(String)} format */
    ActionBuilder accelerator(String keyStroke) {
        this.accelerator = keyStroke;
        return this;
    }

    public Action build() {
        ActionListener target = handler;
        Action action = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                target.actionPerformed(e);
            }
        };
        if (text != null) {
            String plainText = MnemonicUtils.plainText(text);
            action.putValue(Action.NAME, plainText);
            if (MnemonicUtils.containsMarker(text)) {
                int index = text.indexOf('_');
                action.putValue(Action.MNEMONIC_KEY, KeyEvent.getExtendedKeyCodeForChar(plainText.charAt(index)));
                action.putValue(Action.DISPLAYED_MNEMONIC_INDEX_KEY, index);
            }
        }
        action.putValue(Action.SHORT_DESCRIPTION, shortDescription);
        action.putValue(Action.LONG_DESCRIPTION, longDescription);
        action.putValue(AccessibleContext.ACCESSIBLE_NAME_PROPERTY, accessibleName);
        if (accelerator != null) {
            action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(accelerator));
        }
        return action;
    }

}
