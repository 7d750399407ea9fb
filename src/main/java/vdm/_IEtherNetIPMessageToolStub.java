/*
 * Acts as the client side of a remote tool object over CORBA. Each operation either marshals its
 * arguments into a two-way request and decodes the reply, or, when the ORB reports the target as
 * co-located, calls the servant's operations interface directly. Each operation loops: _is_local()
 * picks the path, and a RemarshalException or a null ServantObject sends control back to choose
 * again. Operations taking an ErrorTypeHolder return their main value and fill the holder from the
 * reply after it; the rest return the ErrorType itself. A user exception in a reply becomes a
 * RuntimeException naming its repository ID.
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
 * CORBA client stub for IEtherNetIPMessageTool. Calls are marshalled to the
 * remote object, or passed straight to the servant when it is co-located.
 */
public class _IEtherNetIPMessageToolStub extends ObjectImpl implements
        IEtherNetIPMessageTool {
    private static final long serialVersionUID = 1L;

    /**
     * Repository IDs reported through _ids(), with the tool interface's own ID first and two more
     * general ones after it. The ORB compares against this list when it must decide which
     * interfaces the reference supports, as in narrowing.
     */
    private String[] ids = { "IDL:vdm/IEtherNetIPMessageTool:1.0",
            "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0" };

    @Override
    public String[] _ids() {
        // ObjectImpl declares this method abstract, and its type queries rely on the list returned
        // here.
        return ids;
    }

    /**
     * Passed to every _servant_preinvoke call so the ORB can check that a co-located servant
     * implements the operations interface. Each cast of _so.servant below depends on that check.
     */
    public static final Class _opsClass = IEtherNetIPMessageToolOperations.class;

    /**
     * Sets the maximum length of strings on a port.
     * 
     * portName - The name of the port to be set.
     * 
     * stringLength - The length of strings on this port.
     */
    @Override
    public ErrorType SetStringLength(String portName, int stringLength) {
        // Repeats until a value is returned or an exception escapes. Every pass that ends in
        // continue goes back to _is_local() and picks a path afresh, rebuilding the call from the
        // unchanged parameters.
        while (true) {
            // Remote path, taken when the ORB does not report the target as co-located. Arguments
            // are encoded into a request stream and sent, and the ErrorType is decoded from the
            // reply.
            if (!_is_local()) {
                // Declared before the try so the finally block can release whatever reply arrived.
                // It is still null if anything failed before _invoke returned.
                InputStream _is = null;

                // Also declared outside the try so finally can close the request stream even when
                // marshalling fails part way. It stays null if _request itself throws.
                OutputStream _os = null;

                try {
                    // Starts a request for the operation named "SetStringLength"; this name is
                    // what selects the operation on the receiving side. The true flag asks for a
                    // reply, which is what lets _invoke hand back an InputStream.
                    _os = _request("SetStringLength", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // Parameters go out in declaration order, with the port name first. The
                    // receiver reads them back in that order, so swapping these writes would
                    // misplace both values.
                    _os.write_string(portNameValue);

                    // A Java int matches a CORBA long of 32 bits, so any value passes unchanged.
                    // For example, SetStringLength("Out1", 64) puts the string on the wire and
                    // then the 32-bit value 64.
                    _os.write_long(stringLength);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The reply for this operation holds nothing but the ErrorType, so nothing
                    // else is read. The finally block still runs before the value reaches the
                    // caller.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The ORB has asked for the request to be rebuilt, so control returns to the
                    // loop top, re-tests _is_local() and marshals everything again from the same
                    // parameters. The finally block runs first and closes this attempt's stream.
                    continue;
                } catch (ApplicationException _ax) {
                    // A user exception came back in the reply. Only its repository ID is kept,
                    // because no typed exception is read for this operation.
                    String _id = _ax.getId();

                    try {
                        // Closes the exception's reply stream without reading anything from its
                        // body.
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        // Wrapping the IOException keeps the method free of checked exceptions,
                        // which its signature does not allow.
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // The caller receives an unchecked exception whose message is "Unexpected
                    // exception " followed by the repository ID.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // Runs on every exit from the try, including the continue after a remarshal.
                    // Each attempt therefore closes its own request stream before another is
                    // created.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    // Hands the reply back to the ORB after the request stream is closed. On the
                    // remarshal and exception paths, _is may still be null here.
                    _releaseReply(_is);
                }
            } else {
                // Co-located path: asks the ORB for the servant by operation name and required
                // class. Nothing is marshalled from here on, and arguments pass as ordinary Java
                // references.
                ServantObject _so = _servant_preinvoke("SetStringLength",
                        _opsClass);

                // Null means the ORB supplied no usable local servant, so the loop starts over and
                // may take the remote path instead. No _servant_postinvoke is owed for this pass,
                // because nothing was obtained.
                if (_so == null) {
                    continue;
                }

                // The cast relies on the _opsClass check made inside _servant_preinvoke.
                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant's ErrorType is returned exactly as the servant produced it, with
                    // no encoding in between.
                    ErrorType _result = _localServant.SetStringLength(
                            portName, stringLength);
                    // Only a ServantObjectExt accepts completion reports. For a plain
                    // ServantObject the outcome goes unreported, and only postinvoke follows.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // The finally block calls _servant_postinvoke before this value reaches the
                    // caller.
                    return _result;
                } catch (RuntimeException re) {
                    // Reports the failure to the ORB first, then rethrows the very same exception
                    // object, so a local caller sees exactly what the servant threw.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    // Errors get the same report and rethrow. These two catches cover both
                    // unchecked kinds, and the method's signature leaves no room for checked
                    // exceptions from the servant call.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs every non-null _servant_preinvoke result with a release, on normal and
                    // exceptional exits alike.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Saves this object to a file.
     * 
     * filename - Name of the file to save to.
     * 
     * overwrite - If true, then the file will be overwritten if it exists.
     * 
     * saveAsXml - If true, then the file is saved as XML.
     */
    @Override
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
        // Sends the filename and both flags and receives only an ErrorType. The loop and both
        // paths work exactly as in SetStringLength.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request names "Save"; no other field on the wire chooses the operation.
                    _os = _request("Save", true);
                    // Marshal Inputs
                    String filenameValue = filename;
                    // Filename goes first, then overwrite, then saveAsXml, matching the parameter
                    // list. For example, Save("cfg.dat", true, false) writes the string, then
                    // true, then false.
                    _os.write_string(filenameValue);

                    // Each flag becomes one CORBA boolean, so the two flags are told apart only by
                    // their position.
                    _os.write_boolean(overwrite);

                    _os.write_boolean(saveAsXml);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The decoded ErrorType is all the caller gets. Before it is returned, the
                    // finally block closes the stream and releases the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The next pass re-encodes the filename and both flags from the parameters, so
                    // a retry needs no saved state.
                    continue;
                } catch (ApplicationException _ax) {
                    // Only the ID of the user exception survives; its body is discarded.
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // Null here means _request threw before any stream existed, so there is
                    // nothing to close.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    // Releases this attempt's reply, if one arrived, after the request stream has
                    // been closed.
                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "Save"; the ORB may only hand back a servant that implements
                // _opsClass.
                ServantObject _so = _servant_preinvoke("Save", _opsClass);

                if (_so == null) {
                    // Without a local servant the loop restarts and re-tests whether the target is
                    // co-located.
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives filename, overwrite and saveAsXml directly, so no
                    // string or boolean encoding happens on this path.
                    ErrorType _result = _localServant.Save(filename,
                            overwrite, saveAsXml);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // The servant's RuntimeException propagates unchanged once the ORB has been
                    // told of it.
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the completion report, so the ORB hears the outcome before the
                    // servant is released.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Determines which Enumeration constants can be set for a port
     * 
     * name - The name of the enumerated port.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        // Sends one name and gets back a boolean array, with the ErrorType delivered through the
        // holder. On the remote path errType must be non-null, because the stub stores into it.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    _os = _request("GetEnumEnableFlags", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The enum port name is the only input written to the request.
                    _os.write_string(nameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    boolean[] _result = BooleanListHelper.read(_is);
                    // The reply carries the return value before the out parameter, so the array is
                    // decoded before the ErrorType. If this read throws, errType keeps its old
                    // value and the decoded array is dropped.
                    errType.value = ErrorTypeHelper.read(_is);
                    // The array has whatever length BooleanListHelper decoded from the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal raised by _invoke comes before the holder is written, so the
                    // retry starts from a clean state and simply re-sends the name.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // Thrown after the exception's stream is closed; errType is not written on
                    // this path.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    // Releases the reply stream after both values have been read from it.
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("GetEnumEnableFlags",
                        _opsClass);

                if (_so == null) {
                    // Restarts when the ORB hands back no servant; errType stays untouched.
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // Locally the servant sets errType.value itself; the stub neither reads nor
                    // writes the holder on this path.
                    boolean[] _result = _localServant.GetEnumEnableFlags(name,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // Returns the servant's own array object as it was handed back.
                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns an array of output ports and their types.
     */
    @Override
    public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
        // Takes nothing but the holder and returns the output port descriptions, with the
        // ErrorType placed in the holder.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // No parameters follow the request header, since the operation has no in
                    // arguments.
                    _os = _request("GetOutputs", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    // The port list is read first and the ErrorType second, which is the order the
                    // reply carries them. A null errType would throw here after the list was
                    // already decoded.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the array IPortListHelper built from the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // A retry sends the same argument-free request again.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Asks the ORB for the local servant under the operation name "GetOutputs".
                ServantObject _so = _servant_preinvoke("GetOutputs", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // On this path the servant's array and its write to errType reach the caller
                    // directly.
                    IPortDescription[] _result = _localServant
                            .GetOutputs(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // The finally below releases the servant before this array is handed back.
                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets or clears a breakpoint on the object.
     * 
     * setBreak - If true, then the breakpoint will be set.
     */
    @Override
    public ErrorType SetBreakpoint(boolean setBreak) {
        // Sends one flag and returns the ErrorType from the reply or from the servant.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // "SetBreakpoint" selects the operation; the single boolean argument follows
                    // it on the wire.
                    _os = _request("SetBreakpoint", true);
                    // Marshal Inputs
                    _os.write_boolean(setBreak);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the whole reply, so this one read consumes it.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Both true and false are re-sent unchanged on the retry, since setBreak is
                    // just the parameter value.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // Any user exception ends the call here; nothing is retried for it.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch needs a servant implementing _opsClass, or _so comes back null.
                ServantObject _so = _servant_preinvoke("SetBreakpoint",
                        _opsClass);

                if (_so == null) {
                    // No servant was supplied, so the loop tries again from the _is_local() test.
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The boolean goes to the servant as a plain Java value.
                    ErrorType _result = _localServant.SetBreakpoint(setBreak);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // Rethrows after the ORB has been told of the failure.
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes all chunk data from the object.
     */
    @Override
    public ErrorType RemoveAllChunks() {
        // Has no arguments besides the operation name, and the ErrorType is the only result.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request carries only the header naming "RemoveAllChunks"; _invoke sends
                    // it as it is.
                    _os = _request("RemoveAllChunks", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The single ErrorType in the reply is returned once finally has run.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Rebuilding an empty request costs nothing beyond a new _request call on the
                    // next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // The user exception's ID is the only detail passed on to the caller.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    // Runs whether or not a reply arrived; _is is null when _invoke never returned
                    // one.
                    _releaseReply(_is);
                }
            } else {
                // The operation name handed to the ORB here matches the one used on the remote
                // path.
                ServantObject _so = _servant_preinvoke("RemoveAllChunks",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant runs in the caller's thread on this path, so this call returns
                    // only when the servant does.
                    ErrorType _result = _localServant.RemoveAllChunks();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // The caller sees the servant's exception unchanged.
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Always follows a non-null _servant_preinvoke result, whichever way the try
                    // ends.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the display name of a port.
     * 
     * oldName - The existing name of the port.
     * 
     * newName - The new name of the port.
     */
    @Override
    public ErrorType SetPortName(String oldName, String newName) {
        // Sends two strings, the old name and then the new one, and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The operation name "SetPortName" opens the request; both strings follow it.
                    _os = _request("SetPortName", true);
                    // Marshal Inputs
                    String oldNameValue = oldName;
                    // Written first, because oldName is the first parameter.
                    _os.write_string(oldNameValue);

                    String newNameValue = newName;
                    // Written second. SetPortName("A", "B") sends "A" then "B", and swapping these
                    // two writes would rename in the opposite direction.
                    _os.write_string(newNameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The reply holds a single ErrorType.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Both names are re-encoded on the next pass from the unchanged parameters.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // The ID of the user exception is folded into the RuntimeException's message.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local path: asks for a servant implementing _opsClass for "SetPortName".
                ServantObject _so = _servant_preinvoke("SetPortName",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // Both strings reach the servant as references, in the same order as on the
                    // wire.
                    ErrorType _result = _localServant.SetPortName(oldName,
                            newName);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // Reported to the ORB and then rethrown unchanged.
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes a port from the object.
     * 
     * portName - Name of the port to be removed
     */
    @Override
    public ErrorType RemovePort(String portName) {
        // Sends one port name and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "RemovePort"; the name is its only argument.
                    _os = _request("RemovePort", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The port name is encoded as a CORBA string.
                    _os.write_string(portNameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // Returns the ErrorType decoded from the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry marshals the port name again into a fresh request.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // No typed exception is decoded; only the repository ID reaches the message.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // The local dispatch uses the same operation name as the request above.
                ServantObject _so = _servant_preinvoke("RemovePort", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant gets the port name reference directly.
                    ErrorType _result = _localServant.RemovePort(portName);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // postinvoke in the finally runs before this return completes.
                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Aborts the running of an object.
     */
    @Override
    public ErrorType Abort() {
        // Carries no arguments; it is a bare request with an ErrorType reply.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Only the operation name "Abort" goes into the request.
                    _os = _request("Abort", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // On the remote path, this is reached only after _invoke has returned the
                    // servant's reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal makes the same empty request go out again.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // A user exception here surfaces as an unchecked exception carrying only its
                    // repository ID.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "Abort" through the ORB's preinvoke hook.
                ServantObject _so = _servant_preinvoke("Abort", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant is called in the caller's thread, with no marshalling.
                    ErrorType _result = _localServant.Abort();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // The original exception object is rethrown after being reported.
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Releases the servant obtained for this pass.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the description for the object.
     * 
     * desc - The Description of the object.
     */
    @Override
    public ErrorType SetDescription(String desc) {
        // Sends one string and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "SetDescription" takes a single string argument.
                    _os = _request("SetDescription", true);
                    // Marshal Inputs
                    String descValue = desc;
                    // The description text is written as one CORBA string.
                    _os.write_string(descValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the only field in the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The description is re-marshalled from the parameter on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // Ends the call with the user exception's ID in the message.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Requests a local servant for "SetDescription".
                ServantObject _so = _servant_preinvoke("SetDescription",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // Passes desc straight through to the servant.
                    ErrorType _result = _localServant.SetDescription(desc);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // The servant's ErrorType is returned as it was given.
                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets data stored in the object with the specified Id.
     * 
     * chunkId - Id of the chunk of data to retrieve.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        // Sends a chunk ID and returns the chunk bytes, with the ErrorType delivered through the
        // holder.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetUserChunk"; the chunk ID is its only argument.
                    _os = _request("GetUserChunk", true);
                    // Marshal Inputs
                    String chunkIdValue = chunkId;
                    // The ID travels as a CORBA string.
                    _os.write_string(chunkIdValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    byte[] _result = UserChunkHelper.read(_is);
                    // The bytes are decoded first and the ErrorType second, following the reply
                    // layout. errType must be non-null, or this line throws after the bytes have
                    // been read.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the byte array UserChunkHelper decoded, at whatever length the reply
                    // carried.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Retries before anything has been stored in errType.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // The holder is left untouched when a user exception ends the call.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    // Releases the reply once both values have been taken out of it.
                    _releaseReply(_is);
                }
            } else {
                // Local path for "GetUserChunk".
                ServantObject _so = _servant_preinvoke("GetUserChunk",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant fills errType and returns the array itself, with no encoding.
                    byte[] _result = _localServant
                            .GetUserChunk(chunkId, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // The servant's own array object reaches the caller.
                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reruns the training.
     */
    @Override
    public ErrorType Retrain() {
        // A bare request with no arguments and a single ErrorType in reply.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // "Retrain" is the only content of the request besides the header.
                    _os = _request("Retrain", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // On the remote path the call blocks inside _invoke until the reply arrives,
                    // then returns this value.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The same empty request is issued again on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // Any user exception ends the call as a RuntimeException with its ID.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // The local servant is asked for under the name "Retrain".
                ServantObject _so = _servant_preinvoke("Retrain", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // Runs the servant's method in the calling thread.
                    ErrorType _result = _localServant.Retrain();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // The value passes through unchanged after postinvoke.
                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets the current status of the tool.
     */
    @Override
    public WTToolStatus GetToolStatus(ErrorTypeHolder errType) {
        // Takes only the holder and returns a WTToolStatus, with the ErrorType placed in errType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // No arguments follow the request header.
                    _os = _request("GetToolStatus", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    WTToolStatus _result = WTToolStatusHelper.read(_is);
                    // The status is read before the ErrorType, matching the reply layout; a null
                    // errType fails only at this point.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the WTToolStatus decoded by its helper.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The argument-free request is rebuilt on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // errType has not been written when this is thrown.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetToolStatus".
                ServantObject _so = _servant_preinvoke("GetToolStatus",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // On this path the servant writes errType directly.
                    WTToolStatus _result = _localServant.GetToolStatus(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    // The servant's status object is returned without any copy step in between.
                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets the sources connected to an input port.
     * 
     * inputName - The name of the input port.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        // Sends the input port name and returns the source names as a string array, with the
        // ErrorType placed in the holder.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetInputSources" carries a single string.
                    _os = _request("GetInputSources", true);
                    // Marshal Inputs
                    String inputNameValue = inputName;
                    // The input port name is the only argument.
                    _os.write_string(inputNameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String[] _result = StringListHelper.read(_is);
                    // The string list is decoded before the ErrorType, in reply order; a null
                    // errType throws here.
                    errType.value = ErrorTypeHelper.read(_is);
                    // The array length is whatever StringListHelper read from the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // A remarshal re-sends inputName into a new request.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local path: servant lookup for "GetInputSources".
                ServantObject _so = _servant_preinvoke("GetInputSources",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives inputName and errType directly and fills the holder
                    // itself.
                    String[] _result = _localServant.GetInputSources(inputName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets data on a port.
     * 
     * name - The name of the port.
     * 
     * type - The data type passed in the &quot;data&quot; parameter.
     * 
     * data - New value for the port. Type must be as specified by the
     * &quot;type&quot; parameter.
     */
    @Override
    public ErrorType SetData(String name, DataType type, Any data) {
        // Sends a port name, a DataType and an Any value, and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "SetData"; three arguments follow it.
                    _os = _request("SetData", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The port name goes first.
                    _os.write_string(nameValue);

                    // The DataType goes next, in the helper's encoding, before the value itself.
                    DataTypeHelper.write(_os, type);

                    // The Any carries its own TypeCode along with its value; the stub sends it as
                    // given, without comparing it to the DataType written just before.
                    _os.write_any(data);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The reply holds only the ErrorType.
                    return _result;
                } catch (RemarshalException _rx) {
                    // All three arguments are marshalled again on the retry, including the Any.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // The user exception's ID becomes part of the RuntimeException message.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "SetData".
                ServantObject _so = _servant_preinvoke("SetData", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives the same Any object the caller passed in.
                    ErrorType _result = _localServant.SetData(name, type, data);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Loads the object's data.
     */
    @Override
    public ErrorType LoadData() {
        // A bare request with an ErrorType reply.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Only the operation name "LoadData" is sent.
                    _os = _request("LoadData", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType read from the reply is returned once finally completes.
                    return _result;
                } catch (RemarshalException _rx) {
                    // On a remarshal the same empty request goes out again.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // A user exception here is reported only by its repository ID.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "LoadData".
                ServantObject _so = _servant_preinvoke("LoadData", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant runs in the caller's thread, and its ErrorType comes straight
                    // back.
                    ErrorType _result = _localServant.LoadData();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets max size of the list that port can support.
     * 
     * portName - Name of the List Port.
     */
    @Override
    public WTInteger GetMaxListSize(String portName, ErrorTypeHolder errType) {
        // Sends a port name and returns a WTInteger, with the ErrorType placed in the holder.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetMaxListSize" carries one string.
                    _os = _request("GetMaxListSize", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The list port's name is the only input.
                    _os.write_string(portNameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    WTInteger _result = WTIntegerHelper.read(_is);
                    // The WTInteger precedes the ErrorType in the reply, so it is read first;
                    // errType must be non-null here.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the WTInteger produced by WTIntegerHelper.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry re-sends the port name; errType has not yet been set.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetMaxListSize".
                ServantObject _so = _servant_preinvoke("GetMaxListSize",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant sets errType itself and returns its WTInteger directly.
                    WTInteger _result = _localServant.GetMaxListSize(portName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Resets an object to its initial state.
     */
    @Override
    public ErrorType Reset() {
        // A bare request with an ErrorType reply.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "Reset" carries no arguments.
                    _os = _request("Reset", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the only value in the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The empty request is issued afresh on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    // A user exception ends the call with its ID in the message.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "Reset".
                ServantObject _so = _servant_preinvoke("Reset", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // Calls the servant directly, without encoding.
                    ErrorType _result = _localServant.Reset();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // The servant's Error is rethrown after it has been reported.
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Adds a port to the object.
     * 
     * portName - Name of the port to be added
     * 
     * type - Data type of the port.
     * 
     * isInPort - A true value causes the port to be an input port.
     */
    @Override
    public ErrorType AddPort(String portName, DataType type, boolean isInPort) {
        // Sends a port name, a DataType and a direction flag, and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "AddPort".
                    _os = _request("AddPort", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The port name is written first.
                    _os.write_string(portNameValue);

                    // The DataType comes second.
                    DataTypeHelper.write(_os, type);

                    // The direction flag comes last. AddPort("In1", t, true) writes the string,
                    // the encoded t, then true.
                    _os.write_boolean(isInPort);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is all the reply holds.
                    return _result;
                } catch (RemarshalException _rx) {
                    // All three arguments are encoded again on the retry.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "AddPort".
                ServantObject _so = _servant_preinvoke("AddPort", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives the three arguments in the same order as on the wire.
                    ErrorType _result = _localServant.AddPort(portName,
                            type, isInPort);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Adds custom data to the object.
     * 
     * chunkId - Id of the chunk of data to save.
     * 
     * chunk - Arbitrary chunk of user defined data to save with the object.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        // Sends a chunk ID and its bytes, and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "AddUserChunk".
                    _os = _request("AddUserChunk", true);
                    // Marshal Inputs
                    String chunkIdValue = chunkId;
                    // The chunk ID goes first, as a CORBA string.
                    _os.write_string(chunkIdValue);

                    // The byte array follows in UserChunkHelper's encoding. The bytes are copied
                    // into the stream here, so changes the caller makes afterwards do not affect
                    // this request.
                    UserChunkHelper.write(_os, chunk);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // Returns the single ErrorType from the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The next pass re-encodes the ID and the bytes from the parameters,
                    // reflecting the array's contents at that moment.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "AddUserChunk".
                ServantObject _so = _servant_preinvoke("AddUserChunk",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // On this path the servant receives the caller's own array reference, so no
                    // bytes are copied by the stub.
                    ErrorType _result = _localServant.AddUserChunk(chunkId,
                            chunk);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns an array of input and output ports and their types.
     */
    @Override
    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType) {
        // do { } while (true) behaves like the while (true) loops above: a continue jumps to the
        // always-true test, so the body repeats until a return or a throw.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetInputsAndOutputs" has no arguments.
                    _os = _request("GetInputsAndOutputs", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    // The port list comes before the ErrorType in the reply; errType must be
                    // non-null.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the combined port array decoded by IPortListHelper.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Reaches the while (true) condition and goes round again.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetInputsAndOutputs".
                ServantObject _so = _servant_preinvoke("GetInputsAndOutputs",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant fills errType and returns its array directly.
                    IPortDescription[] _result = _localServant
                            .GetInputsAndOutputs(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets the name of an object
     */
    @Override
    public String GetName(ErrorTypeHolder errType) {
        // Takes only the holder and returns a string, with the ErrorType delivered through
        // errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // No arguments follow the header for "GetName".
                    _os = _request("GetName", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String _result = _is.read_string();
                    // The string was read first, and the ErrorType follows it in the reply; a null
                    // errType throws at this assignment.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the string decoded by read_string.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Jumps to the always-true loop test and starts over.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetName".
                ServantObject _so = _servant_preinvoke("GetName", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant's string is returned as is, and the servant also sets errType.
                    String _result = _localServant.GetName(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Sets a property of the object.
     * 
     * name - Name of the property
     * 
     * type - Data type of the property
     * 
     * data - Value of the property.
     */
    @Override
    public ErrorType SetProperty(String name, DataType type, Any data) {
        // Sends a property name, a DataType and an Any, and returns the ErrorType; the layout is
        // the same as in SetData.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "SetProperty".
                    _os = _request("SetProperty", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The property name goes first.
                    _os.write_string(nameValue);

                    // The DataType is written between the name and the value.
                    DataTypeHelper.write(_os, type);

                    // The value goes last, as an Any with its own TypeCode.
                    _os.write_any(data);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // Returns the single ErrorType from the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The three arguments are marshalled again on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "SetProperty".
                ServantObject _so = _servant_preinvoke("SetProperty", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant gets name, type and the caller's Any directly.
                    ErrorType _result = _localServant.SetProperty(name,
                            type, data);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Changes the type of a port in an object's collection.
     * 
     * portName - Name of the port whose type is to be changed.
     * 
     * type - Data type the port will become.
     */
    @Override
    public ErrorType SetPortType(String portName, DataType type) {
        // Sends a port name and a DataType, and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "SetPortType".
                    _os = _request("SetPortType", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The port name goes first.
                    _os.write_string(portNameValue);

                    // The new DataType follows the name.
                    DataTypeHelper.write(_os, type);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the whole reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Both arguments are re-sent on the retry.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "SetPortType".
                ServantObject _so = _servant_preinvoke("SetPortType", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives portName and type directly.
                    ErrorType _result = _localServant.SetPortType(portName,
                            type);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets the full name of the object
     */
    @Override
    public String GetFullName(ErrorTypeHolder errType) {
        // Takes only the holder and returns a string, with the ErrorType placed in errType; the
        // loop continues through the always-true do-while test.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // "GetFullName" carries no arguments.
                    _os = _request("GetFullName", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String _result = _is.read_string();
                    // The string precedes the ErrorType in the reply, so it was read first.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Starts another pass from the _is_local() test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetFullName".
                ServantObject _so = _servant_preinvoke("GetFullName", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant sets errType and returns the string directly.
                    String _result = _localServant.GetFullName(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Adds a list port to the object.
     * 
     * portName - Name of the port to be added
     * 
     * portType - Data type of the port.
     * 
     * isInPort - A true value causes the port to be an input port.
     * 
     * maxListSize - Maximum size of the list.
     */
    @Override
    public ErrorType AddListPort(String portName, DataType portType,
            boolean isInPort, int maxListSize) {
        // Sends four values, namely name, type, direction and maximum size, and returns the
        // ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "AddListPort".
                    _os = _request("AddListPort", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The port name is written first.
                    _os.write_string(portNameValue);

                    // The DataType is written second.
                    DataTypeHelper.write(_os, portType);

                    // The direction flag is written third.
                    _os.write_boolean(isInPort);

                    // The maximum size goes last as a 32-bit long. AddListPort("L", t, false, 10)
                    // writes "L", t, false, then 10.
                    _os.write_long(maxListSize);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the only reply field.
                    return _result;
                } catch (RemarshalException _rx) {
                    // All four arguments are marshalled again on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "AddListPort".
                ServantObject _so = _servant_preinvoke("AddListPort", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The four parameters reach the servant in the same order as on the wire.
                    ErrorType _result = _localServant.AddListPort(portName,
                            portType, isInPort, maxListSize);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets a list of the types supported by the tool.
     */
    @Override
    public DataType[] GetSupportedTypes(ErrorTypeHolder errType) {
        // Takes only the holder and returns a DataType array, with the ErrorType placed in
        // errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetSupportedTypes" has no arguments.
                    _os = _request("GetSupportedTypes", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    DataType[] _result = DataTypeListHelper.read(_is);
                    // The type list was read before this ErrorType, in reply order; errType must
                    // be non-null.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Goes round the loop again via the always-true test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetSupportedTypes".
                ServantObject _so = _servant_preinvoke("GetSupportedTypes",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its array directly and fills errType itself.
                    DataType[] _result = _localServant
                            .GetSupportedTypes(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets the write count of a port.
     * 
     * portName - Name of the port whose write count is being requested.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        // Sends a port name and returns an int count, with the ErrorType placed in the holder.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetWriteCount".
                    _os = _request("GetWriteCount", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The port name is the only input.
                    _os.write_string(portNameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    int _result = _is.read_long();
                    // The count was read as a signed 32-bit long before the ErrorType, which is
                    // the order the reply uses.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the count as a signed Java int.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry re-sends portName, and errType is not yet written.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetWriteCount".
                ServantObject _so = _servant_preinvoke("GetWriteCount",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant's int is returned directly, and errType is set by the servant.
                    int _result = _localServant.GetWriteCount(portName, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets an enumeration's values.
     * 
     * name - The name of the enumerated port.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        // Sends an enum port name and returns its value names, with the ErrorType placed in
        // errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetEnumNames".
                    _os = _request("GetEnumNames", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The enum port name is the only argument.
                    _os.write_string(nameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String[] _result = StringListHelper.read(_is);
                    // The names are decoded first and the ErrorType second; a null errType throws
                    // at this point.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry goes through the always-true loop test and re-sends the name.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetEnumNames".
                ServantObject _so = _servant_preinvoke("GetEnumNames",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant fills errType and returns its string array.
                    String[] _result = _localServant
                            .GetEnumNames(name, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets an image port's supported image format.
     * 
     * name - The name of the image port.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name,
            ErrorTypeHolder errType) {
        // Sends an image port name and returns an ImageTypesSupported value, with the ErrorType
        // placed in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetImageTypesSupported".
                    _os = _request("GetImageTypesSupported", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The port name is the only input.
                    _os.write_string(nameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ImageTypesSupported _result = ImageTypesSupportedHelper
                            .read(_is);
                    // The ImageTypesSupported value precedes the ErrorType in the reply, so it was
                    // decoded first.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Starts over from the _is_local() test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetImageTypesSupported".
                ServantObject _so = _servant_preinvoke(
                        "GetImageTypesSupported", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its value directly and writes errType itself.
                    ImageTypesSupported _result = _localServant
                            .GetImageTypesSupported(name, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Returns the names of the destinations connected to the named output
     * port.
     * 
     * outputName - Name of the output port of interest.
     */
    @Override
    public String[] GetOutputDestinations(String outputName,
            ErrorTypeHolder errType) {
        // Sends an output port name and returns the destination names, with the ErrorType placed
        // in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetOutputDestinations".
                    _os = _request("GetOutputDestinations", true);
                    // Marshal Inputs
                    String outputNameValue = outputName;
                    // The output port name is the single argument.
                    _os.write_string(outputNameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String[] _result = StringListHelper.read(_is);
                    // The string list came first in the reply and the ErrorType second; errType
                    // must be non-null.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The name is re-sent on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetOutputDestinations".
                ServantObject _so = _servant_preinvoke("GetOutputDestinations",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant fills errType and returns its array.
                    String[] _result = _localServant.GetOutputDestinations(
                            outputName, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets the description for the object.
     */
    @Override
    public String GetDescription(ErrorTypeHolder errType) {
        // Takes only the holder and returns the description string, with the ErrorType placed in
        // errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetDescription" has no arguments.
                    _os = _request("GetDescription", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String _result = _is.read_string();
                    // The string is read before the ErrorType, following the reply layout.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Loops back through the always-true test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetDescription".
                ServantObject _so = _servant_preinvoke("GetDescription",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns the string and sets errType.
                    String _result = _localServant.GetDescription(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Returns an array of data port names and their types.
     */
    @Override
    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
        // Takes only the holder and returns the data port descriptions, with the ErrorType placed
        // in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // No arguments follow the header for "GetDataPorts".
                    _os = _request("GetDataPorts", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    // The port list was decoded first and the ErrorType second; a null errType
                    // throws here.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Goes round again from the top of the loop.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetDataPorts".
                ServantObject _so = _servant_preinvoke("GetDataPorts",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its array and fills errType.
                    IPortDescription[] _result = _localServant
                            .GetDataPorts(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets the property ports of the object.
     */
    @Override
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
        // Takes only the holder and returns the property port descriptions, with the ErrorType
        // placed in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetPropertyPorts" carries no arguments.
                    _os = _request("GetPropertyPorts", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    // The ErrorType follows the port list in the reply, so it is read second.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // A new pass starts from the _is_local() test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetPropertyPorts".
                ServantObject _so = _servant_preinvoke("GetPropertyPorts",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its array directly and sets errType.
                    IPortDescription[] _result = _localServant
                            .GetPropertyPorts(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets the time that an object spent running.
     */
    @Override
    public int GetLastRunTime(ErrorTypeHolder errType) {
        // Takes only the holder and returns the run time as an int, with the ErrorType placed in
        // errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // No arguments follow the header for "GetLastRunTime".
                    _os = _request("GetLastRunTime", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    int _result = _is.read_ulong();
                    // The value was read with read_ulong, an unsigned 32-bit field held in a
                    // signed Java int. Reply values of 2147483648 and above therefore come out
                    // negative; for example, 4294967295 reads as -1.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Callers needing the unsigned value can widen it with Integer.toUnsignedLong.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Loops back and re-issues the argument-free request.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetLastRunTime".
                ServantObject _so = _servant_preinvoke("GetLastRunTime",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // On this path the servant's int is returned with no unsigned conversion
                    // involved.
                    int _result = _localServant.GetLastRunTime(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets property data from the object.
     * 
     * name - The name of the property.
     * 
     * type - The data type of the property.
     */
    @Override
    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        // Sends a property name and a DataType, and returns an Any, with the ErrorType placed in
        // errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetProperty".
                    _os = _request("GetProperty", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The property name is written first.
                    _os.write_string(nameValue);

                    // The requested DataType follows the name.
                    DataTypeHelper.write(_os, type);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    Any _result = _is.read_any();
                    // The Any was read first and the ErrorType second, in reply order; errType
                    // must be non-null.
                    errType.value = ErrorTypeHelper.read(_is);
                    // The returned Any carries its own TypeCode, and the caller extracts the value
                    // from it.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Both arguments are re-sent on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetProperty".
                ServantObject _so = _servant_preinvoke("GetProperty", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its Any directly and fills errType.
                    Any _result = _localServant.GetProperty(name, type, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets data from an image port
     * 
     * name - The name of the image port.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        // Sends an image port name and returns a WTImage, with the ErrorType placed in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetImageData".
                    _os = _request("GetImageData", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The image port name is the only input.
                    _os.write_string(nameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    WTImage _result = WTImageHelper.read(_is);
                    // The image precedes the ErrorType in the reply, so it was decoded first; a
                    // null errType throws here.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Starts over from the loop test and re-sends the name.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetImageData".
                ServantObject _so = _servant_preinvoke("GetImageData",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant's WTImage is returned directly, with no encoding.
                    WTImage _result = _localServant.GetImageData(name, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets max size of the string that port can support.
     * 
     * portName - Name of the String Port.
     */
    @Override
    public WTInteger GetStringLength(String portName, ErrorTypeHolder errType) {
        // Sends a port name and returns a WTInteger, with the ErrorType placed in errType; the
        // layout is the same as in GetMaxListSize.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetStringLength".
                    _os = _request("GetStringLength", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The string port's name is the only argument.
                    _os.write_string(portNameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    WTInteger _result = WTIntegerHelper.read(_is);
                    // The WTInteger is read before the ErrorType, following the reply layout.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // The retry re-sends portName through the always-true loop.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetStringLength".
                ServantObject _so = _servant_preinvoke("GetStringLength",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its WTInteger and sets errType.
                    WTInteger _result = _localServant.GetStringLength(portName,
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Sets max size of the list that port can support.
     * 
     * portName - Name of the List Port.
     * 
     * maxListSize - Maximum list size to be set on this port.
     */
    @Override
    public ErrorType SetMaxListSize(String portName, int maxListSize) {
        // Sends a port name and an int, and returns the ErrorType; the layout is the same as in
        // SetStringLength.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "SetMaxListSize".
                    _os = _request("SetMaxListSize", true);
                    // Marshal Inputs
                    String portNameValue = portName;
                    // The port name goes first.
                    _os.write_string(portNameValue);

                    // The size follows as a 32-bit long. SetMaxListSize("L", 20) writes "L", then
                    // 20.
                    _os.write_long(maxListSize);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the only reply field.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Both arguments are encoded again on the retry.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "SetMaxListSize".
                ServantObject _so = _servant_preinvoke("SetMaxListSize",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives both values directly.
                    ErrorType _result = _localServant.SetMaxListSize(portName,
                            maxListSize);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Runs a single object.
     * 
     * waitForComplete - If true, then this function will wait for the run to
     * complete.
     */
    @Override
    public ErrorType Run(boolean waitForComplete) {
        // Sends one flag and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "Run"; the boolean follows it.
                    _os = _request("Run", true);
                    // Marshal Inputs
                    _os.write_boolean(waitForComplete);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // On the remote path _invoke blocks until the reply arrives, so the time spent
                    // here depends on how the servant treats waitForComplete.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The flag is re-sent unchanged on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "Run".
                ServantObject _so = _servant_preinvoke("Run", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // Runs the servant in the calling thread, passing the flag as a plain boolean.
                    ErrorType _result = _localServant.Run(waitForComplete);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets information about the tool.
     */
    @Override
    public IToolClassInfo GetToolInfo(ErrorTypeHolder errType) {
        // Takes only the holder and returns an IToolClassInfo, with the ErrorType placed in
        // errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetToolInfo" has no arguments.
                    _os = _request("GetToolInfo", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    IToolClassInfo _result = IToolClassInfoHelper.read(_is);
                    // The info value was decoded first and the ErrorType second, matching the
                    // reply; errType must be non-null.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Loops back through the always-true test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetToolInfo".
                ServantObject _so = _servant_preinvoke("GetToolInfo",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its info object and sets errType.
                    IToolClassInfo _result = _localServant.GetToolInfo(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Sets the name of an object.
     * 
     * name - The new name of the object.
     */
    @Override
    public ErrorType SetName(String name) {
        // Sends one string and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "SetName".
                    _os = _request("SetName", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The new name is the only argument.
                    _os.write_string(nameValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // Returns the single ErrorType from the reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The name is marshalled again on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "SetName".
                ServantObject _so = _servant_preinvoke("SetName", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives the name reference directly.
                    ErrorType _result = _localServant.SetName(name);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes a chunk of data from the object.
     * 
     * chunkId - Id of the chunk of data to remove.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId) {
        // Sends one chunk ID and returns the ErrorType.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "RemoveUserChunk".
                    _os = _request("RemoveUserChunk", true);
                    // Marshal Inputs
                    String chunkIdValue = chunkId;
                    // The chunk ID is encoded as a CORBA string.
                    _os.write_string(chunkIdValue);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the whole reply.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The ID is re-sent on the retry.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "RemoveUserChunk".
                ServantObject _so = _servant_preinvoke("RemoveUserChunk",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant gets the chunk ID directly.
                    ErrorType _result = _localServant.RemoveUserChunk(chunkId);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets a string representation of this object's state.
     */
    @Override
    public String ToString(ErrorTypeHolder errType) {
        // Takes only the holder and returns a string, with the ErrorType placed in errType. This
        // method is separate from Object.toString(), because Java method names are case-sensitive.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "ToString" carries no arguments.
                    _os = _request("ToString", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String _result = _is.read_string();
                    // The string was read first, and this ErrorType follows it in the reply.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Returns to the always-true loop test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "ToString".
                ServantObject _so = _servant_preinvoke("ToString", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns the string and fills errType.
                    String _result = _localServant.ToString(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Returns an array of input ports and their types.
     */
    @Override
    public IPortDescription[] GetInputs(ErrorTypeHolder errType) {
        // Takes only the holder and returns the input port descriptions, with the ErrorType placed
        // in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // No arguments follow the header for "GetInputs".
                    _os = _request("GetInputs", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    // The port list precedes the ErrorType in the reply; a null errType throws
                    // here.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Starts another pass from the _is_local() test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetInputs".
                ServantObject _so = _servant_preinvoke("GetInputs", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its array directly and sets errType.
                    IPortDescription[] _result = _localServant.GetInputs(
                            errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Determines if a breakpoint has been set for the object.
     */
    @Override
    public boolean IsBreakpointSet(ErrorTypeHolder errType) {
        // Takes only the holder and returns a boolean, with the ErrorType placed in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "IsBreakpointSet" has no arguments.
                    _os = _request("IsBreakpointSet", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    boolean _result = _is.read_boolean();
                    // The boolean is read first and the ErrorType second, following the reply
                    // layout.
                    errType.value = ErrorTypeHelper.read(_is);
                    // Returns the decoded boolean.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Goes round the loop again.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "IsBreakpointSet".
                ServantObject _so = _servant_preinvoke("IsBreakpointSet",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant's boolean comes back directly, and errType is set by the
                    // servant.
                    boolean _result = _localServant.IsBreakpointSet(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Sets custom data on the object.
     * 
     * chunkId - Id of the chunk of data to save.
     * 
     * chunk - Arbitrary chunk of user defined data to save with the object.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        // Sends a chunk ID and its bytes, and returns the ErrorType; the layout is the same as in
        // AddUserChunk.
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "SetUserChunk".
                    _os = _request("SetUserChunk", true);
                    // Marshal Inputs
                    String chunkIdValue = chunkId;
                    // The chunk ID is written first.
                    _os.write_string(chunkIdValue);

                    // The bytes follow in UserChunkHelper's encoding.
                    UserChunkHelper.write(_os, chunk);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // The ErrorType is the only reply field.
                    return _result;
                } catch (RemarshalException _rx) {
                    // The ID and bytes are re-encoded from the parameters on the retry.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "SetUserChunk".
                ServantObject _so = _servant_preinvoke("SetUserChunk",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant receives the caller's own array reference.
                    ErrorType _result = _localServant.SetUserChunk(chunkId,
                            chunk);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Lists all data chunk Ids associated with an object.
     */
    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder errType) {
        // Takes only the holder and returns the chunk IDs, with the ErrorType placed in errType.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // The request for "GetAllChunkIds" has no arguments.
                    _os = _request("GetAllChunkIds", true);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    String[] _result = StringListHelper.read(_is);
                    // The ID list was decoded before this ErrorType, in reply order; errType must
                    // be non-null.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                    // Loops back through the always-true test.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetAllChunkIds".
                ServantObject _so = _servant_preinvoke("GetAllChunkIds",
                        _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its string array and fills errType.
                    String[] _result = _localServant.GetAllChunkIds(errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Gets data from an input or output port.
     * 
     * name - The name of the port.
     * 
     * type - The data type of the value to return.
     */
    @Override
    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        // Sends a port name and a DataType, and returns an Any, with the ErrorType placed in
        // errType; the layout is the same as in GetProperty.
        do {
            if (!_is_local()) {
                InputStream _is = null;

                OutputStream _os = null;

                try {
                    // Opens the request for "GetData".
                    _os = _request("GetData", true);
                    // Marshal Inputs
                    String nameValue = name;
                    // The port name is written first.
                    _os.write_string(nameValue);

                    // The requested DataType follows the name.
                    DataTypeHelper.write(_os, type);
                    // Invoke Object
                    _is = _invoke(_os);
                    // Unmarshal Outputs
                    Any _result = _is.read_any();
                    // The Any is read before the ErrorType, matching the reply layout; a null
                    // errType throws here after the Any is decoded.
                    errType.value = ErrorTypeHelper.read(_is);
                    // The caller extracts the value from the Any according to its TypeCode.
                    return _result;
                } catch (RemarshalException _rx) {
                    // Both arguments are re-sent on the next pass.
                    continue;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();

                    try {
                        _ax.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception "
                                + e.toString());
                    }

                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception "
                                    + e.toString());
                        }
                    }

                    _releaseReply(_is);
                }
            } else {
                // Local dispatch for "GetData".
                ServantObject _so = _servant_preinvoke("GetData", _opsClass);

                if (_so == null) {
                    continue;
                }

                IEtherNetIPMessageToolOperations _localServant = (IEtherNetIPMessageToolOperations) _so.servant;
                try {
                    // The servant returns its Any and sets errType directly.
                    Any _result = _localServant.GetData(name, type, errType);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }

                    return _result;
                } catch (RuntimeException re) {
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
                    // Releases the servant obtained for this pass, whichever way the call ended.
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

}
