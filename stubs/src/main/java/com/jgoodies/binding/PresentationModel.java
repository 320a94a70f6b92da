// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.binding;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.jgoodies.binding.value.ValueModel;

/**
 * Wraps a bean with bound properties: it forwards the bean's property changes to its own listeners
 * and offers a {@link ValueModel} per bean property, used by the binders for two-way binding.
 *
 * @param <B> the bean type
 */
public class PresentationModel<B> {

    private final B bean;
    private final PropertyChangeSupport beanChangeSupport = new PropertyChangeSupport(this);
    private final Map<String, ValueModel> models = new HashMap<>();

    private boolean released;


    /**
     * Creates a model for the bean and observes each of its properties through the bean's
     * {@code addPropertyChangeListener(String, PropertyChangeListener)}.
     */
    public PresentationModel(B bean) {
        this.bean = bean;
        PropertyChangeListener forwarder = evt -> {
            if (!released) {
                beanChangeSupport.firePropertyChange(evt);
            }
        };
        try {
            Method add = bean.getClass().getMethod("addPropertyChangeListener", String.class, PropertyChangeListener.class);
            for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
                invoke(add, bean, pd.getName(), forwarder);
            }
        } catch (NoSuchMethodException | IntrospectionException e) {
            throw new IllegalArgumentException("The bean must have bound properties: " + bean.getClass().getName(), e);
        }
    }


    public B getBean() {
        return bean;
    }


    /** Registers a listener for all property changes of the bean. */
    public void addBeanPropertyChangeListener(PropertyChangeListener listener) {
        beanChangeSupport.addPropertyChangeListener(listener);
    }


    /**
     * @param propertyName  the name of a read/write bean property
     * @return the cached value model that reads, writes and observes the bean property
     */
    public ValueModel getModel(String propertyName) {
        return models.computeIfAbsent(propertyName, BeanPropertyModel::new);
    }


    /** Detaches this model from the bean: later bean changes no longer reach its listeners. */
    public void release() {
        released = true;
    }


    private static Object invoke(Method method, Object target, Object... args) {
        try {
            method.trySetAccessible();
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot invoke " + method, e);
        }
    }


    // Per-property Value Model ***********************************************

    private final class BeanPropertyModel implements ValueModel {

        private final String propertyName;
        private final PropertyDescriptor descriptor;

        BeanPropertyModel(String propertyName) {
            this.propertyName = propertyName;
            try {
                descriptor = new PropertyDescriptor(propertyName, bean.getClass());
            } catch (IntrospectionException e) {
                throw new IllegalArgumentException("No read/write property " + propertyName, e);
            }
        }

        @Override
        public Object getValue() {
            return invoke(descriptor.getReadMethod(), bean);
        }

        @Override
        public void setValue(Object newValue) {
            invoke(descriptor.getWriteMethod(), bean, newValue);
        }

        @Override
        public void addValueChangeListener(PropertyChangeListener listener) {
            beanChangeSupport.addPropertyChangeListener(propertyName, evt -> listener.propertyChange(
                    new PropertyChangeEvent(this, "value", evt.getOldValue(), evt.getNewValue())));
        }
    }

}
