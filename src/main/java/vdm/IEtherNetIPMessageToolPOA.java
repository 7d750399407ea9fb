/*
 * Serves remote calls for the EtherNetIP message tool as a CORBA skeleton. _invoke looks up the
 * incoming operation name in a static table to get an index. It reads that operation's arguments
 * from the request stream in their declared order and calls the matching abstract operation, which
 * a subclass supplies. It then writes the return value, followed by any out error, into the reply
 * that the handler creates. The _this overloads turn the servant into a typed object reference,
 * and _all_interfaces reports the repository ids the servant answers to.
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
 * Interface definition : IEtherNetIPMessageTool
 */
public abstract class IEtherNetIPMessageToolPOA extends Servant
   implements InvokeHandler, IEtherNetIPMessageToolOperations
{
    /**
     * Returns a typed reference to this servant: the Servant base supplies a generic
     * org.omg.CORBA.Object, and the helper narrows it so callers get the interface type instead of
     * the generic one.
     */
    public IEtherNetIPMessageTool _this()
    {
        org.omg.CORBA.Object o = _this_object();
        // narrow checks the generic reference against this interface's type and casts it, so r can
        // be used directly to call the tool's operations.
        IEtherNetIPMessageTool r = IEtherNetIPMessageToolHelper.narrow(o);
        return r;
    }

    /**
     * Same as the form above, but the given ORB is passed to _this_object, so the reference is
     * obtained through that ORB rather than one the servant finds by itself.
     */
    public IEtherNetIPMessageTool _this(ORB orb)
    {
        org.omg.CORBA.Object o = _this_object(orb);
        IEtherNetIPMessageTool r = IEtherNetIPMessageToolHelper.narrow(o);
        return r;
    }

    // The iop ids
    private String[] ids = {
        "IDL:vdm/IEtherNetIPMessageTool:1.0",
        "IDL:vdm/ITool:1.0",
        "IDL:vdm/IVdmObject:1.0"
    };

    // Operations ids.
    private static final HashMap<String,Integer> m_opsHash = new HashMap<String,Integer>();
    /**
     * Fills the name-to-index table once, when the class loads. Because the table is static, every
     * servant instance shares it, and nothing changes it afterwards. Each of the 49 names, indices
     * 0 through 48, has a case with the same number in the switch of _invoke. Keys are matched
     * exactly, case included, so "run" would not find index 39.
     */
    static
    {
    // The numbers carry no meaning beyond pairing a name with a case label. A new operation needs
    // a unique index here and a case with that index below, or the lookup fails or the switch
    // writes no reply.
    m_opsHash.put("SetStringLength", 0);
    m_opsHash.put("Save", 1);
    m_opsHash.put("GetEnumEnableFlags", 2);
    m_opsHash.put("GetOutputs", 3);
    m_opsHash.put("SetBreakpoint", 4);
    m_opsHash.put("RemoveAllChunks", 5);
    m_opsHash.put("SetPortName", 6);
    m_opsHash.put("RemovePort", 7);
    m_opsHash.put("Abort", 8);
    m_opsHash.put("SetDescription", 9);
    m_opsHash.put("GetUserChunk", 10);
    m_opsHash.put("Retrain", 11);
    m_opsHash.put("GetToolStatus", 12);
    m_opsHash.put("GetInputSources", 13);
    m_opsHash.put("SetData", 14);
    m_opsHash.put("LoadData", 15);
    m_opsHash.put("GetMaxListSize", 16);
    m_opsHash.put("Reset", 17);
    m_opsHash.put("AddPort", 18);
    m_opsHash.put("AddUserChunk", 19);
    m_opsHash.put("GetInputsAndOutputs", 20);
    m_opsHash.put("GetName", 21);
    m_opsHash.put("SetProperty", 22);
    m_opsHash.put("SetPortType", 23);
    m_opsHash.put("GetFullName", 24);
    m_opsHash.put("AddListPort", 25);
    m_opsHash.put("GetSupportedTypes", 26);
    m_opsHash.put("GetWriteCount", 27);
    m_opsHash.put("GetEnumNames", 28);
    m_opsHash.put("GetImageTypesSupported", 29);
    m_opsHash.put("GetOutputDestinations", 30);
    m_opsHash.put("GetDescription", 31);
    m_opsHash.put("GetDataPorts", 32);
    m_opsHash.put("GetPropertyPorts", 33);
    m_opsHash.put("GetLastRunTime", 34);
    m_opsHash.put("GetProperty", 35);
    m_opsHash.put("GetImageData", 36);
    m_opsHash.put("GetStringLength", 37);
    m_opsHash.put("SetMaxListSize", 38);
    m_opsHash.put("Run", 39);
    m_opsHash.put("GetToolInfo", 40);
    m_opsHash.put("SetName", 41);
    m_opsHash.put("RemoveUserChunk", 42);
    m_opsHash.put("ToString", 43);
    m_opsHash.put("GetInputs", 44);
    m_opsHash.put("IsBreakpointSet", 45);
    m_opsHash.put("SetUserChunk", 46);
    m_opsHash.put("GetAllChunkIds", 47);
    m_opsHash.put("GetData", 48);
    }

    /**
     * Handles one request. method is the operation name, input is positioned at the first in
     * argument, and handler creates the reply stream that is handed back to the ORB.
     */
    @Override
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) throws SystemException
    {
        OutputStream out = null;
        // HashMap.get returns null for any name not in the table, which is how an operation this
        // servant does not declare is detected.
        Integer opsIndex = m_opsHash.get(method);
        // An unknown name raises the standard CORBA BAD_OPERATION system exception carrying that
        // name, so the client gets an exception instead of an empty reply.
        if( null == opsIndex)
            throw new BAD_OPERATION(method + " not found");

        // Every case keeps one fixed order: read each in argument, create the reply, call the
        // operation, write the return value, then write any out value. The reads must match the
        // sender's argument order exactly, because the stream carries no names and one misplaced
        // read shifts every later field.
        switch(opsIndex.intValue())
        {
            // Example: a request with id "A" and length 32 becomes SetStringLength("A", 32), and
            // the reply holds only its ErrorType result.
            case 0: // SetStringLength
            {
                // Arguments reading
                String id = input.read_string();
                // An IDL long maps to a Java int, so the length arrives as a signed 32-bit value.
                int iStringLength = input.read_long();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetStringLength(id, iStringLength));
                // Each case ends with break so control goes straight to the return; falling into
                // the next case would try to read arguments that are not in the stream.
                break;
            }

            // Save takes three in arguments: the id string, then two booleans, read in that order.
            case 1: // Save
            {
                // Arguments reading
                String id = input.read_string();
                boolean bOverwrite = input.read_boolean();
                // The two flags can be told apart only by position on the wire, so swapping these
                // reads would swap their meanings without any error.
                boolean bAbortIfNotOverwrite = input.read_boolean();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, Save(id, bOverwrite, bAbortIfNotOverwrite));
                break;
            }

            // This is the first operation with an out parameter. The ErrorType comes back beside a
            // BooleanList result instead of being the return value.
            case 2: // GetEnumEnableFlags
            {
                // Arguments reading
                String id = input.read_string();
                // The holder starts empty on the server side because the client sends nothing for
                // an out parameter; the operation is expected to set error.value.
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                BooleanListHelper.write(out, GetEnumEnableFlags(id, error));
                // The out value is written after the return value, matching the reply layout in
                // which the result precedes out parameters, and the client stub reads them back in
                // that order.
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // GetOutputs has no in arguments, so nothing is read from input and only the holder is
            // prepared.
            case 3: // GetOutputs
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                IPortListHelper.write(out, GetOutputs(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // SetBreakpoint carries a single boolean and returns only an ErrorType.
            case 4: // SetBreakpoint
            {
                // Arguments reading
                boolean bSet = input.read_boolean();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetBreakpoint(bSet));
                break;
            }

            // RemoveAllChunks takes no arguments, so input is left untouched and the reply holds
            // just the ErrorType.
            case 5: // RemoveAllChunks
            {
                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, RemoveAllChunks());
                break;
            }

            // Both names are strings: the first string on the wire becomes oldName and the second
            // becomes newName.
            case 6: // SetPortName
            {
                // Arguments reading
                String oldName = input.read_string();
                String newName = input.read_string();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetPortName(oldName, newName));
                break;
            }

            case 7: // RemovePort
            {
                // Arguments reading
                String id = input.read_string();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, RemovePort(id));
                break;
            }

            case 8: // Abort
            {
                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, Abort());
                break;
            }

            // SetDescription reads one string and answers with only an ErrorType, the same reply
            // shape as the other setters.
            case 9: // SetDescription
            {
                // Arguments reading
                String strValue = input.read_string();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetDescription(strValue));
                break;
            }

            // GetUserChunk writes the chunk through UserChunkHelper and reports failure through
            // the error holder written after it.
            case 10: // GetUserChunk
            {
                // Arguments reading
                String chunkId = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                UserChunkHelper.write(out, GetUserChunk(chunkId, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // Retrain, like Abort, LoadData and Reset, has neither arguments nor out values, so
            // its reply carries a single ErrorType.
            case 11: // Retrain
            {
                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, Retrain());
                break;
            }

            // The status is marshalled by WTToolStatusHelper, and the error value follows it.
            case 12: // GetToolStatus
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                WTToolStatusHelper.write(out, GetToolStatus(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 13: // GetInputSources
            {
                // Arguments reading
                String strInputPort = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                StringListHelper.write(out, GetInputSources(strInputPort, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // SetData reads an id, a DataType and an Any. The Any carries its own TypeCode on the
            // wire, so its value can be of whatever type the sender chose, and the separate
            // DataType is passed along beside it.
            case 14: // SetData
            {
                // Arguments reading
                String id = input.read_string();
                // The DataType must be consumed before the Any; reading the Any first would treat
                // the DataType's bytes as the start of a TypeCode.
                DataType type = DataTypeHelper.read(input);
                org.omg.CORBA.Any value = input.read_any();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetData(id, type, value));
                break;
            }

            case 15: // LoadData
            {
                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, LoadData());
                break;
            }

            // GetMaxListSize marshals its result with WTIntegerHelper rather than a plain
            // write_long, so the reply layout is whatever that helper defines.
            case 16: // GetMaxListSize
            {
                // Arguments reading
                String id = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                WTIntegerHelper.write(out, GetMaxListSize(id, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 17: // Reset
            {
                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, Reset());
                break;
            }

            // AddPort reads the id, then the DataType, then the input flag, which follows the
            // DataType on the wire.
            case 18: // AddPort
            {
                // Arguments reading
                String id = input.read_string();
                DataType type = DataTypeHelper.read(input);
                boolean bInput = input.read_boolean();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, AddPort(id, type, bInput));
                break;
            }

            case 19: // AddUserChunk
            {
                // Arguments reading
                String chunkId = input.read_string();
                // UserChunkHelper.read yields the chunk as a Java byte array, which is passed
                // unchanged to AddUserChunk.
                byte[] value = UserChunkHelper.read(input);

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, AddUserChunk(chunkId, value));
                break;
            }

            // GetInputsAndOutputs uses the same IPortList reply shape as GetOutputs and GetInputs.
            case 20: // GetInputsAndOutputs
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                IPortListHelper.write(out, GetInputsAndOutputs(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // Strings are a basic IDL type, so the result is written with write_string rather than
            // a helper. GetName, GetFullName, GetDescription and ToString all follow this form.
            case 21: // GetName
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                String result = GetName(error);
                out.write_string(result);
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // SetProperty has the same id, DataType and Any layout as SetData, so the same
            // ordering rule applies.
            case 22: // SetProperty
            {
                // Arguments reading
                String id = input.read_string();
                DataType type = DataTypeHelper.read(input);
                org.omg.CORBA.Any value = input.read_any();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetProperty(id, type, value));
                break;
            }

            // SetPortType reads the port name first and the new DataType second.
            case 23: // SetPortType
            {
                // Arguments reading
                String portName = input.read_string();
                DataType newDataType = DataTypeHelper.read(input);

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetPortType(portName, newDataType));
                break;
            }

            case 24: // GetFullName
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                String result = GetFullName(error);
                out.write_string(result);
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // AddListPort reads four arguments in order: the id, the DataType, the input flag and
            // the initial size.
            case 25: // AddListPort
            {
                // Arguments reading
                String id = input.read_string();
                DataType type = DataTypeHelper.read(input);
                boolean bInput = input.read_boolean();
                // The initial size is read as an IDL long, so it is a signed 32-bit int here.
                int uiInitialSize = input.read_long();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, AddListPort(id, type, bInput, uiInitialSize));
                break;
            }

            // The supported types come back as a DataTypeList, followed by the error value.
            case 26: // GetSupportedTypes
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                DataTypeListHelper.write(out, GetSupportedTypes(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // The write count is sent as a plain IDL long with write_long, so it is a signed
            // 32-bit value.
            case 27: // GetWriteCount
            {
                // Arguments reading
                String portName = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                out.write_long(GetWriteCount(portName, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 28: // GetEnumNames
            {
                // Arguments reading
                String id = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                StringListHelper.write(out, GetEnumNames(id, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // The image types are marshalled by ImageTypesSupportedHelper, and the error value
            // follows.
            case 29: // GetImageTypesSupported
            {
                // Arguments reading
                String id = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ImageTypesSupportedHelper.write(out, GetImageTypesSupported(id, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 30: // GetOutputDestinations
            {
                // Arguments reading
                String strOutputPort = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                StringListHelper.write(out, GetOutputDestinations(strOutputPort, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 31: // GetDescription
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                String result = GetDescription(error);
                out.write_string(result);
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // GetDataPorts and GetPropertyPorts both reply with an IPortList and then the error,
            // differing only in which operation fills the list.
            case 32: // GetDataPorts
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                IPortListHelper.write(out, GetDataPorts(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 33: // GetPropertyPorts
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                IPortListHelper.write(out, GetPropertyPorts(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // GetLastRunTime is the only operation here whose result is written as an IDL unsigned
            // long.
            case 34: // GetLastRunTime
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                out.write_ulong(GetLastRunTime(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // GetProperty reads the id and the DataType, then returns an Any whose TypeCode
            // travels with it in the reply.
            case 35: // GetProperty
            {
                // Arguments reading
                String id = input.read_string();
                DataType type = DataTypeHelper.read(input);
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                out.write_any(GetProperty(id, type, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 36: // GetImageData
            {
                // Arguments reading
                String id = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                WTImageHelper.write(out, GetImageData(id, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 37: // GetStringLength
            {
                // Arguments reading
                String id = input.read_string();
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                WTIntegerHelper.write(out, GetStringLength(id, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // SetMaxListSize reads the id, then the size as a signed 32-bit IDL long.
            case 38: // SetMaxListSize
            {
                // Arguments reading
                String id = input.read_string();
                int iMaxSize = input.read_long();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetMaxListSize(id, iMaxSize));
                break;
            }

            // Run takes one boolean and replies with an ErrorType.
            case 39: // Run
            {
                // Arguments reading
                boolean incrementPorts = input.read_boolean();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, Run(incrementPorts));
                break;
            }

            // The tool info is marshalled by IToolClassInfoHelper, and the error value follows it.
            case 40: // GetToolInfo
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                IToolClassInfoHelper.write(out, GetToolInfo(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 41: // SetName
            {
                // Arguments reading
                String name = input.read_string();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetName(name));
                break;
            }

            // RemoveUserChunk needs only the chunk id, unlike AddUserChunk and SetUserChunk, which
            // also read the bytes.
            case 42: // RemoveUserChunk
            {
                // Arguments reading
                String chunkId = input.read_string();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, RemoveUserChunk(chunkId));
                break;
            }

            case 43: // ToString
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                String result = ToString(error);
                out.write_string(result);
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            case 44: // GetInputs
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Result
                IPortListHelper.write(out, GetInputs(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // IsBreakpointSet writes its result as an IDL boolean, with the error after it.
            case 45: // IsBreakpointSet
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                out.write_boolean(IsBreakpointSet(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // SetUserChunk has the same string-then-bytes layout as AddUserChunk.
            case 46: // SetUserChunk
            {
                // Arguments reading
                String chunkId = input.read_string();
                byte[] value = UserChunkHelper.read(input);

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                ErrorTypeHelper.write(out, SetUserChunk(chunkId, value));
                break;
            }

            // The chunk ids come back as a StringList, with the error after it.
            case 47: // GetAllChunkIds
            {
                // Arguments reading
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                StringListHelper.write(out, GetAllChunkIds(error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

            // GetData reads the id and the desired DataType, then replies with an Any and the
            // error value.
            case 48: // GetData
            {
                // Arguments reading
                String id = input.read_string();
                DataType desiredType = DataTypeHelper.read(input);
                ErrorTypeHolder error = new ErrorTypeHolder();

                // Operation processing
                out = handler.createReply();

                // Returned value writing
                out.write_any(GetData(id, desiredType, error));
                ErrorTypeHelper.write(out, error.value);
                break;
            }

        }
        // Every case calls createReply, so for any name found in the table, out is the filled
        // reply stream that the ORB sends back.
        return out;
    }

    // Returned all repository id.
    @Override
    public String[] _all_interfaces(POA poa, byte[] obj_id)
    {
        // Returns the same array each time, not a copy. It lists this interface's id followed by
        // the ITool and IVdmObject ids. The poa and obj_id arguments are ignored, so every object
        // served by this servant reports the same ids.
        return ids;
    }

}
