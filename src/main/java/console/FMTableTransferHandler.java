/*
 * Makes the file table a drag or clipboard source: createTransferable wraps the currently selected
 * files in an FMTableTransferable, and when Swing finishes the transfer, exportDone passes the
 * final action to that object before the default handling runs.
 */
package console;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

class FMTableTransferHandler extends TransferHandler {
	FMTable fmTable_;

	FMTableTransferHandler(FMTable fmTable) {
		super();
		fmTable_ = fmTable;
	}

	protected void exportDone(JComponent source, Transferable data, int action) {
		if (data != null) {
			FMTableTransferable fmTransferable = (FMTableTransferable) data;
			fmTransferable.exportDone(action);
		}

		super.exportDone(source, data, action);
	}

	/**
	 * Every branch, including the default, gives COPY, so the table offers copying only.
	 */
	public int getSourceActions(JComponent c) {
		int sourceAction = COPY;

		switch (fmTable_.getDirectory()) {
		case FMTable.VISION_PROGRAMS_DIR:
		case FMTable.IMAGES_DIR:
		case FMTable.COMP_TOOLS_DIR:
		case FMTable.CLIENT_DIR:
			sourceAction = COPY;
			break;

		default:
			sourceAction = COPY;
			break;
		}

		return sourceAction;
	}

	protected Transferable createTransferable(JComponent c) {
		FMFiles files;

		try {
			files = fmTable_.getSelectedFiles();
			FMTableTransferable xfer = new FMTableTransferable(fmTable_, files);

			return xfer;
		}
		catch (Exception e) {
			// Any failure while reading the selection returns null, so nothing is exported.
			return null;
		}
	}
}
