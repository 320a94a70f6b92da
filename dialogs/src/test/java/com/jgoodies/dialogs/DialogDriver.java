package com.jgoodies.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Test helper: opens a modal dialog on the event dispatch thread, answers it as a user would,
 * and returns what the call returned. Every wait is bounded, so no test hangs.
 * As a JUnit extension it sets the English locale and disposes every window after each test.
 */
public final class DialogDriver implements BeforeAllCallback, AfterEachCallback {

    private static final long TIMEOUT_MILLIS = 10_000;

    @Override
    public void beforeAll(ExtensionContext context) {
        Locale.setDefault(Locale.ENGLISH);
    }

    @Override
    public void afterEach(ExtensionContext context) throws Exception {
        disposeAll();
    }

    /**
     * Runs {@code call} on the EDT, waits for a showing dialog, hands it to {@code answer} on the EDT,
     * and returns the call's result.
     */
    public static <T> T answer(Callable<T> call, Consumer<JDialog> answer) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        SwingUtilities.invokeLater(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        JDialog dialog = awaitDialog(result);
        SwingUtilities.invokeAndWait(() -> answer.accept(dialog));
        return result.get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** Runs {@code call} and presses the button with the given plain text in the dialog it opens. */
    public static <T> T press(Callable<T> call, String buttonText) throws Exception {
        return answer(call, dialog -> button(dialog, buttonText).doClick());
    }

    /** Disposes every window on the event dispatch thread, so no test leaves a dialog open. */
    public static void disposeAll() throws Exception {
        CompletableFuture.runAsync(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        }, SwingUtilities::invokeLater).get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** Waits until a dialog shows, or fails when the pending call ended or the time ran out. */
    public static JDialog awaitDialog(CompletableFuture<?> pending) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < end) {
            if (pending.isDone()) {
                pending.get();
                throw new AssertionError("The call returned without showing a dialog");
            }
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No dialog showed within " + TIMEOUT_MILLIS + " ms");
    }

    /** The button whose text, without mnemonic marker or HTML, equals or starts with {@code text}. */
    public static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class,
                b -> b.getText() != null && b.getText().replaceAll("<[^>]*>", "").trim().startsWith(text));
    }

    /** The first component of the given type below {@code root} that satisfies the test. */
    public static <C extends Component> C find(Container root, Class<C> type, Predicate<C> test) {
        List<C> all = findAll(root, type);
        return all.stream().filter(test).findFirst()
                .orElseThrow(() -> new AssertionError("No matching " + type.getSimpleName() + " in " + root));
    }

    /** Every component of the given type below {@code root}, in tree order. */
    public static <C extends Component> List<C> findAll(Container root, Class<C> type) {
        List<C> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(findAll((Container) c, type));
            }
        }
        return found;
    }

}
