/*
 * Implements the server side of the calibration tool's remote interface on top of the standard
 * CORBA portable servant API. When a request arrives, _invoke looks up the operation name in a
 * static table to get a case index. It reads the in-arguments from the request stream in their
 * wire order, then calls the matching abstract operation, which a subclass such as
 * ICalibrationToolPOATie supplies. It then writes the return value and then any out error value
 * into the reply. The _this methods turn this servant into a typed object reference, and
 * _all_interfaces reports the repository IDs it answers to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class ICalibrationToolPOA extends org.omg.PortableServer.Servant
	implements ICalibrationToolOperations, org.omg.CORBA.portable.InvokeHandler
{

	/**
	 * Maps each operation name as it arrives on the wire to the case index used by the switch in
	 * _invoke. Lookup is exact and case-sensitive, so "save" would not match "Save". Adding an
	 * operation needs both an entry here and a case with the same index, or the dispatch misses
	 * it.
	 */
	private static final HashMap < String, Integer > opsHash = new HashMap < String,
		Integer > ();
	/**
	 * Fills the table once, when the class is initialised; after that _invoke only reads it.
	 */
	static
	{
		opsHash.put("Save", 0);
		opsHash.put("SaveCalibration", 1);
		opsHash.put("GetEnumEnableFlags", 2);
		opsHash.put("GetOutputs", 3);
		opsHash.put("SaveCalibration_With_Filename", 4);
		opsHash.put("SetBreakpoint", 5);
		opsHash.put("RemoveAllChunks", 6);
		opsHash.put("GetCalibrationInfo", 7);
		opsHash.put("Abort", 8);
		opsHash.put("SetDescription", 9);
		opsHash.put("GetUserChunk", 10);
		opsHash.put("Retrain", 11);
		opsHash.put("GetToolStatus", 12);
		opsHash.put("GetInputSources", 13);
		opsHash.put("SetData", 14);
		opsHash.put("LoadData", 15);
		opsHash.put("Reset", 16);
		opsHash.put("AddUserChunk", 17);
		opsHash.put("LoadCalibration", 18);
		opsHash.put("GetInputsAndOutputs", 19);
		opsHash.put("GetName", 20);
		opsHash.put("SetProperty", 21);
		opsHash.put("GetFullName", 22);
		opsHash.put("LoadCalibration_With_Filename", 23);
		opsHash.put("GetWriteCount", 24);
		opsHash.put("GetEnumNames", 25);
		opsHash.put("GetImageTypesSupported", 26);
		opsHash.put("GetOutputDestinations", 27);
		opsHash.put("GetDescription", 28);
		opsHash.put("GetDataPorts", 29);
		opsHash.put("GetPropertyPorts", 30);
		opsHash.put("GetProperty", 31);
		opsHash.put("GetLastRunTime", 32);
		opsHash.put("GetImageData", 33);
		opsHash.put("FindCalibrationPoints", 34);
		opsHash.put("Run", 35);
		opsHash.put("GetToolInfo", 36);
		opsHash.put("SetName", 37);
		opsHash.put("RemoveUserChunk", 38);
		opsHash.put("ToString", 39);
		opsHash.put("GetInputs", 40);
		opsHash.put("ApplyCalibrationToCamera", 41);
		opsHash.put("IsBreakpointSet", 42);
		opsHash.put("SetUserChunk", 43);
		opsHash.put("GetAllChunkIds", 44);
		opsHash.put("GetData", 45);
	}
	/**
	 * Repository IDs this servant reports, with the calibration tool's own ID first and then the
	 * two other interfaces it also answers to; _all_interfaces returns this array as it is.
	 */
	private String[] ids =
	{ "IDL:vdm/ICalibrationTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

	/**
	 * Asks the portable Servant base for the object reference of this servant and narrows it
	 * through the helper, so callers get a typed ICalibrationTool rather than a plain CORBA
	 * object.
	 */
	public ICalibrationTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		ICalibrationTool __r = ICalibrationToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Same as the no-argument form, but passes the given ORB to _this_object, which uses it to
	 * link the servant to that ORB when the call is not made inside a request.
	 */
	public ICalibrationTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		ICalibrationTool __r = ICalibrationToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Decodes and dispatches one request. In each case the reads from _input must follow the exact
	 * order in which the caller marshalled the arguments, and the writes to _out fix the reply
	 * order: the return value first, then the errType out value. For example, GetEnumEnableFlags
	 * reads one string and replies with a boolean list followed by an ErrorType.
	 */
	public OutputStream _invoke(String method, InputStream _input,
		ResponseHandler handler) throws SystemException
	{

		OutputStream _out = null;
		Integer opsIndex = (Integer) opsHash.get(method);
		// An unknown operation name becomes a BAD_OPERATION system exception, which the ORB
		// reports to the caller instead of a reply.
		if (null == opsIndex)
			throw new BAD_OPERATION(method + " not found");
		// Every index in opsHash has a case here; an index without a case would leave _out null,
		// and that null would be returned.
		switch (opsIndex.intValue())
		{
			case 0: // Save
			{
				// Reads the three arguments in order: filename, overwrite, saveAsXml.
				String filename = _input.read_string();
				boolean overwrite = _input.read_boolean();
				boolean saveAsXml = _input.read_boolean();

				// The reply stream is created before Save runs; if the operation throws, the
				// exception leaves _invoke and this reply is never returned.
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Save(filename, overwrite, saveAsXml));

				break;
			}
			case 1: // SaveCalibration
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SaveCalibration());
				break;
			}

			case 2: // GetEnumEnableFlags
			{
				String name = _input.read_string();

				// The holder carries the out parameter. The implementation fills errType.value
				// during the call, and it is written only after the result, so it reflects what
				// the operation set.
				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.BooleanListHelper.write(_out, GetEnumEnableFlags(name, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}
			case 3: // GetOutputs
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetOutputs(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}
			case 4: // SaveCalibration_With_Filename
			{
				String fileName = _input.read_string();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SaveCalibration_With_Filename(fileName));
				break;
			}

			case 5: // SetBreakpoint
			{
				boolean setBreak = _input.read_boolean();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetBreakpoint(setBreak));
				break;
			}

			case 6: // RemoveAllChunks
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, RemoveAllChunks());
				break;
			}

			case 7: // GetCalibrationInfo
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.WTCalibrationInfoHelper.write(_out, GetCalibrationInfo(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 8: // Abort
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Abort());
				break;
			}

			case 9: // SetDescription
			{
				String desc = _input.read_string();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetDescription(desc));
				break;
			}

			case 10: // GetUserChunk
			{
				String chunkId = _input.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.UserChunkHelper.write(_out, GetUserChunk(chunkId,
					errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 11: // Retrain
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Retrain());
				break;
			}

			case 12: // GetToolStatus
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.WTToolStatusHelper.write(_out, GetToolStatus(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 13: // GetInputSources
			{
				String inputName = _input.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetInputSources(inputName, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 14: // SetData
			{
				String name = _input.read_string();
				// The DataType sits between the name and the value on the wire. The Any carries
				// its own type code, so read_any can decode whatever value the caller sent.
				DataType type = DataTypeHelper.read(_input);
				Any data = _input.read_any();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetData(name, type, data));
				break;
			}

			case 15: // LoadData
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, LoadData());
				break;
			}

			case 16: // Reset
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Reset());
				break;
			}

			case 17: // AddUserChunk
			{
				String chunkId = _input.read_string();
				// The chunk arrives as a byte sequence that UserChunkHelper decodes into a byte
				// array.
				byte[] chunk = UserChunkHelper.read(_input);

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, AddUserChunk(chunkId, chunk));
				break;
			}

			case 18: // LoadCalibration
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, LoadCalibration());
				break;
			}

			case 19: // GetInputsAndOutputs
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetInputsAndOutputs(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 20: // GetName
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				String result = GetName(errType);
				// A plain IDL string needs no helper, so the result is written straight to the
				// stream before the error value.
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 21: // SetProperty
			{
				String name = _input.read_string();
				DataType type = DataTypeHelper.read(_input);
				Any data = _input.read_any();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetProperty(name, type, data));
				break;
			}

			case 22: // GetFullName
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				String result = GetFullName(errType);
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 23: // LoadCalibration_With_Filename
			{
				String fileName = _input.read_string();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, LoadCalibration_With_Filename(fileName));
				break;
			}

			case 24: // GetWriteCount
			{
				String portName = _input.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				// write_long sends the Java int as a signed 32-bit value.
				_out.write_long(GetWriteCount(portName, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 25: // GetEnumNames
			{
				String name = _input.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetEnumNames(name, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 26: // GetImageTypesSupported
			{
				String name = _input.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(name, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 27: // GetOutputDestinations
			{
				String outputName = _input.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetOutputDestinations(outputName, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 28: // GetDescription
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				String result = GetDescription(errType);
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 29: // GetDataPorts
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetDataPorts(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 30: // GetPropertyPorts
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetPropertyPorts(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 31: // GetProperty
			{
				String name = _input.read_string();
				DataType type = DataTypeHelper.read(_input);

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				// The returned Any is written with its own type code; the DataType read above only
				// tells the implementation which kind of value is being asked for.
				_out.write_any(GetProperty(name, type, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 32: // GetLastRunTime
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				// write_ulong sends the int's bits as an unsigned 32-bit value, so a negative
				// result such as -1 reaches the caller as 4294967295.
				_out.write_ulong(GetLastRunTime(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 33: // GetImageData
			{
				String name = _input.read_string();

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.WTImageHelper.write(_out, GetImageData(name, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 34: // FindCalibrationPoints
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, FindCalibrationPoints());
				break;
			}

			case 35: // Run
			{
				boolean waitForComplete = _input.read_boolean();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, Run(waitForComplete));
				break;
			}

			case 36: // GetToolInfo
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.IToolClassInfoHelper.write(_out, GetToolInfo(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 37: // SetName
			{
				String name = _input.read_string();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetName(name));
				break;
			}

			case 38: // RemoveUserChunk
			{
				String chunkId = _input.read_string();

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, RemoveUserChunk(chunkId));
				break;
			}

			case 39: // ToString
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				String result = ToString(errType);
				_out.write_string(result);
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 40: // GetInputs
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetInputs(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 41: // ApplyCalibrationToCamera
			{

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, ApplyCalibrationToCamera());
				break;
			}

			case 42: // IsBreakpointSet
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				// Boolean result first, then the error value, the same order as every other query
				// case.
				_out.write_boolean(IsBreakpointSet(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 43: // SetUserChunk
			{
				String chunkId = _input.read_string();
				byte[] chunk = UserChunkHelper.read(_input);

				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetUserChunk(chunkId, chunk));
				break;
			}

			case 44: // GetAllChunkIds
			{

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetAllChunkIds(errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

			case 45: // GetData
			{
				String name = _input.read_string();
				DataType type = DataTypeHelper.read(_input);

				ErrorTypeHolder errType = new ErrorTypeHolder();

				_out = handler.createReply();
				// Same layout as GetProperty: an Any result followed by the error value.
				_out.write_any(GetData(name, type, errType));
				vdm.ErrorTypeHelper.write(_out, errType.value);

				break;
			}

		}
		// Returns the filled reply for the ORB to send back to the caller.
		return _out;
	}

	/**
	 * Ignores both the POA and the object id, so every object served by this class reports the
	 * same ID list.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
		byte[] obj_id)
	{
		return ids;
	}
}
