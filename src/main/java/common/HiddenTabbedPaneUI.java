package common;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * A tabbed pane UI that shows only the selected component: no tabs and no content border.
 */
public class HiddenTabbedPaneUI extends BasicTabbedPaneUI
{
	protected int calculateTabAreaHeight(int tabPlacement, int horizRunCount, int maxTabHeight)
	{
		// A zero tab area leaves the whole pane to the selected component.
		return 0;
	}

	protected int calculateTabAreaWidth(int tabPlacement, int vertRunCount, int maxTabWidth)
	{
		return 0;
	}

	protected Insets getContentBorderInsets(int tabPlacement)
	{
		// Zero insets let the component fill the pane edge to edge.
		return new Insets(0, 0, 0, 0);
	}

	/**
	 * Nothing to paint, since no tabs are shown.
	 */
	protected void paintTabArea(Graphics g, int tabPlacement, int selectedIndex)
	{
	}

	protected void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex)
	{
	}
}
