// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.util;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLDocument;

/**
 * HTML utilities.
 */
public final class HTMLUtils {

    private HTMLUtils() {
        // Static members only.
    }

    /**
     * Adds a body rule with the pane's font and foreground to the style sheet of the pane's
     * HTML document, so the page renders like the rest of the UI. Does nothing for other documents.
     */
    public static void addDefaultStyleSheetRule(JEditorPane pane) {
        if (pane.getDocument() instanceof HTMLDocument document) {
            Font font = pane.getFont();
            Color foreground = pane.getForeground();
            document.getStyleSheet().addRule(String.format(
                "body { font-family: %s; font-size: %dpt; color: #%06x; }",
                font.getFamily(), font.getSize(), foreground.getRGB() & 0xFFFFFF));
        }
    }

}
