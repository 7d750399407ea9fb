/*
 * Serves remote calls on the pass/fail tool interface: a request names an operation, the static
 * m_opsHash turns that name into a case number, and _invoke reads the arguments from the request
 * stream, calls the abstract operation and writes the reply. Subclasses supply the operations by
 * implementing IPassFailToolOperations. Each reply holds the operation's return value first, then
 * the value left in any ErrorTypeHolder out-parameter, so the calling side must read them back in
 * that order. _all_interfaces and the _this methods give the ORB the type identity of the servant
 * and a typed reference to it.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.portable.InvokeHandler;

public abstract class IPassFailToolPOA extends org.omg.PortableServer.Servant
					   implements InvokeHandler, IPassFailToolOperations
{
	/**
	 * Repository ids this servant reports, with the pass/fail tool id first, followed by the ITool
	 * and IVdmObject ids; _all_interfaces returns this array itself, not a copy.
	 */
	private String[] ids = {"IDL:vdm/IPassFailTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
	/**
	 * Gets the servant's object reference from Servant._this_object and narrows it to
	 * IPassFailTool, so callers get the typed interface rather than a plain CORBA object.
	 */
	public IPassFailTool _this()
	{
		return IPassFailToolHelper.narrow(super._this_object());
	}
	
	/**
	 * Same as _this(), but passes the given ORB to _this_object so the reference is obtained
	 * through that ORB.
	 */
	public IPassFailTool _this(org.omg.CORBA.ORB orb)
	{
		return IPassFailToolHelper.narrow(super._this_object(orb));
	}
	
	
	/**
	 * Dispatches one incoming request: reads the in-arguments from in in their declared order,
	 * creates the reply, calls the matching operation and marshals its results into the reply
	 * stream.
	 */
	@Override
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream $out = null;
		// The lookup is by exact, case-sensitive name; a name missing from m_opsHash, such as
		// "run" instead of "Run", ends in BAD_OPERATION with the message "run not found".
		Integer opsIndex = (Integer) m_opsHash.get($method);
		if (null == opsIndex)
			throw new org.omg.CORBA.BAD_OPERATION($method + " not found");

		// Each case number must match the one put into m_opsHash for that name; a number with no
		// case here would skip every branch and return a null reply.
		switch (opsIndex.intValue())
		{
			case 0: // SetPassTool 
			{
				// Arguments must be read before createReply and in the order they appear on the
				// wire; reading them in another order would misparse the request.
				String _arg0 = in.read_string();
				$out = $rh.createReply();
				// Operations that only return an ErrorType send back nothing but that status.
				ErrorTypeHelper.write($out, SetPassTool(_arg0));
				break;
			}
      
			case 1: // Save 
			{
				String _arg0 = in.read_string();
				boolean _arg1 = in.read_boolean();
				boolean _arg2 = in.read_boolean();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, Save(_arg0, _arg1, _arg2));
				break;
			}
      
			case 2: // GetEnumEnableFlags 
			{
				String _arg0 = in.read_string();
				// Out-parameters get a fresh holder, which the operation fills; its value is
				// written after the return value, so this reply is the boolean list followed by
				// the error.
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				BooleanListHelper.write($out, GetEnumEnableFlags(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 3: // GetOutputs 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				IPortListHelper.write($out, GetOutputs(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 4: // SetBreakpoint 
			{
				boolean _arg0 = in.read_boolean();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetBreakpoint(_arg0));
				break;
			}
      
			case 5: // RemoveAllChunks 
			{
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, RemoveAllChunks());
				break;
			}
      
			case 6: // SetPortName 
			{
				String _arg0 = in.read_string();
				String _arg1 = in.read_string();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetPortName(_arg0, _arg1));
				break;
			}
      
			case 7: // RemovePort 
			{
				String _arg0 = in.read_string();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, RemovePort(_arg0));
				break;
			}
      
			case 8: // Abort 
			{
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, Abort());
				break;
			}
      
			case 9: // SetDescription 
			{
				String _arg0 = in.read_string();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetDescription(_arg0));
				break;
			}
      
			case 10: // GetPassTool 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				// String results are written with write_string directly instead of through a
				// helper, again before the holder's error value.
				String $result = GetPassTool(_arg0);
				$out.write_string($result);
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 11: // GetUserChunk 
			{
				String _arg0 = in.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				UserChunkHelper.write($out, GetUserChunk(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 12: // Retrain 
			{
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, Retrain());
				break;
			}
      
			case 13: // GetToolStatus 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				WTToolStatusHelper.write($out, GetToolStatus(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 14: // GetInputSources 
			{
				String _arg0 = in.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				StringListHelper.write($out, GetInputSources(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 15: // SetData 
			{
				String _arg0 = in.read_string();
				// SetData reads a name, then a DataType through its helper, then an Any, which
				// carries its own TypeCode, so any value type can travel in the third argument.
				DataType _arg1 = DataTypeHelper.read(in);
				org.omg.CORBA.Any _arg2 = in.read_any();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetData(_arg0, _arg1, _arg2));
				break;
			}
      
			case 16: // LoadData 
			{
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, LoadData());
				break;
			}
      
			case 17: // Reset 
			{
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, Reset());
				break;
			}
      
			case 18: // SetFailTool 
			{
				String _arg0 = in.read_string();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetFailTool(_arg0));
				break;
			}
      
			case 19: // AddUserChunk 
			{
				String _arg0 = in.read_string();
				// The chunk arrives as a byte array read by UserChunkHelper, and the bytes are
				// handed to AddUserChunk as read.
				byte _arg1[] = UserChunkHelper.read(in);
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, AddUserChunk(_arg0, _arg1));
				break;
			}
      
			case 20: // GetInputsAndOutputs 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				IPortListHelper.write($out, GetInputsAndOutputs(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 21: // GetName 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				String $result = GetName(_arg0);
				$out.write_string($result);
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 22: // SetProperty 
			{
				String _arg0 = in.read_string();
				DataType _arg1 = DataTypeHelper.read(in);
				org.omg.CORBA.Any _arg2 = in.read_any();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetProperty(_arg0, _arg1, _arg2));
				break;
			}
      
			case 23: // GetFailTool 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				String $result = GetFailTool(_arg0);
				$out.write_string($result);
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 24: // GetFullName 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				String $result = GetFullName(_arg0);
				$out.write_string($result);
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 25: // GetWriteCount 
			{
				String _arg0 = in.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				// write_long writes a 32-bit CORBA long, which matches the Java int returned by
				// GetWriteCount.
				$out.write_long(GetWriteCount(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 26: // GetEnumNames 
			{
				String _arg0 = in.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				StringListHelper.write($out, GetEnumNames(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 27: // GetImageTypesSupported 
			{
				String _arg0 = in.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				ImageTypesSupportedHelper.write($out, GetImageTypesSupported(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 28: // GetOutputDestinations 
			{
				String _arg0 = in.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				StringListHelper.write($out, GetOutputDestinations(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 29: // GetDescription 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				String $result = GetDescription(_arg0);
				$out.write_string($result);
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 30: // GetDataPorts 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				IPortListHelper.write($out, GetDataPorts(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 31: // GetPropertyPorts 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				IPortListHelper.write($out, GetPropertyPorts(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 32: // GetProperty 
			{
				String _arg0 = in.read_string();
				DataType _arg1 = DataTypeHelper.read(in);
				ErrorTypeHolder _arg2 = new ErrorTypeHolder();
				$out = $rh.createReply();
				// The property value goes back as an Any, so its TypeCode travels with it; the
				// error status follows.
				$out.write_any(GetProperty(_arg0, _arg1, _arg2));
				ErrorTypeHelper.write($out, _arg2.value);
				break;
			}
      
			case 33: // GetLastRunTime 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				// write_ulong sends the Java int as an unsigned 32-bit value, so a negative int
				// such as -1 reaches the client as 4294967295.
				$out.write_ulong(GetLastRunTime(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 34: // GetImageData 
			{
				String _arg0 = in.read_string();
				ErrorTypeHolder _arg1 = new ErrorTypeHolder();
				$out = $rh.createReply();
				WTImageHelper.write($out, GetImageData(_arg0, _arg1));
				ErrorTypeHelper.write($out, _arg1.value);
				break;
			}
      
			case 35: // Run 
			{
				boolean _arg0 = in.read_boolean();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, Run(_arg0));
				break;
			}
      
			case 36: // GetToolInfo 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				IToolClassInfoHelper.write($out, GetToolInfo(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 37: // SetName 
			{
				String _arg0 = in.read_string();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetName(_arg0));
				break;
			}
      
			case 38: // RemoveUserChunk 
			{
				String _arg0 = in.read_string();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, RemoveUserChunk(_arg0));
				break;
			}
      
			case 39: // ToString 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				String $result = ToString(_arg0);
				$out.write_string($result);
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 40: // AddPort 
			{
				String _arg0 = in.read_string();
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, AddPort(_arg0));
				break;
			}
      
			case 41: // GetInputs 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				IPortListHelper.write($out, GetInputs(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 42: // IsBreakpointSet 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				$out.write_boolean(IsBreakpointSet(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 43: // SetUserChunk 
			{
				String _arg0 = in.read_string();
				byte _arg1[] = UserChunkHelper.read(in);
				$out = $rh.createReply();
				ErrorTypeHelper.write($out, SetUserChunk(_arg0, _arg1));
				break;
			}
      
			case 44: // GetAllChunkIds 
			{
				ErrorTypeHolder _arg0 = new ErrorTypeHolder();
				$out = $rh.createReply();
				StringListHelper.write($out, GetAllChunkIds(_arg0));
				ErrorTypeHelper.write($out, _arg0.value);
				break;
			}
      
			case 45: // GetData 
			{
				String _arg0 = in.read_string();
				DataType _arg1 = DataTypeHelper.read(in);
				ErrorTypeHolder _arg2 = new ErrorTypeHolder();
				$out = $rh.createReply();
				// GetData is answered like GetProperty: the value is sent as an Any, followed by
				// the error from the holder.
				$out.write_any(GetData(_arg0, _arg1, _arg2));
				ErrorTypeHelper.write($out, _arg2.value);
				break;
			}
		}

		// Returns the reply stream filled by the chosen case; an unknown name never gets here
		// because it throws earlier.
		return $out;
	} 

	/**
	 * Ignores the POA and object id, so every object served by this class reports the same
	 * interface list.
	 */
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return (String[]) ids;
	}

	/**
	 * Shared by every instance: it maps each operation name to its case number in _invoke. It is
	 * filled once in the static block below and only read after that.
	 */
	private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
	/**
	 * Registers 46 names, numbered 0 to 45 without gaps; adding an operation needs both an entry
	 * here and a case with the same number in _invoke.
	 */
	static
	{
		m_opsHash.put("SetPassTool", new Integer(0));
		m_opsHash.put("Save", new Integer(1));
		m_opsHash.put("GetEnumEnableFlags", new Integer(2));
		m_opsHash.put("GetOutputs", new Integer(3));
		m_opsHash.put("SetBreakpoint", new Integer(4));
		m_opsHash.put("RemoveAllChunks", new Integer(5));
		m_opsHash.put("SetPortName", new Integer(6));
		m_opsHash.put("RemovePort", new Integer(7));
		m_opsHash.put("Abort", new Integer(8));
		m_opsHash.put("SetDescription", new Integer(9));
		m_opsHash.put("GetPassTool", new Integer(10));
		m_opsHash.put("GetUserChunk", new Integer(11));
		m_opsHash.put("Retrain", new Integer(12));
		m_opsHash.put("GetToolStatus", new Integer(13));
		m_opsHash.put("GetInputSources", new Integer(14));
		m_opsHash.put("SetData", new Integer(15));
		m_opsHash.put("LoadData", new Integer(16));
		m_opsHash.put("Reset", new Integer(17));
		m_opsHash.put("SetFailTool", new Integer(18));
		m_opsHash.put("AddUserChunk", new Integer(19));
		m_opsHash.put("GetInputsAndOutputs", new Integer(20));
		m_opsHash.put("GetName", new Integer(21));
		m_opsHash.put("SetProperty", new Integer(22));
		m_opsHash.put("GetFailTool", new Integer(23));
		m_opsHash.put("GetFullName", new Integer(24));
		m_opsHash.put("GetWriteCount", new Integer(25));
		m_opsHash.put("GetEnumNames", new Integer(26));
		m_opsHash.put("GetImageTypesSupported", new Integer(27));
		m_opsHash.put("GetOutputDestinations", new Integer(28));
		m_opsHash.put("GetDescription", new Integer(29));
		m_opsHash.put("GetDataPorts", new Integer(30));
		m_opsHash.put("GetPropertyPorts", new Integer(31));
		m_opsHash.put("GetProperty", new Integer(32));
		m_opsHash.put("GetLastRunTime", new Integer(33));
		m_opsHash.put("GetImageData", new Integer(34));
		m_opsHash.put("Run", new Integer(35));
		m_opsHash.put("GetToolInfo", new Integer(36));
		m_opsHash.put("SetName", new Integer(37));
		m_opsHash.put("RemoveUserChunk", new Integer(38));
		m_opsHash.put("ToString", new Integer(39));
		m_opsHash.put("AddPort", new Integer(40));
		m_opsHash.put("GetInputs", new Integer(41));
		m_opsHash.put("IsBreakpointSet", new Integer(42));
		m_opsHash.put("SetUserChunk", new Integer(43));
		m_opsHash.put("GetAllChunkIds", new Integer(44));
		m_opsHash.put("GetData", new Integer(45));
	}
}
