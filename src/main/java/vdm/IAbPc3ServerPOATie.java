/*
 * Tie servant that lets any object implementing IAbPc3ServerOperations be served over CORBA
 * without subclassing the skeleton. The inherited _invoke reads a request and calls one of the
 * methods here. Each of those methods forwards its arguments and out-holder unchanged to the
 * delegate and returns the delegate's result. The delegate can be replaced at runtime through
 * _delegate(...), and an optional POA given at construction overrides the default one.
 */
package vdm;

public class IAbPc3ServerPOATie extends IAbPc3ServerPOA
{
  /**
   * Receives every forwarded call; replacing it affects all requests dispatched afterwards.
   */
  private vdm.IAbPc3ServerOperations _delegate;
  /**
   * Null when the one-argument constructor is used, which makes _default_POA fall back to the
   * superclass.
   */
  private org.omg.PortableServer.POA _poa;

  // Constructors
  public IAbPc3ServerPOATie (vdm.IAbPc3ServerOperations delegate)
  {
    this._delegate = delegate;
  }
  public IAbPc3ServerPOATie (vdm.IAbPc3ServerOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public vdm.IAbPc3Server _this()
  {
    return vdm.IAbPc3ServerHelper.narrow(_this_object());
  }
  public vdm.IAbPc3Server _this(org.omg.CORBA.ORB orb)
  {
    return vdm.IAbPc3ServerHelper.narrow(_this_object(orb));
  }
  public vdm.IAbPc3ServerOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Swaps the object that receives all later forwarded calls.
   */
  public void _delegate(vdm.IAbPc3ServerOperations delegate)
  {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    // Prefer the POA passed to the constructor, so the servant's reference comes from that POA;
    // otherwise the inherited default, the ORB's root POA, applies.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public String GetFullName(ErrorTypeHolder errType)
  {
    // Getters that take a holder pass the same ErrorTypeHolder through, so the status the delegate
    // stores is what the skeleton writes into the reply.
    return _delegate.GetFullName(errType);
  } // GetFullName

  public String[] GetAllChunkIds(ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds(errType);
  } // GetAllChunkIds

  public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumEnableFlags(name, errType);
  } // GetEnumEnableFlags

  public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations(outputName, errType);
  } // GetOutputDestinations

  public ErrorType SetUserChunk(String chunkId, byte[] chunk)
  {
    // Setters hand back the delegate's ErrorType as is, and it becomes the whole reply body.
    return _delegate.SetUserChunk(chunkId, chunk);
  } // SetUserChunk

  public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetProperty(name, type, errType);
  } // GetProperty

  public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported(name, errType);
  } // GetImageTypesSupported

  public ErrorType SetDescription(String desc)
  {
    return _delegate.SetDescription(desc);
  } // SetDescription

  public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetData(name, type, errType);
  } // GetData

  public ErrorType RemoveAllChunks()
  {
    return _delegate.RemoveAllChunks();
  } // RemoveAllChunks

  public ErrorType RemoveUserChunk(String chunkId)
  {
    return _delegate.RemoveUserChunk(chunkId);
  } // RemoveUserChunk

  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts(errType);
  } // GetPropertyPorts

  public ErrorType SetName(String name)
  {
    return _delegate.SetName(name);
  } // SetName

  public WTImage GetImageData(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageData(name, errType);
  } // GetImageData

  public String[] GetEnumNames(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames(name, errType);
  } // GetEnumNames

  public ErrorType AddUserChunk(String chunkId, byte[] chunk)
  {
    return _delegate.AddUserChunk(chunkId, chunk);
  } // AddUserChunk

  public int GetWriteCount(String portName, ErrorTypeHolder errType)
  {
    // The int count is returned unchanged, and the skeleton sends it as an IDL long.
    return _delegate.GetWriteCount(portName, errType);
  } // GetWriteCount

  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts(errType);
  } // GetDataPorts

  public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetData(name, type, data);
  } // SetData

  public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources(inputName, errType);
  } // GetInputSources

  public String GetName(ErrorTypeHolder errType)
  {
    return _delegate.GetName(errType);
  } // GetName

  public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
  {
    return _delegate.GetUserChunk(chunkId, errType);
  } // GetUserChunk

  public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetProperty(name, type, data);
  } // SetProperty

  public String GetDescription(ErrorTypeHolder errType)
  {
    // Like the other forwarders, this adds no checks or error translation, so any runtime
    // exception from the delegate propagates to the skeleton's _invoke.
    return _delegate.GetDescription(errType);
  } // GetDescription

} // class IAbPc3ServerPOATie
