/*
 * Shows an options dialog that edits a Settings object through eight combo boxes: popup shadow,
 * menu and tool bar header style, border style and Plastic 3D hint, and larger body text. Each
 * combo offers "Default" plus concrete choices. The constructor copies the Settings values into
 * the combos; showDialog writes the combos back into that same Settings only when the dialog is
 * not cancelled. Static helpers translate between values and combo labels, with null standing for
 * "Default" in both directions.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.pane.property.PropertyPane;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.looks.BorderStyle;
import com.jgoodies.looks.HeaderStyle;

import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public final class SettingsView {

  /**
   * Edited in place: getData writes the accepted choices into this same object.
   */
  private final Settings original;

  private JComboBox<String> popupDropShadowCombo;
  private JComboBox<String> menuBarHeaderStyleCombo;
  private JComboBox<String> menuBarBorderStyleCombo;
  private JComboBox<String> menuBarPlastic3DHintCombo;
  private JComboBox<String> toolBarHeaderStyleCombo;
  private JComboBox<String> toolBarBorderStyleCombo;
  private JComboBox<String> toolBarPlastic3DHintCombo;
  private JComboBox<String> largeBodyTextCombo;

  SettingsView(Settings original) {
    this.original = original;
    initComponents();
    // Runs after initComponents because it selects items in the combos created there.
    setData(this.original);
  }

  // Initialization *******************************************************************

  private void initComponents() {
    JGComponentFactory fac = JGComponentFactory.getCurrent();
    // The labels here must match exactly the strings the toString helpers return and the case
    // labels in toBoolean, toHeaderStyle and toBorderStyle.
    popupDropShadowCombo = fac.createComboBox(  "Default", "On", "Off");
    menuBarHeaderStyleCombo = fac.createComboBox("Default", "Single", "Both");
    menuBarBorderStyleCombo = fac.createComboBox("Default", "Empty", "Etched", "Separator");
    menuBarPlastic3DHintCombo = fac.createComboBox("Default", "On", "Off");
    toolBarHeaderStyleCombo = fac.createComboBox("Default", "Single", "Both");
    toolBarBorderStyleCombo = fac.createComboBox("Default", "Empty", "Etched", "Separator");
    toolBarPlastic3DHintCombo = fac.createComboBox("Default", "On", "Off");
    largeBodyTextCombo = fac.createComboBox("Default", "On", "Off");
  }


  void showDialog(EventObject evt) {
    PropertyPane pane = new PropertyPaneBuilder()
        .owner(evt)
        .title("Looks Demo Options")
        .content(buildContent())
        .showDialog();
    // On cancel the Settings stay untouched; only acceptance copies the combo values back.
    if (pane.isCancelled()) return;
    getData(original);
  }


  private void setData(Settings settings) {
    // Unset values arrive as null and are shown as "Default"; e.g. a null drop-shadow flag selects
    // "Default", Boolean.FALSE selects "Off".
    popupDropShadowCombo.setSelectedItem(toString(settings.getPopupDropShadowEnabled()));
    menuBarPlastic3DHintCombo.setSelectedItem(toString(settings.getMenuBar3DHint()));
    toolBarPlastic3DHintCombo.setSelectedItem(toString(settings.getToolBar3DHint()));
    menuBarHeaderStyleCombo.setSelectedItem(toString(settings.getMenuBarHeaderStyle()));
    toolBarHeaderStyleCombo.setSelectedItem(toString(settings.getToolBarHeaderStyle()));
    menuBarBorderStyleCombo.setSelectedItem(toString(settings.getMenuBarBorderStyle()));
    toolBarBorderStyleCombo.setSelectedItem(toString(settings.getToolBarBorderStyle()));
    largeBodyTextCombo.setSelectedItem(toString(settings.getLargeBodyTextEnabled()));
  }


  private void getData(Settings settings) {
    // Mirror of setData: "Default" becomes null again, so an unchanged dialog writes back the same
    // values it read.
    settings.setPopupDropShadowEnabled(toBoolean(popupDropShadowCombo));
    settings.setMenuBar3DHint(toBoolean(menuBarPlastic3DHintCombo));
    settings.setToolBar3DHint(toBoolean(toolBarPlastic3DHintCombo));
    settings.setMenuBarHeaderStyle(toHeaderStyle(menuBarHeaderStyleCombo));
    settings.setToolBarHeaderStyle(toHeaderStyle(toolBarHeaderStyleCombo));
    settings.setMenuBarBorderStyle(toBorderStyle(menuBarBorderStyleCombo));
    settings.setToolBarBorderStyle(toBorderStyle(toolBarBorderStyleCombo));
    settings.setLargeBodyTextEnabled(toBoolean(largeBodyTextCombo));
  }


  private JComponent buildContent() {
    // "2*(p, $lcg, p, $lg)" expands to rows 1–8, and the rest gives rows 9–15; labels sit on rows
    // 1, 5, 9 and 13 with their combos two rows below, menu bar on the left and tool bar on the
    // right, and a paragraph gap before the last pair.
    return new FormBuilder()
        .columns("pref, 14dlu, pref")
        .rows("2*(p, $lcg, p, $lg), p, $lcg, p, $pg, p, $lcg, p")
        .padding(Paddings.DIALOG)
        .add("_Menu bar header:").xy(1, 1)
        .add(menuBarHeaderStyleCombo).xy(1, 3)
        .add("Menu bar border:").xy(1, 5)
        .add(menuBarBorderStyleCombo).xy(1, 7)
        .add("Menu bar 3D hint (Plastic):").xy(1, 9)
        .add(menuBarPlastic3DHintCombo).xy(1, 11)
        .add("_Tool bar header:").xy(3,1)
        .add(toolBarHeaderStyleCombo).xy(3,3)
        .add("Tool bar border:").xy(3, 5)
        .add(toolBarBorderStyleCombo).xy(3, 7)
        .add("Tool bar 3D hint (Plastic):").xy(3, 9)
        .add(toolBarPlastic3DHintCombo).xy(3, 11)
        .add("Popup _shadow:").xy(1, 13)
        .add(popupDropShadowCombo).xy(1, 15)
        .add("_Larger body text:").xy(3, 13)
        .add(largeBodyTextCombo).xy(3, 15)
        .build();
  }



  // Helper Code **********************************************************************

  private static String toString(Boolean b) {
    if (b == null) return "Default";
    return b ? "On" : "Off";
  }


  private static String toString(HeaderStyle style) {
    if (style == null) return "Default";
    // Any non-null style other than BOTH is shown as "Single".
    switch (style) {
      case BOTH: return "Both";
      default:   return "Single";
    }
  }


  private static String toString(BorderStyle style) {
    if (style == null) return "Default";
    // Any non-null style other than EMPTY or ETCHED is shown as "Separator".
    switch (style) {
      case EMPTY:   return "Empty";
      case ETCHED:  return "Etched";
      default:      return "Separator";
    }
  }


  private static Boolean toBoolean(JComboBox<String> combo) {
    // "Default" and any other label give null, meaning unset; e.g. TRUE → "On" → TRUE round-trips
    // unchanged.
    switch ((String) combo.getSelectedItem()) {
      case "On"  : return Boolean.TRUE;
      case "Off" : return Boolean.FALSE;
      default    : return null;
    }
  }


  private static HeaderStyle toHeaderStyle(JComboBox<String> combo) {
    // "Default" maps back to null, the same value toString turns into "Default".
    switch ((String) combo.getSelectedItem()) {
      case "Single": return HeaderStyle.SINGLE;
      case "Both"  : return HeaderStyle.BOTH;
      default      : return null;
    }
  }


  private static BorderStyle toBorderStyle(JComboBox<String> combo) {
    // Unlike toString(BorderStyle), every label is matched explicitly; only "Default" and unknown
    // labels give null.
    switch ((String) combo.getSelectedItem()) {
      case "Empty"    : return BorderStyle.EMPTY;
      case "Etched"   : return BorderStyle.ETCHED;
      case "Separator": return BorderStyle.SEPARATOR;
      default         : return null;
    }
  }

}
