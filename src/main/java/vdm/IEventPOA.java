/*
 * Serves remote calls on an event object by turning each incoming request into a call on an
 * IEventOperations method that a subclass supplies. The ORB passes _invoke an operation name and
 * an input stream. A static table maps the name to a case, which reads the in-parameters in
 * declaration order, calls the operation, and writes the return value and then any out error code
 * to a reply obtained from the response handler. The table is filled once at class load and only
 * read afterwards, so all instances share it. _all_interfaces reports the repository ids the
 * servant answers to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because it supplies only request dispatch; a concrete subclass, or the tie below that
 * forwards to a delegate, must implement every IEventOperations method that _invoke calls.
 */
public abstract class IEventPOA extends Servant implements InvokeHandler, IEventOperations 
{
    /** Operation names map */
   private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
   /**
    * Fills the table with 36 operation names numbered 0 to 35. Each number must equal the case
    * label in _invoke that handles that name, and names are matched exactly, so "getName" would
    * not find case 11. Adding an operation needs a new unique name, a new number here and a
    * matching case below.
    */
   static
   {
       m_opsHash.put ( "GetMaxAllowedQueuedMsgCount", 0 );
       m_opsHash.put ( "GetEnumEnableFlags", 1 );
       m_opsHash.put ( "SetMaxAllowedQueuedMsgCount", 2 );
       m_opsHash.put ( "RemoveAllChunks", 3 );
       m_opsHash.put ( "AddCallback", 4 );
       m_opsHash.put ( "SetDescription", 5 );
       m_opsHash.put ( "GetUserChunk", 6 );
       m_opsHash.put ( "GetInputSources", 7 );
       m_opsHash.put ( "SetData", 8 );
       m_opsHash.put ( "GetTimeout", 9 );
       m_opsHash.put ( "AddUserChunk", 10 );
       m_opsHash.put ( "GetName", 11 );
       m_opsHash.put ( "SetProperty", 12 );
       m_opsHash.put ( "SetTimeout", 13 );
       m_opsHash.put ( "GetAverageRate", 14 );
       m_opsHash.put ( "GetFullName", 15 );
       m_opsHash.put ( "GetWriteCount", 16 );
       m_opsHash.put ( "GetEnumNames", 17 );
       m_opsHash.put ( "EnableLogging", 18 );
       m_opsHash.put ( "IsEventLoggingEnabled", 19 );
       m_opsHash.put ( "GetImageTypesSupported", 20 );
       m_opsHash.put ( "GetOutputDestinations", 21 );
       m_opsHash.put ( "GetDescription", 22 );
       m_opsHash.put ( "GetDataPorts", 23 );
       m_opsHash.put ( "GetPropertyPorts", 24 );
       m_opsHash.put ( "GetProperty", 25 );
       m_opsHash.put ( "FireEvent", 26 );
       m_opsHash.put ( "GetImageData", 27 );
       m_opsHash.put ( "RemoveCallback", 28 );
       m_opsHash.put ( "SetName", 29 );
       m_opsHash.put ( "RemoveUserChunk", 30 );
       m_opsHash.put ( "GetInputs", 31 );
       m_opsHash.put ( "GetRegisteredTasks", 32 );
       m_opsHash.put ( "SetUserChunk", 33 );
       m_opsHash.put ( "GetData", 34 );
       m_opsHash.put ( "GetAllChunkIds", 35 );
   }

  /**
   * Repository ids this servant reports, most derived interface first: IEvent, then IVdmObject,
   * which it also supports.
   */
  private String[] ids = {"IDL:vdm/IEvent:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Narrows the generic object reference the POA machinery yields for this servant to the typed
   * IEvent interface, so local code can call it like any other IEvent reference.
   */
  public IEvent _this() 
  {
    return IEventHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but first associates the servant with the given ORB, for a
   * servant not yet bound to one.
   */
  public IEvent _this(ORB orb) 
  {
    return IEventHelper.narrow(_this_object(orb));
  }

  /**
   * Dispatch entry point, called by the ORB once per request. Parameters must be read from _input
   * in the exact order and types the client wrote them. Results must be written in the order the
   * client reads them: return value first, then the error code. Changing either order would
   * misalign every later field. The returned stream is the reply the ORB sends back.
   */
  public OutputStream _invoke (String method, InputStream _input, ResponseHandler handler)
         throws SystemException
  {
      OutputStream _out = null;
      // The lookup happens before anything is read, so an unknown name fails without consuming any
      // input.
      Integer opsIndex = m_opsHash.get ( method );
      // A name absent from the table ends the call with a BAD_OPERATION system exception carrying
      // that name, instead of a normal reply.
      if ( null == opsIndex )
        throw new BAD_OPERATION(method + " not found");
      
      // Every table number from 0 to 35 has a case below, so for any name found in the table _out
      // is set before the switch ends.
      switch( opsIndex.intValue() )
      {
          // Operations with an out error code follow this shape. A fresh holder is passed into the
          // call, the reply is created, and the return value is written. Only then is the holder's
          // value written, after the implementation has filled it during that same call.
          case 0: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      WTIntegerHelper.write(_out, GetMaxAllowedQueuedMsgCount(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          // Example of a one-argument query: "GetEnumEnableFlags" maps to 1, its name string is
          // read, and the boolean list result is written ahead of the error code.
          case 1: {
                      String name = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      BooleanListHelper.write(_out, GetEnumEnableFlags(name, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          // Setters that return only an ErrorType need no holder; the returned code is the whole
          // reply body. The IDL long arrives as a 32-bit Java int.
          case 2: {
                      int maxCount = _input.read_long();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, SetMaxAllowedQueuedMsgCount(maxCount));
                  }
                  break;
          case 3: {
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, RemoveAllChunks());
                  }
                  break;
          // "AddCallback" maps to 4. The callback object reference is read first, then the
          // one-shot flag, matching the client's argument order.
          case 4: {
                      IEventCallback cb = IEventCallbackHelper.read(_input);
                      boolean oneShot = _input.read_boolean();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      // The int result goes out as a 32-bit long, ahead of the error code.
                      _out.write_long(AddCallback(cb, oneShot, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 5: {
                      String desc = _input.read_string();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, SetDescription(desc));
                  }
                  break;
          case 6: {
                      String chunkId = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      UserChunkHelper.write(_out, GetUserChunk(chunkId, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 7: {
                      String inputName = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      StringListHelper.write(_out, GetInputSources(inputName, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          // SetData and SetProperty (case 12) read a name, a DataType and an Any, in that order.
          // The Any carries its own type code, so read_any decodes the value without using the
          // DataType argument.
          case 8: {
                      String name = _input.read_string();
                      DataType type = DataTypeHelper.read(_input);
                      Any data = _input.read_any();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, SetData(name, type, data));
                  }
                  break;
          case 9: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      WTIntegerHelper.write(_out, GetTimeout(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 10: {
                      String chunkId = _input.read_string();
                      // The chunk is read through UserChunkHelper as a byte array. Case 6 writes
                      // its result with the same helper, so chunks use one wire form in both
                      // directions.
                      byte[] chunk = UserChunkHelper.read(_input);
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, AddUserChunk(chunkId, chunk));
                  }
                  break;
          case 11: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      // Calling the operation as a separate statement after the reply is created
                      // has the same effect as the inline calls in other cases: the call still
                      // finishes before the holder's value is written.
                      String name = GetName(errType);
                      _out.write_string(name);
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 12: {
                      String name = _input.read_string();
                      DataType type = DataTypeHelper.read(_input);
                      Any data = _input.read_any();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, SetProperty(name, type, data));
                  }
                  break;
          case 13: {
                      int milliseconds = _input.read_long();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, SetTimeout(milliseconds));
                  }
                  break;
          case 14: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      // This int result is written directly with write_long rather than through a
                      // helper, unlike the WTInteger results of cases 0 and 9.
                      _out.write_long(GetAverageRate(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 15: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      String fullName = GetFullName(errType);
                      _out.write_string(fullName);
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 16: {
                      String portName = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      _out.write_long(GetWriteCount(portName, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 17: {
                      String name = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      StringListHelper.write(_out, GetEnumNames(name, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 18: {
                      boolean enable = _input.read_boolean();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, EnableLogging(enable));
                  }
                  break;
          case 19: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      _out.write_boolean(IsEventLoggingEnabled(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 20: {
                      String name = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(name, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 21: {
                      String outputName = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      StringListHelper.write(_out, GetOutputDestinations(outputName, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 22: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      String description = GetDescription(errType);
                      _out.write_string(description);
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 23: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      IPortListHelper.write(_out, GetDataPorts(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 24: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      IPortListHelper.write(_out, GetPropertyPorts(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          // GetProperty and GetData (case 34) take the DataType as an in-parameter and return the
          // value as an Any. write_any sends the value's type code along with it.
          case 25: {
                      String name = _input.read_string();
                      DataType type = DataTypeHelper.read(_input);
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      _out.write_any(GetProperty(name, type, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          // FireEvent reads one IEventData structure and replies with only the error code.
          case 26: {
                      IEventData eventData = IEventDataHelper.read(_input);
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, FireEvent(eventData));
                  }
                  break;
          case 27: {
                      String name = _input.read_string();
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      WTImageHelper.write(_out, GetImageData(name, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 28: {
                      // The callback id arrives as a 32-bit IDL long.
                      int callbackID = _input.read_long();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, RemoveCallback(callbackID));
                  }
                  break;
          case 29: {
                      String name = _input.read_string();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, SetName(name));
                  }
                  break;
          case 30: {
                      String chunkId = _input.read_string();
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, RemoveUserChunk(chunkId));
                  }
                  break;
          case 31: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      IPortListHelper.write(_out, GetInputs(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 32: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      StringListHelper.write(_out, GetRegisteredTasks(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          case 33: {
                      String chunkId = _input.read_string();
                      byte[] chunk = UserChunkHelper.read(_input);
                      _out = handler.createReply();
                      ErrorTypeHelper.write(_out, SetUserChunk(chunkId, chunk));
                  }
                  break;
          case 34: {
                      String name = _input.read_string();
                      DataType type = DataTypeHelper.read(_input);
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      _out.write_any(GetData(name, type, errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
          // Last entry in the table; a new operation would take number 36 and a case of its own
          // here.
          case 35: {
                      ErrorTypeHolder errType = new ErrorTypeHolder();
                      _out = handler.createReply();
                      StringListHelper.write(_out, GetAllChunkIds(errType));
                      ErrorTypeHelper.write(_out, errType.value);
                  }
                  break;
      }
    // Execution reaches here only through a matched case, because a failed lookup has already
    // thrown.
    return _out;
  }

  /**
   * Both arguments are ignored; the same id array is returned for every object this servant
   * serves.
   */
  public String[] _all_interfaces (POA poa, byte[] obj_id) 
  {
 
    return ids;
  }

} // class IEventPOA
