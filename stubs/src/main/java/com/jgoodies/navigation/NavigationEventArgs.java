// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.navigation;

/**
 * Describes a navigation to a page; handed to the page's {@code onNavigatedTo}.
 */
public class NavigationEventArgs {
}
