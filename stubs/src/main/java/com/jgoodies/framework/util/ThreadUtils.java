// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.util;

/**
 * Thread helpers.
 */
public final class ThreadUtils {

  private ThreadUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }

  /**
   * Sleeps the current thread; an interrupt ends the sleep early and is kept as the thread's status.
   */
  public static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

}
