package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.JGCardPanel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.renderer.JGDefaultListCellRenderer;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.internal.JSDLCoreResources;
import com.jgoodies.dialogs.core.internal.PropertyPaneAction;
import com.jgoodies.dialogs.core.internal.TabInfo;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.layout.Sizes;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

/**
 * A property pane that shows the tab titles in a {@code JList} component in
 * on the left side and the tab content in a card panel on the right side.
 */
public final class ListPropertyPane extends PropertyPane {

  // Instance Fields **************************************************

  private static final String UI_CLASS_ID = "JSDL.ListPropertyPaneUI";

  /**
   * Created before buildContent, because initComponents wraps this model in the JList.
   */
  private final DefaultListModel<TabInfo> listModel;
  private JList<TabInfo> tabList;
  private JLabel titleLabel;
  private JGCardPanel cardPanel;


  // Instantiation ****************************************************

  /**
   * Constructs a {@code ListPropertyPane} with
   * an {@code OK} and a {@code CANCEL} button.
   */
  public ListPropertyPane() {
    this(CommandValue.OK, CommandValue.CANCEL);
  }


  /**
   * Constructs a {@code ListPropertyPane} with the specified buttons.
   *
   * @param okObject     the OK button object
   * @param cancelObject the cancel button object
   */
  public ListPropertyPane(Object okObject, Object cancelObject) {
    this(new Object[]{okObject, cancelObject});
  }


  /**
   * Constructs a {@code ListPropertyPane} with
   * an {@code OK}, {@code CANCEL} and {@code APPLY} button.
   *
   * @param okObject     the OK button object
   * @param cancelObject the cancel button object
   * @param applyObject  the apply button object
   */
  public ListPropertyPane(Object okObject, Object cancelObject, Object applyObject) {
    this(new Object[]{okObject, cancelObject, applyObject});
  }


  /**
   * Constructs a {@code ListPropertyPane} with
   * an {@code OK}, {@code CANCEL} and {@code APPLY} button.
   *
   * @param model the model that glues together this pane and its dialogs
   */
  public ListPropertyPane(PropertyPaneModel model) {
    this(PropertyPaneAction.createOKCancelApplyActionsFor(model));
  }


  /**
   * Constructs a {@code ListPropertyPane} with the given commit objects.
   *
   * @param commitObjects the objects to be converted to commit buttons
   */
  private ListPropertyPane(Object[] commitObjects) {
    // No content yet. It needs listModel, which cannot be assigned before the super call, so it is
    // set two lines below.
    super(null, commitObjects);
    listModel = new DefaultListModel<>();
    // The order matters: listModel must exist first, and buildContent creates tabList and
    // cardPanel, which addTabImpl needs.
    setContent(buildContent());
  }


  // Accessors and Mutators *******************************************

  /**
   * Adds a tab with the given text and component.
   *
   * @param plainTabText  the one-line text displayed on the tab and an optional mnemonic
   * @param tabComponent  the component displayed in the tab
   * @throws NullPointerException     if {@code plainTabText} or {@code tabComponent} is {@code null}
   * @throws IllegalArgumentException if {@code plainTabText} is empty, or whitespace
   */
  public void addTab(String plainTabText, JComponent tabComponent) {
    addTabImpl(plainTabText, null, tabComponent);
  }


  /**
   * Adds a tab with the given text, title text, and component.
   *
   * @param plainTabText  the one-line text displayed on the tab and an optional mnemonic
   * @param markedTitleText  the text displayed above the tab's content
   * @param tabComponent  the component displayed in the tab
   * @throws NullPointerException     if {@code plainTabText}, {@code markedTitleText},
   *                                  or {@code tabComponent} is {@code null}
   * @throws IllegalArgumentException if {@code plainTabText}, or {@code markedTitleText}
   *                                  are empty, or whitespace
   */
  public void addTab(String plainTabText, String markedTitleText, JComponent tabComponent) {
    Preconditions.checkNotBlank(markedTitleText, "The %s must not be null, empty, or whitespace.",
                  "marked title text");
    addTabImpl(plainTabText, markedTitleText, tabComponent);
  }



  /**
   * Package-private so the builder can pass a null title. A null title makes setTabTitle show the
   * plain tab text instead.
   */
  void addTabImpl(String plainTabText, String markedTitleText, JComponent tabComponent) {
    Preconditions.checkNotBlank(plainTabText, "The %s must not be null, empty, or whitespace.",
                  "tab text");
    Preconditions.checkNotNull(tabComponent, "The %s must not be null.",
                 "tab component");
    
    // The plain tab text is both the list entry and the card name, and setTab shows the card by
    // that text.
    listModel.addElement(new TabInfo(plainTabText, markedTitleText));
    cardPanel.add(plainTabText, tabComponent);

    // Only the first tab added gets selected. The selectedIndex(0) in initComponents had no effect
    // on the then empty list. The resulting selection event fills the title and shows the card.
    if (listModel.getSize() == 1) {
      tabList.setSelectedIndex(0);
    }
  }


  @Override
  protected String layoutGroup() {
    return "ListPropertyPane";
  }


  // Overriding Superclass Behavior ***********************************

  private void initComponents() {
    tabList = new JList<>(listModel);
    tabList.setCellRenderer(new TabListCellRenderer());
    tabList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The model is still empty here, so JList ignores this index and selects nothing.
    tabList.setSelectedIndex(0);
    tabList.setBorder(new EmptyBorder(2, 2, 2, 2));
    // Fixed row height: 12 vertical dialog units converted to pixels for this list's font.
    tabList.setFixedCellHeight(Sizes.dialogUnitYAsPixel(12, tabList)); // 12 DLUy 

    tabList.getAccessibleContext().setAccessibleName(JSDLCoreResources.getAccessibilityString("ListPropertyPane.tabList.accessibleName"));
    tabList.getAccessibleContext().setAccessibleDescription(JSDLCoreResources.getAccessibilityString("ListPropertyPane.tabList.accessibleDescription"));

    // Placeholder text. It is replaced on the first selection change, which happens when the first
    // tab is added.
    titleLabel = JGComponentFactory.getCurrent().createLabel("Tab Title");
    titleLabel.setFont(UIManager.getFont("ListPropertyPane.tabTitle.font"));
    titleLabel.setForeground(UIManager.getColor("ListPropertyPane.tabTitle.foreground"));

    cardPanel = new JGCardPanel();
    cardPanel.setOpaque(false);
  }


  private void initEventHandling() {
    // Registered only after tabList, titleLabel and cardPanel all exist, since the handler touches
    // all three.
    tabList.getSelectionModel().addListSelectionListener(this::onListSelectionChanged);

  }


  private JComponent buildContent() {
    initComponents();
    initEventHandling();

    // UIManager.getInt yields 0 for a missing key, which gives a 0dlu gap.
    int gapListTabs = UIManager.getInt("ListPropertyPane.default.gap.listTabs");
    int gapTitleTabs = UIManager.getInt("ListPropertyPane.default.gap.titleTabs");

    // The list spans all three rows of column 1, which is at least 75dlu or its preferred width if
    // larger. The title sits above the card panel, and the card row grows from at least 180dlu.
    return new FormBuilder()
        .columns("[75dlu,pref], %sdlu, pref:grow", gapListTabs)
        .rows("p, %sdlu, fill:[180dlu,p]:grow", gapTitleTabs)
        .add(tabList).xywh(1, 1, 1, 3)
        .add(titleLabel).xy(3, 1)
        .add(cardPanel).xy(3, 3)
        .build();
  }


  @Override
  public String getUIClassID() {
    return UI_CLASS_ID;
  }


  private void onListSelectionChanged(ListSelectionEvent evt) {
    // Updates once per final selection, not for each intermediate step while the user drags.
    if (evt.getValueIsAdjusting()) {
      return;
    }
    TabInfo tabInfo = getSelectedTab();
    // The selection can be empty, in which case the title and card are left as they are.
    if (tabInfo != null) {
      setTabTitle(tabInfo);
      setTab(tabInfo);
    }
  }


  private TabInfo getSelectedTab() {
    return tabList.getSelectedValue();
  }


  private void setTabTitle(TabInfo info) {
    // A marked title goes through MnemonicUtils, so a mnemonic marker becomes the label's
    // mnemonic.
    if (info.getMarkedTitleText() != null) {
      MnemonicUtils.configure(titleLabel, info.getMarkedTitleText());
    } else {
      titleLabel.setText(info.getTabText());
    }
  }


  private void setTab(TabInfo info) {
    cardPanel.showCard(info.getTabText());
  }


  /**
   * A custom list cell renderer.
   */
  static final class TabListCellRenderer extends JGDefaultListCellRenderer<TabInfo> {

    @Override
    protected void setValue(TabInfo value) {
      // The list shows the plain tab text, not the title shown above the content.
      setText(value.getTabText());
    }
  }

}
