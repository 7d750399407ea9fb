/*
 * Operations a task exposes on top of everything it inherits from IToolOperations: promoting and
 * demoting ports, default port values, trigger events, run-on-load and abort/run settings,
 * creating and looking up the tools it contains, and task statistics. Calls that only change state
 * return an ErrorType, while queries return their value and report status through an
 * ErrorTypeHolder out parameter, so a caller must check that holder before trusting the returned
 * value. Most tool kinds come as a Create/Get pair, where Create takes the new tool's name and Get
 * looks an existing one up by name; a few Create calls instead take type information and no name.
 */
package vdm;

public interface ITaskOperations extends IToolOperations {
  /**
   * Takes the promoted port's name, while PromotePort below takes both the old and the new name,
   * so a port promoted under a new name is demoted by that new name.
   */
  ErrorType DemotePort(String portName);

  ErrorType PromotePort(String oldName, String newName, boolean upDown);

  ErrorType RenamePromotedPort(String oldName, String newName);

  /**
   * The parameter is spelled dateType but is a DataType; it is sent alongside the Any so the
   * receiver knows how to read the packed value.
   */
  ErrorType SetDefaultPortVal(String portName, DataType dateType, org.omg.CORBA.Any value);

  /**
   * Reads back the default value as an Any; the same DataType must be given so the value can be
   * packed, and failures appear in the error holder.
   */
  org.omg.CORBA.Any GetDefaultPortVal(String portName, DataType dateType, ErrorTypeHolder error);

  ErrorType AddTriggerEvent(String eventName);

  /**
   * Takes a flag beside the event name, unlike AddTriggerEvent, which takes only the name.
   */
  ErrorType RemoveTriggerEvent(String eventName, boolean saveRefs);

  ErrorType EnableTriggers(boolean onOff);

  /**
   * EnableTriggers sets this state and TriggersEnabled reads it back, with status in the holder.
   */
  boolean TriggersEnabled(ErrorTypeHolder error);

  String[] GetPromotedInPorts(ErrorTypeHolder error);

  String[] GetPromotedOutPorts(ErrorTypeHolder error);

  String[] GetTriggerEventList(ErrorTypeHolder error);



  /**
   * Removal is by name, the same key used by GetTool and the typed Get methods.
   */
  ErrorType RemoveTool(String toolName);

  ErrorType SetRunOnLoad(boolean onOff);

  boolean RunOnLoad(ErrorTypeHolder error);

  /**
   * The abort task is named by a string, and GetAbortTask returns that string; SetRunTool and
   * GetRunTool follow the same set-by-name, get-name pattern.
   */
  ErrorType SetAbortTask(String taskName);

  String GetAbortTask(ErrorTypeHolder error);

  ErrorType SetRunTool(String toolName);

  String GetRunTool(ErrorTypeHolder error);



  /**
   * Generic creation takes a ToolType plus a name; the typed Create methods below fix the type and
   * return the matching typed interface instead of ITool.
   */
  ITool CreateTool(ToolType toolType, String name, ErrorTypeHolder error);

  String[] GetTools(ErrorTypeHolder error);

  ITool GetTool(String name, ErrorTypeHolder error);

  String[] GetToolsOfType(ToolType toolType, ErrorTypeHolder error);

  /**
   * Creates a tool from a file name rather than a type and name; CreateToolFromString takes a
   * command string instead of a file.
   */
  ITool LoadTool(String oplFileName, ErrorTypeHolder error);

  ITool CreateToolFromString(String cmdStr, ErrorTypeHolder error);



  IAggregateTool CreateAggregateTool(String name, ErrorTypeHolder error);

  IAggregateTool GetAggregateTool(String name, ErrorTypeHolder error);

  IBranchTool CreateBranchTool(String name, ErrorTypeHolder error);

  IBranchTool GetBranchTool(String name, ErrorTypeHolder error);

  ICalculatorTool CreateCalculatorTool(String name, ErrorTypeHolder error);

  ICalculatorTool GetCalculatorTool(String name, ErrorTypeHolder error);

  ICallTaskTool CreateCallTaskTool(String name, ErrorTypeHolder error);

  ICallTaskTool GetCallTaskTool(String name, ErrorTypeHolder error);

  ICountedLoopTool CreateCountedLoopTool(String name, ErrorTypeHolder error);

  ICountedLoopTool GetCountedLoopTool(String name, ErrorTypeHolder error);

  IConditionLoopTool CreateConditionLoopTool(String name, ErrorTypeHolder error);

  IConditionLoopTool GetConditionLoopTool(String name, ErrorTypeHolder error);

  /**
   * No name parameter here: the tool is defined by its DataType, the instance flag and a type
   * name, and lookup afterwards still goes through the name-based GetDataTool.
   */
  IDataTool CreateDataTool(DataType dataType, boolean isInstance, String typeName,
      ErrorTypeHolder error);

  IDataTool GetDataTool(String name, ErrorTypeHolder error);

  /**
   * Unlike GetTools, which returns names, this returns the data tool objects themselves;
   * GetResetTools, GetExecuteMethodTools, GetRetrainTools and GetLoadDataTools do the same for
   * their kinds.
   */
  IDataTool[] GetDataTools(ErrorTypeHolder error);

  IEtherNetIPDataTool CreateEtherNetIPDataTool(String name, ErrorTypeHolder error);

  IEtherNetIPDataTool GetEtherNetIPDataTool(String name, ErrorTypeHolder error);

  IEtherNetIPMessageTool CreateEtherNetIPMessageTool(String name, ErrorTypeHolder error);

  IEtherNetIPMessageTool GetEtherNetIPMessageTool(String name, ErrorTypeHolder error);

  IEtherNetIPReadAssemblyTool CreateEtherNetIPReadAssemblyTool(String name, ErrorTypeHolder error);

  IEtherNetIPReadAssemblyTool GetEtherNetIPReadAssemblyTool(String name, ErrorTypeHolder error);

  IEtherNetIPWriteAssemblyTool CreateEtherNetIPWriteAssemblyTool(String name, ErrorTypeHolder error);

  IEtherNetIPWriteAssemblyTool GetEtherNetIPWriteAssemblyTool(String name, ErrorTypeHolder error);

  IProfinetIOReadTool CreateProfinetIOReadTool(String name, ErrorTypeHolder error);

  IProfinetIOReadTool GetProfinetIOReadTool(String name, ErrorTypeHolder error);

  IProfinetIOWriteTool CreateProfinetIOWriteTool(String name, ErrorTypeHolder error);

  IProfinetIOWriteTool GetProfinetIOWriteTool(String name, ErrorTypeHolder error);

  IEventTool CreateEventTool(String name, ErrorTypeHolder error);

  IEventTool GetEventTool(String name, ErrorTypeHolder error);

  /**
   * Like CreateDataTool, takes a list type and type name instead of a tool name;
   * CreateListSorterTool and CreateListEditTool follow the same shape.
   */
  IForEachTool CreateForEachTool(DataType listType, String listTypeName, ErrorTypeHolder error);

  IForEachTool GetForEachTool(String name, ErrorTypeHolder error);

  IPatternSortingTool CreatePatternSortingTool(String name, ErrorTypeHolder error);

  IPatternSortingTool GetPatternSortingTool(String name, ErrorTypeHolder error);

  IPatternSortingTool1 CreatePatternSortingTool1(String name, ErrorTypeHolder error);

  IPatternSortingTool1 GetPatternSortingTool1(String name, ErrorTypeHolder error);

  IShapeFindTool CreateShapeFindTool(String name, ErrorTypeHolder error);

  IShapeFindTool GetShapeFindTool(String name, ErrorTypeHolder error);

  IOcrTool3 CreateOcrTool3(String name, ErrorTypeHolder error);

  IOcrTool3 GetOcrTool3(String name, ErrorTypeHolder error);

  ICalibrationTool CreateCalibrationTool(String name, ErrorTypeHolder error);

  ICalibrationTool GetCalibrationTool(String name, ErrorTypeHolder error);

  IApplyCalibrationTool CreateApplyCalibrationTool(String name, ErrorTypeHolder error);

  IApplyCalibrationTool GetApplyCalibrationTool(String name, ErrorTypeHolder error);

  IHogOcrTool CreateHogOcrTool(String name, ErrorTypeHolder error);

  IHogOcrTool GetHogOcrTool(String name, ErrorTypeHolder error);

  IImpactWaitForMessageTool CreateImpactWaitForMessageTool(String name, ErrorTypeHolder error);

  IImpactWaitForMessageTool GetImpactWaitForMessageTool(String name, ErrorTypeHolder error);

  IImpactSendMessageTool CreateImpactSendMessageTool(String name, ErrorTypeHolder error);

  IImpactSendMessageTool GetImpactSendMessageTool(String name, ErrorTypeHolder error);

  IListSorterTool CreateListSorterTool(DataType sortType, String sortTypeName, ErrorTypeHolder error);

  IListSorterTool GetListSorterTool(String name, ErrorTypeHolder error);

  IListEditTool CreateListEditTool(DataType listType, String listTypeName, ErrorTypeHolder error);

  IListEditTool GetListEditTool(String name, ErrorTypeHolder error);

  ILoadAppTool CreateLoadAppTool(String name, ErrorTypeHolder error);

  ILoadAppTool GetLoadAppTool(String name, ErrorTypeHolder error);

  IMELSECWriteTool CreateMELSECWriteTool(String name, ErrorTypeHolder error);

  IMELSECWriteTool GetMELSECWriteTool(String name, ErrorTypeHolder error);

  IMELSECReadTool CreateMELSECReadTool(String name, ErrorTypeHolder error);

  IMELSECReadTool GetMELSECReadTool(String name, ErrorTypeHolder error);

  IMultiBranchTool CreateMultiBranchTool(String name, ErrorTypeHolder error);

  IMultiBranchTool GetMultiBranchTool(String name, ErrorTypeHolder error);

  IMultiDataTool CreateMultiDataTool(String name, ErrorTypeHolder error);

  IMultiDataTool GetMultiDataTool(String name, ErrorTypeHolder error);

  IPassFailTool CreatePassFailTool(String name, ErrorTypeHolder error);

  IPassFailTool GetPassFailTool(String name, ErrorTypeHolder error);

  /**
   * The Get counterparts for the reset and execute-method tools appear further down, after the
   * string builder and parser pairs.
   */
  IResetTool CreateResetTool(String name, ErrorTypeHolder error);
  
  IExecuteMethodTool CreateExecuteMethodTool(String name, ErrorTypeHolder error);
  
  IStringBuilderTool CreateStringBuilderTool(String name, ErrorTypeHolder error);

  IStringBuilderTool GetStringBuilderTool(String name, ErrorTypeHolder error);

  IStringParserTool CreateStringParserTool(String name, ErrorTypeHolder error);

  IStringParserTool GetStringParserTool(String name, ErrorTypeHolder error);

  IResetTool GetResetTool(String name, ErrorTypeHolder error);

  IExecuteMethodTool GetExecuteMethodTool(String name, ErrorTypeHolder error);


  IResetTool[] GetResetTools(ErrorTypeHolder error);

  IExecuteMethodTool[] GetExecuteMethodTools(ErrorTypeHolder error);

  IRetrainTool CreateRetrainTool(String name, ErrorTypeHolder error);

  IRetrainTool GetRetrainTool(String name, ErrorTypeHolder error);

  IRetrainTool[] GetRetrainTools(ErrorTypeHolder error);

  ILoadDataTool CreateLoadDataTool(String name, ErrorTypeHolder error);

  ILoadDataTool GetLoadDataTool(String name, ErrorTypeHolder error);

  ILoadDataTool[] GetLoadDataTools(ErrorTypeHolder error);

  ISwitchTool CreateSwitchTool(String name, ErrorTypeHolder error);

  ISwitchTool GetSwitchTool(String name, ErrorTypeHolder error);

  IUnloadAppTool CreateUnloadAppTool(String name, ErrorTypeHolder error);

  IUnloadAppTool GetUnloadAppTool(String name, ErrorTypeHolder error);

  /**
   * Returns the DataType values for which a list sorter can be created, matching the sortType
   * argument of CreateListSorterTool.
   */
  DataType[] GetSortListTypes(ErrorTypeHolder error);

  /**
   * Clears the counters that GetTaskStats reports.
   */
  ErrorType ResetTaskStats();

  TaskStats GetTaskStats(ErrorTypeHolder error);
}
