/*
 * Lets callers read and set, on a remote ILoadDataTool, the name of the tool that loads its data.
 * Both methods return kCommFailure at once when badStatus() is true. Otherwise they map CORBA
 * system exceptions from the remote call to ErrorType values and log them through ErrorFunnel.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ILoadDataTool;

public class LoadDataTool extends Tool {

    //
    // Private data
    //

    private ILoadDataTool in_ = null;

    // 
    // Constructors
    //

    public LoadDataTool(ILoadDataTool in) {

        super(in);
        this.in_ = in;
    }

    //
    // Public methods
    //

    public String getNameOfToolToLoadData(ErrorTypeHolder err) {

        // Returns null on a bad status or a caught exception, in which case err.value holds
        // kCommFailure or kObjectDoesNotExist. On success, the remote side fills err through the
        // holder.
        String retVal = null;

        if ( badStatus() ) {

            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {

            retVal = in_.GetNameOfToolToLoadData(err);

        } catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, "LoadDataTool.getNameOfToolToLoadData()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this ,
                ne, "LoadDataTool.getNameOfToolToLoadData()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "LoadDataTool.getNameOfToolToLoadData()");

        } catch (SystemException e) {

            // This path reports kCommFailure but leaves status_ unchanged, unlike the three
            // catches above.
            ErrorFunnel.funnelError(this, e, "LoadDataTool.getNameOfToolToLoadData()");
            err.value = ErrorType.kCommFailure;
        }

        return retVal;
    }

    /**
     * toolName is sent unchecked, and the remote ErrorType is returned unless an exception
     * replaces it.
     */
    public ErrorType setNameOfToolToLoadData(String toolName) {

        if ( badStatus() ) return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;

        try {

            err = in_.SetNameOfToolToLoadData(toolName);

        }catch(TRANSIENT t) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this ,t, "LoadDataTool.setNameOfToolToLoadData()");

        } catch(OBJECT_NOT_EXIST ne) {

            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "LoadDataTool.setNameOfToolToLoadData()");

        } catch(COMM_FAILURE cf) {

            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "LoadDataTool.setNameOfToolToLoadData()");

        } catch (SystemException e) {

            ErrorFunnel.funnelError(this, e, "LoadDataTool.setNameOfToolToLoadData()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }
}
