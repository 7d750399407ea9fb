/*
 * Client-side wrapper around a remote ITool reference: each public method forwards one request to
 * the remote tool and turns CORBA system exceptions into ErrorType codes instead of letting them
 * propagate. Every method first asks the inherited badStatus() and, when it reports a problem,
 * returns kCommFailure without contacting the remote side. TRANSIENT and COMM_FAILURE store
 * kCommFailure in the inherited status_ field, OBJECT_NOT_EXIST stores kObjectDoesNotExist, and
 * any other SystemException only reports kCommFailure to the caller. Each caught exception is
 * passed to ErrorFunnel.funnelError with a label naming the method. run and retrain send their
 * request through a copy of the reference carrying a relative timeout policy, while every other
 * method calls in_ directly.
 */
package ixsarix;

import org.omg.CORBA.Policy;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ITool;
import vdm.IToolClassInfo;
import vdm.IToolHelper;

/**
 * Methods come in two shapes: those returning ErrorType report the outcome as their return value,
 * while those taking an ErrorTypeHolder return data and report the outcome in err.value, which the
 * remote call fills in when it succeeds and the catch blocks overwrite when it throws.
 */
public class Tool extends VdmObject {

    /**
     * Remote reference that every request in this class goes through; the same object is also
     * handed to the superclass constructor.
     */
    private ITool in_ = null;

    /* constructor */
    public Tool(ITool tool) {
        super(tool);
        in_ = tool;
    }

    /**
     * Aborts the task that the Tool is running.
     */
    public ErrorType abort() {
        // Short-circuit path: no remote call is attempted and status_ is not changed here.
        if (this.badStatus()) {
            return ErrorType.kCommFailure;
        }
        // This default never reaches the caller on a normal return, because either the remote
        // result or a catch block replaces it.
        ErrorType err = ErrorType.kOk;

        // Catch order matters: TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are subclasses of
        // SystemException, so they must be caught before it or the compiler rejects them as
        // unreachable.
        try {
            err = in_.Abort();
        } catch (org.omg.CORBA.TRANSIENT t) {
            // Stored in status_ as well as returned, so the failure is recorded on the object and
            // not only reported for this call.
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.abort()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.abort()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.abort()");
        } catch (org.omg.CORBA.SystemException e) {
            // Any other CORBA system exception is reported as kCommFailure, but unlike the three
            // cases above status_ is left as it was.
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.abort()");
        }

        return (err);
    } // abort

    /**
     * Gets the descriptions of the input ports of the Tool object.
     */
    public PortDescription [] getInputs(ErrorTypeHolder err) {
        // Stays null when the status check fails or the remote call throws, so callers must test
        // for null before using the array.
        PortDescription [] list = null;
        vdm.IPortDescription[] wtlist = null;

        if (this.badStatus()) {
            // err must be non-null: every path either writes err.value here or hands err to the
            // remote call, and a null holder raises NullPointerException.
            err.value = ErrorType.kCommFailure;
            return (list);
        }

        try {
            // The remote call receives the holder and sets its value itself; the catch blocks
            // below overwrite it only when an exception is thrown.
            wtlist = in_.GetInputs(err);
            // Each wire-level description is wrapped in a PortDescription one-to-one, in the same
            // order; an empty remote array gives an empty, non-null result.
            list = new PortDescription[wtlist.length];

            for (int i = 0; i < wtlist.length; i++) {
                list[i] = new PortDescription(wtlist[i]);
            }
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.getInputs()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.getInputs()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.getInputs()");
        } catch (org.omg.CORBA.SystemException e) {
            // Generic system exception: the caller sees kCommFailure through err, but status_ is
            // not updated.
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.getInputs()");
        }

        return (list);
    } // getInputs

    /**
     * Gets the descriptions of the input and output ports of the Tool object.
     */
    public PortDescription [] getInputsAndOutputs(ErrorTypeHolder err) {
        // Null on every failure path, as in getInputs.
        PortDescription [] list = null;
        vdm.IPortDescription[] wtlist = null;

        if (this.badStatus()) {
            err.value = ErrorType.kCommFailure;
            return (list);
        }

        try {
            // Same flow as getInputs, but the remote side returns input and output port
            // descriptions together in a single array.
            wtlist = in_.GetInputsAndOutputs(err);
            list = new PortDescription[wtlist.length];

            for (int i = 0; i < wtlist.length; i++) {
                list[i] = new PortDescription(wtlist[i]);
            }
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.getInputAndOutputs()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.getInputAndOutputs()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.getInputAndOutputs()");
        } catch (org.omg.CORBA.SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.getInputAndOutputs()");
        }

        return (list);
    } // getInputsAndOutputs

    /**
     * Gets last time the tool was run
     *
     */
    public int getLastRunTime(ErrorTypeHolder err) {
        // Returned as 0 when the status check fails or the remote call throws; callers must read
        // err.value to tell such a 0 apart from a real result.
        int retVal = 0;

        if (this.badStatus()) {
            err.value = ErrorType.kCommFailure;
            return (retVal);
        }

        try {
            // The remote call both returns the value and sets err.value through the holder.
            retVal = in_.GetLastRunTime(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.getLastRunTime()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.getLastRunTime()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.getLastRunTime()");
        } catch (org.omg.CORBA.SystemException e) {
            // Other system exceptions leave retVal at 0 and status_ unchanged.
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.getLastRunTime()");
        }

        return (retVal);
    } // getLastRunTime

    /*
     * Gets the descriptions of the output ports of the Tool object.
     */
    public PortDescription [] getOutputs(ErrorTypeHolder err) {
        // Null on every failure path, as in getInputs.
        PortDescription [] list = null;
        vdm.IPortDescription[] wtlist = null;

        if (this.badStatus()) {
            err.value = ErrorType.kCommFailure;
            return (list);
        }

        try {
            // Same conversion as getInputs, applied to the output port descriptions.
            wtlist = in_.GetOutputs(err);
            list = new PortDescription[wtlist.length];

            for (int i = 0; i < wtlist.length; i++) {
                list[i] = new PortDescription(wtlist[i]);
            }
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.getOutputs()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.getOutputs()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.getOutputs()");
        } catch (org.omg.CORBA.SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.getOutputs()");
        }

        return (list);
    } // getOutputs

    /*
     *  Obtains the tool class information for the current tool object.
     */
    public ToolClassInfo getToolInfo(ErrorTypeHolder err) {
        // Null when the status check fails or the remote call throws.
        ToolClassInfo toolClassInfo = null;
        IToolClassInfo            vdmToolClassInfo = null;

        if (this.badStatus()) {
            err.value = ErrorType.kCommFailure;
            return (toolClassInfo);
        }

        try {
            vdmToolClassInfo = in_.GetToolInfo(err);
            // The ToolClassInfo constructor copies the wire struct's fields into a struct of its
            // own, so the result does not share that struct with the remote layer's return value.
            toolClassInfo = new ToolClassInfo(vdmToolClassInfo);

        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.getToolInfo()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.getToolInfo()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.getToolInfo()");
        } catch (org.omg.CORBA.SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.getToolInfo()");
        }

        return (toolClassInfo);
    } // getToolInfo

    /**
     * Fetches the remote tool's status and wraps it in the local WTToolStatus type; returns null
     * with err.value set when the status check fails or the call throws.
     */
    public WTToolStatus getToolStatus(ErrorTypeHolder err) {
        WTToolStatus toolStatus = null;
        // Fully qualified because the local class in this package has the same simple name
        // WTToolStatus.
        vdm.WTToolStatus vdmToolStatus = null;

        if (this.badStatus()) {
            err.value = ErrorType.kCommFailure;
            return (toolStatus);
        }

        try {
            vdmToolStatus = in_.GetToolStatus(err);
            // Wraps the wire-level status in the local type returned to callers.
            toolStatus = new WTToolStatus(vdmToolStatus);

        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.getToolStatus()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.getToolStatus()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.getToolStatus()");
        } catch (org.omg.CORBA.SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.getToolStatus()");
        }

        return (toolStatus);
    } // getToolStatus

    /**
     * Returns the status of the breakpoint for the current Tool object.
     *
     */
    public boolean isBreakpointSet(ErrorTypeHolder err) {
        // false doubles as the failure result, so err.value must be checked to tell a failure
        // apart from a breakpoint that is simply not set.
        boolean isSet = false;

        if (this.badStatus()) {
            err.value = ErrorType.kCommFailure;
            return (isSet);
        }

        try {
            isSet = in_.IsBreakpointSet(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.isBreakpointSet()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.isBreakpointSet()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.isBreakpointSet()");
        } catch (org.omg.CORBA.SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.isBreakpointSet()");
        }

        return (isSet);
    } // isBreakpointSet

    /**
     * Commands the current Tool object to retrain, using the default timeout.
     * Change the timeout using overloaded method retrain(long)
     *
     */
    public ErrorType retrain() {
        // Uses 90000 as the default; it is above the 10000 floor, so retrain(long) uses it
        // unchanged.
        return(retrain(90000L));
    }


    /**
     * Commands the current Tool object to retrain. Supports user defined
     * timeout; values below 10000 are raised to 10000.
     *
     * @param timeout requested timeout
     * @return ErrorType
     */
    public ErrorType retrain(long timeout) {
        // Checked before the timeout is clamped or any policy is built, so a bad status costs no
        // remote work.
        if (this.badStatus()) {
            return (ErrorType.kCommFailure);
        }
        ErrorType err = ErrorType.kOk;
        try {
                
            // Timeouts under 10000 are raised to the floor: retrain(5000) uses 10000,
            // retrain(20000) keeps 20000, and zero or negative values also become 10000.
            if ( timeout < 10000 ){
                timeout = 10000;
            }
            // Builds the relative timeout policy from the clamped value.
            Policy p = Orb.createRelativeTimeoutPolicy(timeout);
         
            // _set_policy_override returns a new object reference with the policy added to any
            // overrides already present (ADD_OVERRIDE); in_ itself gets no timeout, so other
            // methods of this class are unaffected, and narrow turns the returned generic
            // reference back into an ITool so Retrain can be invoked on it.
            ITool policyTool = IToolHelper.narrow(in_._set_policy_override(new Policy[]{p} , 
            		                                                                 org.omg.CORBA.SetOverrideType.ADD_OVERRIDE));  	
            // call retrain on the reference carrying the timeout policy
            err = policyTool.Retrain();

        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.retrain()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.retrain()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.retrain()");
        } catch (org.omg.CORBA.SystemException e) {
            // Any other system exception raised inside the try, including while the policy
            // reference is being built, is reported as kCommFailure with status_ left unchanged.
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.retrain()");
        }
        return (err);
    }// retrain


    /**
     * Resets the current Tool object.
     */
    public ErrorType reset() {
        // Same short-circuit as abort: no remote call is made and kCommFailure is returned.
        if (this.badStatus()) {
            return (ErrorType.kCommFailure);
        }
        ErrorType err = ErrorType.kOk;

        try {
            // The remote result is returned as is when no exception is thrown.
            err = in_.Reset();
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.reset()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.reset()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.reset()");
        } catch (org.omg.CORBA.SystemException e) {
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.reset()");
        }

        return (err);
    } // reset

    /**
     * Starts execution of the Tool object, using the default timeout.
     *
     *@param waitForComplete param determines whether this call should return
     *       immediately or wait for the task to complete.
     * Use overloaded run method if you would like to set the timeout.
     */
    public ErrorType run(boolean waitForComplete) {
        // Delegates with the same 90000 default that retrain() uses.
        return (run(waitForComplete, 90000L));
    }
    
    /**
     * Starts execution of the Tool object.
     *
     *@param waitForComplete param determines whether this call should return
     *       immediately or wait for the task to complete.
     *@param timeout requested timeout; values below 10000 are raised to 10000
     */
    public ErrorType run(boolean waitForComplete, long timeout) {
        // Checked before the timeout is clamped or any policy is built.
        if (this.badStatus()) {
            return (ErrorType.kCommFailure);
        }
        ErrorType err = ErrorType.kOk;
        
        try {

            // Same floor as retrain: run(true, 3000) and run(false, 0) both use 10000, while
            // run(true, 60000) keeps 60000.
            if ( timeout < 10000 ){
                timeout = 10000;
            }
            Policy p = Orb.createRelativeTimeoutPolicy(timeout);
         
            // As in retrain, the timeout policy sits on a new reference built only for this
            // request, and the Run call is made through that reference rather than in_, so the
            // policy governs that call only.
            ITool policyTool = IToolHelper.narrow(in_._set_policy_override(new Policy[]{p} , 
            		                                                                 org.omg.CORBA.SetOverrideType.ADD_OVERRIDE));  	
            // call run on the reference carrying the timeout policy
            err = policyTool.Run(waitForComplete);

        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.run()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.run()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.run()");
        } catch (org.omg.CORBA.SystemException e) {
            // Other system exceptions are reported as kCommFailure with status_ left unchanged.
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.run()");
        }

        return (err);
    } // run

    /**
     * Saves the Tool object to the given file.
     */
    public ErrorType save(String filename, boolean overwrite, boolean saveAsXml) {
        // Returns kCommFailure without contacting the remote side when the status check fails.
        if (this.badStatus()) {
            return (ErrorType.kCommFailure);
        }
        ErrorType err = ErrorType.kOk;

        try {
            // filename, overwrite and saveAsXml are passed through unchanged; how an existing file
            // is treated is decided by the remote side.
            err = in_.Save(filename, overwrite, saveAsXml);
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.save()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.save()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.save()");
        } catch (org.omg.CORBA.SystemException e) {
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.save()");
        }

        return (err);
    } // save

    /**
     * Gets a string representation of the current Tool object.
     */
    public java.lang.String ToString(ErrorTypeHolder err) {
        // Stays null when the status check fails or the remote call throws.
        String retVal = null;

        if (this.badStatus()) {
            err.value = ErrorType.kCommFailure;
            return (retVal);
        }

        try {
            // Named with a capital T and taking a holder, so it does not override
            // Object.toString(); string conversion of a Tool still uses the inherited toString().
            retVal = in_.ToString(err);
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.ToString()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.ToString()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.ToString()");
        } catch (org.omg.CORBA.SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.ToString()");
        }

        return (retVal);
    } // ToString

    /**
     * Sets or clears the breakpoint for the current Tool object.
     */
    public ErrorType setBreakpoint(boolean setBreakpoint) {
        // Returns kCommFailure without contacting the remote side when the status check fails.
        if (this.badStatus()) {
            return (ErrorType.kCommFailure);
        }
        ErrorType err = ErrorType.kOk;

        try {
            // The flag goes straight to the remote call, which sets or clears the breakpoint; its
            // ErrorType result is returned unless an exception replaces it.
            err = in_.SetBreakpoint(setBreakpoint);
        } catch (org.omg.CORBA.TRANSIENT t) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Tool.setBreakpoint()");
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            this.status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Tool.setBreakpoint()");
        } catch (org.omg.CORBA.COMM_FAILURE cf) {
            this.status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Tool.setBreakpoint()");
        } catch (org.omg.CORBA.SystemException e) {
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, e, "Tool.setBreakpoint()");
        }

        return (err);
    } // setBreakpoint
    
}
