package com.jgoodies.dialogs.core.pane.form;

import com.jgoodies.dialogs.core.CloseRequestHandler;

import java.awt.event.ActionEvent;

/**
 * Describes and handles the accept, apply and cancel commands of a {@link FormPane},
 * and is asked when the user requests to close the pane.
 */
public interface FormPaneModel extends CloseRequestHandler {

  /**
   * Returns the marked text of the accept button.
   */
  String getAcceptText();

  boolean isApplyVisible();

  boolean isApplyEnabled();

  void onAcceptPerformed(ActionEvent e);

  void onApplyPerformed(ActionEvent e);

  void onCancelPerformed(ActionEvent e);
}
