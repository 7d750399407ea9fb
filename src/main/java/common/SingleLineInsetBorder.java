package common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.border.EmptyBorder;

/**
 * A border of the given insets with a single line of one pixel in the given color along
 * its outer edge.
 */
public class SingleLineInsetBorder extends EmptyBorder
{
	private Color lineColor_;

	/**
	 * @param lineColor the color of the line
	 * @param top the top inset
	 * @param left the left inset
	 * @param bottom the bottom inset
	 * @param right the right inset
	 */
	public SingleLineInsetBorder(Color lineColor, int top, int left, int bottom, int right)
	{
		super(top, left, bottom, right);
		lineColor_ = lineColor;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
	{
		Color oldColor = g.getColor();
		g.setColor(lineColor_);
		// drawRect covers width + 1 pixels. A 100 by 20 border therefore draws (x, y, 99, 19) to
		// fill exactly 100 by 20.
		g.drawRect(x, y, width - 1, height - 1);
		// Restores the color so later painting with the same Graphics is not affected.
		g.setColor(oldColor);
	}

	public boolean isBorderOpaque()
	{
		// Only the outer line is painted; the rest of the insets shows what lies behind.
		return false;
	}
}
