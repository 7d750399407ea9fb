/*
 * Receives incoming CORBA requests for the vdm ITask interface on the server side and routes each
 * one, by operation name, to a method that a concrete subclass implements from ITaskOperations.
 * The static table m_opsHash turns the operation name into an index. _invoke switches on that
 * index to read the in-arguments from the request stream in order, call the method on this, and
 * write the result into a reply stream obtained from the ResponseHandler. Error status comes back
 * in one of two ways: as the return value, or through an ErrorTypeHolder out-argument that is
 * written after the result. The _this overloads and _all_interfaces link the servant to its object
 * reference and report the repository IDs it answers for.
 */
package vdm;

import java.util.HashMap;

public abstract class ITaskPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, vdm.ITaskOperations {
    /**
     * Maps each operation name, exactly as it arrives in the request, to the case label in _invoke
     * that handles it. Keys are case-sensitive, so "run" finds nothing while "Run" yields 17. The
     * map is filled once during class initialization and only read afterwards, so concurrent
     * requests only perform lookups. The numbers 0 through 151 follow no alphabetical order. What
     * matters is that each number here equals the case label that handles that operation.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
    static {
        // The numbers are arbitrary but must agree with the switch. If GetToolsOfType were mapped
        // to 1 here, its requests would run CreateStringParserTool and read the stream as a string
        // instead of a ToolType.
        m_opsHash.put("GetToolsOfType", 0);
        m_opsHash.put("CreateStringParserTool", 1);
        m_opsHash.put("CreateListSorterTool", 2);
        // The Get and Create operations for the same tool kind get unrelated numbers; for example,
        // GetEtherNetIPMessageTool is 3 and CreateEtherNetIPMessageTool is 112. Only the matching
        // case label ties a name to its unmarshalling code.
        m_opsHash.put("GetEtherNetIPMessageTool", 3);
        m_opsHash.put("GetImageTypesSupported", 4);
        m_opsHash.put("CreateLoadAppTool", 5);
        m_opsHash.put("GetFullName", 6);
        m_opsHash.put("GetDataPorts", 7);
        m_opsHash.put("GetTaskStats", 8);
        m_opsHash.put("GetTriggerEventList", 9);
        m_opsHash.put("CreateMELSECWriteTool", 10);
        m_opsHash.put("CreateHogOcrTool", 11);
        m_opsHash.put("GetPatternSortingTool", 12);
        m_opsHash.put("GetLoadDataTools", 13);
        m_opsHash.put("CreateMultiBranchTool", 14);
        m_opsHash.put("GetImageData", 15);
        m_opsHash.put("PromotePort", 16);
        // The three argument-free operations with no result besides the error, Reset, LoadData and
        // RemoveAllChunks, sit at 27, 32 and 36. Their cases read nothing from the input stream.
        m_opsHash.put("Run", 17);
        m_opsHash.put("GetUnloadAppTool", 18);
        m_opsHash.put("GetHogOcrTool", 19);
        m_opsHash.put("CreateListEditTool", 20);
        m_opsHash.put("CreateConditionLoopTool", 21);
        m_opsHash.put("SetData", 22);
        m_opsHash.put("CreateLoadDataTool", 23);
        m_opsHash.put("CreateApplyCalibrationTool", 24);
        m_opsHash.put("GetEtherNetIPWriteAssemblyTool", 25);
        m_opsHash.put("GetImpactWaitForMessageTool", 26);
        m_opsHash.put("Reset", 27);
        m_opsHash.put("GetShapeFindTool", 28);
        m_opsHash.put("GetData", 29);
        m_opsHash.put("GetUserChunk", 30);
        m_opsHash.put("GetRetrainTool", 31);
        // LoadData here takes no arguments. It is a different key from LoadTool at 106, which
        // takes a string and returns a tool reference.
        m_opsHash.put("LoadData", 32);
        m_opsHash.put("GetProfinetIOReadTool", 33);
        m_opsHash.put("GetApplyCalibrationTool", 34);
        m_opsHash.put("CreatePassFailTool", 35);
        m_opsHash.put("RemoveAllChunks", 36);
        m_opsHash.put("CreateExecuteMethodTool", 37);
        m_opsHash.put("SetDescription", 38);
        m_opsHash.put("CreatePatternSortingTool", 39);
        m_opsHash.put("GetEtherNetIPReadAssemblyTool", 40);
        // ToString is matched with a capital T. It names the interface operation, not
        // java.lang.Object.toString, which the ORB never dispatches here.
        m_opsHash.put("ToString", 41);
        m_opsHash.put("GetOutputs", 42);
        m_opsHash.put("GetTool", 43);
        m_opsHash.put("AddUserChunk", 44);
        m_opsHash.put("CreateForEachTool", 45);
        m_opsHash.put("CreateTool", 46);
        m_opsHash.put("GetResetTool", 47);
        m_opsHash.put("GetForEachTool", 48);
        m_opsHash.put("GetPropertyPorts", 49);
        m_opsHash.put("CreateMultiDataTool", 50);
        m_opsHash.put("GetEtherNetIPDataTool", 51);
        m_opsHash.put("GetSortListTypes", 52);
        m_opsHash.put("GetOutputDestinations", 53);
        m_opsHash.put("GetToolInfo", 54);
        m_opsHash.put("GetTools", 55);
        m_opsHash.put("GetInputs", 56);
        m_opsHash.put("AddTriggerEvent", 57);
        m_opsHash.put("CreateOcrTool3", 58);
        m_opsHash.put("GetInputsAndOutputs", 59);
        m_opsHash.put("GetDataTools", 60);
        m_opsHash.put("GetProfinetIOWriteTool", 61);
        m_opsHash.put("GetLoadAppTool", 62);
        m_opsHash.put("CreateProfinetIOReadTool", 63);
        m_opsHash.put("SetName", 64);
        m_opsHash.put("GetMELSECReadTool", 65);
        m_opsHash.put("RemoveUserChunk", 66);
        m_opsHash.put("GetAbortTask", 67);
        m_opsHash.put("GetLoadDataTool", 68);
        m_opsHash.put("SetRunTool", 69);
        m_opsHash.put("CreateStringBuilderTool", 70);
        m_opsHash.put("GetInputSources", 71);
        m_opsHash.put("CreateDataTool", 72);
        m_opsHash.put("CreateImpactSendMessageTool", 73);
        m_opsHash.put("GetProperty", 74);
        m_opsHash.put("GetPromotedInPorts", 75);
        m_opsHash.put("CreateEtherNetIPDataTool", 76);
        m_opsHash.put("GetCountedLoopTool", 77);
        m_opsHash.put("SetUserChunk", 78);
        m_opsHash.put("CreateAggregateTool", 79);
        m_opsHash.put("CreateCallTaskTool", 80);
        m_opsHash.put("GetPassFailTool", 81);
        m_opsHash.put("GetEventTool", 82);
        m_opsHash.put("RunOnLoad", 83);
        m_opsHash.put("CreateToolFromString", 84);
        m_opsHash.put("Save", 85);
        m_opsHash.put("IsBreakpointSet", 86);
        m_opsHash.put("GetCalibrationTool", 87);
        m_opsHash.put("GetDataTool", 88);
        m_opsHash.put("SetAbortTask", 89);
        m_opsHash.put("GetConditionLoopTool", 90);
        m_opsHash.put("GetCalculatorTool", 91);
        m_opsHash.put("CreateCountedLoopTool", 92);
        m_opsHash.put("RemoveTriggerEvent", 93);
        m_opsHash.put("CreateProfinetIOWriteTool", 94);
        m_opsHash.put("GetListSorterTool", 95);
        m_opsHash.put("GetDescription", 96);
        m_opsHash.put("CreateMELSECReadTool", 97);
        // GetPatternSortingTool1 is a separate key from GetPatternSortingTool at 12. Because
        // lookup is an exact match, the trailing digit selects a different method and a different
        // result helper.
        m_opsHash.put("GetPatternSortingTool1", 98);
        m_opsHash.put("CreateResetTool", 99);
        m_opsHash.put("GetStringParserTool", 100);
        m_opsHash.put("TriggersEnabled", 101);
        m_opsHash.put("CreateUnloadAppTool", 102);
        m_opsHash.put("CreateCalibrationTool", 103);
        m_opsHash.put("GetExecuteMethodTool", 104);
        m_opsHash.put("SetDefaultPortVal", 105);
        m_opsHash.put("LoadTool", 106);
        m_opsHash.put("CreateEtherNetIPWriteAssemblyTool", 107);
        m_opsHash.put("DemotePort", 108);
        m_opsHash.put("GetImpactSendMessageTool", 109);
        m_opsHash.put("GetToolStatus", 110);
        m_opsHash.put("RemoveTool", 111);
        m_opsHash.put("CreateEtherNetIPMessageTool", 112);
        m_opsHash.put("GetCallTaskTool", 113);
        m_opsHash.put("GetOcrTool3", 114);
        m_opsHash.put("Abort", 115);
        m_opsHash.put("CreateImpactWaitForMessageTool", 116);
        m_opsHash.put("GetMultiDataTool", 117);
        m_opsHash.put("CreateShapeFindTool", 118);
        m_opsHash.put("GetAllChunkIds", 119);
        m_opsHash.put("RenamePromotedPort", 120);
        m_opsHash.put("SetBreakpoint", 121);
        // GetWriteCount and GetLastRunTime (128) are the only entries whose results are written as
        // raw numbers, with write_long and write_ulong respectively.
        m_opsHash.put("GetWriteCount", 122);
        m_opsHash.put("CreateSwitchTool", 123);
        m_opsHash.put("GetRunTool", 124);
        m_opsHash.put("CreatePatternSortingTool1", 125);
        m_opsHash.put("GetDefaultPortVal", 126);
        m_opsHash.put("SetProperty", 127);
        m_opsHash.put("GetLastRunTime", 128);
        m_opsHash.put("GetPromotedOutPorts", 129);
        m_opsHash.put("CreateCalculatorTool", 130);
        m_opsHash.put("CreateBranchTool", 131);
        m_opsHash.put("GetRetrainTools", 132);
        m_opsHash.put("GetSwitchTool", 133);
        m_opsHash.put("GetResetTools", 134);
        m_opsHash.put("CreateRetrainTool", 135);
        m_opsHash.put("SetRunOnLoad", 136);
        m_opsHash.put("CreateEtherNetIPReadAssemblyTool", 137);
        m_opsHash.put("CreateEventTool", 138);
        m_opsHash.put("Retrain", 139);
        m_opsHash.put("GetEnumNames", 140);
        m_opsHash.put("GetBranchTool", 141);
        m_opsHash.put("GetStringBuilderTool", 142);
        m_opsHash.put("GetListEditTool", 143);
        m_opsHash.put("EnableTriggers", 144);
        m_opsHash.put("GetName", 145);
        m_opsHash.put("GetAggregateTool", 146);
        m_opsHash.put("ResetTaskStats", 147);
        m_opsHash.put("GetEnumEnableFlags", 148);
        m_opsHash.put("GetMELSECWriteTool", 149);
        m_opsHash.put("GetMultiBranchTool", 150);
        // The highest number in use is 151. A new operation needs the next free number here and a
        // case with that same number in _invoke, or its requests end in BAD_OPERATION or in the
        // wrong handler.
        m_opsHash.put("GetExecuteMethodTools", 151);
    }
    /**
     * Repository IDs reported by _all_interfaces. The first entry names the interface of this
     * servant itself, and the remaining two list the other interfaces it also answers for. A type
     * query for ITool or IVdmObject against a reference to this servant therefore succeeds. The
     * spelling and version suffixes must match what clients use, because these IDs are compared as
     * strings.
     */
    private String[] ids = {"IDL:vdm/ITask:1.0","IDL:vdm/ITool:1.0","IDL:vdm/IVdmObject:1.0"};
    /**
     * Returns the typed reference for this servant by asking the superclass for the generic object
     * reference under the ORB the servant is already associated with. ITaskHelper.narrow then
     * converts it to ITask so callers can use the interface methods directly.
     */
    public vdm.ITask _this() {
        return vdm.ITaskHelper.narrow(super._this_object());
    }
    /**
     * Same as the no-argument form, but passes the ORB explicitly to _this_object instead of
     * relying on an existing association. This is the form to use when the servant has not yet
     * been linked to any ORB.
     */
    public vdm.ITask _this(org.omg.CORBA.ORB orb) {
        return vdm.ITaskHelper.narrow(super._this_object(orb));
    }
    /**
     * Called by the ORB once per request. It finds the operation's number, reads that operation's
     * in-arguments from _input in the order the client wrote them, and calls the implementation on
     * this. It then returns the reply stream holding the result followed by any out-argument. The
     * input stream is sequential, so each case must read exactly its operation's arguments in
     * declaration order. Reading one value with the wrong type shifts every later value.
     * Exceptions thrown by the implementation are not caught here and propagate out of _invoke.
     */
    @Override
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
        // Stays null only if no case runs. That cannot happen once the lookup succeeds, because
        // each number the table can return, 0 through 151, has a case that assigns it.
        org.omg.CORBA.portable.OutputStream _out = null;
	// Check whether the method is in this interface
	Integer opsIndex = (Integer)m_opsHash.get( method );
	// A name absent from the table, such as a misspelled or lower-case operation, ends the request
	// with BAD_OPERATION naming the operation. The client then receives a system exception instead
	// of a reply.
	if ( null == opsIndex )
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
	// Each case follows one layout. It reads the in-arguments, creates an ErrorTypeHolder when the
	// operation has an error out-argument, creates the reply, and writes the return value, then
	// the holder's value. The client unmarshals the result first and the error second, so that
	// order must hold. Every case ends with break; removing one would fall into the next case and
	// try to read arguments that were never sent.
	switch ( opsIndex.intValue() ) {
	// Reads a ToolType, then replies with a string list followed by whatever error status the
	// implementation stored in the holder.
	case 0: // GetToolsOfType
	{
            vdm.ToolType _arg0=vdm.ToolTypeHelper.read(_input);
            // The holder starts with no value and is passed to the implementation to fill. Its
            // value is written after the result, so the reply carries whatever the call stored.
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            // The reply stream is created only after all in-arguments are consumed and before the
            // implementation runs. The cases below repeat this ordering.
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetToolsOfType(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in. The created tool's reference is written with IStringParserToolHelper, then
	// the error status. GetStringParserTool at case 100 replies with the same helper.
	case 1: // CreateStringParserTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IStringParserToolHelper.write(_out, this.CreateStringParserTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads the DataType before the string. These two reads must stay in this order to match the
	// order of the operation's parameters as the client sends them.
	case 2: // CreateListSorterTool
	{
            vdm.DataType _arg0=vdm.DataTypeHelper.read(_input);
            java.lang.String _arg1=_input.read_string();
            vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IListSorterToolHelper.write(_out, this.CreateListSorterTool(_arg0,_arg1,_arg2));
            vdm.ErrorTypeHelper.write(_out, _arg2.value);
            break;
	}
	// Passes the single string to GetEtherNetIPMessageTool and replies with an
	// IEtherNetIPMessageTool reference, then the error status. CreateEtherNetIPMessageTool at case
	// 112 replies in the same form.
	case 3: // GetEtherNetIPMessageTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPMessageToolHelper.write(_out, this.GetEtherNetIPMessageTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Same one-string shape as the tool lookups, but the result is an ImageTypesSupported value
	// written by its own helper instead of an object reference.
	case 4: // GetImageTypesSupported
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ImageTypesSupportedHelper.write(_out, this.GetImageTypesSupported(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Replies with an ILoadAppTool reference. GetLoadAppTool at case 62 uses the same helper, so
	// the two replies have the same layout.
	case 5: // CreateLoadAppTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ILoadAppToolHelper.write(_out, this.CreateLoadAppTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// No in-arguments, so nothing is read from _input. The string result is held in a local,
	// written first, and followed by the error status from the holder.
	case 6: // GetFullName
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            java.lang.String tmpResult114 = this.GetFullName(_arg0);
            _out.write_string(tmpResult114);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Argument-free query replying with a port list via IPortListHelper. GetOutputs,
	// GetPropertyPorts, GetInputs and GetInputsAndOutputs reply in this same layout.
	case 7: // GetDataPorts
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPortListHelper.write(_out, this.GetDataPorts(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Replies with a TaskStats value and then the error status. ResetTaskStats at case 147 takes
	// no arguments and replies with the error status alone.
	case 8: // GetTaskStats
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.TaskStatsHelper.write(_out, this.GetTaskStats(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Replies with a string list and the error status. The operations that take a single string
	// and change this set of events are AddTriggerEvent at 57 and RemoveTriggerEvent at 93.
	case 9: // GetTriggerEventList
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetTriggerEventList(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// One string in, an IMELSECWriteTool reference out. GetMELSECWriteTool at case 149 shares the
	// helper.
	case 10: // CreateMELSECWriteTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMELSECWriteToolHelper.write(_out, this.CreateMELSECWriteTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Shares IHogOcrToolHelper with GetHogOcrTool at case 19, so both replies carry the same
	// reference type.
	case 11: // CreateHogOcrTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IHogOcrToolHelper.write(_out, this.CreateHogOcrTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Uses IPatternSortingToolHelper, not the IPatternSortingTool1Helper of case 98. The two
	// operations return different reference types even though their names differ by one digit.
	case 12: // GetPatternSortingTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPatternSortingToolHelper.write(_out, this.GetPatternSortingTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Replies with a list of LoadDataTool references through ILoadDataToolListHelper and takes no
	// arguments. GetLoadDataTool at case 68 instead takes a string and returns one reference.
	case 13: // GetLoadDataTools
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ILoadDataToolListHelper.write(_out, this.GetLoadDataTools(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// One string in, an IMultiBranchTool reference out, then the error status. GetMultiBranchTool
	// at case 150 mirrors it.
	case 14: // CreateMultiBranchTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMultiBranchToolHelper.write(_out, this.CreateMultiBranchTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Replies with a WTImage value for the given string, followed by the error status.
	case 15: // GetImageData
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.WTImageHelper.write(_out, this.GetImageData(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads two strings, then a boolean. There is no out-argument, so the ErrorType returned by
	// PromotePort is the entire reply.
	case 16: // PromotePort
	{
            java.lang.String _arg0=_input.read_string();
            java.lang.String _arg1=_input.read_string();
            boolean _arg2=_input.read_boolean();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.PromotePort(_arg0,_arg1,_arg2));
            break;
	}
	// The boolean is the only argument, and the reply is only the ErrorType that Run returns.
	case 17: // Run
	{
            boolean _arg0=_input.read_boolean();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.Run(_arg0));
            break;
	}
	// One string in, an IUnloadAppTool reference out. CreateUnloadAppTool at case 102 uses the
	// same helper.
	case 18: // GetUnloadAppTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IUnloadAppToolHelper.write(_out, this.GetUnloadAppTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 19: // GetHogOcrTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IHogOcrToolHelper.write(_out, this.GetHogOcrTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a DataType and then a string, as CreateListSorterTool and CreateForEachTool also do.
	// Its reply is an IListEditTool reference and the error status.
	case 20: // CreateListEditTool
	{
            vdm.DataType _arg0=vdm.DataTypeHelper.read(_input);
            java.lang.String _arg1=_input.read_string();
            vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IListEditToolHelper.write(_out, this.CreateListEditTool(_arg0,_arg1,_arg2));
            vdm.ErrorTypeHelper.write(_out, _arg2.value);
            break;
	}
	// One string in, an IConditionLoopTool reference and error out. GetConditionLoopTool at case
	// 90 has the same layout.
	case 21: // CreateConditionLoopTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IConditionLoopToolHelper.write(_out, this.CreateConditionLoopTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string, a DataType and an Any. The Any carries its own TypeCode, and the DataType is
	// passed to SetData as a separate argument rather than being compared with it here.
	case 22: // SetData
	{
            java.lang.String _arg0=_input.read_string();
            vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
            org.omg.CORBA.Any _arg2=_input.read_any();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetData(_arg0,_arg1,_arg2));
            break;
	}
	// Replies with a single ILoadDataTool reference. GetLoadDataTool at case 68 writes the same
	// type.
	case 23: // CreateLoadDataTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ILoadDataToolHelper.write(_out, this.CreateLoadDataTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IApplyCalibrationTool reference out. GetApplyCalibrationTool at case 34
	// shares the helper.
	case 24: // CreateApplyCalibrationTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IApplyCalibrationToolHelper.write(_out, this.CreateApplyCalibrationTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IEtherNetIPWriteAssemblyTool reference and error out. The matching Create
	// operation is case 107.
	case 25: // GetEtherNetIPWriteAssemblyTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPWriteAssemblyToolHelper.write(_out, this.GetEtherNetIPWriteAssemblyTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IImpactWaitForMessageTool reference and error out. The matching Create
	// operation is case 116.
	case 26: // GetImpactWaitForMessageTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IImpactWaitForMessageToolHelper.write(_out, this.GetImpactWaitForMessageTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// No arguments and no out-argument, so the reply contains only the ErrorType that Reset
	// returns.
	case 27: // Reset
	{
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.Reset());
            break;
	}
	// One string in, an IShapeFindTool reference and error out. CreateShapeFindTool is case 118.
	case 28: // GetShapeFindTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IShapeFindToolHelper.write(_out, this.GetShapeFindTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string and a DataType, the first two values SetData reads. The value comes back as
	// an Any through write_any, followed by the error status.
	case 29: // GetData
	{
            java.lang.String _arg0=_input.read_string();
            vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
            vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            _out.write_any(this.GetData(_arg0,_arg1,_arg2));
            vdm.ErrorTypeHelper.write(_out, _arg2.value);
            break;
	}
	// The result is written by UserChunkHelper, the same helper that reads the byte array in
	// AddUserChunk and SetUserChunk. The byte layout is therefore identical in both directions.
	case 30: // GetUserChunk
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.UserChunkHelper.write(_out, this.GetUserChunk(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IRetrainTool reference out. GetRetrainTools at case 132 returns a list of
	// the same kind without taking an argument.
	case 31: // GetRetrainTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IRetrainToolHelper.write(_out, this.GetRetrainTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads nothing; the reply is only the ErrorType that LoadData returns.
	case 32: // LoadData
	{
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.LoadData());
            break;
	}
	// One string in, an IProfinetIOReadTool reference and error out. The Create counterpart is
	// case 63.
	case 33: // GetProfinetIOReadTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IProfinetIOReadToolHelper.write(_out, this.GetProfinetIOReadTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 34: // GetApplyCalibrationTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IApplyCalibrationToolHelper.write(_out, this.GetApplyCalibrationTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IPassFailTool reference and error out. GetPassFailTool at case 81 shares
	// the helper.
	case 35: // CreatePassFailTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPassFailToolHelper.write(_out, this.CreatePassFailTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads nothing and replies only with the returned ErrorType. GetAllChunkIds at case 119 lists
	// the ids that AddUserChunk, SetUserChunk and RemoveUserChunk take.
	case 36: // RemoveAllChunks
	{
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.RemoveAllChunks());
            break;
	}
	// One string in, an IExecuteMethodTool reference out. GetExecuteMethodTools at case 151
	// instead returns a list and reads nothing.
	case 37: // CreateExecuteMethodTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IExecuteMethodToolHelper.write(_out, this.CreateExecuteMethodTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// The single string is the only input, and the reply is the ErrorType alone. GetDescription at
	// case 96 returns the string with an error holder.
	case 38: // SetDescription
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetDescription(_arg0));
            break;
	}
	case 39: // CreatePatternSortingTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPatternSortingToolHelper.write(_out, this.CreatePatternSortingTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 40: // GetEtherNetIPReadAssemblyTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPReadAssemblyToolHelper.write(_out, this.GetEtherNetIPReadAssemblyTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// No in-arguments. The string result is written before the holder's error status, as in the
	// other string-returning queries.
	case 41: // ToString
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            java.lang.String tmpResult115 = this.ToString(_arg0);
            _out.write_string(tmpResult115);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 42: // GetOutputs
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPortListHelper.write(_out, this.GetOutputs(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Replies with the generic ITool reference rather than a specific tool type. The typed Get
	// operations elsewhere in the switch return narrower references.
	case 43: // GetTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IToolHelper.write(_out, this.GetTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string id followed by an octet sequence that UserChunkHelper turns into a byte
	// array. Both arrive in this order, and the reply is the ErrorType alone.
	case 44: // AddUserChunk
	{
            java.lang.String _arg0=_input.read_string();
            byte _arg1[]=vdm.UserChunkHelper.read(_input);
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.AddUserChunk(_arg0,_arg1));
            break;
	}
	// DataType first, then the string, matching the parameter order. The reply is an IForEachTool
	// reference and the error status.
	case 45: // CreateForEachTool
	{
            vdm.DataType _arg0=vdm.DataTypeHelper.read(_input);
            java.lang.String _arg1=_input.read_string();
            vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IForEachToolHelper.write(_out, this.CreateForEachTool(_arg0,_arg1,_arg2));
            vdm.ErrorTypeHelper.write(_out, _arg2.value);
            break;
	}
	// Reads a ToolType and then a string, and replies with a generic ITool reference.
	// CreateToolFromString, GetTool and LoadTool also reply through IToolHelper.
	case 46: // CreateTool
	{
            vdm.ToolType _arg0=vdm.ToolTypeHelper.read(_input);
            java.lang.String _arg1=_input.read_string();
            vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IToolHelper.write(_out, this.CreateTool(_arg0,_arg1,_arg2));
            vdm.ErrorTypeHelper.write(_out, _arg2.value);
            break;
	}
	// One string in, an IResetTool reference out. GetResetTools at case 134 returns a list through
	// IResetToolListHelper.
	case 47: // GetResetTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IResetToolHelper.write(_out, this.GetResetTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 48: // GetForEachTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IForEachToolHelper.write(_out, this.GetForEachTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 49: // GetPropertyPorts
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPortListHelper.write(_out, this.GetPropertyPorts(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// One string in, an IMultiDataTool reference out. GetMultiDataTool at case 117 shares the
	// helper.
	case 50: // CreateMultiDataTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMultiDataToolHelper.write(_out, this.CreateMultiDataTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IEtherNetIPDataTool reference out. CreateEtherNetIPDataTool at case 76
	// shares the helper.
	case 51: // GetEtherNetIPDataTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPDataToolHelper.write(_out, this.GetEtherNetIPDataTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Argument-free. It replies with a list of DataType values through DataTypeListHelper, then
	// the error status.
	case 52: // GetSortListTypes
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.DataTypeListHelper.write(_out, this.GetSortListTypes(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// One string in, a string list out. GetInputSources at case 71 has exactly the same layout.
	case 53: // GetOutputDestinations
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetOutputDestinations(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Replies with an IToolClassInfo reference and the error status, without reading any input.
	case 54: // GetToolInfo
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IToolClassInfoHelper.write(_out, this.GetToolInfo(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Replies with a string list of tools. GetToolsOfType at case 0 returns the same list type but
	// first reads a ToolType.
	case 55: // GetTools
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetTools(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 56: // GetInputs
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPortListHelper.write(_out, this.GetInputs(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// The string is the only input, and the reply is the ErrorType alone. RemoveTriggerEvent at
	// case 93 reads an extra boolean after its string.
	case 57: // AddTriggerEvent
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.AddTriggerEvent(_arg0));
            break;
	}
	// One string in, an IOcrTool3 reference out. GetOcrTool3 at case 114 uses the same helper.
	case 58: // CreateOcrTool3
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IOcrTool3Helper.write(_out, this.CreateOcrTool3(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 59: // GetInputsAndOutputs
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPortListHelper.write(_out, this.GetInputsAndOutputs(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Replies with a list of DataTool references through IDataToolListHelper. GetDataTool at case
	// 88 returns one reference for a string.
	case 60: // GetDataTools
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IDataToolListHelper.write(_out, this.GetDataTools(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 61: // GetProfinetIOWriteTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IProfinetIOWriteToolHelper.write(_out, this.GetProfinetIOWriteTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 62: // GetLoadAppTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ILoadAppToolHelper.write(_out, this.GetLoadAppTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 63: // CreateProfinetIOReadTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IProfinetIOReadToolHelper.write(_out, this.CreateProfinetIOReadTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// The string is the only input, and the reply is the ErrorType alone. GetName at case 145
	// returns the string with an error holder.
	case 64: // SetName
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetName(_arg0));
            break;
	}
	case 65: // GetMELSECReadTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMELSECReadToolHelper.write(_out, this.GetMELSECReadTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// A string in and the ErrorType out. No byte data is read, unlike AddUserChunk and
	// SetUserChunk.
	case 66: // RemoveUserChunk
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.RemoveUserChunk(_arg0));
            break;
	}
	// No in-arguments. The string result is written first, then the error. SetAbortTask at case 89
	// takes one string and returns only an ErrorType.
	case 67: // GetAbortTask
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            java.lang.String tmpResult116 = this.GetAbortTask(_arg0);
            _out.write_string(tmpResult116);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 68: // GetLoadDataTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ILoadDataToolHelper.write(_out, this.GetLoadDataTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// The string is the only input. GetRunTool at case 124 returns a string with an error holder.
	case 69: // SetRunTool
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetRunTool(_arg0));
            break;
	}
	case 70: // CreateStringBuilderTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IStringBuilderToolHelper.write(_out, this.CreateStringBuilderTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, a string list out. It has the same layout as GetOutputDestinations at case
	// 53.
	case 71: // GetInputSources
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetInputSources(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Three values are read in this fixed order: a DataType, a boolean, and a string. The holder
	// is the fourth parameter, so its value is the last thing written to the reply.
	case 72: // CreateDataTool
	{
            vdm.DataType _arg0=vdm.DataTypeHelper.read(_input);
            boolean _arg1=_input.read_boolean();
            java.lang.String _arg2=_input.read_string();
            vdm.ErrorTypeHolder _arg3=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IDataToolHelper.write(_out, this.CreateDataTool(_arg0,_arg1,_arg2,_arg3));
            vdm.ErrorTypeHelper.write(_out, _arg3.value);
            break;
	}
	case 73: // CreateImpactSendMessageTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IImpactSendMessageToolHelper.write(_out, this.CreateImpactSendMessageTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string and a DataType. It replies with an Any through write_any, then the error
	// status, the same layout as GetData and GetDefaultPortVal.
	case 74: // GetProperty
	{
            java.lang.String _arg0=_input.read_string();
            vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
            vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            _out.write_any(this.GetProperty(_arg0,_arg1,_arg2));
            vdm.ErrorTypeHelper.write(_out, _arg2.value);
            break;
	}
	// Argument-free, replying with a string list. GetPromotedOutPorts at case 129 is identical in
	// layout.
	case 75: // GetPromotedInPorts
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetPromotedInPorts(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 76: // CreateEtherNetIPDataTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPDataToolHelper.write(_out, this.CreateEtherNetIPDataTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an ICountedLoopTool reference out. CreateCountedLoopTool at case 92 shares
	// the helper.
	case 77: // GetCountedLoopTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICountedLoopToolHelper.write(_out, this.GetCountedLoopTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Same stream layout as AddUserChunk at case 44, a string then a byte array, but the call goes
	// to SetUserChunk.
	case 78: // SetUserChunk
	{
            java.lang.String _arg0=_input.read_string();
            byte _arg1[]=vdm.UserChunkHelper.read(_input);
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetUserChunk(_arg0,_arg1));
            break;
	}
	// One string in, an IAggregateTool reference out. GetAggregateTool at case 146 shares the
	// helper.
	case 79: // CreateAggregateTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IAggregateToolHelper.write(_out, this.CreateAggregateTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an ICallTaskTool reference out. GetCallTaskTool at case 113 shares the
	// helper.
	case 80: // CreateCallTaskTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICallTaskToolHelper.write(_out, this.CreateCallTaskTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 81: // GetPassFailTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPassFailToolHelper.write(_out, this.GetPassFailTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IEventTool reference out. CreateEventTool at case 138 shares the helper.
	case 82: // GetEventTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEventToolHelper.write(_out, this.GetEventTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// No in-arguments. The boolean result is written with write_boolean before the error status.
	// SetRunOnLoad at case 136 takes a boolean and returns only an ErrorType.
	case 83: // RunOnLoad
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            boolean tmpResult117 = this.RunOnLoad(_arg0);
            _out.write_boolean(tmpResult117);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Takes a single string, unlike CreateTool, which reads a ToolType first. Both reply through
	// IToolHelper.
	case 84: // CreateToolFromString
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IToolHelper.write(_out, this.CreateToolFromString(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string followed by two booleans. The booleans are told apart only by their position
	// in the stream, so their read order must match the parameter order.
	case 85: // Save
	{
            java.lang.String _arg0=_input.read_string();
            boolean _arg1=_input.read_boolean();
            boolean _arg2=_input.read_boolean();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.Save(_arg0,_arg1,_arg2));
            break;
	}
	// No in-arguments; the boolean result comes first, then the error. SetBreakpoint at case 121
	// takes a boolean and returns only an ErrorType.
	case 86: // IsBreakpointSet
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            boolean tmpResult118 = this.IsBreakpointSet(_arg0);
            _out.write_boolean(tmpResult118);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// One string in, an ICalibrationTool reference out. CreateCalibrationTool at case 103 shares
	// the helper.
	case 87: // GetCalibrationTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICalibrationToolHelper.write(_out, this.GetCalibrationTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 88: // GetDataTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IDataToolHelper.write(_out, this.GetDataTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 89: // SetAbortTask
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetAbortTask(_arg0));
            break;
	}
	case 90: // GetConditionLoopTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IConditionLoopToolHelper.write(_out, this.GetConditionLoopTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an ICalculatorTool reference out. CreateCalculatorTool at case 130 shares the
	// helper.
	case 91: // GetCalculatorTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICalculatorToolHelper.write(_out, this.GetCalculatorTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 92: // CreateCountedLoopTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICountedLoopToolHelper.write(_out, this.CreateCountedLoopTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string and then a boolean. There is no out-argument, so the reply is the ErrorType
	// alone.
	case 93: // RemoveTriggerEvent
	{
            java.lang.String _arg0=_input.read_string();
            boolean _arg1=_input.read_boolean();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.RemoveTriggerEvent(_arg0,_arg1));
            break;
	}
	case 94: // CreateProfinetIOWriteTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IProfinetIOWriteToolHelper.write(_out, this.CreateProfinetIOWriteTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// One string in, an IListSorterTool reference out. CreateListSorterTool at case 2 reads a
	// DataType before its string.
	case 95: // GetListSorterTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IListSorterToolHelper.write(_out, this.GetListSorterTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 96: // GetDescription
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            java.lang.String tmpResult119 = this.GetDescription(_arg0);
            _out.write_string(tmpResult119);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 97: // CreateMELSECReadTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMELSECReadToolHelper.write(_out, this.CreateMELSECReadTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Replies through IPatternSortingTool1Helper. CreatePatternSortingTool1 at case 125 uses the
	// same helper, while the names without the digit use IPatternSortingToolHelper.
	case 98: // GetPatternSortingTool1
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPatternSortingTool1Helper.write(_out, this.GetPatternSortingTool1(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 99: // CreateResetTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IResetToolHelper.write(_out, this.CreateResetTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 100: // GetStringParserTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IStringParserToolHelper.write(_out, this.GetStringParserTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// No in-arguments; a boolean result and then the error status. EnableTriggers at case 144
	// takes a boolean and returns only an ErrorType.
	case 101: // TriggersEnabled
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            boolean tmpResult120 = this.TriggersEnabled(_arg0);
            _out.write_boolean(tmpResult120);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 102: // CreateUnloadAppTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IUnloadAppToolHelper.write(_out, this.CreateUnloadAppTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 103: // CreateCalibrationTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICalibrationToolHelper.write(_out, this.CreateCalibrationTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 104: // GetExecuteMethodTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IExecuteMethodToolHelper.write(_out, this.GetExecuteMethodTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string, a DataType and an Any, the same layout as SetData and SetProperty. The reply
	// is the ErrorType alone.
	case 105: // SetDefaultPortVal
	{
            java.lang.String _arg0=_input.read_string();
            vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
            org.omg.CORBA.Any _arg2=_input.read_any();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetDefaultPortVal(_arg0,_arg1,_arg2));
            break;
	}
	// One string in, a generic ITool reference out, the same reply form as CreateToolFromString.
	case 106: // LoadTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IToolHelper.write(_out, this.LoadTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 107: // CreateEtherNetIPWriteAssemblyTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPWriteAssemblyToolHelper.write(_out, this.CreateEtherNetIPWriteAssemblyTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads only one string, whereas PromotePort reads two strings and a boolean. The reply is the
	// ErrorType alone.
	case 108: // DemotePort
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.DemotePort(_arg0));
            break;
	}
	case 109: // GetImpactSendMessageTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IImpactSendMessageToolHelper.write(_out, this.GetImpactSendMessageTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Argument-free. It replies with a WTToolStatus value, then the error status.
	case 110: // GetToolStatus
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.WTToolStatusHelper.write(_out, this.GetToolStatus(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// The tool name string is the only input, and the reply is the ErrorType alone.
	case 111: // RemoveTool
	{
            java.lang.String _arg0=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.RemoveTool(_arg0));
            break;
	}
	case 112: // CreateEtherNetIPMessageTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPMessageToolHelper.write(_out, this.CreateEtherNetIPMessageTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 113: // GetCallTaskTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICallTaskToolHelper.write(_out, this.GetCallTaskTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 114: // GetOcrTool3
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IOcrTool3Helper.write(_out, this.GetOcrTool3(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads nothing; the reply is only the ErrorType that Abort returns.
	case 115: // Abort
	{
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.Abort());
            break;
	}
	case 116: // CreateImpactWaitForMessageTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IImpactWaitForMessageToolHelper.write(_out, this.CreateImpactWaitForMessageTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 117: // GetMultiDataTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMultiDataToolHelper.write(_out, this.GetMultiDataTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 118: // CreateShapeFindTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IShapeFindToolHelper.write(_out, this.CreateShapeFindTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Argument-free. It replies with a string list and the error status.
	case 119: // GetAllChunkIds
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetAllChunkIds(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	// Reads two strings in parameter order, and the reply is the ErrorType alone.
	case 120: // RenamePromotedPort
	{
            java.lang.String _arg0=_input.read_string();
            java.lang.String _arg1=_input.read_string();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.RenamePromotedPort(_arg0,_arg1));
            break;
	}
	case 121: // SetBreakpoint
	{
            boolean _arg0=_input.read_boolean();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetBreakpoint(_arg0));
            break;
	}
	// write_long sends the Java int as a 32-bit signed IDL long. The result is written before the
	// holder's error status.
	case 122: // GetWriteCount
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            _out.write_long(this.GetWriteCount(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 123: // CreateSwitchTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ISwitchToolHelper.write(_out, this.CreateSwitchTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 124: // GetRunTool
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            java.lang.String tmpResult121 = this.GetRunTool(_arg0);
            _out.write_string(tmpResult121);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 125: // CreatePatternSortingTool1
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IPatternSortingTool1Helper.write(_out, this.CreatePatternSortingTool1(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads a string and a DataType, then replies with an Any and the error status. It mirrors
	// SetDefaultPortVal at case 105, which supplies the Any instead.
	case 126: // GetDefaultPortVal
	{
            java.lang.String _arg0=_input.read_string();
            vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
            vdm.ErrorTypeHolder _arg2=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            _out.write_any(this.GetDefaultPortVal(_arg0,_arg1,_arg2));
            vdm.ErrorTypeHelper.write(_out, _arg2.value);
            break;
	}
	// Reads a string, a DataType and an Any, then replies with the ErrorType alone. GetProperty at
	// case 74 reads the same first two values.
	case 127: // SetProperty
	{
            java.lang.String _arg0=_input.read_string();
            vdm.DataType _arg1=vdm.DataTypeHelper.read(_input);
            org.omg.CORBA.Any _arg2=_input.read_any();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetProperty(_arg0,_arg1,_arg2));
            break;
	}
	// write_ulong sends the Java int as an unsigned 32-bit value. Values above 2147483647 exist
	// only on the wire: 3000000000 would be held in Java as -1294967296 and still arrive at the
	// client as 3000000000.
	case 128: // GetLastRunTime
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            _out.write_ulong(this.GetLastRunTime(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 129: // GetPromotedOutPorts
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetPromotedOutPorts(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 130: // CreateCalculatorTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ICalculatorToolHelper.write(_out, this.CreateCalculatorTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 131: // CreateBranchTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IBranchToolHelper.write(_out, this.CreateBranchTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Argument-free. It replies with a list through IRetrainToolListHelper, then the error status.
	case 132: // GetRetrainTools
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IRetrainToolListHelper.write(_out, this.GetRetrainTools(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 133: // GetSwitchTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.ISwitchToolHelper.write(_out, this.GetSwitchTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Argument-free. It replies with a list of ResetTool references, then the error status.
	case 134: // GetResetTools
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IResetToolListHelper.write(_out, this.GetResetTools(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 135: // CreateRetrainTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IRetrainToolHelper.write(_out, this.CreateRetrainTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 136: // SetRunOnLoad
	{
            boolean _arg0=_input.read_boolean();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.SetRunOnLoad(_arg0));
            break;
	}
	case 137: // CreateEtherNetIPReadAssemblyTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEtherNetIPReadAssemblyToolHelper.write(_out, this.CreateEtherNetIPReadAssemblyTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 138: // CreateEventTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IEventToolHelper.write(_out, this.CreateEventTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads nothing and replies only with the ErrorType that Retrain returns.
	case 139: // Retrain
	{
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.Retrain());
            break;
	}
	// One string in, a string list out. GetEnumEnableFlags at case 148 takes the same single
	// string but replies with a boolean list.
	case 140: // GetEnumNames
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.StringListHelper.write(_out, this.GetEnumNames(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 141: // GetBranchTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IBranchToolHelper.write(_out, this.GetBranchTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 142: // GetStringBuilderTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IStringBuilderToolHelper.write(_out, this.GetStringBuilderTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 143: // GetListEditTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IListEditToolHelper.write(_out, this.GetListEditTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 144: // EnableTriggers
	{
            boolean _arg0=_input.read_boolean();
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.EnableTriggers(_arg0));
            break;
	}
	// No in-arguments. The string result is written before the error status.
	case 145: // GetName
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            java.lang.String tmpResult122 = this.GetName(_arg0);
            _out.write_string(tmpResult122);
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	case 146: // GetAggregateTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IAggregateToolHelper.write(_out, this.GetAggregateTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Reads nothing; the reply is only the returned ErrorType.
	case 147: // ResetTaskStats
	{
            _out = handler.createReply();
            vdm.ErrorTypeHelper.write(_out, this.ResetTaskStats());
            break;
	}
	// One string in. The reply is a boolean list written by BooleanListHelper, followed by the
	// error status.
	case 148: // GetEnumEnableFlags
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.BooleanListHelper.write(_out, this.GetEnumEnableFlags(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 149: // GetMELSECWriteTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMELSECWriteToolHelper.write(_out, this.GetMELSECWriteTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	case 150: // GetMultiBranchTool
	{
            java.lang.String _arg0=_input.read_string();
            vdm.ErrorTypeHolder _arg1=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IMultiBranchToolHelper.write(_out, this.GetMultiBranchTool(_arg0,_arg1));
            vdm.ErrorTypeHelper.write(_out, _arg1.value);
            break;
	}
	// Argument-free. It replies with a list through IExecuteMethodToolListHelper, then the error
	// status.
	case 151: // GetExecuteMethodTools
	{
            vdm.ErrorTypeHolder _arg0=new vdm.ErrorTypeHolder();
            _out = handler.createReply();
            vdm.IExecuteMethodToolListHelper.write(_out, this.GetExecuteMethodTools(_arg0));
            vdm.ErrorTypeHelper.write(_out, _arg0.value);
            break;
	}
	}
	// Returns the reply stream that the selected case filled, holding the result and then any
	// error status in the order the client reads them.
	return _out;
    }
    /**
     * Ignores both the POA and the object id, so every object this servant incarnates reports the
     * same three IDs. The first entry supplies the type ID for references obtained through _this,
     * and the full list answers type queries against those references.
     */
    @Override
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
	return ids;
    }
}
