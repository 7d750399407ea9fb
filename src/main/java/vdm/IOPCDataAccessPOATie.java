/*
 * Lets an existing IOPCDataAccessOperations object serve CORBA requests without extending the
 * servant base class. Requests decoded by IOPCDataAccessPOA._invoke land in the overrides here.
 * Each one forwards its arguments unchanged to the current delegate and returns its result. The
 * ErrorTypeHolder is passed through, so the delegate fills the out-value directly. An optional POA
 * given at construction replaces the inherited default POA.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class IOPCDataAccessPOATie extends IOPCDataAccessPOA
{
  //instance variables
  private IOPCDataAccessOperations _delegate;

  /**
   * Null when the one-argument constructor is used, which makes _default_POA fall back to the
   * inherited default.
   */
  private POA _poa;
  /**
   * The delegate must be non-null before any request arrives, since every forwarding method
   * dereferences it and would throw NullPointerException otherwise.
   */
  public IOPCDataAccessPOATie(IOPCDataAccessOperations delegate)
  {
    _delegate = delegate;
  }
  /**
   * Use this form to pin the servant to a specific POA instead of the inherited default.
   */
  public IOPCDataAccessPOATie(IOPCDataAccessOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  @Override
  public IOPCDataAccess _this()
  {
    return IOPCDataAccessHelper.narrow(_this_object());
  }
  @Override
  public IOPCDataAccess _this(org.omg.CORBA.ORB orb)
  {
    return IOPCDataAccessHelper.narrow(_this_object(orb));
  }
  /**
   * Returns the object that currently receives the forwarded calls.
   */
  public IOPCDataAccessOperations _delegate()
  {
    return _delegate;
  }
  /**
   * Replacing the target redirects later requests to the new object without reactivating this
   * servant.
   */
  public void _delegate(IOPCDataAccessOperations delegate)
  {
    _delegate = delegate;
  }
  @Override
  public POA _default_POA()
  {
    // A POA supplied at construction takes precedence; otherwise the Servant base class chooses.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  @Override
  public String GetFullName(ErrorTypeHolder errType)
  {
    // The same holder instance travels through, so whatever the delegate stores in errType.value
    // is what _invoke marshals after the return value.
    return _delegate.GetFullName(errType);
  }

  @Override
  public String[] GetAllChunkIds(ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds(errType);
  }

  @Override
  public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumEnableFlags(name, errType);
  }

  @Override
  public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations(outputName, errType);
  }

  @Override
  public DataType[] GetSupportedTypes(ErrorTypeHolder errType)
  {
    return _delegate.GetSupportedTypes(errType);
  }

  @Override
  public ErrorType SetUserChunk(String chunkId, byte[] chunk)
  {
    // The chunk array is handed over as unmarshalled from the request; this layer does no
    // validation.
    return _delegate.SetUserChunk(chunkId, chunk);
  }

  @Override
  public ErrorType Load(String filename)
  {
    return _delegate.Load(filename);
  }

  @Override
  public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetProperty(name, type, errType);
  }

  @Override
  public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported(name, errType);
  }

  @Override
  public ErrorType SetDescription(String desc)
  {
    return _delegate.SetDescription(desc);
  }

  @Override
  public Any GetData(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetData(name, type, errType);
  }

  @Override
  public ErrorType RemoveAllChunks()
  {
    return _delegate.RemoveAllChunks();
  }

  @Override
  public ErrorType RemoveUserChunk(String chunkId)
  {
    return _delegate.RemoveUserChunk(chunkId);
  }

  @Override
  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts(errType);
  }

  @Override
  public ErrorType SetName(String name)
  {
    return _delegate.SetName(name);
  }

  @Override
  public WTImage GetImageData(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageData(name, errType);
  }

  @Override
  public String[] GetEnumNames(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames(name, errType);
  }

  @Override
  public ErrorType AddUserChunk(String chunkId, byte[] chunk)
  {
    return _delegate.AddUserChunk(chunkId, chunk);
  }

  @Override
  public ErrorType SetPortName(String oldName, String newName)
  {
    return _delegate.SetPortName(oldName, newName);
  }

  @Override
  public int GetWriteCount(String portName, ErrorTypeHolder errType)
  {
    // Passes the delegate's int straight through; it becomes the CORBA long in the reply.
    return _delegate.GetWriteCount(portName, errType);
  }

  @Override
  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts(errType);
  }

  @Override
  public ErrorType SetData(String name, DataType type, Any data)
  {
    // The Any is forwarded as read from the request, with no check against type on this path.
    return _delegate.SetData(name, type, data);
  }

  @Override
  public ErrorType RemovePort(String portName)
  {
    return _delegate.RemovePort(portName);
  }

  @Override
  public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources(inputName, errType);
  }

  @Override
  public String GetName(ErrorTypeHolder errType)
  {
    return _delegate.GetName(errType);
  }

  @Override
  public ErrorType Save(String filename, boolean overwrite)
  {
    // The overwrite flag reaches the delegate exactly as the client sent it.
    return _delegate.Save(filename, overwrite);
  }

  @Override
  public ErrorType SetPortType(String portName, DataType portType)
  {
    return _delegate.SetPortType(portName, portType);
  }

  @Override
  public ErrorType AddPort(String portName, DataType portType)
  {
    return _delegate.AddPort(portName, portType);
  }

  @Override
  public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
  {
    return _delegate.GetUserChunk(chunkId, errType);
  }

  @Override
  public ErrorType SetProperty(String name, DataType type, Any data)
  {
    return _delegate.SetProperty(name, type, data);
  }

  @Override
  public String GetDescription(ErrorTypeHolder errType)
  {
    // Like every method here, a returned string and an errType value come only from the delegate;
    // the tie adds no defaults of its own.
    return _delegate.GetDescription(errType);
  }

}
