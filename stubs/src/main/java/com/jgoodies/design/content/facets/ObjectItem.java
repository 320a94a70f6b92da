// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.design.content.facets;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;

/**
 * An item of a facet: an optional label, a text, and an optional action run from the text.
 */
public final class ObjectItem {

  private final String label;
  private final String text;
  private final Consumer<ActionEvent> action;

  public ObjectItem(String label, String text, Consumer<ActionEvent> action) {
    this.label = label;
    this.text = text;
    this.action = action;
  }

  public String getLabel() {
    return label;
  }

  public String getText() {
    return text;
  }

  public Consumer<ActionEvent> getAction() {
    return action;
  }

}
