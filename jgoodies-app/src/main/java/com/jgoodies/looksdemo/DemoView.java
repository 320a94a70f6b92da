package com.jgoodies.looksdemo;

import com.jgoodies.application.Application;
import com.jgoodies.components.util.ComponentTreeUtils;
import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;

/**
 * The demo window. {@link #openOn(DemoModel, Settings, Rectangle)} applies the launcher's
 * settings to the UIManager and to the menu bar and tool bar, then shows the window.
 * Closing disposes it, so window-closed listeners run.
 */
public final class DemoView extends JFrame {

  private static DemoView instance;

  private DemoView(DemoModel model, Settings settings) {
    super(Application.getResourceMap(DemoView.class).getString("application.title"));
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setJMenuBar(buildMenuBar(model, settings));
    getContentPane().add(buildToolBar(model, settings), BorderLayout.NORTH);
    getContentPane().add(buildTabs(model), BorderLayout.CENTER);
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent evt) {
        if (instance == DemoView.this) {
          instance = null;
        }
      }
    });
  }

  /**
   * Sets the selected theme, the UIManager options and the selected look, builds the demo
   * window and shows it at the given bounds, or at a default size if the bounds are null.
   */
  static DemoView openOn(DemoModel model, Settings settings, Rectangle bounds) {
    applyLook(settings);
    DemoView view = new DemoView(model, settings);
    if (bounds != null) {
      view.setBounds(bounds);
    } else {
      view.setSize(720, 600);
      view.setLocationRelativeTo(null);
    }
    view.setVisible(true);
    instance = view;
    return view;
  }

  /**
   * Returns the open demo window, or null if none is open.
   */
  static DemoView getInstance() {
    return instance;
  }

  // Applying the Settings ************************************************************

  private static void applyLook(Settings settings) {
    // The theme must be in place before the look is set, because Plastic reads it on install.
    if (settings.getSelectedTheme() != null) {
      PlasticLookAndFeel.setPlasticTheme(settings.getSelectedTheme());
    }
    UIManager.put("jgoodies.popupDropShadowEnabled", settings.getPopupDropShadowEnabled());
    UIManager.put("JGoodies.largerBodyTextEnabled", settings.getLargeBodyTextEnabled());
    try {
      UIManager.setLookAndFeel(settings.getSelectedLookAndFeel().getClassName());
    } catch (Exception e) {
      System.out.println("Can't change L&F: " + e);
    }
    ComponentTreeUtils.updateAllUIs();
  }

  /**
   * Null settings leave the client property unset.
   */
  private static void configureBar(JComponent bar, Object headerStyle, Object borderStyle, Boolean is3D) {
    bar.putClientProperty(Options.HEADER_STYLE_KEY, headerStyle);
    bar.putClientProperty(Options.BORDER_STYLE_KEY, borderStyle);
    bar.putClientProperty(Options.IS_3D_KEY, is3D);
  }

  // Building *************************************************************************

  private static JMenuBar buildMenuBar(DemoModel model, Settings settings) {
    JMenuBar menuBar = new JMenuBar();
    configureBar(menuBar, settings.getMenuBarHeaderStyle(), settings.getMenuBarBorderStyle(),
        settings.getMenuBar3DHint());
    JMenu fileMenu = new JMenu("File");
    fileMenu.setMnemonic('F');
    fileMenu.add(model.getAction("ShowSwingFileChooser"));
    fileMenu.add(model.getAction("ShowNativeFileChooser"));
    menuBar.add(fileMenu);
    JMenu helpMenu = new JMenu("Help");
    helpMenu.setMnemonic('H');
    helpMenu.add(model.getAction("Help"));
    helpMenu.add(model.getAction("FontTest"));
    helpMenu.addSeparator();
    helpMenu.add(model.getAction("About"));
    menuBar.add(helpMenu);
    return menuBar;
  }

  private static JToolBar buildToolBar(DemoModel model, Settings settings) {
    JToolBar toolBar = new JToolBar();
    toolBar.setFloatable(false);
    configureBar(toolBar, settings.getToolBarHeaderStyle(), settings.getToolBarBorderStyle(),
        settings.getToolBar3DHint());
    toolBar.add(model.getAction("Help"));
    toolBar.add(model.getAction("FontTest"));
    toolBar.add(model.getAction("About"));
    return toolBar;
  }

  private static JComponent buildTabs(DemoModel model) {
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab("Dialogs", new DialogsTab(model).build());
    tabs.addTab("Tab Test", new TabTestTab().build());
    return tabs;
  }

}
