/*
 * Server-side CORBA skeleton for the IOcrTool3 interface. It turns each incoming request into a
 * call on one of the abstract operations a subclass supplies. A request enters `_invoke` by
 * operation name, and `opsHash` maps that name to a case number. The case unmarshals the arguments
 * in wire order, creates the reply stream, calls the operation, then marshals the return value
 * followed by any `ErrorTypeHolder` out-value. `_this` and `_all_interfaces` give the ORB an
 * object reference and the repository IDs that clients can narrow this servant to.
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

public abstract class IOcrTool3POA extends Servant implements InvokeHandler, IOcrTool3Operations {
    /**
     * Operation-name lookup table shared by every instance and filled once when the class loads.
     * Each integer is only a key into the switch in `_invoke`, so adding an operation needs a new
     * entry here and a matching `case` label there.
     */
    private static final HashMap<String, Integer> opsHash = new HashMap<>();

    static {
        // Keys are the exact operation names that clients send, and `HashMap` matching is
        // case-sensitive. For example, "Save" maps to 0 and reaches case 0, while "save" is not
        // found and is rejected.
        opsHash.put("Save", 0);
        opsHash.put("SaveFontLib", 1);
        opsHash.put("GetEnumEnableFlags", 2);
        opsHash.put("GetOutputs", 3);
        opsHash.put("SetBreakpoint", 4);
        opsHash.put("RemoveAllChunks", 5);
        opsHash.put("RenameFont", 6);
        opsHash.put("SetGoldChar", 7);
        opsHash.put("Abort", 8);
        opsHash.put("SetDescription", 9);
        opsHash.put("GetUserChunk", 10);
        opsHash.put("Retrain", 11);
        opsHash.put("GetToolStatus", 12);
        opsHash.put("GetInputSources", 13);
        opsHash.put("LoadFontLib", 14);
        opsHash.put("SetData", 15);
        opsHash.put("LoadData", 16);
        opsHash.put("Reset", 17);
        opsHash.put("AddUserChunk", 18);
        opsHash.put("GetInputsAndOutputs", 19);
        opsHash.put("GetName", 20);
        opsHash.put("SetProperty", 21);
        opsHash.put("GetFullName", 22);
        opsHash.put("DeleteFont", 23);
        opsHash.put("GetWriteCount", 24);
        opsHash.put("GetEnumNames", 25);
        opsHash.put("DeleteAll", 26);
        opsHash.put("GetImageTypesSupported", 27);
        opsHash.put("GetOutputDestinations", 28);
        opsHash.put("GetDescription", 29);
        opsHash.put("GetDataPorts", 30);
        opsHash.put("GetPropertyPorts", 31);
        opsHash.put("GetProperty", 32);
        opsHash.put("GetLastRunTime", 33);
        opsHash.put("GetImageData", 34);
        opsHash.put("Run", 35);
        opsHash.put("GetToolInfo", 36);
        opsHash.put("SetName", 37);
        opsHash.put("RemoveUserChunk", 38);
        opsHash.put("ToString", 39);
        opsHash.put("GetInputs", 40);
        opsHash.put("IsBreakpointSet", 41);
        opsHash.put("SetUserChunk", 42);
        opsHash.put("GetAllChunkIds", 43);
        opsHash.put("GetData", 44);
    }
    /**
     * Repository IDs this servant answers to, most-derived interface first, then the inherited
     * ITool and IVdmObject interfaces.
     */
    private String[] ids = {"IDL:vdm/IOcrTool3:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
    /**
     * Gets an object reference for this servant through the standard `Servant._this_object()` and
     * narrows it with `IOcrTool3Helper` so callers receive the typed interface rather than a plain
     * CORBA object.
     */
    public IOcrTool3 _this() {
        org.omg.CORBA.Object __o = _this_object();
        IOcrTool3 __r = IOcrTool3Helper.narrow(__o);
        return __r;
    }

    /**
     * Same as `_this()`, but passes the given ORB to `_this_object`, which the standard servant
     * API uses when the servant must be implicitly activated with that ORB.
     */
    public IOcrTool3 _this(ORB orb) {
        org.omg.CORBA.Object __o = _this_object(orb);
        IOcrTool3 __r = IOcrTool3Helper.narrow(__o);
        return __r;
    }

    /**
     * Called by the ORB for every request on this servant. It returns the reply stream that holds
     * the marshalled results, in the order the client stub expects to read them.
     */
    public OutputStream _invoke(final String method, final InputStream input, final ResponseHandler handler) throws SystemException {
        OutputStream out = null;
        Integer opsIndex = opsHash.get(method);
        // An unknown operation name raises a CORBA system exception before any argument is read.
        // For example, a request for "Foo" fails with the message "Foo not found".
        if (null == opsIndex) {
            throw new BAD_OPERATION(method + " not found");
        }

        // There is no default branch. Every index that `opsHash` can return (0 through 44) has a
        // case, so `out` is always assigned once the name lookup succeeds.
        switch (opsIndex) {
            case 0: { // Save
                // Arguments must be read in exactly the order the client wrote them. Here that
                // order is filename, then overwrite, then saveAsXml. Swapping two reads would
                // mis-decode the stream.
                String filename = input.read_string();
                boolean overwrite = input.read_boolean();
                boolean saveAsXml = input.read_boolean();
                // The reply stream is created only after every argument has been read from the
                // request.
                out = handler.createReply();
                // Operations that return only an `ErrorType` produce a single value in the reply,
                // with no out-parameters.
                ErrorTypeHelper.write(out, Save(filename, overwrite, saveAsXml));
                break;
            }
            case 1: { // SaveFontLib
                out = handler.createReply();
                ErrorTypeHelper.write(out, SaveFontLib());
                break;
            }
            case 2: { // GetEnumEnableFlags
                String name = input.read_string();
                // A fresh holder per call carries the IDL out-parameter. The operation stores its
                // error code in `errType.value`, which is marshalled after the main result.
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // The return value is written first and the error code second. A client stub reads
                // them in that same order.
                BooleanListHelper.write(out, GetEnumEnableFlags(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 3: { // GetOutputs
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IPortListHelper.write(out, GetOutputs(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 4: { // SetBreakpoint
                boolean setBreak = input.read_boolean();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetBreakpoint(setBreak));
                break;
            }
            case 5: { // RemoveAllChunks
                out = handler.createReply();
                ErrorTypeHelper.write(out, RemoveAllChunks());
                break;
            }
            case 6: { // RenameFont
                out = handler.createReply();
                ErrorTypeHelper.write(out, RenameFont());
                break;
            }
            case 7: { // SetGoldChar
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetGoldChar());
                break;
            }
            case 8: { // Abort
                out = handler.createReply();
                ErrorTypeHelper.write(out, Abort());
                break;
            }
            case 9: { // SetDescription
                String desc = input.read_string();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetDescription(desc));
                break;
            }
            case 10: { // GetUserChunk
                String chunkId = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                UserChunkHelper.write(out, GetUserChunk(chunkId, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 11: { // Retrain
                out = handler.createReply();
                ErrorTypeHelper.write(out, Retrain());
                break;
            }
            case 12: { // GetToolStatus
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                WTToolStatusHelper.write(out, GetToolStatus(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 13: { // GetInputSources
                String inputName = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetInputSources(inputName, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 14: { // LoadFontLib
                out = handler.createReply();
                ErrorTypeHelper.write(out, LoadFontLib());
                break;
            }
            case 15: { // SetData
                String name = input.read_string();
                // The `DataType` is decoded by its helper before the `Any`. The `Any` carries its
                // own type code, so it is read without knowing `type`.
                DataType type = DataTypeHelper.read(input);
                Any data = input.read_any();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetData(name, type, data));
                break;
            }
            case 16: { // LoadData
                out = handler.createReply();
                ErrorTypeHelper.write(out, LoadData());
                break;
            }
            case 17: { // Reset
                out = handler.createReply();
                ErrorTypeHelper.write(out, Reset());
                break;
            }
            case 18: { // AddUserChunk
                String chunkId = input.read_string();
                // The chunk payload is unmarshalled into a byte array by `UserChunkHelper`, after
                // the chunk id.
                byte[] chunk = UserChunkHelper.read(input);
                out = handler.createReply();
                ErrorTypeHelper.write(out, AddUserChunk(chunkId, chunk));
                break;
            }
            case 19: { // GetInputsAndOutputs
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IPortListHelper.write(out, GetInputsAndOutputs(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 20: { // GetName
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                String result = GetName(errType);
                // Plain string results are written directly with `write_string` rather than
                // through a helper.
                out.write_string(result);
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 21: { // SetProperty
                String name = input.read_string();
                DataType type = DataTypeHelper.read(input);
                Any data = input.read_any();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetProperty(name, type, data));
                break;
            }
            case 22: { // GetFullName
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                String result = GetFullName(errType);
                out.write_string(result);
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 23: { // DeleteFont
                out = handler.createReply();
                ErrorTypeHelper.write(out, DeleteFont());
                break;
            }
            case 24: { // GetWriteCount
                String portName = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // An IDL long is a signed 32-bit value, matching the Java `int` that
                // `GetWriteCount` returns.
                out.write_long(GetWriteCount(portName, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 25: { // GetEnumNames
                String name = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetEnumNames(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 26: { // DeleteAll
                out = handler.createReply();
                ErrorTypeHelper.write(out, DeleteAll());
                break;
            }
            case 27: { // GetImageTypesSupported
                String name = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                ImageTypesSupportedHelper.write(out, GetImageTypesSupported(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 28: { // GetOutputDestinations
                String outputName = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetOutputDestinations(outputName, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 29: { // GetDescription
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                String result = GetDescription(errType);
                out.write_string(result);
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 30: { // GetDataPorts
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IPortListHelper.write(out, GetDataPorts(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 31: { // GetPropertyPorts
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IPortListHelper.write(out, GetPropertyPorts(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 32: { // GetProperty
                String name = input.read_string();
                DataType type = DataTypeHelper.read(input);
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // The property value goes out as an `Any`, so the reply embeds its type code
                // alongside the value.
                out.write_any(GetProperty(name, type, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 33: { // GetLastRunTime
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                // `write_ulong` sends the Java int's 32 bits as an unsigned IDL value. For
                // example, a returned -1 is read by an unsigned-aware client as 4294967295.
                out.write_ulong(GetLastRunTime(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 34: { // GetImageData
                String name = input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                WTImageHelper.write(out, GetImageData(name, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 35: { // Run
                boolean waitForComplete = input.read_boolean();
                out = handler.createReply();
                ErrorTypeHelper.write(out, Run(waitForComplete));
                break;
            }
            case 36: { // GetToolInfo
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IToolClassInfoHelper.write(out, GetToolInfo(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 37: { // SetName
                String name = input.read_string();
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetName(name));
                break;
            }
            case 38: { // RemoveUserChunk
                String chunkId = input.read_string();
                out = handler.createReply();
                ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
                break;
            }
            case 39: { // ToString
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                String result = ToString(errType);
                out.write_string(result);
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 40: { // GetInputs
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                IPortListHelper.write(out, GetInputs(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 41: { // IsBreakpointSet
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                out.write_boolean(IsBreakpointSet(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 42: { // SetUserChunk
                String chunkId = input.read_string();
                byte[] chunk = UserChunkHelper.read(input);
                out = handler.createReply();
                ErrorTypeHelper.write(out, SetUserChunk(chunkId, chunk));
                break;
            }
            case 43: { // GetAllChunkIds
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                StringListHelper.write(out, GetAllChunkIds(errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
            case 44: { // GetData
                String name = input.read_string();
                DataType type = DataTypeHelper.read(input);
                ErrorTypeHolder errType = new ErrorTypeHolder();
                out = handler.createReply();
                out.write_any(GetData(name, type, errType));
                ErrorTypeHelper.write(out, errType.value);
                break;
            }
        }

        // The stream holds the complete reply and is handed back to the ORB to send.
        return out;
    }

    /**
     * Ignores both the POA and the object id and returns the same ID list for every object this
     * servant incarnates.
     */
    public String[] _all_interfaces(final POA poa, final byte[] obj_id) {
        return ids;
    }

}
