/*
 * Builds a demo tab for tab placements: four radio buttons pick top, bottom, left or right, and a
 * card panel below shows the matching pair of tabbed panes. All four radios are bound to one value
 * holder that stores a card name, and a change listener on that holder switches the visible card.
 * For each placement a split pane holds one tabbed pane that wraps its tab runs and one that
 * scrolls them, each with six empty tabs named after colors.
 */
package com.jgoodies.looksdemo;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.components.JGCardPanel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

final class TabTestTab {

  // Instance *************************************************************************

  private static final String CARD_TOP    = "top";
  private static final String CARD_BOTTOM = "bottom";
  private static final String CARD_LEFT   = "left";
  private static final String CARD_RIGHT  = "right";

  /**
   * Holds one of the four card names; starts at CARD_TOP, so Top is the selected radio at startup.
   */
  private final ValueModel orientationModel = new ValueHolder(CARD_TOP);

  private JRadioButton topRadio;
  private JRadioButton bottomRadio;
  private JRadioButton leftRadio;
  private JRadioButton rightRadio;
  private JGCardPanel cardPanel;


  // Instance Creation ****************************************************************

  TabTestTab() {
    initComponents();
    initBindings();
    // Comes after initBindings; the listener only reacts to changes made once the radios are
    // wired.
    initEventHandling();
  }


  // Initializing *********************************************************************

  // Creates and configures all UI components.
  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    topRadio = factory.createRadioButton("_Top");
    bottomRadio = factory.createRadioButton("_Bottom");
    leftRadio = factory.createRadioButton("_Left");
    rightRadio = factory.createRadioButton("R_ight");
    cardPanel = new JGCardPanel();
    cardPanel.setOpaque(false);
  }


  private void initBindings() {
    ObjectBinder binder = Binders.binder();
    // Each radio is selected when the value equals its card name and stores that name when chosen,
    // so the value only ever holds one of the four names.
    binder.bind(orientationModel).to(topRadio, CARD_TOP);
    binder.bind(orientationModel).to(bottomRadio, CARD_BOTTOM);
    binder.bind(orientationModel).to(leftRadio, CARD_LEFT);
    binder.bind(orientationModel).to(rightRadio, CARD_RIGHT);
  }


  private void initEventHandling() {
    orientationModel.addValueChangeListener(this::onValueChanged);
  }


  private void onValueChanged(PropertyChangeEvent evt) {
    // The new value is one of the names written by the radios, which are the same keys the cards
    // are added under.
    cardPanel.showCard((String) evt.getNewValue());
  }



  // Building Panels ******************************************************************

  JComponent build() {
    // The label and radio bar share row 1; the card panel spans all three columns in row 3, which
    // fills and takes the extra height.
    return new FormBuilder()
        .columns("pref, $lcg, pref:grow")
        .rows("p, $pg, f:p:g")
        .padding(Paddings.DIALOG)
        .add("Tab _position:").xy(1, 1)
        .addBar(topRadio, bottomRadio, leftRadio, rightRadio).xy(3, 1)
        .add(buildMainPanel()).xyw(1, 3, 3)
        .build();
  }


  private JComponent buildMainPanel() {
    // Card keys must match the strings the radios write into orientationModel, or showCard finds
    // no card.
    cardPanel.add(CARD_TOP,    buildSplittedTabs(JTabbedPane.TOP));
    cardPanel.add(CARD_BOTTOM, buildSplittedTabs(JTabbedPane.BOTTOM));
    cardPanel.add(CARD_LEFT,   buildSplittedTabs(JTabbedPane.LEFT));
    cardPanel.add(CARD_RIGHT,  buildSplittedTabs(JTabbedPane.RIGHT));
    return cardPanel;
  }


  private static JComponent buildSplittedTabs(int tabPlacement) {
    // TOP and BOTTOM put the two tabbed panes side by side; LEFT and RIGHT stack them, e.g. LEFT
    // gives VERTICAL_SPLIT with the wrapping pane above the scrolling one.
    int split =
        tabPlacement == JTabbedPane.TOP
            || tabPlacement == JTabbedPane.BOTTOM
            ? JSplitPane.HORIZONTAL_SPLIT
            : JSplitPane.VERTICAL_SPLIT;
    JComponent component = JGComponentFactory.getCurrent().createSplitPane(split,
        buildTabPanel(tabPlacement, JTabbedPane.WRAP_TAB_LAYOUT),
        buildTabPanel(tabPlacement, JTabbedPane.SCROLL_TAB_LAYOUT),
        0.5);
    component.setOpaque(false);
    return component;
  }


  private static JComponent buildTabPanel(int tabPlacement, int tabLayoutPolicy) {
    JTabbedPane tabbedPane = new JTabbedPane(tabPlacement, tabLayoutPolicy);
    String[] colors = {
        "Black", "White", "Red", "Green", "Blue", "Yellow"
    };
    for (String color : colors) {
      // Empty transparent panels with no layout manager serve only as tab contents.
      JPanel p = new JPanel(null);
      p.setOpaque(false);
      tabbedPane.addTab(color, p);
    }
    return tabbedPane;
  }


}
