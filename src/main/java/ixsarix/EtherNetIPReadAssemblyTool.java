/*
 * Wraps a remote EtherNetIP read-assembly object behind the local Tool type, turning each remote
 * call into a returned ErrorType or a nullable result plus an ErrorTypeHolder. Every public method
 * follows the same path: when badStatus() reports a problem it returns kCommFailure without
 * contacting the remote side; otherwise it forwards to in_ and converts CORBA system exceptions
 * into error codes. OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE also record a failure in the
 * inherited status_ field. Any other SystemException is only logged and reported as kCommFailure.
 * Every failure is passed to ErrorFunnel with a label naming the method.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEtherNetIPReadAssemblyTool;

/**
	Tool wrapper around a remote EtherNetIP read assembly tool
 */

public class EtherNetIPReadAssemblyTool extends Tool
{
	/**
	 * Typed reference to the same remote object handed to the superclass, kept here so the port,
	 * offset and type calls can reach the EtherNetIP-specific interface.
	 */
	private IEtherNetIPReadAssemblyTool in_ = null;

	/**
	 * The remote reference goes to Tool and to in_, so shared Tool behaviour and the calls in this
	 * class act on one object.
	 */
	public EtherNetIPReadAssemblyTool(IEtherNetIPReadAssemblyTool in)
	{
		super(in);
		in_ = in;
	}


	/******************************************************************************************************************
	 *	ADD Methods
	 *****************************************************************************************************************/
	public ErrorType addListPort(String portName, DataType type, int maxListSize)
	{
		// Skips the remote call when the inherited status check fails, so the caller gets
		// kCommFailure at once and no exception handling runs.
		if (badStatus())
			return ErrorType.kCommFailure;

		// Overwritten by the remote result on success or by a failure code in each catch, so kOk
		// is never returned unless the remote side returned it.
		ErrorType err = ErrorType.kOk;
		try
		{
			// The remote call reports its own outcome, such as a rejected port name or type,
			// through the returned ErrorType, which is passed back unchanged.
			err = in_.AddListPort(portName, type, maxListSize);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			// A vanished remote object is recorded in status_ as kObjectDoesNotExist, unlike the
			// communication cases below, so the stored state tells the two kinds of failure apart.
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.addListPort()");
		}
		catch (TRANSIENT t)
		{
			// TRANSIENT and COMM_FAILURE are treated alike: both store kCommFailure in status_ and
			// return it.
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.addListPort()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.addListPort()");
		}
		catch (SystemException e) {
			// Must stay the last catch because the three exceptions above are subclasses of
			// SystemException, and Java rejects a subclass catch after its superclass. This branch
			// logs and returns kCommFailure but leaves status_ unchanged.
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.addListPort()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Same flow as addListPort, with no list size argument.
	 */
	public ErrorType addPort(String portName, DataType type)
	{
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;
		try
		{
			err = in_.AddPort(portName, type);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.addPort()");
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.addPort()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.addPort()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.addPort()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}


	/******************************************************************************************************************
	 *	GET Methods
	 *****************************************************************************************************************/

	public WTInteger getMaxListSize(String portName, ErrorTypeHolder err)
	{
		// Stays null on the early return and on every exception, so callers must check err or test
		// for null before using the result.
		WTInteger wt = null;

		if (badStatus())
		{
			// The holder is the only failure signal here, since the return value is null.
			err.value = ErrorType.kCommFailure;
			return wt;
		}

		try
		{
			// err goes to the remote call as an out parameter so the remote side can set it, and
			// the raw int is wrapped in a WTInteger only when the call returns without throwing.
			wt = new WTInteger(in_.GetMaxListSize(portName, err));
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.getMaxListSize()");
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.getMaxListSize()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.getMaxListSize()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.getMaxListSize()");
			err.value = ErrorType.kCommFailure;
		}

		// Example: if the remote side raises TRANSIENT, wt is still null, err.value is
		// kCommFailure and status_ is kCommFailure.
		return wt;
	}

	/**
	 * Same guard, wrapping and exception mapping as getMaxListSize, applied to the per-port string
	 * length.
	 */
	public WTInteger getStringLength(String portName, ErrorTypeHolder err)
	{
		WTInteger wt = null;

		if (badStatus())
		{
			err.value = ErrorType.kCommFailure;
			return wt;
		}

		try
		{
			wt = new WTInteger(in_.GetStringLength(portName, err));
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.getStringLength()");
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.getStringLength()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.getStringLength()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.getStringLength()");
			err.value = ErrorType.kCommFailure;
		}

		return wt;
	}

	/**
	 * Same pattern as getMaxListSize, keyed by port name, for the offset of a single port.
	 */
	public WTInteger getPortOffset(String portName, ErrorTypeHolder err)
	{
		WTInteger wt = null;

		if (badStatus())
		{
			err.value = ErrorType.kCommFailure;
			return wt;
		}

		try
		{
			wt = new WTInteger(in_.GetPortOffset(portName, err));
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.getPortOffset()");
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.getPortOffset()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.getPortOffset()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.getPortOffset()");
			err.value = ErrorType.kCommFailure;
		}

		return wt;
	}

	/**
	 * Takes no port name; the remote call returns one offset for the whole object. A null result
	 * with err set means no value was read.
	 */
	public WTInteger getOffset(ErrorTypeHolder err)
	{
		WTInteger wt = null;

		if (badStatus())
		{
			err.value = ErrorType.kCommFailure;
			return wt;
		}

		try
		{
			wt = new WTInteger(in_.GetOffset(err));
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.getOffset()");
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.getOffset()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.getOffset()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.getOffset()");
			err.value = ErrorType.kCommFailure;
		}

		return wt;
	}

	/**
	 * Returns the remote array as received, or null after the guard or an exception, so an empty
	 * array and a failure stay distinct.
	 */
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
			// The array comes straight from the remote call and is not wrapped, so its contents
			// are whatever the remote side returned.
			types = in_.GetSupportedTypes(err);
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.getSupportedTypes()");
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.getSupportedTypes()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.getSupportedTypes())");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.getSupportedTypes()");
			err.value = ErrorType.kCommFailure;
		}

		return types;
	}


	/******************************************************************************************************************
	 *	REMOVE Methods
	 *****************************************************************************************************************/

	public ErrorType removePort(String portName)
	{
		// Follows the same guard and exception mapping as the add methods. An unknown port name is
		// left to the remote side to report through the returned code.
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;
		try
		{
			err = in_.RemovePort(portName);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.removePort()");
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.removePort()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.removePort()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.removePort()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}


	/******************************************************************************************************************
	 *	SET Methods
	 *****************************************************************************************************************/

	public ErrorType setMaxListSize(String portName, int size)
	{
		// Same ErrorType pattern as addListPort. The size is forwarded unchecked, so any range
		// limit is enforced by the remote side.
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;
		try
		{
			err = in_.SetMaxListSize(portName, size);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.setMaxListSize()");
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.setMaxListSize()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.setMaxListSize()");
		}
		catch (SystemException e){
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.setMaxListSize()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * The string length is forwarded unchecked; a negative or oversized value is reported only
	 * through the remote result code.
	 */
	public ErrorType setStringLength(String portName, int stringLength)
	{
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;
		try
		{
			err = in_.SetStringLength(portName, stringLength);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.setStringLength()");
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.setStringLength()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.setStringLength()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.setStringLength()");
			err = ErrorType.kCommFailure;
		}

		return err;

	}

	/**
	 * Sets the object-wide offset that getOffset reads back, with the same guard and exception
	 * mapping as the other setters.
	 */
	public ErrorType setOffset(int offset)
	{
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;
		try
		{
			err = in_.SetOffset(offset);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.set()");
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.set()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.set()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.set()");
			err = ErrorType.kCommFailure;
		}

		return err;

	}

	/**
	 * Renames a port identified by oldName. Later calls that take a port name must use newName
	 * once this returns kOk.
	 */
	public ErrorType setPortName(String oldName, String newName)
	{
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;
		try
		{
			// Both names go to the remote side in one call, so a missing old name or a clashing
			// new name is reported only through its returned code.
			err = in_.SetPortName(oldName, newName);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.setPortName()");
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.setPortName()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.setPortName()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.setPortName()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Changes the data type of an existing port. getSupportedTypes lists the types the remote side
	 * reports, and the type is sent unchecked, so a mismatch comes back only as the remote error
	 * code.
	 */
	public ErrorType setPortType(String portName, DataType type)
	{
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;
		try
		{
			err = in_.SetPortType(portName, type);
		}
		catch (OBJECT_NOT_EXIST ne)
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.setPortType()");
		}
		catch (TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.setPortType()");
		}
		catch (COMM_FAILURE cf)
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.setPortType()");
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.setPortType()");
			err = ErrorType.kCommFailure;
		}

		// The result is kOk only when the remote call returned kOk; every local failure path has
		// already replaced it.
		return err;
	}

}
