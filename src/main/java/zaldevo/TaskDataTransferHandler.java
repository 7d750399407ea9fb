package zaldevo;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * The drag and drop protocol of the task tree: a drag carries the pending selection of the
 * tasks tabbed pane (a port or method as a ZaldeVoSelection) to the panels that take patches.
 * Nothing is dropped onto the tree.
 */
public class TaskDataTransferHandler extends TransferHandler {

	/**
	 * The flavor of a task tree selection.
	 */
	DataFlavor taskDataSelectionFlavor_ = new DataFlavor(ZaldeVoSelection.class, "ZaldeVoSelection");

	/**
	 * The tabbed pane whose pending selection is dragged.
	 */
	private TasksTabbedPane tasksTabbedPane_;

	public TaskDataTransferHandler(TasksTabbedPane tasksTabbedPane) {
		tasksTabbedPane_ = tasksTabbedPane;
	}

	public boolean importData(JComponent c, Transferable t) {
		return false;
	}

	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		return false;
	}

	public int getSourceActions(JComponent c) {
		return COPY_OR_MOVE;
	}

	/**
	 * Wraps the pending selection for the drag; with none, no drag begins.
	 */
	protected Transferable createTransferable(JComponent c) {
		ZaldeVoSelection selection = tasksTabbedPane_.getPendingSelection();
		if (selection == null) {
			return null;
		}
		return new TaskDataTransferable(selection);
	}

	/**
	 * The pending selection is used up by a drag, dropped or not.
	 */
	protected void exportDone(JComponent c, Transferable data, int action) {
		tasksTabbedPane_.clearPendingSelection();
	}

	/**
	 * Carries one ZaldeVoSelection.
	 */
	public class TaskDataTransferable implements Transferable {

		private ZaldeVoSelection data_;

		public TaskDataTransferable(ZaldeVoSelection data) {
			data_ = data;
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
			if (isDataFlavorSupported(flavor)) {
				return data_;
			}
			throw new UnsupportedFlavorException(flavor);
		}

		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] {taskDataSelectionFlavor_};
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return taskDataSelectionFlavor_.equals(flavor);
		}
	}
}
