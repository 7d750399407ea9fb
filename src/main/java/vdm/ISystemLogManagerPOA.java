/*
 * Server-side dispatch for the ISystemLogManager CORBA interface. The ORB hands _invoke an
 * operation name and an input stream of marshalled arguments; _invoke decodes them, calls the
 * matching abstract operation that a subclass implements, and marshals the reply. The name is
 * first turned into a small integer through a static table, and a switch on that integer holds one
 * block per operation. Each block reads the in-arguments in their declared order and creates the
 * reply stream. It then writes the return value, followed by the error status for operations with
 * an ErrorTypeHolder out-parameter. _this and _all_interfaces give clients the typed reference and
 * the repository ids the servant reports.
 */
package vdm;

import java.util.HashMap;

public abstract class ISystemLogManagerPOA extends org.omg.PortableServer.Servant
 implements ISystemLogManagerOperations, org.omg.CORBA.portable.InvokeHandler
{
   /**
    * Shared by all instances and filled once in the static initializer; afterwards it is only
    * read, by _invoke.
    */
   private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();

   static {
       // Each number is a case label in _invoke and must match it exactly; the order of entries
       // has no other meaning. Renaming or adding an operation needs a change both here and in the
       // switch.
       m_opsHash.put("EnableLogging" , 0);
       m_opsHash.put("GetTimeStamp" , 1);
       m_opsHash.put("GetEnumEnableFlags" , 2);
       m_opsHash.put("SetTraceLevel" , 3);
       m_opsHash.put("LogEntry" , 4);
       m_opsHash.put("RemoveAllChunks" , 5);
       m_opsHash.put("IsEnableLogging" , 6);
       m_opsHash.put("SetDescription" , 7);
       m_opsHash.put("GetUserChunk" , 8);
       m_opsHash.put("GetInputSources" , 9);
       m_opsHash.put("SetData" , 10);
       m_opsHash.put("GetLogSize" , 11);
       m_opsHash.put("Clear" , 12);
       m_opsHash.put("AddUserChunk" , 13);
       m_opsHash.put("GetName" , 14);
       m_opsHash.put("SetProperty" , 15);
       m_opsHash.put("SetLogConfig" , 16);
       m_opsHash.put("GetEntryTypeNames" , 17);
       m_opsHash.put("GetFullName" , 18);
       m_opsHash.put("GetTraceLevel" , 19);
       m_opsHash.put("GetWriteCount" , 20);
       m_opsHash.put("GetEnumNames" , 21);
       m_opsHash.put("GetImageTypesSupported" , 22);
       m_opsHash.put("GetOutputDestinations" , 23);
       m_opsHash.put("GetDescription" , 24);
       m_opsHash.put("GetDataPorts" , 25);
       m_opsHash.put("GetPropertyPorts" , 26);
       m_opsHash.put("GetProperty" , 27);
       m_opsHash.put("GetEntriesSince" , 28);
       m_opsHash.put("GetImageData" , 29);
       m_opsHash.put("SetName" , 30);
       m_opsHash.put("RemoveUserChunk" , 31);
       m_opsHash.put("GetLogConfig" , 32);
       m_opsHash.put("SetUserChunk" , 33);
       m_opsHash.put("GetLog" , 34);
       m_opsHash.put("GetTicsPerSecond" , 35);
       m_opsHash.put("GetData" , 36);
       m_opsHash.put("GetAllChunkIds" , 37);
   }

  /**
   * Repository ids reported by _all_interfaces: the ISystemLogManager id followed by the
   * IVdmObject id.
   */
  private String[] ids = {"IDL:vdm/ISystemLogManager:1.0", "IDL:vdm/IVdmObject:1.0"};
  public ISystemLogManager _this()
  {
    // Gets the untyped reference for this servant from Servant._this_object and narrows it to
    // ISystemLogManager.
    return ISystemLogManagerHelper.narrow(_this_object());
  }

  public ISystemLogManager _this(org.omg.CORBA.ORB orb)
  {
    return ISystemLogManagerHelper.narrow(_this_object(orb));
  }

  /**
   * Returns the reply stream for a known operation; an unknown name raises BAD_OPERATION instead.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Example: a request named "GetLogSize" maps to 11 and runs case 11. Any name outside the
    // table, including one that differs only in letter case, gives null, because the HashMap
    // lookup is exact.
    Integer opsIndex = (Integer) m_opsHash.get ( method );
    // Thrown before any argument is read or a reply is created, so nothing is written for an
    // unknown operation.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    // Every index stored in m_opsHash, from 0 through 37, has a case below, so once the lookup
    // succeeds _out is assigned.
    switch ( opsIndex.intValue() )
    {
       case 0:  // vdm/ISystemLogManager/EnableLogging
       {
         // In-arguments must be read in exactly the order the client marshalled them. Here the
         // name string comes before the boolean; swapping the two reads would misread the stream.
         String $name = _input.read_string();
         boolean $lastChunk = _input.read_boolean();
         // The reply is created after all arguments are read and before the operation runs, so the
         // result can be written straight into it.
         _out = handler.createReply();
         // Operations without out-parameters put only the returned ErrorType in the reply.
         ErrorTypeHelper.write (_out, EnableLogging ($name, $lastChunk));
         break;
       }

       case 1:  // vdm/ISystemLogManager/GetTimeStamp
       {
         // A fresh holder is made for each request. Unless the implementation assigns
         // errType.value, the reply carries whatever value the holder starts with.
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         ITimeStampHelper.write (_out, GetTimeStamp (errType));
         // The return value is written first and the out-parameter second, following the CORBA
         // reply layout the client reads.
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 2:  // vdm/ISystemLogManager/GetEnumEnableFlags
       {
         String $name = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         BooleanListHelper.write (_out, GetEnumEnableFlags ($name, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 3:  // vdm/ISystemLogManager/SetTraceLevel
       {
         // Enum and struct arguments are decoded by their generated helpers rather than by
         // primitive reads on the stream.
         TraceLevel $traceLevel = TraceLevelHelper.read (_input);
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, SetTraceLevel ($traceLevel));
         break;
       }

       case 4:  // vdm/ISystemLogManager/LogEntry
       {
         String $entry = _input.read_string();
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, LogEntry ($entry));
         break;
       }

       case 5:  // vdm/ISystemLogManager/RemoveAllChunks
       {
         // The operation has no in-arguments, so nothing is read from _input.
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, RemoveAllChunks ());
         break;
       }

       case 6:  // vdm/ISystemLogManager/IsEnableLogging
       {
         String $name = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         // Plain booleans, strings and integers use the stream's primitive writers; only
         // IDL-defined types go through a helper.
         _out.write_boolean (IsEnableLogging ($name, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 7:  // vdm/ISystemLogManager/SetDescription
       {
         String $description = _input.read_string();
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, SetDescription ($description));
         break;
       }

       case 8:  // vdm/ISystemLogManager/GetUserChunk
       {
         String $chunkId = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         UserChunkHelper.write (_out, GetUserChunk ($chunkId, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 9:  // vdm/ISystemLogManager/GetInputSources
       {
         String $inputName = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         StringListHelper.write (_out, GetInputSources ($inputName, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 10:  // vdm/ISystemLogManager/SetData
       {
         String $name = _input.read_string();
         DataType $dataType = DataTypeHelper.read (_input);
         // The Any carries its own type code, so it is decoded without consulting dataType;
         // dataType is passed alongside for the implementation to interpret.
         org.omg.CORBA.Any $data = _input.read_any();
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, SetData ($name, $dataType, $data));
         break;
       }

       case 11:  // vdm/ISystemLogManager/GetLogSize
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         // IDL long is 32 bits and maps to Java int, hence write_long for an int result.
         _out.write_long (GetLogSize (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 12:  // vdm/ISystemLogManager/Clear
       {
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, Clear ());
         break;
       }

       case 13:  // vdm/ISystemLogManager/AddUserChunk
       {
         String $chunkId = _input.read_string();
         // The chunk is a byte sequence decoded through its helper, just as AddUserChunk and
         // SetUserChunk both do.
         byte $chunk[] = UserChunkHelper.read (_input);
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, AddUserChunk ($chunkId, $chunk));
         break;
       }

       case 14:  // vdm/ISystemLogManager/GetName
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         // Holding the result in a local changes nothing about the layout: the result is written
         // first and the error status second, as in the other cases.
         String $result = GetName (errType);
         _out.write_string ($result);
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 15:  // vdm/ISystemLogManager/SetProperty
       {
         String $name = _input.read_string();
         DataType $dataType = DataTypeHelper.read (_input);
         org.omg.CORBA.Any $data = _input.read_any();
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, SetProperty ($name, $dataType, $data));
         break;
       }

       case 16:  // vdm/ISystemLogManager/SetLogConfig
       {
         // The log configuration arrives as a boolean sequence of whatever length the client sent.
         // It is passed to SetLogConfig as decoded, with no length check in this method.
         boolean $bb[] = BooleanListHelper.read (_input);
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, SetLogConfig ($bb));
         break;
       }

       case 17:  // vdm/ISystemLogManager/GetEntryTypeNames
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         StringListHelper.write (_out, GetEntryTypeNames (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 18:  // vdm/ISystemLogManager/GetFullName
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         String $result = GetFullName (errType);
         _out.write_string ($result);
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 19:  // vdm/ISystemLogManager/GetTraceLevel
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         TraceLevelHelper.write (_out, GetTraceLevel (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 20:  // vdm/ISystemLogManager/GetWriteCount
       {
         String $portName = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         _out.write_long (GetWriteCount ($portName, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 21:  // vdm/ISystemLogManager/GetEnumNames
       {
         String $name = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         StringListHelper.write (_out, GetEnumNames ($name, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 22:  // vdm/ISystemLogManager/GetImageTypesSupported
       {
         String $name = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         ImageTypesSupportedHelper.write (_out, GetImageTypesSupported ($name, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 23:  // vdm/ISystemLogManager/GetOutputDestinations
       {
         String $outputName = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         StringListHelper.write (_out, GetOutputDestinations ($outputName, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 24:  // vdm/ISystemLogManager/GetDescription
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         String $result = GetDescription (errType);
         _out.write_string ($result);
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 25:  // vdm/ISystemLogManager/GetDataPorts
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         IPortListHelper.write (_out, GetDataPorts (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 26:  // vdm/ISystemLogManager/GetPropertyPorts
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         IPortListHelper.write (_out, GetPropertyPorts (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 27:  // vdm/ISystemLogManager/GetProperty
       {
         String $name = _input.read_string();
         DataType $dataType = DataTypeHelper.read (_input);
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         // The returned Any is written together with its type code, so the client can decode it
         // without knowing dataType in advance.
         _out.write_any (GetProperty ($name, $dataType, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 28:  // vdm/ISystemLogManager/GetEntriesSince
       {
         // The timestamp struct is read before the boolean, matching the parameter order of
         // GetEntriesSince.
         ITimeStamp $since = ITimeStampHelper.read (_input);
         boolean $toString = _input.read_boolean();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         StringListHelper.write (_out, GetEntriesSince ($since, $toString, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 29:  // vdm/ISystemLogManager/GetImageData
       {
         String $name = _input.read_string();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         WTImageHelper.write (_out, GetImageData ($name, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 30:  // vdm/ISystemLogManager/SetName
       {
         String $name = _input.read_string();
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, SetName ($name));
         break;
       }

       case 31:  // vdm/ISystemLogManager/RemoveUserChunk
       {
         String $chunkId = _input.read_string();
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, RemoveUserChunk ($chunkId));
         break;
       }

       case 32:  // vdm/ISystemLogManager/GetLogConfig
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         BooleanListHelper.write (_out, GetLogConfig (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 33:  // vdm/ISystemLogManager/SetUserChunk
       {
         String $chunkId = _input.read_string();
         byte $chunk[] = UserChunkHelper.read (_input);
         _out = handler.createReply();
         ErrorTypeHelper.write (_out, SetUserChunk ($chunkId, $chunk));
         break;
       }

       case 34:  // vdm/ISystemLogManager/GetLog
       {
         // maxCount arrives as a 32-bit IDL long; its range and meaning, including zero or
         // negative values, are left to GetLog.
         int $maxCount = _input.read_long();
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         StringListHelper.write (_out, GetLog ($maxCount, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 35:  // vdm/ISystemLogManager/GetTicsPerSecond
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         // GetTicsPerSecond also returns an IDL long, written from a Java int.
         _out.write_long (GetTicsPerSecond (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 36:  // vdm/ISystemLogManager/GetData
       {
         String $name = _input.read_string();
         DataType $dataType = DataTypeHelper.read (_input);
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         // Same layout as GetProperty: name and dataType are read, then the Any result and the
         // error status are written.
         _out.write_any (GetData ($name, $dataType, errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

       case 37:  // vdm/ISystemLogManager/GetAllChunkIds
       {
         vdm.ErrorTypeHolder errType = new vdm.ErrorTypeHolder ();
         _out = handler.createReply();
         // Final case; the table's highest index, 37, lands here.
         StringListHelper.write (_out, GetAllChunkIds (errType));
         ErrorTypeHelper.write (_out,errType.value);
         break;
       }

    }
    // This point is reached only through a matched case, since unknown names threw earlier, so a
    // normal return always carries a reply.
    return _out;
  }


  /**
   * Ignores poa and obj_id and returns the same ids array for every object this servant
   * incarnates.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    return ids;
  }



} // class ISystemLogManagerPOA
