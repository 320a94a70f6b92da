/*
 * Keeps the visited help page URLs as a History that is given 10 and the Back, Next and Home
 * resource ids, with the help home URL as its home, and labels each entry by its file name.
 */
package com.jgoodies.help;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.framework.util.History;

import java.net.URL;

/**
 * The history of visited help pages.
 */
public final class HelpHistory extends History<URL>
{
    // Instance Fields ***************************************************************************

    private static final char ZIP_SEPARATOR = '/';

    private static final ResourceMap RESOURCES =
        Application.getResourceMap(HelpHistory.class);

    // Instance Creation *************************************************************************

    HelpHistory(URL home)
    {
        super(10, "com.jgoodies.help.Back", "com.jgoodies.help.Next", "com.jgoodies.help.Home", RESOURCES);
        setHome(home);
    }


    // History Abstract Implementation ***********************************************************

    @Override
    protected String createToolTip(URL url)
    {
        String filename = url.getFile();
        // The text after the last '/' of the URL's file part is the tip, e.g. "/docs/intro.html"
        // gives "intro.html"; with no '/' the index is -1 and the whole file part is returned.
        int lastSeparatorIndex = filename.lastIndexOf(ZIP_SEPARATOR);
        return filename.substring(lastSeparatorIndex + 1);
    }

}
