/*
 * Serves the IProfinetIOWriteTool CORBA interface on the server side by turning incoming requests
 * into calls on the abstract operations that a subclass implements. When a request arrives, the
 * ORB calls _invoke with the operation name. The name is looked up in a static table to get a case
 * index. The matching case reads the arguments from the request stream in wire order, calls the
 * operation, and writes the return value and then any error out-parameter into a reply. The _this
 * methods produce a typed object reference for the servant, and _all_interfaces reports the
 * repository ids it answers to.
 */
package vdm;

/**
 *	Generated from IDL interface "IProfinetIOWriteTool"
 */

public abstract class IProfinetIOWriteToolPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, vdm.IProfinetIOWriteToolOperations
{
	/**
	 * Gets the servant's object reference through the standard Servant._this_object() call and
	 * narrows it with the helper, so callers receive the typed interface instead of a plain
	 * org.omg.CORBA.Object.
	 */
	public IProfinetIOWriteTool _this()
	{
		org.omg.CORBA.Object __acc_o = _this_object();
		IProfinetIOWriteTool __acc_r = IProfinetIOWriteToolHelper.narrow(__acc_o);
		return __acc_r;
	}

	/**
	 * Same as the no-argument form, except that the ORB is passed to _this_object(orb), which ties
	 * the servant to that ORB before the reference is produced.
	 */
	public IProfinetIOWriteTool _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __acc_o = _this_object(orb);
		IProfinetIOWriteTool __acc_r = IProfinetIOWriteToolHelper.narrow(__acc_o);
		return __acc_r;
	}

	/**
	 * Maps each operation name, exactly and case-sensitively as it arrives in the request, to the
	 * case label that handles it in _invoke. Every index must equal a case in the switch. Adding
	 * an operation means adding both an entry here and a case there.
	 */
	private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<>();
	/**
	 * The table is filled once when the class is initialised and shared by all instances, and
	 * afterwards it is only read by _invoke. Insertion order does not matter, but the 54 names map
	 * to the distinct indexes 0 through 53. A repeated name would overwrite the earlier entry.
	 */
	static
	{
		m_opsHash.put ( "SetStringLength", Integer.valueOf(0));
		m_opsHash.put ( "Save", Integer.valueOf(1));
		m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(2));
		m_opsHash.put ( "GetOutputs", Integer.valueOf(3));
		m_opsHash.put ( "SetBreakpoint", Integer.valueOf(4));
		m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(5));
		m_opsHash.put ( "SetPortName", Integer.valueOf(6));
		m_opsHash.put ( "RemovePort", Integer.valueOf(7));
		m_opsHash.put ( "SetOffset", Integer.valueOf(8));
		m_opsHash.put ( "Abort", Integer.valueOf(9));
		m_opsHash.put ( "SetDescription", Integer.valueOf(10));
		m_opsHash.put ( "GetUserChunk", Integer.valueOf(11));
		m_opsHash.put ( "Retrain", Integer.valueOf(12));
		m_opsHash.put ( "GetToolStatus", Integer.valueOf(13));
		m_opsHash.put ( "GetInputSources", Integer.valueOf(14));
		m_opsHash.put ( "SetData", Integer.valueOf(15));
		m_opsHash.put ( "LoadData", Integer.valueOf(16));
		m_opsHash.put ( "GetMaxListSize", Integer.valueOf(17));
		m_opsHash.put ( "Reset", Integer.valueOf(18));
		m_opsHash.put ( "AddUserChunk", Integer.valueOf(19));
		m_opsHash.put ( "GetPortOffset", Integer.valueOf(20));
		m_opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(21));
		m_opsHash.put ( "GetName", Integer.valueOf(22));
		m_opsHash.put ( "SetProperty", Integer.valueOf(23));
		m_opsHash.put ( "SetPortType", Integer.valueOf(24));
		m_opsHash.put ( "GetFullName", Integer.valueOf(25));
		m_opsHash.put ( "GetSupportedTypes", Integer.valueOf(26));
		m_opsHash.put ( "GetEnumNames", Integer.valueOf(27));
		m_opsHash.put ( "GetWriteCount", Integer.valueOf(28));
		m_opsHash.put ( "GetOffset", Integer.valueOf(29));
		m_opsHash.put ( "GetStationName", Integer.valueOf(30));
		m_opsHash.put ( "AddListPort", Integer.valueOf(31));
		m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(32));
		m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(33));
		m_opsHash.put ( "AddPort", Integer.valueOf(34));
		m_opsHash.put ( "GetDataPorts", Integer.valueOf(35));
		m_opsHash.put ( "GetDescription", Integer.valueOf(36));
		m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(37));
		m_opsHash.put ( "GetLastRunTime", Integer.valueOf(38));
		m_opsHash.put ( "GetProperty", Integer.valueOf(39));
		m_opsHash.put ( "GetImageData", Integer.valueOf(40));
		m_opsHash.put ( "GetStringLength", Integer.valueOf(41));
		m_opsHash.put ( "SetMaxListSize", Integer.valueOf(42));
		m_opsHash.put ( "Run", Integer.valueOf(43));
		m_opsHash.put ( "GetToolInfo", Integer.valueOf(44));
		m_opsHash.put ( "SetName", Integer.valueOf(45));
		m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(46));
		m_opsHash.put ( "ToString", Integer.valueOf(47));
		m_opsHash.put ( "SetStationName", Integer.valueOf(48));
		m_opsHash.put ( "GetInputs", Integer.valueOf(49));
		m_opsHash.put ( "IsBreakpointSet", Integer.valueOf(50));
		m_opsHash.put ( "SetUserChunk", Integer.valueOf(51));
		m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(52));
		m_opsHash.put ( "GetData", Integer.valueOf(53));
	}

	/**
	 * Dispatches one request. It looks up the index, unmarshals the arguments for that operation,
	 * creates the reply, calls the abstract operation, and marshals the result. It returns the
	 * reply stream that the ORB sends back.
	 */
	@Override
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// An unknown name maps to null and is rejected with BAD_OPERATION before anything is read
		// from the input stream.
		Integer __method_id = m_opsHash.get ( method );
		if ( null == __method_id )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		switch ( __method_id.intValue() )
		{

		// SetStringLength
		case 0:
		{

			// Arguments are read in the same order the client wrote them. Here that is a string,
			// then an IDL long, which read_long returns as a 32-bit Java int. Reading them in a
			// different order would misparse the stream.
			String arg0 = null;
			arg0 = input.read_string();
			int arg1 = (int)0;
			arg1 = input.read_long();
			// The reply is created only after every argument has been read. The result of
			// SetStringLength, an error code, is the only value written back.
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetStringLength(arg0,arg1));
			break;
		}


		// Save
		case 1:
		{

			String arg0 = null;
			arg0 = input.read_string();
			// Save reads a string followed by two booleans. The true default is replaced by the
			// value read from the stream.
			boolean arg1 = (boolean)true;
			arg1 = input.read_boolean();
			boolean arg2 = (boolean)true;
			arg2 = input.read_boolean();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, Save(arg0,arg1,arg2));
			break;
		}


		// GetEnumEnableFlags
		case 2:
		{

			String arg0 = null;
			arg0 = input.read_string();
			// Output parameters are passed as holders. The operation fills arg1.value, and that
			// value is written after the return value, so the reply carries the enable-flag list
			// first and the error code second.
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.BooleanListHelper.write(out, GetEnumEnableFlags(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// GetOutputs
		case 3:
		{

			// GetOutputs takes no input, so nothing is read from the stream. The reply holds the
			// port list and then the error code set through the holder.
			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.IPortListHelper.write(out, GetOutputs(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// SetBreakpoint
		case 4:
		{

			boolean arg0 = (boolean)true;
			arg0 = input.read_boolean();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetBreakpoint(arg0));
			break;
		}


		// RemoveAllChunks
		case 5:
		{

			// Operations without parameters read nothing from the input. Their reply contains only
			// the returned error code.
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, RemoveAllChunks());
			break;
		}


		// SetPortName
		case 6:
		{

			String arg0 = null;
			arg0 = input.read_string();
			String arg1 = null;
			arg1 = input.read_string();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetPortName(arg0,arg1));
			break;
		}


		// RemovePort
		case 7:
		{

			String arg0 = null;
			arg0 = input.read_string();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, RemovePort(arg0));
			break;
		}


		// SetOffset
		case 8:
		{

			int arg0 = (int)0;
			arg0 = input.read_long();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetOffset(arg0));
			break;
		}


		// Abort
		case 9:
		{

			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, Abort());
			break;
		}


		// SetDescription
		case 10:
		{

			String arg0 = null;
			arg0 = input.read_string();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetDescription(arg0));
			break;
		}


		// GetUserChunk
		case 11:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.UserChunkHelper.write(out, GetUserChunk(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// Retrain
		case 12:
		{

			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, Retrain());
			break;
		}


		// GetToolStatus
		case 13:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.WTToolStatusHelper.write(out, GetToolStatus(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetInputSources
		case 14:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.StringListHelper.write(out, GetInputSources(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// SetData
		case 15:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.DataType arg1 = null;
			arg1 = vdm.DataTypeHelper.read(input);
			org.omg.CORBA.Any arg2 = null;
			// SetData reads a name, then a DataType, then an Any. Because the value arrives as an
			// Any, its type code travels with it rather than being fixed by the signature.
			arg2 = input.read_any();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetData(arg0,arg1,arg2));
			break;
		}


		// LoadData
		case 16:
		{

			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, LoadData());
			break;
		}


		// GetMaxListSize
		case 17:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.WTIntegerHelper.write(out, GetMaxListSize(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// Reset
		case 18:
		{

			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, Reset());
			break;
		}


		// AddUserChunk
		case 19:
		{

			String arg0 = null;
			arg0 = input.read_string();
			byte [] arg1 = null;
			// The user chunk is unmarshalled as a byte array by UserChunkHelper and passed to
			// AddUserChunk together with the chunk name.
			arg1 = vdm.UserChunkHelper.read(input);
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, AddUserChunk(arg0,arg1));
			break;
		}


		// GetPortOffset
		case 20:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.WTIntegerHelper.write(out, GetPortOffset(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// GetInputsAndOutputs
		case 21:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.IPortListHelper.write(out, GetInputsAndOutputs(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetName
		case 22:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			// String results are written directly with write_string, followed by the error code
			// from the holder, in the same return-then-out order used by the other getters.
			String _arg0 = GetName(arg0);
			out.write_string(_arg0);
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// SetProperty
		case 23:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.DataType arg1 = null;
			arg1 = vdm.DataTypeHelper.read(input);
			org.omg.CORBA.Any arg2 = null;
			arg2 = input.read_any();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetProperty(arg0,arg1,arg2));
			break;
		}


		// SetPortType
		case 24:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.DataType arg1 = null;
			arg1 = vdm.DataTypeHelper.read(input);
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetPortType(arg0,arg1));
			break;
		}


		// GetFullName
		case 25:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			String _arg0 = GetFullName(arg0);
			out.write_string(_arg0);
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetSupportedTypes
		case 26:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.DataTypeListHelper.write(out, GetSupportedTypes(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetEnumNames
		case 27:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.StringListHelper.write(out, GetEnumNames(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// GetWriteCount
		case 28:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			// The write count goes out as an IDL long, a signed 32-bit value, followed by the
			// error code.
			out.write_long(GetWriteCount(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// GetOffset
		case 29:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.WTIntegerHelper.write(out, GetOffset(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetStationName
		case 30:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			String _arg0 = GetStationName(arg0);
			out.write_string(_arg0);
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// AddListPort
		case 31:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.DataType arg1 = null;
			arg1 = vdm.DataTypeHelper.read(input);
			int arg2 = (int)0;
			// AddListPort reads three arguments in this order: a port name, a DataType, then an
			// IDL long.
			arg2 = input.read_long();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, AddListPort(arg0,arg1,arg2));
			break;
		}


		// GetImageTypesSupported
		case 32:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.ImageTypesSupportedHelper.write(out, GetImageTypesSupported(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// GetOutputDestinations
		case 33:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.StringListHelper.write(out, GetOutputDestinations(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// AddPort
		case 34:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.DataType arg1 = null;
			arg1 = vdm.DataTypeHelper.read(input);
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, AddPort(arg0,arg1));
			break;
		}


		// GetDataPorts
		case 35:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.IPortListHelper.write(out, GetDataPorts(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetDescription
		case 36:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			String _arg0 = GetDescription(arg0);
			out.write_string(_arg0);
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetPropertyPorts
		case 37:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.IPortListHelper.write(out, GetPropertyPorts(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetLastRunTime
		case 38:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			// The run time is written as an IDL unsigned long taken from a Java int, so the bits
			// are sent unchanged. For example, an int of -1 is read by the client as 4294967295,
			// and a client value of 3000000000 would appear here as -1294967296.
			out.write_ulong(GetLastRunTime(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetProperty
		case 39:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.DataType arg1 = null;
			arg1 = vdm.DataTypeHelper.read(input);
			vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			// GetProperty returns an Any, which is written with write_any so that the value's type
			// code goes with it. The error code follows.
			out.write_any(GetProperty(arg0,arg1,arg2));
			vdm.ErrorTypeHelper.write(out, arg2.value);
			break;
		}


		// GetImageData
		case 40:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.WTImageHelper.write(out, GetImageData(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// GetStringLength
		case 41:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.WTIntegerHelper.write(out, GetStringLength(arg0,arg1));
			vdm.ErrorTypeHelper.write(out, arg1.value);
			break;
		}


		// SetMaxListSize
		case 42:
		{

			String arg0 = null;
			arg0 = input.read_string();
			int arg1 = (int)0;
			arg1 = input.read_long();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetMaxListSize(arg0,arg1));
			break;
		}


		// Run
		case 43:
		{

			boolean arg0 = (boolean)true;
			arg0 = input.read_boolean();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, Run(arg0));
			// Run reads one boolean and returns only an error code.
			break;
		}


		// GetToolInfo
		case 44:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.IToolClassInfoHelper.write(out, GetToolInfo(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// SetName
		case 45:
		{

			String arg0 = null;
			arg0 = input.read_string();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetName(arg0));
			break;
		}


		// RemoveUserChunk
		case 46:
		{

			String arg0 = null;
			arg0 = input.read_string();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, RemoveUserChunk(arg0));
			break;
		}


		// ToString
		case 47:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			String _arg0 = ToString(arg0);
			out.write_string(_arg0);
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// SetStationName
		case 48:
		{

			String arg0 = null;
			arg0 = input.read_string();
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetStationName(arg0));
			break;
		}


		// GetInputs
		case 49:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.IPortListHelper.write(out, GetInputs(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// IsBreakpointSet
		case 50:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			// IsBreakpointSet writes its boolean result first, then the error code from the
			// holder.
			out.write_boolean(IsBreakpointSet(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// SetUserChunk
		case 51:
		{

			String arg0 = null;
			arg0 = input.read_string();
			byte [] arg1 = null;
			// SetUserChunk reads its arguments the same way AddUserChunk does: a name, then a
			// byte-array chunk read by UserChunkHelper.
			arg1 = vdm.UserChunkHelper.read(input);
			out = handler.createReply();
			vdm.ErrorTypeHelper.write(out, SetUserChunk(arg0,arg1));
			break;
		}


		// GetAllChunkIds
		case 52:
		{

			vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			vdm.StringListHelper.write(out, GetAllChunkIds(arg0));
			vdm.ErrorTypeHelper.write(out, arg0.value);
			break;
		}


		// GetData
		case 53:
		{

			String arg0 = null;
			arg0 = input.read_string();
			vdm.DataType arg1 = null;
			arg1 = vdm.DataTypeHelper.read(input);
			vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder();

			out = handler.createReply();
			// GetData mirrors GetProperty. It reads a name and a DataType, writes the returned
			// Any, and then writes the error code.
			out.write_any(GetData(arg0,arg1,arg2));
			vdm.ErrorTypeHelper.write(out, arg2.value);
			break;
		}


		// Every index in m_opsHash has its own case, so this branch runs only if the table gains
		// an entry without a matching case. In that situation out stays null and null is returned.
		default:
			break;


		}

		// The reply stream built by the case that ran is handed back to the ORB, which sends it to
		// the caller.
		return out;
	}

	/**
	 * Repository ids this servant answers to, with the most derived interface first, followed by
	 * the two base interfaces it also supports. The default Servant._is_a checks against this
	 * list, so it accepts any of the three.
	 */
	private String[] ids =
	{
		"IDL:vdm/IProfinetIOWriteTool:1.0",
		"IDL:vdm/ITool:1.0",
		"IDL:vdm/IVdmObject:1.0"
	};

	/**
	 * Returns the same array for every POA and object id, since both parameters are ignored. It
	 * returns the field itself, not a copy.
	 */
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
}
