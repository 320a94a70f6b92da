/*
 * Drives the launcher frame of the running demo through the LooksDemoUI helpers. The tests cover
 * which controls enable for which look, and the eight-combo options dialog with OK and Cancel.
 * They cover launching by button or double-click and the look, theme and options that launching
 * applies. They cover closing the demo and the state restored, and Ctrl gestures that open a
 * background test dialog instead of the demo. launcher() starts the application once and shares
 * it; after each test every window except the launcher is disposed. The last test checks how a new
 * LauncherModel preselects the active look, and it restores the default look afterwards.
 */
package com.jgoodies.looksdemo;

import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.findAll;
import static com.jgoodies.looksdemo.LooksDemoUI.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.components.JGHyperlink;
import com.jgoodies.looks.HeaderStyle;
import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticMetroLookAndFeel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The launcher as the running Looks Demo shows it: lists, options, launching and closing the demo.
 */
@Timeout(30)
class LauncherTest {

  @AfterEach
  void tearDown() throws Exception {
    // Leaves only the launcher open, so the next test starts from it alone.
    closeWindows();
  }

  @Test
  void launcherShowsLooksAndThemesEnabledForTheLibrarysLooks() throws Exception {
    JFrame f = launcher();
    // Index 0 is the looks list and index 1 the themes list, in the order findAll returns them.
    JList<?> looks = list(f, 0), themes = list(f, 1);
    JGHyperlink edit = editOptionsLink(f);
    assertEquals("Looks Demo 3.13", f.getTitle());
    assertTrue(shown(looks).containsAll(List.of("JGoodies Plastic", "JGoodies Plastic Aero",
        "JGoodies Plastic Metro", "Oracle Metal (Ocean theme)")), shown(looks).toString());
    assertEquals(List.of("Sky Blue", "Sand", "Forest", "Silver"), shown(themes));
    assertNotNull(button(f.getContentPane(), "Launch"));
    assertNotNull(button(f.getContentPane(), "Help"));
    // The themes list and the Edit options link must be enabled exactly for looks whose shown name
    // starts with JGoodies; Oracle Metal, for example, disables both.
    for (String look : shown(looks)) {
      select(looks, look);
      boolean own = look.startsWith("JGoodies");
      assertEquals(own, themes.isEnabled(), look);
      assertEquals(own, edit.isEnabled(), look);
    }
    select(looks, null);
    assertFalse(themes.isEnabled() || edit.isEnabled());
    // A view without a model still builds its panel.
    edt(() -> assertNotNull(button(new LauncherView(null).buildPanel(), "Launch")));
  }

  @Test
  void editOptionsShowsTheSettingsOkWritesBackCancelKeeps() throws Exception {
    JFrame f = launcher();
    select(list(f, 0), "JGoodies Plastic");
    // One value for each of the eight combos in dialog order; OK stores them, and reopening the
    // dialog must show them again.
    String[] last = {"Both", "Separator", "Off", "Both", "Separator", "Off", "Off", "Off"};
    editOptions(f, last);
    // The first visit moves every combo to index 1 and cancels; the second visit must still show
    // last, which proves Cancel discards the changes.
    answer(() -> { editOptionsLink(f).doClick(); return null; }, d -> {
      List<JComboBox> combos = findAll(d, JComboBox.class);
      for (int i = 0; i < 8; i++) {
        assertEquals(last[i], combos.get(i).getSelectedItem(), "combo " + i);
        combos.get(i).setSelectedIndex(1);
      }
      button(d, "Cancel").doClick();
    });
    answer(() -> { editOptionsLink(f).doClick(); return null; }, d -> {
      List<JComboBox> combos = findAll(d, JComboBox.class);
      for (int i = 0; i < 8; i++) assertEquals(last[i], combos.get(i).getSelectedItem(), "combo " + i);
      // Finishes by setting every combo to Default and pressing OK, so later tests start from
      // default options.
      combos.forEach(c -> c.setSelectedItem("Default"));
      button(d, "OK").doClick();
    });
  }

  @Test
  void launchOpensTheDemoOnceWithLookThemeAndOptions() throws Exception {
    JFrame f = launcher();
    JList<?> looks = list(f, 0);
    // With no look selected, Launch must show an error dialog and open no demo.
    select(looks, null);
    answer(() -> { button(f.getContentPane(), "Launch").doClick(); return null; }, d -> {
      assertTrue(text(d).contains("Select a Look&Feel before you launch the demo"), text(d));
      button(d, "Close").doClick();
    });
    assertNull(DemoView.getInstance());
    select(looks, "JGoodies Plastic Metro");
    select(list(f, 1), "Forest");
    // The first and last combos get Both and On; below they are read back as HeaderStyle.BOTH on
    // the demo's menu bar and as the larger body text flag in UIManager.
    editOptions(f, "Both", "Default", "Default", "Default", "Default", "Default", "Default", "On");
    // A double-click without modifiers launches like the Launch button.
    edt(() -> doubleClick(looks, 0));
    DemoView demo = DemoView.getInstance();
    assertTrue(demo.isShowing());
    assertEquals(PlasticMetroLookAndFeel.class, UIManager.getLookAndFeel().getClass());
    assertEquals("Forest", MetalLookAndFeel.getCurrentTheme().getName());
    assertEquals(HeaderStyle.BOTH, demo.getJMenuBar().getClientProperty(Options.HEADER_STYLE_KEY));
    assertEquals(Boolean.TRUE, UIManager.get("JGoodies.largerBodyTextEnabled"));
    // Launching the demo iconifies the launcher.
    assertEquals(Frame.ICONIFIED, f.getState());
    // Launching again, by button and by double-click, must reuse the open demo, so exactly one
    // DemoView shows.
    launchDemo(f);
    edt(() -> doubleClick(looks, 0));
    assertSame(demo, DemoView.getInstance());
    assertEquals(1, Arrays.stream(Window.getWindows())
        .filter(w -> w instanceof DemoView && w.isShowing()).count());
  }

  @Test
  void closingTheDemoRestoresTheDefaultsAndKeepsItsBounds() throws Exception {
    JFrame f = launcher();
    select(list(f, 0), "JGoodies Plastic Aero");
    select(list(f, 1), "Sand");
    editOptions(f, "Default", "Default", "Default", "Default", "Default", "Default", "On", "On");
    DemoView demo = launchDemo(f);
    // The sleep gives the window system time to report the new bounds before they are read.
    edt(() -> demo.setBounds(30, 40, 650, 520));
    Thread.sleep(300); // The window system may still report the first bounds meanwhile.
    // The close event is sent and the bounds are read in the same EDT task, so they are the bounds
    // the demo had when it closed.
    Rectangle bounds = get(() -> {
      demo.dispatchEvent(new WindowEvent(demo, WindowEvent.WINDOW_CLOSING));
      return demo.getBounds();
    });
    // An empty EDT task lets events queued by the close run before the checks.
    edt(() -> {});
    // After closing there must be no instance and the window must be disposed. The look returns to
    // Plastic with Sky Blue, both UI flags are removed, and the launcher is restored to normal; a
    // new launch must reuse the stored bounds.
    assertNull(DemoView.getInstance());
    assertFalse(demo.isDisplayable());
    assertEquals(PlasticLookAndFeel.class, UIManager.getLookAndFeel().getClass());
    assertEquals("Sky Blue", MetalLookAndFeel.getCurrentTheme().getName());
    assertNull(UIManager.get("JGoodies.largerBodyTextEnabled"));
    assertNull(UIManager.get("jgoodies.popupDropShadowEnabled"));
    assertEquals(Frame.NORMAL, f.getState());
    assertEquals(bounds, launchDemo(f).getBounds());
  }

  @Test
  void ctrlWithLaunchOrDoubleClickShowsTheBackgroundTest() throws Exception {
    JFrame f = launcher();
    JList<?> looks = list(f, 0);
    select(looks, "JGoodies Plastic");
    JButton launch = (JButton) button(f.getContentPane(), "Launch");
    // An ActionEvent with CTRL_MASK, passed straight to the Launch button's listeners, acts as a
    // Ctrl-click on Launch.
    ActionEvent ctrlLaunch = new ActionEvent(launch, ActionEvent.ACTION_PERFORMED, "Launch", ActionEvent.CTRL_MASK);
    // Both gestures, a Ctrl double-click on the list and a Ctrl Launch, must open the Background
    // Test dialog with six text fields and no demo.
    for (Runnable gesture : List.<Runnable>of(() -> doubleClick(looks, InputEvent.CTRL_DOWN_MASK),
        () -> { for (ActionListener l : launch.getActionListeners()) l.actionPerformed(ctrlLaunch); })) {
      answer(() -> { gesture.run(); return null; }, d -> {
        assertEquals("Background Test", d.getTitle());
        assertEquals(6, findAll(d, JTextField.class).size());
        button(d, "Close").doClick();
      });
    }
    assertNull(DemoView.getInstance());
  }

  // Rules ******************************************************************

  @Test
  void theActiveLookIsPreselectedWithTheDefaultTheme() throws Exception {
    launcher();
    edt(() -> {
      try {
        // With Metal or Plastic Metro as the current look, a new LauncherModel must preselect that
        // look and the Sky Blue theme.
        for (String laf : List.of(MetalLookAndFeel.class.getName(), PlasticMetroLookAndFeel.class.getName())) {
          UIManager.setLookAndFeel(laf);
          Settings settings = new LauncherModel().getSettings();
          assertEquals(laf, settings.getSelectedLookAndFeel().getClassName());
          assertEquals("Sky Blue", settings.getSelectedTheme().getName());
        }
        // An anonymous Metal subclass is not among the listed looks, so nothing is preselected and
        // the themes are disabled.
        UIManager.setLookAndFeel(new MetalLookAndFeel() { });
        LauncherModel unlisted = new LauncherModel();
        assertNull(unlisted.getSettings().getSelectedLookAndFeel());
        assertFalse(unlisted.isThemesEnabled());
      } finally {
        // Restores the default look even if an assertion fails, so later tests see it.
        UIManager.setLookAndFeel(LauncherModel.defaultLookAndFeelClassName());
      }
    });
  }

  /**
   * Sends a single MOUSE_CLICKED with a click count of 2 at (5,5), on the first row; modifiers
   * such as CTRL_DOWN_MASK reach the list's listeners unchanged.
   */
  private static void doubleClick(JList<?> list, int modifiers) {
    list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
        modifiers, 5, 5, 2, false));
  }

}
