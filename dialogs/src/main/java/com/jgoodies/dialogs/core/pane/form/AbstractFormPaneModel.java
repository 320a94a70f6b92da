package com.jgoodies.dialogs.core.pane.form;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.dialogs.core.CloseRequestHandler;
import com.jgoodies.dialogs.core.CommandValue;

import java.awt.event.ActionEvent;

/**
 * An abstract implementation of the {@code FormPaneModel} interface
 * that supports PropertyChange notification.
 */
public abstract class AbstractFormPaneModel extends Bean implements FormPaneModel {

  // Instance Fields **************************************************

  private String markedAcceptText;

  /**
   * Fixed at construction. There is no setter, so no property change is ever fired for the apply
   * button's visibility.
   */
  private final boolean applyVisible;

  private boolean applyEnabled;


  // Instantiation ****************************************************

  /**
   * Constructs an {@code AbstractFormPaneModel} whose
   * <em>accept</em> button uses {@code CommandValue.SAVE} and
   * in conjunction with which no <em>apply</em> button is shown.
   */
  public AbstractFormPaneModel() {
    // Uses the marked text of CommandValue.SAVE as the accept text.
    this(CommandValue.SAVE);
  }


  /**
   * Constructs an {@code AbstractFormPaneModel}, using the specified
   * accept button action and in conjunction with which no <em>apply</em> button is shown.
   *
   * @param acceptValue a constant that holds the accept action
   * @throws NullPointerException if {@code acceptValue} is {@code null}
   */
  public AbstractFormPaneModel(CommandValue acceptValue) {
    // The null check sits inside the argument because nothing may run before an explicit this(...)
    // call. Without it, a null value would fail on getMarkedText with no message.
    this(Preconditions.checkNotNull(acceptValue, "The %s must not be null.",
        "accept value").getMarkedText());
  }


  /**
   * Constructs an {@code AbstractFormPaneModel}, using the specified
   * accept button text and in conjunction with which no <em>apply</em> button is shown.
   *
   * @param markedAcceptText the marked text to be shown for the accept button
   * @throws NullPointerException     if {@code markedAcceptText} is {@code null}
   * @throws IllegalArgumentException if {@code markedAcceptText} is empty, or whitespace
   */
  public AbstractFormPaneModel(String markedAcceptText) {
    // Both flags are false, so no apply button is shown and its enabled state is irrelevant.
    this(markedAcceptText, false, false);
  }


  /**
   * Constructs an {@code AbstractFormPaneModel}, using the specified
   * accept button action, a flag to indicate if an <em>apply</em> button is shown,
   * and the apply button's enabled state.
   *
   * @param acceptValue  a constant that holds the accept action
   * @param applyVisible {@code true} if an <em>apply</em> button is to be shown and
   *                     {@code false} otherwise
   * @param applyEnabled {@code true} if the <em>apply</em> button is to be enable and
   *                     {@code false} otherwise
   * @throws NullPointerException if {@code acceptValue} is {@code null}
   */
  public AbstractFormPaneModel(CommandValue acceptValue, boolean applyVisible, boolean applyEnabled) {
    this(Preconditions.checkNotNull(acceptValue, "The %s must not be null.",
        "accept value").getMarkedText(), applyVisible, applyEnabled);
  }


  /**
   * Constructs an {@code AbstractFormPaneModel}, using the specified
   * accept button text, a flag to indicate if an <em>apply</em> button is to be shown,
   * and the apply button's enabled state.
   *
   * @param markedAcceptText the marked text to be shown for the accept button
   * @param applyVisible     {@code true} if an <em>apply</em> button is to be shown and
   *                         {@code false} otherwise
   * @param applyEnabled     {@code true} if the <em>apply</em> button is to be enable and
   *                         {@code false} otherwise
   * @throws NullPointerException     if {@code markedAcceptText} is {@code null}
   * @throws IllegalArgumentException if {@code markedAcceptText} is
   *                                  empty, or whitespace
   */
  public AbstractFormPaneModel(String markedAcceptText, boolean applyVisible, boolean applyEnabled) {
    // The text is stored as given, including any mnemonic marker. It is returned unchanged by
    // getAcceptText.
    this.markedAcceptText = Preconditions.checkNotBlank(markedAcceptText,
        "The %s must not be null, empty, or whitespace.", "accept text");
    this.applyVisible = applyVisible;
    this.applyEnabled = applyEnabled;
  }


  // Interface Implementation *****************************************

  @Override
  public final String getAcceptText() {
    return markedAcceptText;
  }


  public void setAcceptText(String newMarkedAcceptText) {
    // The text is validated before the old value is read or the field is assigned, so a rejected
    // text leaves both the state and the listeners untouched.
    Preconditions.checkNotBlank(newMarkedAcceptText,
        "The %s must not be null, empty, or whitespace.", "accept text");
    String oldText = getAcceptText();
    markedAcceptText = newMarkedAcceptText;
    // Listeners receive the marked text under the property name "acceptText".
    firePropertyChange("acceptText", oldText, newMarkedAcceptText);
  }


  @Override
  public final boolean isApplyVisible() {
    return applyVisible;
  }


  @Override
  public boolean isApplyEnabled() {
    return applyEnabled;
  }


  public void setApplyEnabled(boolean newApplyEnabled) {
    boolean oldValue = isApplyEnabled();
    applyEnabled = newApplyEnabled;
    firePropertyChange("applyEnabled", oldValue, newApplyEnabled);
  }


  @Override
  public void onCancelPerformed(ActionEvent e) {
    // Cancel goes through onPaneClosing like other close paths, with NO_OPERATION passed as the
    // close request handler.
    onPaneClosing(e, CloseRequestHandler.NO_OPERATION);
  }

}
