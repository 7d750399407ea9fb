/*
 * Gives callers a Java object for an IStringParserTool reference and forwards each operation
 * either across the ORB or straight to a servant in the same process. Every method runs one loop.
 * When the reference is remote, it opens a request named after the operation, writes the
 * in-arguments in declaration order, invokes, then reads the return value and, if present, the
 * errType out-value. When the reference is local, it borrows the servant from the ORB, calls it
 * directly and hands it back. All methods share only the repository id list and the operations
 * class.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Interface definition: IStringParserTool.
 */

public class _IStringParserToolStub extends ObjectImpl implements IStringParserTool {
  private static final long serialVersionUID = 1L;
  /**
   * Repository ids this reference answers with through _ids, in IDL:module/name:version form. The
   * first names the tool interface itself; the other two name the interfaces it is also typed as.
   */
  private String[] ids = {"IDL:vdm/IStringParserTool:1.0","IDL:vdm/ITool:1.0","IDL:vdm/IVdmObject:1.0"};
  /**
   * Returns the field itself rather than a fresh array, so every caller of _ids sees the same
   * three-element array object.
   */
  public String[] _ids() { return this.ids; }


  /**
   * Handed to every _servant_preinvoke call as the type a collocated servant must implement. The
   * servant obtained on the local branch is cast to this same operations interface before use.
   */
  public static final java.lang.Class _opsClass = vdm.IStringParserToolOperations.class;
  /**
   * Operation GetName
   */
  public String GetName(vdm.ErrorTypeHolder errType)
   {
     // Each pass chooses the remote or local branch afresh. The loop ends only by returning a
     // result or by an exception escaping. A RemarshalException on the remote branch, or a null
     // ServantObject on the local branch, falls through to another pass, so one call can send its
     // request more than once.
     while(true) {
       // Checked on every pass rather than once, so a retry can take the other branch from the one
       // tried first.
       if(!this._is_local()) {
        // Both streams start as null so the finally block can tell which ones were actually
        // obtained before a failure or an early return.
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The second argument true marks the call as two-way, so _invoke waits for a reply. The
          // operation string must match exactly the name the server dispatches on.
          _os = _request("GetName",true);
          // GetName has no in-arguments, so nothing is written between _request and _invoke.
          // _invoke raises ApplicationException for a user-exception reply and RemarshalException
          // when the ORB asks for the request to be sent again. CORBA system exceptions are
          // unchecked, match neither catch clause, and leave the loop after the finally block
          // runs.
          _is = this._invoke(_os);
          // The reply body holds the return value first and each out-parameter after it. Reading
          // errType before the string would misread both values.
          String _result = _is.read_string();
          // The caller must pass a non-null holder, whose value is overwritten here. If decoding
          // the name fails first, the holder keeps whatever value it had before the call.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          // Returning from inside the try still runs the finally block, so the request stream is
          // closed and the reply released before the caller receives the name.
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          // GetName declares no user exceptions, so any exception reply counts as unexpected. Only
          // its repository id is kept, and it is read before the stream carrying the exception
          // body is closed.
          String _id = _ax.getId();
          // The exception body is never unmarshalled; closing its stream discards it. If close
          // itself fails, the resulting RuntimeException carries the IOException text instead of
          // the repository id.
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          // Callers receive an unchecked RuntimeException whose message ends with the repository
          // id, so a user exception cannot be caught by type at this level.
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          // Runs on return, on retry and on throw alike. The request stream is closed only if
          // _request got as far as creating it. An IOException here is rethrown as
          // RuntimeException and replaces any pending return value or exception.
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          // Hands the reply stream back to the ORB on every remote exit. It is still null whenever
          // _invoke did not return normally, including remarshal retries and exception replies.
          this._releaseReply(_is);
        }
       } else {
        // Collocated path: asks the ORB for the servant, naming the operation and the required
        // operations class. Nothing is marshalled on this branch.
        ServantObject _so = _servant_preinvoke("GetName",_opsClass);
        // A null ServantObject means the direct call cannot go ahead now. continue starts a new
        // pass, which re-tests _is_local and can take the remote branch instead.
        if(_so == null) continue;
        // The servant field holds the implementation object. It is cast to the interface that
        // _opsClass names so the operation can be called as a plain Java method.
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        // This outer try exists only so that _servant_postinvoke runs after the completion notice,
        // whichever way the servant call ends.
        try {
          String _result;
          try {
            // The caller's own holder goes to the servant, which sets errType.value itself.
            // Nothing is read from a stream on this branch.
            _result = _localServant.GetName(errType);
          } catch(RuntimeException re) {
            // Only ServantObjectExt can be told how the call ended; a plain ServantObject skips
            // the notice. The exception is rethrown unchanged, whereas the remote branch wraps
            // user exceptions in a new RuntimeException.
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            // Errors take the same route as runtime exceptions, so the ORB hears of the failure
            // before the Error propagates to the caller.
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          // Reported only once the servant has returned without throwing, and before the finally
          // block runs _servant_postinvoke.
          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          // Each successful _servant_preinvoke must be matched by this call. The finally
          // guarantees it on normal return and when the servant throws; it is not reached when
          // preinvoke returned null.
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetFullName
   */
  public String GetFullName(vdm.ErrorTypeHolder errType)
   {
     // Follows the same loop as GetName with a different operation name. The call sends no
     // arguments and gets back a string plus the error code through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The operation string is the only thing distinguishing this request from a GetName
          // request on the wire. A misspelling still compiles and fails only when the server
          // receives it.
          _os = _request("GetFullName",true);
          _is = this._invoke(_os);
          // The full name is decoded before the error code because the reply lists the return
          // value ahead of the out-parameter.
          String _result = _is.read_string();
          // Fills the holder only after the string decoded successfully; a decoding failure leaves
          // the caller's previous errType value in place.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        // The local branch requests the servant under the name GetFullName, so any per-operation
        // handling the ORB applies uses this same name as the remote request.
        ServantObject _so = _servant_preinvoke("GetFullName",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          String _result;
          try {
            // The servant sets errType directly through the caller's holder, with the same effect
            // as the remote branch's assignment from the reply.
            _result = _localServant.GetFullName(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          // The success notice is sent only after the servant has assigned its result, so a
          // servant exception never triggers both notices.
          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetName
   */
  public vdm.ErrorType SetName(String name)
   {
     // The first operation here with an in-argument and no out-parameter. The outcome comes back
     // as the returned ErrorType instead of through a holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request header is built before any argument is written; arguments always follow
          // the operation name on the stream.
          _os = _request("SetName",true);
          // Copied into a local before writing; the value sent is exactly the name passed in, with
          // no trimming or checking by this stub.
          String nameValue = name;
          // Written as an IDL string. The server reads its arguments in declaration order, so
          // adding a parameter means writing it in the same position.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // The reply holds just the ErrorType, decoded by its helper. No holder is involved, so
          // there is nothing further to read after it.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetName",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The name is passed to the servant as the same String object, since this branch does
            // no marshalling.
            _result = _localServant.SetName(name);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          // When the servant returns an ErrorType rather than throwing, its call counts as a
          // normal completion, whatever error value it reports.
          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetDescription
   */
  public String GetDescription(vdm.ErrorTypeHolder errType)
   {
     // Same shape as GetName: no arguments, a string result, and the error code delivered through
     // the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Two-way request named GetDescription; _invoke blocks the calling thread until the
          // server's reply or an exception arrives.
          _os = _request("GetDescription",true);
          _is = this._invoke(_os);
          // The description string comes off the reply stream first, matching the server's order
          // of return value before out-parameter.
          String _result = _is.read_string();
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetDescription",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          String _result;
          try {
            // The holder travels to the servant by reference, so the caller sees the servant's
            // assignment once the call returns.
            _result = _localServant.GetDescription(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetDescription
   */
  public vdm.ErrorType SetDescription(String desc)
   {
     // Counterpart of GetDescription: one string goes in and the status comes back as the return
     // value, with no holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A RemarshalException retry rebuilds this request from the start, writing desc again
          // onto a fresh stream.
          _os = _request("SetDescription",true);
          String descValue = desc;
          // The only argument; it is marshalled as an IDL string directly after the operation
          // header.
          _os.write_string(descValue);
          _is = this._invoke(_os);
          // Only the ErrorType is read from the reply, since the operation has no out-parameters.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetDescription",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The servant receives the same desc reference the caller passed, unmarshalled.
            _result = _localServant.SetDescription(desc);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetEnumNames
   */
  public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
   {
     // Takes a name and returns a string sequence. The error code arrives through the holder after
     // the array.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request carries one string argument; the reply carries a sequence followed by an
          // ErrorType.
          _os = _request("GetEnumNames",true);
          String nameValue = name;
          // The name is the only in-argument and sits directly after the operation header.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // StringListHelper decodes the sequence length and then each element into a String
          // array; an empty sequence yields an array of length zero.
          String[] _result = StringListHelper.read(_is);
          // Read strictly after the whole sequence has been consumed, since the error code follows
          // the last element on the stream.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetEnumNames",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          String[] _result;
          try {
            // Both the name and the caller's holder go directly to the servant; the returned array
            // reaches the caller as the servant produced it.
            _result = _localServant.GetEnumNames(name,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetEnumEnableFlags
   */
  public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
   {
     // Like GetEnumNames but returns a boolean sequence. The two are separate round trips, and
     // nothing here ties the length or order of one result to the other.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = _request("GetEnumEnableFlags",true);
          String nameValue = name;
          // The same single string argument as GetEnumNames, written right after the header.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // BooleanListHelper reads the sequence length and then one boolean per element into a
          // Java boolean array.
          boolean[] _result = BooleanListHelper.read(_is);
          // The error code is decoded after the last flag, matching the server's return-then-out
          // order.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetEnumEnableFlags",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          boolean[] _result;
          try {
            // The servant fills errType through the holder and returns the flag array directly to
            // this caller.
            _result = _localServant.GetEnumEnableFlags(name,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetImageTypesSupported
   */
  public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType)
   {
     // Sends one name and decodes a structured result via its helper, with the error code in the
     // holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Request name GetImageTypesSupported; any later change to the interface must keep this
          // string in step with the server's operation name.
          _os = _request("GetImageTypesSupported",true);
          String nameValue = name;
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // ImageTypesSupportedHelper owns the layout of this value. The stub only places the call
          // to it before the error code read.
          vdm.ImageTypesSupported _result = vdm.ImageTypesSupportedHelper.read(_is);
          // Taken from the stream only after the helper has consumed the whole result value.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetImageTypesSupported",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ImageTypesSupported _result;
          try {
            // The local branch returns the servant's object itself, with no copy made by this
            // stub.
            _result = _localServant.GetImageTypesSupported(name,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetOutputDestinations
   */
  public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType)
   {
     // Takes an output name and returns a string list, with status in the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = _request("GetOutputDestinations",true);
          String outputNameValue = outputName;
          // outputName is the sole argument and is written as an IDL string.
          _os.write_string(outputNameValue);
          _is = this._invoke(_os);
          // Decoded with the same StringListHelper as GetEnumNames, so an empty reply gives a
          // zero-length array.
          String[] _result = StringListHelper.read(_is);
          // The error code follows the list on the stream and is read only after every element has
          // been consumed.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetOutputDestinations",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          String[] _result;
          try {
            // The caller's outputName and holder are passed straight to the servant.
            _result = _localServant.GetOutputDestinations(outputName,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetInputSources
   */
  public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType)
   {
     // Mirror of GetOutputDestinations for inputs: a name goes in, and a string list plus the
     // error code come out.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = _request("GetInputSources",true);
          String inputNameValue = inputName;
          // The single in-argument is written as an IDL string after the header.
          _os.write_string(inputNameValue);
          _is = this._invoke(_os);
          // The list length comes first on the wire, then the strings, all consumed before the
          // error code.
          String[] _result = StringListHelper.read(_is);
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetInputSources",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          String[] _result;
          try {
            // The servant fills the holder and returns the array by reference.
            _result = _localServant.GetInputSources(inputName,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetInputs
   */
  public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType)
   {
     // Takes no argument and returns a sequence of port descriptions, with the error code in the
     // holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No in-arguments, so the request carries only the operation header.
          _os = _request("GetInputs",true);
          _is = this._invoke(_os);
          // IPortListHelper reads the sequence into an IPortDescription array. The element type is
          // whatever that helper decodes; this stub does not inspect the elements.
          vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
          // The status code comes last in the reply, after every port entry.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetInputs",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.IPortDescription[] _result;
          try {
            // The array comes straight from the servant; no element is copied by this branch.
            _result = _localServant.GetInputs(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetOutputs
   */
  public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType)
   {
     // Same form as GetInputs under a different operation name: no arguments, a port list result,
     // and status in the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Only the operation string distinguishes this request from GetInputs on the wire.
          _os = _request("GetOutputs",true);
          _is = this._invoke(_os);
          // Decoded with the same IPortListHelper, so both methods give results of identical
          // shape.
          vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
          // Assigned after the list has been fully read from the reply.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetOutputs",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.IPortDescription[] _result;
          try {
            // The local call passes only the holder, because the operation has no in-arguments.
            _result = _localServant.GetOutputs(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetInputsAndOutputs
   */
  public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType)
   {
     // Returns a single port list in one round trip rather than two, with the error code in the
     // holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request is sent with no arguments after the header.
          _os = _request("GetInputsAndOutputs",true);
          _is = this._invoke(_os);
          // One sequence decoded by IPortListHelper; how it combines inputs and outputs is decided
          // by the server.
          vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
          // The error code follows the combined list in the reply.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetInputsAndOutputs",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.IPortDescription[] _result;
          try {
            // The holder and the returned array are handled the same way as in GetInputs.
            _result = _localServant.GetInputsAndOutputs(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetDataPorts
   */
  public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
   {
     // Another no-argument port query returning an IPortDescription array and status through the
     // holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request is named GetDataPorts and carries no body beyond the header.
          _os = _request("GetDataPorts",true);
          _is = this._invoke(_os);
          // The list is decoded before the out-parameter, following the reply order used by every
          // operation here.
          vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
          // The error code is read last; if list decoding throws, it is never read and the holder
          // stays unchanged.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetDataPorts",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.IPortDescription[] _result;
          try {
            // The direct call hands the servant only the holder.
            _result = _localServant.GetDataPorts(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetPropertyPorts
   */
  public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
   {
     // Same pattern as GetDataPorts under the operation name GetPropertyPorts.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Header only; this operation has no in-arguments to marshal.
          _os = _request("GetPropertyPorts",true);
          _is = this._invoke(_os);
          // IPortListHelper decodes the property port list into an array.
          vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
          // The status is assigned from the reply once the whole list has been consumed.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetPropertyPorts",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.IPortDescription[] _result;
          try {
            // The servant receives the caller's holder and returns its own array.
            _result = _localServant.GetPropertyPorts(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetPortTypes
   */
  public vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder errType)
   {
     // Returns a list of DataType values rather than port descriptions, with the error code in the
     // holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments follow the operation header.
          _os = _request("GetPortTypes",true);
          _is = this._invoke(_os);
          // DataTypeListHelper decodes the sequence into a DataType array, ahead of the error
          // code.
          vdm.DataType[] _result = vdm.DataTypeListHelper.read(_is);
          // Read after the last DataType element, since the out-parameter trails the return value.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetPortTypes",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.DataType[] _result;
          try {
            // The local result is the servant's array as returned.
            _result = _localServant.GetPortTypes(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetProperty
   */
  public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
   {
     // Takes a name and a DataType and returns an Any holding the property value, with the error
     // code through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Two in-arguments follow this header, in the order name then type.
          _os = _request("GetProperty",true);
          String nameValue = name;
          // The name goes first; the server reads it before the type, so the two writes must not
          // be swapped.
          _os.write_string(nameValue);
          // DataTypeHelper marshals the requested type right after the name.
          vdm.DataTypeHelper.write(_os,type);
          _is = this._invoke(_os);
          // read_any decodes a self-describing value whose TypeCode travels with it. The caller
          // extracts the contents, for example with extract_long, according to that type.
          org.omg.CORBA.Any _result = _is.read_any();
          // The error code is decoded only after the whole Any, including its TypeCode, has been
          // read.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetProperty",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          org.omg.CORBA.Any _result;
          try {
            // The name, type and holder reach the servant untouched; the returned Any is the
            // servant's own object.
            _result = _localServant.GetProperty(name,type,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetProperty
   */
  public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data)
   {
     // Sends a name, a DataType and an Any value and returns the outcome as an ErrorType, with no
     // holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request body is built in the fixed order name, type, data before _invoke.
          _os = _request("SetProperty",true);
          String nameValue = name;
          // The name is the first in-argument on the stream.
          _os.write_string(nameValue);
          // The declared type comes second, ahead of the value, so the server knows the intended
          // type before reading the data.
          vdm.DataTypeHelper.write(_os,type);
          // write_any sends the value together with its TypeCode. The Any's own TypeCode and the
          // DataType argument are written independently, and the stub does not compare them.
          _os.write_any(data);
          _is = this._invoke(_os);
          // The reply holds only the resulting ErrorType.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetProperty",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // Locally the caller's Any object itself reaches the servant, so the servant works on
            // the same instance rather than an unmarshalled copy.
            _result = _localServant.SetProperty(name,type,data);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetData
   */
  public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
   {
     // Same argument layout as GetProperty under the operation name GetData: a name and a type go
     // in, and an Any plus the error code come out.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request is named GetData; apart from this string its wire form is identical to a
          // GetProperty request.
          _os = _request("GetData",true);
          String nameValue = name;
          _os.write_string(nameValue);
          // The type follows the name, the same order GetProperty uses.
          vdm.DataTypeHelper.write(_os,type);
          _is = this._invoke(_os);
          // The data value is read as an Any carrying its own TypeCode.
          org.omg.CORBA.Any _result = _is.read_any();
          // The error code trails the Any in the reply and is read last.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetData",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          org.omg.CORBA.Any _result;
          try {
            // The servant is called with the caller's arguments and holder as they are.
            _result = _localServant.GetData(name,type,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetData
   */
  public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data)
   {
     // Write-side partner of GetData: it sends a name, a type and an Any, and the status is the
     // return value.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A remarshal retry writes all three arguments again onto a new request stream.
          _os = _request("SetData",true);
          String nameValue = name;
          _os.write_string(nameValue);
          // The type is written between the name and the value.
          vdm.DataTypeHelper.write(_os,type);
          // The Any is the last argument and carries its own TypeCode on the wire.
          _os.write_any(data);
          _is = this._invoke(_os);
          // The single ErrorType is the whole reply body.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetData",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The local call passes the same Any instance; changes the servant makes to it are
            // visible to the caller.
            _result = _localServant.SetData(name,type,data);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetUserChunk
   */
  public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
   {
     // Fetches a byte sequence stored under a chunk id, with the error code returned through the
     // holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = _request("GetUserChunk",true);
          String chunkIdValue = chunkId;
          // The chunk id is the only argument.
          _os.write_string(chunkIdValue);
          _is = this._invoke(_os);
          // UserChunkHelper decodes the sequence into a byte array; an empty chunk comes back as a
          // zero-length array.
          byte[] _result = vdm.UserChunkHelper.read(_is);
          // The status is read after the last byte of the chunk.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetUserChunk",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          byte[] _result;
          try {
            // The servant's byte array is returned by reference, without a copy made here.
            _result = _localServant.GetUserChunk(chunkId,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetUserChunk
   */
  public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk)
   {
     // Stores bytes under a chunk id and reports the outcome as the return value.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Opens the SetUserChunk request; its arguments follow in the order id then bytes.
          _os = _request("SetUserChunk",true);
          String chunkIdValue = chunkId;
          // The id goes first so the server reads which chunk is meant before the data.
          _os.write_string(chunkIdValue);
          // UserChunkHelper writes the byte sequence, length first and then the bytes.
          vdm.UserChunkHelper.write(_os,chunk);
          _is = this._invoke(_os);
          // Only an ErrorType comes back.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetUserChunk",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // Locally the servant receives the caller's own byte array. Later writes by either
            // side to that array are shared, because this branch marshals nothing.
            _result = _localServant.SetUserChunk(chunkId,chunk);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation AddUserChunk
   */
  public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk)
   {
     // Same argument layout as SetUserChunk under the operation name AddUserChunk.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A remarshal retry sends this AddUserChunk request again with the same id and bytes, so
          // the server can see it twice.
          _os = _request("AddUserChunk",true);
          String chunkIdValue = chunkId;
          // The chunk id is marshalled first, as in SetUserChunk.
          _os.write_string(chunkIdValue);
          // The bytes follow the id, encoded by UserChunkHelper.
          vdm.UserChunkHelper.write(_os,chunk);
          _is = this._invoke(_os);
          // The result is the ErrorType alone.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("AddUserChunk",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The same array object the caller passed is handed to the servant.
            _result = _localServant.AddUserChunk(chunkId,chunk);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetAllChunkIds
   */
  public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
   {
     // Lists chunk ids without taking any argument; the error code arrives through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request has only a header.
          _os = _request("GetAllChunkIds",true);
          _is = this._invoke(_os);
          // Decoded with StringListHelper; when no chunks are held, the server's empty sequence
          // becomes a zero-length array.
          String[] _result = StringListHelper.read(_is);
          // The error code follows the id list on the reply stream.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetAllChunkIds",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          String[] _result;
          try {
            // The servant returns the array directly to the caller.
            _result = _localServant.GetAllChunkIds(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation RemoveUserChunk
   */
  public vdm.ErrorType RemoveUserChunk(String chunkId)
   {
     // Removes the chunk stored under the given id and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A single string argument follows this header.
          _os = _request("RemoveUserChunk",true);
          String chunkIdValue = chunkId;
          // Only the id is sent; no chunk bytes travel with a removal.
          _os.write_string(chunkIdValue);
          _is = this._invoke(_os);
          // The reply carries just the status code.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("RemoveUserChunk",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The id reaches the servant unmarshalled.
            _result = _localServant.RemoveUserChunk(chunkId);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetLastRunTime
   */
  public int GetLastRunTime(vdm.ErrorTypeHolder errType)
   {
     // Returns a run-time figure as an IDL unsigned long, with the error code through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments are sent.
          _os = _request("GetLastRunTime",true);
          _is = this._invoke(_os);
          // An IDL unsigned long lands in a signed Java int. Values up to 2147483647 read
          // unchanged, but 3000000000 arrives as -1294967296. Integer.toUnsignedLong on the result
          // restores 3000000000.
          int _result = _is.read_ulong();
          // The status is read after the four-byte result.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetLastRunTime",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          int _result;
          try {
            // The local branch returns the servant's int as is, with the same signed-int
            // interpretation as the remote branch.
            _result = _localServant.GetLastRunTime(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation Save
   */
  public vdm.ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
   {
     // Sends a file name and two flags, and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Three in-arguments follow: filename, overwrite, saveAsXml.
          _os = _request("Save",true);
          String filenameValue = filename;
          // The name is written first.
          _os.write_string(filenameValue);
          // The two booleans are positional on the wire. Save("a", true, false) writes true and
          // then false, so swapping these two lines would exchange their meanings without any
          // compile error.
          _os.write_boolean(overwrite);
          // saveAsXml is the last argument, read by the server after overwrite.
          _os.write_boolean(saveAsXml);
          _is = this._invoke(_os);
          // Only the status is returned.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("Save",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The local call passes all three arguments in declaration order.
            _result = _localServant.Save(filename,overwrite,saveAsXml);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetWriteCount
   */
  public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType)
   {
     // Takes a port name and returns a count, with status through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = _request("GetWriteCount",true);
          String portNameValue = portName;
          // The port name is the only in-argument.
          _os.write_string(portNameValue);
          _is = this._invoke(_os);
          // read_long is the signed 32-bit IDL long, so the full int range, negatives included,
          // arrives unchanged. This differs from the unsigned read in GetLastRunTime.
          int _result = _is.read_long();
          // Read once the four-byte count has been consumed.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetWriteCount",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          int _result;
          try {
            // The local call returns the servant's int directly.
            _result = _localServant.GetWriteCount(portName,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetImageData
   */
  public vdm.WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
   {
     // Takes a name and returns a structured image value, with the error code through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = _request("GetImageData",true);
          String nameValue = name;
          // The name is the only argument written after the header.
          _os.write_string(nameValue);
          _is = this._invoke(_os);
          // WTImageHelper decodes the whole image value; the stub does nothing with its fields.
          vdm.WTImage _result = vdm.WTImageHelper.read(_is);
          // The error code comes after the image, so a large image is consumed completely before
          // status is known.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetImageData",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.WTImage _result;
          try {
            // The servant's image object is returned by reference.
            _result = _localServant.GetImageData(name,errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetPortName
   */
  public vdm.ErrorType SetPortName(String oldName, String newName)
   {
     // Renames a port from oldName to newName and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Two string arguments follow, the old name first.
          _os = _request("SetPortName",true);
          String oldNameValue = oldName;
          // oldName is written before newName; reversing these writes would ask the server for the
          // opposite rename.
          _os.write_string(oldNameValue);
          String newNameValue = newName;
          // The new name is the second string on the stream.
          _os.write_string(newNameValue);
          _is = this._invoke(_os);
          // The reply holds only the status.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetPortName",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // Both names reach the servant in the same order as on the wire.
            _result = _localServant.SetPortName(oldName,newName);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation AddPort
   */
  public vdm.ErrorType AddPort(String portName, String insertBefore, vdm.DataType type)
   {
     // Adds a port given its name, the name it is inserted before and its type, and returns the
     // outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A remarshal retry resends the whole AddPort request, so the server may receive it more
          // than once.
          _os = _request("AddPort",true);
          String portNameValue = portName;
          // The new port's name is the first argument.
          _os.write_string(portNameValue);
          String insertBeforeValue = insertBefore;
          // The name to insert before is the second string; the stub does no checking on its
          // value.
          _os.write_string(insertBeforeValue);
          // The port type is written last via DataTypeHelper.
          vdm.DataTypeHelper.write(_os,type);
          _is = this._invoke(_os);
          // The result is the status code only.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("AddPort",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The local call passes the three arguments in declaration order.
            _result = _localServant.AddPort(portName,insertBefore,type);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation MovePort
   */
  public vdm.ErrorType MovePort(String toMove, String insertBefore)
   {
     // Moves a port ahead of another named port and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Two strings follow: the port to move, then the one to insert before.
          _os = _request("MovePort",true);
          String toMoveValue = toMove;
          // toMove goes first; the server tells the two names apart only by their position.
          _os.write_string(toMoveValue);
          String insertBeforeValue = insertBefore;
          // insertBefore is the second string, matching AddPort's use of the same parameter.
          _os.write_string(insertBeforeValue);
          _is = this._invoke(_os);
          // The reply body is the ErrorType alone.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("MovePort",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The names reach the servant unchanged and in order.
            _result = _localServant.MovePort(toMove,insertBefore);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation RemovePort
   */
  public vdm.ErrorType RemovePort(String portName)
   {
     // Removes a port by name and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Only the port name follows the header.
          _os = _request("RemovePort",true);
          String portNameValue = portName;
          // The single string argument.
          _os.write_string(portNameValue);
          _is = this._invoke(_os);
          // The status is the whole reply.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("RemovePort",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The port name reaches the servant directly.
            _result = _localServant.RemovePort(portName);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetPortType
   */
  public vdm.ErrorType SetPortType(String name, vdm.DataType type)
   {
     // Changes the type of a named port and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The arguments follow in the order name then DataType.
          _os = _request("SetPortType",true);
          String nameValue = name;
          // The port name comes first.
          _os.write_string(nameValue);
          // DataTypeHelper writes the new type after the name.
          vdm.DataTypeHelper.write(_os,type);
          _is = this._invoke(_os);
          // Only the status is read back.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetPortType",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The name and type go straight to the servant.
            _result = _localServant.SetPortType(name,type);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation Run
   */
  public vdm.ErrorType Run(boolean waitForComplete)
   {
     // Starts the tool with one boolean flag and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Because response expected is true, the caller's thread blocks in _invoke until the
          // server replies, whatever the flag says.
          _os = _request("Run",true);
          // waitForComplete is sent as a plain boolean. Whether the server replies before or after
          // the run finishes depends only on how the server treats this flag.
          _os.write_boolean(waitForComplete);
          _is = this._invoke(_os);
          // The reply holds just the status.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("Run",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // Locally the servant runs on the caller's thread, so the caller waits for as long as
            // the servant's Run takes.
            _result = _localServant.Run(waitForComplete);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation ToString
   */
  public String ToString(vdm.ErrorTypeHolder errType)
   {
     // A remote operation that returns a string; its capital T makes it distinct from Java's
     // toString, so it does not override Object.toString.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A header-only request.
          _os = _request("ToString",true);
          _is = this._invoke(_os);
          // The text comes back as an IDL string ahead of the error code.
          String _result = _is.read_string();
          // The error code is read after the string.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("ToString",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          String _result;
          try {
            // The holder is passed to the servant, which sets it directly.
            _result = _localServant.ToString(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetToolStatus
   */
  public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType)
   {
     // Returns a status value decoded by its helper, with the error code through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No in-arguments are sent.
          _os = _request("GetToolStatus",true);
          _is = this._invoke(_os);
          // WTToolStatusHelper decodes the status value; the stub does not interpret it.
          vdm.WTToolStatus _result = vdm.WTToolStatusHelper.read(_is);
          // The error code follows the decoded status.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetToolStatus",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.WTToolStatus _result;
          try {
            // The servant's status object is returned as is.
            _result = _localServant.GetToolStatus(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation GetToolInfo
   */
  public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType)
   {
     // Returns a class-info value decoded by its helper, with the error code through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments follow this header.
          _os = _request("GetToolInfo",true);
          _is = this._invoke(_os);
          // IToolClassInfoHelper owns the layout of this value; the stub only calls it before
          // reading the error code.
          vdm.IToolClassInfo _result = vdm.IToolClassInfoHelper.read(_is);
          // The error code comes after the info value on the stream.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("GetToolInfo",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.IToolClassInfo _result;
          try {
            // The local result is the servant's object, passed back unchanged.
            _result = _localServant.GetToolInfo(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation SetBreakpoint
   */
  public vdm.ErrorType SetBreakpoint(boolean setBreak)
   {
     // Sends one boolean to set or clear the breakpoint and returns the outcome as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The request has one boolean argument.
          _os = _request("SetBreakpoint",true);
          // setBreak is written as an IDL boolean.
          _os.write_boolean(setBreak);
          _is = this._invoke(_os);
          // Only the status comes back.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("SetBreakpoint",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The flag is passed straight to the servant.
            _result = _localServant.SetBreakpoint(setBreak);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation IsBreakpointSet
   */
  public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType)
   {
     // Reads the breakpoint flag back as a boolean, with the error code through the holder.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A header-only request.
          _os = _request("IsBreakpointSet",true);
          _is = this._invoke(_os);
          // The flag is decoded first, then the out-parameter.
          boolean _result = _is.read_boolean();
          // Assigned after the boolean has been read.
          errType.value = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("IsBreakpointSet",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          boolean _result;
          try {
            // The servant fills the holder and returns the flag directly.
            _result = _localServant.IsBreakpointSet(errType);
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation RemoveAllChunks
   */
  public vdm.ErrorType RemoveAllChunks()
   {
     // Takes no arguments and returns only an ErrorType; the request and reply carry nothing else.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Header only; there is no chunk id because the operation applies to every chunk.
          _os = _request("RemoveAllChunks",true);
          _is = this._invoke(_os);
          // The status is the whole reply.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("RemoveAllChunks",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The direct call takes no arguments.
            _result = _localServant.RemoveAllChunks();
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation Retrain
   */
  public vdm.ErrorType Retrain()
   {
     // No-argument command whose outcome is returned as an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Only the operation name is sent.
          _os = _request("Retrain",true);
          _is = this._invoke(_os);
          // The reply is one ErrorType.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("Retrain",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The servant is called with no arguments.
            _result = _localServant.Retrain();
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation Autotrain
   */
  public vdm.ErrorType Autotrain()
   {
     // Same no-argument form as Retrain under the operation name Autotrain.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The operation string is the only thing separating this request from Retrain on the
          // wire.
          _os = _request("Autotrain",true);
          _is = this._invoke(_os);
          // The status is read from the reply.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("Autotrain",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The local call mirrors the remote one and takes no arguments.
            _result = _localServant.Autotrain();
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation Reset
   */
  public vdm.ErrorType Reset()
   {
     // No-argument command returning an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // A header-only request.
          _os = _request("Reset",true);
          _is = this._invoke(_os);
          // Only the ErrorType comes back.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("Reset",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The servant's Reset is called directly.
            _result = _localServant.Reset();
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation Abort
   */
  public vdm.ErrorType Abort()
   {
     // No-argument command returning an ErrorType. Every call here blocks its thread until the
     // reply, so an Abort issued while a Run is outstanding must come from a different thread.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Sent as a two-way request like the others, so this call also waits for the server's
          // answer.
          _os = _request("Abort",true);
          _is = this._invoke(_os);
          // The status is the whole reply.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("Abort",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // Locally the servant's Abort runs on the calling thread.
            _result = _localServant.Abort();
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

  /**
   * Operation LoadData
   */
  public vdm.ErrorType LoadData()
   {
     // No-argument command returning an ErrorType.
     while(true) {
       if(!this._is_local()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Only the header is sent.
          _os = _request("LoadData",true);
          _is = this._invoke(_os);
          // The reply carries just the status code.
          vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
          return _result;
        }
        catch(RemarshalException _rx ) { }
        catch(ApplicationException _ax ) {
          String _id = _ax.getId();
          try { _ax.getInputStream().close(); }
          catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
          throw new RuntimeException("Unexpected exception " + _id );
        }
        finally {
          if(_os != null) { try { _os.close(); } catch(IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); } }
          this._releaseReply(_is);
        }
       } else {
        ServantObject _so = _servant_preinvoke("LoadData",_opsClass);
        if(_so == null) continue;
        IStringParserToolOperations _localServant = (IStringParserToolOperations)_so.servant;
        try {
          vdm.ErrorType _result;
          try {
            // The servant is invoked directly with no arguments.
            _result = _localServant.LoadData();
          } catch(RuntimeException re) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(re);
            throw re;
          } catch(Error err) {
            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }

          if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
          return _result;
        }
        finally {
          this._servant_postinvoke(_so);
        }
       }
     }
   }

}
