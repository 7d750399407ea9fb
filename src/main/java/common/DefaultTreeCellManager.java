package common;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Shows each node as a label with the node's text; a click gives the label the focus,
 * which selects the node, and a selected node shows in the selection colors.
 */
public class DefaultTreeCellManager implements TreeCellManager
{
	public Component createTreeCellComponent(JContainerTree tree, Object node)
	{
		final JLabel label = new JLabel(String.valueOf(node));
		// Labels are not focusable by default; without this the click could not give the label the
		// focus.
		label.setFocusable(true);
		label.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				label.requestFocusInWindow();
			}
		});
		return label;
	}

	public void updateTreeCellComponent(Component component, Object node)
	{
		((JLabel) component).setText(String.valueOf(node));
	}

	public void disposeOfTreeCellComponent(Component component, Object node)
	{
	}

	public void changeCellState(Component component, Object node, boolean selected, boolean leadSelection)
	{
		JLabel label = (JLabel) component;
		// The background is always set but shows only while the label is opaque, that is, while it
		// is selected.
		label.setOpaque(selected);
		label.setBackground(UIManager.getColor("Tree.selectionBackground"));
		label.setForeground(UIManager.getColor(selected ? "Tree.selectionForeground" : "Tree.textForeground"));
		label.repaint();
	}
}
