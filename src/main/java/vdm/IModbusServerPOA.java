/*
 * Turns each CORBA request for the IModbusServer interface into a call on an abstract operation
 * that a subclass supplies. A static table built once at class load gives each of the 37 operation
 * names a fixed index. _invoke looks the name up, reads that operation's arguments from the
 * request stream in declaration order and asks the response handler for a reply stream. It then
 * runs the operation and writes its return value, followed by any ErrorType out-parameter. Names
 * absent from the table raise BAD_OPERATION before anything is read, and _all_interfaces together
 * with the two _this variants let the POA and callers see the servant as both IModbusServer and
 * IVdmObject.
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

/*
 * Server-side skeleton for IModbusServer: maps each incoming operation name
 * to its index and dispatches the request to the matching operation.
 */
public abstract class IModbusServerPOA extends Servant
 implements IModbusServerOperations, InvokeHandler
{

  /**
   * Shared by all instances, filled only by the static block below and only read by _invoke
   * afterwards. The indices are arbitrary labels that must match the case numbers in _invoke's
   * switch, so renumbering an entry here without changing the matching case sends requests to the
   * wrong operation.
   */
  private static final HashMap<String, Integer> opsHash = new HashMap<>();

  static {

	  // Keys are compared exactly, case-sensitively, with the operation name carried by the
	  // request, so each must spell the operation exactly as the client stubs send it.
	  opsHash.put("GetEnumEnableFlags", 0);
	  opsHash.put("RemoveAllChunks", 1);
	  opsHash.put("GetRegister33", 2);
	  opsHash.put("GetRegister32", 3);
	  opsHash.put("SetDescription", 4);
	  opsHash.put("GetUserChunk", 5);
	  opsHash.put("SetRegister1", 6);
	  opsHash.put("GetInputSources", 7);
	  opsHash.put("SetRegister32", 8);
	  opsHash.put("SetData", 9);
	  opsHash.put("SetRegister64", 10);
	  opsHash.put("AddUserChunk", 11);
	  opsHash.put("SetRegister16", 12);
	  opsHash.put("GetName", 13);
	  opsHash.put("SetProperty", 14);
	  opsHash.put("GetFullName", 15);
	  opsHash.put("SetRegister127", 16);
	  opsHash.put("GetRegister64", 17);
	  opsHash.put("GetRegister16", 18);
	  opsHash.put("GetWriteCount", 19);
	  opsHash.put("GetEnumNames", 20);
	  opsHash.put("GetRegister127", 21);
	  opsHash.put("GetImageTypesSupported", 22);
	  opsHash.put("GetOutputDestinations", 23);
	  opsHash.put("GetDescription", 24);
	  opsHash.put("GetDataPorts", 25);
	  opsHash.put("GetPropertyPorts", 26);
	  opsHash.put("GetProperty", 27);
	  opsHash.put("GetImageData", 28);
	  opsHash.put("SetRegister0", 29);
	  opsHash.put("SetName", 30);
	  opsHash.put("RemoveUserChunk", 31);
	  opsHash.put("GetRegister1", 32);
	  opsHash.put("SetUserChunk", 33);
	  opsHash.put("GetData", 34);
	  opsHash.put("GetRegister0", 35);
	  opsHash.put("GetAllChunkIds", 36);

  }

  /**
   * Repository IDs reported by _all_interfaces: the servant's own interface first, then
   * IVdmObject, which it also answers to; CORBA treats the first entry as the most-derived type,
   * so the order matters.
   */
  private String[] ids = { "IDL:vdm/IModbusServer:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Gets a reference for this servant through its POA and narrows it with IModbusServerHelper, so
   * the caller receives a typed IModbusServer instead of a plain CORBA object.
   */
  public IModbusServer _this() {
    org.omg.CORBA.Object obj = _this_object();
    IModbusServer result = IModbusServerHelper.narrow(obj);
    return result;
  }

  /**
   * Same as _this() but reaches the servant's POA through the given ORB.
   */
  public IModbusServer _this(ORB orb) {
    org.omg.CORBA.Object obj = _this_object(orb);
    IModbusServer result = IModbusServerHelper.narrow(obj);
    return result;
  }

  /**
   * Called by the ORB once per request; the chosen case fills the reply stream that is returned.
   * For example, a request named SetRegister16 maps to 12, so one 32-bit integer is read,
   * SetRegister16 is called with it, and only its ErrorType result is written back.
   */
  @Override
  public OutputStream _invoke (String method, InputStream input, ResponseHandler handler) throws SystemException {

	OutputStream out = null;

	Integer opsIndex = opsHash.get(method);

	// An unknown name is rejected before any argument is read, so the caller gets a BAD_OPERATION
	// system exception instead of a reply.
	if (null == opsIndex) {

	    throw new BAD_OPERATION(method + " not found");

	}

	// In every case the arguments are read before createReply(), in the order the operation
	// declares them; the reply then carries the return value first and the ErrorType out-parameter
	// last, which is the order the caller's stub decodes it in.
	switch (opsIndex) {

	      case 0:
		{
		  String name = (String)input.read_string();
		  // The holder is the out-parameter: the operation stores its error code in errType.value,
		  // which is written after the flags array.
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  boolean $result[] = GetEnumEnableFlags (name, errType);
		  BooleanListHelper.write (out, $result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 1:
		{
		  // Operations without in-parameters read nothing from the input stream.
		  out = handler.createReply();
		  ErrorType $result = RemoveAllChunks ();
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 2:
		{
		  // Register getters take no in-parameters and return a WTInteger, written with
		  // WTIntegerHelper ahead of the error code.
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  WTInteger $result = GetRegister33 (errType);
		  WTIntegerHelper.write (out, $result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 3:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  WTInteger $result = GetRegister32 (errType);
		  WTIntegerHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 4:
		{
		  String desc = (String)input.read_string();
		  out = handler.createReply();
		  ErrorType $result = SetDescription (desc);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 5:
		{
		  String chunkId = (String)input.read_string();
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  byte $result[] = GetUserChunk (chunkId, errType);
		  UserChunkHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 6:
		{
		  // read_long decodes a 32-bit CORBA long, which maps to a Java int.
		  int inputNumber = input.read_long ();
		  out = handler.createReply();
		  ErrorType $result = SetRegister1 (inputNumber);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 7:
		{
		  String inputName = (String)input.read_string();
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  String $result[] = GetInputSources (inputName, errType);
		  StringListHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 8:
		{
		  int inputNumber = input.read_long ();
		  out = handler.createReply();
		  ErrorType $result = SetRegister32 (inputNumber);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 9:
		{
		  String name = (String)input.read_string();
		  // The DataType comes before the Any in the request, so it must be read first; the Any
		  // carries its own type code along with the value.
		  DataType type = DataTypeHelper.read (input);
		  Any data = input.read_any();
		  out = handler.createReply();
		  ErrorType $result = SetData (name, type, data);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 10:
		{
		  int inputNumber = input.read_long ();
		  out = handler.createReply();
		  ErrorType $result = SetRegister64 (inputNumber);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 11:
		{
		  String chunkId = (String)input.read_string();
		  // The chunk follows the id string and is read as a byte array by UserChunkHelper.
		  byte chunk[] = UserChunkHelper.read (input);
		  out = handler.createReply();
		  ErrorType $result = AddUserChunk (chunkId, chunk);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 12:
		{
		  int inputNumber = input.read_long ();
		  out = handler.createReply();
		  ErrorType $result = SetRegister16 (inputNumber);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 13:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  String $result = null;
		  out = handler.createReply();
		  $result = GetName (errType);
		  // String results are written with write_string directly rather than through a helper.
		  out.write_string ($result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 14:
		{
		  String name = (String)input.read_string();
		  DataType type = DataTypeHelper.read (input);
		  Any data = input.read_any();
		  out = handler.createReply();
		  ErrorType $result = SetProperty (name, type, data);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 15:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  String $result = null;
		  out = handler.createReply();
		  $result = GetFullName (errType);
		  out.write_string ($result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 16:
		{
		  int inputNumber = input.read_long ();
		  out = handler.createReply();
		  ErrorType $result = SetRegister127 (inputNumber);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 17:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  WTInteger $result = GetRegister64 (errType);
		  WTIntegerHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 18:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  WTInteger $result = GetRegister16 (errType);
		  WTIntegerHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 19:
		{
		  String portName = (String)input.read_string();
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  int $result = (int)0;
		  out = handler.createReply();
		  $result = GetWriteCount (portName, errType);
		  // The write count goes back as a 32-bit CORBA long.
		  out.write_long ($result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 20:
		{
		  String name = (String)input.read_string();
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  String $result[] = GetEnumNames (name, errType);
		  StringListHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 21:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  WTInteger $result = GetRegister127 (errType);
		  WTIntegerHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 22:
		{
		  String name = (String)input.read_string();
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  ImageTypesSupported $result = GetImageTypesSupported (name, errType);
		  // ImageTypesSupported has its own helper, which writes the whole value before the error
		  // code.
		  ImageTypesSupportedHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 23:
		{
		  String outputName = (String)input.read_string();
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  String $result[] = GetOutputDestinations (outputName, errType);
		  StringListHelper.write (out, $result);
		  ErrorTypeHelper.write (out, errType.value);
		  break;
		}

		case 24:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  String $result = null;
		  out = handler.createReply();
		  $result = GetDescription (errType);
		  out.write_string ($result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 25:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  IPortDescription $result[] = GetDataPorts (errType);
		  // Port descriptions go back as one sequence through IPortListHelper.
		  IPortListHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 26:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  IPortDescription $result[] = GetPropertyPorts (errType);
		  IPortListHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 27:
		{
		  String name = (String)input.read_string();
		  DataType type = DataTypeHelper.read (input);
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  Any $result = null;
		  out = handler.createReply();
		  $result = GetProperty (name, type, errType);
		  // The property value is written with write_any, so its type code travels in the reply
		  // ahead of the ErrorType.
		  out.write_any ($result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 28:
		{
		  String name = (String)input.read_string();
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  WTImage $result = null;
		  out = handler.createReply();
		  $result = GetImageData (name, errType);
		  // The image is written through WTImageHelper before the error code.
		  WTImageHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 29:
		{
		  int inputNumber = input.read_long ();
		  out = handler.createReply();
		  ErrorType $result = SetRegister0 (inputNumber);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 30:
		{
		  String name = (String)input.read_string();
		  out = handler.createReply();
		  ErrorType $result = SetName (name);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 31:
		{
		  String chunkId = (String)input.read_string();
		  out = handler.createReply();
		  ErrorType $result = RemoveUserChunk (chunkId);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 32:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  WTInteger $result = GetRegister1 (errType);
		  WTIntegerHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 33:
		{
		  String chunkId = (String)input.read_string();
		  // Same argument layout as AddUserChunk: id string, then the chunk bytes.
		  byte chunk[] = UserChunkHelper.read (input);
		  out = handler.createReply();
		  ErrorType $result = SetUserChunk (chunkId, chunk);
		  ErrorTypeHelper.write (out,$result);
		  break;
		}

		case 34:
		{
		  String name = (String)input.read_string();
		  DataType type = DataTypeHelper.read (input);
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  Any $result = null;
		  out = handler.createReply();
		  $result = GetData (name, type, errType);
		  out.write_any ($result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 35:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  WTInteger $result = GetRegister0 (errType);
		  WTIntegerHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		case 36:
		{
		  ErrorTypeHolder errType = new ErrorTypeHolder();
		  out = handler.createReply();
		  String $result[] = GetAllChunkIds (errType);
		  StringListHelper.write (out,$result);
		  ErrorTypeHelper.write (out,errType.value);
		  break;
		}

		// opsHash holds only indices 0 to 36 and each has its own case, so a name that passed the
		// lookup never reaches this branch.
		default:
		  break;

	} // switch

	// The reply stream created by the selected case, handed back to the ORB to send to the caller.
	return out;

  } // _invoke

  /**
   * Returns the same ids for every POA and object id, so every object served by this servant
   * reports the same pair of interfaces.
   */
  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {

	return ids;

  } // _all_interfaces

} // class IModbusServerPOA
