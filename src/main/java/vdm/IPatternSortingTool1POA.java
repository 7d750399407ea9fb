/*
 * Server-side dispatch for the pattern sorting tool. The ORB hands each request to _invoke with
 * the operation name, which is looked up in a static table to get a case number. Each case reads
 * the arguments from the request stream in declared order, calls the matching abstract operation
 * on this servant, and writes the return value and then any status out-parameter into the reply. A
 * concrete subclass supplies the operation bodies; the table and switch cover this interface's
 * operations and those it inherits. _this turns the servant back into a typed reference, and
 * _all_interfaces reports the repository ids it answers to.
 */
package vdm;

import java.util.HashMap;

public abstract class IPatternSortingTool1POA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, vdm.IPatternSortingTool1Operations
{

  /**
   * Maps each operation name as it arrives in a request to the case number used by the switch in
   * _invoke. The numbers follow no order of their own, but each must equal its case label exactly,
   * or a request would run a different method. Lookups are exact and case-sensitive, so "save"
   * does not match "Save".
   */
  private static final HashMap<String, Integer> m_opsHash = new HashMap<> ();
  /**
   * Filled once during class initialization and only read afterwards, by every request. Adding an
   * operation takes both a new entry here and a case with the same number in _invoke; the 51
   * entries run from 0 to 50 with no gaps.
   */
  static
  {
    m_opsHash.put ( "Save", Integer.valueOf(0));
    m_opsHash.put ( "GetEnumEnableFlags", Integer.valueOf(1));
    m_opsHash.put ( "GetOutputs", Integer.valueOf(2));
    m_opsHash.put ( "Delete", Integer.valueOf(3));
    m_opsHash.put ( "SetBreakpoint", Integer.valueOf(4));
    m_opsHash.put ( "RemoveAllChunks", Integer.valueOf(5));
    m_opsHash.put ( "Add", Integer.valueOf(6));
    m_opsHash.put ( "Stop", Integer.valueOf(7));
    m_opsHash.put ( "Abort", Integer.valueOf(8));
    m_opsHash.put ( "SetDescription", Integer.valueOf(9));
    m_opsHash.put ( "GetUserChunk", Integer.valueOf(10));
    m_opsHash.put ( "LoadData_Synch", Integer.valueOf(11));
    m_opsHash.put ( "Retrain", Integer.valueOf(12));
    m_opsHash.put ( "GetToolStatus", Integer.valueOf(13));
    m_opsHash.put ( "GetInputSources", Integer.valueOf(14));
    m_opsHash.put ( "SetData", Integer.valueOf(15));
    m_opsHash.put ( "LoadData", Integer.valueOf(16));
    m_opsHash.put ( "Reset", Integer.valueOf(17));
    m_opsHash.put ( "AddUserChunk", Integer.valueOf(18));
    m_opsHash.put ( "Update", Integer.valueOf(19));
    m_opsHash.put ( "Read", Integer.valueOf(20));
    m_opsHash.put ( "GetInputsAndOutputs", Integer.valueOf(21));
    m_opsHash.put ( "GetName", Integer.valueOf(22));
    m_opsHash.put ( "SetProperty", Integer.valueOf(23));
    m_opsHash.put ( "GetFullName", Integer.valueOf(24));
    m_opsHash.put ( "Create", Integer.valueOf(25));
    m_opsHash.put ( "GetWriteCount", Integer.valueOf(26));
    m_opsHash.put ( "GetEnumNames", Integer.valueOf(27));
    m_opsHash.put ( "DeleteAll", Integer.valueOf(28));
    m_opsHash.put ( "GetImageTypesSupported", Integer.valueOf(29));
    m_opsHash.put ( "GetOutputDestinations", Integer.valueOf(30));
    m_opsHash.put ( "GetDataPorts", Integer.valueOf(31));
    m_opsHash.put ( "GetDescription", Integer.valueOf(32));
    m_opsHash.put ( "GetPropertyPorts", Integer.valueOf(33));
    m_opsHash.put ( "GetLastRunTime", Integer.valueOf(34));
    m_opsHash.put ( "GetProperty", Integer.valueOf(35));
    m_opsHash.put ( "Retrain_Synch", Integer.valueOf(36));
    m_opsHash.put ( "GetImageByIndex", Integer.valueOf(37));
    m_opsHash.put ( "GetImageData", Integer.valueOf(38));
    m_opsHash.put ( "Run", Integer.valueOf(39));
    m_opsHash.put ( "GetToolInfo", Integer.valueOf(40));
    m_opsHash.put ( "Write", Integer.valueOf(41));
    m_opsHash.put ( "SetName", Integer.valueOf(42));
    m_opsHash.put ( "RemoveUserChunk", Integer.valueOf(43));
    m_opsHash.put ( "ToString", Integer.valueOf(44));
    m_opsHash.put ( "GetInputs", Integer.valueOf(45));
    m_opsHash.put ( "GetImageToPort", Integer.valueOf(46));
    m_opsHash.put ( "IsBreakpointSet", Integer.valueOf(47));
    m_opsHash.put ( "SetUserChunk", Integer.valueOf(48));
    m_opsHash.put ( "GetAllChunkIds", Integer.valueOf(49));
    m_opsHash.put ( "GetData", Integer.valueOf(50));
  }
  /**
   * Repository ids reported by _all_interfaces, most derived first: this interface, then the tool
   * and base object interfaces it extends. The first entry is the same string that
   * IPatternSortingTool1Helper.id() returns, which narrow checks with _is_a.
   */
  private String[] ids = {"IDL:vdm/IPatternSortingTool1:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Obtains a reference for this servant from the ORB context it currently runs in and narrows it
   * to the typed interface; narrow returns it directly when it already implements
   * IPatternSortingTool1, otherwise it wraps the delegate in a stub.
   */
  public vdm.IPatternSortingTool1 _this()
  {
    return vdm.IPatternSortingTool1Helper.narrow(
    super._this_object());
  }

  /**
   * Same as the no-argument form, but the reference is obtained through the given ORB, for use
   * where no current request context supplies one.
   */
  public vdm.IPatternSortingTool1 _this(org.omg.CORBA.ORB orb)
  {
    return vdm.IPatternSortingTool1Helper.narrow(
    super._this_object(orb));
  }

  /**
   * Runs one request: method is the operation name, in holds the marshalled in-arguments, and rh
   * creates the reply stream. Every case reads all its arguments first, then creates the reply,
   * then calls the servant, and only after the call returns writes the result and then the status.
   * Reversing the last two writes would make a client read the status bytes as the result.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Stays null only when the switch reaches its default branch; every listed operation assigns
    // it before calling the servant.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name that is not in the table gives null here, not an exception from the map.
    Integer __method = (Integer)m_opsHash.get ( method );
    // Unknown names, including any misspelled or differently cased one, are refused with
    // BAD_OPERATION before anything is read from the stream.
    if ( null == __method )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    switch ( __method.intValue () )
    {

       case 0:  // vdm/IPatternSortingTool1/Save
       {
         // Arguments are read in the order the operation declares them, here a string and then two
         // booleans; reading them in any other order would take the bytes for the wrong values.
         String name = in.read_string ();
         boolean enable = in.read_boolean ();
         boolean force = in.read_boolean ();
          vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Save (name, enable, force);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 1:  // vdm/IPatternSortingTool1/GetEnumEnableFlags
       {
         String fullEnumName = in.read_string ();
         // A fresh holder for each request receives the status out-parameter, so no status carries
         // over from one call to the next; its value is written after the boolean list.
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         boolean __result[] = null;
          out = rh.createReply();
          __result = this.GetEnumEnableFlags (fullEnumName, error);
          vdm.BooleanListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 2:  // vdm/IPatternSortingTool1/GetOutputs
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.IPortDescription __result[] = null;
          out = rh.createReply();
          __result = this.GetOutputs (error);
          // The port array goes out through IPortListHelper as one sequence; GetInputsAndOutputs,
          // GetDataPorts, GetPropertyPorts and GetInputs use the same helper.
          vdm.IPortListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 3:  // vdm/IPatternSortingTool1/Delete
       {
         // Operations without arguments read nothing from the stream and reply with the returned
         // status alone.
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Delete ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 4:  // vdm/IPatternSortingTool1/SetBreakpoint
       {
         // The flag is read before the reply is created, so a request whose body cannot be read
         // fails here, before the servant is ever called.
         boolean enable = in.read_boolean ();
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.SetBreakpoint (enable);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 5:  // vdm/IPatternSortingTool1/RemoveAllChunks
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.RemoveAllChunks ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 6:  // vdm/IPatternSortingTool1/Add
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Add ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 7:  // vdm/IPatternSortingTool1/Stop
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Stop ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 8:  // vdm/IPatternSortingTool1/Abort
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Abort ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 9:  // vdm/IPatternSortingTool1/SetDescription
       {
         String description = in.read_string ();
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.SetDescription (description);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 10:  // vdm/IPatternSortingTool1/GetUserChunk
       {
         String id = in.read_string ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         byte __result[] = null;
          out = rh.createReply();
          __result = this.GetUserChunk (id, error);
          // Chunk bytes are written with UserChunkHelper, the same helper AddUserChunk and
          // SetUserChunk use to read them, so a chunk goes out in the encoding it came in with.
          vdm.UserChunkHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 11:  // vdm/IPatternSortingTool1/LoadData_Synch
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          // Synchronous load is case 11 and LoadData is case 16: related operations are not paired
          // by number, only by the table.
          __result = this.LoadData_Synch ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 12:  // vdm/IPatternSortingTool1/Retrain
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Retrain ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 13:  // vdm/IPatternSortingTool1/GetToolStatus
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.WTToolStatus __result = null;
          out = rh.createReply();
          __result = this.GetToolStatus (error);
          // The status object goes through its own helper, and only then does the ErrorType
          // out-parameter follow.
          vdm.WTToolStatusHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 14:  // vdm/IPatternSortingTool1/GetInputSources
       {
         // The port name is the only in-argument; the lists of connected names come back through
         // StringListHelper, as they do for GetOutputDestinations.
         String portName = in.read_string ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result[] = null;
          out = rh.createReply();
          __result = this.GetInputSources (portName, error);
          vdm.StringListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 15:  // vdm/IPatternSortingTool1/SetData
       {
         String name = in.read_string ();
         // The declared DataType is read ahead of the Any. The Any carries its own TypeCode, and
         // both are handed to SetData exactly as they arrive.
         vdm.DataType type = vdm.DataTypeHelper.read (in);
         org.omg.CORBA.Any data = in.read_any ();
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.SetData (name, type, data);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 16:  // vdm/IPatternSortingTool1/LoadData
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.LoadData ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 17:  // vdm/IPatternSortingTool1/Reset
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Reset ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 18:  // vdm/IPatternSortingTool1/AddUserChunk
       {
         String id = in.read_string ();
         // The chunk follows the id in the stream, so the id must be read first.
         byte chunk[] = vdm.UserChunkHelper.read (in);
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.AddUserChunk (id, chunk);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 19:  // vdm/IPatternSortingTool1/Update
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Update ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 20:  // vdm/IPatternSortingTool1/Read
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Read ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 21:  // vdm/IPatternSortingTool1/GetInputsAndOutputs
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.IPortDescription __result[] = null;
          out = rh.createReply();
          __result = this.GetInputsAndOutputs (error);
          vdm.IPortListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 22:  // vdm/IPatternSortingTool1/GetName
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result = null;
          out = rh.createReply();
          __result = this.GetName (error);
          // Plain strings need no helper and are written directly with write_string.
          out.write_string (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 23:  // vdm/IPatternSortingTool1/SetProperty
       {
         String propertyName = in.read_string ();
         vdm.DataType type = vdm.DataTypeHelper.read (in);
         org.omg.CORBA.Any value = in.read_any ();
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.SetProperty (propertyName, type, value);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 24:  // vdm/IPatternSortingTool1/GetFullName
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result = null;
          out = rh.createReply();
          __result = this.GetFullName (error);
          out.write_string (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 25:  // vdm/IPatternSortingTool1/Create
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Create ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 26:  // vdm/IPatternSortingTool1/GetWriteCount
       {
         String name = in.read_string ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         // Initialized only to satisfy Java's definite assignment; the call below always
         // overwrites it.
         int __result = (int)0;
          out = rh.createReply();
          __result = this.GetWriteCount (name, error);
          // The count goes out as a signed 32-bit IDL long, unlike GetLastRunTime, which uses
          // write_ulong.
          out.write_long (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 27:  // vdm/IPatternSortingTool1/GetEnumNames
       {
         String fullEnumName = in.read_string ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result[] = null;
          out = rh.createReply();
          __result = this.GetEnumNames (fullEnumName, error);
          vdm.StringListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 28:  // vdm/IPatternSortingTool1/DeleteAll
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.DeleteAll ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 29:  // vdm/IPatternSortingTool1/GetImageTypesSupported
       {
         String portName = in.read_string ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.ImageTypesSupported __result = null;
          out = rh.createReply();
          __result = this.GetImageTypesSupported (portName, error);
          vdm.ImageTypesSupportedHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 30:  // vdm/IPatternSortingTool1/GetOutputDestinations
       {
         String portName = in.read_string ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result[] = null;
          out = rh.createReply();
          __result = this.GetOutputDestinations (portName, error);
          vdm.StringListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 31:  // vdm/IPatternSortingTool1/GetDataPorts
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.IPortDescription __result[] = null;
          out = rh.createReply();
          __result = this.GetDataPorts (error);
          vdm.IPortListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 32:  // vdm/IPatternSortingTool1/GetDescription
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result = null;
          out = rh.createReply();
          __result = this.GetDescription (error);
          out.write_string (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 33:  // vdm/IPatternSortingTool1/GetPropertyPorts
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.IPortDescription __result[] = null;
          out = rh.createReply();
          __result = this.GetPropertyPorts (error);
          vdm.IPortListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 34:  // vdm/IPatternSortingTool1/GetLastRunTime
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         int __result = (int)0;
          out = rh.createReply();
          __result = this.GetLastRunTime (error);
          // The Java int is sent as an unsigned 32-bit value with its bits unchanged. For example,
          // a run time of 3000000000 is held in Java as -1294967296 and still arrives as
          // 3000000000 on an unsigned reader.
          out.write_ulong (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 35:  // vdm/IPatternSortingTool1/GetProperty
       {
         String name = in.read_string ();
         // The name comes first, then the requested DataType; both reach GetProperty unchanged.
         vdm.DataType type = vdm.DataTypeHelper.read (in);
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         org.omg.CORBA.Any __result = null;
          out = rh.createReply();
          __result = this.GetProperty (name, type, error);
          // write_any sends the result together with its own TypeCode, so a client can decode it
          // without knowing the type in advance.
          out.write_any (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 36:  // vdm/IPatternSortingTool1/Retrain_Synch
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          // Synchronous retrain is case 36, apart from Retrain at 12; the two share only the reply
          // shape.
          __result = this.Retrain_Synch ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 37:  // vdm/IPatternSortingTool1/GetImageByIndex
       {
         // A signed 32-bit index is read, and no range check is made here; the value passes to the
         // servant unchanged.
         int imageIndex = in.read_long ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.WTImage __result = null;
          out = rh.createReply();
          __result = this.GetImageByIndex (imageIndex, error);
          // The image goes out through WTImageHelper, the same helper GetImageData uses.
          vdm.WTImageHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 38:  // vdm/IPatternSortingTool1/GetImageData
       {
         String portName = in.read_string ();
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.WTImage __result = null;
          out = rh.createReply();
          __result = this.GetImageData (portName, error);
          vdm.WTImageHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 39:  // vdm/IPatternSortingTool1/Run
       {
         // The flag is passed through as read. The reply is built only after Run returns, so the
         // client waits at least that long whatever the flag's value.
         boolean synchronize = in.read_boolean ();
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Run (synchronize);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 40:  // vdm/IPatternSortingTool1/GetToolInfo
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.IToolClassInfo __result = null;
          out = rh.createReply();
          // The class info is written through its helper and then the status, following the same
          // result-then-status order as the other queries.
          __result = this.GetToolInfo (error);
          vdm.IToolClassInfoHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 41:  // vdm/IPatternSortingTool1/Write
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.Write ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 42:  // vdm/IPatternSortingTool1/SetName
       {
         // The new name is the only argument; only the status comes back.
         String name = in.read_string ();
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.SetName (name);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 43:  // vdm/IPatternSortingTool1/RemoveUserChunk
       {
         // Only the id is read; unlike AddUserChunk and SetUserChunk, no chunk bytes follow it.
         String id = in.read_string ();
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.RemoveUserChunk (id);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 44:  // vdm/IPatternSortingTool1/ToString
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result = null;
          out = rh.createReply();
          // This is the remote operation, which returns a string plus a status, and it is
          // unrelated to Object.toString.
          __result = this.ToString (error);
          out.write_string (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 45:  // vdm/IPatternSortingTool1/GetInputs
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         vdm.IPortDescription __result[] = null;
          out = rh.createReply();
          __result = this.GetInputs (error);
          vdm.IPortListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 46:  // vdm/IPatternSortingTool1/GetImageToPort
       {
         vdm.ErrorType __result = null;
          out = rh.createReply();
          // Takes no arguments and returns only a status, unlike GetImageData and GetImageByIndex,
          // which return a WTImage.
          __result = this.GetImageToPort ();
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 47:  // vdm/IPatternSortingTool1/IsBreakpointSet
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         // The false is never sent: the call always replaces it before the write.
         boolean __result = false;
          out = rh.createReply();
          __result = this.IsBreakpointSet (error);
          out.write_boolean (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 48:  // vdm/IPatternSortingTool1/SetUserChunk
       {
         String id = in.read_string ();
         // Reads the same id-then-chunk layout as AddUserChunk; the two cases differ only in which
         // servant method they call.
         byte chunk[] = vdm.UserChunkHelper.read (in);
         vdm.ErrorType __result = null;
          out = rh.createReply();
          __result = this.SetUserChunk (id, chunk);
          vdm.ErrorTypeHelper.write (out, __result);
         break;
       }

       case 49:  // vdm/IPatternSortingTool1/GetAllChunkIds
       {
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         String __result[] = null;
          out = rh.createReply();
          __result = this.GetAllChunkIds (error);
          // The id list goes out through StringListHelper, the same helper GetInputSources and
          // GetEnumNames use.
          vdm.StringListHelper.write (out, __result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       case 50:  // vdm/IPatternSortingTool1/GetData
       {
         String name = in.read_string ();
         vdm.DataType type = vdm.DataTypeHelper.read (in);
         vdm.ErrorTypeHolder error = new vdm.ErrorTypeHolder ();
         org.omg.CORBA.Any __result = null;
          out = rh.createReply();
          // Same argument and reply layout as GetProperty: a name and a DataType in, then an Any
          // and a status out.
          __result = this.GetData (name, type, error);
          out.write_any (__result);
          vdm.ErrorTypeHelper.write (out, error.value);
         break;
       }

       // Each of the 51 table entries has a case, so this branch runs only if a table entry has no
       // case with the same number; in that case nothing is read and null is returned.
       default:
         break;

    }

    // The ORB sends this stream back as the reply to the request.
    return out;
  } // _invoke

  /**
   * Ignores both arguments, so every object this servant serves reports the same three ids; the
   * array held by the servant itself is what gets returned.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    return ids;
  }

} // class IPatternSortingTool1POA
