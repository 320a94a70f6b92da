// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding.binder;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

import com.jgoodies.binding.value.ValueModel;

/**
 * Binds list models and value models to components.
 */
public final class ObjectBinder {

    ObjectBinder() {
        // Created by Binders.
    }


    /** Starts binding a list's data and selection model. */
    public <E> ListBinding<E> bind(ListModel<E> dataModel, ListSelectionModel selectionModel) {
        return new ListBinding<>(dataModel, selectionModel);
    }


    /** Starts binding a value model. */
    public ValueBinding bind(ValueModel valueModel) {
        return new ValueBinding(valueModel);
    }


    /**
     * Installs a data and selection model on a list.
     *
     * @param <E> the element type
     */
    public static final class ListBinding<E> {

        private final ListModel<E> dataModel;
        private final ListSelectionModel selectionModel;

        ListBinding(ListModel<E> dataModel, ListSelectionModel selectionModel) {
            this.dataModel = dataModel;
            this.selectionModel = selectionModel;
        }

        public void to(JList<E> list) {
            list.setModel(dataModel);
            list.setSelectionModel(selectionModel);
        }
    }

}
