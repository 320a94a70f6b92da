/*
 * Base page for editors whose top app bar pairs a navigation bar with a primary Done command that
 * subclasses handle.
 */
package com.jgoodies.app.gui.pages;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.navigation.NavigationBar;
import com.jgoodies.fluent.pages.DefaultPage;
import com.jgoodies.navigation.IAppBar;

import java.awt.event.ActionEvent;

public abstract class EditorPage extends DefaultPage {

  public EditorPage() {
    // Registers a method reference, so the back-button flag, page model and left pad are read each
    // time the supplier is invoked, not at construction.
    this.setTopAppBar(this::buildTopAppBar);
  }

  // Command handler ********************************************************

  protected abstract void onDonePerformed(ActionEvent evt);

  // Helper Code ************************************************************

  private IAppBar buildTopAppBar() {
    NavigationBar navigationBar = new NavigationBar.Builder()
        .backButtonVisible(isBackButtonVisible())
        .pageModel(this.getPageModel())
        .leftPad(this.getLeftPad())
        .build();

    return new CommandBar.Builder()
        .content(navigationBar.buildPanel())
        .primary(CommandValue.DONE.getMarkedText(), this::onDonePerformed)
        .build();
  }

}
