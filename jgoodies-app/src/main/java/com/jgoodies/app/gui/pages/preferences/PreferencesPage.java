/*
 * Shows three pivots: general settings built from the application preferences, a license text, and
 * an about panel read from the application resource map. The constructor sets the page name and
 * registers the tab builder, and the license text and navigation-bar flag can still be changed
 * afterwards. The Builder creates one page lazily and applies its settings to it. When navigated
 * to, the page may set a navigation bar as its top app bar.
 */
package com.jgoodies.app.gui.pages.preferences;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.app.gui.content.preferences.AppPreferencesModel;
import com.jgoodies.app.gui.content.preferences.AppPreferencesView;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.navigation.NavigationBar;
import com.jgoodies.fluent.pages.PivotPage;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.NavigationEventArgs;

import jakarta.inject.Inject;

import java.time.LocalDate;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Shows the application settings, that are typically able to be
 * selected or edited by the end user. Supports three tabs:
 * <ul>
 *   <li>Settings
 *   <li>License agreement
 *   <li>About
 * </ul>
 * <p>
 * This implementation of a preferences page is not based on navigation settings.
 * Its pivots are directly connected to form panels or text panels.
 *
 */
@SuppressWarnings("unused")
public final class PreferencesPage extends PivotPage {

  /**
   * Positions of the pivots in buildTabs; keep these in step with the order of beginPivot calls
   * there.
   */
  public static final int INDEX_SETTINGS = 0;
  public static final int INDEX_LICENSE  = 1;
  public static final int INDEX_ABOUT    = 2;

  private static final ResourceMap APP_RESOURCES =
      Application.getResourceMap(PreferencesPage.class);

  /**
   * Loaded once for the class; supplies the page name and the three pivot labels.
   */
  private static PreferencesPageResources resources =
      Resources.get(PreferencesPageResources.class);

  private final BasicApplicationPreferences prefs;
  private final JGComponentFactory          factory;

  /**
   * Read by buildTabs, so a value set before the tabs are built is the one the license pivot
   * shows.
   */
  private String licenseText;


  // If true, a navigation bar is set as top app bar when navigated to.
  private boolean navigationBarVisible = true;

  // Instantiation **********************************************************

  @Inject
  public PreferencesPage(
      BasicApplicationPreferences prefs,
      JGComponentFactory factory) {
    this.prefs = prefs;
    this.factory = factory;
    this.setDisplayString(resources.pageName);
    // A method reference, so buildTabs runs when the supplier is invoked and reads the license
    // text and preferences at that time.
    this.setTabs(this::buildTabs);
    // Default text, overwritten by setLicenseText, for example from Builder.licenseText, which
    // calls it after this constructor has run.
    this.setLicenseText(defaultLicenseText());
  }

  public void setNavigationBarVisible(boolean b) {
    this.navigationBarVisible = b;
  }

  public void setLicenseText(String licenseText) {
    this.licenseText = licenseText;
  }

  @Override
  public boolean isPinEnabled() {
    return false;
  }

  // Navigation *************************************************************

  @Override
  public void onNavigatedTo(NavigationEventArgs args) {
    super.onNavigatedTo(args);
    // Calls the superclass first, then sets the top app bar only when the flag is true; otherwise
    // the bar is left as it was.
    if (navigationBarVisible) {
      setTopAppBar(new NavigationBar.Builder()
          .pageModel(this.getPageModel())
          .theme(theme)
          .backButtonVisible(isBackButtonVisible())
          .build());
    }
  }

  // Tabs *******************************************************************

  private PivotModel buildTabs() {
    // Builds the pivots in the order INDEX_SETTINGS, INDEX_LICENSE, INDEX_ABOUT; the license pivot
    // gets the plain string while the others get built components.
    return new PivotModel.Builder()
        .beginPivot()
          .text(resources.general)
          .content(buildGeneralContent())
        .endPivot()
        .beginPivot()
          .text(resources.licenseAgreement)
          .content(licenseText)
        .endPivot()
        .beginPivot()
          .text(resources.about)
          .content(buildAboutContent())
        .endPivot()
        .build();
  }

  private JComponent buildGeneralContent() {
    // A new model and view are made each time this runs.
    AppPreferencesModel model = AppPreferencesModel.direct(prefs);
    AppPreferencesView view = new AppPreferencesView(model);

    // One growing column and one row filled at the view's preferred height, framed by a DLU14
    // padding.
    return new FormBuilder()
        .columns("pref:grow")
        .rows("f:p")
        .padding(Paddings.DLU14)
        .add(view.buildContent())
        .xy(1, 1)
        .build();
  }

  private static String defaultLicenseText() {
    // The closing delimiter sits on the last text line, so the string has no trailing newline, and
    // the common leading indentation is stripped from every line.
    return """
    Copyright © 2024 Example Vendor Inc. All rights reserved.

    Permission is granted to licensees of the JGoodies Smart Client
    to use this software, subject to the following restrictions:

    o The origin of this software must not be misrepresented;
        you must not claim to be the author of the software.

    o You must redistribute the software only in binary form.

    o You may not reverse engineer, or decompile binary portions
        of it, or otherwise attempt to derive the source code from
        such portions.

    o You may not sell, rent, loan or otherwise encumber
        this software in whole or in part, to any third party.""";

  }

  private JComponent buildAboutContent() {
    String applicationName = APP_RESOURCES.getString("application.name");
    String buildNo = APP_RESOURCES.getString("application.buildNo");
    LocalDate buildDate = APP_RESOURCES.getLocalDate("application.buildDate");
    String copyright = APP_RESOURCES.getString("application.copyright");
    String detailsText = APP_RESOURCES.getString("dialogs.about.content");

    // Joins name and build number with a space and adds the formatted date after a bullet, e.g.
    // name "App" and build "42" give "App 42 • " followed by the date text.
    String title = String.format(
        "%s %s • %s",
        applicationName,
        buildNo,
        AppFormats.formatTypoDate(buildDate));

    JLabel titleLabel = factory.createLabel(title);
    titleLabel.setFont(FluentResources.getInstance().getBodyStrongFont());

    JLabel subtitleLabel = factory.createLabel(copyright);
    subtitleLabel.setFont(FluentResources.getInstance().getCaptionFont());

    JComponent textComponent = factory.createStaticText(detailsText);

    return new FormBuilder()
        .columns("0px, 7dlu, default:grow")
        .rows("8epx, pref, 0dlu, pref, 0dlu, fill:pref:grow")
        .padding("12epx, 7dlu, 14epx, 14epx")
        .add(titleLabel).xy(3, 2)
        .add(subtitleLabel).xy(3, 4)
        .add(textComponent).xy(3, 6)
        .build();
  }

  // Builder ****************************************************************

  public static final class Builder {

    private PreferencesPage target;
    private BasicApplicationPreferences prefs;
    /**
     * Defaults to the current factory, so calling factory() is optional.
     */
    private JGComponentFactory factory =
        JGComponentFactory.getCurrent();

    public PreferencesPage.Builder prefs(BasicApplicationPreferences prefs) {
      this.prefs = prefs;
      return this;
    }

    public Builder factory(JGComponentFactory factory) {
      this.factory = factory;
      return this;
    }

    public PreferencesPage.Builder theme(Theme theme) {
      // Creates the page on first call with the prefs and factory set at that moment; call prefs
      // and factory before this and the other page setters, since later changes to them don't
      // reach an existing page.
      getTarget().setTheme(theme);
      return this;
    }

    public PreferencesPage.Builder licenseText(String text) {
      getTarget().setLicenseText(text);
      return this;
    }

    public PreferencesPage.Builder navigationBarVisible(boolean b) {
      getTarget().setNavigationBarVisible(b);
      return this;
    }

    public Builder backButtonVisible(boolean b) {
      getTarget().setBackButtonVisible(b);
      return this;
    }

    /**
     * Returns the page the setters configured, or creates one now; repeated calls return the same
     * instance.
     */
    public PreferencesPage build() {
      return this.getTarget();
    }

    private PreferencesPage getTarget() {
      if (this.target == null) {
        this.target = new PreferencesPage(prefs, factory);
      }
      return this.target;
    }
  }
}
