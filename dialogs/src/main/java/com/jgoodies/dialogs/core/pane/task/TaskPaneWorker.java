package com.jgoodies.dialogs.core.pane.task;

import javax.swing.SwingWorker;

/**
 * A {@code SwingWorker} that works for a {@link TaskPane}, for example
 * to show progress in it or to close it when done.
 *
 * @param <T> the result type
 * @param <V> the type of the intermediate results
 */
public abstract class TaskPaneWorker<T, V> extends SwingWorker<T, V> {

    private TaskPane taskPane;


    public final void setTaskPane(TaskPane taskPane) {
        this.taskPane = taskPane;
    }

    protected final TaskPane getTaskPane() {
        return taskPane;
    }
}
