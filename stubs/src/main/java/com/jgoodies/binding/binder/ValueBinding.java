// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding.binder;

import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import com.jgoodies.binding.value.ValueModel;

/**
 * Binds a {@link ValueModel} two-way to a component: the component shows the value and follows its
 * changes; user edits set the value.
 */
public final class ValueBinding {

    private final ValueModel model;

    /** True while the component is updated from the model, so that its events are not written back. */
    private boolean updatingComponent;


    ValueBinding(ValueModel model) {
        this.model = model;
    }


    /** The radio is selected while the value equals {@code choice}; selecting it sets the value to {@code choice}. */
    public void to(JRadioButton radio, Object choice) {
        bindComponent(() -> radio.setSelected(Objects.equals(model.getValue(), choice)));
        radio.addActionListener(evt -> {
            model.setValue(choice);
            radio.setSelected(true);
        });
    }


    /** The check box is selected while the value is {@code Boolean.TRUE}. */
    public void to(JCheckBox box) {
        bindComponent(() -> box.setSelected(Boolean.TRUE.equals(model.getValue())));
        box.addItemListener(evt -> updateModel(box.isSelected()));
    }


    /** The combo's selected item is the value. */
    public void to(JComboBox<?> combo) {
        bindComponent(() -> combo.setSelectedItem(model.getValue()));
        combo.addActionListener(evt -> updateModel(combo.getSelectedItem()));
    }


    /** The text is the (String) value; every edit sets the value. */
    public void to(JTextComponent textComponent) {
        bindComponent(() -> {
            String text = (String) model.getValue();
            if (!Objects.equals(text == null ? "" : text, textComponent.getText())) {
                textComponent.setText(text);
            }
        });
        textComponent.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent e)  { updateModel(textComponent.getText()); }
            @Override public void removeUpdate(DocumentEvent e)  { updateModel(textComponent.getText()); }
            @Override public void changedUpdate(DocumentEvent e) { updateModel(textComponent.getText()); }
        });
    }


    // Helper Code ************************************************************

    /** Runs the component update now and on every value change. */
    private void bindComponent(Runnable componentUpdate) {
        Runnable guardedUpdate = () -> {
            updatingComponent = true;
            try {
                componentUpdate.run();
            } finally {
                updatingComponent = false;
            }
        };
        guardedUpdate.run();
        model.addValueChangeListener(evt -> guardedUpdate.run());
    }


    private void updateModel(Object newValue) {
        if (!updatingComponent) {
            model.setValue(newValue);
        }
    }

}
