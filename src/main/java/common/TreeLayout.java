package common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * The layout of a JContainerTree: one row per visible node, top to bottom in the tree's
 * component order, each indented by its depth in the tree so its handle fits to its left.
 */
public class TreeLayout implements LayoutManager
{
	private int hgap_;
	private int vgap_;
	private int rowGap_;
	private boolean fillWidth_;
	private boolean indentRoot_;
	/**
	 * Stays 0 until setIndent is called, so until then every row starts at hgap_.
	 */
	private int indent_;

	/**
	 * @param hgap the margin left of the rows
	 * @param vgap the margin above the first row
	 * @param rowGap the gap between rows
	 * @param fillWidth whether each row's component is stretched to the right edge
	 * @param indentRoot whether the children of the root are indented one level more
	 *        than the root
	 */
	public TreeLayout(int hgap, int vgap, int rowGap, boolean fillWidth, boolean indentRoot)
	{
		hgap_ = hgap;
		vgap_ = vgap;
		rowGap_ = rowGap;
		fillWidth_ = fillWidth;
		indentRoot_ = indentRoot;
	}

	public void setIndent(int indent)
	{
		indent_ = indent;
	}

	public void setIndentRoot(boolean indentRoot)
	{
		indentRoot_ = indentRoot;
	}

	/**
	 * @return the x of the component's row, left of which its handle is drawn
	 */
	private int indentOf(Container parent, Component component)
	{
		// The parent must be a JContainerTree; any other container throws ClassCastException. The
		// root's path holds one node, so its depth is 0.
		int depth = ((JContainerTree) parent).getPathOf(component).getPathCount() - 1;
		if (!indentRoot_)
		{
			// The root and its children share depth 0. Example: root 0, child 0, grandchild 1.
			depth = Math.max(0, depth - 1);
		}
		// The extra level leaves room for a handle even left of the root. Example: hgap 4, indent
		// 16, depth 1 gives 36.
		return hgap_ + (depth + 1) * indent_;
	}

	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		// Holding the tree lock keeps the components from changing while they are measured.
		synchronized (parent.getTreeLock())
		{
			Insets insets = parent.getInsets();
			int width = 0;
			// Every visible row adds its height plus rowGap, the last row too. Example: vgap 5,
			// rowGap 2 and two 20-pixel rows give 49.
			int height = vgap_;
			for (Component c : parent.getComponents())
			{
				// Hidden components take no row and no space.
				if (c.isVisible())
				{
					Dimension d = c.getPreferredSize();
					width = Math.max(width, indentOf(parent, c) + d.width);
					height += d.height + rowGap_;
				}
			}
			return new Dimension(insets.left + insets.right + width, insets.top + insets.bottom + height);
		}
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent)
	{
		synchronized (parent.getTreeLock())
		{
			Insets insets = parent.getInsets();
			int y = insets.top + vgap_;
			for (Component c : parent.getComponents())
			{
				if (c.isVisible())
				{
					Dimension d = c.getPreferredSize();
					int x = insets.left + indentOf(parent, c);
					// Stretches to the right inner edge, but never narrower than the preferred
					// width.
					int width = fillWidth_ ? Math.max(d.width, parent.getWidth() - insets.right - x) : d.width;
					c.setBounds(x, y, width, d.height);
					y += d.height + rowGap_;
				}
			}
		}
	}
}
