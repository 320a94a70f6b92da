/*
 * Checks JSDLUtils lookups and closing. getPaneFor finds the pane from a component inside it or
 * from its dialog, and gives null for a component outside any pane. closePaneFor and
 * setCommitValueFor throw IllegalArgumentException for such a component. Setting the commit value
 * and then closing hides the dialog, keeps the value and reports no cancel.
 */
package com.jgoodies.dialogs.core.util;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.PaneTexts;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

@Timeout(30)
@ExtendWith(DialogDriver.class)
class JSDLUtilsTest {

    /** A pane is found from a component in it or from its dialog; closing it that way is no cancel. */
    @Test
    void paneIsFoundForEventsAndClosedWithTheCommitValueSet() throws Exception {
        JTextField field = new JTextField();
        TaskPane[] pane = new TaskPane[1];
        boolean cancelled = DialogDriver.answer(() -> {
            pane[0] = new TaskPaneBuilder().mainInstructionText("_Name").content(field)
                    .commitCommands(CommandValue.OK, CommandValue.CANCEL).build();
            return new TaskPaneBuilder(pane[0]).title("Utils").showDialogReturnCancelled();
        }, dialog -> {
            ActionEvent inPane = new ActionEvent(field, ActionEvent.ACTION_PERFORMED, null);
            assertSame(pane[0], JSDLUtils.getPaneFor(inPane));
            assertSame(pane[0], JSDLUtils.getPaneFor(new EventObject(dialog)));
            assertSame(dialog, JSDLUtils.getWindowFor(inPane));
            // The button belongs to no pane, so no pane can be found for it.
            EventObject outside = new EventObject(new JButton());
            assertNull(JSDLUtils.getPaneFor(outside));
            assertThrows(IllegalArgumentException.class, () -> JSDLUtils.closePaneFor(outside));
            assertThrows(IllegalArgumentException.class, () -> JSDLUtils.setCommitValueFor(outside, "x"));
            JSDLUtils.setCommitValueFor(inPane, "done");
            JSDLUtils.closePaneFor(inPane);
            assertFalse(dialog.isShowing());
        });
        assertFalse(cancelled);
        assertEquals("done", pane[0].getCommitValue());
    }
}
