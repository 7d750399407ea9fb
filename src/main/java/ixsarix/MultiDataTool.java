/*
 * Wraps a remote multi-port data tool so that callers get error codes instead of CORBA exceptions.
 * Each public method follows the same path: it first asks the inherited badStatus() whether to go
 * on, then makes one remote call through in_, and turns any CORBA system exception into an
 * ErrorType. The transient, object-not-exist and communication-failure cases also write the
 * inherited status_ field, so a failure seen by one method is kept on the object that every later
 * call checks first. Port and callback methods can be called in any order, because no state is
 * kept here between calls.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IMultiDataTool;

/**
 * Provides an interface to IVDML's multi-input multi-output V.P.
 * tool.  This tool can have many input and output ports.
 */
public class MultiDataTool extends Tool 
{
    /**
     * The same object given to the Tool constructor, kept here with its specific interface type so
     * that the port and callback operations can be called on it without casting.
     */
    private IMultiDataTool in_ = null;
    /**
     * The single argument is both handed to Tool and stored in in_, so both refer to one remote
     * object.
     */
    public MultiDataTool(IMultiDataTool in)
    {
        super(in);
        in_ = in;
    }
    
    /**
     * Registers a callback on the remote tool and returns the ID it hands back, for later use with
     * removeCallback. The result stays 0 whenever the call is skipped or throws, so callers must
     * read err rather than the ID to tell whether it worked. err must be non-null, because
     * err.value is written on every path.
     */
    public int addCallback(MultiDataCallback cb, boolean oneShot,
                    ErrorTypeHolder err)
	{
		int callbackID = 0;
        // When badStatus() reports true, no remote call is made and the caller gets kCommFailure.
        // This is why the status_ writes in the catch blocks below matter for later calls.
        if (badStatus())
        {
            err.value = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                // Passes the object reference from cb._this() rather than the callback object
                // itself. On success the remote side fills err, and its value reaches the caller
                // unchanged.
                callbackID = in_.AddCallback(cb._this(), oneShot, err);
            }
            catch (TRANSIENT t)
            {
				// Recording the failure in status_ keeps it on the object after this method
				// returns, not only in this call's err.
				status_ = ErrorType.kCommFailure;
			    err.value = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "MultiDataTool.addCallback()");
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err.value = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "MultiDataTool.addCallback()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err.value = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "MultiDataTool.addCallback()");
            }
            catch (SystemException e)
            {
                // Catches any other CORBA system exception. This block must come after the three
                // subclass catches above or they could never be reached. Unlike them, it leaves
                // status_ alone, so later calls still try the remote tool. Exceptions outside
                // SystemException are not caught and reach the caller.
                ErrorFunnel.funnelError(this, e, "MultiDataTool.addCallback()");
                err.value = ErrorType.kCommFailure;
            }
        }
        return callbackID;
    }
    
    /**
     * Adds a named port of the given data type. Returns the remote result on success, or a mapped
     * error when the call is skipped or fails.
     */
    public ErrorType addPort(String portName, DataType type)
    {
		ErrorType err;
        if (badStatus())
        {
			err = ErrorType.kCommFailure;
        }
        else
        {
			err = ErrorType.kOk;
            try
            {
                // The remote ErrorType replaces the kOk set just above, so a refusal from the tool
                // itself is passed on as is.
                err = in_.AddPort(portName, type);
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "MultiDataTool.addPort()");
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "MultiDataTool.addPort()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "MultiDataTool.addPort()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "MultiDataTool.addPort()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    } 
    
    /**
     * Drops the callback with the ID returned by addCallback. An ID of 0, as returned after a
     * failed add, is passed on to the remote side unchecked.
     */
    public ErrorType removeCallback(int callbackID)
    {
		ErrorType err;
        if (badStatus())
        {
			err = ErrorType.kCommFailure;
        }
        else
        {
			err = ErrorType.kOk;
            try
            {
                err = in_.RemoveCallback(callbackID);
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "MultiDataTool.removeCallback()");
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "MultiDataTool.removeCallback()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "MultiDataTool.removeCallback()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "MultiDataTool.removeCallback()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * Removes the named port. Both the guard and the exception mapping are the same as in addPort.
     */
    public ErrorType removePort(String portName)
    {
		ErrorType err;
        if (badStatus())
        {
			err = ErrorType.kCommFailure;
        }
        else
        {
			err = ErrorType.kOk;
            try
            {
                err = in_.RemovePort(portName);
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "MultiDataTool.removePort()");
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "MultiDataTool.removePort()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "MultiDataTool.removePort()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "MultiDataTool.removePort()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    } 
    
    /**
     * Renames a port from oldName to newName. The names are passed through unchecked, so the
     * remote tool decides what happens with a missing or duplicate name.
     */
    public ErrorType setPortName(String oldName, String newName)
    {
		ErrorType err;
        if (badStatus())
        {
			err = ErrorType.kCommFailure;
        }
        else
        {
			err = ErrorType.kOk;
            try
            {
                err = in_.SetPortName(oldName, newName);
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "MultiDataTool.setPortName()");
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "MultiDataTool.setPortName()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "MultiDataTool.setPortName()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "MultiDataTool.setPortName()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    } 
    
    /**
     * Changes the data type of an existing port. It returns the remote result, or kCommFailure /
     * kObjectDoesNotExist if the call could not be completed.
     */
    public ErrorType setPortType(String portName, DataType type)
    {
		ErrorType err;
        if (badStatus())
        {
			err = ErrorType.kCommFailure;
        }
        else
        {
			err = ErrorType.kOk;
            try
            {
                err = in_.SetPortType(portName, type);
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "MultiDataTool.setPortType()");
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "MultiDataTool.setPortType()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "MultiDataTool.setPortType()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "MultiDataTool.setPortType()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    } 
}
