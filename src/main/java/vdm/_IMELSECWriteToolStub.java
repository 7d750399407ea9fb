/*
 * Client-side CORBA proxy for the IDL interface vdm/IMELSECWriteTool: each interface operation is
 * forwarded either across the ORB or straight to a servant living in the same process. Every
 * operation method loops over the same two paths. When _is_local() is false it marshals the
 * arguments in declaration order into a request named after the operation, invokes it, and
 * unmarshals the return value and then any ErrorTypeHolder out value. When the target is colocated
 * it obtains the servant through _servant_preinvoke, calls the matching IMELSECWriteToolOperations
 * method directly, and reports completion to the ORB. A RemarshalException or a null ServantObject
 * sends control back to the locality test, and the only state the class keeps is its repository id
 * list and the operations class it hands to the ORB.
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
 * Extending ObjectImpl means the ORB-supplied delegate does the real work behind _request,
 * _invoke, _is_local, _releaseReply and the servant hooks; the stub holds no connection of its
 * own, and a stub with no delegate attached fails inside those ObjectImpl calls.
 */
public class _IMELSECWriteToolStub extends ObjectImpl implements IMELSECWriteTool
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Repository ids reported for this reference, most derived interface first: IMELSECWriteTool,
     * then ITool, then IVdmObject. The ORB reads them through _ids(), so adding or reordering
     * entries changes which interface types the reference claims to support.
     */
    private String[] ids = { "IDL:vdm/IMELSECWriteTool:1.0", "IDL:vdm/ITool:1.0", "IDL:vdm/IVdmObject:1.0"};

    @Override
    public String[] _ids() { return ids;}

    /**
     * Handed to every _servant_preinvoke call as the expected servant type; the ORB returns a
     * colocated servant only if it is an instance of this class, which is what makes each later
     * cast of _so.servant to IMELSECWriteToolOperations hold.
     */
    public static final Class _opsClass = IMELSECWriteToolOperations.class;


    /**
     * Remote form marshals filename, overwrite and saveAsXml in exactly that order and reads back
     * one ErrorType. The server side must unmarshal the same three values in the same order;
     * writing the two booleans the other way round would swap their meaning without any error
     * being raised.
     */
    @Override
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml) {
        // These copies are what get marshalled; the colocated branch below passes the original
        // parameters instead, which hold the same values because nothing reassigns either set.
        String filenameValue = filename;
        boolean overwriteValue = overwrite;
        boolean saveAsXmlValue = saveAsXml;
        ServantObject _so;
        // Retries the remote call after a remarshal, or until a local servant is obtained.
        while (true) {
            // _is_local() is asked again on every pass through the loop, so a call that is retried
            // after a remarshal or a null servant can switch from the remote path to the local
            // one, or back.
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The second argument true requests a two-way call, so _invoke below waits for
                    // the server's reply; the returned stream is positioned for the arguments of
                    // operation "Save".
                    _os = _request("Save", true);
                    _os.write_string(filenameValue);
                    _os.write_boolean(overwriteValue);
                    _os.write_boolean(saveAsXmlValue);
                    // _invoke sends the request and blocks until the reply arrives; on a normal
                    // reply the stream holds only the ErrorType, because Save has no out
                    // parameters.
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    // An ApplicationException means the server answered with a user exception.
                    // Save declares no checked exceptions, so the stub closes the exception's
                    // reply stream and throws a RuntimeException whose message carries the
                    // exception's repository id.
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        // If closing the exception stream fails, the IOException text is reported
                        // instead, and the repository id of the user exception is lost from the
                        // message.
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // The finally block runs on return, on the remarshal retry and on every throw,
                    // so the request stream is closed and the reply handed back to the ORB in all
                    // three cases; _is is still null when _invoke did not return.
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                // Reached only after a RemarshalException, which the ORB raises when the request
                // must be sent again, for example after a location forward; the stale streams have
                // already been released in finally before the loop restarts at the locality test.
                continue;
            }
            // Colocated path: the ORB returns null when the servant cannot be used for a direct
            // call right now, and the loop then starts over instead of failing.
            _so = _servant_preinvoke("Save", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // No marshalling happens here: the servant receives the caller's own String and
            // boolean values, and whatever ErrorType object it returns is handed back unchanged.
            ErrorType _result = _localServant.Save(filename, overwrite, saveAsXml);
            // Completion is reported only when the ORB supplied the extended ServantObjectExt; the
            // instanceof guard keeps a plain ServantObject from causing a ClassCastException.
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt) _so).normalCompletion();
            return _result;
        } catch (RuntimeException re) {
            // A RuntimeException from the servant is reported to the ORB through
            // exceptionalCompletion and then rethrown as the same object, so the caller sees
            // exactly what the servant threw.
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt) _so).exceptionalCompletion(re);
            throw re;
        } catch (Error err) {
            // Errors get the same treatment as runtime exceptions: reported, then rethrown
            // unchanged.
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt) _so).exceptionalCompletion(err);
            throw err;
        } finally {
            // _servant_postinvoke pairs with the successful _servant_preinvoke above and runs
            // whether the servant returned or threw; it is never reached when preinvoke returned
            // null, because the loop only exits on a non-null result.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes only name, then reads two values from one reply: the boolean array through
     * BooleanListHelper and after it the ErrorType for the holder. That order mirrors the reply
     * layout, where the return value precedes out parameters; reading the ErrorType first would
     * misparse the reply.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        String nameValue = name;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation string must match the IDL operation name exactly, since the
                    // server dispatches on it; the colocated path passes the same string to
                    // _servant_preinvoke.
                    _os = _request("GetEnumEnableFlags", true);
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    boolean[] _result = BooleanListHelper.read(_is);
                    // errType.value is set only after the array has been read. A null holder makes
                    // this line throw NullPointerException with the reply already consumed, and
                    // finally still releases the reply stream.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    // As in Save, a user exception reply is not mapped to a typed exception; only
                    // its repository id survives, inside a RuntimeException message.
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the holder object itself goes to the servant, so the value the servant
            // stores in errType.value is what the caller sees; the stub does not set or clear it
            // on this path.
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

    /**
     * Sends no input arguments; the reply is an IPortDescription array read by IPortListHelper
     * followed by the ErrorType for the holder. GetInputs, GetInputsAndOutputs, GetDataPorts and
     * GetPropertyPorts share this exact reply layout and differ only in the operation name sent.
     */
    @Override
    public IPortDescription[] GetOutputs(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Nothing is written between _request and _invoke, matching an operation whose
                    // only parameter is an out parameter; the request body is just the header the
                    // ORB builds.
                    _os = _request("GetOutputs", true);
                    _is = _invoke(_os);
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    // If IPortListHelper.read throws on a malformed reply, this assignment is
                    // skipped and errType keeps whatever value the caller put in it.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // The request stream is closed before the reply is released. An IOException
                    // from close is rethrown as a RuntimeException from inside finally, and by
                    // Java's rules that exception takes the place of the pending return or throw.
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetOutputs", _opsClass);
            // A null here means no usable colocated servant at the moment; the loop re-tests
            // _is_local(), which may now route the call remotely.
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant call runs on the caller's thread, between _servant_preinvoke and
            // _servant_postinvoke.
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

    /**
     * Marshals the single setBreak flag and reads one ErrorType back. IsBreakpointSet further down
     * reads a boolean for the same breakpoint state together with its own ErrorType, but the stub
     * keeps no copy of the flag between the two calls.
     */
    @Override
    public ErrorType SetBreakpoint(boolean setBreak) {
        boolean setBreakValue = setBreak;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetBreakpoint", true);
                    // write_boolean encodes the flag as a single CDR octet, so true and false are
                    // the only values the server can decode from this argument.
                    _os.write_boolean(setBreakValue);
                    _is = _invoke(_os);
                    // The reply of SetBreakpoint contains nothing but this ErrorType; any further
                    // bytes the server sent are left unread when the reply is released.
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetBreakpoint", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the primitive flag is passed by value, so nothing the servant does to its
            // parameter reaches the caller.
            ErrorType _result = _localServant.SetBreakpoint(setBreak);
            // The guard matters: exceptionalCompletion or normalCompletion exists only on
            // ServantObjectExt, and an ORB may hand back a plain ServantObject.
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

    /**
     * Sends an argument-less request and returns only an ErrorType. Unlike RemoveUserChunk, which
     * sends one chunk id, this request carries no data for the server to select by.
     */
    @Override
    public ErrorType RemoveAllChunks() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("RemoveAllChunks", true);
                    // With no arguments the stream from _request goes straight to _invoke; it is
                    // still closed in finally because _request opened it.
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    // getId yields the repository id of the user exception the server raised; it
                    // is read before the stream is closed so it is still available for the
                    // message.
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The local servant decides what removing all chunks means; the stub passes no
            // arguments and adds no checks.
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
            // Runs even when RemoveAllChunks threw, so the ORB's bookkeeping for the colocated
            // call is always closed out.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an argument-less request and returns the server's ErrorType. Because _request is made
     * with a reply expected, this call itself blocks in _invoke until the server answers; it is
     * not sent one-way.
     */
    @Override
    public ErrorType Abort() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("Abort", true);
                    // Any CORBA system exception thrown by _invoke, such as a communication
                    // failure, is not caught here and propagates to the caller after finally has
                    // released the streams.
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    // The reply stream of the exception is closed before the RuntimeException is
                    // thrown, so the ORB can reclaim it; finally then also releases _is, which is
                    // still null on this path.
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("Abort", _opsClass);
            if (_so != null)
                break;
        }
        // On the colocated path Abort runs on the caller's own thread between _servant_preinvoke
        // and _servant_postinvoke.
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant's ErrorType is returned without inspection; the stub itself never turns
            // an error code into an exception.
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

    /**
     * Writes the desc string and reads one ErrorType. GetDescription reads the text back with
     * read_string, so the two calls form a set and get pair over the same value.
     */
    @Override
    public ErrorType SetDescription(String desc) {
        String descValue = desc;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetDescription", true);
                    // write_string marshals the text as a CORBA string; the server sees the
                    // characters converted through the ORB's negotiated character set.
                    _os.write_string(descValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    // Only this ErrorType tells the caller whether the description was stored; no
                    // exception is raised for a rejected value.
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetDescription", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the String object itself is handed to the servant, with no character set
            // conversion in between.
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

    /**
     * Writes chunkId and reads the chunk bytes through UserChunkHelper, then the ErrorType for the
     * holder. AddUserChunk and SetUserChunk write chunk data through the same helper, so the byte
     * layout of a chunk is defined in one place for both directions.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        String chunkIdValue = chunkId;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetUserChunk", true);
                    // The chunk id is the only selector sent; the server decides what happens when
                    // no chunk with that id exists, and reports it through errType.
                    _os.write_string(chunkIdValue);
                    _is = _invoke(_os);
                    // The byte array is produced by unmarshalling, so on the remote path the
                    // caller receives a fresh array built from the reply.
                    byte[] _result = UserChunkHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetUserChunk", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // On the local path the servant returns the byte array directly, so the caller may be
            // given an array the servant itself still references.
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

    /**
     * Argument-less operation returning only an ErrorType; the request body is empty and the reply
     * holds one value.
     */
    @Override
    public ErrorType Retrain() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("Retrain", true);
                    // The call blocks here until the server finishes handling Retrain and replies.
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("Retrain", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Local servants run the operation synchronously on the calling thread.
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

    /**
     * Reads a WTToolStatus through WTToolStatusHelper and then the ErrorType; no arguments are
     * sent, so the status is whatever the server reports at the moment it handles the request.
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
                    // The status value is decoded entirely by WTToolStatusHelper; the stub does
                    // not check it.
                    WTToolStatus _result = WTToolStatusHelper.read(_is);
                    // As with the other holder operations, errType is written only after the
                    // status has been decoded successfully.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetToolStatus", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant fills errType.value itself; if it leaves it unset, the holder
            // keeps the caller's prior value.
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

    /**
     * Sends inputName and reads a string array through StringListHelper, then the ErrorType.
     * GetOutputDestinations has the same shape with an output name, GetEnumNames with an enum
     * name.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        String inputNameValue = inputName;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetInputSources", true);
                    // The input is selected by name only; no type or index travels with it.
                    _os.write_string(inputNameValue);
                    _is = _invoke(_os);
                    // The array length comes from the reply itself; an empty sequence yields a
                    // zero-length array rather than null.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetInputSources", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the array is whatever the servant returns, which may be null if the servant
            // returns null, since nothing is unmarshalled.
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

    /**
     * Writes name, the DataType through DataTypeHelper, and the value as a CORBA Any, then reads
     * one ErrorType. SetProperty sends the identical layout under a different operation name, so
     * the two differ only in which server-side target receives the value.
     */
    @Override
    public ErrorType SetData(String name, DataType type, Any data) {
        String nameValue = name;
        DataType typeValue = type;
        Any dataValue = data;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetData", true);
                    _os.write_string(nameValue);
                    // The DataType travels as its own field ahead of the value; the Any carries
                    // its own TypeCode as well, and the stub does not check that the two agree.
                    DataTypeHelper.write(_os, typeValue);
                    // write_any marshals the TypeCode of dataValue followed by its contents, so
                    // the Any must already hold a value before this call.
                    _os.write_any(dataValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetData", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the same Any object is passed to the servant, so the servant sees exactly
            // what the caller inserted, with no copy.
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

    /**
     * Argument-less request returning an ErrorType; together with Save it is one of the two
     * operations whose names point at persisted state, but the stub handles both alike.
     */
    @Override
    public ErrorType LoadData() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("LoadData", true);
                    // Nothing is marshalled before _invoke, and the reply is read only for the
                    // ErrorType.
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("LoadData", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant's ErrorType is returned as is; the caller must inspect it to learn
            // whether loading succeeded.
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

    /**
     * Argument-less request returning an ErrorType; the stub adds no state of its own to reset.
     */
    @Override
    public ErrorType Reset() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The operation name "Reset" is the only payload the server receives.
                    _os = _request("Reset", true);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("Reset", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant resets on the calling thread, and any exception it throws passes
            // through exceptionalCompletion before being rethrown.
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

    /**
     * Writes chunkId and then the chunk bytes through UserChunkHelper, and reads one ErrorType.
     * SetUserChunk sends the identical argument layout, so which server-side behaviour applies
     * depends only on the operation name.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        String chunkIdValue = chunkId;
        byte[] chunkValue = chunk;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("AddUserChunk", true);
                    _os.write_string(chunkIdValue);
                    // The chunk bytes follow the id on the wire; the server must read them in the
                    // same order, id first.
                    UserChunkHelper.write(_os, chunkValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("AddUserChunk", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the caller's byte array is passed without copying, so later changes the
            // caller makes to it may be visible to the servant.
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

    /**
     * No arguments; reads an IPortDescription array and then the ErrorType, with the same reply
     * layout as GetInputs and GetOutputs.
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
                    // The array's contents are decoded entirely by IPortListHelper; this stub only
                    // places them after the operation header.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetInputsAndOutputs", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant receives the holder and is responsible for filling errType.value.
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

    /**
     * Reads the name with read_string and then the ErrorType; SetName writes the value that this
     * returns.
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
                    // The result is decoded from the reply; an error reported only through errType
                    // still leaves whatever string the server marshalled here.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetName", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the returned String is the servant's own object.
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

    /**
     * Same wire layout as SetData: name, then DataTypeHelper-encoded type, then an Any, then one
     * ErrorType read back. GetProperty reads the value back with the same name and type arguments.
     */
    @Override
    public ErrorType SetProperty(String name, DataType type, Any data) {
        String nameValue = name;
        DataType typeValue = type;
        Any dataValue = data;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetProperty", true);
                    _os.write_string(nameValue);
                    // The type field is written before the Any; the server reads both in this
                    // order.
                    DataTypeHelper.write(_os, typeValue);
                    // write_any includes the Any's own TypeCode, so the server can decode the
                    // value without relying on the DataType field.
                    _os.write_any(dataValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetProperty", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the Any is passed unchanged, with no marshalling and no type check by the
            // stub.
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

    /**
     * Reads a string and then the ErrorType; no argument is sent. The stub does not combine
     * GetName with anything to build this value, it comes entirely from the server.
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
                    // Decoded with read_string in the reply order: string first, then the out
                    // ErrorType.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetFullName", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant builds the full name on the caller's thread.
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

    /**
     * Reads an array of DataType values through DataTypeListHelper, then the ErrorType; no
     * arguments are sent.
     */
    @Override
    public DataType[] GetSupportedTypes(ErrorTypeHolder errType) {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetSupportedTypes", true);
                    _is = _invoke(_os);
                    // The list length and elements are decoded by DataTypeListHelper; an empty
                    // list decodes to a zero-length array.
                    DataType[] _result = DataTypeListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetSupportedTypes", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant's own array is returned without copying.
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

    /**
     * Sends portName and reads the count with read_long, which decodes a CORBA long, a signed
     * 32-bit value ranging from -2147483648 to 2147483647, so it fits a Java int exactly.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        String portNameValue = portName;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetWriteCount", true);
                    // The port is named by string only; the server reports an unknown name through
                    // errType.
                    _os.write_string(portNameValue);
                    _is = _invoke(_os);
                    // read_long consumes four bytes, after which the ErrorType starts; reading a
                    // wider type here would shift the ErrorType read that follows.
                    int _result = _is.read_long();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetWriteCount", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the int is returned directly, with no range conversion.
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

    /**
     * Sends name and reads a string array through StringListHelper, then the ErrorType.
     * GetEnumEnableFlags takes the same kind of name and returns a boolean array, but the stub
     * keeps no link between the two results.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        String nameValue = name;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetEnumNames", true);
                    // Only the name is sent; no type is attached to it.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // Same decoder as GetInputSources and GetOutputDestinations, so the three
                    // replies share one list layout.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetEnumNames", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant's array is handed back as is.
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

    /**
     * Sends name and reads an ImageTypesSupported value through ImageTypesSupportedHelper, then
     * the ErrorType.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
        String nameValue = name;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageTypesSupported", true);
                    // The target is chosen by the name string alone.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // Decoding of the returned value is delegated entirely to
                    // ImageTypesSupportedHelper.
                    ImageTypesSupported _result = ImageTypesSupportedHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant's returned object and the caller's holder pass through
            // unchanged.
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

    /**
     * Sends outputName and reads a string array, then the ErrorType; it mirrors GetInputSources
     * with an output name in place of an input name.
     */
    @Override
    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
        String outputNameValue = outputName;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetOutputDestinations", true);
                    // The output is selected by its name only.
                    _os.write_string(outputNameValue);
                    _is = _invoke(_os);
                    // Decoded by StringListHelper; the array length comes from the reply.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant fills errType.value directly on the local path.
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

    /**
     * Reads the description string and then the ErrorType; SetDescription is the matching setter.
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
                    // The string comes before the ErrorType in the reply, so it is read first.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetDescription", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant's String object is returned directly.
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

    /**
     * No arguments; reads an IPortDescription array and then the ErrorType, in the same layout as
     * GetPropertyPorts.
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
                    // Decoded by IPortListHelper, the same decoder used for every port list in
                    // this stub.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetDataPorts", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant decides which ports belong to this list; the stub adds no filtering.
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

    /**
     * No arguments; reads an IPortDescription array and then the ErrorType, in the same layout as
     * GetDataPorts.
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
                    // If this decode throws, errType is left untouched and the exception reaches
                    // the caller after finally.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant returns its own array and sets errType.value itself.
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

    /**
     * Writes name and a DataType, then reads the value as an Any and afterwards the ErrorType. It
     * is the read counterpart of SetProperty; GetData has the identical layout under another
     * operation name.
     */
    @Override
    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        String nameValue = name;
        DataType typeValue = type;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetProperty", true);
                    _os.write_string(nameValue);
                    // The requested type goes to the server, which may use it to choose how to
                    // fill the Any; the stub does not check the returned Any against it.
                    DataTypeHelper.write(_os, typeValue);
                    _is = _invoke(_os);
                    // read_any decodes the TypeCode first and then the value, so the caller must
                    // extract the value with the matching type from the returned Any.
                    Any _result = _is.read_any();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetProperty", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the Any is whatever object the servant returns.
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

    /**
     * Reads the result with read_ulong, a CORBA unsigned long mapped to a signed Java int. Values
     * up to 2147483647 read unchanged; a value of 3000000000 on the wire comes back as 3000000000
     * minus 4294967296, which is -1294967296, so callers wanting the unsigned value must widen it
     * themselves, for example with Integer.toUnsignedLong.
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
                    // The four bytes are read as unsigned on the wire but stored as a signed Java
                    // int with the same bit pattern.
                    int _result = _is.read_ulong();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetLastRunTime", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally no unsigned conversion happens; the servant's int is returned as is.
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

    /**
     * Sends name and reads a WTImage through WTImageHelper, then the ErrorType.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        String nameValue = name;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageData", true);
                    // The image is selected by its name string.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    // The whole image is decoded from the reply before errType is set, so a large
                    // image is fully unmarshalled before the error code becomes visible.
                    WTImage _result = WTImageHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetImageData", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant's WTImage object is returned without copying.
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

    /**
     * Marshals waitForComplete and reads one ErrorType. The flag only travels as an argument: this
     * stub blocks in _invoke until the server replies whatever its value, so how long the call
     * takes depends on when the server chooses to reply.
     */
    @Override
    public ErrorType Run(boolean waitForComplete) {
        boolean waitForCompleteValue = waitForComplete;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("Run", true);
                    // Encoded as one boolean octet; the server interprets it.
                    _os.write_boolean(waitForCompleteValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("Run", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally Run executes on the caller's thread, and the flag is passed straight to the
            // servant.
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

    /**
     * Reads an IToolClassInfo through IToolClassInfoHelper, then the ErrorType; no arguments are
     * sent.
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
                    // Decoding is left entirely to IToolClassInfoHelper.
                    IToolClassInfo _result = IToolClassInfoHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetToolInfo", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant returns its own object and fills the holder itself.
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

    /**
     * Writes only a DataType through DataTypeHelper and reads one ErrorType; unlike SetData there
     * is no name or value, just the type.
     */
    @Override
    public ErrorType SetDataPortType(DataType type) {
        DataType typeValue = type;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetDataPortType", true);
                    // DataTypeHelper defines the encoding; the same helper writes type fields for
                    // SetData, SetProperty, GetProperty and GetData.
                    DataTypeHelper.write(_os, typeValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetDataPortType", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the DataType object is passed to the servant unchanged.
            ErrorType _result = _localServant.SetDataPortType(type);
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

    /**
     * Writes name and reads one ErrorType; GetName reads the stored value back.
     */
    @Override
    public ErrorType SetName(String name) {
        String nameValue = name;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetName", true);
                    // The new name is the whole request body.
                    _os.write_string(nameValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetName", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant receives the caller's String object.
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

    /**
     * Writes one chunkId and reads an ErrorType; it removes a single chunk by id, while
     * RemoveAllChunks sends no id.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId) {
        String chunkIdValue = chunkId;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("RemoveUserChunk", true);
                    // The id is the only selector; GetAllChunkIds lists the ids the server
                    // currently holds.
                    _os.write_string(chunkIdValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the id string is passed to the servant without conversion.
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

    /**
     * A remote operation named ToString with a capital T that returns a string and an ErrorType;
     * it is separate from Java's toString, which this stub inherits from ObjectImpl and which does
     * not contact the server.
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
                    // Read with read_string before the ErrorType, matching the reply order.
                    String _result = _is.read_string();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("ToString", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant produces the string on the caller's thread.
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

    /**
     * No arguments; reads an IPortDescription array and then the ErrorType, the input-side
     * counterpart of GetOutputs with the same reply layout.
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
                    // Decoded by IPortListHelper.
                    IPortDescription[] _result = IPortListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetInputs", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // The servant returns its array and sets errType.value.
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

    /**
     * Reads the breakpoint flag with read_boolean and then the ErrorType; SetBreakpoint writes the
     * flag that this reports.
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
                    // One octet is consumed for the flag before the ErrorType is read.
                    boolean _result = _is.read_boolean();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("IsBreakpointSet", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the boolean comes straight from the servant.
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

    /**
     * Same argument layout as AddUserChunk, chunkId then the UserChunkHelper-encoded bytes, with
     * one ErrorType read back; only the operation name tells the server which behaviour to apply.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        String chunkIdValue = chunkId;
        byte[] chunkValue = chunk;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetUserChunk", true);
                    _os.write_string(chunkIdValue);
                    // Written after the id, in the order the server reads them.
                    UserChunkHelper.write(_os, chunkValue);
                    _is = _invoke(_os);
                    ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("SetUserChunk", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the caller's array is handed over without copying.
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

    /**
     * No arguments; reads a string array of chunk ids through StringListHelper and then the
     * ErrorType. Each id it returns is a value GetUserChunk and RemoveUserChunk accept as their
     * chunkId argument.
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
                    // An empty id list decodes to a zero-length array.
                    String[] _result = StringListHelper.read(_is);
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant's own array is returned.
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

    /**
     * Writes name and a DataType, reads an Any and then the ErrorType; it mirrors GetProperty and
     * is the read counterpart of SetData.
     */
    @Override
    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        String nameValue = name;
        DataType typeValue = type;
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetData", true);
                    _os.write_string(nameValue);
                    // The requested type is sent after the name, in the same order SetData uses
                    // for its first two fields.
                    DataTypeHelper.write(_os, typeValue);
                    _is = _invoke(_os);
                    // read_any yields an Any carrying its own TypeCode, which the caller must
                    // match when extracting the value.
                    Any _result = _is.read_any();
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _iox) {
                        throw new RuntimeException("Unexpected exception " + _iox.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null)
                        try {
                            _os.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("GetData", _opsClass);
            if (_so != null)
                break;
        }
        IMELSECWriteToolOperations _localServant = (IMELSECWriteToolOperations) _so.servant;
        try {
            // Locally the servant returns its own Any object and fills errType.value.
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
