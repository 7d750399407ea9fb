/*
 * Server-side skeleton for IListEditTool: a servant subclass implements the operations, and the
 * ORB calls _invoke with each request's operation name and argument stream. _invoke maps the name
 * to a case number through a static table, reads the arguments in order, creates the reply stream,
 * calls the operation and writes its result. Operations with an ErrorTypeHolder parameter get a
 * fresh holder, which the operation fills and which is written to the reply after the return
 * value. The ids array tells the POA which repository ids this servant answers to.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IListEditToolPOA extends Servant implements InvokeHandler, IListEditToolOperations
{
  /**
   * Shared by all instances and filled once in the static block, then only read, so concurrent
   * _invoke calls look names up without locking.
   */
  private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
  /**
   * Each key must match the operation name exactly as it arrives in the request, case included,
   * and each number must match a case label in _invoke. A name with no entry is rejected with
   * BAD_OPERATION before any argument is read.
   */
  static
  {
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
     m_opsHash.put("GetRestrictedTypes", 24);
     m_opsHash.put("GetDescription", 25);
     m_opsHash.put("GetDataPorts", 26);
     m_opsHash.put("GetListTypes", 27);
     m_opsHash.put("GetPropertyPorts", 28);
     m_opsHash.put("GetProperty", 29);
     m_opsHash.put("GetLastRunTime", 30);
     m_opsHash.put("GetImageData", 31);
     m_opsHash.put("Run", 32);
     m_opsHash.put("GetToolInfo", 33);
     m_opsHash.put("SetName", 34);
     m_opsHash.put("RemoveUserChunk", 35);
     m_opsHash.put("ToString", 36);
     m_opsHash.put("AddPort", 37);
     m_opsHash.put("GetInputs", 38);
     m_opsHash.put("IsBreakpointSet", 39);
     m_opsHash.put("SetUserChunk", 40);
     m_opsHash.put("GetAllChunkIds", 41);
     m_opsHash.put("GetData", 42);
  }

  /**
   * Lists IListEditTool's own repository id first, followed by the ITool and IVdmObject ids;
   * _all_interfaces hands back this array for every object.
   */
  private String [] ids = {
  "IDL:vdm/IListEditTool:1.0",   "IDL:vdm/ITool:1.0",   "IDL:vdm/IVdmObject:1.0"};
  /**
   * Gets an object reference for this servant from the POA and narrows it through
   * IListEditToolHelper.narrow, which throws BAD_PARAM if the reference does not support the
   * IListEditTool id.
   */
  public vdm.IListEditTool _this()
  {
    org.omg.CORBA.Object __o = _this_object();
    vdm.IListEditTool __r = vdm.IListEditToolHelper.narrow(__o);
    return __r;
  }
  /**
   * Same as the no-argument form, but the reference is obtained through the given ORB.
   */
  public vdm.IListEditTool _this(org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object __o = _this_object(orb);
    vdm.IListEditTool __r = vdm.IListEditToolHelper.narrow(__o);
    return __r;
  }

  // Dispatcher
  public OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream _input, final ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    // The reply stream stays null only if the switch matches no case, which cannot happen while
    // every number in the table has a case label (0 through 42, 43 operations).
    OutputStream _out = null;
    // Example: a request named "GetListTypes" looks up 27 and runs the case that writes a DataType
    // list followed by the error code.
    Integer opsIndex = m_opsHash.get(method);
    if(null == opsIndex)
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    // Within every case, arguments are read from _input in exactly the order the client wrote
    // them; reading them in another order would misparse the request.
    switch(opsIndex.intValue())
    {
      case 0: // Save
      {
        String file = _input.read_string();
        boolean overwrite = _input.read_boolean();
        boolean data = _input.read_boolean();
        // createReply runs after all arguments are read and before the operation is called; the
        // result can only be written once the reply stream exists.
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Save( file, overwrite, data ));
        break;
      }
      case 1: // GetEnumEnableFlags
      {
        String id = _input.read_string();
        // The holder starts empty; whatever value the operation leaves in it is written after the
        // returned list, so the reply holds the result first and the error code second.
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.BooleanListHelper.write(_out, GetEnumEnableFlags( id, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      // No input arguments: only the holder is created, and the reply is the port list followed by
      // the error code.
      case 2: // GetOutputs
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IPortListHelper.write(_out, GetOutputs( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      // Operations without an out parameter reply with their ErrorType return value alone.
      case 3: // SetBreakpoint
      {
        boolean state = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetBreakpoint( state ));
        break;
      }
      // Operations that take no arguments read nothing from _input before creating the reply.
      case 4: // RemoveAllChunks
      {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, RemoveAllChunks( ));
        break;
      }
      case 5: // Abort
      {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Abort( ));
        break;
      }
      case 6: // SetDescription
      {
        String description = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetDescription( description ));
        break;
      }
      case 7: // GetUserChunk
      {
        // The id selects which user chunk to return; the chunk is written with UserChunkHelper and
        // then the error code follows.
        String id = _input.read_string();
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.UserChunkHelper.write(_out, GetUserChunk( id, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 8: // Retrain
      {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Retrain( ));
        break;
      }
      case 9: // GetToolStatus
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The status is marshalled with WTToolStatusHelper, and the error code is still written
        // even if the status is the only thing the client needs.
        vdm.WTToolStatusHelper.write(_out, GetToolStatus( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 10: // GetInputSources
      {
        // The single string argument is passed unchanged to GetInputSources; the reply is a string
        // list plus the error code.
        String source = _input.read_string();
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out, GetInputSources( source, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 11: // SetData
      {
        String portID = _input.read_string();
        vdm.DataType type = vdm.DataTypeHelper.read(_input);
        // The Any carries the payload together with its own type code; the DataType read just
        // before it is a separate argument passed alongside.
        org.omg.CORBA.Any data = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetData( portID, type, data ));
        break;
      }
      case 12: // LoadData
      {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, LoadData( ));
        break;
      }
      case 13: // Reset
      {
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Reset( ));
        break;
      }
      case 14: // AddUserChunk
      {
        String id = _input.read_string();
        // The chunk bytes are read with UserChunkHelper, the same helper that writes
        // GetUserChunk's result, so both directions share one wire format.
        byte[] chunk = vdm.UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, AddUserChunk( id, chunk ));
        break;
      }
      case 15: // GetInputsAndOutputs
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IPortListHelper.write(_out, GetInputsAndOutputs( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 16: // GetName
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // String results are written with write_string directly rather than through a helper, and
        // the error code follows.
        String _result = GetName(errortype);
        _out.write_string(_result);
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 17: // SetProperty
      {
        String name = _input.read_string();
        vdm.DataType type = vdm.DataTypeHelper.read(_input);
        // Same argument layout as SetData: a string, a DataType, then an Any, here naming a
        // property instead of a port.
        org.omg.CORBA.Any data = _input.read_any();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetProperty( name, type, data ));
        break;
      }
      case 18: // SetPortType
      {
        String portID = _input.read_string();
        // Only the port id and the new DataType are read; no data travels with a retyping request.
        vdm.DataType type = vdm.DataTypeHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetPortType( portID, type ));
        break;
      }
      case 19: // GetFullName
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String _result = GetFullName(errortype);
        _out.write_string(_result);
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 20: // GetWriteCount
      {
        String portID = _input.read_string();
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // write_long takes an int and marshals it as a 32-bit signed CORBA long.
        _out.write_long(GetWriteCount( portID, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 21: // GetEnumNames
      {
        String id = _input.read_string();
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out, GetEnumNames( id, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 22: // GetImageTypesSupported
      {
        String outputname = _input.read_string();
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.ImageTypesSupportedHelper.write(_out, GetImageTypesSupported( outputname, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 23: // GetOutputDestinations
      {
        String outputName = _input.read_string();
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.StringListHelper.write(_out, GetOutputDestinations( outputName, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 24: // GetRestrictedTypes
      {
        // The only argument is a DataType; the reply is a DataType list followed by the error
        // code.
        vdm.DataType type = vdm.DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.DataTypeListHelper.write(_out, GetRestrictedTypes( type, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 25: // GetDescription
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        String _result = GetDescription(errortype);
        _out.write_string(_result);
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 26: // GetDataPorts
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IPortListHelper.write(_out, GetDataPorts( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 27: // GetListTypes
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // No input arguments; the list of types comes back through DataTypeListHelper followed by
        // the error code.
        vdm.DataTypeListHelper.write(_out, GetListTypes( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 28: // GetPropertyPorts
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IPortListHelper.write(_out, GetPropertyPorts( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 29: // GetProperty
      {
        String name = _input.read_string();
        vdm.DataType type = vdm.DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // write_any marshals the returned Any with its type code, so the client learns the
        // property's actual type from the reply.
        _out.write_any(GetProperty( name, type, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 30: // GetLastRunTime
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // write_ulong takes a Java int and marshals its 32 bits as a CORBA unsigned long; for
        // example, -1 from the operation arrives as 4294967295 in a client that reads unsigned
        // values.
        _out.write_ulong(GetLastRunTime( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 31: // GetImageData
      {
        String outputName = _input.read_string();
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The image for the named output is written with WTImageHelper, then the error code.
        vdm.WTImageHelper.write(_out, GetImageData( outputName, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 32: // Run
      {
        // The wait flag is passed straight to Run; the reply is sent only after Run returns,
        // whatever the flag says.
        boolean wait = _input.read_boolean();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, Run( wait ));
        break;
      }
      case 33: // GetToolInfo
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IToolClassInfoHelper.write(_out, GetToolInfo( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 34: // SetName
      {
        String name = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetName( name ));
        break;
      }
      case 35: // RemoveUserChunk
      {
        String id = _input.read_string();
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, RemoveUserChunk( id ));
        break;
      }
      case 36: // ToString
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // Like GetName, the string result is written first and the error code second.
        String _result = ToString(errortype);
        _out.write_string(_result);
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 37: // AddPort
      {
        // Read order is id, output flag, then DataType, the same order AddPort takes its
        // parameters.
        String id = _input.read_string();
        boolean output = _input.read_boolean();
        vdm.DataType datatype = vdm.DataTypeHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, AddPort( id, output, datatype ));
        break;
      }
      case 38: // GetInputs
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        vdm.IPortListHelper.write(_out, GetInputs( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 39: // IsBreakpointSet
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // The boolean result precedes the error code, as in every case that has an out parameter.
        _out.write_boolean(IsBreakpointSet( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 40: // SetUserChunk
      {
        String id = _input.read_string();
        // Same layout as AddUserChunk: a string id followed by the chunk bytes read with
        // UserChunkHelper.
        byte[] chunk = vdm.UserChunkHelper.read(_input);
        _out = handler.createReply();
        ErrorTypeHelper.write(_out, SetUserChunk( id, chunk ));
        break;
      }
      case 41: // GetAllChunkIds
      {
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // No input arguments; the chunk ids come back as a string list followed by the error code.
        vdm.StringListHelper.write(_out, GetAllChunkIds( errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
      case 42: // GetData
      {
        String portID = _input.read_string();
        vdm.DataType datatype = vdm.DataTypeHelper.read(_input);
        vdm.ErrorTypeHolder errortype = new vdm.ErrorTypeHolder();
        _out = handler.createReply();
        // Like GetProperty, the reply carries an Any whose type code travels with it, followed by
        // the error code.
        _out.write_any(GetData( portID, datatype, errortype ));
        vdm.ErrorTypeHelper.write(_out, errortype.value);
        break;
      }
    }
    // The ORB sends this stream back to the client as the reply.
    return _out;
  }

  /**
   * Ignores both arguments and returns the same ids array for any POA and object id.
   */
  public String[] _all_interfaces(POA poa, byte[] obj_id)
  {
    return ids;
  }

}
