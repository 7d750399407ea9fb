package common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * Draws a box with a plus (closed) or a minus (open) as the handle of each node that has
 * children, and gray lines joining each node to its parent and siblings.
 */
public class DefaultTreeHandleManager implements TreeHandleManager
{
	private static final int INDENT = 16;

	private static final int HANDLE_SIZE = 9;

	private static final Color LINE_COLOR = SystemColor.controlShadow;

	public int getIndent()
	{
		return INDENT;
	}

	/**
	 * @return the x of the vertical line through the handle of the component
	 */
	private int lineX(Component component)
	{
		// The x of the handle column: the middle of the indent just left of the component. For x
		// 40: 40 - 16 + 8 = 32.
		return component.getX() - INDENT + INDENT / 2;
	}

	/**
	 * @return the y of the middle of the component
	 */
	private int middleY(Component component)
	{
		return component.getY() + component.getHeight() / 2;
	}

	public Rectangle getHandleBounds(Component component)
	{
		// A 9 by 9 box centered on (lineX, middleY). 9 / 2 is 4, so for lineX 32 the box spans x
		// 28 to 36.
		return new Rectangle(lineX(component) - HANDLE_SIZE / 2, middleY(component) - HANDLE_SIZE / 2,
			HANDLE_SIZE, HANDLE_SIZE);
	}

	public void paintHandle(Component component, boolean open, boolean leaf, Graphics graphics, Object node)
	{
		if (leaf)
		{
			return;
		}
		Rectangle r = getHandleBounds(component);
		Color oldColor = graphics.getColor();
		// Filling with the parent's background hides the gray lines that run under the handle.
		graphics.setColor(component.getParent().getBackground());
		graphics.fillRect(r.x, r.y, r.width, r.height);
		graphics.setColor(LINE_COLOR);
		// drawRect covers width + 1 pixels, so the -1 keeps the outline inside the 9 by 9 box.
		graphics.drawRect(r.x, r.y, r.width - 1, r.height - 1);
		graphics.setColor(Color.BLACK);
		int cx = r.x + r.width / 2;
		int cy = r.y + r.height / 2;
		// The minus, 2 pixels in from each side. A closed node adds the vertical stroke below and
		// shows a plus.
		graphics.drawLine(r.x + 2, cy, r.x + r.width - 3, cy);
		if (!open)
		{
			graphics.drawLine(cx, r.y + 2, cx, r.y + r.height - 3);
		}
		graphics.setColor(oldColor);
	}

	public void paintLeadingLine(Component component, Graphics graphics)
	{
		Color oldColor = graphics.getColor();
		graphics.setColor(LINE_COLOR);
		// A row's lines lie one indent further left than its own handle, which is in the parent's
		// handle column.
		int x = lineX(component) - INDENT;
		int y = middleY(component);
		// Down from the top of the row to the middle, then across to the component
		graphics.drawLine(x, component.getY(), x, y);
		graphics.drawLine(x, y, component.getX() - 1, y);
		graphics.setColor(oldColor);
	}

	public void paintTrailingLine(Component component, Graphics graphics)
	{
		Color oldColor = graphics.getColor();
		graphics.setColor(LINE_COLOR);
		int x = lineX(component) - INDENT;
		graphics.drawLine(x, middleY(component), x, component.getY() + component.getHeight());
		graphics.setColor(oldColor);
	}

	public void paintParentLines(Component parent, Component component, Graphics graphics)
	{
		Color oldColor = graphics.getColor();
		graphics.setColor(LINE_COLOR);
		int x = lineX(parent) - INDENT;
		graphics.drawLine(x, component.getY(), x, component.getY() + component.getHeight());
		graphics.setColor(oldColor);
	}
}
