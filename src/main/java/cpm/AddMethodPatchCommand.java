package cpm;

import talralin.ImpactConnector;
import talralin.MethodPatch;

/**
  *         Command for setting up a Control patch for a method.
  */
public class AddMethodPatchCommand extends Command
{
  /** The ImpactConnector in which to put the MethodPatch */
  protected ImpactConnector connector_;
  /** The MethodPatch to add into the connector_ */
  protected MethodPatch patchToAdd_;
  
  /**
    * Construct an AddMethodPatchCommand.
    * 
    * @param creator - who created the command.
    * @param connector - the ImpactConnector to which to add the methodpatch.
    * @param patch - the MethodPatch that will be added to the ImpactConnetor.
    * @param control - the Control that the patch affects.
    */
  public AddMethodPatchCommand(Object creator, ImpactConnector connector, MethodPatch patch, Control control, ControlPanel panel)
  {
    super(creator);
    connector_ = connector;
    patchToAdd_ = patch;
    doNotification_ = new NotificationEvent(NotificationEvent.METHOD_PATCH_CREATED, creator, control, patch);
    undoNotification_ = new NotificationEvent(NotificationEvent.METHOD_PATCH_DELETED,
                                              creator, control, patch);
    redoNotification_ = null;
  }

  public boolean execute()
  {
    // Reset first so that a refused add leaves undo and redo disabled.
    didExecute_ = false;
    boolean success = false;
    if (connector_ != null && patchToAdd_ != null)
    {
      // true means connector and patch were present, even when addMethodPatch refused the patch.
      success = true;
      didExecute_ = connector_.addMethodPatch(patchToAdd_);
      if (didExecute_)
        Notifier.getInstance().fireNotification(doNotification_);
    }
    return success;
  }

  public boolean canUndo()
  {
    return didExecute_;
  }

  public void undo()
  {
    // Undo removes the same patch object that execute added.
    connector_.removeMethodPatch(patchToAdd_);
    Notifier.getInstance().fireNotification(undoNotification_);
  }

  public boolean canRedo()
  {
    return didExecute_;
  }

  public void redo()
  {
    // Redo re-adds through execute, which fires doNotification_ again if the add succeeds.
    execute();
  }
}
