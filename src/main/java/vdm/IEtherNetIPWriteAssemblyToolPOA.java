/*
 * Dispatches incoming CORBA requests for the write-assembly tool interface to abstract operations
 * that a concrete servant subclass must implement. A static table maps each operation name to a
 * case index. `_invoke` looks up that index, reads the in-arguments from the request stream in
 * their declared order and calls the operation. It then writes the return value, followed by any
 * out parameter, into a reply obtained from the ResponseHandler. The two `_this` methods turn the
 * servant into a typed object reference, and `_all_interfaces` reports the repository ids the
 * servant answers to.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Server-side skeleton for IEtherNetIPWriteAssemblyTool: dispatches incoming
 * CORBA requests to the matching operation.
 */
public abstract class IEtherNetIPWriteAssemblyToolPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IEtherNetIPWriteAssemblyToolOperations
{
  // operation name -> index used by the dispatch switch in _invoke
  private static final java.util.HashMap<String, Integer> opsHash = new java.util.HashMap<>();
  /**
   * Runs once when the class loads, so the table is complete before any request reaches `_invoke`.
   * Each index here must equal the case label in `_invoke` that handles that name. Renumbering an
   * entry without changing its case would silently route a request to the wrong operation, with
   * the wrong argument reads. Lookups are exact and case-sensitive, so "getName" would not find
   * "GetName" and would raise BAD_OPERATION.
   */
  static
  {
    // Indices run contiguously from 0 to 51, giving 52 operations. A new operation needs a fresh
    // unused index here and a matching case below.
    opsHash.put ( "SetStringLength", Integer.valueOf (0));
    opsHash.put ( "Save", Integer.valueOf (1));
    opsHash.put ( "GetEnumEnableFlags", Integer.valueOf (2));
    opsHash.put ( "GetOutputs", Integer.valueOf (3));
    opsHash.put ( "SetBreakpoint", Integer.valueOf (4));
    opsHash.put ( "RemoveAllChunks", Integer.valueOf (5));
    opsHash.put ( "SetPortName", Integer.valueOf (6));
    opsHash.put ( "RemovePort", Integer.valueOf (7));
    opsHash.put ( "SetOffset", Integer.valueOf (8));
    opsHash.put ( "Abort", Integer.valueOf (9));
    opsHash.put ( "SetDescription", Integer.valueOf (10));
    opsHash.put ( "GetUserChunk", Integer.valueOf (11));
    opsHash.put ( "Retrain", Integer.valueOf (12));
    opsHash.put ( "GetToolStatus", Integer.valueOf (13));
    opsHash.put ( "GetInputSources", Integer.valueOf (14));
    opsHash.put ( "SetData", Integer.valueOf (15));
    opsHash.put ( "LoadData", Integer.valueOf (16));
    opsHash.put ( "GetMaxListSize", Integer.valueOf (17));
    opsHash.put ( "Reset", Integer.valueOf (18));
    opsHash.put ( "AddUserChunk", Integer.valueOf (19));
    opsHash.put ( "GetPortOffset", Integer.valueOf (20));
    opsHash.put ( "GetInputsAndOutputs", Integer.valueOf (21));
    opsHash.put ( "GetName", Integer.valueOf (22));
    opsHash.put ( "SetProperty", Integer.valueOf (23));
    opsHash.put ( "SetPortType", Integer.valueOf (24));
    opsHash.put ( "GetFullName", Integer.valueOf (25));
    opsHash.put ( "GetSupportedTypes", Integer.valueOf (26));
    opsHash.put ( "GetWriteCount", Integer.valueOf (27));
    opsHash.put ( "GetEnumNames", Integer.valueOf (28));
    opsHash.put ( "GetOffset", Integer.valueOf (29));
    opsHash.put ( "AddListPort", Integer.valueOf (30));
    opsHash.put ( "GetImageTypesSupported", Integer.valueOf (31));
    opsHash.put ( "GetOutputDestinations", Integer.valueOf (32));
    opsHash.put ( "AddPort", Integer.valueOf (33));
    opsHash.put ( "GetDataPorts", Integer.valueOf (34));
    opsHash.put ( "GetDescription", Integer.valueOf (35));
    opsHash.put ( "GetPropertyPorts", Integer.valueOf (36));
    opsHash.put ( "GetLastRunTime", Integer.valueOf (37));
    opsHash.put ( "GetProperty", Integer.valueOf (38));
    opsHash.put ( "GetImageData", Integer.valueOf (39));
    opsHash.put ( "GetStringLength", Integer.valueOf (40));
    opsHash.put ( "SetMaxListSize", Integer.valueOf (41));
    opsHash.put ( "Run", Integer.valueOf (42));
    opsHash.put ( "GetToolInfo", Integer.valueOf (43));
    opsHash.put ( "SetName", Integer.valueOf (44));
    opsHash.put ( "RemoveUserChunk", Integer.valueOf (45));
    opsHash.put ( "ToString", Integer.valueOf (46));
    opsHash.put ( "GetInputs", Integer.valueOf (47));
    opsHash.put ( "IsBreakpointSet", Integer.valueOf (48));
    opsHash.put ( "SetUserChunk", Integer.valueOf (49));
    opsHash.put ( "GetAllChunkIds", Integer.valueOf (50));
    opsHash.put ( "GetData", Integer.valueOf (51));
  }
  /**
   * The first id is the most derived interface, followed by the interfaces it inherits from.
   * `_all_interfaces` returns this same array instance on every call.
   */
  private String[] ids = {"IDL:vdm/IEtherNetIPWriteAssemblyTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Gets the reference through `_this_object`, which depends on the servant's current POA context.
   * `narrow` then checks the reference against the interface type and casts it, so callers receive
   * the typed interface rather than a plain `org.omg.CORBA.Object`.
   */
  public IEtherNetIPWriteAssemblyTool _this()
  {
    org.omg.CORBA.Object o = _this_object();
    IEtherNetIPWriteAssemblyTool r = IEtherNetIPWriteAssemblyToolHelper.narrow(o);
    return r;
  }

  /**
   * Same as the no-argument form, except that `_this_object(orb)` first ties the servant to the
   * given ORB. That makes this form usable outside a request, before the servant has any other
   * context.
   */
  public IEtherNetIPWriteAssemblyTool _this(org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object o = _this_object(orb);
    IEtherNetIPWriteAssemblyTool r = IEtherNetIPWriteAssemblyToolHelper.narrow(o);
    return r;
  }

  /**
   * Called by the ORB for each request. It returns the reply stream, which the ORB sends back to
   * the caller.
   */
  @Override
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException
  {
    // Stays null only if no case matches. Every index stored in `opsHash` (0 to 51) has a case, so
    // a name that is found always leaves a reply here.
    org.omg.CORBA.portable.OutputStream out = null;
    Integer opsIndex = opsHash.get (method);
    // An unknown operation name fails before any argument is read, so nothing is consumed from
    // `input` and no operation runs.
    if (null == opsIndex)
      throw new org.omg.CORBA.BAD_OPERATION (method + " not found");
    switch (opsIndex.intValue ())
    {
      // In every case, arguments are read in exactly the order the client marshalled them. Here
      // that is a string, then an IDL long, which maps to a 32-bit Java int. Swapping the two
      // reads would misinterpret the stream.
      case 0:
       {
        String arg0 = input.read_string();
        int arg1 = input.read_long();
        // The reply is created only after all in-arguments have been read, so the request stream
        // is fully consumed before the operation runs.
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetStringLength (arg0, arg1));
        break;
      }

      case 1:
       {
        String arg0 = input.read_string();
        boolean arg1 = input.read_boolean();
        boolean arg2 = input.read_boolean();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Save (arg0, arg1, arg2));
        break;
      }

      // `GetEnumEnableFlags` has an out parameter. A fresh holder is passed in, the operation
      // fills its value, and that value is written after the return value. CORBA replies carry the
      // result first, then out parameters in declaration order.
      case 2:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.BooleanListHelper.write (out, GetEnumEnableFlags (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 3:
       {
        // Out-only operations read nothing from `input`. The holder is the only argument, and its
        // value follows the returned port list in the reply.
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetOutputs (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 4:
       {
        boolean arg0 = input.read_boolean();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetBreakpoint (arg0));
        break;
      }

      case 5:
       {
        // Operations without arguments go straight to creating the reply. They return only an
        // error code.
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, RemoveAllChunks ());
        break;
      }

      case 6:
       {
        String arg0 = input.read_string();
        String arg1 = input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetPortName (arg0, arg1));
        break;
      }

      case 7:
       {
        String arg0 = input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, RemovePort (arg0));
        break;
      }

      case 8:
       {
        // An IDL long is read as a Java int, so the offset is limited to signed 32-bit values.
        int arg0 = input.read_long();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetOffset (arg0));
        break;
      }

      case 9:
       {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Abort ());
        break;
      }

      case 10:
       {
        String arg0 = input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetDescription (arg0));
        break;
      }

      case 11:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.UserChunkHelper.write (out, GetUserChunk (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 12:
       {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Retrain ());
        break;
      }

      case 13:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.WTToolStatusHelper.write (out, GetToolStatus (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 14:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.StringListHelper.write (out, GetInputSources (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 15:
       {
        // `SetData` reads the port or item name, then the declared DataType, then an Any. The Any
        // carries its own TypeCode, so the value's actual type travels with it, next to the
        // separately sent DataType.
        String arg0 = input.read_string();
        vdm.DataType arg1 = vdm.DataTypeHelper.read (input);
        Any arg2 = input.read_any();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetData (arg0, arg1, arg2));
        break;
      }

      case 16:
       {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, LoadData ());
        break;
      }

      case 17:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.WTIntegerHelper.write (out, GetMaxListSize (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 18:
       {
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Reset ());
        break;
      }

      case 19:
       {
        String arg0 = input.read_string();
        // The user chunk arrives as a byte sequence decoded by `UserChunkHelper`, which yields a
        // Java byte array.
        byte arg1[] = vdm.UserChunkHelper.read (input);
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, AddUserChunk (arg0, arg1));
        break;
      }

      case 20:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.WTIntegerHelper.write (out, GetPortOffset (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 21:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetInputsAndOutputs (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 22:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        // A string return value is written directly with `write_string`; no helper is needed,
        // unlike the sequence and struct results in other cases.
        String $result = null;
        $result = GetName (arg0);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 23:
       {
        String arg0 = input.read_string();
        // `SetProperty` follows the same name, DataType and Any read order as `SetData`. The two
        // operations share the layout but dispatch to different methods.
        vdm.DataType arg1 = vdm.DataTypeHelper.read (input);
        Any arg2 = input.read_any();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetProperty (arg0, arg1, arg2));
        break;
      }

      case 24:
       {
        String arg0 = input.read_string();
        vdm.DataType arg1 = vdm.DataTypeHelper.read (input);
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetPortType (arg0, arg1));
        break;
      }

      case 25:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        String $result = null;
        $result = GetFullName (arg0);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 26:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.DataTypeListHelper.write (out, GetSupportedTypes (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 27:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        // The write count is marshalled as an IDL long, a signed 32-bit value. The error holder
        // follows it in the reply.
        out.write_long (GetWriteCount (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 28:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.StringListHelper.write (out, GetEnumNames (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 29:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.WTIntegerHelper.write (out, GetOffset (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 30:
       {
        String arg0 = input.read_string();
        vdm.DataType arg1 = vdm.DataTypeHelper.read (input);
        int arg2 = input.read_long();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, AddListPort (arg0, arg1, arg2));
        break;
      }

      case 31:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.ImageTypesSupportedHelper.write (out, GetImageTypesSupported (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 32:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.StringListHelper.write (out, GetOutputDestinations (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 33:
       {
        String arg0 = input.read_string();
        vdm.DataType arg1 = vdm.DataTypeHelper.read (input);
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, AddPort (arg0, arg1));
        break;
      }

      case 34:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetDataPorts (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 35:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        String $result = null;
        $result = GetDescription (arg0);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 36:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetPropertyPorts (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 37:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        // `GetLastRunTime` is sent as an IDL unsigned long held in a Java int. Values above
        // 2147483647 look negative in Java, for example 3000000000 appears as -1294967296. The
        // bits on the wire are still the unsigned value.
        out.write_ulong (GetLastRunTime (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 38:
       {
        // `GetProperty` takes two in-arguments, a name and a DataType, and a third out holder. The
        // reply carries the Any result first and then `arg2`'s value.
        String arg0 = input.read_string();
        vdm.DataType arg1 = vdm.DataTypeHelper.read (input);
        vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        out.write_any (GetProperty (arg0, arg1, arg2));
        vdm.ErrorTypeHelper.write (out, arg2.value);
        break;
      }

      case 39:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        // The image result is marshalled by `WTImageHelper`, followed by the error code from the
        // holder.
        vdm.WTImageHelper.write (out, GetImageData (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 40:
       {
        String arg0 = input.read_string();
        vdm.ErrorTypeHolder arg1 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.WTIntegerHelper.write (out, GetStringLength (arg0, arg1));
        vdm.ErrorTypeHelper.write (out, arg1.value);
        break;
      }

      case 41:
       {
        String arg0 = input.read_string();
        // The new list size is read as a signed 32-bit int, after the name that selects which list
        // it applies to.
        int arg1 = input.read_long();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetMaxListSize (arg0, arg1));
        break;
      }

      case 42:
       {
        // `Run` takes a single boolean flag, and its error code is the only reply content.
        boolean arg0 = input.read_boolean();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, Run (arg0));
        break;
      }

      case 43:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.IToolClassInfoHelper.write (out, GetToolInfo (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 44:
       {
        String arg0 = input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetName (arg0));
        break;
      }

      case 45:
       {
        String arg0 = input.read_string();
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, RemoveUserChunk (arg0));
        break;
      }

      case 46:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        String $result = null;
        $result = ToString (arg0);
        out.write_string ($result);
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 47:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        vdm.IPortListHelper.write (out, GetInputs (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 48:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        // The breakpoint state is sent as a plain boolean, ahead of the error code.
        out.write_boolean (IsBreakpointSet (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 49:
       {
        String arg0 = input.read_string();
        // Reads the same layout as `AddUserChunk`, a name followed by a byte sequence, but
        // dispatches to `SetUserChunk`.
        byte arg1[] = vdm.UserChunkHelper.read (input);
        out = handler.createReply();
        vdm.ErrorTypeHelper.write (out, SetUserChunk (arg0, arg1));
        break;
      }

      case 50:
       {
        vdm.ErrorTypeHolder arg0 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        // The chunk ids come back as a string sequence. The error code is written after the
        // sequence, as in every other out-holder case.
        vdm.StringListHelper.write (out, GetAllChunkIds (arg0));
        vdm.ErrorTypeHelper.write (out, arg0.value);
        break;
      }

      case 51:
       {
        String arg0 = input.read_string();
        // `GetData` mirrors `GetProperty`: it reads a name and a DataType, returns an Any, and
        // appends the holder's error code.
        vdm.DataType arg1 = vdm.DataTypeHelper.read (input);
        vdm.ErrorTypeHolder arg2 = new vdm.ErrorTypeHolder ();
        out = handler.createReply();
        out.write_any (GetData (arg0, arg1, arg2));
        vdm.ErrorTypeHelper.write (out, arg2.value);
        break;
      }

    }
    // Holds whichever reply the matched case wrote. The ORB takes over the stream from here.
    return out;
  }

  /**
   * Ignores both the POA and the object id, so every object this servant incarnates reports the
   * same three repository ids.
   */
  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return ids;
  }

} // class IEtherNetIPWriteAssemblyToolPOA
