// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding.binder;

import com.jgoodies.binding.PresentationModel;

/**
 * Binds the bean properties of a {@link PresentationModel} to components.
 */
public final class PresentationModelBinder {

    private final PresentationModel<?> model;


    PresentationModelBinder(PresentationModel<?> model) {
        this.model = model;
    }


    public ValueBinding bindBeanProperty(String propertyName) {
        return new ValueBinding(model.getModel(propertyName));
    }

}
