/*
 * Server-side skeleton for the calculator tool: it turns incoming CORBA requests into calls on the
 * abstract ICalculatorToolOperations methods that a subclass implements. Dispatch looks up the
 * operation name in a static name-to-index table, then a switch reads the in-parameters from the
 * request stream in declaration order. It creates the reply stream and calls the operation. It
 * then writes the return value first, followed by any out-parameters such as the ErrorType status
 * or an error message. The repository ID list tells the ORB which interfaces this servant claims:
 * the calculator tool itself and its ITool and IVdmObject bases.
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

public abstract class ICalculatorToolPOA extends Servant implements InvokeHandler, ICalculatorToolOperations {
    /**
     * Filled once when the class is initialised and only read afterwards. Keys are the exact,
     * case-sensitive operation names sent by clients. Each value must equal a case label in
     * _invoke: adding an operation means adding both an entry here and a matching case, or the
     * request is rejected or routed to the wrong method.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<>();

    static {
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
        m_opsHash.put("SetPortType", 18);
        m_opsHash.put("GetFullName", 19);
        m_opsHash.put("GetWriteCount", 20);
        m_opsHash.put("GetEnumNames", 21);
        m_opsHash.put("GetImageTypesSupported", 22);
        m_opsHash.put("GetOutputDestinations", 23);
        m_opsHash.put("GetPortTypes", 24);
        m_opsHash.put("GetDescription", 25);
        m_opsHash.put("GetDataPorts", 26);
        m_opsHash.put("GetPropertyPorts", 27);
        m_opsHash.put("GetProperty", 28);
        m_opsHash.put("GetLastRunTime", 29);
        m_opsHash.put("GetImageData", 30);
        m_opsHash.put("Run", 31);
        m_opsHash.put("GetToolInfo", 32);
        m_opsHash.put("SetName", 33);
        m_opsHash.put("RemoveUserChunk", 34);
        m_opsHash.put("ToString", 35);
        // GetCalculation and SetCalculation are the only calculator-specific operations in the
        // table; the other 41 names match the operations forwarded by the branch tool tie.
        m_opsHash.put("GetCalculation", 36);
        m_opsHash.put("GetInputs", 37);
        m_opsHash.put("IsBreakpointSet", 38);
        m_opsHash.put("SetUserChunk", 39);
        m_opsHash.put("GetAllChunkIds", 40);
        m_opsHash.put("GetData", 41);
        m_opsHash.put("SetCalculation", 42);
    }

    /**
     * Ordered with the most derived interface first, followed by the interfaces it extends; the
     * ORB uses this list to answer type queries such as is_a.
     */
    private String[] ids = {"IDL:vdm/ICalculatorTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

    /**
     * Narrows the reference under which this servant is active to the typed ICalculatorTool
     * interface.
     */
    public ICalculatorTool _this() {
        return ICalculatorToolHelper.narrow(_this_object());
    }

    /**
     * Associates the servant with the given ORB through _this_object(orb) before narrowing.
     */
    public ICalculatorTool _this(ORB orb) {
        return ICalculatorToolHelper.narrow(_this_object(orb));
    }

    /**
     * Each case follows the same order: read in-parameters, create the reply, invoke the
     * operation, then marshal the result before any out-parameter. For example, GetEnumEnableFlags
     * (index 1) reads one string, allocates an empty ErrorTypeHolder, writes the boolean list, and
     * then writes the holder's value.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException {
        OutputStream _out = null;
        Integer opsIndex = m_opsHash.get(method);
        // A name absent from the table, for example "Foo", raises BAD_OPERATION with the message
        // "Foo not found" before any input is read.
        if (null == opsIndex) {
            throw new BAD_OPERATION(method + " not found");
        }

        // There is no default branch. Every index 0 to 42 stored in the table has a case, so any
        // name that passes the lookup leaves _out set to a reply stream.
        switch (opsIndex) {
            case 0:
            {
                // The reads must follow the parameter order the client marshalled (filename,
                // overwrite, then saveAsXml); swapping them would misread the stream.
                String _arg0 = _input.read_string();
                boolean _arg1 = _input.read_boolean();
                boolean _arg2 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Save(_arg0, _arg1, _arg2));
                break;
            }

            case 1:
            {
                String _arg0 = _input.read_string();
                // Out-parameters are never read from the request; the holder starts empty and is
                // filled by the operation before being marshalled after the result.
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                BooleanListHelper.write(_out, GetEnumEnableFlags(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 2:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetOutputs(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 3:
            {
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetBreakpoint(_arg0));
                break;
            }

            case 4:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, RemoveAllChunks());
                break;
            }

            case 5:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Abort());
                break;
            }

            case 6:
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetDescription(_arg0));
                break;
            }

            case 7:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                UserChunkHelper.write(_out, GetUserChunk(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 8:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Retrain());
                break;
            }

            case 9:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTToolStatusHelper.write(_out, GetToolStatus(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 10:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetInputSources(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 11:
            {
                String _arg0 = _input.read_string();
                // Enum and Any parameters are decoded by their helpers and the stream's read_any,
                // in the same positional order as the string before them.
                DataType _arg1 = DataTypeHelper.read(_input);
                org.omg.CORBA.Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetData(_arg0, _arg1, _arg2));
                break;
            }

            case 12:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, LoadData());
                break;
            }

            case 13:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Reset());
                break;
            }

            case 14:
            {
                String _arg0 = _input.read_string();
                // The chunk bytes are read as a UserChunk sequence, matching how GetUserChunk
                // writes them back in case 7.
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, AddUserChunk(_arg0, _arg1));
                break;
            }

            case 15:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetInputsAndOutputs(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 16:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // Plain string results bypass a helper and are written straight to the reply with
                // write_string.
                String _local_result = GetName(_arg0);
                _out.write_string(_local_result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 17:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                org.omg.CORBA.Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetProperty(_arg0, _arg1, _arg2));
                break;
            }

            case 18:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetPortType(_arg0, _arg1));
                break;
            }

            case 19:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String _local_result = GetFullName(_arg0);
                _out.write_string(_local_result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 20:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The int result is sent as a 32-bit CORBA long.
                _out.write_long(GetWriteCount(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 21:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetEnumNames(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 22:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 23:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetOutputDestinations(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 24:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                DataTypeListHelper.write(_out, GetPortTypes(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 25:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String _local_result = GetDescription(_arg0);
                _out.write_string(_local_result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 26:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetDataPorts(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 27:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetPropertyPorts(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 28:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                // Any results are written with write_any, so the type code carried inside the Any
                // tells the client how to decode the value.
                _out.write_any(GetProperty(_arg0, _arg1, _arg2));
                ErrorTypeHelper.write(_out, _arg2.value);
                break;
            }

            case 29:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // write_ulong sends the int's 32 bits as unsigned, so a Java value of -1 arrives
                // at the client as 4294967295.
                _out.write_ulong(GetLastRunTime(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 30:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTImageHelper.write(_out, GetImageData(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 31:
            {
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Run(_arg0));
                break;
            }

            case 32:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IToolClassInfoHelper.write(_out, GetToolInfo(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 33:
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetName(_arg0));
                break;
            }

            case 34:
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, RemoveUserChunk(_arg0));
                break;
            }

            case 35:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String _local_result = ToString(_arg0);
                _out.write_string(_local_result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 36:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String _local_result = GetCalculation(_arg0);
                _out.write_string(_local_result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 37:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetInputs(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 38:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The breakpoint flag is written as a single CORBA boolean, ahead of the error
                // status like every other result.
                _out.write_boolean(IsBreakpointSet(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 39:
            {
                String _arg0 = _input.read_string();
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetUserChunk(_arg0, _arg1));
                break;
            }

            case 40:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetAllChunkIds(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 41:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                // Same layout as GetProperty in case 28: the Any result first, then the error
                // status from the third argument's holder.
                _out.write_any(GetData(_arg0, _arg1, _arg2));
                ErrorTypeHelper.write(_out, _arg2.value);
                break;
            }

            case 42:
            {
                String _arg0 = _input.read_string();
                // SetCalculation returns its status directly and reports a message through a
                // StringHolder. The ErrorType goes first in the reply and the message string
                // second.
                org.omg.CORBA.StringHolder _arg1 = new org.omg.CORBA.StringHolder();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetCalculation(_arg0, _arg1));
                _out.write_string(_arg1.value);
                break;
            }
        }

        // Returns the reply that the handler created; the ORB sends it back to the caller.
        return _out;
    } // _invoke

    /**
     * The answer is independent of the POA and object ID: every instance reports the same three
     * repository IDs.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }

} // class ICalculatorToolPOA
