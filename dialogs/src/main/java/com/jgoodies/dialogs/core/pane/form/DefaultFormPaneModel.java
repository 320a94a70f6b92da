package com.jgoodies.dialogs.core.pane.form;

import com.jgoodies.dialogs.core.CloseRequestHandler;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.EventObject;

/**
 * A form pane model that accepts and cancels by closing the pane.
 * It shows no apply button.
 */
public class DefaultFormPaneModel extends AbstractFormPaneModel {

  @Override
  public void onAcceptPerformed(ActionEvent e) {
    JSDLUtils.closePaneFor(e);
  }


  /**
   * Not invoked, since this model shows no apply button; there is nothing to apply.
   */
  @Override
  public void onApplyPerformed(ActionEvent e) {
    // Nothing to apply.
  }


  /**
   * Lets the pane carry out its own closing, then closes it.
   */
  @Override
  public void onPaneClosing(EventObject e, CloseRequestHandler closer) {
    closer.onPaneClosing(e, NO_OPERATION);
    JSDLUtils.closePaneFor(e);
  }
}
