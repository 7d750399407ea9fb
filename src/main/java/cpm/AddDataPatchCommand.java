package cpm;

import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;

/**
  *         Command for setting up a Control informationg patch for data.
  */
public class AddDataPatchCommand extends Command
{
  /** The ImpactConnector in which to put the DataPatch */
  protected ImpactConnector connector_;
  /** The DataPatch to add into the connector_ */
  protected DataPatch patchToAdd_;
  
  /**
    * Construct an AddDataPatchCommand.
    * 
    * @param creator - who created the command.
    * @param connector - the ImpactConnector to which to add the datapatch.
    * @param patch - the DataPatch that will be added to the ImpactConnetor.
    * @param control - the Control that the patch affects.
    */
  public AddDataPatchCommand(Object creator, ImpactConnector connector, DataPatch patch, Control control, ControlPanel panel)
  {
    super(creator);
    connector_ = connector;
    patchToAdd_ = patch;
    doNotification_ = new NotificationEvent(NotificationEvent.DATA_PATCH_CREATED, creator, control, patch);
    undoNotification_ = new NotificationEvent(NotificationEvent.DATA_PATCH_DELETED,
      creator, control, patch);
    redoNotification_ = null;
  }

  public boolean execute() {
    // Reset first so that a refused or skipped add leaves undo and redo disabled.
    didExecute_ = false;
    boolean success = false;
    if (connector_ != null && patchToAdd_ != null) {
      // success only means the connector and patch were present; whether the patch was actually
      // added is kept in didExecute_.
      success = true;

      // DataTransferPatch is tested before isDataSetPatch, so a transfer patch always goes to the
      // transfer list.
      if (patchToAdd_ instanceof DataTransferPatch)
	didExecute_ = connector_.addDataTransferPatch(patchToAdd_);
      else if (patchToAdd_.isDataSetPatch())
	didExecute_ = connector_.addSetDataPatch(patchToAdd_);
      else didExecute_ = connector_.addGetDataPatch(patchToAdd_);

      // If the connector refused the patch, patchToAdd_ is replaced by the equivalent patch it
      // already holds, and getPatch then returns that one.
      if (didExecute_) {
	Notifier.getInstance().fireNotification(doNotification_);
      } else patchToAdd_ = connector_.findEquivalentDataPatch(patchToAdd_);
    }
    return success;
  }

  public boolean canUndo() {
    return didExecute_;
  }

  public void undo() {
    if (patchToAdd_ instanceof DataTransferPatch)
      connector_.removeDataTransferPatch((DataTransferPatch)patchToAdd_);
    else if (patchToAdd_.isDataSetPatch())
      connector_.removeSetDataPatch(patchToAdd_);
    else connector_.removeGetDataPatch(patchToAdd_);
    Notifier.getInstance().fireNotification(undoNotification_);
  }

  public boolean canRedo() {
    return didExecute_;
  }

  public void redo() {
    // Redo repeats the add through execute, so doNotification_ fires again on success.
    execute();
  }

  /** 
   * For testing
   */
  DataPatch getPatch() {
    return patchToAdd_;
  }
}
