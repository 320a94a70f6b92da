// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.swing;

import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Handles marked texts, where an underscore ({@code _}) before a character marks the mnemonic,
 * e.g. {@code "Do_n't save"}. Other characters, {@code &} included, are literal.
 */
public final class MnemonicUtils {

    private static final char MARKER = '_';

    private MnemonicUtils() {
        // Static members only.
    }

    /** @return whether the text has a marker followed by a character */
    public static boolean containsMarker(String markedText) {
        return markerIndex(markedText) >= 0;
    }

    /** @return the text as it reads on screen, i.e. without the marker */
    public static String plainText(String markedText) {
        int index = markerIndex(markedText);
        return index < 0 ? markedText : markedText.substring(0, index) + markedText.substring(index + 1);
    }

    /** Sets the plain text, the mnemonic and the displayed mnemonic index. */
    public static void configure(AbstractButton button, String markedText) {
        int index = markerIndex(markedText);
        button.setText(plainText(markedText));
        button.setMnemonic(index < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(markedText.charAt(index + 1)));
        button.setDisplayedMnemonicIndex(index);
    }

    /** Sets the plain text, the mnemonic and the displayed mnemonic index. */
    public static void configure(JLabel label, String markedText) {
        int index = markerIndex(markedText);
        label.setText(plainText(markedText));
        label.setDisplayedMnemonic(index < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(markedText.charAt(index + 1)));
        label.setDisplayedMnemonicIndex(index);
    }

    private static int markerIndex(String markedText) {
        int index = markedText.indexOf(MARKER);
        return index < markedText.length() - 1 ? index : -1;
    }

}
