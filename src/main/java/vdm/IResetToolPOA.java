/*
 * Serves the IResetTool CORBA interface as an abstract skeleton. The ORB hands each incoming
 * request to _invoke with the operation name and an argument stream, and _invoke turns it into a
 * call on the abstract IResetToolOperations methods that a subclass provides. The static table
 * maps the name to a switch index. Each case unmarshals in-arguments in wire order, creates the
 * reply stream, then marshals the return value followed by any ErrorType out-parameter. _this
 * narrows the activated reference to IResetTool, and _all_interfaces reports the repository IDs
 * the servant supports.
 */
package vdm;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IResetToolPOA extends Servant
    implements InvokeHandler, IResetToolOperations
{
    // Maps each operation name to its case in _invoke
    private static final java.util.HashMap<java.lang.String, java.lang.Integer> m_opsHash = new java.util.HashMap<java.lang.String, java.lang.Integer>();
    /**
     * Fills the table once at class load, before any request can be dispatched; each index must
     * match the case label of the same operation in _invoke, so adding an operation means adding
     * both an entry here and a case there.
     */
    static
    {
        // Indices run from 0 to 40 without gaps, and each one has a matching case below, so every
        // name found in the table produces a reply.
        m_opsHash.put( "Save", Integer.valueOf(0));
        m_opsHash.put( "GetEnumEnableFlags", Integer.valueOf(1)); 
        m_opsHash.put( "GetOutputs", Integer.valueOf(2)); 
        m_opsHash.put( "SetBreakpoint", Integer.valueOf(3)); 
        m_opsHash.put( "RemoveAllChunks", Integer.valueOf(4)); 
        m_opsHash.put( "Abort", Integer.valueOf(5)); 
        m_opsHash.put( "SetDescription", Integer.valueOf(6)); 
        m_opsHash.put( "GetUserChunk", Integer.valueOf(7)); 
        m_opsHash.put( "Retrain", Integer.valueOf(8)); 
        m_opsHash.put( "GetToolStatus", Integer.valueOf(9)); 
        m_opsHash.put( "GetInputSources", Integer.valueOf(10)); 
        // Getter paired with SetNameOfToolToReset at index 35; both are abstract here and supplied
        // by the implementing subclass, like every other operation.
        m_opsHash.put( "GetNameOfToolToReset", Integer.valueOf(11)); 
        m_opsHash.put( "SetData", Integer.valueOf(12)); 
        m_opsHash.put( "LoadData", Integer.valueOf(13)); 
        m_opsHash.put( "Reset", Integer.valueOf(14)); 
        m_opsHash.put( "AddUserChunk", Integer.valueOf(15)); 
        m_opsHash.put( "GetInputsAndOutputs", Integer.valueOf(16)); 
        m_opsHash.put( "GetName", Integer.valueOf(17)); 
        m_opsHash.put( "SetProperty", Integer.valueOf(18)); 
        m_opsHash.put( "GetFullName", Integer.valueOf(19)); 
        m_opsHash.put( "GetWriteCount", Integer.valueOf(20)); 
        m_opsHash.put( "GetEnumNames", Integer.valueOf(21)); 
        m_opsHash.put( "GetImageTypesSupported", Integer.valueOf(22)); 
        m_opsHash.put( "GetOutputDestinations", Integer.valueOf(23)); 
        m_opsHash.put( "GetDescription", Integer.valueOf(24)); 
        m_opsHash.put( "GetDataPorts", Integer.valueOf(25)); 
        m_opsHash.put( "GetPropertyPorts", Integer.valueOf(26)); 
        m_opsHash.put( "GetProperty", Integer.valueOf(27)); 
        m_opsHash.put( "GetLastRunTime", Integer.valueOf(28)); 
        m_opsHash.put( "GetImageData", Integer.valueOf(29)); 
        m_opsHash.put( "Run", Integer.valueOf(30)); 
        m_opsHash.put( "GetToolInfo", Integer.valueOf(31)); 
        m_opsHash.put( "SetName", Integer.valueOf(32)); 
        m_opsHash.put( "RemoveUserChunk", Integer.valueOf(33)); 
        m_opsHash.put( "ToString", Integer.valueOf(34)); 
        m_opsHash.put( "SetNameOfToolToReset", Integer.valueOf(35)); 
        m_opsHash.put( "GetInputs", Integer.valueOf(36)); 
        m_opsHash.put( "IsBreakpointSet", Integer.valueOf(37)); 
        m_opsHash.put( "SetUserChunk", Integer.valueOf(38)); 
        m_opsHash.put( "GetAllChunkIds", Integer.valueOf(39)); 
        m_opsHash.put( "GetData", Integer.valueOf(40)); 
    }

    /**
     * Repository IDs returned by _all_interfaces, starting with IResetTool itself and followed by
     * ITool and IVdmObject, so references to this servant also answer as those base types.
     */
    private String[] ids = {"IDL:vdm/IResetTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
    /**
     * Gets the reference for this servant from the inherited _this_object and narrows it to
     * IResetTool through the helper.
     */
    public vdm.IResetTool _this()
    {
        return IResetToolHelper.narrow(_this_object());
    }
    /**
     * Variant that passes the ORB to _this_object, associating the servant with that ORB before
     * the reference is produced.
     */
    public vdm.IResetTool _this(org.omg.CORBA.ORB orb)
    {
        return IResetToolHelper.narrow(_this_object(orb));
    }
    /**
     * Called by the ORB for each request on this servant and returns the filled reply stream. For
     * example, for "GetWriteCount" the table gives 20, so case 20 reads one port-name string,
     * calls GetWriteCount, then writes its int as a CORBA long followed by the ErrorType status.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
			throws org.omg.CORBA.SystemException
    {
		org.omg.CORBA.portable.OutputStream out = null;
		// Lookup is by exact operation name and is case sensitive, so "save" would miss the "Save"
		// entry.
		java.lang.Integer opsIndex = m_opsHash.get ( method );
		// An unknown name such as "Foo" yields null and raises a BAD_OPERATION system exception
		// with the message "Foo not found" instead of producing a reply.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		// No default branch is reached in practice, because every value the table can yield has a
		// case.
		switch ( opsIndex.intValue() )
		{
			case 0: // Save
			{
				// In-arguments must be read in exactly the order and types the client stub wrote
				// them, here a string then two booleans; reading them out of order would misparse
				// the stream.
				java.lang.String filename = _input.read_string();
				boolean overwrite = _input.read_boolean();
				boolean saveAsXml = _input.read_boolean();
				// The reply stream is created only after all in-arguments are read, and before any
				// result is written.
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Save (filename, overwrite, saveAsXml));
				break;
			}
			case 1: // GetEnumEnableFlags
			{
				java.lang.String name = _input.read_string();
				// Out-parameters are local holders: the implementation sets errType.value, and the
				// skeleton then copies it into the reply.
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.BooleanListHelper.write(out, GetEnumEnableFlags (name, errType));
				// The return value is marshalled first and the out-parameter after it, the order
				// in which the client side reads them back.
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 2: // GetOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetOutputs (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 3: // SetBreakpoint
			{
				boolean setBreak = _input.read_boolean();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetBreakpoint (setBreak));
				break;
			}
			// Operations without arguments do not touch the input stream and go straight to the
			// reply.
			case 4: // RemoveAllChunks
			{				
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, RemoveAllChunks ());
				break;
			}
			case 5: // Abort
			{				
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Abort ());
				break;
			}
			case 6: // SetDescription
			{
				java.lang.String desc = _input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetDescription (desc));
				break;
			}
			case 7: // GetUserChunk
			{
				java.lang.String chunkId = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.UserChunkHelper.write(out, GetUserChunk (chunkId, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 8: // Retrain
			{				
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Retrain ());
				break;
			}
			case 9: // GetToolStatus
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.WTToolStatusHelper.write(out, GetToolStatus (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 10: // GetInputSources
			{
				java.lang.String inputName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.StringListHelper.write(out, GetInputSources (inputName, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 11: // GetNameOfToolToReset
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				// A plain IDL string result needs no helper and is written with write_string,
				// followed by the status as in the other out-parameter cases.
				String toolName = GetNameOfToolToReset(errType);
				out.write_string(toolName);
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 12: // SetData
			{
				java.lang.String name = _input.read_string();
				// DataType is unmarshalled through its helper, and the payload arrives as a
				// self-describing Any that carries its own TypeCode.
				vdm.DataType type = vdm.DataTypeHelper.read (_input);
				org.omg.CORBA.Any data = _input.read_any();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetData (name, type, data));
				break;
			}
			case 13: // LoadData
			{				
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, LoadData ());
				break;
			}
			case 14: // Reset
			{				
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Reset ());
				break;
			}
			case 15: // AddUserChunk
			{
				java.lang.String chunkId = _input.read_string();
				// The chunk comes off the wire as a byte sequence through UserChunkHelper, the
				// same helper GetUserChunk uses to write one back.
				byte chunk[] = vdm.UserChunkHelper.read (_input);
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, AddUserChunk (chunkId, chunk));
				break;
			}
			case 16: // GetInputsAndOutputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetInputsAndOutputs (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 17: // GetName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				String name = GetName(errType);
				out.write_string(name);
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 18: // SetProperty
			{
				java.lang.String name = _input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read (_input);
				org.omg.CORBA.Any data = _input.read_any();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetProperty (name, type, data));
				break;
			}
			case 19: // GetFullName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				String fullName = GetFullName(errType);
				out.write_string(fullName);
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 20: // GetWriteCount
			{
				java.lang.String portName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				// The int result goes out as a 32-bit signed CORBA long.
				out.write_long(GetWriteCount(portName, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 21: // GetEnumNames
			{
				java.lang.String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.StringListHelper.write(out, GetEnumNames (name, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 22: // GetImageTypesSupported
			{
				java.lang.String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.ImageTypesSupportedHelper.write(out, GetImageTypesSupported (name, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 23: // GetOutputDestinations
			{
				java.lang.String outputName = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.StringListHelper.write(out, GetOutputDestinations (outputName, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 24: // GetDescription
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				String description = GetDescription(errType);
				out.write_string(description);
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 25: // GetDataPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetDataPorts (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 26: // GetPropertyPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetPropertyPorts (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 27: // GetProperty
			{
				java.lang.String name = _input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read (_input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				// The Any from the implementation is written together with its TypeCode, so the
				// receiver can decode it from the stream alone.
				out.write_any(GetProperty(name, type, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 28: // GetLastRunTime
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				// Written as a CORBA unsigned long: the Java int's 32 bits are sent unchanged, so
				// a negative Java value such as -1 is read by an unsigned peer as 4294967295.
				out.write_ulong(GetLastRunTime(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);

				break;
			}
			case 29: // GetImageData
			{
				java.lang.String name = _input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.WTImageHelper.write(out, GetImageData (name, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 30: // Run
			{
				boolean waitForComplete = _input.read_boolean();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, Run (waitForComplete));
				break;
			}
			case 31: // GetToolInfo
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.IToolClassInfoHelper.write(out, GetToolInfo (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 32: // SetName
			{
				java.lang.String name = _input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetName (name));
				break;
			}
			case 33: // RemoveUserChunk
			{
				java.lang.String chunkId = _input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, RemoveUserChunk (chunkId));
				break;
			}
			case 34: // ToString
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				String result = ToString (errType);
				out.write_string(result);
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 35: // SetNameOfToolToReset
			{
				java.lang.String name = _input.read_string();
				out = handler.createReply();
				// Status-only reply: the ErrorType returned by SetNameOfToolToReset is the only
				// value written.
				vdm.ErrorTypeHelper.write(out, SetNameOfToolToReset(name));
				break;
			}
			case 36: // GetInputs
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.IPortListHelper.write(out, GetInputs (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 37: // IsBreakpointSet
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				// The boolean result precedes the status in the reply.
				out.write_boolean(IsBreakpointSet(errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 38: // SetUserChunk
			{
				java.lang.String chunkId = _input.read_string();
				byte chunk[] = vdm.UserChunkHelper.read (_input);
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out, SetUserChunk (chunkId, chunk));
				break;
			}
			case 39: // GetAllChunkIds
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				vdm.StringListHelper.write(out, GetAllChunkIds (errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
			case 40: // GetData
			{
				String name = _input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read (_input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
				out = handler.createReply();
				// Same layout as GetProperty: the Any result first, then the status.
				out.write_any(GetData(name, type, errType));
				vdm.ErrorTypeHelper.write(out, errType.value);
				break;
			}
		}
		// Non-null whenever this line is reached, since every case calls createReply before
		// breaking.
		return out;
    }
	/**
	 * Ignores both arguments and returns the same ids array for every POA and object ID.
	 */
	public java.lang.String[] _all_interfaces (POA poa, byte[] objectId)
	{
		return ids;
	}
}
