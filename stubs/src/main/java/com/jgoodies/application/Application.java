// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;

/**
 * The base class of an application: launched once, it is the running {@link #getInstance() instance}
 * and gives access to its {@link ApplicationContext context} and to the per-class resource maps.
 */
public abstract class Application {

    private static final Map<Class<?>, ResourceMap> RESOURCE_MAPS = new ConcurrentHashMap<>();

    private static volatile Application instance;

    private final ApplicationContext context = new ApplicationContext(this);


    // Launching **************************************************************

    /**
     * Creates an instance of the given class on the event dispatch thread, makes it the running
     * application, and then runs its {@link #startup()}.
     *
     * @param applicationClass  the class to instantiate; needs an accessible no-arg constructor
     * @param args              the startup arguments
     */
    public static void launch(Class<? extends Application> applicationClass, String... args) {
        SwingUtilities.invokeLater(() -> {
            try {
                instance = applicationClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the application " + applicationClass.getName(), e);
            }
            instance.startup();
        });
    }


    /**
     * Runs the application start-up on the event dispatch thread; called once by {@link #launch}.
     */
    protected abstract void startup();


    // Accessors **************************************************************

    /**
     * @return the running application, or {@code null} if none has been launched
     */
    public static Application getInstance() {
        return instance;
    }


    /**
     * @return this application's context
     */
    public ApplicationContext getContext() {
        return context;
    }


    /**
     * Returns the cached resource map bound to the given class: the properties file
     * {@code <package>/resources/<SimpleName>.properties}, chained to the running application's map.
     *
     * @param c  the class whose map is requested
     * @return the resource map of {@code c}
     */
    public static ResourceMap getResourceMap(Class<?> c) {
        return RESOURCE_MAPS.computeIfAbsent(c, ResourceMap::new);
    }

}
