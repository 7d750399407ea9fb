/*
 * Forwards port management for a remote IApplyCalibrationTool over CORBA: adding, removing,
 * renaming and retyping named ports, and listing the DataType values it supports. Each method runs
 * in the same order. It checks the inherited badStatus() and returns kCommFailure without a call
 * if that reports a problem; otherwise it makes the remote call and maps CORBA exceptions to
 * ErrorType. OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE are also stored in the shared status_
 * field, while any other CORBA system exception only yields kCommFailure for that call. Every
 * failure is handed to ErrorFunnel with the method name.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IApplyCalibrationTool;

//
// ApplyCalibrationTool Class
//
// Wraps IApplyCalibrationTool C++ CORBA implementation
//
public class ApplyCalibrationTool extends Tool
{
    /**
     * The same object given to the superclass, held with its specific type so the calibration port
     * operations are reachable.
     */
    private IApplyCalibrationTool in_ = null;

    /** Creates a new instance of ApplyCalibrationTool 
     *  @param in IApplyCalibrationTool object
     */
    public ApplyCalibrationTool(IApplyCalibrationTool in)
    {
        super(in);

        in_ = in;
    }

    /**
     * Adds ports under the given name with the given DataType on the remote tool. When no
     * exception occurs, the remote result code is returned unchanged.
     */
    public ErrorType addPorts(String name, DataType type)
    {
        if (badStatus())
        {
            return ErrorType.kCommFailure;
        }

        // Replaced either by the remote result or by the code from the catch branch that runs.
        ErrorType err = ErrorType.kOk;

        try
        {
            err = in_.AddPorts(name, type);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            // A vanished remote object is recorded as kObjectDoesNotExist, kept distinct from the
            // kCommFailure used for transport problems.
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ApplyCalibrationTool.addPorts()");
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ApplyCalibrationTool.addPorts()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ApplyCalibrationTool.addPorts()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Runs only for system exceptions not matched above; the catches above are its
            // subtypes and must precede it, and this branch leaves status_ untouched.
            ErrorFunnel.funnelError(this, e, "ApplyCalibrationTool.addPorts()");

            err = ErrorType.kCommFailure;
        }	  	  	

        return err;
    }

    /**
     * Mirrors addPorts but sends only the port name.
     */
    public ErrorType removePorts(String name)
    {
        if (badStatus())
        {
            return ErrorType.kCommFailure;
        }

        ErrorType err = ErrorType.kOk;

        try
        {
            err = in_.RemovePorts(name);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ApplyCalibrationTool.removePorts()");
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ApplyCalibrationTool.removePorts()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ApplyCalibrationTool.removePorts()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "ApplyCalibrationTool.removePorts()");

            err = ErrorType.kCommFailure;
        }	  	  	

        return err;
    }

    /**
     * Returns null with err.value set whenever the status check or the remote call fails. On
     * success err is filled by the remote call through the holder, so callers should test
     * err.value before using the array.
     */
    public DataType [] getSupportedTypes(ErrorTypeHolder err)
    {
        DataType [] types = null;

        if (badStatus())
        {
            err.value = ErrorType.kCommFailure;

            return types;
        }

        try
        {
            // The catch order here differs from the other methods, which has no effect because
            // these three exception types are siblings.
            types = in_.GetSupportedTypes(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ApplyCalibrationTool.getSupportedTypes()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ApplyCalibrationTool.getSupportedTypes()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ApplyCalibrationTool.getSupportedTypes())");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "ApplyCalibrationTool.getSupportedTypes()");

            err.value = ErrorType.kCommFailure;
        }	  	  	

        return types;
    }

    /**
     * Renames the port called name to newName on the remote side, with the same status check and
     * exception mapping as addPorts.
     */
    public ErrorType setPortNames(String name, String newName)
    {
        if (badStatus())
        {
            return ErrorType.kCommFailure;
        }

        ErrorType err = ErrorType.kOk;

        try
        {
            err = in_.SetPortNames(name, newName);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ApplyCalibrationTool.setPortNames()");
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ApplyCalibrationTool.setPortNames()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ApplyCalibrationTool.setPortNames()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "ApplyCalibrationTool.setPortNames()");

            err = ErrorType.kCommFailure;
        }	  	  	

        return err;
    }

    /**
     * Changes the DataType of the named port, following the same structure as addPorts.
     */
    public ErrorType setPortTypes(String name, DataType type)
    {
        if (badStatus())
        {
            return ErrorType.kCommFailure;
        }

        ErrorType err = ErrorType.kOk;

        try
        {
            err = in_.SetPortTypes(name, type);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ApplyCalibrationTool.setPortTypes()");
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ApplyCalibrationTool.setPortTypes()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ApplyCalibrationTool.setPortTypes()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "ApplyCalibrationTool.setPortTypes()");

            err = ErrorType.kCommFailure;
        }	  	  	

        // Whichever code was assigned last: the remote result, or the code from the catch branch
        // that ran.
        return err;
    }
}
