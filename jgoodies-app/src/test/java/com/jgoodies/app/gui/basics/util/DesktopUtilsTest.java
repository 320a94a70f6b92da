/*
 * Checks that the desktop helpers report failures by printing them to System.err, captured with
 * TestApp.printed, and do not throw them to the caller. Each test runs only where the platform
 * lets it reach the failure under test.
 */
package com.jgoodies.app.gui.basics.util;

import static com.jgoodies.app.TestApp.printed;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.*;

import java.awt.Desktop;

import org.junit.jupiter.api.Test;

class DesktopUtilsTest {

    @Test
    void mailAndWebPrintTheFailureWhereTheDesktopCannot() {
        // Skipped where mail or browsing is supported, since the calls would then open a real
        // application and not fail.
        assumeFalse(Desktop.isDesktopSupported()
                && (Desktop.getDesktop().isSupported(Desktop.Action.MAIL) || Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)),
                "would open a mail client or browser");
        String mail = printed(() -> DesktopUtils.onMailPerformed(null, "info@example.com"));
        String web = printed(() -> DesktopUtils.onWebPerformed(null, "https://www.example.com"));
        assertTrue(mail.startsWith("java.lang.UnsupportedOperationException"), mail);
        assertTrue(mail.contains("DesktopUtils.onMailPerformed"), mail);
        assertTrue(web.startsWith("java.lang.UnsupportedOperationException"), web);
        assertTrue(web.contains("DesktopUtils.onWebPerformed"), web);
    }

    @Test
    void malformedAddressesArePrintedWithTheirURI() {
        assumeTrue(Desktop.isDesktopSupported(), "the desktop fails before the URI is made");
        // The address is prefixed with mailto: before parsing, so the space sits at index 9: seven
        // characters of mailto: followed by i and n.
        assertTrue(printed(() -> DesktopUtils.onMailPerformed(null, "in fo@example.com"))
                .startsWith("java.net.URISyntaxException: Illegal character in opaque part at index 9: mailto:in fo@example.com"));
        assertTrue(printed(() -> DesktopUtils.onWebPerformed(null, "www example"))
                .startsWith("java.net.URISyntaxException: Illegal character in path at index 3: www example"));
    }

}
