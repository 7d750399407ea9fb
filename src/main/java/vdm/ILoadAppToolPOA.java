/*
 * Dispatches incoming CORBA requests for ILoadAppTool to the abstract ILoadAppToolOperations
 * methods, which a concrete subclass must supply. _invoke maps the request's operation name to an
 * index through a static table. It reads the in-arguments from the request stream in declaration
 * order and calls the matching method. It then writes the return value, followed by any
 * ErrorTypeHolder out-value, into a reply created from the ResponseHandler. _all_interfaces
 * reports the repository IDs this servant answers to, and the _this methods yield a typed object
 * reference for it.
 */
package vdm;

public abstract class ILoadAppToolPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, ILoadAppToolOperations
{

    /**
     * Maps each operation name to its switch index; it is shared by all instances and filled once
     * when the class is initialised.
     */
    private static final java.util.HashMap<String,Integer> m_opsHash;

    static {
        // Indexes run from 0 to 38, one per operation. Each value must equal a case label in
        // _invoke, so renumbering an entry here without changing the switch would route that name
        // to the wrong method.
        m_opsHash = new java.util.HashMap<>();
        // Keys are matched exactly against the operation name in the request, so spelling and case
        // must match what clients send: "GetData" matches, "getData" does not.
        m_opsHash.put ( "Save", 0 );
        m_opsHash.put ( "GetEnumEnableFlags", 1 );
        m_opsHash.put ( "GetOutputs", 2 );
        m_opsHash.put ( "SetBreakpoint", 3 );
        m_opsHash.put ( "RemoveAllChunks", 4 );
        m_opsHash.put ( "Abort", 5 );
        m_opsHash.put ( "SetDescription", 6 );
        m_opsHash.put ( "GetUserChunk", 7 );
        m_opsHash.put ( "Retrain", 8 );
        m_opsHash.put ( "GetToolStatus", 9 );
        m_opsHash.put ( "GetInputSources", 10 );
        m_opsHash.put ( "SetData", 11 );
        m_opsHash.put ( "LoadData", 12 );
        m_opsHash.put ( "Reset", 13 );
        m_opsHash.put ( "AddUserChunk", 14 );
        m_opsHash.put ( "GetInputsAndOutputs", 15 );
        m_opsHash.put ( "GetName", 16 );
        m_opsHash.put ( "SetProperty", 17 );
        m_opsHash.put ( "GetFullName", 18 );
        m_opsHash.put ( "GetWriteCount", 19 );
        m_opsHash.put ( "GetEnumNames", 20 );
        m_opsHash.put ( "GetImageTypesSupported", 21 );
        m_opsHash.put ( "GetOutputDestinations", 22 );
        m_opsHash.put ( "GetDescription", 23 );
        m_opsHash.put ( "GetDataPorts", 24 );
        m_opsHash.put ( "GetPropertyPorts", 25 );
        m_opsHash.put ( "GetProperty", 26 );
        m_opsHash.put ( "GetLastRunTime", 27 );
        m_opsHash.put ( "GetImageData", 28 );
        m_opsHash.put ( "Run", 29 );
        m_opsHash.put ( "GetToolInfo", 30 );
        m_opsHash.put ( "SetName", 31 );
        m_opsHash.put ( "ToString", 32 );
        m_opsHash.put ( "RemoveUserChunk", 33 );
        m_opsHash.put ( "GetInputs", 34 );
        m_opsHash.put ( "IsBreakpointSet", 35 );
        m_opsHash.put ( "SetUserChunk", 36 );
        m_opsHash.put ( "GetAllChunkIds", 37 );
        m_opsHash.put ( "GetData", 38 );
    }

    /**
     * Obtains the generic object from _this_object and narrows it with ILoadAppToolHelper to an
     * ILoadAppTool reference.
     */
    public ILoadAppTool _this() {
        org.omg.CORBA.Object __o = _this_object();
        ILoadAppTool __r = ILoadAppToolHelper.narrow(__o);
        return __r;
    }
    /**
     * Variant that obtains the reference within the given ORB.
     */
    public ILoadAppTool _this(org.omg.CORBA.ORB orb) {
        org.omg.CORBA.Object __o = _this_object(orb);
        ILoadAppTool __r = ILoadAppToolHelper.narrow(__o);
        return __r;
    }



    /**
     * Repository IDs, most-derived first: ILoadAppTool, then the ITool and IVdmObject interfaces
     * it is also reported as supporting.
     */
    private String[] ids = { "IDL:vdm/ILoadAppTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

    /**
     * Handles one request: method is the operation name, _input holds the marshalled in-arguments,
     * and handler creates the reply stream that is returned.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        
        // A name missing from the table, such as a misspelled operation, raises BAD_OPERATION
        // naming it before any argument is read.
        Integer opsIndex = m_opsHash.get ( method );
        if ( null == opsIndex )
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
        
        // Every index stored in m_opsHash has a case below, so any name that passes the lookup
        // assigns _out.
        switch ( opsIndex.intValue() )
        {
            case 0: // ErrorType Save(String, boolean, boolean)
            {
                // Arguments are read in parameter order, a string and then two booleans, matching
                // the order the client wrote them; reading them in another order would misparse
                // the stream.
                String _arg0 = _input.read_string();
                boolean _arg1 = _input.read_boolean();
                boolean _arg2 = _input.read_boolean();
                // The reply is created after all in-arguments are read and before the method runs,
                // so the result can be written to it as soon as the method returns.
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, Save ( _arg0, _arg1, _arg2 ) );
                break;
            }
                 
            case 1: // boolean[] GetEnumEnableFlags(String, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                // The client does not send the out-parameter. A fresh holder is created, the
                // method fills its value, and that value is written after the return value: first
                // the flags array, then the error code.
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                BooleanListHelper.write ( _out, GetEnumEnableFlags ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 2: // IPortDescription[] GetOutputs(ErrorTypeHolder)
            {
                // Same pattern with no in-arguments: only the holder is passed, and the port list
                // is written before its error value.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write ( _out, GetOutputs ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 3: // ErrorType SetBreakpoint(boolean)
            {
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, SetBreakpoint ( _arg0 ) );
                break;
            }
                 
            case 4: // ErrorType RemoveAllChunks()
            {
                // Operations with no arguments read nothing from _input and reply with the
                // returned ErrorType alone.
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, RemoveAllChunks ( ) );
                break;
            }
                 
            case 5: // ErrorType Abort()
            {
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, Abort ( ) );
                break;
            }
                 
            case 6: // ErrorType SetDescription(String)
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, SetDescription ( _arg0 ) );
                break;
            }
                 
            case 7: // byte[] GetUserChunk(String, ErrorTypeHolder)
            {
                // The chunk id is read before the holder is created. The chunk bytes go out
                // through UserChunkHelper, the same helper AddUserChunk and SetUserChunk use to
                // read them.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                UserChunkHelper.write ( _out, GetUserChunk ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 8: // ErrorType Retrain()
            {
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, Retrain ( ) );
                break;
            }
                 
            case 9: // WTToolStatus GetToolStatus(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The status is marshalled by WTToolStatusHelper ahead of the error value, the
                // same order as every other holder-bearing case.
                WTToolStatusHelper.write ( _out, GetToolStatus ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 10: // String[] GetInputSources(String, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write ( _out, GetInputSources ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 11: // ErrorType SetData(String, DataType, Any)
            {
                String _arg0 = _input.read_string();
                // The DataType is decoded with its helper between the name string and the Any,
                // following the parameter order SetData declares.
                DataType _arg1 = DataTypeHelper.read(_input);
                // The Any is read as it is and handed to SetData without being checked against the
                // DataType argument.
                org.omg.CORBA.Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, SetData ( _arg0, _arg1, _arg2 ) );
                break;
            }
                 
            case 12: // ErrorType LoadData()
            {
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, LoadData ( ) );
                break;
            }
                 
            case 13: // ErrorType Reset()
            {
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, Reset ( ) );
                break;
            }
                 
            case 14: // ErrorType AddUserChunk(String, byte[])
            {
                String _arg0 = _input.read_string();
                // After the chunk id string, UserChunkHelper unmarshals the chunk bytes.
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, AddUserChunk ( _arg0, _arg1 ) );
                break;
            }
                 
            case 15: // IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write ( _out, GetInputsAndOutputs ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 16: // String GetName(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // String results are written directly with write_string rather than through a
                // helper; the holder's error value still follows.
                String tmpResult18 = GetName( _arg0 );
                _out.write_string( tmpResult18 );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 17: // ErrorType SetProperty(String, DataType, Any)
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                org.omg.CORBA.Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, SetProperty ( _arg0, _arg1, _arg2 ) );
                break;
            }
                 
            case 18: // String GetFullName(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult19 = GetFullName( _arg0 );
                _out.write_string( tmpResult19 );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 19: // int GetWriteCount(String, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The int result goes out as a CORBA long, a signed 32-bit value, so a negative
                // count reaches the client unchanged.
                _out.write_long ( GetWriteCount ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 20: // String[] GetEnumNames(String, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write ( _out, GetEnumNames ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 21: // ImageTypesSupported GetImageTypesSupported(String, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                // Whatever ImageTypesSupported value the method returns is marshalled by its
                // helper before the error value.
                ImageTypesSupportedHelper.write ( _out, GetImageTypesSupported ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 22: // String[] GetOutputDestinations(String, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write ( _out, GetOutputDestinations ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 23: // String GetDescription(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult20 = GetDescription( _arg0 );
                _out.write_string( tmpResult20 );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 24: // IPortDescription[] GetDataPorts(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write ( _out, GetDataPorts ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 25: // IPortDescription[] GetPropertyPorts(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write ( _out, GetPropertyPorts ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 26: // Any GetProperty(String, DataType, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The Any that GetProperty returns is written with write_any, followed by the
                // error value held in the third argument.
                _out.write_any ( GetProperty ( _arg0, _arg1, _arg2 ) );
                ErrorTypeHelper.write ( _out, _arg2.value );
                break;
            }
                 
            case 27: // int GetLastRunTime(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // Written as a CORBA unsigned long: the int's 32 bits are sent unchanged, so a
                // returned -1 reads as 4294967295 on a client that treats the value as unsigned.
                _out.write_ulong ( GetLastRunTime ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 28: // WTImage GetImageData(String, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTImageHelper.write ( _out, GetImageData ( _arg0, _arg1 ) );
                ErrorTypeHelper.write ( _out, _arg1.value );
                break;
            }
                 
            case 29: // ErrorType Run(boolean)
            {
                // The flag is the only argument and the reply carries just the returned ErrorType;
                // _invoke does not return, and so produces no reply, until Run returns.
                boolean _arg0 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, Run ( _arg0 ) );
                break;
            }
                 
            case 30: // IToolClassInfo GetToolInfo(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IToolClassInfoHelper.write ( _out, GetToolInfo ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 31: // ErrorType SetName(String)
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, SetName ( _arg0 ) );
                break;
            }
                 
            case 32: // String ToString(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String tmpResult21 = ToString( _arg0 );
                _out.write_string( tmpResult21 );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 33: // ErrorType RemoveUserChunk(String)
            {
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, RemoveUserChunk ( _arg0 ) );
                break;
            }
                 
            case 34: // IPortDescription[] GetInputs(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write ( _out, GetInputs ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 35: // boolean IsBreakpointSet(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                // The boolean result is written with write_boolean, then the error value.
                _out.write_boolean ( IsBreakpointSet ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 36: // ErrorType SetUserChunk(String, byte[])
            {
                String _arg0 = _input.read_string();
                // Reads the same layout as AddUserChunk in case 14: a string id followed by a byte
                // sequence.
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write ( _out, SetUserChunk ( _arg0, _arg1 ) );
                break;
            }
                 
            case 37: // String[] GetAllChunkIds(ErrorTypeHolder)
            {
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write ( _out, GetAllChunkIds ( _arg0 ) );
                ErrorTypeHelper.write ( _out, _arg0.value );
                break;
            }
                 
            case 38: // Any GetData(String, DataType, ErrorTypeHolder)
            {
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                // GetData follows GetProperty's layout: a name and a DataType come in, and an Any
                // result and an error value go out.
                _out.write_any ( GetData ( _arg0, _arg1, _arg2 ) );
                ErrorTypeHelper.write ( _out, _arg2.value );
                break;
            }


        }

        // _out is always set by this point, since every case assigns it and unknown names have
        // already thrown.
        return _out;
    } // _invoke

    /**
     * Ignores both arguments and returns the same ids array on each call.
     */
    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
    {
	    return ids;
    }



} // class ILoadAppToolPOA
