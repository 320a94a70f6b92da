// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.util;

import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.Action;

/**
 * A bounded back/next history with a home item. The current item is the bound property
 * {@code "selection"}; it fires only when it changes. The Back, Next and Home actions take their
 * texts from the resource map under the given action ids, are enabled while they can move, and
 * show the target item's {@link #createToolTip(Object) tool tip}.
 *
 * @param <T> the type of the history items
 */
public abstract class History<T> extends Bean {

  public static final String PROPERTY_SELECTION = "selection";

  private final int capacity;
  private final List<T> items = new ArrayList<>();
  private int index = -1;
  private T home;

  private final Action backAction;
  private final Action nextAction;
  private final Action homeAction;

  /**
   * @param capacity   the maximum number of items kept
   * @param backId     the action id of the Back action
   * @param nextId     the action id of the Next action
   * @param homeId     the action id of the Home action
   * @param resources  the map holding the action texts
   */
  protected History(int capacity, String backId, String nextId, String homeId, ResourceMap resources) {
    this.capacity = capacity;
    backAction = new I18nActionBuilder().handler(evt -> moveTo(index - 1)).resources(resources).id(backId).build();
    nextAction = new I18nActionBuilder().handler(evt -> moveTo(index + 1)).resources(resources).id(nextId).build();
    homeAction = new I18nActionBuilder().handler(evt -> setSelection(home)).resources(resources).id(homeId).build();
    updateActions();
  }

  /**
   * @return the tool tip for an action that leads to the given item
   */
  protected abstract String createToolTip(T item);

  // Accessors **************************************************************

  public T getHome() {
    return home;
  }

  public void setHome(T home) {
    this.home = home;
    updateActions();
  }

  public T getSelection() {
    return index < 0 ? null : items.get(index);
  }

  /**
   * Selects a new item: it drops the items after the current one and is appended, dropping the
   * oldest item beyond the capacity. Selecting the current item changes nothing.
   */
  public void setSelection(T newSelection) {
    T oldSelection = getSelection();
    if (Objects.equals(oldSelection, newSelection)) {
      return;
    }
    items.subList(index + 1, items.size()).clear();
    items.add(newSelection);
    if (items.size() > capacity) {
      items.remove(0);
    }
    index = items.size() - 1;
    updateActions();
    firePropertyChange(PROPERTY_SELECTION, oldSelection, newSelection);
  }

  public Action getBackAction() {
    return backAction;
  }

  public Action getNextAction() {
    return nextAction;
  }

  public Action getHomeAction() {
    return homeAction;
  }

  // Helper Code ************************************************************

  private void moveTo(int newIndex) {
    if (newIndex < 0 || newIndex >= items.size()) {
      return;
    }
    T oldSelection = getSelection();
    index = newIndex;
    updateActions();
    firePropertyChange(PROPERTY_SELECTION, oldSelection, getSelection());
  }

  private void updateActions() {
    update(backAction, index > 0 ? items.get(index - 1) : null);
    update(nextAction, index + 1 < items.size() ? items.get(index + 1) : null);
    update(homeAction, home != null && !home.equals(getSelection()) ? home : null);
  }

  private void update(Action action, T target) {
    action.setEnabled(target != null);
    if (target != null) {
      action.putValue(Action.SHORT_DESCRIPTION, createToolTip(target));
    }
  }

}
