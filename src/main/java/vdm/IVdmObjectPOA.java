/*
 * Server-side skeleton for IVdmObject: each incoming request names an operation, which is looked
 * up in a static table to get a dispatch index. `_invoke` then reads the in-arguments from the
 * request stream in their declared order, creates the reply, and calls the abstract operation that
 * a subclass such as IVdmObjectPOATie supplies. It writes the return value first and any ErrorType
 * out-argument after it, which is the CORBA reply order. Unknown operation names are rejected with
 * BAD_OPERATION before anything is read or replied.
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
 * The generated servant implements Vision interface and dispatches incoming
 * calls to the operations implemented by subclasses.
 * 
 */
public abstract class IVdmObjectPOA extends Servant implements InvokeHandler, IVdmObjectOperations {

	// Maps operation names to dispatch indices
	private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
	static {
		// The table is static, filled once when the class loads and only read afterwards, so every
		// servant instance shares it. Each index must equal a case label in `_invoke`; changing a
		// number on one side alone sends that request to the wrong operation.
		m_opsHash.put("GetFullName", 0);
		m_opsHash.put("GetAllChunkIds", 1);
		m_opsHash.put("GetEnumEnableFlags", 2);
		m_opsHash.put("GetOutputDestinations", 3);
		m_opsHash.put("SetUserChunk", 4);
		m_opsHash.put("SetDescription", 5);
		m_opsHash.put("GetProperty", 6);
		m_opsHash.put("GetImageTypesSupported", 7);
		m_opsHash.put("GetData", 8);
		m_opsHash.put("RemoveAllChunks", 9);
		m_opsHash.put("RemoveUserChunk", 10);
		m_opsHash.put("GetPropertyPorts", 11);
		m_opsHash.put("SetName", 12);
		m_opsHash.put("GetImageData", 13);
		m_opsHash.put("GetEnumNames", 14);
		m_opsHash.put("AddUserChunk", 15);
		m_opsHash.put("GetWriteCount", 16);
		m_opsHash.put("GetDataPorts", 17);
		m_opsHash.put("SetData", 18);
		m_opsHash.put("GetInputSources", 19);
		m_opsHash.put("GetName", 20);
		m_opsHash.put("GetUserChunk", 21);
		m_opsHash.put("SetProperty", 22);
		m_opsHash.put("GetDescription", 23);
	}

	/**
	 * This is the only repository id that `_all_interfaces` reports for this servant.
	 */
	private String[] ids = { "IDL:vdm/IVdmObject:1.0" };

	/**
	 * Get a proper reference of current Servant.
	 * 
	 * @return Reference of current Servant.
	 */
	public IVdmObject _this() {
		// `_this_object` yields this servant's object reference, and the helper narrows it to the
		// typed IVdmObject interface.
		org.omg.CORBA.Object __o = _this_object();
		IVdmObject __r = IVdmObjectHelper.narrow(__o);
		return __r;
	}

	/**
	 * Get a proper reference of current Servant.
	 * 
	 * @param orb
	 *            ORB instance.
	 * @return Reference of current Servant.
	 */
	public IVdmObject _this(ORB orb) {
		org.omg.CORBA.Object __o = _this_object(orb);
		IVdmObject __r = IVdmObjectHelper.narrow(__o);
		return __r;
	}

	/**
	 * Handle IDL method calls and dispatch them to this servant's operations.
	 * 
	 * @param method
	 *            A method to be called.
	 * @param _input
	 *            Input stream.
	 * @param handler
	 *            Response handler.
	 * @return Output stream.
	 * @exception SystemException
	 *                System exception.
	 */
	@Override
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException {
		// `_out` is returned as null only through the default branch, which no table entry
		// reaches, because indices 0 to 23 each have a case.
		OutputStream _out = null;
		Integer opsIndex;
		opsIndex = m_opsHash.get(method);

		// Lookup is an exact, case-sensitive string match; for example "getName" finds no entry
		// and fails with the message "getName not found".
		if (null == opsIndex)
			throw new BAD_OPERATION(method + " not found");

		switch (opsIndex) {
		case 0:
			// Out-only operations follow one pattern: a fresh holder is passed in, the operation
			// fills it, and its value is written after the return value.
			ErrorTypeHolder _arg1 = new ErrorTypeHolder();
			_out = handler.createReply();
			String fullName = GetFullName(_arg1);
			_out.write_string(fullName);
			ErrorTypeHelper.write(_out, _arg1.value);
			break;
		case 1:
			ErrorTypeHolder _argT0 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out, GetAllChunkIds(_argT0));
			ErrorTypeHelper.write(_out, _argT0.value);
			break;
		case 2:
			// An in-argument must be read from `_input` before the operation runs; here the port
			// name is read first, then the result list and the holder's error are written.
			String _argE0 = _input.read_string();
			ErrorTypeHolder _argE1 = new ErrorTypeHolder();
			_out = handler.createReply();
			BooleanListHelper.write(_out, GetEnumEnableFlags(_argE0, _argE1));
			ErrorTypeHelper.write(_out, _argE1.value);
			break;
		case 3:
			String _argO0 = _input.read_string();
			ErrorTypeHolder _argO1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out, GetOutputDestinations(_argO0, _argO1));
			ErrorTypeHelper.write(_out, _argO1.value);
			break;
		case 4:
			String _as0 = _input.read_string();
			// The chunk id string comes before the chunk bytes on the wire, so these two reads
			// cannot be swapped.
			byte[] _as1 = UserChunkHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, SetUserChunk(_as0, _as1));
			break;
		case 5:
			String _asd0 = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, SetDescription(_asd0));
			break;
		case 6:
			String _argG0 = _input.read_string();
			// For GetProperty the name is read before the DataType, and the returned Any is
			// marshalled with `write_any` ahead of the error.
			DataType _argG01 = DataTypeHelper.read(_input);
			ErrorTypeHolder _argG1 = new ErrorTypeHolder();
			_out = handler.createReply();
			_out.write_any(GetProperty(_argG0, _argG01, _argG1));
			ErrorTypeHelper.write(_out, _argG1.value);
			break;
		case 7:
			String _arg0I = _input.read_string();
			ErrorTypeHolder _argI1 = new ErrorTypeHolder();
			_out = handler.createReply();
			ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(_arg0I, _argI1));
			ErrorTypeHelper.write(_out, _argI1.value);
			break;
		case 8:
			String _argD0 = _input.read_string();
			DataType _argD01 = DataTypeHelper.read(_input);
			ErrorTypeHolder _argD1 = new ErrorTypeHolder();
			_out = handler.createReply();
			_out.write_any(GetData(_argD0, _argD01, _argD1));
			ErrorTypeHelper.write(_out, _argD1.value);
			break;

		case 9:
			// RemoveAllChunks takes no arguments, so nothing is read from `_input` and the reply
			// holds only the ErrorType result.
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, RemoveAllChunks());
			break;
		case 10:
			String _arg0U = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, RemoveUserChunk(_arg0U));
			break;
		case 11:
			ErrorTypeHolder _arg0P = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out, GetPropertyPorts(_arg0P));
			ErrorTypeHelper.write(_out, _arg0P.value);
			break;
		case 12:
			String _argS0 = _input.read_string();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, SetName(_argS0));
			break;
		case 13:
			String _arg0S = _input.read_string();
			ErrorTypeHolder _arg1S = new ErrorTypeHolder();
			_out = handler.createReply();
			WTImageHelper.write(_out, GetImageData(_arg0S, _arg1S));
			ErrorTypeHelper.write(_out, _arg1S.value);
			break;
		case 14:
			String _argL0 = _input.read_string();
			ErrorTypeHolder _arg1L = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out, GetEnumNames(_argL0, _arg1L));
			ErrorTypeHelper.write(_out, _arg1L.value);
			break;
		case 15:
			String _argA0 = _input.read_string();
			byte[] _argA1 = UserChunkHelper.read(_input);
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, AddUserChunk(_argA0, _argA1));
			break;
		case 16:
			String _argW0 = _input.read_string();
			ErrorTypeHolder _argW1 = new ErrorTypeHolder();
			_out = handler.createReply();
			// A Java int is sent with `write_long` because an IDL long is 32 bits wide.
			_out.write_long(GetWriteCount(_argW0, _argW1));
			ErrorTypeHelper.write(_out, _argW1.value);
			break;
		case 17:
			ErrorTypeHolder _argDP = new ErrorTypeHolder();
			_out = handler.createReply();
			IPortListHelper.write(_out, GetDataPorts(_argDP));
			ErrorTypeHelper.write(_out, _argDP.value);
			break;
		case 18:
			String _argSD0 = _input.read_string();
			DataType _argSD01 = DataTypeHelper.read(_input);
			// SetData and SetProperty read three in-arguments in order: name, DataType, then the
			// Any value. They reply with just the returned ErrorType and have no out-argument.
			Any _argSD1 = _input.read_any();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, SetData(_argSD0, _argSD01, _argSD1));
			break;
		case 19:
			String _arg0IS = _input.read_string();
			ErrorTypeHolder _argIS1 = new ErrorTypeHolder();
			_out = handler.createReply();
			StringListHelper.write(_out, GetInputSources(_arg0IS, _argIS1));
			ErrorTypeHelper.write(_out, _argIS1.value);
			break;
		case 20:
			ErrorTypeHolder _argN2 = new ErrorTypeHolder();
			_out = handler.createReply();
			// The full name, name and description replies write a single string and then the
			// error, without a list helper.
			String name = GetName(_argN2);
			_out.write_string(name);
			ErrorTypeHelper.write(_out, _argN2.value);
			break;
		case 21:
			String _argCD0 = _input.read_string();
			ErrorTypeHolder _argCD1 = new ErrorTypeHolder();
			_out = handler.createReply();
			// The byte array returned for the chunk is written through UserChunkHelper, the same
			// helper the Add and Set chunk cases use to read chunks.
			UserChunkHelper.write(_out, GetUserChunk(_argCD0, _argCD1));
			ErrorTypeHelper.write(_out, _argCD1.value);
			break;
		case 22:
			String _argSP0 = _input.read_string();
			DataType _argSP01 = DataTypeHelper.read(_input);
			Any _argSP1 = _input.read_any();
			_out = handler.createReply();
			ErrorTypeHelper.write(_out, SetProperty(_argSP0, _argSP01, _argSP1));
			break;
		case 23:
			ErrorTypeHolder _argD3 = new ErrorTypeHolder();
			_out = handler.createReply();
			String description = GetDescription(_argD3);
			_out.write_string(description);
			ErrorTypeHelper.write(_out, _argD3.value);
			break;
		default:
			break;
		}
		return _out;
	}

	/**
	 * Get repository interface IDs.
	 * 
	 * @param poa
	 *            POA instance.
	 * @param obj_id
	 *            Object ID.
	 * @see IVdmObject
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] obj_id) {
		// Both parameters are ignored, so the same single id is reported for any POA and object
		// id.
		return ids;
	}
}
