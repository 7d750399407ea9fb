/*
 * Client-side proxy for the ITool interface: each public method turns one call either into a CORBA
 * request to a remote object or, when the target is co-located, into a direct call on the servant.
 * Every method runs the same loop: if _is_local() is false, it marshals the in-arguments in
 * declaration order, sends them with _invoke, and unmarshals the return value followed by any
 * ErrorTypeHolder out-value; a RemarshalException restarts the loop. On the local branch,
 * _servant_preinvoke, checked against _opsClass, yields the servant, and the matching
 * IToolOperations method is called directly. Completion is reported to a ServantObjectExt when one
 * is present, and _servant_postinvoke closes every local call. The only shared state is the
 * repository-id array returned by _ids and the static _opsClass constant; each call keeps its
 * streams in locals.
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
 * The inherited ObjectImpl methods used throughout (_request, _invoke, _releaseReply, _is_local
 * and the servant pre/post-invoke hooks) all work through the delegate the ORB attaches to this
 * stub, so a delegate must be set before any operation here is called.
 */
public class _IToolStub extends ObjectImpl implements ITool {
    /**
     * Explicit serialization version, which Java serialization uses in place of one computed from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Repository ids this stub reports, with the most-derived interface first and the IVdmObject
     * base after it; the ORB type-checks references against these strings, so they must match the
     * ids the server side uses for the same interfaces.
     */
    private String[] ids = {"IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

    /**
     * Returns the ids field itself, the same array instance on every call, rather than building a
     * new one.
     */
    @Override
    public String[] _ids() {
        return ids;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call. The local branches cast the
     * returned servant to IToolOperations, and that cast holds only because the servant was
     * checked against this class.
     */
    public static final java.lang.Class _opsClass = IToolOperations.class;


    /**
     * Sends Save with the file name and two flags and returns the ErrorType status read back. When
     * the servant is co-located, it calls IToolOperations.Save directly instead, with the same
     * arguments and the same kind of result.
     */
    @Override
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
        // _so is assigned only on the local branch. The loop exits through break only after
        // _servant_preinvoke has returned non-null, so the code after the loop always works with a
        // usable ServantObject.
        ServantObject _so;
        // Repeats until a remote call returns or throws, or a local servant is obtained. Only two
        // cases go round again: a RemarshalException on the remote branch, or a null from
        // _servant_preinvoke on the local one.
        while (true) {
            // Locality is tested on every pass rather than once, because after a remarshal or a
            // refused preinvoke the reference may resolve to the other branch.
            if (!_is_local()) {
                // Both streams start as null so the finally block can tell whether _request got
                // far enough to create the output stream, and so it can pass the reply stream, if
                // any, to _releaseReply.
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation name must match the IDL operation exactly, because the server
                    // dispatches on it. Passing true asks for a reply, which this method needs in
                    // order to read the status.
                    _os = _request("Save", true);
                    String filenameArg = filename;
                    // Arguments go on the wire in the order the server reads them: file name, then
                    // overwrite, then saveAsXml. Both flags are plain booleans, so passing them
                    // swapped still compiles and is sent as is.
                    _os.write_string(filenameArg);
                    _os.write_boolean(overwrite);
                    _os.write_boolean(saveAsXml);
                    // Blocks until the reply arrives. A user exception raised by the server
                    // surfaces as ApplicationException, and a request to resend surfaces as
                    // RemarshalException. A CORBA system error is an unchecked SystemException,
                    // which none of the catches below intercept, so it reaches the caller after
                    // the finally block runs.
                    _is = _invoke(_os);
                    // Save has no out-parameters, so the ErrorType status is the whole reply body.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    // Save declares no user exceptions, so no ApplicationException is expected
                    // here. Its repository id is saved for the message before the reply stream is
                    // closed.
                    String _id = _ax.getId();
                    try {
                        // The exception's own input stream holds the rest of the reply and is
                        // closed before the method throws. If closing fails, the thrown message
                        // carries that IOException's text instead of the repository id.
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    // Turns the server's user exception into an unchecked RuntimeException,
                    // because the ITool method signature allows no checked exceptions.
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    // _os is null only if _request itself threw, in which case there is no stream
                    // to close.
                    if (_os != null) {
                        try {
                            // OutputStream.close is declared to throw IOException, which this
                            // method cannot pass on as a checked exception, so it is wrapped in a
                            // RuntimeException.
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    // Hands the reply stream back to the ORB on every exit from the try. _is is
                    // still null here when the failure happened before _invoke returned.
                    _releaseReply(_is);
                }
                // Reached only after a RemarshalException, since every other path out of the try
                // returns or throws. The loop then starts over and rebuilds the request from the
                // original arguments.
                continue;
            }
            // Asks the ORB for the co-located servant for this operation, checked against
            // _opsClass. A null result sends control back round the loop, where _is_local is asked
            // again and the remote branch may be taken instead.
            _so = _servant_preinvoke("Save", _opsClass);
            if (_so != null) {
                break;
            }
        }
        // The servant field is typed as Object, so this cast is what gives access to the
        // operations interface.
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Calls the servant directly with the caller's own argument objects; nothing is
            // marshalled on this branch.
            ErrorType _result = _localServant.Save(filename, overwrite, saveAsXml);
            // Only a ServantObjectExt is told how the call ended; a plain ServantObject receives
            // just the _servant_postinvoke call below.
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            // Reports the failure, then rethrows the same exception object, so the caller sees
            // exactly what the servant threw.
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            // Each successful _servant_preinvoke must be matched by one _servant_postinvoke. This
            // finally block provides that match whether the servant returned or threw.
            _servant_postinvoke(_so);
        }
    } // Save


    /**
     * Fetches a boolean list for the named item and stores the call's ErrorType in errType.value.
     * The return value and the status are separate, so callers must check the holder after the
     * call as well as the array.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetEnumEnableFlags", true);
                    String nameArg = name;
                    // The name is the only in-argument. errType is an out-parameter, so it is
                    // never written to the request.
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // Reply order is fixed: the boolean list comes first, then the ErrorType that
                    // fills the holder. Reading them in the other order would misparse the stream.
                    boolean[] _result = BooleanListHelper.read(_is);
                    // The holder is filled only on a normal reply. If errType is null, this
                    // assignment throws NullPointerException after the reply has been read, and
                    // the finally block still releases it.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            // The operation name given here must stay identical to the one passed to _request
            // above, so that both branches select the same operation.
            _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // On the local branch the servant receives the same holder object and sets
            // errType.value itself; the stub does not touch the holder on this path.
            boolean[] _result = _localServant.GetEnumEnableFlags(name, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetEnumEnableFlags


    /**
     * Returns the output port descriptions and writes the status into errType. The request carries
     * no arguments, only the operation name.
     */
    @Override
    public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetOutputs", true);
                    // Nothing is written between _request and _invoke, because this operation has
                    // no in-arguments.
                    _is = _invoke(_os);
                    // IPortListHelper decodes the port sequence before the status. GetInputs,
                    // GetInputsAndOutputs, GetDataPorts and GetPropertyPorts read their replies in
                    // the same layout.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetOutputs", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The array returned on this branch is the one the servant produced, handed back to
            // the caller unchanged.
            IPortDescription[] _result = _localServant.GetOutputs(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetOutputs


    /**
     * Sends setBreak as the single argument and returns the ErrorType status. Here the status is
     * the return value; IsBreakpointSet instead returns a boolean and puts its status in an
     * out-holder.
     */
    @Override
    public ErrorType SetBreakpoint(boolean setBreak) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetBreakpoint", true);
                    // The flag is the only in-argument, so the request body is this single
                    // boolean.
                    _os.write_boolean(setBreak);
                    _is = _invoke(_os);
                    // No out-parameters follow, so the reply holds only the status.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetBreakpoint", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The boolean is passed to the servant unchanged; nothing is marshalled on this
            // branch.
            ErrorType _result = _localServant.SetBreakpoint(setBreak);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // SetBreakpoint


    /**
     * Sends a request with no arguments and returns the ErrorType read back. Abort, Retrain,
     * LoadData and Reset have exactly the same shape and differ only in the operation name passed
     * to _request and _servant_preinvoke.
     */
    @Override
    public ErrorType RemoveAllChunks() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // This name and the one given to _servant_preinvoke below must stay in step,
                    // or the remote and local branches would run different operations.
                    _os = _request("RemoveAllChunks", true);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    // Runs after the status has been read, so releasing the reply here does not
                    // affect the value being returned.
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local call takes no arguments; its ErrorType is returned to the caller as is.
            ErrorType _result = _localServant.RemoveAllChunks();
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // RemoveAllChunks


    /**
     * A two-way request with no arguments. The caller does not get control back until the reply
     * carrying the ErrorType has been read.
     */
    @Override
    public ErrorType Abort() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Passing false here would request no reply, but the ErrorTypeHelper.read
                    // below depends on one.
                    _os = _request("Abort", true);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            // If the preinvoke returns null, no local call is made and the loop re-examines
            // locality before trying again.
            _so = _servant_preinvoke("Abort", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // A RuntimeException from the servant is reported and rethrown by the catches below
            // rather than being turned into an ErrorType.
            ErrorType _result = _localServant.Abort();
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // Abort


    /**
     * Sends desc as the single string argument and returns the ErrorType status from the reply.
     */
    @Override
    public ErrorType SetDescription(String desc) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetDescription", true);
                    String descArg = desc;
                    // write_string marshals the Java string as an IDL string. The status comes
                    // back as the only reply value.
                    _os.write_string(descArg);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            // Locally the description goes to the servant as the same String object, without
            // passing through a stream.
            _so = _servant_preinvoke("SetDescription", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            ErrorType _result = _localServant.SetDescription(desc);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // SetDescription


    /**
     * Fetches the byte chunk stored under chunkId, returning the bytes and setting errType.value
     * from the same reply.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetUserChunk", true);
                    String chunkIdArg = chunkId;
                    // The chunk id is the only in-argument; the bytes travel only in the reply.
                    _os.write_string(chunkIdArg);
                    _is = _invoke(_os);
                    // UserChunkHelper reads the chunk before the status. AddUserChunk and
                    // SetUserChunk use the same helper in the other direction, writing the chunk
                    // into the request after the id.
                    byte[] _result = UserChunkHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetUserChunk", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant's byte array is returned as it comes back from the servant, and the
            // holder is set by the servant.
            byte[] _result = _localServant.GetUserChunk(chunkId, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetUserChunk


    /**
     * No-argument request that returns the ErrorType; its shape is the same as RemoveAllChunks.
     */
    @Override
    public ErrorType Retrain() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Only the operation name distinguishes this request from the other
                    // no-argument calls that return only a status.
                    _os = _request("Retrain", true);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            // The loop can run again here only if _servant_preinvoke returns null.
            _so = _servant_preinvoke("Retrain", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The ErrorType produced by the servant is returned without conversion.
            ErrorType _result = _localServant.Retrain();
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // Retrain


    /**
     * Reads a WTToolStatus value and then the ErrorType into errType. Both are decoded from the
     * same reply, in that order.
     */
    @Override
    public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetToolStatus", true);
                    _is = _invoke(_os);
                    // WTToolStatusHelper consumes exactly its own part of the reply, leaving the
                    // stream positioned at the ErrorType.
                    WTToolStatus _result = WTToolStatusHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetToolStatus", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // On the local branch the servant fills the holder; the stub only returns the
            // servant's status object.
            WTToolStatus _result = _localServant.GetToolStatus(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetToolStatus


    /**
     * Sends the input name and returns the strings the server reports for it, with the status
     * placed in errType.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetInputSources", true);
                    String inputNameArg = inputName;
                    _os.write_string(inputNameArg);
                    _is = _invoke(_os);
                    // The reply layout matches GetOutputDestinations, GetEnumNames and
                    // GetAllChunkIds: a list decoded by StringListHelper, then an ErrorType.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetInputSources", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local call receives the same inputName and holder that the caller passed in.
            String[] _result = _localServant.GetInputSources(inputName, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetInputSources


    /**
     * Sends a named value in three parts, namely the name, a DataType written by DataTypeHelper
     * and the value as a CORBA Any, and returns the ErrorType status.
     */
    @Override
    public ErrorType SetData(String name, DataType type, Any data) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetData", true);
                    String nameArg = name;
                    _os.write_string(nameArg);
                    // The DataType is marshalled separately from the Any, so both it and the Any's
                    // own TypeCode travel in the request. The server reads name, type and data in
                    // this order.
                    vdm.DataTypeHelper.write(_os, type);
                    // write_any writes the Any's TypeCode followed by its contents.
                    _os.write_any(data);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetData", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the servant receives the caller's Any object itself, not one rebuilt from a
            // stream.
            ErrorType _result = _localServant.SetData(name, type, data);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // SetData


    /**
     * No-argument request returning the ErrorType. Like the other calls in this class, it blocks
     * until the server replies.
     */
    @Override
    public ErrorType LoadData() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request contains only the operation name, since this operation takes no
                    // in-arguments.
                    _os = _request("LoadData", true);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("LoadData", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant's result is returned directly, and its completion is reported below.
            ErrorType _result = _localServant.LoadData();
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // LoadData


    /**
     * Sends Reset with no arguments and returns the ErrorType status.
     */
    @Override
    public ErrorType Reset() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // After a remarshal the loop comes back here and builds a new request; nothing
                    // from the earlier attempt is reused.
                    _os = _request("Reset", true);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("Reset", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local branch forwards the call with no arguments, just as the remote branch
            // sends none.
            ErrorType _result = _localServant.Reset();
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // Reset


    /**
     * Sends a chunk id and the chunk bytes and returns the ErrorType. The request body has the
     * same layout as SetUserChunk, so only the operation name tells the two apart.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("AddUserChunk", true);
                    String chunkIdArg = chunkId;
                    _os.write_string(chunkIdArg);
                    // UserChunkHelper writes the byte array after the id string; the helper, not
                    // this stub, decides how the array is encoded.
                    vdm.UserChunkHelper.write(_os, chunk);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("AddUserChunk", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the servant gets the caller's array reference; this branch does no
            // marshalling.
            ErrorType _result = _localServant.AddUserChunk(chunkId, chunk);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // AddUserChunk


    /**
     * Returns port descriptions with the status in errType. The request carries no arguments, and
     * the reply is decoded exactly as in GetOutputs.
     */
    @Override
    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetInputsAndOutputs", true);
                    _is = _invoke(_os);
                    // The list is read first and the status second; changing this order would
                    // misalign the ErrorType read.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant fills the holder and returns the array directly.
            IPortDescription[] _result = _localServant.GetInputsAndOutputs(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetInputsAndOutputs


    /**
     * Returns the name string read from the reply with read_string, then sets errType from the
     * ErrorType that follows. A plain IDL string needs no helper.
     */
    @Override
    public String GetName(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetName", true);
                    _is = _invoke(_os);
                    // read_string reads the whole string value from the reply, leaving the stream
                    // positioned at the status.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetName", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local servant sets errType.value itself, as on every other branch that takes a
            // holder.
            String _result = _localServant.GetName(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetName


    /**
     * Uses the same request layout as SetData, namely name, DataType and Any, under the operation
     * name SetProperty, and returns the ErrorType.
     */
    @Override
    public ErrorType SetProperty(String name, DataType type, Any data) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetProperty", true);
                    String nameArg = name;
                    _os.write_string(nameArg);
                    // Written between the name and the Any. GetProperty sends the same first two
                    // fields but no Any.
                    vdm.DataTypeHelper.write(_os, type);
                    _os.write_any(data);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetProperty", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local call passes the DataType and Any objects as they are.
            ErrorType _result = _localServant.SetProperty(name, type, data);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // SetProperty


    /**
     * Reads a string result, then the status into errType. GetName, GetDescription and ToString
     * use the same reply shape.
     */
    @Override
    public String GetFullName(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetFullName", true);
                    _is = _invoke(_os);
                    // The string is the first reply value; the ErrorType follows it.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetFullName", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant's string is returned to the caller as is.
            String _result = _localServant.GetFullName(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetFullName


    /**
     * Sends a port name and returns the count as an int read with read_long, followed by the
     * status in errType.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetWriteCount", true);
                    String portNameArg = portName;
                    _os.write_string(portNameArg);
                    _is = _invoke(_os);
                    // IDL long is a signed 32-bit value mapped to Java int, so the result ranges
                    // from -2147483648 to 2147483647.
                    int _result = _is.read_long();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetWriteCount", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the int comes straight from the servant, with no conversion.
            int _result = _localServant.GetWriteCount(portName, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetWriteCount


    /**
     * Sends a name and returns a string list, with the status placed in errType.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetEnumNames", true);
                    String nameArg = name;
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // StringListHelper decodes the list; the ErrorType that follows fills the
                    // holder.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetEnumNames", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant receives the same name and holder objects the caller passed in.
            String[] _result = _localServant.GetEnumNames(name, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetEnumNames


    /**
     * Sends a name and returns an ImageTypesSupported value decoded by its helper, then sets the
     * status in errType.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageTypesSupported", true);
                    String nameArg = name;
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // The helper reads only its own value, so ErrorTypeHelper can read the status
                    // that follows it.
                    ImageTypesSupported _result = ImageTypesSupportedHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant's ImageTypesSupported result is returned without being copied through a
            // stream.
            ImageTypesSupported _result = _localServant.GetImageTypesSupported(name, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetImageTypesSupported


    /**
     * Sends the output name and returns a string list, with the status placed in errType. The
     * request mirrors GetInputSources.
     */
    @Override
    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetOutputDestinations", true);
                    String outputNameArg = outputName;
                    _os.write_string(outputNameArg);
                    _is = _invoke(_os);
                    // The reply list is read before the status, as in the other operations that
                    // return string lists.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The holder passes to the servant, which is responsible for setting it.
            String[] _result = _localServant.GetOutputDestinations(outputName, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetOutputDestinations


    /**
     * Returns a string read from a reply to an empty request, with the status placed in errType.
     */
    @Override
    public String GetDescription(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetDescription", true);
                    _is = _invoke(_os);
                    // Same decoding as GetName: the string first, then the ErrorType.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetDescription", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local branch calls the servant with the holder alone, since no in-arguments
            // exist.
            String _result = _localServant.GetDescription(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetDescription


    /**
     * Returns the data port descriptions and the status; the request has no arguments.
     */
    @Override
    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetDataPorts", true);
                    _is = _invoke(_os);
                    // Decoded with IPortListHelper, like the other port-list operations, before
                    // the status.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetDataPorts", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant's array and holder value reach the caller unchanged.
            IPortDescription[] _result = _localServant.GetDataPorts(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetDataPorts


    /**
     * Returns the property port descriptions and the status from a request with no arguments.
     */
    @Override
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetPropertyPorts", true);
                    _is = _invoke(_os);
                    // Same reply layout as GetDataPorts: the port list, then the ErrorType.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Nothing is marshalled locally; the servant's result is returned directly.
            IPortDescription[] _result = _localServant.GetPropertyPorts(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetPropertyPorts


    /**
     * Sends the name and DataType and gets back an Any plus the status. Unlike SetProperty, no Any
     * is sent in the request.
     */
    @Override
    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetProperty", true);
                    String nameArg = name;
                    _os.write_string(nameArg);
                    // The DataType follows the name, in the same position it takes in the
                    // SetProperty request.
                    vdm.DataTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    // read_any reads the TypeCode and value the server wrote, and the caller uses
                    // that TypeCode to extract the value.
                    Any _result = _is.read_any();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetProperty", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the Any is whatever object the servant returns.
            Any _result = _localServant.GetProperty(name, type, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetProperty


    /**
     * Returns a 32-bit value read as an IDL unsigned long, then the status into errType.
     */
    @Override
    public int GetLastRunTime(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetLastRunTime", true);
                    _is = _invoke(_os);
                    // read_ulong returns a Java int holding the 32 unsigned bits, so values above
                    // 2147483647 come out negative. For example, 3000000000 arrives as
                    // -1294967296, and Integer.toUnsignedLong turns it back into 3000000000.
                    int _result = _is.read_ulong();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetLastRunTime", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local value comes from the servant as an int and is not reinterpreted.
            int _result = _localServant.GetLastRunTime(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetLastRunTime


    /**
     * Sends an image name and returns a WTImage decoded by its helper, then sets the status in
     * errType.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageData", true);
                    String nameArg = name;
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // The image value is read in full before the ErrorType that follows it.
                    WTImage _result = WTImageHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetImageData", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the servant's WTImage object is returned directly.
            WTImage _result = _localServant.GetImageData(name, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetImageData


    /**
     * Sends waitForComplete and returns the ErrorType. The flag is passed to the server as is;
     * this stub itself waits for the reply whatever the flag's value.
     */
    @Override
    public ErrorType Run(boolean waitForComplete) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("Run", true);
                    // The single boolean is the whole request body.
                    _os.write_boolean(waitForComplete);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("Run", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the servant's call runs on the caller's thread, and this method returns only
            // when it does.
            ErrorType _result = _localServant.Run(waitForComplete);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // Run


    /**
     * Returns an IToolClassInfo decoded by its helper, then sets the status in errType; the
     * request has no arguments.
     */
    @Override
    public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetToolInfo", true);
                    _is = _invoke(_os);
                    // The helper reads its value first, leaving the ErrorType next in the stream.
                    IToolClassInfo _result = IToolClassInfoHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetToolInfo", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant's info object and holder value reach the caller unchanged.
            IToolClassInfo _result = _localServant.GetToolInfo(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetToolInfo


    /**
     * Sends the new name as the single string argument and returns the ErrorType status.
     */
    @Override
    public ErrorType SetName(String name) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetName", true);
                    String nameArg = name;
                    // The name is the only in-argument; the reply carries only the status.
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetName", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local call passes the caller's String unchanged.
            ErrorType _result = _localServant.SetName(name);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // SetName


    /**
     * An ITool operation, separate from Object.toString: it takes an out-holder and returns a
     * string read from the reply.
     */
    @Override
    public String ToString(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("ToString", true);
                    _is = _invoke(_os);
                    // The string is read before the ErrorType, as in the other operations that
                    // return a string.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("ToString", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The local servant's ToString is the IToolOperations method, not Object.toString.
            String _result = _localServant.ToString(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // ToString


    /**
     * Sends a chunk id and returns the ErrorType status; the chunk bytes are not sent.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("RemoveUserChunk", true);
                    String chunkIdArg = chunkId;
                    // The id is the only in-argument.
                    _os.write_string(chunkIdArg);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the id string goes to the servant directly.
            ErrorType _result = _localServant.RemoveUserChunk(chunkId);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // RemoveUserChunk


    /**
     * Returns the input port descriptions and the status; the request has no arguments.
     */
    @Override
    public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetInputs", true);
                    _is = _invoke(_os);
                    // Same list-then-status reply layout as GetOutputs.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetInputs", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant fills the holder and returns the port array directly.
            IPortDescription[] _result = _localServant.GetInputs(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetInputs


    /**
     * Sends a chunk id and bytes in the same layout as AddUserChunk, under the name SetUserChunk,
     * and returns the ErrorType.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetUserChunk", true);
                    String chunkIdArg = chunkId;
                    _os.write_string(chunkIdArg);
                    // The id string comes first and the chunk second, the order in which the
                    // server reads them.
                    vdm.UserChunkHelper.write(_os, chunk);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetUserChunk", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the caller's array reference passes straight to the servant.
            ErrorType _result = _localServant.SetUserChunk(chunkId, chunk);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // SetUserChunk


    /**
     * Returns a boolean read from the reply to an empty request, with the status placed in
     * errType.
     */
    @Override
    public boolean IsBreakpointSet(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("IsBreakpointSet", true);
                    _is = _invoke(_os);
                    // The boolean result comes before the status in the reply, and the holder is
                    // set only after both have been read.
                    boolean _result = _is.read_boolean();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("IsBreakpointSet", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the servant's boolean is returned, and the servant sets the holder.
            boolean _result = _localServant.IsBreakpointSet(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // IsBreakpointSet


    /**
     * Same request as GetProperty, with name and DataType but no Any, under the operation name
     * GetData; it returns an Any plus the status.
     */
    @Override
    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetData", true);
                    String nameArg = name;
                    _os.write_string(nameArg);
                    // The DataType follows the name, in the same position it takes in SetData's
                    // request.
                    vdm.DataTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    // The returned Any carries its own TypeCode, which tells the caller how to
                    // extract the value.
                    Any _result = _is.read_any();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetData", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // Locally the servant's Any object is returned as is.
            Any _result = _localServant.GetData(name, type, errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            _servant_postinvoke(_so);
        }
    } // GetData


    /**
     * Sends no arguments and returns a string list, with the status placed in errType.
     */
    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetAllChunkIds", true);
                    _is = _invoke(_os);
                    // Decoded with StringListHelper before the ErrorType, like the other
                    // operations that return string lists.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _e) {
                        throw new RuntimeException("Unexpected exception " + _e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } catch (RemarshalException _rx) {
                    // request is sent again
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException _e) {
                            throw new RuntimeException("Unexpected exception " + _e.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
            if (_so != null) {
                break;
            }
        }
        IToolOperations _localServant = (IToolOperations) _so.servant;
        try {
            // The servant fills the holder and returns the list directly.
            String[] _result = _localServant.GetAllChunkIds(errType);
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            if (_so instanceof ServantObjectExt) ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            // This post-invoke runs last on every local path and ends the call started by the
            // matching _servant_preinvoke.
            _servant_postinvoke(_so);
        }
    } // GetAllChunkIds


} // class _IToolStub
