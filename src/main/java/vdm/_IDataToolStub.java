/*
 * Client-side proxy for the IDataTool operations on a CORBA object reference, whether the servant
 * runs in another process or in this one. Every public operation follows the same pattern inside a
 * retry loop that checks _is_local on each pass. On the remote path it opens a two-way request
 * named after the operation, writes the in-arguments in signature order, invokes, then reads the
 * return value followed by the holder's out value. On the local path it borrows the servant
 * through _servant_preinvoke and calls the matching IDataToolOperations method directly. The only
 * state shared between calls is the repository ID array and the operations class; each call owns
 * its own streams and frees them in finally blocks.
 */
package vdm;


/**
 * Generated from IDL interface "IDataTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public class _IDataToolStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements vdm.IDataTool
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Repository IDs this stub answers to, handed out by _ids. IDataTool's own ID comes first,
	 * followed by ITool and IVdmObject. Each entry uses the IDL: prefix form, with a scoped name
	 * and the version 1.0.
	 */
	private String[] ids = {"IDL:vdm/IDataTool:1.0","IDL:vdm/ITool:1.0","IDL:vdm/IVdmObject:1.0"};
	/**
	 * Required by ObjectImpl. It returns the ids field itself, so every caller receives the same
	 * array instance rather than a fresh one.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Passed to every _servant_preinvoke call below as the expected servant type. Because of it, a
	 * servant the ORB hands back can be cast to IDataToolOperations in the collocated branch of
	 * each method.
	 */
	public final static java.lang.Class _opsClass = vdm.IDataToolOperations.class;
	/**
	 * Takes no arguments and returns the ErrorType status. Its body is the template all the later
	 * operations repeat. A loop picks the remote or the collocated path on each pass, so a retry
	 * can switch paths. The loop ends only by returning a result or by throwing.
	 */
	public vdm.ErrorType ClearSrc()
	{
		// The loop exists only for retries. The two continue statements, for a remarshal request
		// and for a missing local servant, are the only ways back to the top. Each pass builds its
		// request again from nothing.
		while(true)
		{
			// _is_local is asked again on every pass rather than once per call. After a failed
			// local attempt or a forwarded request, the next pass therefore follows the ORB's
			// current answer about where the servant lives.
			if(! this._is_local())
			{
				// Both streams start as null so the finally block can tell how far the call got.
				// _os stays null if _request threw, and _is stays null if _invoke threw or never
				// ran.
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// Opens a request for the operation named ClearSrc. The flag true asks for a
					// reply, which makes this a two-way call that blocks in _invoke until the
					// server answers. The name string must match the IDL operation exactly for the
					// server to dispatch it.
					_os = _request( "ClearSrc", true);
					// Sends the request and waits for the answer. ClearSrc has no in-arguments, so
					// nothing is written between _request and this line. _invoke either returns
					// the reply stream or throws one of the two exceptions caught below.
					_is = _invoke(_os);
					// The reply body holds only the ErrorType return value, which ErrorTypeHelper
					// decodes. Returning from here still runs the finally block, and that block
					// releases the reply only after the value has been taken out of it.
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// RemarshalException means the ORB wants the request sent again, for
						// example after it follows a location forward. continue restarts the loop,
						// so a fresh request is built and sent to the current target.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					// An ApplicationException carries a user exception raised by the server. The
					// stub decodes no user exception types, so it keeps only the repository ID to
					// build the message.
					String _id = _ax.getId();
					try
					{
							// The exception owns the reply stream, which is positioned at the user
							// exception body. _is is still null at this point because _invoke
							// threw, so this close is what frees that reply; the finally block
							// cannot do it.
							_ax.getInputStream().close();
					}
					catch (java.io.IOException e)
					{
						// The operations declare no checked exceptions, so an IOException raised
						// while closing has to be wrapped in an unchecked exception.
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					// A reply carrying any user exception ends the call here with a
					// RuntimeException that names the exception's repository ID. Unlike a
					// remarshal request, this case is never retried.
					throw new RuntimeException("Unexpected exception " + _id );
			}
			finally
			{
				// _os is null only when _request itself failed, and then there is no request
				// stream to close.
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
				// Hands the reply stream back to the ORB. This runs on a normal return, on both
				// caught exceptions and on continue, so each pass gives back what it used before
				// the next pass starts.
				this._releaseReply(_is);
			}
		}
		else
		{
			// Asks the ORB for the local servant for ClearSrc, checked against _opsClass. Every
			// non-null result must be paired with _servant_postinvoke, and the finally block below
			// guarantees that pairing.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "ClearSrc", _opsClass );
			// Null means the ORB cannot serve this call locally right now. The loop runs again and
			// re-reads _is_local, which may send the call down the remote path instead. postinvoke
			// is skipped here because nothing was acquired.
			if( _so == null )
				continue;
			// The servant field is typed Object, so a cast is needed before the operation can be
			// called directly. The cast holds because preinvoke was given _opsClass.
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// A plain Java call on the servant with no marshalling at all. Whatever the
				// servant returns goes back to the caller after the completion notice.
				_result = _localServant.ClearSrc();
				// Only the extended ServantObjectExt form lets the ORB learn how a collocated call
				// ended, so each notification is guarded by an instanceof test. A plain
				// ServantObject simply skips the notice.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return _result;
			}
			catch (RuntimeException re) 
			{
				// Reports the failure before rethrowing, as the normal-completion branch does for
				// success. This gives the ORB an outcome for every collocated call that got past
				// preinvoke.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				// Rethrown unchanged, so a local caller sees the servant's own exception. The
				// remote path would instead have produced the generic RuntimeException.
				throw re;
			}
			catch (java.lang.Error err) 
			{
				// Errors receive the same notice as runtime exceptions. Checked exceptions cannot
				// occur because the operations declare none, so these two catches cover every
				// throwable the servant call can raise.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				// Ends the collocated call. It sits in finally so it runs after the result has
				// been captured and also after either rethrow.
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Sends three in-arguments and gets back only the ErrorType status. The retry, cleanup and
	 * collocated handling are the same as in ClearSrc. Only the marshalling between _request and
	 * _invoke differs.
	 */
	public vdm.ErrorType Save(java.lang.String pathName, boolean saveImages, boolean compress)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "Save", true);
					// The string is copied into a local variable and then written as an IDL
					// string. It is the first value the server reads from the request body.
					java.lang.String tmpResult379 = pathName;
_os.write_string( tmpResult379 );
					// The two booleans go out as saveImages and then compress, matching the
					// signature. Both have the same one-octet wire form, so swapping these lines
					// would raise no error but would swap their meanings on the server.
					_os.write_boolean(saveImages);
					_os.write_boolean(compress);
					// All three arguments must already be written when this runs, because the
					// request is sent here. Anything written to _os afterwards is never
					// transmitted.
					_is = _invoke(_os);
					vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
					return _result;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// On a retry, the path and both flags are written again into a new
						// request, because the next pass starts at _request.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Save", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The collocated path passes the same three values straight to the servant, in the
				// same order.
				_result = _localServant.Save(pathName,saveImages,compress);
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
	 * Sends one string and receives two values: a boolean sequence as the return value and an
	 * ErrorType placed into the caller's holder.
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
					// The name is the only in-argument. The server reads it before producing the
					// flag list.
					java.lang.String tmpResult380 = name;
_os.write_string( tmpResult380 );
					_is = _invoke(_os);
					// The reply order is fixed, with the return value ahead of the out parameter,
					// so the sequence must be read first. For example, a reply holding [true,
					// false, true] and a status is consumed as a count of 3, then three booleans,
					// then the status.
					boolean[] _result = vdm.BooleanListHelper.read(_is);
					// errType must not be null. Assigning into a null holder throws
					// NullPointerException after the whole reply has been read, and the finally
					// block still releases the reply.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetEnumEnableFlags", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			boolean[] _result;
			try
			{
				// Locally, the servant receives the caller's own holder and fills errType.value
				// itself. The stub neither reads nor resets that holder.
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
	 * Takes no in-arguments. It returns a list of port descriptions and writes the status into
	 * errorCode.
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
					_os = _request( "GetOutputs", true);
					_is = _invoke(_os);
					// IPortListHelper consumes the whole IPortDescription sequence. The status
					// follows that sequence in the reply, so it can only be read once the list has
					// been fully decoded.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
					// Sets the status only on the remote path after a successful decode. On
					// RemarshalException the loop retries before this line is reached.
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetOutputs", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
				// The caller's errorCode holder goes directly to the servant, which is responsible
				// for setting its value.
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
	 * Returns a DataType and reports the status through arg0, which is the only parameter and a
	 * holder.
	 */
	public vdm.DataType GetDataType(vdm.ErrorTypeHolder arg0)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetDataType", true);
					_is = _invoke(_os);
					// DataTypeHelper decodes the value. Its wire form is set by that helper, so
					// client and server must be built from the same IDL for this read to line up
					// with the status that follows.
					vdm.DataType _result = vdm.DataTypeHelper.read(_is);
					// The status comes second in the reply. Swapping this line with the previous
					// one would decode each value from the other's bytes.
					arg0.value = vdm.ErrorTypeHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetDataType", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.DataType _result;
			try
			{
				_result = _localServant.GetDataType(arg0);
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
	 * Sends one boolean and returns the ErrorType status.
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
					// The flag is the entire request body, written between _request and _invoke.
					_os.write_boolean(breakpoint);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetBreakpoint", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The flag goes to the servant unchanged, with no conversion on the local path.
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
	 * Returns a plain boolean, read with read_boolean, and reports the status through arg0.
	 */
	public boolean IsSrcResolved(vdm.ErrorTypeHolder arg0)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "IsSrcResolved", true);
					_is = _invoke(_os);
					// A primitive read needs no helper class. It is still followed by the status,
					// which has to be consumed before the reply is released.
					boolean _result = _is.read_boolean();
					arg0.value = vdm.ErrorTypeHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IsSrcResolved", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			boolean _result;
			try
			{
				// The local servant decides both the boolean result and the value placed in arg0.
				_result = _localServant.IsSrcResolved(arg0);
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
	 * No arguments and only a status is returned. Its shape is identical to ClearSrc; the only
	 * difference is the operation name given to _request and to preinvoke.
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
					// The operation name must be the same in the remote and local branches, and
					// here both use RemoveAllChunks. A mismatch would make the two paths run
					// different server operations.
					_os = _request( "RemoveAllChunks", true);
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Sends two strings, arg0 and then arg1, and returns the status.
	 */
	public vdm.ErrorType RemoveDest(java.lang.String arg0, java.lang.String arg1)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "RemoveDest", true);
					// arg0 is written first and arg1 after it. Both are strings, so reversing the
					// two writes would still marshal cleanly but would exchange their roles on the
					// server.
					java.lang.String tmpResult381 = arg0;
_os.write_string( tmpResult381 );
					java.lang.String tmpResult382 = arg1;
_os.write_string( tmpResult382 );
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "RemoveDest", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The collocated call keeps the same argument order as the wire request.
				_result = _localServant.RemoveDest(arg0,arg1);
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
	 * Returns a string and reports the status through arg0.
	 */
	public java.lang.String GetSrcName(vdm.ErrorTypeHolder arg0)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetSrcName", true);
					_is = _invoke(_os);
					// read_string decodes the returned string, and the status is read from the
					// same reply right after it.
					java.lang.String _result = _is.read_string();
					arg0.value = vdm.ErrorTypeHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetSrcName", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
				_result = _localServant.GetSrcName(arg0);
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
	 * No arguments and only a status is returned, following the ClearSrc pattern with the
	 * operation name Abort.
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
					// The request is still two-way, so the caller blocks until the server sends
					// back the status.
					_os = _request( "Abort", true);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Abort", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				_result = _localServant.Abort();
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
	 * Sends the description string and returns the status.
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
					// The only in-argument, written between opening and sending the request.
					java.lang.String tmpResult383 = description;
_os.write_string( tmpResult383 );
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Sends chunkId. The reply carries the chunk bytes as the return value, followed by the status
	 * in errType.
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
					// The chunk identifier is the whole request body.
					java.lang.String tmpResult384 = chunkId;
_os.write_string( tmpResult384 );
					_is = _invoke(_os);
					// UserChunkHelper decodes the byte content. The status comes after it in the
					// reply, so the bytes must be read in full first.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			byte[] _result;
			try
			{
				// The local servant returns its byte array directly and sets errType itself.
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
	 * No arguments and only a status is returned, with the operation name Retrain in both
	 * branches.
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
					// Two-way request with an empty body, sent by _invoke on the next line.
					_os = _request( "Retrain", true);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Retrain", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Returns a WTToolStatus and writes the status code into errorCode.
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
					// WTToolStatusHelper reads the tool status value, which comes before the
					// ErrorType in the reply.
					vdm.WTToolStatus _result = vdm.WTToolStatusHelper.read(_is);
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
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.WTToolStatus _result;
			try
			{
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
	 * Sends inputName and returns a string list, with the status in errType.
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
					java.lang.String tmpResult385 = inputName;
_os.write_string( tmpResult385 );
					_is = _invoke(_os);
					// StringListHelper reads a counted sequence of strings into a String array.
					// The status is read right after it.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				// The collocated path hands inputName and the caller's holder straight to the
				// servant.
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
	 * Sends three values in order: the port name, the DataType the caller declares for the value,
	 * and the Any itself. Only a status comes back.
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
					java.lang.String tmpResult386 = portName;
_os.write_string( tmpResult386 );
					// The declared type is written between the name and the value. The server
					// reads all three in this order.
					vdm.DataTypeHelper.write(_os,expectedType);
					// write_any sends the Any's TypeCode with its contents, so the value carries
					// its own type description on the wire. expectedType travels separately as the
					// argument above.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the Any is passed to the servant as the same object the caller
				// supplied.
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
	 * No arguments and only a status is returned, with the operation name LoadData.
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
					// Two-way request with no body. The reply holds only the ErrorType read below.
					_os = _request( "LoadData", true);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "LoadData", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Sends two strings, arg0 then arg1, and returns the status. The wire layout matches
	 * RemoveDest, but the operation name differs.
	 */
	public vdm.ErrorType AddDest(java.lang.String arg0, java.lang.String arg1)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "AddDest", true);
					// First string, read first by the server.
					java.lang.String tmpResult387 = arg0;
_os.write_string( tmpResult387 );
					// Second string. It must follow arg0, because the server reads the values by
					// position, not by name.
					java.lang.String tmpResult388 = arg1;
_os.write_string( tmpResult388 );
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "AddDest", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				_result = _localServant.AddDest(arg0,arg1);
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
	 * Sends a string and a ResolveType and returns a string list, with the status written into
	 * arg2.
	 */
	public java.lang.String[] GetDestNames(java.lang.String arg0, vdm.ResolveType arg1, vdm.ErrorTypeHolder arg2)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetDestNames", true);
					java.lang.String tmpResult389 = arg0;
_os.write_string( tmpResult389 );
					// ResolveTypeHelper encodes arg1 right after the string. The server reads them
					// in that same order.
					vdm.ResolveTypeHelper.write(_os,arg1);
					_is = _invoke(_os);
					// The returned names come first in the reply, and the status placed in arg2
					// follows.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					arg2.value = vdm.ErrorTypeHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetDestNames", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				_result = _localServant.GetDestNames(arg0,arg1,arg2);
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
	 * No arguments and only a status is returned, with the operation name Reset.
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
					// The request body is empty; _invoke sends it and waits for the ErrorType
					// reply.
					_os = _request( "Reset", true);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Reset", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Sends a chunk identifier and its bytes and returns the status.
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
					java.lang.String tmpResult390 = chunkId;
_os.write_string( tmpResult390 );
					// UserChunkHelper writes the byte array in the same wire form that
					// GetUserChunk reads back with the same helper.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// The local servant receives the caller's array reference and the identifier
				// together.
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
	 * Returns a boolean and reports the status through arg0, with no in-arguments.
	 */
	public boolean IsInstance(vdm.ErrorTypeHolder arg0)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "IsInstance", true);
					_is = _invoke(_os);
					// The boolean precedes the status in the reply, so both reads must stay in
					// this order.
					boolean _result = _is.read_boolean();
					arg0.value = vdm.ErrorTypeHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IsInstance", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			boolean _result;
			try
			{
				_result = _localServant.IsInstance(arg0);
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
	 * Returns a single list of port descriptions, using the same reader as GetOutputs and
	 * GetInputs, and sets errorCode.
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
					// The sequence is decoded completely before the status can be read from the
					// reply that follows it.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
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
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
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
	 * Returns a string and reports the status through errType.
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
					// The returned string is read before the status. The finally block then
					// releases the reply once the return statement runs.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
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
	 * Sends a name, a DataType and an Any, in the same shape as SetData, and returns the status.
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
					java.lang.String tmpResult391 = name;
_os.write_string( tmpResult391 );
					// The declared type comes after the name and before the value.
					vdm.DataTypeHelper.write(_os,type);
					// The Any carries its own TypeCode, so the property value can hold any IDL
					// type the caller puts into it.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Returns a string and reports the status through errType. Apart from its name, it has the
	 * same shape as GetName.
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
					// String first, then the status, which is the order the server writes them.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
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
	 * Sends a port name and returns an IDL long, which maps to a 32-bit Java int, along with the
	 * status.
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
					java.lang.String tmpResult392 = portName;
_os.write_string( tmpResult392 );
					_is = _invoke(_os);
					// read_long decodes a signed 32-bit value, so any int from negative to
					// positive can come back. The status follows it.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			int _result;
			try
			{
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
	 * Sends a port name and returns a string list, with the status in errType.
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
					java.lang.String tmpResult393 = portName;
_os.write_string( tmpResult393 );
					_is = _invoke(_os);
					// The names are read as one counted sequence, and only then can the status
					// that follows be read.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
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
					java.lang.String tmpResult394 = portName;
_os.write_string( tmpResult394 );
					_is = _invoke(_os);
					// ImageTypesSupportedHelper decodes the returned value; the status comes after
					// it.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ImageTypesSupported _result;
			try
			{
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
	 * Sends outputName and returns a string list, with the status in errType.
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
					java.lang.String tmpResult395 = outputName;
_os.write_string( tmpResult395 );
					_is = _invoke(_os);
					// Same reply layout as GetInputSources: a string sequence followed by the
					// status.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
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
	 * Sends one boolean and returns the status.
	 */
	public vdm.ErrorType SetKeepDataRefFlag(boolean arg0)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetKeepDataRefFlag", true);
					// The flag is the only value in the request body.
					_os.write_boolean(arg0);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetKeepDataRefFlag", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				_result = _localServant.SetKeepDataRefFlag(arg0);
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
	 * Returns a list of port descriptions and sets the status in errType; it takes no
	 * in-arguments.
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
					// IPortListHelper reads the list, and the status comes after it.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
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
	 * Returns a string and reports the status through errType.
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
					// The description is read before the status, in the order the server writes
					// them.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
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
	 * Returns a list of port descriptions and sets errType, in the same layout as GetDataPorts.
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
					// The list is decoded first, then the status.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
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
	 * Returns an IDL unsigned long held in a Java int, with the status in errorCode.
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
					// read_ulong places an unsigned 32-bit value in a signed int, so values of
					// 2147483648 and above come back negative. For example, 3000000000 arrives as
					// -1294967296, and Integer.toUnsignedLong turns that back into 3000000000.
					int _result = _is.read_ulong();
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
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			int _result;
			try
			{
				// The local servant returns its int directly, so the same signed view of the value
				// applies.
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
	 * Sends propertyName and expectedType and returns the property value as an Any, with the
	 * status in errType.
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
					java.lang.String tmpResult396 = propertyName;
_os.write_string( tmpResult396 );
					// The type is written after the name, because the server reads them in that
					// order.
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// read_any reads a TypeCode and then the value it describes. The caller
					// extracts the content from the returned Any; expectedType travels only as an
					// argument.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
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
	 * Returns a boolean and reports the status through arg0. It reads back what SetKeepDataRefFlag
	 * sends.
	 */
	public boolean GetKeepDataRefFlag(vdm.ErrorTypeHolder arg0)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetKeepDataRefFlag", true);
					_is = _invoke(_os);
					// The boolean comes before the status in the reply.
					boolean _result = _is.read_boolean();
					arg0.value = vdm.ErrorTypeHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetKeepDataRefFlag", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			boolean _result;
			try
			{
				_result = _localServant.GetKeepDataRefFlag(arg0);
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
	 * Sends a ResolveType and returns a string list, with the status written into arg1.
	 */
	public java.lang.String[] GetAllDestinations(vdm.ResolveType arg0, vdm.ErrorTypeHolder arg1)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "GetAllDestinations", true);
					// The ResolveType is the only in-argument, written before invoking.
					vdm.ResolveTypeHelper.write(_os,arg0);
					_is = _invoke(_os);
					// Names first, then the status for arg1.
					java.lang.String[] _result = vdm.StringListHelper.read(_is);
					arg1.value = vdm.ErrorTypeHelper.read(_is);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetAllDestinations", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
				_result = _localServant.GetAllDestinations(arg0,arg1);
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
	 * Sends a port name and returns a WTImage, with the status in errType.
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
					java.lang.String tmpResult397 = portName;
_os.write_string( tmpResult397 );
					_is = _invoke(_os);
					// WTImageHelper decodes the image value. The status follows it, so the whole
					// image must be read before the status is available.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.WTImage _result;
			try
			{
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
					// specialMode is the whole request body, written before _invoke sends it.
					_os.write_boolean(specialMode);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "Run", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the flag goes to the servant as it stands.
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
	 * Returns an IToolClassInfo and writes the status into errorCode.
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
					// IToolClassInfoHelper reads the returned value, and the status comes after
					// it.
					vdm.IToolClassInfo _result = vdm.IToolClassInfoHelper.read(_is);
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
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.IToolClassInfo _result;
			try
			{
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
	 * Sends the name string and returns the status.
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
					// The name is the only in-argument.
					java.lang.String tmpResult398 = name;
_os.write_string( tmpResult398 );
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Sends a chunk identifier and returns the status, following the single-string pattern of
	 * SetSrc and SetName.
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
					// The identifier is the entire request body.
					java.lang.String tmpResult399 = chunkId;
_os.write_string( tmpResult399 );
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Named with a capital T, so it is an IDL operation sent to the server and does not override
	 * Object.toString. Both the string and the status come from the reply.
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
					// The returned string is read before errorCode's status, as in the other
					// string getters.
					java.lang.String _result = _is.read_string();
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
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String _result;
			try
			{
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
	 * Sends a DataType and then a boolean and returns the status.
	 */
	public vdm.ErrorType SetDataType(vdm.DataType arg0, boolean arg1)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetDataType", true);
					// DataTypeHelper writes arg0 first, and the boolean comes after it.
					vdm.DataTypeHelper.write(_os,arg0);
					// Second in-argument. It must follow the DataType so the server reads each
					// value from its own position.
					_os.write_boolean(arg1);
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetDataType", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				_result = _localServant.SetDataType(arg0,arg1);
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
	 * Returns a list of port descriptions and sets errorCode.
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
					// The list is decoded fully before the status that follows it.
					vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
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
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.IPortDescription[] _result;
			try
			{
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
	 * Returns a boolean and sets errorCode. It reads back what SetBreakpoint sends.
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
					// The boolean comes first in the reply, and the status follows.
					boolean _result = _is.read_boolean();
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
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			boolean _result;
			try
			{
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
	 * Sends a chunk identifier and its bytes and returns the status. The wire shape matches
	 * AddUserChunk; only the operation name differs.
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
					java.lang.String tmpResult400 = chunkId;
_os.write_string( tmpResult400 );
					// The bytes use the same helper as AddUserChunk and GetUserChunk, so all three
					// agree on the encoding.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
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
	 * Returns a string list and sets errType, with no in-arguments.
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
					// The identifiers are read as a counted string sequence, followed by the
					// status.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			java.lang.String[] _result;
			try
			{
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
	 * Sends portName and expectedType and returns the port value as an Any, with the status in
	 * errType. It mirrors GetProperty.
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
					java.lang.String tmpResult401 = portName;
_os.write_string( tmpResult401 );
					// The declared type follows the port name on the wire.
					vdm.DataTypeHelper.write(_os,expectedType);
					_is = _invoke(_os);
					// read_any restores the value together with its TypeCode. Checking it against
					// expectedType is up to whoever extracts from the Any.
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
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			org.omg.CORBA.Any _result;
			try
			{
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
	 * Sends one string, arg0, and returns the status.
	 */
	public vdm.ErrorType SetSrc(java.lang.String arg0)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "SetSrc", true);
					java.lang.String tmpResult402 = arg0;
// arg0 is the entire request body.
_os.write_string( tmpResult402 );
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetSrc", _opsClass );
			if( _so == null )
				continue;
			IDataToolOperations _localServant = (IDataToolOperations)_so.servant;
			vdm.ErrorType _result;
			try
			{
				// Locally, the string goes to the servant directly and the servant's status is
				// returned as it is.
				_result = _localServant.SetSrc(arg0);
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
