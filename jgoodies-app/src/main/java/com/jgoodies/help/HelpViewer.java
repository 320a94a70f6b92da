/*
 * Shows help pages in a frame whose contents tree, toolbar actions and page links all work through
 * one shared HelpModel. Any of them changes the model's selection, and onSelectionChanged, which
 * listens for that property, loads the selected URL into a read-only editor pane. open also goes
 * through the model, then shows and raises the window. Closing the frame is routed to
 * HelpBroker.closeViewer, which disposes the frame and drops the broker's static reference, so the
 * next request builds a new viewer.
 */
package com.jgoodies.help;

import com.jgoodies.common.swing.Listeners;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;

/**
 * The help window: the contents tree on the left, the selected page on the right,
 * back, next and home buttons above and a close button below.
 * Closing goes through {@link HelpBroker#closeViewer()}.
 */
final class HelpViewer extends JFrame
{
    /**
     * Shared with the navigation view and the toolbar actions. Its selection alone decides which
     * page is shown.
     */
    private final HelpModel model;
    private final JEditorPane pagePane;


    // Instance Creation *************************************************************************

    HelpViewer(HelpModel model)
    {
        super(model.getTitle());
        this.model = model;
        pagePane = new JEditorPane();
        pagePane.setEditable(false);
        // A link changes the model's selection rather than the page directly, so linked pages load
        // through onSelectionChanged like any other selection.
        pagePane.addHyperlinkListener(Listeners.hyperlinkActivated(this::onLinkActivated));
        // Registered before any page is opened, so every later setSelection, including the one in
        // open, reaches the page pane.
        model.addPropertyChangeListener(HelpModel.PROPERTY_SELECTION, this::onSelectionChanged);

        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                new HelpNavigationView(model).buildPanel(), new JScrollPane(pagePane));
        splitPane.setDividerLocation(220);
        getContentPane().add(buildToolBar(), BorderLayout.NORTH);
        getContentPane().add(splitPane, BorderLayout.CENTER);
        getContentPane().add(buildButtonBar(), BorderLayout.SOUTH);

        // The close box does nothing by itself. The listener below sends it through the broker
        // instead, so the broker's static viewer is cleared and not left pointing at a hidden
        // frame.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent evt)
            {
                HelpBroker.closeViewer();
            }
        });
        setSize(780, 560);
        setLocationRelativeTo(null);
    }


    // Building **********************************************************************************

    private JToolBar buildToolBar()
    {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.add(model.getHistory().getBackAction());
        toolBar.add(model.getHistory().getNextAction());
        toolBar.add(model.getHistory().getHomeAction());
        return toolBar;
    }

    private JPanel buildButtonBar()
    {
        JPanel bar = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bar.add(new JButton(model.getCloseAction()));
        return bar;
    }


    // Opening Pages *****************************************************************************

    /**
     * Selects the given page and brings this window to the front.
     */
    void open(URL url)
    {
        // The selection is set before the frame is shown, so the page starts loading through the
        // listener before the window appears.
        model.setSelection(url);
        setVisible(true);
        toFront();
    }

    private void onSelectionChanged(PropertyChangeEvent evt)
    {
        URL url = model.getSelection();
        try
        {
            pagePane.setPage(url);
        }
        catch (IOException e)
        {
            // The content type is switched first, so the error text is shown literally and not
            // parsed as HTML.
            pagePane.setContentType("text/plain");
            pagePane.setText("Can't open the page " + url);
        }
    }

    /**
     * Links inside a page are resolved against that page and followed in this window.
     */
    private void onLinkActivated(HyperlinkEvent evt)
    {
        // Swing gives a null URL when a link's address can't be turned into a URL. Such links are
        // ignored.
        if (evt.getURL() != null)
        {
            model.setSelection(evt.getURL());
        }
    }

}
