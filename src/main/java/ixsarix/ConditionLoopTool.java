/*
 * Wraps a remote IConditionLoopTool reference so that callers get ErrorType codes instead of CORBA
 * exceptions. Each public method first checks badStatus(); when that is true it answers
 * kCommFailure without touching the remote object. Otherwise it forwards one call and maps CORBA
 * system exceptions onto error codes. Transport failures and a missing remote object are also
 * stored in the inherited status_ field and passed to ErrorFunnel with the method's label, so
 * badStatus() can stop later calls on the same wrapper. Getters return null on failure and report
 * through an ErrorTypeHolder, while setters return the ErrorType directly.
 */
package ixsarix;

import static vdm.ErrorType.kCommFailure;
import static vdm.ErrorType.kObjectDoesNotExist;
import static vdm.ErrorType.kOk;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IConditionLoopTool;

public class ConditionLoopTool extends Tool {
  /**
   * A typed view of the same object given to the superclass, kept so the condition-loop operations
   * can be called without a cast.
   */
  private IConditionLoopTool in_ = null;
  public ConditionLoopTool(IConditionLoopTool in) {
    super(in);
    in_ = in;
  }
  /**
   * On success the remote call fills err itself; every failure path overwrites err and leaves the
   * result null.
   */
  public String getTool(ErrorTypeHolder err) {
    String retVal = null;
    // This returns before any remote call, so a wrapper already marked as failed costs no round
    // trip.
    if(badStatus()) {err.value = kCommFailure; return retVal;}
    try {
      retVal = in_.GetTool(err);
    } catch(TRANSIENT t) {
      // TRANSIENT and COMM_FAILURE both count as a lost connection and are recorded in status_,
      // unlike the generic case below.
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, t, "ConditionLoopTool.getTool()");
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err.value = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ConditionLoopTool.getTool()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ConditionLoopTool.getTool()");
    } catch(SystemException e) {
      // Any other system exception is reported to the caller as kCommFailure but leaves status_
      // unchanged, so later calls are still attempted. This catch must stay last, because the
      // specific CORBA exceptions above are subclasses of SystemException and would otherwise be
      // unreachable.
      ErrorFunnel.funnelError(this, e, "ConditionLoopTool.getTool()");
      err.value = kCommFailure;
    }
    return retVal;
  }

  /**
   * Follows the same pattern as getTool, returning the remote array of port data types or null on
   * any failure.
   */
  public DataType[] getPortTypes(ErrorTypeHolder err) {
    DataType[] retVal = null;
    if(badStatus()) {err.value = kCommFailure; return retVal;}
    try {
      retVal = in_.GetPortTypes(err);
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, t, "ConditionLoopTool.getPortTypes()");
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err.value = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ConditionLoopTool.getPortTypes()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ConditionLoopTool.getPortTypes()");
    } catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ConditionLoopTool.getPortTypes()");
      err.value = kCommFailure;
    }
    return retVal;
  }

  public ErrorType setTool(String toolName) {
    if(badStatus()) return kCommFailure;
 
    ErrorType err = kOk;
    try {
      err = in_.SetTool(toolName);
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ConditionLoopTool.setTool()");
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, t, "ConditionLoopTool.setTool()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ConditionLoopTool.setTool()");
    } catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ConditionLoopTool.setTool()");
      err = kCommFailure;
    }
    return err; 
  }

  /**
   * Sends a new expression and copies the message text that the remote call put into errStr over
   * the contents of errMsg.
   */
  public ErrorType setExpression(String expr, StringBuffer errMsg) {
    if(badStatus()) return kCommFailure;
 
    ErrorType err = kOk;
    try {
      StringHolder errStr = new StringHolder();
      err = in_.SetExpression(expr, errStr);
      // errMsg is optional. It is cleared and refilled only after the remote call returns, so if
      // an exception is thrown it keeps what the caller put there.
      if(errMsg != null) {
        errMsg.delete(0, errMsg.length());
        errMsg.append(errStr.value);
      }
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ConditionLoopTool.setExpression()");
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, t, "ConditionLoopTool.setExpression()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ConditionLoopTool.setExpression()");
    } catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ConditionLoopTool.setExpression()");
      err = kCommFailure;
    }
    return err; 
  }

  public String getExpression(ErrorTypeHolder err) { 
    String retVal = null;
    if(badStatus()) {err.value = kCommFailure; return retVal;}
    try {
      retVal = in_.GetExpression(err);
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, t, "ConditionLoopTool.getExpression()");
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err.value = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ConditionLoopTool.getExpression()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err.value = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ConditionLoopTool.getExpression()");
    } catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ConditionLoopTool.getExpression()");
      err.value = kCommFailure;
    }
    return retVal;
  }

  /**
   * Assigns a data type to the named port, with failures mapped exactly as in setTool.
   */
  public ErrorType setPortType(String name, DataType type) {
    if(badStatus()) return kCommFailure;
 
    ErrorType err = kOk;
    try {
      err = in_.SetPortType(name, type);
    } catch(OBJECT_NOT_EXIST ne) {
      status_ = kObjectDoesNotExist;
      err = kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "ConditionLoopTool.setPortType()");
    } catch(TRANSIENT t) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, t, "ConditionLoopTool.setPortType()");
    } catch(COMM_FAILURE cf) {
      status_ = kCommFailure;
      err = kCommFailure;
      ErrorFunnel.funnelError(this, cf, "ConditionLoopTool.setPortType()");
    } catch(SystemException e) {
      ErrorFunnel.funnelError(this, e, "ConditionLoopTool.setPortType()");
      err = kCommFailure;
    }
    return err; 
  }

}
