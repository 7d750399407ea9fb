/*
 * Adapts an ISwitchToolOperations implementation to the CORBA servant type ISwitchToolPOA by
 * delegation. Requests reach this servant through its inherited skeleton and land on the public
 * operation methods here. Each of those methods passes its arguments unchanged to the stored
 * delegate and returns whatever the delegate returns, including results reported through the
 * ErrorTypeHolder out-parameters. The delegate and an optional POA are set at construction, and
 * the delegate can be swapped later. The POA decides what _default_POA reports, and so where
 * implicit activation through _this places the object.
 */
package vdm;

import org.omg.PortableServer.POA;

public class ISwitchToolPOATie extends ISwitchToolPOA
{

  /**
   * Receives every forwarded operation. Nothing here checks it for null, so it must be set before
   * the first request is dispatched, or the forwarding call throws NullPointerException.
   */
  private ISwitchToolOperations _delegate;
  /**
   * Optional POA. It stays null with the one-argument constructor, which makes _default_POA fall
   * back to the inherited choice.
   */
  private POA _poa;

  // Constructors

  /**
   * Constructor for a tie class with no default POA.
   * @param delegate the delegate that would be the servant. 
   */
  public ISwitchToolPOATie(ISwitchToolOperations delegate)
  {
    // Only the delegate is stored; _poa remains null, so the inherited default POA is used.
    this._delegate = delegate;
  }

  /**
   * Constructor for a tie class with the specified default POA.
   * @param delegate the delegate that would be the servant. 
   * @param poa the default POA. 
   */
  public ISwitchToolPOATie(ISwitchToolOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    // A null poa here behaves the same as the one-argument constructor, because _default_POA tests
    // for null.
    this._poa = poa;
  }

  // _this()

  /**
   * @return the typed object reference for this servant.
   */
  public ISwitchTool _this()
  {
    // _this_object resolves the servant to an untyped object reference through the Servant
    // machinery, consulting _default_POA when activation is needed; narrowing then gives the
    // ISwitchTool view of that same reference.
    org.omg.CORBA.Object __o = this._this_object();
    ISwitchTool __r = ISwitchToolHelper.narrow(__o);
    return __r;
  }

  /**
   * Returns the typed object reference for this servant, activated on the given ORB.
   * @param orb ORB to tie servant to. 
   * @return the typed object reference for this servant. 
   */
  public ISwitchTool _this(org.omg.CORBA.ORB orb)
  {
    // Same as _this() but ties the servant to the given ORB first, for use outside a request
    // context.
    org.omg.CORBA.Object __o = this._this_object(orb);
    ISwitchTool __r = ISwitchToolHelper.narrow(__o);
    return __r;
  }

  // _delegate() accessor

  /**
   * returns the delegate this servant serves.
   * @return the servant delegate.
   */
  public ISwitchToolOperations _delegate()
  {
    // Returns the current delegate, which is null if a null delegate was supplied.
    return this._delegate;
  }

  /**
   * Sets the delegate.
   * @param delegate the delegate to serve. 
   */
  public void _delegate(ISwitchToolOperations delegate)
  {
    // Replacing the delegate redirects all later requests to the new implementation without
    // changing the object's reference or activation.
    this._delegate = delegate;
  }

  /**
   * Returns the POA supplied at construction, or the inherited default.
   * @return the default POA.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA given at construction takes precedence; otherwise the inherited implementation picks
    // the default.
    if (_poa != null)
    {
      return _poa;
    }
    return super._default_POA();
  }

  /**
   * Every operation from here down is a pure pass-through: the arguments, the return value and any
   * ErrorTypeHolder contents come from the delegate, and this class adds no validation, locking or
   * translation.
   */
  public ErrorType SetTool (String caseName, String toolName)
  {
    return _delegate.SetTool (caseName, toolName);
  }

  public DataType GetSwitchDataType (vdm.ErrorTypeHolder errType)
  {
    // The holder is passed through as is, so whatever the delegate stores in errType.value is what
    // the caller sees.
    return _delegate.GetSwitchDataType (errType);
  }

  public ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
  {
    return _delegate.Save (filename, overwrite, saveAsXml);
  }

  public boolean[] GetEnumEnableFlags (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetEnumEnableFlags (name, errType);
  } // GetEnumEnableFlags

  public IPortDescription[] GetOutputs (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetOutputs (errType);
  }

  public ErrorType SetBreakpoint (boolean setBreak)
  {
    return _delegate.SetBreakpoint (setBreak);
  }

  public ErrorType RemoveAllChunks ()
  {
    return _delegate.RemoveAllChunks ();
  }

  public ErrorType RenameCaseNode (String oldCaseNodeName, String newCaseNodeName)
  {
    return _delegate.RenameCaseNode (oldCaseNodeName, newCaseNodeName);
  }

  public ErrorType Abort ()
  {
    return _delegate.Abort ();
  }

  public ErrorType SetDescription (String desc)
  {
    return _delegate.SetDescription (desc);
  } // SetDescription

  public ErrorType CreateCaseNode (String caseName, String insertBefore)
  {
    return _delegate.CreateCaseNode (caseName, insertBefore);
  }

  public byte[] GetUserChunk (String chunkId, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetUserChunk (chunkId, errType);
  }

  public ErrorType Retrain ()
  {
    return _delegate.Retrain ();
  }

  public String[] GetCaseNodeNames (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetCaseNodeNames (errType);
  }

  public WTToolStatus GetToolStatus (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetToolStatus (errType);
  }

  public String[] GetInputSources (String inputName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources (inputName, errType);
  }

  /**
   * The CORBA Any carrying the payload is handed over as received; interpreting it according to
   * type is left to the delegate.
   */
  public ErrorType SetData (String name, DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetData (name, type, data);
  }

  public ErrorType LoadData ()
  {
    return _delegate.LoadData ();
  }

  public ErrorType Reset ()
  {
    return _delegate.Reset ();
  }

  public ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    return _delegate.AddUserChunk (chunkId, chunk);
  }

  public IPortDescription[] GetInputsAndOutputs (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetInputsAndOutputs (errType);
  }

  public String GetName (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetName (errType);
  }

  public ErrorType SetSwitchDataType (DataType type)
  {
    return _delegate.SetSwitchDataType (type);
  }

  public ErrorType SetProperty (String name, DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetProperty (name, type, data);
  }

  public String GetFullName (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetFullName (errType);
  } // GetFullName

  public int GetWriteCount (String portName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetWriteCount (portName, errType);
  }

  public String[] GetEnumNames (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames (name, errType);
  } // GetEnumNames

  public ImageTypesSupported GetImageTypesSupported (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported (name, errType);
  }

  public String[] GetOutputDestinations (String outputName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations (outputName, errType);
  }

  public String GetDescription (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetDescription (errType);
  } // GetDescription

  public IPortDescription[] GetDataPorts (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts (errType);
  }

  public IPortDescription[] GetPropertyPorts (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts (errType);
  }

  public int GetLastRunTime (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetLastRunTime (errType);
  }

  /**
   * Both the returned Any and the error status placed in errType come straight from the delegate.
   */
  public org.omg.CORBA.Any GetProperty (String name, DataType type, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetProperty (name, type, errType);
  }

  public DataType[] GetSwitchDataTypes (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetSwitchDataTypes (errType);
  }

  public ErrorType MoveCaseNode (String caseName, String insertBefore)
  {
    return _delegate.MoveCaseNode (caseName, insertBefore);
  }

  public WTImage GetImageData (String name, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetImageData (name, errType);
  }

  /**
   * waitForComplete is forwarded unchanged; whether the call blocks until the run ends is decided
   * by the delegate.
   */
  public ErrorType Run (boolean waitForComplete)
  {
    return _delegate.Run (waitForComplete);
  }

  public IToolClassInfo GetToolInfo (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetToolInfo (errType);
  }

  public ErrorType SetName (String name)
  {
    return _delegate.SetName (name);
  }

  public ErrorType RemoveUserChunk (String chunkId)
  {
    return _delegate.RemoveUserChunk (chunkId);
  }

  public String ToString (vdm.ErrorTypeHolder errType)
  {
    return _delegate.ToString (errType);
  } // ToString

  public IPortDescription[] GetInputs (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetInputs (errType);
  }

  public boolean IsBreakpointSet (vdm.ErrorTypeHolder errType)
  {
    return _delegate.IsBreakpointSet (errType);
  }

  public ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    return _delegate.SetUserChunk (chunkId, chunk);
  }

  public String GetTool (String caseName, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetTool (caseName, errType);
  }

  public String[] GetAllChunkIds (vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds (errType);
  }

  public org.omg.CORBA.Any GetData (String name, DataType type, vdm.ErrorTypeHolder errType)
  {
    return _delegate.GetData (name, type, errType);
  }

  /**
   * Last forwarded operation. Like the other mutating calls, it returns the delegate's ErrorType
   * directly instead of using a holder.
   */
  public ErrorType RemoveCaseNode (String caseName)
  {
    return _delegate.RemoveCaseNode (caseName);
  }

} // class ISwitchToolPOATie
