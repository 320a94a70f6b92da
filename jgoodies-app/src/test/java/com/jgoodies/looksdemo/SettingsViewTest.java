/*
 * Drives the settings dialog in three rounds on one shared Settings. Each round selects an item in
 * all eight combos, clicks OK and checks the eight getters. It then reopens the dialog and checks
 * that the combos read back the same items before cancelling.
 */
package com.jgoodies.looksdemo;

import static com.jgoodies.dialogs.DialogDriver.answer;
import static com.jgoodies.dialogs.DialogDriver.button;
import static com.jgoodies.dialogs.DialogDriver.findAll;
import static com.jgoodies.looksdemo.LooksDemoUI.closeWindows;
import static com.jgoodies.looksdemo.LooksDemoUI.launcher;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jgoodies.looks.BorderStyle;
import com.jgoodies.looks.HeaderStyle;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Each options combo maps to its own setting: "Default" to null, On/Off and the styles to their values.
 */
@Timeout(30)
class SettingsViewTest {

  /**
   * Ordered like the combos that findAll returns, because the test pairs getters and combos by
   * index.
   */
  private static final List<Function<Settings, Object>> GETTERS = List.of(
      Settings::getMenuBarHeaderStyle, Settings::getMenuBarBorderStyle, Settings::getMenuBar3DHint,
      Settings::getToolBarHeaderStyle, Settings::getToolBarBorderStyle, Settings::getToolBar3DHint,
      Settings::getPopupDropShadowEnabled, Settings::getLargeBodyTextEnabled);

  @AfterEach
  void tearDown() throws Exception {
    closeWindows();
  }

  @Test
  void everyComboMapsToItsOwnSetting() throws Exception {
    ActionEvent evt = new ActionEvent(launcher(), ActionEvent.ACTION_PERFORMED, "Edit options");
    Settings settings = new Settings();
    // Rows come in pairs of combo items and expected values. Every column changes from one pair to
    // the next, so a combo written to the wrong setting shows up. The last pair expects "Default"
    // to store null everywhere, since new Object[8] holds nulls.
    Object[][] cases = {
        {"Single", "Empty", "On", "Both", "Etched", "Off", "Off", "On"},
        {HeaderStyle.SINGLE, BorderStyle.EMPTY, true, HeaderStyle.BOTH, BorderStyle.ETCHED, false, false, true},
        {"Both", "Separator", "Off", "Single", "Empty", "On", "On", "Off"},
        {HeaderStyle.BOTH, BorderStyle.SEPARATOR, false, HeaderStyle.SINGLE, BorderStyle.EMPTY, true, true, false},
        {"Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default"},
        new Object[8]};
    // Steps by two, so cases[c] holds the items to select and cases[c + 1] the values they must
    // produce.
    for (int c = 0; c < cases.length; c += 2) {
      Object[] items = cases[c];
      answer(() -> { new SettingsView(settings).showDialog(evt); return null; }, d -> {
        List<JComboBox> combos = findAll(d, JComboBox.class);
        for (int i = 0; i < 8; i++) combos.get(i).setSelectedItem(items[i]);
        button(d, "OK").doClick();
      });
      // For example, "On" in the third combo of the first round must make getMenuBar3DHint return
      // true.
      assertEquals(Arrays.asList(cases[c + 1]), GETTERS.stream().map(g -> g.apply(settings)).toList());
      // The next dialog opens with the combos showing what was just written.
      answer(() -> { new SettingsView(settings).showDialog(evt); return null; }, d -> {
        assertEquals(Arrays.asList(items), findAll(d, JComboBox.class).stream().map(JComboBox::getSelectedItem).toList());
        button(d, "Cancel").doClick();
      });
    }
  }

}
