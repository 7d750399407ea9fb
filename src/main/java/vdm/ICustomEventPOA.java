package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;

/**
 * Server-side skeleton for the ICustomEvent CORBA interface. The ORB calls _invoke with an
 * operation name and a request stream; subclasses supply the ICustomEventOperations methods that
 * do the work.
 */
public abstract class ICustomEventPOA extends org.omg.PortableServer.Servant
 implements ICustomEventOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Returns a typed reference to this servant, narrowed from the object that _this_object yields.
   * Narrowing fails if that object does not support the ICustomEvent repository id.
   */
  public ICustomEvent _this()
  {
    return ICustomEventHelper.narrow(
    super._this_object());
  }

  /**
   * Same as _this(), but goes through the given ORB to obtain the object reference.
   */
  public ICustomEvent _this(org.omg.CORBA.ORB orb)
  {
    return ICustomEventHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Maps each IDL operation name to the case number used in _invoke. It is static and filled once
   * at class load, and never written after that, so all servants share it. A name missing here
   * raises BAD_OPERATION even if a method for it exists.
   */
  private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<String, Integer> ();
  /**
   * Each number must match a case label in _invoke's switch. Reusing a number, or renaming a key
   * without changing the case, sends the request to the wrong method and reads the wrong argument
   * types from the stream.
   */
  static
  {
    m_opsHash.put ( "GetMaxAllowedQueuedMsgCount", 0);
    m_opsHash.put ( "GetEnumEnableFlags", 1);
    m_opsHash.put ( "SetMaxAllowedQueuedMsgCount", 2);
    m_opsHash.put ( "RemoveAllChunks", 3);
    m_opsHash.put ( "AddCallback", 4);
    m_opsHash.put ( "SetDescription", 5);
    m_opsHash.put ( "RemoveInPort", 6);
    m_opsHash.put ( "GetUserChunk", 7);
    m_opsHash.put ( "GetInputSources", 8);
    m_opsHash.put ( "SetData", 9);
    m_opsHash.put ( "GetTimeout", 10);
    m_opsHash.put ( "AddUserChunk", 11);
    m_opsHash.put ( "GetName", 12);
    m_opsHash.put ( "SetProperty", 13);
    m_opsHash.put ( "SetTimeout", 14);
    m_opsHash.put ( "GetAverageRate", 15);
    m_opsHash.put ( "GetFullName", 16);
    m_opsHash.put ( "GetWriteCount", 17);
    m_opsHash.put ( "GetEnumNames", 18);
    m_opsHash.put ( "EnableLogging", 19);
    m_opsHash.put ( "IsEventLoggingEnabled", 20);
    m_opsHash.put ( "GetImageTypesSupported", 21);
    m_opsHash.put ( "GetOutputDestinations", 22);
    m_opsHash.put ( "GetDescription", 23);
    m_opsHash.put ( "GetDataPorts", 24);
    m_opsHash.put ( "GetPropertyPorts", 25);
    m_opsHash.put ( "GetProperty", 26);
    m_opsHash.put ( "FireEvent", 27);
    m_opsHash.put ( "GetImageData", 28);
    m_opsHash.put ( "RemoveCallback", 29);
    m_opsHash.put ( "SetName", 30);
    m_opsHash.put ( "RemoveUserChunk", 31);
    m_opsHash.put ( "AddInPort", 32);
    m_opsHash.put ( "GetInputs", 33);
    m_opsHash.put ( "SetUserChunk", 34);
    m_opsHash.put ( "GetRegisteredTasks", 35);
    m_opsHash.put ( "GetAllChunkIds", 36);
    m_opsHash.put ( "GetData", 37);
  }
  /**
   * Repository ids returned by _all_interfaces. The most derived interface comes first, followed
   * by the interfaces it inherits, so clients can narrow to any of them.
   */
  private String[] ids = {"IDL:vdm/ICustomEvent:1.0", "IDL:vdm/IVdmObject:1.0", "IDL:vdm/IEvent:1.0"};

  /**
   * Dispatches one request. For each operation, in-arguments are read from _input in IDL
   * declaration order, and only then is the reply created. The return value is written first and
   * the out errType second. Clients unmarshal in that same order, so reordering any read or write
   * corrupts the call.
   */
  @Override
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws SystemException
  {
    // Remains null only if no case matches. That cannot happen for names in m_opsHash, because
    // every mapped index has a case.
    org.omg.CORBA.portable.OutputStream _out = null;
    // Get method id
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    // Unknown operation names are rejected as a CORBA system exception, so no reply stream is
    // created.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    // Each case that has an errType out-parameter gives the implementation a fresh holder. Its
    // value is written after the result, so the implementation must set it before returning.
    switch ( opsIndex.intValue() )
    {
// Get the maximum of allowed, queued messages.
// 	Return - maximum number of messages allowed in queue
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 0: // GetMaxAllowedQueuedMsgCount
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // The WTInteger result goes through its helper, followed by the out errType.
       WTIntegerHelper.write ( _out, GetMaxAllowedQueuedMsgCount(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Get a list of the enumerated type supported by this VdmObject. (The enabled flag is set in the boolean array.
// 	name - name of the enumerated type 
// 	Return - Array of enable flags
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
      case 1: // GetEnumEnableFlags
      {
       String name=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       BooleanListHelper.write ( _out, GetEnumEnableFlags(name, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Set the maximum of allowed, queued, unacknowledged messages from the GPI.
// 	maxCount - maximum number of messages from the GPI
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
      case 2: // SetMaxAllowedQueuedMsgCount
      {
       // IDL long maps to Java int, so read_long yields 32 bits here.
       int maxCount=_input.read_long();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, SetMaxAllowedQueuedMsgCount(maxCount ) );
       break;
      }

// Remove all Chunks associated with this unit.
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 3: // RemoveAllChunks
      {
       _out = handler.createReply();
       // No arguments to read; the reply holds only the returned ErrorType.
       ErrorTypeHelper.write ( _out, RemoveAllChunks() );
       break;
      }

// Adds a callback to this event. Once the event is fired the callback will be called.
// 	cb - the callback to call
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
// 	Return - returns the callback ID (or -1 if the method failed). This callback ID is used to remove the callback
//
      case 4: // AddCallback
      {
       // The callback object reference is read before the oneShot flag, matching the IDL parameter
       // order.
       IEventCallback cb=IEventCallbackHelper.read ( _input );
       boolean oneShot=_input.read_boolean();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // The callback id is written as an IDL long ahead of errType. The interface text gives -1
       // as the failure value.
       _out.write_long(AddCallback(cb, oneShot, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Set the description of this unit
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
      case 5: // SetDescription
      {
       String desc=_input.read_string();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, SetDescription(desc ) );
       break;
      }

// Removes a port from this units list of in ports
// 	portName - the name of the port to remove
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 6: // RemoveInPort
      {
       String portName=_input.read_string();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, RemoveInPort(portName ) );
       break;
      }

// Gets a user defined chunk
// 	chunkId - the id of the chunk to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
// 	Return - The chunk data, errType is set with an error message if the data cannot be retrieved
//
      case 7: // GetUserChunk
      {
       String chunkId=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // The chunk is written with UserChunkHelper, the same helper AddUserChunk and SetUserChunk
       // use to read it.
       UserChunkHelper.write ( _out, GetUserChunk(chunkId, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Returns an array of sources for an in port
// 	inputName - the in port 
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST
// 	Return - A list of out ports attached to the in port; in the form "taskName:outPortName". If no in ports exist, errType is set accordingly
//
      case 8: // GetInputSources
      {
       String inputName=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       StringListHelper.write ( _out, GetInputSources(inputName, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Set a single data-item on the queue to this task. The data is pushed onto the end of the queue. This call is blocked until the data is accepted.
// 	name - name of the input data item
// 	type - data-type of the input data
// 	data - the data in the form of an Any
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 9: // SetData
      {
       String name=_input.read_string();
       DataType type=DataTypeHelper.read ( _input );
       // The Any carries its own TypeCode, so data is read without relying on the separate type
       // argument.
       Any data=_input.read_any();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, SetData(name, type, data ) );
       break;
      }

// Gets timeout for units associated with this task, in milliseconds . Used for writing to queue timeouts etc
// 	Return - Time in milliseconds. If return equals 0, method always blocks forever until success or error
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 10: // GetTimeout
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       WTIntegerHelper.write ( _out, GetTimeout(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Adds a user defined chunk
// 	chunkId - the id of the chunk to add
// 	chunk - The chunk data
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 11: // AddUserChunk
      {
       String chunkId=_input.read_string();
       // Chunk bytes follow chunkId in the stream; UserChunkHelper.read gives them as byte[].
       byte[] chunk=UserChunkHelper.read ( _input );
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, AddUserChunk(chunkId, chunk ) );
       break;
      }

// Get the machine name.
// 	Return - Machine Name
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 12: // GetName
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // GetName's result is written with write_string. A null result cannot be marshalled as an
       // IDL string.
       String result=GetName(errType );
       _out.write_string(result);
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Sets property on this unit
// 	name - the name of the property to set
// 	type - property type
// 	data - the data to set the property to
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 13: // SetProperty
      {
       String name=_input.read_string();
       DataType type=DataTypeHelper.read ( _input );
       Any data=_input.read_any();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, SetProperty(name, type, data ) );
       break;
      }

// Sets timeout for units associated with this task, in milliseconds . Used for writing to queue timeouts etc
// 	milliseconds - Time in milliseconds. If <= 0 the method will block while the GPI attempts to write
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 14: // SetTimeout
      {
       // The value is passed on unchanged; per the interface text, a value of 0 or less means
       // block while writing.
       int milliseconds=_input.read_long();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, SetTimeout(milliseconds ) );
       break;
      }

// Get the average rate that output units are executed at.
// 	Return - average rate (in Hz) that output units are executed at
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 15: // GetAverageRate
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // The average rate is marshalled as an IDL long, so any fraction of a Hz is lost.
       _out.write_long(GetAverageRate(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Get the hostname-prepended name for the task.
// 	Return - If this unit is a child task the format is "Parenttask/childtask....", otherwise it's the task's name.
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 16: // GetFullName
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       String result=GetFullName(errType );
       _out.write_string(result);
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Gets number of successful writes since the last time writeCount was reset. Upon reading the data from this port it will reset the writeCount.
// 	portName - out port name to get the write count from
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
// 	Return - returns the number of successful writes
//
      case 17: // GetWriteCount
      {
       String portName=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // The write count goes out as an IDL long ahead of errType. Per the interface text, reading
       // it resets the port's count.
       _out.write_long(GetWriteCount(portName, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Get the values for a specific enumeration 
// 	name - The enumeration to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
// 	Return - A list containing the enumeration names
//
      case 18: // GetEnumNames
      {
       String name=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       StringListHelper.write ( _out, GetEnumNames(name, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Enabled event logging
// 	enable - true to enable logging
// 	Return - possible error values are:
// 		VALID, ERROR, OTHER
//
      case 19: // EnableLogging
      {
       boolean enable=_input.read_boolean();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, EnableLogging(enable ) );
       break;
      }

// Get if event logging is enabled.
// 	Return - if logging is enabled
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 20: // IsEventLoggingEnabled
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // The logging flag travels as an IDL boolean, followed by errType.
       _out.write_boolean(IsEventLoggingEnabled(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Get enabled Images for this event 
// 	name - The image to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, IMAGE_DOES_NOT_EXIST
// 	Return - A list containing enabled images for this event
//
      case 21: // GetImageTypesSupported
      {
       String name=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       ImageTypesSupportedHelper.write ( _out, GetImageTypesSupported(name, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Returns an array of outputs/sources for an out port
// 	outputName - the out port
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST
// 	Return - A list of in ports attached to the out port; in the form "taskName:inPortName". If no in ports exist, errType is set accordingly
//
      case 22: // GetOutputDestinations
      {
       String outputName=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       StringListHelper.write ( _out, GetOutputDestinations(outputName, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Get the description of this unit
// 	Return - description
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
      case 23: // GetDescription
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       String result=GetDescription(errType );
       _out.write_string(result);
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Gets a list of the in ports to this task.
// 	Return - A list of input ports for this task
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 24: // GetDataPorts
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       IPortListHelper.write ( _out, GetDataPorts(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Gets a list of the in units to this task.
// 	Return - A list of property ports for this task
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 25: // GetPropertyPorts
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       IPortListHelper.write ( _out, GetPropertyPorts(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Gets property from this unit
// 	name - the name of the property to get
// 	type - property type
// 	Return - The property in the form of an Any. If the specified property does not exist, return data will be empty (null).
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 26: // GetProperty
      {
       String name=_input.read_string();
       DataType type=DataTypeHelper.read ( _input );
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // write_any needs a non-null Any. The interface text says a missing property gives an empty
       // result, which the implementation must represent as an Any, not null.
       _out.write_any( GetProperty(name, type, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Fire the event
// 	eventData - the data for this event
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
      case 27: // FireEvent
      {
       // The event payload is unmarshalled whole by IEventDataHelper before FireEvent is called.
       IEventData eventData=IEventDataHelper.read ( _input );
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, FireEvent(eventData ) );
       break;
      }

// Get the image data for the event 
// 	name - The Image name to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
// 	Return - Image data in WTImage struct
//
      case 28: // GetImageData
      {
       String name=_input.read_string();
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       WTImageHelper.write ( _out, GetImageData(name, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// remove callback from event.
// 	Return VALID always
//
      case 29: // RemoveCallback
      {
       // The callback id is read as an IDL long, matching the value AddCallback writes.
       int callbackID=_input.read_long();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, RemoveCallback(callbackID ) );
       break;
      }

// Sets the name of the unit: name change is only done on the local machine by cfg_monitor on client machines. name should be short without any double-slashe.
// 	name - The new unit name
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 30: // SetName
      {
       String name=_input.read_string();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, SetName(name ) );
       break;
      }

// Removes a user defined chunk
// 	chunkId - the id of the chunk to remove
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 31: // RemoveUserChunk
      {
       String chunkId=_input.read_string();
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, RemoveUserChunk(chunkId ) );
       break;
      }

// Adds a port to this units list of in ports
// 	portName - the name of the port to add
// 	type - data-type of the port
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 32: // AddInPort
      {
       String portName=_input.read_string();
       // The port's DataType is read after its name, per the IDL order.
       DataType type=DataTypeHelper.read ( _input );
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, AddInPort(portName, type ) );
       break;
      }

// Gets a list of the in ports to this task.
// 	Return - A list of input ports for this task
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 33: // GetInputs
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       IPortListHelper.write ( _out, GetInputs(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Update or add a new a user defined chunk, (The chunk will be updated if it already exists)
// 	chunkId - the id of the chunk to update
// 	chunk - The chunk data
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 34: // SetUserChunk
      {
       String chunkId=_input.read_string();
       // Same wire layout as AddUserChunk, an id followed by the chunk bytes.
       byte[] chunk=UserChunkHelper.read ( _input );
       _out = handler.createReply();
       ErrorTypeHelper.write ( _out, SetUserChunk(chunkId, chunk ) );
       break;
      }

// Gets a tasks registered to this machine
// 	Return - A list of tasks
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, PROPERTY_DOES_NOT_EXIST
//
      case 35: // GetRegisteredTasks
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       StringListHelper.write ( _out, GetRegisteredTasks(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Gets a list of ids of the chunks associated with this unit.
// 	Return - A list of chunk ids
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
      case 36: // GetAllChunkIds
      {
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       StringListHelper.write ( _out, GetAllChunkIds(errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

// Get a, single, data-item from the GPI's queue. Get the first element from the queue.
// 	name - Only required for a multi-data-type GPI. Single data type GPIs may ignore this parameter
// 	type - data-type of data requested. This only used by multi-data-type GPIs. Single data type GPIs may ignore this parameter
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
// 	Return - The data as an Any
//
      case 37: // GetData
      {
       String name=_input.read_string();
       DataType type=DataTypeHelper.read ( _input );
       ErrorTypeHolder errType = new  ErrorTypeHolder();
       _out = handler.createReply();
       // Like GetProperty, the Any returned by GetData must not be null, or marshalling the reply
       // fails.
       _out.write_any( GetData(name, type, errType ) );
       ErrorTypeHelper.write(_out,errType.value);
       break;
      }

    }
    // Returns the reply stream that the ORB sends back to the client.
    return _out;
  } // _invoke

  // Type-specific CORBA::Object operations
  @Override
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
  // Gives back the same array no matter what poa and objectId are passed.
  return ids;
  }
} // class ICustomEventPOA
