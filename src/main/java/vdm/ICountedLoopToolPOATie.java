/*
 * Lets an object that implements only the operations interface be served remotely without
 * extending the skeleton class. The skeleton's _invoke unmarshals each request and calls the
 * matching method here, and each method forwards to the stored delegate with the same arguments
 * and returns its result unchanged. An optional POA given at construction replaces the default POA
 * for this servant.
 */
package vdm;

/**
 * The delegate must be set before any request arrives, because every operation dereferences it.
 */
public class ICountedLoopToolPOATie extends ICountedLoopToolPOA
{

 // Interface Operations instance
 private ICountedLoopToolOperations _delegate;
 private org.omg.PortableServer.POA _poa;

 /**
  * With this constructor no POA is stored, so _default_POA falls back to the inherited choice.
  */
 public ICountedLoopToolPOATie(ICountedLoopToolOperations delegate)
 {
  this._delegate = delegate;
 }

 /**
  * Stores both the delegate and the POA that _default_POA will report.
  */
 public ICountedLoopToolPOATie(ICountedLoopToolOperations delegate, org.omg.PortableServer.POA poa)
 {
  this._delegate = delegate;
  this._poa = poa;
 }

 /**
  * Overrides only to keep the typed return. The body matches the skeleton's version.
  */
 @Override
 public ICountedLoopTool _this()
 {
  org.omg.CORBA.Object o = _this_object();
  return ICountedLoopToolHelper.narrow(o);
 }

 @Override
 public ICountedLoopTool _this(org.omg.CORBA.ORB orb)
 {
  org.omg.CORBA.Object o = _this_object(orb);
  return ICountedLoopToolHelper.narrow(o);
 }

 public ICountedLoopToolOperations _delegate()
 {
  return _delegate;
 }

 /**
  * Replaces the delegate, so requests that arrive afterward are forwarded to the new object.
  */
 public void _delegate(ICountedLoopToolOperations delegate)
 {
  this._delegate = delegate;
 }

 /**
 * Returns the POA given at construction, or the default one if none was given.
 */
 @Override
 public org.omg.PortableServer.POA _default_POA()
 {
  if (_poa != null)
  {
   return _poa;
  }
  else
  {
   return super._default_POA();
  }
 }

 /**
  * Every forwarding method from here on adds no logic. Any exception thrown by the delegate
  * propagates back to the skeleton's _invoke.
  */
 @Override
 public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
 {
  return _delegate.Save( filename, overwrite, saveAsXml );
 }

 /**
  * The holder created in _invoke is passed through unchanged, so whatever the delegate stores in
  * errType.value is what the skeleton writes to the reply.
  */
 @Override
 public boolean[]  GetEnumEnableFlags(String name, ErrorTypeHolder errType)
 {
  return _delegate.GetEnumEnableFlags( name, errType );
 }

 @Override
 public IPortDescription[]  GetOutputs(ErrorTypeHolder errType)
 {
  return _delegate.GetOutputs( errType );
 }

 @Override
 public ErrorType SetBreakpoint(boolean setBreak)
 {
  return _delegate.SetBreakpoint( setBreak );
 }

 @Override
 public ErrorType RemoveAllChunks()
 {
  return _delegate.RemoveAllChunks(  );
 }

 @Override
 public ErrorType Abort()
 {
  return _delegate.Abort(  );
 }

 @Override
 public ErrorType SetDescription(String desc)
 {
  return _delegate.SetDescription( desc );
 }

 @Override
 public byte[]  GetUserChunk(String chunkId, ErrorTypeHolder errType)
 {
  return _delegate.GetUserChunk( chunkId, errType );
 }

 @Override
 public ErrorType Retrain()
 {
  return _delegate.Retrain(  );
 }

 @Override
 public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
 {
  return _delegate.GetToolStatus( errType );
 }

 @Override
 public String[]  GetInputSources(String inputName, ErrorTypeHolder errType)
 {
  return _delegate.GetInputSources( inputName, errType );
 }

 @Override
 public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
 {
  return _delegate.SetData( name, type, data );
 }

 @Override
 public ErrorType LoadData()
 {
  return _delegate.LoadData(  );
 }

 @Override
 public String  GetTool(ErrorTypeHolder errType)
 {
  return _delegate.GetTool( errType );
 }

 @Override
 public ErrorType Reset()
 {
  return _delegate.Reset(  );
 }

 @Override
 public ErrorType AddUserChunk(String chunkId, byte[]  chunk)
 {
  return _delegate.AddUserChunk( chunkId, chunk );
 }

 @Override
 public IPortDescription[]  GetInputsAndOutputs(ErrorTypeHolder errType)
 {
  return _delegate.GetInputsAndOutputs( errType );
 }

 @Override
 public String  GetName(ErrorTypeHolder errType)
 {
  return _delegate.GetName( errType );
 }

 @Override
 public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
 {
  return _delegate.SetProperty( name, type, data );
 }

 @Override
 public String  GetFullName(ErrorTypeHolder errType)
 {
  return _delegate.GetFullName( errType );
 }

 /**
  * The int returned here is written by the skeleton as a signed CORBA long.
  */
 @Override
 public int GetWriteCount(String portName, ErrorTypeHolder errType)
 {
  return _delegate.GetWriteCount( portName, errType );
 }

 @Override
 public String[]  GetEnumNames(String name, ErrorTypeHolder errType)
 {
  return _delegate.GetEnumNames( name, errType );
 }

 @Override
 public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
 {
  return _delegate.GetImageTypesSupported( name, errType );
 }

 @Override
 public String[]  GetOutputDestinations(String outputName, ErrorTypeHolder errType)
 {
  return _delegate.GetOutputDestinations( outputName, errType );
 }

 @Override
 public String  GetDescription(ErrorTypeHolder errType)
 {
  return _delegate.GetDescription( errType );
 }

 @Override
 public IPortDescription[]  GetDataPorts(ErrorTypeHolder errType)
 {
  return _delegate.GetDataPorts( errType );
 }

 @Override
 public IPortDescription[]  GetPropertyPorts(ErrorTypeHolder errType)
 {
  return _delegate.GetPropertyPorts( errType );
 }

 @Override
 public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
 {
  return _delegate.GetProperty( name, type, errType );
 }

 /**
  * The int returned here is sent by the skeleton as an unsigned long, so negative values arrive at
  * the client as large positive numbers.
  */
 @Override
 public int GetLastRunTime(ErrorTypeHolder errType)
 {
  return _delegate.GetLastRunTime( errType );
 }

 @Override
 public WTImage GetImageData(String name, ErrorTypeHolder errType)
 {
  return _delegate.GetImageData( name, errType );
 }

 @Override
 public ErrorType SetTool(String toolName)
 {
  return _delegate.SetTool( toolName );
 }

 /**
  * The delegate alone decides whether waitForComplete blocks this call. The reply is sent only
  * after the delegate returns.
  */
 @Override
 public ErrorType Run(boolean waitForComplete)
 {
  return _delegate.Run( waitForComplete );
 }

 @Override
 public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
 {
  return _delegate.GetToolInfo( errType );
 }

 @Override
 public ErrorType SetName(String name)
 {
  return _delegate.SetName( name );
 }

 @Override
 public ErrorType RemoveUserChunk(String chunkId)
 {
  return _delegate.RemoveUserChunk( chunkId );
 }

 @Override
 public String  ToString(ErrorTypeHolder errType)
 {
  return _delegate.ToString( errType );
 }

 @Override
 public IPortDescription[]  GetInputs(ErrorTypeHolder errType)
 {
  return _delegate.GetInputs( errType );
 }

 @Override
 public boolean IsBreakpointSet(ErrorTypeHolder errType)
 {
  return _delegate.IsBreakpointSet( errType );
 }

 @Override
 public ErrorType SetUserChunk(String chunkId, byte[]  chunk)
 {
  return _delegate.SetUserChunk( chunkId, chunk );
 }

 @Override
 public String[]  GetAllChunkIds(ErrorTypeHolder errType)
 {
  return _delegate.GetAllChunkIds( errType );
 }

 /**
  * Both name and type are forwarded as received. The Any that the delegate returns is written to
  * the reply before the error code.
  */
 @Override
 public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
 {
  return _delegate.GetData( name, type, errType );
 }

} // class ICountedLoopToolPOATie
