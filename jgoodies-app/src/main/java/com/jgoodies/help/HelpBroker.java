package com.jgoodies.help;

import java.net.URL;

/**
 * The entry point to the help system. Holds the help set and the one help window;
 * opening a page reuses the open window or creates a new one.
 */
public final class HelpBroker
{
    private static ClassLoader classLoader;
    private static URL helpSetPath;
    private static HelpSet helpSet;
    private static HelpViewer viewer;


    private HelpBroker()
    {
        // Suppresses default constructor, ensuring non-instantiability.
    }


    // Configuration *****************************************************************************

    /**
     * Sets the class loader that {@link #open(String)} finds named topics with.
     */
    public static void setClassLoader(ClassLoader loader)
    {
        classLoader = loader;
    }

    /**
     * Sets the help set file; it is read when help is first opened.
     */
    public static void setHelpSetPath(URL path)
    {
        helpSetPath = path;
        helpSet = null;
    }


    // Opening and Closing ***********************************************************************

    /**
     * Opens the topic that a link names: a class path resource name such as
     * {@code com/jgoodies/looksdemo/resources/help/launcher/look.html}.
     */
    public static void open(String name)
    {
        openURL(classLoader.getResource(name));
    }

    /**
     * Opens the help window on the help set's home page.
     */
    public static void openDefault()
    {
        openURL(getHelpSet().getHome());
    }

    /**
     * Opens the help window on the given page, which need not be in the contents.
     */
    public static void openURL(URL url)
    {
        if (viewer == null)
        {
            viewer = new HelpViewer(new HelpModel(getHelpSet()));
        }
        viewer.open(url);
    }

    /**
     * Closes and disposes the help window, if open; the next open creates a new one.
     */
    public static void closeViewer()
    {
        if (viewer != null)
        {
            viewer.dispose();
            viewer = null;
        }
    }


    // Helper Code *******************************************************************************

    private static HelpSet getHelpSet()
    {
        if (helpSet == null)
        {
            helpSet = new HelpSet(helpSetPath);
        }
        return helpSet;
    }

}
