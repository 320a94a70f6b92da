package com.jgoodies.dialogs.core;

import com.jgoodies.dialogs.core.internal.JSDLCoreResources;

import javax.swing.JRootPane;

/**
 * Names the message types used by the dialogs. The message type determines
 * the icon that appears on the left of a dialog message.
 * 
 */
public enum MessageType {

    // Instances **********************************************************

    PLAIN(
        "plain",
        null,
        JRootPane.PLAIN_DIALOG),
    ERROR(
        "error", 
        IconType.ERROR,
        JRootPane.ERROR_DIALOG),
    WARNING(
        "warning", 
        IconType.WARNING,
        JRootPane.WARNING_DIALOG),
    /**
     * PLAIN, INFORMATION and QUESTION have no icon type, so iconType() returns null for them.
     */
    INFORMATION(
        "information", 
        null,
        JRootPane.INFORMATION_DIALOG),
    QUESTION(
        "question", 
        null,
        JRootPane.QUESTION_DIALOG),
    /**
     * Shares the question decoration but shows the warning icon; the icon alone sets it apart from
     * QUESTION.
     */
    QUESTION_CRITICAL(
        "question-critical", 
        IconType.WARNING,
        JRootPane.QUESTION_DIALOG),
    /**
     * Plain decoration combined with the help icon.
     */
    HELP(
        "help", 
        IconType.HELP,
        JRootPane.PLAIN_DIALOG);
    

    // Instance Fields ****************************************************

    private final String key;
    private final IconType iconType;
    private final int windowDecorationStyle;
    
    
    // Public Access ******************************************************
    
    public String getDescription() {
        // Keys are prefixed here, e.g. "MessageType.error", while IconType looks up its key
        // unprefixed; both read the same accessibility bundle.
        return JSDLCoreResources.getAccessibilityString("MessageType." + key);
    }
    
    
    /**
     * Returns the type of icon to be used for this MessageType.
     */
    public IconType iconType() {
        return iconType;
    }
    
    
    /**
     * Returns the window decoration style of this MessageType.
     */
    public int windowDecorationStyle() {
        // One of the JRootPane decoration constants, e.g. JRootPane.ERROR_DIALOG.
        return windowDecorationStyle;
    }
    
    
    // Private Constructor ************************************************
    
    /**
     * Constructs a message type with the given key.
     */
    MessageType(
        String key,
        IconType iconType,
        int windowDecorationStyle) {
        this.key = key;
        this.iconType = iconType;
        this.windowDecorationStyle = windowDecorationStyle;
    }
}
