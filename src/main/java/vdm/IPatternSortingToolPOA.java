/*
 * Serves incoming CORBA requests for IPatternSortingTool by unmarshalling arguments and calling
 * the abstract operations a subclass provides. A static table maps each operation name to a
 * number, and _invoke switches on that number. Each branch reads the request's arguments from the
 * input stream in declaration order, asks the response handler for a reply stream, calls the
 * operation, and writes the return value followed by any ErrorType out-parameter. The read and
 * write order in each branch must match the marshalling order used by clients. _all_interfaces
 * reports the repository IDs this servant answers for.
 */
package vdm;

/**
 * Left abstract because the operations themselves come from IPatternSortingToolOperations and are
 * not implemented here. A subclass supplies them and inherits the request dispatch.
 */
public abstract class IPatternSortingToolPOA extends org.omg.PortableServer.Servant
	implements vdm.IPatternSortingToolOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Built once during class initialization and only read after that. Its 43 entries use the
   * numbers 0 to 42, and each number has a matching case in the _invoke switch. A renamed or added
   * operation needs both an entry here and a case there.
   */
  private static java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<String, Integer>();
  static
  {
     // Keys must match the operation names clients send exactly, including case. For example,
     // "Save" maps to 0, which is the first case of the switch.
     m_opsHash.put ( "Save", 0 );
     m_opsHash.put ( "GetEnumEnableFlags", 1 );
     m_opsHash.put ( "GetOutputs", 2 );
     m_opsHash.put ( "SetBreakpoint", 3 );
     m_opsHash.put ( "RemoveAllChunks", 4 );
     m_opsHash.put ( "Abort", 5 );
     m_opsHash.put ( "SetDescription", 6 );
     m_opsHash.put ( "GetUserChunk", 7 );
     m_opsHash.put ( "Retrain", 8 );
     m_opsHash.put ( "GetToolStatus", 9 );
     m_opsHash.put ( "GetInputSources", 10 );
     m_opsHash.put ( "SetData", 11 );
     m_opsHash.put ( "LoadData", 12 );
     m_opsHash.put ( "ResetCounters", 13 );
     m_opsHash.put ( "Reset", 14 );
     m_opsHash.put ( "AddUserChunk", 15 );
     m_opsHash.put ( "RunManager", 16 );
     m_opsHash.put ( "GetInputsAndOutputs", 17 );
     m_opsHash.put ( "GetName", 18 );
     m_opsHash.put ( "SetProperty", 19 );
     m_opsHash.put ( "GetFullName", 20 );
     m_opsHash.put ( "GetWriteCount", 21 );
     m_opsHash.put ( "GetEnumNames", 22 );
     m_opsHash.put ( "GetImageTypesSupported", 23 );
     m_opsHash.put ( "GetOutputDestinations", 24 );
     m_opsHash.put ( "GetDescription", 25 );
     m_opsHash.put ( "GetDataPorts", 26 );
     m_opsHash.put ( "GetPropertyPorts", 27 );
     m_opsHash.put ( "GetProperty", 28 );
     m_opsHash.put ( "GetLastRunTime", 29 );
     m_opsHash.put ( "GetImageData", 30 );
     m_opsHash.put ( "Run", 31 );
     m_opsHash.put ( "GetToolInfo", 32 );
     m_opsHash.put ( "SetName", 33 );
     m_opsHash.put ( "RemoveUserChunk", 34 );
     m_opsHash.put ( "ToString", 35 );
     m_opsHash.put ( "GetInputs", 36 );
     m_opsHash.put ( "AddImage", 37 );
     m_opsHash.put ( "IsBreakpointSet", 38 );
     m_opsHash.put ( "SetUserChunk", 39 );
     m_opsHash.put ( "GetAllChunkIds", 40 );
     m_opsHash.put ( "GetData", 41 );
     m_opsHash.put ( "LoadDatabase", 42 );
  }
	/**
	 * Repository IDs, with the most derived interface first. It is followed by the interfaces it
	 * inherits from.
	 */
	private String[] ids = {"IDL:vdm/IPatternSortingTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
	/**
	 * Obtains this servant's reference and narrows it to the typed interface through the helper.
	 */
	public vdm.IPatternSortingTool _this() 
	{
		return vdm.IPatternSortingToolHelper.narrow(
		super._this_object());
	}
	/**
	 * Uses the ORB-taking _this_object overload, which ties the servant to the given ORB before
	 * producing the reference.
	 */
	public vdm.IPatternSortingTool _this(org.omg.CORBA.ORB orb) 
	{
		return vdm.IPatternSortingToolHelper.narrow(
		super._this_object(orb));
	}
	/**
	 * Called by the POA for each request. $method is the operation name, in carries the marshalled
	 * arguments, and $rh creates the reply stream.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke ( String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// A name that is not in the table yields null here instead of throwing.
		Integer __method = (Integer)m_opsHash.get ( $method );
		// Unknown names are rejected with the CORBA system exception BAD_OPERATION, carrying the
		// name in its message.
		if ( null == __method ) throw new org.omg.CORBA.BAD_OPERATION( $method + " not found" );
		// No default case is needed, because every value that can come out of the table has a
		// case.
		switch ( __method.intValue() )
		{
			// Trace for "Save": the table gives 0, a string and two booleans are read in that
			// order, and the single ErrorType result is written to the reply.
			case 0: //Save
			{
				String filename = in.read_string();
				boolean overwrite = in.read_boolean();
				boolean saveAsXml = in.read_boolean();
				// The reply stream is created only after all arguments are read, so the
				// operation's result can be written straight into it.
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, Save(filename, overwrite, saveAsXml));
				break;
			}
			// Out-parameter pattern: a fresh holder is passed to the operation. The return value
			// is written first and the holder's ErrorType second, which is the order the client
			// reads them back.
			case 1: //GetEnumEnableFlags
			{
				String name = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.BooleanListHelper.write(out, GetEnumEnableFlags ( name, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 2: //GetOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.IPortListHelper.write(out, GetOutputs ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 3: //SetBreakpoint
			{
				boolean setBreak = in.read_boolean();
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, SetBreakpoint(setBreak));
				break;
			}
			// Operations without arguments read nothing from in and go straight to the reply.
			case 4: //RemoveAllChunks
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, RemoveAllChunks());
				break;
			case 5: //Abort
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, Abort());
				break;
			case 6: //SetDescription
			{
				String desc = in.read_string();
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, SetDescription(desc));
				break;
			}
			case 7: //GetUserChunk
			{
				String chunkId = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.UserChunkHelper.write(out, GetUserChunk ( chunkId, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 8: //Retrain
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, Retrain());
				break;
			case 9: //GetToolStatus
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.WTToolStatusHelper.write(out, GetToolStatus ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 10: //GetInputSources
			{
				String inputName = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.StringListHelper.write(out, GetInputSources ( inputName, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			// Reads the name, then the DataType through its helper, then a self-describing Any.
			// These three reads must stay in this order to match the request layout.
			case 11: //SetData
			{
				String name = in.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(in);
				org.omg.CORBA.Any data = in.read_any();
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, SetData(name, type, data));
				break;
			}
			case 12: //LoadData
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, LoadData());
				break;
			case 13: //ResetCounters
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, ResetCounters());
				break;
			case 14: //Reset
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, Reset());
				break;
			case 15: //AddUserChunk
			{
				String chunkId = in.read_string();
				// The byte sequence is unmarshalled by UserChunkHelper, not by a plain octet read.
				// The same helper marshals chunks in GetUserChunk replies.
				byte[] chunk = vdm.UserChunkHelper.read(in);
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, AddUserChunk(chunkId, chunk));
				break;
			}
			case 16: //RunManager
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, RunManager());
				break;
			case 17: //GetInputsAndOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.IPortListHelper.write(out, GetInputsAndOutputs ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 18: //GetName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				// A string result is written directly with write_string instead of going through a
				// helper.
				String name = GetName ( errType );
				out.write_string ( name ); 
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 19: //SetProperty
			{
				String name = in.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(in);
				org.omg.CORBA.Any data = in.read_any();
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, SetProperty(name, type, data));
				break;
			}
			case 20: //GetFullName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				String fullName = GetFullName ( errType );
				out.write_string ( fullName ); 
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 21: //GetWriteCount
			{
				String portName = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				// The Java int is written as an IDL long, which is signed 32 bits.
				out.write_long ( GetWriteCount ( portName, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 22: //GetEnumNames
			{
				String name = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.StringListHelper.write(out, GetEnumNames ( name, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 23: //GetImageTypesSupported
			{
				String name = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.ImageTypesSupportedHelper.write(out, GetImageTypesSupported ( name, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 24: //GetOutputDestinations
			{
				String outputName = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.StringListHelper.write(out, GetOutputDestinations ( outputName, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 25: //GetDescription
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				String description = GetDescription ( errType );
				out.write_string ( description ); 
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 26: //GetDataPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.IPortListHelper.write(out, GetDataPorts ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 27: //GetPropertyPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.IPortListHelper.write(out, GetPropertyPorts ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 28: //GetProperty
			{
				String name = in.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(in);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				// The Any returned by GetProperty is written as is. It carries its own type code,
				// so the client can decode it without knowing the DataType in advance.
				out.write_any ( GetProperty ( name, type, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 29: //GetLastRunTime
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				// The int from GetLastRunTime is written as an IDL unsigned long. Its 32 bits go
				// out unchanged, so a negative Java value reaches the reader as a large unsigned
				// number.
				out.write_ulong ( GetLastRunTime ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 30: //GetImageData
			{
				String name = in.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.WTImageHelper.write(out, GetImageData ( name, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 31: //Run
			{
				boolean waitForComplete = in.read_boolean();
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, Run(waitForComplete));
				break;
			}
			case 32: //GetToolInfo
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.IToolClassInfoHelper.write(out, GetToolInfo ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 33: //SetName
			{
				String name = in.read_string();
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, SetName(name));
				break;
			}
			case 34: //RemoveUserChunk
			{
				String chunkId = in.read_string();
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
				break;
			}
			case 35: //ToString
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				String text = ToString ( errType );
				out.write_string ( text ); 
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 36: //GetInputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.IPortListHelper.write(out, GetInputs ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			// Like the other argument-free cases, this writes only the returned ErrorType.
			case 37: //AddImage
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, AddImage());
				break;
			case 38: //IsBreakpointSet
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				out.write_boolean ( IsBreakpointSet ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 39: //SetUserChunk
			{
				String chunkId = in.read_string();
				byte[] chunk = vdm.UserChunkHelper.read(in);
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, SetUserChunk(chunkId, chunk));
				break;
			}
			case 40: //GetAllChunkIds
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				vdm.StringListHelper.write(out, GetAllChunkIds ( errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 41: //GetData
			{
				String name = in.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(in);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = $rh.createReply();
				out.write_any ( GetData ( name, type, errType ));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			// Last entry in the table. The case number must stay in step with m_opsHash.
			case 42: //LoadDatabase
				out = $rh.createReply();
				vdm.ErrorTypeHelper.write(out, LoadDatabase());
				break;
		}
		 // Every reachable case assigns out, so the returned reply stream is never null.
		 return out;
	}//END OF invoke
	/**
	 * Returns the same fixed ID list for any POA and object ID. Both parameters are ignored.
	 */
	public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId)
	{
		return ids;
	}
}
