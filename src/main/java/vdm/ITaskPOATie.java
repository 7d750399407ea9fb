package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Class to implement a delegation-based inheritor from the POA for this Task
 */
public class ITaskPOATie extends ITaskPOA
{

  /**
   * Local field for reference to the Operations class
   */
  private ITaskOperations _delegate;

  /**
   * Local field for the associated POA
   */
  private POA _poa;

  /**
   * Constructor given a specific implementation's operations class
   * @param delegate The class containing the implementation operations
   */
  public ITaskPOATie(ITaskOperations delegate)
  {
    // The POA is left null here, so _default_POA() falls back to the inherited default until this
    // object is gone; no setter exists for _poa.
    _delegate = delegate;
  }

  /**
   * Constructor given a specific implementation's operations class and POA
   * @param delegate The class containing the implementation operations
   * @param poa The POA to associate with this tie
   */
  public ITaskPOATie(ITaskOperations delegate, POA poa)
  {
    // The delegate is not checked for null. A null delegate surfaces only later, as a
    // NullPointerException on the first forwarded call.
    _delegate = delegate;
    // This POA is returned by _default_POA() for the lifetime of the tie, because _poa has no
    // mutator.
    _poa = poa;
  }

  /**
   * Get the Corba reference to this tie
   * @return The Corba reference as the inherited object
   */
  @Override
  public ITask _this()
  {
    org.omg.CORBA.Object __o;
    ITask __r;
    // _this_object() without an ORB depends on the servant's current context. Inside a request it
    // returns the reference for that request; outside one, the servant must already be associated
    // with a POA, which comes from _default_POA() above.
    __o = _this_object();
    // narrow checks the generic reference against the ITask interface and throws
    // org.omg.CORBA.BAD_PARAM if it does not match, so callers get a typed ITask or an exception,
    // never a wrongly typed object.
    __r = ITaskHelper.narrow(__o);
    return __r;
  }

  /**
   * Get the Corba reference to this tie
   * @param orb The orb this object belongs to
   * @return The Corba reference as the inherited object
   */
  @Override
  public ITask _this(ORB orb)
  {
    org.omg.CORBA.Object __o;
    ITask __r;
    // Passing the ORB lets the servant connect to that ORB before the reference is produced. Use
    // this overload when the servant is not yet tied to an ORB.
    __o = _this_object(orb);
    __r = ITaskHelper.narrow(__o);
    return __r;
  }

  /**
   * Accessor for the delegation operations object
   * @return The delegation operations object
   */
  public ITaskOperations _delegate()
  {
    // Returns the live delegate, not a copy, so changes made through it are seen by the servant.
    return _delegate;
  }

  /**
   * Mutator for the delegation operations object
   * @param delegate The delegation operations object to set
   */
  public void _delegate(ITaskOperations delegate)
  {
    // Swapping the delegate changes which implementation serves every later call without
    // re-activating the servant or changing its object reference. A call already in progress keeps
    // running on the delegate it read.
    _delegate = delegate;
  }

  /**
   * Accessor for the POA used
   * @return The associated POA
   */
  @Override
  public POA _default_POA()
  {
    // A POA passed to the two-argument constructor takes precedence. Without one, the inherited
    // default is used, so a tie built with only a delegate ends up in whatever POA the base
    // servant class picks.
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      // This fallback is reached whenever the one-argument constructor was used, since nothing
      // else in this class ever assigns _poa.
      return super._default_POA();
    }
  }

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetToolsOfType(ToolType type, ErrorTypeHolder errType)
  {
    // Every forwarding method below follows the same pattern. The ErrorTypeHolder is handed
    // through unchanged, so any error status the delegate writes into it is what the remote caller
    // receives as the out parameter.
    return _delegate.GetToolsOfType(type, errType);
  } // GetToolsOfType

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IStringParserTool CreateStringParserTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateStringParserTool(newToolName, errType);
  } // CreateStringParserTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IListSorterTool CreateListSorterTool(DataType listType, String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateListSorterTool(listType, newToolName, errType);
  } // CreateListSorterTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPMessageTool GetEtherNetIPMessageTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetEtherNetIPMessageTool(toolName, errType);
  } // GetEtherNetIPMessageTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageTypesSupported(name, errType);
  } // GetImageTypesSupported

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ILoadAppTool CreateLoadAppTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateLoadAppTool(newToolName, errType);
  } // CreateLoadAppTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public String GetFullName(ErrorTypeHolder errType)
  {
    return _delegate.GetFullName(errType);
  } // GetFullName

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetDataPorts(errType);
  } // GetDataPorts

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public TaskStats GetTaskStats(ErrorTypeHolder errType)
  {
    return _delegate.GetTaskStats(errType);
  } // GetTaskStats

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetTriggerEventList(ErrorTypeHolder errType)
  {
    return _delegate.GetTriggerEventList(errType);
  } // GetTriggerEventList

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMELSECWriteTool CreateMELSECWriteTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateMELSECWriteTool(newToolName, errType);
  } // CreateMELSECWriteTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IHogOcrTool CreateHogOcrTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateHogOcrTool(newToolName, errType);
  } // CreateHogOcrTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPatternSortingTool GetPatternSortingTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetPatternSortingTool(toolName, errType);
  } // GetPatternSortingTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ILoadDataTool[] GetLoadDataTools(ErrorTypeHolder errType)
  {
    return _delegate.GetLoadDataTools(errType);
  } // GetLoadDataTools

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMultiBranchTool CreateMultiBranchTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateMultiBranchTool(newToolName, errType);
  } // CreateMultiBranchTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public WTImage GetImageData(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetImageData(name, errType);
  } // GetImageData

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType PromotePort(String portName, String aliasName, boolean asInput)
  {
    // Operations without a holder report status only through the returned ErrorType, which is
    // passed back exactly as the delegate produced it.
    return _delegate.PromotePort(portName, aliasName, asInput);
  } // PromotePort

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType Run(boolean waitForComplete)
  {
    // waitForComplete is passed through as given; whether this call blocks depends entirely on the
    // delegate.
    return _delegate.Run(waitForComplete);
  } // Run

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IUnloadAppTool GetUnloadAppTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.GetUnloadAppTool(newToolName, errType);
  } // GetUnloadAppTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IHogOcrTool GetHogOcrTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetHogOcrTool(toolName, errType);
  } // GetHogOcrTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IListEditTool CreateListEditTool(DataType listType, String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateListEditTool(listType, newToolName, errType);
  } // CreateListEditTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IConditionLoopTool CreateConditionLoopTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateConditionLoopTool(newToolName, errType);
  } // CreateConditionLoopTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetData(String name, DataType type, Any data)
  {
    // The Any and DataType are passed through together without any check that the Any's content
    // matches the declared type.
    return _delegate.SetData(name, type, data);
  } // SetData

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ILoadDataTool CreateLoadDataTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateLoadDataTool(newToolName, errType);
  } // CreateLoadDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IApplyCalibrationTool CreateApplyCalibrationTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateApplyCalibrationTool(newToolName, errType);
  } // CreateApplyCalibrationTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPWriteAssemblyTool GetEtherNetIPWriteAssemblyTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetEtherNetIPWriteAssemblyTool(toolName, errType);
  } // GetEtherNetIPWriteAssemblyTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IImpactWaitForMessageTool GetImpactWaitForMessageTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetImpactWaitForMessageTool(toolName, errType);
  } // GetImpactWaitForMessageTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType Reset()
  {
    return _delegate.Reset();
  } // Reset

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IShapeFindTool GetShapeFindTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetShapeFindTool(toolName, errType);
  } // GetShapeFindTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public Any GetData(String name, DataType type, ErrorTypeHolder errType)
  {
    // The returned Any comes straight from the delegate; the tie adds no conversion or default on
    // a missing name.
    return _delegate.GetData(name, type, errType);
  } // GetData

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public byte[] GetUserChunk(java.lang.String chunkId, ErrorTypeHolder errType)
  {
    // The byte array is returned as the delegate produced it; the tie does not copy it.
    return _delegate.GetUserChunk(chunkId, errType);
  } // GetUserChunk

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IRetrainTool GetRetrainTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.GetRetrainTool(newToolName, errType);
  } // GetRetrainTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType LoadData()
  {
    return _delegate.LoadData();
  } // LoadData

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IProfinetIOReadTool GetProfinetIOReadTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetProfinetIOReadTool(toolName, errType);
  } // GetProfinetIOReadTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IApplyCalibrationTool GetApplyCalibrationTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetApplyCalibrationTool(toolName, errType);
  } // GetApplyCalibrationTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPassFailTool CreatePassFailTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreatePassFailTool(newToolName, errType);
  } // CreatePassFailTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType RemoveAllChunks()
  {
    return _delegate.RemoveAllChunks();
  } // RemoveAllChunks

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IExecuteMethodTool CreateExecuteMethodTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateExecuteMethodTool(newToolName, errType);
  } // CreateExecuteMethodTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetDescription(String desc)
  {
    return _delegate.SetDescription(desc);
  } // SetDescription

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPatternSortingTool CreatePatternSortingTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreatePatternSortingTool(newToolName, errType);
  } // CreatePatternSortingTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPReadAssemblyTool GetEtherNetIPReadAssemblyTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetEtherNetIPReadAssemblyTool(toolName, errType);
  } // GetEtherNetIPReadAssemblyTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String ToString(ErrorTypeHolder errType)
  {
    return _delegate.ToString(errType);
  } // ToString

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
  {
    return _delegate.GetOutputs(errType);
  } // GetOutputs

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ITool GetTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetTool(toolName, errType);
  } // GetTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType AddUserChunk(java.lang.String chunkId, byte[] chunk)
  {
    // The chunk array reaches the delegate as received, with no length or null check here.
    return _delegate.AddUserChunk(chunkId, chunk);
  } // AddUserChunk

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IForEachTool CreateForEachTool(DataType listType, String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateForEachTool(listType, newToolName, errType);
  } // CreateForEachTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ITool CreateTool(ToolType type, String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateTool(type, newToolName, errType);
  } // CreateTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IResetTool GetResetTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.GetResetTool(newToolName, errType);
  } // GetResetTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IForEachTool GetForEachTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetForEachTool(toolName, errType);
  } // GetForEachTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPropertyPorts(errType);
  } // GetPropertyPorts

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMultiDataTool CreateMultiDataTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateMultiDataTool(newToolName, errType);
  } // CreateMultiDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPDataTool GetEtherNetIPDataTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetEtherNetIPDataTool(toolName, errType);
  } // GetEtherNetIPDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public DataType[] GetSortListTypes(ErrorTypeHolder errType)
  {
    return _delegate.GetSortListTypes(errType);
  } // GetSortListTypes

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
  {
    return _delegate.GetOutputDestinations(outputName, errType);
  } // GetOutputDestinations

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
  {
    return _delegate.GetToolInfo(errType);
  } // GetToolInfo

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetTools(ErrorTypeHolder errType)
  {
    return _delegate.GetTools(errType);
  } // GetTools

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPortDescription[] GetInputs(ErrorTypeHolder errType)
  {
    return _delegate.GetInputs(errType);
  } // GetInputs

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType AddTriggerEvent(String eventName)
  {
    return _delegate.AddTriggerEvent(eventName);
  } // AddTriggerEvent

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IOcrTool3 CreateOcrTool3(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateOcrTool3(newToolName, errType);
  } // CreateOcrTool3

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
  {
    return _delegate.GetInputsAndOutputs(errType);
  } // GetInputsAndOutputs

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IDataTool[] GetDataTools(ErrorTypeHolder errType)
  {
    return _delegate.GetDataTools(errType);
  } // GetDataTools

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IProfinetIOWriteTool GetProfinetIOWriteTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetProfinetIOWriteTool(toolName, errType);
  } // GetProfinetIOWriteTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ILoadAppTool GetLoadAppTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetLoadAppTool(toolName, errType);
  } // GetLoadAppTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IProfinetIOReadTool CreateProfinetIOReadTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateProfinetIOReadTool(newToolName, errType);
  } // CreateProfinetIOReadTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetName(String name)
  {
    return _delegate.SetName(name);
  } // SetName

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMELSECReadTool GetMELSECReadTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetMELSECReadTool(toolName, errType);
  } // GetMELSECReadTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType RemoveUserChunk(java.lang.String chunkId)
  {
    return _delegate.RemoveUserChunk(chunkId);
  } // RemoveUserChunk

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String GetAbortTask(ErrorTypeHolder errType)
  {
    return _delegate.GetAbortTask(errType);
  } // GetAbortTask

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ILoadDataTool GetLoadDataTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.GetLoadDataTool(newToolName, errType);
  } // GetLoadDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetRunTool(String toolName)
  {
    return _delegate.SetRunTool(toolName);
  } // SetRunTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IStringBuilderTool CreateStringBuilderTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateStringBuilderTool(newToolName, errType);
  } // CreateStringBuilderTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetInputSources(String inputName, ErrorTypeHolder errType)
  {
    return _delegate.GetInputSources(inputName, errType);
  } // GetInputSources

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IDataTool CreateDataTool(DataType type, boolean isInstance, String newToolName, ErrorTypeHolder errType)
  {
    // isInstance and the type are forwarded together; the tie does not reconcile them.
    return _delegate.CreateDataTool(type, isInstance, newToolName, errType);
  } // CreateDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IImpactSendMessageTool CreateImpactSendMessageTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateImpactSendMessageTool(newToolName, errType);
  } // CreateImpactSendMessageTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetProperty(name, type, errType);
  } // GetProperty

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetPromotedInPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPromotedInPorts(errType);
  } // GetPromotedInPorts

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPDataTool CreateEtherNetIPDataTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateEtherNetIPDataTool(newToolName, errType);
  } // CreateEtherNetIPDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICountedLoopTool GetCountedLoopTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetCountedLoopTool(toolName, errType);
  } // GetCountedLoopTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetUserChunk(java.lang.String chunkId, byte[] chunk)
  {
    // Same forwarding as AddUserChunk: the chunk array and id go to the delegate unchecked.
    return _delegate.SetUserChunk(chunkId, chunk);
  } // SetUserChunk

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IAggregateTool CreateAggregateTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateAggregateTool(newToolName, errType);
  } // CreateAggregateTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICallTaskTool CreateCallTaskTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateCallTaskTool(newToolName, errType);
  } // CreateCallTaskTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPassFailTool GetPassFailTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetPassFailTool(toolName, errType);
  } // GetPassFailTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEventTool GetEventTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetEventTool(toolName, errType);
  } // GetEventTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public boolean RunOnLoad(ErrorTypeHolder errType)
  {
    return _delegate.RunOnLoad(errType);
  } // RunOnLoad

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ITool CreateToolFromString(String toolAsString, ErrorTypeHolder errType)
  {
    // The string is handed to the delegate as is; parsing and any failure reporting happen there,
    // through errType.
    return _delegate.CreateToolFromString(toolAsString, errType);
  } // CreateToolFromString

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
  {
    // filename and both flags are forwarded unchanged; overwrite and format decisions are made by
    // the delegate.
    return _delegate.Save(filename, overwrite, saveAsXml);
  } // Save

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public boolean IsBreakpointSet(ErrorTypeHolder errType)
  {
    return _delegate.IsBreakpointSet(errType);
  } // IsBreakpointSet

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICalibrationTool GetCalibrationTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetCalibrationTool(toolName, errType);
  } // GetCalibrationTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IDataTool GetDataTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetDataTool(toolName, errType);
  } // GetDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetAbortTask(String toolName)
  {
    return _delegate.SetAbortTask(toolName);
  } // SetAbortTask

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IConditionLoopTool GetConditionLoopTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetConditionLoopTool(toolName, errType);
  } // GetConditionLoopTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICalculatorTool GetCalculatorTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetCalculatorTool(toolName, errType);
  } // GetCalculatorTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICountedLoopTool CreateCountedLoopTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateCountedLoopTool(newToolName, errType);
  } // CreateCountedLoopTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType RemoveTriggerEvent(String eventName, boolean bDeleteRefs)
  {
    // bDeleteRefs is passed through unchanged, so whether references to the event are removed is
    // decided by the delegate.
    return _delegate.RemoveTriggerEvent(eventName, bDeleteRefs);
  } // RemoveTriggerEvent

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IProfinetIOWriteTool CreateProfinetIOWriteTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateProfinetIOWriteTool(newToolName, errType);
  } // CreateProfinetIOWriteTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IListSorterTool GetListSorterTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetListSorterTool(toolName, errType);
  } // GetListSorterTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String GetDescription(ErrorTypeHolder errType)
  {
    return _delegate.GetDescription(errType);
  } // GetDescription

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMELSECReadTool CreateMELSECReadTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateMELSECReadTool(newToolName, errType);
  } // CreateMELSECReadTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPatternSortingTool1 GetPatternSortingTool1(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetPatternSortingTool1(toolName, errType);
  } // GetPatternSortingTool1

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IResetTool CreateResetTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateResetTool(newToolName, errType);
  } // CreateResetTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IStringParserTool GetStringParserTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetStringParserTool(toolName, errType);
  } // GetStringParserTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public boolean TriggersEnabled(ErrorTypeHolder errType)
  {
    return _delegate.TriggersEnabled(errType);
  } // TriggersEnabled

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IUnloadAppTool CreateUnloadAppTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateUnloadAppTool(newToolName, errType);
  } // CreateUnloadAppTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICalibrationTool CreateCalibrationTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateCalibrationTool(newToolName, errType);
  } // CreateCalibrationTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IExecuteMethodTool GetExecuteMethodTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.GetExecuteMethodTool(newToolName, errType);
  } // GetExecuteMethodTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetDefaultPortVal(String name, DataType type, Any data)
  {
    // Like SetData, the default value Any is not checked against the given type before forwarding.
    return _delegate.SetDefaultPortVal(name, type, data);
  } // SetDefaultPortVal

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ITool LoadTool(String fileName, ErrorTypeHolder errType)
  {
    return _delegate.LoadTool(fileName, errType);
  } // LoadTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPWriteAssemblyTool CreateEtherNetIPWriteAssemblyTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateEtherNetIPWriteAssemblyTool(newToolName, errType);
  } // CreateEtherNetIPWriteAssemblyTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType DemotePort(String aliasName)
  {
    // The alias is forwarded unchanged; whether an unknown alias is an error is decided by the
    // delegate.
    return _delegate.DemotePort(aliasName);
  } // DemotePort

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IImpactSendMessageTool GetImpactSendMessageTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetImpactSendMessageTool(toolName, errType);
  } // GetImpactSendMessageTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
  {
    return _delegate.GetToolStatus(errType);
  } // GetToolStatus

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType RemoveTool(String toolName)
  {
    return _delegate.RemoveTool(toolName);
  } // RemoveTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPMessageTool CreateEtherNetIPMessageTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateEtherNetIPMessageTool(newToolName, errType);
  } // CreateEtherNetIPMessageTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICallTaskTool GetCallTaskTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetCallTaskTool(toolName, errType);
  } // GetCallTaskTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IOcrTool3 GetOcrTool3(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetOcrTool3(toolName, errType);
  } // GetOcrTool3

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType Abort()
  {
    return _delegate.Abort();
  } // Abort

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IImpactWaitForMessageTool CreateImpactWaitForMessageTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateImpactWaitForMessageTool(newToolName, errType);
  } // CreateImpactWaitForMessageTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMultiDataTool GetMultiDataTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetMultiDataTool(toolName, errType);
  } // GetMultiDataTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IShapeFindTool CreateShapeFindTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateShapeFindTool(newToolName, errType);
  } // CreateShapeFindTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetAllChunkIds(ErrorTypeHolder errType)
  {
    return _delegate.GetAllChunkIds(errType);
  } // GetAllChunkIds

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType RenamePromotedPort(String curPortName, String newPortName)
  {
    // Both names go to the delegate unchanged; duplicate or missing names are handled there.
    return _delegate.RenamePromotedPort(curPortName, newPortName);
  } // RenamePromotedPort

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetBreakpoint(boolean setBreak)
  {
    return _delegate.SetBreakpoint(setBreak);
  } // SetBreakpoint

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public int GetWriteCount(String portName, ErrorTypeHolder errType)
  {
    // The int count is returned as the delegate gives it; the tie adds no error value of its own,
    // so failures must be read from errType.
    return _delegate.GetWriteCount(portName, errType);
  } // GetWriteCount

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ISwitchTool CreateSwitchTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateSwitchTool(newToolName, errType);
  } // CreateSwitchTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String GetRunTool(ErrorTypeHolder errType)
  {
    return _delegate.GetRunTool(errType);
  } // GetRunTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IPatternSortingTool1 CreatePatternSortingTool1(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreatePatternSortingTool1(newToolName, errType);
  } // CreatePatternSortingTool1

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public Any GetDefaultPortVal(String name, DataType type, ErrorTypeHolder errType)
  {
    return _delegate.GetDefaultPortVal(name, type, errType);
  } // GetDefaultPortVal

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetProperty(String name, DataType type, Any data)
  {
    // Like SetData, the Any is forwarded with its declared type and no validation in the tie.
    return _delegate.SetProperty(name, type, data);
  } // SetProperty

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public int GetLastRunTime(ErrorTypeHolder errType)
  {
    // The run time is returned untouched; any failure is only visible through errType, not through
    // the number.
    return _delegate.GetLastRunTime(errType);
  } // GetLastRunTime

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetPromotedOutPorts(ErrorTypeHolder errType)
  {
    return _delegate.GetPromotedOutPorts(errType);
  } // GetPromotedOutPorts

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ICalculatorTool CreateCalculatorTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateCalculatorTool(newToolName, errType);
  } // CreateCalculatorTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IBranchTool CreateBranchTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateBranchTool(newToolName, errType);
  } // CreateBranchTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IRetrainTool[] GetRetrainTools(ErrorTypeHolder errType)
  {
    return _delegate.GetRetrainTools(errType);
  } // GetRetrainTools

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ISwitchTool GetSwitchTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetSwitchTool(toolName, errType);
  } // GetSwitchTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IResetTool[] GetResetTools(ErrorTypeHolder errType)
  {
    return _delegate.GetResetTools(errType);
  } // GetResetTools

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IRetrainTool CreateRetrainTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateRetrainTool(newToolName, errType);
  } // CreateRetrainTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType SetRunOnLoad(boolean runOnLoad)
  {
    return _delegate.SetRunOnLoad(runOnLoad);
  } // SetRunOnLoad

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEtherNetIPReadAssemblyTool CreateEtherNetIPReadAssemblyTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateEtherNetIPReadAssemblyTool(newToolName, errType);
  } // CreateEtherNetIPReadAssemblyTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IEventTool CreateEventTool(String newToolName, ErrorTypeHolder errType)
  {
    return _delegate.CreateEventTool(newToolName, errType);
  } // CreateEventTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType Retrain()
  {
    return _delegate.Retrain();
  } // Retrain

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String[] GetEnumNames(String name, ErrorTypeHolder errType)
  {
    return _delegate.GetEnumNames(name, errType);
  } // GetEnumNames

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IBranchTool GetBranchTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetBranchTool(toolName, errType);
  } // GetBranchTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IStringBuilderTool GetStringBuilderTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetStringBuilderTool(toolName, errType);
  } // GetStringBuilderTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IListEditTool GetListEditTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetListEditTool(toolName, errType);
  } // GetListEditTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType EnableTriggers(boolean enable)
  {
    return _delegate.EnableTriggers(enable);
  } // EnableTriggers

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public java.lang.String GetName(ErrorTypeHolder errType)
  {
    return _delegate.GetName(errType);
  } // GetName

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IAggregateTool GetAggregateTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetAggregateTool(toolName, errType);
  } // GetAggregateTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public ErrorType ResetTaskStats()
  {
    return _delegate.ResetTaskStats();
  } // ResetTaskStats

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
  {
    // The flag array comes straight from the delegate; the tie does not check that its length
    // matches GetEnumNames for the same name.
    return _delegate.GetEnumEnableFlags(name, errType);
  } // GetEnumEnableFlags

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMELSECWriteTool GetMELSECWriteTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetMELSECWriteTool(toolName, errType);
  } // GetMELSECWriteTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IMultiBranchTool GetMultiBranchTool(String toolName, ErrorTypeHolder errType)
  {
    return _delegate.GetMultiBranchTool(toolName, errType);
  } // GetMultiBranchTool

  /**
   * This will call the associated implementation for this member method.
   */
  @Override
  public IExecuteMethodTool[] GetExecuteMethodTools(ErrorTypeHolder errType)
  {
    return _delegate.GetExecuteMethodTools(errType);
  } // GetExecuteMethodTools

} // class ITaskPOATie
