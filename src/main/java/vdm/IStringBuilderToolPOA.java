/*
 * Dispatches incoming CORBA requests for the IStringBuilderTool interface to abstract operation
 * methods that a concrete subclass implements. _invoke looks up the operation name in a static
 * table that maps names to indexes. It then unmarshals the in-arguments from the request stream in
 * order, calls the matching method, and marshals the return value followed by any error
 * out-parameter into a reply from the ResponseHandler. The _this methods turn the servant into a
 * typed object reference, and _all_interfaces reports the repository ids the servant answers to.
 */
package vdm;

import java.util.HashMap;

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
 * Abstract servant: a subclass supplies every IStringBuilderToolOperations method, and this class
 * only moves arguments and results between those methods and the ORB's streams. It holds no tool
 * state of its own apart from the interface id list.
 */
public abstract class IStringBuilderToolPOA extends Servant implements InvokeHandler, IStringBuilderToolOperations {
    /**
     * Shared by all instances of the class. It is filled once in the static block below and only
     * read afterwards, by _invoke. Keys must equal the operation names exactly, since HashMap
     * lookup is case-sensitive: a request named "save" would miss "Save" and be rejected.
     */
    private static final HashMap<String, Integer> opsHash = new HashMap<>();
    /**
     * Repository ids of the supported interfaces, with the most derived one first and then the
     * inherited ITool and IVdmObject. This is an instance field, so each servant carries its own
     * array, and _all_interfaces hands back this same array.
     */
    private String[] ids = new String[] { "IDL:vdm/IStringBuilderTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

    static {
        // Indexes 0 to 46 are each used exactly once, and each one matches a case label in
        // _invoke. Adding an operation needs both a new entry here and a case with the same
        // number; reusing an index would send two operation names to the same case.
        opsHash.put("Save", 0);
        opsHash.put("GetEnumEnableFlags", 1);
        opsHash.put("GetOutputs", 2);
        opsHash.put("SetBreakpoint", 3);
        opsHash.put("RemoveAllChunks", 4);
        opsHash.put("SetPortName", 5);
        opsHash.put("RemovePort", 6);
        opsHash.put("Abort", 7);
        opsHash.put("SetDescription", 8);
        opsHash.put("GetUserChunk", 9);
        opsHash.put("Retrain", 10);
        opsHash.put("GetToolStatus", 11);
        opsHash.put("GetInputSources", 12);
        opsHash.put("SetData", 13);
        opsHash.put("LoadData", 14);
        opsHash.put("SetPortFormatString", 15);
        opsHash.put("Reset", 16);
        opsHash.put("AddUserChunk", 17);
        opsHash.put("GetInputsAndOutputs", 18);
        opsHash.put("GetName", 19);
        opsHash.put("SetProperty", 20);
        opsHash.put("SetPortType", 21);
        opsHash.put("GetFullName", 22);
        opsHash.put("GetWriteCount", 23);
        opsHash.put("GetEnumNames", 24);
        opsHash.put("GetImageTypesSupported", 25);
        opsHash.put("GetOutputDestinations", 26);
        opsHash.put("GetPortTypes", 27);
        opsHash.put("GetDescription", 28);
        opsHash.put("GetDataPorts", 29);
        opsHash.put("GetPropertyPorts", 30);
        opsHash.put("GetLastRunTime", 31);
        opsHash.put("GetProperty", 32);
        opsHash.put("GetImageData", 33);
        opsHash.put("Run", 34);
        opsHash.put("GetToolInfo", 35);
        opsHash.put("SetName", 36);
        opsHash.put("RemoveUserChunk", 37);
        opsHash.put("ToString", 38);
        opsHash.put("GetInputs", 39);
        opsHash.put("IsBreakpointSet", 40);
        opsHash.put("SetUserChunk", 41);
        opsHash.put("GetPortFormatString", 42);
        opsHash.put("GetAllChunkIds", 43);
        opsHash.put("GetData", 44);
        opsHash.put("AddPort", 45);
        opsHash.put("MovePort", 46);
    }

    /**
     * _this_object() builds the reference from the servant's current POA context. The Helper's
     * narrow then checks that the reference supports IStringBuilderTool and casts it, so callers
     * get a typed reference instead of a plain org.omg.CORBA.Object.
     */
    public IStringBuilderTool _this() { 
        org.omg.CORBA.Object obj = _this_object();
        IStringBuilderTool ref = IStringBuilderToolHelper.narrow(obj);
        return ref;
    }

    /**
     * Works like _this(), but passes the ORB so the servant can be associated with that ORB, for
     * example by implicit activation, when it is not yet active.
     */
    public IStringBuilderTool _this(ORB orb) { 
        org.omg.CORBA.Object obj = _this_object(orb);
        IStringBuilderTool ref = IStringBuilderToolHelper.narrow(obj);
        return ref;
    }

    /**
     * Called by the ORB once per request. method is the IDL operation name, input holds the
     * marshaled in-arguments, and handler creates the reply stream that this method fills and
     * returns.
     */
    @Override
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) throws SystemException {
        OutputStream out = null;
        // A null result means the name is not one of the 47 operations registered in opsHash.
        Integer opsIndex = (Integer)opsHash.get(method);
        // The check happens before anything is read from input, so a rejected request leaves the
        // stream untouched. The BAD_OPERATION message includes the unknown name.
        if ( null == opsIndex )
          throw new BAD_OPERATION(method + " not found");
          // Each case follows the same order: read in-arguments in declaration order, create the
          // reply, then write the return value followed by any out-parameter. The client stub
          // marshals and unmarshals in this same order, so swapping two reads or writes would
          // shift every later field and corrupt the call.
          switch(opsIndex.intValue()) {
              case 0: 
                {
                   // Save request layout is a string then two booleans. The reply carries only the
                   // ErrorType that Save returns.
                   String arg0 = input.read_string();
                   boolean arg1 = input.read_boolean();
                   boolean arg2 = input.read_boolean();
                   
                   // The reply is created before the operation runs, because the operation is
                   // called inside the write's argument list. If Save throws, the exception leaves
                   // _invoke before anything is written to out.
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,Save(arg0, arg1, arg2));
                }
                break;
              case 1: 
                {
                   String arg0 = input.read_string();
                   // A fresh holder is made per request, and the operation fills its value. The
                   // reply puts the BooleanList result first and the holder's ErrorType after it,
                   // which is the pattern every case with an out error uses.
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.BooleanListHelper.write(out,GetEnumEnableFlags(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 2: 
                {
                   
                   // GetOutputs takes no in-arguments, so nothing is read from input. Its only
                   // out-parameter is the error holder.
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.IPortListHelper.write(out,GetOutputs(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 3: 
                {
                   boolean arg0 = input.read_boolean();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetBreakpoint(arg0));
                }
                break;
              case 4: 
                {
                   
                   // With no in-arguments and no out-parameters, the reply is just the ErrorType
                   // result. Abort, Retrain, LoadData and Reset follow the same shape.
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,RemoveAllChunks());
                }
                break;
              case 5: 
                {
                   String arg0 = input.read_string();
                   String arg1 = input.read_string();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetPortName(arg0, arg1));
                }
                break;
              case 6: 
                {
                   String arg0 = input.read_string();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,RemovePort(arg0));
                }
                break;
              case 7: 
                {
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,Abort());
                }
                break;
              case 8: 
                {
                   String arg0 = input.read_string();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetDescription(arg0));
                }
                break;
              case 9: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The chunk comes back through UserChunkHelper, the same helper AddUserChunk
                   // and SetUserChunk use to read chunk bytes.
                   vdm.UserChunkHelper.write(out,GetUserChunk(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 10: 
                {
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,Retrain());
                }
                break;
              case 11: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.WTToolStatusHelper.write(out,GetToolStatus(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 12: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.StringListHelper.write(out,GetInputSources(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 13: 
                {
                   String arg0 = input.read_string();
                   // The DataType is read before the Any, so the request order is name, DataType,
                   // Any. SetProperty below uses the identical layout.
                   vdm.DataType arg1 = vdm.DataTypeHelper.read(input);
                   org.omg.CORBA.Any arg2 = input.read_any();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetData(arg0, arg1, arg2));
                }
                break;
              case 14: 
                {
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,LoadData());
                }
                break;
              case 15: 
                {
                   String arg0 = input.read_string();
                   String arg1 = input.read_string();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetPortFormatString(arg0, arg1));
                }
                break;
              case 16: 
                {
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,Reset());
                }
                break;
              case 17: 
                {
                   String arg0 = input.read_string();
                   // The chunk body is read as a raw byte array via UserChunkHelper, after the
                   // string that names it.
                   byte[] arg1 = vdm.UserChunkHelper.read(input);
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,AddUserChunk(arg0, arg1));
                }
                break;
              case 18: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.IPortListHelper.write(out,GetInputsAndOutputs(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 19: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The result is held in a local so the operation finishes, and sets the holder,
                   // before anything is written. The reply is then the name string followed by the
                   // ErrorType.
                   String result = GetName(arg0);
                   out.write_string(result);
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 20: 
                {
                   String arg0 = input.read_string();
                   vdm.DataType arg1 = vdm.DataTypeHelper.read(input);
                   org.omg.CORBA.Any arg2 = input.read_any();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetProperty(arg0, arg1, arg2));
                }
                break;
              case 21: 
                {
                   String arg0 = input.read_string();
                   vdm.DataType arg1 = vdm.DataTypeHelper.read(input);
                   
                   out = handler.createReply();
                   // SetPortType reads a port name and a DataType but no value, unlike SetData and
                   // SetProperty.
                   vdm.ErrorTypeHelper.write(out,SetPortType(arg0, arg1));
                }
                break;
              case 22: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   String result = GetFullName(arg0);
                   out.write_string(result);
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 23: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // write_long marshals a 32-bit signed integer, matching the Java int result,
                   // and the error code follows it.
                   out.write_long(GetWriteCount(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 24: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.StringListHelper.write(out,GetEnumNames(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 25: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The supported image types are marshaled whole by their Helper before the
                   // error code.
                   vdm.ImageTypesSupportedHelper.write(out,GetImageTypesSupported(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 26: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.StringListHelper.write(out,GetOutputDestinations(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 27: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.DataTypeListHelper.write(out,GetPortTypes(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 28: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   String result = GetDescription(arg0);
                   out.write_string(result);
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 29: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.IPortListHelper.write(out,GetDataPorts(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 30: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.IPortListHelper.write(out,GetPropertyPorts(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 31: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // write_ulong puts the Java int on the wire as an unsigned 32-bit value. A
                   // method result of -1 would therefore reach a peer that reads it unsigned as
                   // 4294967295.
                   out.write_ulong(GetLastRunTime(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 32: 
                {
                   String arg0 = input.read_string();
                   vdm.DataType arg1 = vdm.DataTypeHelper.read(input);
                   vdm.ErrorTypeHolder arg2= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The returned Any carries its own TypeCode, so the client can decode whatever
                   // value type the servant stored. The DataType argument read above is passed to
                   // the servant alongside the name.
                   out.write_any(GetProperty(arg0, arg1, arg2));
                   vdm.ErrorTypeHelper.write(out, arg2.value);
                }
                break;
              case 33: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The image result is written whole by WTImageHelper before the error code.
                   vdm.WTImageHelper.write(out,GetImageData(arg0, arg1));
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 34: 
                {
                   // Run takes a single boolean and replies with only an ErrorType, like
                   // SetBreakpoint.
                   boolean arg0 = input.read_boolean();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,Run(arg0));
                }
                break;
              case 35: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The tool description is marshaled as one IToolClassInfo value, followed by
                   // the error code.
                   vdm.IToolClassInfoHelper.write(out,GetToolInfo(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 36: 
                {
                   String arg0 = input.read_string();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetName(arg0));
                }
                break;
              case 37: 
                {
                   String arg0 = input.read_string();
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,RemoveUserChunk(arg0));
                }
                break;
              case 38: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   String result = ToString(arg0);
                   out.write_string(result);
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 39: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   vdm.IPortListHelper.write(out,GetInputs(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 40: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The breakpoint flag is written as a CORBA boolean ahead of the error code.
                   out.write_boolean(IsBreakpointSet(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 41: 
                {
                   String arg0 = input.read_string();
                   // Uses the same string-then-bytes layout as AddUserChunk in case 17.
                   byte[] arg1 = vdm.UserChunkHelper.read(input);
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,SetUserChunk(arg0, arg1));
                }
                break;
              case 42: 
                {
                   String arg0 = input.read_string();
                   vdm.ErrorTypeHolder arg1= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The format string is fetched first, written, and then the ErrorType from the
                   // holder follows.
                   String result = GetPortFormatString(arg0, arg1);
                   out.write_string(result);
                   vdm.ErrorTypeHelper.write(out, arg1.value);
                }
                break;
              case 43: 
                {
                   
                   vdm.ErrorTypeHolder arg0= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // The chunk ids come back as a StringList, the same list type that
                   // GetInputSources, GetEnumNames and GetOutputDestinations use.
                   vdm.StringListHelper.write(out,GetAllChunkIds(arg0));
                   vdm.ErrorTypeHelper.write(out, arg0.value);
                }
                break;
              case 44: 
                {
                   String arg0 = input.read_string();
                   vdm.DataType arg1 = vdm.DataTypeHelper.read(input);
                   vdm.ErrorTypeHolder arg2= new ErrorTypeHolder();
                   
                   out = handler.createReply();
                   // Mirrors GetProperty: name and DataType in, an Any with its own TypeCode and
                   // an ErrorType out.
                   out.write_any(GetData(arg0, arg1, arg2));
                   vdm.ErrorTypeHelper.write(out, arg2.value);
                }
                break;
              case 45: 
                {
                   String arg0 = input.read_string();
                   String arg1 = input.read_string();
                   // AddPort reads two strings and then a DataType, in that order.
                   vdm.DataType arg2 = vdm.DataTypeHelper.read(input);
                   
                   out = handler.createReply();
                   vdm.ErrorTypeHelper.write(out,AddPort(arg0, arg1, arg2));
                }
                break;
              case 46: 
                {
                   String arg0 = input.read_string();
                   String arg1 = input.read_string();
                   
                   out = handler.createReply();
                   // MovePort reads two strings and replies with only an ErrorType.
                   vdm.ErrorTypeHelper.write(out,MovePort(arg0, arg1));
                }
                break;
            }
        // The filled reply stream goes back to the ORB, which sends it to the caller.
        return out;
    }

    /**
     * The poa and obj_id arguments are not used, so every object served by this servant reports
     * the same id list, most derived interface first.
     */
    @Override
    public String[]_all_interfaces(POA poa, byte[] obj_id)
    {
        return ids;
    }
}
