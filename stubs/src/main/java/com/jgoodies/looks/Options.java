// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks;

import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.windows.WindowsLookAndFeel;

import javax.swing.UIManager;

/**
 * Option keys and the platform's preferred look and feel.
 */
public final class Options {

  /** Client property key for a menu bar's or tool bar's {@link HeaderStyle}. */
  public static final String HEADER_STYLE_KEY = "jgoodies.headerStyle";

  /** Client property key for a menu bar's or tool bar's {@link BorderStyle}. */
  public static final String BORDER_STYLE_KEY = "jgoodies.borderStyle";

  /** Client property key for a {@code Boolean} that asks for a 3D look. */
  public static final String IS_3D_KEY = "jgoodies.is3D";

  private Options() {
    // Suppresses default constructor, ensuring non-instantiability.
  }

  /**
   * @return the JGoodies Windows look on Windows, the system look on the Mac, and the Plastic look
   *     elsewhere
   */
  public static String getSystemLookAndFeelClassName() {
    if (SystemUtils.IS_OS_WINDOWS) {
      return WindowsLookAndFeel.class.getName();
    }
    if (SystemUtils.IS_OS_MAC) {
      return UIManager.getSystemLookAndFeelClassName();
    }
    return PlasticLookAndFeel.class.getName();
  }

}
