/*
 * Acts as the drag-and-drop listener for a DisplayCanvas: during a drag it decides whether the
 * payload can be dropped, and on drop it passes the Transferable to the canvas. dragEnter scans
 * the offered flavors once and stores the verdict in acceptableType_. dragOver and
 * dropActionChanged reuse that stored verdict, so dragEnter must run first for each drag. A
 * payload qualifies if any flavor is named "ROIs" (case ignored) or is a Java file list, and drop
 * routes on the same two tests.
 */
package britenor;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.Serializable;

final class CanvasDropHandler
     implements DropTargetListener, Serializable
     {
          /*
               Note: Drops are handed on to the DisplayCanvas, which owns
               the canvas data.
          */

          /* Private data */
          private DisplayCanvas canvas_;
          /**
           * When true, debugOut echoes each listener callback to standard output; the constructor
           * sets it false.
           */
          private boolean debug_;
          /**
           * Verdict from checkTransferType for the current drag, read by acceptOrRejectDrag on
           * every dragOver and dropActionChanged.
           */
          private boolean acceptableType_;

          /**
          * Constructor.
          */
          CanvasDropHandler(DisplayCanvas dc)
               {
                    super();

                    // Drops with a matching flavor are handed to this canvas; the handler keeps no
                    // drop data of its own.
                    canvas_ = dc;
                    debug_ = false;
                    acceptableType_ = false;
               }

         /**
          * dragEnter.
          */
          public void dragEnter(DropTargetDragEvent dtde)
               {
                    debugOut("Drop Target: dragEnter");

                    // Get the type of object being transferred and determine
                    // whether it is appropriate or not.
                    checkTransferType(dtde);

                    // Accept or reject the drag based upon the transfer type
                    acceptOrRejectDrag(dtde);
               }

          /**
          * dragExit.
          */
          public void dragExit(DropTargetEvent dte)
               {
                    debugOut("Drop Target: dragExit");
               }

          /**
          * dragOver
          */
          public void dragOver(DropTargetDragEvent dtde)
               {
                    debugOut("Drop Target: dragOver");

                    // Re-evaluated on every move so the drag feedback follows the user's current
                    // action, using the type verdict stored at dragEnter.
                    acceptOrRejectDrag(dtde);
               }

          /**
          * dropActionChanged
          */
          public void dropActionChanged(DropTargetDragEvent dtde)
               {
                    debugOut("Drop Target: dropActionChanged");

                    // The user changed the requested action mid-drag; the new action is checked
                    // again while the stored type verdict is reused.
                    acceptOrRejectDrag(dtde);
               }

          public void drop(DropTargetDropEvent dtde)
               {
                    debugOut("Drop Target: drop");

                    // The location is captured here because ROI drops pass it on to the canvas.
                    int action = dtde.getDropAction();
                    Point dropLocation = dtde.getLocation();

                    // Proceeds for copy, move or both; a pure link action, for example, falls
                    // through to rejectDrop.
                    if ((action & DnDConstants.ACTION_COPY_OR_MOVE) != 0)
                         {
                              // acceptDrop has to come before the transfer data is read, and it
                              // accepts the user's action unchanged, unlike acceptOrRejectDrag,
                              // which turns a link into a copy.
                              dtde.acceptDrop(dtde.getDropAction());
                              Transferable transferable = dtde.getTransferable();

                              try
                                   {
                                        boolean result = false;

                                        DataFlavor[] flavors = transferable.getTransferDataFlavors();

                                        // Flavors are tried in the order the source lists them and
                                        // the first match decides, so a source offering both kinds
                                        // is routed by whichever it lists first.
                                        for (int i = 0; i < flavors.length; i++)
                                             {
                                                  DataFlavor flavor = flavors[i];
                                                  if (flavor.getHumanPresentableName().equalsIgnoreCase("ROIs"))
                                                       {
                                                            // The canvas's boolean result becomes the drop
                                                            // outcome reported back to the drag source.
                                                            result = canvas_.dropROI(transferable, flavor, dropLocation);
                                                            dtde.dropComplete(result);
                                                            return;
                                                       }
                                                  else if (flavor.isFlavorJavaFileListType())
                                                       {
                                                            result = canvas_.dropFile(transferable);
                                                            dtde.dropComplete(result);
                                                            return;
                                                       }
                                             }

                                   }
                              catch (Exception e)
                                   {
                                        // Any exception from the flavor query or the canvas is
                                        // reported as a failed drop instead of propagating out of
                                        // the callback.
                                        dtde.dropComplete(false);
                                   }

                         }
                    else
                         {
                              dtde.rejectDrop();
                         }
               }

          /* ------- PRIVATE METHODS ------- */
         /**
          * debugOut
          */
          private void debugOut(String debugString)
               {
                    if (debug_)
                         {
                              System.out.println(debugString);
                         }
               }

          /**
           * Returns whether the drag was accepted, though the callers here ignore it. Rejects when
           * the stored type verdict is false or the source supports neither copy nor move.
           * Otherwise it accepts the user's action, substituting copy when that action has no copy
           * or move bit: with source actions COPY|LINK and user action LINK, the drag is accepted
           * as COPY.
           */
          private boolean acceptOrRejectDrag(DropTargetDragEvent dtde)
               {
                    int dropAction = dtde.getDropAction();
                    int sourceActions = dtde.getSourceActions();
                    boolean acceptedDrag = false;

                    if (!acceptableType_ || ((sourceActions & DnDConstants.ACTION_COPY_OR_MOVE) == 0))
                         {
                              dtde.rejectDrag();
                         }
                    else
                         {
                              // If the action is just a link then we return copy instead
                              if ((dropAction & DnDConstants.ACTION_COPY_OR_MOVE) == 0)
                                   {
                                        dtde.acceptDrag(DnDConstants.ACTION_COPY);
                                        acceptedDrag = true;
                                   }
                              else
                                   {
                                        dtde.acceptDrag(dropAction);
                                        acceptedDrag = true;
                                   }
                         }

                    return acceptedDrag;
               }

          /**
           * Resets the verdict first so a previous drag's result cannot carry over, then stops at
           * the first flavor named "ROIs" (any case) or holding a Java file list.
           */
          private void checkTransferType(DropTargetDragEvent dtde)
               {
                    acceptableType_ = false;

                    DataFlavor[] flavors = dtde.getCurrentDataFlavors();

                    for (int i = 0; i < flavors.length; i++)
                         {
                              DataFlavor flavor = flavors[i];
                              if (flavor.getHumanPresentableName().equalsIgnoreCase("ROIs"))
                                   {
                                        acceptableType_ = true;
                                        break;
                                   }
                              else if (flavor.isFlavorJavaFileListType())
                                   {
                                        acceptableType_ = true;
                                        break;
                                   }
                         }
               }

     }
