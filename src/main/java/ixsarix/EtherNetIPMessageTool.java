/*
 * Forwards port operations to a remote IEtherNetIPMessageTool reference and reports every outcome
 * as an ErrorType instead of throwing. The operations cover adding, removing, renaming and
 * retyping ports, and reading or setting list sizes and string lengths. Each operation method
 * first consults the inherited badStatus() and, when it is true, answers kCommFailure without a
 * remote call. Otherwise it delegates to in_ and maps CORBA system exceptions to error codes.
 * OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE also store a code in the inherited status_ field,
 * while any other SystemException only changes the returned code. Every caught exception is passed
 * to ErrorFunnel.funnelError with the method name as context.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEtherNetIPMessageTool;

public class EtherNetIPMessageTool extends Tool {
/**
 * Kept as the sub-interface type so the port calls below can be made on it; set once in the
 * constructor and never reassigned afterwards.
 */
private IEtherNetIPMessageTool in_ = null;

   public EtherNetIPMessageTool(
      IEtherNetIPMessageTool in
   )
   {
      // The same reference goes to the superclass, which is where the inherited badStatus() and
      // status_ used by every method below are declared.
      super(in);
      in_ = in;
   }

   public ErrorType addListPort(
      String portName,
      DataType type,
      boolean isInPort,
      int maxListSize
   )
   {
   // Starts at kOk but is always overwritten, either by the remote result or by one of the catch
   // blocks, before it is returned.
   ErrorType err = ErrorType.kOk;

      // Gate against the inherited state: when badStatus() is true no remote call is made and the
      // caller simply gets kCommFailure.
      if(badStatus())
         return ErrorType.kCommFailure;

      try {
         // The remote side's own ErrorType is passed back unchanged, so any rejection of portName,
         // type or maxListSize shows up only in this returned value.
         err = in_.AddListPort(portName, type, isInPort, maxListSize);
      }
      catch(OBJECT_NOT_EXIST ne) {
         // The three specific exceptions must be caught before SystemException, their CORBA
         // superclass, or these catches would be unreachable and the class would not compile. Each
         // of them records the code in status_ as well as returning it.
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.addListPort()");
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.addListPort()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.addListPort()");
      }
      catch(SystemException e) {
         // Any other CORBA system exception is funnelled and reported as kCommFailure, but status_
         // is left untouched here, unlike the three cases above.
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.addListPort()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }

   /**
    * Same forwarding and error mapping as addListPort, without a maximum list size argument.
    */
   public ErrorType addPort(String portName, DataType type, boolean isInPort)
   {
   ErrorType err = ErrorType.kOk;

      if(badStatus())
         return ErrorType.kCommFailure;

      try {
         err = in_.AddPort(portName, type, isInPort);
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.addPort()");
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.addPort()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.addPort()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.addPort()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }

   public WTInteger getMaxListSize(String portName, ErrorTypeHolder err)
   {
   // Stays null on every failure path, including the badStatus() exit, so callers must test it
   // before use.
   WTInteger wt = null;

      // With the return slot carrying data, errors travel through the caller-supplied holder
      // instead; err must therefore be non-null.
      if(badStatus()) {
         err.value = ErrorType.kCommFailure;
         return wt;
      }

      try {
         // The remote call writes its own status into err. wt is built whenever the call returns
         // normally, whatever err.value the remote side set, so the holder, not the null check, is
         // the reliable status. If an exception is thrown, wt stays null and err.value is
         // overwritten below.
         wt = new WTInteger(in_.GetMaxListSize(portName, err));
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.getMaxListSize()");
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.getMaxListSize()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.getMaxListSize()");
      }
      catch(SystemException e) {
         // Logged and mapped to kCommFailure in the holder without touching status_.
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.getMaxListSize()");
         err.value = ErrorType.kCommFailure;
      }

      return wt;
   }

   /**
    * Mirror of getMaxListSize for a port's string length, with the same holder and null-on-failure
    * rules.
    */
   public WTInteger getStringLength(String portName, ErrorTypeHolder err)
   {
   WTInteger wt = null;

      if(badStatus()) {
         err.value = ErrorType.kCommFailure;
         return wt;
      }

      try {
         // As in getMaxListSize, a normal return yields a wrapper even when the remote side put a
         // non-kOk code in err.
         wt = new WTInteger(in_.GetStringLength(portName, err));
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.getStringLength()");
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.getStringLength()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.getStringLength()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.getStringLength()");
         err.value = ErrorType.kCommFailure;
      }

      return wt;
   }

   /**
    * Returns whatever array the remote call hands back; null when badStatus() is true or an
    * exception is caught, with the reason left in err.value.
    */
   public DataType[] getSupportedTypes(ErrorTypeHolder err)
   {
   DataType[] types = null;

      if(badStatus()) {
         err.value = ErrorType.kCommFailure;
         return types;
      }

      try {
         // The remote call fills err; if it throws, types keeps its null starting value and a
         // catch block below sets err.value.
         types = in_.GetSupportedTypes(err);
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.getSupportedTypes()");
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.getSupportedTypes()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.getSupportedTypes()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.getSupportedTypes()");
         err.value = ErrorType.kCommFailure;
      }

      return types;
   }

   /**
    * Deletes a port by name on the remote side; failures return as an ErrorType using the same
    * exception mapping as addPort.
    */
   public ErrorType removePort(String portName)
   {
   ErrorType err = ErrorType.kOk;

      if(badStatus())
         return ErrorType.kCommFailure;

      try {
         err = in_.RemovePort(portName);
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.removePort()");
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.removePort()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.removePort()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.removePort()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }

   /**
    * Forwards a new list size for the named port; the size is passed through without any local
    * range check.
    */
   public ErrorType setMaxListSize(String portName, int size)
   {
   ErrorType err = ErrorType.kOk;

      if(badStatus())
         return ErrorType.kCommFailure;

      try {
         err = in_.SetMaxListSize(portName, size);
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.setMaxListSize()");
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.setMaxListSize()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.setMaxListSize()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.setMaxListSize()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }

   /**
    * Forwards a new string length for the named port; any rejection of the value arrives only as
    * the returned code.
    */
   public ErrorType setStringLength(String portName, int stringLength)
   {
   ErrorType err = ErrorType.kOk;

      if(badStatus())
         return ErrorType.kCommFailure;

      try {
         err = in_.SetStringLength(portName, stringLength);
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.setStringLength()");
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.setStringLength()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.setStringLength()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.setStringLength()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }

   /**
    * oldName selects the port and newName replaces its name; both strings go to the remote side as
    * given.
    */
   public ErrorType setPortName(String oldName, String newName)
   {
   ErrorType err = ErrorType.kOk;

      if(badStatus())
         return ErrorType.kCommFailure;

      try {
         err = in_.SetPortName(oldName, newName);
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.setPortName()");
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.setPortName()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.setPortName()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.setPortName()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }

   /**
    * Changes the data type of the named port remotely, with the same badStatus() gate and
    * exception-to-code mapping as the other setters.
    */
   public ErrorType setPortType(String portName, DataType type)
   {
   ErrorType err = ErrorType.kOk;

      if(badStatus())
         return ErrorType.kCommFailure;

      try {
         err = in_.SetPortType(portName, type);
      }
      catch(OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "EtherNetIPMessageTool.setPortType()");
      }
      catch(TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "EtherNetIPMessageTool.setPortType()");
      }
      catch(COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "EtherNetIPMessageTool.setPortType()");
      }
      catch(SystemException e) {
         ErrorFunnel.funnelError(this, e, "EtherNetIPMessageTool.setPortType()");
         err = ErrorType.kCommFailure;
      }

      return err;
   }

}
