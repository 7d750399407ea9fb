/*
 * Server-side CORBA dispatcher for the IIOManager interface. The ORB calls _invoke with an
 * operation name, the request's input stream and a response handler. The name is looked up in a
 * static table to get a case index. Each case then reads the in-arguments, creates the reply,
 * calls the matching abstract operation a subclass supplies, and writes the return value and
 * out-arguments. The _this overloads turn this servant into a typed IIOManager reference, and
 * _all_interfaces reports the repository ids the servant supports.
 */
package vdm;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Concrete subclasses supply every IIOManagerOperations method; this class only unmarshals
 * requests and marshals replies. Implementing InvokeHandler is what lets the ORB route each
 * incoming request on this servant to _invoke.
 */
abstract public class IIOManagerPOA extends Servant
	implements IIOManagerOperations, InvokeHandler
{
	/**
	 * Maps each operation name a client may send to the case label that handles it in _invoke.
	 * Lookup is an exact, case-sensitive string match. The map is static, so every servant
	 * instance shares it; it is filled once in the static block and only read afterwards.
	 */
	private static final java.util.HashMap< String, Integer > m_opsHash = new java.util.HashMap< String, Integer>();
	/**
	 * Fills the table with 59 entries, each name getting a distinct index from 0 to 58 with no
	 * gaps. Every index here must have a matching case in _invoke and the reverse, so adding an
	 * operation means adding both the entry and the case.
	 */
	static
	{
		m_opsHash.put ( "GetEnumEnableFlags", 0);
		m_opsHash.put ( "GetStrobesAvailable", 1);
		m_opsHash.put ( "SetOutputsEvent", 2);
		m_opsHash.put ( "GetInputMask", 3);
		m_opsHash.put ( "RemoveAllChunks", 4);
		m_opsHash.put ( "ReadInputs", 5);
		m_opsHash.put ( "SetDescription", 6);
		m_opsHash.put ( "WriteFieldbusData", 7);
		m_opsHash.put ( "GetOutputEventTimingSource", 8);
		m_opsHash.put ( "GetOutputMask", 9);
		m_opsHash.put ( "FireStrobes", 10);
		m_opsHash.put ( "SetOutputEventTimingSource", 11);
		m_opsHash.put ( "GetUserChunk", 12);
		m_opsHash.put ( "ReadOutputs", 13);
		m_opsHash.put ( "GetInputSources", 14);
		m_opsHash.put ( "SetData", 15);
		m_opsHash.put ( "ResetEventCounts", 16);
		m_opsHash.put ( "SetOutputsDirect", 17);
		m_opsHash.put ( "GetInputPolarity", 18);
		m_opsHash.put ( "AddUserChunk", 19);
		m_opsHash.put ( "IsOutputTypeSwitchingSupported", 20);
		m_opsHash.put ( "GetName", 21);
		m_opsHash.put ( "SetProperty", 22);
		m_opsHash.put ( "GetOutputType", 23);
		m_opsHash.put ( "SetInputPolarity", 24);
		m_opsHash.put ( "GetFullName", 25);
		m_opsHash.put ( "SetOutputType", 26);
		m_opsHash.put ( "GetWriteCount", 27);
		m_opsHash.put ( "GetEnumNames", 28);
		m_opsHash.put ( "GetOutputTypeSwitchingMode", 29);
		m_opsHash.put ( "GetImageTypesSupported", 30);
		m_opsHash.put ( "SetEventDebounce", 31);
		m_opsHash.put ( "GetOutputDestinations", 32);
		m_opsHash.put ( "SetStrobePolarities", 33);
		m_opsHash.put ( "IsInspSwitchingSupported", 34);
		m_opsHash.put ( "GetDescription", 35);
		m_opsHash.put ( "GetDataPorts", 36);
		m_opsHash.put ( "GetPropertyPorts", 37);
		m_opsHash.put ( "GetProperty", 38);
		m_opsHash.put ( "ReadEventCount", 39);
		m_opsHash.put ( "GetInputsAvailable", 40);
		m_opsHash.put ( "ReadEvents", 41);
		m_opsHash.put ( "GetImageData", 42);
		m_opsHash.put ( "GetEventMask", 43);
		m_opsHash.put ( "GetEventsAvailable", 44);
		m_opsHash.put ( "SetOnlineOutput", 45);
		m_opsHash.put ( "SetStrobeWidth", 46);
		m_opsHash.put ( "GetStrobePolarities", 47);
		m_opsHash.put ( "SetName", 48);
		m_opsHash.put ( "RemoveUserChunk", 49);
		m_opsHash.put ( "SetOutputsMsec", 50);
		m_opsHash.put ( "GetStrobeWidth", 51);
		m_opsHash.put ( "GetOutputsAvailable", 52);
		m_opsHash.put ( "SetUserChunk", 53);
		m_opsHash.put ( "GetEventDebounce", 54);
		m_opsHash.put ( "GetData", 55);
		m_opsHash.put ( "GetAllChunkIds", 56);
		m_opsHash.put ( "ReadFieldbusData", 57);
		m_opsHash.put ( "GetOnlineOutputState", 58);
	}
	/**
	 * Repository ids in the standard IDL:module/name:version form, with this interface first and
	 * IVdmObject second. _all_interfaces returns this array itself rather than a copy.
	 */
	private String[] ids = {"IDL:vdm/IIOManager:1.0", "IDL:vdm/IVdmObject:1.0"};
	/**
	 * Gets an object reference for this servant from Servant._this_object, using whatever POA and
	 * ORB association the servant already has. It then narrows the result to the typed IIOManager
	 * interface through IIOManagerHelper.
	 */
	public IIOManager _this() 
	{
		return IIOManagerHelper.narrow(
		super._this_object());
	}
	/**
	 * Same as the no-argument form, except that the given ORB is passed to _this_object. The
	 * reference is therefore obtained through that ORB rather than an existing association.
	 */
	public IIOManager _this(org.omg.CORBA.ORB orb) 
	{
		return IIOManagerHelper.narrow(
		super._this_object(orb));
	}
	/**
	 * Runs once per incoming request. It returns the reply stream that the ORB sends back to the
	 * caller.
	 */
	@Override
	public org.omg.CORBA.portable.OutputStream _invoke ( String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler ) throws SystemException
	{
		// Every index present in m_opsHash has a case that assigns this. For any name that passes
		// the lookup, the method never returns null.
		org.omg.CORBA.portable.OutputStream _out = null;
		// Check whether the method name is in the hash
		Integer opsIndex = (Integer)m_opsHash.get ( method );
		// Unknown operation names raise the BAD_OPERATION system exception, with the name in its
		// message, before any argument is read from _input.
		if ( null == opsIndex )
		throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		// Each case reads its in-arguments from _input in the order the client wrote them.
		// Out-arguments are fresh holder objects whose value the operation fills in. The reply is
		// created before the call, but nothing is written to it until the operation returns. The
		// return value is written first and out-arguments follow in declaration order, so the
		// client must read them in that same order.
		switch ( opsIndex.intValue() )
		{
			// One string in; the boolean list result is written, then the error code set through
			// the holder.
			case 0: // vdm/IIOManager/GetEnumEnableFlags
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.BooleanListHelper.write(_out, GetEnumEnableFlags(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// No in-arguments; the only out-argument is the error holder, written after the
			// WTInteger result.
			case 1: // vdm/IIOManager/GetStrobesAvailable
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTIntegerHelper.write(_out, GetStrobesAvailable(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// All six arguments are CORBA unsigned longs, which arrive in signed Java ints. For
			// example, a client value of 4294967295 reaches SetOutputsEvent as -1, so the
			// implementation must treat these as unsigned where that matters.
			case 2: // vdm/IIOManager/SetOutputsEvent
			{
				int _arg0 = _input.read_ulong();
				int _arg1 = _input.read_ulong();
				int _arg2 = _input.read_ulong();
				int _arg3 = _input.read_ulong();
				int _arg4 = _input.read_ulong();
				int _arg5 = _input.read_ulong();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetOutputsEvent(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5));
				break;
			}

			// The mask is marshalled as an unsigned long, so any 32-bit pattern the operation
			// returns is sent unchanged.
			case 3: // vdm/IIOManager/GetInputMask
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( GetInputMask(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// No arguments at all; the reply holds only the ErrorType the operation returns.
			case 4: // vdm/IIOManager/RemoveAllChunks
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, RemoveAllChunks());
				break;
			}

			// One unsigned long in; the unsigned result goes first, then the error code.
			case 5: // vdm/IIOManager/ReadInputs
			{
				int _arg0 = _input.read_ulong();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( ReadInputs(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 6: // vdm/IIOManager/SetDescription
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetDescription(_arg0));
				break;
			}

			// Two unsigned longs in, read in order; only the ErrorType result is returned.
			case 7: // vdm/IIOManager/WriteFieldbusData
			{
				int _arg0 = _input.read_ulong();
				int _arg1 = _input.read_ulong();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, WriteFieldbusData(_arg0, _arg1));
				break;
			}

			// The TimingSourceEnum result is marshalled through its helper, ahead of the error
			// code.
			case 8: // vdm/IIOManager/GetOutputEventTimingSource
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.TimingSourceEnumHelper.write(_out, GetOutputEventTimingSource(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 9: // vdm/IIOManager/GetOutputMask
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( GetOutputMask(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 10: // vdm/IIOManager/FireStrobes
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, FireStrobes());
				break;
			}

			// The enum argument is unmarshalled through TimingSourceEnumHelper before the reply is
			// created.
			case 11: // vdm/IIOManager/SetOutputEventTimingSource
			{
				vdm.TimingSourceEnum _arg0 = vdm.TimingSourceEnumHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetOutputEventTimingSource(_arg0));
				break;
			}

			// The returned chunk is marshalled by UserChunkHelper and is followed by the error
			// code.
			case 12: // vdm/IIOManager/GetUserChunk
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.UserChunkHelper.write(_out, GetUserChunk(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 13: // vdm/IIOManager/ReadOutputs
			{
				int _arg0 = _input.read_ulong();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( ReadOutputs(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 14: // vdm/IIOManager/GetInputSources
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetInputSources(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// Reads a name, a DataType and an Any, in that order. The Any carries its own TypeCode
			// and is passed on as is; nothing here checks it against the DataType.
			case 15: // vdm/IIOManager/SetData
			{
				String _arg0 = _input.read_string();
				vdm.DataType _arg1 = vdm.DataTypeHelper.read(_input);
				org.omg.CORBA.Any _arg2 = _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetData(_arg0, _arg1, _arg2));
				break;
			}

			case 16: // vdm/IIOManager/ResetEventCounts
			{
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, ResetEventCounts());
				break;
			}

			// Two unsigned longs in; the result is just the ErrorType.
			case 17: // vdm/IIOManager/SetOutputsDirect
			{
				int _arg0 = _input.read_ulong();
				int _arg1 = _input.read_ulong();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetOutputsDirect(_arg0, _arg1));
				break;
			}

			// Unlike the ReadInputs and ReadOutputs arguments, this index is a signed CORBA long.
			// A negative value reaches the operation unchanged.
			case 18: // vdm/IIOManager/GetInputPolarity
			{
				int _arg0 = _input.read_long();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_boolean ( GetInputPolarity(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// The chunk contents arrive as a byte array read by UserChunkHelper, after the id
			// string.
			case 19: // vdm/IIOManager/AddUserChunk
			{
				String _arg0 = _input.read_string();
				byte[] _arg1 = vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, AddUserChunk(_arg0, _arg1));
				break;
			}

			case 20: // vdm/IIOManager/IsOutputTypeSwitchingSupported
			{
				int _arg0 = _input.read_long();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_boolean ( IsOutputTypeSwitchingSupported(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// The string result is held in a local so it can be written before the error code from
			// the holder.
			case 21: // vdm/IIOManager/GetName
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String _result;
				_result = GetName(_arg0);
				_out.write_string ( _result );
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// Same argument layout as SetData: name, DataType, then a self-describing Any.
			case 22: // vdm/IIOManager/SetProperty
			{
				String _arg0 = _input.read_string();
				vdm.DataType _arg1 = vdm.DataTypeHelper.read(_input);
				org.omg.CORBA.Any _arg2 = _input.read_any();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetProperty(_arg0, _arg1, _arg2));
				break;
			}

			// Signed long index in; the WTInteger result precedes the error code.
			case 23: // vdm/IIOManager/GetOutputType
			{
				int _arg0 = _input.read_long();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTIntegerHelper.write(_out, GetOutputType(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// Reads a signed index and then a boolean, in that order; the error code is the only
			// reply value.
			case 24: // vdm/IIOManager/SetInputPolarity
			{
				int _arg0 = _input.read_long();
				boolean _arg1 = _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetInputPolarity(_arg0, _arg1));
				break;
			}

			case 25: // vdm/IIOManager/GetFullName
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String _result;
				_result = GetFullName(_arg0);
				_out.write_string ( _result );
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// Both arguments are signed longs, read in the order index then type.
			case 26: // vdm/IIOManager/SetOutputType
			{
				int _arg0 = _input.read_long();
				int _arg1 = _input.read_long();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetOutputType(_arg0, _arg1));
				break;
			}

			// The count is written as a signed long, unlike most integer results here, which go
			// out as unsigned.
			case 27: // vdm/IIOManager/GetWriteCount
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_long ( GetWriteCount(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 28: // vdm/IIOManager/GetEnumNames
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetEnumNames(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 29: // vdm/IIOManager/GetOutputTypeSwitchingMode
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( GetOutputTypeSwitchingMode(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// The supported image types are marshalled by their own helper, followed by the error
			// code.
			case 30: // vdm/IIOManager/GetImageTypesSupported
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// Three signed longs in, read in order; only the ErrorType comes back.
			case 31: // vdm/IIOManager/SetEventDebounce
			{
				int _arg0 = _input.read_long();
				int _arg1 = _input.read_long();
				int _arg2 = _input.read_long();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetEventDebounce(_arg0, _arg1, _arg2));
				break;
			}

			case 32: // vdm/IIOManager/GetOutputDestinations
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetOutputDestinations(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 33: // vdm/IIOManager/SetStrobePolarities
			{
				int _arg0 = _input.read_long();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetStrobePolarities(_arg0));
				break;
			}

			// Boolean result first, then the error code taken from the holder.
			case 34: // vdm/IIOManager/IsInspSwitchingSupported
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_boolean ( IsInspSwitchingSupported(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 35: // vdm/IIOManager/GetDescription
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				String _result;
				_result = GetDescription(_arg0);
				_out.write_string ( _result );
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// The port list result is marshalled by IPortListHelper; GetPropertyPorts below uses
			// the same layout.
			case 36: // vdm/IIOManager/GetDataPorts
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetDataPorts(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 37: // vdm/IIOManager/GetPropertyPorts
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.IPortListHelper.write(_out, GetPropertyPorts(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// The Any result is written with write_any, which includes its TypeCode, so the caller
			// can decode the value without the DataType it sent.
			case 38: // vdm/IIOManager/GetProperty
			{
				String _arg0 = _input.read_string();
				vdm.DataType _arg1 = vdm.DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder _arg2 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_any ( GetProperty(_arg0, _arg1, _arg2));
				vdm.ErrorTypeHelper.write(_out, _arg2.value );
				break;
			}

			// Signed index in, unsigned count out.
			case 39: // vdm/IIOManager/ReadEventCount
			{
				int _arg0 = _input.read_long();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( ReadEventCount(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 40: // vdm/IIOManager/GetInputsAvailable
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTIntegerHelper.write(_out, GetInputsAvailable(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 41: // vdm/IIOManager/ReadEvents
			{
				int _arg0 = _input.read_ulong();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( ReadEvents(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// The image result is marshalled by WTImageHelper before the error code.
			case 42: // vdm/IIOManager/GetImageData
			{
				String _arg0 = _input.read_string();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTImageHelper.write(_out, GetImageData(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 43: // vdm/IIOManager/GetEventMask
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( GetEventMask(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 44: // vdm/IIOManager/GetEventsAvailable
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTIntegerHelper.write(_out, GetEventsAvailable(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// The single boolean argument is the whole request body.
			case 45: // vdm/IIOManager/SetOnlineOutput
			{
				boolean _arg0 = _input.read_boolean();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetOnlineOutput(_arg0));
				break;
			}

			case 46: // vdm/IIOManager/SetStrobeWidth
			{
				int _arg0 = _input.read_long();
				int _arg1 = _input.read_long();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetStrobeWidth(_arg0, _arg1));
				break;
			}

			case 47: // vdm/IIOManager/GetStrobePolarities
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTIntegerHelper.write(_out, GetStrobePolarities(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 48: // vdm/IIOManager/SetName
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetName(_arg0));
				break;
			}

			case 49: // vdm/IIOManager/RemoveUserChunk
			{
				String _arg0 = _input.read_string();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, RemoveUserChunk(_arg0));
				break;
			}

			// Read order is three unsigned longs, then the ITimeStamp via its helper, then two
			// more unsigned longs. The client must marshal the timestamp in that fourth position,
			// or every later value is misread.
			case 50: // vdm/IIOManager/SetOutputsMsec
			{
				int _arg0 = _input.read_ulong();
				int _arg1 = _input.read_ulong();
				int _arg2 = _input.read_ulong();
				vdm.ITimeStamp _arg3 = vdm.ITimeStampHelper.read(_input);
				int _arg4 = _input.read_ulong();
				int _arg5 = _input.read_ulong();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetOutputsMsec(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5));
				break;
			}

			case 51: // vdm/IIOManager/GetStrobeWidth
			{
				int _arg0 = _input.read_long();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTIntegerHelper.write(_out, GetStrobeWidth(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			case 52: // vdm/IIOManager/GetOutputsAvailable
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.WTIntegerHelper.write(_out, GetOutputsAvailable(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			case 53: // vdm/IIOManager/SetUserChunk
			{
				String _arg0 = _input.read_string();
				byte[] _arg1 = vdm.UserChunkHelper.read(_input);
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, SetUserChunk(_arg0, _arg1));
				break;
			}

			// Unlike the getters above, this operation returns the ErrorType and hands back two
			// WTInteger values through holders. The reply therefore starts with the error code,
			// followed by the two integers in argument order.
			case 54: // vdm/IIOManager/GetEventDebounce
			{
				int _arg0 = _input.read_long();
				vdm.WTIntegerHolder _arg1 = new vdm.WTIntegerHolder();
				vdm.WTIntegerHolder _arg2 = new vdm.WTIntegerHolder();
				_out = handler.createReply();
				vdm.ErrorTypeHelper.write(_out, GetEventDebounce(_arg0, _arg1, _arg2));
				vdm.WTIntegerHelper.write(_out, _arg1.value );
				vdm.WTIntegerHelper.write(_out, _arg2.value );
				break;
			}

			// Mirrors GetProperty: name and DataType in, then a self-describing Any and the error
			// code out.
			case 55: // vdm/IIOManager/GetData
			{
				String _arg0 = _input.read_string();
				vdm.DataType _arg1 = vdm.DataTypeHelper.read(_input);
				vdm.ErrorTypeHolder _arg2 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_any ( GetData(_arg0, _arg1, _arg2));
				vdm.ErrorTypeHelper.write(_out, _arg2.value );
				break;
			}

			// No in-arguments; the id list is written before the error code.
			case 56: // vdm/IIOManager/GetAllChunkIds
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				vdm.StringListHelper.write(_out, GetAllChunkIds(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

			// One unsigned long in, one unsigned long out, then the error code.
			case 57: // vdm/IIOManager/ReadFieldbusData
			{
				int _arg0 = _input.read_ulong();
				vdm.ErrorTypeHolder _arg1 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_ulong ( ReadFieldbusData(_arg0, _arg1));
				vdm.ErrorTypeHelper.write(_out, _arg1.value );
				break;
			}

			// Boolean state first, then the error code.
			case 58: // vdm/IIOManager/GetOnlineOutputState
			{
				vdm.ErrorTypeHolder _arg0 = new vdm.ErrorTypeHolder();
				_out = handler.createReply();
				_out.write_boolean ( GetOnlineOutputState(_arg0));
				vdm.ErrorTypeHelper.write(_out, _arg0.value );
				break;
			}

		}
		// The reply stream filled by the matching case; the ORB sends it to the caller.
		return _out;
	}
	/**
	 * Ignores both the POA and the object id, so every object this servant incarnates reports the
	 * same two interfaces.
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{
		return ids;
	}
}
