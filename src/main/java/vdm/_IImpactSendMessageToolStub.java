/*
 * Client-side proxy that turns each call on the tool interface into either a CORBA request to a
 * remote object or a direct call on a servant in the same ORB. Every operation runs the same loop:
 * when _is_local() is false it writes the arguments in declared order under the operation's name,
 * waits for the reply and reads the return value, then any ErrorTypeHolder out-value; when local
 * it borrows the servant through _servant_preinvoke, calls it and hands it back with
 * _servant_postinvoke. A RemarshalException or a null servant sends control round the loop again,
 * and a user-exception reply becomes a RuntimeException. The only fields are the repository ID
 * list and the operations class, so no state is shared between calls.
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

public class _IImpactSendMessageToolStub extends ObjectImpl implements IImpactSendMessageTool {
    private static final long serialVersionUID = 1L;
    /**
     * Repository IDs reported by _ids(); the first names this interface and the ORB's is_a checks
     * compare a requested type against every entry. The array is built once per stub instance and
     * read by every narrowing or type query on this reference.
     */
    private String[] ids = new String[]{"IDL:vdm/IImpactSendMessageTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

    /**
     * Hands back the ids field itself rather than a copy, so every call returns the same array
     * object and any change to its contents would be seen by later type checks on this stub.
     */
    @Override
    public String[] _ids() {
        return ids;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call; the returned servant is then
     * cast to this interface, so a collocated servant must implement
     * IImpactSendMessageToolOperations for the local path to work.
     */
    public static final Class _opsClass = IImpactSendMessageToolOperations.class;

    /**
     * Sends filename and the two flags and returns the ErrorType status the tool reports; there is
     * no out-parameter. Its body is the pattern that every later operation repeats with only the
     * operation name, the written arguments and the read results changing, so the comments here
     * cover the shared control flow in full.
     */
    @Override
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
        // The loop exits only through a return or a throw; the empty RemarshalException handler
        // and the null-servant continue both fall through to another pass, which re-runs the
        // _is_local() test and rebuilds the request from scratch, so a retry never reuses a
        // half-written stream.
        while (true) {
            // _is_local() is re-evaluated on each pass, so a stub whose servant becomes
            // collocated, or stops being so, between retries switches branch on the next
            // iteration.
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The true flag asks for a reply, which is why _invoke below blocks and
                    // returns an input stream; the string must match the operation name the server
                    // dispatches on exactly, including its capital letter.
                    _os = _request("Save", true);
                    String filenameValue = filename;
                    // Arguments go on the wire as a string then two booleans, the same order the
                    // server reads them; swapping overwrite and saveAsXml here would silently
                    // exchange their meanings because both have the same IDL type.
                    _os.write_string(filenameValue);
                    _os.write_boolean(overwrite);
                    _os.write_boolean(saveAsXml);
                    // _invoke sends the request and blocks for the reply; it throws
                    // ApplicationException when the reply carries a user exception and
                    // RemarshalException when the ORB wants the request sent again, and both are
                    // handled by the catch blocks below.
                    _is = _invoke(_os);
                    // The reply body for this operation is just the status value, so one
                    // ErrorTypeHelper read consumes all of it before returning; the finally block
                    // still runs after this return.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    // The repository ID is captured before the stream is closed because it is the
                    // only detail kept in the thrown exception; Save declares no user exceptions,
                    // so any such reply is treated as unexpected.
                    String _id = _ax.getId();
                    try {
                        // The reply stream held by the exception is closed before throwing; if the
                        // close itself fails, that IOException's text replaces the repository ID
                        // in the RuntimeException message.
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // The message is the fixed prefix plus the repository ID, so for an ID of
                    // IDL:x/Bad:1.0 the caller sees "Unexpected exception IDL:x/Bad:1.0".
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // This cleanup runs on every exit from the try, including the normal return;
                    // _os is still null when _request itself threw, which is what the null check
                    // covers.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Returns the reply stream to the ORB after the result has already been read
                    // into _result; _is is still null here when _invoke threw, and it is passed on
                    // unchanged in that case.
                    _releaseReply(_is);
                }
            } else {
                // Collocated path: no marshalling happens, and the servant is obtained for this
                // one call, under the same operation name and checked against _opsClass.
                ServantObject _so = _servant_preinvoke("Save", _opsClass);
                // A null ServantObject means no local servant could be provided for this call, so
                // the loop starts over and re-tests _is_local() rather than calling anything.
                if (_so == null)
                    continue; // try again
                // The cast relies on the servant matching _opsClass; a servant of another type
                // would fail here with ClassCastException, which is not caught until the finally
                // releases the ServantObject.
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The caller's filename and flags are handed straight to the servant method,
                    // so nothing is written to any stream in this branch.
                    ErrorType _result = _localServant.Save(filename, overwrite, saveAsXml);
                    // Only ServantObjectExt instances are told about completion; a plain
                    // ServantObject receives just the _servant_postinvoke in the finally block.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    // A RuntimeException from the servant is reported as exceptional completion
                    // and then rethrown as the same object, so the caller sees the servant's own
                    // exception type and message.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    // Errors are handled the same way as runtime exceptions; checked exceptions
                    // need no handler because the servant operation declares none.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    // Pairs with the _servant_preinvoke above and runs on every exit, whether the
                    // servant returned, threw, or the cast failed, so each borrowed servant is
                    // always handed back.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks for the per-value enable flags of the named item and returns them as a boolean array,
     * with the tool's status written into errType rather than returned.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetEnumEnableFlags", true);
                    String nameValue = name;
                    // The name is the request's only argument; a null name is passed to
                    // write_string as it stands.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // The reply carries the return value before the out-parameter, so the flag
                    // list must be read first; reading the status first would consume the array's
                    // bytes as an ErrorType.
                    boolean[] _result = BooleanListHelper.read(_is);
                    // The status is stored through the caller's holder; with a null errType this
                    // assignment throws NullPointerException after the reply has been read, and
                    // the finally block still releases the reply.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // As in Save, an unexpected user exception surfaces only as a RuntimeException
                    // carrying its repository ID.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // In the local branch the holder object itself is passed to the servant, so
                    // the servant is what sets errType.value here, not the stub.
                    boolean[] _result = _localServant.GetEnumEnableFlags(name, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns the output port descriptions and stores the status in errType; the
     * request carries only the operation name.
     */
    @Override
    public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // No arguments follow the header, so _invoke is called straight after
                    // _request.
                    _os = _request("GetOutputs", true);
                    _is = _invoke(_os);
                    // IPortListHelper reads the whole sequence into an IPortDescription array
                    // before the status that follows it in the reply is read.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    // The holder is written only after the list has been read successfully; if
                    // reading the list throws, errType is left as the caller supplied it.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetOutputs", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The collocated servant produces both the array and the holder value itself;
                    // this stub does not touch errType in this branch.
                    IPortDescription[] _result = _localServant.GetOutputs(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends one boolean and returns the ErrorType status, with no out-parameter.
     */
    @Override
    public ErrorType SetBreakpoint(boolean setBreak) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetBreakpoint", true);
                    // The flag is the whole argument list; write_boolean puts one octet on the
                    // wire for it.
                    _os.write_boolean(setBreak);
                    _is = _invoke(_os);
                    // Only a status comes back, so one read empties the reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetBreakpoint", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the same boolean and its ErrorType result is returned
                    // to the caller unchanged.
                    ErrorType _result = _localServant.SetBreakpoint(setBreak);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Argument-less operation that returns only the ErrorType status; both branches differ from
     * Abort, Retrain and Reset only in the operation name.
     */
    @Override
    public ErrorType RemoveAllChunks() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request body is empty, so the operation name is all the server has to
                    // dispatch on.
                    _os = _request("RemoveAllChunks", true);
                    _is = _invoke(_os);
                    // The status is the only value in the reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant's status is passed back unchanged; any RuntimeException or Error
                    // it throws is reported to a ServantObjectExt and rethrown.
                    ErrorType _result = _localServant.RemoveAllChunks();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends two port names, the current one and the new one, and returns the ErrorType status.
     */
    @Override
    public ErrorType SetPortName(String oldName, String newName) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetPortName", true);
                    String oldNameValue = oldName;
                    // oldName is written before newName, and the server reads them positionally;
                    // reversing these two writes would swap the names with no type error to catch
                    // it.
                    _os.write_string(oldNameValue);
                    String newNameValue = newName;
                    _os.write_string(newNameValue);
                    _is = _invoke(_os);
                    // The reply holds only the status value.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetPortName", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // Both strings are handed to the servant in the same order as they are written
                    // on the remote path.
                    ErrorType _result = _localServant.SetPortName(oldName, newName);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends one port name and returns the ErrorType status.
     */
    @Override
    public ErrorType RemovePort(String portName) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("RemovePort", true);
                    String portNameValue = portName;
                    // The port name is the request's only argument.
                    _os.write_string(portNameValue);
                    _is = _invoke(_os);
                    // Only the status is read, so the finally block releases a fully consumed
                    // reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("RemovePort", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the caller's string as it is.
                    ErrorType _result = _localServant.RemovePort(portName);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Argument-less operation whose reply is just an ErrorType status.
     */
    @Override
    public ErrorType Abort() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Nothing is written after the header, so the request consists of the
                    // operation name alone.
                    _os = _request("Abort", true);
                    _is = _invoke(_os);
                    // One ErrorTypeHelper read empties the reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Abort", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant's status is returned as it is; the stub adds no handling of its
                    // own to the value.
                    ErrorType _result = _localServant.Abort();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a description string and returns the ErrorType status.
     */
    @Override
    public ErrorType SetDescription(String desc) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetDescription", true);
                    String descValue = desc;
                    // The single string is the whole request body.
                    _os.write_string(descValue);
                    _is = _invoke(_os);
                    // Only a status comes back; there is no out-parameter to fill.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetDescription", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The collocated servant gets the caller's string directly.
                    ErrorType _result = _localServant.SetDescription(desc);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and returns the chunk's bytes, storing the status in errType.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The chunk id is the request's only argument.
                    _os.write_string(chunkIdValue);
                    _is = _invoke(_os);
                    // UserChunkHelper reads the byte payload first because the reply lists the
                    // return value before the out-parameter.
                    byte[] _result = UserChunkHelper.read(_is);
                    // The status is set only after the bytes have been read without error.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetUserChunk", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // On the local path the servant returns the array itself and fills the
                    // caller's holder.
                    byte[] _result = _localServant.GetUserChunk(chunkId, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Argument-less operation with an ErrorType status as its only result.
     */
    @Override
    public ErrorType Retrain() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name is sent.
                    _os = _request("Retrain", true);
                    _is = _invoke(_os);
                    // The status is the whole reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Retrain", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant's status is returned unchanged.
                    ErrorType _result = _localServant.Retrain();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns the tool status structure and stores the call's own ErrorType in
     * errType, so two separate status values come back.
     */
    @Override
    public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetToolStatus", true);
                    _is = _invoke(_os);
                    // WTToolStatusHelper reads the structure first; the ErrorType out-value
                    // follows it in the reply.
                    WTToolStatus _result = WTToolStatusHelper.read(_is);
                    // A null holder makes this assignment throw NullPointerException after the
                    // structure has already been read.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetToolStatus", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The local servant returns the structure and sets the holder itself.
                    WTToolStatus _result = _localServant.GetToolStatus(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends an input name and returns an array of source strings, with the status in errType.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetInputSources", true);
                    String inputNameValue = inputName;
                    // The input name is the only argument written.
                    _os.write_string(inputNameValue);
                    _is = _invoke(_os);
                    // StringListHelper reads the string sequence, which comes before the status in
                    // the reply.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetInputSources", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant gets the name and the caller's holder directly.
                    String[] _result = _localServant.GetInputSources(inputName, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name, a DataType and an Any value and returns the ErrorType status.
     */
    @Override
    public ErrorType SetData(String name, DataType type, Any data) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetData", true);
                    String nameValue = name;
                    // The three arguments go out as string, DataType, then Any; the server reads
                    // them in that fixed order.
                    _os.write_string(nameValue);
                    // DataTypeHelper writes the type argument; it travels separately from the Any,
                    // which carries its own TypeCode.
                    DataTypeHelper.write(_os, type);
                    // write_any writes the value together with its TypeCode, so the receiver can
                    // decode it without relying on the DataType written before it.
                    _os.write_any(data);
                    _is = _invoke(_os);
                    // Only the status is returned for this write-style call.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetData", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant gets the same Any object the caller passed, with no marshalling
                    // step.
                    ErrorType _result = _localServant.SetData(name, type, data);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Argument-less operation that returns only an ErrorType status.
     */
    @Override
    public ErrorType LoadData() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request has no body beyond the operation name.
                    _os = _request("LoadData", true);
                    _is = _invoke(_os);
                    // A single status read empties the reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("LoadData", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant's status goes back to the caller as it is.
                    ErrorType _result = _localServant.LoadData();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a port name and returns a WTInteger, storing the status in errType.
     */
    @Override
    public WTInteger GetMaxListSize(String portName, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetMaxListSize", true);
                    String portNameValue = portName;
                    // The port name is the only argument.
                    _os.write_string(portNameValue);
                    _is = _invoke(_os);
                    // WTIntegerHelper reads the returned value, which precedes the status in the
                    // reply.
                    WTInteger _result = WTIntegerHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetMaxListSize", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the WTInteger and fills the holder itself on the
                    // collocated path.
                    WTInteger _result = _localServant.GetMaxListSize(portName, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Argument-less operation whose only result is an ErrorType status.
     */
    @Override
    public ErrorType Reset() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name is sent.
                    _os = _request("Reset", true);
                    _is = _invoke(_os);
                    // The status read consumes the whole reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Reset", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant's status is returned unchanged.
                    ErrorType _result = _localServant.Reset();
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a port name, a DataType and an input-or-output flag and returns the ErrorType status.
     */
    @Override
    public ErrorType AddPort(String portName, DataType type, boolean isInPort) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("AddPort", true);
                    String portNameValue = portName;
                    // The arguments are written as string, DataType, boolean, matching the
                    // declared parameter order the server reads.
                    _os.write_string(portNameValue);
                    DataTypeHelper.write(_os, type);
                    // isInPort is the last value in the request; it follows the DataType written
                    // just before it.
                    _os.write_boolean(isInPort);
                    _is = _invoke(_os);
                    // Only the status comes back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("AddPort", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the three arguments unchanged.
                    ErrorType _result = _localServant.AddPort(portName, type, isInPort);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and a byte array and returns the ErrorType status.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("AddUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The id is written before the payload, matching the declared parameter order.
                    _os.write_string(chunkIdValue);
                    // UserChunkHelper writes the byte payload; its length travels with it, so an
                    // empty array is sent as a zero-length sequence.
                    UserChunkHelper.write(_os, chunk);
                    _is = _invoke(_os);
                    // Only the status comes back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("AddUserChunk", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant is handed the caller's own array reference, since no marshalling
                    // happens in this branch.
                    ErrorType _result = _localServant.AddUserChunk(chunkId, chunk);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns one list of port descriptions and stores the status in errType.
     */
    @Override
    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request body is empty.
                    _os = _request("GetInputsAndOutputs", true);
                    _is = _invoke(_os);
                    // IPortListHelper reads the list before the status, which is the order the
                    // reply carries them in.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant produces the list and the holder value on the local path.
                    IPortDescription[] _result = _localServant.GetInputsAndOutputs(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns a string and stores the status in errType.
     */
    @Override
    public String GetName(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetName", true);
                    _is = _invoke(_os);
                    // read_string reads the return value; the status that follows is read next.
                    String _result = _is.read_string();
                    // The holder is set only after the string has been read successfully.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetName", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The collocated servant returns the string and fills the holder.
                    String _result = _localServant.GetName(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name, a DataType and an Any value and returns the ErrorType status; the wire layout
     * is the same as SetData's and only the operation name differs.
     */
    @Override
    public ErrorType SetProperty(String name, DataType type, Any data) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetProperty", true);
                    String nameValue = name;
                    // Arguments go out as string, DataType, Any, in that fixed order.
                    _os.write_string(nameValue);
                    DataTypeHelper.write(_os, type);
                    // The Any is written with its own TypeCode, separate from the DataType just
                    // written.
                    _os.write_any(data);
                    _is = _invoke(_os);
                    // Only the status is read back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetProperty", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant gets the caller's Any object directly.
                    ErrorType _result = _localServant.SetProperty(name, type, data);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a port name and a DataType and returns the ErrorType status.
     */
    @Override
    public ErrorType SetPortType(String portName, DataType type) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetPortType", true);
                    String portNameValue = portName;
                    // The name precedes the type, as the server reads them.
                    _os.write_string(portNameValue);
                    // DataTypeHelper writes the type as the second and last argument.
                    DataTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    // Only the status comes back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetPortType", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the same name and DataType.
                    ErrorType _result = _localServant.SetPortType(portName, type);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns a string and stores the status in errType; the wire handling matches
     * GetName apart from the operation name.
     */
    @Override
    public String GetFullName(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetFullName", true);
                    _is = _invoke(_os);
                    // The string return value comes first in the reply and the status second.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetFullName", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the string and fills the holder itself.
                    String _result = _localServant.GetFullName(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a port name, DataType, direction flag and list size and returns the ErrorType status.
     */
    @Override
    public ErrorType AddListPort(String portName, DataType portType, boolean isInPort, int maxListSize) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("AddListPort", true);
                    String portNameValue = portName;
                    // The four arguments are written as string, DataType, boolean, then IDL long,
                    // the order the server reads.
                    _os.write_string(portNameValue);
                    DataTypeHelper.write(_os, portType);
                    _os.write_boolean(isInPort);
                    // write_long sends the int as a 32-bit IDL long, so any Java int, negative
                    // ones included, is sent as it stands, for example 16 as 16.
                    _os.write_long(maxListSize);
                    _is = _invoke(_os);
                    // Only the status comes back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("AddListPort", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant gets all four arguments unchanged.
                    ErrorType _result = _localServant.AddListPort(portName, portType, isInPort, maxListSize);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns an array of DataType values and stores the status in errType.
     */
    @Override
    public DataType[] GetSupportedTypes(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries no arguments.
                    _os = _request("GetSupportedTypes", true);
                    _is = _invoke(_os);
                    // DataTypeListHelper reads the sequence before the status that follows it.
                    DataType[] _result = DataTypeListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetSupportedTypes", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the array and fills the holder on the local path.
                    DataType[] _result = _localServant.GetSupportedTypes(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a port name and returns an int count, with the status in errType.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetWriteCount", true);
                    String portNameValue = portName;
                    // The port name is the only argument.
                    _os.write_string(portNameValue);
                    _is = _invoke(_os);
                    // read_long reads a signed 32-bit value, so the int returned keeps its sign as
                    // sent.
                    int _result = _is.read_long();
                    // The status follows the count in the reply and is stored only after the count
                    // has been read.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetWriteCount", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the int directly.
                    int _result = _localServant.GetWriteCount(portName, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and returns an array of strings, storing the status in errType.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetEnumNames", true);
                    String nameValue = name;
                    // The name is the single argument.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // StringListHelper reads the string sequence, which precedes the status in the
                    // reply.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetEnumNames", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the array and fills the holder itself.
                    String[] _result = _localServant.GetEnumNames(name, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and returns an ImageTypesSupported value, with the status in errType.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageTypesSupported", true);
                    String nameValue = name;
                    // The name is the only argument.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // ImageTypesSupportedHelper reads the returned value before the status.
                    ImageTypesSupported _result = ImageTypesSupportedHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the value and fills the holder itself.
                    ImageTypesSupported _result = _localServant.GetImageTypesSupported(name, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends an output name and returns an array of destination strings, with the status in
     * errType.
     */
    @Override
    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetOutputDestinations", true);
                    String outputNameValue = outputName;
                    // The output name is the only argument.
                    _os.write_string(outputNameValue);
                    _is = _invoke(_os);
                    // StringListHelper reads the string sequence first; the status follows it.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the name and the caller's holder directly.
                    String[] _result = _localServant.GetOutputDestinations(outputName, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns a string and stores the status in errType.
     */
    @Override
    public String GetDescription(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetDescription", true);
                    _is = _invoke(_os);
                    // The string comes first in the reply, then the status.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetDescription", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // On the collocated path the servant fills the holder itself.
                    String _result = _localServant.GetDescription(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns port descriptions and stores the status in errType.
     */
    @Override
    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries no arguments.
                    _os = _request("GetDataPorts", true);
                    _is = _invoke(_os);
                    // IPortListHelper reads the list before the status.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetDataPorts", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the list and sets the holder itself.
                    IPortDescription[] _result = _localServant.GetDataPorts(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns port descriptions and stores the status in errType; the reply layout
     * matches GetDataPorts.
     */
    @Override
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name is sent.
                    _os = _request("GetPropertyPorts", true);
                    _is = _invoke(_os);
                    // The list is read first, then the status.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the list and the holder value itself.
                    IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns an int and stores the status in errType.
     */
    @Override
    public int GetLastRunTime(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetLastRunTime", true);
                    _is = _invoke(_os);
                    // read_ulong reads an unsigned 32-bit value into a signed Java int, so values
                    // above 2147483647 come back negative; for example 3000000000 arrives as
                    // -1294967296, and Integer.toUnsignedLong recovers the unsigned value.
                    int _result = _is.read_ulong();
                    // The status follows the int in the reply.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetLastRunTime", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The local servant returns the int directly, with no unsigned conversion
                    // involved.
                    int _result = _localServant.GetLastRunTime(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and a DataType and returns an Any value, with the status in errType.
     */
    @Override
    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetProperty", true);
                    String nameValue = name;
                    // The name is written before the DataType.
                    _os.write_string(nameValue);
                    // The DataType is the second and last argument; unlike SetProperty, no Any is
                    // sent.
                    DataTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    // read_any reads the value with its TypeCode; the status follows it.
                    Any _result = _is.read_any();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetProperty", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the Any and fills the holder itself.
                    Any _result = _localServant.GetProperty(name, type, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and returns a WTImage, with the status in errType.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageData", true);
                    String nameValue = name;
                    // The name is the only argument.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // WTImageHelper reads the image value before the status that follows it.
                    WTImage _result = WTImageHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetImageData", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the image value and fills the holder itself.
                    WTImage _result = _localServant.GetImageData(name, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a port name and a list size and returns the ErrorType status.
     */
    @Override
    public ErrorType SetMaxListSize(String portName, int maxListSize) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetMaxListSize", true);
                    String portNameValue = portName;
                    // The name precedes the size.
                    _os.write_string(portNameValue);
                    // The size is sent as a 32-bit IDL long, sign included.
                    _os.write_long(maxListSize);
                    _is = _invoke(_os);
                    // Only the status comes back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetMaxListSize", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant gets both arguments unchanged.
                    ErrorType _result = _localServant.SetMaxListSize(portName, maxListSize);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends the waitForComplete flag and returns the ErrorType status.
     */
    @Override
    public ErrorType Run(boolean waitForComplete) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The true flag means the stub always blocks in _invoke until a reply arrives,
                    // whatever waitForComplete holds.
                    _os = _request("Run", true);
                    // The flag is the only argument.
                    _os.write_boolean(waitForComplete);
                    _is = _invoke(_os);
                    // The status is the whole reply.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Run", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the flag unchanged, and its return is awaited like any
                    // direct Java call.
                    ErrorType _result = _localServant.Run(waitForComplete);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns an IToolClassInfo and stores the status in errType.
     */
    @Override
    public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request has no arguments.
                    _os = _request("GetToolInfo", true);
                    _is = _invoke(_os);
                    // IToolClassInfoHelper reads the returned value before the status.
                    IToolClassInfo _result = IToolClassInfoHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetToolInfo", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the value and sets the holder itself.
                    IToolClassInfo _result = _localServant.GetToolInfo(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and returns the ErrorType status.
     */
    @Override
    public ErrorType SetName(String name) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetName", true);
                    String nameValue = name;
                    // The name is the only argument.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // Only the status comes back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetName", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the string directly.
                    ErrorType _result = _localServant.SetName(name);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and returns the ErrorType status.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("RemoveUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The id is the only argument.
                    _os.write_string(chunkIdValue);
                    _is = _invoke(_os);
                    // Only the status is read.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant gets the id unchanged.
                    ErrorType _result = _localServant.RemoveUserChunk(chunkId);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns a string and stores the status in errType; its ErrorTypeHolder
     * parameter makes it a separate method from Object.toString, which it does not override.
     */
    @Override
    public String ToString(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("ToString", true);
                    _is = _invoke(_os);
                    // The string comes first in the reply, the status second.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("ToString", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the string and fills the holder itself.
                    String _result = _localServant.ToString(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns input port descriptions and stores the status in errType.
     */
    @Override
    public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request carries only the operation name.
                    _os = _request("GetInputs", true);
                    _is = _invoke(_os);
                    // IPortListHelper reads the list before the status.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetInputs", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the list and sets the holder itself.
                    IPortDescription[] _result = _localServant.GetInputs(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns a boolean and stores the status in errType.
     */
    @Override
    public boolean IsBreakpointSet(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("IsBreakpointSet", true);
                    _is = _invoke(_os);
                    // read_boolean reads the one-octet result before the status.
                    boolean _result = _is.read_boolean();
                    // The holder is set only after the boolean has been read.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsBreakpointSet", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the boolean directly.
                    boolean _result = _localServant.IsBreakpointSet(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and a byte array and returns the ErrorType status; the request layout
     * matches AddUserChunk apart from the operation name.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetUserChunk", true);
                    String chunkIdValue = chunkId;
                    // The id is written before the payload.
                    _os.write_string(chunkIdValue);
                    // UserChunkHelper writes the byte payload with its length.
                    UserChunkHelper.write(_os, chunk);
                    _is = _invoke(_os);
                    // Only the status comes back.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("SetUserChunk", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant receives the caller's own array reference, since nothing is
                    // marshalled here.
                    ErrorType _result = _localServant.SetUserChunk(chunkId, chunk);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no input, returns an array of chunk id strings and stores the status in errType.
     */
    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request has no arguments.
                    _os = _request("GetAllChunkIds", true);
                    _is = _invoke(_os);
                    // StringListHelper reads the id sequence first; the status follows.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the array and fills the holder itself.
                    String[] _result = _localServant.GetAllChunkIds(errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a name and a DataType and returns an Any value, with the status in errType; the wire
     * layout matches GetProperty apart from the operation name.
     */
    @Override
    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetData", true);
                    String nameValue = name;
                    // The name precedes the DataType.
                    _os.write_string(nameValue);
                    // The DataType is the last argument written.
                    DataTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    // read_any reads the value and its TypeCode, then the status is read.
                    Any _result = _is.read_any();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetData", _opsClass);
                if (_so == null)
                    continue; // try again
                IImpactSendMessageToolOperations _localServant = (IImpactSendMessageToolOperations) _so.servant;
                try {
                    // The servant returns the Any and fills the holder itself.
                    Any _result = _localServant.GetData(name, type, errType);
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).normalCompletion();
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
