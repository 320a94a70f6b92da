/*
 * Switches the look and feel to Nimbus, then Metal, and checks after each switch that building a
 * message pane installs the style into the new look's defaults. The pane must use BasicTaskPaneUI
 * and show its main instruction. The original look is restored in finally so later tests are not
 * affected.
 */
package com.jgoodies.dialogs.core.style;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

import com.jgoodies.dialogs.DialogDriver;
import com.jgoodies.dialogs.PaneTexts;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.plaf.basic.BasicTaskPaneUI;

@Timeout(30)
@ExtendWith(DialogDriver.class)
class StyleTest {

    /** After a look change the style is installed into the new look's defaults when a pane is built. */
    @Test
    void panesOpenUnderMetalAndNimbus() throws Exception {
        LookAndFeel original = UIManager.getLookAndFeel();
        try {
            for (LookAndFeel look : new LookAndFeel[] {new NimbusLookAndFeel(), new MetalLookAndFeel()}) {
                SwingUtilities.invokeAndWait(() -> {
                    try {
                        // The look is changed on the event dispatch thread, and the checked
                        // exception is wrapped so it can leave the lambda.
                        UIManager.setLookAndFeel(look);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    // Right after the switch the new defaults hold no JSDL.TaskPaneUI entry, so
                    // the entry checked afterwards must come from building the pane.
                    assertNull(UIManager.getLookAndFeelDefaults().get("JSDL.TaskPaneUI"));
                });
                DialogDriver.answer(() -> { new MessagePaneBuilder().title("Style")
                        .mainInstructionText("The look has changed").showInformation(); return null; }, dialog -> {
                            // The look's name is the failure message, so a failure shows which
                            // look lacked the entry.
                            assertNotNull(UIManager.getLookAndFeelDefaults().get("JSDL.StyledPaneUI"), look.getName());
                            assertTrue(((TaskPane) dialog.getContentPane()).getUI() instanceof BasicTaskPaneUI);
                            assertEquals("The look has changed", PaneTexts.text(dialog, "mainInstruction"));
                            DialogDriver.button(dialog, "Close").doClick();
                        });
            }
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    UIManager.setLookAndFeel(original);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
