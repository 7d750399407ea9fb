/*
 * Client-side proxy for the IPassFailTool CORBA interface: each public method either sends its
 * arguments to a remote servant or calls a servant in the same ORB directly, and returns what
 * comes back. Every method runs the same loop. _is_local picks the path. The remote path builds a
 * request with _request, sends it with _invoke, decodes the return value and then any
 * ErrorTypeHolder out value, and releases both streams in finally. The local path brackets a
 * direct call to IPassFailToolOperations between _servant_preinvoke and _servant_postinvoke. A
 * RemarshalException, or a null ServantObject, sends control back to the loop top for a fresh
 * attempt, and the helper classes fix each type's wire layout, so write and read order is part of
 * the protocol.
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
 * ObjectImpl supplies _request, _invoke, _is_local, _releaseReply and the servant pre/post calls
 * by forwarding them to the Delegate installed with _set_delegate; until a delegate is installed
 * those calls fail, so the stub is only usable once bound to an object reference. Implementing
 * IPassFailTool lets callers hold it wherever that interface is expected.
 */
public class _IPassFailToolStub extends ObjectImpl implements IPassFailTool 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Creates an unbound stub with no delegate; the ORB or a narrowing helper must attach one
	 * before any remote or local call can succeed.
	 */
	public _IPassFailToolStub()
	{
		super();
	}
	
	/**
	 * Hands the ORB this stub's repository ids so type checks such as _is_a can match a reference
	 * against IPassFailTool or either of its base interfaces.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Repository ids ordered from the most specific interface to its bases, so a reference to this
	 * stub also satisfies checks for ITool and IVdmObject; the first entry is the one that names
	 * this interface itself.
	 */
	private String __ids[] = {
		"IDL:vdm/IPassFailTool:1.0",
		"IDL:vdm/ITool:1.0",
		"IDL:vdm/IVdmObject:1.0"
	};
	/**
	 * Passed to every _servant_preinvoke call as the type the colocated servant must implement;
	 * the cast of _so.servant to IPassFailToolOperations on each local path relies on the ORB
	 * honouring this class.
	 */
	public static final Class _opsClass = IPassFailToolOperations.class;


	/**
	 * Sends toolName as one CORBA string and returns the ErrorType decoded from the reply; there
	 * are no out parameters, so nothing else is read.
	 */
	public ErrorType SetPassTool(String toolName)
	{
		// The loop leaves only through a return or a thrown exception; a swallowed
		// RemarshalException or a null ServantObject starts another pass that checks locality
		// again.
		while(true)
		{
			// _is_local asks the delegate whether the target servant lives in this ORB; false
			// means the call has to be marshalled and sent.
			if (!this._is_local())
			{
				// Both streams start as null so the finally block can tell which of them were
				// actually obtained before a failure.
				InputStream _is = null;
				OutputStream _os = null;
				// A RemarshalException raised anywhere in this try is caught with an empty body,
				// so finally still closes the streams and the loop builds and sends a completely
				// new request; an ApplicationException is turned into a RuntimeException instead.
				try
				{
					// The true argument marks the request as expecting a response, so _invoke
					// below blocks until the server answers; the returned stream already carries
					// the request header and receives only the arguments.
					_os = _request("SetPassTool", true);
					String toolName_value = toolName;
					// Arguments go out in declaration order with no names attached, so the server
					// reads them purely by position.
					_os.write_string(toolName_value);
					// Sends the request and returns a stream positioned at the start of the reply
					// body; CORBA system exceptions raised here are unchecked and not caught, so
					// they leave the method after finally runs.
					_is = this._invoke(_os);
					// ErrorTypeHelper holds the wire layout of ErrorType, so the decoding here
					// must match how the server encoded its return value.
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					// The repository id names the user exception the server raised; this operation
					// maps none, so the id only serves as the message of the RuntimeException.
					String id = _ax.getId();
					try
					{
						// The exception's reply stream is closed before throwing so it is not left
						// open; if closing fails, the IOException text replaces the repository id
						// in the thrown message.
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						// IOException is checked and the method declares no throws clause, so the
						// failure has to be wrapped in an unchecked RuntimeException.
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					// Reached only after the close succeeded; this RuntimeException escapes the
					// while loop, so an application exception is never retried.
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					// _os is still null when _request itself threw, and then there is nothing to
					// close.
					if(_os != null)
					{
						try
						{
							// Runs on success, on retry and on failure alike, so each attempt
							// closes its own request stream before the next pass creates another.
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					// Gives the reply stream back to the ORB once decoding is over; it is also
					// called when _is is still null because the request failed before any reply
					// arrived.
					this._releaseReply(_is);
				}
			}
			else
			{
				// Returns a ServantObject wrapping the colocated servant, or null when the ORB
				// cannot perform a local call at this moment; a non-null result must be matched by
				// _servant_postinvoke.
				ServantObject _so = _servant_preinvoke("SetPassTool", _opsClass);
				// A null _so skips the call entirely and the loop runs again, where _is_local may
				// now choose the remote path.
				if (_so != null)
				{
					// The cast depends on _opsClass having been given to _servant_preinvoke, so
					// the servant is expected to implement IPassFailToolOperations.
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// The argument is handed over as the same Java object, with no
							// marshalling, so the servant receives exactly the caller's reference.
							ErrorType _out = _localServant.SetPassTool(toolName);
							// Only ServantObjectExt carries completion callbacks; they tell the
							// ORB how the local call ended, and a plain ServantObject skips the
							// notice.
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							// The same RuntimeException instance is rethrown after being reported,
							// so the caller sees the servant's own exception rather than a wrapped
							// one.
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							// Errors are reported to the ORB and rethrown unchanged in the same
							// way as runtime exceptions; checked exceptions cannot arise because
							// the operation declares none.
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						// Runs whether the servant returned or threw, so every successful
						// _servant_preinvoke is balanced by exactly one _servant_postinvoke after
						// the completion notice.
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends filename as a string followed by overwrite and saveAsXml as two CDR booleans, then
	 * returns the ErrorType read from the reply.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Save", true);
					String filename_value = filename;
					// The two booleans that follow carry no names on the wire, only position:
					// writing saveAsXml before overwrite would still compile, but the server would
					// read each value as the other parameter.
					_os.write_string(filename_value);
					_os.write_boolean(overwrite);
					_os.write_boolean(saveAsXml);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				// Local path for Save: the three Java values go straight to the servant in
				// declaration order, with nothing encoded in between.
				ServantObject _so = _servant_preinvoke("Save", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							ErrorType _out = _localServant.Save(filename, overwrite, saveAsXml);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends name and returns a boolean array decoded by BooleanListHelper, while the operation
	 * status comes back through errType; errType must be non-null, because the remote path assigns
	 * errType.value and the local path passes the holder object on.
	 */
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetEnumEnableFlags", true);
					String name_value = name;
					_os.write_string(name_value);
					_is = this._invoke(_os);
					// The reply body holds the return value first and the out parameter after it,
					// so the array has to be read before the ErrorType; swapping the two reads
					// would decode the bytes of one as the other.
					boolean _result[] = BooleanListHelper.read(_is);
					// With a null errType this line throws NullPointerException after the array
					// has already been decoded; finally still releases both streams, and the
					// result is lost.
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// On the local path the caller's holder object goes to the servant
							// itself, so whatever value the servant stores in it is what the
							// caller sees after return.
							boolean _out[] = _localServant.GetEnumEnableFlags(name, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends a request with no arguments; the reply carries an IPortDescription sequence followed
	 * by the ErrorType out value.
	 */
	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// With no in-arguments nothing is written between _request and _invoke, so the
					// request carries only its header.
					_os = _request("GetOutputs", true);
					_is = this._invoke(_os);
					// IPortListHelper decodes the port sequence, which has to come off the stream
					// before the trailing ErrorType is read.
					IPortDescription _result[] = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetOutputs", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// The array returned by the servant is passed back to the caller as
							// is; on the remote path the caller instead gets an array freshly
							// built by IPortListHelper.
							IPortDescription _out[] = _localServant.GetOutputs(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Marshals the single setBreak flag as one CDR boolean and returns the decoded ErrorType; no
	 * out parameter exists, so only the return value is read.
	 */
	public ErrorType SetBreakpoint(boolean setBreak)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetBreakpoint", true);
					// CDR writes a boolean as one octet, so this request body holds exactly one
					// value after the header.
					_os.write_boolean(setBreak);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetBreakpoint", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the boolean is passed by value, so the servant cannot
							// change the caller's variable.
							ErrorType _out = _localServant.SetBreakpoint(setBreak);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends an argument-free request named RemoveAllChunks; the only data that crosses the wire is
	 * the ErrorType in the reply.
	 */
	public ErrorType RemoveAllChunks()
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// The operation name must match the name the server dispatches on exactly,
					// case included; a wrong spelling compiles fine and is only rejected by the
					// server when called.
					_os = _request("RemoveAllChunks", true);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: nothing is passed and only the servant's ErrorType comes
							// back, bracketed by the same pre and post calls as every other
							// operation.
							ErrorType _out = _localServant.RemoveAllChunks();
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends oldName and then newName as two strings, and returns the ErrorType from the reply.
	 */
	public ErrorType SetPortName(String oldName, String newName)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetPortName", true);
					String oldName_value = oldName;
					// oldName must be written before newName; the server reads them by position,
					// so swapping these writes would swap the two names on the server.
					_os.write_string(oldName_value);
					String newName_value = newName;
					_os.write_string(newName_value);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetPortName", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path keeps the same argument order as the two writes on the
							// remote path.
							ErrorType _out = _localServant.SetPortName(oldName, newName);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends portName as one string and returns the ErrorType decoded from the reply.
	 */
	public ErrorType RemovePort(String portName)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// Each retry after a RemarshalException calls _request again, so the port name
					// is written once more onto a fresh stream rather than reused.
					_os = _request("RemovePort", true);
					String portName_value = portName;
					_os.write_string(portName_value);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("RemovePort", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path hands portName over directly; no string encoding takes
							// place.
							ErrorType _out = _localServant.RemovePort(portName);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free operation returning ErrorType; as elsewhere, a RemarshalException makes the
	 * loop build and send a fresh Abort request from scratch.
	 */
	public ErrorType Abort()
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Abort", true);
					// _invoke blocks until the reply arrives, because the request was created with
					// a response expected.
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Abort", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// A servant exception on the local path is reported through
							// exceptionalCompletion and rethrown, never turned into an ErrorType
							// value.
							ErrorType _out = _localServant.Abort();
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends desc as a CORBA string and returns the ErrorType from the reply.
	 */
	public ErrorType SetDescription(String desc)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetDescription", true);
					String desc_value = desc;
					_os.write_string(desc_value);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetDescription", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: desc is passed as the same String reference, and the
							// returned ErrorType is the servant's own object.
							ErrorType _out = _localServant.SetDescription(desc);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends no arguments and reads a string return value followed by the ErrorType out value into
	 * errType.
	 */
	public String GetPassTool(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetPassTool", true);
					_is = this._invoke(_os);
					// read_string decodes the return value, which precedes the out parameter in
					// the reply body, so it has to be read first.
					String _result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetPassTool", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// The servant fills errType directly on this path; the stub itself
							// never writes errType.value here.
							String _out = _localServant.GetPassTool(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends chunkId and receives a byte array decoded by UserChunkHelper, followed by the
	 * ErrorType written into errType.
	 */
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetUserChunk", true);
					String chunkId_value = chunkId;
					_os.write_string(chunkId_value);
					_is = this._invoke(_os);
					// UserChunkHelper defines the layout of the byte sequence; the ErrorType
					// follows right after it in the reply, so both reads have to stay in this
					// order.
					byte _result[] = UserChunkHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetUserChunk", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// The byte array returned by the servant reaches the caller as the
							// same object, whereas the remote path builds a new array from the
							// reply bytes.
							byte _out[] = _localServant.GetUserChunk(chunkId, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request named Retrain whose reply holds only an ErrorType.
	 */
	public ErrorType Retrain()
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Retrain", true);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Retrain", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the servant's return value is handed back only after
							// normalCompletion, when the ServantObject supports it.
							ErrorType _out = _localServant.Retrain();
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends no arguments and decodes a WTToolStatus return value, then the ErrorType out value.
	 */
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetToolStatus", true);
					_is = this._invoke(_os);
					// WTToolStatusHelper reads however many bytes its type needs, leaving the
					// stream at the start of the ErrorType that follows.
					WTToolStatus _result = WTToolStatusHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetToolStatus", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's WTToolStatus object without
							// decoding it.
							WTToolStatus _out = _localServant.GetToolStatus(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends inputName and receives a string array through StringListHelper, then the ErrorType
	 * into errType.
	 */
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetInputSources", true);
					String inputName_value = inputName;
					_os.write_string(inputName_value);
					_is = this._invoke(_os);
					// The string sequence precedes the out parameter in the reply, so
					// StringListHelper must consume it before ErrorTypeHelper runs.
					String _result[] = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetInputSources", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: inputName and the holder are passed through, and the
							// servant's array is returned as is.
							String _out[] = _localServant.GetInputSources(inputName, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Marshals name as a string, type through DataTypeHelper and data as a CORBA any, then returns
	 * the ErrorType; the any carries its own TypeCode, so its contents are self-described apart
	 * from the separate DataType argument.
	 */
	public ErrorType SetData(String name, DataType type, Any data)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetData", true);
					String name_value = name;
					_os.write_string(name_value);
					// DataTypeHelper defines how the DataType value is encoded; it has to sit
					// between the name and the any because the server reads the three in that
					// order.
					DataTypeHelper.write(_os, type);
					// write_any writes the Any's TypeCode followed by its value, so the receiver
					// can decode it without knowing its contents in advance.
					_os.write_any(data);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetData", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path passes the same Any object to the servant, so no TypeCode
							// round trip happens.
							ErrorType _out = _localServant.SetData(name, type, data);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request named LoadData; the reply holds only the returned ErrorType.
	 */
	public ErrorType LoadData()
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("LoadData", true);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("LoadData", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the call runs on the caller's thread between
							// _servant_preinvoke and _servant_postinvoke.
							ErrorType _out = _localServant.LoadData();
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request named Reset; like the other no-argument operations it differs from
	 * them only in the operation name sent.
	 */
	public ErrorType Reset()
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("Reset", true);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Reset", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the servant's ErrorType is returned after the ORB has
							// been told of normal completion.
							ErrorType _out = _localServant.Reset();
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Same wire layout as SetPassTool, one string in and an ErrorType out, but dispatched under
	 * the SetFailTool name.
	 */
	public ErrorType SetFailTool(String toolName)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetFailTool", true);
					String toolName_value = toolName;
					_os.write_string(toolName_value);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetFailTool", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: toolName goes to the servant's SetFailTool, not
							// SetPassTool; the two differ only in the operation invoked.
							ErrorType _out = _localServant.SetFailTool(toolName);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends chunkId as a string and chunk as a byte sequence through UserChunkHelper, then returns
	 * the ErrorType.
	 */
	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("AddUserChunk", true);
					String chunkId_value = chunkId;
					_os.write_string(chunkId_value);
					// The byte sequence follows the id on the wire; the server reads the id first,
					// so the order of these two writes must stay as it is.
					UserChunkHelper.write(_os, chunk);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("AddUserChunk", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path passes the caller's array itself to the servant, whereas
							// the remote path sends a copy of its bytes; later changes to the
							// array by either side are shared only on this path.
							ErrorType _out = _localServant.AddUserChunk(chunkId, chunk);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends no arguments and reads an IPortDescription sequence followed by the ErrorType out
	 * value.
	 */
	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetInputsAndOutputs", true);
					_is = this._invoke(_os);
					IPortDescription _result[] = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// The servant fills both the return value and errType directly; the
							// stub only passes them through.
							IPortDescription _out[] = _localServant.GetInputsAndOutputs(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request; the reply is a string return value followed by the ErrorType that is
	 * stored in errType.
	 */
	public String GetName(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetName", true);
					_is = this._invoke(_os);
					// The string return value is decoded before the out parameter because it comes
					// first in the reply body.
					String _result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetName", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							String _out = _localServant.GetName(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Layout identical to SetData (name, DataType, any) but dispatched as SetProperty, so the
	 * server routes it to a different operation.
	 */
	public ErrorType SetProperty(String name, DataType type, Any data)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetProperty", true);
					String name_value = name;
					_os.write_string(name_value);
					// The DataType is written between the name and the any; the server decodes the
					// three by position.
					DataTypeHelper.write(_os, type);
					_os.write_any(data);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetProperty", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path passes name, type and the same Any object to the
							// servant's SetProperty.
							ErrorType _out = _localServant.SetProperty(name, type, data);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request that reads a string return value and then the ErrorType out value into
	 * errType.
	 */
	public String GetFailTool(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetFailTool", true);
					_is = this._invoke(_os);
					String _result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetFailTool", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's string and leaves errType to the
							// servant.
							String _out = _localServant.GetFailTool(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request; reads a string return value followed by the ErrorType out value.
	 */
	public String GetFullName(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetFullName", true);
					_is = this._invoke(_os);
					String _result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetFullName", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the servant's string comes back unchanged after the
							// completion notice.
							String _out = _localServant.GetFullName(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends portName and reads an int return value, then the ErrorType out value into errType.
	 */
	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetWriteCount", true);
					String portName_value = portName;
					_os.write_string(portName_value);
					_is = this._invoke(_os);
					// read_long decodes a 32-bit signed CORBA long, which maps one to one onto
					// Java int, so every value the server sends arrives unchanged.
					int _result = _is.read_long();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetWriteCount", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's int directly; the value never
							// passes through a CORBA long.
							int _out = _localServant.GetWriteCount(portName, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends name and receives a string array through StringListHelper, followed by the ErrorType
	 * into errType.
	 */
	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetEnumNames", true);
					String name_value = name;
					_os.write_string(name_value);
					_is = this._invoke(_os);
					String _result[] = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetEnumNames", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's array object directly.
							String _out[] = _localServant.GetEnumNames(name, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends name and decodes an ImageTypesSupported return value through its helper, then the
	 * ErrorType out value.
	 */
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetImageTypesSupported", true);
					String name_value = name;
					_os.write_string(name_value);
					_is = this._invoke(_os);
					// ImageTypesSupportedHelper must consume exactly the bytes of its value so
					// that ErrorTypeHelper starts at the right position.
					ImageTypesSupported _result = ImageTypesSupportedHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's ImageTypesSupported object without
							// any encoding.
							ImageTypesSupported _out = _localServant.GetImageTypesSupported(name, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends outputName and receives a string array through StringListHelper, then the ErrorType
	 * into errType.
	 */
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetOutputDestinations", true);
					String outputName_value = outputName;
					_os.write_string(outputName_value);
					_is = this._invoke(_os);
					String _result[] = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: outputName and errType are passed on and the servant's
							// array is returned.
							String _out[] = _localServant.GetOutputDestinations(outputName, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request that reads a string return value and then the ErrorType out value.
	 */
	public String GetDescription(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetDescription", true);
					_is = this._invoke(_os);
					String _result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetDescription", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the servant's string is returned after normalCompletion
							// when supported.
							String _out = _localServant.GetDescription(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request whose reply is an IPortDescription sequence followed by the ErrorType
	 * out value.
	 */
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetDataPorts", true);
					_is = this._invoke(_os);
					IPortDescription _result[] = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetDataPorts", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's array itself.
							IPortDescription _out[] = _localServant.GetDataPorts(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Same layout as GetDataPorts, an IPortDescription sequence then an ErrorType, but dispatched
	 * under the GetPropertyPorts name.
	 */
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetPropertyPorts", true);
					_is = this._invoke(_os);
					IPortDescription _result[] = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the holder and the returned array pass between caller
							// and servant without any encoding.
							IPortDescription _out[] = _localServant.GetPropertyPorts(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends name and a DataType but no value, then reads an Any return value followed by the
	 * ErrorType out value.
	 */
	public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetProperty", true);
					String name_value = name;
					_os.write_string(name_value);
					// Only two in-arguments are written here, compared with three in SetProperty;
					// the request ends after the DataType.
					DataTypeHelper.write(_os, type);
					_is = this._invoke(_os);
					// read_any reads the TypeCode and then the value, so the returned Any is
					// self-describing whatever type the server put in it.
					Any _result = _is.read_any();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetProperty", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's own Any object without copying it
							// through a stream.
							Any _out = _localServant.GetProperty(name, type, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request that reads a 32-bit unsigned return value into an int, then the
	 * ErrorType out value.
	 */
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetLastRunTime", true);
					_is = this._invoke(_os);
					// Java has no unsigned int, so values above 2147483647 come out negative: a
					// server value of 3000000000 reads as 3000000000 minus 4294967296, which is
					// -1294967296; callers wanting the unsigned value can use
					// Integer.toUnsignedLong.
					int _result = _is.read_ulong();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetLastRunTime", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's int as is, with no unsigned round
							// trip.
							int _out = _localServant.GetLastRunTime(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends name and decodes a WTImage return value through WTImageHelper, then the ErrorType out
	 * value.
	 */
	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetImageData", true);
					String name_value = name;
					_os.write_string(name_value);
					_is = this._invoke(_os);
					// The WTImage value precedes the out parameter in the reply, so it must be
					// fully read before ErrorTypeHelper runs.
					WTImage _result = WTImageHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetImageData", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's WTImage object directly.
							WTImage _out = _localServant.GetImageData(name, errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends waitForComplete as one boolean and returns the ErrorType from the reply.
	 */
	public ErrorType Run(boolean waitForComplete)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// The true flag asks for a reply, so on the remote path this call always waits
					// for the server's answer; waitForComplete is just a value passed to the
					// server and does not change how the stub itself waits.
					_os = _request("Run", true);
					_os.write_boolean(waitForComplete);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("Run", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: the call runs synchronously on the caller's thread,
							// whatever the value of waitForComplete.
							ErrorType _out = _localServant.Run(waitForComplete);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request that decodes an IToolClassInfo return value through its helper,
	 * followed by the ErrorType out value.
	 */
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetToolInfo", true);
					_is = this._invoke(_os);
					IToolClassInfo _result = IToolClassInfoHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetToolInfo", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns whatever IToolClassInfo the servant supplies,
							// with errType filled by the servant.
							IToolClassInfo _out = _localServant.GetToolInfo(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends name as one string and returns the ErrorType decoded from the reply.
	 */
	public ErrorType SetName(String name)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetName", true);
					String name_value = name;
					_os.write_string(name_value);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetName", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path hands name to the servant's SetName unchanged.
							ErrorType _out = _localServant.SetName(name);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends chunkId as one string and returns the ErrorType from the reply.
	 */
	public ErrorType RemoveUserChunk(String chunkId)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("RemoveUserChunk", true);
					String chunkId_value = chunkId;
					_os.write_string(chunkId_value);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path passes chunkId directly; no byte data is involved in this
							// operation.
							ErrorType _out = _localServant.RemoveUserChunk(chunkId);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * A remote operation that reads a string return value and the ErrorType out value; it is
	 * separate from java.lang.Object.toString, which ObjectImpl provides and which makes no call
	 * to the server.
	 */
	public String ToString(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("ToString", true);
					_is = this._invoke(_os);
					// The string return value is read before the out parameter, following the
					// reply layout.
					String _result = _is.read_string();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("ToString", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path calls the servant's ToString operation, not its Java
							// toString.
							String _out = _localServant.ToString(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Sends portName as one string and returns the ErrorType decoded from the reply.
	 */
	public ErrorType AddPort(String portName)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("AddPort", true);
					String portName_value = portName;
					_os.write_string(portName_value);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("AddPort", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path: portName reaches the servant's AddPort without encoding.
							ErrorType _out = _localServant.AddPort(portName);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request whose reply is an IPortDescription sequence followed by the ErrorType
	 * out value stored into errType.
	 */
	public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetInputs", true);
					_is = this._invoke(_os);
					IPortDescription _result[] = IPortListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetInputs", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's array, with errType filled by the
							// servant.
							IPortDescription _out[] = _localServant.GetInputs(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request that reads a boolean return value and then the ErrorType out value.
	 */
	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("IsBreakpointSet", true);
					_is = this._invoke(_os);
					// read_boolean consumes the single octet of the return value, leaving the
					// stream at the ErrorType.
					boolean _result = _is.read_boolean();
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("IsBreakpointSet", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's boolean directly.
							boolean _out = _localServant.IsBreakpointSet(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Same wire layout as AddUserChunk, an id string then a byte sequence through UserChunkHelper,
	 * but dispatched under the SetUserChunk name.
	 */
	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("SetUserChunk", true);
					String chunkId_value = chunkId;
					_os.write_string(chunkId_value);
					// The chunk bytes are copied into the request stream here, so later changes to
					// the caller's array do not affect what was sent.
					UserChunkHelper.write(_os, chunk);
					_is = this._invoke(_os);
					ErrorType _result = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("SetUserChunk", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path passes the caller's array object itself to the servant.
							ErrorType _out = _localServant.SetUserChunk(chunkId, chunk);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Argument-free request that reads a string array through StringListHelper and then the
	 * ErrorType out value.
	 */
	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		while(true)
		{
			if (!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("GetAllChunkIds", true);
					_is = this._invoke(_os);
					String _result[] = StringListHelper.read(_is);
					errType.value = ErrorTypeHelper.read(_is);
					return _result;
				}
				catch(RemarshalException _rx)
				{}
				catch(ApplicationException _ax)
				{
					String id = _ax.getId();
					try
					{
						_ax.getInputStream().close();
					}
					catch(IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally
				{
					if(_os != null)
					{
						try
						{
							_os.close();
						}
						catch(IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					this._releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
				if (_so != null)
				{
					IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
					try
					{
						try
						{
							// Local path returns the servant's array without copying it.
							String _out[] = _localServant.GetAllChunkIds(errType);
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).normalCompletion();
							return _out;
						}
						catch(RuntimeException re)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(re);
							throw re;
						}
						catch(Error err)
						{
							if(_so instanceof ServantObjectExt)
								((ServantObjectExt)_so).exceptionalCompletion(err);
							throw err;
						}
					}
					finally
					{
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}


	/**
	 * Mirror of GetProperty under the GetData name: sends name and a DataType, reads an Any return
	 * value, then the ErrorType out value.
	 */
	public Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
				while(true)
				{
					if (!this._is_local())
					{
						InputStream _is = null;
						OutputStream _os = null;
						try
						{
							_os = _request("GetData", true);
							String name_value = name;
							_os.write_string(name_value);
							// The request ends after the DataType; no value is sent, unlike
							// SetData, which also writes an any.
							DataTypeHelper.write(_os, type);
							_is = this._invoke(_os);
							// read_any brings back the value together with its TypeCode, so the
							// caller can inspect the Any's type before extracting it.
							Any _result = _is.read_any();
							errType.value = ErrorTypeHelper.read(_is);
							return _result;
						}
						catch(RemarshalException _rx)
						{}
						catch(ApplicationException _ax)
						{
							String id = _ax.getId();
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
							throw new RuntimeException("Unexpected exception " + id);
						}
						finally
						{
							if(_os != null)
							{
								try
								{
									_os.close();
								}
								catch(IOException e)
								{
									throw new RuntimeException("Unexpected exception " + e.toString());
								}
							}
							this._releaseReply(_is);
						}
					}
					else
					{
						ServantObject _so = _servant_preinvoke("GetData", _opsClass);
						if (_so != null)
						{
							IPassFailToolOperations _localServant = (IPassFailToolOperations)_so.servant;
							try
							{
								try
								{
									// Local path returns the servant's Any object directly and
									// leaves errType to the servant.
									Any _out = _localServant.GetData(name, type, errType);
									if(_so instanceof ServantObjectExt)
										((ServantObjectExt)_so).normalCompletion();
									return _out;
								}
								catch(RuntimeException re)
								{
									if(_so instanceof ServantObjectExt)
										((ServantObjectExt)_so).exceptionalCompletion(re);
									throw re;
								}
								catch(Error err)
								{
									if(_so instanceof ServantObjectExt)
										((ServantObjectExt)_so).exceptionalCompletion(err);
									throw err;
								}
							}
							finally
							{
								// Postinvoke runs here too after every local GetData call, so the
								// ORB's preinvoke state is released before the method returns or
								// throws.
								_servant_postinvoke(_so);
							}
						}
					}
				}
	}


}
