/*
 * Supplies fonts, colors, icons and padding for design components under a Windows look, most of
 * them read from UIManager keys into static fields once, when the class is initialized. install
 * registers a new instance with DesignResources, and the getters return the cached values, some
 * with fallbacks to Fluent body fonts or fixed colors. Link and value-state colors are instead
 * chosen on each call from the current Fluent theme's foreground.
 */
package com.jgoodies.app.gui.resources;

import com.jgoodies.app.gui.basics.WindowsAccentColors;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_header.ObjectHeader.HeaderStyle;
import com.jgoodies.design.content.object_list.ListViewStyle;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.IDesignResources;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.factories.Paddings.Padding;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The design resources to paint components in Windows look&feel.
 *
 */
public final class WindowsDesignResources implements IDesignResources {

  /**
   * Static and shared by all instances; assigned only in setup, so UIManager values changed after
   * class initialization are not picked up.
   */
  private static Font      formSubsectionTitleFont;
  private static Font      formGroupTitleFont;
  private static Color     listReportHeaderBackground;
  private static Font      listReportHeaderContentFont;
  private static Font      objectHeaderTitleFontSmall;
  private static Font      objectHeaderTitleFontMedium;
  private static Font      objectHeaderSubtitleFontSmall;
  private static Font      objectHeaderSubtitleFontMedium;
  private static Font      objectHeaderOverlineFontSmall;
  private static Font      objectHeaderOverlineFontMedium;
  private static Icon      chevronDownIcon;
  private static Icon      chevronUpIcon;
  private static Font      instructionFont;
  private static Color     instructionForeground;
  private static Font      keyCaptionFont;
  private static Font      listItemPrimaryFontSmall;
  private static Font      listItemPrimaryFontMedium;
  private static Color     listItemPrimaryForegroundSmall;
  private static Color     listItemPrimaryForegroundMedium;
  private static Font      listItemSecondaryFontSmall;
  private static Font      listItemSecondaryFontMedium;
  private static Color     listItemSecondaryForegroundSmall;
  private static Color     listItemSecondaryForegroundMedium;
  private static Padding   listItemPadding;

  private static Font bodyLargeFont;
  private static Font bodyStrongFont;

  static {
    // Runs once when the class is initialized, for example by the first call to install, so the
    // UIManager entries must be in place before then.
    setup();
  }

  public static void install() {
    // Calling this again registers another instance, but the static values stay as read at class
    // initialization.
    DesignResources.setInstance(new WindowsDesignResources());
  }

  // Initialize Values from UIManager Fonts *********************************

  private static void setup() {
    // UIManager returns null for a missing key or a non-Font value; these two fonts serve as
    // fallbacks for form and initial-page fonts whose own keys may be absent.
    bodyLargeFont  = UIManager.getFont("jgoodies-fluent.bodyLarge.font");
    bodyStrongFont = UIManager.getFont("jgoodies-fluent.bodyStrong.font");

    // Both chevrons are rendered at size 12.
    chevronDownIcon = WindowsIcon.CHEVRON_DOWN_MED.toIcon(12);
    chevronUpIcon   = WindowsIcon.CHEVRON_UP_MED.toIcon(12);

    instructionFont       = UIManager.getFont("jgoodies-design.InitialPage.instruction.font");
    instructionForeground = UIManager.getColor("jgoodies-design.InitialPage.instruction.foreground");
    keyCaptionFont        = UIManager.getFont("jgoodies-design.InitialPage.keyCaption.font");

    listReportHeaderBackground  = UIManager.getColor("jgoodies-design.ListReport.header.background");
    listReportHeaderContentFont = UIManager.getFont("jgoodies-design.ListReport.headerContent.font");

    listItemPrimaryFontSmall         = UIManager.getFont("jgoodies-design.ListItem.primary.font.small");
    listItemPrimaryFontMedium        = UIManager.getFont("jgoodies-design.ListItem.primary.font.medium");
    listItemPrimaryForegroundSmall   = UIManager.getColor("jgoodies-design.ListItem.primary.foreground.small");
    listItemPrimaryForegroundMedium  = UIManager.getColor("jgoodies-design.ListItem.primary.foreground.medium");
    listItemSecondaryFontSmall       = UIManager.getFont("jgoodies-design.ListItem.secondary.font.small");
    listItemSecondaryFontMedium      = UIManager.getFont("jgoodies-design.ListItem.secondary.font.medium");
    listItemSecondaryForegroundSmall = UIManager.getColor("jgoodies-design.ListItem.secondary.foreground.small");
    listItemSecondaryForegroundMedium= UIManager.getColor("jgoodies-design.ListItem.secondary.foreground.medium");
    // Fixed padding, not read from UIManager: 6 at top and bottom, 16 on the left and 8 on the
    // right in the JGoodies top, left, bottom, right order.
    listItemPadding = Paddings.createPadding("6epx, 16epx, 6epx, 8epx");

    formSubsectionTitleFont = UIManager.getFont("jgoodies-design.Form.subsection.title.font");
    formGroupTitleFont      = UIManager.getFont("jgoodies-design.Form.group.title.font");

    objectHeaderTitleFontSmall    = UIManager.getFont("jgoodies-design.ObjectHeader.title.font.small");
    objectHeaderTitleFontMedium    = UIManager.getFont("jgoodies-design.ObjectHeader.title.font.medium");
    objectHeaderSubtitleFontSmall = UIManager.getFont("jgoodies-design.ObjectHeader.subtitle.font.small");
    objectHeaderSubtitleFontMedium = UIManager.getFont("jgoodies-design.ObjectHeader.subtitle.font.medium");
     objectHeaderOverlineFontSmall = UIManager.getFont("jgoodies-design.ObjectHeader.overline.font.small");
    objectHeaderOverlineFontMedium = UIManager.getFont("jgoodies-design.ObjectHeader.overline.font.medium");
  }

  /**
   * Holds no state of its own; every getter reads the static fields.
   */
  protected WindowsDesignResources() {
  }


  // Expander & Collapser Icons *********************************************

  @Override
  public Icon getCollapseHeaderIcon() {
    return chevronUpIcon;
  }

  @Override
  public Icon getExpandHeaderIcon() {
    return chevronDownIcon;
  }

  // Links ******************************************************************

  @Override
  public Color getLinkForeground() {
    // One fixed color for light themes and another for dark ones; a new Color object is made on
    // each call.
    return isLightTheme() ? new Color(0x0066cc) : new Color(0x88c4ff);
  }

  // Value State Colors *****************************************************

  @Override
  public Color toColor(ValueState state) {
    // Light and dark themes share the error red and differ in the rest; a null state makes the
    // switch throw NullPointerException, and any other enum constant reaches default and throws
    // IllegalStateException.
    if (isLightTheme()) {
      switch(state) {
      case ERROR:   return WindowsAccentColors.RED1;
      case WARNING: return WindowsAccentColors.ORANGE2;
      case SUCCESS: return WindowsAccentColors.GREEN1;
      case NONE:    return new Color(0x333333);
      default : throw new IllegalStateException("Unknown state " + state);
      }
    } else {
      switch(state) {
      case ERROR:   return WindowsAccentColors.RED1;
      case WARNING: return WindowsAccentColors.YELLOW1;
      case SUCCESS: return new Color(0x81e509);
      case NONE:    return Color.WHITE;
      default : throw new IllegalStateException("Unknown state " + state);
      }
    }
  }

  // Forms ******************************************************************

  @Override
  public Font getFormSubsectionTitleFont() {
    // Falls back to the body-large font when the UIManager key was missing at setup; that fallback
    // can itself be null if its own key was missing too.
    return formSubsectionTitleFont != null ? formSubsectionTitleFont : bodyLargeFont;
  }

  @Override
  public Font getFormGroupTitleFont() {
    return formGroupTitleFont != null ? formGroupTitleFont : bodyStrongFont;
  }

  // Object Header **********************************************************

  @Override
  public Font getObjectHeaderTitleFont(HeaderStyle style) {
    // Only SMALL picks the small font; MEDIUM and any other value, including null, get the medium
    // one. The other header and list-item getters follow the same rule.
    return style == HeaderStyle.SMALL ? objectHeaderTitleFontSmall : objectHeaderTitleFontMedium;
  }

  @Override
  public Font getObjectHeaderSubtitleFont(HeaderStyle style) {
    return style == HeaderStyle.SMALL ? objectHeaderSubtitleFontSmall : objectHeaderSubtitleFontMedium;
  }

  @Override
  public Font getObjectHeaderOverlineFont(HeaderStyle style) {
    return style == HeaderStyle.SMALL ? objectHeaderOverlineFontSmall : objectHeaderOverlineFontMedium;
  }

  // Initial Page ***********************************************************

  @Override
  public Font getInitialPageInstructionFont() {
    return instructionFont != null ? instructionFont : bodyStrongFont;
  }

  @Override
  public Color getInitialPageInstructionForeground() {
    // Unlike the font fallbacks, this color fallback is fixed black whatever the theme.
    return instructionForeground != null ? instructionForeground : Color.BLACK;
  }

  @Override
  public Font getInitialPageKeyCaptionFont() {
    return keyCaptionFont != null ? keyCaptionFont : bodyStrongFont;
  }

  // List Items *************************************************************

  @Override
  public Font getListItemPrimaryFont(ListViewStyle style) {
    return style == ListViewStyle.SMALL ? listItemPrimaryFontSmall : listItemPrimaryFontMedium;
  }

  @Override
  public Font getListItemSecondaryFont(ListViewStyle style) {
    return style == ListViewStyle.SMALL ? listItemSecondaryFontSmall : listItemSecondaryFontMedium;
  }

  @Override
  public Color getListItemPrimaryForeground(ListViewStyle style) {
    return style == ListViewStyle.SMALL ? listItemPrimaryForegroundSmall : listItemPrimaryForegroundMedium;
  }

  @Override
  public Color getListItemSecondaryForeground(ListViewStyle style) {
    return style == ListViewStyle.SMALL ? listItemSecondaryForegroundSmall : listItemSecondaryForegroundMedium;
  }

  @Override
  public Padding getListItemPadding(ListViewStyle style) {
    // The style is ignored; every list style gets the same padding object.
    return listItemPadding;
  }

  // List Report Header *****************************************************

  @Override
  public Color getListReportHeaderBackground() {
    // No fallback here, so this returns null when the key was missing at setup.
    return listReportHeaderBackground;
  }

  @Override
  public Font getListReportHeaderContentFont() {
    return listReportHeaderContentFont;
  }

  // Helper Code ************************************************************

  private static boolean isLightTheme() {
    // Light only when the theme foreground equals Color.BLACK exactly, alpha included; a
    // near-black foreground such as 0x111111 counts as dark. Checked on every call, so link and
    // value-state colors follow theme changes, unlike the cached fonts.
    return
        Color.BLACK.equals(FluentResources.getInstance().getTheme().foreground());
  }
}
