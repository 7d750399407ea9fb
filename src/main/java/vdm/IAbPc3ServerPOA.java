/*
 * Server-side skeleton for the IAbPc3Server CORBA interface. The ORB hands each incoming request
 * to _invoke, which looks up the operation name, reads the in-arguments from the request stream,
 * calls the matching abstract operation that a subclass supplies, and writes the result into a
 * reply. Getter operations report status through an ErrorTypeHolder out-parameter that is written
 * after the return value. Setter and remove operations return the ErrorType itself as the only
 * reply value. The ids array tells the ORB which interfaces this servant answers to.
 */
package vdm;

/**
 * Abstract so that a concrete subclass, or the tie class that forwards to a delegate, provides
 * every operation declared by IAbPc3ServerOperations; this class only does the wire-level
 * dispatch.
 */
public abstract class IAbPc3ServerPOA extends org.omg.PortableServer.Servant
 implements vdm.IAbPc3ServerOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each IDL operation name to the case number used by the switch in _invoke. The strings
   * must match exactly the names the client stub sends, and every number here needs a case with
   * the same number below. The map is filled once when the class loads and is only read
   * afterwards.
   */
  private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<String, Integer>();
  static
  {
    m_opsHash.put ( "GetFullName", 0 );
    m_opsHash.put ( "GetAllChunkIds", 1 );
    m_opsHash.put ( "GetEnumEnableFlags", 2 );
    m_opsHash.put ( "GetOutputDestinations", 3 );
    m_opsHash.put ( "SetUserChunk", 4 );
    m_opsHash.put ( "GetProperty", 5 );
    m_opsHash.put ( "GetImageTypesSupported", 6 );
    m_opsHash.put ( "SetDescription", 7 );
    m_opsHash.put ( "GetData", 8 );
    m_opsHash.put ( "RemoveAllChunks", 9 );
    m_opsHash.put ( "RemoveUserChunk", 10 );
    m_opsHash.put ( "GetPropertyPorts", 11 );
    m_opsHash.put ( "SetName", 12 );
    m_opsHash.put ( "GetImageData", 13 );
    m_opsHash.put ( "GetEnumNames", 14 );
    m_opsHash.put ( "AddUserChunk", 15 );
    m_opsHash.put ( "GetWriteCount", 16 );
    m_opsHash.put ( "GetDataPorts", 17 );
    m_opsHash.put ( "SetData", 18 );
    m_opsHash.put ( "GetInputSources", 19 );
    m_opsHash.put ( "GetName", 20 );
    m_opsHash.put ( "GetUserChunk", 21 );
    m_opsHash.put ( "SetProperty", 22 );
    m_opsHash.put ( "GetDescription", 23 );
  }

  /**
   * Repository ids reported by _all_interfaces: this interface first, then IVdmObject, so the
   * servant is recognised as either type.
   */
  private String[] ids = {"IDL:vdm/IAbPc3Server:1.0", "IDL:vdm/IVdmObject:1.0"};

  /**
   * Returns a typed reference to this servant by narrowing the generic object reference from
   * _this_object.
   */
  public vdm.IAbPc3Server _this()
  {
    return vdm.IAbPc3ServerHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but binds the servant to the given ORB before asking for its reference.
   */
  public vdm.IAbPc3Server _this(org.omg.CORBA.ORB orb)
  {
    return vdm.IAbPc3ServerHelper.narrow(_this_object(orb));
  }

  /**
   * Each case reads its in-arguments in the order the client wrote them, creates the reply only
   * after those reads, calls the operation, and writes the return value and then the status. For
   * example, a GetProperty request carries a name string and then a DataType; the reply holds an
   * Any followed by the ErrorType left in the holder.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Lookup the method hash to get the index of the dispatch method
    Integer opsIndex = (Integer)m_opsHash.get(method);
    // An unknown operation name ends the request with a BAD_OPERATION system exception carrying
    // the name, before any argument is read or any reply stream is created.
    if (null == opsIndex) throw new org.omg.CORBA.BAD_OPERATION(method+" not found");
    switch (opsIndex.intValue())
    {
       case 0: // GetFullName
       {
           // The implementation stores its status in the holder; that value is written after the
           // name, so the client must read the string first.
           ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
	       String fullName = GetFullName(errType);
	       _out.write_string(fullName);
	        ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 1: // GetAllChunkIds
       {
         ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
	        StringListHelper.write(_out, GetAllChunkIds(errType));ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 2: // GetEnumEnableFlags
       {
           // The enum name is the only in-argument; the reply is a boolean array followed by the
           // status.
           String name = _input.read_string();
           ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
	         BooleanListHelper.write(_out, GetEnumEnableFlags(name, errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 3: // GetOutputDestinations
       {
         String outputName = _input.read_string();
         ErrorTypeHolder errType = new ErrorTypeHolder();
         _out = handler.createReply();
         StringListHelper.write(_out, GetOutputDestinations(outputName, errType)); ErrorTypeHelper.write(_out, errType.value);
         break;
       }

       case 4: // SetUserChunk
       {
           String chunkId = _input.read_string();
           // The chunk is a byte sequence read by UserChunkHelper; the id must be read first
           // because it comes before the chunk on the wire.
           byte[] chunk = UserChunkHelper.read(_input);
          _out = handler.createReply();
	  // Setters return their status directly, so the reply holds just one ErrorType and no holder
	  // is needed.
	  ErrorTypeHelper.write(_out, SetUserChunk(chunkId, chunk)); 
          break;
       }

       case 5: // GetProperty
       {
           String name = _input.read_string();
           // The DataType tells the implementation what kind of value to produce; the value comes
           // back as an Any, so one operation serves every type.
           DataType type = DataTypeHelper.read(_input);
          ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
          _out.write_any(GetProperty(name, type, errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 6: // GetImageTypesSupported
       {
           String name = _input.read_string();
          ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
	        ImageTypesSupportedHelper.write(_out, GetImageTypesSupported(name, errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 7: // SetDescription
       {
           String desc = _input.read_string();
	  _out = handler.createReply();
	  ErrorTypeHelper.write(_out, SetDescription(desc));
          break;
       }

       case 8: // GetData
       {
           String name = _input.read_string();
           DataType type = DataTypeHelper.read(_input);
          ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
          _out.write_any(GetData(name, type, errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 9: // RemoveAllChunks
       {
          // Takes no arguments, so nothing is read from _input before the reply is created.
          _out = handler.createReply();
	  ErrorTypeHelper.write(_out, RemoveAllChunks());
          break;
       }

       case 10: // RemoveUserChunk
       {
           String chunkId = _input.read_string();
          _out = handler.createReply();
	  ErrorTypeHelper.write(_out, RemoveUserChunk(chunkId));
          break;
       }

       case 11: // GetPropertyPorts
       {
           ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
	       IPortListHelper.write(_out, GetPropertyPorts(errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 12: // SetName
       {
           String name = _input.read_string();
          _out = handler.createReply();
	  ErrorTypeHelper.write(_out, SetName(name));
          break;
       }

       case 13: // GetImageData
       {
           String name = _input.read_string();
          ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();
	        WTImageHelper.write(_out, GetImageData(name, errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 14: // GetEnumNames
       {
           String name = _input.read_string();
          ErrorTypeHolder errType = new ErrorTypeHolder();          
          _out = handler.createReply();          
          StringListHelper.write(_out, GetEnumNames(name, errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 15: // AddUserChunk
       {
           String chunkId = _input.read_string();
           byte[] chunk = UserChunkHelper.read(_input);
          _out = handler.createReply();
 	  ErrorTypeHelper.write(_out, AddUserChunk(chunkId, chunk));
          break;
       }

       case 16: // GetWriteCount
       {
         String portName = _input.read_string();
         ErrorTypeHolder errType = new ErrorTypeHolder();
         _out = handler.createReply();
         // write_long writes the Java int as a 32-bit IDL long, followed by the status.
         _out.write_long(GetWriteCount(portName, errType)); ErrorTypeHelper.write(_out, errType.value);
         break;
       }

       case 17: // GetDataPorts
       {
         ErrorTypeHolder errType = new ErrorTypeHolder();
         _out = handler.createReply();
         IPortListHelper.write(_out, GetDataPorts(errType)); ErrorTypeHelper.write(_out, errType.value);
         break;
       }

       case 18: // SetData
       {
           String name = _input.read_string();
           DataType type = DataTypeHelper.read(_input);
           // The value arrives as an Any after the name and the DataType. It is passed on
           // unchecked, leaving the implementation to match it against type.
           org.omg.CORBA.Any data = _input.read_any();
          _out = handler.createReply();
	  ErrorTypeHelper.write(_out, SetData(name, type, data));
          break;
       }

       case 19: // GetInputSources
       {
         String inputName = _input.read_string();
         ErrorTypeHolder errType = new ErrorTypeHolder();
         _out = handler.createReply();
         StringListHelper.write(_out, GetInputSources(inputName, errType)); ErrorTypeHelper.write(_out, errType.value);
         break;
       }

       case 20: // GetName
       {
         ErrorTypeHolder errType = new ErrorTypeHolder();
         _out = handler.createReply();          
	       String name = GetName(errType);
	       _out.write_string(name);
         ErrorTypeHelper.write(_out, errType.value);
         break;
       }

       case 21: // GetUserChunk
       {
           String chunkId = _input.read_string();
          ErrorTypeHolder errType = new ErrorTypeHolder();
          _out = handler.createReply();          
          UserChunkHelper.write(_out, GetUserChunk(chunkId, errType)); ErrorTypeHelper.write(_out, errType.value);
          break;
       }

       case 22: // SetProperty
       {
           String name = _input.read_string();
           DataType type = DataTypeHelper.read(_input);
           org.omg.CORBA.Any data = _input.read_any();
          _out = handler.createReply();
	  ErrorTypeHelper.write(_out, SetProperty(name, type, data)); 
          break;
       }

       case 23: // GetDescription
       {
         ErrorTypeHolder errType = new ErrorTypeHolder();
         _out = handler.createReply();
	       String description = GetDescription(errType);
	       _out.write_string(description);
         ErrorTypeHelper.write(_out, errType.value);
         break;
       }

       // Every index in m_opsHash has its own case above; a new operation needs both a map entry
       // and a case here.
       default:
       break;
    }
    return _out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (
          org.omg.PortableServer.POA poa, byte [] objectId)
  {
    // The ORB uses this list to answer type queries such as is_a, whatever poa or objectId is
    // passed; the same array instance is returned on every call.
    return ids;
  }


} // class IAbPc3ServerPOA
