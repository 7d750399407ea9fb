/*
 * Wraps a remote IMELSECReadTool so callers get ErrorType codes instead of CORBA system
 * exceptions. Both methods check badStatus() first and skip the remote call when it reports a
 * problem. Otherwise they forward the call. TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST are
 * mapped to an ErrorType, stored in the inherited status_ field and reported through ErrorFunnel.
 * Any other SystemException is reported and becomes kCommFailure without changing status_.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IMELSECReadTool;

/**
 * Provides access to an underlying IMELSECReadTool interface
 */
public class MELSECReadTool extends Tool {


  /** The concrete Tool */
  private IMELSECReadTool in_ = null;

  /** Constructor - pretty simple */
  public MELSECReadTool( IMELSECReadTool in )
  {
    super( in );
    in_ = in;
  }

    /** Get the supported data types */
  public DataType[] getSupportedTypes(ErrorTypeHolder err)
  {
    DataType[] types = null;
    // No remote call is made here: the result is null and the holder gets kCommFailure.
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return types;
    }

    try{
      // On success the remote side fills err, so its value comes from the call. On any exception,
      // types stays null.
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
    // Placeholder only: the try and every catch below assign err, so kOk is returned only if the
    // remote call itself returns it.
    ErrorType err = ErrorType.kOk;

    try{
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
