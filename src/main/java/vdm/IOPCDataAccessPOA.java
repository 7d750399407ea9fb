/*
 * Dispatches incoming CORBA requests for the IOPCDataAccess interface to abstract operation
 * methods that a subclass supplies. The static table turns each operation name into a case number.
 * _invoke then reads that operation's in-arguments from the request stream, calls the matching
 * method, and writes the return value followed by any ErrorType out-value into a reply created
 * through the ResponseHandler. Unknown names are rejected with BAD_OPERATION before any argument
 * is read. _all_interfaces reports this interface's repository id together with IVdmObject's, so
 * the servant is seen as both types.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * This class handles request decoding; a subclass or a tie supplies the operation methods from
 * IOPCDataAccessOperations.
 */
public abstract class IOPCDataAccessPOA extends org.omg.PortableServer.Servant implements vdm.IOPCDataAccessOperations, InvokeHandler
{
  /**
   * Obtains the object reference for this servant and narrows it through IOPCDataAccessHelper, so
   * the caller gets a typed proxy with every operation in the table below.
   */
  public IOPCDataAccess _this() { return IOPCDataAccessHelper.narrow(_this_object()); }
  /**
   * Same narrowing, but passes the ORB to _this_object so the reference is resolved against that
   * ORB.
   */
  public IOPCDataAccess _this(org.omg.CORBA.ORB orb) { return IOPCDataAccessHelper.narrow(_this_object(orb)); }
  // Map each operation name to the index used by _invoke to dispatch the call
  private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();

  static {
    // Keys are the exact, case-sensitive operation names received on the wire. Each number must
    // match the case label in _invoke that unmarshals that operation, so adding an operation needs
    // both a new entry here and a new case. The numbering follows neither alphabetical nor
    // interface order; for example, GetName is 24 while SetName is 14.
    m_opsHash.put("GetFullName", 0);
    m_opsHash.put("GetAllChunkIds", 1);
    m_opsHash.put("GetEnumEnableFlags", 2);
    m_opsHash.put("GetOutputDestinations", 3);
    m_opsHash.put("GetSupportedTypes", 4);
    m_opsHash.put("SetUserChunk", 5);
    m_opsHash.put("Load", 6);
    m_opsHash.put("GetProperty", 7);
    m_opsHash.put("GetImageTypesSupported", 8);
    m_opsHash.put("SetDescription", 9);
    m_opsHash.put("GetData", 10);
    m_opsHash.put("RemoveAllChunks", 11);
    m_opsHash.put("RemoveUserChunk", 12);
    m_opsHash.put("GetPropertyPorts", 13);
    m_opsHash.put("SetName", 14);
    m_opsHash.put("GetImageData", 15);
    m_opsHash.put("GetEnumNames", 16);
    m_opsHash.put("AddUserChunk", 17);
    m_opsHash.put("SetPortName", 18);
    m_opsHash.put("GetWriteCount", 19);
    m_opsHash.put("GetDataPorts", 20);
    m_opsHash.put("SetData", 21);
    m_opsHash.put("RemovePort", 22);
    m_opsHash.put("GetInputSources", 23);
    m_opsHash.put("GetName", 24);
    m_opsHash.put("Save", 25);
    m_opsHash.put("SetPortType", 26);
    m_opsHash.put("AddPort", 27);
    m_opsHash.put("GetUserChunk", 28);
    m_opsHash.put("SetProperty", 29);
    m_opsHash.put("GetDescription", 30);
  }

  // return all interface ids supported by this servant 
  private String[] ids = {"IDL:vdm/IOPCDataAccess:1.0",
                          "IDL:vdm/IVdmObject:1.0"};

  /**
   * The ORB calls this once per request with the operation name and the argument stream. Arguments
   * must be read in the same order, and with the same helper types, that the client wrote them.
   * Results must be written in the order the client reads them: the return value first, then the
   * ErrorType out-parameter. Any mismatch shifts every later field on the stream.
   */
  @Override
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
    throws SystemException
  {
    // Every mapped index from 0 to 30 has a case that assigns this, so a known name always yields
    // a non-null reply.
    OutputStream out = null;

    // Retrieve the value from the static hash table
    Integer opsIndex = m_opsHash.get(method);

    // A null lookup means the client named an operation this interface does not have; the client
    // receives a system exception instead of a reply.
    if (null == opsIndex)
      throw new BAD_OPERATION(method + " not found");

    switch(opsIndex) {
      case 0: {
        String fullName;
        // Out-parameter holder: the operation fills errType.value, and it is marshalled after the
        // return value.
        ErrorTypeHolder errType = new ErrorTypeHolder();

        out = handler.createReply();

        fullName = GetFullName(errType);

        // Return value first, then the error code; every getter case below uses this same two-part
        // reply layout.
        out.write_string(fullName);
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 1: {
        ErrorTypeHolder errType = new ErrorTypeHolder();

        out = handler.createReply();
        // StringListHelper marshals the whole array as one sequence, including its length.
        StringListHelper.write(out, GetAllChunkIds(errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 2: {
        String name;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        // The enum name is the only in-argument, so it is the single string read from the request.
        name = input.read_string();

        out = handler.createReply();
        BooleanListHelper.write(out, GetEnumEnableFlags(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 3: {
        String outputName;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        outputName = input.read_string();

        out = handler.createReply();
        StringListHelper.write(out, GetOutputDestinations(outputName, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 4: {
        ErrorTypeHolder errType = new ErrorTypeHolder();

        out = handler.createReply();
        DataTypeListHelper.write(out, GetSupportedTypes(errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 5: {
        String chunkId;
        byte[] chunk;

        chunkId = input.read_string();
        // The chunk bytes follow the chunk id on the wire, so the id must be read first.
        chunk = UserChunkHelper.read(input);

        out = handler.createReply();
        // Setters have no out-parameter, so the ErrorType returned by the operation is the entire
        // reply body.
        ErrorTypeHelper.write(out, SetUserChunk(chunkId, chunk));
        
        break;
      }
      case 6: {
        String filename;

        filename = input.read_string();

        out = handler.createReply();
        ErrorTypeHelper.write(out, Load(filename));
        
        break;
      }
      case 7: {
        String name;
        DataType type;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        name = input.read_string();
        // The requested DataType follows the name; both are read before the reply is created.
        type = DataTypeHelper.read(input);

        out = handler.createReply();
        // write_any sends the value together with its TypeCode, so the client can decode it
        // whatever DataType was requested.
        out.write_any(GetProperty(name, type, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 8: {
        String name;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        name = input.read_string();

        out = handler.createReply();
        ImageTypesSupportedHelper.write(out, GetImageTypesSupported(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 9: {
        String desc;

        desc = input.read_string();

        out = handler.createReply();
        ErrorTypeHelper.write(out, SetDescription(desc));
        
        break;
      }
      case 10: {
        String name;
        DataType type;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        name = input.read_string();
        type = DataTypeHelper.read(input);

        out = handler.createReply();
        out.write_any(GetData(name, type, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 11: {
        out = handler.createReply();
        // Takes no arguments, so nothing is read from input before the reply is built.
        ErrorTypeHelper.write(out, RemoveAllChunks());
        
        break;
      }
      case 12: {
        String chunkId;

        chunkId = input.read_string();

        out = handler.createReply();
        ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
        
        break;
      }
      case 13: {
        ErrorTypeHolder errType = new ErrorTypeHolder();

        out = handler.createReply();
        IPortListHelper.write(out, GetPropertyPorts(errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 14: {
        String name;

        name = input.read_string();

        out = handler.createReply();
        ErrorTypeHelper.write(out, SetName(name));
        
        break;
      }
      case 15: {
        String name;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        name = input.read_string();

        out = handler.createReply();
        // The image struct is marshalled whole by WTImageHelper, then the error code follows it.
        WTImageHelper.write(out, GetImageData(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 16: {
        String name;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        name = input.read_string();

        out = handler.createReply();
        StringListHelper.write(out, GetEnumNames(name, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 17: {
        String chunkId;
        byte[] chunk;

        chunkId = input.read_string();
        chunk = UserChunkHelper.read(input);

        out = handler.createReply();
        ErrorTypeHelper.write(out, AddUserChunk(chunkId, chunk));
        
        break;
      }
      case 18: {
        String oldName;
        String newName;

        oldName = input.read_string();
        // The old name precedes the new one on the wire; swapping these reads would rename the
        // wrong port.
        newName = input.read_string();

        out = handler.createReply();
        ErrorTypeHelper.write(out, SetPortName(oldName, newName));
        
        break;
      }
      case 19: {
        String portName;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        portName = input.read_string();

        out = handler.createReply();
        // write_long writes a 32-bit CORBA long, which matches the Java int returned by
        // GetWriteCount.
        out.write_long(GetWriteCount(portName, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 20: {
        ErrorTypeHolder errType = new ErrorTypeHolder();

        out = handler.createReply();
        IPortListHelper.write(out, GetDataPorts(errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 21: {
        String name;
        DataType type;
        Any data;

        name = input.read_string();
        type = DataTypeHelper.read(input);
        // The Any comes last, after the name and DataType, and carries its own TypeCode. SetData
        // receives it exactly as read, with no check against type here.
        data = input.read_any();

        out = handler.createReply();
        ErrorTypeHelper.write(out, SetData(name, type, data));
        
        break;
      }
      case 22: {
        String portName;

        portName = input.read_string();

        out = handler.createReply();
        ErrorTypeHelper.write(out, RemovePort(portName));
        
        break;
      }
      case 23: {
        String inputName;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        inputName = input.read_string();

        out = handler.createReply();
        StringListHelper.write(out, GetInputSources(inputName, errType));
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 24: {
        String name;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        out = handler.createReply();
        
        // Read-only query with no in-arguments; the name and the error code go out in that order.
        name = GetName(errType);

        out.write_string(name);
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 25: {
        String filename;
        boolean overwrite;

        filename = input.read_string();
        // The overwrite flag follows the filename on the wire as a single CORBA boolean.
        overwrite = input.read_boolean();

        out = handler.createReply();
        ErrorTypeHelper.write(out, Save(filename, overwrite));
        
        break;
      }
      case 26: {
        String portName;
        DataType portType;

        portName = input.read_string();
        portType = DataTypeHelper.read(input);

        out = handler.createReply();
        ErrorTypeHelper.write(out, SetPortType(portName, portType));
        
        break;
      }
      case 27: {
        String portName;
        DataType portType;

        portName = input.read_string();
        portType = DataTypeHelper.read(input);

        out = handler.createReply();
        ErrorTypeHelper.write(out, AddPort(portName, portType));
        
        break;
      }
      case 28: {
        String chunkId;
        byte[] arr;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        chunkId = input.read_string();

        out = handler.createReply();
        
        // The returned bytes are marshalled as a UserChunk sequence, followed by the error code
        // that GetUserChunk set.
        arr = GetUserChunk(chunkId, errType);

        UserChunkHelper.write(out, arr);
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
      case 29: {
        String name;
        DataType type;
        Any data;

        name = input.read_string();
        type = DataTypeHelper.read(input);
        data = input.read_any();

        out = handler.createReply();
        ErrorTypeHelper.write(out, SetProperty(name, type, data));
        
        break;
      }
      case 30: {
        String description;
        ErrorTypeHolder errType = new ErrorTypeHolder();

        out = handler.createReply();
        
        description = GetDescription(errType);

        out.write_string(description);
        ErrorTypeHelper.write(out, errType.value);
        
        break;
      }
    }

    // Reply stream holding the marshalled results, which the ORB sends back to the client.
    return out;
  }

  @Override
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns the same two repository ids for every POA and object id. The caller receives the
    // field's array itself, not a copy.
    return ids;
  }

}
