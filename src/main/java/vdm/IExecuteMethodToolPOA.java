/*
 * Server-side skeleton for the execute-method tool: a concrete subclass supplies the operations,
 * and the ORB calls _invoke with an operation name and a request stream. _invoke looks the name up
 * in a static table to get a case index, reads that operation's in-parameters from the request in
 * declared order, and calls the matching abstract method. It then writes the return value,
 * followed by any error-code out-parameter, into a reply created by the handler. _this narrows the
 * servant's object reference to the typed interface, and _all_interfaces reports the repository
 * ids the servant answers to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because every operation, both those inherited through IToolOperations and the two path
 * methods, must come from a subclass; this class only unmarshals requests and marshals replies.
 */
public abstract class IExecuteMethodToolPOA extends Servant implements InvokeHandler, IExecuteMethodToolOperations
{
	// Operation name to dispatch index
	private static final HashMap<String, Integer> m_opsHash = new HashMap<>();
	static {
		// Each index here must match a case label in _invoke. Names are matched exactly and
		// case-sensitively, so a request for "save" would not find entry 0.
		m_opsHash.put ("Save", 0);
		m_opsHash.put ("GetEnumEnableFlags", 1);
		m_opsHash.put ("SetPathToToolMethod", 2);
		m_opsHash.put ("GetOutputs", 3);
		m_opsHash.put ("GetPathToToolMethod", 4);
		m_opsHash.put ("SetBreakpoint", 5);
		m_opsHash.put ("RemoveAllChunks", 6);
		m_opsHash.put ("Abort", 7);
		m_opsHash.put ("SetDescription", 8);
		m_opsHash.put ("GetUserChunk", 9);
		m_opsHash.put ("Retrain", 10);
		m_opsHash.put ("GetToolStatus", 11);
		m_opsHash.put ("GetInputSources", 12);
		m_opsHash.put ("SetData", 13);
		m_opsHash.put ("LoadData", 14);
		m_opsHash.put ("Reset", 15);
		m_opsHash.put ("AddUserChunk", 16);
		m_opsHash.put ("GetInputsAndOutputs", 17);
		m_opsHash.put ("GetName", 18);
		m_opsHash.put ("SetProperty", 19);
		m_opsHash.put ("GetFullName", 20);
		m_opsHash.put ("GetWriteCount", 21);
		m_opsHash.put ("GetEnumNames", 22);
		m_opsHash.put ("GetImageTypesSupported", 23);
		m_opsHash.put ("GetOutputDestinations", 24);
		m_opsHash.put ("GetDescription", 25);
		m_opsHash.put ("GetDataPorts", 26);
		m_opsHash.put ("GetPropertyPorts", 27);
		m_opsHash.put ("GetProperty", 28);
		m_opsHash.put ("GetLastRunTime", 29);
		m_opsHash.put ("GetImageData", 30);
		m_opsHash.put ("Run", 31);
		m_opsHash.put ("GetToolInfo", 32);
		m_opsHash.put ("SetName", 33);
		m_opsHash.put ("RemoveUserChunk", 34);
		m_opsHash.put ("ToString", 35);
		m_opsHash.put ("GetInputs", 36);
		m_opsHash.put ("IsBreakpointSet", 37);
		m_opsHash.put ("SetUserChunk", 38);
		m_opsHash.put ("GetAllChunkIds", 39);
		m_opsHash.put ("GetData", 40);
	}

	/**
	 * Gets the servant's object reference through the Servant base class, then uses the Helper to
	 * narrow the generic reference to the typed interface.
	 */
	public vdm.IExecuteMethodTool _this ()
	{
		org.omg.CORBA.Object __o = _this_object();
		vdm.IExecuteMethodTool __r = vdm.IExecuteMethodToolHelper.narrow (__o);
		return __r;
	} // _this

	/**
	 * Same as the no-argument form, but obtains the reference through the given ORB.
	 */
	public vdm.IExecuteMethodTool _this (final ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		vdm.IExecuteMethodTool __r = vdm.IExecuteMethodToolHelper.narrow (__o);
		return __r;
	} // _this

	/**
	 * Called by the ORB once per request: method is the operation name, _input holds the
	 * marshalled in-parameters, and handler creates the reply stream that is returned to the ORB.
	 */
	public OutputStream _invoke (final String method, final InputStream _input, final ResponseHandler handler) throws SystemException
	{ OutputStream _out = null;
		// Get the operation ID
		Integer opsIndex = (Integer) m_opsHash.get (method);
		// An unknown name is rejected with BAD_OPERATION before anything is read from _input.
		if (null == opsIndex)
			throw new BAD_OPERATION (method + " not found");

		switch (opsIndex)
		{
		// Arguments are read in exactly the order the caller wrote them, a string then two
		// booleans, and reordering the reads would misread the stream. The reply is created only
		// after all in-parameters are consumed.
		case 0: // Save
		{
			String _arg0 = _input.read_string ();
			boolean _arg1 = _input.read_boolean ();
			boolean _arg2 = _input.read_boolean ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,Save (_arg0, _arg1, _arg2));
			break;
		}


		// Out-parameter pattern: an empty ErrorTypeHolder is passed in and the implementation
		// fills its value. The reply carries the return value first and the error code second, so
		// a client must read them in that order.
		case 1: // GetEnumEnableFlags
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.BooleanListHelper.write (_out,GetEnumEnableFlags (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		// Returns only an ErrorType, with no out-parameter following it.
		case 2: // SetPathToToolMethod
		{
			String _arg0 = _input.read_string ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,SetPathToToolMethod (_arg0));
			break;
		}


		// Takes no in-parameters; the port list is written first, then the error code stored in
		// the holder.
		case 3: // GetOutputs
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.IPortListHelper.write (_out,GetOutputs (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		// Same reply order as case 1, but with no in-parameters: the string result goes out first,
		// then the error code from the holder.
		case 4: // GetPathToToolMethod
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			String tmpResult19 = GetPathToToolMethod (_arg0);
			_out.write_string (tmpResult19);
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}
		// Takes one boolean in and sends one ErrorType back.
		case 5: // SetBreakpoint
		{
			boolean _arg0 = _input.read_boolean ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,SetBreakpoint (_arg0));
			break;
		}


		case 6: // RemoveAllChunks
		{
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,RemoveAllChunks ());
			break;
		}


		// Operations without arguments read nothing from _input and reply with only an ErrorType;
		// RemoveAllChunks, Retrain, LoadData and Reset have the same shape.
		case 7: // Abort
		{
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,Abort ());
			break;
		}


		case 8: // SetDescription
		{
			String _arg0 = _input.read_string ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,SetDescription (_arg0));
			break;
		}


		// The key string is read before the holder is created; the chunk bytes are written through
		// UserChunkHelper, followed by the error code.
		case 9: // GetUserChunk
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.UserChunkHelper.write (_out,GetUserChunk (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		case 10: // Retrain
		{
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,Retrain ());
			break;
		}


		case 11: // GetToolStatus
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.WTToolStatusHelper.write (_out,GetToolStatus (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 12: // GetInputSources
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.StringListHelper.write (_out,GetInputSources (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		// Reads a string, a DataType and an Any in that order; read_any consumes the Any's
		// TypeCode along with its value, so the type of the Any's contents travels with the value
		// itself.
		case 13: // SetData
		{
			String _arg0 = _input.read_string ();
			vdm.DataType _arg1 = vdm.DataTypeHelper.read (_input);
			Any _arg2 = _input.read_any ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,SetData (_arg0, _arg1, _arg2));
			break;
		}


		case 14: // LoadData
		{
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,LoadData ());
			break;
		}


		case 15: // Reset
		{
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,Reset ());
			break;
		}


		// The chunk arrives as a byte array through UserChunkHelper, the same decoding that
		// SetUserChunk uses in case 38.
		case 16: // AddUserChunk
		{
			String _arg0 = _input.read_string ();
			byte _arg1[]=vdm.UserChunkHelper.read (_input);
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,AddUserChunk (_arg0, _arg1));
			break;
		}


		case 17: // GetInputsAndOutputs
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.IPortListHelper.write (_out,GetInputsAndOutputs (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 18: // GetName
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			String tmpResult20 = GetName (_arg0);
			_out.write_string (tmpResult20);
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		// Same in-parameters as SetData in case 13, read in the same order and answered with a
		// single ErrorType.
		case 19: // SetProperty
		{
			String _arg0 = _input.read_string ();
			vdm.DataType _arg1 = vdm.DataTypeHelper.read (_input);
			Any _arg2 = _input.read_any ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,SetProperty (_arg0, _arg1, _arg2));
			break;
		}


		case 20: // GetFullName
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			String tmpResult21 = GetFullName (_arg0);
			_out.write_string (tmpResult21);
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		// write_long marshals a 32-bit CORBA long, so the int result is sent unchanged, followed
		// by the error code.
		case 21: // GetWriteCount
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			_out.write_long (GetWriteCount (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		case 22: // GetEnumNames
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.StringListHelper.write (_out,GetEnumNames (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		// Takes a name string and replies with the supported image types through
		// ImageTypesSupportedHelper, then the error code.
		case 23: // GetImageTypesSupported
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.ImageTypesSupportedHelper.write (_out,GetImageTypesSupported (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		case 24: // GetOutputDestinations
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.StringListHelper.write (_out,GetOutputDestinations (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		case 25: // GetDescription
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			String tmpResult22 = GetDescription (_arg0);
			_out.write_string (tmpResult22);
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 26: // GetDataPorts
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.IPortListHelper.write (_out,GetDataPorts (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 27: // GetPropertyPorts
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.IPortListHelper.write (_out,GetPropertyPorts (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		// The result is an Any, and write_any marshals it with its TypeCode so the caller can read
		// back whatever type the implementation inserted; the error code follows.
		case 28: // GetProperty
		{
			String _arg0 = _input.read_string ();
			vdm.DataType _arg1 = vdm.DataTypeHelper.read (_input);
			vdm.ErrorTypeHolder _arg2 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			_out.write_any (GetProperty (_arg0, _arg1, _arg2));
			vdm.ErrorTypeHelper.write (_out,_arg2.value);
			break;
		}


		// write_ulong sends the Java int as an unsigned 32-bit value, so a peer reads a negative
		// int as a large positive number; for example, -1 arrives as 4294967295.
		case 29: // GetLastRunTime
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			_out.write_ulong (GetLastRunTime (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 30: // GetImageData
		{
			String _arg0 = _input.read_string ();
			vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.WTImageHelper.write (_out,GetImageData (_arg0, _arg1));
			vdm.ErrorTypeHelper.write (_out,_arg1.value);
			break;
		}


		// Takes a single boolean and replies with the ErrorType from Run.
		case 31: // Run
		{
			boolean _arg0 = _input.read_boolean ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,Run (_arg0));
			break;
		}


		case 32: // GetToolInfo
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.IToolClassInfoHelper.write (_out,GetToolInfo (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 33: // SetName
		{
			String _arg0 = _input.read_string ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,SetName (_arg0));
			break;
		}


		case 34: // RemoveUserChunk
		{
			String _arg0 = _input.read_string ();
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,RemoveUserChunk (_arg0));
			break;
		}


		// Returns a string and an error code in the same order as GetName and GetDescription.
		case 35: // ToString
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			String tmpResult23 = ToString (_arg0);
			_out.write_string (tmpResult23);
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 36: // GetInputs
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.IPortListHelper.write (_out,GetInputs (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		case 37: // IsBreakpointSet
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			_out.write_boolean (IsBreakpointSet (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		// Replaces a chunk with the same string-plus-bytes input that AddUserChunk reads in case
		// 16.
		case 38: // SetUserChunk
		{
			String _arg0 = _input.read_string ();
			byte _arg1[]=vdm.UserChunkHelper.read (_input);
			_out = handler.createReply ();
			vdm.ErrorTypeHelper.write (_out,SetUserChunk (_arg0, _arg1));
			break;
		}


		case 39: // GetAllChunkIds
		{
			vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			vdm.StringListHelper.write (_out,GetAllChunkIds (_arg0));
			vdm.ErrorTypeHelper.write (_out,_arg0.value);
			break;
		}


		// Mirrors GetProperty in case 28: the same in-parameters, an Any result and a trailing
		// error code, differing only in which implementation method is called.
		case 40: // GetData
		{
			String _arg0 = _input.read_string ();
			vdm.DataType _arg1 = vdm.DataTypeHelper.read (_input);
			vdm.ErrorTypeHolder _arg2 = new vdm.ErrorTypeHolder ();
			_out = handler.createReply ();
			_out.write_any (GetData (_arg0, _arg1, _arg2));
			vdm.ErrorTypeHelper.write (_out,_arg2.value);
			break;
		}


		}
		// Every index in the table has a case, so _out holds the reply whenever a known operation
		// returns normally.
		return _out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private String [] ids = {
			"IDL:vdm/IExecuteMethodTool:1.0",
			"IDL:vdm/ITool:1.0",
			"IDL:vdm/IVdmObject:1.0"};

	/**
	 * Returns the ids array, most derived first: this interface, then ITool and IVdmObject. The
	 * poa and obj_id arguments are not consulted, so every object served by this class reports the
	 * same list.
	 */
	public String[] _all_interfaces (final POA poa, final byte[] obj_id)
	{
		return ids;
	} // _all_interfaces

} // class IExecuteMethodToolPOA
