/*
 * Builds a TabbedPropertyPane fluently: addTab() returns an Adder that collects a tab's title,
 * optional padding and content, and its done() appends that tab to the pane's tabbed pane and
 * returns this builder so further tabs can be chained. Tabs appear in the order their done() calls
 * run.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.base.Strings;
import com.jgoodies.dialogs.core.internal.BasicPropertyPaneBuilder;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

/**
 * A fluent builder of {@code TabbedPropertyPane} instances.
 * 
 * 
 * @see TabbedPropertyPane
 */
public final class TabbedPropertyPaneBuilder
    extends BasicPropertyPaneBuilder<TabbedPropertyPane, TabbedPropertyPaneBuilder> {

  public Adder addTab()  {
    return new Adder(this);
  }


  @Override
  protected TabbedPropertyPane createPane() {
    return new TabbedPropertyPane();
  }


  /**
   * The pane checks only that title and component are non-null, so if an Adder's title() was never
   * called its title stays null and this call throws a NullPointerException.
   */
  void addTab(String tabTitle, JComponent tabComponent) {
    pane.addTab(tabTitle, tabComponent);
  }


  public static final class Adder {

    private final TabbedPropertyPaneBuilder builder;
    private String title;
    private EmptyBorder padding;
    /**
     * Records that padding() was called at all, so that even padding(null) is applied and clears
     * the content's border.
     */
    private boolean paddingSet;
    private JComponent content;


    Adder(TabbedPropertyPaneBuilder builder) {
      this.builder = builder;
    }


    public Adder title(String plainTitle, Object... args) {
      this.title = Strings.get(plainTitle, args);
      return this;
    }


    public Adder padding(EmptyBorder padding) {
      this.padding = padding;
      this.paddingSet = true;
      return this;
    }


    public Adder content(JComponent tabContent) {
      this.content = tabContent;
      return this;
    }


    public TabbedPropertyPaneBuilder done() {
      if (paddingSet) {
        content.setBorder(padding);
      }
      builder.addTab(title, content);
      return builder;
    }

  }

  public static final class TabAdder {

    private final TabbedPropertyPaneBuilder builder;
    private final String tabTitle;
    private EmptyBorder padding;
    private boolean paddingSet;


    TabAdder(TabbedPropertyPaneBuilder builder, String tabTitle) {
      this.builder = builder;
      this.tabTitle = tabTitle;
    }


    public TabAdder padding(EmptyBorder padding) {
      this.padding = padding;
      this.paddingSet = true;
      return this;
    }


    /**
     * Applies the optional padding as the content's border and adds the tab in the same step, so
     * unlike Adder no separate done() call is needed.
     */
    public TabbedPropertyPaneBuilder content(JComponent tabContent) {
      if (paddingSet) {
        tabContent.setBorder(padding);
      }
      builder.addTab(tabTitle, tabContent);
      return builder;
    }
  }
}
