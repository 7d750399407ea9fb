/*
 * Wraps a remote IListSorterTool so callers can read the current list type, read the offered list
 * types, and set the list type. Each method returns early with kCommFailure when badStatus() is
 * true. Otherwise it turns CORBA system exceptions from the remote call into kObjectDoesNotExist
 * or kCommFailure and reports them through ErrorFunnel. Only the three specific exceptions are
 * also recorded in the inherited status_.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IListSorterTool;

public class ListSorterTool extends Tool {

    private IListSorterTool in_ = null;

    public ListSorterTool(IListSorterTool in) {

        super(in);
        this.in_ = in;
    }

    /**
     * Unlike the array getters, this method yields kUnknownType rather than null on failure, so a
     * caller detects failure through err.value or that value.
     */
    public DataType getListType(ErrorTypeHolder err) {

        // kUnknownType is what every failure path returns, because only a normal remote return
        // overwrites it.
        DataType retVal = DataType.kUnknownType;

        if ( badStatus() ) {

            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {

            retVal = in_.GetListType(err);

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, "BranchTool.getListType()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "BranchTool.getListType()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "BranchTool.getListType()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, "BranchTool.getListType()");
            err.value = ErrorType.kCommFailure;
        }

        return retVal;
    }

    /**
     * Returns null on a bad status or a caught exception; otherwise it returns the remote array,
     * with err set by the remote side.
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
            ErrorFunnel.funnelError(this ,t, "BranchTool.getListTypes()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "BranchTool.getListTypes()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "BranchTool.getListTypes()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, "BranchTool.getListTypes()");
            err.value = ErrorType.kCommFailure;
        }

        return retVal;
    }

    /**
     * Returns the remote ErrorType. A bad status yields kCommFailure without any remote call.
     */
    public ErrorType setListType(DataType type) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            err = in_.SetListType(type);

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, 
                "ListSorterTool.setListType()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,ne, 
                "ListSorterTool.setListType()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, 
                "ListSorterTool.setListType()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, 
                "ListSorterTool.setListType()");

            // A system exception other than the three above returns kCommFailure but does not
            // change status_.
            err = ErrorType.kCommFailure;
        }

        return err;
    }
}
