package cpm;

import zaldevo.ZaldeVoSelection;

import talralin.ImpactConnector;
import talralin.MethodPatch;

/**
 * Command to create a method patch
 */
public class CreateMethodPatchCommand
    extends Command {

    /* Data and methods used in the execute */
    /** Local reference to the ImpactConnector instance. */
    protected ImpactConnector connector_;
    /** Local reference to the ZaldeVoSelection instance. */
    protected ZaldeVoSelection selection_;
    /** Local reference to the MethodPatch instance created. */
    protected MethodPatch createdPatch_;

    /**
     * Constructor for the Command.
     * @param creator - the object that originated the command.
     * @param connector - the connector that will create the patch.
     * @param selection - the selection information for the patch we are creating.
     * @param control - not used.
     * @param panel - not used.
     */
    public CreateMethodPatchCommand(Object creator, ImpactConnector connector, ZaldeVoSelection selection, Control control, ControlPanel panel) {
        super(creator);

        connector_ = connector;
        selection_ = selection;

        /* Patch creation posts no notifications. */
        doNotification_ = null;
        undoNotification_ = null;
        redoNotification_ = null;

    }


    /**
     * Command execute.
     * @see Command#execute
     */
    @Override
    public boolean execute() {
        // Cleared first so a failed rerun reports false. canUndo and canRedo return this flag, so
        // they follow the latest run.
        didExecute_ = false;

        if (connector_ != null && selection_ != null) {
            createdPatch_ = connector_.createMethodPatch(selection_);
            if (createdPatch_ != null) {
             // A patch that is not valid is dropped, so getCreatedPatch() returns null after any
             // failed execute.
             if (createdPatch_.isValid()) {
                didExecute_ = true;
             } else {
                createdPatch_ = null;
             }
            }
        }

        return didExecute_;
    }


    /**
     * Command canUndo.
     * @see Command#canUndo
     */
    @Override
    public boolean canUndo() {
        return didExecute_;
    }


    /**
     * Command undo.
     * @see Command#undo
     */
    @Override
    public void undo() {
        /* Patch creation is not undone; this method does nothing. */
    }


    /**
     * Command canRedo.
     * @see Command#canRedo
     */
    @Override
    public boolean canRedo() {
        return didExecute_;
    }


    /**
     * Command redo.
     * @see Command#redo
     */
    @Override
    public void redo() {
        /* Patch creation is not redone; this method does nothing. */
    }


    /**
     * Method to get the method patch created.
     * @return method patch created.
     */
    public MethodPatch getCreatedPatch() {
        // Null before execute and after a failed one.
        return createdPatch_;
    }

}
