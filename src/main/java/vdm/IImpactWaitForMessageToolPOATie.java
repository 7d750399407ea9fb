/*
 * Adapts a plain object that implements IImpactWaitForMessageToolOperations into a CORBA servant,
 * using the POA tie pattern. The skeleton base class receives remote requests and calls the
 * overridden operations here. Each operation passes its arguments unchanged to the held delegate
 * and returns the delegate's result. The POA given at construction, if any, replaces the inherited
 * default POA. The delegate can be swapped at any time through its setter.
 */
package vdm;

/**
 * The tie holds a delegate instead of inheriting the operations, so the implementing class is free
 * to extend any other class.
 */
public class IImpactWaitForMessageToolPOATie extends IImpactWaitForMessageToolPOA
{

  // Constructors

  public IImpactWaitForMessageToolPOATie (IImpactWaitForMessageToolOperations delegate)
  {
    // With this constructor _poa stays null, so _default_POA falls back to the inherited choice.
    this._delegate = delegate;
  }

  public IImpactWaitForMessageToolPOATie (IImpactWaitForMessageToolOperations delegate, org.omg.PortableServer.POA poa)
  {
    // Both fields are set here, so the object references made by _this come from this POA rather
    // than the inherited default.
    this._delegate = delegate;
    this._poa = poa;
  }

  // Methods

  @Override
  public vdm.IImpactWaitForMessageTool _this()
  {
    // _this_object is inherited from the Servant base and yields a generic object reference for
    // this servant.
    org.omg.CORBA.Object __o = _this_object();
    // The helper's narrow turns the generic reference into the typed interface, so callers get the
    // IDL operations without a cast of their own.
    vdm.IImpactWaitForMessageTool ___t = vdm.IImpactWaitForMessageToolHelper.narrow(__o);
    return ___t;
  }

  @Override
  public vdm.IImpactWaitForMessageTool _this(org.omg.CORBA.ORB orb)
  {
    // This overload first binds the servant to the given ORB and then builds the reference, for
    // code that holds an ORB but is not inside a request.
    org.omg.CORBA.Object __o = _this_object(orb);
    vdm.IImpactWaitForMessageTool ___t = vdm.IImpactWaitForMessageToolHelper.narrow(__o);
    return ___t;
  }

  /**
   * Returns the object that currently receives every forwarded call.
   */
  public vdm.IImpactWaitForMessageToolOperations _delegate ()
  {
    return _delegate;
  }

  /**
   * Replacing the delegate redirects all later forwarded calls to the new object. Passing null
   * makes each later forwarded call throw NullPointerException.
   */
  public void _delegate (IImpactWaitForMessageToolOperations delegate)
  {
    this._delegate = delegate;
  }

  @Override
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA supplied to the two-argument constructor takes precedence; otherwise the superclass
    // decides.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  @Override
  public vdm.ErrorType Save (java.lang.String fileName, boolean overwrite, boolean saveAsXml)
  {
    // Like every operation below, this makes one direct call on _delegate with the same arguments,
    // in the same order, and returns its result unchanged.
    return this._delegate.Save(fileName,overwrite,saveAsXml);
  }

  @Override
  public boolean[] GetEnumEnableFlags (java.lang.String name, vdm.ErrorTypeHolder status)
  {
    // The ErrorTypeHolder is an out parameter passed through as the same object, so the status the
    // delegate stores in it reaches the remote caller alongside the returned flags.
    return this._delegate.GetEnumEnableFlags(name,status);
  }

  @Override
  public vdm.IPortDescription[] GetOutputs (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetOutputs(status);
  }

  @Override
  public vdm.ErrorType SetBreakpoint (boolean enable)
  {
    return this._delegate.SetBreakpoint(enable);
  }

  @Override
  public vdm.ErrorType RemoveAllChunks ()
  {
    return this._delegate.RemoveAllChunks();
  }

  @Override
  public vdm.ErrorType SetPortName (java.lang.String oldPortName, java.lang.String newPortName)
  {
    return this._delegate.SetPortName(oldPortName,newPortName);
  }

  @Override
  public vdm.ErrorType RemovePort (java.lang.String portName)
  {
    return this._delegate.RemovePort(portName);
  }

  @Override
  public vdm.ErrorType Abort ()
  {
    return this._delegate.Abort();
  }

  @Override
  public vdm.ErrorType SetDescription (java.lang.String description)
  {
    return this._delegate.SetDescription(description);
  }

  @Override
  public byte[] GetUserChunk (java.lang.String id, vdm.ErrorTypeHolder status)
  {
    // The byte array and the status holder go straight back to the caller; the tie adds no checks
    // on the id.
    return this._delegate.GetUserChunk(id,status);
  }

  @Override
  public vdm.ErrorType Retrain ()
  {
    return this._delegate.Retrain();
  }

  @Override
  public vdm.WTToolStatus GetToolStatus (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetToolStatus(status);
  }

  @Override
  public java.lang.String[] GetInputSources (java.lang.String inputName, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetInputSources(inputName,status);
  }

  @Override
  public vdm.ErrorType SetData (java.lang.String name, vdm.DataType type, org.omg.CORBA.Any value)
  {
    // The Any value is handed over as received, so matching its contents to the DataType argument
    // is left to the delegate.
    return this._delegate.SetData(name,type,value);
  }

  @Override
  public vdm.ErrorType LoadData ()
  {
    return this._delegate.LoadData();
  }

  @Override
  public vdm.WTInteger GetMaxListSize (java.lang.String portName, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetMaxListSize(portName,status);
  }

  @Override
  public vdm.ErrorType Reset ()
  {
    return this._delegate.Reset();
  }

  @Override
  public vdm.ErrorType AddUserChunk (java.lang.String id, byte[] chunk)
  {
    return this._delegate.AddUserChunk(id,chunk);
  }

  @Override
  public vdm.IPortDescription[] GetInputsAndOutputs (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetInputsAndOutputs(status);
  }

  @Override
  public java.lang.String GetName (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetName(status);
  }

  @Override
  public vdm.ErrorType SetProperty (java.lang.String propName, vdm.DataType type, org.omg.CORBA.Any prop)
  {
    return this._delegate.SetProperty(propName,type,prop);
  }

  @Override
  public vdm.ErrorType SetPortType (java.lang.String portName, vdm.DataType type)
  {
    return this._delegate.SetPortType(portName,type);
  }

  @Override
  public java.lang.String GetFullName (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetFullName(status);
  }

  @Override
  public vdm.DataType[] GetSupportedTypes (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetSupportedTypes(status);
  }

  @Override
  public int GetWriteCount (java.lang.String portName, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetWriteCount(portName,status);
  }

  @Override
  public java.lang.String[] GetEnumNames (java.lang.String name, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetEnumNames(name,status);
  }

  @Override
  public vdm.ErrorType AddListPort (java.lang.String portName, vdm.DataType type, int maxListLength)
  {
    // maxListLength is forwarded as given, with no range check in the tie.
    return this._delegate.AddListPort(portName,type,maxListLength);
  }

  @Override
  public vdm.ImageTypesSupported GetImageTypesSupported (java.lang.String name, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetImageTypesSupported(name,status);
  }

  @Override
  public vdm.ErrorType AddPort (java.lang.String portName, vdm.DataType type)
  {
    return this._delegate.AddPort(portName,type);
  }

  @Override
  public java.lang.String[] GetOutputDestinations (java.lang.String outputName, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetOutputDestinations(outputName,status);
  }

  @Override
  public java.lang.String GetDescription (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetDescription(status);
  }

  @Override
  public vdm.IPortDescription[] GetDataPorts (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetDataPorts(status);
  }

  @Override
  public vdm.IPortDescription[] GetPropertyPorts (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetPropertyPorts(status);
  }

  @Override
  public int GetLastRunTime (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetLastRunTime(status);
  }

  @Override
  public org.omg.CORBA.Any GetProperty (java.lang.String name, vdm.DataType type, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetProperty(name,type,status);
  }

  @Override
  public vdm.WTImage GetImageData (java.lang.String name, vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetImageData(name,status);
  }

  @Override
  public vdm.ErrorType SetMaxListSize (java.lang.String portName, int size)
  {
    return this._delegate.SetMaxListSize(portName,size);
  }

  @Override
  public vdm.ErrorType Run (boolean waitForComplete)
  {
    // The waitForComplete flag is passed on, so any blocking until the run finishes happens inside
    // the delegate, not here.
    return this._delegate.Run(waitForComplete);
  }

  @Override
  public vdm.IToolClassInfo GetToolInfo (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetToolInfo(status);
  }

  @Override
  public vdm.ErrorType SetName (java.lang.String name)
  {
    return this._delegate.SetName(name);
  }

  @Override
  public vdm.ErrorType RemoveUserChunk (java.lang.String id)
  {
    return this._delegate.RemoveUserChunk(id);
  }

  @Override
  public java.lang.String ToString (vdm.ErrorTypeHolder status)
  {
    return this._delegate.ToString(status);
  }

  @Override
  public vdm.IPortDescription[] GetInputs (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetInputs(status);
  }

  @Override
  public boolean IsBreakpointSet (vdm.ErrorTypeHolder status)
  {
    return this._delegate.IsBreakpointSet(status);
  }

  @Override
  public vdm.ErrorType SetUserChunk (java.lang.String id, byte[] chunk)
  {
    return this._delegate.SetUserChunk(id,chunk);
  }

  @Override
  public java.lang.String[] GetAllChunkIds (vdm.ErrorTypeHolder status)
  {
    return this._delegate.GetAllChunkIds(status);
  }

  @Override
  public org.omg.CORBA.Any GetData (java.lang.String name, vdm.DataType type, vdm.ErrorTypeHolder status)
  {
    // The Any built by the delegate is returned as is, and the status holder carries any error
    // back to the caller.
    return this._delegate.GetData(name,type,status);
  }

  // Data Members

  private vdm.IImpactWaitForMessageToolOperations _delegate;

  /**
   * Null unless set by the two-argument constructor; there is no setter, so it is fixed for the
   * life of the tie.
   */
  private org.omg.PortableServer.POA _poa;

} // class IImpactWaitForMessageToolPOATie
