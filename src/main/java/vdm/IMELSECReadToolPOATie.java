/*
 * Connects the MELSEC read tool servant to a separate implementation object, so that
 * implementation does not have to extend the servant class. Requests that `_invoke` dispatches to
 * an operation land here, and each one is handed unchanged to the current delegate, with its
 * result and error holder passed straight back. An optional POA, given at construction, replaces
 * the default POA.
 */
package vdm;

public class IMELSECReadToolPOATie extends IMELSECReadToolPOA
{
  /**
   * Object that receives every operation call. It is null until set through a constructor or the
   * setter, and any operation called while it is null throws `NullPointerException`.
   */
  private IMELSECReadToolOperations _delegate;
  /**
   * POA supplied at construction. It stays null with the one-argument constructor, and then
   * `_default_POA` falls back to the inherited one.
   */
  private org.omg.PortableServer.POA _poa;

  // Constructors

  /**
   * Construct a tie with a delegate 
   */
  public IMELSECReadToolPOATie (IMELSECReadToolOperations delegate)
  {
    // Leaves `_poa` null, so the servant uses the inherited default POA.
    this._delegate = delegate;
  }

  /**
   * Construct a tie with a delegate and a POA 
   */
  public IMELSECReadToolPOATie (IMELSECReadToolOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    // This POA is returned by `_default_POA` in place of the inherited one.
    this._poa = poa;
  }

  /**
   * return the stub (_this) 
   */
  public vdm.IMELSECReadTool _this ()
  {
    org.omg.CORBA.Object __o = this._this_object ();
    // Narrows the runtime's generic reference to the typed tool interface through the helper.
    vdm.IMELSECReadTool __r = vdm.IMELSECReadToolHelper.narrow (__o);
    return __r;
  }

  /**
   * return the stub (_this) 
   */
  public vdm.IMELSECReadTool _this (org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object __o = this._this_object (orb);
    vdm.IMELSECReadTool __r = vdm.IMELSECReadToolHelper.narrow (__o);
    return __r;
  }

  /**
   * Get the delegate
   */
  public IMELSECReadToolOperations _delegate ()
  {
    // Returns the current implementation object, which may be null.
    return this._delegate;
  }

  /**
   * Set the delegate
   */
  public void _delegate (IMELSECReadToolOperations delegate)
  {
    // Swaps the implementation object; every later call goes to the new delegate.
    this._delegate = delegate;
  }

  /**
   * Get the default POA
   */
  public org.omg.PortableServer.POA _default_POA ()
  {
    // Returns the POA from the constructor when one was given, otherwise the `Servant` default.
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA ();
  }

  public vdm.ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
  {
    // Each operation below forwards its arguments unchanged and returns exactly what the delegate
    // returns. Error reporting is left to the returned `ErrorType` or to the holder the delegate
    // fills.
    return this._delegate.Save (filename, overwrite, saveAsXml);
  }

  public boolean[] GetEnumEnableFlags (String name, vdm.ErrorTypeHolder errType)
  {
    // The delegate fills `errType.value`, and `_invoke` writes that value after the returned
    // flags.
    return this._delegate.GetEnumEnableFlags (name, errType);
  }

  public vdm.IPortDescription[] GetOutputs (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetOutputs (errType);
  }

  public vdm.ErrorType SetBreakpoint (boolean setBreak)
  {
    return this._delegate.SetBreakpoint (setBreak);
  }

  public vdm.ErrorType RemoveAllChunks ()
  {
    return this._delegate.RemoveAllChunks ();
  }

  public vdm.ErrorType Abort ()
  {
    return this._delegate.Abort ();
  }

  public vdm.ErrorType SetDescription (String desc)
  {
    return this._delegate.SetDescription (desc);
  }

  public byte[] GetUserChunk (String chunkId, vdm.ErrorTypeHolder errType)
  {
    // Returns the delegate's byte array as-is. `_invoke` then marshals it through the user-chunk
    // helper.
    return this._delegate.GetUserChunk (chunkId, errType);
  }

  public vdm.ErrorType Retrain ()
  {
    return this._delegate.Retrain ();
  }

  public vdm.WTToolStatus GetToolStatus (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetToolStatus (errType);
  }

  public String[] GetInputSources (String inputName, vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetInputSources (inputName, errType);
  }

  public vdm.ErrorType SetData (String name, vdm.DataType type, org.omg.CORBA.Any data)
  {
    return this._delegate.SetData (name, type, data);
  }

  public vdm.ErrorType LoadData ()
  {
    return this._delegate.LoadData ();
  }

  public vdm.ErrorType Reset ()
  {
    return this._delegate.Reset ();
  }

  public vdm.ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    return this._delegate.AddUserChunk (chunkId, chunk);
  }

  public vdm.IPortDescription[] GetInputsAndOutputs (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetInputsAndOutputs (errType);
  }

  public String GetName (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetName (errType);
  }

  public vdm.ErrorType SetProperty (String name, vdm.DataType type, org.omg.CORBA.Any data)
  {
    return this._delegate.SetProperty (name, type, data);
  }

  public String GetFullName (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetFullName (errType);
  }

  public vdm.DataType[] GetSupportedTypes (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetSupportedTypes (errType);
  }

  public int GetWriteCount (String portName, vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetWriteCount (portName, errType);
  }

  public String[] GetEnumNames (String name, vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetEnumNames (name, errType);
  }

  public vdm.ImageTypesSupported GetImageTypesSupported (String name, vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetImageTypesSupported (name, errType);
  }

  public String[] GetOutputDestinations (String outputName, vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetOutputDestinations (outputName, errType);
  }

  public String GetDescription (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetDescription (errType);
  }

  public vdm.IPortDescription[] GetDataPorts (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetDataPorts (errType);
  }

  public vdm.IPortDescription[] GetPropertyPorts (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetPropertyPorts (errType);
  }

  /**
   * The delegate must return an `Any` that already holds the value and its type, because `_invoke`
   * writes it without converting it.
   */
  public org.omg.CORBA.Any GetProperty (String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetProperty (name, type, errType);
  }

  public int GetLastRunTime (vdm.ErrorTypeHolder errType)
  {
    // The returned int goes on the wire as unsigned, so the delegate can use the full 32-bit
    // range.
    return this._delegate.GetLastRunTime (errType);
  }

  public vdm.WTImage GetImageData (String name, vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetImageData (name, errType);
  }

  public vdm.ErrorType Run (boolean waitForComplete)
  {
    // Passes the wait flag straight through; whether the call blocks depends only on the delegate.
    return this._delegate.Run (waitForComplete);
  }

  public vdm.IToolClassInfo GetToolInfo (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetToolInfo (errType);
  }

  public vdm.ErrorType SetDataPortType (vdm.DataType type)
  {
    return this._delegate.SetDataPortType (type);
  }

  public vdm.ErrorType SetName (String name)
  {
    return this._delegate.SetName (name);
  }

  public vdm.ErrorType RemoveUserChunk (String chunkId)
  {
    return this._delegate.RemoveUserChunk (chunkId);
  }

  public String ToString (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.ToString (errType);
  }

  public vdm.IPortDescription[] GetInputs (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetInputs (errType);
  }

  public boolean IsBreakpointSet (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.IsBreakpointSet (errType);
  }

  public vdm.ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    return this._delegate.SetUserChunk (chunkId, chunk);
  }

  public String[] GetAllChunkIds (vdm.ErrorTypeHolder errType)
  {
    return this._delegate.GetAllChunkIds (errType);
  }

  public org.omg.CORBA.Any GetData (String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
  {
    // Last forwarded operation. As with `GetProperty`, the returned `Any` and the error holder's
    // value are written by `_invoke` in that order.
    return this._delegate.GetData (name, type, errType);
  }

} // class IMELSECReadToolPOATie
