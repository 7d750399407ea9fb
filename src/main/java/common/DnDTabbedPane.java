package common;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose tabs the user can reorder by dragging a tab with the mouse and
 * dropping it on another tab.
 */
public class DnDTabbedPane extends JTabbedPane
{
	/**
	 * Index of the tab being dragged, or -1.
	 */
	private int dragTabIndex_ = -1;

	public DnDTabbedPane()
	{
		super();
		MouseAdapter dragger = new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				// This is -1 when the press is not on a tab, so the release then moves nothing.
				dragTabIndex_ = indexAtLocation(e.getX(), e.getY());
			}

			public void mouseReleased(MouseEvent e)
			{
				int fromIndex = dragTabIndex_;
				// Reset before moving, so a later release without a press on a tab does nothing.
				dragTabIndex_ = -1;
				if (fromIndex >= 0)
				{
					convertTab(fromIndex, indexAtLocation(e.getX(), e.getY()));
				}
			}
		};
		addMouseListener(dragger);
	}

	/**
	 * Moves a tab to another index and selects it.
	 *
	 * @param fromIndex the index of the tab to move
	 * @param toIndex the index it moves to; nothing happens if it is negative or the same
	 */
	public void convertTab(int fromIndex, int toIndex)
	{
		if (toIndex < 0 || fromIndex == toIndex)
		{
			return;
		}
		// Take the tab's properties before remove discards the tab.
		Component comp = getComponentAt(fromIndex);
		String title = getTitleAt(fromIndex);
		Icon icon = getIconAt(fromIndex);
		String tip = getToolTipTextAt(fromIndex);
		boolean enabled = isEnabledAt(fromIndex);

		remove(fromIndex);
		// toIndex counts after removal. With 3 tabs, moving 0 to 2 puts the tab last.
		insertTab(title, icon, comp, tip, toIndex);
		// insertTab creates the tab enabled, so its earlier state is put back.
		setEnabledAt(toIndex, enabled);
		setSelectedIndex(toIndex);
	}
}
