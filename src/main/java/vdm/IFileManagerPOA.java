/*
 * Server-side skeleton for IFileManager: the ORB hands each incoming request to _invoke, which
 * maps the operation name to an index, unmarshals the in-arguments from the request stream, calls
 * the matching abstract operation that a subclass implements, and marshals the result followed by
 * any out-parameters into the reply. Operation names and indices live in one shared static table,
 * and every index in that table has a case in the switch. _all_interfaces reports the repository
 * IDs this servant supports, IFileManager's own first and IVdmObject's after it.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "IFileManager"
 */


public abstract class IFileManagerPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IFileManagerOperations
{
	/**
	 * Lookup table from operation name to switch index, covering 37 names numbered 0 to 36 and
	 * shared by all instances. A name added here needs a matching case in _invoke, or that request
	 * returns a null reply stream. Keys are case-sensitive, so a request named readdir is not
	 * found.
	 */
	private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>() {{
		put ("RemoveDir", new Integer(0));
		put ("GetEnumEnableFlags", new Integer(1));
		put ("ChangeMode", new Integer(2));
		put ("RemoveAllChunks", new Integer(3));
		put ("SetDescription", new Integer(4));
		put ("GetUserChunk", new Integer(5));
		put ("GetInputSources", new Integer(6));
		put ("SetData", new Integer(7));
		put ("Remove", new Integer(8));
		put ("AddUserChunk", new Integer(9));
		put ("GetName", new Integer(10));
		put ("SetProperty", new Integer(11));
		put ("GetStats", new Integer(12));
		put ("GetFullName", new Integer(13));
		put ("GetWriteCount", new Integer(14));
		put ("GetEnumNames", new Integer(15));
		put ("GetImageTypesSupported", new Integer(16));
		put ("SetFileModifiedTime", new Integer(17));
		put ("ReadDir", new Integer(18));
		put ("GetOutputDestinations", new Integer(19));
		put ("MakeDir", new Integer(20));
		put ("GetDescription", new Integer(21));
		put ("WriteFile", new Integer(22));
		put ("GetDataPorts", new Integer(23));
		put ("GetPropertyPorts", new Integer(24));
		put ("GetProperty", new Integer(25));
		put ("GetImageData", new Integer(26));
		put ("GetInspectionAppFiles", new Integer(27));
		put ("Copy", new Integer(28));
		put ("SetName", new Integer(29));
		put ("RemoveUserChunk", new Integer(30));
		put ("Rename", new Integer(31));
		put ("Read", new Integer(32));
		put ("SetUserChunk", new Integer(33));
		put ("Create", new Integer(34));
		put ("GetData", new Integer(35));
		put ("GetAllChunkIds", new Integer(36));
	}};
    /**
     * Repository IDs returned by _all_interfaces: IFileManager's own ID first, then IVdmObject's.
     */
    private String[] ids = {"IDL:vdm/IFileManager:1.0", "IDL:vdm/IVdmObject:1.0"};

	public IFileManager _this()
	{
		org.omg.CORBA.Object obj = _this_object();
		IFileManager ref = IFileManagerHelper.narrow(obj);
		return ref;
	}

	public IFileManager _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object obj = _this_object(orb);
		IFileManager ref = IFileManagerHelper.narrow(obj);
		return ref;
	}
	/**
	 * Example: a request named ReadDir maps to 18, so one string is read, ReadDir fills a fresh
	 * ErrorTypeHolder, and the reply carries the string list followed by the error code.
	 */
	@Override
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
    	// A name missing from the table yields null here, and so does a null name, since the map
    	// holds no null key.
    	Integer opsIndex = m_opsHash.get(method);
    	// Rejecting before any read leaves the input stream untouched; the BAD_OPERATION system
    	// exception propagates to the ORB, as the throws clause allows.
    	if ( null == opsIndex ) {
    	    throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    	}
    	// In each case the reads follow the operation's parameter order and the writes put the
    	// return value first, then the out-parameters in order. The client marshals and unmarshals
    	// in that same order, so moving any read or write shifts and corrupts every value after
    	// it.
    	switch ( opsIndex.intValue() ) {
			case 0: // RemoveDir
			{
				String name = input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,RemoveDir(name));
				break;
			}
			case 1: // GetEnumEnableFlags
			{
				String name = input.read_string();
				// A fresh holder per request keeps one call's error code from reaching another;
				// whatever the operation stores in it is written after the result.
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.BooleanListHelper.write(out,GetEnumEnableFlags(name,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 2: // ChangeMode
			{
				String name = input.read_string();
				// An IDL unsigned long arrives in a Java int, so values above 2147483647 appear
				// negative; for example 4294967295 reads as -1, and the operation receives those
				// raw bits.
				int mode = input.read_ulong();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,ChangeMode(name,mode));
				break;
			}
			case 3: // RemoveAllChunks
			{
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,RemoveAllChunks());
				break;
			}
			case 4: // SetDescription
			{
				String desc = input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,SetDescription(desc));
				break;
			}
			case 5: // GetUserChunk
			{
				String chunkId = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.UserChunkHelper.write(out,GetUserChunk(chunkId,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 6: // GetInputSources
			{
				String inputName = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out,GetInputSources(inputName,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 7: // SetData
			{
				String name = input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(input);
				org.omg.CORBA.Any data = input.read_any();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,SetData(name,type,data));
				break;
			}
			case 8: // Remove
			{
				String name = input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,Remove(name));
				break;
			}
			case 9: // AddUserChunk
			{
				String chunkId = input.read_string();
				byte[] chunk = vdm.UserChunkHelper.read(input);
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,AddUserChunk(chunkId,chunk));
				break;
			}
			case 10: // GetName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				String result = GetName(errType);
				out.write_string(result);
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 11: // SetProperty
			{
				String name = input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(input);
				org.omg.CORBA.Any data = input.read_any();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,SetProperty(name,type,data));
				break;
			}
			case 12: // GetStats
			{
				String name = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.FileStatsHelper.write(out,GetStats(name,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 13: // GetFullName
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				String result = GetFullName(errType);
				out.write_string(result);
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 14: // GetWriteCount
			{
				String portName = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				out.write_long(GetWriteCount(portName,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 15: // GetEnumNames
			{
				String name = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out,GetEnumNames(name,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 16: // GetImageTypesSupported
			{
				String name = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.ImageTypesSupportedHelper.write(out,GetImageTypesSupported(name,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 17: // SetFileModifiedTime
			{
				String name = input.read_string();
				// The time arrives as a signed 32-bit IDL long, unlike the unsigned mode, offset
				// and flags fields read elsewhere.
				int time = input.read_long();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,SetFileModifiedTime(name,time));
				break;
			}
			case 18: // ReadDir
			{
				String name = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out,ReadDir(name,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 19: // GetOutputDestinations
			{
				String outputName = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out,GetOutputDestinations(outputName,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 20: // MakeDir
			{
				String name = input.read_string();
				int mode = input.read_ulong();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,MakeDir(name,mode));
				break;
			}
			case 21: // GetDescription
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				String result = GetDescription(errType);
				out.write_string(result);
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 22: // WriteFile
			{
				String name = input.read_string();
				// WriteFile reads four in-arguments in this order: name, unsigned offset, byte
				// buffer, then a signed length that is read separately from the buffer's own
				// element count.
				int offset = input.read_ulong();
				byte[] data = vdm.BufferHelper.read(input);
				int length = input.read_long();
				// Both holders start at 0. They go back as out-parameters after the ErrorType
				// return value, the first written signed and the second unsigned.
				IntHolder intHolder = new IntHolder();
				IntHolder intHolder2 = new IntHolder();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,WriteFile(name,offset,data,length,intHolder,intHolder2));
				out.write_long(intHolder.value);
				out.write_ulong(intHolder2.value);
				break;
			}
			case 23: // GetDataPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.IPortListHelper.write(out,GetDataPorts(errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 24: // GetPropertyPorts
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.IPortListHelper.write(out,GetPropertyPorts(errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 25: // GetProperty
			{
				String name = input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				out.write_any(GetProperty(name,type,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 26: // GetImageData
			{
				String name = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.WTImageHelper.write(out,GetImageData(name,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 27: // GetInspectionAppFiles
			{
				String name = input.read_string();
				// Three strings are read in sequence and passed to GetInspectionAppFiles in the
				// same positional order.
				String name2 = input.read_string();
				String name3 = input.read_string();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out,GetInspectionAppFiles(name,name2,name3,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 28: // Copy
			{
				String name = input.read_string();
				String name2 = input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,Copy(name,name2));
				break;
			}
			case 29: // SetName
			{
				String name = input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,SetName(name));
				break;
			}
			case 30: // RemoveUserChunk
			{
				String chunkId = input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,RemoveUserChunk(chunkId));
				break;
			}
			case 31: // Rename
			{
				String name = input.read_string();
				String name2 = input.read_string();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,Rename(name,name2));
				break;
			}
			case 32: // Read
			{
				String name = input.read_string();
				int offset = input.read_ulong();
				int length = input.read_ulong();
				IntHolder intHolder = new IntHolder();
				IntHolder intHolder2 = new IntHolder();
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// Unlike WriteFile, Read returns the buffer and reports its error through a
				// holder, so the reply layout is the buffer, two signed ints, then the error code;
				// its offset and length in-arguments are both read as unsigned.
				vdm.BufferHelper.write(out,Read(name,offset,length,intHolder,intHolder2,errType));
				out.write_long(intHolder.value);
				out.write_long(intHolder2.value);
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 33: // SetUserChunk
			{
				String chunkId = input.read_string();
				byte[] chunk = vdm.UserChunkHelper.read(input);
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,SetUserChunk(chunkId,chunk));
				break;
			}
			case 34: // Create
			{
				String name = input.read_string();
				int mode = input.read_ulong();
				int flags = input.read_ulong();
				out = handler.createReply();
				vdm.ErrorTypeHelper.write(out,Create(name,mode,flags));
				break;
			}
			case 35: // GetData
			{
				String name = input.read_string();
				vdm.DataType type = vdm.DataTypeHelper.read(input);
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				// write_any sends the Any together with its own type code, so the client can
				// decode the value without relying on the DataType it asked for.
				out.write_any(GetData(name,type,errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
			case 36: // GetAllChunkIds
			{
				vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder();
				out = handler.createReply();
				vdm.StringListHelper.write(out,GetAllChunkIds(errType));
				vdm.ErrorTypeHelper.write(out,errType.value);
				break;
			}
		}
		// Every mapped index sets out inside its case, so a known operation that completes returns
		// the reply stream from handler.createReply holding its results.
		return out;
	}

	/**
	 *	Method all_interfaces
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{
		// Both arguments are ignored: the same ID list is reported for any POA and object ID.
		return ids;
	}
}
