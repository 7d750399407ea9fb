/*
 * Serves IRetrainTool requests by delegation: each operation method forwards its arguments
 * unchanged to an IRetrainToolOperations delegate and returns the delegate's result as is, with no
 * checks or translation. The only state is the delegate and an optional POA. The delegate can be
 * replaced at runtime. The POA, when supplied, replaces the inherited default POA. ErrorTypeHolder
 * arguments are passed through as the same object, so the delegate reports error status straight
 * into the caller's holder.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IRetrainToolPOATie extends IRetrainToolPOA
{
  //
  // Private fields to hold delegate object and poa...
  //

  private IRetrainToolOperations _delegate;
  /**
   * Null unless the two-argument constructor supplied one, in which case _default_POA returns it
   * instead of the inherited default.
   */
  private POA _poa;

  //
  // Constructors.
  //

  public IRetrainToolPOATie( IRetrainToolOperations delegate )
  {
    // Leaves _poa null, so _default_POA falls back to the superclass's choice.
    _delegate = delegate;
  }

  public IRetrainToolPOATie( IRetrainToolOperations delegate, POA poa )
  {
    _delegate = delegate;
    _poa = poa;
  }

  //
  // Typed object references for this servant
  // 

  public IRetrainTool _this() 
  {
    // _this_object yields the generic CORBA reference for this servant, and
    // IRetrainToolHelper.narrow converts it to the typed IRetrainTool interface.
    org.omg.CORBA.Object __o = _this_object();
    IRetrainTool __r = IRetrainToolHelper.narrow(__o);
    return __r;  
  }

  public IRetrainTool _this(org.omg.CORBA.ORB orb) 
  {
    // Same as _this(), but passes the given ORB to _this_object so the reference is produced under
    // that ORB.
    org.omg.CORBA.Object __o = _this_object(orb);
    IRetrainTool __r = IRetrainToolHelper.narrow(__o);
    return __r;
  }


  public IRetrainToolOperations _delegate()
  {
    return _delegate;
  }

  public void _delegate(IRetrainToolOperations delegate)
  {
    // Calls forwarded after this reach the new delegate; the POA choice is unaffected.
    _delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // Example: built with (delegate, poa) this returns poa; built with (delegate) alone, _poa is
    // null and the superclass default is used.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public ErrorType Save(String filename,boolean overwrite,boolean saveAsXml) 
  {
    // Every operation below follows the same pattern: pass each argument straight to the delegate
    // and return its value.
    return _delegate.Save(filename,overwrite,saveAsXml);
  }

  public boolean[] GetEnumEnableFlags(String name,ErrorTypeHolder errType) 
  {
    // The tie passes the caller's holder object itself, so whatever the delegate stores in
    // errType.value is what the caller sees alongside the returned array.
    return _delegate.GetEnumEnableFlags(name,errType);
  }

  public IPortDescription[] GetOutputs(ErrorTypeHolder errType) 
  {
    return _delegate.GetOutputs(errType);
  }

  public String GetNameOfToolToRetrain(ErrorTypeHolder errType) 
  {
    return _delegate.GetNameOfToolToRetrain(errType);
  }

  public ErrorType SetBreakpoint(boolean setBreak) 
  {
    return _delegate.SetBreakpoint(setBreak);
  }

  public ErrorType RemoveAllChunks() 
  {
    return _delegate.RemoveAllChunks();
  }

  public ErrorType Abort() 
  {
    return _delegate.Abort();
  }

  public ErrorType SetDescription(String desc) 
  {
    return _delegate.SetDescription(desc);
  }

  public byte[] GetUserChunk(String chunkId,ErrorTypeHolder errType) 
  {
    return _delegate.GetUserChunk(chunkId,errType);
  }

  public ErrorType Retrain() 
  {
    return _delegate.Retrain();
  }

  public WTToolStatus GetToolStatus(ErrorTypeHolder errType) 
  {
    return _delegate.GetToolStatus(errType);
  }

  public String[] GetInputSources(String inputName,ErrorTypeHolder errType) 
  {
    return _delegate.GetInputSources(inputName,errType);
  }

  /**
   * The Any is forwarded as received; interpreting it according to the DataType is left entirely
   * to the delegate.
   */
  public ErrorType SetData(String name,DataType type,org.omg.CORBA.Any data) 
  {
    return _delegate.SetData(name,type,data);
  }

  public ErrorType LoadData() 
  {
    return _delegate.LoadData();
  }

  public ErrorType Reset() 
  {
    return _delegate.Reset();
  }

  public ErrorType AddUserChunk(String chunkId,byte[] chunk) 
  {
    return _delegate.AddUserChunk(chunkId,chunk);
  }

  public ErrorType SetNameOfToolToRetrain(String toolName) 
  {
    return _delegate.SetNameOfToolToRetrain(toolName);
  }

  public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) 
  {
    return _delegate.GetInputsAndOutputs(errType);
  }

  public String GetName(ErrorTypeHolder errType) 
  {
    return _delegate.GetName(errType);
  }

  public ErrorType SetProperty(String name,DataType type,org.omg.CORBA.Any data) 
  {
    return _delegate.SetProperty(name,type,data);
  }

  public String GetFullName(ErrorTypeHolder errType) 
  {
    return _delegate.GetFullName(errType);
  }

  public int GetWriteCount(String portName,ErrorTypeHolder errType) 
  {
    return _delegate.GetWriteCount(portName,errType);
  }

  public String[] GetEnumNames(String name,ErrorTypeHolder errType) 
  {
    return _delegate.GetEnumNames(name,errType);
  }

  public ImageTypesSupported GetImageTypesSupported(String name,ErrorTypeHolder errType) 
  {
    return _delegate.GetImageTypesSupported(name,errType);
  }

  public String[] GetOutputDestinations(String outputName,ErrorTypeHolder errType) 
  {
    return _delegate.GetOutputDestinations(outputName,errType);
  }

  public String GetDescription(ErrorTypeHolder errType) 
  {
    return _delegate.GetDescription(errType);
  }

  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) 
  {
    return _delegate.GetDataPorts(errType);
  }

  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) 
  {
    return _delegate.GetPropertyPorts(errType);
  }

  public org.omg.CORBA.Any GetProperty(String name,DataType type,ErrorTypeHolder errType) 
  {
    return _delegate.GetProperty(name,type,errType);
  }

  public int GetLastRunTime(ErrorTypeHolder errType) 
  {
    return _delegate.GetLastRunTime(errType);
  }

  public WTImage GetImageData(String name,ErrorTypeHolder errType) 
  {
    return _delegate.GetImageData(name,errType);
  }

  /**
   * Whether the call waits for completion is decided by the delegate from waitForComplete; the tie
   * adds no blocking of its own.
   */
  public ErrorType Run(boolean waitForComplete) 
  {
    return _delegate.Run(waitForComplete);
  }

  public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) 
  {
    return _delegate.GetToolInfo(errType);
  }

  public ErrorType SetName(String name) 
  {
    return _delegate.SetName(name);
  }

  public ErrorType RemoveUserChunk(String chunkId) 
  {
    return _delegate.RemoveUserChunk(chunkId);
  }

  public String ToString(ErrorTypeHolder errType) 
  {
    return _delegate.ToString(errType);
  }

  public IPortDescription[] GetInputs(ErrorTypeHolder errType) 
  {
    return _delegate.GetInputs(errType);
  }

  public boolean IsBreakpointSet(ErrorTypeHolder errType) 
  {
    return _delegate.IsBreakpointSet(errType);
  }

  public ErrorType SetUserChunk(String chunkId,byte[] chunk) 
  {
    return _delegate.SetUserChunk(chunkId,chunk);
  }

  public String[] GetAllChunkIds(ErrorTypeHolder errType) 
  {
    return _delegate.GetAllChunkIds(errType);
  }

  public org.omg.CORBA.Any GetData(String name,DataType type,ErrorTypeHolder errType) 
  {
    return _delegate.GetData(name,type,errType);
  }


}
