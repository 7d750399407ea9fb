/*
 * Gives callers access to a remote IListEditTool: listing the list data types it offers, the types
 * allowed for a given type, adding ports with an input flag, and changing a port's type. Each
 * method skips the remote call and reports kCommFailure when badStatus() is true. Otherwise it
 * calls the remote operation and converts CORBA system exceptions into ErrorType values, logging
 * them through ErrorFunnel. Object-not-exist and communication failures are also written to the
 * inherited status_ field, while other system exceptions are not.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IListEditTool;

public class ListEditTool extends Tool {

    /**
     * This is a typed copy of the reference also held by Tool, and every remote call in this class
     * goes through it.
     */
    private IListEditTool in_ = null;

    public ListEditTool(IListEditTool in) {

        super(in);
        this.in_ = in;
    }

    /**
     * Returns null on a bad status or on any caught exception, with err.value telling which case
     * occurred. On success, the remote side fills err through the holder.
     */
    public DataType[] getListTypes(ErrorTypeHolder err) {

        DataType[] retVal = null;

        if ( badStatus() ) {

            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {

            retVal = in_.GetListTypes(err);

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, "ListEditTool.getListTypes()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ListEditTool.getListTypes()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ListEditTool.getListTypes()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, "ListEditTool.getListTypes()");
            err.value = ErrorType.kCommFailure;
        }

        return retVal;
    }

    /**
     * Returns the remote answer for type, with the same null-on-failure rule as getListTypes.
     */
    public DataType[] GetRestrictedTypes(DataType type, ErrorTypeHolder err) {

        DataType[] retVal = null;

        if ( badStatus() ) {

            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {

            // type is forwarded unchecked, and err is passed as a holder for the remote side to
            // set.
            retVal = in_.GetRestrictedTypes(type, err);

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, "ListEditTool.getListTypes()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ListEditTool.getListTypes()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ListEditTool.getListTypes()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, "ListEditTool.getListTypes()");
            err.value = ErrorType.kCommFailure;
        }

        return retVal;
    }

    /**
     * The result is the remote ErrorType unless a caught exception replaces it with
     * kObjectDoesNotExist or kCommFailure.
     */
    public ErrorType addPort(String portName, boolean isInput, DataType type) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            // isInput and type are passed through unchanged.
            err = in_.AddPort(portName, isInput, type);

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,ne, 
                "ListEditTool.addPorts()");

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ListEditTool.addPorts()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ListEditTool.addPorts()");

        } catch (SystemException e) {

            // Exceptions reaching this catch return kCommFailure but leave status_ as it was.
            ErrorFunnel.funnelError(this, e, "ListEditTool.addPorts()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * This has the same status check and exception mapping as addPort; the port name and type are
     * sent unchecked.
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
                "ListEditTool.setPortTypes()");

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ListEditTool.setPortTypes()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ListEditTool.setPortTypes()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ListEditTool.setPortTypes()");

            err = ErrorType.kCommFailure;
        }

        return err;
    }
}
