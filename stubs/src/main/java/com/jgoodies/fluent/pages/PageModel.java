// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.pages;

/**
 * The data of a page that bars show, here its display string.
 */
public final class PageModel {

  private String displayString;

  PageModel() {
    // Created by the page.
  }

  public String getDisplayString() {
    return displayString;
  }

  void setDisplayString(String displayString) {
    this.displayString = displayString;
  }

}
