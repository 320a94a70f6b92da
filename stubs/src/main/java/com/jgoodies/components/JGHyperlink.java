// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;

import javax.swing.JButton;

/**
 * A button that looks like a hyperlink: link-coloured text without a button border or background.
 * It fires its action on click; text and enabled state may come from an Action.
 */
public class JGHyperlink extends JButton {

    private static final Color LINK_COLOR = new Color(0, 102, 204);


    public JGHyperlink() {
        setBorderPainted(false);
        setContentAreaFilled(false);
        setMargin(new Insets(0, 0, 0, 0));
        setHorizontalAlignment(LEADING);
        setForeground(LINK_COLOR);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

}
