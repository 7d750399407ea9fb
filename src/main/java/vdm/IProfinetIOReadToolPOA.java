/*
 * Server-side CORBA skeleton for the IProfinetIOReadTool interface: the ORB hands each incoming
 * request to _invoke by operation name, a static table turns that name into a case index, and the
 * matching case reads the arguments from the request stream in declaration order. That case then
 * calls the abstract operation a subclass supplies through IProfinetIOReadToolOperations and
 * writes the result into a reply stream. Operations with an error out-parameter get a fresh
 * ErrorTypeHolder; the return value is marshalled first and the holder's error value second. _this
 * narrows the servant's object reference to the typed interface, and _all_interfaces reports the
 * repository ids the servant answers to.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Abstract, so a concrete subclass must implement every operation of
 * IProfinetIOReadToolOperations; this class only decodes requests and encodes replies around those
 * calls.
 */
public abstract class IProfinetIOReadToolPOA extends Servant implements InvokeHandler, IProfinetIOReadToolOperations {

  /**
   * Shared by all instances and filled once when the class loads, so lookups need no locking. Keys
   * are the exact, case-sensitive operation names sent by clients, and values are the case labels
   * in _invoke. An entry without a matching case, or a repeated key that overwrites an earlier
   * index, would route a request to the wrong place or to no case at all.
   */
  private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<String, Integer>();

  static {
    // The numbers carry no meaning beyond matching the switch labels: for example "Run" maps to
    // 43, which selects the case that reads a boolean and calls Run.
    m_opsHash.put("SetStringLength", 0);
    m_opsHash.put("Save", 1);
    m_opsHash.put("GetEnumEnableFlags", 2);
    m_opsHash.put("GetOutputs", 3);
    m_opsHash.put("SetBreakpoint", 4);
    m_opsHash.put("RemoveAllChunks", 5);
    m_opsHash.put("SetPortName", 6);
    m_opsHash.put("RemovePort", 7);
    m_opsHash.put("SetOffset", 8);
    m_opsHash.put("Abort", 9);
    m_opsHash.put("SetDescription", 10);
    m_opsHash.put("GetUserChunk", 11);
    m_opsHash.put("Retrain", 12);
    m_opsHash.put("GetToolStatus", 13);
    m_opsHash.put("GetInputSources", 14);
    m_opsHash.put("SetData", 15);
    m_opsHash.put("LoadData", 16);
    m_opsHash.put("GetMaxListSize", 17);
    m_opsHash.put("Reset", 18);
    m_opsHash.put("AddUserChunk", 19);
    m_opsHash.put("GetPortOffset", 20);
    m_opsHash.put("GetInputsAndOutputs", 21);
    m_opsHash.put("GetName", 22);
    m_opsHash.put("SetProperty", 23);
    m_opsHash.put("SetPortType", 24);
    m_opsHash.put("GetFullName", 25);
    m_opsHash.put("GetSupportedTypes", 26);
    m_opsHash.put("GetEnumNames", 27);
    m_opsHash.put("GetWriteCount", 28);
    m_opsHash.put("GetOffset", 29);
    m_opsHash.put("GetStationName", 30);
    m_opsHash.put("AddListPort", 31);
    m_opsHash.put("GetImageTypesSupported", 32);
    m_opsHash.put("GetOutputDestinations", 33);
    m_opsHash.put("AddPort", 34);
    m_opsHash.put("GetDataPorts", 35);
    m_opsHash.put("GetDescription", 36);
    m_opsHash.put("GetPropertyPorts", 37);
    m_opsHash.put("GetLastRunTime", 38);
    m_opsHash.put("GetProperty", 39);
    m_opsHash.put("GetImageData", 40);
    m_opsHash.put("GetStringLength", 41);
    m_opsHash.put("SetMaxListSize", 42);
    m_opsHash.put("Run", 43);
    m_opsHash.put("GetToolInfo", 44);
    m_opsHash.put("SetName", 45);
    m_opsHash.put("RemoveUserChunk", 46);
    m_opsHash.put("ToString", 47);
    m_opsHash.put("SetStationName", 48);
    m_opsHash.put("GetInputs", 49);
    m_opsHash.put("IsBreakpointSet", 50);
    m_opsHash.put("SetUserChunk", 51);
    m_opsHash.put("GetAllChunkIds", 52);
    m_opsHash.put("GetData", 53);
  }
  /**
   * Listed most derived first, followed by the ITool and IVdmObject bases, so one servant also
   * satisfies requests typed as those base interfaces; the same array instance is handed out by
   * every _all_interfaces call.
   */
  private String[] ids = { "IDL:vdm/IProfinetIOReadTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

  /**
   * Gets the object reference for this servant from Servant._this_object() and converts it to the
   * typed interface through the helper's narrow.
   */
  public IProfinetIOReadTool _this() {
    return IProfinetIOReadToolHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but passes the given ORB to _this_object so the servant is tied
   * to that ORB before its reference is produced.
   */
  public IProfinetIOReadTool _this(org.omg.CORBA.ORB orb) {
    return IProfinetIOReadToolHelper.narrow(_this_object(orb));
  }

  @Override
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException {
    org.omg.CORBA.portable.OutputStream out = null;
    // Returns null for any name not registered in the static table.
    Integer __method = m_opsHash.get(method);
    // The null check must come before the switch, because switching on a null Integer would unbox
    // it and throw NullPointerException instead of the CORBA BAD_OPERATION the client expects;
    // unknown names are rejected before any argument is read.
    if (null == __method)
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    switch (__method) {

       case 0:
       {
         // Every case follows the same order: consume all in-arguments, create the reply, call the
         // operation, then marshal the result. Here the name string comes first and an IDL long (a
         // 32-bit Java int) second.
         String item = in.read_string();
         int length = in.read_long();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetStringLength(item,length));
         break;
       }

       case 1:
       {
         String path = in.read_string();
         boolean safe = in.read_boolean();
         boolean remote = in.read_boolean();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, Save(path,safe,remote));
         break;
       }

       case 2:
       {
         String item = in.read_string();
         // Holder for the error out-parameter; the operation is expected to set its value, which
         // is marshalled after the main result.
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.BooleanListHelper.write(out, GetEnumEnableFlags(item,error));
         // Written after the flag list, so the client reads the return value first and the error
         // second; reversing these writes would desynchronise the client's decoding.
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 3:
       {
         // Operations without in-arguments read nothing from the stream and go straight to
         // building the holder and the reply.
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.IPortListHelper.write(out, GetOutputs(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 4:
       {
         boolean state = in.read_boolean();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetBreakpoint(state));
         break;
       }

       case 5:
       {
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, RemoveAllChunks());
         break;
       }

       case 6:
       {
         String oldName = in.read_string();
         String newName = in.read_string();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetPortName(oldName,newName));
         break;
       }

       case 7:
       {
         String port = in.read_string();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, RemovePort(port));
         break;
       }

       case 8:
       {
         int offset = in.read_long();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetOffset(offset));
         break;
       }

       case 9:
       {
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, Abort());
         break;
       }

       case 10:
       {
         String newDescription = in.read_string();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetDescription(newDescription));
         break;
       }

       case 11:
       {
         String id = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.UserChunkHelper.write(out, GetUserChunk(id,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 12:
       {
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, Retrain());
         break;
       }

       case 13:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.WTToolStatusHelper.write(out, GetToolStatus(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 14:
       {
         String item = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.StringListHelper.write(out, GetInputSources(item,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 15:
       {
         String item = in.read_string();
         // The DataType is decoded through its helper before the Any, matching the order in which
         // the client writes the arguments.
         DataType type = DataTypeHelper.read(in);
         Any data = in.read_any();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetData(item,type,data));
         break;
       }

       case 16:
       {
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, LoadData());
         break;
       }

       case 17:
       {
         String item = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.WTIntegerHelper.write(out, GetMaxListSize(item,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 18:
       {
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, Reset());
         break;
       }

       case 19:
       {
         String id = in.read_string();
         // The chunk payload arrives as a byte array decoded by UserChunkHelper right after the id
         // string.
         byte[] chunk = vdm.UserChunkHelper.read(in);
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, AddUserChunk(id,chunk));
         break;
       }

       case 20:
       {
         String item = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.WTIntegerHelper.write(out, GetPortOffset(item,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 21:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.IPortListHelper.write(out, GetInputsAndOutputs(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 22:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         // Plain strings are written with write_string directly rather than through a helper, with
         // the error following as in the other getters.
         out.write_string(GetName(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 23:
       {
         String property = in.read_string();
         DataType type = DataTypeHelper.read(in);
         Any value = in.read_any();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetProperty(property,type,value));
         break;
       }

       case 24:
       {
         String portName = in.read_string();
         DataType type = DataTypeHelper.read(in);
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetPortType(portName,type));
         break;
       }

       case 25:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         out.write_string(GetFullName(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 26:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.DataTypeListHelper.write(out, GetSupportedTypes(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 27:
       {
         String item = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.StringListHelper.write(out, GetEnumNames(item,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 28:
       {
         String item = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         // The write count is sent as an IDL long, that is a signed 32-bit value.
         out.write_long(GetWriteCount(item,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 29:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.WTIntegerHelper.write(out, GetOffset(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 30:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         out.write_string(GetStationName(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 31:
       {
         String newName = in.read_string();
         DataType type = DataTypeHelper.read(in);
         int maxListSize = in.read_long();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, AddListPort(newName,type,maxListSize));
         break;
       }

       case 32:
       {
         String item = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.ImageTypesSupportedHelper.write(out, GetImageTypesSupported(item,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 33:
       {
         String port = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.StringListHelper.write(out, GetOutputDestinations(port,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 34:
       {
         String newName = in.read_string();
         DataType type = DataTypeHelper.read(in);
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, AddPort(newName,type));
         break;
       }

       case 35:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.IPortListHelper.write(out, GetDataPorts(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 36:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         out.write_string(GetDescription(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 37:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.IPortListHelper.write(out, GetPropertyPorts(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 38:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         // Sent as an IDL unsigned long from a Java int, so the bits go out unchanged: a Java
         // value of -1 reaches an unsigned reader as 4294967295.
         out.write_ulong(GetLastRunTime(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 39:
       {
         String property = in.read_string();
         DataType type = DataTypeHelper.read(in);
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         // The Any returned by GetProperty carries its own type code on the wire, so the requested
         // DataType only steers the operation and is not echoed back.
         out.write_any(GetProperty(property,type,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 40:
       {
         String imageType = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.WTImageHelper.write(out, GetImageData(imageType,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 41:
       {
         String item = in.read_string();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.WTIntegerHelper.write(out, GetStringLength(item,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 42:
       {
         String item = in.read_string();
         int newSize = in.read_long();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetMaxListSize(item,newSize));
         break;
       }

       case 43:
       {
         // The boolean read here is forwarded unchanged to Run as its async argument.
         boolean async = in.read_boolean();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, Run(async));
         break;
       }

       case 44:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.IToolClassInfoHelper.write(out, GetToolInfo(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 45:
       {
         String newName = in.read_string();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetName(newName));
         break;
       }

       case 46:
       {
         String id = in.read_string();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, RemoveUserChunk(id));
         break;
       }

       case 47:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         out.write_string(ToString(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 48:
       {
         String newStationName = in.read_string();
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetStationName(newStationName));
         break;
       }

       case 49:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.IPortListHelper.write(out, GetInputs(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 50:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         out.write_boolean(IsBreakpointSet(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 51:
       {
         String id = in.read_string();
         byte[] chunk = vdm.UserChunkHelper.read(in);
         out = rh.createReply();
         vdm.ErrorTypeHelper.write(out, SetUserChunk(id,chunk));
         break;
       }

       case 52:
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         vdm.StringListHelper.write(out, GetAllChunkIds(error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       case 53:
       {
         String item = in.read_string();
         DataType type = DataTypeHelper.read(in);
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder();
         out = rh.createReply();
         // GetData mirrors GetProperty: the item name and type select what to fetch, and the
         // resulting Any is written before the error value.
         out.write_any(GetData(item,type,error));
         ErrorTypeHelper.write(out,error.value);
         break;
       }

       // Every index from 0 to 53 in the table has its own case, so this branch is reached only if
       // a table entry has no case; out then stays null and null is returned to the ORB.
       default:
         break;
    }

    // The reply stream filled by the selected case is handed back to the ORB, which sends it to
    // the client.
    return out;
  }

  @Override
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)  {
    return ids;
  }
} // class IProfinetIOReadToolPOA
