/*
 * Client-side CORBA proxy for the vdm IHogOcrTool interface: each public method turns one Java
 * call into a two-way request named after the operation, or passes it straight to a servant in the
 * same ORB. Every method runs the same retry loop. When _is_local() is false, it writes the
 * in-arguments into the stream from _request, sends them with _invoke, then reads the return value
 * and, where there is one, the errType out-value. When it is true, it fetches the servant through
 * _servant_preinvoke with _opsClass and calls the same operation on it directly. A
 * RemarshalException or a null servant restarts the loop, and streams or servant are released in
 * finally blocks.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Extends ObjectImpl, so all transport goes through the Delegate the ORB installs on this object.
 * The stub keeps nothing per call in fields; its only fields are the ids list and the constant
 * _opsClass.
 */
public class _IHogOcrToolStub extends ObjectImpl implements vdm.IHogOcrTool
{

	private static final long serialVersionUID = 1L;

	/**
	 * Repository IDs reported by _ids(), in the form IDL:module/interface:version. The first names
	 * the interface this class implements, and the other two are further interfaces the object is
	 * reported to support.
	 */
	private String[] ids =
	{ "IDL:vdm/IHogOcrTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

@Override
public String[] _ids()
	{
		// Returns the field itself rather than a copy, so a caller that writes into the returned
		// array changes what every later _ids() call on this stub reports.
		return this.ids;
	}

	/**
	 * Passed as the expected type to every _servant_preinvoke call. The local branches cast
	 * _so.servant to this interface, so a colocated servant that does not implement it fails there
	 * with ClassCastException.
	 */
	public final static Class _opsClass = vdm.IHogOcrToolOperations.class;

	/**
	 * Sends filename, overwrite and saveAsXml in that order and returns the ErrorType from the
	 * reply. The write order must match the server's reads, so swapping the two boolean writes
	 * would silently exchange their meanings.
	 */
	@Override
public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		// The loop exists only for retries: each pass either returns, throws, or reaches continue
		// after a RemarshalException or a null ServantObject, and the next pass builds everything
		// afresh.
		while (true)
		{
			// _is_local() asks the delegate whether the target servant lives in this ORB. It is
			// re-checked on every pass, so a retried call can move between the remote and local
			// branches.
			if (!_is_local())
			{
				// Both streams start as null so the finally block can tell whether _request
				// succeeded and whether a reply stream was ever obtained.
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// The second argument true marks the request as two-way, so _invoke blocks
					// until the server's reply, carrying the ErrorType, arrives.
					_os = _request("Save", true);
					String filenameValue = filename;
					// In CDR a string goes out as a ulong length that counts a terminating null,
					// followed by the characters. For example, "a.xml" becomes length 6 and six
					// octets. Each boolean written after it takes one octet with no padding.
					_os.write_string(filenameValue);
					_os.write_boolean(overwrite);
					_os.write_boolean(saveAsXml);
					// _invoke transmits the request and returns the reply body. It throws
					// ApplicationException when the reply carries a user exception, and
					// RemarshalException when the ORB wants the request marshalled and sent again.
					_is = _invoke(_os);
					ErrorType _result;
					// The whole reply body is the return value, so one ErrorType read consumes it
					// and nothing else is read.
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					// RemarshalException means this marshalled request can no longer be used. The
					// finally block still releases this attempt's streams before the loop builds a
					// new request.
					continue;
				}
				catch (ApplicationException _ax)
				{
					// Save declares no user exceptions, so any exception id in the reply is
					// unexpected. The id is kept for the message, and the exception's stream is
					// closed before the RuntimeException is thrown.
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						// An IOException from the close is rethrown unchecked with only its text,
						// not as a chained cause.
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					// _os is still null only when _request itself threw, and then there is no
					// stream to close.
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					// Returns the reply stream to the ORB. This also runs while _is is still null,
					// when _invoke threw before producing a reply.
					_releaseReply(_is);
				}
			}
			else
			{
				// The operation name and _opsClass let the ORB decide whether this call may go
				// straight to the colocated servant. A null answer is not an error: control goes
				// back to the top of the loop and _is_local() is asked again.
				ServantObject _so = _servant_preinvoke("Save", _opsClass);
				if (_so == null)
				{
					continue;
				}
				// The servant is called through its operations interface with the caller's own
				// argument objects, so nothing is marshalled on this branch.
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.Save(filename, overwrite, saveAsXml);
					// ServantObjectExt is optional. When the ServantObject implements it, the ORB
					// is told the outcome before _servant_postinvoke runs.
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					// RuntimeException and Error are reported and rethrown unchanged. No checked
					// exception can reach here, because Save itself declares none and so the
					// servant call cannot declare any either.
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					// Runs after every non-null _servant_preinvoke, whether the servant returned
					// or threw, ending the span that preinvoke opened.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends name and returns the boolean sequence from the reply. The status does not come back as
	 * the return value; it is stored into errType.value.
	 */
	@Override
public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetEnumEnableFlags", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = _invoke(_os);
					boolean[] _result;
					// A CDR sequence is a ulong count followed by its elements. A reply with three
					// flags is therefore a count of 3 and then three one-octet booleans, and this
					// read must come before the ErrorType that follows it.
					_result = BooleanListHelper.read(_is);
					// The holder is filled only after the result was read. A null errType throws
					// NullPointerException here, after the reply has arrived; that exception
					// matches neither catch clause, so it passes through after the finally block.
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// On the local path the servant receives the caller's holder object itself and
					// is the one that sets its value.
					boolean[] _result = _localServant.GetEnumEnableFlags(name, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Takes no in-arguments, so the request body is empty. The reply carries a sequence of port
	 * descriptions, then the ErrorType destined for errType.
	 */
	@Override
public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetOutputs", true);
					// With nothing to write, the stream from _request goes straight to _invoke;
					// the operation name alone identifies what is asked.
					_is = _invoke(_os);
					IPortDescription[] _result;
					_result = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				// The name given here must be the same operation name used on the remote branch,
				// so both paths describe the same call to the ORB.
				ServantObject _so = _servant_preinvoke("GetOutputs", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					IPortDescription[] _result = _localServant.GetOutputs(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends setBreak as a single one-octet boolean and returns the ErrorType the server replies
	 * with.
	 */
	@Override
public ErrorType SetBreakpoint(boolean setBreak) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetBreakpoint", true);
					// write_boolean encodes true as octet 1 and false as octet 0.
					_os.write_boolean(setBreak);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetBreakpoint", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// No holder is involved, so the returned ErrorType is the only thing passed
					// back from the servant.
					ErrorType _result = _localServant.SetBreakpoint(setBreak);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * A two-way call with no arguments whose whole reply is one ErrorType. It still reaches the
	 * server with nothing written, because the operation name travels in the request header.
	 */
	@Override
public ErrorType RemoveAllChunks() {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("RemoveAllChunks", true);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.RemoveAllChunks();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends Abort with an empty body and returns the ErrorType. Because the request is two-way,
	 * the caller waits here until the server answers.
	 */
	@Override
public ErrorType Abort() {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Abort", true);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					// getId() gives the repository id of the user exception in the reply, and that
					// id is the whole text after "Unexpected exception " in the thrown message.
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Abort", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// The local servant runs on the calling thread, so Abort executes
					// synchronously between the preinvoke and postinvoke calls.
					ErrorType _result = _localServant.Abort();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends desc as one string and returns the ErrorType. Reading the value back takes a separate
	 * GetDescription request; nothing is cached in this stub.
	 */
	@Override
public ErrorType SetDescription(String desc) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetDescription", true);
					String descValue = desc;
					// An empty desc still marshals as length 1, covering only the terminating
					// null.
					_os.write_string(descValue);
					// A communication failure makes _invoke throw a CORBA system exception. That
					// exception is unchecked and not caught here, so it propagates after the
					// finally block has run.
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetDescription", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.SetDescription(desc);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends chunkId and returns the byte sequence from the reply, putting the status into
	 * errType.value.
	 */
	@Override
public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetUserChunk", true);
					String chunkIdValue = chunkId;
					_os.write_string(chunkIdValue);
					_is = _invoke(_os);
					byte[] _result;
					// The octet sequence is a ulong count followed by raw bytes. A 4-byte chunk
					// arrives as a count of 4 and four octets, with the ErrorType read right after
					// them.
					_result = UserChunkHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetUserChunk", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// On the local path the array comes straight from the servant's return, with
					// no marshalling in between.
					byte[] _result = _localServant.GetUserChunk(chunkId, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * An empty-body two-way call returning only the ErrorType. As with every operation here, the
	 * loop may send it again if the ORB raises RemarshalException before a reply is read.
	 */
	@Override
public ErrorType Retrain() {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Retrain", true);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Retrain", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// If the servant throws, the exception reaches the caller after
					// exceptionalCompletion and _servant_postinvoke, and no ErrorType is returned
					// at all.
					ErrorType _result = _localServant.Retrain();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the WTToolStatus read by its helper and stores the ErrorType that follows it in
	 * errType.
	 */
	@Override
public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetToolStatus", true);
					_is = _invoke(_os);
					WTToolStatus _result;
					// The helper consumes exactly the status's own encoding, leaving the stream
					// positioned at the ErrorType for the next read.
					_result = WTToolStatusHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetToolStatus", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// Locally the servant both returns the status and fills the holder, so the two
					// arrive in one Java call rather than as consecutive reads.
					WTToolStatus _result = _localServant.GetToolStatus(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends inputName and returns a string sequence from the reply, storing the status in errType.
	 */
	@Override
public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetInputSources", true);
					String inputNameValue = inputName;
					_os.write_string(inputNameValue);
					_is = _invoke(_os);
					String[] _result;
					// Each element is a CDR string. A reply holding "a" and "bc" is a count of 2,
					// then a length of 2 with two octets, padding to the next 4-byte boundary,
					// then a length of 3 with three octets.
					_result = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetInputSources", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String[] _result = _localServant.GetInputSources(inputName, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends a name, a DataType value and an Any, in the IDL parameter order, and returns the
	 * ErrorType from the reply.
	 */
	@Override
public ErrorType SetData(String name, DataType type, Any data) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetData", true);
					String nameValue = name;
					_os.write_string(nameValue);
					// The DataType is encoded before the Any, so the server reads the declared
					// type ahead of the value.
					DataTypeHelper.write(_os, type);
					// write_any writes the Any's TypeCode followed by its value, so the payload
					// describes its own type independently of the type argument.
					_os.write_any(data);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetData", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.SetData(name, type, data);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Another empty-body call whose reply is a single ErrorType.
	 */
	@Override
public ErrorType LoadData() {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("LoadData", true);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("LoadData", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// Between preinvoke and postinvoke the ORB treats the servant as in use. The
					// finally block below closes that span even when LoadData throws.
					ErrorType _result = _localServant.LoadData();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * No in-arguments and a single ErrorType in the reply; apart from the operation name on both
	 * branches, it is laid out exactly like LoadData.
	 */
	@Override
public ErrorType Reset() {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Reset", true);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Reset", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.Reset();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends chunkId followed by the chunk bytes and returns the ErrorType from the reply.
	 */
	@Override
public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("AddUserChunk", true);
					String chunkIdValue = chunkId;
					_os.write_string(chunkIdValue);
					// The helper writes a length and then the octets. A 10-byte chunk costs a
					// 4-octet count, after any padding needed to align it, plus 10 octets of data.
					UserChunkHelper.write(_os, chunk);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("AddUserChunk", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.AddUserChunk(chunkId, chunk);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same reply layout as GetOutputs, a port-description sequence and then the ErrorType for
	 * errType, under a different operation name.
	 */
	@Override
public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetInputsAndOutputs", true);
					_is = _invoke(_os);
					IPortDescription[] _result;
					_result = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// The holder passed in is the one the servant fills, so after return
					// errType.value holds whatever the servant stored there.
					IPortDescription[] _result = _localServant.GetInputsAndOutputs(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads the result with read_string and then the ErrorType into errType.
	 */
	@Override
public String GetName(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetName", true);
					_is = _invoke(_os);
					String _result;
					// read_string returns the characters without the terminating null that CDR
					// places on the wire.
					_result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetName", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String _result = _localServant.GetName(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Marshals exactly as SetData does, with the name, DataType and Any in that order, but under
	 * the operation name SetProperty; the server tells the two apart only by that name.
	 */
	@Override
public ErrorType SetProperty(String name, DataType type, Any data) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetProperty", true);
					String nameValue = name;
					_os.write_string(nameValue);
					DataTypeHelper.write(_os, type);
					// The Any must carry a TypeCode for write_any to encode it.
					_os.write_any(data);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetProperty", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.SetProperty(name, type, data);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * A string result followed by errType, the same layout as GetName under a different operation.
	 */
	@Override
public String GetFullName(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetFullName", true);
					_is = _invoke(_os);
					String _result;
					_result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetFullName", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String _result = _localServant.GetFullName(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * No arguments, and only an ErrorType comes back; whatever the server changes stays on the
	 * server side, and nothing of it returns in the reply.
	 */
	@Override
public ErrorType ReorderTrainCharBox() {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("ReorderTrainCharBox", true);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("ReorderTrainCharBox", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// The local call has the same signature shape, with no arguments and an
					// ErrorType result, so the servant's answer is returned unchanged.
					ErrorType _result = _localServant.ReorderTrainCharBox();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends portName and returns a 32-bit count, with the status in errType.
	 */
	@Override
public int GetWriteCount(String portName, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetWriteCount", true);
					String portNameValue = portName;
					_os.write_string(portNameValue);
					_is = _invoke(_os);
					int _result;
					// read_long reads an IDL long, a signed 32-bit value that maps exactly onto
					// Java int, so any value from -2147483648 to 2147483647 comes through
					// unchanged.
					_result = _is.read_long();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetWriteCount", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					int _result = _localServant.GetWriteCount(portName, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends name and returns a string sequence with the status in errType, in the same reply
	 * layout as GetInputSources.
	 */
	@Override
public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetEnumNames", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = _invoke(_os);
					String[] _result;
					_result = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetEnumNames", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String[] _result = _localServant.GetEnumNames(name, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends name and returns an ImageTypesSupported decoded by its helper; errType receives the
	 * status that follows it.
	 */
	@Override
public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetImageTypesSupported", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = _invoke(_os);
					ImageTypesSupported _result;
					// The helper must consume the whole encoded value, or the ErrorType read next
					// would start at the wrong offset.
					_result = ImageTypesSupportedHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ImageTypesSupported _result = _localServant.GetImageTypesSupported(name, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends outputName, returns the string sequence from the reply and sets errType. The local
	 * branch passes outputName and the holder straight to the servant.
	 */
	@Override
public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetOutputDestinations", true);
					String outputNameValue = outputName;
					_os.write_string(outputNameValue);
					_is = _invoke(_os);
					String[] _result;
					_result = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String[] _result = _localServant.GetOutputDestinations(outputName, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the description string from the reply and then fills errType. It is a separate
	 * request from SetDescription, and nothing links the two calls on this side.
	 */
	@Override
public String GetDescription(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetDescription", true);
					_is = _invoke(_os);
					String _result;
					_result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetDescription", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String _result = _localServant.GetDescription(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Another argument-free query returning a port-description sequence, with the status in
	 * errType.
	 */
	@Override
public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetDataPorts", true);
					_is = _invoke(_os);
					IPortDescription[] _result;
					_result = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetDataPorts", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					IPortDescription[] _result = _localServant.GetDataPorts(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a port-description sequence and sets errType. If the reply carries a user exception,
	 * errType is left untouched, because the holder is written only after the result has been
	 * read.
	 */
	@Override
public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetPropertyPorts", true);
					_is = _invoke(_os);
					IPortDescription[] _result;
					_result = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends name and a DataType, then reads an Any back. The type argument only travels to the
	 * server; the caller must inspect the returned Any's own TypeCode to extract the value.
	 */
	@Override
public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetProperty", true);
					String nameValue = name;
					_os.write_string(nameValue);
					DataTypeHelper.write(_os, type);
					_is = _invoke(_os);
					Any _result;
					// read_any reads a TypeCode first and then a value of that type, so the
					// returned Any can hold whichever IDL type the server chose.
					_result = _is.read_any();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetProperty", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					Any _result = _localServant.GetProperty(name, type, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns a 32-bit unsigned value, with the status in errType.
	 */
	@Override
public int GetLastRunTime(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetLastRunTime", true);
					_is = _invoke(_os);
					int _result;
					// read_ulong puts an unsigned 32-bit value into a signed Java int. A wire
					// value of 3,000,000,000 therefore arrives as -1,294,967,296, and
					// Integer.toUnsignedLong turns it back into the unsigned number.
					_result = _is.read_ulong();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetLastRunTime", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					int _result = _localServant.GetLastRunTime(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * An argument-free call whose reply is a single ErrorType.
	 */
	@Override
public ErrorType AutoSegment() {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("AutoSegment", true);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("AutoSegment", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// The servant's ErrorType is returned as-is; the stub neither checks nor
					// translates it on either branch.
					ErrorType _result = _localServant.AutoSegment();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends name and returns a WTImage decoded by its helper, followed by the status for errType;
	 * the whole image arrives in this one reply body.
	 */
	@Override
public WTImage GetImageData(String name, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetImageData", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = _invoke(_os);
					WTImage _result;
					// The image is fully unmarshalled before the reply stream is released in the
					// finally block, so the returned value does not depend on that stream.
					_result = WTImageHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetImageData", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					WTImage _result = _localServant.GetImageData(name, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends waitForComplete as one boolean and returns the ErrorType. The stub itself waits for
	 * the reply whatever the flag says, because the request is two-way.
	 */
	@Override
public ErrorType Run(boolean waitForComplete) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Run", true);
					_os.write_boolean(waitForComplete);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Run", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// Locally the flag is passed through unchanged, and the call returns when the
					// servant's Run returns.
					ErrorType _result = _localServant.Run(waitForComplete);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns an IToolClassInfo decoded by its helper, with the status in errType.
	 */
	@Override
public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetToolInfo", true);
					_is = _invoke(_os);
					IToolClassInfo _result;
					_result = IToolClassInfoHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetToolInfo", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					IToolClassInfo _result = _localServant.GetToolInfo(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends name as one string and returns the ErrorType; reading a name back takes a separate
	 * GetName or GetFullName request.
	 */
	@Override
public ErrorType SetName(String name) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetName", true);
					String nameValue = name;
					_os.write_string(nameValue);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetName", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.SetName(name);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends only chunkId and returns the ErrorType; unlike AddUserChunk and SetUserChunk, no byte
	 * sequence follows the id.
	 */
	@Override
public ErrorType RemoveUserChunk(String chunkId) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("RemoveUserChunk", true);
					String chunkIdValue = chunkId;
					_os.write_string(chunkIdValue);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.RemoveUserChunk(chunkId);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * A remote operation named ToString, distinct from Object.toString() because Java names are
	 * case-sensitive. It sends no arguments, reads a string, then fills errType.
	 */
	@Override
public String ToString(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("ToString", true);
					_is = _invoke(_os);
					String _result;
					_result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("ToString", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String _result = _localServant.ToString(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * A port-description sequence plus the status, in the same layout as GetOutputs and
	 * GetInputsAndOutputs.
	 */
	@Override
public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetInputs", true);
					_is = _invoke(_os);
					IPortDescription[] _result;
					_result = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetInputs", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					IPortDescription[] _result = _localServant.GetInputs(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads a one-octet boolean result and then the ErrorType into errType.
	 */
	@Override
public boolean IsBreakpointSet(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("IsBreakpointSet", true);
					_is = _invoke(_os);
					boolean _result;
					// read_boolean maps octet 0 to false and octet 1 to true.
					_result = _is.read_boolean();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("IsBreakpointSet", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					boolean _result = _localServant.IsBreakpointSet(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Marshals exactly like AddUserChunk, the id and then the bytes, but under the operation name
	 * SetUserChunk.
	 */
	@Override
public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetUserChunk", true);
					String chunkIdValue = chunkId;
					_os.write_string(chunkIdValue);
					UserChunkHelper.write(_os, chunk);
					_is = _invoke(_os);
					ErrorType _result;
					_result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetUserChunk", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					ErrorType _result = _localServant.SetUserChunk(chunkId, chunk);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the ids the server reports as a string sequence, with the status in errType.
	 */
	@Override
public String[] GetAllChunkIds(ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetAllChunkIds", true);
					_is = _invoke(_os);
					String[] _result;
					_result = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					String[] _result = _localServant.GetAllChunkIds(errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same wire shape as GetProperty: the name and DataType go out, an Any and the ErrorType come
	 * back, under the operation name GetData.
	 */
	@Override
public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetData", true);
					String nameValue = name;
					_os.write_string(nameValue);
					DataTypeHelper.write(_os, type);
					_is = _invoke(_os);
					Any _result;
					_result = _is.read_any();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch (RemarshalException _rx)
				{
					continue;
				}
				catch (ApplicationException _ax)
				{
					String _id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					if (_os != null)
					{
						try
						{
							_os.close();
						}
						catch (IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetData", _opsClass);
				if (_so == null)
				{
					continue;
				}
				vdm.IHogOcrToolOperations _localServant = (vdm.IHogOcrToolOperations) _so.servant;
				try
				{
					// The servant returns the Any and fills errType in one call, so on this branch
					// there is no read order to keep.
					Any _result = _localServant.GetData(name, type, errType);
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _result;
				}
				catch (RuntimeException re)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				}
				catch (Error err)
				{
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
