/*
 * Serves CORBA requests for the `IProfinetIOReadTool` interface by delegation: the object extends
 * the generated skeleton so a POA can dispatch calls to it, and each operation passes its
 * arguments unchanged to a held `IProfinetIOReadToolOperations` object and returns that object's
 * result. Nothing here checks, converts or caches data. Return values, `ErrorType` codes, values
 * written into `ErrorTypeHolder` out-parameters and any thrown exceptions all come from the
 * delegate. The delegate can be replaced at any time through the one-argument `_delegate` method.
 * An optional POA given at construction decides which POA `_default_POA` reports.
 */
package vdm;

public class IProfinetIOReadToolPOATie extends IProfinetIOReadToolPOA
{
  /**
   * Target of every forwarded call. Each operation dereferences it directly, so it must be
   * non-null before the first request is dispatched.
   */
  private IProfinetIOReadToolOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes `_default_POA` fall back to
   * the inherited default.
   */
  private org.omg.PortableServer.POA _poa;
  public IProfinetIOReadToolPOATie (IProfinetIOReadToolOperations delegate)
  {
    _delegate = delegate;
  }
  /**
   * Binding a specific POA here makes `_default_POA`, and so the implicit activation in `_this`,
   * use that POA instead of the inherited default.
   */
  public IProfinetIOReadToolPOATie (IProfinetIOReadToolOperations delegate, org.omg.PortableServer.POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
   * Gets the servant's object reference from the servant base class, then narrows the generic
   * CORBA object to the typed interface through the generated helper. A reference of the wrong
   * type makes `narrow` throw `BAD_PARAM`.
   */
  @Override
  public vdm.IProfinetIOReadTool _this()
  {
    org.omg.CORBA.Object obj = _this_object ();
    vdm.IProfinetIOReadTool __ret = vdm.IProfinetIOReadToolHelper.narrow (obj);
    return __ret;
  }
  /**
   * Same as `_this()`, but first associates the servant with the given ORB, so it also works when
   * the servant is not yet bound to an ORB.
   */
  @Override
  public vdm.IProfinetIOReadTool _this(org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object obj = _this_object (orb);
    vdm.IProfinetIOReadTool __ret = vdm.IProfinetIOReadToolHelper.narrow (obj);
    return __ret;
  }
  /**
   * Returns the current delegate, so callers can reach the implementation behind the tie.
   */
  public IProfinetIOReadToolOperations _delegate ()
  {
    return _delegate;
  }
  /**
   * Swaps the implementation behind an already activated servant. Requests dispatched after the
   * swap go to the new delegate. The reference clients hold does not change.
   */
  public void _delegate (IProfinetIOReadToolOperations delegate)
  {
    _delegate = delegate;
  }
  @Override
  public org.omg.PortableServer.POA _default_POA ()
  {
    // A POA passed to the two-argument constructor takes precedence. Otherwise the choice is left
    // to the skeleton base class.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA ();
  }
  /**
   * From here on, every operation is a one-line pass-through. Argument order and names match the
   * delegate's interface exactly, so a change to the IDL signature must be mirrored both here and
   * in the delegate.
   */
  @Override
  public vdm.ErrorType SetStringLength (String portName, int stringLength)
  {
    return _delegate.SetStringLength (portName, stringLength);
  } // SetStringLength

  @Override
  public vdm.ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
  {
    return _delegate.Save (filename, overwrite, saveAsXml);
  } // Save

  /**
   * Getters report failure through the `ErrorTypeHolder` out-parameter rather than the return
   * value. The delegate fills `errType.value`, and the ORB marshals it back to the caller.
   */
  @Override
  public boolean[] GetEnumEnableFlags (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetEnumEnableFlags (name, errType);
  } // GetEnumEnableFlags

  @Override
  public vdm.IPortDescription[] GetOutputs (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetOutputs (errType);
  } // GetOutputs

  @Override
  public vdm.ErrorType SetBreakpoint (boolean setBreak)
  {
    return _delegate.SetBreakpoint (setBreak);
  } // SetBreakpoint

  @Override
  public vdm.ErrorType RemoveAllChunks ()
  {
    return _delegate.RemoveAllChunks ();
  } // RemoveAllChunks

  @Override
  public vdm.ErrorType SetPortName (String oldName, String newName)
  {
    return _delegate.SetPortName (oldName, newName);
  } // SetPortName

  @Override
  public vdm.ErrorType RemovePort (String portName)
  {
    return _delegate.RemovePort (portName);
  } // RemovePort

  @Override
  public vdm.ErrorType SetOffset (int offset)
  {
    return _delegate.SetOffset (offset);
  } // SetOffset

  @Override
  public vdm.ErrorType Abort ()
  {
    return _delegate.Abort ();
  } // Abort

  @Override
  public vdm.ErrorType SetDescription (String desc)
  {
    return _delegate.SetDescription (desc);
  } // SetDescription

  /**
   * Chunk bytes pass through as the delegate's own array, with no copy made at this layer.
   */
  @Override
  public byte[] GetUserChunk (String chunkId, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetUserChunk (chunkId, errType);
  } // GetUserChunk

  @Override
  public vdm.ErrorType Retrain ()
  {
    return _delegate.Retrain ();
  } // Retrain

  @Override
  public vdm.WTToolStatus GetToolStatus (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetToolStatus (errType);
  } // GetToolStatus

  @Override
  public String[] GetInputSources (String inputName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources (inputName, errType);
  } // GetInputSources

  /**
   * The `Any` payload is handed over without inspection. Interpreting it according to the
   * `DataType` argument is left entirely to the delegate.
   */
  @Override
  public vdm.ErrorType SetData (String name, vdm.DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetData (name, type, data);
  } // SetData

  @Override
  public vdm.ErrorType LoadData ()
  {
    return _delegate.LoadData ();
  } // LoadData

  @Override
  public vdm.WTInteger GetMaxListSize (String portName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetMaxListSize (portName, errType);
  } // GetMaxListSize

  @Override
  public vdm.ErrorType Reset ()
  {
    return _delegate.Reset ();
  } // Reset

  /**
   * `AddUserChunk`, `SetUserChunk` and `RemoveUserChunk` form the chunk API together with
   * `GetUserChunk`, `GetAllChunkIds` and `RemoveAllChunks`. Any rule about duplicate or missing
   * ids is enforced by the delegate, not here.
   */
  @Override
  public vdm.ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    return _delegate.AddUserChunk (chunkId, chunk);
  } // AddUserChunk

  @Override
  public vdm.WTInteger GetPortOffset (String portName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetPortOffset (portName, errType);
  } // GetPortOffset

  @Override
  public vdm.IPortDescription[] GetInputsAndOutputs (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetInputsAndOutputs (errType);
  } // GetInputsAndOutputs

  @Override
  public String GetName (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetName (errType);
  } // GetName

  @Override
  public vdm.ErrorType SetProperty (String name, vdm.DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetProperty (name, type, data);
  } // SetProperty

  @Override
  public vdm.ErrorType SetPortType (String portName, vdm.DataType type)
  {
    return _delegate.SetPortType (portName, type);
  } // SetPortType

  @Override
  public String GetFullName (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetFullName (errType);
  } // GetFullName

  @Override
  public vdm.DataType[] GetSupportedTypes (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetSupportedTypes (errType);
  } // GetSupportedTypes

  @Override
  public String[] GetEnumNames (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames (name, errType);
  } // GetEnumNames

  @Override
  public int GetWriteCount (String portName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetWriteCount (portName, errType);
  } // GetWriteCount

  @Override
  public vdm.WTInteger GetOffset (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetOffset (errType);
  } // GetOffset

  @Override
  public String GetStationName (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetStationName (errType);
  } // GetStationName

  /**
   * List ports carry an extra `maxListSize`, which `GetMaxListSize` and `SetMaxListSize` later
   * read and adjust.
   */
  @Override
  public vdm.ErrorType AddListPort (String portName, vdm.DataType portType, int maxListSize)
  {
    return _delegate.AddListPort (portName, portType, maxListSize);
  } // AddListPort

  @Override
  public vdm.ImageTypesSupported GetImageTypesSupported (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported (name, errType);
  } // GetImageTypesSupported

  @Override
  public String[] GetOutputDestinations (String outputName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations (outputName, errType);
  } // GetOutputDestinations

  @Override
  public vdm.ErrorType AddPort (String portName, vdm.DataType type)
  {
    return _delegate.AddPort (portName, type);
  } // AddPort

  @Override
  public vdm.IPortDescription[] GetDataPorts (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts (errType);
  } // GetDataPorts

  @Override
  public String GetDescription (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetDescription (errType);
  } // GetDescription

  @Override
  public vdm.IPortDescription[] GetPropertyPorts (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts (errType);
  } // GetPropertyPorts

  @Override
  public int GetLastRunTime (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetLastRunTime (errType);
  } // GetLastRunTime

  @Override
  public org.omg.CORBA.Any GetProperty (String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetProperty (name, type, errType);
  } // GetProperty

  @Override
  public vdm.WTImage GetImageData (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetImageData (name, errType);
  } // GetImageData

  @Override
  public vdm.WTInteger GetStringLength (String portName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetStringLength (portName, errType);
  } // GetStringLength

  @Override
  public vdm.ErrorType SetMaxListSize (String portName, int maxListSize)
  {
    return _delegate.SetMaxListSize (portName, maxListSize);
  } // SetMaxListSize

  /**
   * Whether the call blocks until the tool finishes depends on how the delegate handles
   * `waitForComplete`. The tie simply returns whatever the delegate returns.
   */
  @Override
  public vdm.ErrorType Run (boolean waitForComplete)
  {
    return _delegate.Run (waitForComplete);
  } // Run

  @Override
  public vdm.IToolClassInfo GetToolInfo (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetToolInfo (errType);
  } // GetToolInfo

  @Override
  public vdm.ErrorType SetName (String name)
  {
    return _delegate.SetName (name);
  } // SetName

  @Override
  public vdm.ErrorType RemoveUserChunk (String chunkId)
  {
    return _delegate.RemoveUserChunk (chunkId);
  } // RemoveUserChunk

  /**
   * This is the IDL operation `ToString` with an out-parameter, distinct from
   * `java.lang.Object.toString`, which this class does not override.
   */
  @Override
  public String ToString (vdm.ErrorTypeHolder errType)
  {
    return _delegate.ToString (errType);
  } // ToString

  @Override
  public vdm.ErrorType SetStationName (String stationName)
  {
    return _delegate.SetStationName (stationName);
  } // SetStationName

  @Override
  public vdm.IPortDescription[] GetInputs (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetInputs (errType);
  } // GetInputs

  @Override
  public boolean IsBreakpointSet (vdm.ErrorTypeHolder errType)
  {
    return _delegate.IsBreakpointSet (errType);
  } // IsBreakpointSet

  @Override
  public vdm.ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    return _delegate.SetUserChunk (chunkId, chunk);
  } // SetUserChunk

  @Override
  public String[] GetAllChunkIds (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds (errType);
  } // GetAllChunkIds

  /**
   * Mirror of `SetData`: the requested `DataType` travels with the name, and the delegate packs
   * the value into the returned `Any`.
   */
  @Override
  public org.omg.CORBA.Any GetData (String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetData (name, type, errType);
  } // GetData

} // class IProfinetIOReadToolPOATie
