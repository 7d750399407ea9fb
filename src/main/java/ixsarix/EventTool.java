/*
 * Wraps a remote event tool reference and forwards reads and writes of the event name it refers
 * to. Each method first checks badStatus and skips the remote call if it reports a problem.
 * Otherwise it makes the call and turns CORBA system exceptions into ErrorType codes. Not-found
 * and communication exceptions are also recorded in the inherited status_ field.
 */
package ixsarix;

import static vdm.ErrorType.kCommFailure;
import static vdm.ErrorType.kObjectDoesNotExist;
import static vdm.ErrorType.kOk;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEventTool;

/**
* Tool that references an event by name.
*/

public class EventTool extends Tool
{
  /*****************************************************************************
    Private member variables
  ****************************************************************************/

  private  IEventTool           in_         = null;

  /*****************************************************************************
    Public Methods
  ****************************************************************************/

  public EventTool(IEventTool in)
  {
    // The base Tool receives the same reference, and in_ keeps it typed as IEventTool for the
    // event-specific calls.
    super(in);
    
    in_ = in; 
  }
  
  /***************************************************************************//**
  *
  *  \brief Set the name of the event referenced by the tool.
  *
  *  \param eventName Name of the event.
  *  \return Error, if any.
  *
  ****************************************************************************/
  public ErrorType setEventName( String eventName )
  {
    if (badStatus())
		{
		return kCommFailure; 
		}
	ErrorType err = kOk;
	try
	{
      // On success, the error code returned by the remote side is passed straight back to the
      // caller.
      err = in_.SetEventName( eventName );
	}
	catch (OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"EventTool.setEventName()");
	}
	catch (TRANSIENT t)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,t,"EventTool.setEventName()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"EventTool.setEventName()");
	}
	catch (SystemException e)
	{
		// For any other system exception the caller gets kCommFailure, but status_ is left
		// unchanged.
		ErrorFunnel.funnelError(this,e,"EventTool.setEventName()");
        err = kCommFailure;
	}
    return err;
  }

  /***************************************************************************//**
  *
  *  \brief Get the name of the event referenced by an EventTool.
  *
  *  \param err Returns error, if any.
  *  \return the name of the event.
  *
  ****************************************************************************/
  public String getEventName( ErrorTypeHolder err )
  {
    // An empty string, not null, is returned when the call is skipped or fails, so callers must
    // check err rather than the result.
    String retVal = "";
    if (badStatus())
		{
		err.value = kCommFailure; 
		return retVal;
		}
	try
	{
      // The remote call fills err itself on a normal return; the handlers below overwrite it only
      // when an exception is thrown.
      retVal = in_.GetEventName( err );
	}
	catch (TRANSIENT t)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,t,"EventTool.getEventName()");
	}
	catch (OBJECT_NOT_EXIST ne)
	{
		status_ = kObjectDoesNotExist;
        err.value = kObjectDoesNotExist;
		ErrorFunnel.funnelError(this,ne,"EventTool.getEventName()");
	}
	catch (COMM_FAILURE cf)
	{
		status_ = kCommFailure;
        err.value = kCommFailure;
		ErrorFunnel.funnelError(this,cf,"EventTool.getEventName()");
	}
	catch (SystemException e)
	{
		ErrorFunnel.funnelError(this,e,"EventTool.getEventName()");
        err.value = kCommFailure;
	}
    return retVal;
  }

}
