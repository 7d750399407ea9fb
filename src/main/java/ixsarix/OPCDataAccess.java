/*
 * Wraps a remote OPC data-access object, exposing port editing, a query for supported data types,
 * and saving to or loading from a named file. Every method first checks the inherited badStatus(),
 * then makes one call on in_ and turns CORBA system exceptions into ErrorType values. Only the
 * transient, object-not-exist and communication-failure cases write the inherited status_ field,
 * which later guard checks see. Results come back in one of two ways: as a returned ErrorType, or
 * through an ErrorTypeHolder when the method returns data, as getSupportedTypes does.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IOPCDataAccess;

/**
 * Provides an interface to
 * the IVDML OPCDataAccess CORBA interface.
 */
public class OPCDataAccess extends VdmObject 
{
    /**
     * Kept with its specific interface type so the OPC operations can be called; the same object
     * is also handed to the VdmObject constructor.
     */
    private IOPCDataAccess in_ = null;
    
    /**
     * Hands the reference to VdmObject and keeps it here too, so the base class and this wrapper
     * work on one remote object.
     */
    public OPCDataAccess(IOPCDataAccess in)
    {
        super(in);
        in_ = in;
    }
    
    /**
     * @see IOPCDataAccess#AddPort(String, DataType)
     */
    public ErrorType addPort(String portName, DataType type)
    {
		// kOk is only a starting value: every branch below sets err again before it is returned.
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                // A non-kOk value returned by the remote side is not an exception and does not
                // touch status_. It only reaches the caller through the return value.
                err = in_.AddPort(portName, type);
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				// Because OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE are separate
				// SystemException subclasses, their order among themselves does not matter. They
				// only have to come before the general SystemException catch.
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OPCDataAccess.addPort()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OPCDataAccess.addPort()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OPCDataAccess.addPort()");
            }
            catch (SystemException e)
            {
                // Any other system exception is reported as kCommFailure without changing status_.
                // So one such failure does not make later calls on this object skip the remote
                // side.
                ErrorFunnel.funnelError(this, e, "OPCDataAccess.addPort()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * @see IOPCDataAccess#GetSupportedTypes(ErrorTypeHolder)
     */
    public DataType[] getSupportedTypes(ErrorTypeHolder err)
    {
		// Stays null unless the remote call returns. A caller therefore gets null both when the
		// guard blocks the call and when an exception is caught, and should check err.value before
		// using the array.
		DataType[] types = null;
        if (badStatus())
        {
            // err is written on every path, so the holder passed in must not be null.
            err.value = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                // On success the remote side fills both the returned array and err, and this
                // method passes both on without changes.
                types = in_.GetSupportedTypes(err);
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err.value = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OPCDataAccess.getSupportedTypes()");
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err.value = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OPCDataAccess.getSupportedTypes()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err.value = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OPCDataAccess.getSupportedTypes()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OPCDataAccess.getSupportedTypes()");
                err.value = ErrorType.kCommFailure;
            }
        }
        return types;
    }
    
    /**
     * @see IOPCDataAccess#Load(String)
     */
    public ErrorType load(String fileName)
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                // fileName is passed to the remote Load unchanged. Its meaning, and what counts as
                // a missing file, is decided on the remote side.
                err = in_.Load(fileName);
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OPCDataAccess.load()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OPCDataAccess.load()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OPCDataAccess.load()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OPCDataAccess.load()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * @see IOPCDataAccess#RemovePort(String)
     */
    public ErrorType removePort(String portName)
    {
		// Removes the named port. The guard and exception mapping are the same as in addPort.
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                err = in_.RemovePort(portName);
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OPCDataAccess.removePort()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OPCDataAccess.removePort()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OPCDataAccess.removePort()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OPCDataAccess.removePort()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * @see IOPCDataAccess#Save(String, boolean)
     */
    public ErrorType save(String fileName, boolean overwrite)
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                // The overwrite flag is forwarded as given. Whether an existing file is replaced
                // or an error comes back depends on the remote Save.
                err = in_.Save(fileName, overwrite);
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OPCDataAccess.save()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OPCDataAccess.save()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OPCDataAccess.save()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OPCDataAccess.save()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * @see IOPCDataAccess#SetPortName(String, String)
     */
    public ErrorType setPortName(String oldName, String newName)
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                // Renames a port. Names are not checked locally, so empty or duplicate names go to
                // the remote tool as they are.
                err = in_.SetPortName(oldName, newName);
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OPCDataAccess.setPortName()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OPCDataAccess.setPortName()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OPCDataAccess.setPortName()");
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "OPCDataAccess.setPortName()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
    
    /**
     * @see IOPCDataAccess#SetPortType(String, DataType)
     */
    public ErrorType setPortType(String portName, DataType type)
    {
		ErrorType err = ErrorType.kOk;
        if (badStatus())
        {
            err = ErrorType.kCommFailure;
        }
        else
        {
            try
            {
                // Changes a port's data type and returns the remote result, or a mapped error code
                // if the call is skipped or throws.
                err = in_.SetPortType(portName, type);
            }
            catch (OBJECT_NOT_EXIST ne)
            {
				status_ = ErrorType.kObjectDoesNotExist;
			    err = ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "OPCDataAccess.setPortType()");
            }
            catch (TRANSIENT t)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "OPCDataAccess.setPortType()");
            }
            catch (COMM_FAILURE cf)
            {
				status_ = ErrorType.kCommFailure;
			    err = ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "OPCDataAccess.setPortType()");
            }
            catch (SystemException e)
            {
                // This mapping is the same as in the other methods: the general case gives
                // kCommFailure and leaves status_ unchanged.
                ErrorFunnel.funnelError(this, e, "OPCDataAccess.setPortType()");
                err = ErrorType.kCommFailure;
            }
        }
        return err;
    }
}
