package com.jgoodies.dialogs;

import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import com.jgoodies.components.JGCommandLink;

/**
 * Test helper: reads what a shown pane displays.
 */
public final class PaneTexts {

    private PaneTexts() {
        // Static helper
    }

    /** The text of the label or text component with the given name. */
    public static String text(Container root, String name) {
        JComponent c = DialogDriver.find(root, JComponent.class, x -> name.equals(x.getName()));
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
    }

    /** Fails unless a text component shows exactly this text. */
    public static void assertShows(Container root, String text) {
        DialogDriver.find(root, JTextComponent.class, t -> text.equals(t.getText()));
    }

    /** The texts of the command buttons (not the command links), in layout order. */
    public static List<String> buttons(Container root) {
        return DialogDriver.findAll(root, JButton.class).stream()
                .filter(b -> !(b instanceof JGCommandLink) && b.getText() != null && !b.getText().isEmpty())
                .map(JButton::getText)
                .collect(Collectors.toList());
    }
}
