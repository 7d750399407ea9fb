/*
 * Forwards port setup and port queries to a remote EtherNet/IP data tool object over CORBA, and
 * turns CORBA system exceptions into ErrorType codes. Every wrapper first calls the inherited
 * badStatus() check; if it reports a bad state, the wrapper returns kCommFailure without
 * contacting the remote object. Otherwise it makes exactly one remote call through in_.
 * OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE also write kObjectDoesNotExist or kCommFailure into
 * the inherited status_, which keeps that failure across calls. Command methods return the
 * ErrorType directly, while query methods report it through an ErrorTypeHolder and return null
 * when no value was obtained.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEtherNetIPDataTool;

/**
 * This is the client-side wrapper class for accessing remote
 * EtherNetIPDataTool CORBA objects used to exchange data via the 
 * EtherNet/IP protocol.
 */
public class EtherNetIPDataTool extends Tool
{
//----------------------------------------------------------------------------
// Constructor
//----------------------------------------------------------------------------
  public EtherNetIPDataTool(IEtherNetIPDataTool in) {
    // The base class receives the same reference; in_ keeps it under the EtherNet/IP interface
    // type so the wrappers below can invoke the EtherNet/IP operations on it.
    super(in);
    // Assigned only here, and every wrapper dereferences it without a null check, so a null
    // argument would surface as a NullPointerException on the first call that gets past
    // badStatus().
    in_ = in;
  }

//----------------------------------------------------------------------------
// Methods that wrap CORBA calls
//----------------------------------------------------------------------------
  public ErrorType addListPort(String portName, DataType type, int maxListSize) {
    // Early exit: a tool already in a bad state gets no remote call, and the result here is always
    // kCommFailure, never kObjectDoesNotExist.
    if (badStatus()) return ErrorType.kCommFailure;
    // Default only: a normal return overwrites it with the remote result, and each catch block
    // overwrites it with a failure code.
    ErrorType err = ErrorType.kOk;
    try {
      // Errors the remote side reports arrive as this returned ErrorType; the catch blocks below
      // only see CORBA system exceptions.
      err = in_.AddListPort(portName, type, maxListSize);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      // The remote object no longer exists; storing this in status_ keeps the failure in the
      // shared state after this call returns, not just in this caller's result.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.addListPort()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      // TRANSIENT and COMM_FAILURE are handled identically, and both blocks must precede the
      // general SystemException block, because Java rejects a subclass catch placed after its
      // superclass catch.
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.addListPort()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.addListPort()");
    } catch (org.omg.CORBA.SystemException e) {
      // Any other CORBA system exception is reported and mapped to kCommFailure, but status_ is
      // left untouched, so this failure alone does not alter the state the next call starts from.
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.addListPort()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Example: if the remote call throws TRANSIENT, status_ and the returned value both become
   * kCommFailure, and ErrorFunnel receives the exception tagged with this method's name.
   */
  public ErrorType addPort(String portName, DataType type) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.AddPort(portName, type);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.addPort()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.addPort()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.addPort()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.addPort()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Query form: err is handed to the remote call, which reports the remote outcome through it, so
   * this wrapper writes err.value only on the early exit and in the catch blocks. The holder must
   * be non-null, because those paths dereference it.
   */
  public WTInteger getInstanceNumber(ErrorTypeHolder err) {
    // Stays null on every failure path here, so a null return means no value was obtained. A
    // non-null result still needs err.value checked, since the remote side can report an error
    // through err while returning a number.
    WTInteger wt = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try {
      // The int is wrapped in a WTInteger only after the remote call returns normally; if the call
      // throws, wt keeps its null.
      wt = new WTInteger(in_.GetInstanceNumber(err));
    } catch (org.omg.CORBA.TRANSIENT t) {
      // The query methods catch TRANSIENT before OBJECT_NOT_EXIST. The two are unrelated
      // subclasses, so this order gives the same mapping as the command methods' order.
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	"EtherNetIPDataTool.getInstanceNumber()");
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
        "EtherNetIPDataTool.getInstanceNumber()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
        "EtherNetIPDataTool.getInstanceNumber()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
        "EtherNetIPDataTool.getInstanceNumber()");
      // As in the command methods, status_ is not changed for an unclassified system exception;
      // only the caller's holder learns of it.
      err.value = ErrorType.kCommFailure;
    }
    return wt;
  }

  /**
   * Wraps the remote GetMaxListSize result for portName; the early exit, exception mapping and
   * null-return rule match getInstanceNumber.
   */
  public WTInteger getMaxListSize(String portName, ErrorTypeHolder err) {
    WTInteger wt = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try {
      // portName is passed through unchecked; an unknown or empty name is for the remote side to
      // report through err.
      wt = new WTInteger(in_.GetMaxListSize(portName, err));
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	"EtherNetIPDataTool.getMaxListSize()");
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
        "EtherNetIPDataTool.getMaxListSize()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
        "EtherNetIPDataTool.getMaxListSize()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
        "EtherNetIPDataTool.getMaxListSize()");
      err.value = ErrorType.kCommFailure;
    }
    return wt;
  }

  /**
   * Wraps the remote GetStringLength result for portName, with the same failure handling and null
   * return as the other integer queries.
   */
  public WTInteger getStringLength(String portName, ErrorTypeHolder err) {
    WTInteger wt = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try {
      wt = new WTInteger(in_.GetStringLength(portName, err));
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	"EtherNetIPDataTool.getStringLength()");
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
        "EtherNetIPDataTool.getStringLength()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
        "EtherNetIPDataTool.getStringLength()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
        "EtherNetIPDataTool.getStringLength()");
      err.value = ErrorType.kCommFailure;
    }
    return wt;
  }

  /**
   * Unlike the other queries, this one returns the remote array as it is, without wrapping. It is
   * null after any failure, and an array of any length, including zero, passes through unchanged.
   */
  public DataType[] getSupportedTypes(ErrorTypeHolder err) {
    DataType types[] = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return types;
    }
    try {
      // An empty array is a normal remote answer, distinct from the null that failures leave.
      types = in_.GetSupportedTypes(err);
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	"EtherNetIPDataTool.getSupportedTypes()");
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
        "EtherNetIPDataTool.getSupportedTypes()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
        "EtherNetIPDataTool.getSupportedTypes()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
        "EtherNetIPDataTool.getSupportedTypes()");
      err.value = ErrorType.kCommFailure;
    }
    return types;
  }

  /**
   * This command and the ones below repeat addListPort's sequence: status check, one remote call,
   * then the same four-way exception mapping.
   */
  public ErrorType removePort(String portName) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.RemovePort(portName);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.removePort()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.removePort()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.removePort()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.removePort()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * portNum goes to the remote SetInstanceNumber unchanged; this wrapper does no range check on
   * it.
   */
  public ErrorType setInstanceNumber(int portNum) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.SetInstanceNumber(portNum);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.setInstanceNumber()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.setInstanceNumber()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.setInstanceNumber()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.setInstanceNumber()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * size is forwarded as given, so zero or negative values are accepted or rejected only by the
   * remote side, through the returned ErrorType.
   */
  public ErrorType setMaxListSize(String portName, int size) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.SetMaxListSize(portName, size);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.setMaxListSize()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.setMaxListSize()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.setMaxListSize()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.setMaxListSize()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Same handling as setMaxListSize, with stringLength forwarded unchecked to the remote
   * SetStringLength.
   */
  public ErrorType setStringLength(String portName, int stringLength) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.SetStringLength(portName, stringLength);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.setStringLength()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.setStringLength()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.setStringLength()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.setStringLength()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Both names go to the remote side without any checking here, so empty, equal or already-used
   * names can only be refused through the returned ErrorType.
   */
  public ErrorType setPortName(String oldName, String newName) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.SetPortName(oldName, newName);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.setPortName()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.setPortName()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.setPortName()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.setPortName()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Same early exit and exception mapping as the other commands; on a normal return the remote
   * ErrorType is handed back unchanged.
   */
  public ErrorType setPortType(String portName, DataType type) {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.SetPortType(portName, type);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne,
	  "EtherNetIPDataTool.setPortType()");
    } catch (org.omg.CORBA.TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t,
	  "EtherNetIPDataTool.setPortType()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf,
	  "EtherNetIPDataTool.setPortType()");
    } catch (org.omg.CORBA.SystemException e) {
      ErrorFunnel.funnelError(this, e,
	  "EtherNetIPDataTool.setPortType()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

//----------------------------------------------------------------------------
// Private Data
//----------------------------------------------------------------------------
  private IEtherNetIPDataTool in_ = null;
}
