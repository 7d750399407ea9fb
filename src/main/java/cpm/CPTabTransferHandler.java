package cpm;

import java.awt.Point;

import javax.swing.JTabbedPane;
import javax.swing.TransferHandler;

/**
 * Transfer handler of the control panel tabs: while something is dragged over a tab, that tab
 * is selected, so the drop can land on the panel it shows. The tabs themselves take no drop.
 */
class CPTabTransferHandler extends TransferHandler
{
	/**
	 * The tab pane whose tabs a drag may select.
	 */
	private JTabbedPane tabs_;

	CPTabTransferHandler(JTabbedPane tabs)
	{
		tabs_ = tabs;
	}

	public boolean canImport(TransferHandler.TransferSupport support)
	{
		// The drop point is in the tab pane's coordinates, so it can be tested against its tabs
		// directly.
		Point p = support.getDropLocation().getDropPoint();
		// -1 when the point is over no tab.
		int index = tabs_.indexAtLocation(p.x, p.y);
		// Leaving the current tab alone avoids repeated selection changes while the drag moves
		// within one tab.
		if (index >= 0 && index != tabs_.getSelectedIndex()) {
			tabs_.setSelectedIndex(index);
		}
		// The tabs never accept the drop; only the panel shown below them can.
		return false;
	}
}
