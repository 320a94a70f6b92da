/*
 * Builds a ListPropertyPane step by step: addTab() hands out an Adder that gathers one tab's text,
 * optional title, optional padding and content, and its done() adds that tab to the pane and
 * returns this builder so further tabs can be chained. Tabs appear in the list in the order their
 * done() calls run, and the first tab added becomes the selected one.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.internal.BasicPropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

/**
 * A fluent builder of {@code ListPropertyPane} instances.
 * 
 * 
 * @see ListPropertyPane
 */
public final class ListPropertyPaneBuilder
    extends BasicPropertyPaneBuilder<ListPropertyPane, ListPropertyPaneBuilder> {

  public Adder addTab()  {
    return new Adder(this);
  }


  @Override
  protected ListPropertyPane createPane() {
    return new ListPropertyPane();
  }


  /**
   * Delegates to the pane's addTabImpl, which rejects blank text or null content; a null title is
   * allowed and makes the pane show the tab text above the content instead.
   */
  void addTab(String tabText, String tabTitle, JComponent tabComponent) {
    pane.addTabImpl(tabText, tabTitle, tabComponent);
  }



  public static final class Adder {

    private final ListPropertyPaneBuilder builder;
    private String text;
    private String title;
    private EmptyBorder padding;
    /**
     * Records that padding() was called at all, so that an explicit padding(null) still replaces
     * the content's border with none.
     */
    private boolean paddingSet;
    private JComponent content;


    Adder(ListPropertyPaneBuilder builder) {
      this.builder = builder;
    }


    public Adder text(String plainText, Object... args) {
      this.text = Strings.get(plainText, args);
      return this;
    }


    public Adder title(String markedTitle, Object... args) {
      this.title = Strings.get(markedTitle, args);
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


    public Adder content(String text, Object... args)  {
      var factory = JGComponentFactory.getCurrent();
      var staticText = factory.createStaticText(text, args);
      // Wraps the static text in a one-cell, non-opaque form so the text fills the width and the
      // card panel's background shows through; any content set earlier is replaced.
      var content = new FormBuilder()
          .columns("fill:pref:grow")
          .rows("p")
          .opaque(false)
          .add(staticText).xy(1,1)
          .build();
      return content(content);
    }


    public ListPropertyPaneBuilder done() {
      // The border is set on the content itself, so content must be set before done() whenever
      // padding was given.
      if (paddingSet) {
        content.setBorder(padding);
      }
      builder.addTab(text, title, content);
      return builder;
    }
  }


  public static final class TabAdder {

    private final ListPropertyPaneBuilder builder;
    private final String tabText;
    private String tabTitle;
    private EmptyBorder padding;
    private boolean paddingSet;


    TabAdder(ListPropertyPaneBuilder builder, String tabText) {
      this.builder = builder;
      this.tabText = tabText;
    }


    public TabAdder title(String title, Object... args) {
      this.tabTitle = Strings.get(title, args);
      return this;
    }


    public TabAdder padding(EmptyBorder padding) {
      this.padding = padding;
      this.paddingSet = true;
      return this;
    }


    public ListPropertyPaneBuilder content(JComponent tabContent) {
      if (paddingSet) {
        tabContent.setBorder(padding);
      }
      builder.addTab(tabText, tabTitle, tabContent);
      return builder;
    }

  }

}
