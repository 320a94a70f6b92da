/*
 * Drives the dialogs of PrototypeUtils through DialogDriver: a call is run, the dialog it opens is
 * read and closed by clicking a named button, and the test checks the title and texts or that no
 * dialog appeared. The application is launched once for the class so the dialogs have a running
 * application behind them. The once-only notices depend on remembered verifications, so those
 * tests call BasicVerification.resetAll before and in between.
 */
package com.jgoodies.app.gui.basics.util;

import com.jgoodies.dialogs.DialogDriver;
import static com.jgoodies.dialogs.DialogDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.app.TestApp;
import com.jgoodies.dialogs.basics.BasicVerification;

import java.awt.event.ActionEvent;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * A dialog that is never closed would block the call; the timeout turns that into a failure after
 * 60 seconds.
 */
@Timeout(60)
@ExtendWith(DialogDriver.class)
class PrototypeUtilsTest {

    /**
     * One shared action event whose source is a detached button, passed to the commands that take
     * an event.
     */
    private static final ActionEvent EVT = new ActionEvent(new JButton(), ActionEvent.ACTION_PERFORMED, "");

    @BeforeAll
    static void setUp() throws Exception {
        TestApp.ensureRunning();
    }

    /** The texts of the dialog the call shows, closed with the given button. */
    private static String shown(Runnable call, String button) throws Exception {
        AtomicReference<String> texts = new AtomicReference<>();
        // Title and texts are recorded before the click, because the click closes the dialog.
        answer(() -> { call.run(); return null; }, d -> { texts.set(d.getTitle() + "\n" + TestApp.texts(d)); button(d, button).doClick(); });
        return texts.get();
    }

    private static void assertNoDialog(Runnable call) {
        // Any dialog would be answered with a button named -, which is not expected to exist; a
        // call that shows none makes press fail with the message checked below, and that failure
        // is the passing case.
        AssertionError e = assertThrows(AssertionError.class, () -> press(() -> { call.run(); return null; }, "-"));
        assertEquals("The call returned without showing a dialog", e.getMessage());
    }

    @Test
    void fakeAndNotYetAvailableTellTheUser() throws Exception {
        assertTrue(shown(() -> PrototypeUtils.fake(EVT), "Close").startsWith("Looks Demo 3.13\nThis is a fake command"));
        String notYet = shown(() -> PrototypeUtils.notYetAvailable("Print").accept(EVT), "Close");
        assertTrue(notYet.startsWith("Not Yet Available\nThe command \"Print\" is not yet available"), notYet);
    }

    @Test
    void expiryCheckPassesBeforeTheExpirationDate() {
        // The property must be unset for this check, and tomorrow's date keeps the expiration in
        // the future.
        assertNull(System.getProperty("checkExpiration"));
        assertNoDialog(() -> PrototypeUtils.checkExpired(null, LocalDate.now().plusDays(1)));
    }

    @Test
    void confidentialityNoticeShowsOncePerResetOfVerifications() throws Exception {
        BasicVerification.resetAll();
        String notice = shown(() -> PrototypeUtils.confirmConfidentialityOnce(null), "Accept");
        assertTrue(notice.startsWith("Looks Demo 3.13\nThis application is confidential"), notice);
        assertNoDialog(() -> PrototypeUtils.confirmConfidentialityOnce(null));
        BasicVerification.resetAll();
        shown(() -> PrototypeUtils.confirmConfidentialityOnce(null), "Accept");
    }

    @Test
    void prototypeNoticeShowsUntilTheUserOptsOutOnce() throws Exception {
        BasicVerification.resetAll();
        assertTrue(shown(() -> PrototypeUtils.confirmPrototype(null), "Continue").contains("This is a prototype"));
        answer(() -> { PrototypeUtils.confirmPrototype(null); return null; }, d -> {
            // Ticking the opt-out box before Continue is what suppresses the next notice until the
            // verifications are reset.
            find(d, JCheckBox.class, b -> b.getText().equals("Don't show this message again")).doClick();
            button(d, "Continue").doClick();
        });
        assertNoDialog(() -> PrototypeUtils.confirmPrototype(null));
        BasicVerification.resetAll();
        shown(() -> PrototypeUtils.confirmPrototype(null), "Continue");
    }

}
