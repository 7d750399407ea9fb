/*
 * Routes each IRetrainTool operation either to a remote object through the ORB or, when the target
 * lives in the same process, straight to a servant that implements IRetrainToolOperations. Every
 * method runs the same loop. On the remote branch it opens a two-way request named after the
 * operation, writes the in-arguments in declaration order, invokes it, then reads the return value
 * followed by any ErrorTypeHolder out-value. On the local branch it brackets a direct servant call
 * with _servant_preinvoke and _servant_postinvoke. A RemarshalException or a null servant sends
 * control back to the top of the loop, and server-side user exceptions surface as
 * RuntimeException. The only per-instance state is the repository id list returned by _ids.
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

public class _IRetrainToolStub extends ObjectImpl implements IRetrainTool
{
  private static final long serialVersionUID = 1;
  /**
   * Repository ids this reference reports: this interface first, then ITool and IVdmObject.
   * Removing an entry would make the stub stop reporting that type to anything that asks the ORB
   * which interfaces it supports.
   */
  private String[] ids = {"IDL:vdm/IRetrainTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

  /**
   * Returns the field itself, not a copy, so a caller that writes into the returned array changes
   * the ids this stub reports from then on.
   */
  @Override
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Expected servant type passed to every _servant_preinvoke call below. The ORB checks the
   * colocated servant against it, which the cast to IRetrainToolOperations on each local branch
   * depends on.
   */
  public static final Class _opsClass = IRetrainToolOperations.class;

  /**
   * Save sends filename, overwrite and saveAsXml, in that order, and returns the ErrorType the
   * server produces; it has no out-parameters. Every other method in this class follows the same
   * loop, the same remote/local split, the same exception mapping and the same cleanup, so the
   * notes here on retry and release apply to all of them.
   */
  @Override
  public ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
  {
    ServantObject _so;
    // Loops until one branch returns or throws. The remote branch comes back here after a
    // RemarshalException, whose catch is empty so only the finally runs. The local branch comes
    // back when _servant_preinvoke yields null. Both cases then test _is_local() again from the
    // start.
    while (true)
    {
      // This is checked again on every pass, so a single call can try the remote path first and
      // finish on the local path, or the other way round, if the answer changes between attempts.
      if (!_is_local ())
      {
        InputStream _is = null;
        // Both streams start as null so the finally can tell how far the attempt got. _os stays
        // null if _request threw, and _is stays null if marshaling or _invoke failed before a
        // reply arrived.
        OutputStream _os = null;
        try
        {
          // The true flag marks the request as two-way, so a reply is expected. The operation
          // string is what the server dispatches on, so it must match the IDL operation name
          // exactly.
          _os = _request ("Save", true);
          String filenameToWrite = filename;
          // Arguments go onto the stream in the order the server reads them. Reordering these
          // writes, for example swapping the two booleans, would silently swap overwrite and
          // saveAsXml at the other end with no error raised.
          _os.write_string (filenameToWrite);
          _os.write_boolean (overwrite);
          _os.write_boolean (saveAsXml);
          // Blocks the calling thread until the reply arrives. A CORBA system exception raised
          // here is a RuntimeException, so it leaves the method directly, after the finally has
          // released the streams.
          _is = _invoke (_os);
          // The reply body holds only the ErrorType, decoded by its helper, and that value becomes
          // the method result.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          // Reached when the server answers with a user exception. None is expected for this
          // operation, so the reply stream is closed and a RuntimeException is thrown that carries
          // only the exception's repository id. The loop is not retried.
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  // If closing the reply stream fails, the IOException text is reported instead, and the
  // repository id is lost from the message.
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          // Runs on every exit from the try, including the normal return, so each attempt closes
          // its own request stream before the loop retries or the method ends. An IOException from
          // close becomes a RuntimeException that takes the place of whatever result or exception
          // the try was passing out.
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          // Returns the reply stream to the ORB after each attempt. It is also reached with _is
          // still null when no reply was obtained.
          _releaseReply (_is);
        }
      }
      else
      {
        // Asks the ORB for the colocated servant, checked against _opsClass. Each non-null result
        // obtained here is matched by the _servant_postinvoke call in the finally below.
        _so = _servant_preinvoke ("Save", _opsClass);
        // A null result means the servant cannot be used in-process for this attempt. Nothing was
        // obtained, so no postinvoke is owed, and continue goes back to the _is_local() test.
        if (_so == null)
           continue;
       // From here on the servant is called directly with no marshaling. The arguments reach it as
       // the same object references the caller passed, and its results come back the same way.
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The ErrorType comes straight from the servant. No helper round trip happens on this
          // branch.
          ErrorType _result = _localServant.Save (filename, overwrite, saveAsXml);
          // Only a ServantObjectExt has completion callbacks, so a plain ServantObject skips the
          // notification. The ORB hears of success before the value is returned.
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          // The ORB is told of the failure first, and then the same exception object is rethrown
          // unchanged, so the caller sees exactly what the servant threw.
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          // Errors get the same report-then-rethrow treatment. No catch for checked exceptions is
          // needed because the servant call compiles without one, so the operation declares none.
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          // Releases the servant obtained above whether the call returned or threw, keeping each
          // preinvoke paired with exactly one postinvoke.
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name as the only in-argument. Returns a boolean array and reports the ErrorType through
   * errType instead of as the result. errType must be non-null: on the remote branch a null holder
   * throws NullPointerException only after the server has already run the request and its list has
   * been read.
   */
  @Override
  public boolean[] GetEnumEnableFlags (String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetEnumEnableFlags", true);
          String nameToWrite = name;
          // The only in-argument. The reply carries two values, which are read below in a fixed
          // order.
          _os.write_string (nameToWrite);
          _is = _invoke (_os);
          // In the reply the return value comes before the out-parameter, so the list is read
          // first and the ErrorType second. Reading them the other way round would misparse the
          // reply.
          boolean _result[] = BooleanListHelper.read (_is);
          // Overwrites any value the holder had before the call. The caller reads the outcome from
          // errType.value once the method returns.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // On the local branch the operation name is passed only so the ORB can identify the call.
        // No request is built.
        _so = _servant_preinvoke ("GetEnumEnableFlags", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant receives the caller's own holder and sets errType.value itself. Nothing is
          // copied back afterwards.
          boolean _result[] = _localServant.GetEnumEnableFlags (name, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns an array of port descriptions and reports the ErrorType through
   * errType. The remote request body is empty apart from the operation name.
   */
  @Override
  public IPortDescription[] GetOutputs (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          // With no arguments to write, the request goes to _invoke straight after it is created.
          _os = _request ("GetOutputs", true);
          _is = _invoke (_os);
          // Decodes the whole port list before the ErrorType, following the reply order: return
          // value first, out-parameter second.
          IPortDescription _result[] = IPortListHelper.read (_is);
          // Filled only after the list has decoded. If the list fails to decode, the holder keeps
          // its previous value and the exception propagates.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        _so = _servant_preinvoke ("GetOutputs", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant fills errType directly and returns its own array object to the caller.
          IPortDescription _result[] = _localServant.GetOutputs (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Returns a string and reports the ErrorType through errType. The request carries no arguments.
   */
  @Override
  public String GetNameOfToolToRetrain (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetNameOfToolToRetrain", true);
          _is = _invoke (_os);
          // An IDL string is read here as a Java String, so on the remote branch the result is a
          // String object, possibly empty. The local branch returns whatever the servant returns.
          String _result = _is.read_string ();
          // Read second because the return value precedes the out-parameter in the reply.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // If this yields null, the loop repeats the _is_local() check before any attempt is made.
        _so = _servant_preinvoke ("GetNameOfToolToRetrain", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The same holder object is shared with the servant for the length of the call.
          String _result = _localServant.GetNameOfToolToRetrain (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends one boolean, setBreak, and returns the server's ErrorType. It has no out-parameters, so
   * no holder is involved.
   */
  @Override
  public ErrorType SetBreakpoint (boolean setBreak)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("SetBreakpoint", true);
          // The single in-argument. The request body consists of just this value.
          _os.write_boolean (setBreak);
          _is = _invoke (_os);
          // The reply body holds only the ErrorType.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch hands setBreak to the servant unchanged.
        _so = _servant_preinvoke ("SetBreakpoint", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The result is returned exactly as the servant produced it.
          ErrorType _result = _localServant.SetBreakpoint (setBreak);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no arguments and returns only the ErrorType. The request is sent with nothing but the
   * operation name.
   */
  @Override
  public ErrorType RemoveAllChunks ()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          // Nothing is written between creating and invoking the request.
          _os = _request ("RemoveAllChunks", true);
          _is = _invoke (_os);
          // The ErrorType is the entire reply body.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The colocated servant is looked up again on each pass of the loop.
        _so = _servant_preinvoke ("RemoveAllChunks", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The direct call avoids building a request at all.
          ErrorType _result = _localServant.RemoveAllChunks ();
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no arguments and returns the server's ErrorType. Like every operation here it is a
   * blocking two-way call, so the caller's thread waits for the reply.
   */
  @Override
  public ErrorType Abort ()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          // The true flag means _invoke below waits for the server's answer before this method can
          // return.
          _os = _request ("Abort", true);
          _is = _invoke (_os);
          // Decoded with the same helper that every ErrorType-returning operation in this class
          // uses.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Both the remote and local branches go through the same completion and release steps as
        // every other operation.
        _so = _servant_preinvoke ("Abort", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's ErrorType is returned as is.
          ErrorType _result = _localServant.Abort ();
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends desc as the only in-argument and returns the ErrorType.
   */
  @Override
  public ErrorType SetDescription (String desc)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("SetDescription", true);
          String descToWrite = desc;
          // write_string cannot encode a Java null as an IDL string, so a null desc fails here on
          // the remote branch. The local branch passes null straight to the servant.
          _os.write_string (descToWrite);
          _is = _invoke (_os);
          // The reply carries only the status.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The same operation name is used on both branches.
        _so = _servant_preinvoke ("SetDescription", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // desc reaches the servant as the caller's own String reference.
          ErrorType _result = _localServant.SetDescription (desc);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends chunkId and returns the chunk's bytes, with the ErrorType reported through errType.
   */
  @Override
  public byte[] GetUserChunk (String chunkId, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetUserChunk", true);
          String chunkIdToWrite = chunkId;
          // The chunk id is the only in-argument.
          _os.write_string (chunkIdToWrite);
          _is = _invoke (_os);
          // UserChunkHelper decodes the byte sequence returned by the server into a new Java
          // array, read before the ErrorType as the reply order requires.
          byte _result[] = UserChunkHelper.read (_is);
          // Set only after the bytes have decoded successfully.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // On the local branch no byte decoding happens.
        _so = _servant_preinvoke ("GetUserChunk", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's own array object is returned, and the servant writes errType.value
          // directly.
          byte _result[] = _localServant.GetUserChunk (chunkId, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no arguments and returns the ErrorType. It blocks until the server has replied.
   */
  @Override
  public ErrorType Retrain ()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          // An empty two-way request carrying only the operation name.
          _os = _request ("Retrain", true);
          _is = _invoke (_os);
          // The status is the only thing read from the reply.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // A null servant makes the loop repeat rather than fail.
        _so = _servant_preinvoke ("Retrain", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // A direct call with no arguments.
          ErrorType _result = _localServant.Retrain ();
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a WTToolStatus and reports the ErrorType through errType.
   */
  @Override
  public WTToolStatus GetToolStatus (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetToolStatus", true);
          _is = _invoke (_os);
          // WTToolStatusHelper decodes the status from the reply. It must run before the ErrorType
          // read because the reply holds the return value first.
          WTToolStatus _result = WTToolStatusHelper.read (_is);
          // Read second, after the return value.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Local branch: no decoding step takes place.
        _so = _servant_preinvoke ("GetToolStatus", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's status object and the holder update both reach the caller directly.
          WTToolStatus _result = _localServant.GetToolStatus (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends inputName and returns a string array, with the ErrorType reported through errType.
   */
  @Override
  public String[] GetInputSources (String inputName, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetInputSources", true);
          String inputNameToWrite = inputName;
          // The only in-argument on the remote path.
          _os.write_string (inputNameToWrite);
          _is = _invoke (_os);
          // StringListHelper decodes a string sequence into a Java array. An empty sequence gives
          // a zero-length array.
          String _result[] = StringListHelper.read (_is);
          // Read only after the array has decoded.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch skips marshaling entirely.
        _so = _servant_preinvoke ("GetInputSources", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // inputName and errType go to the servant unchanged.
          String _result[] = _localServant.GetInputSources (inputName, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends three in-arguments, in order: name, type and data. Returns the ErrorType and has no
   * out-parameters.
   */
  @Override
  public ErrorType SetData (String name, DataType type, Any data)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("SetData", true);
          String nameToWrite = name;
          // First argument. The server reads name before type and data.
          _os.write_string (nameToWrite);
          // The DataType is written by its helper as its own argument, separately from the payload
          // that follows.
          DataTypeHelper.write (_os, type);
          // write_any writes the Any's TypeCode followed by its value, so the receiver can decode
          // data without knowing its type in advance. An Any without a value cannot be marshaled
          // here.
          _os.write_any (data);
          _is = _invoke (_os);
          // The ErrorType is the entire reply.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The three arguments are not marshaled on this branch.
        _so = _servant_preinvoke ("SetData", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The caller's Any object itself is handed to the servant.
          ErrorType _result = _localServant.SetData (name, type, data);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no arguments and returns the ErrorType from the server.
   */
  @Override
  public ErrorType LoadData ()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          // An empty two-way request.
          _os = _request ("LoadData", true);
          _is = _invoke (_os);
          // The only value read from the reply.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Colocated dispatch uses the same _opsClass check as every other operation.
        _so = _servant_preinvoke ("LoadData", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // A direct call with nothing to pass.
          ErrorType _result = _localServant.LoadData ();
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no arguments and returns the ErrorType.
   */
  @Override
  public ErrorType Reset ()
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          // Nothing is marshaled before _invoke.
          _os = _request ("Reset", true);
          _is = _invoke (_os);
          // The reply carries only the status.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // A null result restarts the loop.
        _so = _servant_preinvoke ("Reset", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's result is returned directly.
          ErrorType _result = _localServant.Reset ();
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends chunkId and then the chunk bytes, in that order, and returns the ErrorType.
   */
  @Override
  public ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("AddUserChunk", true);
          String chunkIdToWrite = chunkId;
          // The id goes first, because the server reads it before the byte sequence.
          _os.write_string (chunkIdToWrite);
          // UserChunkHelper writes the array as a byte sequence, which copies its contents onto
          // the stream at this point. Changes the caller makes to chunk after _invoke do not reach
          // the server.
          UserChunkHelper.write (_os, chunk);
          _is = _invoke (_os);
          // The reply carries only the status.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // On the local branch the bytes are never marshaled.
        _so = _servant_preinvoke ("AddUserChunk", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant receives the caller's own array reference, so changes either side makes
          // later are visible to the other.
          ErrorType _result = _localServant.AddUserChunk (chunkId, chunk);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends toolName as the only in-argument and returns the ErrorType.
   */
  @Override
  public ErrorType SetNameOfToolToRetrain (String toolName)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("SetNameOfToolToRetrain", true);
          String toolNameToWrite = toolName;
          // A null toolName cannot be written as an IDL string on this branch.
          _os.write_string (toolNameToWrite);
          _is = _invoke (_os);
          // The status is the whole reply.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch passes toolName through unchanged.
        _so = _servant_preinvoke ("SetNameOfToolToRetrain", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // A direct call; no holder is involved.
          ErrorType _result = _localServant.SetNameOfToolToRetrain (toolName);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a port description array, with the ErrorType reported through
   * errType.
   */
  @Override
  public IPortDescription[] GetInputsAndOutputs (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetInputsAndOutputs", true);
          _is = _invoke (_os);
          // Decoded by the same helper used for the other port lists, ahead of the ErrorType.
          IPortDescription _result[] = IPortListHelper.read (_is);
          // The out-parameter follows the list in the reply.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Local lookup for this operation.
        _so = _servant_preinvoke ("GetInputsAndOutputs", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant sets errType.value directly and returns its own array.
          IPortDescription _result[] = _localServant.GetInputsAndOutputs (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a string, with the ErrorType reported through errType.
   */
  @Override
  public String GetName (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetName", true);
          _is = _invoke (_os);
          // Read before the ErrorType because the return value leads the reply.
          String _result = _is.read_string ();
          // A null holder would throw here, after the name has already been read.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The same lookup as every other operation, keyed by the operation name.
        _so = _servant_preinvoke ("GetName", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's string is returned as is.
          String _result = _localServant.GetName (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name, type and data, in that order, and returns the ErrorType. It marshals exactly like
   * SetData, differing only in the operation name.
   */
  @Override
  public ErrorType SetProperty (String name, DataType type, Any data)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("SetProperty", true);
          String nameToWrite = name;
          // The first of three in-arguments.
          _os.write_string (nameToWrite);
          // type travels as its own argument ahead of the payload.
          DataTypeHelper.write (_os, type);
          // The Any is written with its TypeCode, so its contents can be decoded without reference
          // to type.
          _os.write_any (data);
          _is = _invoke (_os);
          // The reply holds only the status.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Nothing is marshaled on this branch.
        _so = _servant_preinvoke ("SetProperty", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The caller's Any and DataType objects reach the servant directly.
          ErrorType _result = _localServant.SetProperty (name, type, data);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a string, with the ErrorType reported through errType.
   */
  @Override
  public String GetFullName (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetFullName", true);
          _is = _invoke (_os);
          // Read first, following the reply order.
          String _result = _is.read_string ();
          // Set only if the string decoded without error.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // A null servant sends the call back to the _is_local() test.
        _so = _servant_preinvoke ("GetFullName", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant fills the holder itself.
          String _result = _localServant.GetFullName (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends portName and returns a 32-bit count, with the ErrorType reported through errType.
   */
  @Override
  public int GetWriteCount (String portName, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetWriteCount", true);
          String portNameToWrite = portName;
          // The only in-argument.
          _os.write_string (portNameToWrite);
          _is = _invoke (_os);
          // read_long reads an IDL long, which is a signed 32-bit value and fits Java int exactly,
          // from -2147483648 to 2147483647.
          int _result = _is.read_long ();
          // Read after the count, as the reply order requires.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch returns the servant's int directly.
        _so = _servant_preinvoke ("GetWriteCount", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // No width conversion is involved on this branch.
          int _result = _localServant.GetWriteCount (portName, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name and returns a string array, with the ErrorType reported through errType.
   */
  @Override
  public String[] GetEnumNames (String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetEnumNames", true);
          String nameToWrite = name;
          // The single in-argument.
          _os.write_string (nameToWrite);
          _is = _invoke (_os);
          // A string sequence is decoded into a new array, which has zero length when the sequence
          // is empty.
          String _result[] = StringListHelper.read (_is);
          // The out-parameter is read last.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local lookup repeats on each pass of the loop.
        _so = _servant_preinvoke ("GetEnumNames", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's array is returned without copying here.
          String _result[] = _localServant.GetEnumNames (name, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name and returns an ImageTypesSupported value, with the ErrorType reported through
   * errType.
   */
  @Override
  public ImageTypesSupported GetImageTypesSupported (String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetImageTypesSupported", true);
          String nameToWrite = name;
          // The only in-argument.
          _os.write_string (nameToWrite);
          _is = _invoke (_os);
          // Decoded by its own helper before the ErrorType.
          ImageTypesSupported _result = ImageTypesSupportedHelper.read (_is);
          // The status comes second in the reply.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // No decoding happens on the local branch.
        _so = _servant_preinvoke ("GetImageTypesSupported", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's object is returned to the caller as is.
          ImageTypesSupported _result = _localServant.GetImageTypesSupported (name, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends outputName and returns a string array, with the ErrorType reported through errType.
   */
  @Override
  public String[] GetOutputDestinations (String outputName, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetOutputDestinations", true);
          String outputNameToWrite = outputName;
          // The single in-argument.
          _os.write_string (outputNameToWrite);
          _is = _invoke (_os);
          // The sequence is decoded into a Java array, which is empty when the server sends no
          // entries.
          String _result[] = StringListHelper.read (_is);
          // Read after the array, following the reply order.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // If the servant is unavailable in-process, the loop repeats.
        _so = _servant_preinvoke ("GetOutputDestinations", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // outputName and the holder are passed straight through.
          String _result[] = _localServant.GetOutputDestinations (outputName, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a string, with the ErrorType reported through errType.
   */
  @Override
  public String GetDescription (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetDescription", true);
          _is = _invoke (_os);
          // The leading value in the reply.
          String _result = _is.read_string ();
          // Filled after the description has been read.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch of the same loop.
        _so = _servant_preinvoke ("GetDescription", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant updates errType.value itself.
          String _result = _localServant.GetDescription (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a port description array, with the ErrorType reported through
   * errType.
   */
  @Override
  public IPortDescription[] GetDataPorts (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetDataPorts", true);
          _is = _invoke (_os);
          // The list is read before the status, matching the reply layout.
          IPortDescription _result[] = IPortListHelper.read (_is);
          // The out-parameter comes last.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // A null result restarts the loop without calling postinvoke.
        _so = _servant_preinvoke ("GetDataPorts", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's array goes back to the caller unchanged.
          IPortDescription _result[] = _localServant.GetDataPorts (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a port description array, with the ErrorType reported through
   * errType.
   */
  @Override
  public IPortDescription[] GetPropertyPorts (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetPropertyPorts", true);
          _is = _invoke (_os);
          // Decoded first, as the return value.
          IPortDescription _result[] = IPortListHelper.read (_is);
          // Then the status.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Local dispatch for this operation.
        _so = _servant_preinvoke ("GetPropertyPorts", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The holder is shared with the servant during the call.
          IPortDescription _result[] = _localServant.GetPropertyPorts (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name and type, with no payload, and returns the value as an Any, with the ErrorType
   * reported through errType.
   */
  @Override
  public Any GetProperty (String name, DataType type, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetProperty", true);
          String nameToWrite = name;
          // name is written before type, the same order SetProperty uses.
          _os.write_string (nameToWrite);
          // Only the requested type is sent; the value comes back in the reply.
          DataTypeHelper.write (_os, type);
          _is = _invoke (_os);
          // read_any decodes the TypeCode and value the server wrote, so the result carries its
          // own type description.
          Any _result = _is.read_any ();
          // Read after the Any, because the return value leads the reply.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch skips Any marshaling.
        _so = _servant_preinvoke ("GetProperty", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's Any object is returned directly.
          Any _result = _localServant.GetProperty (name, type, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a run time as an int, with the ErrorType reported through
   * errType.
   */
  @Override
  public int GetLastRunTime (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetLastRunTime", true);
          _is = _invoke (_os);
          // read_ulong reads an unsigned 32-bit value into a signed Java int. Values above
          // 2147483647 wrap negative: 3000000000 arrives as 3000000000 - 4294967296 = -1294967296.
          // Integer.toUnsignedLong recovers the original value.
          int _result = _is.read_ulong ();
          // The status follows the time in the reply.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch returns whatever int the servant produces.
        _so = _servant_preinvoke ("GetLastRunTime", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // No unsigned reading is involved here.
          int _result = _localServant.GetLastRunTime (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name and returns a WTImage, with the ErrorType reported through errType.
   */
  @Override
  public WTImage GetImageData (String name, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetImageData", true);
          String nameToWrite = name;
          // The single in-argument.
          _os.write_string (nameToWrite);
          _is = _invoke (_os);
          // The image is fully decoded from the reply before the status is read.
          WTImage _result = WTImageHelper.read (_is);
          // Set only after the image has decoded.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // On this branch the servant's image object is shared directly.
        _so = _servant_preinvoke ("GetImageData", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant also sets errType.value directly.
          WTImage _result = _localServant.GetImageData (name, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends the waitForComplete flag and returns the ErrorType. The request itself is two-way, so
   * this method blocks until the server replies, whatever the flag asks of the server.
   */
  @Override
  public ErrorType Run (boolean waitForComplete)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("Run", true);
          // The only in-argument.
          _os.write_boolean (waitForComplete);
          _is = _invoke (_os);
          // The reply carries only the status.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // A null servant sends control back to the _is_local() test.
        _so = _servant_preinvoke ("Run", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // On the local branch the servant runs on the caller's thread.
          ErrorType _result = _localServant.Run (waitForComplete);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns an IToolClassInfo, with the ErrorType reported through errType.
   */
  @Override
  public IToolClassInfo GetToolInfo (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetToolInfo", true);
          _is = _invoke (_os);
          // Decoded by its own helper ahead of the status.
          IToolClassInfo _result = IToolClassInfoHelper.read (_is);
          // The out-parameter is read second.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Local lookup for this operation.
        _so = _servant_preinvoke ("GetToolInfo", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's object is returned without decoding.
          IToolClassInfo _result = _localServant.GetToolInfo (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name as the only in-argument and returns the ErrorType.
   */
  @Override
  public ErrorType SetName (String name)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("SetName", true);
          String nameToWrite = name;
          // A null name cannot be written as an IDL string on the remote branch.
          _os.write_string (nameToWrite);
          _is = _invoke (_os);
          // The status is the whole reply.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The same null-servant retry applies here.
        _so = _servant_preinvoke ("SetName", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // name is passed through unchanged.
          ErrorType _result = _localServant.SetName (name);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends chunkId and returns the ErrorType.
   */
  @Override
  public ErrorType RemoveUserChunk (String chunkId)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("RemoveUserChunk", true);
          String chunkIdToWrite = chunkId;
          // The only in-argument.
          _os.write_string (chunkIdToWrite);
          _is = _invoke (_os);
          // The reply carries only the status.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The local branch of the loop.
        _so = _servant_preinvoke ("RemoveUserChunk", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's status is returned directly.
          ErrorType _result = _localServant.RemoveUserChunk (chunkId);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * A remote operation that returns a string and reports the ErrorType through errType. It takes a
   * holder and does not override Java's toString(), so converting the stub itself to a string does
   * not call it.
   */
  @Override
  public String ToString (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("ToString", true);
          _is = _invoke (_os);
          // The return value comes first in the reply.
          String _result = _is.read_string ();
          // Then the status.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // A null servant makes the loop repeat.
        _so = _servant_preinvoke ("ToString", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant fills the holder itself.
          String _result = _localServant.ToString (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a port description array, with the ErrorType reported through
   * errType.
   */
  @Override
  public IPortDescription[] GetInputs (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetInputs", true);
          _is = _invoke (_os);
          // Read before the status.
          IPortDescription _result[] = IPortListHelper.read (_is);
          // The out-parameter is read last.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // Local dispatch uses the same pairing of preinvoke and postinvoke.
        _so = _servant_preinvoke ("GetInputs", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's own array is returned.
          IPortDescription _result[] = _localServant.GetInputs (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a boolean, with the ErrorType reported through errType.
   */
  @Override
  public boolean IsBreakpointSet (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("IsBreakpointSet", true);
          _is = _invoke (_os);
          // The flag is read first, then the status.
          boolean _result = _is.read_boolean ();
          // A null holder would throw here, after the flag has been read.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // On the local branch the servant's boolean is returned directly.
        _so = _servant_preinvoke ("IsBreakpointSet", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The holder is shared with the servant.
          boolean _result = _localServant.IsBreakpointSet (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends chunkId and then the chunk bytes and returns the ErrorType. It marshals exactly like
   * AddUserChunk under a different operation name.
   */
  @Override
  public ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("SetUserChunk", true);
          String chunkIdToWrite = chunkId;
          // The id is written before the bytes.
          _os.write_string (chunkIdToWrite);
          // The array contents are copied onto the stream here as a byte sequence.
          UserChunkHelper.write (_os, chunk);
          _is = _invoke (_os);
          // The reply carries only the status.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // No byte marshaling happens on this branch.
        _so = _servant_preinvoke ("SetUserChunk", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant receives the caller's array reference.
          ErrorType _result = _localServant.SetUserChunk (chunkId, chunk);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in-arguments. Returns a string array, with the ErrorType reported through errType.
   */
  @Override
  public String[] GetAllChunkIds (ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetAllChunkIds", true);
          _is = _invoke (_os);
          // The id list is decoded first and is empty when the server sends no entries.
          String _result[] = StringListHelper.read (_is);
          // The status follows in the reply.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // The same local lookup as every other operation.
        _so = _servant_preinvoke ("GetAllChunkIds", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's array and the holder update both reach the caller directly.
          String _result[] = _localServant.GetAllChunkIds (errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends name and type and returns the value as an Any, with the ErrorType reported through
   * errType. It marshals exactly like GetProperty under a different operation name.
   */
  @Override
  public Any GetData (String name, DataType type, ErrorTypeHolder errType)
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local ())
      {
        InputStream _is = null;
        OutputStream _os = null;
        try
        {
          _os = _request ("GetData", true);
          String nameToWrite = name;
          // name goes first, then type.
          _os.write_string (nameToWrite);
          // The requested DataType is written by its helper.
          DataTypeHelper.write (_os, type);
          _is = _invoke (_os);
          // The Any carries its own TypeCode, decoded together with the value.
          Any _result = _is.read_any ();
          // Read last, after the return value.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        }
        catch (RemarshalException _rx)
        {
        }
        catch (ApplicationException _ax)
        {
          String _id = _ax.getId ();
          try {
  _ax.getInputStream().close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          throw new RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
          if (_os != null)
            try {
  _os.close();
} catch (IOException e) {
  throw new RuntimeException ("Unexpected exception " + e.toString ()) ;
}
          _releaseReply (_is);
        }
      }
      else
      {
        // A null servant sends the call back to the top of the loop.
        _so = _servant_preinvoke ("GetData", _opsClass);
        if (_so == null)
           continue;
       IRetrainToolOperations _localServant = (IRetrainToolOperations)_so.servant;
        try
        {
          // The servant's Any is returned as is, and errType is filled by the servant.
          Any _result = _localServant.GetData (name, type, errType);
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion ();
          return _result;
        }
        catch (RuntimeException re)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (re);
          throw re;
        }
        catch (Error err)
        {
          if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion (err);
          throw err;
        }
  finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

}
