// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.design.resources;

/**
 * Holds the current {@link IDesignResources}.
 */
public final class DesignResources {

  private static IDesignResources instance;

  private DesignResources() {
    // Suppresses default constructor, ensuring non-instantiability.
  }

  /**
   * @return the current design resources, or {@code null} if none has been set
   */
  public static IDesignResources getInstance() {
    return instance;
  }

  public static void setInstance(IDesignResources newInstance) {
    instance = newInstance;
  }

}
