/*
 * Server-side CORBA skeleton that turns incoming requests for the IEtherNetIPReadAssemblyTool
 * interface into calls on the abstract operations a concrete subclass supplies. The ORB hands each
 * request to _invoke by operation name; a static name-to-index table selects a switch case that
 * unmarshals the in-arguments from the request stream in declaration order, obtains a reply
 * stream, calls the operation and marshals the return value followed by any out-argument.
 * Out-arguments are carried in ErrorTypeHolder objects that the operation fills in. _this narrows
 * the servant's object reference to the typed interface, and _all_interfaces reports the
 * repository IDs the servant answers to.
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
 * Abstract servant base: a concrete implementation extends this class and supplies every method of
 * IEtherNetIPReadAssemblyToolOperations, while the marshalling and dispatch stay here, so callers
 * on the wire and the implementation never touch streams directly.
 */
public abstract class IEtherNetIPReadAssemblyToolPOA extends Servant
                  implements InvokeHandler, IEtherNetIPReadAssemblyToolOperations
{
    /**
     * Maps each IDL operation name to the case number used by the switch in _invoke; it is written
     * only in the static initializer, so adding an operation means adding both an entry here and a
     * case with the same number there.
     */
    private static final HashMap< String , Integer > m_opsHash = new HashMap< String , Integer >();
    /**
     * Fills the dispatch table once at class load; the 52 names get the indices 0 to 51, and each
     * index has exactly one case in _invoke, so a name present here never falls through the
     * switch.
     */
    static
    {
       m_opsHash.put( "SetStringLength" , 0);
       m_opsHash.put( "Save" , 1);
       m_opsHash.put( "GetEnumEnableFlags" , 2);
       m_opsHash.put( "GetOutputs" , 3);
       m_opsHash.put( "SetBreakpoint" , 4);
       m_opsHash.put( "RemoveAllChunks" , 5);
       m_opsHash.put( "SetPortName" , 6);
       m_opsHash.put( "RemovePort" , 7);
       m_opsHash.put( "SetOffset" , 8);
       m_opsHash.put( "Abort" , 9);
       m_opsHash.put( "SetDescription" , 10);
       m_opsHash.put( "GetUserChunk" , 11);
       m_opsHash.put( "Retrain" , 12);
       m_opsHash.put( "GetToolStatus" , 13);
       m_opsHash.put( "GetInputSources" , 14);
       m_opsHash.put( "SetData" , 15);
       m_opsHash.put( "LoadData" , 16);
       m_opsHash.put( "GetMaxListSize" , 17);
       m_opsHash.put( "Reset" , 18);
       m_opsHash.put( "AddUserChunk" , 19);
       m_opsHash.put( "GetPortOffset" , 20);
       m_opsHash.put( "GetInputsAndOutputs" , 21);
       m_opsHash.put( "GetName" , 22);
       m_opsHash.put( "SetProperty" , 23);
       m_opsHash.put( "SetPortType" , 24);
       m_opsHash.put( "GetFullName" , 25);
       m_opsHash.put( "GetSupportedTypes" , 26);
       m_opsHash.put( "GetWriteCount" , 27);
       m_opsHash.put( "GetEnumNames" , 28);
       m_opsHash.put( "GetOffset" , 29);
       m_opsHash.put( "AddListPort" , 30);
       m_opsHash.put( "GetImageTypesSupported" , 31);
       m_opsHash.put( "GetOutputDestinations" , 32);
       m_opsHash.put( "AddPort" , 33);
       m_opsHash.put( "GetDataPorts" , 34);
       m_opsHash.put( "GetDescription" , 35);
       m_opsHash.put( "GetPropertyPorts" , 36);
       m_opsHash.put( "GetLastRunTime" , 37);
       m_opsHash.put( "GetProperty" , 38);
       m_opsHash.put( "GetImageData" , 39);
       m_opsHash.put( "GetStringLength" , 40);
       m_opsHash.put( "SetMaxListSize" , 41);
       m_opsHash.put( "Run" , 42);
       m_opsHash.put( "GetToolInfo" , 43);
       m_opsHash.put( "SetName" , 44);
       m_opsHash.put( "RemoveUserChunk" , 45);
       m_opsHash.put( "ToString" , 46);
       m_opsHash.put( "GetInputs" , 47);
       m_opsHash.put( "IsBreakpointSet" , 48);
       m_opsHash.put( "SetUserChunk" , 49);
       m_opsHash.put( "GetAllChunkIds" , 50);
       m_opsHash.put( "GetData" , 51);
    }
    /**
     * Returns a typed reference for this servant by fetching its generic object reference and
     * narrowing it through the helper; the no-argument form relies on the servant already being
     * tied to an ORB or being called while a request is in progress.
     */
    public IEtherNetIPReadAssemblyTool _this()
    {
        org.omg.CORBA.Object __o = _this_object();
        IEtherNetIPReadAssemblyTool __r = IEtherNetIPReadAssemblyToolHelper.narrow(__o);
        return __r;
    }
    /**
     * Same as the no-argument form, but passes the ORB so the servant can be associated with it
     * and activated if it is not yet, which lets code outside a request obtain a reference.
     */
    public IEtherNetIPReadAssemblyTool _this(ORB orb)
    {
        org.omg.CORBA.Object __o = _this_object(orb);
        IEtherNetIPReadAssemblyTool __r = IEtherNetIPReadAssemblyToolHelper.narrow(__o);
        return __r;
    }
    /**
     * Dispatches one incoming request: looks up the operation name, then within the chosen case
     * reads the in-arguments, creates the reply and writes the results. Example: a request named
     * "GetMaxListSize" maps to 17, so one string is read, a fresh holder is built, and the reply
     * carries a WTInteger followed by the ErrorType the operation stored in the holder.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException
    {
        // Stays null until a case calls createReply; every case assigns it, so the returned stream
        // is the reply that holds the marshalled results.
        OutputStream _out = null;
        
        // Operation names are matched exactly and case-sensitively against the table keys, so
        // "getname" would not match "GetName".
        Integer opsIndex = (Integer)m_opsHash.get( method );
        // An unknown operation name is reported to the client as a BAD_OPERATION system exception
        // instead of a reply; nothing is read from the input stream in that case.
        if ( null == opsIndex )
            throw new BAD_OPERATION(method + " not found");
        
        // Auto-unboxes the Integer from the table; the null check above guarantees it is not null
        // here.
        switch ( opsIndex )
        {
            // SetStringLength takes a string and an IDL long (Java int) and returns only an
            // ErrorType; arguments must be read in exactly this order because the stream holds
            // them positionally.
            case 0:
            {
                String _arg0 = _input.read_string();
                int _arg1 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetStringLength(_arg0, _arg1));
                break;
            }
            // Save reads one string and two booleans in declaration order; swapping the two
            // boolean reads would silently exchange their meanings since both have the same wire
            // form.
            case 1:
            {
                String _arg0 = _input.read_string();
                boolean _arg1 = _input.read_boolean();
                boolean _arg2 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, Save(_arg0, _arg1, _arg2));
                break;
            }
            // First shape with an out-argument: the holder starts empty, the operation sets its
            // value, and the reply writes the return value before the holder's ErrorType, matching
            // the order the client stub unmarshals.
            case 2:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                BooleanListHelper.write( _out, GetEnumEnableFlags(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            // GetOutputs has no in-arguments, only the out ErrorType; the port list is written
            // first, then the error code.
            case 3:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write( _out, GetOutputs(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 4:
            {
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetBreakpoint(_arg0));
                break;
            }
            // RemoveAllChunks carries no arguments at all, so nothing is read from the request
            // before the reply is created.
            case 5:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, RemoveAllChunks());
                break;
            }
            case 6:
            {
                String _arg0 = _input.read_string();
                String _arg1 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetPortName(_arg0, _arg1));
                break;
            }
            case 7:
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, RemovePort(_arg0));
                break;
            }
            // SetOffset reads a single IDL long, mapped to a 32-bit Java int.
            case 8:
            {
                int _arg0 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetOffset(_arg0));
                break;
            }
            case 9:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, Abort());
                break;
            }
            case 10:
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetDescription(_arg0));
                break;
            }
            case 11:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                UserChunkHelper.write( _out, GetUserChunk(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            // Retrain, like Abort, Reset and LoadData, takes no arguments and replies with only an
            // ErrorType.
            case 12:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, Retrain());
                break;
            }
            case 13:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTToolStatusHelper.write( _out, GetToolStatus(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 14:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write( _out, GetInputSources(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            // SetData reads a name, a DataType through its helper, and then an Any, which carries
            // its own type code alongside the value, so the implementation can inspect what it
            // actually received.
            case 15:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetData(_arg0, _arg1, _arg2));
                break;
            }
            case 16:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, LoadData());
                break;
            }
            case 17:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write( _out, GetMaxListSize(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 18:
            {
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, Reset());
                break;
            }
            // AddUserChunk reads the chunk through UserChunkHelper, whose Java form is a byte
            // array, after the string identifier.
            case 19:
            {
                String _arg0 = _input.read_string();
                byte [] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, AddUserChunk(_arg0, _arg1));
                break;
            }
            case 20:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write( _out, GetPortOffset(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 21:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write( _out, GetInputsAndOutputs(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // String results such as the one from GetName are written with write_string directly,
            // since there is no helper for a plain IDL string, and the out ErrorType follows it.
            case 22:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult29 = GetName(_arg0);
                _out.write_string( tmpResult29 );
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 23:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetProperty(_arg0, _arg1, _arg2));
                break;
            }
            // SetPortType takes a port name and a DataType and returns only an ErrorType; AddPort
            // below has the same argument layout.
            case 24:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetPortType(_arg0, _arg1));
                break;
            }
            case 25:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult30 = GetFullName(_arg0);
                _out.write_string( tmpResult30 );
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 26:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                DataTypeListHelper.write( _out, GetSupportedTypes(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // GetWriteCount's result is an IDL long written with write_long, so it occupies 32
            // bits in the reply.
            case 27:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_long( GetWriteCount(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 28:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write( _out, GetEnumNames(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 29:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write( _out, GetOffset(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // AddListPort reads a name, a DataType and an IDL long in that order before calling
            // the operation.
            case 30:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                int _arg2 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, AddListPort(_arg0, _arg1, _arg2));
                break;
            }
            case 31:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                ImageTypesSupportedHelper.write( _out, GetImageTypesSupported(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 32:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write( _out, GetOutputDestinations(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 33:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, AddPort(_arg0, _arg1));
                break;
            }
            case 34:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write( _out, GetDataPorts(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 35:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult31 = GetDescription(_arg0);
                _out.write_string( tmpResult31 );
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 36:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write( _out, GetPropertyPorts(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // GetLastRunTime's result is written as an IDL unsigned long; the Java int keeps all
            // 32 bits, so a time above 2147483647 appears negative in Java but reaches the client
            // unchanged.
            case 37:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_ulong( GetLastRunTime(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // GetProperty reads two in-arguments, then uses the third position as the out
            // ErrorType; its result is an Any written with its type code, followed by the error
            // code.
            case 38:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_any( GetProperty(_arg0, _arg1, _arg2));
                ErrorTypeHelper.write( _out, _arg2.value);
                break;
            }
            // GetImageData writes its image through WTImageHelper before the error code.
            case 39:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTImageHelper.write( _out, GetImageData(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 40:
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write( _out, GetStringLength(_arg0, _arg1));
                ErrorTypeHelper.write( _out, _arg1.value);
                break;
            }
            case 41:
            {
                String _arg0 = _input.read_string();
                int _arg1 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetMaxListSize(_arg0, _arg1));
                break;
            }
            // Run takes a single boolean; its meaning is up to the implementing subclass, and only
            // an ErrorType is sent back.
            case 42:
            {
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, Run(_arg0));
                break;
            }
            case 43:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IToolClassInfoHelper.write( _out, GetToolInfo(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 44:
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetName(_arg0));
                break;
            }
            case 45:
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, RemoveUserChunk(_arg0));
                break;
            }
            case 46:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult32 = ToString(_arg0);
                _out.write_string( tmpResult32 );
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            case 47:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write( _out, GetInputs(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // IsBreakpointSet returns a bare boolean written with write_boolean, followed by the
            // out ErrorType.
            case 48:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_boolean( IsBreakpointSet(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // SetUserChunk uses the same argument layout as AddUserChunk: a string identifier
            // followed by the byte-array chunk.
            case 49:
            {
                String _arg0 = _input.read_string();
                byte [] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write( _out, SetUserChunk(_arg0, _arg1));
                break;
            }
            // GetAllChunkIds has only the out ErrorType as an argument and returns a string list.
            case 50:
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write( _out, GetAllChunkIds(_arg0));
                ErrorTypeHelper.write( _out, _arg0.value);
                break;
            }
            // GetData mirrors GetProperty: a name and a DataType are read, and an Any result plus
            // the out ErrorType are written.
            case 51:
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_any( GetData(_arg0, _arg1, _arg2));
                ErrorTypeHelper.write( _out, _arg2.value);
                break;
            }
        }
        
        // Returned to the ORB, which sends the reply stream's contents to the caller.
        return _out;
    } // _invoke
    
    /**
     * Repository IDs with the most derived interface first, followed by the interfaces it
     * inherits, ITool and IVdmObject; the ORB uses this list to answer type queries such as is_a
     * for this servant.
     */
    private String[] ids = 
    {
         "IDL:vdm/IEtherNetIPReadAssemblyTool:1.0",
         "IDL:vdm/ITool:1.0",                         /* base interface */
         "IDL:vdm/IVdmObject:1.0",                    /* base interface */
    };
    
    /**
     * Returns the same fixed ID list whatever POA and object ID are passed, so every object this
     * servant incarnates reports the same interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] obj_id)
    {
        return ids;
    }
    
}
