/*
 * Wraps a remote ICountedLoopTool so that getting and setting its tool name yields ErrorType codes
 * instead of CORBA exceptions. Both methods skip the remote call when badStatus() is true.
 * Connection failures and missing-object failures are stored in the inherited status_ field and
 * sent to ErrorFunnel.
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
import vdm.ICountedLoopTool;

public class CountedLoopTool extends Tool {
  /**
   * A typed reference to the same object passed to Tool, used for the loop-specific calls.
   */
  private ICountedLoopTool in_ = null;
  public CountedLoopTool(ICountedLoopTool in) {
    super(in);
    in_ = in;
  }
  public String getTool(ErrorTypeHolder err) {
    String retVal = null;
    // On a failed wrapper, err is set to kCommFailure and null is returned.
    if(badStatus()) {err.value = kCommFailure; return retVal;}
    try {
      retVal = in_.GetTool(err);
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, t, "CountedLoopTool.getTool()");
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err.value = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "CountedLoopTool.getTool()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "CountedLoopTool.getTool()");
    } catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "CountedLoopTool.getTool()");
      err.value = kCommFailure;
    }
    return retVal;
  }

  public ErrorType setTool(String toolName) {
    if(badStatus()) return kCommFailure;
 
    ErrorType err = kOk;
    try {
      err = in_.SetTool(toolName);
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, t, "CountedLoopTool.setTool()");
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "CountedLoopTool.setTool()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "CountedLoopTool.setTool()");
    } catch(SystemException e) {
      // Generic system exceptions report kCommFailure but do not mark status_, so the next call
      // will still try the remote object.
      ErrorFunnel.funnelError(this, e, "CountedLoopTool.setTool()");
      err = kCommFailure;
    }
    return err; 
  }

}
