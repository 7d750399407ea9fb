/*
 * Wraps a remote IImpactWaitForMessageTool object so callers can add, remove, rename and retype
 * its ports, and read or set the list size of list ports. Each method first checks badStatus(). If
 * it reports true, the method returns kCommFailure without contacting the remote object. Otherwise
 * it forwards its arguments to the matching remote operation and turns CORBA system exceptions
 * into ErrorType values, reporting each one through ErrorFunnel. Object-not-exist and
 * communication failures are also written to the inherited status_ field, which every method of
 * this object shares.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IImpactWaitForMessageTool;

/**
 * Methods that return data report errors through an ErrorTypeHolder argument, while the others
 * return the ErrorType directly.
 */
public class ImpactWaitForMessageTool extends Tool {

    //
    // Private data
    //

    private IImpactWaitForMessageTool in_ = null;

    // 
    // Constructors
    //

    public ImpactWaitForMessageTool(IImpactWaitForMessageTool in) {

        // The same reference is handed to Tool and also kept in in_ with its own interface type;
        // every remote call in this class goes through in_.
        super(in);
        this.in_ = in;
    }

    //
    // Public methods
    //

    public ErrorType addListPort(String portName, DataType type, int maxListSize) {

        // Whatever state made badStatus() true, the caller sees kCommFailure here and the remote
        // object is never contacted.
        if ( badStatus() ) return ErrorType.kCommFailure;

        // kOk is only a starting value; a normal return from the remote call overwrites it with
        // the remote result.
        ErrorType err = ErrorType.kOk;

        try {

            // No range check is made on maxListSize here; zero or a negative value reaches the
            // remote object exactly as given.
            err = in_.AddListPort(portName, type, maxListSize);

        } catch(OBJECT_NOT_EXIST ne) {

            // The failure is kept in status_ as well as returned, so it outlives this call.
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,ne, "ImpactWaitForMessageTool.addListPort()");

        } catch(TRANSIENT t) {

            // TRANSIENT and COMM_FAILURE are handled identically: both become kCommFailure, both
            // in status_ and in the result.
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, "ImpactWaitForMessageTool.addListPort()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ImpactWaitForMessageTool.addListPort()");

        } catch (SystemException e) {

            // OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE all extend SystemException, so this
            // catch only sees the remaining system exceptions, and moving it above them would not
            // compile. These are reported and returned as kCommFailure but leave status_
            // unchanged.
            ErrorFunnel.funnelError(this, e, "ImpactWaitForMessageTool.addListPort()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Uses the same error handling as addListPort; only the port name and data type are sent.
     */
    public ErrorType addPort(String portName, DataType type) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            err = in_.AddPort(portName, type);

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,ne, 
                "ImpactWaitForMessageTool.addPort()");

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ImpactWaitForMessageTool.addPort()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ImpactWaitForMessageTool.addPort()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, "ImpactWaitForMessageTool.addPort()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Returns null when badStatus() is true or any SystemException is caught, with the reason in
     * err.value. On success, err holds whatever the remote call wrote into it.
     */
    public WTInteger getMaxListSize(String portName, ErrorTypeHolder err) {

        WTInteger wt = null;

        if ( badStatus() ) {

            err.value = ErrorType.kCommFailure;
            return wt;
        }

        try {

            // err goes to the remote call as a CORBA holder, so the remote side sets err.value.
            // The WTInteger is only built once that call has returned normally, so an exception
            // leaves wt null.
            wt = new WTInteger(in_.GetMaxListSize(portName, err));

        } catch(TRANSIENT t) {

            // The order of the three specific catches does not matter, since none of them extends
            // another; only SystemException must come last.
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ImpactWaitForMessageTool.getMaxListSize()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, 
                "ImpactWaitForMessageTool.getMaxListSize()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ImpactWaitForMessageTool.getMaxListSize()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ImpactWaitForMessageTool.getMaxListSize()");

            err.value = ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Every failure path returns null, so callers must check err.value or test for null before
     * using the array.
     */
    public DataType[] getSupportedTypes(ErrorTypeHolder err) {

        DataType[] types = null;

        if ( badStatus() ) {

            err.value = ErrorType.kCommFailure;
            return types;
        }

        try {

            types = in_.GetSupportedTypes(err);

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ImpactWaitForMessageTool.getSupportedTypes()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, 
                "ImpactWaitForMessageTool.getSupportedTypes()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ImpactWaitForMessageTool.getSupportedTypes()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ImpactWaitForMessageTool.getSupportedTypes()");

            err.value = ErrorType.kCommFailure;
        }

        return types;
    }

    /**
     * Returns the remote ErrorType as is. An exception maps to kObjectDoesNotExist or
     * kCommFailure, the same way as in addListPort.
     */
    public ErrorType removePort(String portName) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            err = in_.RemovePort(portName);

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, 
                "ImpactWaitForMessageTool.removePort()");

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ImpactWaitForMessageTool.removePort()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ImpactWaitForMessageTool.removePort()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ImpactWaitForMessageTool.removePort()");

            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Like the size given to addListPort, size is sent unchecked.
     */
    public ErrorType setMaxListSize(String portName, int size) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            err = in_.SetMaxListSize(portName, size);

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,ne, 
                "ImpactWaitForMessageTool.setMaxListSize()");

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ImpactWaitForMessageTool.setMaxListSize()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ImpactWaitForMessageTool.setMaxListSize()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ImpactWaitForMessageTool.setMaxListSize()");

            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Neither name is checked here; both strings are sent to the remote object as given.
     */
    public ErrorType setPortName(String oldName, String newName) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            err = in_.SetPortName(oldName, newName);

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,ne, 
                "ImpactWaitForMessageTool.setPortName()");

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ImpactWaitForMessageTool.setPortName()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ImpactWaitForMessageTool.setPortName()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ImpactWaitForMessageTool.setPortName()");

            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * This follows the same status check and exception mapping as addPort, with the new type sent
     * unchecked.
     */
    public ErrorType setPortType(String portName, DataType type) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            err = in_.SetPortType(portName, type);

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,ne, 
                "ImpactWaitForMessageTool.setPortType()");

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ImpactWaitForMessageTool.setPortType()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ImpactWaitForMessageTool.setPortType()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ImpactWaitForMessageTool.setPortType()");

            err = ErrorType.kCommFailure;
        }

        return err;
    }
}
