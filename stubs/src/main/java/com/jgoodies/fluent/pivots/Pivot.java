// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.pivots;

import javax.swing.JComponent;

/**
 * A pivot: a header text and the content shown while it is selected.
 */
public final class Pivot {

  private final String text;
  private final JComponent content;

  public Pivot(String text, JComponent content) {
    this.text = text;
    this.content = content;
  }

  public String getText() {
    return text;
  }

  public JComponent getContent() {
    return content;
  }

}
