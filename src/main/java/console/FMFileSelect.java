package console;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * FMFileSelect is a list of selected FMFiles that implements Transferable so that
 * it can be used with the clipboard or drag and drop.
 */
public class FMFileSelect implements Transferable, ClipboardOwner
{
  public FMFileSelect(FMFiles files)
  {
    // The snapshot is taken when the selection is made, so later changes to the caller's list
    // don't change what gets pasted.
    files_ = (FMFiles)files.clone();
  }

  public static DataFlavor getFlavor()
  {
    return flavor_;
  }

  final public DataFlavor[] getTransferDataFlavors()
  {
    DataFlavor[] flavors = new DataFlavor[1];
    flavors[0] = flavor_;

    return flavors;
  }

  final public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return (flavor_.equals(flavor));
  }

  final public Object getTransferData(DataFlavor flavor)
  {
    // The flavor isn't checked, and callers receive this object itself rather than a copy.
    return (Object)files_;
  }

  final public void lostOwnership(Clipboard clipboard, Transferable contents) {}

  private static final transient DataFlavor flavor_ = new DataFlavor(FMFiles.class, "FMFiles");
  private transient FMFiles files_;
}
