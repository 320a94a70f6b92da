package com.jgoodies.looksdemo;

import com.jgoodies.app.gui.basics.AppUISetup;
import com.jgoodies.application.Application;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.framework.application.JGApplication;
import com.jgoodies.framework.osx.OSXApplicationMenu;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.framework.util.FrameBuilder;
import com.jgoodies.framework.util.ScreenUtils;
import com.jgoodies.framework.util.ThreadUtils;
import com.jgoodies.help.HelpBroker;

import java.awt.Image;
import java.util.Locale;

import javax.swing.JFrame;

public final class LooksDemoApplication extends JGApplication {

  // Instance Fields ******************************************************************

  private JFrame frame;
  private LooksDemoApplicationModel model;


  // Main Entry Point *****************************************************************

  /**
   * This is the main entry point called by the Java Runtime Environment.
   * This method must be public, static, and it must have a single parameter
   * of type String[]. We use the varArgs syntax to simplify the declaration.
   *
   * @param args  startup arguments
   */
  public static void main(String... args) {
    // Set before launch so the about name and the screen menu bar property are in place before any
    // UI is configured.
    OSXApplicationMenu.setAboutName("Looks Demo");
    System.setProperty("apple.laf.useScreenMenuBar", "true");
    // All later formatting and resource lookup default to English.
    Locale.setDefault(Locale.ENGLISH);
    Application.launch(LooksDemoApplication.class, args);
  }


  // Overridden Hooks of JGApplication *********************************************

  @Override
  protected void configureHelp() {
    super.configureHelp();
    // The help set is loaded through this class's loader from the URL under the key
    // "application.helpSetPath".
    HelpBroker.setClassLoader(getClass().getClassLoader());
    HelpBroker.setHelpSetPath(getResourceMap().getURL("application.helpSetPath"));
    // Hyperlinks that use the factory's default listener open the help topic named by the link
    // description.
    JGComponentFactory.getCurrent().setDefaultHyperlinkListener(
            Listeners.hyperlinkActivated(evt -> HelpBroker.open(evt.getDescription())));
  }


  /**
   * Configures the UI setup from the application preferences.
   */
  @Override
  protected void configureUI() {
    super.configureUI();
    // ready() registers model::onPreferencesPerformed, so this field must be set before that hook
    // runs.
    model = new LooksDemoApplicationModel();
    BasicApplicationPreferences appPrefs = model.getApplicationPreferences();
    new AppUISetup()
        .optimizedForScreenReader(appPrefs.isOptimizedForScreenReader())
        .bodyTextMode(appPrefs.getBodyTextMode())
        .setup();
  }


  /**
   * Builds and shows the application window.
   */
  @Override
  protected void createAndShowGUI() {
    Image image16 = getResourceMap().getImage("application.icon");
    Image image48 = getResourceMap().getImage("application.icon.48");
    Image image64 = getResourceMap().getImage("application.icon.64");
    // The frame is shown with splash texts first; ready() later replaces its content pane.
    frame = new FrameBuilder()
        .initialSize(480, 370)
        .initialLocation(ScreenUtils.ScreenLocation.WEST)
        .minimumSize(400, 350)
        .iconImages(image16, image48, image64)
        .title("Looks Demo 3.13")
        .splashTitleText("Looks Demo")
        .splashTitleFont(52)
        .splashSubtitleText("© 2024 JGoodies")
        .asRootFrame()
        .show();
  }


  @Override
  protected void ready() {
    OSXApplicationMenu.register(DemoModel::onAboutPerformed, model::onPreferencesPerformed);
    // Waits half a second before the launcher replaces the frame's initial content.
    ThreadUtils.sleep(500L);
    LauncherView launcherView = new LauncherView(new LauncherModel());
    frame.setContentPane(launcherView.buildPanel());
    // The content pane of a shown frame was swapped, so layout and painting must be redone
    // explicitly.
    frame.revalidate();
    frame.repaint();
  }

}
