/*
 * Client-side proxy for the two callback operations, which either sends each call to a remote
 * object or hands it to a servant running in the same process. Each method loops. When _is_local
 * is false it marshals the arguments, invokes the request and releases the reply. Otherwise it
 * borrows the colocated servant between _servant_preinvoke and _servant_postinvoke and calls it
 * directly. A remarshal request or a missing servant starts the loop again, so the path is chosen
 * afresh on every pass.
 */
package vdm;


/**
 * Generated from IDL interface "IMultiDataCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public class _IMultiDataCallbackStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements vdm.IMultiDataCallback
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Repository ID that this reference answers for. _ids returns this same array, so a caller who
	 * edits it changes what later calls see.
	 */
	private String[] ids = {"IDL:vdm/IMultiDataCallback:1.0"};
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Passed to _servant_preinvoke as the type the colocated servant must implement; the cast to
	 * IMultiDataCallbackOperations further down relies on this.
	 */
	public final static java.lang.Class _opsClass = vdm.IMultiDataCallbackOperations.class;
	/**
	 * The reply carries no value, so the method returns once the remote side has answered or the
	 * local servant has returned.
	 */
	public void SetMultiData(vdm.IMultiData data)
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// The flag true asks for a reply, so _invoke blocks until the answer arrives;
					// the server matches the name string exactly.
					_os = _request( "SetMultiData", true);
					vdm.IMultiDataHelper.write(_os,data);
					_is = _invoke(_os);
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The ORB asks for the request to be built again, for example after a
						// location forward; continuing re-runs the local check and marshals a
						// fresh request.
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
					// No user exceptions are declared here, so an application exception reply
					// closes its stream and becomes an unchecked RuntimeException carrying its
					// repository ID.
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
				// Runs on every exit, retries included, so the reply buffer goes back to the ORB;
				// _is is still null if _invoke never returned.
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "SetMultiData", _opsClass );
			// With no servant available, the loop checks _is_local again and may take the remote
			// branch instead.
			if( _so == null )
				continue;
			IMultiDataCallbackOperations _localServant = (IMultiDataCallbackOperations)_so.servant;
			try
			{
				_localServant.SetMultiData(data);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return;
			}
			catch (RuntimeException re) 
			{
				// Reports the failed local call to the ORB before the exception is rethrown
				// unchanged; normalCompletion is the matching signal for success.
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
	 * Follows the same flow as SetMultiData, except that only the operation name is marshalled and
	 * nothing is read back.
	 */
	public void EstablishConn()
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "EstablishConn", true);
					_is = _invoke(_os);
					return;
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
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "EstablishConn", _opsClass );
			if( _so == null )
				continue;
			IMultiDataCallbackOperations _localServant = (IMultiDataCallbackOperations)_so.servant;
			try
			{
				_localServant.EstablishConn();
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return;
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
