/*
 * Shows tabbed form panes under the default model and under a custom model, and answers them as a
 * user would. Each pane is built through show, which adds one tab and opens it application-modal.
 * Values seen inside the answer callback are stored in arrays and asserted only after the dialog
 * has closed. The custom model counts Apply clicks and close requests, and it refuses every close,
 * so only its Accept action ends the pane.
 */
package com.jgoodies.dialogs.core.pane.form;

import com.jgoodies.dialogs.DialogDriver;
import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static com.jgoodies.dialogs.DialogDriver.findAll;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.EventObject;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.core.CloseRequestHandler;
import com.jgoodies.dialogs.core.util.JSDLUtils;

/**
 * Shows tabbed form panes and answers them as a user would.
 */
@Timeout(30)
@ExtendWith(DialogDriver.class)
class TabbedFormPaneTest {

    /** Builds a pane with one tab, shows it and returns it once closed. */
    private static Callable<TabbedFormPane> show(Callable<TabbedFormPane> factory) {
        // Showing an application-modal dialog blocks until the dialog is closed, so the pane is
        // returned in its final state.
        return () -> {
            TabbedFormPane pane = factory.call();
            pane.addTab("Tab", new JPanel());
            pane.createDialog(null, "Form", Dialog.ModalityType.APPLICATION_MODAL).setVisible(true);
            return pane;
        };
    }

    /**
     * The default model gives the tab its title, shows no Apply button, and Save closes the pane
     * without cancelling.
     */
    @Test
    void defaultModelSavesAndClosesWithoutApply() throws Exception {
        Object[] seen = new Object[2];
        TabbedFormPane pane = answer(show(TabbedFormPane::new), d -> {
            seen[0] = find(d, JTabbedPane.class, t -> true).getTitleAt(0);
            // Stream count returns a long, which is why the expected value is 0L.
            seen[1] = findAll(d, AbstractButton.class).stream().filter(b -> "Apply".equals(b.getText())).count();
            button(d, "Save").doClick();
        });
        assertArrayEquals(new Object[] {"Tab", 0L}, seen);
        assertFalse(pane.isCancelled());
    }

    /**
     * Under the default model, a window-close request cancels the pane.
     */
    @Test
    void defaultModelCancelsOnWindowClose() throws Exception {
        TabbedFormPane pane = answer(show(TabbedFormPane::new),
                d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
        assertTrue(pane.isCancelled());
    }

    /**
     * Apply starts disabled and follows the model's flag. The underscore in "_Store" is dropped
     * from the button text, so the renamed accept button is found as "Store". Apply leaves the
     * dialog visible, and the second element records that.
     */
    @Test
    void buttonsFollowTheModel() throws Exception {
        Model model = new Model();
        Object[] seen = new Object[3];
        answer(show(() -> new TabbedFormPane(model)), d -> {
            seen[0] = button(d, "Apply").isEnabled();
            model.setApplyEnabled(true);
            seen[1] = button(d, "Apply").isEnabled();
            model.setAcceptText("_Store");
            button(d, "Apply").doClick();
            seen[2] = d.isVisible();
            button(d, "Store").doClick();
        });
        assertArrayEquals(new Object[] {false, true, true}, seen);
        assertEquals(1, model.applied);
    }

    /**
     * The model never calls the closer, so both the window close and the Cancel button count as
     * close requests, giving 2, and the pane stays open. Accept then closes it without cancelling.
     */
    @Test
    void vetoedCloseKeepsThePaneOpenAndNotCancelled() throws Exception {
        Model model = new Model();
        boolean[] open = new boolean[1];
        TabbedFormPane pane = answer(show(() -> new TabbedFormPane(model)), d -> {
            d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
            button(d, "Cancel").doClick();
            open[0] = d.isVisible();
            button(d, "Accept").doClick();
        });
        assertTrue(open[0]);
        assertEquals(2, model.closeRequests);
        assertFalse(pane.isCancelled());
    }

    /** Shows a disabled Apply button and refuses every close request. */
    private static final class Model extends AbstractFormPaneModel {

        /**
         * Counts Apply clicks.
         */
        int applied;
        /**
         * Counts close requests, each of which is refused.
         */
        int closeRequests;

        Model() {
            super("_Accept", true, false);
        }

        @Override
        public void onAcceptPerformed(ActionEvent e) {
            // Closes the pane directly through the event's source, bypassing the close veto.
            JSDLUtils.closePaneFor(e);
        }

        @Override
        public void onApplyPerformed(ActionEvent e) {
            applied++;
        }

        @Override
        public void onPaneClosing(EventObject e, CloseRequestHandler closer) {
            closeRequests++;
        }
    }
}
