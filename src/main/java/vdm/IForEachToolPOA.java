/*
 * Dispatches incoming CORBA requests for the IForEachTool interface to operation methods that a
 * subclass implements. A static table maps each operation name to a case index. _invoke looks the
 * name up, reads the in-arguments from the request stream in the order the caller sent them,
 * creates the reply, calls the operation, and writes its return value followed by any error
 * status. Unknown names are rejected before anything is read. _this turns the servant into a typed
 * object reference, and _all_interfaces reports the repository IDs it answers to.
 */
package vdm;

import java.util.HashMap;

/**
 * Left abstract because each operation from IForEachToolOperations must come from a subclass,
 * which _invoke calls by name.
 */
public abstract class IForEachToolPOA extends org.omg.PortableServer.Servant implements
		org.omg.CORBA.portable.InvokeHandler, vdm.IForEachToolOperations
{
	/**
	 * Maps operation names to switch indices in _invoke; built once in the static block and shared
	 * by all servants. Each index here needs a matching case, otherwise the switch matches nothing
	 * and _invoke returns a null reply stream.
	 */
	private static final HashMap<String, Integer>	m_opsHash	= new HashMap<String, Integer>();

	/**
	 * The numbers are only labels joining names to cases; e.g. a request named "Run" gets 34,
	 * which selects the case that reads one boolean and calls Run.
	 */
	static
	{
		m_opsHash.put("Save", 0);
		m_opsHash.put("GetListType", 1);
		m_opsHash.put("GetEnumEnableFlags", 2);
		m_opsHash.put("GetOutputs", 3);
		m_opsHash.put("SetBreakpoint", 4);
		m_opsHash.put("RemoveAllChunks", 5);
		m_opsHash.put("SetListType", 6);
		m_opsHash.put("Abort", 7);
		m_opsHash.put("SetDescription", 8);
		m_opsHash.put("GetUserChunk", 9);
		m_opsHash.put("Retrain", 10);
		m_opsHash.put("GetToolStatus", 11);
		m_opsHash.put("GetInputSources", 12);
		m_opsHash.put("SetData", 13);
		m_opsHash.put("LoadData", 14);
		m_opsHash.put("GetTool", 15);
		m_opsHash.put("Reset", 16);
		m_opsHash.put("AddUserChunk", 17);
		m_opsHash.put("GetInputsAndOutputs", 18);
		m_opsHash.put("GetName", 19);
		m_opsHash.put("SetProperty", 20);
		m_opsHash.put("GetFullName", 21);
		m_opsHash.put("GetWriteCount", 22);
		m_opsHash.put("GetEnumNames", 23);
		m_opsHash.put("GetImageTypesSupported", 24);
		m_opsHash.put("GetOutputDestinations", 25);
		m_opsHash.put("GetDescription", 26);
		m_opsHash.put("GetDataPorts", 27);
		m_opsHash.put("GetListTypes", 28);
		m_opsHash.put("GetPropertyPorts", 29);
		m_opsHash.put("GetProperty", 30);
		m_opsHash.put("GetLastRunTime", 31);
		m_opsHash.put("GetImageData", 32);
		m_opsHash.put("SetTool", 33);
		m_opsHash.put("Run", 34);
		m_opsHash.put("GetToolInfo", 35);
		m_opsHash.put("SetName", 36);
		m_opsHash.put("RemoveUserChunk", 37);
		m_opsHash.put("ToString", 38);
		m_opsHash.put("GetInputs", 39);
		m_opsHash.put("IsBreakpointSet", 40);
		m_opsHash.put("SetUserChunk", 41);
		m_opsHash.put("GetAllChunkIds", 42);
		m_opsHash.put("GetData", 43);
	}

	/**
	 * Wraps the servant's object reference as an IForEachTool through the helper's narrow; the
	 * overload with an ORB lets the caller choose the ORB for the reference.
	 */
	public vdm.IForEachTool _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		vdm.IForEachTool __r = vdm.IForEachToolHelper.narrow(__o);
		return __r;
	}

	public vdm.IForEachTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		vdm.IForEachTool __r = vdm.IForEachToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Handles one request: method is the operation name, _input holds the marshalled arguments,
	 * and handler builds the reply stream that is returned.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(final String method,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// Lookup is exact and case-sensitive, so a name absent from the table yields null here.
		Integer opsIndex = m_opsHash.get(method);
		// The unknown operation is reported to the caller as a CORBA system exception instead of a
		// reply.
		if (null == opsIndex)
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		switch (opsIndex.intValue())
		{
			// Arguments must be read in exactly the order and types the caller wrote them, here a
			// string then two booleans; swapping the boolean reads would silently exchange the
			// second and third arguments.
			case 0: // Save
			{
				String arg0 = _input.read_string();
				boolean arg1 = _input.read_boolean();
				boolean arg2 = _input.read_boolean();
				out = handler.createReply();
				ErrorTypeHelper.write(out, Save(arg0, arg1, arg2));
				break;
			}

			// Operations with an out error status get a fresh ErrorTypeHolder. The implementation
			// fills its value, which is written after the main result, so the reply carries the
			// result first and then the status.
			case 1: // GetListType
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				DataTypeHelper.write(out, GetListType(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 2: // GetEnumEnableFlags
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				BooleanListHelper.write(out, GetEnumEnableFlags(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 3: // GetOutputs
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetOutputs(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 4: // SetBreakpoint
			{
				boolean arg0 = _input.read_boolean();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetBreakpoint(arg0));
				break;
			}

			case 5: // RemoveAllChunks
			{
				out = handler.createReply();
				ErrorTypeHelper.write(out, RemoveAllChunks());
				break;
			}

			case 6: // SetListType
			{
				// Enumerated and structured types such as DataType are read through their helper
				// classes instead of primitive stream reads.
				DataType arg0 = DataTypeHelper.read(_input);
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetListType(arg0));
				break;
			}

			case 7: // Abort
			{
				out = handler.createReply();
				ErrorTypeHelper.write(out, Abort());
				break;
			}

			case 8: // SetDescription
			{
				String arg0 = _input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetDescription(arg0));
				break;
			}

			case 9: // GetUserChunk
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				UserChunkHelper.write(out, GetUserChunk(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 10: // Retrain
			{
				out = handler.createReply();
				ErrorTypeHelper.write(out, Retrain());
				break;
			}

			case 11: // GetToolStatus
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				WTToolStatusHelper.write(out, GetToolStatus(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 12: // GetInputSources
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetInputSources(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 13: // SetData
			{
				String arg0 = _input.read_string();
				DataType arg1 = DataTypeHelper.read(_input);
				// The Any carries its own type code with the value, so it and the separate
				// DataType argument both travel in the request.
				org.omg.CORBA.Any arg2 = _input.read_any();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetData(arg0, arg1, arg2));
				break;
			}

			case 14: // LoadData
			{
				out = handler.createReply();
				ErrorTypeHelper.write(out, LoadData());
				break;
			}

			case 15: // GetTool
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				// Primitive results such as this string go straight to the stream's own write
				// methods instead of a helper.
				String __result = GetTool(arg0);
				out.write_string(__result);
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 16: // Reset
			{
				out = handler.createReply();
				ErrorTypeHelper.write(out, Reset());
				break;
			}

			case 17: // AddUserChunk
			{
				String arg0 = _input.read_string();
				byte[] arg1 = UserChunkHelper.read(_input);
				out = handler.createReply();
				ErrorTypeHelper.write(out, AddUserChunk(arg0, arg1));
				break;
			}

			case 18: // GetInputsAndOutputs
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetInputsAndOutputs(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 19: // GetName
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				String __result = GetName(arg0);
				out.write_string(__result);
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 20: // SetProperty
			{
				String arg0 = _input.read_string();
				DataType arg1 = DataTypeHelper.read(_input);
				org.omg.CORBA.Any arg2 = _input.read_any();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetProperty(arg0, arg1, arg2));
				break;
			}

			case 21: // GetFullName
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				String __result = GetFullName(arg0);
				out.write_string(__result);
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 22: // GetWriteCount
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				// write_long sends a 32-bit CORBA long, which matches the width of a Java int.
				out.write_long(GetWriteCount(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 23: // GetEnumNames
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetEnumNames(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 24: // GetImageTypesSupported
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				ImageTypesSupportedHelper.write(out, GetImageTypesSupported(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 25: // GetOutputDestinations
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetOutputDestinations(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 26: // GetDescription
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				String __result = GetDescription(arg0);
				out.write_string(__result);
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 27: // GetDataPorts
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetDataPorts(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 28: // GetListTypes
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				DataTypeListHelper.write(out, GetListTypes(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 29: // GetPropertyPorts
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetPropertyPorts(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 30: // GetProperty
			{
				String arg0 = _input.read_string();
				DataType arg1 = DataTypeHelper.read(_input);
				ErrorTypeHolder arg2 = new ErrorTypeHolder();
				out = handler.createReply();
				out.write_any(GetProperty(arg0, arg1, arg2));
				ErrorTypeHelper.write(out, arg2.value);
				break;
			}

			case 31: // GetLastRunTime
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				// write_ulong sends an unsigned 32-bit value held in a Java int, so results above
				// Integer.MAX_VALUE look negative on the Java side.
				out.write_ulong(GetLastRunTime(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 32: // GetImageData
			{
				String arg0 = _input.read_string();
				ErrorTypeHolder arg1 = new ErrorTypeHolder();
				out = handler.createReply();
				WTImageHelper.write(out, GetImageData(arg0, arg1));
				ErrorTypeHelper.write(out, arg1.value);
				break;
			}

			case 33: // SetTool
			{
				String arg0 = _input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetTool(arg0));
				break;
			}

			case 34: // Run
			{
				boolean arg0 = _input.read_boolean();
				out = handler.createReply();
				ErrorTypeHelper.write(out, Run(arg0));
				break;
			}

			case 35: // GetToolInfo
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				IToolClassInfoHelper.write(out, GetToolInfo(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 36: // SetName
			{
				String arg0 = _input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetName(arg0));
				break;
			}

			case 37: // RemoveUserChunk
			{
				String arg0 = _input.read_string();
				out = handler.createReply();
				ErrorTypeHelper.write(out, RemoveUserChunk(arg0));
				break;
			}

			case 38: // ToString
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				String __result = ToString(arg0);
				out.write_string(__result);
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 39: // GetInputs
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				IPortListHelper.write(out, GetInputs(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 40: // IsBreakpointSet
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				out.write_boolean(IsBreakpointSet(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 41: // SetUserChunk
			{
				String arg0 = _input.read_string();
				byte[] arg1 = UserChunkHelper.read(_input);
				out = handler.createReply();
				ErrorTypeHelper.write(out, SetUserChunk(arg0, arg1));
				break;
			}

			case 42: // GetAllChunkIds
			{
				ErrorTypeHolder arg0 = new ErrorTypeHolder();
				out = handler.createReply();
				StringListHelper.write(out, GetAllChunkIds(arg0));
				ErrorTypeHelper.write(out, arg0.value);
				break;
			}

			case 43: // GetData
			{
				String arg0 = _input.read_string();
				DataType arg1 = DataTypeHelper.read(_input);
				ErrorTypeHolder arg2 = new ErrorTypeHolder();
				out = handler.createReply();
				out.write_any(GetData(arg0, arg1, arg2));
				ErrorTypeHelper.write(out, arg2.value);
				break;
			}

		}

		return out;
	}

	/**
	 * Repository IDs this servant supports, listing IForEachTool along with ITool and IVdmObject;
	 * _all_interfaces reports them for type checks against the servant.
	 */
	private String[]	ids	= { "IDL:vdm/IForEachTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

	/**
	 * Both arguments are ignored, so every POA and object id gets the same list; the field itself
	 * is returned, not a copy.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}

}
