/*
 * Acts as the client-side proxy for the ILogonManager operations, sending each call either through
 * the ORB as a two-way request or straight to a servant in the same process. Every method runs one
 * loop: when _is_local is false it marshals the arguments in signature order, invokes, then reads
 * the return value followed by any ErrorType out value into the caller's holder. Otherwise it
 * borrows the servant with _servant_preinvoke, calls it directly and hands it back with
 * _servant_postinvoke. A RemarshalException or a null ServantObject makes the loop start the call
 * over, possibly on the other branch. Application exceptions from the server reach callers as
 * RuntimeException carrying the repository id.
 */
package vdm;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Inherits the delegate-based helpers _request, _invoke, _releaseReply, _is_local,
 * _servant_preinvoke and _servant_postinvoke from ObjectImpl, so every method below needs the ORB
 * to have set a delegate before first use. Apart from that delegate the instance keeps only the
 * ids array, so no call leaves state behind that a later call reads.
 */
public class _ILogonManagerStub extends ObjectImpl implements ILogonManager {
    private static final long serialVersionUID = 1L;

    /**
     * Repository ids that _ids reports: the ILogonManager id and then the IVdmObject id. The
     * version suffix is part of each id, so these strings must stay identical to the ids the other
     * side of the connection uses.
     */
    private String[] ids = {"IDL:vdm/ILogonManager:1.0", "IDL:vdm/IVdmObject:1.0"};

    @Override
    public String[] _ids() {
        return ids;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call. The ORB only hands back a
     * servant of this type, which is what lets each local branch cast so.servant to
     * ILogonManagerOperations.
     */
    public static final Class _opsClass = vdm.ILogonManagerOperations.class;

    /**
     * Sends one client name and returns the ErrorType status directly, because there is no holder
     * parameter. The loop below is the template that every operation in this stub repeats, so
     * these comments cover its mechanics once and later methods note only their differences.
     */
    @Override
    public ErrorType RevokeLock(String clientUsername) {
        // Leaves only through a return or a thrown exception. A retry request or a local servant
        // that cannot be obtained just goes round again, and there is no retry limit, so the
        // caller stays here for as long as those conditions keep recurring.
        while (true) {
            // Checked again on every pass, so a reference that stops being collocated between
            // passes is sent through the ORB on the next pass.
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                // A RemarshalException from _invoke lands in the empty catch below. The finally
                // block still closes $out and releases the reply, which is still null, and the
                // loop then builds a brand-new request, so nothing marshaled for the failed
                // attempt is reused.
                try {
                    // The operation string is what the server dispatches on, so it must equal the
                    // IDL operation name exactly. Passing true makes this a two-way request, so
                    // _invoke waits for the reply and returns its stream.
                    $out = _request("RevokeLock", true);
                    String clientUsernameValue = clientUsername;
                    // Arguments are written in declaration order and the server reads them by
                    // position, so reordering the writes shifts every later field. CORBA strings
                    // have no null value, so clientUsername is expected to be non-null.
                    $out.write_string(clientUsernameValue);
                    // Sends the request and blocks until the reply arrives. A server user
                    // exception comes back as ApplicationException and a retry condition as
                    // RemarshalException. CORBA system exceptions are not caught here, so they
                    // leave the method after the finally block has run.
                    $in = _invoke($out);
                    // The reply carries nothing but the status, so a single ErrorTypeHelper.read
                    // consumes all of it.
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    // getId gives the repository id of the user exception the server raised. No
                    // signature in this stub declares a user exception, so the id serves only to
                    // label the RuntimeException.
                    String $id = $ax.getId();
                    try {
                        // The exception's input stream still holds the unread exception body, and
                        // it is closed before leaving. An IOException while closing becomes a
                        // RuntimeException of its own, which replaces the one built from the id.
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // Callers therefore see any server user exception as an unchecked
                    // RuntimeException whose message ends with that repository id.
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    // Runs after the return, the retry and the exception paths alike. $out is null
                    // only when _request itself threw before a stream existed.
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Hands the reply stream back to the ORB. $in is still null whenever _invoke
                    // threw, and ObjectImpl accepts null here, in which case the call does
                    // nothing.
                    _releaseReply($in);
                }
            } else {
                // Asks the ORB for the collocated servant under the same operation name the remote
                // branch would send, typed to _opsClass.
                ServantObject so = _servant_preinvoke("RevokeLock", _opsClass);
                // Null means the ORB will not provide a local servant for this call. continue goes
                // back to the top, where _is_local is asked again and the call may take the remote
                // branch instead. No postinvoke is owed in this case.
                if (so == null) {
                    continue;
                }
                // The cast relies on _opsClass: a non-null ServantObject's servant is of that
                // type.
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The argument reaches the servant as the same object reference, without
                    // marshaling, and the servant runs on the caller's thread.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.RevokeLock(clientUsername);
                    // Only the ServantObjectExt variant gets this notice. It is sent before the
                    // return, so the ORB learns that the call finished normally before
                    // _servant_postinvoke releases the servant.
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    // The servant's method declares no checked exceptions, so only
                    // RuntimeException and Error can come out of it. Each is reported to the ORB
                    // as an exceptional completion and then rethrown unchanged to the caller.
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    // Errors take the same report-then-rethrow path as runtime exceptions, so a
                    // ServantObjectExt hears about every abnormal exit, not only the recoverable
                    // ones.
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the successful _servant_preinvoke on every exit from the try. It
                    // is reached only with a non-null so, because the null case continues before
                    // the try is entered.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a request with no arguments and returns nothing. The request is still two-way, so the
     * method does not return until the server has answered.
     */
    @Override
    public void CheckClients() {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    // Passing true means _invoke blocks until the server replies, rather than
                    // returning as soon as the request is sent, so a normal return tells the
                    // caller the server has finished the operation.
                    $out = _request("CheckClients", true);
                    // The reply is kept only so the finally block can release it; nothing is read
                    // from it because the operation has no result and no out parameter.
                    $in = _invoke($out);
                    return;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // The release happens even when _invoke succeeded and the method is returning,
                    // because a finally block runs before the return completes.
                    _releaseReply($in);
                }
            } else {
                // The local path uses the same operation name and the same retry-on-null rule as
                // every other method here.
                ServantObject so = _servant_preinvoke("CheckClients", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant runs the operation in-process with no request or reply stream
                    // involved, so nothing is marshaled in either direction.
                    localServant.CheckClients();
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
                // This return sits after the try because there is no value to hand back from
                // inside it. An exception from the servant skips it, and a normal finish reaches
                // it only after _servant_postinvoke has run in finally.
                return;
            }
        }
    }

    /**
     * Returns a string and writes the server's status into errType.value. errType must be non-null
     * on both branches: the remote branch assigns its field and the local branch passes it to the
     * servant.
     */
    @Override
    public String GetFullName(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetFullName", true);
                    $in = _invoke($out);
                    // In the reply the return value comes first and then each out parameter.
                    // Reading the ErrorType before the string would misparse both values.
                    String $result = $in.read_string();
                    // A null errType would throw here, after the server has already carried out
                    // the operation, so such a failure does not mean the call was skipped.
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetFullName", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant fills errType itself; the stub never touches the holder on this
                    // branch, so the caller sees whatever value the servant leaves there.
                    String $result = (String) localServant.GetFullName(errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns a list of chunk ids together with a status in errType; nothing is sent except the
     * operation name.
     */
    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetAllChunkIds", true);
                    $in = _invoke($out);
                    // The sequence is encoded as a count followed by that many strings. The helper
                    // consumes exactly that much, so the ErrorType that follows is read from the
                    // correct position.
                    String[] $result = vdm.StringListHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetAllChunkIds", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The array comes straight from the servant, so caller and servant share the
                    // same instance on this branch. On the remote branch the array is rebuilt from
                    // the reply bytes.
                    String[] $result = (String[]) localServant.GetAllChunkIds(errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one name and receives a boolean array plus a status in errType.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetEnumEnableFlags", true);
                    String nameValue = name;
                    // name is the only argument, so it makes up the whole request body.
                    $out.write_string(nameValue);
                    $in = _invoke($out);
                    // BooleanListHelper reads a counted sequence of CORBA booleans into boolean[].
                    // For example, a reply encoding the count 4 followed by four booleans yields a
                    // four-element array, and the status is read after it.
                    boolean[] $result = vdm.BooleanListHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // name and the caller's holder are passed through untouched; the servant alone
                    // decides the array's contents and length.
                    boolean[] $result = (boolean[]) localServant.GetEnumEnableFlags(name, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Takes an output name and returns a list of strings with a status. The wire shape matches
     * GetEnumNames and GetInputSources; only the operation name differs, and that name alone
     * decides which server method runs.
     */
    @Override
    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetOutputDestinations", true);
                    String outputNameValue = outputName;
                    // outputName becomes the only field of the request body.
                    $out.write_string(outputNameValue);
                    $in = _invoke($out);
                    String[] $result = vdm.StringListHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetOutputDestinations", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // Both arguments go to the servant as they are, and errType is the same holder
                    // object the caller owns, so the servant's assignment to it is directly
                    // visible to the caller.
                    String[] $result = (String[]) localServant.GetOutputDestinations(outputName, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a username and a password and receives an IUserSession together with a status. The
     * holder is named errRet here rather than errType, but it is filled the same way.
     */
    @Override
    public IUserSession Logon(String username, String password, ErrorTypeHolder errRet) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("Logon", true);
                    String usernameValue = username;
                    // username is written before password, matching the parameter order. Swapping
                    // these two writes would put each value into the other's slot on the server.
                    $out.write_string(usernameValue);
                    String passwordValue = password;
                    $out.write_string(passwordValue);
                    $in = _invoke($out);
                    // IUserSessionHelper.read turns the marshaled object reference at the start of
                    // the reply into the IUserSession that is returned.
                    IUserSession $result = vdm.IUserSessionHelper.read($in);
                    // errRet is assigned only after the session reference has been read, because
                    // the reference comes first in the reply.
                    errRet.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("Logon", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // On the local branch the servant's own IUserSession object is returned as is,
                    // with no reference marshaling in between.
                    vdm.IUserSession $result = (vdm.IUserSession) localServant.Logon(username, password, errRet);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Stores a byte payload under chunkId and returns the status as the result instead of through
     * a holder.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("SetUserChunk", true);
                    String chunkIdValue = chunkId;
                    // chunkId is written first and the bytes second, and UserChunkHelper marshals
                    // the whole array after the id.
                    $out.write_string(chunkIdValue);
                    vdm.UserChunkHelper.write($out, chunk);
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("SetUserChunk", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The caller's byte array is handed to the servant by reference, so later
                    // changes to it by either side are visible to the other. The remote branch
                    // instead captures the bytes as they are when they are marshaled.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.SetUserChunk(chunkId, chunk);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Requests a value by name and DataType and returns it as a CORBA Any, with the status placed
     * in errType.
     */
    @Override
    public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetProperty", true);
                    String nameValue = name;
                    $out.write_string(nameValue);
                    // The DataType is marshaled immediately after the name, and the server reads
                    // both by position, so their order must not change.
                    vdm.DataTypeHelper.write($out, type);
                    $in = _invoke($out);
                    // read_any decodes a type code and the value together, so the returned Any
                    // describes its own content. Extracting it with an extract method that does
                    // not match that type throws BAD_OPERATION.
                    org.omg.CORBA.Any $result = $in.read_any();
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetProperty", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant's Any is returned directly without being re-encoded, so the
                    // caller holds the same Any object the servant produced.
                    org.omg.CORBA.Any $result = (org.omg.CORBA.Any) localServant.GetProperty(name, type, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a name and returns an ImageTypesSupported value together with a status in errType.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetImageTypesSupported", true);
                    String nameValue = name;
                    $out.write_string(nameValue);
                    $in = _invoke($out);
                    // ImageTypesSupportedHelper decodes the whole value before the status is read,
                    // so its encoded size determines where the ErrorType starts in the reply.
                    ImageTypesSupported $result = vdm.ImageTypesSupportedHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The value returned here is the servant's own object; no helper reads or
                    // writes it on this branch.
                    ImageTypesSupported $result = (ImageTypesSupported) localServant.GetImageTypesSupported(name, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one description string and returns the status directly.
     */
    @Override
    public ErrorType SetDescription(String desc) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("SetDescription", true);
                    String descValue = desc;
                    // desc is the only request field. The reply holds just the status, which
                    // becomes the return value.
                    $out.write_string(descValue);
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("SetDescription", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // No holder is involved, so the servant's returned ErrorType is the whole
                    // outcome of the call.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.SetDescription(desc);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Has the same argument and reply layout as GetProperty. Only the operation string differs, so
     * on the wire the two requests can be told apart by that name alone.
     */
    @Override
    public org.omg.CORBA.Any GetData(String name, vdm.DataType type, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetData", true);
                    String nameValue = name;
                    $out.write_string(nameValue);
                    vdm.DataTypeHelper.write($out, type);
                    $in = _invoke($out);
                    // As in GetProperty, the Any precedes the status in the reply, and both must
                    // be read in this order.
                    org.omg.CORBA.Any $result = $in.read_any();
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetData", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // name, type and the holder are forwarded as they are; the servant both
                    // chooses the Any and fills errType.
                    org.omg.CORBA.Any $result = (org.omg.CORBA.Any) localServant.GetData(name, type, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Takes no arguments. The request body is empty and the reply holds only the status.
     */
    @Override
    public ErrorType RemoveAllChunks() {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("RemoveAllChunks", true);
                    // Nothing was written between _request and _invoke, so the request carries
                    // just the operation name.
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("RemoveAllChunks", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant's returned ErrorType is handed back unchanged.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.RemoveAllChunks();
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one chunk id and returns the status directly.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("RemoveUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The id is the only field sent; unlike AddUserChunk and SetUserChunk, no byte
                    // payload follows it.
                    $out.write_string(chunkIdValue);
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("RemoveUserChunk", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // chunkId reaches the servant as the caller's own string, and the servant's
                    // status is returned unchanged.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.RemoveUserChunk(chunkId);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns a boolean and reports the status through errType; nothing is sent except the
     * operation name.
     */
    @Override
    public boolean IsSecurityEnabled(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("IsSecurityEnabled", true);
                    $in = _invoke($out);
                    // read_boolean consumes a single CORBA boolean, and the status follows it
                    // immediately in the reply.
                    boolean $result = $in.read_boolean();
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IsSecurityEnabled", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // If the call fails with an exception, the remote branch never assigns
                    // errType, and on this branch it holds whatever the servant had set before
                    // throwing, so callers should not read it after an exception.
                    boolean $result = (boolean) localServant.IsSecurityEnabled(errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns an array of IPortDescription plus a status in errType; the request has no arguments.
     */
    @Override
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetPropertyPorts", true);
                    $in = _invoke($out);
                    // IPortListHelper produces an IPortDescription[] of whatever length the reply
                    // encodes, and the status is read only after every element has been consumed.
                    IPortDescription[] $result = vdm.IPortListHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetPropertyPorts", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The array instance is the servant's own, so on this branch the caller and
                    // the servant share it.
                    IPortDescription[] $result = (IPortDescription[]) localServant.GetPropertyPorts(errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a single name string and returns the status directly.
     */
    @Override
    public ErrorType SetName(String name) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("SetName", true);
                    String nameValue = name;
                    // A CORBA string cannot carry null, so name is expected to be non-null before
                    // it is marshaled.
                    $out.write_string(nameValue);
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("SetName", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant's returned status is passed back unchanged, with no holder
                    // involved.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.SetName(name);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a name and returns a WTImage value plus a status in errType.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetImageData", true);
                    String nameValue = name;
                    $out.write_string(nameValue);
                    $in = _invoke($out);
                    // WTImageHelper reads one WTImage value. The status trails it in the reply, so
                    // the whole image is decoded before errType is set.
                    WTImage $result = vdm.WTImageHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetImageData", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The image object comes straight from the servant, with no encoding or
                    // decoding on this branch.
                    vdm.WTImage $result = (vdm.WTImage) localServant.GetImageData(name, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a name and returns a list of strings plus a status, using the same reply shape as
     * GetAllChunkIds.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetEnumNames", true);
                    String nameValue = name;
                    $out.write_string(nameValue);
                    $in = _invoke($out);
                    // The list is decoded first; only after its last string has been read does
                    // ErrorTypeHelper find the status.
                    String[] $result = vdm.StringListHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetEnumNames", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant's array and the caller's holder pass through directly, so
                    // nothing here limits the array's length or contents.
                    String[] $result = (String[]) localServant.GetEnumNames(name, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The request layout matches SetUserChunk exactly, id then bytes, and the reply is likewise
     * only a status. The two differ solely in the operation name the server receives.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("AddUserChunk", true);
                    String chunkIdValue = chunkId;
                    $out.write_string(chunkIdValue);
                    // The payload is marshaled by the same helper SetUserChunk uses, so both
                    // operations put identical bytes on the wire for the same input.
                    vdm.UserChunkHelper.write($out, chunk);
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("AddUserChunk", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // As with SetUserChunk, the byte array is shared by reference with the servant
                    // rather than copied.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.AddUserChunk(chunkId, chunk);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a port name and returns an int count plus a status in errType.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetWriteCount", true);
                    String portNameValue = portName;
                    $out.write_string(portNameValue);
                    $in = _invoke($out);
                    // IDL long is a 32-bit integer, so read_long returns a Java int. read_longlong
                    // would consume eight bytes and throw off the status read after it. A server
                    // value of 42 arrives here as the int 42.
                    int $result = $in.read_long();
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetWriteCount", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant's int is returned as computed, with no range change, because
                    // both branches use a 32-bit value.
                    int $result = (int) localServant.GetWriteCount(portName, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Has the same shape as GetPropertyPorts, no arguments and an IPortDescription[] plus status,
     * under a different operation name.
     */
    @Override
    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetDataPorts", true);
                    $in = _invoke($out);
                    // The port list comes before the status, so the holder is filled only after
                    // the full list has been read.
                    IPortDescription[] $result = vdm.IPortListHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetDataPorts", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The local result is the servant's own array, as in GetPropertyPorts.
                    IPortDescription[] $result = (IPortDescription[]) localServant.GetDataPorts(errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a name, a DataType and an Any value, and returns the status directly.
     */
    @Override
    public ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("SetData", true);
                    String nameValue = name;
                    // The three fields go out in parameter order: name, then the DataType, then
                    // the Any, whose type code is marshaled with it so the server can decode the
                    // value without extra hints.
                    $out.write_string(nameValue);
                    vdm.DataTypeHelper.write($out, type);
                    $out.write_any(data);
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("SetData", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The caller's Any is passed to the servant as the same object, so no type
                    // code is written or read on this branch.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.SetData(name, type, data);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends an input name and returns a list of strings with a status, mirroring
     * GetOutputDestinations apart from the operation name.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetInputSources", true);
                    String inputNameValue = inputName;
                    // inputName is the only request field.
                    $out.write_string(inputNameValue);
                    $in = _invoke($out);
                    String[] $result = vdm.StringListHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetInputSources", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // As with the other list operations, the servant's array is returned without
                    // being rebuilt.
                    String[] $result = (String[]) localServant.GetInputSources(inputName, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns a string and reports the status through errType; the request carries no arguments.
     */
    @Override
    public String GetName(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetName", true);
                    $in = _invoke($out);
                    // The name string precedes the status in the reply, so the string must be read
                    // first.
                    String $result = $in.read_string();
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetName", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant's string and its assignment to errType reach the caller
                    // directly.
                    String $result = (String) localServant.GetName(errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and returns the stored bytes plus a status in errType.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetUserChunk", true);
                    String chunkIdValue = chunkId;
                    $out.write_string(chunkIdValue);
                    $in = _invoke($out);
                    // The bytes are read with UserChunkHelper, the same helper that SetUserChunk
                    // and AddUserChunk use to write their payloads, so the encoding on the wire
                    // matches in both directions.
                    byte[] $result = vdm.UserChunkHelper.read($in);
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetUserChunk", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // On this branch the returned array is the servant's own instance, so writing
                    // into it may change data the servant still holds.
                    byte[] $result = (byte[]) localServant.GetUserChunk(chunkId, errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns only a string. There is no ErrorType in the signature or in the reply, so a failure
     * can reach the caller only as an exception.
     */
    @Override
    public String GetLockingClient() {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetLockingClient", true);
                    $in = _invoke($out);
                    // The string is the whole reply; no status follows it.
                    String $result = $in.read_string();
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetLockingClient", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant's string is returned as is; with no holder involved, this branch
                    // has nothing else to fill.
                    String $result = (String) localServant.GetLockingClient();
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The wire layout is identical to SetData: name, DataType and Any go in, and an ErrorType
     * comes back. Only the operation name differs.
     */
    @Override
    public ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("SetProperty", true);
                    String nameValue = name;
                    $out.write_string(nameValue);
                    vdm.DataTypeHelper.write($out, type);
                    // The Any is the last field, after the name and the DataType, exactly as in
                    // SetData.
                    $out.write_any(data);
                    $in = _invoke($out);
                    vdm.ErrorType $result = (vdm.ErrorType) vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("SetProperty", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // The servant receives the caller's own name, type and Any objects and returns
                    // its status unchanged.
                    vdm.ErrorType $result = (vdm.ErrorType) localServant.SetProperty(name, type, data);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns a description string and reports the status through errType.
     */
    @Override
    public String GetDescription(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request("GetDescription", true);
                    $in = _invoke($out);
                    // The description comes first in the reply and the status second, the same
                    // layout as GetName and GetFullName.
                    String $result = $in.read_string();
                    errType.value = vdm.ErrorTypeHelper.read($in);
                    return $result;
                } catch (RemarshalException $rm) {
                } catch (ApplicationException $ax) {
                    String $id = $ax.getId();
                    try {
                        $ax.getInputStream().close();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    if ($out != null) {
                        try {
                            $out.close();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("GetDescription", _opsClass);
                if (so == null) {
                    continue;
                }
                ILogonManagerOperations localServant = ((ILogonManagerOperations) so.servant);
                try {
                    // As in the other holder operations, the servant sets errType itself and the
                    // stub returns its string unchanged.
                    String $result = (String) localServant.GetDescription(errType);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                } catch (RuntimeException re) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
