/*
 * Client-side proxy that forwards each IBranchTool operation either through the ORB to a remote
 * object or straight to a servant in the same process. Every method runs one loop. While the
 * reference is not local, it opens a two-way request, writes the arguments in declared order,
 * invokes, and reads the return value and then any out parameters from the reply; a
 * RemarshalException restarts the whole exchange. When the reference is local, _servant_preinvoke
 * supplies the servant, the operation is called on it directly, the ORB is told how the call
 * ended, and _servant_postinvoke closes the bracket. Apart from the fixed repository id list and
 * operations class, the stub keeps no state between calls.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Inherits from ObjectImpl, whose ORB-installed delegate provides _is_local, _request, _invoke,
 * _releaseReply and the servant pre/post hooks that every method below relies on. Callers work
 * with it through the IBranchTool interface.
 */
public class _IBranchToolStub extends org.omg.CORBA.portable.ObjectImpl implements vdm.IBranchTool
{
  private static final long serialVersionUID = 1L;
  /**
   * Repository ids in most-derived-first order: this interface, then the ITool and IVdmObject
   * interfaces it extends. The ORB reads this list through _ids when it needs to know which
   * interfaces the reference supports.
   */
  private String[] ids = {"IDL:vdm/IBranchTool:1.0","IDL:vdm/ITool:1.0","IDL:vdm/IVdmObject:1.0"};

  /**
   * Returns the instance field itself, so each call yields the same three-element array rather
   * than a new one.
   */
  @Override
  public String[] _ids()
  {
    return this.ids;
  }

  /**
   * Expected servant type given to every _servant_preinvoke call. The local branch of each method
   * then casts the servant to this same operations interface.
   */
  public static final Class _opsClass = IBranchToolOperations.class;

  /**
   * Sends no arguments. The reply holds the string result followed by the error code, which goes
   * into errType instead of being returned.
   */
  @Override
  public String GetTrueTool(ErrorTypeHolder errType)
  {
    // Assigned only on the local path, once _servant_preinvoke yields a servant. The remote path
    // returns or throws without touching it.
    ServantObject _so;
    // Leaves in one of three ways: a return from the remote branch, an exception, or a break once
    // a local servant is obtained. A RemarshalException or a null servant sends control round
    // again.
    while (true)
    {
      // Locality is tested again on each pass, so a reference that stops being local between
      // attempts goes through the ORB on the next iteration.
      if (!_is_local())
      {
        // Both streams start as null so the finally block can tell how far the exchange got before
        // a failure.
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          // The true flag asks for a response, making this a two-way call whose _invoke blocks
          // until the reply stream is available.
          _os = _request("GetTrueTool", true);
          // A RemarshalException raised here by the ORB, for example after a location forward,
          // lands in the empty handler below and leads to a full resend with fresh streams.
          _is = this._invoke(_os);
          // Reply values must be read in the order the server wrote them: the return value first,
          // then each out parameter. Reading errType first would decode the wrong bytes.
          String _result = _is.read_string();
          // The holder is filled only after the result string decodes, so a decoding failure
          // leaves errType.value as the caller set it.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          // The operation declares no user exceptions, so any ApplicationException is unexpected.
          // Its repository id becomes the message of the RuntimeException thrown once the
          // exception's reply stream is closed.
          String _id = _ax.getId();
          try {
            // The stream carried by the exception is closed before the throw. An IOException here
            // replaces the id-based message with the IOException's own text.
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          // _os stays null only when _request itself threw. Finally also runs after the successful
          // return, so the request stream is closed on every path where it was opened.
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          // Hands the reply stream back to the ORB. Any return value has been read by now, because
          // the return expression is evaluated before finally runs. _is is still null when _invoke
          // did not complete.
          this._releaseReply(_is);
        }
        // Only the RemarshalException handler falls through to here, since the success path
        // returns and the ApplicationException path throws.
        continue;
      }
      // The operation name and _opsClass let the ORB decide whether this call may go straight to a
      // co-located servant. Null means it may not, and the loop starts again from the locality
      // test.
      _so = _servant_preinvoke("GetTrueTool", _opsClass);
      // With a servant in hand the loop ends, and every later path must reach _servant_postinvoke
      // for this ServantObject.
      if (_so != null)
        break;
    }
    // The cast relies on the servant matching the _opsClass type that was passed to
    // _servant_preinvoke.
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result;
        // Direct Java call with no marshalling. errType is the caller's own holder, so the servant
        // writes the error code into it itself.
        _result = _localServant.GetTrueTool(errType);
        // Only a ServantObjectExt can report how a local call ended; a plain ServantObject skips
        // both notifications.
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        // The ORB learns of the failure first, then the same exception object is rethrown, so
        // callers see exactly what the servant threw.
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        // Errors are reported the same way. Checked exceptions cannot arrive here because the
        // operation declares none.
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      // Sits in the outer finally, so it runs after a normal return, a rethrown RuntimeException
      // or a rethrown Error alike, pairing with the successful preinvoke above.
      _servant_postinvoke(_so);
    }
  }

  /**
   * Writes filename, then overwrite, then saveAsXml, and returns the decoded ErrorType. No out
   * parameters follow it in the reply.
   */
  @Override
  public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("Save", true);
          // The local copy is the same String reference, and it is what gets marshalled.
          String filenameValue = filename;
          _os.write_string(filenameValue);
          // The two booleans go out in parameter order, and the server reads them by position
          // only. Swapping these two writes would exchange overwrite and saveAsXml without any
          // error being raised.
          _os.write_boolean(overwrite);
          _os.write_boolean(saveAsXml);
          _is = this._invoke(_os);
          // This single value is the whole reply body. It is read before finally releases the
          // stream.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          // Same unexpected-exception handling as every operation here: the id string from the
          // ApplicationException is the only detail kept.
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      // Reached when _is_local reported true. Save is dispatched directly only if the ORB supplies
      // a servant for the "Save" operation.
      _so = _servant_preinvoke("Save", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // In-process call: the three arguments reach the servant as the caller passed them, with
        // nothing encoded or decoded.
        _result = _localServant.Save(filename, overwrite, saveAsXml);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends the name string and reads back a boolean array, then the error code into errType.
   */
  @Override
  public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetEnumEnableFlags", true);
          String nameValue = name;
          // name is the only argument, so the request body is a single string.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // BooleanListHelper decodes the array from the reply, so its length is whatever the
          // server sent, which may be zero.
          boolean _result[] = BooleanListHelper.read(_is);
          // Read second because the server writes the out parameter after the return value.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      // On a null servant this operation, like the others, retries from the locality test rather
      // than failing.
      _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        // Whatever the servant returns, including null, is passed straight back; no length or
        // content check is made here.
        boolean _result[] = null;
        _result = _localServant.GetEnumEnableFlags(name, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads an IPortDescription array and then stores the error code in errType.
   */
  @Override
  public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetOutputs", true);
          _is = this._invoke(_os);
          // IPortListHelper is the same decoder used by GetInputs, GetInputsAndOutputs,
          // GetDataPorts and GetPropertyPorts, so all five replies share one array layout.
          IPortDescription _result[] = IPortListHelper.read(_is);
          // The holder is written only after the whole port array decodes.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        // A remarshal request restarts from the locality test, and the next pass opens new streams
        // for the retry.
        continue;
      }
      _so = _servant_preinvoke("GetOutputs", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        IPortDescription _result[] = null;
        // The servant returns its own array object, and this path hands it on without a copy.
        _result = _localServant.GetOutputs(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a single boolean and returns the error code. IsBreakpointSet reads a boolean back the
   * other way.
   */
  @Override
  public ErrorType SetBreakpoint(boolean setBreak)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetBreakpoint", true);
          // write_boolean encodes the flag as one octet in the request body.
          _os.write_boolean(setBreak);
          _is = this._invoke(_os);
          // No out parameters, so decoding stops after the ErrorType.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetBreakpoint", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // Locally the flag is passed as a plain Java boolean with no encoding.
        _result = _localServant.SetBreakpoint(setBreak);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      // Paired with the preinvoke at the end of the loop, whether SetBreakpoint returned or threw.
      _servant_postinvoke(_so);
    }
  }

  /**
   * Carries no arguments and no out parameters: the request is just the operation name and the
   * reply is one ErrorType.
   */
  @Override
  public ErrorType RemoveAllChunks()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("RemoveAllChunks", true);
          // With nothing written after _request, the stream is invoked straight away.
          _is = this._invoke(_os);
          // The single ErrorType is the entire reply.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // The servant's ErrorType is returned as is, with no further checks.
        _result = _localServant.RemoveAllChunks();
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends only the operation name and returns the single ErrorType from the reply. Retrain,
   * LoadData, Reset and RemoveAllChunks have the same empty request shape.
   */
  @Override
  public ErrorType Abort()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("Abort", true);
          // The call is two-way, so Abort does not return until the server's reply arrives.
          _is = this._invoke(_os);
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          // Any user exception id from the server surfaces as a RuntimeException because Abort
          // declares none.
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("Abort", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // On the local path the servant's Abort runs on the caller's own thread.
        _result = _localServant.Abort();
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends desc as one string and returns the ErrorType. GetDescription reads a string back, with
   * errType as an out parameter.
   */
  @Override
  public ErrorType SetDescription(String desc)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetDescription", true);
          // descValue aliases desc, so the write below marshals the caller's string unchanged.
          String descValue = desc;
          _os.write_string(descValue);
          _is = this._invoke(_os);
          // The reply carries only this ErrorType.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetDescription", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // The servant receives the same String object the caller passed.
        _result = _localServant.SetDescription(desc);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends toolName as a single string and returns the error code. GetFalseTool is the matching
   * read, returning a string with errType as an out parameter.
   */
  @Override
  public ErrorType SetFalseTool(String toolName)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetFalseTool", true);
          String toolNameValue = toolName;
          // The only argument, so the request body is one string.
          _os.write_string(toolNameValue);
          _is = this._invoke(_os);
          // No out values follow the ErrorType in this reply.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      // The "SetFalseTool" name passed here is the same one used for the remote request, so both
      // paths address the same operation.
      _so = _servant_preinvoke("SetFalseTool", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // toolName passes directly to the servant without encoding.
        _result = _localServant.SetFalseTool(toolName);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends chunkId and reads back the chunk bytes followed by the error code in errType.
   */
  @Override
  public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetUserChunk", true);
          String chunkIdValue = chunkId;
          // chunkId selects which chunk the reply carries; it is the only request argument.
          _os.write_string(chunkIdValue);
          _is = this._invoke(_os);
          // UserChunkHelper also writes chunks for AddUserChunk and SetUserChunk, so the encoding
          // sent on those calls is the one decoded here.
          byte _result[] = UserChunkHelper.read(_is);
          // Read after the byte array, matching the server's write order.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetUserChunk", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        byte _result[] = null;
        // The servant's array comes back directly; nothing is copied on this path.
        _result = _localServant.GetUserChunk(chunkId, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends only the operation name and returns one ErrorType, the same request and reply shape as
   * Abort.
   */
  @Override
  public ErrorType Retrain()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("Retrain", true);
          _is = this._invoke(_os);
          // Decoding ends here because the reply has no out values.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        // Retries after a remarshal request, as every operation in this stub does.
        continue;
      }
      _so = _servant_preinvoke("Retrain", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // The servant's Retrain runs on the calling thread and its ErrorType is returned
        // unchanged.
        _result = _localServant.Retrain();
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads a WTToolStatus value and then the error code into errType.
   */
  @Override
  public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetToolStatus", true);
          _is = this._invoke(_os);
          // WTToolStatusHelper decodes the status in the form the server wrote it; it is read
          // first because it is the return value.
          WTToolStatus _result = WTToolStatusHelper.read(_is);
          // errType follows the status in the reply.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetToolStatus", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        WTToolStatus _result;
        // Locally the servant fills errType itself and returns its own WTToolStatus object.
        _result = _localServant.GetToolStatus(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends inputName and reads a string array, then errType. GetOutputDestinations has the same
   * request and reply shape.
   */
  @Override
  public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetInputSources", true);
          String inputNameValue = inputName;
          // The name travels as the single request argument.
          _os.write_string(inputNameValue);
          _is = this._invoke(_os);
          // StringListHelper is shared with GetEnumNames, GetOutputDestinations and
          // GetAllChunkIds, so all four decode string arrays the same way.
          String _result[] = StringListHelper.read(_is);
          // Written only after the array has decoded.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetInputSources", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result[] = null;
        // The array and holder are exchanged with the servant by reference, with no marshalling.
        _result = _localServant.GetInputSources(inputName, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends toolName and returns the ErrorType; GetTrueTool is the matching read.
   */
  @Override
  public ErrorType SetTrueTool(String toolName)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetTrueTool", true);
          String toolNameValue = toolName;
          // Single string argument; nothing else is written.
          _os.write_string(toolNameValue);
          _is = this._invoke(_os);
          // The reply holds only the ErrorType.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetTrueTool", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // toolName reaches the servant as the caller's own String.
        _result = _localServant.SetTrueTool(toolName);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends name, a DataType and an Any in that order and returns the ErrorType. SetProperty uses
   * the identical wire shape.
   */
  @Override
  public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetData", true);
          String nameValue = name;
          // The order name, type, data must match the server's reads exactly; all three are read
          // by position.
          _os.write_string(nameValue);
          // DataTypeHelper encodes the declared type as a separate argument ahead of the value.
          DataTypeHelper.write(_os, type);
          // write_any writes the Any's TypeCode together with its value, so the payload describes
          // itself even though type is sent alongside it.
          _os.write_any(data);
          _is = this._invoke(_os);
          // Only an ErrorType comes back.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetData", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // The servant receives the caller's Any instance itself; nothing is re-encoded on the
        // local path.
        _result = _localServant.SetData(name, type, data);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends only the operation name and returns the ErrorType.
   */
  @Override
  public ErrorType LoadData()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("LoadData", true);
          // Invoked with an empty argument list.
          _is = this._invoke(_os);
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          // Unexpected user exceptions turn into a RuntimeException carrying only their repository
          // id.
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("LoadData", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // Direct call on the servant, with the returned ErrorType passed through.
        _result = _localServant.LoadData();
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Same empty-request, single-ErrorType shape as LoadData and Abort.
   */
  @Override
  public ErrorType Reset()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("Reset", true);
          // No arguments precede the invocation.
          _is = this._invoke(_os);
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        // A remarshal request sends Reset again from the top of the loop.
        continue;
      }
      _so = _servant_preinvoke("Reset", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // Locally the servant's Reset runs on the caller's thread.
        _result = _localServant.Reset();
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends chunkId followed by the chunk bytes and returns the ErrorType. SetUserChunk has the same
   * wire shape.
   */
  @Override
  public ErrorType AddUserChunk(String chunkId, byte[] chunk)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("AddUserChunk", true);
          String chunkIdValue = chunkId;
          // The identifier goes first, so the server can read it before the bytes.
          _os.write_string(chunkIdValue);
          // Encoded with the same helper GetUserChunk uses to decode, keeping the byte layout
          // consistent across the calls.
          UserChunkHelper.write(_os, chunk);
          _is = this._invoke(_os);
          // The reply is the ErrorType alone.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("AddUserChunk", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // The servant receives the caller's byte array itself, so no copy is made on this path.
        _result = _localServant.AddUserChunk(chunkId, chunk);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads an IPortDescription array, then the error code into errType.
   */
  @Override
  public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetInputsAndOutputs", true);
          _is = this._invoke(_os);
          // Decoded with the same IPortListHelper as the other port-listing operations.
          IPortDescription _result[] = IPortListHelper.read(_is);
          // Read second, as the out parameter follows the return value.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        IPortDescription _result[] = null;
        // The servant fills errType directly and its array is returned unchanged.
        _result = _localServant.GetInputsAndOutputs(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads the string result, then the error code into errType; SetName is the write
   * counterpart.
   */
  @Override
  public String GetName(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetName", true);
          _is = this._invoke(_os);
          // read_string takes the return value first, ahead of the out parameter.
          String _result = _is.read_string();
          // Filled only if the string decoded successfully.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetName", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result;
        // errType is the caller's holder and is written by the servant.
        _result = _localServant.GetName(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends name, DataType and Any in the same order as SetData and returns the ErrorType.
   */
  @Override
  public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetProperty", true);
          String nameValue = name;
          _os.write_string(nameValue);
          // The declared type is written before the value, matching the server's read order.
          DataTypeHelper.write(_os, type);
          // The Any carries its own TypeCode on the wire.
          _os.write_any(data);
          _is = this._invoke(_os);
          // Only the ErrorType is returned.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetProperty", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // Arguments, including the Any, reach the servant without encoding.
        _result = _localServant.SetProperty(name, type, data);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a name and a DataType, with no value, and returns the ErrorType. GetPortTypes reads
   * types back as an array.
   */
  @Override
  public ErrorType SetPortType(String name, DataType type)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetPortType", true);
          String nameValue = name;
          // name precedes the type in the request.
          _os.write_string(nameValue);
          // The only other argument; unlike SetData and SetProperty, no Any follows.
          DataTypeHelper.write(_os, type);
          _is = this._invoke(_os);
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetPortType", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // Both arguments pass to the servant directly.
        _result = _localServant.SetPortType(name, type);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads the string result and then errType.
   */
  @Override
  public String GetFullName(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetFullName", true);
          _is = this._invoke(_os);
          // The return value is decoded before the out parameter.
          String _result = _is.read_string();
          // errType comes second in the reply.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetFullName", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result;
        // Local path: the servant writes errType itself and returns its string.
        _result = _localServant.GetFullName(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends portName and reads a signed 32-bit count, then errType.
   */
  @Override
  public int GetWriteCount(String portName, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetWriteCount", true);
          String portNameValue = portName;
          // portName is the single request argument.
          _os.write_string(portNameValue);
          _is = this._invoke(_os);
          // read_long decodes a signed 32-bit integer, so the value fits a Java int exactly, from
          // -2147483648 to 2147483647.
          int _result = _is.read_long();
          // Read after the count, per the reply order.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetWriteCount", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        int _result;
        // The servant's int is returned as is.
        _result = _localServant.GetWriteCount(portName, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a name and reads a string array, then errType. GetEnumEnableFlags returns a boolean
   * array for the same kind of name argument.
   */
  @Override
  public String[] GetEnumNames(String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetEnumNames", true);
          String nameValue = name;
          // The name is the only request argument.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // StringListHelper decodes the array, whose length comes from the reply.
          String _result[] = StringListHelper.read(_is);
          // The out parameter follows the array.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetEnumNames", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result[] = null;
        // The array and holder are passed by reference.
        _result = _localServant.GetEnumNames(name, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a name and reads an ImageTypesSupported value, then errType.
   */
  @Override
  public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetImageTypesSupported", true);
          String nameValue = name;
          // Single string argument in the request.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          ImageTypesSupported _result;
          // ImageTypesSupportedHelper decodes the return value before the out parameter is
          // touched.
          _result = ImageTypesSupportedHelper.read(_is);
          // Read after the result, as the server wrote it.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ImageTypesSupported _result;
        // The servant returns its own ImageTypesSupported object.
        _result = _localServant.GetImageTypesSupported(name, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends outputName and reads a string array, then errType, mirroring GetInputSources.
   */
  @Override
  public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetOutputDestinations", true);
          String outputNameValue = outputName;
          // outputName is the only argument written.
          _os.write_string(outputNameValue);
          _is = this._invoke(_os);
          // Decoded with the same StringListHelper as the other string-array operations.
          String _result[] = StringListHelper.read(_is);
          // errType follows the array in the reply.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result[] = null;
        // Direct servant call: nothing is marshalled and the array is returned by reference.
        _result = _localServant.GetOutputDestinations(outputName, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads the string result, then errType; SetFalseTool is the write counterpart.
   */
  @Override
  public String GetFalseTool(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetFalseTool", true);
          _is = this._invoke(_os);
          // The string return value is read first.
          String _result = _is.read_string();
          // errType comes after the string.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetFalseTool", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result;
        // The servant fills errType and returns its string directly.
        _result = _localServant.GetFalseTool(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads a DataType array, then the error code into errType.
   */
  @Override
  public DataType[] GetPortTypes(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetPortTypes", true);
          _is = this._invoke(_os);
          // DataTypeListHelper decodes each element with the same DataType encoding that the Set
          // operations write one at a time.
          DataType _result[] = DataTypeListHelper.read(_is);
          // Read after the whole array.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetPortTypes", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        DataType _result[] = null;
        // The servant's array is returned unchanged.
        _result = _localServant.GetPortTypes(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads the string result, then errType; SetDescription writes the same value.
   */
  @Override
  public String GetDescription(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetDescription", true);
          _is = this._invoke(_os);
          // Return value decoded first.
          String _result = _is.read_string();
          // The out parameter follows it.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetDescription", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result;
        // The servant writes errType directly.
        _result = _localServant.GetDescription(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads an IPortDescription array, then errType.
   */
  @Override
  public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetDataPorts", true);
          _is = this._invoke(_os);
          // Uses IPortListHelper, so the layout matches the other port-array replies.
          IPortDescription _result[] = IPortListHelper.read(_is);
          // Written after the array decodes.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetDataPorts", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        IPortDescription _result[] = null;
        // The array passes back by reference on the local path.
        _result = _localServant.GetDataPorts(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads an IPortDescription array, then errType.
   */
  @Override
  public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetPropertyPorts", true);
          _is = this._invoke(_os);
          // Decoded with the shared IPortListHelper.
          IPortDescription _result[] = IPortListHelper.read(_is);
          // The out parameter is read after the return value.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        IPortDescription _result[] = null;
        // The servant's array is returned without copying.
        _result = _localServant.GetPropertyPorts(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads an unsigned 32-bit value into a Java int, then errType.
   */
  @Override
  public int GetLastRunTime(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetLastRunTime", true);
          _is = this._invoke(_os);
          // read_ulong returns the unsigned value in a signed int, so values above 2147483647 come
          // back negative: 3000000000 on the wire becomes -1294967296 here.
          int _result = _is.read_ulong();
          // errType follows the value in the reply.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetLastRunTime", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        int _result;
        // Locally the servant's int is returned directly, without the unsigned wire encoding.
        _result = _localServant.GetLastRunTime(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a name and a DataType and reads an Any, then errType. GetData has the identical shape.
   */
  @Override
  public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetProperty", true);
          String nameValue = name;
          // name goes first in the request.
          _os.write_string(nameValue);
          // The requested type follows the name.
          DataTypeHelper.write(_os, type);
          _is = this._invoke(_os);
          // read_any decodes the TypeCode and value together, so the returned Any describes its
          // own contents.
          org.omg.CORBA.Any _result = _is.read_any();
          // errType is read after the Any.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetProperty", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        org.omg.CORBA.Any _result;
        // The servant returns its own Any and fills errType itself.
        _result = _localServant.GetProperty(name, type, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a name and reads a WTImage, then errType.
   */
  @Override
  public WTImage GetImageData(String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetImageData", true);
          String nameValue = name;
          // The single string argument.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          WTImage _result;
          // WTImageHelper decodes the image before the out parameter.
          _result = WTImageHelper.read(_is);
          // Read after the image data.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetImageData", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        WTImage _result;
        // The servant's WTImage is returned by reference.
        _result = _localServant.GetImageData(name, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one boolean and returns the ErrorType. On the remote path the stub waits for the reply
   * whatever the flag says; waitForComplete reaches the server only as data.
   */
  @Override
  public ErrorType Run(boolean waitForComplete)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("Run", true);
          // The flag is the only request argument.
          _os.write_boolean(waitForComplete);
          _is = this._invoke(_os);
          // The reply is the single ErrorType.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("Run", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // Locally the servant's Run executes on the caller's thread, with the flag passed
        // unchanged.
        _result = _localServant.Run(waitForComplete);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads an IToolClassInfo, then errType.
   */
  @Override
  public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetToolInfo", true);
          _is = this._invoke(_os);
          IToolClassInfo _result;
          // IToolClassInfoHelper decodes the return value first.
          _result = IToolClassInfoHelper.read(_is);
          // errType comes second in the reply.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetToolInfo", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        IToolClassInfo _result;
        // The servant fills errType and returns its own info object.
        _result = _localServant.GetToolInfo(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends name and returns the ErrorType; GetName is the read counterpart.
   */
  @Override
  public ErrorType SetName(String name)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetName", true);
          String nameValue = name;
          // Single string argument.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // Only the ErrorType is returned.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetName", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // name reaches the servant as the caller's String.
        _result = _localServant.SetName(name);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads the string result, then errType; SetExpression writes the value.
   */
  @Override
  public String GetExpression(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetExpression", true);
          _is = this._invoke(_os);
          // Return value read first.
          String _result = _is.read_string();
          // The out parameter follows.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetExpression", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result;
        // The servant fills errType directly.
        _result = _localServant.GetExpression(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends expr and returns the ErrorType, with a second out value, errMsg, read as a string. This
   * is the only operation here whose out parameter is a string rather than an error code.
   */
  @Override
  public ErrorType SetExpression(String expr, org.omg.CORBA.StringHolder errMsg)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetExpression", true);
          String exprValue = expr;
          // expr is the single request argument.
          _os.write_string(exprValue);
          _is = this._invoke(_os);
          // The ErrorType return value comes first in the reply.
          ErrorType _result = ErrorTypeHelper.read(_is);
          // errMsg is set only after the ErrorType decodes, following the server's write order.
          errMsg.value = _is.read_string();
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetExpression", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // Locally the servant writes errMsg into the caller's StringHolder itself.
        _result = _localServant.SetExpression(expr, errMsg);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends chunkId and returns the ErrorType; GetAllChunkIds reads the identifiers back.
   */
  @Override
  public ErrorType RemoveUserChunk(String chunkId)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("RemoveUserChunk", true);
          String chunkIdValue = chunkId;
          // The only request argument.
          _os.write_string(chunkIdValue);
          _is = this._invoke(_os);
          // The reply carries just the ErrorType.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // chunkId passes straight to the servant.
        _result = _localServant.RemoveUserChunk(chunkId);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * A remote operation separate from Java's toString: it sends no arguments and reads a string,
   * then errType.
   */
  @Override
  public String ToString(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("ToString", true);
          _is = this._invoke(_os);
          // The string return value is decoded first.
          String _result = _is.read_string();
          // errType follows the string.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("ToString", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result;
        // The servant writes errType and returns its string.
        _result = _localServant.ToString(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads an IPortDescription array, then errType.
   */
  @Override
  public IPortDescription[] GetInputs(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetInputs", true);
          _is = this._invoke(_os);
          // Decoded with the same IPortListHelper as the other port-array operations.
          IPortDescription _result[] = IPortListHelper.read(_is);
          // Read after the array.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetInputs", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        IPortDescription _result[] = null;
        // Passed back by reference from the servant.
        _result = _localServant.GetInputs(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads a boolean, then errType; SetBreakpoint sends the flag.
   */
  @Override
  public boolean IsBreakpointSet(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("IsBreakpointSet", true);
          _is = this._invoke(_os);
          // read_boolean decodes one octet as the return value.
          boolean _result = _is.read_boolean();
          // errType follows the flag in the reply.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("IsBreakpointSet", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        boolean _result;
        // The servant's boolean is returned directly.
        _result = _localServant.IsBreakpointSet(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends chunkId and the chunk bytes in the same order as AddUserChunk and returns the ErrorType.
   */
  @Override
  public ErrorType SetUserChunk(String chunkId, byte[] chunk)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("SetUserChunk", true);
          String chunkIdValue = chunkId;
          // The identifier precedes the bytes.
          _os.write_string(chunkIdValue);
          // UserChunkHelper writes the bytes in the layout that GetUserChunk decodes.
          UserChunkHelper.write(_os, chunk);
          _is = this._invoke(_os);
          // The reply is the ErrorType alone.
          ErrorType _result = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("SetUserChunk", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        ErrorType _result;
        // The byte array reaches the servant by reference, with no copy.
        _result = _localServant.SetUserChunk(chunkId, chunk);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * No arguments. Reads a string array, then errType.
   */
  @Override
  public String[] GetAllChunkIds(ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetAllChunkIds", true);
          _is = this._invoke(_os);
          // StringListHelper decodes the identifiers; the count comes from the reply and may be
          // zero.
          String _result[] = StringListHelper.read(_is);
          // The out parameter follows the array.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        String _result[] = null;
        // The servant's array is returned unchanged.
        _result = _localServant.GetAllChunkIds(errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a name and a DataType and reads an Any, then errType, the same shape as GetProperty;
   * SetData is the write counterpart.
   */
  @Override
  public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request("GetData", true);
          String nameValue = name;
          // name is written first.
          _os.write_string(nameValue);
          // The requested type follows.
          DataTypeHelper.write(_os, type);
          _is = this._invoke(_os);
          // The Any carries its TypeCode, so the caller can inspect what kind of value came back.
          org.omg.CORBA.Any _result = _is.read_any();
          // errType is read after the Any.
          errType.value = ErrorTypeHelper.read(_is);
          return _result;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
          //Do nothing
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          try {
            _ax.getInputStream().close();
          } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
          }
          throw new RuntimeException("Unexpected exception "+_id);
        } finally {
          if(_os != null) {
            try {
              _os.close();
            } catch (IOException e) {
              throw new RuntimeException("Unexpected exception "+e.toString());
            }
          }
          this._releaseReply(_is);
        }
        continue;
      }
      _so = _servant_preinvoke("GetData", _opsClass);
      if (_so != null)
        break;
    }
    IBranchToolOperations _localServant = (IBranchToolOperations)_so.servant;

    try
    {
      try
      {
        org.omg.CORBA.Any _result;
        // The servant returns its own Any and fills errType directly.
        _result = _localServant.GetData(name, type, errType);
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).normalCompletion();
        return _result;
      }
      catch (RuntimeException re)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(re);
        throw re;
      }
      catch (Error err)
      {
        if (_so instanceof ServantObjectExt)
          ((ServantObjectExt)_so).exceptionalCompletion(err);
        throw err;
      }
    }
    finally
    {
      // Closes the local dispatch for GetData whatever the outcome, pairing with the preinvoke
      // that ended the loop.
      _servant_postinvoke(_so);
    }
  }
}
