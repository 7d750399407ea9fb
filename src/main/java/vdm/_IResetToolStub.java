package vdm;

import java.io.IOException;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client-side stub for IResetTool. Each operation either marshals a two-way request through the
 * ORB, or calls a colocated servant directly when _is_local() reports one. Apart from the
 * arguments written and the results read, every operation follows the same loop and the same
 * cleanup.
 */
public class _IResetToolStub extends org.omg.CORBA.portable.ObjectImpl implements vdm.IResetTool
{
  private static final long serialVersionUID = 1L;

  /**
   * Repository ids returned by _ids(), most derived interface first, followed by the interfaces it
   * inherits. They answer type queries made on this reference, so each must match the IDL exactly,
   * including the version suffix.
   */
  private String[] __ids = {"IDL:vdm/IResetTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

  /**
   * Lists the repository ids this reference claims, in the order of the field above.
   */
  @Override
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Handed to every _servant_preinvoke call as the type the colocated servant must have. The casts
   * to IResetToolOperations in each operation depend on this value.
   */
  public final static Class _opsClass = vdm.IResetToolOperations.class;

  // IDL operations
  @Override
  public vdm.ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    // Shared skeleton of every operation in this stub; Save sends filename, overwrite and
    // saveAsXml and returns the ErrorType from the reply. Each pass of this loop picks a path
    // afresh from _is_local(). A RemarshalException on the remote path, or a null from
    // _servant_preinvoke on the local path, falls through to the next pass. The remote request is
    // then rebuilt from the start, because the previous output stream was closed in the finally
    // block. The loop ends only by returning a result or by throwing.
    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        // Declared outside the try so the finally block can release the reply. It stays null if
        // the attempt failed before _invoke returned.
        org.omg.CORBA.portable.InputStream _is = null;
        // Kept in scope for the finally block, which closes it on every exit from this attempt.
        org.omg.CORBA.portable.OutputStream _os = null;
        // Only ApplicationException and RemarshalException are caught here. CORBA system
        // exceptions raised by _request, by the writes, by _invoke or by the reads below are
        // unchecked and propagate to the caller unchanged. The finally block still closes the
        // stream and releases the reply for them.
        try
        {
          // Send the request
          _os = _request("Save", true);
          // in parameters
          String _filename = filename;
          // Arguments go onto the stream in IDL order: filename, then overwrite, then saveAsXml.
          // The server reads them back in that same order, so reordering these writes would
          // misalign the request. IDL strings have no null value, so filename must be non-null
          // here. The colocated path passes it to the servant unchanged.
          _os.write_string(_filename);
          _os.write_boolean(overwrite);
          _os.write_boolean(saveAsXml);
          // The request was created with responseExpected true, so _invoke blocks until the reply
          // arrives. A user exception arrives as ApplicationException and a request to resend
          // arrives as RemarshalException; both are handled below.
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          // The return value is the first item in the reply body. ErrorTypeHelper must read
          // exactly the layout the server wrote.
          _result = vdm.ErrorTypeHelper.read(_is);
          // Returning inside the try still runs the finally block. The output stream is closed and
          // the reply released before the caller sees the result.
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          // No user exception is mapped in this stub, so every ApplicationException carries a
          // repository id it cannot decode. The reply stream inside the exception is closed first.
          // The id then becomes the message of a plain RuntimeException, so callers see only that
          // string and no typed exception.
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            // If closing fails, the message carries the IOException text in place of the
            // repository id.
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          // This block runs after the return above, after the RuntimeExceptions thrown for an
          // ApplicationException, and after a RemarshalException alike. _os is still null when
          // _request itself threw, which is why it is checked. An IOException thrown while closing
          // replaces any pending return value or exception, because in Java a throw inside finally
          // takes precedence over both.
          if (_os != null)
          {
            try
            {
              // Closed once per attempt. A retry after a RemarshalException obtains a fresh stream
              // from _request.
              _os.close();
            }
            catch (IOException e)
            {
              // A close failure surfaces as a RuntimeException, even when the call itself had
              // already produced a result.
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        // The operation name tells the ORB which operation the colocated call is for. _opsClass is
        // the type the returned servant field must have, and the cast below relies on that. A null
        // result means no colocated servant can be used on this pass. The loop then goes back to
        // the _is_local() check before choosing a path, instead of marshalling right away.
        _so = _servant_preinvoke("Save", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        // The servant is called through the operations interface with no marshalling. Arguments,
        // including arrays, Any values and the error holder, reach it as the caller's own
        // references rather than as copies. This differs from the remote path, where values are
        // copied onto the wire at call time.
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.Save(filename, overwrite, saveAsXml);
          // Only a ServantObjectExt can be told how the colocated call ended; a plain
          // ServantObject gets no notice. Completion is reported before the finally block runs
          // _servant_postinvoke.
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion();
          // The finally block runs _servant_postinvoke before this value reaches the caller.
          return _result;
        }
        catch (RuntimeException re)
        {
          // The operations declare no checked exceptions, so only a RuntimeException or an Error
          // can leave the servant. Both are reported to a ServantObjectExt and rethrown unchanged.
          // There is no wrapping here like the one the remote path applies to an
          // ApplicationException.
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(re);
          throw re;
        }
        catch (Error err)
        {
          // An Error is reported the same way as a RuntimeException and rethrown as is.
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(err);
          throw err;
        }
        finally
        {
          // Paired with the successful _servant_preinvoke above and run on every exit from the
          // servant call, normal or exceptional. It is never reached when preinvoke returned null,
          // because the continue comes before this try.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends name and returns a boolean list. errType is an out parameter: the remote path assigns
   * errType.value from the reply, and the colocated path passes the same holder to the servant.
   * errType must be non-null on the remote path, because its value field is assigned directly.
   * This happens only after the reply has arrived, so a null holder fails once the server has
   * already run the operation.
   */
  @Override
  public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetEnumEnableFlags", true);
          // in parameters
          String _name = name;
          // name is the only in parameter and must be non-null to be written as an IDL string.
          _os.write_string(_name);
          _is = _invoke(_os);
          // read the result
          boolean[] _result;
          // Reply order is result first, then out parameters. errType.value is assigned only after
          // the boolean list has been read, so a failure while reading the list leaves the
          // holder's previous value in place.
          _result = vdm.BooleanListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          boolean[] _result = _localServant.GetEnumEnableFlags(name, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in parameters: the request carries only the operation name. The reply holds a port list
   * followed by the error code for errType.
   */
  @Override
  public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetOutputs", true);
          _is = _invoke(_os);
          // read the result
          vdm.IPortDescription[] _result;
          // The port list precedes the error code in the reply. Reading them in the other order
          // would misparse both.
          _result = vdm.IPortListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetOutputs", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.IPortDescription[] _result = _localServant.GetOutputs(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The single boolean is the whole request body. The returned ErrorType is the only result.
   */
  @Override
  public vdm.ErrorType SetBreakpoint(boolean setBreak)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("SetBreakpoint", true);
          // in parameters
          _os.write_boolean(setBreak);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("SetBreakpoint", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.SetBreakpoint(setBreak);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Empty request body. The outcome comes back only as the returned ErrorType, unless the ORB or
   * transport itself throws.
   */
  @Override
  public vdm.ErrorType RemoveAllChunks()
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("RemoveAllChunks", true);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.RemoveAllChunks();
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sent as its own two-way request like every other operation here. It returns only after the
   * server replies.
   */
  @Override
  public vdm.ErrorType Abort()
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("Abort", true);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("Abort", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.Abort();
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * desc travels as an IDL string and must be non-null on the remote path. The returned ErrorType
   * is the only result.
   */
  @Override
  public vdm.ErrorType SetDescription(String desc)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("SetDescription", true);
          // in parameters
          String _desc = desc;
          _os.write_string(_desc);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("SetDescription", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.SetDescription(desc);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends chunkId. The chunk bytes come back as the return value and the error code through
   * errType. On the colocated path the returned array is the one the servant returns; this stub
   * makes no copy.
   */
  @Override
  public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetUserChunk", true);
          // in parameters
          String _chunkId = chunkId;
          _os.write_string(_chunkId);
          _is = _invoke(_os);
          // read the result
          byte[] _result;
          // The chunk is decoded before the error code, matching the reply order.
          _result = vdm.UserChunkHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetUserChunk", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          byte[] _result = _localServant.GetUserChunk(chunkId, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No arguments. Only the returned ErrorType reports the outcome.
   */
  @Override
  public vdm.ErrorType Retrain()
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("Retrain", true);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("Retrain", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.Retrain();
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the WTToolStatus value, which the reply carries ahead of the error code for errType.
   */
  @Override
  public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetToolStatus", true);
          _is = _invoke(_os);
          // read the result
          vdm.WTToolStatus _result;
          _result = vdm.WTToolStatusHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetToolStatus", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.WTToolStatus _result = _localServant.GetToolStatus(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * inputName is the only in parameter. The reply carries a string list and then the error code.
   */
  @Override
  public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetInputSources", true);
          // in parameters
          String _inputName = inputName;
          _os.write_string(_inputName);
          _is = _invoke(_os);
          // read the result
          String[] _result;
          _result = vdm.StringListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetInputSources", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String[] _result = _localServant.GetInputSources(inputName, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The name comes back as a plain IDL string read with read_string, followed by the error code.
   * SetNameOfToolToReset sends the value this reads.
   */
  @Override
  public String GetNameOfToolToReset(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetNameOfToolToReset", true);
          _is = _invoke(_os);
          // read the result
          String _result;
          _result = _is.read_string();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetNameOfToolToReset", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String _result = _localServant.GetNameOfToolToReset(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Writes name, then the DataType, then the Any, in the order the IDL declares them. The Any
   * carries its own TypeCode on the wire, separately from the DataType argument. The two are
   * marshalled independently and nothing in this stub checks that they agree. On the colocated
   * path the servant receives the caller's Any object itself.
   */
  @Override
  public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("SetData", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          vdm.DataTypeHelper.write(_os, type);
          // write_any sends the Any's TypeCode together with its contents, after the name and the
          // DataType.
          _os.write_any(data);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("SetData", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.SetData(name, type, data);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Empty request body. Only the returned ErrorType reports the result.
   */
  @Override
  public vdm.ErrorType LoadData()
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("LoadData", true);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("LoadData", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.LoadData();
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Empty request body. The ErrorType return is the only result.
   */
  @Override
  public vdm.ErrorType Reset()
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("Reset", true);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("Reset", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.Reset();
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends chunkId and then the chunk bytes. On the colocated path the servant receives the
   * caller's own byte array, so later changes to it by either side are visible to the other. On
   * the remote path the bytes are copied onto the wire when the call is made. IDL strings have no
   * null value, so chunkId must be non-null for the remote path.
   */
  @Override
  public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("AddUserChunk", true);
          // in parameters
          String _chunkId = chunkId;
          _os.write_string(_chunkId);
          // Written after the id to match the IDL parameter order.
          vdm.UserChunkHelper.write(_os, chunk);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("AddUserChunk", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.AddUserChunk(chunkId, chunk);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in parameters. Returns a port list, and the error code follows it in the reply.
   */
  @Override
  public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetInputsAndOutputs", true);
          _is = _invoke(_os);
          // read the result
          vdm.IPortDescription[] _result;
          _result = vdm.IPortListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.IPortDescription[] _result = _localServant.GetInputsAndOutputs(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns an IDL string, and the error code follows it.
   */
  @Override
  public String GetName(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetName", true);
          _is = _invoke(_os);
          // read the result
          String _result;
          _result = _is.read_string();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetName", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String _result = _localServant.GetName(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same layout as SetData: name, then DataType, then an Any that carries its own TypeCode. On the
   * colocated path the caller's Any object reaches the servant unchanged.
   */
  @Override
  public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("SetProperty", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          vdm.DataTypeHelper.write(_os, type);
          _os.write_any(data);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("SetProperty", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.SetProperty(name, type, data);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns an IDL string read before the error code.
   */
  @Override
  public String GetFullName(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetFullName", true);
          _is = _invoke(_os);
          // read the result
          String _result;
          _result = _is.read_string();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetFullName", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String _result = _localServant.GetFullName(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * portName goes out as a string. The count comes back as an IDL long, which is 32-bit signed and
   * fits a Java int with no loss.
   */
  @Override
  public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetWriteCount", true);
          // in parameters
          String _portName = portName;
          _os.write_string(_portName);
          _is = _invoke(_os);
          // read the result
          int _result;
          // read_long reads a 32-bit IDL long, not a Java long.
          _result = _is.read_long();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetWriteCount", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          int _result = _localServant.GetWriteCount(portName, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends name. The reply holds a string list, then the error code.
   */
  @Override
  public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetEnumNames", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          _is = _invoke(_os);
          // read the result
          String[] _result;
          _result = vdm.StringListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetEnumNames", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String[] _result = _localServant.GetEnumNames(name, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends name. The ImageTypesSupported value is read before the error code.
   */
  @Override
  public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetImageTypesSupported", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          _is = _invoke(_os);
          // read the result
          vdm.ImageTypesSupported _result;
          _result = vdm.ImageTypesSupportedHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ImageTypesSupported _result = _localServant.GetImageTypesSupported(name, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * outputName is the only in parameter. The reply holds a string list, then the error code.
   */
  @Override
  public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetOutputDestinations", true);
          // in parameters
          String _outputName = outputName;
          _os.write_string(_outputName);
          _is = _invoke(_os);
          // read the result
          String[] _result;
          _result = vdm.StringListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String[] _result = _localServant.GetOutputDestinations(outputName, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns an IDL string followed by the error code. SetDescription sends the matching value.
   */
  @Override
  public String GetDescription(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetDescription", true);
          _is = _invoke(_os);
          // read the result
          String _result;
          _result = _is.read_string();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetDescription", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String _result = _localServant.GetDescription(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in parameters. Returns a port list, followed by the error code.
   */
  @Override
  public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetDataPorts", true);
          _is = _invoke(_os);
          // read the result
          vdm.IPortDescription[] _result;
          _result = vdm.IPortListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetDataPorts", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.IPortDescription[] _result = _localServant.GetDataPorts(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same reply layout as GetDataPorts: a port list, then the error code.
   */
  @Override
  public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetPropertyPorts", true);
          _is = _invoke(_os);
          // read the result
          vdm.IPortDescription[] _result;
          _result = vdm.IPortListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends name and the requested DataType, and returns the value as an Any. The Any's TypeCode is
   * whatever the server wrote, so a caller inspects it rather than assuming it matches type. The
   * error code follows the Any in the reply and lands in errType.value on the remote path.
   */
  @Override
  public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetProperty", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          vdm.DataTypeHelper.write(_os, type);
          _is = _invoke(_os);
          // read the result
          org.omg.CORBA.Any _result;
          // read_any reads the TypeCode and the value together, so the result is self-describing.
          _result = _is.read_any();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetProperty", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          org.omg.CORBA.Any _result = _localServant.GetProperty(name, type, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns an unsigned 32-bit value in a Java int, read as described at the read below.
   */
  @Override
  public int GetLastRunTime(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetLastRunTime", true);
          _is = _invoke(_os);
          // read the result
          int _result;
          // IDL unsigned long is read into a signed Java int holding the same 32 bits, so any
          // value above 2147483647 arrives negative. For example, 3000000000 on the wire comes
          // back as -1294967296, and Integer.toUnsignedLong on the result gives 3000000000 again.
          // The colocated path returns whatever int the servant produced, with no conversion
          // either way.
          _result = _is.read_ulong();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetLastRunTime", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          int _result = _localServant.GetLastRunTime(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends name. The WTImage value is read before the error code.
   */
  @Override
  public vdm.WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetImageData", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          _is = _invoke(_os);
          // read the result
          vdm.WTImage _result;
          _result = vdm.WTImageHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetImageData", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.WTImage _result = _localServant.GetImageData(name, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * waitForComplete travels only as data. The stub itself always blocks until the server replies,
   * whichever value is passed.
   */
  @Override
  public vdm.ErrorType Run(boolean waitForComplete)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("Run", true);
          // in parameters
          _os.write_boolean(waitForComplete);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("Run", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.Run(waitForComplete);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in parameters. The IToolClassInfo value is read before the error code.
   */
  @Override
  public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetToolInfo", true);
          _is = _invoke(_os);
          // read the result
          vdm.IToolClassInfo _result;
          _result = vdm.IToolClassInfoHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetToolInfo", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.IToolClassInfo _result = _localServant.GetToolInfo(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * name travels as an IDL string and must be non-null on the remote path.
   */
  @Override
  public vdm.ErrorType SetName(String name)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("SetName", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("SetName", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.SetName(name);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * chunkId travels as an IDL string. The returned ErrorType is the only result.
   */
  @Override
  public vdm.ErrorType RemoveUserChunk(String chunkId)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("RemoveUserChunk", true);
          // in parameters
          String _chunkId = chunkId;
          _os.write_string(_chunkId);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.RemoveUserChunk(chunkId);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Remote operation named ToString that takes an error holder. It is unrelated to Java's
   * toString(), which this stub does not override here.
   */
  @Override
  public String ToString(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("ToString", true);
          _is = _invoke(_os);
          // read the result
          String _result;
          _result = _is.read_string();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("ToString", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String _result = _localServant.ToString(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * toolName travels as an IDL string and must be non-null on the remote path.
   */
  @Override
  public vdm.ErrorType SetNameOfToolToReset(String toolName)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("SetNameOfToolToReset", true);
          // in parameters
          String _toolName = toolName;
          _os.write_string(_toolName);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("SetNameOfToolToReset", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.SetNameOfToolToReset(toolName);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in parameters. Returns a port list, followed by the error code.
   */
  @Override
  public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetInputs", true);
          _is = _invoke(_os);
          // read the result
          vdm.IPortDescription[] _result;
          _result = vdm.IPortListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetInputs", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.IPortDescription[] _result = _localServant.GetInputs(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The flag comes back as an IDL boolean, followed by the error code.
   */
  @Override
  public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("IsBreakpointSet", true);
          _is = _invoke(_os);
          // read the result
          boolean _result;
          // The boolean is read before the error code, matching reply order.
          _result = _is.read_boolean();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("IsBreakpointSet", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          boolean _result = _localServant.IsBreakpointSet(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same parameter layout as AddUserChunk: the id string first, then the bytes through
   * UserChunkHelper. On the colocated path the array is shared with the servant, not copied.
   */
  @Override
  public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("SetUserChunk", true);
          // in parameters
          String _chunkId = chunkId;
          _os.write_string(_chunkId);
          vdm.UserChunkHelper.write(_os, chunk);
          _is = _invoke(_os);
          // read the result
          vdm.ErrorType _result;
          _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("SetUserChunk", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          vdm.ErrorType _result = _localServant.SetUserChunk(chunkId, chunk);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * No in parameters. The reply holds a string list, then the error code.
   */
  @Override
  public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetAllChunkIds", true);
          _is = _invoke(_os);
          // read the result
          String[] _result;
          _result = vdm.StringListHelper.read(_is);
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          String[] _result = _localServant.GetAllChunkIds(errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same wire layout as GetProperty: name and DataType go out, then an Any and then the error code
   * come back. On the colocated path the servant's own Any is returned and errType is handed to it
   * unchanged.
   */
  @Override
  public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
  {
    // The ServantObject wrapper around the reference to the local servant
    org.omg.CORBA.portable.ServantObject _so;

    while (true)
    {
      // First try to obtain a direct reference to the local servant
      // (collocation optimization).
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
          // Send the request
          _os = _request("GetData", true);
          // in parameters
          String _name = name;
          _os.write_string(_name);
          vdm.DataTypeHelper.write(_os, type);
          _is = _invoke(_os);
          // read the result
          org.omg.CORBA.Any _result;
          _result = _is.read_any();
          // start reading the output parameters
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
        {
          // read the exception identifier
          String _id = _ax.getId();
          try
          {
            // close the input stream of the ApplicationException
            _ax.getInputStream().close();
          }
          catch (IOException e)
          {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
          // throw the unexpected exception
          throw new RuntimeException("Unexpected exception " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
          // nothing to do
        }
        finally
        {
          if (_os != null)
          {
            try
            {
              _os.close();
            }
            catch (IOException e)
            {
              throw new RuntimeException("Unexpected exception " + e.toString());
            }
          }
          // release reply
          _releaseReply(_is);
        }
      }
      else
      {
        _so = _servant_preinvoke("GetData", _opsClass);
        // If the servant is not obtainable, invoke _invoke().
        if (_so == null)
          continue;
        IResetToolOperations _localServant = (IResetToolOperations)_so.servant;
        try
        {
          // Invoke the operation on the servant.
          org.omg.CORBA.Any _result = _localServant.GetData(name, type, errType);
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
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

} // class _IResetToolStub
