/*
 * Before each test this class opens the launcher, picks the JGoodies Plastic look and launches a
 * demo window; afterwards it closes every other window. The tests press the demo's About and
 * font-test buttons, click every hyperlink on the dialogs tab and answer the dialog it opens, and
 * switch the tab placement radios. Dialogs go through DialogDriver.answer, which runs a trigger
 * and hands the opened dialog to a checker. Plain windows are looked up among the showing windows
 * of their type. UI calls run on the event dispatch thread through the edt and get helpers.
 */
package com.jgoodies.looksdemo;

import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static com.jgoodies.dialogs.DialogDriver.findAll;
import static com.jgoodies.looksdemo.LooksDemoUI.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.components.JGHyperlink;

import java.awt.FileDialog;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The demo window's actions and tabs, in a demo opened from the launcher.
 */
@Timeout(30)
class DemoViewTest {

  /**
   * The demo window opened by openDemo; each test gets a newly launched one.
   */
  private DemoView demo;

  @BeforeEach
  void openDemo() throws Exception {
    JFrame launcher = launcher();
    select(list(launcher, 0), "JGoodies Plastic");
    // launchDemo presses Launch and returns DemoView.getInstance().
    demo = launchDemo(launcher);
  }

  @AfterEach
  void tearDown() throws Exception {
    closeWindows();
  }

  @Test
  void aboutShowsNameIconCopyrightBuildAndDate() throws Exception {
    answer(() -> { button(demo.getContentPane(), "About").doClick(); return null; }, d -> {
      String text = text(d);
      // Each part must occur somewhere in the title, labels, texts or button texts gathered by
      // text.
      for (String part : List.of("Looks Demo", "© 2024 JGoodies", "Build 3.13", "May 13, 2024")) {
        assertTrue(text.contains(part), part + " in " + text);
      }
      // Any label with an icon of positive width counts as the application icon.
      assertNotNull(find(d, JLabel.class, l -> l.getIcon() != null && l.getIcon().getIconWidth() > 0));
      button(d, "Close").doClick();
    });
  }

  @Test
  void fontTestOpensItsWindow() throws Exception {
    edt(() -> button(demo.getContentPane(), "Show font test").doClick());
    // Looked up as soon as the EDT click has returned; orElseThrow fails the test if no
    // FontTestView is showing by then.
    FontTestView view = (FontTestView) showing(FontTestView.class).orElseThrow();
    assertEquals("Font Test", view.getTitle());
    assertSame(demo, view.getOwner());
    assertTrue(text(view).contains("Label.font: "), text(view));
  }

  @Test
  void everyDialogsTabLinkOpensItsDialog() throws Exception {
    // Per row: a text of both dialogs, the Swing answer, the JGoodies answer.
    String[][] rows = {
        {"already exists", "OK", "Close"}, {"low battery", "OK", "OK"},
        {"virtual memory", "OK", "OK"}, {"format volume", "No", "No"},
        {"restart Windows now", "Close", "Close"}, {"restart Windows now", "No", "No"},
        {"Thunderbird installed new updates", "OK", "Close"}, {"first name", "Cancel", "Cancel"},
        {"Choose a name", "Cancel", "Cancel"}};
    // The 21 links are: index 0 a file chooser answered with Cancel, indices 1 to 9 the Swing
    // column of rows, index 10 the native file chooser, indices 11 to 18 the JGoodies column of
    // the first eight rows, index 19 the unsaved-changes dialog, and index 20 the JGoodies column
    // of the last row.
    List<JGHyperlink> links = findAll(demo.getContentPane(), JGHyperlink.class);
    assertEquals(21, links.size());
    check(links.get(0), "Open", "Cancel");
    for (int i = 0; i < rows.length; i++) {
      check(links.get(1 + i), rows[i][0], rows[i][1]);
      // For example, row 8 ("Choose a name") maps to link 20 rather than 19, because link 19 opens
      // the unsaved-changes dialog checked below.
      check(links.get(i < 8 ? 11 + i : 20), rows[i][0], rows[i][2]);
    }
    check(links.get(19), "3 documents have unsaved changes", "Discard");

    // invokeLater is used instead of the edt helper because the modal native FileDialog would
    // block the EDT call until it closes.
    SwingUtilities.invokeLater(links.get(10)::doClick);
    FileDialog chooser = null;
    // The native dialog appears asynchronously, so this polls every 50 ms for up to ten seconds.
    for (long end = System.currentTimeMillis() + 10_000; chooser == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
      chooser = (FileDialog) showing(FileDialog.class).orElse(null);
    }
    assertNotNull(chooser, "The native file chooser did not open");
    assertEquals("Open File (Native)", chooser.getTitle());
  }

  @Test
  void eachTabTestRadioShowsItsTabPlacement() throws Exception {
    // The first JTabbedPane in the demo holds the Tab Test tab, whose radios set the placement of
    // the showing tabbed panes found under it.
    JTabbedPane tabs = find(demo.getContentPane(), JTabbedPane.class, t -> true);
    edt(() -> tabs.setSelectedIndex(tabs.indexOfTab("Tab Test")));
    int[] placements = {JTabbedPane.TOP, JTabbedPane.BOTTOM, JTabbedPane.LEFT, JTabbedPane.RIGHT};
    List<String> radios = List.of("Top", "Bottom", "Left", "Right");
    // Runs Right, Left, Bottom, Top, so each click moves the placement away from the previous one
    // and the panes end at TOP.
    for (int i = 3; i >= 0; i--) {
      String radio = radios.get(i);
      edt(() -> find(tabs, JRadioButton.class, r -> radio.equals(r.getText())).doClick());
      // Only showing panes count, and exactly two must carry placements[i]; after Bottom, for
      // example, both must report JTabbedPane.BOTTOM.
      List<Integer> shown = get(() -> findAll(tabs, JTabbedPane.class).stream()
          .filter(JTabbedPane::isShowing).map(JTabbedPane::getTabPlacement).toList());
      assertEquals(List.of(placements[i], placements[i]), shown, radio);
    }
  }

  /**
   * Clicks the link, asserts that the dialog it opens contains the given text, and closes the
   * dialog with the button labelled answer; on a mismatch the failure message names the link text.
   */
  private void check(JGHyperlink link, String text, String answer) throws Exception {
    answer(() -> { link.doClick(); return null; }, d -> {
      assertTrue(text(d).contains(text), link.getText() + ": " + text(d));
      button(d, answer).doClick();
    });
  }

  /**
   * Returns the first showing window of the given type in Window.getWindows() order, or empty if
   * none shows.
   */
  private static Optional<Window> showing(Class<? extends Window> type) {
    return Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing()).findFirst();
  }

}
