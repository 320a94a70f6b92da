// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks.windows;

import com.jgoodies.common.base.SystemUtils;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * A plain stand-in for the JGoodies Windows look and feel, supported on Windows only.
 */
public class WindowsLookAndFeel extends MetalLookAndFeel {

  @Override
  public String getName() {
    return "JGoodies Windows";
  }

  @Override
  public boolean isSupportedLookAndFeel() {
    return SystemUtils.IS_OS_WINDOWS;
  }

}
