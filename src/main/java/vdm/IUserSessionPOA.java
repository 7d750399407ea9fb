/*
 * Receives IUserSession requests as an abstract CORBA servant skeleton whose operations are
 * implemented by a subclass. The ORB routes each incoming request to _invoke, which looks up the
 * operation name in the static opsHash table to get a case index. Each case reads the in-arguments
 * from the request stream in declaration order, creates the reply stream, calls the matching
 * method on this, and marshals the return value followed by any out ErrorType. _this produces
 * typed references, and _all_interfaces reports the repository IDs the servant supports.
 */
package vdm;

/**
 * Abstract: the IUserSessionOperations methods that _invoke calls on this are implemented by a
 * subclass.
 */
public abstract class IUserSessionPOA extends org.omg.PortableServer.Servant
 implements vdm.IUserSessionOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps operation names to case indexes. It is filled once by the static block, only read
   * afterwards, and shared by all instances. The numbers are arbitrary, but each must equal the
   * case label in _invoke that handles that name; for example, "Logoff" maps to 25 and case 25
   * calls Logoff().
   */
  private static final java.util.HashMap<String, Integer> opsHash = new java.util.HashMap<String, Integer>();
  static
  {
    // Keys are the exact, case-sensitive operation names received in requests, and a name missing
    // here makes that operation fail with BAD_OPERATION.
    opsHash.put("GetFullName", 0);
    opsHash.put("GetAllChunkIds", 1);
    opsHash.put("GetEnumEnableFlags", 2);
    opsHash.put("ClientReached", 3);
    opsHash.put("SendMessage", 4);
    opsHash.put("GetOutputDestinations", 5);
    opsHash.put("GetVisionDeviceManager", 6);
    opsHash.put("AddClientCallback", 7);
    opsHash.put("SetUserChunk", 8);
    opsHash.put("GetProperty", 9);
    opsHash.put("GetImageTypesSupported", 10);
    opsHash.put("SetDescription", 11);
    opsHash.put("ChangePassword", 12);
    opsHash.put("RemoveOtherUsers", 13);
    opsHash.put("RemoveAllChunks", 14);
    opsHash.put("GetData", 15);
    opsHash.put("RemoveUserChunk", 16);
    opsHash.put("GetPropertyPorts", 17);
    opsHash.put("SetName", 18);
    opsHash.put("GetImageData", 19);
    opsHash.put("GetEnumNames", 20);
    opsHash.put("AddUserChunk", 21);
    opsHash.put("GetWriteCount", 22);
    opsHash.put("GetDataPorts", 23);
    opsHash.put("SetData", 24);
    opsHash.put("Logoff", 25);
    opsHash.put("GetUsername", 26);
    opsHash.put("GetInputSources", 27);
    opsHash.put("GetType", 28);
    opsHash.put("GetName", 29);
    opsHash.put("GetUserChunk", 30);
    opsHash.put("SetProperty", 31);
    opsHash.put("GetDescription", 32);
  }
  /**
   * Repository IDs, with the most-derived interface first and the inherited IVdmObject interface
   * second; the POA takes the first entry as the servant's primary interface.
   */
  private String[] ids = {"IDL:vdm/IUserSession:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Narrowing turns the untyped reference from _this_object into an IUserSession reference.
   */
  public IUserSession _this() 
  {
    return IUserSessionHelper.narrow(
    super._this_object());
  }
  public IUserSession _this(org.omg.CORBA.ORB orb) 
  {
    return IUserSessionHelper.narrow(
    super._this_object(orb));
  }

  @Override
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
                                throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Worked example: a request named "GetEnumNames" yields index 20, so case 20 reads one string,
    // calls GetEnumNames, and writes a string list and then the error value.
    Integer opsIndex = opsHash.get ($method);
    // An unknown name, including one that differs only in case, raises BAD_OPERATION to the client
    // instead of producing a reply.
    if (null == opsIndex)
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");
    switch (opsIndex.intValue ())
    {
      case 0:
      {
       // ErrorToken is out-only, so nothing is read from the stream for it; a fresh holder is
       // created for the implementation to fill, and its value is marshalled after the result.
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       // The reply stream is created before the implementation runs, and all writes after the call
       // go into this normal reply.
       out = $rh.createReply();
       String $result = null;
       $result = this.GetFullName (ErrorToken);
       // The reply layout is fixed, return value first and then out parameters, and the client
       // side must read in the same order.
       out.write_string ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 1:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       String $result[] = null;
       $result = this.GetAllChunkIds (ErrorToken);
       vdm.StringListHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 2:
      {
       // In-arguments are read from the request before createReply, in declaration order.
       String PortName = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       boolean $result[] = null;
       $result = this.GetEnumEnableFlags (PortName, ErrorToken);
       vdm.BooleanListHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 3:
      {
       // This operation has no arguments and no result, so the reply carries no data; a reply is
       // still created, which tells the client the call completed.
       out = $rh.createReply();
       this.ClientReached ();
       break;
      }

      case 4:
      {
       String message = in.read_string ();
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.SendMessage (message);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 5:
      {
       String OutputName = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       String $result[] = null;
       $result = this.GetOutputDestinations (OutputName, ErrorToken);
       vdm.StringListHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 6:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       vdm.IVisionDeviceManager $result = null;
       $result = this.GetVisionDeviceManager (ErrorToken);
       vdm.IVisionDeviceManagerHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 7:
      {
       // The client's callback object reference is unmarshalled through its helper and handed to
       // AddClientCallback, whose int result is returned alongside the error.
       vdm.IClientReachable Client = vdm.IClientReachableHelper.read (in);
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       int $result = (int)0;
       $result = this.AddClientCallback (Client, ErrorToken);
       // write_long writes a 32-bit CORBA long, which matches a Java int.
       out.write_long ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 8:
      {
       String ChunkId = in.read_string ();
       // ChunkId must be read before the chunk bytes, because reversing these reads would misread
       // the stream.
       byte $Chunk[] = vdm.UserChunkHelper.read (in);
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.SetUserChunk (ChunkId, $Chunk);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 9:
      {
       String Name = in.read_string ();
       vdm.DataType Type = vdm.DataTypeHelper.read (in);
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       org.omg.CORBA.Any $result = null;
       $result = this.GetProperty (Name, Type, ErrorToken);
       // The Any carries its own type code, so it is written with write_any rather than a typed
       // helper.
       out.write_any ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 10:
      {
       String PortName = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       vdm.ImageTypesSupported $result = null;
       $result = this.GetImageTypesSupported (PortName, ErrorToken);
       vdm.ImageTypesSupportedHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 11:
      {
       String DeviceDescription = in.read_string ();
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.SetDescription (DeviceDescription);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 12:
      {
       String Username = in.read_string ();
       String NewPassword = in.read_string ();
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.ChangePassword (Username, NewPassword);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 13:
      {
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       // There are no arguments, so nothing is read from in, and only the ErrorType result is
       // returned.
       $result = this.RemoveOtherUsers ();
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 14:
      {
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.RemoveAllChunks ();
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 15:
      {
       String PortName = in.read_string ();
       vdm.DataType Type = vdm.DataTypeHelper.read (in);
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       org.omg.CORBA.Any $result = null;
       $result = this.GetData (PortName, Type, ErrorToken);
       out.write_any ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 16:
      {
       String ChunkId = in.read_string ();
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.RemoveUserChunk (ChunkId);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 17:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       vdm.IPortDescription $result[] = null;
       $result = this.GetPropertyPorts (ErrorToken);
       vdm.IPortListHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 18:
      {
       String DeviceName = in.read_string ();
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.SetName (DeviceName);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 19:
      {
       String PortName = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       vdm.WTImage $result = null;
       $result = this.GetImageData (PortName, ErrorToken);
       vdm.WTImageHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 20:
      {
       String PortName = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       String $result[] = null;
       $result = this.GetEnumNames (PortName, ErrorToken);
       vdm.StringListHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 21:
      {
       String ChunkId = in.read_string ();
       byte $Chunk[] = vdm.UserChunkHelper.read (in);
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.AddUserChunk (ChunkId, $Chunk);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 22:
      {
       String PortName = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       int $result = (int)0;
       $result = this.GetWriteCount (PortName, ErrorToken);
       out.write_long ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 23:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       vdm.IPortDescription $result[] = null;
       $result = this.GetDataPorts (ErrorToken);
       vdm.IPortListHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 24:
      {
       String Name = in.read_string ();
       vdm.DataType Type = vdm.DataTypeHelper.read (in);
       // Type and the Any are read separately, and Data is passed to SetData as received.
       org.omg.CORBA.Any Data = in.read_any ();
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.SetData (Name, Type, Data);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 25:
      {
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.Logoff ();
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 26:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       String $result = null;
       $result = this.GetUsername (ErrorToken);
       out.write_string ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 27:
      {
       String InputName = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       String $result[] = null;
       $result = this.GetInputSources (InputName, ErrorToken);
       vdm.StringListHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 28:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       vdm.UserType $result = null;
       // This GetType takes no username argument; only the error holder is passed.
       $result = this.GetType (ErrorToken);
       vdm.UserTypeHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 29:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       String $result = null;
       $result = this.GetName (ErrorToken);
       out.write_string ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 30:
      {
       String ChunkId = in.read_string ();
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       byte $result[] = null;
       $result = this.GetUserChunk (ChunkId, ErrorToken);
       vdm.UserChunkHelper.write (out, $result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      case 31:
      {
       String Name = in.read_string ();
       vdm.DataType Type = vdm.DataTypeHelper.read (in);
       org.omg.CORBA.Any Property = in.read_any ();
       out = $rh.createReply();
       vdm.ErrorType $result = null;
       $result = this.SetProperty (Name, Type, Property);
       vdm.ErrorTypeHelper.write (out, $result);
       break;
      }

      case 32:
      {
       vdm.ErrorTypeHolder ErrorToken = new vdm.ErrorTypeHolder ();
       out = $rh.createReply();
       String $result = null;
       $result = this.GetDescription (ErrorToken);
       out.write_string ($result);
       vdm.ErrorTypeHelper.write (out, ErrorToken.value);
       break;
      }

      // Unreachable with the current table, since every index from 0 to 32 has a case; if an entry
      // is added without a case, out stays null and null is returned.
      default:
        break;
      } // switch
    return out;
  }

  @Override
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns the same array whatever poa and objectId are, so every object activated with this
    // servant reports the same two interfaces.
    return ids;
  }

} // class IUserSessionPOA
