/*
 * Wraps a remote vdm.ICallTaskTool, exposing get and set of a task name and a sync request, each
 * returning error codes instead of throwing CORBA exceptions. Calls are skipped with kCommFailure
 * while the inherited badStatus() is true. Otherwise TRANSIENT and COMM_FAILURE become
 * kCommFailure and OBJECT_NOT_EXIST becomes kObjectDoesNotExist, also stored in the inherited
 * status_, and any other SystemException gives kCommFailure alone. All caught exceptions go to
 * ErrorFunnel.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.ICallTaskTool;

public class CallTaskTool
        extends
            Tool
{
    public CallTaskTool(ICallTaskTool in)
    {
        // Tool gets the reference as its base type, while in_ keeps the task-specific type.
        super(in);
        in_ = in;
    }
    
    /**
     * Returns the remote task name, or null when the call is skipped or fails. err carries the
     * reason, set remotely on success or by the matching catch.
     */
    public String getTaskName(vdm.ErrorTypeHolder err)
    {
        String retVal = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        try {
            retVal = in_.GetTaskName(err);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CallTaskTool.getTaskName()");
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CallTaskTool.getTaskName()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CallTaskTool.getTaskName()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CallTaskTool.getTaskName()");
            // status_ is left as it was for this unexpected case, unlike the three branches above.
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }
    
    /**
     * Sends the new task name; the remote ErrorType is returned unchanged on success.
     */
    public vdm.ErrorType setTaskName(String taskName)
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetTaskName(taskName);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CallTaskTool.setTaskName()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CallTaskTool.setTaskName()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CallTaskTool.setTaskName()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CallTaskTool.setTaskName()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Requests a sync with the task. For example, if badStatus() is true the call returns
     * kCommFailure without contacting the remote side.
     */
    public vdm.ErrorType syncWithTask()
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            err = in_.SyncWithTask();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            // Recorded in status_ as well as returned, so the failure outlives this call.
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CallTaskTool.syncWithTask()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CallTaskTool.syncWithTask()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CallTaskTool.syncWithTask()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CallTaskTool.syncWithTask()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Typed view of the same remote object handed to Tool; set once in the constructor.
     */
    private ICallTaskTool in_ = null;
}
