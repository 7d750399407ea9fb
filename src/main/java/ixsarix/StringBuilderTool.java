/*
 * Wraps a remote string-builder tool reference and turns its port-editing operations into
 * ErrorType results rather than thrown CORBA exceptions. Each method first calls the inherited
 * badStatus() and skips the remote call with kCommFailure when it reports trouble. Methods that
 * only signal success or failure return ErrorType; the two getters return data and report their
 * outcome through a caller-supplied ErrorTypeHolder, which is also passed straight to the remote
 * call. As in ShapeFindTool, OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE update the inherited
 * status_ and go to ErrorFunnel, while other system exceptions are reported without changing
 * status_.
 */
package ixsarix;

import org.omg.CORBA.OBJECT_NOT_EXIST;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IStringBuilderTool;

public class StringBuilderTool extends Tool
 {
  /* This is where we'll store the input that was given to us */
  private IStringBuilderTool in_ = null;

  /**
   * No null check is made; the reference is stored exactly as given.
   */
  public StringBuilderTool(IStringBuilderTool in)
   {
    super(in);
    in_ = in;
   }

  /**
   * Returns null both when badStatus() stops the call and when a handled exception occurs, so
   * callers must read err.value rather than only test for null. err must be non-null, since it is
   * dereferenced on every failure path.
   */
  public DataType[] getPortTypes(ErrorTypeHolder err)
   {
    // Starts as null so every early return and exception path yields null.
    DataType [] types = null;
    if ( badStatus() )
     {
      err.value = ErrorType.kCommFailure;
      return types;
     }

    try
     {
      // err is handed to the remote call as an out parameter, so on success its value comes from
      // the remote side, not from this wrapper.
      types = in_.GetPortTypes(err);
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      // TRANSIENT is caught before OBJECT_NOT_EXIST here, unlike the other methods; the order has
      // no effect, because neither exception is a subclass of the other.
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "StringBuilderTool.getPortTypes()");
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "StringBuilderTool.getPortTypes()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "StringBuilderTool.getPortTypes()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      // Any other system exception ends here: err.value reports kCommFailure, status_ keeps its
      // earlier value, and types stays null.
      ErrorFunnel.funnelError(this, e, "StringBuilderTool.getPortTypes()");
      err.value = ErrorType.kCommFailure;
     }

    return types;
   }

  /**
   * Forwards all three arguments unchanged; the wrapper makes no checks of its own on the names or
   * the type.
   */
  public ErrorType addPort(String portName, String insertBefore, DataType type)
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    // kOk is only a starting value; the remote result or a catch block always replaces it.
    ErrorType err = ErrorType.kOk;

    try
     {
      err = in_.AddPort(portName, insertBefore, type);
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      // Recorded in the shared status_ field so the failure persists beyond this call, unlike the
      // returned err.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "StringBuilderTool.addPort()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "StringBuilderTool.addPort()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "StringBuilderTool.addPort()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      // Kept after the specific handlers because they are its subclasses; status_ is not touched
      // here, so only the returned value reflects this failure.
      ErrorFunnel.funnelError(this, e, "StringBuilderTool.addPort()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }
  
  /**
   * Both names go to the remote MovePort exactly as given; the result is that call's ErrorType
   * unless the guard or a handler replaces it.
   */
  public ErrorType movePort(String toMove, String insertBefore)
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;
    
    ErrorType err = ErrorType.kOk;
    
    try
     {
    	err = in_.MovePort(toMove, insertBefore);
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "StringBuilderTool.movePort()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "StringBuilderTool.movePort()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "StringBuilderTool.movePort()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "StringBuilderTool.movePort()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }

  /**
   * Same guard and exception mapping as addPort, forwarding the single name to RemovePort.
   */
  public ErrorType removePort(String portName)
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;

    ErrorType err = ErrorType.kOk;

    try
     {
      err = in_.RemovePort(portName);
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "StringBuilderTool.removePort()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "StringBuilderTool.removePort()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "StringBuilderTool.removePort()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "StringBuilderTool.removePort()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }
  
  /**
   * Passes both names unchanged to SetPortName, with the same guard and mapping.
   */
  public ErrorType setPortName(String oldName, String newName)
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;
    
    ErrorType err = ErrorType.kOk;  
    
    try
     {
      err = in_.SetPortName(oldName, newName);
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "StringBuilderTool.setPortName()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "StringBuilderTool.setPortName()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "StringBuilderTool.setPortName()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "StringBuilderTool.setPortName()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }
  
  /**
   * Forwards the port name and new DataType to SetPortType, with the same guard and mapping.
   */
  public ErrorType setPortType(String name, DataType type)
   {
    if ( badStatus() )
      return ErrorType.kCommFailure;
    
    ErrorType err = ErrorType.kOk;  
    
    try
     {
      err = in_.SetPortType(name, type);
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "StringBuilderTool.setPortType()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "StringBuilderTool.setPortType()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "StringBuilderTool.setPortType()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      ErrorFunnel.funnelError(this, e, "StringBuilderTool.setPortType()");
      err = ErrorType.kCommFailure;
     }

    return err;
   }
  
  /**
   * Forwards the port name and format string to SetPortFormatString unchanged, with the same guard
   * and mapping.
   */
  public ErrorType setPortFormatString(String portName, String formatString)
  {
   if ( badStatus() )
     return ErrorType.kCommFailure;
   
   ErrorType err = ErrorType.kOk;  
   
   try
    {
    	err = in_.SetPortFormatString(portName, formatString);
    }
   catch (OBJECT_NOT_EXIST ne)
    {
     status_ = ErrorType.kObjectDoesNotExist;
     err = ErrorType.kObjectDoesNotExist;
     ErrorFunnel.funnelError(this, ne, "StringBuilderTool.setPortFormatString()");
    }
   catch (org.omg.CORBA.TRANSIENT t)
    {
     status_ = ErrorType.kCommFailure;
     err = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, t, "StringBuilderTool.setPortFormatString()");
    }
   catch (org.omg.CORBA.COMM_FAILURE cf)
    {
     status_ = ErrorType.kCommFailure;
     err = ErrorType.kCommFailure;
     ErrorFunnel.funnelError(this, cf, "StringBuilderTool.setPortFormatString()");
    }
   catch (org.omg.CORBA.SystemException e)
    {
     ErrorFunnel.funnelError(this, e, "StringBuilderTool.setPortFormatString()");
     err = ErrorType.kCommFailure;
    }

   return err;
  }
  
  /**
   * Same holder pattern as getPortTypes: returns null when the guard trips or a handled exception
   * occurs, with err.value giving the reason; err must therefore be non-null.
   */
  public String getPortFormatString(String portName, ErrorTypeHolder err)
   {
	String retVal = null;
	if ( badStatus() )
     {
      err.value = ErrorType.kCommFailure;
      return retVal;
     }   
    
    try
     {
    	// err is passed through as the remote out parameter, so a successful call leaves its value
    	// as set by the remote side.
    	retVal = in_.GetPortFormatString(portName, err);
     }
    catch (OBJECT_NOT_EXIST ne)
     {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "StringBuilderTool.getPortFormatString()");
     }
    catch (org.omg.CORBA.TRANSIENT t)
     {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "StringBuilderTool.getPortFormatString()");
     }
    catch (org.omg.CORBA.COMM_FAILURE cf)
     {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "StringBuilderTool.getPortFormatString()");
     }
    catch (org.omg.CORBA.SystemException e)
     {
      // Other system exceptions set err.value to kCommFailure but leave status_ unchanged, and
      // retVal stays null.
      ErrorFunnel.funnelError(this, e, "StringBuilderTool.getPortFormatString()");
      err.value = ErrorType.kCommFailure;
     }

    return retVal;
   }
 }
