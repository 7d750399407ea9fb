/*
 * Client-side proxy for the calculator tool interface that turns each call into either a remote
 * request through the ORB or a direct call on a servant in the same process. Each method runs the
 * same loop: when the reference is not local it writes the operation name and in-arguments to a
 * request stream, invokes it, then reads the return value and any out-values into the caller's
 * holders, in the order the server writes them. When the reference is local it gets the servant
 * through _servant_preinvoke, calls the matching ICalculatorToolOperations method directly,
 * reports how the call ended, and releases the servant in a finally block. A RemarshalException,
 * or a null servant on the local path, restarts the loop. No user exception is unpacked anywhere,
 * so an ApplicationException becomes a RuntimeException carrying its repository id, and every
 * operation reports an ErrorType, either as its return value or through an ErrorTypeHolder.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply, _is_local and the
 * servant pre- and post-invoke calls used by every method below, so a delegate must be set through
 * _set_delegate before any method is called.
 */
public class _ICalculatorToolStub extends ObjectImpl implements ICalculatorTool
{
	private static final long serialVersionUID = 1L;

	/**
	 * Repository ids this reference reports through _ids(): the tool's own interface first, then
	 * two further interfaces it also answers to. Each string must match, character for character,
	 * the id the server side uses for the same interface.
	 */
	private String[] ids = {"IDL:vdm/ICalculatorTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};
	
  @Override
  public String[] _ids ()
  {
	  return ids;
  } // _ids

  /**
   * Type passed to _servant_preinvoke on every local call; the servant returned is cast to
   * ICalculatorToolOperations, so this must stay that interface.
   */
  public final static Class _opsClass = vdm.ICalculatorToolOperations.class;

  /**
   * This Method will save the Calculator Tool to file.
   * @param filename : String reference of the name of the output file name.
   * @param overwrite : Boolean value of true to overwrite the file and it's data along with false
   * 					does not overwrite any data to it.
   * @param saveAsXml : Boolean of true saves the file as XML.
   * @return ErrorType : the error code of the operation.
   */
  @Override
  public ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
  {
    // Declared outside the loop so the finally block can hand it to _releaseReply; it is still
    // null if the request fails before _invoke returns.
    InputStream $in = null;
    // The loop only serves retries: each pass either returns, throws, or uses continue to start
    // over after a RemarshalException or a null servant.
    while (true) {
    // Locality is checked again on every pass; false sends the call through the ORB, true tries an
    // in-process call on the servant.
    if (!this._is_local()){
      // Kept outside the try so the finally block can close it; it is still null if _request
      // itself throws.
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // The operation name must match the server's dispatch name exactly, and true asks for a
        // reply, making this a two-way call that blocks until the server answers.
        $out = _request ("Save", true);
        // Arguments are written in declaration order, filename then overwrite then saveAsXml; the
        // server reads them by position, so reordering these writes or the parameters breaks the
        // call.
        $out.write_string (filename);
        $out.write_boolean (overwrite);
        $out.write_boolean (saveAsXml);
        // Sends the request and returns the reply stream; it can throw RemarshalException, which
        // retries, or ApplicationException, handled below.
        $in = _invoke ($out);
        // The ErrorType status decoded by ErrorTypeHelper is the only value in Save's reply.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The ORB asks for the request to be marshalled again, for example after a location
        // forward; continue builds a new request from scratch on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // The reply carried a user exception; no user exception type is unpacked here, so only its
        // repository id is kept for the message.
        String $_id = $ex.getId ();
        try {
          // The exception's own reply stream is closed before throwing so it is not left open.
          $ex.getInputStream().close();
        } catch (IOException e) {
          // A failure to close replaces the id-based message with the IOException's text.
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        // Callers see a plain RuntimeException whose message is "Unexpected exception " followed
        // by the repository id.
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        // Runs on return, on every exception and before continue takes effect, so each pass closes
        // the request stream it created.
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Returns the reply stream to the ORB; on the normal path the result is already held in a
        // local, so releasing here does not change what is returned.
        _releaseReply ($in);
      }
    } else {
      // Asks the ORB for the in-process servant for Save, with _opsClass giving the expected
      // operations type.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Save", _opsClass);
      if ($so == null) {
        // A null ServantObject means no local call can be made now; continue goes back to the top,
        // where locality is checked again and the remote branch may be taken.
        continue;
      }
      // The cast relies on the servant implementing ICalculatorToolOperations, the type given to
      // _servant_preinvoke.
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The in-process path calls the servant directly with the caller's own arguments; nothing
        // is marshalled and no reply stream exists.
        ErrorType $result = $self.Save (filename, overwrite, saveAsXml);
        // Only ServantObjectExt can be told how the call ended, so the notification is skipped for
        // a plain ServantObject.
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          // Reports a normal return to the ORB before the result is handed back.
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        // Pairs with the non-null result of _servant_preinvoke and runs on every exit from this
        // try, whether it returned or threw.
        _servant_postinvoke ($so);
      }
    }
    }
  } // Save

  @Override
  public boolean[] GetEnumEnableFlags (String name, ErrorTypeHolder errType)
  {
    // Same retry loop as Save; here the reply also fills an out-value, so both values must be read
    // before the finally block releases $in.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request whose single in-argument is the name string written next.
        $out = _request ("GetEnumEnableFlags", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The reply holds the boolean list first and the ErrorType second; the stream is read by
        // position, so these reads must keep that order.
        boolean $result[] = BooleanListHelper.read ($in);
        // The caller's holder is written only after the list has decoded, so if decoding throws,
        // errType keeps whatever value it had before the call.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The name is written again on the next pass because each pass builds a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        // Nothing was read from the reply on this path, so the holder is left untouched.
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetEnumEnableFlags", _opsClass);
      // No servant in-process; loop again so the call can go remote.
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally there is no reply stream: the servant returns the flags and sets errType.value
        // on the very holder the caller passed.
        boolean $result[] = $self.GetEnumEnableFlags (name, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // If the servant set errType before throwing, that value stays in the caller's holder.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetEnumEnableFlags

  @Override
  public IPortDescription[] GetOutputs (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // GetOutputs has no in-arguments, so the request is invoked right after it is created.
        $out = _request ("GetOutputs", true);
        $in = _invoke ($out);
        // IPortListHelper decodes the port list that leads the reply; GetInputs,
        // GetInputsAndOutputs, GetDataPorts and GetPropertyPorts decode their replies with the
        // same helper.
        IPortDescription $result[] = IPortListHelper.read ($in);
        // The status follows the list; reading it first would misread the reply.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Also runs when IPortListHelper throws part way through decoding, so the reply is still
        // released.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetOutputs", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant fills errType.value directly, matching what the remote path decodes from the
        // reply.
        IPortDescription $result[] = $self.GetOutputs (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Servant exceptions pass through as they are, unlike server-side user exceptions on the
        // remote path, which are turned into RuntimeException.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetOutputs

  @Override
  public ErrorType SetBreakpoint (boolean setBreak)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // setBreak is the only in-argument and the status is the return value, so there is no
        // holder to fill.
        $out = _request ("SetBreakpoint", true);
        // A Java boolean maps to a CORBA boolean, so true and false arrive unchanged.
        $out.write_boolean (setBreak);
        $in = _invoke ($out);
        // A reply with only a return value needs nothing more decoded.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The next pass builds a new request carrying the same flag.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetBreakpoint", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // In-process the flag goes to the servant as a plain Java boolean.
        ErrorType $result = $self.SetBreakpoint (setBreak);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetBreakpoint

  @Override
  public ErrorType RemoveAllChunks ()
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments: the request holds only the operation name, and the reply holds only the
        // ErrorType status.
        $out = _request ("RemoveAllChunks", true);
        $in = _invoke ($out);
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The finally block closes this pass's request stream before continue takes effect.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      // The servant is looked up under the same operation name the remote request uses.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("RemoveAllChunks", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Called with no arguments on the local servant; its ErrorType is returned as is.
        ErrorType $result = $self.RemoveAllChunks ();
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // The exception has already been reported to the ORB by the time it propagates.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // RemoveAllChunks

  @Override
  public ErrorType Abort ()
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Sent two-way, so the caller blocks until the server has replied with a status.
        $out = _request ("Abort", true);
        $in = _invoke ($out);
        // The ErrorType read here is the only value in Abort's reply.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        // The id-based message is the only detail callers get about a user exception from Abort.
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      // A null result here sends the loop round again rather than failing the call.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Abort", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The local call runs on the caller's thread, so Abort returns only when the servant's
        // method does.
        ErrorType $result = $self.Abort ();
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // exceptionalCompletion is told of the throwable before it leaves the stub.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        // The servant is released on every exit from the local call.
        _servant_postinvoke ($so);
      }
    }
    }
  } // Abort

  @Override
  public ErrorType SetDescription (String desc)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        $out = _request ("SetDescription", true);
        // desc is the only in-argument, written as a CORBA string.
        $out.write_string (desc);
        $in = _invoke ($out);
        // SetDescription returns just its status; there is no out-value.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retrying resends desc in a newly built request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetDescription", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The local servant gets the same String reference the caller passed.
        ErrorType $result = $self.SetDescription (desc);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // A runtime exception from the local servant reaches the caller unchanged after the ORB is
        // notified.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetDescription

  @Override
  public byte[] GetUserChunk (String chunkId, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // chunkId selects the chunk; it is the single in-argument.
        $out = _request ("GetUserChunk", true);
        $out.write_string (chunkId);
        $in = _invoke ($out);
        // UserChunkHelper decodes the chunk bytes, which the server places ahead of the status;
        // AddUserChunk and SetUserChunk write chunks with the same helper.
        byte $result[] = UserChunkHelper.read ($in);
        // The status reaches the caller's holder only after the bytes have decoded.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        // The holder is left as it was on this path.
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      // The lookup uses the operation name GetUserChunk, as the remote request does.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetUserChunk", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns its byte array directly and sets errType itself; no stream is
        // involved.
        byte $result[] = $self.GetUserChunk (chunkId, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // The ORB is told of the failure before the exception leaves the stub.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetUserChunk

  @Override
  public ErrorType Retrain ()
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Retrain carries no arguments, and its reply carries only the ErrorType.
        $out = _request ("Retrain", true);
        $in = _invoke ($out);
        // Decoded straight after _invoke; nothing else follows in the reply.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The discarded pass's stream is closed by the finally block before the retry.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      // Local lookup for Retrain; null falls back to another pass of the loop.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Retrain", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Runs on the caller's thread and returns the servant's status unchanged.
        ErrorType $result = $self.Retrain ();
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        // Errors such as OutOfMemoryError are reported and rethrown the same way as runtime
        // exceptions.
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // Retrain

  //	Get the current tool status
  @Override
  public WTToolStatus GetToolStatus (ErrorTypeHolder errType)
  {
    // The loop mirrors Save; what differs is the content of the reply.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // GetToolStatus sends no in-arguments.
        $out = _request ("GetToolStatus", true);
        $in = _invoke ($out);
        // WTToolStatusHelper decodes the status value that leads the reply.
        WTToolStatus $result = WTToolStatusHelper.read ($in);
        // The ErrorType out-value trails the status and lands in the caller's holder.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // A retry builds and sends a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // The reply is released after both values have been taken, or after a failure.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetToolStatus", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally the servant returns the status and writes errType on the caller's holder.
        WTToolStatus $result = $self.GetToolStatus (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown unchanged once the ORB has been told.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetToolStatus

  @Override
  public String[] GetInputSources (String inputName, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one in-argument.
        $out = _request ("GetInputSources", true);
        // inputName is written as the sole in-argument.
        $out.write_string (inputName);
        $in = _invoke ($out);
        // StringListHelper decodes the list of names; GetEnumNames, GetOutputDestinations and
        // GetAllChunkIds decode their replies with the same helper.
        String $result[] = StringListHelper.read ($in);
        // The status follows the list in the reply.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Release happens whether the reads succeeded or threw.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetInputSources", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the String array and fills errType directly.
        String $result[] = $self.GetInputSources (inputName, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetInputSources

  @Override
  public ErrorType SetData (String name, vdm.DataType type, Any data)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way SetData request; its body is built by the three writes that follow.
        $out = _request ("SetData", true);
        // Three in-arguments go out in this order: the name, the DataType through its helper, then
        // the Any.
        $out.write_string (name);
        // The server reads the type before the Any, so these two writes cannot swap.
        DataTypeHelper.write ($out, type);
        // write_any puts the Any's TypeCode ahead of its value, so the receiver can decode the
        // data without being told its type separately.
        $out.write_any (data);
        $in = _invoke ($out);
        // Only the status comes back for SetData.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The same name, type and Any are written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetData", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally the same Any object the caller built is handed to the servant.
        ErrorType $result = $self.SetData (name, type, data);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown as is after the ORB is notified.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetData

  @Override
  public ErrorType LoadData ()
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // LoadData sends no arguments; only the status returns.
        $out = _request ("LoadData", true);
        $in = _invoke ($out);
        // The ErrorType is the whole reply.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Starts a new pass with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      // In-process lookup under the LoadData operation name.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("LoadData", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Returns whatever status the local servant produces.
        ErrorType $result = $self.LoadData ();
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // The ORB sees the failure before the caller does.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // LoadData

  @Override
  public ErrorType Reset ()
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Reset, like LoadData and Retrain, carries no arguments.
        $out = _request ("Reset", true);
        $in = _invoke ($out);
        // The only value in the reply is the status.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The request for this pass is closed before the retry begins.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        // Reported with the repository id only.
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      // A null servant loops back for another attempt.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Reset", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Direct call on the servant with no arguments.
        ErrorType $result = $self.Reset ();
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown unchanged after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // Reset

  @Override
  public ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request whose body holds the id and then the chunk.
        $out = _request ("AddUserChunk", true);
        // chunkId goes first, then the chunk bytes, matching the parameter order.
        $out.write_string (chunkId);
        // UserChunkHelper writes the byte sequence, the same encoding GetUserChunk reads back.
        UserChunkHelper.write ($out, chunk);
        $in = _invoke ($out);
        // Only the status returns.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Both arguments are written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("AddUserChunk", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The local servant receives the caller's own byte array reference, with no marshalling
        // step in between.
        ErrorType $result = $self.AddUserChunk (chunkId, chunk);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // The ORB is told of the exception before it propagates.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // AddUserChunk

  //	Input/Output Methods
  @Override
  public IPortDescription[] GetInputsAndOutputs (ErrorTypeHolder errType)
  {
    // Same loop; the reply carries a port list and then the status.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments are sent.
        $out = _request ("GetInputsAndOutputs", true);
        $in = _invoke ($out);
        // One port list is decoded with IPortListHelper, followed by the status.
        IPortDescription $result[] = IPortListHelper.read ($in);
        // Written to the holder only after the list decodes.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Releases the reply whatever happened while reading it.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetInputsAndOutputs", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the ports and fills errType directly.
        IPortDescription $result[] = $self.GetInputsAndOutputs (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetInputsAndOutputs

  //	Returns the name object
  @Override
  public String GetName (ErrorTypeHolder errType)
  {
    // The reply for GetName holds a string and then the status.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetName", true);
        $in = _invoke ($out);
        // The name is a plain CORBA string read directly from the reply, without a helper; the
        // status follows it.
        String $result = $in.read_string ();
        // The holder is set last, after the name has been read.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetName", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Local call; the servant sets errType itself.
        String $result = $self.GetName (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // The ORB learns of the exception before it propagates.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetName

  //	Set a property
  @Override
  public ErrorType SetProperty (String name, vdm.DataType type, Any data)
  {
    // The loop mirrors SetData.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Marshals like SetData, name then DataType then Any, so only the operation name tells the
        // server which action to take.
        $out = _request ("SetProperty", true);
        // The property name is the first in-argument.
        $out.write_string (name);
        DataTypeHelper.write ($out, type);
        // The Any carries its own TypeCode, so the value's type travels with it.
        $out.write_any (data);
        $in = _invoke ($out);
        // Only the status returns.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Name, type and value are written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetProperty", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The same Any object goes to the local servant.
        ErrorType $result = $self.SetProperty (name, type, data);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown unchanged after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetProperty

  @Override
  public ErrorType SetPortType (String name, vdm.DataType type)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request carrying a name and a type.
        $out = _request ("SetPortType", true);
        // name and then the DataType form the whole request body; there is no Any here, unlike
        // SetData and SetProperty.
        $out.write_string (name);
        // The DataType is written through its helper, after the name.
        DataTypeHelper.write ($out, type);
        $in = _invoke ($out);
        // The reply holds only the status.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // A new request is built on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetPortType", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Direct call with the same name and type values.
        ErrorType $result = $self.SetPortType (name, type);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // The exception is rethrown after exceptionalCompletion.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetPortType

  //	Returns the full name object's parents
  @Override
  public String GetFullName (ErrorTypeHolder errType)
  {
    // The reply for GetFullName holds a string and then the status.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetFullName", true);
        $in = _invoke ($out);
        // Read with read_string, as in GetName, before the status.
        String $result = $in.read_string ();
        // The holder is updated only after the string is read.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // The reply stream is released on every exit.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetFullName", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The local servant returns the string and sets errType.
        String $result = $self.GetFullName (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetFullName

  @Override
  public int GetWriteCount (String portName, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with a single port name.
        $out = _request ("GetWriteCount", true);
        // portName selects which port's count is wanted.
        $out.write_string (portName);
        $in = _invoke ($out);
        // read_long reads a signed 32-bit CORBA long, which fits a Java int exactly, so the count
        // keeps its sign.
        int $result = $in.read_long ();
        // The status follows the count.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with the same port name.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetWriteCount", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally the int comes straight from the servant.
        int $result = $self.GetWriteCount (portName, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after the ORB is told.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetWriteCount

  @Override
  public String[] GetEnumNames (String name, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one name argument.
        $out = _request ("GetEnumNames", true);
        // The name is the only in-argument; GetEnumEnableFlags sends the same kind of argument but
        // decodes a boolean list instead.
        $out.write_string (name);
        $in = _invoke ($out);
        // The names come back as a string list ahead of the status.
        String $result[] = StringListHelper.read ($in);
        // The holder receives the status after the list has decoded.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Released whether or not the reads succeeded.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetEnumNames", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the names and fills errType.
        String $result[] = $self.GetEnumNames (name, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetEnumNames

  @Override
  public ImageTypesSupported GetImageTypesSupported (String name, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one name argument.
        $out = _request ("GetImageTypesSupported", true);
        // The name is the only in-argument.
        $out.write_string (name);
        $in = _invoke ($out);
        // ImageTypesSupportedHelper decodes the value that leads the reply; the ErrorType follows
        // it.
        ImageTypesSupported $result = ImageTypesSupportedHelper.read ($in);
        // Copied into the holder after the main value decodes.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // A new request is built on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetImageTypesSupported", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Local call; the servant sets errType itself.
        ImageTypesSupported $result = $self.GetImageTypesSupported (name, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetImageTypesSupported

  @Override
  public String[] GetOutputDestinations (String outputName, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one name argument.
        $out = _request ("GetOutputDestinations", true);
        // outputName is the single in-argument, mirroring GetInputSources, which sends inputName.
        $out.write_string (outputName);
        $in = _invoke ($out);
        // Destinations are decoded as a string list before the status.
        String $result[] = StringListHelper.read ($in);
        // Set only after the list decodes.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Releases the reply on every exit.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetOutputDestinations", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the destinations and sets errType.
        String $result[] = $self.GetOutputDestinations (outputName, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetOutputDestinations

  @Override
  public DataType[] GetPortTypes (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetPortTypes", true);
        $in = _invoke ($out);
        // DataTypeListHelper decodes the list of DataType values that leads the reply.
        DataType $result[] = DataTypeListHelper.read ($in);
        // The status trails the list.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retry with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetPortTypes", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Local call returning the servant's array.
        DataType $result[] = $self.GetPortTypes (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown unchanged after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetPortTypes

  //	returns the description of the object
  @Override
  public String GetDescription (ErrorTypeHolder errType)
  {
    // The reply holds the description string and then the status.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetDescription", true);
        $in = _invoke ($out);
        // The description string is read before the status; SetDescription is the operation that
        // sends a description string.
        String $result = $in.read_string ();
        // The holder is updated last.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Released on every exit.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetDescription", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the string and sets errType.
        String $result = $self.GetDescription (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetDescription

  @Override
  public IPortDescription[] GetDataPorts (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetDataPorts", true);
        $in = _invoke ($out);
        // Decoded with IPortListHelper, as in GetOutputs.
        IPortDescription $result[] = IPortListHelper.read ($in);
        // The status follows the port list.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Starts a new pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetDataPorts", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the ports directly.
        IPortDescription $result[] = $self.GetDataPorts (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetDataPorts

  @Override
  public IPortDescription[] GetPropertyPorts (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetPropertyPorts", true);
        $in = _invoke ($out);
        // The port list leads the reply.
        IPortDescription $result[] = IPortListHelper.read ($in);
        // The status is written to the holder after the list.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Releases the reply stream.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetPropertyPorts", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Local call; errType is set by the servant.
        IPortDescription $result[] = $self.GetPropertyPorts (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetPropertyPorts

  //	Get a property
  @Override
  public Any GetProperty (String name, vdm.DataType type, ErrorTypeHolder errType)
  {
    // Same loop; the reply holds an Any and then the status.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with a name and a type.
        $out = _request ("GetProperty", true);
        // The property name goes first.
        $out.write_string (name);
        // The DataType is sent with the name, so the server receives the expected type as part of
        // the request.
        DataTypeHelper.write ($out, type);
        $in = _invoke ($out);
        // read_any decodes a TypeCode and a value from the reply; the caller inspects the Any's
        // type to extract the value.
        Any $result = $in.read_any ();
        // The status follows the Any.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Name and type are written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetProperty", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally the servant's Any is returned as is.
        Any $result = $self.GetProperty (name, type, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after the ORB is told.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetProperty

  @Override
  public int GetLastRunTime (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetLastRunTime", true);
        $in = _invoke ($out);
        // read_ulong puts an unsigned 32-bit value into a Java int, so values above 2,147,483,647
        // come out negative: 3,000,000,000 reads as -1,294,967,296, and Integer.toUnsignedLong
        // turns that back into 3,000,000,000.
        int $result = $in.read_ulong ();
        // The status follows the time value.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetLastRunTime", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // In-process the servant's int is returned without any conversion.
        int $result = $self.GetLastRunTime (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetLastRunTime

  @Override
  public WTImage GetImageData (String name, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one name argument.
        $out = _request ("GetImageData", true);
        // The name is the only in-argument.
        $out.write_string (name);
        $in = _invoke ($out);
        // WTImageHelper decodes the image value, which the server writes before the status.
        WTImage $result = WTImageHelper.read ($in);
        // Set after the image has decoded.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Releases the reply even if decoding the image threw.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetImageData", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the image and sets errType.
        WTImage $result = $self.GetImageData (name, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetImageData

  @Override
  public ErrorType Run (boolean waitForComplete)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Because true requests a reply, the stub blocks until the server answers; how soon that
        // happens depends on the server's handling of waitForComplete.
        $out = _request ("Run", true);
        // The flag is the only in-argument.
        $out.write_boolean (waitForComplete);
        $in = _invoke ($out);
        // The reply holds just the status.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // A new request carrying the same flag is built on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Run", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally the servant runs on the caller's thread, so the caller waits until the servant's
        // Run returns.
        ErrorType $result = $self.Run (waitForComplete);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after the ORB is notified.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // Run

  @Override
  public IToolClassInfo GetToolInfo (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetToolInfo", true);
        $in = _invoke ($out);
        // IToolClassInfoHelper decodes the tool-info value that leads the reply.
        IToolClassInfo $result = IToolClassInfoHelper.read ($in);
        // The status comes after the tool info.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetToolInfo", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the info and fills errType.
        IToolClassInfo $result = $self.GetToolInfo (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown unchanged after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetToolInfo

  @Override
  public ErrorType SetName (String name)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one string argument.
        $out = _request ("SetName", true);
        // The new name is the only in-argument.
        $out.write_string (name);
        $in = _invoke ($out);
        // The reply holds only the status.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The name is written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetName", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Direct call with the caller's string.
        ErrorType $result = $self.SetName (name);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetName

  @Override
  public ErrorType RemoveUserChunk (String chunkId)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one id argument.
        $out = _request ("RemoveUserChunk", true);
        // Only the id is sent, with no chunk bytes, unlike AddUserChunk and SetUserChunk.
        $out.write_string (chunkId);
        $in = _invoke ($out);
        // The reply holds only the status.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // A new request is built on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("RemoveUserChunk", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The local servant receives the same id.
        ErrorType $result = $self.RemoveUserChunk (chunkId);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // RemoveUserChunk

  /**
   * ToString is a remote operation with a holder parameter, separate from Java's toString(), which
   * this class leaves to ObjectImpl.
   */
  @Override
  public String ToString (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("ToString", true);
        $in = _invoke ($out);
        // The text is read as a CORBA string before the status.
        String $result = $in.read_string ();
        // The holder is updated after the string is read.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("ToString", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the text and sets errType.
        String $result = $self.ToString (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // ToString

  //	ICalculatorTool Methods
  @Override
  public String GetCalculation (ErrorTypeHolder errType)
  {
    // Same loop; the reply holds a string and then the status.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetCalculation", true);
        $in = _invoke ($out);
        // The calculation text comes back as a plain string, followed by the status.
        String $result = $in.read_string ();
        // The status goes to the holder after the text.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        // Releases the reply on every exit.
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetCalculation", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Local call; the servant sets errType.
        String $result = $self.GetCalculation (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetCalculation

  @Override
  public IPortDescription[] GetInputs (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetInputs", true);
        $in = _invoke ($out);
        // Decoded with IPortListHelper, like the other port-list getters.
        IPortDescription $result[] = IPortListHelper.read ($in);
        // The status follows the list.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetInputs", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the input ports directly.
        IPortDescription $result[] = $self.GetInputs (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetInputs

  @Override
  public boolean IsBreakpointSet (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("IsBreakpointSet", true);
        $in = _invoke ($out);
        // The boolean answer is read before the status.
        boolean $result = $in.read_boolean ();
        // The holder is set once the flag has been read.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsBreakpointSet", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the flag and sets errType.
        boolean $result = $self.IsBreakpointSet (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // IsBreakpointSet

  @Override
  public ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request whose body holds an id and then a chunk.
        $out = _request ("SetUserChunk", true);
        // chunkId is written first.
        $out.write_string (chunkId);
        // Marshals exactly like AddUserChunk, the id then the bytes through UserChunkHelper; the
        // server tells the two apart only by operation name.
        UserChunkHelper.write ($out, chunk);
        $in = _invoke ($out);
        // The reply holds only the status.
        ErrorType $result = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Both arguments are written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetUserChunk", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant receives the caller's own array reference.
        ErrorType $result = $self.SetUserChunk (chunkId, chunk);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetUserChunk

  @Override
  public String[] GetAllChunkIds (ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // No in-arguments.
        $out = _request ("GetAllChunkIds", true);
        $in = _invoke ($out);
        // The ids come back as a string list ahead of the status.
        String $result[] = StringListHelper.read ($in);
        // Set after the list decodes.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Retries with a new request.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetAllChunkIds", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // The servant returns the ids and sets errType.
        String $result[] = $self.GetAllChunkIds (errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetAllChunkIds

  @Override
  public Any GetData (String name, vdm.DataType type, ErrorTypeHolder errType)
  {
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with a name and a type.
        $out = _request ("GetData", true);
        // The name goes first.
        $out.write_string (name);
        // As in GetProperty, the request carries the name and DataType, and the reply carries an
        // Any and then the status.
        DataTypeHelper.write ($out, type);
        $in = _invoke ($out);
        // The Any's own TypeCode tells the caller how to extract the value.
        Any $result = $in.read_any ();
        // The status follows the Any.
        errType.value = ErrorTypeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // Name and type are written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetData", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally the servant's Any is returned directly.
        Any $result = $self.GetData (name, type, errType);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after notification.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        _servant_postinvoke ($so);
      }
    }
    }
  } // GetData

  @Override
  public ErrorType SetCalculation (String code, org.omg.CORBA.StringHolder errMsg)
  {
    // The loop mirrors Save; the reply adds a string out-value after the status.
    InputStream $in = null;
    while (true) {
    if (!this._is_local()){
      org.omg.CORBA.portable.OutputStream $out = null;
      try {
        // Two-way request with one string argument.
        $out = _request ("SetCalculation", true);
        // code is the only in-argument, sent as a string.
        $out.write_string (code);
        $in = _invoke ($out);
        // The order is reversed from the getters: the ErrorType return value comes first in the
        // reply, then the errMsg out-string.
        ErrorType $result = ErrorTypeHelper.read ($in);
        // errMsg is a StringHolder whose value is set only after the status decodes, so a failure
        // there leaves the old message in place.
        errMsg.value = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // The code string is written again on the next pass.
        continue;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        String $_id = $ex.getId ();
        try {
          $ex.getInputStream().close();
        } catch (IOException e) {
          throw new RuntimeException("Unexpected exception " + e.toString());
        }
        throw new RuntimeException ("Unexpected exception " + $_id);
      } finally {
        if ($out != null)
          try {
            $out.close();
          } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
          }
        _releaseReply ($in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("SetCalculation", _opsClass);
      if ($so == null) {
        continue;
      }
      vdm.ICalculatorToolOperations $self = (vdm.ICalculatorToolOperations) $so.servant;
      try {
        // Locally the servant gets the caller's StringHolder and sets errMsg.value itself.
        ErrorType $result = $self.SetCalculation (code, errMsg);
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.normalCompletion();
        }
        return $result;
      } catch (RuntimeException $t) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($t);
        }
        // Rethrown after the ORB is notified.
        throw $t;
      } catch (Error $e) {
        if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          org.omg.CORBA.portable.ServantObjectExt ext = (org.omg.CORBA.portable.ServantObjectExt) $so;
          ext.exceptionalCompletion($e);
        }
        throw $e;
      } finally {
        // Releases the servant obtained for SetCalculation whether the call returned or threw.
        _servant_postinvoke ($so);
      }
    }
    }
  } // SetCalculation

} // class _ICalculatorToolStub
