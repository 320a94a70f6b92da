// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.navigation;

import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.pages.PageModel;
import com.jgoodies.navigation.IAppBar;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A bar that shows an optional back button and the page title from a page model, painted in a
 * theme's colors.
 */
public final class NavigationBar implements IAppBar {

  private static final float TITLE_FONT_SCALE = 1.5f;

  private final boolean backButtonVisible;
  private final PageModel pageModel;
  private final int leftPad;
  private final Theme theme;

  private NavigationBar(Builder builder) {
    backButtonVisible = builder.backButtonVisible;
    pageModel = builder.pageModel;
    leftPad = builder.leftPad;
    theme = builder.theme != null ? builder.theme : FluentResources.getInstance().getTheme();
  }

  @Override
  public JComponent buildPanel() {
    JLabel titleLabel = new JLabel(pageModel != null ? pageModel.getDisplayString() : null);
    Font font = titleLabel.getFont();
    titleLabel.setFont(font.deriveFont(font.getSize2D() * TITLE_FONT_SCALE));
    titleLabel.setForeground(theme.foreground());
    JPanel panel = new JPanel(new BorderLayout(8, 0));
    panel.setBackground(theme.background());
    panel.setBorder(BorderFactory.createEmptyBorder(6, leftPad, 6, 6));
    if (backButtonVisible) {
      JButton backButton = new JButton("\u2190");
      backButton.setForeground(theme.foreground());
      backButton.setContentAreaFilled(false);
      backButton.setBorderPainted(false);
      backButton.getAccessibleContext().setAccessibleName("Back");
      panel.add(backButton, BorderLayout.WEST);
    }
    panel.add(titleLabel, BorderLayout.CENTER);
    return panel;
  }

  // Builder ****************************************************************

  /**
   * Builds a {@link NavigationBar}.
   */
  public static final class Builder {

    private boolean backButtonVisible;
    private PageModel pageModel;
    private int leftPad;
    private Theme theme;

    public Builder backButtonVisible(boolean b) {
      backButtonVisible = b;
      return this;
    }

    /** @param pageModel  provides the title */
    public Builder pageModel(PageModel pageModel) {
      this.pageModel = pageModel;
      return this;
    }

    /** @param leftPad  the space left of the bar's content in pixels */
    public Builder leftPad(int leftPad) {
      this.leftPad = leftPad;
      return this;
    }

    /** @param theme  the colors; {@code null} for the current Fluent theme */
    public Builder theme(Theme theme) {
      this.theme = theme;
      return this;
    }

    public NavigationBar build() {
      return new NavigationBar(this);
    }
  }

}
