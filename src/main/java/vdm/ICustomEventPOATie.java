package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

/**
 * Tie variant of the skeleton: rather than subclassing ICustomEventPOA, an implementation of
 * ICustomEventOperations is handed in, and every operation is forwarded to it.
 */
public class ICustomEventPOATie extends ICustomEventPOA
{
  //instance variables
  private ICustomEventOperations _delegate;
  /**
   * Optional POA. When it is null, _default_POA falls back to the inherited default.
   */
  private POA __poa;

  /**
   * Without a POA, _default_POA returns the inherited one. The delegate is not checked for null,
   * so a null delegate fails on the first call.
   */
  public ICustomEventPOATie(ICustomEventOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Binds the delegate and the POA that _default_POA will report.
   */
  public ICustomEventPOATie(ICustomEventOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this.__poa = poa;
  }

  /**
   * Same behaviour as the superclass version; narrows this tie's object reference to ICustomEvent.
   */
  @Override
  public ICustomEvent _this()
  {
    return ICustomEventHelper.narrow(
    super._this_object());
  }

  /**
   * Gets the reference through the given ORB, then narrows it to ICustomEvent.
   */
  @Override
  public ICustomEvent _this(org.omg.CORBA.ORB orb)
  {
    return ICustomEventHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Returns the current target of the forwarded calls.
   */
  public ICustomEventOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Swaps the delegate. Calls made after this go to the new object. The field is not synchronized,
   * so a call already running on another thread may still reach the old one.
   */
  public void _delegate(ICustomEventOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Uses the POA given to the constructor when there is one. Otherwise it leaves the choice to the
   * Servant default.
   */
  @Override
  public POA _default_POA()
  {
    if (__poa != null)
    {
      return __poa;
    }
    else
    {
      return super._default_POA();
    }
  }

// Get the maximum of allowed, queued messages.
// 	Return - maximum number of messages allowed in queue
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public WTInteger GetMaxAllowedQueuedMsgCount(ErrorTypeHolder errType)
  {
    // Forwards to the delegate, which must fill errType; _invoke writes its value after the
    // result.
    return _delegate.GetMaxAllowedQueuedMsgCount(errType);
  } // GetMaxAllowedQueuedMsgCount

// Get a list of the enumerated type supported by this VdmObject. (The enabled flag is set in the boolean array.
// 	name - name of the enumerated type 
// 	Return - Array of enable flags
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
  @Override
  public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
  {
    // Pass-through. The delegate's boolean array is returned without copying.
    return _delegate.GetEnumEnableFlags(name,errType);
  } // GetEnumEnableFlags

// Set the maximum of allowed, queued, unacknowledged messages from the GPI.
// 	maxCount - maximum number of messages from the GPI
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
  @Override
  public ErrorType SetMaxAllowedQueuedMsgCount(int maxCount)
  {
    return _delegate.SetMaxAllowedQueuedMsgCount(maxCount);
  } // SetMaxAllowedQueuedMsgCount

// Remove all Chunks associated with this unit.
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType RemoveAllChunks()
  {
    return _delegate.RemoveAllChunks();
  } // RemoveAllChunks

// Adds a callback to this event. Once the event is fired the callback will be called.
// 	cb - the callback to call
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
// 	Return - returns the callback ID (or -1 if the method failed). This callback ID is used to remove the callback
//
  @Override
  public int AddCallback(IEventCallback cb, boolean oneShot, ErrorTypeHolder errType)
  {
    // The delegate's id is returned unchanged, including -1 on failure as the interface text
    // describes.
    return _delegate.AddCallback(cb,oneShot,errType);
  } // AddCallback

// Set the description of this unit
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
  @Override
  public ErrorType SetDescription(String desc)
  {
    return _delegate.SetDescription(desc);
  } // SetDescription

// Removes a port from this units list of in ports
// 	portName - the name of the port to remove
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType RemoveInPort(String portName)
  {
    return _delegate.RemoveInPort(portName);
  } // RemoveInPort

// Gets a user defined chunk
// 	chunkId - the id of the chunk to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
// 	Return - The chunk data, errType is set with an error message if the data cannot be retrieved
//
  @Override
  public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
  {
    // Returns the delegate's byte array as is. _invoke marshals it with UserChunkHelper.
    return _delegate.GetUserChunk(chunkId,errType);
  } // GetUserChunk

// Returns an array of sources for an in port
// 	inputName - the in port 
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST
// 	Return - A list of out ports attached to the in port; in the form "taskName:outPortName". If no in ports exist, errType is set accordingly
//
  @Override
  public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources(inputName,errType);
  } // GetInputSources

// Set a single data-item on the queue to this task. The data is pushed onto the end of the queue. This call is blocked until the data is accepted.
// 	name - name of the input data item
// 	type - data-type of the input data
// 	data - the data in the form of an Any
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType SetData(String name, DataType type, Any data)
  {
    // Forwards the Any as received; its contents are not checked against type here.
    return _delegate.SetData(name,type,data);
  } // SetData

// Gets timeout for units associated with this task, in milliseconds . Used for writing to queue timeouts etc
// 	Return - Time in milliseconds. If return equals 0, method always blocks forever until success or error
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public WTInteger GetTimeout(ErrorTypeHolder errType)
  {
    return _delegate.GetTimeout(errType);
  } // GetTimeout

// Adds a user defined chunk
// 	chunkId - the id of the chunk to add
// 	chunk - The chunk data
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType AddUserChunk(String chunkId, byte[] chunk)
  {
    // Hands the delegate the byte array that was unmarshalled for this call.
    return _delegate.AddUserChunk(chunkId,chunk);
  } // AddUserChunk

// Get the machine name.
// 	Return - Machine Name
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public String GetName(ErrorTypeHolder errType)
  {
    return _delegate.GetName(errType);
  } // GetName

// Sets property on this unit
// 	name - the name of the property to set
// 	type - property type
// 	data - the data to set the property to
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType SetProperty(String name, DataType type, Any data)
  {
    return _delegate.SetProperty(name,type,data);
  } // SetProperty

// Sets timeout for units associated with this task, in milliseconds . Used for writing to queue timeouts etc
// 	milliseconds - Time in milliseconds. If <= 0 the method will block while the GPI attempts to write
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType SetTimeout(int milliseconds)
  {
    // Forwards the timeout, including 0 or negative values, without changing it.
    return _delegate.SetTimeout(milliseconds);
  } // SetTimeout

// Get the average rate that output units are executed at.
// 	Return - average rate (in Hz) that output units are executed at
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public int GetAverageRate(ErrorTypeHolder errType)
  {
    return _delegate.GetAverageRate(errType);
  } // GetAverageRate

// Get the hostname-prepended name for the task.
// 	Return - If this unit is a child task the format is "Parenttask/childtask....", otherwise it's the task's name.
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public String GetFullName(ErrorTypeHolder errType)
  {
    return _delegate.GetFullName(errType);
  } // GetFullName

// Gets number of successful writes since the last time writeCount was reset. Upon reading the data from this port it will reset the writeCount.
// 	portName - out port name to get the write count from
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
// 	Return - returns the number of successful writes
//
  @Override
  public int GetWriteCount(String portName, ErrorTypeHolder errType)
  {
    // Pass-through. Per the interface text the delegate resets the count, so every call changes
    // state.
    return _delegate.GetWriteCount(portName,errType);
  } // GetWriteCount

// Get the values for a specific enumeration 
// 	name - The enumeration to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
// 	Return - A list containing the enumeration names
//
  @Override
  public String[] GetEnumNames(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames(name,errType);
  } // GetEnumNames

// Enabled event logging
// 	enable - true to enable logging
// 	Return - possible error values are:
// 		VALID, ERROR, OTHER
//
  @Override
  public ErrorType EnableLogging(boolean enable)
  {
    return _delegate.EnableLogging(enable);
  } // EnableLogging

// Get if event logging is enabled.
// 	Return - if logging is enabled
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public boolean IsEventLoggingEnabled(ErrorTypeHolder errType)
  {
    return _delegate.IsEventLoggingEnabled(errType);
  } // IsEventLoggingEnabled

// Get enabled Images for this event 
// 	name - The image to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, IMAGE_DOES_NOT_EXIST
// 	Return - A list containing enabled images for this event
//
  @Override
  public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported(name,errType);
  } // GetImageTypesSupported

// Returns an array of outputs/sources for an out port
// 	outputName - the out port
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST
// 	Return - A list of in ports attached to the out port; in the form "taskName:inPortName". If no in ports exist, errType is set accordingly
//
  @Override
  public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations(outputName,errType);
  } // GetOutputDestinations

// Get the description of this unit
// 	Return - description
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
  @Override
  public String GetDescription(ErrorTypeHolder errType)
  {
    return _delegate.GetDescription(errType);
  } // GetDescription

// Gets a list of the in ports to this task.
// 	Return - A list of input ports for this task
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts(errType);
  } // GetDataPorts

// Gets a list of the in units to this task.
// 	Return - A list of property ports for this task
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts(errType);
  } // GetPropertyPorts

// Gets property from this unit
// 	name - the name of the property to get
// 	type - property type
// 	Return - The property in the form of an Any. If the specified property does not exist, return data will be empty (null).
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
  {
    // The delegate must return a non-null Any, or _invoke cannot write the reply.
    return _delegate.GetProperty(name,type,errType);
  } // GetProperty

// Fire the event
// 	eventData - the data for this event
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
//
  @Override
  public ErrorType FireEvent(IEventData eventData)
  {
    return _delegate.FireEvent(eventData);
  } // FireEvent

// Get the image data for the event 
// 	name - The Image name to get
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED
// 	Return - Image data in WTImage struct
//
  @Override
  public WTImage GetImageData(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageData(name,errType);
  } // GetImageData

// remove callback from event.
// 	Return VALID always
//
  @Override
  public ErrorType RemoveCallback(int callbackID)
  {
    // Forwards the id that AddCallback returned earlier; the delegate decides what an unknown id
    // means.
    return _delegate.RemoveCallback(callbackID);
  } // RemoveCallback

// Sets the name of the unit: name change is only done on the local machine by cfg_monitor on client machines. name should be short without any double-slashe.
// 	name - The new unit name
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType SetName(String name)
  {
    // Forwards the name unchanged; the delegate enforces the short, no-double-slash rule in the
    // interface text.
    return _delegate.SetName(name);
  } // SetName

// Removes a user defined chunk
// 	chunkId - the id of the chunk to remove
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType RemoveUserChunk(String chunkId)
  {
    return _delegate.RemoveUserChunk(chunkId);
  } // RemoveUserChunk

// Adds a port to this units list of in ports
// 	portName - the name of the port to add
// 	type - data-type of the port
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType AddInPort(String portName, DataType type)
  {
    return _delegate.AddInPort(portName,type);
  } // AddInPort

// Gets a list of the in ports to this task.
// 	Return - A list of input ports for this task
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public IPortDescription[] GetInputs(ErrorTypeHolder errType)
  {
    return _delegate.GetInputs(errType);
  } // GetInputs

// Update or add a new a user defined chunk, (The chunk will be updated if it already exists)
// 	chunkId - the id of the chunk to update
// 	chunk - The chunk data
// 	Return - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public ErrorType SetUserChunk(String chunkId, byte[] chunk)
  {
    // Pass-through. The delegate adds the chunk or replaces an existing one with the same id.
    return _delegate.SetUserChunk(chunkId,chunk);
  } // SetUserChunk

// Gets a tasks registered to this machine
// 	Return - A list of tasks
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, PROPERTY_DOES_NOT_EXIST
//
  @Override
  public String[] GetRegisteredTasks(ErrorTypeHolder errType)
  {
    return _delegate.GetRegisteredTasks(errType);
  } // GetRegisteredTasks

// Gets a list of ids of the chunks associated with this unit.
// 	Return - A list of chunk ids
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
//
  @Override
  public String[] GetAllChunkIds(ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds(errType);
  } // GetAllChunkIds

// Get a, single, data-item from the GPI's queue. Get the first element from the queue.
// 	name - Only required for a multi-data-type GPI. Single data type GPIs may ignore this parameter
// 	type - data-type of data requested. This only used by multi-data-type GPIs. Single data type GPIs may ignore this parameter
// 	errType - possible error values are:
// 		VALID, VDMOBJECT_DOES_NOT_EXIST, ERROR, OBJECT_NOT_ENABLED, PROPERTY_VALUE_INVALID, PROPERTY_DOES_NOT_EXIST, PROPERTY_TYPE_INVALID
// 	Return - The data as an Any
//
  @Override
  public Any GetData(String name, DataType type, ErrorTypeHolder errType)
  {
    // Like GetProperty, the Any returned here must not be null for _invoke to marshal it.
    return _delegate.GetData(name,type,errType);
  } // GetData

} // class ICustomEventPOATie
