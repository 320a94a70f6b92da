package com.jgoodies.help;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * A chapter or topic in the help contents: the user object of a help tree node.
 * A chapter may have no page of its own, in which case its URL is null.
 */
public final class HelpItem
{
    private final String title;
    private final URL url;
    private final boolean chapter;


    // Instance Creation *************************************************************************

    HelpItem(String title, URL url, boolean chapter)
    {
        this.title = title;
        this.url = url;
        this.chapter = chapter;
    }


    // Accessing *********************************************************************************

    URL getURL()
    {
        return url;
    }

    boolean isChapter()
    {
        return chapter;
    }

    /**
     * Tells whether the given URL is this item's page. A URL with a fragment (#...) matches no item:
     * selecting the item would re-enter HelpModel with the URL without the fragment.
     */
    boolean matches(URL otherURL)
    {
        return url != null && url.equals(otherURL);
    }

    /**
     * Chapters use the look's open or closed folder icon, topics its leaf icon.
     */
    Icon getIcon(boolean expanded)
    {
        if (!chapter)
        {
            return UIManager.getIcon("Tree.leafIcon");
        }
        return UIManager.getIcon(expanded ? "Tree.openIcon" : "Tree.closedIcon");
    }

    @Override
    public String toString()
    {
        return title;
    }

}
