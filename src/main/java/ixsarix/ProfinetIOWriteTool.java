/*
 * Wraps a remote IProfinetIOWriteTool so callers can add, remove and configure named ports, set
 * the tool's offset and station name, and read these settings back without handling CORBA
 * exceptions. Every method first asks the inherited badStatus() and, when it is true, returns
 * kCommFailure without a remote call. Otherwise it forwards its arguments to the matching remote
 * operation. OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE become error codes that are also stored
 * in the inherited status_ field, while other CORBA system exceptions only produce kCommFailure
 * for that call. Setters return the code directly; getters write it into an ErrorTypeHolder and
 * return null, or an empty string, on failure.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IProfinetIOWriteTool;

/**
 * Every public method repeats one pattern, so a change to the error mapping has to be made in all
 * of them to keep setters and getters reporting the same codes.
 */
public class ProfinetIOWriteTool extends Tool 
{
   /**
    * Holds the remote reference under its specific interface so the port operations can be called;
    * the constructor also hands the same object to Tool.
    */
   private IProfinetIOWriteTool in_ = null;
   public ProfinetIOWriteTool(IProfinetIOWriteTool in)
   { 
      // Tool receives the same object, so the base class and this wrapper work on one remote tool.
      super(in);
      in_ = in;   
   }   
   
   /**
    * Asks the remote tool to add a list port with an element type and a maximum size. On success
    * the result is the remote call's own ErrorType, so rejections made by the remote side arrive
    * as return codes rather than exceptions.
    */
   public ErrorType addListPort(String portName, DataType type, int maxListSize)
   {
      // Short-circuits before any remote call when the inherited status reports a problem;
      // whatever caused it, this path returns kCommFailure.
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         // No argument is checked here, so limits such as a zero or negative maxListSize are left
         // to the remote side.
         err = in_.AddListPort(portName,type,maxListSize);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         // OBJECT_NOT_EXIST means the remote object is gone; the code is stored in status_ as well
         // as returned, so the failure outlives this call.
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.addListPort()");
      }
      catch (TRANSIENT t)
      {
         // TRANSIENT and COMM_FAILURE are both treated as a lost link and give kCommFailure in
         // status_ and in the result.
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.addListPort()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.addListPort()");
      }
      catch (SystemException e)
      {  
         // This catch must come after the three above: they are subclasses of SystemException, so
         // placing it first would make them unreachable and the class would not compile. It leaves
         // status_ unchanged, so an unexpected system exception fails only this call.
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.addListPort()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Adds a single-valued port of the given type, with the same status check and exception mapping
    * as addListPort.
    */
   public ErrorType addPort(String portName, DataType type)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.AddPort(portName,type);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         // A missing remote object is recorded in status_ in addition to the returned code.
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.addPort()");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.addPort()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.addPort()");
      }
      catch (SystemException e)
      {  
         // Other system exceptions give kCommFailure without touching status_.
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.addPort()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Removes the named port. Only CORBA system exceptions are caught, so any other failure arrives
    * as the remote call's returned code.
    */
   public ErrorType removePort(String portName)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.RemovePort(portName);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.removePort()");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.removePort()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.removePort()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.removePort()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Changes the capacity of an existing list port by name; size is forwarded as given, so its
    * allowed range is decided remotely.
    */
   public ErrorType setMaxListSize(String portName, int size)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.SetMaxListSize(portName,size);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.setMaxListSize()");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.setMaxListSize()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.setMaxListSize()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.setMaxListSize()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Sets the string length of a named port; stringLength is forwarded unchecked.
    */
   public ErrorType setStringLength(String portName, int stringLength)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.SetStringLength(portName,stringLength);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.setStringLength()");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.setStringLength()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.setStringLength()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.setStringLength()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Sets an offset that, unlike the port setters, takes no port name; the error handling matches
    * them.
    */
   public ErrorType setOffset(int offset)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.SetOffset(offset);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.set()");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.set()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.set()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.set()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Forwards the station name to the remote SetStationName with the same error handling as the
    * port setters.
    */
   public ErrorType setStationName(String stationName)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.SetStationName(stationName);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.setStationName()");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.setStationName()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.setStationName()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.setStationName()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Passes oldName before newName to the remote SetPortName; the error handling matches the other
    * setters.
    */
   public ErrorType setPortName(String oldName, String newName)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.SetPortName(oldName, newName);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.setPortName()");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.setPortName()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.setPortName()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.setPortName()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Changes the data type of a named port; the type is forwarded unchecked, so whether it is one
    * that getSupportedTypes() reports is left to the remote side.
    */
   public ErrorType setPortType(String portName, DataType type)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.SetPortType(portName, type);
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.setPortType())");
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.setPortType()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.setPortType()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.setPortType()");
         err = ErrorType.kCommFailure;
      }     
      return err;
   }
   
   /**
    * Reads a list port's capacity. The caller's holder is passed into the remote call, so on
    * success err.value is whatever that call leaves in it and the returned int is wrapped in a new
    * WTInteger.
    */
   public WTInteger getMaxListSize(String portName, ErrorTypeHolder err)
   {
      // Starts as null, which is what every failure path returns, so callers must check err or
      // null before using the result.
      WTInteger wt = null;
      if ( badStatus() )
      {
         // The holder must not be null: every failure path writes into it.
         err.value = ErrorType.kCommFailure;
         return wt;
      }
      try
      {         
         // If GetMaxListSize throws, the WTInteger is never built and wt stays null.
         wt = new WTInteger(in_.GetMaxListSize(portName, err));
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.getMaxListSize()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.getMaxListSize()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.getMaxListSize()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.getMaxListSize()");
         // Leaves status_ unchanged and only reports kCommFailure through the holder; it stays
         // last because the catches above are its subclasses.
         err.value = ErrorType.kCommFailure;
      }      
      return wt;
   }
   
   /**
    * Reads a port's string length the same way getMaxListSize reads its capacity: a null result
    * and a code in err on failure, a new WTInteger on success.
    */
   public WTInteger getStringLength(String portName, ErrorTypeHolder err)
   {
      WTInteger wt = null;
      if ( badStatus() )
      {
         err.value = ErrorType.kCommFailure;
         return wt;
      }
      try
      {
         // The holder is shared with the remote call, so a caught exception overwrites whatever
         // value the call may have put there.
         wt = new WTInteger(in_.GetStringLength(portName,err));
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.getStringLength()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.getStringLength()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.getStringLength()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.getStringLength()");
         err.value = ErrorType.kCommFailure;
      }      
      return wt;
   }
   
   /**
    * Reads the offset of one named port, as opposed to getOffset, which takes no port name.
    */
   public WTInteger getPortOffset(String portName, ErrorTypeHolder err)
   {
      WTInteger wt = null;
      if ( badStatus() )
      {
         err.value = ErrorType.kCommFailure;
         return wt;
      }
      try
      {         
         // On success the result wraps the remote int; on a caught exception it stays null and
         // err.value holds the mapped code.
         wt = new WTInteger(in_.GetPortOffset(portName, err));
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "EtherNetIPWriteAssemblyTool.getPortOffset()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "EtherNetIPWriteAssemblyTool.getPortOffset()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "EtherNetIPWriteAssemblyTool.getPortOffset()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "EtherNetIPWriteAssemblyTool.getPortOffset()");
         err.value = ErrorType.kCommFailure;
      }      
      return wt;
   }
   
   /**
    * Reads the offset that has no port name attached, with the same null-on-failure contract as
    * the other integer getters.
    */
   public WTInteger getOffset(ErrorTypeHolder err)
   {
      WTInteger wt = null;
      if ( badStatus() )
      {
         err.value = ErrorType.kCommFailure;
         return wt;
      }
      try
      {  
         wt = new WTInteger(in_.GetOffset(err));
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
           err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.getOffset()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.getOffset()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.getOffset()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.getOffset()");
         err.value = ErrorType.kCommFailure;
      }      
      return wt;
   }
   
   /**
    * Unlike the other getters, the failure result is the initial empty string, not null, so
    * callers cannot use a null check to detect an error and should read err instead.
    */
   public String getStationName(ErrorTypeHolder err)
   {
      String wt = "";
      if ( badStatus() )
      {
        	err.value = ErrorType.kCommFailure;
         return wt;
      }
      try
      {         
         // On success the remote string replaces the initial value and err.value is whatever the
         // remote call set.
         wt = in_.GetStationName(err);
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.getStationName()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.getStationName()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.getStationName()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.getStationName()");
         err.value = ErrorType.kCommFailure;
      }      
      return wt;
   }
   
   /**
    * Returns the array of data types from the remote call, or null on bad status or a caught
    * exception; err carries the code in both failure cases.
    */
   public DataType[] getSupportedTypes(ErrorTypeHolder err)
   {
      DataType[] types = null;
      if ( badStatus() )
      {
         err.value = ErrorType.kCommFailure;
         return types;
      }
      try
      {         
         types = in_.GetSupportedTypes(err);
      }
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
       	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ProfinetIOWriteTool.getSupportedTypes()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ProfinetIOWriteTool.getSupportedTypes()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ProfinetIOWriteTool.getSupportedTypes()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "ProfinetIOWriteTool.getSupportedTypes()");
         // As in the other methods, an unexpected system exception marks only this call as failed
         // and leaves status_ alone.
         err.value = ErrorType.kCommFailure;
      }      
      return types;
   }
}
