/*
 * Handles drag and drop onto a ControlPanel canvas. It recognizes four payloads: bean palette
 * sources, ZaldeVoSelection task ports, property pane sources and file lists. dragEnter first
 * records in acceptableType_ whether any offered flavor is one of these. Then dragEnter, dragOver
 * and dropActionChanged each ask the canvas whether the payload can land at the current point, and
 * accept or reject the drag. On drop, the first matching flavor goes to the canvas's matching drop
 * method, the canvas's result is reported to the event, and the Notifier's click action source is
 * cleared.
 */
package cpm;

import zaldevo.ZaldeVoSelection;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

final class CanvasDropHandler implements DropTargetListener {
    CanvasDropHandler (ControlPanel cp) {
        cpCanvas_ = cp;
        acceptableType_ = false;
    }
    /**
     * The flavor check must run first, because acceptOrRejectDrag reads the acceptableType_ flag
     * it sets.
     */
    public void dragEnter (DropTargetDragEvent dtde) {
        checkTransferType (dtde);
        acceptOrRejectDrag (dtde);
    }
    /**
     * acceptableType_ is left as it is, and the next dragEnter recomputes it.
     */
    public void dragExit (DropTargetEvent dte) {
    }
    /**
     * This is re-checked on every move, because the canvas's answer depends on the drop location.
     */
    public void dragOver (DropTargetDragEvent dtde) {
        acceptOrRejectDrag (dtde);
    }
    public void dropActionChanged (DropTargetDragEvent dtde) {
        acceptOrRejectDrag (dtde);
    }
    public void	drop (DropTargetDropEvent dtde) {
        
        int action = dtde.getDropAction();
        Point dropLocation = dtde.getLocation();

        // ACTION_COPY_OR_MOVE combines the copy and move bits, so a link-only drop gives zero and
        // is rejected.
        if ((action & DnDConstants.ACTION_COPY_OR_MOVE) != 0) {

            // The drop is accepted before any transfer data is read, because DropTargetDropEvent
            // allows getTransferData only after acceptDrop.
            dtde.acceptDrop (dtde.getDropAction());

            Transferable transferable = dtde.getTransferable();
            try {
                DataFlavor[] flavors
                    = transferable.getTransferDataFlavors();

                // Flavors are tried in the order the source offers them, and the first one handled
                // ends the method through return.
                for (int i = 0; i < flavors.length; i++) {
                    DataFlavor flavor = flavors[i];
                    Class cl = flavor.getRepresentationClass();

                    if (cl.equals (BeanPaletteClickActionSource.class)) {
                        BeanPaletteClickActionSource bpcas
                            = (BeanPaletteClickActionSource)transferable.getTransferData(flavor);
                        boolean result
                            = cpCanvas_.dropBPCAS (bpcas, dropLocation);
                        dtde.dropComplete (result);
                        // The shared click action source is cleared after every handled drop,
                        // whether the canvas returned true or false.
                        Notifier.getInstance().setClickActionSource (null);
                        return;
                    }
                    else if (cl.equals (ZaldeVoSelection.class)) {
                        ZaldeVoSelection taskPort
                            = (ZaldeVoSelection)transferable.getTransferData(flavor);
                        boolean result
                            = cpCanvas_.dropTaskPort (taskPort, dropLocation);
                        dtde.dropComplete (result);
                        Notifier.getInstance().setClickActionSource (null);
                        return;
                    }
                    else if (cl.equals (PropertyPaneClickActionSource.class)) {
                        PropertyPaneClickActionSource propCAS
                            = (PropertyPaneClickActionSource)transferable.getTransferData(flavor);
                        boolean result
                            = cpCanvas_.dropProperty (propCAS, dropLocation);
                        dtde.dropComplete (result);
                        Notifier.getInstance().setClickActionSource (null);
                        return;
                    }
                    // The file-list test runs only after the three class checks fail for this
                    // flavor.
                    if (flavor.isFlavorJavaFileListType()) {
                        boolean result
                            = cpCanvas_.dropFile (transferable, dropLocation);
                        dtde.dropComplete (result);
                        Notifier.getInstance().setClickActionSource (null);
                        return;
                    }
                }
            }
            catch (Exception e) {
                // A failure while reading data or dropping reports the drop as unsuccessful.
                dtde.dropComplete (false);
            }
        } else {
            dtde.rejectDrop();
        }
    }
    private boolean acceptOrRejectDrag (DropTargetDragEvent dtde) {

        int dropAction = dtde.getDropAction();
        int sourceActions = dtde.getSourceActions();

        boolean acceptedHere = false;

        // If dragEnter found no known flavor, the scan is skipped and the drag falls through to
        // rejection.
        if (acceptableType_) {
            DataFlavor[] flavors
                = dtde.getCurrentDataFlavors();

            Transferable transferable = dtde.getTransferable();
            Point dropLocation = dtde.getLocation();

            for (int i = 0; i < flavors.length; i++) {
                DataFlavor flavor = flavors[i];
                Class cl = flavor.getRepresentationClass();
                if (cl.equals(BeanPaletteClickActionSource.class)) {
                    // A Bean palette drag is in progress
                    try {
                        BeanPaletteClickActionSource bpcas
                            = (BeanPaletteClickActionSource)transferable.getTransferData(flavor);
                        // The transferred object is fetched so the canvas can judge this exact
                        // payload at this point.
                        if (cpCanvas_.canDropBPCAS(bpcas, dropLocation)) {
                            acceptedHere = true;
                            break;
                        }
                    }
                    catch (Exception ex) {
                        acceptedHere = false;
                    }
                }
                else if (cl.equals(ZaldeVoSelection.class)) {
                    // A Task Port drag is in progress
                    try {
                        ZaldeVoSelection taskPort
                            = (ZaldeVoSelection)transferable.getTransferData(flavor);
                        if (cpCanvas_.canDropTaskPort(taskPort, dropLocation)) {
                            acceptedHere = true;
                            break;
                        }
                    }
                    catch (Exception ex) {
                        acceptedHere = false;
                    }
                }
                else if (cl.equals(PropertyPaneClickActionSource.class)) {
                    // A Property is being dragged.
                    try {
                        PropertyPaneClickActionSource prop
                            = (PropertyPaneClickActionSource)transferable.getTransferData(flavor);
                        if (cpCanvas_.canDropProperty(prop, dropLocation)) {
                            acceptedHere = true;
                            break;
                        }
                    }
                    catch (Exception ex) {
                        acceptedHere = false;
                    }
                }
                else if (flavor.isFlavorJavaFileListType()) {
                    // A file is being dragged.
                    try {
                        if (cpCanvas_.canDropFile (transferable, dropLocation)) {
                            acceptedHere = true;
                            break;
                        }
                    }
                    catch (Exception ex) {
                        acceptedHere = false;
                    }
                }
            }
        }
        
        // Both the canvas and the source must agree. For example, if the canvas accepts a file but
        // the source offers only a link action, the drag is still rejected. An accepted drag is
        // accepted with the source's full action set.
        if (acceptedHere && (sourceActions & DnDConstants.ACTION_COPY_OR_MOVE) != 0) {
            dtde.acceptDrag (sourceActions);
        }
        else {
            dtde.rejectDrag();
            acceptedHere = false;
        }
        return acceptedHere;
    }
    /**
     * Only the representation class, or the file-list flag, is inspected here. No transfer data is
     * fetched.
     */
    private void checkTransferType (DropTargetDragEvent dtde) {
        acceptableType_ = false;
        DataFlavor[] flavors
            = dtde.getCurrentDataFlavors();
        for (int i = 0; i < flavors.length; i++) {
            DataFlavor flavor = flavors[i];
            Class cl = flavor.getRepresentationClass();
            if (cl.equals(BeanPaletteClickActionSource.class)) {
                acceptableType_ = true;
                break;
            }
            else if (cl.equals(ZaldeVoSelection.class)) {
                acceptableType_ = true;
                break;
            }
            else if (cl.equals(PropertyPaneClickActionSource.class)) {
                acceptableType_ = true;
                break;
            }
            else if (flavor.isFlavorJavaFileListType()) {
                acceptableType_ = true;
                break;
            }
        }
    }
    /**
     * The canvas that every can-drop and drop call is sent to.
     */
    private ControlPanel cpCanvas_;
    /**
     * Set by checkTransferType on drag enter and read by every later drag callback until the next
     * enter.
     */
    private boolean acceptableType_;
}
