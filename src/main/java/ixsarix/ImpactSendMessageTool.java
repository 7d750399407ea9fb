/*
 * Wraps a remote IImpactSendMessageTool reference. Callers can add, remove, rename and retype its
 * ports, set or read the maximum size of a list port, and ask which data types it supports. Each
 * method first checks badStatus() and returns kCommFailure if it is set, then forwards the call
 * and maps CORBA system exceptions to ErrorType codes. OBJECT_NOT_EXIST, TRANSIENT and
 * COMM_FAILURE also update status_, while any other SystemException changes only the returned
 * code. Setters return the ErrorType directly; getters report it through the ErrorTypeHolder and
 * return null on the failure paths handled here.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IImpactSendMessageTool;

public class ImpactSendMessageTool extends Tool
{
	/**
	 * Holds the same object that is passed to Tool, typed as IImpactSendMessageTool so the port
	 * operations can be called; it is set once, in the constructor.
	 */
	private IImpactSendMessageTool in_ = null;

	/*! Constructor - used internally don't touch :-)
	*/
	public ImpactSendMessageTool(IImpactSendMessageTool in)
	{
		super(in); // base class
		in_ = in;
	}

	/**
	 * Differs from addPort only by passing maxListSize through to the remote AddListPort; the size
	 * is not checked here, so zero or negative values reach the remote side unchanged.
	 */
	public ErrorType addListPort(String portName, DataType type, boolean isInPort,
								 int maxListSize)
	{
		if (badStatus())
        {
            return ErrorType.kCommFailure;
        }
		
		// Every path that returns from here overwrites kOk, either with the remote result or in a
		// catch block.
		ErrorType err = ErrorType.kOk;
		
		try
		{
			err = in_.AddListPort(portName, type, isInPort, maxListSize);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			// A remote object that no longer exists is recorded as kObjectDoesNotExist in status_
			// as well as in the returned code, and the exception goes to ErrorFunnel with a label
			// naming this method.
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.addListPort()");
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			// TRANSIENT and COMM_FAILURE both count as a communication failure. These three
			// specific catches must come before the SystemException catch, because Java rejects a
			// catch for a subclass placed after one for its superclass.
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.addListPort()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.addListPort()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			// Catches any other CORBA system exception; unlike the cases above, it leaves status_
			// as it was and only returns kCommFailure.
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.addListPort()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}

	public ErrorType addPort(String portName, DataType type, boolean isInPort)
	{
		if (badStatus())
        {
            return ErrorType.kCommFailure;
        }
		
		ErrorType err = ErrorType.kOk;
		
		try
		{
			err = in_.AddPort(portName, type, isInPort);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.addPort()");
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.addPort()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.addPort()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.addPort()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}

	/**
	 * Passes err to the remote call, which may fill it, and builds a WTInteger whenever that call
	 * returns without throwing, so callers should check err.value rather than rely on a null
	 * result.
	 */
	public WTInteger getMaxListSize(String portName, ErrorTypeHolder err)
	{
		WTInteger wt = null;
		
		// Sets err.value to kCommFailure and returns null, so no WTInteger is created when the
		// status is already bad.
		if (badStatus())
		{
			err.value = ErrorType.kCommFailure;
			return wt;
		}
		
		try
		{
			wt = new WTInteger(in_.GetMaxListSize(portName, err));
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			// When any exception is thrown, the WTInteger constructor is never reached, so wt
			// stays null and only err.value tells the caller which failure occurred.
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.getMaxListSize()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.getMaxListSize()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.getMaxListSize()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.getMaxListSize()");
			err.value = ErrorType.kCommFailure;
		}
		
		return wt;
	}

	public DataType[] getSupportedTypes(ErrorTypeHolder err)
	{
		DataType[] types = null;
		
		if (badStatus())
		{
			err.value = ErrorType.kCommFailure;
			return types;
		}
		
		try
		{
			// The array from the remote call is returned as is; each failure path handled here
			// returns null with err.value set.
			types = in_.GetSupportedTypes(err);
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.getSupportedTypes()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.getSupportedTypes()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.getSupportedTypes()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.getSupportedTypes()");
			err.value = ErrorType.kCommFailure;
		}
		
		return types;
	}

	public ErrorType removePort(String portName)
	{
		if (badStatus())
        {
            return ErrorType.kCommFailure;
        }
		
		ErrorType err = ErrorType.kOk;
		
		try
		{
			err = in_.RemovePort(portName);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.removePort()");
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.removePort()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.removePort()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.removePort()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}

	/**
	 * Forwards size unchanged to SetMaxListSize; getMaxListSize is the matching getter for the
	 * same portName.
	 */
	public ErrorType setMaxListSize(String portName, int size)
	{
		if (badStatus())
        {
            return ErrorType.kCommFailure;
        }
		
		ErrorType err = ErrorType.kOk;
		
		try
		{
			err = in_.SetMaxListSize(portName, size);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.setMaxListSize()");
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.setMaxListSize()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.setMaxListSize()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.setMaxListSize()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}

	/**
	 * Renames a port from oldName to newName; neither name is checked locally, so duplicate or
	 * empty names are left to the remote side.
	 */
	public ErrorType setPortName(String oldName, String newName)
	{
		if (badStatus())
        {
            return ErrorType.kCommFailure;
        }
		
		ErrorType err = ErrorType.kOk;
		
		try
		{
			err = in_.SetPortName(oldName, newName);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.setPortName()");
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.setPortName()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.setPortName()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.setPortName()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}

	/**
	 * Changes a port's DataType; getSupportedTypes returns the types the remote tool reports,
	 * which a caller can consult before choosing one.
	 */
	public ErrorType setPortType(String portName, DataType type)
	{
		if (badStatus())
        {
            return ErrorType.kCommFailure;
        }
		
		ErrorType err = ErrorType.kOk;
		
		try
		{
			err = in_.SetPortType(portName, type);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ImpactSendMessageTool.setPortType()");
		}
		catch (org.omg.CORBA.TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ImpactSendMessageTool.setPortType()");
		}
		catch (org.omg.CORBA.COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ImpactSendMessageTool.setPortType()");
		}
		catch (org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "ImpactSendMessageTool.setPortType()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
}
