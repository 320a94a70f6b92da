// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components;

import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * A panel with a {@link CardLayout}: components are added with their card name,
 * the first card added is shown until {@link #showCard(String)} is called.
 */
public class JGCardPanel extends JPanel {

    public JGCardPanel() {
        super(new CardLayout());
    }


    public void showCard(String cardName) {
        ((CardLayout) getLayout()).show(this, cardName);
    }

}
