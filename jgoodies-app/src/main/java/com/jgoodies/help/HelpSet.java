package com.jgoodies.help;

import java.io.InputStream;
import java.net.URL;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A help set read from a small XML file: its title, home page and contents.
 * Page names are relative to the help set file. Example:
 * <pre>
 * &lt;helpset title="Demo Help" home="overview.html"&gt;
 *   &lt;chapter title="Launcher" url="launcher/launcher.html"&gt;
 *     &lt;topic title="Choosing a look" url="launcher/look.html"/&gt;
 *   &lt;/chapter&gt;
 * &lt;/helpset&gt;
 * </pre>
 */
public final class HelpSet
{
    private final URL baseURL;
    private final String title;
    private final URL home;
    private final DefaultMutableTreeNode root;


    // Instance Creation *************************************************************************

    /**
     * Reads the help set file at the given URL.
     *
     * @throws IllegalStateException if the file can't be read or parsed
     */
    HelpSet(URL url)
    {
        baseURL = url;
        try (InputStream in = url.openStream())
        {
            Element helpset = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            title = helpset.getAttribute("title");
            home = resolve(helpset.getAttribute("home"));
            root = new DefaultMutableTreeNode();
            addChildren(root, helpset);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Can't read the help set " + url, e);
        }
    }


    // Accessing *********************************************************************************

    /**
     * Returns the URL that page names in the help set are relative to.
     */
    URL getBaseURL() { return baseURL; }
    URL getHome()    { return home;    }
    TreeNode getRoot() { return root;  }
    String getTitle()  { return title; }


    // Helper Code *******************************************************************************

    private void addChildren(DefaultMutableTreeNode parent, Element element) throws Exception
    {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (!(child instanceof Element))
            {
                continue;
            }
            Element e = (Element) child;
            boolean chapter = "chapter".equals(e.getTagName());
            HelpItem item = new HelpItem(e.getAttribute("title"), resolve(e.getAttribute("url")), chapter);
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(item);
            parent.add(node);
            if (chapter)
            {
                addChildren(node, e);
            }
        }
    }

    /**
     * An empty name (a chapter without its own page) gives null.
     */
    private URL resolve(String name) throws Exception
    {
        return name.isEmpty() ? null : new URL(baseURL, name);
    }

}
