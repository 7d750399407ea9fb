package common;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Paints the handles (open and close boxes) and the lines of a JContainerTree, in the
 * indent left of each node's component.
 */
public interface TreeHandleManager
{
	/**
	 * @return the width of one level of indent
	 */
	public int getIndent();

	/**
	 * @return the bounds of the handle of the component's node, in tree coordinates
	 */
	public Rectangle getHandleBounds(Component component);

	/**
	 * Paints the handle of the component's node; open and leaf give the node's state to draw.
	 */
	public void paintHandle(Component component, boolean open, boolean leaf, Graphics graphics, Object node);

	/**
	 * Paints the line from the parent's line to the component.
	 */
	public void paintLeadingLine(Component component, Graphics graphics);

	/**
	 * Paints the line from the component down to its next sibling.
	 */
	public void paintTrailingLine(Component component, Graphics graphics);

	/**
	 * Paints, beside the component, the line of an ancestor that has siblings below.
	 */
	public void paintParentLines(Component parent, Component component, Graphics graphics);
}
