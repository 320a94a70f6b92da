// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.design.resources;

import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_header.ObjectHeader.HeaderStyle;
import com.jgoodies.design.content.object_list.ListViewStyle;
import com.jgoodies.layout.factories.Paddings.Padding;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;

/**
 * The icons, colors, fonts and paddings used to paint the design components.
 */
public interface IDesignResources {

  Icon getCollapseHeaderIcon();

  Icon getExpandHeaderIcon();

  Color getLinkForeground();

  Color toColor(ValueState state);

  Font getFormSubsectionTitleFont();

  Font getFormGroupTitleFont();

  Font getObjectHeaderTitleFont(HeaderStyle style);

  Font getObjectHeaderSubtitleFont(HeaderStyle style);

  Font getObjectHeaderOverlineFont(HeaderStyle style);

  Font getInitialPageInstructionFont();

  Color getInitialPageInstructionForeground();

  Font getInitialPageKeyCaptionFont();

  Font getListItemPrimaryFont(ListViewStyle style);

  Font getListItemSecondaryFont(ListViewStyle style);

  Color getListItemPrimaryForeground(ListViewStyle style);

  Color getListItemSecondaryForeground(ListViewStyle style);

  Padding getListItemPadding(ListViewStyle style);

  Color getListReportHeaderBackground();

  Font getListReportHeaderContentFont();

}
