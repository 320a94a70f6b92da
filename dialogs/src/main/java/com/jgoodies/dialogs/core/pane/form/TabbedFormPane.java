package com.jgoodies.dialogs.core.pane.form;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.components.JGComponentFactory;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SingleSelectionModel;
import javax.swing.UIManager;

/**
 * A form pane whose content is a tabbed pane.
 *
 * @see FormPane
 */
public final class TabbedFormPane extends FormPane {

  // Instance Fields **************************************************

  private static final String UI_CLASS_ID = "JSDL.TabbedFormPaneUI";


  // Instantiation ****************************************************

  /**
   * Constructs a {@code TabbedFormPane} that uses a default form pane model.
   */
  public TabbedFormPane() {
    this(new DefaultFormPaneModel());
  }


  /**
   * Constructs a {@code TabbedFormPane} that uses the specified model
   * to control the accept and apply behavior.
   *
   * @param model the model used to control the accept and apply behavior
   */
  public TabbedFormPane(FormPaneModel model) {
    // The buttons are derived from the model before the superclass exists. The model can be
    // registered as close request handler only after construction, so the private constructor,
    // which sees just the array, cannot do it.
    this(createFormPaneActions(model));
    setCloseRequestHandler(model);
  }


  /**
   * Constructs a {@code TabbedFormPane} with the given commit objects.
   *
   * @param commitObjects the objects to be converted to buttons
   */
  private TabbedFormPane(Object[] commitObjects) {
    // The content is the tabbed pane. getTabbedPane casts getContent() and relies on it staying
    // so.
    super(JGComponentFactory.getCurrent().createTabbedPane(), commitObjects);
    setBackground(UIManager.getColor("TabbedFormPane.background"));
    // Clears the command area of this pane's visual configuration.
    getVisualConfiguration().setCommandArea(null);
  }


  // Public API *******************************************************

  /**
   * Adds an other tab with the specified title and component.
   *
   * @param tabTitle     the text displayed on the tab
   * @param tabComponent the component displayed in the tab
   * @throws NullPointerException if {@code tabTitle} or {@code tabComponent} is {@code null}
   */
  public void addTab(String tabTitle, JComponent tabComponent) {
    // Only null is rejected. An empty title is passed to the tabbed pane as is.
    Preconditions.checkNotNull(tabTitle, "The %s must not be null.",
        "tab title");
    Preconditions.checkNotNull(tabComponent, "The %s must not be null.",
        "tab component");
    getTabbedPane().addTab(tabTitle, tabComponent);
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


  @Override
  protected String layoutGroup() {
    // Key of the layout group this pane belongs to, distinct from the property pane variants.
    return "TabbedFormPane";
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
