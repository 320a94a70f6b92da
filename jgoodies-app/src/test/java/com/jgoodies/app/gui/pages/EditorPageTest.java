/*
 * Builds an EditorPage with fixed content and a done handler that records its events, then
 * navigates to it. The test checks that the top bar in the north slot of the page's BorderLayout
 * shows the back arrow, the display string and a Done button, and that the button fires the
 * handler exactly once.
 */
package com.jgoodies.app.gui.pages;

import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.TestApp;
import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.navigation.NavigationEventArgs;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class EditorPageTest {

    @Test
    void topAppBarHoldsTheNavigationBarAndADoneCommand() {
        Locale.setDefault(Locale.ENGLISH);
        List<ActionEvent> done = new ArrayList<>();
        EditorPage page = new EditorPage() {
            @Override protected void onDonePerformed(ActionEvent evt) { done.add(evt); }
            @Override protected JComponent buildContent() { return new JLabel("content"); }
        };
        page.setDisplayString("Contact");
        page.setBackButtonVisible(true);
        page.onNavigatedTo(new NavigationEventArgs());
        Container bar = (Container) ((BorderLayout) page.getLayout()).getLayoutComponent(BorderLayout.NORTH);
        // Texts come in component order: back arrow, display string, then the command.
        assertEquals("\u2190\nContact\nDone", TestApp.texts(bar));
        DialogDriver.button(bar, "Done").doClick();
        assertEquals(1, done.size());
    }

}
