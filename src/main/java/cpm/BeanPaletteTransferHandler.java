package cpm;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * Handles drag and drop transfers for BeanPalette and BorderLayoutPopup
 * events.
 *
 */
class BeanPaletteTransferHandler extends TransferHandler{
  /**
   * A lazily created singleton. getInstance has no synchronization, so it relies on being called
   * from a single thread.
   */
  private static BeanPaletteTransferHandler instance_ = null;
  // The DataFlavor this TransferHandler uses
  DataFlavor beanPaletteEntryFlavor = new DataFlavor(BeanPaletteClickActionSource.class, "BeanPaletteClickActionSource");
  // Private constructor
  private BeanPaletteTransferHandler() {}
  
  /**
    * Get the singular instance of the BeanPaletteTransferHandler
    */
  static BeanPaletteTransferHandler getInstance() {
    if (instance_ == null) {
      instance_ = new BeanPaletteTransferHandler();
    }
    return instance_;
  }
  /**
   * Get the DataFlavor this TransferHandler uses.
   */
  DataFlavor getDataFlavor() {
    return beanPaletteEntryFlavor;
  }

  /**
   * BeanPaletteTransferHandler doesn't import
   */
  public boolean importData(JComponent c, Transferable t) {
    // Export only: palette entries can be dragged out, but nothing is dropped onto the palette.
    return false;
  }

  /**
   * BeanPaletteTransferHandler doesn't import
   */
  public boolean canImport(JComponent c, DataFlavor[] flavors) {
    return false;
  }

  /**
    * Create a transferable containing the pending BeanPaletteClickActionSource contained
    * in the clientProperty named "BeanPalette" of the given JComponent
    * @param c - the JComponent (usually a JPanel, JLabel or JButton) containing a BeanPalette as aclient property
    * @return a Transferable object containing the BeanPaletteClickActionSource
    */
  protected Transferable createTransferable(JComponent c) {
    Object prop = c.getClientProperty("BeanPalette");
    // Only components that carry a BeanPalette under the "BeanPalette" client property start a
    // drag; returning null lets no transfer begin.
    if (prop != null && prop instanceof BeanPalette) {
      BeanPalette bp = (BeanPalette) prop;
      BeanPaletteClickActionSource bpCAS = bp.getPendingBeanPaletteCAS();
      if ( bpCAS == null){
	return null;
      }
      else{
	return new BeanPaletteCASTransferable(bpCAS);
      }
    }
    else{
      return null;
    }
  }//end of createTransferable(JComponent)

  /**
    * Create a transferable containing the given BeanPaletteClickActionSource
    * @param bpCAS - the BeanPaletteClickActionSource contained in the Transferable
    * @return a Transferable object containing the ClickActionSource
    */
  protected Transferable createTransferable(BeanPaletteClickActionSource bpCAS)
  {
   return new BeanPaletteCASTransferable(bpCAS);
  }//end of createTransferable(BeanPaletteClickActionSource)
  
  public int getSourceActions(JComponent c) {
    // Only COPY is offered, so a drop never removes the entry from the palette.
    return COPY;
  }

  //
  //  The Transferable used by the BeanPaletteTransferHandler
  //
  class BeanPaletteCASTransferable implements Transferable {
    BeanPaletteClickActionSource data;
    
    BeanPaletteCASTransferable(BeanPaletteClickActionSource entry) {
      data = entry;
    }

    /**
     * Hands back the same BeanPaletteClickActionSource object, not a copy.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
      if (!isDataFlavorSupported(flavor))
        throw new UnsupportedFlavorException(flavor);
      return data;
    }
    public DataFlavor[] getTransferDataFlavors() {
      // This single flavor is the only one offered, matching isDataFlavorSupported.
      return new DataFlavor[] {beanPaletteEntryFlavor};
    }
    
    public boolean isDataFlavorSupported(DataFlavor flavor) {
      if (beanPaletteEntryFlavor.equals(flavor)) 
        return true;
      else
        return false;
    }
  }
}//end of BeanPaletteTransferHandler
