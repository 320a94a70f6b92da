// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.pivots;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The pivots of a page in the order they were added.
 */
public final class PivotModel {

  private final List<Pivot> pivots;

  private PivotModel(List<Pivot> pivots) {
    this.pivots = List.copyOf(pivots);
  }

  public List<Pivot> getPivots() {
    return pivots;
  }

  // Builder ****************************************************************

  /**
   * Builds a PivotModel from pivots added between {@code beginPivot()} and {@code endPivot()}.
   */
  public static final class Builder {

    private final List<Pivot> pivots = new ArrayList<>();

    public PivotBuilder beginPivot() {
      return new PivotBuilder(this);
    }

    public PivotModel build() {
      return new PivotModel(pivots);
    }
  }

  /**
   * Sets up one pivot of a {@link Builder}.
   */
  public static final class PivotBuilder {

    private final Builder parent;
    private String text;
    private JComponent content;

    private PivotBuilder(Builder parent) {
      this.parent = parent;
    }

    public PivotBuilder text(String text) {
      this.text = text;
      return this;
    }

    public PivotBuilder content(JComponent content) {
      this.content = content;
      return this;
    }

    /**
     * Shows the given plain text, read-only and scrollable.
     */
    public PivotBuilder content(String plainText) {
      JTextArea area = new JTextArea(plainText);
      area.setEditable(false);
      area.setOpaque(false);
      area.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
      JScrollPane scrollPane = new JScrollPane(area);
      scrollPane.setBorder(BorderFactory.createEmptyBorder());
      scrollPane.setOpaque(false);
      scrollPane.getViewport().setOpaque(false);
      this.content = scrollPane;
      return this;
    }

    public Builder endPivot() {
      parent.pivots.add(new Pivot(text, content));
      return parent;
    }
  }

}
