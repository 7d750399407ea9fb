package common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that is a small box filled with a color, outlined in black.
 */
public class ColoredBoxIcon implements Icon
{
	private static final int SIZE = 10;

	private Color color_ = Color.BLACK;

	/**
	 * @param color the fill color
	 */
	public void setColor(Color color)
	{
		color_ = color;
	}

	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		Color oldColor = g.getColor();
		g.setColor(color_);
		g.fillRect(x, y, SIZE, SIZE);
		g.setColor(Color.BLACK);
		// Drawn one pixel smaller because drawRect covers width plus one pixels, so the outline
		// matches the 10x10 fill.
		g.drawRect(x, y, SIZE - 1, SIZE - 1);
		// Restores the caller's color, so painting the icon leaves the graphics as it found it.
		g.setColor(oldColor);
	}

	public int getIconWidth()
	{
		return SIZE;
	}

	public int getIconHeight()
	{
		return SIZE;
	}
}
