// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding.binder;

import com.jgoodies.binding.PresentationModel;

/**
 * Creates the binders.
 */
public final class Binders {

    private Binders() {
        // Static members only.
    }


    public static ObjectBinder binder() {
        return new ObjectBinder();
    }


    public static PresentationModelBinder binderFor(PresentationModel<?> model) {
        return new PresentationModelBinder(model);
    }


    public static BeanBinder binderFor(Object bean) {
        return new BeanBinder(bean);
    }

}
