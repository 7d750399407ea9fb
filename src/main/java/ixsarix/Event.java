package ixsarix;

import static vdm.ErrorType.kCommFailure;
import static vdm.ErrorType.kInvalidParm;
import static vdm.ErrorType.kObjectDoesNotExist;
import static vdm.ErrorType.kOk;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEvent;
import vdm.IPortDescription;

/**
 * Wraps an IEvent remote reference; every call first checks badStatus() and, once a CORBA failure
 * has been seen, records it in status_ so later calls return kCommFailure without touching the
 * remote object.
 */
public class Event extends VdmObject
{
  /*****************************************************************************
    Private member variables
   ****************************************************************************/
  private IEvent  in_         = null;

  /*****************************************************************************
    Public Methods
  ****************************************************************************/
  public Event(IEvent in)
  {
    super(in);
    // Kept separately from the base class so the typed IEvent operations can be called without a
    // cast.
    in_ = in;
  }

  
  public IEvent getVDMEvent()
  {
    return in_;
  }
  
  /***************************************************************************//**
  *                     
  *  \brief Registers a callback that is invoked when the event occurs.
  *
  *  \param cb Callback.
  *  \param oneShot If true, the callback is "one shot", meaning it is removed 
  *                 after being called once.<BR>If false, the callback is not 
  *                 one shot.
  *  \param err Returns error, if any.
  *             
  *  \return  If successful, returns a callback ID.<BR>If the call could not 
  *           be made, returns 0.
  *
  ****************************************************************************/
  public int addCallback( EventCallback cb, boolean oneShot, ErrorTypeHolder err )
  {
    int callbackID = 0;
    // A failure recorded by an earlier call short-circuits here, so a dead reference is never
    // called again through this wrapper.
    if (badStatus())
		{
		err.value = kCommFailure;
		return callbackID; 
		}
	try
	{
	// The servant reference comes from cb._this(), so the callback must already be activated with
	// the ORB, which its constructor does.
	callbackID = in_.AddCallback(cb._this(),oneShot,err);
	}
	catch (TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.addCallback()");
	}
	catch (OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.addCallback()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.addCallback()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.addCallback()");
        err.value = kCommFailure;
	}
    return callbackID;
  }

  /***************************************************************************//**
  *
  *  \brief Turns event logging on/off.
  *
  *  \param enable If true, event logging is on.  If false, event logging is off.
  *
  *  \return Error, if any.
  *
  ****************************************************************************/
  public ErrorType enableLogging(boolean enable)
  {
    // Unlike the holder-based methods, this one reports the early failure only through its return
    // value.
    if (badStatus())
		{
		return kCommFailure; 
		}
	ErrorType err = kOk;
	try
	{
	err = in_.EnableLogging(enable);
	}
	catch(OBJECT_NOT_EXIST  ne)
	{
		status_ = kObjectDoesNotExist;
        err = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.enableLogging()");
	}
        catch(TRANSIENT t)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.enableLogging()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.enableLogging()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.enableLogging()");
        err = kCommFailure;
	}
    return err;
  }

  /***************************************************************************//**
  *
  *  \brief Fire an Event
  *
  *  Fires the event without waiting for it to occur.
  *
  *  \param eventData Data sent with the event; null gives kInvalidParm.
  *
  *  \return Error, if any.
  *
  ****************************************************************************/
  public ErrorType fireEvent(EventData eventData)
  {
    if (badStatus())
		{
		return kCommFailure; 
		}
	ErrorType err = kOk;
	try
	{
      // A null argument is reported as kInvalidParm without a remote call and without changing
      // status_.
      if (eventData == null)
      {
        err = kInvalidParm;
      }
      else
      {
        // The wire value may be null when the EventData constructor could not convert its data; it
        // is passed on as is.
        err = in_.FireEvent(eventData.getWireType());
      }
	}
	catch(OBJECT_NOT_EXIST  ne)
	{
		status_ = kObjectDoesNotExist;
        err = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.fireEvent()");
	}
        catch(TRANSIENT t)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.fireEvent()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.fireEvent()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.fireEvent()");
        err = kCommFailure;
	}
    return err;
  }

  /***************************************************************************//**
  *
  *  \brief Gets the average rate of the event.
  *
  *  \param err Returns error, if any.
  *
  *  \return If successful, returns average rate.  If the call could not be 
  *          made, returns 0.
  *
  ****************************************************************************/
  public int getAverageRate(ErrorTypeHolder err)
  {
    int avgRate = 0;
    if (badStatus())
		{
		err.value = kCommFailure;
		return avgRate; 
		}
	try
	{
	// The remote call fills err itself; a returned 0 with err still kOk is a real rate, not a
	// failure.
	avgRate = in_.GetAverageRate( err );
	}
	catch(TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.getAverageRate()");
	}
        catch(OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.getAverageRate()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.getAverageRate()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.getAverageRate()");
        err.value = kCommFailure;
	}
    return avgRate;
  }

  /*************************************************************************//**
    *
    * gets name of event
    *  \param err Returns error, if any.
    *
    *  \return If successful, returns the name of the event.  If the call could
    *  not be made, returns null.
    *
   ***************************************************************************/
  @Override
  public String getName(ErrorTypeHolder err)
  {
	String wt = null; 
    if (badStatus())
		{
            err.value = kCommFailure;
        return wt; 
        }
    try
	{
      // Returns null on any failure, so callers must check err or the result before using the
      // name.
      wt = in_.GetName( err );
	}
	catch(TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.getName()");
	}
        catch(OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.getName()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.getName()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.getName()");
        err.value = kCommFailure;
	}
    return wt;
  }  

  /*****************************************************************************//**
  *
  *  \brief Gets list of available inputs.
  *
  *  \param err Returns error, if any.
  *
  *  \return If successful, returns the <code>PortDescription</code> list.<BR>If 
  *          error, returns null.
  *
  ****************************************************************************/
  public PortDescription[] getInputs(ErrorTypeHolder  err)
  {
	PortDescription[] list = null;
    if (badStatus())
		{
		err.value = kCommFailure;
		return list; 
		}
		
    IPortDescription[] wtlist = null;
	try
	{
	// The wrapping loop runs only when the remote call returns; on a caught exception list stays
	// null.
	wtlist = in_.GetInputs( err );
		// Each wire description is wrapped in its own PortDescription, keeping the result's order
		// the same as the remote list.
		list = new PortDescription[wtlist.length];
		for (int i=0; i < wtlist.length; i++)
		{
		list[i]= new PortDescription(wtlist[i]);
		}
	}
	catch (TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.getInputs()");
	}
        catch (OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.getInputs()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.getInputs()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.getInputs()");
        err.value = kCommFailure;
	}
    return list;
  }
  
  /*****************************************************************************//**
  *
  *  \brief Gets list of registered tasks.
  *
  *  \param err Returns error, if any.
  *
  *  \return String array of the task names if success.<BR>If error, returns null.
  *
  ****************************************************************************/
  public String [] getRegisteredTasks(ErrorTypeHolder err)
  {
	  String [] wt = null; 
    if (badStatus())
		{
            err.value = kCommFailure;
        return wt; 
        }
    try
	{
      wt = in_.GetRegisteredTasks( err );
	}
	catch(TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.getRegisteredTasks()");
	}
        catch(OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.getRegisteredTasks()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.getRegisteredTasks()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.getRegisteredTasks()");
        err.value = kCommFailure;
	}
    return wt;
  }

  /*************************************************************************//**
    *
    * gets the timeout value for event waiting
    *  \param err Returns error, if any.
    *
    *  \return the timeout value in milliseconds, or null if the call could 
    *  not be made.
    *
   ***************************************************************************/
  public WTInteger getTimeout(ErrorTypeHolder err)
  {
    WTInteger wt = null; 
    if (badStatus())
		{
            err.value = kCommFailure;
        return wt; 
        }
    try
	{
      // The int result is boxed into a WTInteger so that a failure can be told apart by a null
      // return.
      wt = new WTInteger (in_.GetTimeout( err ));
	}
	catch(TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.getTimeout()");
	}
        catch(OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.getTimeout()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.getTimeout()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.getTimeout()");
        err.value = kCommFailure;
	}
    return wt;
  }

  /*****************************************************************************//**
  *
  *  \brief States whether event logging is enabled for event.
  *
  *  \param err Returns error, if any.
  *
  *  \return true if event logging is enabled.<BR>false if event logging is disabled.
  *
  ****************************************************************************/
  public boolean isLoggingEnabled(ErrorTypeHolder err)
  {
    boolean enabled = false;
	if (badStatus())
		{
		err.value = kCommFailure;
		return enabled; 
		}
	try
	{
      // A failure returns false, which looks the same as logging being disabled; err must be
      // checked.
      enabled = in_.IsEventLoggingEnabled( err );
	}
	catch (TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.isLoggingEnabled()");
	}
	catch (OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.isLoggingEnabled()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.isLoggingEnabled()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.isLoggingEnabled()");
		err.value = kCommFailure;
	}
    return enabled;
  }

  /***************************************************************************//**
  *
  *  \brief Removes callback previously set with addCallback.
  *
  *  \param callbackID Callback ID.
  *
  *  \return Error, if any.
  *
  ****************************************************************************/
  public ErrorType removeCallback( int callbackID )
  {
    if (badStatus())
		{
		return kCommFailure; 
		}
	ErrorType err = kOk;
	try
	{
      // An ID of 0 is what addCallback returns on failure, so passing it here comes from a
      // callback that was never registered.
      err = in_.RemoveCallback( callbackID );
	}
	catch(OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.removeCallback()");
	}
	catch (TRANSIENT t)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.removeCallback()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.removeCallback()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.removeCallback()");
        err = kCommFailure;
	}
    return err;
  }  

  /*************************************************************************//**
    *
    * sets the timeout value for event waiting
    *
    *  \param milliseconds The desired timeout delay.
    *
    * \return Error, if any.
   ***************************************************************************/
  public ErrorType setTimeout( int milliseconds )
  {
    if (badStatus())
		{
		return kCommFailure; 
		}
	ErrorType err = kOk;
	try
	{
      err = in_.SetTimeout( milliseconds );
	}
	catch(OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"Event.setTimeout()");
	}
        catch(TRANSIENT t)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,t,"Event.setTimeout()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"Event.setTimeout()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"Event.setTimeout()");
        err = kCommFailure;
	}
    return err;
  }
}
