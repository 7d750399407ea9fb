/*
 * Wraps a remote IMELSECWriteTool so callers get ErrorType codes instead of CORBA system
 * exceptions. Each method returns kCommFailure at once when badStatus() reports a problem, and
 * otherwise forwards to the remote object. A TRANSIENT, COMM_FAILURE or OBJECT_NOT_EXIST failure
 * is recorded in status_, returned to the caller and passed to ErrorFunnel. Other SystemExceptions
 * give kCommFailure and leave status_ as it was.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IMELSECWriteTool;

/**
 * Provides access to an underlying IMELSECWriteTool interface
 */
public class MELSECWriteTool extends Tool {


  /** The concrete Tool */
  private IMELSECWriteTool in_ = null;

  /** Constructor - pretty simple */
  public MELSECWriteTool( IMELSECWriteTool in )
  {
    super( in );
    in_ = in;
  }

    /** Get the supported data types */
  public DataType[] getSupportedTypes(ErrorTypeHolder err)
  {
    DataType[] types = null;
    // The holder is always set on this path, so a caller can tell a skipped call from a null list
    // returned by the remote side.
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return types;
    }

    try{
      // A successful call leaves err as the remote side set it; this wrapper does not overwrite
      // it.
      types = in_.GetSupportedTypes(err);
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Tool.getSupportedTypes()");
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Tool.getSupportedTypes()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Tool.getSupportedTypes()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "Tool.getSupportedTypes()");
      err.value = ErrorType.kCommFailure;
    }


    return types;
  }

  /** Set the data port type to support.
  */
  public ErrorType setDataPortType(DataType type)
  {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;

    try{
      // type is forwarded unchanged, and the remote result is returned as is.
      err = in_.SetDataPortType(type);
    }
    catch(OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Tool.setPortType()");
    }
    catch(TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Tool.setPortType()");
    }
    catch(COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Tool.setPortType()");
    }
    catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "Tool.setPortType()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
}
