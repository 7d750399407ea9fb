/*
 * Client-side proxy for a tool object: each public method turns one call into a CORBA request
 * named after the method, or hands it straight to a servant living in the same ORB. Every method
 * runs the same loop. Remotely, it writes the in arguments to the stream from _request, sends it
 * with _invoke, then reads the return value followed by any out value from the reply. Locally, it
 * fetches the servant with _servant_preinvoke, calls the matching ICallTaskToolOperations method
 * and always balances the call with _servant_postinvoke. A RemarshalException or a null servant
 * object restarts the loop, so a call only ends by returning or throwing. Apart from inherited
 * ObjectImpl state, the class holds only the repository id list and the operations class used by
 * the local path.
 */
package vdm;


/**
 * Generated from IDL interface "ICallTaskTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public class _ICallTaskToolStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements vdm.ICallTaskTool
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Repository ids this reference answers to, most derived first, so type checks can accept the
	 * stub as ICallTaskTool, ITool or IVdmObject; dropping or reordering an entry changes which of
	 * those checks succeed.
	 */
	private String[] ids = {"IDL:vdm/ICallTaskTool:1.0","IDL:vdm/ITool:1.0","IDL:vdm/IVdmObject:1.0"};
	/**
	 * Returns the field itself, so the three ids above, in that order, are what the ORB sees when
	 * it asks this stub which interfaces it supports.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Expected type passed to _servant_preinvoke by every local call; each servant that comes back
	 * is cast to this interface, so this must stay the operations interface the servant
	 * implements.
	 */
	public final static java.lang.Class _opsClass = vdm.ICallTaskToolOperations.class;
	/**
	 * Sends pathName and the two flags and returns the single ErrorType status the tool reports.
	 * The order on the wire is string, then saveImages, then compress, and the server must read
	 * them in that same order, so reordering the writes below breaks the call without any compile
	 * error.
	 */
	public vdm.ErrorType Save(java.lang.String pathName, boolean saveImages, boolean compress)
	{
		// Loops until one attempt returns or throws; continue is used both when the ORB asks for
		// the request to be sent again and when no local servant can be obtained for this attempt.
		while(true)
		{
			// Remote path when the reference is not colocated with its servant; the else branch
			// calls the servant directly and skips all marshalling.
			if(! this._is_local())
			{
				// Both streams start null so the finally block can tell whether a request stream
				// or a reply stream was ever obtained in this attempt.
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// true asks for a reply, so _invoke below waits for one; the operation name
					// string must match exactly what the server dispatches on, or the server will
					// not recognise the call.
					_os = _request( "Save", true);
					java.lang.String tmpResult234 = pathName;
// pathName goes first as a CORBA string, ahead of the two booleans.
_os.write_string( tmpResult234 );
					// The flags follow in parameter order: saveImages before compress.
					_os.write_boolean(saveImages);
					_os.write_boolean(compress);
					// Sends the request and blocks for the reply; on success it returns the reply
					// body, on a user exception it throws ApplicationException, and when the
					// request has to be rebuilt it throws RemarshalException.
					_is = _invoke(_os);
					// The whole reply body for this operation is one ErrorType, decoded by its
					// helper.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The ORB wants the request sent again, for example after a location
						// forward; finally still closes this attempt's stream, and the next pass
						// marshals the same arguments afresh.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The id is saved before the stream is closed because the thrown exception
					// reports only this repository id; no user exception type is read for this
					// operation.
					String _id = _ax.getId();
					try
					{
							// The reply body is closed before throwing so the ORB can reuse it.
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						// If closing fails, the IOException text is reported instead of the
						// repository id.
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					// Example: a reply carrying a user exception whose id is X ends here as a
					// RuntimeException with message "Unexpected exception X".
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				// _os is still null if _request itself threw, so only a stream that was actually
				// obtained is closed.
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				// Returns the reply stream to the ORB once reading is done; _is is still null here
				// when _invoke threw, as with RemarshalException or ApplicationException.
				this._releaseReply(_is);
			}
		}
		else
		{
			// Asks the ORB for the colocated servant of this operation; each call through this
			// line is paired with the _servant_postinvoke in the finally below, even when the
			// servant object is used and then fails.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Save", _opsClass );
			// A null servant object means the direct call cannot be made right now; the loop
			// restarts and re-checks _is_local, which may route the call through the remote path
			// instead.
			if( _so == null )
				continue;
			// The cast holds because _opsClass was passed as the expected type to
			// _servant_preinvoke.
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Arguments are passed as they are, with no marshalling, so the servant sees the
				// caller's own String reference.
				_result = _localServant.Save(pathName,saveImages,compress);
				// Only extended servant objects are told the outcome; normalCompletion runs before
				// returning, while the call is still open.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				// Both RuntimeException and Error are reported through exceptionalCompletion with
				// the throwable itself and then rethrown unchanged to the caller.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				// Same reporting as for RuntimeException; the Error is not wrapped.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				// Runs on every exit from the local path, including the rethrows above, closing
				// what _servant_preinvoke opened.
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Sends name and returns an array of booleans, with the status written into errType. The reply
	 * holds the boolean sequence first and the ErrorType second, so reading them in any other
	 * order misreads the stream.
	 */
	public boolean[] GetEnumEnableFlags(java.lang.String name, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// Same two-way request as Save, here for "GetEnumEnableFlags".
					_os = _request( "GetEnumEnableFlags", true);
					java.lang.String tmpResult235 = name;
// name is the only in argument.
_os.write_string( tmpResult235 );
					// The request body holds only the name string; out values come back in the
					// reply.
					_is = _invoke(_os);
					// BooleanListHelper decodes the flag sequence that precedes the status in the
					// reply.
					boolean[] _result = vdm.BooleanListHelper.read(_is);
					// errType is set only after the array decodes, so if decoding throws, the
					// holder keeps whatever value it had before the call.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The request is rebuilt and the name written again; errType has not been
						// touched yet on this path.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					// Any user exception ends the call with a RuntimeException naming its id, and
					// errType is left unchanged.
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				// Releases the reply even when reading it threw partway.
				this._releaseReply(_is);
			}
		}
		else
		{
			// Local path for "GetEnumEnableFlags", bracketed by preinvoke and postinvoke just as
			// in Save.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetEnumEnableFlags", _opsClass );
			// No servant object now: retry from the top of the loop.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			boolean[] _result;
			try
			{
				// The holder object itself goes to the servant, so whatever value the servant
				// stores in errType is what the caller reads, with no copy through a stream.
				_result = _localServant.GetEnumEnableFlags(name,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				// The array is returned as the servant produced it, without marshalling.
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Takes no in arguments; the reply holds a port description list followed by the status placed
	 * in errorCode.
	 */
	public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// The request body stays empty because the operation has no in arguments.
					_os = _request( "GetOutputs", true);
					_is = _invoke(_os);
					// IPortListHelper decodes the port list that the reply carries before the
					// status.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// The status is read second and stored in the caller's holder.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// Nothing was marshalled, so the retry only re-sends an empty request.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					// errorCode is left untouched on this path because the reply body is closed
					// without being read.
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			// Local path for "GetOutputs".
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetOutputs", _opsClass );
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The servant receives the same holder the caller passed in, so the servant fills
				// it directly.
				_result = _localServant.GetOutputs(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in or out arguments besides the returned ErrorType; request and reply each carry at most
	 * that one value.
	 */
	public vdm.ErrorType SyncWithTask()
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// An empty two-way request named "SyncWithTask"; the reply is still awaited so
					// the status can be returned.
					_os = _request( "SyncWithTask", true);
					_is = _invoke(_os);
					// The status is the whole reply body.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// Re-sent with the same empty body.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SyncWithTask", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call; its return value is handed back after normalCompletion.
				_result = _localServant.SyncWithTask();
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends one boolean and returns the tool's status.
	 */
	public vdm.ErrorType SetBreakpoint(boolean breakpoint)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetBreakpoint", true);
					// The single boolean is the whole request body.
					_os.write_boolean(breakpoint);
					_is = _invoke(_os);
					// Reply holds only the status.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The request is rebuilt and the boolean written again.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			// Local path for "SetBreakpoint".
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetBreakpoint", _opsClass );
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The boolean is passed through unchanged.
				_result = _localServant.SetBreakpoint(breakpoint);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No arguments; only a status comes back.
	 */
	public vdm.ErrorType RemoveAllChunks()
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// Empty two-way request for "RemoveAllChunks".
					_os = _request( "RemoveAllChunks", true);
					_is = _invoke(_os);
					// Status is the sole reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				// _is is non-null here only if _invoke returned a reply.
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveAllChunks", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.RemoveAllChunks();
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No arguments; returns the tool's status.
	 */
	public vdm.ErrorType Abort()
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// Empty request; true still asks for a reply so the status can be read.
					_os = _request( "Abort", true);
					_is = _invoke(_os);
					// The reply body is one ErrorType.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// A remarshal re-sends the same empty request.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Abort", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.Abort();
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				// Rethrown after exceptionalCompletion, so the caller sees the servant's own
				// exception.
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends one string and returns the status.
	 */
	public vdm.ErrorType SetDescription(java.lang.String description)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetDescription", true);
					// Local copy of the reference that is then written.
					java.lang.String tmpResult236 = description;
// description is the whole request body, as a CORBA string.
_os.write_string( tmpResult236 );
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					// Reply holds only the status.
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The description is marshalled again on the retry.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			// Local path for "SetDescription".
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetDescription", _opsClass );
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The caller's String goes straight to the servant.
				_result = _localServant.SetDescription(description);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a string first and then the status stored in errType.
	 */
	public java.lang.String GetTaskName(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetTaskName", true);
					_is = _invoke(_os);
					// The name string precedes the status in the reply, so it is read first.
					java.lang.String _result = _is.read_string();
					// The holder is set only after the string has been read.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// Retried with an empty request body.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetTaskName", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// The servant fills errType directly and returns the string.
				_result = _localServant.GetTaskName(errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a chunk id and returns the chunk bytes, with the status written into errType; the
	 * reply holds the bytes before the status.
	 */
	public byte[] GetUserChunk(java.lang.String chunkId, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetUserChunk", true);
					java.lang.String tmpResult237 = chunkId;
// chunkId is the only in argument.
_os.write_string( tmpResult237 );
					_is = _invoke(_os);
					// UserChunkHelper decodes the byte data that precedes the status.
					byte[] _result = vdm.UserChunkHelper.read(_is);
					// Status follows the chunk data.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The id is written again on the retry.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			// Local path for "GetUserChunk".
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetUserChunk", _opsClass );
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			byte[] _result;
			try
			{
				// The byte array comes back from the servant with no marshalling.
				_result = _localServant.GetUserChunk(chunkId,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No arguments; returns the status.
	 */
	public vdm.ErrorType Retrain()
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// Empty two-way request for "Retrain".
					_os = _request( "Retrain", true);
					_is = _invoke(_os);
					// Status is the whole reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Retrain", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.Retrain();
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a WTToolStatus value and then the status stored in
	 * errorCode.
	 */
	public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetToolStatus", true);
					_is = _invoke(_os);
					// WTToolStatusHelper decodes the first reply value.
					vdm.WTToolStatus _result = vdm.WTToolStatusHelper.read(_is);
					// The ErrorType follows and goes into the holder.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetToolStatus", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.WTToolStatus _result;
			try
			{
				// The holder goes to the servant unchanged.
				_result = _localServant.GetToolStatus(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends inputName and returns a string array, with the status written into errType.
	 */
	public java.lang.String[] GetInputSources(java.lang.String inputName, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetInputSources", true);
					java.lang.String tmpResult238 = inputName;
// inputName is the only in argument.
_os.write_string( tmpResult238 );
					_is = _invoke(_os);
					// StringListHelper decodes the string sequence ahead of the status.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					// Status is read second.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetInputSources", _opsClass );
			// Local path for "GetInputSources".
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Both arguments go straight to the servant.
				_result = _localServant.GetInputSources(inputName,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a port name, an expected DataType and an Any value, and returns the status. All three
	 * are written in parameter order, and the server must decode them in that order.
	 */
	public vdm.ErrorType SetData(java.lang.String portName, vdm.DataType expectedType, org.omg.CORBA.Any portValue)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetData", true);
					java.lang.String tmpResult239 = portName;
// The port name is written first.
_os.write_string( tmpResult239 );
					// The DataType value follows, encoded by its helper.
					vdm.DataTypeHelper.write(_os,expectedType);
					// write_any writes the value's TypeCode along with the value, so the server
					// receives both the declared DataType and the Any's own type.
					_os.write_any(portValue);
					_is = _invoke(_os);
					// Status is the whole reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// All three arguments are written again on the retry.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetData", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The Any is passed by reference, without marshalling, on the local path.
				_result = _localServant.SetData(portName,expectedType,portValue);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No arguments; returns the status.
	 */
	public vdm.ErrorType LoadData()
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// Empty two-way request for "LoadData".
					_os = _request( "LoadData", true);
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "LoadData", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.LoadData();
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No arguments; returns the status.
	 */
	public vdm.ErrorType Reset()
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// Empty two-way request for "Reset".
					_os = _request( "Reset", true);
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Reset", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.Reset();
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a chunk id and its bytes and returns the status; the id goes first, then the data.
	 */
	public vdm.ErrorType AddUserChunk(java.lang.String chunkId, byte[] chunk)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "AddUserChunk", true);
					java.lang.String tmpResult240 = chunkId;
// chunkId precedes the data.
_os.write_string( tmpResult240 );
					// UserChunkHelper encodes the byte array after the id.
					vdm.UserChunkHelper.write(_os,chunk);
					_is = _invoke(_os);
					// Status is the whole reply.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "AddUserChunk", _opsClass );
			// Local path for "AddUserChunk".
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The caller's array reference goes straight to the servant.
				_result = _localServant.AddUserChunk(chunkId,chunk);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a port list and then the status.
	 */
	public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetInputsAndOutputs", true);
					_is = _invoke(_os);
					// Port list first, decoded by IPortListHelper.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// Status second, stored in errorCode.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetInputsAndOutputs", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The holder goes to the servant unchanged.
				_result = _localServant.GetInputsAndOutputs(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a string and then the status.
	 */
	public java.lang.String GetName(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetName", true);
					_is = _invoke(_os);
					// The string is read first because it comes first in the reply.
					java.lang.String _result = _is.read_string();
					// Status is read second into errType.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetName", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// Direct call; the servant sets errType itself.
				_result = _localServant.GetName(errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a property name, a DataType and an Any value, and returns the status; the layout
	 * matches SetData.
	 */
	public vdm.ErrorType SetProperty(java.lang.String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetProperty", true);
					java.lang.String tmpResult241 = name;
// The name is written first.
_os.write_string( tmpResult241 );
					// The DataType goes next.
					vdm.DataTypeHelper.write(_os,type);
					// The Any is written last, carrying its own TypeCode.
					_os.write_any(data);
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetProperty", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// All three arguments go straight to the servant.
				_result = _localServant.SetProperty(name,type,data);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a string and then the status.
	 */
	public java.lang.String GetFullName(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetFullName", true);
					_is = _invoke(_os);
					// String first.
					java.lang.String _result = _is.read_string();
					// Then the status into errType.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetFullName", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// Direct call; the servant fills errType.
				_result = _localServant.GetFullName(errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a port name and returns a 32-bit count, with the status written into errType.
	 */
	public int GetWriteCount(java.lang.String portName, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetWriteCount", true);
					java.lang.String tmpResult242 = portName;
// portName is the only in argument.
_os.write_string( tmpResult242 );
					_is = _invoke(_os);
					// read_long reads an IDL long, which maps to a signed Java int, so the full
					// int range comes through unchanged.
					int _result = _is.read_long();
					// Status follows the count.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetWriteCount", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			int _result;
			try
			{
				// Direct call; the count is returned as the servant gives it.
				_result = _localServant.GetWriteCount(portName,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a port name and returns a string array, with the status written into errType.
	 */
	public java.lang.String[] GetEnumNames(java.lang.String portName, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetEnumNames", true);
					java.lang.String tmpResult243 = portName;
// portName is the only in argument.
_os.write_string( tmpResult243 );
					_is = _invoke(_os);
					// The string sequence is read ahead of the status.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					// Status second.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetEnumNames", _opsClass );
			// Local path for "GetEnumNames".
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Both arguments go straight to the servant.
				_result = _localServant.GetEnumNames(portName,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a port name and returns an ImageTypesSupported value, with the status written into
	 * errType.
	 */
	public vdm.ImageTypesSupported GetImageTypesSupported(java.lang.String portName, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetImageTypesSupported", true);
					java.lang.String tmpResult244 = portName;
// portName is the only in argument.
_os.write_string( tmpResult244 );
					_is = _invoke(_os);
					// ImageTypesSupportedHelper decodes the first reply value.
					vdm.ImageTypesSupported _result = vdm.ImageTypesSupportedHelper.read(_is);
					// Status follows it.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetImageTypesSupported", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ImageTypesSupported _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.GetImageTypesSupported(portName,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends an output name and returns a string array, with the status written into errType.
	 */
	public java.lang.String[] GetOutputDestinations(java.lang.String outputName, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetOutputDestinations", true);
					java.lang.String tmpResult245 = outputName;
// outputName is the only in argument.
_os.write_string( tmpResult245 );
					_is = _invoke(_os);
					// The string sequence comes first in the reply.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					// Status second.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetOutputDestinations", _opsClass );
			// Local path for "GetOutputDestinations".
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Both arguments go straight to the servant.
				_result = _localServant.GetOutputDestinations(outputName,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a string and then the status.
	 */
	public java.lang.String GetDescription(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetDescription", true);
					_is = _invoke(_os);
					// String first.
					java.lang.String _result = _is.read_string();
					// Then the status into errType.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetDescription", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// Direct call; the servant fills errType.
				_result = _localServant.GetDescription(errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a port list and then the status.
	 */
	public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetDataPorts", true);
					_is = _invoke(_os);
					// Port list first.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// Status second.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetDataPorts", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The holder goes to the servant unchanged.
				_result = _localServant.GetDataPorts(errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a port list and then the status.
	 */
	public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetPropertyPorts", true);
					_is = _invoke(_os);
					// Port list first.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// Status second.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetPropertyPorts", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The holder goes to the servant unchanged.
				_result = _localServant.GetPropertyPorts(errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a property name and an expected DataType and returns an Any, with the status written
	 * into errType; the caller has to check the Any's type before extracting a value from it.
	 */
	public org.omg.CORBA.Any GetProperty(java.lang.String propertyName, vdm.DataType expectedType, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetProperty", true);
					java.lang.String tmpResult246 = propertyName;
// The name is written first.
_os.write_string( tmpResult246 );
					// The expected DataType follows.
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// read_any decodes the TypeCode and value that the server sent, ahead of the
					// status.
					org.omg.CORBA.Any _result = _is.read_any();
					// Status is read last.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetProperty", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
				// Direct call to the servant; the Any is returned as the servant produced it.
				_result = _localServant.GetProperty(propertyName,expectedType,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; returns an IDL unsigned long held in a Java int, with the status written
	 * into errorCode.
	 */
	public int GetLastRunTime(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetLastRunTime", true);
					_is = _invoke(_os);
					// read_ulong fills all 32 bits of a signed int, so values from 2147483648 up
					// come out negative; for example 3000000000 reads as -1294967296, and
					// Integer.toUnsignedLong recovers the original value.
					int _result = _is.read_ulong();
					// Status follows the run-time value.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetLastRunTime", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			int _result;
			try
			{
				// Direct call; on this path the int is passed back from the servant without
				// conversion.
				_result = _localServant.GetLastRunTime(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a port name and returns a WTImage, with the status written into errType.
	 */
	public vdm.WTImage GetImageData(java.lang.String portName, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetImageData", true);
					java.lang.String tmpResult247 = portName;
// portName is the only in argument.
_os.write_string( tmpResult247 );
					_is = _invoke(_os);
					// WTImageHelper decodes the image value that comes first in the reply.
					vdm.WTImage _result = vdm.WTImageHelper.read(_is);
					// Status follows the image.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			// Local path for "GetImageData".
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetImageData", _opsClass );
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.WTImage _result;
			try
			{
				// Both arguments go straight to the servant.
				_result = _localServant.GetImageData(portName,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends one boolean and returns the status.
	 */
	public vdm.ErrorType Run(boolean specialMode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "Run", true);
					// specialMode is the whole request body.
					_os.write_boolean(specialMode);
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Run", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The flag is passed through unchanged.
				_result = _localServant.Run(specialMode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds an IToolClassInfo and then the status.
	 */
	public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetToolInfo", true);
					_is = _invoke(_os);
					// IToolClassInfoHelper decodes the first reply value.
					vdm.IToolClassInfo _result = vdm.IToolClassInfoHelper.read(_is);
					// Status second, into errorCode.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetToolInfo", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.IToolClassInfo _result;
			try
			{
				// The holder goes to the servant unchanged.
				_result = _localServant.GetToolInfo(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends one string and returns the status.
	 */
	public vdm.ErrorType SetName(java.lang.String name)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetName", true);
					java.lang.String tmpResult248 = name;
// name is the whole request body.
_os.write_string( tmpResult248 );
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetName", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The caller's String goes straight to the servant.
				_result = _localServant.SetName(name);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a chunk id and returns the status.
	 */
	public vdm.ErrorType RemoveUserChunk(java.lang.String chunkId)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "RemoveUserChunk", true);
					java.lang.String tmpResult249 = chunkId;
// chunkId is the whole request body.
_os.write_string( tmpResult249 );
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveUserChunk", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.RemoveUserChunk(chunkId);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a string and then the status. This is an IDL operation and
	 * does not override Object.toString.
	 */
	public java.lang.String ToString(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "ToString", true);
					_is = _invoke(_os);
					// String first.
					java.lang.String _result = _is.read_string();
					// Then the status into errorCode.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "ToString", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// Direct call; the servant fills errorCode.
				_result = _localServant.ToString(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a port list and then the status.
	 */
	public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetInputs", true);
					_is = _invoke(_os);
					// Port list first.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// Status second.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetInputs", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The holder goes to the servant unchanged.
				_result = _localServant.GetInputs(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds one boolean and then the status.
	 */
	public boolean IsBreakpointSet(vdm.ErrorTypeHolder errorCode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "IsBreakpointSet", true);
					_is = _invoke(_os);
					// The boolean is read before the status.
					boolean _result = _is.read_boolean();
					// Status second.
					errorCode.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IsBreakpointSet", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			boolean _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.IsBreakpointSet(errorCode);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a chunk id and its bytes and returns the status; the wire layout is the same as
	 * AddUserChunk.
	 */
	public vdm.ErrorType SetUserChunk(java.lang.String chunkId, byte[] chunk)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetUserChunk", true);
					java.lang.String tmpResult250 = chunkId;
// chunkId first.
_os.write_string( tmpResult250 );
					// The byte data follows, encoded by UserChunkHelper.
					vdm.UserChunkHelper.write(_os,chunk);
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetUserChunk", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The caller's array reference goes straight to the servant.
				_result = _localServant.SetUserChunk(chunkId,chunk);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a task name and returns the status.
	 */
	public vdm.ErrorType SetTaskName(java.lang.String taskName)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetTaskName", true);
					java.lang.String tmpResult251 = taskName;
// taskName is the whole request body.
_os.write_string( tmpResult251 );
					_is = _invoke(_os);
					// Status is the only reply value.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetTaskName", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.SetTaskName(taskName);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * No in arguments; the reply holds a string array and then the status.
	 */
	public java.lang.String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetAllChunkIds", true);
					_is = _invoke(_os);
					// The string sequence comes first in the reply.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					// Status second.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetAllChunkIds", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// The holder goes to the servant unchanged.
				_result = _localServant.GetAllChunkIds(errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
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
	 * Sends a port name and an expected DataType and returns an Any, with the status written into
	 * errType; the request and reply layout mirror GetProperty.
	 */
	public org.omg.CORBA.Any GetData(java.lang.String portName, vdm.DataType expectedType, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetData", true);
					java.lang.String tmpResult252 = portName;
// portName first.
_os.write_string( tmpResult252 );
					// The expected DataType follows.
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// The Any, with its TypeCode, comes before the status in the reply.
					org.omg.CORBA.Any _result = _is.read_any();
					// Status is read last.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetData", _opsClass );
			// No servant object now: the loop retries.
			if( _so == null )
				continue;
			ICallTaskToolOperations _localServant = (ICallTaskToolOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
				// Direct call to the servant.
				_result = _localServant.GetData(portName,expectedType,errType);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				// Closes the local invocation on every exit from this path.
				_servant_postinvoke(_so);
			}
		}

		}

	}

}
