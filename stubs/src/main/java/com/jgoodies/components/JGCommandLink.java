// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.components;

import javax.swing.JButton;

/**
 * The button type of task-pane command links.
 */
public class JGCommandLink extends JButton {
    // Only the type is used: command links are told apart from plain command buttons.
}
