/*
 * Handles drag-and-drop onto the tree view it is given, for four kinds of payload: bean palette
 * entries, ZaldeVoSelection objects, property pane entries and arrays of Control. canImport reads
 * the payload of the first supported flavor and asks the tree view whether it may be dropped at
 * the JTree drop location. importData runs canImport first, then reads the payload again and hands
 * it to the matching drop method of the tree view. For drags that start here, it offers only MOVE
 * and uses the tree view's selected controls as the transferable.
 */
package cpm;

import zaldevo.ZaldeVoSelection;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;

/**
 * This class is DnD-enabled and is responsible for handing objects
 * that are dropped onto it (BeanPaletteClickActionSource,
 * ZaldeVoSelection, PropertyPaneClickActionSource, and
 * PanelContentsEditor control selections).
 *
 * @see PanelContentsEditor
 */
public class PanelContentsEditorTransferHandler extends TransferHandler
{
    // the different flavors we can handle.
    DataFlavor beanPaletteEntryFlavor;
    /**
     * The DataFlavor(Class, String) constructor makes a serialized-object flavor keyed on the
     * class, so a transferable offering the same class matches these flavors.
     */
    DataFlavor taskDataSelectionFlavor_;
    DataFlavor propertyPaneFlavor_;
    DataFlavor cpTreeSelectionFlavor_;

    // reference to the CPTreeView that uses this transfer handler.
    private PanelContentsEditor.CPTreeView cpTreeView_;
    // ================================================
    /*
     * Constructor which takes as argument the tree view
     * that handles the drops.
     */
    public PanelContentsEditorTransferHandler(PanelContentsEditor.CPTreeView cpTreeView){
        cpTreeView_ = cpTreeView;

        beanPaletteEntryFlavor = new DataFlavor(BeanPaletteClickActionSource.class,
                                   "BeanPaletteClickActionSource");
            taskDataSelectionFlavor_ = new DataFlavor(ZaldeVoSelection.class,
                                          "ZaldeVoSelection");
            propertyPaneFlavor_ = new DataFlavor(PropertyPaneClickActionSource.class,
                                          "PropertyPaneClickActionSource");
        // Data of this flavor is read as a Control array and wrapped in a
        // PanelContentsEditorClickActionSource before it reaches the tree view.
        cpTreeSelectionFlavor_ =
          CPMClipboardData.getPanelContentsEditorDataFlavor();
    }

    //================================================
    /*
     * Checks whether the transfer can be
     * performed on this particular tree. Only drops of
     * supported flavors can be imported.
     *
     * @return true is transfer can be preformed, false otherwise.
     */
    public boolean canImport(TransferHandler.TransferSupport support){
        // Only drops are accepted, so a paste that is not a drop always gets false; the cast below
        // needs the handler to sit on a JTree.
        if(support.isDrop()){
            JTree.DropLocation dropLocation =
                        (JTree.DropLocation) support.getDropLocation();
            Transferable transferable = support.getTransferable();
            // The flavors are tried in a fixed order, and the first one the transfer supports
            // decides the answer; later flavors are not checked.
            if(support.isDataFlavorSupported(beanPaletteEntryFlavor)){
                BeanPaletteClickActionSource bpcas;
                try {
                    // Any failure, such as an unsupported flavor, an I/O error or a wrong cast,
                    // turns into false rather than an exception.
                    bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteEntryFlavor);
                } catch (Exception e) {
                    return false;
                }
                return cpTreeView_.canDropBPCAS(bpcas, dropLocation);
            }
            if(support.isDataFlavorSupported(taskDataSelectionFlavor_)){
                ZaldeVoSelection selection;
                try {
                    selection = (ZaldeVoSelection) transferable.getTransferData(taskDataSelectionFlavor_);
                } catch (Exception e) {
                    return false;
                }
                return cpTreeView_.canDropTaskPort(selection, dropLocation);
            }
            if(support.isDataFlavorSupported(propertyPaneFlavor_)){
                PropertyPaneClickActionSource selection;
                try {
                    selection = (PropertyPaneClickActionSource) transferable.getTransferData(propertyPaneFlavor_);
                } catch (Exception e) {
                    return false;
                }
                return cpTreeView_.canDropProperty(selection, dropLocation);
            }
            if(support.isDataFlavorSupported(cpTreeSelectionFlavor_)){
                PanelContentsEditorClickActionSource selection;
                try {
                    Control[] controls = (Control[])
                    transferable.getTransferData(
                        CPMClipboardData.getPanelContentsEditorDataFlavor()
                        );
                    // The handler itself is passed as the creator of the wrapped selection.
                    selection = new PanelContentsEditorClickActionSource(this,
                                                                controls);
                } catch (Exception e) {
                    return false;
                }
                return cpTreeView_.canDropCPTreeSelection(selection, dropLocation);
            }
        }
        // Reached for non-drop transfers and for drops that offer none of the four flavors.
        return false;
    }


    //================================================
    /*
     * Perform the actual data merge.
     *
     * @return true is transfer was successful, false otherwise.
     */
    public boolean importData(TransferHandler.TransferSupport support){
        // ensure this can be done.
        if(!canImport(support)){
                // Because canImport runs first, each payload is read twice per drop, and the
                // matching can-drop check has always passed before the drop method runs.
                return false;
        }

        JTree.DropLocation dropLocation =
            (JTree.DropLocation) support.getDropLocation();
        Transferable transferable = support.getTransferable();

        if(support.isDataFlavorSupported(beanPaletteEntryFlavor)){
            BeanPaletteClickActionSource bpcas;
            try
            {
                bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteEntryFlavor);
            }
            catch (Exception e)
            {
                return false;
            }
            return cpTreeView_.dropBPCAS(bpcas, dropLocation);
        }
        if(support.isDataFlavorSupported(taskDataSelectionFlavor_)){
            ZaldeVoSelection selection;
            try
            {
                selection = (ZaldeVoSelection) transferable.getTransferData(taskDataSelectionFlavor_);
            }
            catch (Exception e)
            {
                return false;
            }
            return cpTreeView_.dropTaskPort(selection, dropLocation);
        }
        if(support.isDataFlavorSupported(propertyPaneFlavor_)){
            PropertyPaneClickActionSource selection;
            try
            {
                selection = (PropertyPaneClickActionSource) transferable.getTransferData(propertyPaneFlavor_);
            }
            catch (Exception e)
            {
                return false;
            }
            return cpTreeView_.dropProperty(selection, dropLocation);
        }
        if(support.isDataFlavorSupported(cpTreeSelectionFlavor_)){
            PanelContentsEditorClickActionSource selection;
            try {
              Control[] controls = (Control[])
              transferable.getTransferData(
                  CPMClipboardData.getPanelContentsEditorDataFlavor()
                  );
              selection = new PanelContentsEditorClickActionSource(this,
                                                          controls);
            }
            catch (Exception e) {
                return false;
            }
            // The controls are moved unless the user chose exactly COPY; a MOVE or LINK action
            // gives move = true.
            boolean move = true;
            if(support.getUserDropAction() == COPY) move = false;
            return cpTreeView_.dropCPTreeSelection(selection, dropLocation,
                                                   move);
        }
        return false;
    }

    // override TransferHandler methods
    public int getSourceActions(JComponent c){
            // Drags started from this component offer only MOVE.
            return TransferHandler.MOVE;
    }

    protected Transferable createTransferable(JComponent c)
    {
      try {
        // Any exception yields null, and TransferHandler then starts no drag.
        return(cpTreeView_.getSelectedControls());
      }
      catch (Exception ex) {
        return(null);
      }
    }
}
