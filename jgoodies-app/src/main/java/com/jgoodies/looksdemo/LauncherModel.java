/*
 * Presentation model behind the launcher window. It builds the list of look-and-feels usable in
 * this runtime and the installed Plastic themes, and preselects the entries matching the current
 * look and the default theme. It reports through property changes whether themes apply and whether
 * a JGoodies look is chosen. Launching copies the selections into the shared Settings, opens a
 * single DemoView and iconifies the launcher frame. When the demo closes, a window listener saves
 * its bounds, disposes it, restores the system look with the default Plastic theme and shows the
 * launcher again.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.internal.ComponentSupport;
import com.jgoodies.components.util.ComponentTreeUtils;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.help.HelpBroker;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticAeroLookAndFeel;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticMetroLookAndFeel;
import com.jgoodies.looks.plastic.PlasticTheme;
import com.jgoodies.looks.windows.WindowsLookAndFeel;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.event.ListSelectionEvent;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The presentation model for the {@link LauncherView}.
 * Holds the list of Look&amp;Feels and Themes and the model for the
 * look settings. Provides states for the user interface, for example
 * whether themes can be selected.
 *
 */
public final class LauncherModel extends ActionBean {

  /**
   * Fired by onLafListSelectionChanged with a null old value and a Boolean new value.
   */
  static final String PROPERTY_THEMES_ENABLED = "themesEnabled";
  static final String PROPERTY_JGOODIES_LOOK_SELECTED = "JGoodiesLookSelected";

  static final String ACTION_LAUNCH = "Launch";
  static final String ACTION_HELP = "Help";

  private final ListViewModel<LookAndFeelInfo> lafsModel;
  private final ListViewModel<PlasticTheme> themesModel;
  private final Settings settings;
  private final DemoModel demoModel;
  /**
   * Created once so that the same instance is added in launch and removed in onDemoViewClosed.
   */
  private final WindowListener demoViewWindowListener;
  /**
   * Non-null only while a demo window is open; launch uses this to refuse a second demo.
   */
  private DemoView demoView;
  /**
   * Bounds of the last closed demo, handed to the next DemoView.openOn; null until a demo has been
   * closed.
   */
  private Rectangle demoViewBounds;

  /**
   * Both list models are built before initEventHandling registers the listener, and preselection
   * runs after it, so the listener is already in place when the selection is set.
   */
  LauncherModel() {
    lafsModel = new ListViewModel<>();
    lafsModel.setItems(computeLooks());
    themesModel = new ListViewModel<>();
    themesModel.setItems(PlasticLookAndFeel.getInstalledThemes());
    settings = new Settings();
    demoModel = new DemoModel();
    demoViewWindowListener = Listeners.windowClosed(this::onDemoViewClosed);
    initEventHandling();
    preselectLookAndTheme();
  }

  private void initEventHandling() {
    getLafSelectionModel().addListSelectionListener(this::onLafListSelectionChanged);
    // Called once with a null event to publish the initial states before any user selection.
    onLafListSelectionChanged(null);
  }

  ListModel<LookAndFeelInfo> getLafDataModel() {
    return lafsModel.getDataModel();
  }

  ListSelectionModel getLafSelectionModel() {
    return lafsModel.getSelectionModel();
  }

  ListModel<PlasticTheme> getThemeDataModel() {
    return themesModel.getDataModel();
  }

  ListSelectionModel getThemeSelectionModel() {
    return themesModel.getSelectionModel();
  }

  boolean isThemesEnabled() {
    return isPlasticLookSelected();
  }

  Settings getSettings() {
    // Copies the current list selections into the shared Settings on every call; launch treats a
    // null look as no selection.
    settings.setSelectedLookAndFeel(lafsModel.getSelectedItem());
    settings.setSelectedTheme(themesModel.getSelectedItem());
    return settings;
  }

  // Actions ****************************************************************

  private void onLafListSelectionChanged(ListSelectionEvent evt) {
    firePropertyChange(PROPERTY_THEMES_ENABLED, null, Boolean.valueOf(isPlasticLookSelected()));
    firePropertyChange(PROPERTY_JGOODIES_LOOK_SELECTED, null, Boolean.valueOf(isJGoodiesLookSelected()));
  }

  void onEditOptionsPerformed(ActionEvent evt) {
    // Edits the same Settings instance that getSettings later fills, so options chosen here carry
    // over to every launch.
    new SettingsView(settings).showDialog(evt);
  }

  void onLaunchPerformed(ActionEvent evt) {
    launch(evt);
  }

  @SuppressWarnings("static-method")
  void onHelpPerformed(ActionEvent evt) {
    String path = "/com/jgoodies/looksdemo/resources/help/launcher/look.html";
    URL url = getClass().getResource(path);
    HelpBroker.openURL(url);
  }

  void onMouseDoubleClicked(MouseEvent evt) {
    launch(evt);
  }

  private void onDemoViewClosed(WindowEvent evt) {
    // Bounds are read before dispose so the next demo reopens at the same place and size.
    demoViewBounds = demoView.getBounds();
    demoView.dispose();
    // Removing the listener and clearing demoView lets launch open a new demo.
    demoView.removeWindowListener(demoViewWindowListener);
    demoView = null;
    // Reset to default look&feel
    PlasticLookAndFeel.setPlasticTheme(PlasticLookAndFeel.createMyDefaultTheme());
    configureUI();
    ComponentTreeUtils.updateAllUIs();
    // Undoes the iconify done in launch.
    JSDLCommonSetup.getRootFrame().setState(Frame.NORMAL);
  }

  // Helper Code ************************************************************

  private static boolean isCtrlDown(EventObject evt) {
    int modifiers;
    if (evt instanceof ActionEvent) {
      modifiers = ((ActionEvent) evt).getModifiers();
    } else if (evt instanceof InputEvent) {
      modifiers = ((InputEvent) evt).getModifiers();
    } else {
      return false;
    }
    // ActionEvent.CTRL_MASK has the same value as InputEvent.CTRL_MASK, so one test covers both
    // event kinds; any other event counts as Ctrl not pressed.
    return (modifiers & ActionEvent.CTRL_MASK) != 0;
  }

  // Show a test view with TextFields that can be used to test
  // background configurations
  private static void showTestView(EventObject evt) {
    // Builds three editable and three read-only fields: default, non-opaque and transparent
    // background.
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    JTextField defaultROField = factory.createReadOnlyTextField("default ro");
    JTextField nonOpaqueROField = factory.createReadOnlyTextField("non-opaque ro");
    nonOpaqueROField.setOpaque(false);
    JTextField transparentROField = factory.createReadOnlyTextField("transparent ro");
    ComponentSupport.configureTransparentBackground(transparentROField);

    JTextField defaultField = new JTextField("default");
    JTextField nonOpaqueField = new JTextField("non-opaque");
    nonOpaqueField.setOpaque(false);
    JTextField transparentField = new JTextField("transparent");
    ComponentSupport.configureTransparentBackground(transparentField);

    JPanel panel = (JPanel) Forms.vertical("$lg",
        defaultField, nonOpaqueField, transparentField,
        defaultROField, nonOpaqueROField, transparentROField);
    // A red opaque panel makes any field whose background lets the panel show through appear red.
    panel.setBackground(Color.RED);
    panel.setOpaque(true);

    new TaskPaneBuilder()
    .owner(evt)
    .title("Background Test")
    .mainInstructionText("Check the TextField Background Configurations")
    .content(panel)
    .commitCommands(CommandValue.CLOSE)
    .preferredWidth(PreferredWidth.MEDIUM)
    .showDialog();
  }

  private void launch(EventObject evt) {
    // The Ctrl check comes before the open-demo check, so the test view opens even while a demo is
    // running.
    if (isCtrlDown(evt)) {
      showTestView(evt);
      return;
    }
    if (demoView != null) {
      return;
    }
    // This local shadows the field but refers to the same object returned by getSettings.
    Settings settings = getSettings();
    if (settings.getSelectedLookAndFeel() == null) {
      new MessagePaneBuilder()
          .owner(evt)
          .mainInstructionText("Select a Look&Feel before you launch the demo")
          .showInformation();
      return;
    }
    demoView = DemoView.openOn(demoModel, settings, demoViewBounds);
    JFrame frame = (JFrame) JSDLUtils.getWindowFor(evt);
    // Minimize the launcher frame while the demo is open.
    frame.setState(Frame.ICONIFIED);
    // The listener is attached after opening; closing the demo then runs onDemoViewClosed.
    demoView.addWindowListener(demoViewWindowListener);
  }

  private static void configureUI() {
    // Putting null removes these keys from the UI defaults before the look is set again.
    UIManager.put("jgoodies.popupDropShadowEnabled", null);
    UIManager.put("JGoodies.largerBodyTextEnabled", null);
    try {
      // On failure the error is printed and the current look stays installed.
      UIManager.setLookAndFeel(defaultLookAndFeelClassName());
    } catch (Exception e) {
      System.out.println("Can't change L&F: " + e);
    }
  }

  static String defaultLookAndFeelClassName() {
    return Options.getSystemLookAndFeelClassName();
  }

  private static final String GTK_CLASS_NAME
      = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";
  /**
   * On Java 8 the com.sun Nimbus class is used; on other runtimes the javax.swing one.
   */
  private static final String NIMBUS_CLASS_NAME
      = SystemUtils.IS_JAVA_8
          ? "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel"
          : "javax.swing.plaf.nimbus.NimbusLookAndFeel";
  private static final String ORACLE_WINDOWS_CLASS_NAME
      = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

  /**
   * Each row holds {class name, display name}; addLookWithTest adds a row only if the class loads
   * and reports itself supported.
   */
  private static final String[][] OPTIONAL_LOOKS_CLASS_NAMES = {
      {NIMBUS_CLASS_NAME, "Oracle Nimbus"},
      {GTK_CLASS_NAME, "Oracle GTK"}
  };

  /**
   * The add order fixes the list order. On Windows with all three Plastic looks supported and
   * Nimbus available but not GTK, the list is 3 Plastic + 2 Windows + Metal + Nimbus = 7 entries.
   */
  static List<LookAndFeelInfo> computeLooks() {
    List<LookAndFeelInfo> looks = new ArrayList<>();
    // Built-in JGoodies look instances
    addLook(looks, new PlasticLookAndFeel());
    addLook(looks, new PlasticAeroLookAndFeel());
    addLook(looks, new PlasticMetroLookAndFeel());
    if (SystemUtils.IS_OS_WINDOWS) {
      // Both Windows entries are added by class name without a support test.
      addLook(looks, WindowsLookAndFeel.class.getName(), "JGoodies Windows");
      addLook(looks, ORACLE_WINDOWS_CLASS_NAME, "Oracle Windows");
    }
    // The Oracle Metal Ocean theme
    addLook(looks, MetalLookAndFeel.class.getName(), "Oracle Metal (Ocean theme)");
    if (SystemUtils.IS_OS_MAC) {
      // On a Mac, the runtime's system look class is listed as Aqua.
      addLook(looks, UIManager.getSystemLookAndFeelClassName(), "Mac Aqua");
    }
    // Optional, available look instances in this environment and runtime
    for (String[] classNameAndName : OPTIONAL_LOOKS_CLASS_NAMES) {
      addLookWithTest(looks, classNameAndName[0], classNameAndName[1]);
    }
    return looks;
  }

  private static void addLookWithTest(List<LookAndFeelInfo> looks, String className, String name) {
    try {
      // Any failure, such as a missing class, a failed instantiation or a class that isn't a
      // LookAndFeel, is caught and printed, and the look is skipped.
      Class<?> lafClass = Class.forName(className);
      LookAndFeel laf = (LookAndFeel) lafClass.newInstance();
      if (laf.isSupportedLookAndFeel()) {
        addLook(looks, className, name);
      }
    } catch (Exception ex) {
      System.out.println("Cannot instantiate " + className + " in this environment.");
    }
  }

  private static void addLook(List<LookAndFeelInfo> looks, LookAndFeel laf) {
    if (laf.isSupportedLookAndFeel()) {
      // The display name is the look's own getName.
      addLook(looks, laf.getClass().getName(), laf.getName());
    }
  }

  private static void addLook(List<LookAndFeelInfo> looks, String className, String name) {
    looks.add(new LookAndFeelInfo(name, className));
  }


  private void preselectLookAndTheme() {
    // Looks are matched by class name against the installed look, themes by exact class against a
    // fresh default theme.
    Class<?> defaultLafClass = UIManager.getLookAndFeel().getClass();
    Class<?> defaultThemeClass = PlasticLookAndFeel.createMyDefaultTheme().getClass();
    lafsModel.select(entry -> entry.getClassName().equals(defaultLafClass.getName()));
    themesModel.select(theme -> theme.getClass().equals(defaultThemeClass));
  }

  private boolean isPlasticLookSelected() {
    return selectedLafClassNameStartsWith(PlasticLookAndFeel.class);
  }

  boolean isJGoodiesLookSelected() {
    // The JGoodies Windows look counts only on Windows. The Oracle Windows class lives in another
    // package, so it never matches.
    return isPlasticLookSelected()
           || SystemUtils.IS_OS_WINDOWS
              && selectedLafClassNameStartsWith(WindowsLookAndFeel.class);
  }

  private <L extends LookAndFeel> boolean selectedLafClassNameStartsWith(Class<L> clazz) {
    // With no selection, both themes and JGoodies states report false.
    if (lafsModel.isSelectionEmpty()) {
      return false;
    }
    String selectedClassName = lafsModel.getSelectedItem().getClassName();
    // Matches by package prefix, so PlasticAero and PlasticMetro also count as Plastic because
    // they share the package of PlasticLookAndFeel.
    return selectedClassName.startsWith(clazz.getPackage().getName());
  }

}
