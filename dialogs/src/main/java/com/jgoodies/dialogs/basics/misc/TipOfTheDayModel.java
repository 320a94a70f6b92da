package com.jgoodies.dialogs.basics.misc;

import java.net.URL;

/**
 * Provides the tips shown by the {@link TipOfTheDayPane}, one after the other.
 */
public interface TipOfTheDayModel {

    /**
     * Advances to the next tip and returns its location.
     *
     * @return the URL of the HTML snippet of the next tip
     */
    URL nextTip();

}
