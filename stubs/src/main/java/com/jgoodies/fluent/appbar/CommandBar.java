// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.fluent.appbar;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.navigation.IAppBar;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A bar with an optional content at the left and command buttons at the right, primary commands
 * first. A separator line faces the page content: below a top bar, above a bottom bar.
 */
public final class CommandBar implements IAppBar {

  private final JComponent content;
  private final List<Command> primaryCommands;
  private final List<Command> secondaryCommands;
  private final Location location;

  private CommandBar(Builder builder) {
    content = builder.content;
    primaryCommands = List.copyOf(builder.primaryCommands);
    secondaryCommands = List.copyOf(builder.secondaryCommands);
    location = builder.location;
  }

  @Override
  public JComponent buildPanel() {
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));
    buttons.setOpaque(false);
    primaryCommands.forEach(command -> buttons.add(command.createButton()));
    secondaryCommands.forEach(command -> buttons.add(command.createButton()));
    JPanel panel = new JPanel(new BorderLayout());
    if (content != null) {
      panel.add(content, BorderLayout.CENTER);
    }
    panel.add(buttons, BorderLayout.EAST);
    int top = location == Location.BOTTOM ? 1 : 0;
    panel.setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createMatteBorder(top, 0, 1 - top, 0, UIManager.getColor("Separator.foreground")),
        BorderFactory.createEmptyBorder(6, 6, 6, 6)));
    return panel;
  }

  private record Command(String markedText, ActionListener handler) {
    JButton createButton() {
      JButton button = new JButton();
      MnemonicUtils.configure(button, markedText);
      button.addActionListener(handler);
      return button;
    }
  }

  // Builder ****************************************************************

  /**
   * Builds a {@link CommandBar}; texts may mark a mnemonic with {@code _}.
   */
  public static final class Builder {

    private JComponent content;
    private final List<Command> primaryCommands = new ArrayList<>();
    private final List<Command> secondaryCommands = new ArrayList<>();
    private Location location = Location.TOP;

    /** @param content  shown at the left, growing */
    public Builder content(JComponent content) {
      this.content = content;
      return this;
    }

    public Builder primary(String markedText, ActionListener handler) {
      primaryCommands.add(new Command(markedText, handler));
      return this;
    }

    public Builder secondary(String markedText, ActionListener handler) {
      secondaryCommands.add(new Command(markedText, handler));
      return this;
    }

    /** @param location  where the bar sits; {@code TOP} by default */
    public Builder location(Location location) {
      this.location = location;
      return this;
    }

    public CommandBar build() {
      return new CommandBar(this);
    }

    public JComponent buildPanel() {
      return build().buildPanel();
    }
  }

}
