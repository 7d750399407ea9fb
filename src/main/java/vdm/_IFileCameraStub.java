/*
 * Client-side proxy for an IFileCamera object. Each interface method either sends a request
 * through the ORB or, when the target servant is in the same process, calls that servant directly.
 * On the remote path a method opens a request named after the operation, writes its in-arguments
 * in parameter order, invokes it, then reads the return value before filling the errType holder,
 * matching the reply layout. On the local path it gets the servant with _servant_preinvoke, calls
 * the matching IFileCameraOperations method, reports how the call ended and releases the servant
 * with _servant_postinvoke. Both paths sit in a loop, so a remarshal or a failed servant lookup
 * sends the call round again, possibly down the other path.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _IFileCameraStub extends ObjectImpl implements IFileCamera
{
  private static final long serialVersionUID = 1L;
  /**
   * Repository ids that the ORB consults for type checks such as _is_a. The first entry is this
   * interface's id and the second is the other id this reference also answers to.
   */
  private String[] ids = {"IDL:vdm/IFileCamera:1.0", "IDL:vdm/IVdmObject:1.0"};
  /**
   * Hands back the ids array above as it is, in the same order.
   */
  @Override
  public String[] _ids() { return ids;}

  /**
   * Expected operations interface passed to every _servant_preinvoke call, so the ORB can check
   * that a colocated servant implements it before returning it. The cast of so.servant in each
   * method relies on that check.
   */
  public static final Class _opsClass = IFileCameraOperations.class;
  /**
   * Sends RemoveAll with no arguments and returns the ErrorType the target replies with. Every
   * other method in this class follows the same two-path loop, changing only the operation name,
   * the arguments written and the values read back.
   */
  @Override
  public ErrorType RemoveAll ()
  {
    ServantObject so;
    // The loop ends only by a return or a throw. It goes round again in just two cases: a
    // RemarshalException on the remote path, or a null from _servant_preinvoke on the local one.
    while (true) {
      // _is_local is asked afresh on every pass, so a retried call can switch between remote and
      // colocated dispatch.
      if (!this._is_local()) {
        // Both streams start as null so the finally block can tell whether a request or a reply
        // stream was ever obtained on this pass.
        InputStream input = null;
        OutputStream output = null;
        try {
          // Creates the outgoing request for this operation. The true flag says a reply is
          // expected, which is why _invoke hands back a stream to read from.
          output = this._request( "RemoveAll", true );
          // _invoke sends the request and waits for the reply. It throws ApplicationException when
          // the reply carries a user exception and RemarshalException when the request must be
          // sent again.
          input = this._invoke(output);
          // With no out-parameters the ErrorType is the whole reply body, so nothing is left
          // unread before returning.
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          // The stub recognises no user exceptions for this operation, so any ApplicationException
          // is reported as unexpected. Its repository id is saved for the message, and the
          // exception's reply stream is closed before the RuntimeException is thrown.
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            // If closing the exception's stream fails, the IOException text replaces the
            // repository id in the message and the id is lost.
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          // output is still null if _request itself threw, so the close is skipped then. This
          // finally runs after a success, a remarshal or a failure, so each pass closes the
          // request stream it opened.
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // Gives the reply stream back to the ORB. input is still null when _invoke produced no
          // reply, as after a remarshal or a user exception.
          this._releaseReply( input );
        }
        // Reached only after a RemarshalException, since a success returns and an
        // ApplicationException throws. The next pass builds and sends a completely fresh request.
        continue;
      }
      // Colocated path: asks the ORB for the servant, checked against _opsClass. A null result
      // means the servant cannot be used this time, and the loop checks locality again, which may
      // lead to the remote path.
      so = _servant_preinvoke ("RemoveAll", _opsClass);
      if (so != null)
        break;
    }
    // so is non-null here because the loop exits only through the break above.
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    // The outer try makes _servant_postinvoke run after the successful preinvoke whatever the
    // servant does. The inner try reports to the ORB how the call ended.
    try {
      try {
        // A plain Java call with no marshalling. On this path the stub makes no copy of arguments
        // or result.
        ErrorType result = servant.RemoveAll (  );
        // Only a ServantObjectExt carries completion callbacks. A plain ServantObject gets no
        // notification, and the result is returned all the same.
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      // Releases the servant obtained by _servant_preinvoke. It runs even when normalCompletion or
      // the servant call throws, so each successful preinvoke is matched by exactly one
      // postinvoke.
      _servant_postinvoke (so);
    }
  }
  /**
   * Returns a string and delivers the call's status through the errType holder instead of the
   * return value. On the remote path the reply holds the string first and the ErrorType second.
   */
  @Override
  public String GetFullName (vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetFullName", true );
          input = this._invoke(output);
          // The string must be read before the status. Reading them in the other order would
          // decode the reply bytes as the wrong types.
          String result = input .read_string (  );
          // The holder is filled only after the return value has been read successfully. If the
          // read throws, errType.value keeps whatever it held before the call.
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      // Same servant lookup as the other methods, keyed by the GetFullName operation name.
      so = _servant_preinvoke ("GetFullName", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the caller's holder object itself goes to the servant, which is expected to set
        // errType.value directly.
        String result = servant.GetFullName ( errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Returns a string sequence decoded by StringListHelper, with the status written into errType.
   * No arguments go out, so the request carries only the operation name.
   */
  @Override
  public String[] GetAllChunkIds (vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetAllChunkIds", true );
          input = this._invoke(output);
          // The list is decoded before the status because that is the order the reply carries
          // them. The same order applies to every list-returning method here.
          String[] result = StringListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        // A remarshal builds a fresh request, so the retry reads the list again from a new reply
        // instead of reusing a partly read stream.
        continue;
      }
      so = _servant_preinvoke ("GetAllChunkIds", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's array comes back as is, and the servant sets the status in the
        // holder itself.
        String[] result = servant.GetAllChunkIds ( errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends name as the only in-argument. The reply carries a boolean sequence followed by the
   * ErrorType for errType.
   */
  @Override
  public boolean[] GetEnumEnableFlags (String name, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetEnumEnableFlags", true );
          // In-arguments must be written after _request and before _invoke. Anything written after
          // the invoke would not be part of the sent message.
          output.write_string( name );
          input = this._invoke(output);
          // BooleanListHelper decodes the boolean sequence from the reply; the status is read from
          // the same reply after it.
          boolean[] result = BooleanListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetEnumEnableFlags", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // The same name string and holder go straight to the servant, with no marshalling.
        boolean[] result = servant.GetEnumEnableFlags ( name, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends url and returns the target's ErrorType directly. No holder is involved, so the return
   * value is the only outcome apart from a thrown exception.
   */
  @Override
  public ErrorType AddImageURL (String url)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "AddImageURL", true );
          // The single string argument is the whole request body after the operation name.
          output.write_string( url );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          // Closing output here also covers the case where the invoke threw after the url was
          // written.
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("AddImageURL", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // On the colocated path the url reference is handed to the servant unchanged.
        ErrorType result = servant.AddImageURL ( url );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * One string argument, outputName, goes out. A string list and the status come back, the same
   * wire shape as GetInputSources.
   */
  @Override
  public String[] GetOutputDestinations (String outputName, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetOutputDestinations", true );
          // outputName is written before the invoke so it travels with the GetOutputDestinations
          // request.
          output.write_string( outputName );
          input = this._invoke(output);
          String[] result = StringListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetOutputDestinations", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the outputName and the holder are passed through, and the servant fills errType
        // itself.
        String[] result = servant.GetOutputDestinations ( outputName, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends chunkId and then the byte payload, and returns the ErrorType from the reply. The wire
   * layout matches AddUserChunk; only the operation name differs.
   */
  @Override
  public ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "SetUserChunk", true );
          // chunkId goes first and the payload second. The server unmarshals them in that order,
          // so swapping the two writes would corrupt both values.
          output.write_string( chunkId );
          // UserChunkHelper encodes the byte array into the request after the id.
          vdm.UserChunkHelper.write( output, chunk );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("SetUserChunk", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the same byte array reference reaches the servant. Changes the servant makes to
        // its contents are visible to the caller.
        ErrorType result = servant.SetUserChunk ( chunkId, chunk );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends a name and a DataType and returns an Any. The status is delivered through errType.
   */
  @Override
  public Any GetProperty (String name, DataType type, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetProperty", true );
          output.write_string( name );
          // The DataType must follow the name, as in GetData, SetData and SetProperty, to match
          // the order the server reads them.
          DataTypeHelper.write( output, type );
          input = this._invoke(output);
          // read_any reads both a type code and a value, so the caller can inspect the Any's type
          // before extracting from it.
          Any result = input .read_any (  );
          // The status sits after the Any in the reply, so it can only be read once the Any has
          // been fully consumed.
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetProperty", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant builds the Any itself, and this stub returns it without
        // re-marshalling.
        Any result = servant.GetProperty ( name, type, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends name and returns an ImageTypesSupported value decoded by its helper. The status comes
   * back through errType.
   */
  @Override
  public ImageTypesSupported GetImageTypesSupported (String name, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetImageTypesSupported", true );
          output.write_string( name );
          input = this._invoke(output);
          // The helper decodes the struct first; the ErrorType read on the next line relies on it
          // having consumed exactly its own bytes.
          ImageTypesSupported result = ImageTypesSupportedHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      // If the servant cannot be obtained, the loop re-tests locality. A reference that is no
      // longer local then goes through _request instead.
      so = _servant_preinvoke ("GetImageTypesSupported", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Colocated call: the servant fills errType itself and returns its own ImageTypesSupported
        // object.
        ImageTypesSupported result = servant.GetImageTypesSupported ( name, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends desc as the only argument and returns the ErrorType from the reply. The shape is the
   * same as SetName, RemoveImage and AddImageFile.
   */
  @Override
  public ErrorType SetDescription (String desc)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "SetDescription", true );
          // desc is the whole request body after the operation name.
          output.write_string( desc );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        // The retry after a remarshal writes desc again into the new request.
        continue;
      }
      so = _servant_preinvoke ("SetDescription", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's ErrorType is returned directly.
        ErrorType result = servant.SetDescription ( desc );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends RemoveAllChunks with no arguments. The reply is only the status, as with RemoveAll, and
   * the two calls differ only in operation name.
   */
  @Override
  public ErrorType RemoveAllChunks ()
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          // With nothing to write, the request goes out holding only the operation name.
          output = this._request( "RemoveAllChunks", true );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("RemoveAllChunks", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // The colocated servant is called with no arguments, and its ErrorType is passed back.
        ErrorType result = servant.RemoveAllChunks (  );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Same wire shape as GetProperty: name and DataType out, an Any and the status back. The
   * operation name GetData is what the server dispatches on.
   */
  @Override
  public Any GetData (String name, DataType type, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          // The operation name string is what selects the server-side handler, so it must stay
          // identical to the operation's interface name.
          output = this._request( "GetData", true );
          output.write_string( name );
          DataTypeHelper.write( output, type );
          input = this._invoke(output);
          // The Any carries its own type code; the DataType sent above travels separately from it.
          Any result = input .read_any (  );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetData", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the name, type and holder go straight to the servant.
        Any result = servant.GetData ( name, type, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends only chunkId and returns the ErrorType. Unlike SetUserChunk and AddUserChunk, no payload
   * follows the id.
   */
  @Override
  public ErrorType RemoveUserChunk (String chunkId)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "RemoveUserChunk", true );
          // The id is the only in-argument and is written before the invoke.
          output.write_string( chunkId );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("RemoveUserChunk", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's status is returned as is.
        ErrorType result = servant.RemoveUserChunk ( chunkId );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * No arguments go out. The reply carries a port description list decoded by IPortListHelper,
   * then the status for errType. The layout matches GetDataPorts.
   */
  @Override
  public vdm.IPortDescription[] GetPropertyPorts (vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetPropertyPorts", true );
          input = this._invoke(output);
          // IPortListHelper decodes the whole list before the status is read.
          vdm.IPortDescription[] result = vdm.IPortListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetPropertyPorts", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's array is returned without copying, and the servant sets errType
        // itself.
        vdm.IPortDescription[] result = servant.GetPropertyPorts ( errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends name and returns the ErrorType from the reply. The request has the same layout as
   * SetDescription.
   */
  @Override
  public ErrorType SetName (String name)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "SetName", true );
          // name is the only argument written into the request.
          output.write_string( name );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("SetName", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // The colocated servant receives the same string reference.
        ErrorType result = servant.SetName ( name );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends name and returns a WTImage decoded by WTImageHelper, with the status in errType. The
   * wire shape is identical to GetImage; only the operation name differs.
   */
  @Override
  public vdm.WTImage GetImageData (String name, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetImageData", true );
          output.write_string( name );
          input = this._invoke(output);
          // WTImageHelper must consume exactly the image's bytes so that the ErrorType read next
          // starts at the right place.
          WTImage result = WTImageHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetImageData", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's WTImage object comes back without marshalling.
        WTImage result = servant.GetImageData ( name, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Same request as GetEnumEnableFlags, with name as the single argument, but the reply carries a
   * string sequence instead of booleans.
   */
  @Override
  public String[] GetEnumNames (String name, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetEnumNames", true );
          output.write_string( name );
          input = this._invoke(output);
          // The strings are read first, then the status on the next line.
          String[] result = StringListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetEnumNames", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // The servant receives the name and the holder directly.
        String[] result = servant.GetEnumNames ( name, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends chunkId and then the byte payload through UserChunkHelper, and returns the ErrorType.
   * The wire layout matches SetUserChunk under a different operation name.
   */
  @Override
  public ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "AddUserChunk", true );
          // The id precedes the payload, the order the server reads them in.
          output.write_string( chunkId );
          vdm.UserChunkHelper.write( output, chunk );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("AddUserChunk", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the caller's byte array is passed to the servant by reference.
        ErrorType result = servant.AddUserChunk ( chunkId, chunk );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Writes two strings in parameter order, beforeImage first and imageToMove second, and returns
   * the ErrorType from the reply.
   */
  @Override
  public ErrorType MoveImageBefore (String beforeImage, String imageToMove)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "MoveImageBefore", true );
          // Both arguments are plain strings, so the server tells them apart only by position.
          // Swapping these two writes would swap their roles at the server.
          output.write_string( beforeImage );
          output.write_string( imageToMove );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("MoveImageBefore", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // On the colocated path the same parameter order reaches the servant.
        ErrorType result = servant.MoveImageBefore ( beforeImage, imageToMove );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends imageName as the only argument and returns the target's ErrorType.
   */
  @Override
  public ErrorType RemoveImage (String imageName)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "RemoveImage", true );
          // The name is written before the invoke so it travels with the RemoveImage request.
          output.write_string( imageName );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("RemoveImage", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's status comes back directly.
        ErrorType result = servant.RemoveImage ( imageName );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends portName and returns a count as an int, with the status delivered through errType.
   */
  @Override
  public int GetWriteCount (String portName, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetWriteCount", true );
          output.write_string( portName );
          input = this._invoke(output);
          // read_long reads an IDL long, a 32-bit signed value mapped to Java int. A reply
          // carrying 42 returns 42 after the status has been read into errType.
          int result = input .read_long (  );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetWriteCount", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's int is returned unchanged.
        int result = servant.GetWriteCount ( portName, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * No arguments go out. A port description list comes back via IPortListHelper, followed by the
   * status, the same layout as GetPropertyPorts.
   */
  @Override
  public vdm.IPortDescription[] GetDataPorts (vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetDataPorts", true );
          input = this._invoke(output);
          // The list is read in full before the status.
          vdm.IPortDescription[] result = vdm.IPortListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetDataPorts", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // The colocated servant's array and its holder update reach the caller directly.
        vdm.IPortDescription[] result = servant.GetDataPorts ( errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Requests the image name list with no arguments. The reply is a string sequence and then the
   * status for errType.
   */
  @Override
  public String[] GetImageList (vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetImageList", true );
          input = this._invoke(output);
          // StringListHelper decodes the list, and the status follows it in the reply.
          String[] result = StringListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetImageList", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant fills the holder and returns its own array.
        String[] result = servant.GetImageList ( errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends name, a DataType and an Any, and returns the ErrorType from the reply. The argument
   * layout matches SetProperty.
   */
  @Override
  public ErrorType SetData (String name, DataType type, Any data)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "SetData", true );
          output.write_string( name );
          // The DataType follows the name, matching the order used by GetData, GetProperty and
          // SetProperty.
          DataTypeHelper.write( output, type );
          // write_any sends the Any's own type code along with its value, so the DataType written
          // above travels separately from it.
          output.write_any ( data );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("SetData", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the Any object is handed to the servant as it is.
        ErrorType result = servant.SetData ( name, type, data );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends fileName and returns the ErrorType. The request layout is the same as AddImageURL.
   */
  @Override
  public ErrorType AddImageFile (String fileName)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "AddImageFile", true );
          // fileName is the whole request body after the operation name.
          output.write_string( fileName );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("AddImageFile", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant receives the same string reference.
        ErrorType result = servant.AddImageFile ( fileName );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * One string argument, inputName, goes out. A string list and the status come back, the same
   * layout as GetOutputDestinations.
   */
  @Override
  public String[] GetInputSources (String inputName, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetInputSources", true );
          output.write_string( inputName );
          input = this._invoke(output);
          // The list is read first, the status second.
          String[] result = StringListHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetInputSources", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // On the colocated path the servant fills errType itself.
        String[] result = servant.GetInputSources ( inputName, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * No arguments go out. The reply is a string followed by the status, the same layout as
   * GetFullName and GetDescription.
   */
  @Override
  public String GetName (vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetName", true );
          input = this._invoke(output);
          // The string precedes the status in the reply.
          String result = input .read_string (  );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetName", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's string is returned and the holder is updated by the servant.
        String result = servant.GetName ( errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends name and returns a WTImage with the status in errType, the same wire shape as
   * GetImageData.
   */
  @Override
  public vdm.WTImage GetImage (String name, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetImage", true );
          output.write_string( name );
          input = this._invoke(output);
          // The image must be decoded completely before the status can be read.
          WTImage result = WTImageHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetImage", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // The colocated servant's WTImage object is returned directly.
        WTImage result = servant.GetImage ( name, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Writes imageName and then the WTImage through WTImageHelper, and returns the ErrorType from
   * the reply.
   */
  @Override
  public ErrorType AddImage (String imageName, vdm.WTImage image)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "AddImage", true );
          output.write_string( imageName );
          // The image follows its name, the order the server reads them in.
          vdm.WTImageHelper.write( output, image );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("AddImage", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the same WTImage object reaches the servant without being encoded.
        ErrorType result = servant.AddImage ( imageName, image );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends chunkId and returns the byte payload decoded by UserChunkHelper, the same helper
   * SetUserChunk and AddUserChunk use to write one. The status goes into errType.
   */
  @Override
  public byte[] GetUserChunk (String chunkId, vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetUserChunk", true );
          output.write_string( chunkId );
          input = this._invoke(output);
          // The payload comes first in the reply and the ErrorType after it.
          byte[] result = vdm.UserChunkHelper.read( input );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetUserChunk", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant's byte array is returned by reference.
        byte[] result = servant.GetUserChunk ( chunkId, errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * Sends name, a DataType and an Any, the same argument order as SetData, and returns the
   * ErrorType.
   */
  @Override
  public ErrorType SetProperty (String name, DataType type, Any data)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "SetProperty", true );
          output.write_string( name );
          vdm.DataTypeHelper.write( output, type );
          // The Any carries its own type code alongside the separately written DataType.
          output.write_any ( data );
          input = this._invoke(output);
          ErrorType result = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("SetProperty", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // On the colocated path all three arguments go to the servant directly.
        ErrorType result = servant.SetProperty ( name, type, data );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
  /**
   * No arguments go out. The reply is a string and then the status, the same layout as GetName.
   */
  @Override
  public String GetDescription (vdm.ErrorTypeHolder errType)
  {
    ServantObject so;
    while (true) {
      if (!this._is_local()) {
        InputStream input = null;
        OutputStream output = null;
        try {
          output = this._request( "GetDescription", true );
          input = this._invoke(output);
          // The string must be read before the ErrorType that follows it.
          String result = input .read_string (  );
          errType.value = ErrorTypeHelper.read( input );
          return result;
        } catch ( RemarshalException remarshal ) {
        } catch ( ApplicationException appException ) {
          String id = appException.getId();
          try {
            appException.getInputStream().close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          throw new RuntimeException("Unexpected exception " + id );
        } finally {
          if (output != null) {
            try {
              output.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          this._releaseReply( input );
        }
        continue;
      }
      so = _servant_preinvoke ("GetDescription", _opsClass);
      if (so != null)
        break;
    }
    IFileCameraOperations servant = (IFileCameraOperations) so.servant;
    try {
      try {
        // Locally the servant returns the string and sets errType itself.
        String result = servant.GetDescription ( errType );
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).normalCompletion();
        return result;
      } catch ( RuntimeException ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      } catch ( Error ex ) {
        if (so instanceof ServantObjectExt)
          ((ServantObjectExt)so).exceptionalCompletion(ex);
        throw ex;
      }
    } finally {
      _servant_postinvoke (so);
    }
  }
}
