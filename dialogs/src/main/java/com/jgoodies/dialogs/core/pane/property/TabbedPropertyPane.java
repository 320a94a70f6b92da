package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.internal.PropertyPaneAction;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SingleSelectionModel;
import javax.swing.UIManager;

/**
 * A property pane that shows its tabs in a tabbed pane.
 *
 * @see ListPropertyPane
 */
public final class TabbedPropertyPane extends PropertyPane {

  // Instance Fields **************************************************

  private static final String UI_CLASS_ID = "JSDL.TabbedPropertyPaneUI";


  // Instantiation ****************************************************

  /**
   * Constructs a {@code TabbedPropertyPane} with
   * an {@code OK} and a {@code CANCEL} button.
   */
  public TabbedPropertyPane() {
    this(CommandValue.OK, CommandValue.CANCEL);
  }


  /**
   * Constructs a {@code TabbedPropertyPane} with the specified buttons.
   *
   * @param okObject     the OK button object
   * @param cancelObject the cancel button object
   */
  public TabbedPropertyPane(Object okObject, Object cancelObject) {
    // The array order, OK then Cancel, is the order handed to the superclass as commit objects.
    this(new Object[]{okObject, cancelObject});
  }


  /**
   * Constructs a {@code TabbedPropertyPane} with given buttons plus an {@code APPLY} button.
   *
   * @param okObject     the OK button object
   * @param cancelObject the cancel button object
   * @param applyObject  the apply button object
   */
  public TabbedPropertyPane(Object okObject, Object cancelObject, Object applyObject) {
    // The array order is OK, Cancel, then Apply.
    this(new Object[]{okObject, cancelObject, applyObject});
  }


  /**
   * Constructs a {@code TabbedPropertyPane} with
   * an {@code OK}, {@code CANCEL} and {@code APPLY} button.
   *
   * @param model the model that glues together this pane and its dialogs
   */
  public TabbedPropertyPane(PropertyPaneModel model) {
    // The buttons come from the model. Unlike TabbedFormPane, no close request handler is set
    // here.
    this(PropertyPaneAction.createOKCancelApplyActionsFor(model));
  }


  /**
   * Constructs a {@code TabbedPropertyPane} with the buttons to be used.
   *
   * @param commitObjects the objects to be converted to commit buttons
   */
  private TabbedPropertyPane(Object[] commitObjects) {
    // The content is the tabbed pane. getTabbedPane casts getContent() and relies on it staying
    // so.
    super(JGComponentFactory.getCurrent().createTabbedPane(), commitObjects);
    // The background is taken from the look and feel under the key
    // "TabbedPropertyPane.background".
    setBackground(UIManager.getColor("TabbedPropertyPane.background"));
    // Clears the command area of this pane's visual configuration.
    getVisualConfiguration().setCommandArea(null);
  }


  /**
   * Adds a tab with the specified title and component.
   *
   * @param plainTitle the one-line title displayed on the tab
   *                   and an optional mnemonic
   * @param component the component displayed in the tab
   * @throws NullPointerException if {@code plainTitle} or {@code component} is {@code null}
   */
  public void addTab(String plainTitle, JComponent component) {
    // Only null is rejected. Unlike ListPropertyPane, an empty or blank title is accepted.
    Preconditions.checkNotNull(plainTitle, "The %s must not be null.",
        "tab title");
    Preconditions.checkNotNull(component, "The %s must not be null.",
        "tab component");
    getTabbedPane().addTab(plainTitle, component);
  }


  // Accessors ********************************************************

  /**
   * Returns the tabbed pane model.
   *
   * @return the tabbed pane model
   */
  public SingleSelectionModel getTabModel() {
    return getTabbedPane().getModel();
  }


  // Helper Code ******************************************************

  @Override
  protected String layoutGroup() {
    // Key of the layout group this pane belongs to, distinct from the list based variant.
    return "TabbedPropertyPane";
  }


  /**
   * Returns the tabbed pane.
   * Intended for UI delegates.
   *
   * @return the tabbed pane
   */
  protected JTabbedPane getTabbedPane() {
    // Throws ClassCastException if the content is ever replaced by something other than a
    // JTabbedPane.
    return (JTabbedPane) getContent();
  }


  /**
   * Returns the class ID for the UI.
   *
   * @return the string key in the UIManager
   */
  @Override
  public String getUIClassID() {
    return UI_CLASS_ID;
  }

}
