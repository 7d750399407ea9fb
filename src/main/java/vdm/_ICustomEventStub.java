/*
 * Forwards each ICustomEvent operation to a CORBA object, either over the ORB or straight to a
 * servant in the same process. Every public method runs the same loop: when _is_local() is false
 * it marshals the arguments into a stream from _request, sends it with _invoke, and reads the
 * return value and then any ErrorType out value from the reply. Otherwise it obtains the servant
 * with _servant_preinvoke, calls it directly through ICustomEventOperations and releases it with
 * _servant_postinvoke. The loop repeats only when the ORB asks for remarshalling or gives no local
 * servant. Besides the inherited delegate, the only fields are the repository id array and the
 * operations class, so calls share no other state through this class.
 */
package vdm;


/**
 * Generated from IDL interface "ICustomEvent".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public class _ICustomEventStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements vdm.ICustomEvent
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Repository ids this reference answers to, listed with the interface's own id first and then
	 * the two base interfaces. ObjectImpl checks such as _is_a compare against this list, so an id
	 * missing here would make narrowing to that type fail.
	 */
	private String[] ids = {"IDL:vdm/ICustomEvent:1.0","IDL:vdm/IVdmObject:1.0","IDL:vdm/IEvent:1.0"};
	/**
	 * Returns the field itself rather than a copy, so every caller sees the same array instance.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Class object handed to _servant_preinvoke as the expected servant type; the casts to
	 * ICustomEventOperations on the collocated path rely on the ORB honouring it.
	 */
	public final static java.lang.Class _opsClass = vdm.ICustomEventOperations.class;
	/**
	 * Fetches a WTInteger from the target. No arguments go on the wire. The reply carries the
	 * WTInteger first and the ErrorType second; the ErrorType is stored into errType before the
	 * WTInteger is returned.
	 */
	public vdm.WTInteger GetMaxAllowedQueuedMsgCount(vdm.ErrorTypeHolder errType)
	{
		// The loop leaves only by return or throw. It goes round again only after a
		// RemarshalException or when no local servant is handed out, and each pass starts a fresh
		// request.
		while(true)
		{
			// _is_local() asks the delegate whether the target lives in this process. The answer
			// can change between passes, so it is read again on every iteration.
			if(! this._is_local())
			{
				// Both streams start as null so the finally block can tell whether a request or
				// reply was ever created; a failure inside _request leaves both null.
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// The operation name must match the server's name for it exactly, character
					// for character. Passing true means a reply is expected, so _invoke waits for
					// one.
					_os = _request( "GetMaxAllowedQueuedMsgCount", true);
					// _invoke sends the request and returns the reply stream. CORBA system
					// exceptions, such as a broken connection, are RuntimeExceptions. They are not
					// caught here and reach the caller once the finally block has run.
					_is = _invoke(_os);
					// Reply fields are read in the order the server writes them: the return value
					// first, then out parameters in declaration order. Swapping this read with the
					// next one would decode the bytes as the wrong types.
					vdm.WTInteger _result = vdm.WTIntegerHelper.read(_is);
					// errType must be non-null. This assignment runs only after the reply has been
					// read, so a null holder throws NullPointerException after the server's result
					// is already consumed. If the read above fails, errType keeps its old value.
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// A RemarshalException asks the stub to build the request again, for
						// example after the ORB learns the object's location changed. The finally
						// block closes this attempt's streams before the loop marshals everything
						// from scratch.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					// An ApplicationException carries a user exception raised by the server. This
					// operation declares none, so it is not rebuilt into a typed exception; only
					// its repository id is kept for the message.
					String _id = _ax.getId();
					try
					{
							// The stream holding the exception body is closed before throwing. If
							// closing fails, the IOException text becomes the RuntimeException
							// message and the repository id is lost.
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					// The message is the fixed prefix plus the id; for an id of IDL:x/Y:1.0 the
					// caller sees "Unexpected exception IDL:x/Y:1.0".
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				// The request stream is closed on every way out of the try: return, retry or
				// exception. It is null only when _request itself threw.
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
				// _releaseReply returns the reply buffer to the ORB. It runs even when _is is
				// still null, which happens if _invoke threw before handing back a stream.
				this._releaseReply(_is);
			}
		}
		else
		{
			// Asks the ORB for the collocated servant, passing _opsClass as the type the servant
			// must have. A non-null ServantObject obtained here must be handed back through
			// _servant_postinvoke, which the finally block below does.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetMaxAllowedQueuedMsgCount", _opsClass );
			// A null ServantObject means the ORB will not allow a direct call on this pass.
			// Continuing reads _is_local() again, so the next pass may take the remote branch.
			// Nothing was obtained, so no postinvoke is owed.
			if( _so == null )
				continue;
			// The cast holds because the servant was requested with _opsClass as its expected
			// type.
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.WTInteger _result;
			try
			{
				// The servant gets the caller's own errType holder and sets its value directly.
				// Nothing is marshalled on this path, so the servant works on the same objects the
				// caller passed.
				_result = _localServant.GetMaxAllowedQueuedMsgCount(errType);
				// Only a ServantObject that also implements ServantObjectExt is told about normal
				// completion; with a plain ServantObject the result is simply returned.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				// The ORB is told of the failure first, and then the same exception object is
				// rethrown unchanged to the caller.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				// Errors get the same treatment as RuntimeExceptions. The servant method cannot
				// throw checked exceptions here, so these two clauses cover everything it can
				// raise.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				// Runs on every path after a non-null preinvoke, so the ORB's setup for the
				// collocated call is always undone, even when the servant threw.
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Looks up a boolean list for the given name. The request holds only the name as a CDR string.
	 * The reply holds the list, decoded by BooleanListHelper, followed by the ErrorType.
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
					java.lang.String tmpResult357 = name;
// write_string puts the string's length in front of its characters, so the server knows where this
// argument ends; here it is the only argument.
_os.write_string( tmpResult357 );
					_is = _invoke(_os);
					// The list is read before errType is touched, so if decoding the list fails,
					// the holder keeps whatever value the caller left in it.
					boolean[] _result = vdm.BooleanListHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// After a retry, the name is written again from the parameter, so the
						// resent request carries the same value.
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
			// A null servant object sends control back to the top of the loop, where locality is
			// checked again before anything is sent.
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			boolean[] _result;
			try
			{
				// The local call passes name and errType through unchanged, and the servant's
				// boolean array comes back to the caller as the same reference, with no decoding
				// step.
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
	 * Sends one int and returns the server's ErrorType. There is no holder argument, so the error
	 * code comes back as the return value itself.
	 */
	public vdm.ErrorType SetMaxAllowedQueuedMsgCount(int size)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetMaxAllowedQueuedMsgCount", true);
					// IDL long maps to Java int, so write_long sends all 32 bits. For example, 500
					// travels as the four-byte value 500. Zero and negative values are sent as
					// they are, because the stub checks no range.
					_os.write_long(size);
					_is = _invoke(_os);
					// The reply body holds a single ErrorType and nothing after it.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetMaxAllowedQueuedMsgCount", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// On the collocated path size goes straight to the servant, so any range check is
				// left to the servant's own code.
				_result = _localServant.SetMaxAllowedQueuedMsgCount(size);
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
	 * Takes no arguments and returns the ErrorType from the reply; the request is just the
	 * operation name that _request set up.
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
					// Even with no arguments, the stream from _request must be passed to _invoke,
					// because it carries the operation name and target for this call.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// On a retry, the next pass calls _request again for a new stream; this
						// pass's stream is closed by the finally block before control reaches the
						// loop head.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The servant's ErrorType is returned as is, after normalCompletion has been
				// signalled where supported.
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
	 * Registers a callback object with the target. It returns an int read from the reply, and the
	 * ErrorType goes into errType. The request carries the callback and then the flag; the reply
	 * carries the int and then the ErrorType.
	 */
	public int AddCallback(vdm.IEventCallback callback, boolean bRunAsync, vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "AddCallback", true);
					// IEventCallbackHelper.write puts the callback on the stream before the flag,
					// in the parameter order the server reads.
					vdm.IEventCallbackHelper.write(_os,callback);
					// A CDR boolean is a single octet holding 0 or 1, so bRunAsync adds one byte
					// after the callback.
					_os.write_boolean(bRunAsync);
					_is = _invoke(_os);
					// RemoveCallback in this class takes an int of the same type as this result.
					// The stub keeps no record of the values it returns.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "AddCallback", _opsClass );
			// No servant on this pass; the loop re-checks locality and may send the registration
			// remotely instead.
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			int _result;
			try
			{
				// Locally, the callback and flag are passed as they are, so no reference
				// marshalling takes place and the servant holds the caller's own callback object.
				_result = _localServant.AddCallback(callback,bRunAsync,errType);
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
	 * Sends one string and returns the ErrorType from the reply. GetDescription in this class
	 * reads a string back from the same target.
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
					java.lang.String tmpResult358 = description;
// The description is the only field in the request body; it is written with its length in front.
_os.write_string( tmpResult358 );
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// A retry marshals the description again from the parameter, so the second
						// request repeats the first exactly.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the servant receives the caller's String object itself, not a decoded
				// copy.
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
	 * Sends a port name and returns the ErrorType result. AddInPort in this class sends a name
	 * plus a DataType, while this operation sends only the name.
	 */
	public vdm.ErrorType RemoveInPort(java.lang.String portName)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "RemoveInPort", true);
					java.lang.String tmpResult359 = portName;
// The port name is the whole request body.
_os.write_string( tmpResult359 );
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
				// _releaseReply runs whether this pass returned, retried or threw, so a pass never
				// keeps a reply buffer it obtained.
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveInPort", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The collocated servant sees the same portName String the caller passed.
				_result = _localServant.RemoveInPort(portName);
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
	 * Fetches the byte payload stored under chunkId. The request holds the id as a string. The
	 * reply holds the bytes, decoded by UserChunkHelper, and then the ErrorType, which goes into
	 * errType.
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
					java.lang.String tmpResult360 = chunkId;
_os.write_string( tmpResult360 );
					_is = _invoke(_os);
					// On this path the array is freshly decoded from the reply, whereas the
					// collocated path returns the servant's own array reference.
					byte[] _result = vdm.UserChunkHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// Retrying sends the same chunkId again on a new request stream.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetUserChunk", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			byte[] _result;
			try
			{
				// The servant fills errType itself and its byte array is returned without copying.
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
	 * Returns a string list for inputName, decoded by StringListHelper, with the ErrorType read
	 * afterwards into errType. GetOutputDestinations and GetEnumNames use the same layout under
	 * their own operation names.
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
					java.lang.String tmpResult361 = inputName;
// inputName is the only argument and is written as a CDR string.
_os.write_string( tmpResult361 );
					_is = _invoke(_os);
					// The list must be read completely before the ErrorType, because both are
					// packed back to back in the reply.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Locally, the servant's String array is handed to the caller unchanged.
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
	 * Writes a value to a named port. Three fields go out in order: the port name as a string,
	 * expectedType through DataTypeHelper, and the value as a CORBA Any. The reply is a single
	 * ErrorType.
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
					java.lang.String tmpResult362 = portName;
_os.write_string( tmpResult362 );
					// expectedType travels separately from the Any, so the server receives both
					// the declared type and the Any's own TypeCode and can compare them.
					vdm.DataTypeHelper.write(_os,expectedType);
					// write_any sends the Any's TypeCode followed by its value, so the receiver
					// can decode it without knowing the type in advance.
					_os.write_any(portValue);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The retry writes all three fields again, in the same order, on a new
						// stream.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the same Any object is handed to the servant, so changes the servant
				// makes to it are visible to the caller.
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
	 * Reads a WTInteger setting back from the target; errType receives the ErrorType that follows
	 * it in the reply. SetTimeout in this class sends an int to the same target.
	 */
	public vdm.WTInteger GetTimeout(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetTimeout", true);
					_is = _invoke(_os);
					// WTIntegerHelper decodes the struct fields in the order the server wrote
					// them; only after that is the ErrorType read.
					vdm.WTInteger _result = vdm.WTIntegerHelper.read(_is);
					errType.value = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// A remarshal retry here simply repeats the argument-free request.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetTimeout", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.WTInteger _result;
			try
			{
				// The servant fills errType and returns its WTInteger object directly.
				_result = _localServant.GetTimeout(errType);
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
	 * Stores a byte payload under chunkId. The request carries the id string and then the bytes
	 * through UserChunkHelper; the reply is a single ErrorType. SetUserChunk in this class sends
	 * the same layout, so the operation name given to _request is the only thing that tells the
	 * server which of the two was called.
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
					java.lang.String tmpResult363 = chunkId;
_os.write_string( tmpResult363 );
					// The bytes follow the id, so the server must read the string first to find
					// where the payload starts.
					vdm.UserChunkHelper.write(_os,chunk);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The whole payload is written again on retry, so a large chunk is sent
						// twice when the ORB asks for remarshalling.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the servant gets the caller's byte array itself; changes the caller
				// makes to it afterwards could be seen by the servant if it keeps the reference.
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
	 * Reads a string result followed by the ErrorType out value. GetFullName and GetDescription in
	 * this class share this shape under their own operation names.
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
					// read_string decodes a length-prefixed CDR string, the counterpart of the
					// write_string call used by SetName.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetName", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// The collocated servant writes errType itself and returns its String directly.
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
	 * Uses the same three-field layout as SetData (name, DataType, Any) but is sent as the
	 * SetProperty operation, so the server handles property writes apart from port writes.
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
					java.lang.String tmpResult364 = name;
_os.write_string( tmpResult364 );
					// The DataType goes between the name and the Any, and the server reads the
					// fields in that order.
					vdm.DataTypeHelper.write(_os,type);
					// The Any carries its own TypeCode after the DataType field, so the reply does
					// not depend on expectedType alone to decode the value.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, name, type and data reach the servant as the caller's own objects.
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
	 * Sends secondDelay as a 32-bit long and returns the ErrorType. For example, 30 goes out as
	 * the four-byte value 30. Zero and negative values reach the server unchanged, because the
	 * stub checks no bounds.
	 */
	public vdm.ErrorType SetTimeout(int secondDelay)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetTimeout", true);
					// secondDelay is the whole request body.
					_os.write_long(secondDelay);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetTimeout", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// On the collocated path no encoding takes place; the int is passed to the servant
				// directly.
				_result = _localServant.SetTimeout(secondDelay);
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
	 * Returns an int read as an IDL long, then fills errType. If reading the int fails, errType
	 * keeps its previous value because it is assigned only afterwards.
	 */
	public int GetAverageRate(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetAverageRate", true);
					_is = _invoke(_os);
					// The int occupies the first four bytes of the reply body, ahead of the
					// ErrorType.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetAverageRate", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			int _result;
			try
			{
				// The servant computes the int and sets errType itself; the stub adds nothing to
				// the value.
				_result = _localServant.GetAverageRate(errType);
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
	 * Reads a string result and then fills errType; it has the same wire shape as GetName but is
	 * sent under its own operation name.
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
					// The full name is decoded as a length-prefixed CDR string before the
					// ErrorType.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// The servant's String comes back as is.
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
	 * Sends a port name and reads back an int count, followed by the ErrorType into errType.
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
					java.lang.String tmpResult365 = portName;
// The port name is the only argument.
_os.write_string( tmpResult365 );
					_is = _invoke(_os);
					// The count is read as a 32-bit long, so values above Integer.MAX_VALUE cannot
					// be represented.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			int _result;
			try
			{
				// Locally, the servant's int is returned directly and errType is filled by the
				// servant.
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
	 * Sends a port name and receives a string list through StringListHelper, followed by the
	 * ErrorType. GetEnumEnableFlags sends a name too but receives booleans instead.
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
					java.lang.String tmpResult366 = portName;
_os.write_string( tmpResult366 );
					_is = _invoke(_os);
					// The names list is read in full before the ErrorType that follows it.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// The servant's array reference is returned unchanged.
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
	 * Sends one boolean and returns the ErrorType. IsEventLoggingEnabled in this class reads a
	 * boolean back from the same target.
	 */
	public vdm.ErrorType EnableLogging(boolean enable)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "EnableLogging", true);
					// The flag is one octet on the wire, 1 for true and 0 for false.
					_os.write_boolean(enable);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "EnableLogging", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the flag goes straight to the servant.
				_result = _localServant.EnableLogging(enable);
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
	 * Reads a boolean from the reply and then fills errType with the ErrorType that follows.
	 */
	public boolean IsEventLoggingEnabled(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "IsEventLoggingEnabled", true);
					_is = _invoke(_os);
					// read_boolean decodes the first octet of the reply body as the result before
					// errType is filled.
					boolean _result = _is.read_boolean();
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IsEventLoggingEnabled", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			boolean _result;
			try
			{
				// The servant sets errType and returns its boolean directly.
				_result = _localServant.IsEventLoggingEnabled(errType);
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
	 * Sends a port name and receives an ImageTypesSupported value, decoded by
	 * ImageTypesSupportedHelper, followed by the ErrorType into errType.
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
					java.lang.String tmpResult367 = portName;
_os.write_string( tmpResult367 );
					_is = _invoke(_os);
					// The helper must consume exactly the bytes the server wrote for this value,
					// or the ErrorType read next would start at the wrong offset.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ImageTypesSupported _result;
			try
			{
				// Locally, the servant's ImageTypesSupported object is returned without being
				// decoded.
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
	 * Sends an output name and receives a string list, followed by the ErrorType; it mirrors
	 * GetInputSources, which is sent under its own operation name.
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
					java.lang.String tmpResult368 = outputName;
_os.write_string( tmpResult368 );
					_is = _invoke(_os);
					// StringListHelper reads the list length and then each string in turn.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// The servant's array is returned as is.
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
	 * Reads a string result, then the ErrorType into errType. SetDescription in this class sends a
	 * string to the same target.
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
					// The description is decoded before the ErrorType, in the order the server
					// writes them.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String _result;
			try
			{
				// On the collocated path the servant fills the holder and returns its String.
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
	 * Takes only the holder. The reply is an array of IPortDescription, decoded by
	 * IPortListHelper, followed by the ErrorType. GetPropertyPorts and GetInputs in this class
	 * share this layout and differ only in the operation name.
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
					// IPortListHelper decodes the whole array before the ErrorType is read.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The servant's array is returned with no copy.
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
	 * Same wire shape as GetDataPorts, sent as GetPropertyPorts, so the server chooses which set
	 * of port descriptions to return.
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
					// The array is read before errType is assigned.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// Locally, the servant's array reaches the caller directly.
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
	 * Sends propertyName and expectedType and receives an Any, then the ErrorType. read_any
	 * rebuilds whatever TypeCode the server wrote, and the stub does not compare it with
	 * expectedType, so callers should check the Any's type before extracting a value.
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
					java.lang.String tmpResult369 = propertyName;
_os.write_string( tmpResult369 );
					// expectedType follows the name, matching the field order of SetProperty's
					// first two arguments.
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// The Any's TypeCode and value are both decoded here, before the ErrorType
					// that follows them.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
				// Locally, the servant's Any object is returned directly.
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
	 * Sends one IEventData value, marshalled by IEventDataHelper, and returns the ErrorType from
	 * the reply.
	 */
	public vdm.ErrorType FireEvent(vdm.IEventData ed)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "FireEvent", true);
					// The event data is the whole request body.
					vdm.IEventDataHelper.write(_os,ed);
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// A retry marshals the event data again, so the server receives exactly
						// one request per successful pass.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "FireEvent", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the servant receives the caller's IEventData object itself.
				_result = _localServant.FireEvent(ed);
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
	 * Sends a port name and receives a WTImage, decoded by WTImageHelper, followed by the
	 * ErrorType into errType.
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
					java.lang.String tmpResult370 = portName;
_os.write_string( tmpResult370 );
					_is = _invoke(_os);
					// The image is decoded in full before errType is assigned.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.WTImage _result;
			try
			{
				// On the collocated path the servant's WTImage object is returned without
				// decoding.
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
	 * Sends an int id as a 32-bit long and returns the ErrorType. AddCallback in this class
	 * returns an int of this same type.
	 */
	public vdm.ErrorType RemoveCallback(int callbackId)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "RemoveCallback", true);
					// callbackId is the whole request body.
					_os.write_long(callbackId);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveCallback", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The id goes straight to the servant with no encoding.
				_result = _localServant.RemoveCallback(callbackId);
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
	 * Sends one string and returns the ErrorType; GetName in this class reads a string back from
	 * the same target.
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
					java.lang.String tmpResult371 = name;
// The new name is the only field in the request.
_os.write_string( tmpResult371 );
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetName", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the servant receives the caller's String object.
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
	 * Sends one chunk id string and returns the ErrorType; GetUserChunk and AddUserChunk in this
	 * class take the same kind of id.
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
					java.lang.String tmpResult372 = chunkId;
// The chunk id is the whole request body.
_os.write_string( tmpResult372 );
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveUserChunk", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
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
	 * Sends a port name and then a DataType, and returns the ErrorType. RemoveInPort in this class
	 * takes just the name.
	 */
	public vdm.ErrorType AddInPort(java.lang.String portName, vdm.DataType type)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "AddInPort", true);
					java.lang.String tmpResult373 = portName;
_os.write_string( tmpResult373 );
					// The DataType follows the name, and the server reads the two fields in that
					// order.
					vdm.DataTypeHelper.write(_os,type);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "AddInPort", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, both arguments reach the servant unchanged.
				_result = _localServant.AddInPort(portName,type);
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
	 * Same wire shape as GetDataPorts and GetPropertyPorts (an IPortDescription array and then the
	 * ErrorType), sent as GetInputs.
	 */
	public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType)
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
					// The array is decoded before errType is assigned.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetInputs", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The servant's array is returned directly.
				_result = _localServant.GetInputs(errType);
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
	 * Same layout as AddUserChunk (id string, then bytes through UserChunkHelper) but sent as
	 * SetUserChunk; the reply is one ErrorType.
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
					java.lang.String tmpResult374 = chunkId;
_os.write_string( tmpResult374 );
					// The bytes follow the id, so the server must read the id first.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the servant gets the caller's byte array reference itself.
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
	 * Takes only the holder and receives a string list, followed by the ErrorType.
	 */
	public java.lang.String[] GetRegisteredTasks(vdm.ErrorTypeHolder errType)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetRegisteredTasks", true);
					_is = _invoke(_os);
					// StringListHelper decodes the list before errType is assigned.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetRegisteredTasks", _opsClass );
			if( _so == null )
				continue;
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// The servant's array is returned as is.
				_result = _localServant.GetRegisteredTasks(errType);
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
	 * Receives a string list and then the ErrorType. GetUserChunk, SetUserChunk and
	 * RemoveUserChunk in this class each take a single string chunk id.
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
					// The ids are decoded in full before the ErrorType.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// Locally, the servant's array reference goes to the caller.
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
	 * Sends a port name and expectedType and receives an Any, followed by the ErrorType. As with
	 * GetProperty, the stub does not check the Any's TypeCode against expectedType.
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
					java.lang.String tmpResult375 = portName;
_os.write_string( tmpResult375 );
					// expectedType follows the port name, matching SetData's first two fields.
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// read_any decodes the TypeCode and value the server wrote, whatever type that
					// is.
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
			ICustomEventOperations _localServant = (ICustomEventOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
				// Locally, the servant's Any object is returned directly, with errType filled by
				// the servant.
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
				// The final postinvoke of this class, run on every collocated exit just as in each
				// method above.
				_servant_postinvoke(_so);
			}
		}

		}

	}

}
