/*
 * Turns incoming CORBA requests for IRetrainTool into calls on the abstract IRetrainToolOperations
 * methods a subclass implements. _invoke maps the operation name to an integer through a static
 * table and unmarshals the in-arguments in parameter order. It then asks the ResponseHandler for a
 * reply stream, calls the operation, and writes the return value followed by any out-parameter.
 * The table and the switch cases must agree one to one, and each case's read and write order must
 * match the client stub's, or the streams fall out of step. _all_interfaces and _this expose the
 * repository IDs and a typed reference.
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
 * Abstract because the operations themselves come from IRetrainToolOperations and are left to a
 * subclass; this class supplies only dispatch and type identity.
 */
public abstract class IRetrainToolPOA extends Servant
        implements InvokeHandler, IRetrainToolOperations {

    /**
     * Map between an IDL operation name and an <code>Integer</code>
     * starting with 0, used to locate the operation in <code>_invoke</code>.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();

    static {
        // Filled once when the class is initialised and only read afterwards by _invoke. Each
        // index must equal the case label that handles that operation: a request named "Retrain"
        // yields 9 and runs case 9. Names are matched exactly and case-sensitively, so "retrain"
        // finds no entry.
        m_opsHash.put("Save", 0);
        m_opsHash.put("GetEnumEnableFlags", 1);
        m_opsHash.put("GetOutputs", 2);
        m_opsHash.put("GetNameOfToolToRetrain", 3);
        m_opsHash.put("SetBreakpoint", 4);
        m_opsHash.put("RemoveAllChunks", 5);
        m_opsHash.put("Abort", 6);
        m_opsHash.put("SetDescription", 7);
        m_opsHash.put("GetUserChunk", 8);
        m_opsHash.put("Retrain", 9);
        m_opsHash.put("GetToolStatus", 10);
        m_opsHash.put("GetInputSources", 11);
        m_opsHash.put("SetData", 12);
        m_opsHash.put("LoadData", 13);
        m_opsHash.put("Reset", 14);
        m_opsHash.put("AddUserChunk", 15);
        // SetNameOfToolToRetrain and GetNameOfToolToRetrain (3) are the entries specific to this
        // interface; every other name here also appears as an operation of IResetToolOperations.
        m_opsHash.put("SetNameOfToolToRetrain", 16);
        m_opsHash.put("GetInputsAndOutputs", 17);
        m_opsHash.put("GetName", 18);
        m_opsHash.put("SetProperty", 19);
        m_opsHash.put("GetFullName", 20);
        m_opsHash.put("GetWriteCount", 21);
        m_opsHash.put("GetEnumNames", 22);
        m_opsHash.put("GetImageTypesSupported", 23);
        m_opsHash.put("GetOutputDestinations", 24);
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
        m_opsHash.put("GetInputs", 36);
        m_opsHash.put("IsBreakpointSet", 37);
        m_opsHash.put("SetUserChunk", 38);
        m_opsHash.put("GetAllChunkIds", 39);
        m_opsHash.put("GetData", 40);
    }

    /**
     * Repository IDs this servant reports, most derived first: IRetrainTool, then ITool and
     * IVdmObject. This is the list _all_interfaces returns for type checks such as narrowing.
     */
    private String[] ids = {"IDL:vdm/IRetrainTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

    /**
     * _this_object yields the generic reference for this servant, and IRetrainToolHelper.narrow
     * converts it to IRetrainTool.
     */
    public IRetrainTool _this() {
        org.omg.CORBA.Object __o = _this_object();
        IRetrainTool __r = IRetrainToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Variant that names the ORB used to obtain the reference.
     */
    public IRetrainTool _this(ORB orb) {
        org.omg.CORBA.Object __o = _this_object(orb);
        IRetrainTool __r = IRetrainToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Returns the reply stream created for the matched operation. An unknown name throws
     * BAD_OPERATION before anything is read from _input, so the caller gets a system exception
     * instead of a reply.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException {
        OutputStream _out = null;
        // quick lookup of operation
        Integer opsIndex = m_opsHash.get(method);
        if (null == opsIndex)
            throw new BAD_OPERATION(method + " not found");

        // Every index stored in m_opsHash has a case here, so _out is assigned on each path that
        // reaches the return; a table entry without a matching case would make this method return
        // null.
        switch (opsIndex.intValue()) {
            case 0:
                // vdm/IRetrainTool/Save
            {
                // Arguments are read in parameter order: file name, overwrite flag, then XML flag.
                // Swapping the two boolean reads would silently give each value to the wrong
                // parameter, and no type error would reveal it.
                String _arg0 = _input.read_string();
                boolean _arg1 = _input.read_boolean();
                boolean _arg2 = _input.read_boolean();
                // The reply stream is created after all in-arguments are read and before the
                // operation runs, so the operation's result is the first value written.
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Save(_arg0, _arg1, _arg2));
                break;
            }

            case 1:
                // vdm/IRetrainTool/GetEnumEnableFlags
            {
                String _arg0 = _input.read_string();
                // Out-parameters are not on the wire. The skeleton creates a fresh holder, the
                // implementation fills its value, and that value is marshalled after the return
                // value, matching the order the client reads.
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                BooleanListHelper.write(_out, GetEnumEnableFlags(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 2:
                // vdm/IRetrainTool/GetOutputs
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetOutputs(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 3:
                // vdm/IRetrainTool/GetNameOfToolToRetrain
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // String results go straight through write_string instead of a helper; the out
                // ErrorType still follows.
                String tmpResult19 = GetNameOfToolToRetrain(_arg0);
                _out.write_string(tmpResult19);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 4:
                // vdm/IRetrainTool/SetBreakpoint
            {
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetBreakpoint(_arg0));
                break;
            }

            case 5:
                // vdm/IRetrainTool/RemoveAllChunks
            {
                // Operations without arguments skip reading entirely and go straight to the reply.
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, RemoveAllChunks());
                break;
            }

            case 6:
                // vdm/IRetrainTool/Abort
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Abort());
                break;
            }

            case 7:
                // vdm/IRetrainTool/SetDescription
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetDescription(_arg0));
                break;
            }

            case 8:
                // vdm/IRetrainTool/GetUserChunk
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                UserChunkHelper.write(_out, GetUserChunk(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 9:
                // vdm/IRetrainTool/Retrain
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Retrain());
                break;
            }

            case 10:
                // vdm/IRetrainTool/GetToolStatus
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTToolStatusHelper.write(_out, GetToolStatus(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 11:
                // vdm/IRetrainTool/GetInputSources
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetInputSources(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 12:
                // vdm/IRetrainTool/SetData
            {
                String _arg0 = _input.read_string();
                // The DataType tag is read before the Any, matching the parameter order; the Any
                // carries its own TypeCode on the wire.
                DataType _arg1 = DataTypeHelper.read(_input);
                Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetData(_arg0, _arg1, _arg2));
                break;
            }

            case 13:
                // vdm/IRetrainTool/LoadData
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, LoadData());
                break;
            }

            case 14:
                // vdm/IRetrainTool/Reset
            {
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Reset());
                break;
            }

            case 15:
                // vdm/IRetrainTool/AddUserChunk
            {
                String _arg0 = _input.read_string();
                // The chunk bytes are unmarshalled through UserChunkHelper, the same helper that
                // writes them back in GetUserChunk.
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, AddUserChunk(_arg0, _arg1));
                break;
            }

            case 16:
                // vdm/IRetrainTool/SetNameOfToolToRetrain
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetNameOfToolToRetrain(_arg0));
                break;
            }

            case 17:
                // vdm/IRetrainTool/GetInputsAndOutputs
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetInputsAndOutputs(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 18:
                // vdm/IRetrainTool/GetName
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult20 = GetName(_arg0);
                _out.write_string(tmpResult20);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 19:
                // vdm/IRetrainTool/SetProperty
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetProperty(_arg0, _arg1, _arg2));
                break;
            }

            case 20:
                // vdm/IRetrainTool/GetFullName
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult21 = GetFullName(_arg0);
                _out.write_string(tmpResult21);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 21:
                // vdm/IRetrainTool/GetWriteCount
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The int result is sent as a CORBA long, a signed 32-bit value, so it arrives
                // with the same sign and bits on the client.
                _out.write_long(GetWriteCount(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 22:
                // vdm/IRetrainTool/GetEnumNames
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetEnumNames(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 23:
                // vdm/IRetrainTool/GetImageTypesSupported
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 24:
                // vdm/IRetrainTool/GetOutputDestinations
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetOutputDestinations(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 25:
                // vdm/IRetrainTool/GetDescription
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult22 = GetDescription(_arg0);
                _out.write_string(tmpResult22);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 26:
                // vdm/IRetrainTool/GetDataPorts
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetDataPorts(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 27:
                // vdm/IRetrainTool/GetPropertyPorts
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetPropertyPorts(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 28:
                // vdm/IRetrainTool/GetProperty
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                // write_any sends the Any together with its own TypeCode, so the DataType argument
                // only guides the implementation and is not echoed back.
                _out.write_any(GetProperty(_arg0, _arg1, _arg2));
                ErrorTypeHelper.write(_out, _arg2.value);
                break;
            }

            case 29:
                // vdm/IRetrainTool/GetLastRunTime
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // Here the int is written as an unsigned CORBA long with its 32 bits unchanged, so
                // a Java value of -1 is read by an unsigned-aware client as 4294967295.
                _out.write_ulong(GetLastRunTime(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 30:
                // vdm/IRetrainTool/GetImageData
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTImageHelper.write(_out, GetImageData(_arg0, _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }

            case 31:
                // vdm/IRetrainTool/Run
            {
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, Run(_arg0));
                break;
            }

            case 32:
                // vdm/IRetrainTool/GetToolInfo
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IToolClassInfoHelper.write(_out, GetToolInfo(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 33:
                // vdm/IRetrainTool/SetName
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetName(_arg0));
                break;
            }

            case 34:
                // vdm/IRetrainTool/RemoveUserChunk
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, RemoveUserChunk(_arg0));
                break;
            }

            case 35:
                // vdm/IRetrainTool/ToString
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult23 = ToString(_arg0);
                _out.write_string(tmpResult23);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 36:
                // vdm/IRetrainTool/GetInputs
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, GetInputs(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 37:
                // vdm/IRetrainTool/IsBreakpointSet
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The boolean result is written directly with write_boolean, followed by the error
                // status.
                _out.write_boolean(IsBreakpointSet(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 38:
                // vdm/IRetrainTool/SetUserChunk
            {
                String _arg0 = _input.read_string();
                // Reads its arguments exactly as AddUserChunk does; only the operation called
                // differs.
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, SetUserChunk(_arg0, _arg1));
                break;
            }

            case 39:
                // vdm/IRetrainTool/GetAllChunkIds
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, GetAllChunkIds(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }

            case 40:
                // vdm/IRetrainTool/GetData
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                // Mirrors GetProperty: name and DataType in, then the Any result and error status
                // out.
                _out.write_any(GetData(_arg0, _arg1, _arg2));
                ErrorTypeHelper.write(_out, _arg2.value);
                break;
            }

        }

        // Hands the filled reply stream back to the ORB, which sends it to the caller.
        return _out;
    }

    /**
     * Ignores both the POA and the object id and returns the same ids array for every object. The
     * field's array itself is returned, not a copy, so a caller that changes it changes what later
     * calls see.
     */
    public String[] _all_interfaces(POA poa, byte[] obj_id) {
        return ids;
    }

} // class IRetrainToolPOA
