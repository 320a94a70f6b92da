/*
 * Builds the contact facet from five contacts and checks which appear and how. Only the first four
 * are shown: plain kinds as a label and a value, email and web as link buttons that carry just the
 * value. Clicking the email link where mail is unsupported should print the failure from
 * DesktopUtils.onMailPerformed.
 */
package com.jgoodies.app.gui.content;

import static com.jgoodies.app.TestApp.printed;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.jgoodies.app.TestApp;
import com.jgoodies.app.domain.contact.ContactData;
import com.jgoodies.app.domain.contact.ContactData.Kind;
import com.jgoodies.dialogs.DialogDriver;

import java.awt.Desktop;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

class AppFacetsTest {

    @Test
    void contactFacetShowsFourContactsWithLinksForEmailAndWeb() {
        JComponent facet = AppFacets.buildContactFacet(List.of(
                new ContactData(Kind.OTHER, "Phone", "+1 555 0100"),
                new ContactData(Kind.EMAIL, "Email", "info@example.com"),
                new ContactData(Kind.WEB, "Web", "https://www.example.com"),
                new ContactData(Kind.OTHER, "Fax", "+1 555 0101"),
                new ContactData(Kind.OTHER, "Mobile", "+1 555 0102")));
        // Mobile, the fifth entry, is absent, and no Email or Web label appears; those values are
        // the link buttons' texts.
        assertEquals("Phone\n+1 555 0100\ninfo@example.com\nhttps://www.example.com\nFax\n+1 555 0101", TestApp.texts(facet));
        List<JButton> links = DialogDriver.findAll(facet, JButton.class);
        assertEquals(List.of("info@example.com", "https://www.example.com"), links.stream().map(JButton::getText).toList());

        // The click would open a mail client where mail is supported, so the last check is skipped
        // there.
        assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MAIL));
        assertTrue(printed(links.get(0)::doClick).contains("DesktopUtils.onMailPerformed"));
    }

}
