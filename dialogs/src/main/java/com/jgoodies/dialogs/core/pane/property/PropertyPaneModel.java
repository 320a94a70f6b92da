package com.jgoodies.dialogs.core.pane.property;

import java.awt.event.ActionEvent;

/**
 * Handles the OK, Cancel and Apply commands of a {@link PropertyPane}.
 * OK and Cancel are expected to close the pane, e.g. with
 * {@code JSDLUtils.closePaneFor(evt)}.
 */
public interface PropertyPaneModel {

  void onOKPerformed(ActionEvent evt);

  void onCancelPerformed(ActionEvent evt);

  void onApplyPerformed(ActionEvent evt);
}
