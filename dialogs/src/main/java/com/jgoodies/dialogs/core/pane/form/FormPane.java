package com.jgoodies.dialogs.core.pane.form;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.internal.PropertyPaneAction;
import com.jgoodies.dialogs.core.pane.AbstractStyledPane;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;

import javax.swing.JComponent;

/**
 * A styled pane that edits a form, with accept, optional apply and cancel buttons.
 */
public class FormPane extends AbstractStyledPane<AbstractStyledPaneVisualConfiguration> {

  /**
   * Constructs a {@code FormPane} with the given content and commit objects
   * and installs its UI.
   *
   * @param content        the form content
   * @param commitObjects  the objects to be converted to commit buttons
   */
  protected FormPane(JComponent content, Object[] commitObjects) {
    super(AbstractStyledPaneVisualConfiguration::new);
    setContent(content);
    setCommitCommands(commitObjects);
    updateUI();
  }


  /**
   * Creates the accept, apply (if visible) and cancel actions that call the given model.
   * The accept text and the apply enablement follow the model's changes.
   *
   * @param model the model that describes and handles the commands
   * @return the actions, in button order
   */
  protected static Object[] createFormPaneActions(FormPaneModel model) {
    PropertyPaneAction accept = new PropertyPaneAction(null, model.getAcceptText(), model::onAcceptPerformed);
    PropertyPaneAction cancel = new PropertyPaneAction(
        CommandValue.CANCEL, CommandValue.CANCEL.getMarkedText(), model::onCancelPerformed);
    PropertyPaneAction apply = new PropertyPaneAction(
        CommandValue.APPLY, CommandValue.APPLY.getMarkedText(), model::onApplyPerformed);
    apply.setEnabled(model.isApplyEnabled());
    if (model instanceof Bean) {
      ((Bean) model).addPropertyChangeListener("acceptText", e -> accept.setMarkedText(model.getAcceptText()));
      ((Bean) model).addPropertyChangeListener("applyEnabled", e -> apply.setEnabled(model.isApplyEnabled()));
    }
    return model.isApplyVisible()
        ? new Object[] {accept, cancel, apply}
        : new Object[] {accept, cancel};
  }


  @Override
  protected String layoutGroup() {
    return "FormPane";
  }


  @Override
  public String getUIClassID() {
    return "JSDL.FormPaneUI";
  }
}
