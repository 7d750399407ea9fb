/*
 * Client-side proxy for an IFileManager object. Each public method either marshals its arguments
 * into a CORBA request and unpacks the reply into a return value and any holder out-parameters, or
 * calls the servant's IFileManagerOperations implementation directly when that servant is in the
 * same process. Every method runs the same loop: check _is_local, take the remote or the local
 * branch, and start over when the ORB asks for a remarshal or gives no local servant. On the
 * remote path, arguments are written and reply values read in a fixed order that must match the
 * server's operation signature exactly. All methods share the connection state held by the
 * inherited ObjectImpl delegate, and they need no particular call order among themselves.
 */
package vdm;


/**
 * Generated from IDL interface "IFileManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public class _IFileManagerStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements vdm.IFileManager
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Repository ids this proxy reports through _ids, with IFileManager first and its base
	 * IVdmObject second. A type check on the reference succeeds only for ids listed here.
	 */
	private String[] ids = {"IDL:vdm/IFileManager:1.0","IDL:vdm/IVdmObject:1.0"};
	/**
	 * Returns the field array itself, not a copy, so a caller that writes into the returned array
	 * changes what every later _ids call reports for this stub.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Expected type handed to _servant_preinvoke in every local branch, so the ORB can check that
	 * a co-located servant implements IFileManagerOperations. The casts of _so.servant that follow
	 * rely on this check.
	 */
	public final static java.lang.Class _opsClass = vdm.IFileManagerOperations.class;
	/**
	 * Sends one string and gets back only an ErrorType status, with no holder parameters. Its body
	 * is the pattern every other operation repeats. A loop picks the remote or the local path, and
	 * the loop starts over on a remarshal request or when no local servant is given. The result is
	 * returned only from inside one of the two try blocks.
	 */
	public vdm.ErrorType RemoveDir(java.lang.String name)
	{
		// The only ways out of this loop are a return or a thrown exception, and no retry count is
		// kept. Each continue below checks _is_local again, so a reference that is no longer
		// co-located moves to the remote branch on the next pass.
		while(true)
		{
			// _is_local asks the ORB delegate whether the target servant runs in this process.
			// When it returns false, the call must go over the wire as a marshalled request.
			if(! this._is_local())
			{
				// Both streams start as null so the finally block can tell whether _request
				// produced an output stream and whether _invoke produced a reply before something
				// threw.
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// The flag true makes this a two-way request, so _invoke waits for the reply
					// and returns it. The operation name string must match the server's spelling
					// exactly, because the server dispatches on it.
					_os = _request( "RemoveDir", true);
					// Arguments go onto the stream in declaration order. This operation has only
					// the directory name, so the request body holds just this one string.
					java.lang.String tmpResult613 = name;
_os.write_string( tmpResult613 );
					// _invoke sends the request and blocks until the reply arrives.
					// RemarshalException and ApplicationException are handled below. Any CORBA
					// system exception is not caught here, so it reaches the caller after the
					// finally block has released the streams.
					_is = _invoke(_os);
					// The status is the only value in this reply, so after this read nothing is
					// left unread on the stream.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// RemarshalException means the ORB wants the request sent again, for
						// instance after a location forward. The finally block first closes this
						// attempt's streams, and then continue builds a fresh request from the top
						// of the loop.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					// ApplicationException carries a user exception raised by the server. This
					// operation declares none that the stub can decode, so the repository id is
					// used only in the text of the RuntimeException thrown below.
					String _id = _ax.getId();
					try
					{
							// The exception's reply stream is closed before throwing. If closing
							// fails, the IOException becomes its own RuntimeException, and that
							// exception replaces the one that would have carried the repository
							// id.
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
				// The null check covers the case where _request threw before it returned a stream.
				// A close failure here throws from inside finally, which discards any result or
				// exception already leaving the try block.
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
				// This runs on every exit from the remote branch, including a return, a continue
				// and an exception. When no reply was received, _is is still null at this point.
				this._releaseReply(_is);
			}
		}
		else
		{
			// _servant_preinvoke returns a ServantObject that wraps the co-located servant after
			// checking it against _opsClass. It returns null when the ORB will not allow a local
			// call for this operation right now.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveDir", _opsClass );
			// On null the loop starts over. If _is_local is now false, the remote branch runs.
			// Otherwise preinvoke is tried again. The finally with _servant_postinvoke is skipped,
			// because nothing was obtained that needs releasing.
			if( _so == null )
				continue;
			// This cast holds because _opsClass was passed to _servant_preinvoke as the expected
			// type.
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The direct call hands over the caller's own String, with no marshalling or
				// copying. Whatever status the servant returns goes back to the caller unchanged.
				_result = _localServant.RemoveDir(name);
				// ServantObjectExt is optional. When the wrapper implements it, the ORB is told
				// that the call finished normally, and this happens before the result is returned
				// so the ORB can finish its own handling of this local call.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				// Unchecked exceptions from the servant are reported through exceptionalCompletion
				// and then rethrown unchanged. The operations interface declares no checked
				// exceptions, so this catch and the Error catch below cover everything the servant
				// can throw.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				// Errors are reported and rethrown the same way as runtime exceptions, so the ORB
				// hears about every failure of the local call.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				// _servant_postinvoke pairs with the earlier preinvoke and runs on every exit from
				// the try, including a normal return. This keeps the ORB's per-call state
				// balanced.
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Sends a name and returns a boolean array. The operation's ErrorType comes back through the
	 * errType holder instead of the return value. In the reply the return value comes first and
	 * out-parameters follow, so BooleanListHelper.read must run before ErrorTypeHelper.read.
	 * Reversing them would decode the bytes as the wrong types.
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
					_os = _request( "GetEnumEnableFlags", true);
					java.lang.String tmpResult614 = name;
_os.write_string( tmpResult614 );
					_is = _invoke(_os);
					boolean[] _result = vdm.BooleanListHelper.read(_is);
					// errType must be a non-null holder. Otherwise this assignment throws
					// NullPointerException, and by then the reply has already been partly
					// consumed.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// Sends the request again from the start. A boolean array decoded during a
						// failed attempt is thrown away, because nothing is assigned to the caller
						// until the reply has been read in full.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetEnumEnableFlags", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			boolean[] _result;
			try
			{
				// On the local path the holder object itself goes to the servant, which fills
				// errType.value directly. No ErrorTypeHelper decoding is involved.
				_result = _localServant.GetEnumEnableFlags(name,errType);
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
	 * Sends a name and an int mode and gets back an ErrorType status. The string is written first
	 * and the mode second, matching the server's parameter order.
	 */
	public vdm.ErrorType ChangeMode(java.lang.String name, int mode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "ChangeMode", true);
					java.lang.String tmpResult615 = name;
_os.write_string( tmpResult615 );
					// mode is written as an unsigned 32-bit value with its bits unchanged. Values
					// from 0 to 2147483647 arrive unchanged. A Java int of -1 has all bits set, so
					// a receiver that reads the field unsigned sees 4294967295.
					_os.write_ulong(mode);
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "ChangeMode", _opsClass );
			// When no local servant is given, the call is not dropped. The next pass of the loop
			// checks again and may go remote instead.
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, mode is passed as a plain Java int with no unsigned conversion. The
				// servant sees exactly the caller's value, including any negative number.
				_result = _localServant.ChangeMode(name,mode);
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
	 * Takes no arguments, so the request body after the header is empty. The reply holds only the
	 * ErrorType status.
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
					_os = _request( "RemoveAllChunks", true);
					// _invoke follows _request directly because there is nothing to marshal. The
					// operation name alone tells the server what to do.
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveAllChunks", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The local call also takes no arguments. Only the returned status tells the
				// caller whether the servant succeeded.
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
	 * Sends one description string and gets back an ErrorType status. It uses the same marshalling
	 * as the other single-string operations, with a different operation name on the request.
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
					java.lang.String tmpResult616 = description;
// The description is the only value in the request body, so its length sets the request size apart
// from the header.
_os.write_string( tmpResult616 );
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetDescription", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the caller's String is handed straight to the servant. A remote call
				// would give the servant a newly decoded String built from the request.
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
	 * Fetches a byte sequence by chunk id. The bytes come back as the return value and the status
	 * comes back through errType. Both paths require errType to be a non-null holder, because the
	 * remote path writes into it and the local path hands it to the servant.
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
					java.lang.String tmpResult617 = chunkId;
_os.write_string( tmpResult617 );
					_is = _invoke(_os);
					// UserChunkHelper decodes the returned sequence into a new byte array. The
					// ErrorType follows it in the reply and is read next.
					byte[] _result = vdm.UserChunkHelper.read(_is);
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
					// Any declared user exception ends up here as a plain RuntimeException. A
					// caller gets a usable result only through the returned bytes and the errType
					// status.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetUserChunk", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			byte[] _result;
			try
			{
				// Locally, the returned array is whatever the servant gives back, with no copy
				// made here. The remote path, by contrast, always builds a new array from the
				// reply bytes.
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
	 * Sends an input name and returns a string array, with the status delivered in errType.
	 * StringListHelper reads the sequence length and then each element, so the status can be read
	 * only after the whole list.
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
					java.lang.String tmpResult618 = inputName;
_os.write_string( tmpResult618 );
					_is = _invoke(_os);
					// The array length comes from the sequence count in the reply, so a reply with
					// no names yields an empty array, not a null.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// The local servant receives the same name and holder. Its returned array reaches
				// the caller exactly as the servant built it.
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
	 * Writes three inputs in order: the port name string, the DataType through DataTypeHelper, and
	 * then the value as a CORBA Any. The reply holds only the ErrorType status.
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
					java.lang.String tmpResult619 = portName;
_os.write_string( tmpResult619 );
					// DataTypeHelper writes expectedType in the encoding the server expects for
					// that type. It must sit between the name and the Any, because the server
					// reads the arguments in that order.
					vdm.DataTypeHelper.write(_os,expectedType);
					// write_any sends portValue's TypeCode along with its contents, so the
					// receiver can decode the value without knowing its type in advance. The
					// separately sent expectedType is a distinct argument that this stub does not
					// compare with the Any's own TypeCode.
					_os.write_any(portValue);
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetData", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the Any object is passed by reference. Its TypeCode and contents reach
				// the servant without being encoded and decoded again.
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
	 * Sends one name and gets back an ErrorType status. The request body is marshalled exactly as
	 * for RemoveDir, and only the operation name differs.
	 */
	public vdm.ErrorType Remove(java.lang.String name)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "Remove", true);
					java.lang.String tmpResult620 = name;
_os.write_string( tmpResult620 );
					// No out-parameters exist, so the status read right after _invoke is the
					// entire reply.
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Remove", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// A local servant receives the name directly. Any RuntimeException it throws
				// propagates to the caller after the ORB has been notified.
				_result = _localServant.Remove(name);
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
	 * Sends a chunk id followed by the chunk bytes and gets back an ErrorType status. The id
	 * string must come before the byte sequence, because that is the order the server reads them.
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
					java.lang.String tmpResult621 = chunkId;
_os.write_string( tmpResult621 );
					// UserChunkHelper writes the array as a sequence: a length count followed by
					// the bytes. An empty array therefore sends a count of zero and no data.
					vdm.UserChunkHelper.write(_os,chunk);
					_is = _invoke(_os);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the servant receives the caller's own array with no copy made here. Any
				// change the servant makes to its contents is visible to the caller afterwards.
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
	 * Takes no arguments and returns a string. The status arrives through errType. The reply is
	 * read in a fixed order: first the string result, then the ErrorType out-parameter.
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
					// read_string decodes the returned name. It must come before the ErrorType
					// read, because the status follows it in the reply.
					java.lang.String _result = _is.read_string();
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// A remarshal sends the argument-free request again. Nothing is assigned
						// to errType until a full reply has arrived.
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String _result;
			try
			{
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
	 * Writes a property name, its DataType and its value as an Any, in that order, and gets back
	 * an ErrorType status. It is marshalled the same way as SetData, under a different operation
	 * name.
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
					java.lang.String tmpResult622 = name;
_os.write_string( tmpResult622 );
					vdm.DataTypeHelper.write(_os,type);
					// The Any carries its own TypeCode on the wire, so the server can decode data
					// even when it does not match the declared type argument.
					_os.write_any(data);
					_is = _invoke(_os);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the name, the type and the same Any instance go straight to the
				// servant. Nothing is encoded.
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
	 * Sends a name and returns a FileStats structure, with the status in errType. FileStatsHelper
	 * reads the structure's fields in their declared order before the ErrorType that follows them.
	 */
	public vdm.FileStats GetStats(java.lang.String name, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetStats", true);
					java.lang.String tmpResult623 = name;
_os.write_string( tmpResult623 );
					_is = _invoke(_os);
					// The structure is rebuilt as a new FileStats object from the reply. The
					// caller owns it, and changing it has no effect on the server.
					vdm.FileStats _result = vdm.FileStatsHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetStats", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.FileStats _result;
			try
			{
				// On the local path the FileStats object comes straight from the servant, so the
				// caller and the servant may hold the same instance.
				_result = _localServant.GetStats(name,errType);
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
	 * Takes no arguments and returns a string, with the status in errType. Its marshalling is the
	 * same as GetName's, under a different operation name.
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
					// The string result comes first in the reply and the ErrorType second. Reading
					// them in the other order would misinterpret the bytes.
					java.lang.String _result = _is.read_string();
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// The local servant fills errType through the same holder object, so both paths
				// leave the status in one place for the caller.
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
	 * Sends a port name and returns an int count, with the status in errType. The count is a
	 * signed 32-bit value.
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
					java.lang.String tmpResult624 = portName;
_os.write_string( tmpResult624 );
					_is = _invoke(_os);
					// read_long decodes a signed 32-bit value that maps straight onto a Java int.
					// A wire value of 0xFFFFFFFF therefore arrives as -1, with no unsigned
					// conversion.
					int _result = _is.read_long();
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			int _result;
			try
			{
				// Locally, the servant's int result is returned as is, without the signed decoding
				// step the remote path uses.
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
	 * Sends a port name and returns a string array, with the status in errType. It is marshalled
	 * like GetInputSources and ReadDir.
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
					java.lang.String tmpResult625 = portName;
_os.write_string( tmpResult625 );
					_is = _invoke(_os);
					// The whole string sequence is read before the status, because in the reply
					// the return value comes ahead of out-parameters.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// The servant's array goes back to the caller as it is, with no copy made by this
				// proxy.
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
	 * Sends a port name and returns an ImageTypesSupported value, with the status in errType.
	 * ImageTypesSupportedHelper decodes it into a new object on the remote path.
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
					java.lang.String tmpResult626 = portName;
_os.write_string( tmpResult626 );
					_is = _invoke(_os);
					// The helper must read exactly as many bytes as the server wrote for this
					// type. Otherwise the ErrorType read that follows would start at the wrong
					// place.
					vdm.ImageTypesSupported _result = vdm.ImageTypesSupportedHelper.read(_is);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ImageTypesSupported _result;
			try
			{
				// The locally returned value comes straight from the servant, without a helper
				// round trip.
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
	 * Sends a name and an int time and gets back an ErrorType status. Unlike the mode arguments
	 * elsewhere, time is written as a signed 32-bit value.
	 */
	public vdm.ErrorType SetFileModifiedTime(java.lang.String name, int time)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetFileModifiedTime", true);
					java.lang.String tmpResult627 = name;
_os.write_string( tmpResult627 );
					// write_long sends the int as signed. A time of -1 goes out as 0xFFFFFFFF, and
					// a signed reader sees -1 again. ChangeMode and MakeDir use write_ulong for
					// their int arguments.
					_os.write_long(time);
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetFileModifiedTime", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the time goes to the servant as a Java int with no encoding. Its sign
				// is kept exactly as the caller passed it.
				_result = _localServant.SetFileModifiedTime(name,time);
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
	 * Sends a directory name and returns the entry names as a string array, with the status in
	 * errType. It uses the same reply layout as the other string-list operations.
	 */
	public java.lang.String[] ReadDir(java.lang.String name, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "ReadDir", true);
					java.lang.String tmpResult628 = name;
_os.write_string( tmpResult628 );
					_is = _invoke(_os);
					// StringListHelper reads a count and then that many strings. The status comes
					// only after the last entry.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "ReadDir", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// A local servant fills errType and returns its array directly.
				_result = _localServant.ReadDir(name,errType);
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
	 * Sends an output name and returns a string array, with the status in errType. This is the
	 * output-side counterpart of GetInputSources, with the same marshalling.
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
					java.lang.String tmpResult629 = outputName;
_os.write_string( tmpResult629 );
					_is = _invoke(_os);
					// The returned list is decoded in full before the trailing ErrorType.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Locally, the caller gets the servant's array and status holder contents as the
				// servant leaves them.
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
	 * Sends a name and an int mode and gets back an ErrorType status. The mode is marshalled
	 * unsigned, exactly as in ChangeMode.
	 */
	public vdm.ErrorType MakeDir(java.lang.String name, int mode)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "MakeDir", true);
					java.lang.String tmpResult630 = name;
_os.write_string( tmpResult630 );
					// As an unsigned 32-bit field, a negative Java int such as -2147483648 is read
					// as 2147483648 by an unsigned reader. Non-negative modes arrive unchanged.
					_os.write_ulong(mode);
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "MakeDir", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The local servant receives mode as a plain signed Java int.
				_result = _localServant.MakeDir(name,mode);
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
	 * Takes no arguments and returns a string, with the status in errType. It reads the reply the
	 * same way as GetName and GetFullName.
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
					// The string result precedes the ErrorType in the reply, so it is read first.
					java.lang.String _result = _is.read_string();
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// On the local path the servant writes the status into the caller's holder
				// directly.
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
	 * Writes a name, an offset, a data buffer and a length, then reads back an ErrorType return
	 * value and two int out-values. intHolder and intHolder2 must both be non-null, because the
	 * remote path assigns to each of them after reading the status. The stub sends data and length
	 * as given and does not compare length with data.length.
	 */
	public vdm.ErrorType WriteFile(java.lang.String name, int offset, byte[] data, int length, org.omg.CORBA.IntHolder intHolder, org.omg.CORBA.IntHolder intHolder2)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "WriteFile", true);
					java.lang.String tmpResult631 = name;
_os.write_string( tmpResult631 );
					// offset goes out as unsigned 32-bit. A Java int of -1 would be seen as
					// 4294967295 by an unsigned reader.
					_os.write_ulong(offset);
					// BufferHelper writes the array as a sequence, with its own count ahead of the
					// bytes. The length argument after it is a separate signed value.
					vdm.BufferHelper.write(_os,data);
					// length is written signed with write_long, unlike offset, which is written
					// with write_ulong.
					_os.write_long(length);
					_is = _invoke(_os);
					// Here the status is the return value, so it is read before the two
					// out-parameters. Read, by contrast, returns bytes and delivers its status
					// last through errType.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					// The first out-value is decoded as signed 32-bit.
					intHolder.value = _is.read_long();
					// The second out-value is decoded as unsigned 32-bit into a Java int. A wire
					// value of 4294967295 therefore shows up as -1 in intHolder2.value.
					intHolder2.value = _is.read_ulong();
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "WriteFile", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, both holders go to the servant, which sets their values itself. The
				// caller's data array is passed without a copy.
				_result = _localServant.WriteFile(name,offset,data,length,intHolder,intHolder2);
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
	 * Takes no arguments and returns an array of IPortDescription, with the status in errType.
	 * IPortListHelper decodes the sequence on the remote path.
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
					// The entire port list is read before the ErrorType that trails it in the
					// reply.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The local servant returns its array directly to the caller.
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
	 * Takes no arguments and returns an array of IPortDescription for property ports, with the
	 * status in errType. It is marshalled the same way as GetDataPorts, under a different
	 * operation name.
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
					// IPortListHelper consumes the full sequence, so the ErrorType read that
					// follows starts at the right position.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// Locally, the array and the status come straight from the servant.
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
	 * Sends a property name and an expected DataType and returns the value as a CORBA Any, with
	 * the status in errType. The returned Any carries its own TypeCode, so the caller must extract
	 * it with the matching type.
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
					java.lang.String tmpResult632 = propertyName;
_os.write_string( tmpResult632 );
					// expectedType is written after the name, because that is the order the server
					// reads the two inputs.
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// read_any decodes both the TypeCode and the value into a new Any. Only after
					// that can the ErrorType be read.
					org.omg.CORBA.Any _result = _is.read_any();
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
				// Locally, the servant's own Any instance is returned, without a round trip
				// through the stream.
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
	 * Sends a port name and returns a WTImage value, with the status in errType. WTImageHelper
	 * rebuilds the value from the reply.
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
					java.lang.String tmpResult633 = portName;
_os.write_string( tmpResult633 );
					_is = _invoke(_os);
					// WTImageHelper must read the whole image structure before the trailing
					// ErrorType can be decoded.
					vdm.WTImage _result = vdm.WTImageHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetImageData", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.WTImage _result;
			try
			{
				// The local servant's WTImage object reaches the caller without being copied by
				// this proxy.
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
	 * Sends three strings in the order name, name2, name3 and returns a string array, with the
	 * status in errType. Swapping arguments at the call site swaps what the server receives,
	 * because their roles are set only by position.
	 */
	public java.lang.String[] GetInspectionAppFiles(java.lang.String name, java.lang.String name2, java.lang.String name3, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetInspectionAppFiles", true);
					java.lang.String tmpResult634 = name;
// The first string is written immediately after the request header.
_os.write_string( tmpResult634 );
					java.lang.String tmpResult635 = name2;
_os.write_string( tmpResult635 );
					java.lang.String tmpResult636 = name3;
// The third string is the last input. Once it is written, the request is complete.
_os.write_string( tmpResult636 );
					_is = _invoke(_os);
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetInspectionAppFiles", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Locally, all three strings and the holder pass to the servant in the same
				// positional order.
				_result = _localServant.GetInspectionAppFiles(name,name2,name3,errType);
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
	 * Sends two strings, name then name2, and gets back an ErrorType status. The server tells them
	 * apart only by their order on the wire.
	 */
	public vdm.ErrorType Copy(java.lang.String name, java.lang.String name2)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "Copy", true);
					java.lang.String tmpResult637 = name;
_os.write_string( tmpResult637 );
					java.lang.String tmpResult638 = name2;
// name2 always follows name in the request body.
_os.write_string( tmpResult638 );
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Copy", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the two strings pass to the servant in the same order as on the wire.
				_result = _localServant.Copy(name,name2);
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
	 * Sends one name and gets back an ErrorType status. The request is marshalled the same way as
	 * SetDescription.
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
					java.lang.String tmpResult639 = name;
_os.write_string( tmpResult639 );
					_is = _invoke(_os);
					// The reply holds nothing but the status.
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The local servant gets the caller's String directly.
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
	 * Sends a chunk id and gets back an ErrorType status. It takes the id alone, while
	 * AddUserChunk and SetUserChunk also send a byte sequence.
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
					java.lang.String tmpResult640 = chunkId;
_os.write_string( tmpResult640 );
					_is = _invoke(_os);
					// The status is the whole reply, so no out-parameter reads follow.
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the id goes straight to the servant.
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
	 * Sends two strings, name then name2, and gets back an ErrorType status. It uses the same
	 * two-string layout as Copy, under a different operation name.
	 */
	public vdm.ErrorType Rename(java.lang.String name, java.lang.String name2)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "Rename", true);
					java.lang.String tmpResult641 = name;
_os.write_string( tmpResult641 );
					java.lang.String tmpResult642 = name2;
// The second string is written after the first. The server tells them apart only by this order.
_os.write_string( tmpResult642 );
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Rename", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The local servant receives the strings in the same order.
				_result = _localServant.Rename(name,name2);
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
	 * Sends a name, an offset and a length, and returns the bytes read. Two int out-values come
	 * back through intHolder and intHolder2, and the status comes back through errType. All three
	 * holders must be non-null for the remote path to assign into them.
	 */
	public byte[] Read(java.lang.String name, int offset, int length, org.omg.CORBA.IntHolder intHolder, org.omg.CORBA.IntHolder intHolder2, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "Read", true);
					java.lang.String tmpResult643 = name;
_os.write_string( tmpResult643 );
					// offset and length both go out as unsigned 32-bit. A length of -1 is
					// therefore seen as 4294967295 by an unsigned reader.
					_os.write_ulong(offset);
					_os.write_ulong(length);
					_is = _invoke(_os);
					// BufferHelper reads the returned byte sequence first, because it is the
					// return value and comes ahead of every out-parameter.
					byte[] _result = vdm.BufferHelper.read(_is);
					// Unlike WriteFile, which reads its second out-value unsigned, both out-values
					// here are decoded as signed 32-bit.
					intHolder.value = _is.read_long();
					intHolder2.value = _is.read_long();
					// The status is the last value in this reply. Reading it earlier would decode
					// the buffer bytes as an ErrorType.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Read", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			byte[] _result;
			try
			{
				// Locally, the servant fills all three holders and returns its own byte array.
				_result = _localServant.Read(name,offset,length,intHolder,intHolder2,errType);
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
	 * Sends a chunk id and a byte sequence and gets back an ErrorType status. Its arguments are
	 * marshalled the same way as AddUserChunk's, under a different operation name.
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
					java.lang.String tmpResult644 = chunkId;
_os.write_string( tmpResult644 );
					// UserChunkHelper writes the sequence count followed by the bytes, after the
					// id string.
					vdm.UserChunkHelper.write(_os,chunk);
					_is = _invoke(_os);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the servant receives the caller's array itself, with no copy made here.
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
	 * Sends a name, a mode and a flags value and gets back an ErrorType status. Both int arguments
	 * are written unsigned.
	 */
	public vdm.ErrorType Create(java.lang.String name, int mode, int flags)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "Create", true);
					java.lang.String tmpResult645 = name;
_os.write_string( tmpResult645 );
					// mode comes before flags. Passing them in the wrong order swaps them on the
					// server.
					_os.write_ulong(mode);
					// As an unsigned 32-bit field, a negative Java int for flags is seen as the
					// matching value above 2147483647 by an unsigned reader.
					_os.write_ulong(flags);
					_is = _invoke(_os);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Create", _opsClass );
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The local servant receives mode and flags as signed Java ints with their bit
				// patterns unchanged.
				_result = _localServant.Create(name,mode,flags);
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
	 * Sends a port name and an expected DataType and returns the port value as a CORBA Any, with
	 * the status in errType. It is the port counterpart of GetProperty, with the same layout.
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
					java.lang.String tmpResult646 = portName;
_os.write_string( tmpResult646 );
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// read_any rebuilds the TypeCode and the contents into a new Any before the
					// trailing ErrorType is read.
					org.omg.CORBA.Any _result = _is.read_any();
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
				// Locally, the Any the servant returns is handed back to the caller as is.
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
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Takes no arguments and returns every chunk id as a string array, with the status in errType.
	 * The reply layout matches the other string-list operations.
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
					// The id list is decoded in full, and an empty list gives a zero-length array.
					// The status is read after it.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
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
			if( _so == null )
				continue;
			IFileManagerOperations _localServant = (IFileManagerOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Locally, the servant's array and the status it sets reach the caller without
				// marshalling.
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

}
