package common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JMenu;

/**
 * A menu whose items are laid out in as many columns as it takes for the popup to fit
 * the height of the screen; the items run down the first column, then the next.
 */
public class MultiColumnMenu extends JMenu
{
	/**
	 * @param text the menu text
	 */
	public MultiColumnMenu(String text)
	{
		super(text);
		// Replacing the popup's layout is what spreads the items into columns; the popup's other
		// behaviour is unchanged.
		getPopupMenu().setLayout(new ColumnLayout());
	}

	/**
	 * Lays the items out in columns of equal width, each no taller than the screen.
	 */
	private static class ColumnLayout implements LayoutManager
	{
		public void addLayoutComponent(String name, Component comp)
		{
		}

		public void removeLayoutComponent(Component comp)
		{
		}

		/**
		 * @return the number of items per column
		 */
		private int rows(Container parent, int itemHeight)
		{
			Insets insets = parent.getInsets();
			int screenHeight = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getMaximumWindowBounds().height - insets.top - insets.bottom;
			// The inner max keeps an empty popup (item height 0) from dividing by zero. The outer
			// max gives at least one row, which layoutContainer divides by. Example: 1000 pixels
			// high and 20-pixel items give 50 rows.
			return Math.max(1, screenHeight / Math.max(1, itemHeight));
		}

		public Dimension preferredLayoutSize(Container parent)
		{
			Component[] comps = parent.getComponents();
			int width = 0;
			int height = 0;
			for (Component c : comps)
			{
				Dimension d = c.getPreferredSize();
				width = Math.max(width, d.width);
				height = Math.max(height, d.height);
			}
			// Capped by the item count so that a short menu is not as tall as the screen. An empty
			// menu gets 0 rows and 0 columns.
			int rows = Math.min(comps.length, rows(parent, height));
			// Rounds up. Example: 120 items in 50 rows need 3 columns.
			int columns = (rows == 0) ? 0 : (comps.length + rows - 1) / rows;
			Insets insets = parent.getInsets();
			return new Dimension(insets.left + insets.right + columns * width,
				insets.top + insets.bottom + rows * height);
		}

		public Dimension minimumLayoutSize(Container parent)
		{
			return preferredLayoutSize(parent);
		}

		public void layoutContainer(Container parent)
		{
			Component[] comps = parent.getComponents();
			int width = 0;
			int height = 0;
			for (Component c : comps)
			{
				Dimension d = c.getPreferredSize();
				width = Math.max(width, d.width);
				height = Math.max(height, d.height);
			}
			// Not capped by the item count here; when there are fewer items than rows, they all
			// fall in the first column anyway.
			int rows = rows(parent, height);
			Insets insets = parent.getInsets();
			for (int i = 0; i < comps.length; i++)
			{
				// Items fill a column top to bottom before starting the next. Example: with 50
				// rows, item 52 goes in column 1, row 2.
				comps[i].setBounds(insets.left + (i / rows) * width, insets.top + (i % rows) * height, width, height);
			}
		}
	}
}
