// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.common.jsdl.action;

import java.awt.event.ActionListener;

import javax.swing.Action;

import com.jgoodies.application.ResourceMap;

/**
 * Builds an action whose texts come from a resource map. For the id {@code X} it reads
 * {@code X.Action.text} (required; {@code _} marks the mnemonic) and the optional
 * {@code X.Action.shortDescription} (tool tip) and {@code X.Action.accessibleName}.
 */
public final class I18nActionBuilder {

    private final ActionBuilder builder = new ActionBuilder();
    private ResourceMap resources;
    private String id;

    public I18nActionBuilder handler(ActionListener handler) {
        builder.handler(handler);
        return this;
    }

    public I18nActionBuilder resources(ResourceMap resources) {
        this.resources = resources;
        return this;
    }

    public I18nActionBuilder id(String id) {
        this.id = id;
        return this;
    }

    /** @throws java.util.MissingResourceException if the text key is missing */
    public Action build() {
        String prefix = id + ".Action.";
        return builder
            .text(resources.getString(prefix + "text"))
            .shortDescription(optionalString(prefix + "shortDescription"))
            .accessibleName(optionalString(prefix + "accessibleName"))
            .build();
    }

    private String optionalString(String key) {
        return resources.containsKey(key) ? resources.getString(key) : null;
    }

}
