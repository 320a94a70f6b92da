package com.jgoodies.dialogs.core.style.windows;

import com.jgoodies.dialogs.core.style.basic.BasicStyle;

/**
 * A style for the classic Windows appearance. Uses the defaults of
 * {@code BasicStyle}; it is also the style used on platforms other
 * than the Mac and Windows.
 */
public class WindowsClassicStyle extends BasicStyle
{
    // Style Implementation *****************************************

    @Override
    public String getID()
    {
        return "windows_classic";
    }

    @Override
    public String getName()
    {
        return "The Windows Classic Style.";
    }

    @Override
    public String getDescription()
    {
        return "A style for the classic Windows appearance.";
    }
}
