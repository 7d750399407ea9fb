/*
 * Serves remote calls on an IEtherNetIPDataTool object by turning each incoming CORBA request into
 * a call on the abstract operations that a concrete subclass implements. The ORB calls _invoke
 * with the operation name. The name is mapped to an index through a static table, and the switch
 * on that index reads the arguments from the request stream in their declared order. It then
 * creates the reply stream, calls the operation, and writes the return value first and any out
 * error code after it. The two _this methods give the subclass a typed reference to itself, and
 * _all_interfaces reports the repository ids used for type checks.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: IEtherNetIPDataTool.
 */
public abstract class IEtherNetIPDataToolPOA extends Servant
        implements InvokeHandler, IEtherNetIPDataToolOperations
{
    /**
     * Operation name hashtable.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<>();
    /**
     * Runs once when the class loads, so every later lookup in _invoke only reads the map. Each
     * index here must equal a case label in _invoke: "Run" maps to 41, which selects case 41. If a
     * name is renumbered without its case, requests for it run a different operation's code with
     * the wrong argument layout. Keys are exact and case-sensitive, so "run" is not found.
     */
    static
    {
        m_opsHash.put ( "SetStringLength", Integer.valueOf(0));
        m_opsHash.put ( "Save", Integer.valueOf(1));
        m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(2));
        m_opsHash.put ( "GetOutputs", Integer.valueOf(3));
        m_opsHash.put ( "SetBreakpoint", Integer.valueOf(4));
        m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(5));
        m_opsHash.put ( "SetPortName", Integer.valueOf(6));
        m_opsHash.put ( "RemovePort", Integer.valueOf(7));
        m_opsHash.put ( "Abort", Integer.valueOf(8));
        m_opsHash.put ( "SetDescription", Integer.valueOf(9));
        m_opsHash.put ( "GetUserChunk", Integer.valueOf(10));
        m_opsHash.put ( "Retrain", Integer.valueOf(11));
        m_opsHash.put ( "GetToolStatus", Integer.valueOf(12));
        m_opsHash.put ( "GetInputSources", Integer.valueOf(13));
        m_opsHash.put ( "SetData", Integer.valueOf(14));
        m_opsHash.put ( "LoadData", Integer.valueOf(15));
        m_opsHash.put ( "GetMaxListSize", Integer.valueOf(16));
        m_opsHash.put ( "Reset", Integer.valueOf(17));
        m_opsHash.put ( "AddUserChunk", Integer.valueOf(18));
        m_opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(19));
        m_opsHash.put ( "GetName", Integer.valueOf(20));
        m_opsHash.put ( "SetProperty", Integer.valueOf(21));
        m_opsHash.put ( "SetPortType", Integer.valueOf(22));
        m_opsHash.put ( "GetFullName", Integer.valueOf(23));
        m_opsHash.put ( "GetSupportedTypes", Integer.valueOf(24));
        m_opsHash.put ( "GetWriteCount", Integer.valueOf(25));
        m_opsHash.put ( "GetEnumNames", Integer.valueOf(26));
        m_opsHash.put ( "GetInstanceNumber", Integer.valueOf(27));
        m_opsHash.put ( "SetInstanceNumber", Integer.valueOf(28));
        m_opsHash.put ( "AddListPort", Integer.valueOf(29));
        m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(30));
        m_opsHash.put ( "AddPort", Integer.valueOf(31));
        m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(32));
        m_opsHash.put ( "GetDataPorts", Integer.valueOf(33));
        m_opsHash.put ( "GetDescription", Integer.valueOf(34));
        m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(35));
        m_opsHash.put ( "GetLastRunTime", Integer.valueOf(36));
        m_opsHash.put ( "GetProperty", Integer.valueOf(37));
        m_opsHash.put ( "GetImageData", Integer.valueOf(38));
        m_opsHash.put ( "GetStringLength", Integer.valueOf(39));
        m_opsHash.put ( "SetMaxListSize", Integer.valueOf(40));
        m_opsHash.put ( "Run", Integer.valueOf(41));
        m_opsHash.put ( "GetToolInfo", Integer.valueOf(42));
        m_opsHash.put ( "SetName", Integer.valueOf(43));
        m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(44));
        m_opsHash.put ( "ToString", Integer.valueOf(45));
        m_opsHash.put ( "GetInputs", Integer.valueOf(46));
        m_opsHash.put ( "IsBreakpointSet", Integer.valueOf(47));
        m_opsHash.put ( "SetUserChunk", Integer.valueOf(48));
        m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(49));
        m_opsHash.put ( "GetData", Integer.valueOf(50));
    }
    /**
     * Lists the repository ids with the most specific interface first, followed by ITool and
     * IVdmObject. A reference to this servant therefore answers type checks for those two
     * interfaces as well.
     */
    private String[] ids = {"IDL:vdm/IEtherNetIPDataTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};


    /**
     * _this_object() resolves the reference for this servant through its POA. The Helper's narrow
     * turns that untyped reference into an IEtherNetIPDataTool, so callers can use the interface's
     * methods directly.
     */
    public IEtherNetIPDataTool _this()
    {
        org.omg.CORBA.Object __o = _this_object();
        IEtherNetIPDataTool __r = IEtherNetIPDataToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Same as the no-argument form, except that the given ORB is passed to _this_object. Use it
     * when the servant is not yet tied to an ORB.
     */
    public IEtherNetIPDataTool _this(org.omg.CORBA.ORB orb)
    {
        org.omg.CORBA.Object __o = _this_object(orb);
        IEtherNetIPDataTool __r = IEtherNetIPDataToolHelper.narrow(__o);
        return __r;
    }

    /**
     * Called by the ORB once per incoming request on this servant. The handler makes the reply
     * stream, and the returned stream carries the marshalled results back to the caller.
     */
    @Override
    public org.omg.CORBA.portable.OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
        throws org.omg.CORBA.SystemException
    {
        // Stays null only until a case runs. The table holds indexes 0 to 50, and each has a case
        // that assigns a reply, so a known name never returns null.
        org.omg.CORBA.portable.OutputStream _output = null;
        // find method in hashtable
        Integer opsIndex = m_opsHash.get ( opName );
        // An unknown name raises BAD_OPERATION before any argument is read or any reply is
        // created, so no operation runs.
        if ( null == opsIndex ) {
            throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
        }

        switch (opsIndex.intValue())
        {

            // SetStringLength
            case 0:
            {
                // Arguments must be read in exactly the order the caller wrote them. Here the
                // string comes before the 32-bit IDL long. Reading them the other way round would
                // misread the stream.
                String sName = _input.read_string();
                int a = _input.read_long();
                // The reply is created only after all arguments have been read. The result of
                // SetStringLength is then written as the single error code value.
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetStringLength(sName,a));
                break;
            }

            // Save
            case 1:
            {
                String sFile = _input.read_string();
                // The two flags go on the wire as consecutive booleans. Swapping these reads would
                // silently swap the meanings of bSaveChunks and bSaveWorkEnv.
                boolean bSaveChunks = _input.read_boolean();
                boolean bSaveWorkEnv = _input.read_boolean();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, Save(sFile,bSaveChunks,bSaveWorkEnv));
                break;
            }

            // GetEnumEnableFlags
            case 2:
            {
                String sName = _input.read_string();
                // The holder is the out parameter for the error code. The operation fills
                // _eth.value while it runs, so the error can be written only after the call
                // returns. It follows the main result, which matches the reply layout of a return
                // value followed by out parameters.
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                BooleanListHelper.write(_output, GetEnumEnableFlags(sName,_eth));
                // _eth.value is read only after the operation has returned and written the flag
                // list, so whatever the operation stored is what goes back.
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetOutputs
            case 3:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                IPortListHelper.write(_output, GetOutputs(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // SetBreakpoint
            case 4:
            {
                boolean bPause = _input.read_boolean();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetBreakpoint(bPause));
                break;
            }

            // RemoveAllChunks
            case 5:
            {
                // Operations without arguments read nothing from _input and go straight to the
                // reply.
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, RemoveAllChunks());
                break;
            }

            // SetPortName
            case 6:
            {
                String sPort = _input.read_string();
                String sName = _input.read_string();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetPortName(sPort,sName));
                break;
            }

            // RemovePort
            case 7:
            {
                String sPortName = _input.read_string();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, RemovePort(sPortName));
                break;
            }

            // Abort
            case 8:
            {
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, Abort());
                break;
            }

            // SetDescription
            case 9:
            {
                String sDesc = _input.read_string();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetDescription(sDesc));
                break;
            }

            // GetUserChunk
            case 10:
            {
                // The chunk id selects which stored user chunk GetUserChunk returns. The chunk is
                // marshalled by UserChunkHelper, and the error code follows it.
                String sChunkId = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                UserChunkHelper.write(_output, GetUserChunk(sChunkId,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // Retrain
            case 11:
            {
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, Retrain());
                break;
            }

            // GetToolStatus
            case 12:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                WTToolStatusHelper.write(_output, GetToolStatus(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetInputSources
            case 13:
            {
                String sPort = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                StringListHelper.write(_output, GetInputSources(sPort,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // SetData
            case 14:
            {
                String sName = _input.read_string();
                // The DataType must be read with its Helper before the Any, because the caller
                // wrote the type descriptor first. The Any carries its own TypeCode, so value can
                // hold any IDL type regardless of dt.
                DataType dt = DataTypeHelper.read(_input);
                Any value = _input.read_any();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetData(sName,dt,value));
                break;
            }

            // LoadData
            case 15:
            {
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, LoadData());
                break;
            }

            // GetMaxListSize
            case 16:
            {
                String sName = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                WTIntegerHelper.write(_output, GetMaxListSize(sName,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // Reset
            case 17:
            {
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, Reset());
                break;
            }

            // AddUserChunk
            case 18:
            {
                String sChunkId = _input.read_string();
                // UserChunkHelper reads the chunk as a byte array. That array is passed unchanged
                // to AddUserChunk together with the id read just before it.
                byte[] chunk = UserChunkHelper.read(_input);
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, AddUserChunk(sChunkId,chunk));
                break;
            }

            // GetInputsAndOutputs
            case 19:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                IPortListHelper.write(_output, GetInputsAndOutputs(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetName
            case 20:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                // The call is made before write_string so that _eth is filled by the time the
                // error code is written after the name.
                String _r = GetName(_eth);
                _output.write_string(_r);
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // SetProperty
            case 21:
            {
                String sName = _input.read_string();
                // SetProperty uses the same layout as SetData: a name, a DataType and an Any, read
                // in that order.
                DataType type = DataTypeHelper.read(_input);
                Any a = _input.read_any();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetProperty(sName,type,a));
                break;
            }

            // SetPortType
            case 22:
            {
                String sName = _input.read_string();
                DataType type = DataTypeHelper.read(_input);
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetPortType(sName,type));
                break;
            }

            // GetFullName
            case 23:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                String _r = GetFullName(_eth);
                _output.write_string(_r);
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetSupportedTypes
            case 24:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                DataTypeListHelper.write(_output, GetSupportedTypes(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetWriteCount
            case 25:
            {
                String sName = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                // The write count goes out as a signed 32-bit IDL long. The error code follows it.
                _output.write_long(GetWriteCount(sName,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetEnumNames
            case 26:
            {
                String sName = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                StringListHelper.write(_output, GetEnumNames(sName,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetInstanceNumber
            case 27:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                WTIntegerHelper.write(_output, GetInstanceNumber(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // SetInstanceNumber
            case 28:
            {
                // The instance number arrives as a 32-bit IDL long and maps directly to a Java
                // int.
                int number = _input.read_long();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetInstanceNumber(number));
                break;
            }

            // AddListPort
            case 29:
            {
                String sName = _input.read_string();
                DataType type = DataTypeHelper.read(_input);
                // AddListPort reads the list capacity as a third argument after the name and the
                // type. It is the same 32-bit encoding that SetMaxListSize uses.
                int maxListSize = _input.read_long();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, AddListPort(sName,type,maxListSize));
                break;
            }

            // GetImageTypesSupported
            case 30:
            {
                String sPort = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                // The image type list for the named port is marshalled by its own Helper. The
                // error code again comes last.
                ImageTypesSupportedHelper.write(_output, GetImageTypesSupported(sPort,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // AddPort
            case 31:
            {
                String sName = _input.read_string();
                DataType type = DataTypeHelper.read(_input);
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, AddPort(sName,type));
                break;
            }

            // GetOutputDestinations
            case 32:
            {
                String sPort = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                StringListHelper.write(_output, GetOutputDestinations(sPort,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetDataPorts
            case 33:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                IPortListHelper.write(_output, GetDataPorts(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetDescription
            case 34:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                String _r = GetDescription(_eth);
                _output.write_string(_r);
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetPropertyPorts
            case 35:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                IPortListHelper.write(_output, GetPropertyPorts(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetLastRunTime
            case 36:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                // An IDL unsigned long travels in a Java int. Values above Integer.MAX_VALUE are
                // sent bit for bit but would read as negative in Java: 3000000000 holds as
                // -1294967296.
                _output.write_ulong(GetLastRunTime(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetProperty
            case 37:
            {
                String sName = _input.read_string();
                // GetProperty sends the requested DataType along with the name. The value comes
                // back as an Any, whose TypeCode tells the caller the actual type.
                DataType type = DataTypeHelper.read(_input);
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                _output.write_any(GetProperty(sName,type,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetImageData
            case 38:
            {
                String sPort = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                // The image for the named port is marshalled by WTImageHelper ahead of the error
                // code.
                WTImageHelper.write(_output, GetImageData(sPort,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetStringLength
            case 39:
            {
                String sName = _input.read_string();
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                WTIntegerHelper.write(_output, GetStringLength(sName,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // SetMaxListSize
            case 40:
            {
                String sName = _input.read_string();
                // maxsize is read as a signed 32-bit value, so negative numbers reach
                // SetMaxListSize unchanged.
                int maxsize = _input.read_long();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetMaxListSize(sName,maxsize));
                break;
            }

            // Run
            case 41:
            {
                // bFromGroup is the only argument Run receives. It passes straight through, and
                // Run's result is sent as the error code.
                boolean bFromGroup = _input.read_boolean();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, Run(bFromGroup));
                break;
            }

            // GetToolInfo
            case 42:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                IToolClassInfoHelper.write(_output, GetToolInfo(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // SetName
            case 43:
            {
                // The new name arrives as a plain IDL string. SetName's error code is the whole
                // reply.
                String name = _input.read_string();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetName(name));
                break;
            }

            // RemoveUserChunk
            case 44:
            {
                String sChunkId = _input.read_string();
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, RemoveUserChunk(sChunkId));
                break;
            }

            // ToString
            case 45:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                // ToString takes only the error holder. Its string result is written before the
                // error code, as in GetName.
                String _r = ToString(_eth);
                _output.write_string(_r);
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetInputs
            case 46:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                IPortListHelper.write(_output, GetInputs(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // IsBreakpointSet
            case 47:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                // The breakpoint state goes out as one IDL boolean ahead of the error code.
                _output.write_boolean(IsBreakpointSet(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // SetUserChunk
            case 48:
            {
                String sChunkId = _input.read_string();
                // SetUserChunk has the same argument layout as AddUserChunk: an id string followed
                // by the chunk bytes.
                byte[] chunk = UserChunkHelper.read(_input);
                _output = handler.createReply();
                ErrorTypeHelper.write(_output, SetUserChunk(sChunkId,chunk));
                break;
            }

            // GetAllChunkIds
            case 49:
            {
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                StringListHelper.write(_output, GetAllChunkIds(_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

            // GetData
            case 50:
            {
                String sName = _input.read_string();
                // GetData reads the name and then the requested DataType before the call. The
                // result is written as an Any.
                DataType type = DataTypeHelper.read(_input);
                ErrorTypeHolder _eth = new ErrorTypeHolder ();
                _output = handler.createReply();
                _output.write_any(GetData(sName,type,_eth));
                ErrorTypeHelper.write(_output, _eth.value);
                break;
            }

        }
        // A reply stream with the return value and any error code already written is handed back
        // to the ORB to send.
        return _output;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Both poa and objectId are ignored, so every object served by this class reports the same
        // id list.
        return ids;
    }

}
