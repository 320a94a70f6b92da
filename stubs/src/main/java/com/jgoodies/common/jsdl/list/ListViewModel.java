// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * Holds list items, a single list selection and a separate inclusion (check) state, each as a
 * Swing model that list views bind to. The inclusion model marks the included indices.
 */
public class ListViewModel<E> {

    private final DefaultListModel<E> dataModel = new DefaultListModel<>();
    private final ListSelectionModel selectionModel = new DefaultListSelectionModel();
    private final ListSelectionModel inclusionModel = new DefaultListSelectionModel();

    public ListViewModel() {
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    // Items ******************************************************************

    /** Replaces the items and clears selection and inclusions. */
    public void setItems(List<E> items) {
        selectionModel.clearSelection();
        inclusionModel.clearSelection();
        dataModel.clear();
        dataModel.addAll(items);
    }

    @SafeVarargs
    public final void setItems(E... items) {
        setItems(Arrays.asList(items));
    }

    public ListModel<E> getDataModel() {
        return dataModel;
    }

    // Selection **************************************************************

    public ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    /** @return the selected item, or null if the selection is empty */
    public E getSelectedItem() {
        int index = selectionModel.getMinSelectionIndex();
        return index < 0 ? null : dataModel.get(index);
    }

    public boolean isSelectionEmpty() {
        return selectionModel.isSelectionEmpty();
    }

    /** Selects the first item that matches; without a match the selection stays as it is. */
    public void select(Predicate<E> matcher) {
        for (int i = 0; i < dataModel.size(); i++) {
            if (matcher.test(dataModel.get(i))) {
                selectionModel.setSelectionInterval(i, i);
                return;
            }
        }
    }

    // Inclusions *************************************************************

    public ListSelectionModel getInclusionModel() {
        return inclusionModel;
    }

    /** Includes exactly the given items; the list selection is left alone. */
    @SafeVarargs
    public final void setIncludedItems(E... items) {
        inclusionModel.clearSelection();
        for (E item : items) {
            int index = dataModel.indexOf(item);
            if (index >= 0) {
                inclusionModel.addSelectionInterval(index, index);
            }
        }
    }

    /** @return the included items in list order */
    public List<E> getIncludedItems() {
        List<E> included = new ArrayList<>();
        for (int index : getIncludedIndices()) {
            included.add(dataModel.get(index));
        }
        return included;
    }

    /** @return the included indices in ascending order */
    public int[] getIncludedIndices() {
        return inclusionModel.getSelectedIndices();
    }

    public void includeAll() {
        if (!dataModel.isEmpty()) {
            inclusionModel.setSelectionInterval(0, dataModel.size() - 1);
        }
    }

    public void clearInclusions() {
        inclusionModel.clearSelection();
    }

}
