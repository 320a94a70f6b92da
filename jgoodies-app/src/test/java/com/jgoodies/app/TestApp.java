package com.jgoodies.app;

import com.jgoodies.application.Application;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * A bare application for tests that read the application resources or preferences, and test helpers.
 */
public final class TestApp extends Application {

    @Override
    protected void startup() {
        // Nothing to show.
    }

    /** Launches this application unless one runs, and waits until one does. */
    public static void ensureRunning() throws Exception {
        if (Application.getInstance() == null) {
            Application.launch(TestApp.class);
        }
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The texts of the labels, buttons and text components below root, one a line. */
    public static String texts(Container root) {
        return com.jgoodies.dialogs.DialogDriver.findAll(root, Component.class).stream()
                .map(c -> c instanceof JLabel ? ((JLabel) c).getText()
                        : c instanceof AbstractButton ? ((AbstractButton) c).getText()
                        : c instanceof JTextComponent ? ((JTextComponent) c).getText() : null)
                .filter(t -> t != null).collect(Collectors.joining("\n"));
    }

    /** What the call prints to System.err. */
    public static String printed(Runnable call) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

}
