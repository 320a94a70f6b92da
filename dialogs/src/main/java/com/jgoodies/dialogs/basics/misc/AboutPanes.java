package com.jgoodies.dialogs.basics.misc;

import com.jgoodies.application.ResourceMap;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.basics.AbstractPaneFactory;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.StyledPane;
import com.jgoodies.dialogs.core.pane.StyledPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Dialog;
import java.awt.Font;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Builds About panes and dialogs.
 */
public class AboutPanes extends AbstractPaneFactory {

    /**
     * Created lazily and unsynchronized. Setting it to null makes the next getCurrent() create a
     * default instance.
     */
    private static AboutPanes current;

    protected AboutPanes() {
        this(null);
    }

    protected AboutPanes(ResourceMap resources) {
        super(resources);
    }

    public static AboutPanes getCurrent() {
        if (current == null) {
            current = new AboutPanes();
        }
        return current;
    }

    public static void setCurrent(AboutPanes newInstance) {
        current = newInstance;
    }

    // Public API ************************************************************
    public void showDialog(
            EventObject evt,
            String optionalTitle,
            Icon optionalApplicationIcon,
            String optionalApplicationName,
            String detailsText) {
        // getStringWithFallback supplies the title, using key "AboutPanes.defaultTitle" as
        // fallback. Document-modal blocks only windows in the owner's document hierarchy, not the
        // whole application.
        StyledPane pane = buildPane(optionalApplicationIcon, optionalApplicationName, detailsText);
        pane.showDialog(
                evt,
                getStringWithFallback(optionalTitle, "AboutPanes.defaultTitle"),
                Dialog.ModalityType.DOCUMENT_MODAL);
    }

    /**
     * Returns a {@link StyledPane} displaying information about this
     * application. The pane shows the content and a Close button.
     * <p>
     * The content shows the application icon on the left side followed by the
     * application name set in a bold header font. The text below
     * is passed in by the client and can hold vendor information, credits,
     * copyright notes, etc.
     *
     * @param optionalApplicationIcon the application icon displayed at left; may
     *                                be {@code null} in which case no icon is used
     * @param optionalApplicationName the name of the application or {@code null} if the
     *                                application name is obtained from the resources
     * @param detailsText             the multi line vendor content such as copyright, credits,
     *                                vendor/supplier information
     * @return a pane that provides information about this application
     * @see StyledPane
     */
    public StyledPane buildPane(Icon optionalApplicationIcon,
                                      String optionalApplicationName, String detailsText) {
        // Only null triggers the lookup of "application.name"; an empty string is shown as given.
        String applicationName = optionalApplicationName != null
                ? optionalApplicationName
                : getResources().getString("application.name");

        // The top content margin is zero because buildContent's first row, 8epx, provides the
        // space above the header.
        return new StyledPaneBuilder()
                .content(buildContent(optionalApplicationIcon, applicationName, detailsText))
                .commitCommands(CommandValue.CLOSE)
                .marginContentTop(0)
                .preferredWidth(PreferredWidth.MEDIUM)
                .aspectRatio(AspectRatio.DEFAULT)
                .build();
    }

    // Content Creation ******************************************************

    protected JComponent buildContent(Icon optionalApplicationIcon, String applicationName, String detailsText) {
        // iconLabel stays null without an icon. add(false, …) then skips it, so column 1 is empty
        // and only the 6dlu gap remains before the text.
        boolean hasAppIcon = optionalApplicationIcon != null;
        JLabel iconLabel = hasAppIcon
                ? new JLabel(optionalApplicationIcon)
                : null;

        JGComponentFactory factory = JGComponentFactory.getCurrent();
        JLabel headerLabel = factory.createHeaderLabel(applicationName);
        // Deriving the font keeps the header's family and size and changes only the weight to
        // bold.
        headerLabel.setFont(headerLabel.getFont().deriveFont(Font.BOLD));

        JComponent textComponent = factory.createStaticText(detailsText);

        // The icon spans all four rows, aligned top, so it starts 8epx above the header. Row 4
        // grows to take extra height for long details text.
        return new FormBuilder()
                .columns("pref, 6dlu, default:grow")
                .rows("8epx, pref, 1dlu, fill:pref:grow")
                .add (hasAppIcon, iconLabel).xywh(1, 1, 1, 4, "center, top")
                .add (headerLabel).xy (3, 2)
                .add (textComponent).xy (3, 4)
                .build();
    }

}
