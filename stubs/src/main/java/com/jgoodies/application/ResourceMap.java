// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.application;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.MissingResourceException;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import com.jgoodies.common.internal.StringAndIconResourceAccessor;

/**
 * The resources bound to a class, read from {@code <package>/resources/<SimpleName>.properties}
 * (UTF-8). Keys missing here are looked up in the running application's map.
 */
public final class ResourceMap implements StringAndIconResourceAccessor {

    private final Class<?> owner;
    private final String folder;
    private final Properties properties = new Properties();


    ResourceMap(Class<?> owner) {
        this.owner = owner;
        String pkg = owner.getPackageName().replace('.', '/');
        folder = (pkg.isEmpty() ? "" : pkg + "/") + "resources/";
        try (InputStream in = owner.getClassLoader().getResourceAsStream(folder + owner.getSimpleName() + ".properties")) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }


    // Lookup *****************************************************************

    /**
     * @param key  the resource key
     * @return true if this map or a parent holds the key
     */
    public boolean containsKey(String key) {
        return holderOf(key) != null;
    }


    /**
     * Returns the value for the key, formatted with {@link String#format} when args are given.
     *
     * @throws MissingResourceException if no map in the chain holds the key
     */
    @Override
    public String getString(String key, Object... args) {
        String value = holder(key).properties.getProperty(key);
        return args.length == 0 ? value : String.format(value, args);
    }


    @Override
    public Icon getIcon(String key) {
        return new ImageIcon(getURL(key));
    }


    public Image getImage(String key) {
        return new ImageIcon(getURL(key)).getImage();
    }


    /**
     * Resolves the value as a path relative to the folder of the properties file that holds the key;
     * a leading slash makes it class-path absolute.
     */
    public URL getURL(String key) {
        ResourceMap holder = holder(key);
        String path = holder.properties.getProperty(key).trim();
        path = path.startsWith("/") ? path.substring(1) : holder.folder + path;
        return holder.owner.getClassLoader().getResource(path);
    }


    /** Parses the value as an ISO date {@code yyyy-MM-dd}. */
    public LocalDate getLocalDate(String key) {
        return LocalDate.parse(getString(key).trim());
    }


    public int getInt(String key) {
        return Integer.parseInt(getString(key).trim());
    }


    // Helper Code ************************************************************

    private ResourceMap holder(String key) {
        ResourceMap holder = holderOf(key);
        if (holder == null) {
            throw new MissingResourceException("Missing resource " + key + " for " + owner.getName(),
                    owner.getName(), key);
        }
        return holder;
    }


    private ResourceMap holderOf(String key) {
        if (properties.containsKey(key)) {
            return this;
        }
        Application app = Application.getInstance();
        return app == null || app.getClass() == owner ? null : Application.getResourceMap(app.getClass()).holderOf(key);
    }

}
