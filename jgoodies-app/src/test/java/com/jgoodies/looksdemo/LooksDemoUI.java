package com.jgoodies.looksdemo;

import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.find;
import static com.jgoodies.dialogs.DialogDriver.findAll;

import com.jgoodies.application.Application;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.components.JGHyperlink;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test support: starts the Looks Demo once as a user does and drives its launcher on the EDT.
 */
final class LooksDemoUI {

  private LooksDemoUI() {}

  interface EdtTask { void run() throws Exception; }

  /** The launcher frame of the running demo application; launches it on first use. */
  static JFrame launcher() throws Exception {
    Locale.setDefault(Locale.ENGLISH);
    if (!(Application.getInstance() instanceof LooksDemoApplication)) {
      LooksDemoApplication.main();
    }
    for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
      JFrame frame = (JFrame) JSDLCommonSetup.getRootFrame();
      if (frame != null && get(() -> findAll(frame.getContentPane(), JList.class).size()) == 2) {
        edt(() -> { frame.setVisible(true); frame.setState(Frame.NORMAL); });
        return frame;
      }
    }
    throw new AssertionError("The launcher did not show");
  }

  /** Disposes every window but the launcher; an open demo is closed as by the user. */
  static void closeWindows() throws Exception {
    edt(() -> {
      for (Window w : Window.getWindows()) {
        if (w != JSDLCommonSetup.getRootFrame()) w.dispose();
      }
    });
    edt(() -> {});
  }

  static void edt(EdtTask task) throws Exception {
    get(() -> { task.run(); return null; });
  }

  static <T> T get(Callable<T> call) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try { result.set(call.call()); } catch (Exception e) { failure.set(e); }
    });
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  /** The dialog's title and every label, text and button text in it. */
  static String text(Window window) {
    StringBuilder text = new StringBuilder(window instanceof Dialog ? ((Dialog) window).getTitle() : "");
    for (Component c : findAll(window, Component.class)) {
      String s = c instanceof JLabel ? ((JLabel) c).getText()
          : c instanceof JTextComponent ? ((JTextComponent) c).getText()
          : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
      if (s != null) text.append('\n').append(s);
    }
    return text.toString();
  }

  static JList<?> list(JFrame launcher, int index) {
    return findAll(launcher.getContentPane(), JList.class).get(index);
  }

  /** The texts the list shows, as rendered. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static List<String> shown(JList list) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getModel().getSize(); i++) {
      texts.add(((JLabel) list.getCellRenderer().getListCellRendererComponent(
          list, list.getModel().getElementAt(i), i, false, false)).getText());
    }
    return texts;
  }

  /** Selects the entry the list shows with the given text, or clears the selection for null. */
  static void select(JList<?> list, String text) throws Exception {
    edt(() -> {
      if (text == null) list.clearSelection(); else list.setSelectedIndex(shown(list).indexOf(text));
    });
  }

  static JGHyperlink editOptionsLink(JFrame launcher) {
    return find(launcher.getContentPane(), JGHyperlink.class, l -> "Edit options".equals(l.getText()));
  }

  /** Opens the options dialog, picks the given items in its eight combos in order, presses OK. */
  static void editOptions(JFrame launcher, String... items) throws Exception {
    answer(() -> { editOptionsLink(launcher).doClick(); return null; }, d -> {
      List<JComboBox> combos = findAll(d, JComboBox.class);
      for (int i = 0; i < items.length; i++) combos.get(i).setSelectedItem(items[i]);
      button(d, "OK").doClick();
    });
  }

  /** Presses Launch and returns the open demo window. */
  static DemoView launchDemo(JFrame launcher) throws Exception {
    edt(() -> button(launcher.getContentPane(), "Launch").doClick());
    return DemoView.getInstance();
  }

}
