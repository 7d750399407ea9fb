/*
 * Wraps a remote vdm.IPassFailTool so that each call goes through the same guard and error
 * translation. Each method first checks badStatus() from Tool and returns kCommFailure without a
 * remote call when it is set. Otherwise it calls the remote method and maps CORBA system
 * exceptions to ErrorType codes reported through ErrorFunnel. TRANSIENT, COMM_FAILURE and
 * OBJECT_NOT_EXIST also set the inherited status_; other system exceptions leave it alone.
 */
package ixsarix;

import vdm.ErrorType;

public class PassFailTool extends Tool {
    /**
     * Holds the same reference passed to Tool's constructor, kept here with the pass/fail
     * interface type.
     */
    private vdm.IPassFailTool in_ = null;

    public PassFailTool(vdm.IPassFailTool in) {
        super(in);
        in_ = in;
    }

    /**
     * Returns the remote result on success. On failure it returns kCommFailure, or
     * kObjectDoesNotExist when the remote object is gone.
     */
    public ErrorType addPort(String portName) {
      if (badStatus()) 
          return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        try
        {
            err = in_.AddPort(portName);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "PassFailTool.addPort()");
        } 
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "PassFailTool.addPort()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "PassFailTool.addPort()");
        }
        catch(org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "PassFailTool.addPort()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Returns null on any failure and reports the cause through err.value. On success, err is
     * filled by the remote call itself.
     */
    public String getFailTool(vdm.ErrorTypeHolder err) {
        String retVal = null;
        
        if (badStatus()) {
            // err must not be null, since it is written even when no remote call is made.
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try
        {
            retVal = in_.GetFailTool(err);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "PassFailTool.getFailTool()");
        } 
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "PassFailTool.getFailTool()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "PassFailTool.getFailTool()");
        }
        catch(org.omg.CORBA.SystemException e) {    
            ErrorFunnel.funnelError(this, e, "PassFailTool.getFailTool()");
            err.value = ErrorType.kCommFailure;
        }
        
        return retVal;
    }

    /**
     * Mirrors getFailTool for the pass tool name: null result on failure with the code in
     * err.value.
     */
    public String getPassTool(vdm.ErrorTypeHolder err) {
        String retVal = null;
        
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try
        {
            retVal = in_.GetPassTool(err);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "PassFailTool.getPassTool()");
        } 
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "PassFailTool.getPassTool()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "PassFailTool.getPassTool()");
        }
        catch(org.omg.CORBA.SystemException e) {    
            ErrorFunnel.funnelError(this, e, "PassFailTool.getPassTool()");
            err.value = ErrorType.kCommFailure;
        }
        
        return retVal;
    }

    /**
     * Asks the device to remove a port by name, with the same status guard and exception mapping
     * as addPort.
     */
    public ErrorType removePort(String portName) {
      if (badStatus()) 
          return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        try
        {
            err = in_.RemovePort(portName);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "PassFailTool.removePort()");
        } 
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "PassFailTool.removePort()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "PassFailTool.removePort()");
        }
        catch(org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "PassFailTool.removePort()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Passes both names to the device unchanged; any check that oldName exists happens remotely.
     */
    public ErrorType setPortName(String oldName, String newName) {
      if (badStatus()) 
          return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        try
        {
            err = in_.SetPortName(oldName, newName);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "PassFailTool.setPortName()");
        } 
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "PassFailTool.setPortName()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "PassFailTool.setPortName()");
        }
        catch(org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "PassFailTool.setPortName()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Sets the fail tool name remotely. A TRANSIENT or COMM_FAILURE here also makes later calls on
     * this wrapper short-circuit through badStatus().
     */
    public ErrorType setFailTool(String toolName) {
      if (badStatus()) 
          return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        try
        {
            err = in_.SetFailTool(toolName);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "PassFailTool.setFailTool()");
        } 
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "PassFailTool.setFailTool()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "PassFailTool.setFailTool()");
        }
        catch(org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "PassFailTool.setFailTool()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Sets the pass tool name remotely, with the same guard and mapping. Only the remote result or
     * the mapped error code is returned.
     */
    public ErrorType setPassTool(String toolName) {
      if (badStatus()) 
          return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        try
        {
            err = in_.SetPassTool(toolName);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "PassFailTool.setPassTool()");
        } 
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "PassFailTool.setPassTool()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "PassFailTool.setPassTool()");
        }
        catch(org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "PassFailTool.setPassTool()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
}
