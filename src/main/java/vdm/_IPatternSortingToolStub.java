/*
 * Client-side proxy that forwards each IPatternSortingTool call either as a CORBA request or as a
 * direct call on a servant in the same process. Every operation runs the same loop. When
 * _is_local() is false, it writes the in-arguments in declaration order onto the stream from
 * _request, sends them with _invoke, and reads back the return value followed by any out value,
 * which goes into the caller's ErrorTypeHolder. Otherwise it obtains the servant from
 * _servant_preinvoke, calls it through IPatternSortingToolOperations, and always pairs that with
 * _servant_postinvoke. A RemarshalException, or a null servant from preinvoke, sends the loop
 * round again, and user exceptions in a reply become RuntimeExceptions carrying the repository id.
 * Apart from the id list, the stub keeps no state between calls.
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
 * Stub class
 */
public class _IPatternSortingToolStub
	extends ObjectImpl implements IPatternSortingTool
{
	private static final long serialVersionUID = 1L;

	/**
	 * Repository ids this reference reports through _ids(), in this order: the pattern-sorting
	 * interface id first, then the ITool and IVdmObject ids, each in the IDL:module/name:version
	 * shape.
	 */
	private String[] ids = {
		"IDL:vdm/IPatternSortingTool:1.0", 
		"IDL:vdm/ITool:1.0", 
		"IDL:vdm/IVdmObject:1.0"
	};

	/**
	 * Returns the field itself rather than a copy, so a caller that writes into the returned array
	 * changes what this stub reports on every later call.
	 */
	@Override
	public String[] _ids() { return ids; }

	/**
	 * Passed to _servant_preinvoke on every local call as the type the servant must implement; the
	 * cast of _so.servant to IPatternSortingToolOperations relies on the servant being an instance
	 * of this class.
	 */
	public static final Class _opsClass = vdm.IPatternSortingToolOperations.class;
	
// Operations

	// To save current state of the IVdmObject and its children.
	@Override
	public vdm.ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
		// The name sent in the request must match the name the server dispatches on exactly,
		// including case; the same string is the key given to _servant_preinvoke on the local
		// path.
		final String opName = "Save";

		// The loop ends only by a return or a throw. The empty RemarshalException handler lets
		// control leave the try, run the finally cleanup, and come back here to build and send the
		// whole request again, so the arguments are marshalled from scratch on every retry.
		while(true) {
			// Evaluated afresh on each pass, so a retried call can move between the remote and the
			// in-process path.
			if(!_is_local()) {
				// Both streams start as null: if _request throws, the finally block skips closing
				// _os, and if _invoke never returns, _is is still null when the reply is released.
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					// The second argument asks for a reply; every operation here passes true, so
					// the caller is blocked until the server answers.
					_os = (OutputStream)
						_request(opName, true);

					String filenameValue = filename;
					
					// Arguments go on the wire in declaration order: filename, then overwrite,
					// then saveAsXml. The server reads them back by position, so swapping the two
					// boolean writes would still marshal cleanly but would hand the server each
					// other's values.
					_os.write_string(filenameValue);
					_os.write_boolean(overwrite);
					_os.write_boolean(saveAsXml);
					// Sends the request and returns the reply stream. A CORBA SystemException
					// raised here is a RuntimeException that neither handler below catches, so it
					// reaches the caller after the finally block has run.
					_is = _invoke(_os);
					// This reply carries only the return value, so one helper read consumes it
					// completely.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					// An ApplicationException means the reply holds a user exception. No user
					// exception is declared for this operation, so whatever id arrives is reported
					// as an unexpected failure.
					String _id = _ax.getId();

					// Closes the stream that holds the exception body before throwing. If that
					// close fails, the IOException text takes the place of the repository id in
					// the message.
					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					// Reached only after a successful close; the thrown RuntimeException's message
					// ends with the repository id taken from the reply.
					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					// Runs on success, on retry and on failure alike. If closing _os fails, the
					// RuntimeException thrown from inside finally replaces both a result that was
					// about to be returned and any exception already propagating.
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					// Gives the reply stream back to the ORB. This line runs even when _invoke
					// threw, so _is can still be null here.
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				// A null ServantObject means the servant cannot be used in-process for this call.
				// Continuing goes back to the _is_local() test instead of failing the call.
				if(_so == null) continue;

				// No marshalling happens on this path, so the servant receives the caller's own
				// argument objects.
				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The in-process result is the servant's own returned object, whereas the
					// remote path returns an object freshly built from the reply stream.
					vdm.ErrorType _result = _localServant.Save( filename, overwrite, saveAsXml);
					// Only a ServantObject that also implements ServantObjectExt receives
					// completion notices; for any other, this check is false and nothing is
					// reported.
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					// RuntimeExceptions from the servant are reported to the ORB and then rethrown
					// unchanged. The operations declare no checked exceptions, so this handler and
					// the Error handler below cover every abnormal outcome.
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					// Errors are reported in the same way before being rethrown, so the ORB learns
					// of every way the servant call can end.
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					// Must follow every _servant_preinvoke that returned a servant, whether the
					// call returned or threw. Putting it in finally keeps each preinvoke matched
					// by exactly one postinvoke.
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the Enumeration flags.
	@Override
	public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType) {
		// Sends one string and reads back two values: a boolean array as the result, then the
		// status for errType.
		final String opName = "GetEnumEnableFlags";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					// name is the only in-argument. errType is not marshalled, because the holder
					// only receives a value from the reply.
					_os.write_string(nameValue);
					_is = _invoke(_os);
					// The reply order is fixed: the returned list first, then the ErrorType.
					// Reading them the other way round would decode the stream incorrectly.
					boolean[] _result = vdm.BooleanListHelper.read(_is);
					// errType must be non-null. On this path a null holder throws
					// NullPointerException only after the server has already run the operation and
					// replied.
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					// The same close-then-throw handling as in Save; a user exception reply never
					// reaches the holder.
					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				// Retrying instead of throwing means a servant that cannot be used locally is
				// reached through the remote branch on a later pass, if _is_local() then reports
				// false.
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the caller's holder object itself goes to the servant, which sets
					// errType.value directly.
					boolean[] _result = _localServant.GetEnumEnableFlags( name, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//GetOutputs
	@Override
	public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType) {
		// No in-arguments, so the request holds only the operation name; the reply holds the port
		// array followed by the status.
		final String opName = "GetOutputs";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// The output stream from _request is sent with nothing written to it, since
					// this operation takes no in-arguments.
					_is = _invoke(_os);
					// The number of IPortDescription entries comes from the reply, not from the
					// caller, so the returned array's length is whatever the server sent.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// Read only after the whole port array has been consumed, because the status
					// follows it in the reply.
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					// The repository id is only embedded in the message text, so a caller can tell
					// one user exception from another only by examining that string.
					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				// The cast needs no instanceof check, because preinvoke was given _opsClass as the
				// expected servant type.
				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant gets the caller's holder directly and fills errType.value
					// itself.
					vdm.IPortDescription[] _result = _localServant.GetOutputs( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//To control a tool's execution
	@Override
	public vdm.ErrorType SetBreakpoint(boolean setBreak) {
		// Sends one boolean and reads back only the status, returned as the result.
		final String opName = "SetBreakpoint";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// setBreak is the only in-argument, written as a CORBA boolean.
					_os.write_boolean(setBreak);
					_is = _invoke(_os);
					// There is no out-argument, so the status is the whole reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				// A null servant sends the loop round again rather than reporting a failure to the
				// caller.
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// setBreak reaches the servant unchanged, because the local path does no
					// marshalling.
					vdm.ErrorType _result = _localServant.SetBreakpoint( setBreak);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//RemoveAllChunks
	@Override
	public vdm.ErrorType RemoveAllChunks() {
		// No arguments and no out value: the request carries just the operation name, and the
		// reply holds one ErrorType.
		final String opName = "RemoveAllChunks";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// _invoke is called on an empty request body; the server identifies the call
					// by the operation name alone.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					// The status is the method's result here, since the operation has no holder
					// parameter.
					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The local call passes no arguments; its returned status is handed straight
					// back to the caller.
					vdm.ErrorType _result = _localServant.RemoveAllChunks();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					// Runs after the servant call whether it returned or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Abort
	@Override
	public vdm.ErrorType Abort() {
		// Status-only call with no arguments. Like every operation here it waits for the reply, so
		// it returns only once the server has answered.
		final String opName = "Abort";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// A SystemException from this call propagates after the finally cleanup; only
					// remarshal requests are retried.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					// _is is released even when reading the status failed, so the reply is handed
					// back on every path.
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant's returned status is passed back as is.
					vdm.ErrorType _result = _localServant.Abort();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//The description for this tool
	@Override
	public vdm.ErrorType SetDescription(String desc) {
		// One string in, one ErrorType back.
		final String opName = "SetDescription";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String descValue = desc;
					
					// desc is written as a CORBA string and is the only in-argument.
					_os.write_string(descValue);
					_is = _invoke(_os);
					// The reply holds only the status, which becomes the result.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant receives desc exactly as passed, with no marshalling step in
					// between.
					vdm.ErrorType _result = _localServant.SetDescription( desc);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//to access new added binary user chunks.
	@Override
	public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType) {
		// Sends a chunk id and reads back the chunk bytes, then the status for errType.
		final String opName = "GetUserChunk";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String chunkIdValue = chunkId;
					
					// chunkId selects the chunk on the server; it is the only in-argument.
					_os.write_string(chunkIdValue);
					_is = _invoke(_os);
					// UserChunkHelper reads the bytes into a new array for each remote call, so
					// the caller owns the result.
					byte[] _result = vdm.UserChunkHelper.read(_is);
					// The status comes after the bytes in the reply, so it can only be read once
					// the whole chunk has been consumed.
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the returned array is whatever the servant hands back, with no copy
					// made in between.
					byte[] _result = _localServant.GetUserChunk( chunkId, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//retrain the classifier
	@Override
	public vdm.ErrorType Retrain() {
		// No arguments and a status-only reply, the same wire shape as RemoveAllChunks and Abort.
		final String opName = "Retrain";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The result is read directly after _invoke, because nothing else precedes it
					// in the reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				// On a null servant the loop retries; it does not fall back to a default status.
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's status is returned unchanged on the local path.
					vdm.ErrorType _result = _localServant.Retrain();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the Status of the tool
	@Override
	public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply carries a WTToolStatus followed by the status for errType.
		final String opName = "GetToolStatus";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// WTToolStatusHelper decodes the first reply value; it must run before the
					// status read below.
					vdm.WTToolStatus _result = vdm.WTToolStatusHelper.read(_is);
					// A null errType fails here with NullPointerException after the server has
					// replied.
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant fills the caller's holder itself on this path.
					vdm.WTToolStatus _result = _localServant.GetToolStatus( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Returns the sources that are connected to the given input
	@Override
	public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType) {
		// Sends an input name and reads back a string array of sources, then the status.
		final String opName = "GetInputSources";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String inputNameValue = inputName;
					
					// inputName is the only in-argument.
					_os.write_string(inputNameValue);
					_is = _invoke(_os);
					// StringListHelper decodes the string array, whose length the reply decides.
					String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The in-process servant returns its own array object to the caller.
					String[] _result = _localServant.GetInputSources( inputName, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Sets application data
	@Override
	public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data) {
		// Sends a name, a DataType and an Any, and reads back the status as the result.
		final String opName = "SetData";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					// The name is written first; the server reads the three in-arguments back by
					// position.
					_os.write_string(nameValue);
					// The DataType is written between the name and the Any, so these three writes
					// must keep this order.
					vdm.DataTypeHelper.write(_os, type);
					// write_any writes the Any's TypeCode along with its value, so the server can
					// decode data without knowing its type in advance; the separate DataType
					// argument is sent as well.
					_os.write_any(data);
					_is = _invoke(_os);
					// There is no out-argument, so one status read ends the reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant receives the caller's own Any object, with no
					// marshalling step.
					vdm.ErrorType _result = _localServant.SetData( name, type, data);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Load images and targets data from persistent storage.
	@Override
	public vdm.ErrorType LoadData() {
		// No arguments and a status-only reply.
		final String opName = "LoadData";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The whole reply is one ErrorType, returned directly.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				// A null servant sends control back to the _is_local() test.
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The status from the local servant is returned without conversion.
					vdm.ErrorType _result = _localServant.LoadData();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Reset all user's predefined counter values to zero.
	@Override
	public vdm.ErrorType ResetCounters() {
		// No arguments and a status-only reply; the request holds only the operation name.
		final String opName = "ResetCounters";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// The reply stream obtained here is released in the finally block on every
					// exit.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					// Called even when _invoke threw, in which case _is is still null.
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The local call's returned status is the method's result.
					vdm.ErrorType _result = _localServant.ResetCounters();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//To reset a tool back to the state it was before it was run.
	@Override
	public vdm.ErrorType Reset() {
		// Status-only call with no arguments.
		final String opName = "Reset";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The result is the only value read from the reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				// The servant must implement IPatternSortingToolOperations for this cast to
				// succeed.
				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's status is returned to the caller unchanged.
					vdm.ErrorType _result = _localServant.Reset();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//AddUserChunk
	@Override
	public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk) {
		// Sends a chunk id and the chunk bytes and reads back only the status.
		final String opName = "AddUserChunk";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String chunkIdValue = chunkId;
					
					// chunkId is written before the chunk bytes, and the server expects them in
					// that order.
					_os.write_string(chunkIdValue);
					// UserChunkHelper writes the byte array as the second in-argument.
					vdm.UserChunkHelper.write(_os, chunk);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant receives the caller's own array, so any change it makes
					// to the bytes is visible to the caller afterwards.
					vdm.ErrorType _result = _localServant.AddUserChunk( chunkId, chunk);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//execute the manager
	@Override
	public vdm.ErrorType RunManager() {
		// No arguments and a status-only reply.
		final String opName = "RunManager";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// Nothing is written before _invoke, since this operation has no in-arguments.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The local servant's status is returned as is.
					vdm.ErrorType _result = _localServant.RunManager();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the available input and output ports.
	@Override
	public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a port array followed by the status, the same shape as
		// GetOutputs.
		final String opName = "GetInputsAndOutputs";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The port array is read first, with its length taken from the reply.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// The status read must follow the array read.
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant sets errType.value on the caller's holder.
					vdm.IPortDescription[] _result = _localServant.GetInputsAndOutputs( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the name assigned to this tool.
	@Override
	public String GetName(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a string followed by the status.
		final String opName = "GetName";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The name is read with read_string before the status, matching the reply
					// order.
					String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's own String is returned on the local path.
					String _result = _localServant.GetName( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Sets a property for this object.
	@Override
	public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data) {
		// Sends a name, a DataType and an Any, and reads back the status. The request body is
		// built exactly like SetData's, and only the operation name distinguishes the two calls.
		final String opName = "SetProperty";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					// The name goes first; the server reads the arguments back by position.
					_os.write_string(nameValue);
					vdm.DataTypeHelper.write(_os, type);
					// The Any carries its own TypeCode next to the value.
					_os.write_any(data);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The caller's Any object goes to the servant directly.
					vdm.ErrorType _result = _localServant.SetProperty( name, type, data);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the full name of this object.
	@Override
	public String GetFullName(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a string followed by the status.
		final String opName = "GetFullName";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// read_string decodes the returned name before the status is read.
					String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant fills the caller's holder on the local path.
					String _result = _localServant.GetFullName( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the number of data items that have been written to the port.
	@Override
	public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType) {
		// Sends a port name and reads back an int count, then the status.
		final String opName = "GetWriteCount";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String portNameValue = portName;
					
					// portName is the only in-argument.
					_os.write_string(portNameValue);
					_is = _invoke(_os);
					// read_long reads a 32-bit signed CORBA long, which maps directly to a Java
					// int.
					int _result = _is.read_long();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant's int is returned as is, with no conversion.
					int _result = _localServant.GetWriteCount( portName, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//GetEnumNames
	@Override
	public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType) {
		// Sends a name and reads back a string array, then the status.
		final String opName = "GetEnumNames";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					_os.write_string(nameValue);
					_is = _invoke(_os);
					// The string array comes first in the reply, and its length is set by the
					// server.
					String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's array is returned as is on the local path.
					String[] _result = _localServant.GetEnumNames( name, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the supported image types.
	@Override
	public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType) {
		// Sends a name and reads back an ImageTypesSupported value, then the status.
		final String opName = "GetImageTypesSupported";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					_os.write_string(nameValue);
					_is = _invoke(_os);
					// The helper for the result type must run before the status read, matching the
					// reply order.
					vdm.ImageTypesSupported _result = vdm.ImageTypesSupportedHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant's own result object is returned.
					vdm.ImageTypesSupported _result = _localServant.GetImageTypesSupported( name, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Returns the list of destinations connected to the given output
	@Override
	public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType) {
		// Sends an output name and reads back a string array of destinations, then the status.
		final String opName = "GetOutputDestinations";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String outputNameValue = outputName;
					
					// outputName is the only in-argument.
					_os.write_string(outputNameValue);
					_is = _invoke(_os);
					// The array length is taken from the reply, so the caller cannot bound it in
					// advance.
					String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant sets errType.value directly on this path.
					String[] _result = _localServant.GetOutputDestinations( outputName, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the description for this tool.
	@Override
	public String GetDescription(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a string followed by the status.
		final String opName = "GetDescription";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The description string is read before the status.
					String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's own String is returned unchanged.
					String _result = _localServant.GetDescription( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the available data ports
	@Override
	public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a port array followed by the status.
		final String opName = "GetDataPorts";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The array read must precede the status read.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the caller's holder object is passed to the servant.
					vdm.IPortDescription[] _result = _localServant.GetDataPorts( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the available property ports.
	@Override
	public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a port array followed by the status.
		final String opName = "GetPropertyPorts";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The entry count comes from the reply.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's returned array is passed back as is.
					vdm.IPortDescription[] _result = _localServant.GetPropertyPorts( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets a property for this object.
	@Override
	public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType) {
		// Sends a name and a DataType and reads back an Any, then the status. Unlike SetProperty,
		// no Any is sent in the request.
		final String opName = "GetProperty";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					_os.write_string(nameValue);
					// The DataType follows the name, in the same order as the two leading
					// arguments of SetProperty.
					vdm.DataTypeHelper.write(_os, type);
					// The request holds exactly two in-arguments, the name and the DataType.
					_is = _invoke(_os);
					// The returned Any carries its own TypeCode, so its value can be inspected
					// without knowing the type in advance.
					org.omg.CORBA.Any _result = _is.read_any();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant's Any object is returned directly.
					org.omg.CORBA.Any _result = _localServant.GetProperty( name, type, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the time taken by the last run.
	@Override
	public int GetLastRunTime(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds an unsigned 32-bit value followed by the status.
		final String opName = "GetLastRunTime";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// read_ulong stores the unsigned value in a signed int, so values above
					// 2147483647 come out negative: 3000000000 is read as 3000000000 − 4294967296
					// = −1294967296.
					int _result = _is.read_ulong();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's int is returned with no conversion.
					int _result = _localServant.GetLastRunTime( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets the named image associated with this object.
	@Override
	public vdm.WTImage GetImageData(String name, vdm.ErrorTypeHolder errType) {
		// Sends a name and reads back a WTImage, then the status.
		final String opName = "GetImageData";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					// name is the only in-argument.
					_os.write_string(nameValue);
					_is = _invoke(_os);
					// WTImageHelper decodes the first value in the reply.
					vdm.WTImage _result = vdm.WTImageHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's own WTImage object is returned locally.
					vdm.WTImage _result = _localServant.GetImageData( name, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//execute the tool
	@Override
	public vdm.ErrorType Run(boolean waitForComplete) {
		// Sends one boolean and reads back only the status.
		final String opName = "Run";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// waitForComplete is only passed on to the server. The stub always waits for a
					// reply, so how long this call blocks depends on when the server answers.
					_os.write_boolean(waitForComplete);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// Locally the servant runs on the caller's thread, so this call returns only
					// when the servant's Run returns.
					vdm.ErrorType _result = _localServant.Run( waitForComplete);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets tool information.
	@Override
	public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds an IToolClassInfo followed by the status.
		final String opName = "GetToolInfo";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// IToolClassInfoHelper decodes the result before the status is read.
					vdm.IToolClassInfo _result = vdm.IToolClassInfoHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant fills the caller's holder on this path.
					vdm.IToolClassInfo _result = _localServant.GetToolInfo( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Sets the name for this tool
	@Override
	public vdm.ErrorType SetName(String name) {
		// One string in, one ErrorType back.
		final String opName = "SetName";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					// name is the only in-argument, written as a CORBA string.
					_os.write_string(nameValue);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// name reaches the servant unchanged.
					vdm.ErrorType _result = _localServant.SetName( name);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//RemoveUserChunk
	@Override
	public vdm.ErrorType RemoveUserChunk(String chunkId) {
		// Sends a chunk id and reads back the status.
		final String opName = "RemoveUserChunk";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String chunkIdValue = chunkId;
					
					// chunkId is the only in-argument; no bytes are sent.
					_os.write_string(chunkIdValue);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's status is returned as is.
					vdm.ErrorType _result = _localServant.RemoveUserChunk( chunkId);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Get string representation of the object
	@Override
	public String ToString(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a string followed by the status. With its capital T and
		// holder parameter, ToString does not override java.lang.Object.toString().
		final String opName = "ToString";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The string is read before the status, matching the reply order.
					String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's own String is returned locally.
					String _result = _localServant.ToString( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//GetInputs
	@Override
	public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a port array followed by the status.
		final String opName = "GetInputs";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The port array is read first, and its length comes from the reply.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant sets errType.value on the caller's holder.
					vdm.IPortDescription[] _result = _localServant.GetInputs( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Adds an image to the data base.
	@Override
	public vdm.ErrorType AddImage() {
		// No arguments and a status-only reply.
		final String opName = "AddImage";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					// Nothing is written to the request body before it is sent.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's status is returned as is.
					vdm.ErrorType _result = _localServant.AddImage();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Has the breakpoint been set?
	@Override
	public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a boolean followed by the status.
		final String opName = "IsBreakpointSet";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The boolean result is read before the status.
					boolean _result = _is.read_boolean();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's boolean is returned directly.
					boolean _result = _localServant.IsBreakpointSet( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//SetUserChunk
	@Override
	public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk) {
		// Sends a chunk id and the chunk bytes and reads back the status; the request body has the
		// same layout as AddUserChunk's.
		final String opName = "SetUserChunk";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String chunkIdValue = chunkId;
					
					_os.write_string(chunkIdValue);
					// The chunk bytes follow the id, the order the server reads them in.
					vdm.UserChunkHelper.write(_os, chunk);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant receives the caller's own array, with no copy made on this path.
					vdm.ErrorType _result = _localServant.SetUserChunk( chunkId, chunk);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//GetAllChunkIds
	@Override
	public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType) {
		// No in-arguments; the reply holds a string array of ids followed by the status.
		final String opName = "GetAllChunkIds";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The array length is set by the reply.
					String[] _result = vdm.StringListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's array is returned directly.
					String[] _result = _localServant.GetAllChunkIds( errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	//Gets application data
	@Override
	public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType) {
		// Sends a name and a DataType and reads back an Any, then the status; the request body has
		// the same layout as GetProperty's.
		final String opName = "GetData";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					String nameValue = name;
					
					_os.write_string(nameValue);
					// The DataType follows the name, and nothing else is sent.
					vdm.DataTypeHelper.write(_os, type);
					_is = _invoke(_os);
					// The returned Any is decoded with its own TypeCode, ahead of the status.
					org.omg.CORBA.Any _result = _is.read_any();
					errType.value = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					// The servant's Any is returned directly on this path.
					org.omg.CORBA.Any _result = _localServant.GetData( name, type, errType);
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	

	// Load the database from persistent storage.
	@Override
	public vdm.ErrorType LoadDatabase() {
		// No arguments and a status-only reply.
		final String opName = "LoadDatabase";

		while(true) {
			if(!_is_local()) {
				InputStream		_is = null;
				OutputStream	_os = null;

				try {
					_os = (OutputStream)
						_request(opName, true);

					_is = _invoke(_os);
					// The single ErrorType in the reply becomes the result.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);

					return _result;
				}
				catch(RemarshalException _rx) {}
				catch(ApplicationException _ax) {
					String _id = _ax.getId();

					try { _ax.getInputStream().close(); } catch(IOException _iox) {
						throw new RuntimeException("Unexpected exception " + _iox.toString() );
					}   

					throw new RuntimeException("Unexpected exception " + _id );
				}
				finally {
					if(_os != null)
						try { _os.close(); } catch(IOException _iox) {
							throw new RuntimeException("Unexpected exception " + _iox.toString() );
						}
					_releaseReply(_is);
				}
			}

			else { ServantObject	_so = _servant_preinvoke(opName, _opsClass);
				// On a null servant the loop goes back to the _is_local() test instead of
				// throwing.
				if(_so == null) continue;

				IPatternSortingToolOperations	_localServant = (IPatternSortingToolOperations)_so.servant;

				try
				{
					vdm.ErrorType _result = _localServant.LoadDatabase();
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).normalCompletion();
					return _result;
				}
				catch(RuntimeException re) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(re);
					throw re;
				}
				catch(Error err) {
					if  ((Object)_so instanceof ServantObjectExt)
						((ServantObjectExt) ((Object)_so)).exceptionalCompletion(err);
					throw err;
				}
				finally {
					// Balances the preinvoke above, whether the call returned or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	}
	
} // class _IPatternSortingToolStub
