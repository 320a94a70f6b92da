// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.application;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.looks.Options;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * An application whose start-up runs the hooks {@link #configureHelp()}, {@link #configureUI()},
 * {@link #createAndShowGUI()} and then, once the shown window's pending events are processed,
 * {@link #ready()}.
 */
public abstract class JGApplication extends Application {

  private static final long IDLE_CHECK_MILLIS = 20L;

  @Override
  protected void startup() {
    configureHelp();
    configureUI();
    createAndShowGUI();
    Thread waiter = new Thread(this::readyWhenIdle, "JGApplication ready");
    waiter.setDaemon(true);
    waiter.start();
  }

  /**
   * @return this application's resource map
   */
  public ResourceMap getResourceMap() {
    return getContext().getResourceMap();
  }

  // Hooks ******************************************************************

  /**
   * Sets up the help system. Does nothing by default.
   */
  protected void configureHelp() {
    // Nothing to set up by default.
  }

  /**
   * Sets the platform's preferred look and feel.
   */
  protected void configureUI() {
    try {
      UIManager.setLookAndFeel(Options.getSystemLookAndFeelClassName());
    } catch (Exception e) {
      System.out.println("Can't set the look and feel: " + e);
    }
  }

  /**
   * Builds and shows the application window.
   */
  protected abstract void createAndShowGUI();

  /**
   * Runs after the window has been shown. Does nothing by default.
   */
  protected void ready() {
    // Nothing to do by default.
  }

  // Helper Code ************************************************************

  /**
   * Runs on a helper thread: waits until the events queued by showing the window, e.g. its first
   * paint, have run, then calls {@link #ready()} on the event dispatch thread.
   */
  private void readyWhenIdle() {
    EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
    AtomicBoolean idle = new AtomicBoolean();
    try {
      while (!idle.get()) {
        Thread.sleep(IDLE_CHECK_MILLIS);
        EventQueue.invokeAndWait(() -> idle.set(queue.peekEvent() == null));
      }
    } catch (InterruptedException | InvocationTargetException e) {
      throw new IllegalStateException("Interrupted while waiting for the window", e);
    }
    SwingUtilities.invokeLater(this::ready);
  }

}
