/*
 * Server-side dispatch for IAggregateTool requests, as a CORBA servant base class. A request's
 * operation name is mapped to an index through the static table filled once at class load. _invoke
 * then reads that operation's arguments from the request stream and calls the matching abstract
 * operation, which a subclass must supply. It marshals the result into a reply. Operations with an
 * errType holder put the return value in the reply first and the holder's value second.
 * _all_interfaces reports the repository ids this servant answers for.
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
 * Being abstract, this class leaves every IAggregateToolOperations method to a subclass;
 * IAggregateToolPOATie is one such subclass, forwarding each call to a delegate.
 */
public abstract class IAggregateToolPOA extends Servant
 implements vdm.IAggregateToolOperations, InvokeHandler
{

  // Operation name -> dispatch index used by _invoke
  private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
  /**
   * Runs once when the class loads. The 43 names fill indices 0 to 42 with no gaps, matching the
   * 43 cases in _invoke, so adding an operation needs both a new entry here and a new case there.
   * Lookup uses String equality and is case-sensitive, so "save" would not find the "Save" entry.
   */
  static
  {
    m_opsHash.put ( "Save", 0);
    m_opsHash.put ( "GetEnumEnableFlags", 1);
    m_opsHash.put ( "GetOutputs", 2);
    m_opsHash.put ( "SetBreakpoint", 3);
    m_opsHash.put ( "RemoveAllChunks", 4);
    m_opsHash.put ( "RemoveTool", 5);
    m_opsHash.put ( "Abort", 6);
    m_opsHash.put ( "SetDescription", 7);
    m_opsHash.put ( "GetUserChunk", 8);
    m_opsHash.put ( "Retrain", 9);
    m_opsHash.put ( "GetToolStatus", 10);
    m_opsHash.put ( "GetInputSources", 11);
    m_opsHash.put ( "SetData", 12);
    m_opsHash.put ( "LoadData", 13);
    m_opsHash.put ( "GetToolList", 14);
    m_opsHash.put ( "Reset", 15);
    m_opsHash.put ( "AddUserChunk", 16);
    m_opsHash.put ( "GetInputsAndOutputs", 17);
    m_opsHash.put ( "GetName", 18);
    m_opsHash.put ( "SetProperty", 19);
    m_opsHash.put ( "InsertToolBefore", 20);
    m_opsHash.put ( "GetFullName", 21);
    m_opsHash.put ( "GetWriteCount", 22);
    m_opsHash.put ( "GetEnumNames", 23);
    m_opsHash.put ( "GetImageTypesSupported", 24);
    m_opsHash.put ( "AppendTool", 25);
    m_opsHash.put ( "GetOutputDestinations", 26);
    m_opsHash.put ( "GetDescription", 27);
    m_opsHash.put ( "GetDataPorts", 28);
    m_opsHash.put ( "GetPropertyPorts", 29);
    m_opsHash.put ( "GetProperty", 30);
    m_opsHash.put ( "GetLastRunTime", 31);
    m_opsHash.put ( "GetImageData", 32);
    m_opsHash.put ( "Run", 33);
    m_opsHash.put ( "GetToolInfo", 34);
    m_opsHash.put ( "SetName", 35);
    m_opsHash.put ( "RemoveUserChunk", 36);
    m_opsHash.put ( "ToString", 37);
    m_opsHash.put ( "GetInputs", 38);
    m_opsHash.put ( "IsBreakpointSet", 39);
    m_opsHash.put ( "SetUserChunk", 40);
    m_opsHash.put ( "GetAllChunkIds", 41);
    m_opsHash.put ( "GetData", 42);
  }

  /**
   * Repository ids that _all_interfaces hands to the ORB; the first entry is the one for
   * IAggregateTool.
   */
  private String[] ids = {"IDL:vdm/IAggregateTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

  public IAggregateTool _this() 
  {
    // _this_object yields an untyped CORBA object reference for this servant; narrowing it through
    // the helper gives callers a typed IAggregateTool without a cast.
    return IAggregateToolHelper.narrow(
    super._this_object());
  }

  public IAggregateTool _this(ORB orb) 
  {
    // Same as _this(), except that _this_object(orb) first associates this servant with the given
    // ORB.
    return IAggregateToolHelper.narrow(
    super._this_object(orb));
  }

  @Override
  public OutputStream _invoke (String $method,
                                InputStream in,
                                ResponseHandler $rh) throws SystemException
  {
    // Every case below assigns it, and every index in the table has a case, so any name that
    // passes the lookup leaves it holding a created reply.
    OutputStream out = null;
    Integer opsIndex = (Integer)m_opsHash.get ( $method );
    // An unknown name fails here with a CORBA system exception, before any argument is read and
    // before a reply is created.
    if ( null == opsIndex )
      throw new BAD_OPERATION($method + " not found");
    // Each case reads its in-arguments in the order declared for that operation. Reading out of
    // order or skipping one would misread every byte that follows.
    switch ( opsIndex.intValue() )
    {
      case 0: // vdm/IAggregateTool/Save
      {
        String filename = in.read_string();
        boolean overwrite = in.read_boolean();
        boolean saveAsXml = in.read_boolean();
        // The reply is created only after all arguments are read; the operation's returned
        // ErrorType is the whole reply body.
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, Save(filename, overwrite, saveAsXml));
        break;
      }
      case 1: // vdm/IAggregateTool/GetEnumEnableFlags
      {
        String name = in.read_string();
        // A fresh holder for each request receives the operation's error value as an
        // out-parameter. The reply carries the main result first and errType.value second, so this
        // write order must stay fixed.
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.BooleanListHelper.write (out, GetEnumEnableFlags(name, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 2: // vdm/IAggregateTool/GetOutputs
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.IPortListHelper.write (out, GetOutputs(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 3: // vdm/IAggregateTool/SetBreakpoint
      {
        boolean setBreak = in.read_boolean();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, SetBreakpoint(setBreak));
        break;
      }
      case 4: // vdm/IAggregateTool/RemoveAllChunks
      {
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, RemoveAllChunks());
        break;
      }
      case 5: // vdm/IAggregateTool/RemoveTool
      {
        String toolName = in.read_string();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, RemoveTool(toolName));
        break;
      }
      case 6: // vdm/IAggregateTool/Abort
      {
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, Abort());
        break;
      }
      case 7: // vdm/IAggregateTool/SetDescription
      {
        String desc = in.read_string();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, SetDescription(desc));
        break;
      }
      case 8: // vdm/IAggregateTool/GetUserChunk
      {
        String chunkId = in.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.UserChunkHelper.write (out, GetUserChunk(chunkId, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 9: // vdm/IAggregateTool/Retrain
      {
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, Retrain());
        break;
      }
      case 10: // vdm/IAggregateTool/GetToolStatus
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.WTToolStatusHelper.write (out, GetToolStatus(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 11: // vdm/IAggregateTool/GetInputSources
      {
        String inputName = in.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.StringListHelper.write (out, GetInputSources(inputName, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 12: // vdm/IAggregateTool/SetData
      {
        String name = in.read_string();
        // The layout is name, then DataType, then Any payload; SetProperty reads the same three
        // fields in the same order, while GetData and GetProperty stop after the DataType.
        DataType type = DataTypeHelper.read ( in );
        // An Any carries its own TypeCode, so the payload's runtime type travels with it apart
        // from the DataType argument.
        Any data = in.read_any();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, SetData(name, type, data));
        break;
      }
      case 13: // vdm/IAggregateTool/LoadData
      {
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, LoadData());
        break;
      }
      case 14: // vdm/IAggregateTool/GetToolList
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.StringListHelper.write (out, GetToolList(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 15: // vdm/IAggregateTool/Reset
      {
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, Reset());
        break;
      }
      case 16: // vdm/IAggregateTool/AddUserChunk
      {
        String chunkId = in.read_string();
        // The chunk bytes follow the id on the wire; both are read before the reply exists, as in
        // SetUserChunk.
        byte chunk[] = vdm.UserChunkHelper.read (in);
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, AddUserChunk(chunkId, chunk));
        break;
      }
      case 17: // vdm/IAggregateTool/GetInputsAndOutputs
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.IPortListHelper.write (out, GetInputsAndOutputs(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 18: // vdm/IAggregateTool/GetName
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        // The result is stored in a local before writing, so GetName runs before its string and
        // the holder's value are put in the reply.
        String result = GetName(errType);
        out.write_string(result);
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 19: // vdm/IAggregateTool/SetProperty
      {
        String name = in.read_string();
        DataType type = DataTypeHelper.read ( in );
        Any data = in.read_any();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, SetProperty(name, type, data));
        break;
      }
      case 20: // vdm/IAggregateTool/InsertToolBefore
      {
        // Two strings in fixed order: the tool to insert before, then the tool to insert; swapping
        // these reads would swap their roles.
        String beforeToolName = in.read_string();
        String toolName = in.read_string();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, InsertToolBefore(beforeToolName, toolName));
        break;
      }
      case 21: // vdm/IAggregateTool/GetFullName
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        String result = GetFullName(errType);
        out.write_string(result);
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 22: // vdm/IAggregateTool/GetWriteCount
      {
        String portName = in.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        // write_long sends a 32-bit CORBA long, which maps to Java int, so the count travels as a
        // signed 32-bit value.
        out.write_long(GetWriteCount(portName, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 23: // vdm/IAggregateTool/GetEnumNames
      {
        String name = in.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.StringListHelper.write (out, GetEnumNames(name, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 24: // vdm/IAggregateTool/GetImageTypesSupported
      {
        String name = in.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.ImageTypesSupportedHelper.write (out, GetImageTypesSupported(name, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 25: // vdm/IAggregateTool/AppendTool
      {
        String toolName = in.read_string();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, AppendTool(toolName));
        break;
      }
      case 26: // vdm/IAggregateTool/GetOutputDestinations
      {
        String outputName = in.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.StringListHelper.write (out, GetOutputDestinations(outputName, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 27: // vdm/IAggregateTool/GetDescription
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        String result = GetDescription(errType);
        out.write_string(result);
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 28: // vdm/IAggregateTool/GetDataPorts
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.IPortListHelper.write (out, GetDataPorts(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 29: // vdm/IAggregateTool/GetPropertyPorts
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.IPortListHelper.write (out, GetPropertyPorts(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 30: // vdm/IAggregateTool/GetProperty
      {
        String name = in.read_string();
        DataType type = DataTypeHelper.read ( in );
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        // The DataType read above goes to GetProperty only; the reply holds the returned Any, with
        // its own TypeCode, followed by the error value.
        out.write_any(GetProperty(name, type, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 31: // vdm/IAggregateTool/GetLastRunTime
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        // write_ulong sends the int's 32 bits as an unsigned CORBA value. A Java result of
        // -1294967296 is read as 3000000000 by a receiver that treats it as unsigned, so values
        // above Integer.MAX_VALUE appear negative on the Java side.
        out.write_ulong(GetLastRunTime(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 32: // vdm/IAggregateTool/GetImageData
      {
        String name = in.read_string();
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.WTImageHelper.write (out, GetImageData(name, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 33: // vdm/IAggregateTool/Run
      {
        // Run is called directly from this method, so the reply is not returned until Run itself
        // returns, however long it waits.
        boolean waitForComplete = in.read_boolean();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, Run(waitForComplete));
        break;
      }
      case 34: // vdm/IAggregateTool/GetToolInfo
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.IToolClassInfoHelper.write (out, GetToolInfo(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 35: // vdm/IAggregateTool/SetName
      {
        String name = in.read_string();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, SetName(name));
        break;
      }
      case 36: // vdm/IAggregateTool/RemoveUserChunk
      {
        String chunkId = in.read_string();
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, RemoveUserChunk(chunkId));
        break;
      }
      case 37: // vdm/IAggregateTool/ToString
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        String result = ToString(errType);
        out.write_string(result);
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 38: // vdm/IAggregateTool/GetInputs
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.IPortListHelper.write (out, GetInputs(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 39: // vdm/IAggregateTool/IsBreakpointSet
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        out.write_boolean(IsBreakpointSet(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 40: // vdm/IAggregateTool/SetUserChunk
      {
        String chunkId = in.read_string();
        byte chunk[] = vdm.UserChunkHelper.read (in);
        out = $rh.createReply();
        vdm.ErrorTypeHelper.write (out, SetUserChunk(chunkId, chunk));
        break;
      }
      case 41: // vdm/IAggregateTool/GetAllChunkIds
      {
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        vdm.StringListHelper.write (out, GetAllChunkIds(errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
      case 42: // vdm/IAggregateTool/GetData
      {
        String name = in.read_string();
        DataType type = DataTypeHelper.read ( in );
        ErrorTypeHolder errType = new ErrorTypeHolder();
        out = $rh.createReply();
        // As with GetProperty, the DataType only steers the call; the reply carries the returned
        // Any and then the error value.
        out.write_any(GetData(name, type, errType));
        vdm.ErrorTypeHelper.write (out,errType.value);
        break;
      }
    }
    // Handed back to the ORB, which sends it to the caller as the reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    // poa and objectId are ignored, so every object served through this class reports the same id
    // list.
    return ids;
  }

} // class IAggregateToolPOA
