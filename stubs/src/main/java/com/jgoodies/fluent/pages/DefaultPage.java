// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.pages;

import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.NavigationEventArgs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A page: its content below an optional top app bar, painted in the page's theme. The page is
 * filled when it is navigated to; a top app bar given as supplier is built then.
 */
public abstract class DefaultPage extends JPanel {

  private static final int LEFT_PAD = 12;

  /** The page's colors. */
  protected Theme theme = FluentResources.getInstance().getTheme();

  private final PageModel pageModel = new PageModel();
  private boolean backButtonVisible;
  private Supplier<? extends IAppBar> topAppBarSupplier;
  private IAppBar topAppBar;
  private Component topAppBarPanel;
  private boolean shown;

  protected DefaultPage() {
    super(new BorderLayout());
  }

  /**
   * @return the page's content, built each time the page is navigated to
   */
  protected abstract JComponent buildContent();

  // Properties *************************************************************

  public void setDisplayString(String displayString) {
    pageModel.setDisplayString(displayString);
  }

  public PageModel getPageModel() {
    return pageModel;
  }

  public boolean isBackButtonVisible() {
    return backButtonVisible;
  }

  public void setBackButtonVisible(boolean b) {
    backButtonVisible = b;
  }

  /**
   * @return whether the page may be pinned; true by default
   */
  public boolean isPinEnabled() {
    return true;
  }

  /**
   * @return the space left of the page's bars and content in pixels
   */
  public int getLeftPad() {
    return LEFT_PAD;
  }

  public void setTheme(Theme theme) {
    this.theme = theme;
  }

  /**
   * Sets the top app bar; a page already shown shows it at once.
   */
  public void setTopAppBar(IAppBar appBar) {
    topAppBarSupplier = null;
    topAppBar = appBar;
    if (shown) {
      showTopAppBar();
    }
  }

  /**
   * Sets a supplier for the top app bar, asked when the page is navigated to.
   */
  public void setTopAppBar(Supplier<? extends IAppBar> supplier) {
    topAppBarSupplier = supplier;
    topAppBar = null;
  }

  // Navigation *************************************************************

  /**
   * Shows the page: its content and its top app bar in the page's theme.
   */
  public void onNavigatedTo(NavigationEventArgs args) {
    removeAll();
    topAppBarPanel = null;
    setBackground(theme.background());
    setForeground(theme.foreground());
    add(buildContent(), BorderLayout.CENTER);
    if (topAppBarSupplier != null) {
      topAppBar = topAppBarSupplier.get();
    }
    shown = true;
    showTopAppBar();
  }

  private void showTopAppBar() {
    if (topAppBarPanel != null) {
      remove(topAppBarPanel);
      topAppBarPanel = null;
    }
    if (topAppBar != null) {
      topAppBarPanel = topAppBar.buildPanel();
      add(topAppBarPanel, BorderLayout.NORTH);
    }
    revalidate();
    repaint();
  }

}
