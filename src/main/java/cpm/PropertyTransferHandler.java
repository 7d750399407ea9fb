/*
 * Makes property panes act as a drag source only. createTransferable finds the pane stored under
 * the "PropertiesTab" client property and takes its pending click-action source. exportDone clears
 * that same pending source once the drag ends. Both methods test the same seven inner pane types
 * in the same order, so a new pane type must be added to both. Drops are always refused.
 */
package cpm;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/***
 * A property transferable and transfer handler for the property panes.
 * This implementation is reusable by saving clientProperty for property pane exports
 */

public class PropertyTransferHandler extends TransferHandler
{
    /**
     * DataFlavor representing control ClickActionSources.
     */
    DataFlavor propertyPaneFlavor_ = new DataFlavor(PropertyPaneClickActionSource.class, "PropertyPaneClickActionSource");



    /**
     * Always refuses, so no component using this handler accepts a drop.
     */
    public boolean importData(JComponent c, Transferable t)
    {
      return false;
    }

    /**
     * No flavor is ever accepted for import.
     */
    public boolean canImport(JComponent c, DataFlavor[] flavors)
    {
      return false;
    }


      /**
       * Swing calls this after the export finishes, including when nothing was transferred. The
       * pending source is therefore cleared in every case, and the next drag must set a new one.
       */
      protected void exportDone(JComponent c, Transferable data, int action) {

        // The client property links the dragged component to its owning pane. Without it, or with
        // an unlisted pane type, nothing is cleared.
        Object prop = c.getClientProperty("PropertiesTab");
        if (prop != null) {
            if (prop instanceof ControlPropertiesPane.ControlPropertiesInnerPane) {
                ControlPropertiesPane.ControlPropertiesInnerPane propPane = (ControlPropertiesPane.ControlPropertiesInnerPane) prop;
                propPane.clearPendingPropertyPaneCAS();

            }
            else if (prop instanceof ControlEventsPane.ControlEventsInnerPane) {
              ControlEventsPane.ControlEventsInnerPane propPane = (ControlEventsPane.ControlEventsInnerPane) prop;
              propPane.clearPendingPropertyPaneCAS();
            }
            else if (prop instanceof ControlMethodsPane.ControlMethodsInnerPane) {
              ControlMethodsPane.ControlMethodsInnerPane propPane = (ControlMethodsPane.ControlMethodsInnerPane) prop;
              propPane.clearPendingPropertyPaneCAS();
            }
            else if (prop instanceof DataTransferPatchPane.DataTransferPatchInnerPane) {
              DataTransferPatchPane.DataTransferPatchInnerPane propPane = (DataTransferPatchPane.DataTransferPatchInnerPane) prop;
              propPane.clearPendingPropertyPaneCAS();
            }
            else if (prop instanceof GetDataPatchPane.GetDataPatchInnerPane) {
              GetDataPatchPane.GetDataPatchInnerPane propPane = (GetDataPatchPane.GetDataPatchInnerPane) prop;
              propPane.clearPendingPropertyPaneCAS();
            }
            else if (prop instanceof SetDataPatchPane.SetDataPatchInnerPane) {
              SetDataPatchPane.SetDataPatchInnerPane propPane = (SetDataPatchPane.SetDataPatchInnerPane) prop;
              propPane.clearPendingPropertyPaneCAS();
            }
            else if (prop instanceof MethodPatchPane.MethodPatchInnerPane) {
              MethodPatchPane.MethodPatchInnerPane propPane = (MethodPatchPane.MethodPatchInnerPane) prop;
              propPane.clearPendingPropertyPaneCAS();
            }

        }
    }

    /**
     * The pending source is read, not cleared, here; clearing waits for exportDone.
     */
    protected Transferable createTransferable(JComponent c) {

        Object prop = c.getClientProperty("PropertiesTab");
        PropertyPaneClickActionSource propCAS = null;
        // If the property is missing or of an unlisted type, propCAS stays null.
        if (prop != null) {
            if (prop instanceof ControlPropertiesPane.ControlPropertiesInnerPane) {
                ControlPropertiesPane.ControlPropertiesInnerPane propPane = (ControlPropertiesPane.ControlPropertiesInnerPane) prop;
                propCAS = propPane.getPendingPropertyPaneCAS();
            }
            else if (prop instanceof ControlEventsPane.ControlEventsInnerPane) {
              ControlEventsPane.ControlEventsInnerPane propPane = (ControlEventsPane.ControlEventsInnerPane) prop;
              propCAS = propPane.getPendingPropertyPaneCAS();
            }
            else if (prop instanceof ControlMethodsPane.ControlMethodsInnerPane) {
              ControlMethodsPane.ControlMethodsInnerPane propPane = (ControlMethodsPane.ControlMethodsInnerPane) prop;
              propCAS = propPane.getPendingPropertyPaneCAS();
            }
            else if (prop instanceof DataTransferPatchPane.DataTransferPatchInnerPane) {
              DataTransferPatchPane.DataTransferPatchInnerPane propPane = (DataTransferPatchPane.DataTransferPatchInnerPane) prop;
              propCAS = propPane.getPendingPropertyPaneCAS();
            }
            else if (prop instanceof GetDataPatchPane.GetDataPatchInnerPane) {
              GetDataPatchPane.GetDataPatchInnerPane propPane = (GetDataPatchPane.GetDataPatchInnerPane) prop;
              propCAS = propPane.getPendingPropertyPaneCAS();
            }
            else if (prop instanceof SetDataPatchPane.SetDataPatchInnerPane) {
              SetDataPatchPane.SetDataPatchInnerPane propPane = (SetDataPatchPane.SetDataPatchInnerPane) prop;
              propCAS = propPane.getPendingPropertyPaneCAS();
            }
            else if (prop instanceof MethodPatchPane.MethodPatchInnerPane) {
              MethodPatchPane.MethodPatchInnerPane propPane = (MethodPatchPane.MethodPatchInnerPane) prop;
              propCAS = propPane.getPendingPropertyPaneCAS();
            }
        }
        // A transferable is returned even when propCAS is null, and its data is then null.
        return new PropertyTransferable(propCAS);
    }

    public int getSourceActions(JComponent c) {
      // Both copy and move are offered as source actions.
      return COPY_OR_MOVE;
    }

  /**
   * This is an inner, non-static class, so it shares the enclosing handler's flavor instance.
   */
  public class PropertyTransferable implements Transferable
  {
    PropertyPaneClickActionSource data_;

    public PropertyTransferable(PropertyPaneClickActionSource data)
    {
      data_ = data;
    }

    /**
     * Only the property pane flavor is served; any other flavor throws UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {

      if(isDataFlavorSupported(flavor))
        return data_;
      else
        throw new UnsupportedFlavorException(flavor);
    }

    public DataFlavor[] getTransferDataFlavors() {

      // A new one-element array is built on each call.
      return new DataFlavor[] {propertyPaneFlavor_};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {

      // DataFlavor.equals compares MIME type and representation class, so a flavor built for
      // PropertyPaneClickActionSource elsewhere also matches.
      if(propertyPaneFlavor_.equals(flavor))
        return true;
      else
        return false;
    }
    }
}
