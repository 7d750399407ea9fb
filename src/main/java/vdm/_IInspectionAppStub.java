/*
 * Forwards each IInspectionApp operation to its target object, either by marshalling the arguments
 * into a request for a remote object or by calling a co-located servant directly through the ORB.
 * Each method runs the same loop: it asks _is_local, takes the matching branch, and goes round
 * again only when the ORB asks for a retry, so each call ends by returning the target's result or
 * by throwing. On the remote branch the arguments are written in declaration order, and the reply
 * is read as the return value first, then any ErrorTypeHolder out value; on the local branch the
 * same arguments and holder go straight to the servant. The ids array and _opsClass are the only
 * state the methods share, used for type identification and for checking the servant before the
 * cast. Streams are released in finally blocks, and each non-null ServantObject is paired with
 * _servant_postinvoke.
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

/**
*	Generated from IDL interface "IInspectionApp"
*/

public class _IInspectionAppStub
        extends
                ObjectImpl
        implements vdm.IInspectionApp {
    private static final long serialVersionUID = 1L;
    /**
     * Repository IDs this reference reports through _ids, the most specific interface first and
     * then the base interface; ORB type checks and narrowing may compare against these strings, so
     * they must match the IDs the target registers.
     */
    private String[] ids = { "IDL:vdm/IInspectionApp:1.0",
            "IDL:vdm/IVdmObject:1.0" };

    /**
     * Hands back the per-instance ids field itself rather than building a new array on each call.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Passed to every _servant_preinvoke call so the ORB can check that a co-located servant
     * implements the operations interface before the casts below rely on it.
     */
    public static final Class _opsClass = IInspectionAppOperations.class;

    /**
     * Sends one string and returns the status value the target reports. Both branches must stay
     * equivalent, since the caller cannot tell whether the target is remote or co-located and
     * expects the same result either way.
     */
    @Override
    public ErrorType SetFilename(String filename) {

        // The loop repeats only when the ORB asks for a retry, through RemarshalException on the
        // remote branch or a null ServantObject on the local one; every other outcome returns or
        // throws out of the method.
        while (true) {
            // _is_local is asked afresh on each pass, so a retry may move the call from one branch
            // to the other.
            if (!this._is_local()) {
                // Both streams start as null so the finally block can tell how far the attempt got
                // before a failure.
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation name must match the one the target dispatches on; passing true
                    // asks for a response, so _invoke below waits for the reply.
                    _os = this._request("SetFilename", true);
                    String filenameValue = filename;
                    // Arguments go into the request body in declaration order, and the target
                    // reads them back in that same order.
                    _os.write_string(filenameValue);
                    // _invoke sends the request and returns the reply stream positioned at the
                    // start of the result.
                    _is = this._invoke(_os);
                    // The reply body holds only the status value, decoded by its helper.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The ORB asks for the request to be built and sent again; the finally block
                    // still releases this attempt's streams before the loop starts over with a
                    // fresh request.
                    continue;
                } catch (ApplicationException _ax) {
                    // The operation declares no user exceptions, so any ApplicationException is
                    // unexpected; only its repository ID survives, in the message of the
                    // RuntimeException.
                    String _id = _ax.getId();
                    try {
                        // The reply stream held by the exception is closed first; the
                        // RuntimeException thrown next is not an IOException, so the inner catch
                        // does not take it and it leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        // Reached only when closing the stream fails; the close failure's text
                        // then replaces the repository ID in the message.
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // _os is still null when _request itself threw, so there is nothing to close
                    // in that case.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Runs on success, retry and failure alike, even while _is is still null
                    // because _invoke never returned; the portable API accepts a null reply here.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for the co-located servant, naming the same operation the remote
                // branch sends.
                ServantObject _so = this._servant_preinvoke("SetFilename",
                        _opsClass);
                // A null result means the servant cannot be called directly right now; control
                // goes back to the loop head, where _is_local is asked again.
                if (_so == null) {
                    continue;
                }
                // The cast holds because _opsClass was given to _servant_preinvoke.
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The argument goes to the servant unmarshalled; the status it returns is
                    // handed back unchanged.
                    vdm.ErrorType _result = _localServant.SetFilename(filename);
                    // Only ServantObjectExt offers completion callbacks; a plain ServantObject
                    // gets none, and the result is returned either way.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told of the failure before the same exception object is rethrown
                    // to the caller.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    // Errors get the same report and rethrow as runtime exceptions; checked
                    // exceptions cannot arise here because the operations interface declares none.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the _servant_preinvoke above on every exit from the try; the null
                    // case never reaches it, because it continues before the try.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetFilename

    /**
     * Sends a filename and two flags and returns the target's status. The parameter order
     * filename, overwrite, saveAsXml is also the wire order; since both flags are encoded
     * identically, swapping them on one side only would go unnoticed until the target acted on the
     * wrong one.
     */
    @Override
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {

        // Repeats only for a remarshal request or a null servant, exactly as in the other
        // operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation name must match what the target dispatches on; true asks for a
                    // reply.
                    _os = this._request("Save", true);
                    String filenameValue = filename;
                    // Example: Save("run.dat", true, false) writes the string, then true, then
                    // false.
                    _os.write_string(filenameValue);
                    boolean overwriteValue = overwrite;
                    // Each boolean takes a single octet in the request body, so only its position
                    // tells the target which flag it is.
                    _os.write_boolean(overwriteValue);
                    boolean saveAsXmlValue = saveAsXml;
                    _os.write_boolean(saveAsXmlValue);
                    // Blocks until the reply arrives, because the request was created with a
                    // response expected.
                    _is = this._invoke(_os);
                    // Only a status value comes back; there is no out parameter to read after it.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The request is rebuilt from the unchanged parameters, so the resent message
                    // carries the same three values.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared for this operation, so the exception's ID is
                    // wrapped in an unchecked exception.
                    String _id = _ax.getId();
                    try {
                        // The inner RuntimeException passes through the IOException catch and
                        // leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // A failure while closing the request stream is thrown out of this finally
                    // block as a RuntimeException.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply stream for every outcome of this attempt, null or not.
                    this._releaseReply(_is);
                }
            } else {
                // The ORB checks the co-located servant against _opsClass before handing it out.
                ServantObject _so = this._servant_preinvoke("Save",
                        _opsClass);
                // No usable servant: the loop re-checks locality and may go remote instead.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant receives the three values as they are, with no encoding step.
                    vdm.ErrorType _result = _localServant.Save(filename,
                            overwrite, saveAsXml);
                    // Completion is reported only after the servant has returned normally.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB hears about the failure before the exception propagates unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Always runs once the servant was obtained, whether the call returned or
                    // threw.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// Save

    /**
     * Takes no arguments and returns the status the target reports; the request carries only the
     * operation name.
     */
    @Override
    public ErrorType CaptureSystemParms() {

        // Same retry loop as the other operations; it ends on a return or an exception.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Nothing is written after _request, so the request body carries no arguments.
                    _os = this._request("CaptureSystemParms", true);
                    // Waits for the reply because the request expects a response.
                    _is = this._invoke(_os);
                    // The reply holds just the status value.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request rebuilds the argument-free request and sends it again.
                    continue;
                } catch (ApplicationException _ax) {
                    // Any ApplicationException is unexpected here, since no user exceptions are
                    // declared; its ID goes into the message.
                    String _id = _ax.getId();
                    try {
                        // Closing the exception's reply stream comes before the throw, and the
                        // RuntimeException then escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // _os stays null if _request threw, so the close is skipped.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Runs even if _invoke threw, in which case _is is still null.
                    this._releaseReply(_is);
                }
            } else {
                // Same operation name as on the remote branch; the ORB checks the servant against
                // _opsClass.
                ServantObject _so = this._servant_preinvoke("CaptureSystemParms",
                        _opsClass);
                // A null ServantObject sends control back to the loop head.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant runs in the caller's thread and its status is returned as is.
                    vdm.ErrorType _result = _localServant.CaptureSystemParms();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported to the ORB and the exception rethrown unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances _servant_preinvoke on every exit once a servant was obtained.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// CaptureSystemParms

    /**
     * Asks for the boolean list belonging to a name and returns it, while the status travels back
     * through the errType holder. Callers must pass a non-null holder: the remote branch assigns
     * its value after decoding the reply, and the local branch hands the holder to the servant to
     * fill.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {

        // Loops only for remarshal or a null servant.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries the name; the holder's current value is never written,
                    // since errType is output only.
                    _os = this._request("GetEnumEnableFlags", true);
                    String nameValue = name;
                    // The name is the only argument in the request body.
                    _os.write_string(nameValue);
                    _is = this._invoke(_os);
                    // The return value comes first in the reply and the out value second; reading
                    // them in the other order would decode both wrongly.
                    boolean[] _result = vdm.BooleanListHelper.read(_is);
                    // A null errType throws NullPointerException here, after the reply was
                    // decoded; the finally block still releases both streams.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry resends the name, and the holder is written only by the attempt
                    // that succeeds.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared, so the exception's ID is wrapped and
                    // thrown.
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // A close failure surfaces as a RuntimeException from the finally block.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply for every outcome, including when _invoke threw.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for the co-located servant under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetEnumEnableFlags",
                        _opsClass);
                // Null means no direct call is possible now; locality is checked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The holder object itself goes to the servant, which is expected to set its
                    // value; the stub does not touch it.
                    boolean[] _result = _localServant.GetEnumEnableFlags(name,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told of the failure, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with the preinvoke above for every path through the try.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetEnumEnableFlags

    /**
     * Takes no arguments and returns the target's status; like the other status-only operations,
     * it reads nothing after that value.
     */
    @Override
    public ErrorType RemoveAllChunks() {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name goes out; there is no argument to write.
                    _os = this._request("RemoveAllChunks", true);
                    // Waits for the reply, as true was passed to _request.
                    _is = this._invoke(_os);
                    // The single reply value is decoded by the status helper.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request sends the empty request again.
                    continue;
                } catch (ApplicationException _ax) {
                    // Declares no user exceptions, so any ApplicationException becomes a
                    // RuntimeException that names its ID.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException raised after closing is not an IOException and so
                        // leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Skipped when _request failed before returning a stream.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply stream whether or not one was received.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched and type-checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("RemoveAllChunks",
                        _opsClass);
                // A null servant sends control back to re-evaluate locality.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant's status is returned unchanged.
                    vdm.ErrorType _result = _localServant.RemoveAllChunks();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // Failure is reported to the ORB, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after every completion of the local call.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// RemoveAllChunks

    /**
     * Sends one string and returns the target's status; the stub passes the string on unchanged
     * and keeps no copy between calls.
     */
    @Override
    public ErrorType SetVerticalBlockPassword(String password) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation name must match the one the target dispatches on.
                    _os = this._request("SetVerticalBlockPassword", true);
                    String passwordValue = password;
                    // The string goes into the request body as is; nothing in this method encodes
                    // or alters it first.
                    _os.write_string(passwordValue);
                    // Waits for the reply to the request.
                    _is = this._invoke(_os);
                    // Only the status comes back.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry writes the same string into a new request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped in a RuntimeException.
                    String _id = _ax.getId();
                    try {
                        // The reply stream is closed before the RuntimeException escapes past the
                        // inner catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // _os is null only when _request threw.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every exit from the attempt.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass before it is returned.
                ServantObject _so = this._servant_preinvoke("SetVerticalBlockPassword",
                        _opsClass);
                // No servant now: locality is asked again at the loop head.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The string is passed to the servant directly, without encoding.
                    vdm.ErrorType _result = _localServant.SetVerticalBlockPassword(password);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told of the failure before the rethrow.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with the preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetVerticalBlockPassword

    /**
     * Sends one flag and returns the target's status.
     */
    @Override
    public ErrorType SetAbortOnError(boolean abortOnError) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request expects a reply, so _invoke below waits for it.
                    _os = this._request("SetAbortOnError", true);
                    boolean abortOnErrorValue = abortOnError;
                    // The flag is the whole request body: a single boolean octet.
                    _os.write_boolean(abortOnErrorValue);
                    // Sends the request and returns the reply stream.
                    _is = this._invoke(_os);
                    // The status is the only value in the reply.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request resends the same flag in a fresh request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Any ApplicationException is unexpected; its ID ends up in the message.
                    String _id = _ax.getId();
                    try {
                        // After the close, the RuntimeException is not caught by the IOException
                        // handler.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The request stream is closed only if _request returned one.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply even when _invoke threw before returning one.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("SetAbortOnError",
                        _opsClass);
                // A null servant retries the loop, which may then take the remote path.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The flag goes straight to the servant.
                    vdm.ErrorType _result = _localServant.SetAbortOnError(abortOnError);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB learns of the failure, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances the preinvoke on every exit from the try.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetAbortOnError

    /**
     * Sends a string and returns the target's status.
     */
    @Override
    public ErrorType SetDescription(String desc) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation name is matched by the target's dispatcher.
                    _os = this._request("SetDescription", true);
                    String descValue = desc;
                    // The string is the only argument in the request body.
                    _os.write_string(descValue);
                    // Blocks for the reply.
                    _is = this._invoke(_os);
                    // Only the status value is read back.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry marshals the same string again into a new request.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped in a RuntimeException.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method past the
                        // IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // A missing request stream means _request failed; there is nothing to close.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Reply release runs on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The ORB checks the co-located servant against _opsClass.
                ServantObject _so = this._servant_preinvoke("SetDescription",
                        _opsClass);
                // No servant now; locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant receives the string directly and returns its status.
                    vdm.ErrorType _result = _localServant.SetDescription(desc);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown unchanged.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with the preinvoke for every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetDescription

    /**
     * Fetches a byte sequence by its chunk ID, with the status passed back through the holder. On
     * the remote branch the caller gets a freshly decoded array; on the local branch it gets
     * whatever array the servant returns.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the chunk ID; the holder's current value is not
                    // sent.
                    _os = this._request("GetUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The chunk ID is written as the single argument.
                    _os.write_string(chunkIdValue);
                    _is = this._invoke(_os);
                    // The byte sequence is read first, since it is the return value.
                    byte[] _result = vdm.UserChunkHelper.read(_is);
                    // The status follows the byte sequence in the reply; a null holder throws
                    // NullPointerException here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry requests the same chunk again.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID becomes the message.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing escapes past the IOException
                        // catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The request stream is closed only if it exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply whether or not it was fully read.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for the servant for this operation.
                ServantObject _so = this._servant_preinvoke("GetUserChunk",
                        _opsClass);
                // A null servant sends control back to the loop head.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType itself; the stub only passes the holder along.
                    byte[] _result = _localServant.GetUserChunk(chunkId,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is notified, then the exception rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after every completion of the servant call.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetUserChunk

    /**
     * Looks up a list of strings for an input name, with the status in the holder. An empty list
     * is decoded like any other length; the stub adds no check of its own.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The holder is output only, so only the name is marshalled.
                    _os = this._request("GetInputSources", true);
                    String inputNameValue = inputName;
                    // The name is the request's single argument.
                    _os.write_string(inputNameValue);
                    _is = this._invoke(_os);
                    // The string list is the return value and comes first in the reply.
                    String[] _result = vdm.StringListHelper.read(_is);
                    // The status follows; a null holder throws NullPointerException after
                    // decoding.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException that follows the close is not an IOException and
                        // leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Skipped if _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Reply release runs even when no reply was received.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is obtained and checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetInputSources",
                        _opsClass);
                // No servant: locality is re-evaluated.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant gets the same holder and fills it.
                    String[] _result = _localServant.GetInputSources(inputName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances the preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetInputSources

    /**
     * Takes no input besides the holder; returns a string and passes the status back through
     * errType.
     */
    @Override
    public String GetViewLockPassword(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request body is empty; the holder contributes nothing to it.
                    _os = this._request("GetViewLockPassword", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string result is read before the out value, matching the reply layout.
                    String _result = _is.read_string();
                    // The status comes second; a null holder fails here with NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Any ApplicationException is unexpected and is wrapped with its ID.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after the close leaves the method past the
                        // IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when no request stream was created.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply for every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // Same operation name as the remote request.
                ServantObject _so = this._servant_preinvoke("GetViewLockPassword",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant sets errType and returns the string directly.
                    String _result = _localServant.GetViewLockPassword(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception propagates.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetViewLockPassword

    /**
     * Sends a name, a DataType and an Any value and returns the target's status. The Any carries
     * its own type description in the request, so the target can decode the value even without the
     * DataType argument; keeping both consistent is up to the caller.
     */
    @Override
    public ErrorType SetData(String name, DataType type, Any data) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The three arguments follow in declaration order.
                    _os = this._request("SetData", true);
                    String nameValue = name;
                    // First the name.
                    _os.write_string(nameValue);
                    DataType typeValue = type;
                    // Then the DataType, written by its helper so the target decodes it with the
                    // matching helper.
                    vdm.DataTypeHelper.write(_os, typeValue);
                    Any dataValue = data;
                    // Last the Any, written with its TypeCode followed by its value.
                    _os.write_any(dataValue);
                    // Waits for the status reply.
                    _is = this._invoke(_os);
                    // Only the status is read back.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry marshals all three values again from the unchanged parameters.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped in a RuntimeException.
                    String _id = _ax.getId();
                    try {
                        // After the close, the RuntimeException escapes past the inner catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The request stream exists only if _request returned.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass before use.
                ServantObject _so = this._servant_preinvoke("SetData",
                        _opsClass);
                // No servant: locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant receives the same Any object, not a decoded copy as the remote
                    // target would.
                    vdm.ErrorType _result = _localServant.SetData(name, type,
                            data);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetData

    /**
     * Sends a chunk ID with a byte sequence and returns the target's status.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The ID goes first and the bytes second, in declaration order.
                    _os = this._request("AddUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The chunk ID is written as a string.
                    _os.write_string(chunkIdValue);
                    byte[] chunkValue = chunk;
                    // The bytes are written by UserChunkHelper, which the target must read with
                    // the matching helper.
                    vdm.UserChunkHelper.write(_os, chunkValue);
                    // Waits for the status reply.
                    _is = this._invoke(_os);
                    // The status is the only reply value.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry marshals the same bytes again into a new request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID goes into the message.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch after the close.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Closing is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // The reply is released on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for the co-located servant.
                ServantObject _so = this._servant_preinvoke("AddUserChunk",
                        _opsClass);
                // A null servant sends control back to the loop head.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant gets the caller's own array object rather than a copy, unlike
                    // the remote branch.
                    vdm.ErrorType _result = _localServant.AddUserChunk(chunkId,
                            chunk);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke for every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// AddUserChunk

    /**
     * Returns a string and passes the status back through errType; the request carries no
     * arguments.
     */
    @Override
    public String GetName(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name is sent.
                    _os = this._request("GetName", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The return string is decoded first.
                    String _result = _is.read_string();
                    // Then the status; a null holder throws NullPointerException here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request sends the empty request again.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException raised after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply whether or not one arrived.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is type-checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetName",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the name.
                    String _result = _localServant.GetName(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs on all exits once a servant was obtained.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetName

    /**
     * Sends a name, a DataType and an Any and returns the status; the arguments are written
     * exactly as in SetData, and only the operation name differs.
     */
    @Override
    public ErrorType SetProperty(String name, DataType type, Any data) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation name selects the target method; the argument layout matches
                    // SetData.
                    _os = this._request("SetProperty", true);
                    String nameValue = name;
                    // The name comes first.
                    _os.write_string(nameValue);
                    DataType typeValue = type;
                    // The DataType comes second, written by its helper.
                    vdm.DataTypeHelper.write(_os, typeValue);
                    Any dataValue = data;
                    // The Any comes third, carrying its own TypeCode.
                    _os.write_any(dataValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // Only the status is returned.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry rebuilds the request from the same three values.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception, wrapped with its ID.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException passes the IOException catch and leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Closes the request stream only if one was created.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched and checked against _opsClass.
                ServantObject _so = this._servant_preinvoke("SetProperty",
                        _opsClass);
                // No servant: locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant receives the caller's Any object as is.
                    vdm.ErrorType _result = _localServant.SetProperty(name,
                            type, data);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetProperty

    /**
     * Sends a task name and returns the target's status.
     */
    @Override
    public ErrorType RemoveTask(String taskName) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the task name.
                    _os = this._request("RemoveTask", true);
                    String taskNameValue = taskName;
                    // The name is the single argument.
                    _os.write_string(taskNameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The status is the whole reply.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same task name.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // After the close, the RuntimeException leaves the method past the inner
                        // catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Skipped if _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply for every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for the servant under the same operation name.
                ServantObject _so = this._servant_preinvoke("RemoveTask",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant's status is returned unchanged.
                    vdm.ErrorType _result = _localServant.RemoveTask(taskName);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told of the failure, then it is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke for every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// RemoveTask

    /**
     * Returns a list of strings and passes the status back through errType; no arguments are sent.
     */
    @Override
    public String[] GetTasks(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request body stays empty.
                    _os = this._request("GetTasks", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string list is read first as the return value.
                    String[] _result = vdm.StringListHelper.read(_is);
                    // Then the status; a null holder throws NullPointerException after the list
                    // was decoded.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry sends the empty request again.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID becomes the message.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetTasks",
                        _opsClass);
                // No servant: the loop re-checks locality.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns its list.
                    String[] _result = _localServant.GetTasks(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetTasks

    /**
     * Returns a string and passes the status through errType, with the same reply layout as
     * GetName but a different operation name.
     */
    @Override
    public String GetFullName(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // No arguments are written after the operation name.
                    _os = this._request("GetFullName", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string return value is decoded first.
                    String _result = _is.read_string();
                    // The status second; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request resends the request.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Only an existing request stream is closed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply whatever happened.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is obtained under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetFullName",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant sets errType and returns the string.
                    String _result = _localServant.GetFullName(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetFullName

    /**
     * Sends a task name and an int position, returns a boolean, and passes the status back through
     * errType. The int travels as a 32-bit IDL long, so its full Java range is carried without
     * narrowing.
     */
    @Override
    public boolean MoveTask(String taskName, int position, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The name goes first and the position second.
                    _os = this._request("MoveTask", true);
                    String taskNameValue = taskName;
                    // The task name is written as a string.
                    _os.write_string(taskNameValue);
                    int positionValue = position;
                    // Example: MoveTask("t1", 2, h) writes "t1" and then 2 as a four-byte long;
                    // write_long takes a Java int because an IDL long is 32 bits.
                    _os.write_long(positionValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The boolean return value comes first in the reply.
                    boolean _result = _is.read_boolean();
                    // Then the status; a null holder throws NullPointerException here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry resends the same name and position.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch after the close.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass.
                ServantObject _so = this._servant_preinvoke("MoveTask",
                        _opsClass);
                // A null servant sends control back to re-check locality.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant gets the position as is and fills the holder.
                    boolean _result = _localServant.MoveTask(taskName,
                            position, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// MoveTask

    /**
     * Sends a port name and returns an int count, with the status passed back through errType.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the port name.
                    _os = this._request("GetWriteCount", true);
                    String portNameValue = portName;
                    // The name is the single argument.
                    _os.write_string(portNameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The count arrives as a 32-bit IDL long, which maps directly to the Java int
                    // result.
                    int _result = _is.read_long();
                    // The status follows the count; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same port name.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException raised after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetWriteCount",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the count.
                    int _result = _localServant.GetWriteCount(portName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetWriteCount

    /**
     * Sends a name and returns a list of strings, with the status in errType; the reply layout
     * matches GetInputSources.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The holder is output only, so only the name is sent.
                    _os = this._request("GetEnumNames", true);
                    String nameValue = name;
                    // The name is the single argument.
                    _os.write_string(nameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string list is the return value and is read first.
                    String[] _result = vdm.StringListHelper.read(_is);
                    // The status is read second; a null holder throws NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // After closing, the RuntimeException passes the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // Closing only applies if _request returned a stream.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on all paths.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is type-checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetEnumNames",
                        _opsClass);
                // No servant: locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant receives the holder and fills it.
                    String[] _result = _localServant.GetEnumNames(name,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetEnumNames

    /**
     * Sends a parameter name and returns a boolean, with the status passed back through errType.
     */
    @Override
    public boolean IsParmSaveEnabled(String parmName, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the parameter name.
                    _os = this._request("IsParmSaveEnabled", true);
                    String parmNameValue = parmName;
                    // The name is the single argument.
                    _os.write_string(parmNameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The boolean result is read first.
                    boolean _result = _is.read_boolean();
                    // Then the status; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID becomes the message.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched and checked.
                ServantObject _so = this._servant_preinvoke("IsParmSaveEnabled",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant sets errType and returns the flag.
                    boolean _result = _localServant.IsParmSaveEnabled(parmName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// IsParmSaveEnabled

    /**
     * Returns a string and passes the status back through errType; like the other argument-free
     * getters, it sends only the operation name.
     */
    @Override
    public String GetVerticalBlockPassword(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // No arguments follow the operation name.
                    _os = this._request("GetVerticalBlockPassword", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string is decoded first as the return value.
                    String _result = _is.read_string();
                    // The status comes second; a null holder throws NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is obtained under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetVerticalBlockPassword",
                        _opsClass);
                // A null servant sends control back to the loop head.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the string.
                    String _result = _localServant.GetVerticalBlockPassword(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetVerticalBlockPassword

    /**
     * Sends a task name and returns an ITask object reference, with the status in errType. On the
     * remote branch the reference is decoded from the reply, so calls on it go through whatever
     * proxy ITaskHelper builds; on the local branch it is the object the servant returns.
     */
    @Override
    public vdm.ITask CreateTask(String taskName, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the task name.
                    _os = this._request("CreateTask", true);
                    String taskNameValue = taskName;
                    // The name is the single argument.
                    _os.write_string(taskNameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The object reference is read first, as the return value.
                    vdm.ITask _result = vdm.ITaskHelper.read(_is);
                    // Then the status; a null holder throws NullPointerException after the
                    // reference was decoded.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry resends the same name, so the target sees the request again.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch after the close.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass.
                ServantObject _so = this._servant_preinvoke("CreateTask",
                        _opsClass);
                // No servant: locality is re-evaluated.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant's ITask is returned directly, without encoding a reference.
                    vdm.ITask _result = _localServant.CreateTask(taskName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke for every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// CreateTask

    /**
     * Sends a name and returns an ImageTypesSupported value decoded by its helper, with the status
     * in errType.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the name.
                    _os = this._request("GetImageTypesSupported", true);
                    String nameValue = name;
                    // The name is the single argument.
                    _os.write_string(nameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The structured result is read first, using the helper that matches the
                    // target's encoding.
                    ImageTypesSupported _result = vdm.ImageTypesSupportedHelper.read(_is);
                    // The status follows; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException raised after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on all paths.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetImageTypesSupported",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns its value.
                    ImageTypesSupported _result = _localServant.GetImageTypesSupported(name,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetImageTypesSupported

    /**
     * Sends a task name and returns an ITask reference, with the status in errType; the reply
     * layout matches CreateTask.
     */
    @Override
    public vdm.ITask GetTask(String taskName, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the task name.
                    _os = this._request("GetTask", true);
                    String taskNameValue = taskName;
                    // The name is the single argument.
                    _os.write_string(taskNameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The reference is decoded first.
                    vdm.ITask _result = vdm.ITaskHelper.read(_is);
                    // The status second; a null holder throws NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException passes the IOException catch after the close.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is type-checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetTask",
                        _opsClass);
                // A null servant sends control back to re-check locality.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant's ITask object is returned as is.
                    vdm.ITask _result = _localServant.GetTask(taskName, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetTask

    /**
     * Sends an output name and returns a list of strings, with the status in errType.
     */
    @Override
    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the output name.
                    _os = this._request("GetOutputDestinations", true);
                    String outputNameValue = outputName;
                    // The name is the single argument.
                    _os.write_string(outputNameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The list is read first as the return value.
                    String[] _result = vdm.StringListHelper.read(_is);
                    // Then the status; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched and checked.
                ServantObject _so = this._servant_preinvoke("GetOutputDestinations",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the list.
                    String[] _result = _localServant.GetOutputDestinations(outputName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetOutputDestinations

    /**
     * Returns a string and passes the status back through errType; no arguments are sent.
     */
    @Override
    public String GetDescription(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name goes out.
                    _os = this._request("GetDescription", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string return value is read first.
                    String _result = _is.read_string();
                    // Then the status; a null holder throws NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal request resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetDescription",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the string.
                    String _result = _localServant.GetDescription(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetDescription

    /**
     * Returns an array of IPortDescription entries and passes the status back through errType; no
     * arguments are sent.
     */
    @Override
    public vdm.IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request body is empty.
                    _os = this._request("GetDataPorts", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // IPortListHelper decodes the whole array, length included, before the status
                    // is read.
                    vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
                    // The status follows the array; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry sends the empty request again.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass.
                ServantObject _so = this._servant_preinvoke("GetDataPorts",
                        _opsClass);
                // No servant: locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant's array is returned directly.
                    vdm.IPortDescription[] _result = _localServant.GetDataPorts(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetDataPorts

    /**
     * Returns an array of IPortDescription entries with the status in errType, decoded the same
     * way as GetDataPorts but requested under a different operation name.
     */
    @Override
    public vdm.IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // No arguments follow the operation name.
                    _os = this._request("GetPropertyPorts", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The array is decoded first by the same list helper GetDataPorts uses.
                    vdm.IPortDescription[] _result = vdm.IPortListHelper.read(_is);
                    // Then the status; a null holder throws NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetPropertyPorts",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns its array.
                    vdm.IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetPropertyPorts

    /**
     * Sends a name and a DataType and returns an Any, with the status in errType. The Any carries
     * its own TypeCode, so callers should inspect it rather than assume it matches the DataType
     * they sent.
     */
    @Override
    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The name goes first and the DataType second.
                    _os = this._request("GetProperty", true);
                    String nameValue = name;
                    // The name is written as a string.
                    _os.write_string(nameValue);
                    DataType typeValue = type;
                    // The DataType is written by its helper.
                    vdm.DataTypeHelper.write(_os, typeValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The Any is read first, TypeCode and value together.
                    Any _result = _is.read_any();
                    // Then the status; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name and type.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch after the close.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetProperty",
                        _opsClass);
                // A null servant sends control back to re-check locality.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant returns its Any directly, without encoding.
                    Any _result = _localServant.GetProperty(name, type,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetProperty

    /**
     * Sends a name and returns a WTImage decoded by its helper, with the status in errType.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the name.
                    _os = this._request("GetImageData", true);
                    String nameValue = name;
                    // The name is the single argument.
                    _os.write_string(nameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The image value is decoded first by its helper, which must match the
                    // target's encoding.
                    WTImage _result = vdm.WTImageHelper.read(_is);
                    // Then the status; a null holder throws NullPointerException after the image
                    // was decoded.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException raised after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetImageData",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the image.
                    WTImage _result = _localServant.GetImageData(name, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetImageData

    /**
     * Sends one flag and returns the target's status.
     */
    @Override
    public ErrorType EnableTriggers(boolean enable) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the flag.
                    _os = this._request("EnableTriggers", true);
                    boolean enableValue = enable;
                    // The flag is written as a single boolean octet.
                    _os.write_boolean(enableValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The status is the whole reply.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same flag.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass.
                ServantObject _so = this._servant_preinvoke("EnableTriggers",
                        _opsClass);
                // No servant: locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The flag goes straight to the servant.
                    vdm.ErrorType _result = _localServant.EnableTriggers(enable);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// EnableTriggers

    /**
     * Sends a file name and returns an ITask reference, with the status in errType; the reply
     * layout matches CreateTask and GetTask.
     */
    @Override
    public vdm.ITask LoadTask(String fileName, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the file name.
                    _os = this._request("LoadTask", true);
                    String fileNameValue = fileName;
                    // The file name is the single argument.
                    _os.write_string(fileNameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The task reference is read first.
                    vdm.ITask _result = vdm.ITaskHelper.read(_is);
                    // Then the status; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same file name, so the target receives the request
                    // again.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("LoadTask",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns its ITask.
                    vdm.ITask _result = _localServant.LoadTask(fileName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// LoadTask

    /**
     * Sends one string and returns the target's status; the stub neither alters nor keeps the
     * string.
     */
    @Override
    public ErrorType SetViewLockPassword(String password) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the string.
                    _os = this._request("SetViewLockPassword", true);
                    String passwordValue = password;
                    // The string is written unchanged as the single argument.
                    _os.write_string(passwordValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // Only the status is read back.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry writes the same string into a new request.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch after the close.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("SetViewLockPassword",
                        _opsClass);
                // A null servant sends control back to the loop head.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The string goes to the servant directly.
                    vdm.ErrorType _result = _localServant.SetViewLockPassword(password);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetViewLockPassword

    /**
     * Sends a name and returns the target's status.
     */
    @Override
    public ErrorType SetName(String name) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the name.
                    _os = this._request("SetName", true);
                    String nameValue = name;
                    // The name is the single argument.
                    _os.write_string(nameValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The status is the whole reply.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("SetName",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant's status is returned unchanged.
                    vdm.ErrorType _result = _localServant.SetName(name);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetName

    /**
     * Sends a chunk ID and returns the target's status.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the chunk ID.
                    _os = this._request("RemoveUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The ID is the single argument.
                    _os.write_string(chunkIdValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // Only the status is read.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same ID, so the target may receive the request twice.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass.
                ServantObject _so = this._servant_preinvoke("RemoveUserChunk",
                        _opsClass);
                // No servant: locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant's status is returned unchanged.
                    vdm.ErrorType _result = _localServant.RemoveUserChunk(chunkId);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// RemoveUserChunk

    /**
     * Sends a parameter name and a flag and returns the target's status.
     */
    @Override
    public ErrorType EnableSystemParmSave(String parmName, boolean enableSave) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The name goes first and the flag second.
                    _os = this._request("EnableSystemParmSave", true);
                    String parmNameValue = parmName;
                    // Example: EnableSystemParmSave("gain", true) writes "gain" and then a single
                    // true octet.
                    _os.write_string(parmNameValue);
                    boolean enableSaveValue = enableSave;
                    // The flag follows the name in the request body.
                    _os.write_boolean(enableSaveValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The status is the whole reply.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name and flag.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("EnableSystemParmSave",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // Both values go to the servant directly.
                    vdm.ErrorType _result = _localServant.EnableSystemParmSave(parmName,
                            enableSave);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// EnableSystemParmSave

    /**
     * Returns a list of strings and passes the status back through errType; no arguments are sent.
     */
    @Override
    public String[] GetAvailableSystemParms(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request body is empty.
                    _os = this._request("GetAvailableSystemParms", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string list is read first.
                    String[] _result = vdm.StringListHelper.read(_is);
                    // Then the status; a null holder throws NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetAvailableSystemParms",
                        _opsClass);
                // A null servant sends control back to re-check locality.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns its list.
                    String[] _result = _localServant.GetAvailableSystemParms(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetAvailableSystemParms

    /**
     * Sends a chunk ID and a byte sequence and returns the target's status; the argument layout
     * matches AddUserChunk, and only the operation name differs.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The ID goes first and the bytes second.
                    _os = this._request("SetUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The chunk ID is written as a string.
                    _os.write_string(chunkIdValue);
                    byte[] chunkValue = chunk;
                    // The bytes are written by UserChunkHelper.
                    vdm.UserChunkHelper.write(_os, chunkValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // Only the status comes back.
                    vdm.ErrorType _result = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry marshals the same bytes again.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("SetUserChunk",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant receives the caller's array object itself, not a copy.
                    vdm.ErrorType _result = _localServant.SetUserChunk(chunkId,
                            chunk);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// SetUserChunk

    /**
     * Returns a string and passes the status back through errType; no arguments are sent.
     */
    @Override
    public String GetFilename(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name goes out.
                    _os = this._request("GetFilename", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The string is read first as the return value.
                    String _result = _is.read_string();
                    // Then the status; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch after the close.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked against _opsClass.
                ServantObject _so = this._servant_preinvoke("GetFilename",
                        _opsClass);
                // No servant: locality is asked again.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the string.
                    String _result = _localServant.GetFilename(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetFilename

    /**
     * Returns a boolean and passes the status back through errType; no arguments are sent.
     */
    @Override
    public boolean AbortOnError(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request body is empty.
                    _os = this._request("AbortOnError", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The boolean is read first.
                    boolean _result = _is.read_boolean();
                    // Then the status; a null holder throws NullPointerException.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("AbortOnError",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns the flag.
                    boolean _result = _localServant.AbortOnError(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// AbortOnError

    /**
     * Sends a name and a DataType and returns an Any with the status in errType; the layout
     * matches GetProperty, and only the operation name differs.
     */
    @Override
    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The name goes first and the DataType second.
                    _os = this._request("GetData", true);
                    String nameValue = name;
                    // The name is written as a string.
                    _os.write_string(nameValue);
                    DataType typeValue = type;
                    // The DataType is written by its helper.
                    vdm.DataTypeHelper.write(_os, typeValue);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The Any is read first, with its own TypeCode.
                    Any _result = _is.read_any();
                    // Then the status; a null holder fails here.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the same name and type.
                    continue;
                } catch (ApplicationException _ax) {
                    // No user exceptions are declared; the ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException escapes past the IOException catch.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped if no request stream exists.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every outcome.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is checked with _opsClass.
                ServantObject _so = this._servant_preinvoke("GetData",
                        _opsClass);
                // A null servant sends control back to the loop head.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant returns its Any directly.
                    Any _result = _localServant.GetData(name, type,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The failure is reported, then rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Balances preinvoke on every exit.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetData

    /**
     * Returns a list of strings and passes the status back through errType; no arguments are sent.
     */
    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder errType) {

        // Same retry loop as the other operations.
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name goes out.
                    _os = this._request("GetAllChunkIds", true);
                    // Waits for the reply.
                    _is = this._invoke(_os);
                    // The list is read first as the return value.
                    String[] _result = vdm.StringListHelper.read(_is);
                    // Then the status; a null holder throws NullPointerException after the list
                    // was decoded.
                    errType.value = vdm.ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry resends the empty request.
                    continue;
                } catch (ApplicationException _ax) {
                    // Unexpected user exception; its ID is wrapped.
                    String _id = _ax.getId();
                    try {
                        // The RuntimeException thrown after closing leaves the method.
                        _ax.getInputStream().close();
                        throw new RuntimeException("Unexpected exception "
                                + _id);
                    } catch (IOException _ix) {
                        throw new RuntimeException("Unexpected exception "
                                + _ix.toString());
                    }
                } finally {
                    // The close is skipped when _request failed.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }
                    // Releases the reply on every path.
                    this._releaseReply(_is);
                }
            } else {
                // The servant is fetched under the same operation name.
                ServantObject _so = this._servant_preinvoke("GetAllChunkIds",
                        _opsClass);
                // A null servant restarts the loop.
                if (_so == null) {
                    continue;
                }
                vdm.IInspectionAppOperations _localServant = (vdm.IInspectionAppOperations) _so.servant;
                try {
                    // The servant fills errType and returns its list.
                    String[] _result = _localServant.GetAllChunkIds(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // The ORB is told, then the exception is rethrown.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with preinvoke on all exits.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }// GetAllChunkIds

}
