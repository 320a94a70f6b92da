/*
 * Holds the look options chosen for the demo as ten independent, mutable values that start out
 * null and are read and written only through package-private accessor pairs. Setters store what
 * they are given without checks or events, so any caller that reads a getter must be ready to get
 * null.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.looks.BorderStyle;
import com.jgoodies.looks.HeaderStyle;
import com.jgoodies.looks.plastic.PlasticTheme;

import javax.swing.UIManager.LookAndFeelInfo;

/**
 * The look settings the demo is opened with. Every value may be null, which means
 * "Default": the demo leaves that option unset.
 */
final class Settings {

  /**
   * A UIManager.LookAndFeelInfo carries a display name and a look-and-feel class name; nothing
   * here loads or installs that class.
   */
  private LookAndFeelInfo selectedLookAndFeel;
  private PlasticTheme selectedTheme;
  /**
   * The flags are boxed so they can hold null; unboxing a null into a boolean throws
   * NullPointerException, so compare with Boolean.TRUE or test for null first.
   */
  private Boolean popupDropShadowEnabled;
  private Boolean menuBar3DHint;
  private Boolean toolBar3DHint;
  /**
   * Menu bar and tool bar keep separate header and border styles, so each bar can be set on its
   * own.
   */
  private HeaderStyle menuBarHeaderStyle;
  private HeaderStyle toolBarHeaderStyle;
  private BorderStyle menuBarBorderStyle;
  private BorderStyle toolBarBorderStyle;
  private Boolean largeBodyTextEnabled;

  // Accessors ************************************************************************

  LookAndFeelInfo getSelectedLookAndFeel()          { return selectedLookAndFeel; }
  void setSelectedLookAndFeel(LookAndFeelInfo info) { selectedLookAndFeel = info; }

  PlasticTheme getSelectedTheme()                   { return selectedTheme; }
  void setSelectedTheme(PlasticTheme theme)         { selectedTheme = theme; }

  Boolean getPopupDropShadowEnabled()               { return popupDropShadowEnabled; }
  void setPopupDropShadowEnabled(Boolean b)         { popupDropShadowEnabled = b; }

  Boolean getMenuBar3DHint()                        { return menuBar3DHint; }
  void setMenuBar3DHint(Boolean b)                  { menuBar3DHint = b; }

  Boolean getToolBar3DHint()                        { return toolBar3DHint; }
  void setToolBar3DHint(Boolean b)                  { toolBar3DHint = b; }

  HeaderStyle getMenuBarHeaderStyle()               { return menuBarHeaderStyle; }
  void setMenuBarHeaderStyle(HeaderStyle style)     { menuBarHeaderStyle = style; }

  HeaderStyle getToolBarHeaderStyle()               { return toolBarHeaderStyle; }
  void setToolBarHeaderStyle(HeaderStyle style)     { toolBarHeaderStyle = style; }

  BorderStyle getMenuBarBorderStyle()               { return menuBarBorderStyle; }
  void setMenuBarBorderStyle(BorderStyle style)     { menuBarBorderStyle = style; }

  BorderStyle getToolBarBorderStyle()               { return toolBarBorderStyle; }
  void setToolBarBorderStyle(BorderStyle style)     { toolBarBorderStyle = style; }

  Boolean getLargeBodyTextEnabled()                 { return largeBodyTextEnabled; }
  void setLargeBodyTextEnabled(Boolean b)           { largeBodyTextEnabled = b; }

}
