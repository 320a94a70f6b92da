/*
 * Builds the help navigation tree from the demo's help set on the event dispatch thread and checks
 * three things. It checks the visible rows and the first label. It checks how the renderer draws
 * an expanded chapter compared with a leaf topic. Once the tree is shown in a frame, it checks
 * that selecting a page in the model selects its tree row, and that a right-button press opens a
 * context menu whose items DialogDriver.findAll locates in the frame's layered pane.
 */
package com.jgoodies.help;

import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.TestApp;
import com.jgoodies.dialogs.DialogDriver;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

@Timeout(30)
@ExtendWith(DialogDriver.class)
class HelpNavigationViewTest {

    @Test
    void treeShowsExpandedChaptersInBoldAndOffersHistoryInItsContextMenu() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HelpModel model = new HelpModel(new HelpSet(getClass().getResource("/com/jgoodies/looksdemo/resources/help/helpset.xml")));
            JScrollPane panel = (JScrollPane) new HelpNavigationView(model).buildPanel();
            JTree tree = (JTree) panel.getViewport().getView();
            // Pins the row count right after buildPanel, so any change to the help set or to which
            // nodes start expanded changes this number.
            assertEquals(8, tree.getRowCount());
            assertEquals("Overview", tree.getPathForRow(0).getLastPathComponent().toString());

            DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) tree.getCellRenderer();
            // The arguments are selected, expanded, not a leaf, row 1 and no focus: an expanded
            // chapter must render bold yet keep the non-selection text colour even though it is
            // selected.
            Component chapter = renderer.getTreeCellRendererComponent(tree, tree.getPathForRow(1).getLastPathComponent(), true, true, false, 1, false);
            assertTrue(chapter.getFont().isBold());
            assertEquals(renderer.getTextNonSelectionColor(), chapter.getForeground());
            // The arguments are selected, not expanded, a leaf and row 2: a topic renders in
            // normal weight and takes the selection colour, the reverse of the chapter above.
            Component topic = renderer.getTreeCellRendererComponent(tree, tree.getPathForRow(2).getLastPathComponent(), true, false, true, 2, false);
            assertFalse(topic.getFont().isBold());
            assertEquals(renderer.getTextSelectionColor(), topic.getForeground());

            // Showing the panel in a frame lets the popup menu open relative to the tree.
            JFrame frame = new JFrame();
            frame.add(panel);
            frame.setSize(400, 400);
            frame.setVisible(true);
            try {
                // The page resolves against the model's base URL, and the tree must follow the
                // model by selecting row 2; a MalformedURLException is reported through fail
                // inside the lambda.
                model.setSelection(new URL(model.getBaseURL(), "launcher/look.html"));
            } catch (Exception e) {
                fail(e);
            }
            assertEquals(tree.getPathForRow(2), tree.getSelectionPath());
            // A MOUSE_PRESSED at (10,10) with popupTrigger true and BUTTON3 opens the context
            // menu, whose item texts must read Back, Next, Home in that order.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, true, MouseEvent.BUTTON3));
            assertEquals("Back Next Home", DialogDriver.findAll(frame.getLayeredPane(), JMenuItem.class).stream()
                    .map(JMenuItem::getText).collect(Collectors.joining(" ")));
        });
    }

}
