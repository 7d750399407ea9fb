package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Tie servant: the ORB dispatches incoming requests to this skeleton, which forwards every
 * IForEachTool operation to a separate delegate object, so the implementation need not extend the
 * POA base class.
 */
public class IForEachToolPOATie extends IForEachToolPOA
{

  // the delegate
  private IForEachToolOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used; _default_POA then falls back to the
   * inherited default.
   */
  private POA _poa;
  public IForEachToolPOATie (IForEachToolOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Binds the servant to a specific POA, so _default_POA returns it instead of the inherited
   * default.
   */
  public IForEachToolPOATie (IForEachToolOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  /**
   * Activates or looks up this servant through the current invocation context or default POA and
   * returns a typed reference; narrow throws BAD_PARAM if the object is not an IForEachTool.
   */
  public IForEachTool _this ()
  {
    org.omg.CORBA.Object __o = _this_object ();
    IForEachTool __r = IForEachToolHelper.narrow (__o);
    return __r;
  }

  /**
   * Same as _this(), but associates the servant with the given ORB first, which is needed when
   * calling outside a request.
   */
  public IForEachTool _this (ORB orb)
  {
    org.omg.CORBA.Object __o = _this_object (orb);
    IForEachTool __r = IForEachToolHelper.narrow (__o);
    return __r;
  }

  public IForEachToolOperations _delegate ()
  {
    return this._delegate;
  }

  /**
   * Replaces the delegate for all later calls; requests already executing keep using the previous
   * object.
   */
  public void _delegate (IForEachToolOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Returning the stored POA keeps implicit activation through _this() in the POA the servant was
   * constructed with.
   */
  public POA _default_POA ()
  {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA ();
    }
  }

  // implementation of Save to call as delegate
  public ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
  {
    // Every forwarding method below dereferences _delegate directly, so a null delegate yields a
    // NullPointerException on the first request.
    return _delegate.Save (filename, overwrite, saveAsXml);

  } // Save

  // implementation of GetListType to call as delegate
  public DataType GetListType (ErrorTypeHolder errType)
  {
    // Outcomes of query methods are reported through the ErrorTypeHolder out-parameter, while the
    // return value carries the data.
    return _delegate.GetListType (errType);

  } // GetListType

  // implementation of GetEnumEnableFlags to call as delegate
  public boolean[] GetEnumEnableFlags (String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumEnableFlags (name, errType);

  } // GetEnumEnableFlags

  // implementation of GetOutputs to call as delegate
  public IPortDescription[] GetOutputs (ErrorTypeHolder errType)
  {
    return _delegate.GetOutputs (errType);

  } // GetOutputs

  // implementation of SetBreakpoint to call as delegate
  public ErrorType SetBreakpoint (boolean setBreak)
  {
    return _delegate.SetBreakpoint (setBreak);

  } // SetBreakpoint

  // implementation of RemoveAllChunks to call as delegate
  public ErrorType RemoveAllChunks ()
  {
    return _delegate.RemoveAllChunks ();

  } // RemoveAllChunks

  // implementation of SetListType to call as delegate
  public ErrorType SetListType (DataType type)
  {
    return _delegate.SetListType (type);

  } // SetListType

  // implementation of Abort to call as delegate
  public ErrorType Abort ()
  {
    return _delegate.Abort ();

  } // Abort

  // implementation of SetDescription to call as delegate
  public ErrorType SetDescription (String desc)
  {
    return _delegate.SetDescription (desc);

  } // SetDescription

  // implementation of GetUserChunk to call as delegate
  public byte[] GetUserChunk (String chunkId, ErrorTypeHolder errType)
  {
    return _delegate.GetUserChunk (chunkId, errType);

  } // GetUserChunk

  // implementation of Retrain to call as delegate
  public ErrorType Retrain ()
  {
    return _delegate.Retrain ();

  } // Retrain

  // implementation of GetToolStatus to call as delegate
  public WTToolStatus GetToolStatus (ErrorTypeHolder errType)
  {
    return _delegate.GetToolStatus (errType);

  } // GetToolStatus

  // implementation of GetInputSources to call as delegate
  public String[] GetInputSources (String inputName, ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources (inputName, errType);

  } // GetInputSources

  // implementation of SetData to call as delegate
  public ErrorType SetData (String name, DataType type, Any data)
  {
    // The Any is passed through unchanged; interpreting it according to type is left to the
    // delegate.
    return _delegate.SetData (name, type, data);

  } // SetData

  // implementation of LoadData to call as delegate
  public ErrorType LoadData ()
  {
    return _delegate.LoadData ();

  } // LoadData

  // implementation of GetTool to call as delegate
  public String GetTool (ErrorTypeHolder errType)
  {
    return _delegate.GetTool (errType);

  } // GetTool

  // implementation of Reset to call as delegate
  public ErrorType Reset ()
  {
    return _delegate.Reset ();

  } // Reset

  // implementation of AddUserChunk to call as delegate
  public ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    return _delegate.AddUserChunk (chunkId, chunk);

  } // AddUserChunk

  // implementation of GetInputsAndOutputs to call as delegate
  public IPortDescription[] GetInputsAndOutputs (ErrorTypeHolder errType)
  {
    return _delegate.GetInputsAndOutputs (errType);

  } // GetInputsAndOutputs

  // implementation of GetName to call as delegate
  public String GetName (ErrorTypeHolder errType)
  {
    return _delegate.GetName (errType);

  } // GetName

  // implementation of SetProperty to call as delegate
  public ErrorType SetProperty (String name, DataType type, Any data)
  {
    return _delegate.SetProperty (name, type, data);

  } // SetProperty

  // implementation of GetFullName to call as delegate
  public String GetFullName (ErrorTypeHolder errType)
  {
    return _delegate.GetFullName (errType);

  } // GetFullName

  // implementation of GetWriteCount to call as delegate
  public int GetWriteCount (String portName, ErrorTypeHolder errType)
  {
    return _delegate.GetWriteCount (portName, errType);

  } // GetWriteCount

  // implementation of GetEnumNames to call as delegate
  public String[] GetEnumNames (String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames (name, errType);

  } // GetEnumNames

  // implementation of GetImageTypesSupported to call as delegate
  public ImageTypesSupported GetImageTypesSupported (String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported (name, errType);

  } // GetImageTypesSupported

  // implementation of GetOutputDestinations to call as delegate
  public String[] GetOutputDestinations (String outputName, ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations (outputName, errType);

  } // GetOutputDestinations

  // implementation of GetDescription to call as delegate
  public String GetDescription (ErrorTypeHolder errType)
  {
    return _delegate.GetDescription (errType);

  } // GetDescription

  // implementation of GetDataPorts to call as delegate
  public IPortDescription[] GetDataPorts (ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts (errType);

  } // GetDataPorts

  // implementation of GetListTypes to call as delegate
  public DataType[] GetListTypes (ErrorTypeHolder errType)
  {
    return _delegate.GetListTypes (errType);

  } // GetListTypes

  // implementation of GetPropertyPorts to call as delegate
  public IPortDescription[] GetPropertyPorts (ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts (errType);

  } // GetPropertyPorts

  // implementation of GetProperty to call as delegate
  public Any GetProperty (String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetProperty (name, type, errType);

  } // GetProperty

  // implementation of GetLastRunTime to call as delegate
  public int GetLastRunTime (ErrorTypeHolder errType)
  {
    return _delegate.GetLastRunTime (errType);

  } // GetLastRunTime

  // implementation of GetImageData to call as delegate
  public WTImage GetImageData (String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageData (name, errType);

  } // GetImageData

  // implementation of SetTool to call as delegate
  public ErrorType SetTool (String toolName)
  {
    return _delegate.SetTool (toolName);

  } // SetTool

  // implementation of Run to call as delegate
  public ErrorType Run (boolean waitForComplete)
  {
    // Whether this blocks until the run finishes depends on waitForComplete and the delegate.
    return _delegate.Run (waitForComplete);

  } // Run

  // implementation of GetToolInfo to call as delegate
  public IToolClassInfo GetToolInfo (ErrorTypeHolder errType)
  {
    return _delegate.GetToolInfo (errType);

  } // GetToolInfo

  // implementation of SetName to call as delegate
  public ErrorType SetName (String name)
  {
    return _delegate.SetName (name);

  } // SetName

  // implementation of RemoveUserChunk to call as delegate
  public ErrorType RemoveUserChunk (String chunkId)
  {
    return _delegate.RemoveUserChunk (chunkId);

  } // RemoveUserChunk

  // implementation of ToString to call as delegate
  public String ToString (ErrorTypeHolder errType)
  {
    return _delegate.ToString (errType);

  } // ToString

  // implementation of GetInputs to call as delegate
  public IPortDescription[] GetInputs (ErrorTypeHolder errType)
  {
    return _delegate.GetInputs (errType);

  } // GetInputs

  // implementation of IsBreakpointSet to call as delegate
  public boolean IsBreakpointSet (ErrorTypeHolder errType)
  {
    return _delegate.IsBreakpointSet (errType);

  } // IsBreakpointSet

  // implementation of SetUserChunk to call as delegate
  public ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    return _delegate.SetUserChunk (chunkId, chunk);

  } // SetUserChunk

  // implementation of GetAllChunkIds to call as delegate
  public String[] GetAllChunkIds (ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds (errType);

  } // GetAllChunkIds

  // implementation of GetData to call as delegate
  public Any GetData (String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetData (name, type, errType);

  } // GetData

} // class IForEachToolPOATie
