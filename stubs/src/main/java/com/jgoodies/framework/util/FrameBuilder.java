// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.framework.util;

import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.framework.util.ScreenUtils.ScreenLocation;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Builds and shows an application frame. Until its content pane is replaced,
 * the frame shows the splash title and subtitle centered.
 */
public final class FrameBuilder {

  private Dimension initialSize;
  private Dimension minimumSize;
  private ScreenLocation location = ScreenLocation.CENTER;
  private Image[] iconImages = {};
  private String title;
  private String splashTitleText;
  private float splashTitleFontSize;
  private String splashSubtitleText;
  private boolean rootFrame;

  public FrameBuilder initialSize(int width, int height) {
    initialSize = new Dimension(width, height);
    return this;
  }

  public FrameBuilder initialLocation(ScreenLocation location) {
    this.location = location;
    return this;
  }

  public FrameBuilder minimumSize(int width, int height) {
    minimumSize = new Dimension(width, height);
    return this;
  }

  public FrameBuilder iconImages(Image... images) {
    iconImages = images;
    return this;
  }

  public FrameBuilder title(String title) {
    this.title = title;
    return this;
  }

  public FrameBuilder splashTitleText(String text) {
    splashTitleText = text;
    return this;
  }

  /**
   * @param size  the splash title's font size in points
   */
  public FrameBuilder splashTitleFont(float size) {
    splashTitleFontSize = size;
    return this;
  }

  public FrameBuilder splashSubtitleText(String text) {
    splashSubtitleText = text;
    return this;
  }

  /**
   * Makes the frame the application's root frame, see {@link JSDLCommonSetup#getRootFrame()}.
   */
  public FrameBuilder asRootFrame() {
    rootFrame = true;
    return this;
  }

  /**
   * Builds, sizes, positions and shows the frame; closing it exits the application.
   *
   * @return the shown frame
   */
  public JFrame show() {
    JFrame frame = new JFrame(title);
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.setIconImages(Arrays.asList(iconImages));
    frame.setContentPane(buildSplashPanel());
    if (initialSize != null) {
      frame.setSize(initialSize);
    } else {
      frame.pack();
    }
    frame.setMinimumSize(minimumSize);
    frame.setLocation(locationOf(frame.getWidth(), frame.getHeight()));
    if (rootFrame) {
      JSDLCommonSetup.setRootFrame(frame);
    }
    frame.setVisible(true);
    return frame;
  }

  // Helper Code ************************************************************

  private JPanel buildSplashPanel() {
    JLabel titleLabel = new JLabel(splashTitleText);
    if (splashTitleFontSize > 0) {
      titleLabel.setFont(titleLabel.getFont().deriveFont(splashTitleFontSize));
    }
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    panel.add(titleLabel, gbc);
    panel.add(new JLabel(splashSubtitleText), gbc);
    return panel;
  }

  private Point locationOf(int width, int height) {
    Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    int areaWidth = location == ScreenLocation.WEST ? screen.width / 2 : screen.width;
    return new Point(
        screen.x + Math.max(0, (areaWidth - width) / 2),
        screen.y + Math.max(0, (screen.height - height) / 2));
  }

}
