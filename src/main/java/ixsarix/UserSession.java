/*
 * Wraps a remote CORBA user session so that callers get vdm.ErrorType codes, either returned or
 * written into an ErrorTypeHolder, instead of CORBA exceptions. The constructor takes an Orb
 * reference on the inherited ipaddress_, sets that address's communication status to OK and
 * registers a reachability callback with the remote session. logoff or abandoned later hand that
 * reference back through Orb.releaseRef. Each remote method first checks badStatus() and returns
 * kCommFailure without calling in_, so a failure recorded in the shared status_ field blocks later
 * calls. The vision device manager wrapper is fetched from the remote session once and then
 * cached.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IUserSession;
import vdm.UserType;

/**
 * The user session.
 * @see IUserSession
 */
public class UserSession extends VdmObject
{
	/**
	 * Construct a <code>UserSession</code> with the given IUserSession
	 * @param in the <code>IUserSession</code>
	 * @param interfaceIpAddress the ip address of the local interface
	 */
    public UserSession(IUserSession in, String interfaceIpAddress)
	{
		// The superclass receives the same remote object, so code there can reach it independently
		// of in_.
		super(in);
		
		in_ = in;
		
		// The VisionDeviceManager is created on first request.
		visionDeviceManager_ = null;
		interfaceIpAddress_ = interfaceIpAddress;
		// This reference is paired with the Orb.releaseRef calls in logoff and abandoned; a
		// session dropped without either keeps the address referenced.
		Orb.addRef(ipaddress_);
		
		// Both branches store COMM_STATUS_OK, so whatever status the address held before, a new
		// session starts with it set to OK.
		switch(Orb.getComStatus(ipaddress_))
		{
			case Orb.COMM_STATUS_DEVICE_NOT_FOUND:
				Orb.setComStatus(ipaddress_, Orb.COMM_STATUS_OK);
				break;
				
			default:
				Orb.setComStatus(ipaddress_, Orb.COMM_STATUS_OK);
				break;
		}
		// Runs last because it calls through in_, which must already be assigned; a failure here
		// only sets status_ and is not reported to the caller of the constructor.
		registerClientReachable();
	}            

	public IUserSession getVDMUserSession()
	{
		return in_;
	}
    
    /**
      * Get the user name.
      * @param err <code>ErrorTypeHolder</code> object
      * @return username.
      * The possible error values are shown below.
      *  <table cellpadding=1><tr><td>Value</td><td>Description</td></tr>
      *  <tr><td><code>vdm.ErrorType._kOk</code></td><td>No error</td></tr>
      *  <tr><td><code>vdm.ErrorType._kCommFailure</code></td><td>The communication link has been broken.</td></tr>
      *  <tr><td><code>_kObjectDoesNotExist</code></td><td>The CORBA Interface Object is not valid.</td></tr>
      *  </table>	
       */    
    public String getUserName(vdm.ErrorTypeHolder err) 
	{
		// Stays null on every failure path, so a null return together with a non-kOk err.value
		// marks failure.
		String retVal = null;
        
        // The remote call is skipped entirely here, and status_ is left unchanged.
        if ( badStatus())
        {
         	err.value = vdm.ErrorType.kCommFailure;
         	return retVal;                	
        }
		
    	try
    	{
            // On success err.value is whatever the remote GetUsername writes into the holder; this
            // method does not reset it to kOk.
            retVal = in_.GetUsername(err);
    	}
        catch (org.omg.CORBA.TRANSIENT t)
        {
            // TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are subclasses of SystemException, so
            // they must be caught before the general handler or they would never reach these
            // branches.
            status_ = vdm.ErrorType.kCommFailure;     	            
         	err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "UserSession.getUsername()");	            
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;                
        	err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "UserSession.getUsername()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;            
        	err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "UserSession.getUsername()");
        }            
        catch (org.omg.CORBA.SystemException e)
        {
        	// Unlike the specific handlers, the general case leaves status_ untouched, so a later
        	// call can still reach the remote object.
        	ErrorFunnel.funnelError(this, e, "UserSession.getUsername()");
        	err.value = vdm.ErrorType.kCommFailure;
        }
        return retVal;
    }

	/**
	  * Get the user type.
	  * @param err <code>ErrorTypeHolder</code> object
	  * @return the user type; <code>UserType.kMonitor</code> on failure.
	  * The possible error values are shown below.
	  *  <table cellpadding=1><tr><td>Value</td><td>Description</td></tr>
	  *  <tr><td><code>vdm.ErrorType._kOk</code></td><td>No error</td></tr>
	  *  <tr><td><code>vdm.ErrorType._kCommFailure</code></td><td>The communication link has been broken.</td></tr>
	  *  <tr><td><code>_kObjectDoesNotExist</code></td><td>The CORBA Interface Object is not valid.</td></tr>
	  *  </table>
	  */    
	public UserType getType(vdm.ErrorTypeHolder err) 
	{
		// The failure default is kMonitor rather than null, so callers always get a usable
		// UserType and must check err to tell a real monitor from a failed lookup.
		UserType retVal = UserType.kMonitor;

        
        if ( badStatus())
        {
         	err.value = vdm.ErrorType.kCommFailure;	            
         	return retVal;                	
        }

		try
        {
            retVal = in_.GetType(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;            
         	err.value = vdm.ErrorType.kCommFailure;	            
            ErrorFunnel.funnelError(this, t, "UserSession.getType()");	            
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;                
        	err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "UserSession.getType()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;            
        	err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "UserSession.getType()");
        }            
        catch (org.omg.CORBA.SystemException e)
        {
        	ErrorFunnel.funnelError(this, e, "UserSession.getType()");
        	err.value = vdm.ErrorType.kCommFailure;
        }
        
        return retVal;
    }

    
    public VisionDeviceManager getVisionDeviceManager(ErrorTypeHolder err)
    {
        VisionDeviceManager retVal = null;
		
        if ( badStatus())
        {
         	err.value = vdm.ErrorType.kCommFailure;	            
         	return retVal;
        }

        try
        {
            // The remote manager is requested only while the cache is empty; if wrapping or the
            // remote call throws, the field stays null and the next call tries again.
            if (visionDeviceManager_ == null)
            {
                visionDeviceManager_ = new VisionDeviceManager(
                    in_.GetVisionDeviceManager(err));
            }
            else 
            {
            	// Set explicitly because no remote call fills the holder on a cache hit. For
            	// example, a second call returns the cached wrapper with err.value kOk.
            	err.value = ErrorType.kOk;
            }
            retVal = visionDeviceManager_;
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;            
         	err.value = vdm.ErrorType.kCommFailure;				            
            ErrorFunnel.funnelError(this, t, "UserSession.getVisionDeviceManager()");	            
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
        	err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "UserSession.getVisionDeviceManager()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;            
        	err.value = vdm.ErrorType.kCommFailure;	            
            ErrorFunnel.funnelError(this, cf, "UserSession.getVisionDeviceManager()");
        }            
        catch (org.omg.CORBA.SystemException e)
        {
        	ErrorFunnel.funnelError(this, e, "UserSession.getVisionDeviceManager()");
        	err.value = vdm.ErrorType.kCommFailure;	            
        }

        return retVal;
    }
                
	/**
	  * Log the currently active user out.
      * @return the logoff status
     * The possible error values are shown below.
     *  <table cellpadding=1><tr><td>Value</td><td>Description</td></tr>
     *  <tr><td><code>vdm.ErrorType._kOk</code></td><td>No error</td></tr>
     *  <tr><td><code>vdm.ErrorType._kCommFailure</code></td><td>The communication link has been broken.</td></tr>
     *  <tr><td><code>vdm.ErrorType._kObjectDoesNotExist</code></td><td>The CORBA Interface Object is not valid.</td></tr>
     *  </table>	   
     */
    public ErrorType logoff() 
	{
        // Stays kOk when in_ is already null, so a second logoff reports success without any
        // remote call.
        ErrorType err = vdm.ErrorType.kOk;
		
        // A bad status returns before the finally block, so the address reference is released
        // here on this path.
        if ( badStatus())
        {
            // This early return skips the finally block below, so the address reference must be
            // released here as well.
            Orb.releaseRef(interfaceIpAddress_, ipaddress_);
            return vdm.ErrorType.kCommFailure;
        }

        try
    	{
            if (in_ != null) 
            {            
                // The remote logoff result becomes the return value, and in_ is released only
                // after it returns.
                err = in_.Logoff();
                in_._release();
                
            }
			
            // Reached only when Logoff and _release both complete; if either throws, in_ keeps its
            // old value.
            in_ = null;

        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "UserSession.logoff()");	            
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;                
            err = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "UserSession.logoff()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;            
            err = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "UserSession.logoff()");
        }            
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "UserSession.logoff()");
            err = vdm.ErrorType.kCommFailure;
        }
		finally {
			// Runs on success and on every caught exception, so the reference taken in the
			// constructor is released however the remote logoff ends.
			Orb.releaseRef(interfaceIpAddress_, ipaddress_);
		}        
		
        return err;
    }

	/**
	  * Remove all other users. 
      * @return the operation status
     * The possible error values are shown below.
     *  <table cellpadding=1><tr><td>Value</td><td>Description</td></tr>
     *  <tr><td><code>vdm.ErrorType._kOk</code></td><td>No error</td></tr>
     *  <tr><td><code>vdm.ErrorType._kCommFailure</code></td><td>The communication link has been broken.</td></tr>
     *  <tr><td><code>vdm.ErrorType._kObjectDoesNotExist</code></td><td>The CORBA Interface Object is not valid.</td></tr>
     *  </table>	   
     */
	public ErrorType removeOtherUsers() 
	{
        ErrorType err = vdm.ErrorType.kOk;

        // As elsewhere, a recorded failure returns kCommFailure without contacting the remote
        // session.
        if ( badStatus())
        {
            return vdm.ErrorType.kCommFailure;
        }


      	try
        {
            // The remote ErrorType becomes the result unchanged; only exceptions are translated.
            err = in_.RemoveOtherUsers();
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;            
            err = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "UserSession.removeOtherUsers()");	            
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;                
            err = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "UserSession.removeOtherUsers()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;            
            err = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "UserSession.removeOtherUsers()");
        }            
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "UserSession.removeOtherUsers()");
            err = vdm.ErrorType.kCommFailure;
        }
                
        return err;
    }
	
	public ErrorType sendMessage(String message)
	{
		// Only the return value reports the outcome, because the remote SendMessage takes no
		// holder.
		ErrorType err = vdm.ErrorType.kOk;

		if ( badStatus())
		{
			return vdm.ErrorType.kCommFailure;
		}
		
	   	try
        {
	   		err = in_.SendMessage(message);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;            
            err = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "UserSession.sendMessage()");	            
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "UserSession.sendMessage()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;            
        	err = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "UserSession.sendMessage()");
        }            
        catch (org.omg.CORBA.SystemException e)
        {
        	ErrorFunnel.funnelError(this, e, "UserSession.sendMessage()");
        	err = vdm.ErrorType.kCommFailure;            
        }		
		
		return err;
	}
	
	
	public ErrorType registerClientReachable()
	{
		// The callback is given this session, and crcb._this() provides the CORBA object reference
		// that the remote session stores.
		ClientReachableCallback crcb = new ClientReachableCallback(this);
		// No badStatus() check comes first, so this always attempts the remote call; without an
		// exception, the returned code is whatever AddClientCallback writes into eth.
		ErrorTypeHolder eth = new ErrorTypeHolder();
		
		try
		{
			in_.AddClientCallback(crcb._this(), eth);
		}
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            eth.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "UserSession.AddClientCallback()");	            
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;                
        	eth.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "UserSession.AddClientCallback()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;            
        	eth.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "UserSession.AddClientCallback()");
        }            
        catch (org.omg.CORBA.SystemException e)
        {
        	ErrorFunnel.funnelError(this, e, "UserSession.AddClientCallback()");
        	eth.value = vdm.ErrorType.kCommFailure;	            
        }

        return eth.value;
	}

	public void abandoned()
	{
		// The cached manager exists only if getVisionDeviceManager succeeded at least once, hence
		// the null check.
		if ( null != visionDeviceManager_)
		{
			visionDeviceManager_.release();
		}
		
		// Must free up the ip address ref.
		Orb.releaseRef(interfaceIpAddress_, ipaddress_);
		
		// Unlike logoff, this drops the remote reference without calling Logoff.
		if (in_ != null)
		{
			in_._release();
		}
		in_= null;
	}
    

	/**
	 * Set to null by logoff and abandoned; the other remote methods dereference it without a null
	 * check.
	 */
	private IUserSession in_;
    /**
     * Lazily filled cache of the manager wrapper, released in abandoned.
     */
    private VisionDeviceManager visionDeviceManager_;
	/**
	 * Passed with ipaddress_ to every Orb.releaseRef call.
	 */
	private String interfaceIpAddress_;
    
}
