/*
 * Builds the launcher screen: a look-and-feel list and a Plastic theme list side by side, an "Edit
 * options" link, and a bottom command bar with Launch and Help. A LauncherModel supplies the
 * lists' data and selection models and handles every action. The view binds the lists to it and
 * mirrors two of its properties into the enabled state of the theme list and the link. With a null
 * model the panel still builds, but nothing is bound, no listeners are added and the commands get
 * no handlers.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.looks.plastic.PlasticTheme;
import com.jgoodies.navigation.IAppBar;

import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public final class LauncherView {

  /**
   * May be null; initBinding and initEventHandling run only when it is non-null, and buildAppBar
   * checks it before making method references.
   */
  private final LauncherModel model;

  private JList<UIManager.LookAndFeelInfo> lookAndFeelList;

  private JList<PlasticTheme> themeList;

  private JGHyperlink editOptionsLink;

  LauncherView(LauncherModel model) {
    this.model = model;

    // Must run first, because binding and event handling attach to the components it creates.
    initComponents();

    if (model != null) {
      initBinding();
      initEventHandling();
    }
  }

  // Initialization *******************************************************************

  // Creates and configures all UI components.
  private void initComponents() {

    JGComponentFactory fac = JGComponentFactory.getCurrent();

    // The method reference gives each entry's display text, so rows are rendered by the look and
    // feel name.
    lookAndFeelList = fac.createList(UIManager.LookAndFeelInfo::getName);
    lookAndFeelList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    themeList = fac.createList(PlasticTheme::getName);
    themeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    editOptionsLink = fac.createTaskLink("Edit options");
  }


  private void initBinding() {
    ObjectBinder binder = Binders.binder();

    // Each list shares the model's data and selection models, so the selection lives in the model
    // rather than in the view.
    binder.bind(model.getLafDataModel(), model.getLafSelectionModel())
        .to(lookAndFeelList);

    binder.bind(model.getThemeDataModel(), model.getThemeSelectionModel())
        .to(themeList);
  }


  // Event Handling *******************************************************************

  private void initEventHandling() {
    editOptionsLink.addActionListener(model::onEditOptionsPerformed);
    lookAndFeelList.addMouseListener(Listeners.mouseDoubleClicked(model::onMouseDoubleClicked));
    themeList.addMouseListener(Listeners.mouseDoubleClicked(model::onMouseDoubleClicked));
    // The handlers ignore the event's values and re-read the model's getters, so the widget always
    // matches the model's current state.
    model.addPropertyChangeListener(LauncherModel.PROPERTY_THEMES_ENABLED, this::onThemesEnabledChanged);
    model.addPropertyChangeListener(LauncherModel.PROPERTY_JGOODIES_LOOK_SELECTED, this::onJGoodiesLookSelectedChanged);
    // Set the starting enabled states here, because the listeners above react only to later
    // changes.
    editOptionsLink.setEnabled(model.isJGoodiesLookSelected());
    themeList.setEnabled(model.isThemesEnabled());
  }

  private void onThemesEnabledChanged(PropertyChangeEvent evt) {
    themeList.setEnabled(model.isThemesEnabled());
  }

  private void onJGoodiesLookSelectedChanged(PropertyChangeEvent evt) {
    editOptionsLink.setEnabled(model.isJGoodiesLookSelected());
  }


  // Building Panels ******************************************************************

  JComponent buildPanel() {
    // One growing column; row 1 ("f:p:g") fills and takes all extra height, so the app bar in row
    // 2 stays at its preferred height along the bottom.
    return new FormBuilder()
        .columns("fill:pref:grow")
        .rows("f:p:g, p")
        .background(Color.WHITE)
        .opaque(true)
        .add(buildContent()).xy(1, 1)
        .add(buildAppBar()).xy(1, 2)
        .build();
  }


  private JComponent buildContent() {
    // Columns 1 and 3 split extra width equally (each at least 40dlu, with a 14dlu gap); rows hold
    // labels, a label gap, lists at least 50dlu tall that grow, a paragraph gap, then the link
    // left-aligned under the first list.
    return new FormBuilder()
        .columns("40dlu:grow, 14dlu, 40dlu:grow")
        .rows("p, $lcg, f:50dlu:g, $pg, p")
        .padding(Paddings.DLU14)
        .add("L_ook & feel:").xy(1, 1)
        .add(lookAndFeelList).xy(1, 3)
        .add("_Plastic theme:").xy(3, 1)
        .add(themeList).xy(3, 3)
        .add(editOptionsLink).xy(1, 5, "left, center")
        .build();
  }


  private JComponent buildAppBar() {
    // With a null model both commands are created with null actions.
    return new CommandBar.Builder()
        .location(IAppBar.Location.BOTTOM)
        .primary("_Launch", model == null ? null : model::onLaunchPerformed)
        .secondary("_Help", model == null ? null : model::onHelpPerformed)
        .buildPanel();
  }



}
