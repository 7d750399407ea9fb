/*
 * Dispatches incoming ISerialPort requests to abstract operations that a subclass implements.
 * _invoke looks the operation name up in a static table and unmarshals the arguments from the
 * request stream in their declared order. It then calls the matching operation and marshals the
 * reply: first the return value, then, for operations with an ErrorTypeHolder out parameter, the
 * status the operation left in that holder. _this turns the servant into a typed object reference,
 * and _all_interfaces reports the repository ids the servant answers to. The operation table is
 * shared by all instances and filled once when the class loads.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ISerialPortPOA extends Servant implements InvokeHandler, ISerialPortOperations
{

  /**
   * Both ids are reported by _all_interfaces for every object of this servant.
   */
  private String[] ids = {"IDL:vdm/ISerialPort:1.0",
  "IDL:vdm/IVdmObject:1.0"};

  // Maps operation names to their dispatch index in _invoke.
  private static final HashMap<String, Integer> m_opsHash = new HashMap<>();
  /**
   * Each index 0 to 33 appears once and matches a case label in _invoke. Adding an operation needs
   * both a put here and a case there. Keys are exact, case-sensitive strings, so only the precise
   * operation spelling matches, and any other name is rejected by _invoke.
   */
  static 
  {
    m_opsHash.put( "SetPortParms", new Integer(0));
    m_opsHash.put( "GetFullName", new Integer(1));
    m_opsHash.put( "GetAllChunkIds", new Integer(2));
    m_opsHash.put( "WritePort", new Integer(3));
    m_opsHash.put( "GetEnumEnableFlags", new Integer(4));
    m_opsHash.put( "SetTermChars", new Integer(5));
    m_opsHash.put( "EnableStdIO", new Integer(6));
    m_opsHash.put( "GetOutputDestinations", new Integer(7));
    m_opsHash.put( "GetTermChars", new Integer(8));
    m_opsHash.put( "SetUserChunk", new Integer(9));
    m_opsHash.put( "GetImageTypesSupported", new Integer(10));
    m_opsHash.put( "GetProperty", new Integer(11));
    m_opsHash.put( "SetDescription", new Integer(12));
    m_opsHash.put( "RemoveAllChunks", new Integer(13));
    m_opsHash.put( "GetData", new Integer(14));
    m_opsHash.put( "RemoveUserChunk", new Integer(15));
    m_opsHash.put( "GetPropertyPorts", new Integer(16));
    m_opsHash.put( "SetName", new Integer(17));
    m_opsHash.put( "GetImageData", new Integer(18));
    m_opsHash.put( "GetNumDataBits", new Integer(19));
    m_opsHash.put( "GetNumStopBits", new Integer(20));
    m_opsHash.put( "GetEnumNames", new Integer(21));
    m_opsHash.put( "AddUserChunk", new Integer(22));
    m_opsHash.put( "GetParity", new Integer(23));
    m_opsHash.put( "GetWriteCount", new Integer(24));
    m_opsHash.put( "GetDataPorts", new Integer(25));
    m_opsHash.put( "SetData", new Integer(26));
    m_opsHash.put( "GetBaudRate", new Integer(27));
    m_opsHash.put( "Read", new Integer(28));
    m_opsHash.put( "GetInputSources", new Integer(29));
    m_opsHash.put( "GetName", new Integer(30));
    m_opsHash.put( "GetUserChunk", new Integer(31));
    m_opsHash.put( "SetProperty", new Integer(32));
    m_opsHash.put( "GetDescription", new Integer(33));
  }
  public ISerialPort _this() 
  {
    org.omg.CORBA.Object __o = _this_object();
    ISerialPort __r = ISerialPortHelper.narrow(__o);
    return __r;
  }

  public ISerialPort _this(org.omg.CORBA.ORB orb) 
  {
    org.omg.CORBA.Object __o = _this_object(orb);
    ISerialPort __r = ISerialPortHelper.narrow(__o);
    return __r;
  }

  /**
   * opName comes from the request, _input holds its marshalled arguments, and handler creates the
   * reply stream that is returned for the ORB to send.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    OutputStream _out = null;
    // Example: "WritePort" maps to 3, so case 3 reads its arguments and builds the reply.
    Integer opsIndex = (Integer) m_opsHash.get ( opName );
    if ( null == opsIndex )
        throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
    switch ( opsIndex.intValue() )
    {
      // Argument reads must follow the parameter order exactly, because the stream carries no
      // field names: baud rate, then parity, then two longs.
      case 0: // SetPortParms
      {
        BaudRateEnum _arg0 = BaudRateEnumHelper.read(_input);
        ParityEnum _arg1 = ParityEnumHelper.read(_input);
        int _arg2 = _input.read_long();
        int _arg3 = _input.read_long();
        // The reply stream is created before the operation runs, and the operation's result is
        // then written straight into it.
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,SetPortParms(_arg0,_arg1,_arg2,_arg3));
        break;
      }

      case 1: // GetFullName
      {
        // Out parameters are not read from the request; a fresh holder is created, the operation
        // fills its value, and that value is written after the return value.
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult18 = GetFullName(_arg0);
          // Reply layout for operations with an out parameter: return value first, then the error
          // status; the client must read them in this order.
          _out.write_string(tmpResult18);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 2: // GetAllChunkIds
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String[] _result = ((String[])GetAllChunkIds(_arg0));
        StringListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 3: // WritePort
      {
        String _arg0 = _input.read_string();
        boolean _arg1 = _input.read_boolean();
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        // WritePort reads a string then a boolean, and replies with its int result as an IDL long
        // followed by the error status.
        _out.write_long(WritePort(_arg0,_arg1,_arg2));
        ErrorTypeHelper.write(_out,_arg2.value);
        break;
      }

      case 4: // GetEnumEnableFlags
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        boolean[] _result = ((boolean[])GetEnumEnableFlags(_arg0,_arg1));
        BooleanListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 5: // SetTermChars
      {
        // Sequence, enum and struct types are read and written through their generated Helper
        // classes; primitives use the stream's own read_ and write_ methods.
        WTIntegerList _arg0 = WTIntegerListHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,SetTermChars(_arg0));
        break;
      }

      case 6: // EnableStdIO
      {
        boolean _arg0 = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,EnableStdIO(_arg0));
        break;
      }

      case 7: // GetOutputDestinations
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        String[] _result = ((String[])GetOutputDestinations(_arg0,_arg1));
        StringListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 8: // GetTermChars
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        WTIntegerList _result = ((WTIntegerList)GetTermChars(_arg0));
        WTIntegerListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 9: // SetUserChunk
      {
        String _arg0 = _input.read_string();
        // SetUserChunk and AddUserChunk (case 22) unmarshal identically and differ only in which
        // operation is invoked.
        byte[] _arg1 = UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,SetUserChunk(_arg0,_arg1));
        break;
      }

      case 10: // GetImageTypesSupported
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        ImageTypesSupported _result = ((ImageTypesSupported)GetImageTypesSupported(_arg0,_arg1));
        ImageTypesSupportedHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 11: // GetProperty
      {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        org.omg.CORBA.Any tmpResult;
        tmpResult = GetProperty(_arg0,_arg1,_arg2);
          // An Any carries its own type code, so write_any needs no DataType; the DataType
          // argument only goes to the operation.
          _out.write_any(tmpResult);
        ErrorTypeHelper.write(_out,_arg2.value);
        break;
      }

      case 12: // SetDescription
      {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,SetDescription(_arg0));
        break;
      }

      // There are no arguments to read, and the reply holds only the returned ErrorType.
      case 13: // RemoveAllChunks
      {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,RemoveAllChunks());
        break;
      }

      case 14: // GetData
      {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        ErrorTypeHolder _arg2 = new ErrorTypeHolder();
        _out = handler.createReply();
        org.omg.CORBA.Any tmpResult;
        tmpResult = GetData(_arg0,_arg1,_arg2);
          _out.write_any(tmpResult);
        ErrorTypeHelper.write(_out,_arg2.value);
        break;
      }

      case 15: // RemoveUserChunk
      {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,RemoveUserChunk(_arg0));
        break;
      }

      case 16: // GetPropertyPorts
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortDescription[] _result = ((IPortDescription[])GetPropertyPorts(_arg0));
        IPortListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 17: // SetName
      {
        String _arg0 = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,SetName(_arg0));
        break;
      }

      case 18: // GetImageData
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        WTImage _result = ((WTImage)GetImageData(_arg0,_arg1));
        WTImageHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 19: // GetNumDataBits
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // GetNumDataBits and GetNumStopBits (case 20) both return a WTInteger marshalled by
        // WTIntegerHelper, not a plain long.
        WTInteger _result = ((WTInteger)GetNumDataBits(_arg0));
        WTIntegerHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 20: // GetNumStopBits
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        WTInteger _result = ((WTInteger)GetNumStopBits(_arg0));
        WTIntegerHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 21: // GetEnumNames
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        String[] _result = ((String[])GetEnumNames(_arg0,_arg1));
        StringListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 22: // AddUserChunk
      {
        String _arg0 = _input.read_string();
        byte[] _arg1 = UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,AddUserChunk(_arg0,_arg1));
        break;
      }

      case 23: // GetParity
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        ParityEnum _result = ((ParityEnum)GetParity(_arg0));
        ParityEnumHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 24: // GetWriteCount
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        _out.write_long(GetWriteCount(_arg0,_arg1));
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 25: // GetDataPorts
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        IPortDescription[] _result = ((IPortDescription[])GetDataPorts(_arg0));
        IPortListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 26: // SetData
      {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        // read_any comes after the name and DataType because that is their order on the wire;
        // reading it earlier would misalign every later field.
        org.omg.CORBA.Any _arg2 = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,SetData(_arg0,_arg1,_arg2));
        break;
      }

      case 27: // GetBaudRate
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        BaudRateEnum _result = ((BaudRateEnum)GetBaudRate(_arg0));
        BaudRateEnumHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 28: // Read
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        // Read takes no input arguments, so the result string goes into the reply first, followed
        // by the error status.
        String tmpResult19 = ((String)Read(_arg0));
          _out.write_string(tmpResult19);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 29: // GetInputSources
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        String[] _result = ((String[])GetInputSources(_arg0,_arg1));
        StringListHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 30: // GetName
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult20 = ((String)GetName(_arg0));
          _out.write_string(tmpResult20);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

      case 31: // GetUserChunk
      {
        String _arg0 = _input.read_string();
        ErrorTypeHolder _arg1 = new ErrorTypeHolder();
        _out = handler.createReply();
        byte[] _result = ((byte[])GetUserChunk(_arg0,_arg1));
        UserChunkHelper.write(_out,_result);
        ErrorTypeHelper.write(_out,_arg1.value);
        break;
      }

      case 32: // SetProperty
      {
        String _arg0 = _input.read_string();
        DataType _arg1 = DataTypeHelper.read(_input);
        org.omg.CORBA.Any _arg2 = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out,SetProperty(_arg0,_arg1,_arg2));
        break;
      }

      case 33: // GetDescription
      {
        ErrorTypeHolder _arg0 = new ErrorTypeHolder();
        _out = handler.createReply();
        String tmpResult21 = ((String)GetDescription(_arg0));
          _out.write_string(tmpResult21);
        ErrorTypeHelper.write(_out,_arg0.value);
        break;
      }

    }

    // Each case from 0 to 33 assigns _out from createReply, so any name found in the table reaches
    // this point with a reply stream.
    return _out;
  }

  /**
   * Ignores poa and objectId, so every call returns the same ids array whatever object is asked
   * about.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return ids;
  }
}
