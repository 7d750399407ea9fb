/*
 * Serves remote requests for the write-tool interface by turning each incoming CORBA call into a
 * call on an abstract operation that a subclass or tie must supply. The ORB hands _invoke an
 * operation name and an input stream. The name is looked up in a static table to get an index, and
 * a switch on that index reads the arguments, calls the matching operation and marshals the
 * results into a reply stream taken from the response handler. _all_interfaces and _this tell the
 * ORB which IDL interfaces the servant supports and turn it into a typed object reference.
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

public abstract class IMELSECWriteToolPOA extends Servant implements InvokeHandler, IMELSECWriteToolOperations {
    // Maps method names to their dispatch index in _invoke
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
    static {
        // Each key must match the operation name exactly as the ORB delivers it, case included,
        // and each number must equal a case label in _invoke. Renumbering one side without the
        // other silently sends requests to the wrong handler. The table is filled once during
        // class initialisation and is only read afterwards.
        m_opsHash.put("Save", 0);
        m_opsHash.put("GetEnumEnableFlags", 1);
        m_opsHash.put("GetOutputs", 2);
        m_opsHash.put("SetBreakpoint", 3);
        m_opsHash.put("RemoveAllChunks", 4);
        m_opsHash.put("Abort", 5);
        m_opsHash.put("SetDescription", 6);
        m_opsHash.put("GetUserChunk", 7);
        m_opsHash.put("Retrain", 8);
        m_opsHash.put("GetToolStatus", 9);
        m_opsHash.put("GetInputSources", 10);
        m_opsHash.put("SetData", 11);
        m_opsHash.put("LoadData", 12);
        m_opsHash.put("Reset", 13);
        m_opsHash.put("AddUserChunk", 14);
        m_opsHash.put("GetInputsAndOutputs", 15);
        m_opsHash.put("GetName", 16);
        m_opsHash.put("SetProperty", 17);
        m_opsHash.put("GetFullName", 18);
        m_opsHash.put("GetSupportedTypes", 19);
        m_opsHash.put("GetWriteCount", 20);
        m_opsHash.put("GetEnumNames", 21);
        m_opsHash.put("GetImageTypesSupported", 22);
        m_opsHash.put("GetOutputDestinations", 23);
        m_opsHash.put("GetDescription", 24);
        m_opsHash.put("GetDataPorts", 25);
        m_opsHash.put("GetPropertyPorts", 26);
        m_opsHash.put("GetProperty", 27);
        m_opsHash.put("GetLastRunTime", 28);
        m_opsHash.put("GetImageData", 29);
        m_opsHash.put("Run", 30);
        m_opsHash.put("GetToolInfo", 31);
        m_opsHash.put("SetDataPortType", 32);
        m_opsHash.put("SetName", 33);
        m_opsHash.put("RemoveUserChunk", 34);
        m_opsHash.put("ToString", 35);
        m_opsHash.put("GetInputs", 36);
        m_opsHash.put("IsBreakpointSet", 37);
        m_opsHash.put("SetUserChunk", 38);
        m_opsHash.put("GetAllChunkIds", 39);
        m_opsHash.put("GetData", 40);
    }

    /**
     * Gets this servant's object reference through _this_object and narrows it to the typed
     * interface. The narrow checks that the reference supports the write-tool repository id, the
     * first entry returned by _all_interfaces.
     */
    public IMELSECWriteTool _this() {
        org.omg.CORBA.Object __o = _this_object();
        IMELSECWriteTool __r = IMELSECWriteToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Same as the no-argument form, but first associates the servant with the given ORB, for use
     * outside a request when no ORB is yet known.
     */
    public IMELSECWriteTool _this(ORB orb) {
        org.omg.CORBA.Object __o = _this_object(orb);
        IMELSECWriteTool __r = IMELSECWriteToolHelper.narrow(__o);
        return __r;
    }

    /**
     * This method moves arround input and output buffers and analizes the
     * method name to manage the interface methods.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException {
        // _out can stay null only when no case matches. The table maps only to 0 through 40, and
        // each of those has a case, so a successful lookup always produces a reply stream.
        OutputStream _out = null;
        // Code to perform the upcall
        Integer opsIndex = m_opsHash.get(method);
        // Any name missing from the table, including one that differs only in case, raises
        // BAD_OPERATION back to the client before anything is read from _input.
        if (null == opsIndex) throw new BAD_OPERATION(method + " not found");

        // Every case follows the same order: read the in-parameters in IDL declaration order,
        // create the reply, call the operation, write the return value, then write any
        // out-parameter. The client stub must marshal and unmarshal in exactly this order, or the
        // bytes are misread.
        switch (opsIndex.intValue()) {
            case 0: { // Save
                String filename;
                boolean overwrite;
                boolean saveAsXml;
                // The three values are read in wire order: filename, overwrite, saveAsXml.
                // Swapping the two boolean reads would silently exchange their meanings, because
                // both have the same encoding.
                filename = _input.read_string();
                overwrite = _input.read_boolean();
                saveAsXml = _input.read_boolean();
                // The reply is created only after all arguments have been read from _input, and
                // every result is written to this stream.
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Save(filename, overwrite, saveAsXml));
                break;
            }

            case 1: { // GetEnumEnableFlags
                String name = _input.read_string();
                // A fresh holder is made per request for the out-parameter. The operation fills
                // errType.value, and it is written after the return value, so the client reads the
                // flag list first and the error second.
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                BooleanListHelper.write(_out, GetEnumEnableFlags(name,
                        errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 2: { // GetOutputs
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetOutputs(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 3: { // SetBreakpoint
                boolean setBreak = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetBreakpoint(setBreak));
                break;
            }

            // Cases with no parameters declare no locals and need no braces. The braced cases
            // scope names such as errType and name, which several cases reuse.
            case 4: // RemoveAllChunks
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, RemoveAllChunks());
                break;

            case 5: // Abort
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Abort());
                break;

            case 6: { // SetDescription
                String desc = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetDescription(desc));
                break;
            }

            case 7: { // GetUserChunk
                String chunkId = _input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                UserChunkHelper.write(_out, GetUserChunk(chunkId, errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 8: // Retrain
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Retrain());
                break;

            case 9: { // GetToolStatus
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                WTToolStatusHelper.write(_out, GetToolStatus(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 10: { // GetInputSources
                String inputName = _input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetInputSources(inputName,
                        errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 11: { // SetData
                String name = _input.read_string();
                DataType type = DataTypeHelper.read(_input);
                // read_any takes the TypeCode together with the value. The separately sent
                // DataType lets the implementation compare the declared type against what the Any
                // actually holds.
                org.omg.CORBA.Any data = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetData(name, type,
                        data));
                break;
            }

            case 12: // LoadData
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, LoadData());
                break;

            case 13: // Reset
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Reset());
                break;

            case 14: { // AddUserChunk
                String chunkId = _input.read_string();
                // A user chunk travels as a raw octet sequence that becomes a byte array. The same
                // helper writes the array back in GetUserChunk's reply.
                byte[] chunk = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, AddUserChunk(chunkId,
                        chunk));
                break;
            }

            case 15: { // GetInputsAndOutputs
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetInputsAndOutputs(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 16: { // GetName
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                // The return value is stored first and then marshalled with write_string, since a
                // plain string has no helper class.
                String name = GetName(errType);
                _out.write_string(name);
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 17: { // SetProperty
                String name = _input.read_string();
                DataType type = DataTypeHelper.read(_input);
                // SetProperty's arguments are read in the same name, type, value order as
                // SetData's.
                org.omg.CORBA.Any data = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetProperty(name,
                        type, data));
                break;
            }

            case 18: { // GetFullName
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                String fullName = GetFullName(errType);
                _out.write_string(fullName);
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 19: { // GetSupportedTypes
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                DataTypeListHelper.write(_out, GetSupportedTypes(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 20: { // GetWriteCount
                String portName = _input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                // An IDL long is a signed 32-bit value, which maps directly onto Java int.
                _out.write_long(GetWriteCount(portName, errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 21: { // GetEnumNames
                String name = _input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetEnumNames(name,
                        errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 22: { // GetImageTypesSupported
                String name = _input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(name,
                        errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 23: { // GetOutputDestinations
                String outputName = _input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetOutputDestinations(outputName,
                        errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 24: { // GetDescription
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                String description = GetDescription(errType);
                _out.write_string(description);
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 25: { // GetDataPorts
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetDataPorts(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 26: { // GetPropertyPorts
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetPropertyPorts(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 27: { // GetProperty
                String name = _input.read_string();
                // GetProperty reads the same name and type pair as GetData. The result goes back
                // as an Any, so the implementation must return an Any whose type is set.
                DataType type = DataTypeHelper.read(_input);
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_any(GetProperty(name,
                        type, errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 28: { // GetLastRunTime
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                // An IDL unsigned long travels in a signed Java int, so values of 2^31 and above
                // look negative on the Java side. For example, 3,000,000,000 appears as
                // -1,294,967,296.
                _out.write_ulong(GetLastRunTime(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 29: { // GetImageData
                String name = _input.read_string();
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                WTImageHelper.write(_out, GetImageData(name,
                        errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 30: { // Run
                boolean waitForComplete = _input.read_boolean();
                _out = handler.createReply();
                // The reply is handed back only after Run returns, so the remote caller waits for
                // however long the operation takes before it sees the error result.
                ErrorTypeHelper.write(_out, Run(waitForComplete));
                break;
            }

            case 31: { // GetToolInfo
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                IToolClassInfoHelper.write(_out, GetToolInfo(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 32: { // SetDataPortType
                // SetDataPortType is the only setter whose sole argument is a DataType decoded
                // through its helper, with no name before it.
                DataType type = DataTypeHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetDataPortType(type));
                break;
            }

            case 33: { // SetName
                String name = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetName(name));
                break;
            }

            case 34: { // RemoveUserChunk
                String chunkId = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, RemoveUserChunk(chunkId));
                break;
            }

            case 35: { // ToString
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                String text = ToString(errType);
                _out.write_string(text);
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 36: { // GetInputs
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetInputs(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 37: { // IsBreakpointSet
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                // The boolean result is written before the error value, the same order used for
                // every query with an out-parameter.
                _out.write_boolean(IsBreakpointSet(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 38: { // SetUserChunk
                String chunkId = _input.read_string();
                byte[] chunk = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetUserChunk(chunkId,
                        chunk));
                break;
            }

            case 39: { // GetAllChunkIds
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetAllChunkIds(errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }

            case 40: { // GetData
                String name = _input.read_string();
                DataType type = DataTypeHelper.read(_input);
                ErrorTypeHolder errType = new ErrorTypeHolder();
                _out = handler.createReply();
                // The Any produced by GetData is written with its own TypeCode, so the client can
                // decode it without knowing the type in advance.
                _out.write_any(GetData(name,
                        type, errType));
                ErrorTypeHelper.write(_out, errType.value);
                break;
            }
        }
        // The filled reply is returned to the ORB, which sends it to the client.
        return _out;
    }

    // Type-specific CORBA::Object operations
    private String[] ids = { "IDL:vdm/IMELSECWriteTool:1.0",
            "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

    /**
     * Returns the repository ids with the most derived interface first, followed by its bases, so
     * _is_a checks against the base interfaces also succeed. Both arguments are ignored, so every
     * POA and object id gets the same list.
     */
    public String[] _all_interfaces(POA poa, byte[] obj_id) {
        return ids;
    }
}
