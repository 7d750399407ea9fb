/*
 * Carries an array of BaseROI objects through the AWT clipboard under one flavor, identified by
 * its human-presentable name ROIClipboardObject. getTransferData hands out a fresh array of clones
 * of the stored ROIs, so a paste gets its own copies.
 */
package britenor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

final class ROIClipboardObject implements Transferable
{
    /**
     * Holds the caller's array itself rather than a copy.
     */
    private BaseROI[] roiArray_;

    ROIClipboardObject(BaseROI[] contents)
    {
        roiArray_ = contents;
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        BaseROI[] returnROIs = null;

        // Returns null instead of throwing for an unsupported flavor or an empty array. An element
        // whose clone fails becomes null while the remaining elements are still cloned.
        if (this.isDataFlavorSupported(flavor))
        {
            if (roiArray_.length > 0)
            {
                returnROIs = new BaseROI[roiArray_.length];
                for (int i = 0; i < roiArray_.length; i++)
                {
                    BaseROI cloneROI;
                    try
                    {
                        cloneROI = (BaseROI) roiArray_[i].clone();
                    }
                    catch (CloneNotSupportedException ex)
                    {
                        cloneROI = null;
                    }

                    returnROIs[i] = cloneROI;
                }
            }
        }

        return returnROIs;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor[] flavors = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor(this.getClass(), "ROIClipboardObject");

        flavors[0] = flavor1;

        return flavors;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // Only the presentable name is compared, so any flavor carrying the name
        // ROIClipboardObject is accepted, whatever its representation class.
        return flavor.getHumanPresentableName().equals("ROIClipboardObject");
    }
}
