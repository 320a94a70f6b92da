// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding.binder;

import com.jgoodies.binding.PresentationModel;

/**
 * Binds the bound properties of a plain bean to components.
 */
public final class BeanBinder {

    private final PresentationModel<Object> model;


    BeanBinder(Object bean) {
        model = new PresentationModel<>(bean);
    }


    public ValueBinding bindProperty(String propertyName) {
        return new ValueBinding(model.getModel(propertyName));
    }

}
