/*
 * Exports threshold values as text through a single shared TransferHandler: createTransferable
 * wraps a string in a Transferable offering only a private DataFlavor, and import is always
 * refused.
 */
package britenor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

class ThresholdTransferHandler extends TransferHandler {
	/**
	 * Shared instance, created on first getInstance call.
	 */
	static ThresholdTransferHandler instance_ = null;
	DataFlavor thresholdValuesFlavor_ = null;

	private ThresholdTransferHandler() {
		// Flavor with String as its representation class; both the handler and its transferables
		// compare against this one object.
		thresholdValuesFlavor_ = new DataFlavor(String.class, "thresholdValuesFlavor");
	}
	
	static ThresholdTransferHandler getInstance() {
		if (instance_ == null) {
			instance_ = new ThresholdTransferHandler();
		}
		
		return instance_;
	}
	
	DataFlavor getDataFlavor() { return thresholdValuesFlavor_; }
	
	public boolean importData(JComponent c, Transferable t) {
		// At the moment, the only use for this class is to provide a
		// transferable
		return false;
	}
	
	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		// At the moment, the only use for this class is to provide a
		// transferable
		return false;
	}
	
	Transferable createTransferable(String thresholdData) {
		try {
			// A null string yields no transferable.
			if (thresholdData == null) { return null; }
			
			return new ThresholdTransferable(thresholdData);
		} catch (Exception ex){
			return null;
		}
	}
	
	public int getSourceActions(JComponent c) {
		return TransferHandler.COPY;
	}
	
	/**
	 * Inner class so it can reach the enclosing handler's flavor.
	 */
	class ThresholdTransferable implements Transferable {
		String thresholdData_;
		
		ThresholdTransferable(String thresholdData) { thresholdData_ = thresholdData; }
		
		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
			// Any flavor but the handler's own is rejected.
			if (isDataFlavorSupported(flavor) == false) { throw new UnsupportedFlavorException(flavor); }
			return thresholdData_;
		}
		
		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] { thresholdValuesFlavor_ };
		}
		
		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return thresholdValuesFlavor_.equals(flavor);
		}
	}
}
