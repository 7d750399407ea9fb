/*
 * Adapts any IUnloadAppToolOperations implementation to the CORBA dispatcher by delegation instead
 * of inheritance. The inherited _invoke reads each request and calls one of the methods here. Each
 * method passes its arguments and holder unchanged to the current delegate and returns the
 * delegate's result. The delegate can be replaced at runtime. A POA given at construction
 * overrides the servant's default POA.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IUnloadAppToolPOATie extends IUnloadAppToolPOA
{

  /**
   * Every operation call goes to this object. It must be set, through a constructor or the setter,
   * before any request arrives, because each forwarding method dereferences it.
   */
  private IUnloadAppToolOperations _delegate;
  /**
   * Stays null unless it is passed to the two-argument constructor. In that case _default_POA
   * falls back to the inherited choice.
   */
  private POA _poa;

  public IUnloadAppToolPOATie(IUnloadAppToolOperations delegate)
  {
    _delegate = delegate;
  }

  public IUnloadAppToolPOATie(IUnloadAppToolOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  /**
   * The narrowed reference points at this tie. Calls made through it reach whichever delegate is
   * current at call time, not the one present when the reference was created.
   */
  public IUnloadAppTool _this()
  {
    org.omg.CORBA.Object obj = _this_object();
    IUnloadAppTool ref = IUnloadAppToolHelper.narrow(obj);
    return ref;
  }

  public IUnloadAppTool _this(org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object obj = _this_object(orb);
    IUnloadAppTool ref = IUnloadAppToolHelper.narrow(obj);
    return ref;
  }

  public IUnloadAppToolOperations _delegate()
  {
    return _delegate;
  }

  /**
   * Changes which implementation serves later requests. The tie and any reference already handed
   * out stay the same.
   */
  public void _delegate(IUnloadAppToolOperations delegate)
  {
    _delegate = delegate;
  }

  /**
   * Implicit activation through _this uses this POA, so a tie built with a specific POA is
   * activated there instead of in the inherited default.
   */
  public POA _default_POA()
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
   * Each method below forwards to the delegate with no checks or conversion. Results, holders and
   * exceptions pass through unchanged.
   */
  public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
  {
    return _delegate.Save(filename, overwrite, saveAsXml);
  } // Save

  /**
   * The holder is the one _invoke created. The delegate must set its value, because _invoke writes
   * that value into the reply after this method returns.
   */
  public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumEnableFlags(name, errType);
  } // GetEnumEnableFlags

  public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
  {
    return _delegate.GetOutputs(errType);
  } // GetOutputs

  public ErrorType SetBreakpoint(boolean setBreak)
  {
    return _delegate.SetBreakpoint(setBreak);
  } // SetBreakpoint

  public ErrorType RemoveAllChunks()
  {
    return _delegate.RemoveAllChunks();
  } // RemoveAllChunks

  public ErrorType Abort()
  {
    return _delegate.Abort();
  } // Abort

  public ErrorType SetDescription(String desc)
  {
    return _delegate.SetDescription(desc);
  } // SetDescription

  public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
  {
    return _delegate.GetUserChunk(chunkId, errType);
  } // GetUserChunk

  public ErrorType Retrain()
  {
    return _delegate.Retrain();
  } // Retrain

  public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
  {
    return _delegate.GetToolStatus(errType);
  } // GetToolStatus

  public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources(inputName, errType);
  } // GetInputSources

  public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetData(name, type, data);
  } // SetData

  public ErrorType LoadData()
  {
    return _delegate.LoadData();
  } // LoadData

  public ErrorType Reset()
  {
    return _delegate.Reset();
  } // Reset

  public ErrorType AddUserChunk(String chunkId, byte[] chunk)
  {
    return _delegate.AddUserChunk(chunkId, chunk);
  } // AddUserChunk

  public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
  {
    return _delegate.GetInputsAndOutputs(errType);
  } // GetInputsAndOutputs

  public String GetName(ErrorTypeHolder errType)
  {
    return _delegate.GetName(errType);
  } // GetName

  public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
  {
    return _delegate.SetProperty(name, type, data);
  } // SetProperty

  public String GetFullName(ErrorTypeHolder errType)
  {
    return _delegate.GetFullName(errType);
  } // GetFullName

  /**
   * The int returned here goes out as an IDL long. A delegate's full signed range therefore
   * reaches the client intact.
   */
  public int GetWriteCount(String portName, ErrorTypeHolder errType)
  {
    return _delegate.GetWriteCount(portName, errType);
  } // GetWriteCount

  public String[] GetEnumNames(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames(name, errType);
  } // GetEnumNames

  public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported(name, errType);
  } // GetImageTypesSupported

  public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations(outputName, errType);
  } // GetOutputDestinations

  public String GetDescription(ErrorTypeHolder errType)
  {
    return _delegate.GetDescription(errType);
  } // GetDescription

  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts(errType);
  } // GetDataPorts

  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts(errType);
  } // GetPropertyPorts

  /**
   * The returned Any goes straight to write_any in the dispatcher, so its TypeCode, not the type
   * argument, decides how the client decodes the value.
   */
  public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetProperty(name, type, errType);
  } // GetProperty

  /**
   * This int is sent as an unsigned long, so a negative value from the delegate reaches the client
   * as a large positive number.
   */
  public int GetLastRunTime(ErrorTypeHolder errType)
  {
    return _delegate.GetLastRunTime(errType);
  } // GetLastRunTime

  public WTImage GetImageData(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageData(name, errType);
  } // GetImageData

  public ErrorType Run(boolean waitForComplete)
  {
    return _delegate.Run(waitForComplete);
  } // Run

  public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
  {
    return _delegate.GetToolInfo(errType);
  } // GetToolInfo

  public ErrorType SetName(String name)
  {
    return _delegate.SetName(name);
  } // SetName

  public String ToString(ErrorTypeHolder errType)
  {
    return _delegate.ToString(errType);
  } // ToString

  public ErrorType RemoveUserChunk(String chunkId)
  {
    return _delegate.RemoveUserChunk(chunkId);
  } // RemoveUserChunk

  public IPortDescription[] GetInputs(ErrorTypeHolder errType)
  {
    return _delegate.GetInputs(errType);
  } // GetInputs

  public boolean IsBreakpointSet(ErrorTypeHolder errType)
  {
    return _delegate.IsBreakpointSet(errType);
  } // IsBreakpointSet

  /**
   * Takes the same arguments as AddUserChunk, and both are forwarded untouched. Any difference
   * between adding and setting a chunk is up to the delegate.
   */
  public ErrorType SetUserChunk(String chunkId, byte[] chunk)
  {
    return _delegate.SetUserChunk(chunkId, chunk);
  } // SetUserChunk

  public String[] GetAllChunkIds(ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds(errType);
  } // GetAllChunkIds

  public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetData(name, type, errType);
  } // GetData



} // class IUnloadAppToolPOATie
