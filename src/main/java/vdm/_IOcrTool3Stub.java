/*
 * Client-side proxy that forwards each IOcrTool3 call either over the ORB or directly to an
 * IOcrTool3Operations servant in the same process. Every method runs the same loop. If _is_local()
 * is false, it opens a request under the operation's name, writes the in-arguments in signature
 * order, invokes, and reads the result followed by any ErrorTypeHolder out-value. Otherwise it
 * asks _servant_preinvoke for the servant, calls it directly, reports how the call ended, and
 * releases the servant. A RemarshalException, or a null servant, sends control back to the top of
 * the loop, which checks locality again. The only fields are the ids array and _opsClass, and no
 * method here reassigns either.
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
 **    Stub typed class.
 **/
public class _IOcrTool3Stub extends ObjectImpl
    implements IOcrTool3
{
    private static final long serialVersionUID=1L;

    /**
     * Repository ids this reference reports through _ids(), with the IOcrTool3 id first and two
     * further ids after it. Each string has the form IDL:<scope>/<name>:<version>. Any edit must
     * match the ids the server side uses, because the ORB compares these strings when it checks
     * which interfaces a reference supports.
     */
    private String[] ids = {
        "IDL:vdm/IOcrTool3:1.0",
        "IDL:vdm/ITool:1.0",
        "IDL:vdm/IVdmObject:1.0",
    };

    /**
     * Hands the ORB the ids listed above. The field itself is returned, not a copy, so the same
     * array instance comes back on every call and anything written into it would change what every
     * later caller and the ORB see; treat the result as read-only.
     */
    @Override
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Passed to every _servant_preinvoke call below as the expected operations type of a
     * co-located servant. Each local branch then casts the servant to IOcrTool3Operations, so the
     * servant must implement that interface or the cast throws ClassCastException before the
     * operation is called.
     */
    static public final java.lang.Class _opsClass =
        vdm.IOcrTool3Operations.class;

    /**
     * Sends the Save operation with a file name and two flags and returns the ErrorType from the
     * server. No holder is involved, so the outcome reaches the caller only as this return value.
     * The steps below are the template that every other method in this class repeats with
     * different arguments and reply types.
     */
    @Override
    public vdm.ErrorType Save(java.lang.String filename, boolean overwrite, boolean saveAsXml)
    {

        // Repeats until a reply is decoded, the servant returns, or an exception escapes. Only two
        // paths go round again: the empty RemarshalException handler and a null from
        // _servant_preinvoke. There is no retry counter, so the loop keeps going for as long as
        // either case keeps occurring.
        for(;;) {
            // Checked again on every pass, so a retry after a remarshal or a null servant takes
            // whichever branch matches the reference's state at that moment, not the one chosen on
            // the first attempt.
            if(!this._is_local()) {
                // Both streams start null so the finally block can tell how far the call got. _os
                // stays null if _request throws, and _is stays null unless _invoke returned
                // normally.
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The second argument, true, marks the request as expecting a reply. The
                    // operation name must match the server-side name exactly, including case,
                    // because it is the only thing on the wire that selects which operation runs.
                    _os = this._request( "Save", true);

                    {
                        // Arguments go into the request in the same order as the Java signature:
                        // filename, then overwrite, then saveAsXml. The receiver reads them back
                        // by position, so swapping the two boolean writes would turn a call with
                        // overwrite=true, saveAsXml=false into one the server sees as
                        // overwrite=false, saveAsXml=true.
                        String _tmp = filename;
                        _os.write_string( _tmp );
                    }

                    // Each Java boolean becomes one CORBA boolean written straight after the
                    // string, with no tag or name, which is why position alone identifies it.
                    _os.write_boolean(overwrite);
                    _os.write_boolean(saveAsXml);
                    // _invoke sends the request and blocks until the reply arrives. It throws
                    // ApplicationException when the server answers with a user exception and
                    // RemarshalException when the ORB wants the request built again, for example
                    // after a location forward.
                    _is = this._invoke( _os);

                    // The reply body holds only the ErrorType result. Its helper must consume
                    // exactly what the server wrote, or later reads on the stream would be
                    // misaligned.
                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    // Returning from inside the try still runs the finally, so the request and
                    // reply buffers are released before the caller receives the status.
                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    // Reached when the server replied with a user exception. The empty
                    // RemarshalException handler just above instead falls through to the finally
                    // and then back to the loop head for another attempt. The repository id is
                    // saved here before the exception's reply stream is closed.
                    String _id = _rx.getId();

                    try {
                        // The exception's own input stream is closed before throwing, so its reply
                        // buffer is not left open. If closing fails, the IOException text replaces
                        // the repository id in the message, and the id is lost.
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    // Any user exception reaches the caller as an unchecked RuntimeException whose
                    // message ends with the repository id. The method declares no checked
                    // exception that could carry it, so callers get no typed exception to catch
                    // and must match on the message if they need the id.
                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    // Runs on every exit from the try: after a return, after a remarshal, and
                    // while an exception propagates. Closing a non-null _os releases the request
                    // buffer. An IOException from close throws a RuntimeException that replaces
                    // whatever result or exception was already in flight.
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    // _releaseReply is called even when _is is still null because the call failed
                    // before a reply arrived. This gives the ORB a chance to finish its
                    // bookkeeping for every request that was started.
                    this._releaseReply( _is);
                }
            } else {
                // Co-located path: asks the ORB for the servant behind this reference, checked
                // against _opsClass. A null result means the servant cannot be used directly at
                // the moment, and the continue returns to the loop head, where locality is tested
                // again.
                ServantObject _so = _servant_preinvoke( "Save", _opsClass);

                if( _so == null)
                    continue;

                // The cast to ServantObject repeats the declared type of _so. The cast to
                // IOcrTool3Operations is the one that matters: it throws ClassCastException if
                // preinvoke returned a servant of another type.
                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    // No marshalling happens here: the servant receives the caller's own String
                    // and boolean values, and its return value is handed back without being
                    // encoded or decoded.
                    vdm.ErrorType _r = _self.Save(filename, overwrite, saveAsXml);
                    // Only a ServantObjectExt can be told how the direct call ended; a plain
                    // ServantObject gets no notice. The report is made before the return, so it
                    // always comes before the _servant_postinvoke in the finally.
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    // A RuntimeException thrown by the servant is reported to the ORB and then
                    // rethrown as the same object. A local caller therefore sees the servant's own
                    // exception, not a wrapped or translated one.
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    // An Error gets the same report-then-rethrow handling as a RuntimeException,
                    // so the ORB learns of it before it propagates.
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    // Every successful _servant_preinvoke must be matched by one
                    // _servant_postinvoke. Putting it in the finally guarantees this on a normal
                    // return and on both rethrow paths. The null case never reaches this point
                    // because of the continue above.
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Invokes SaveFontLib with no arguments and returns the server's ErrorType. Apart from having
     * no argument writes, it follows the Save template, including the unbounded retry on
     * RemarshalException and the conversion of user exceptions to RuntimeException.
     */
    @Override
    public vdm.ErrorType SaveFontLib()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // With no in-arguments, the request goes to _invoke as soon as it is created;
                    // nothing is written to _os between the two calls.
                    _os = this._request( "SaveFontLib", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                // The same operation name used for the remote request is given to the servant
                // lookup, so both branches identify the call by one string. Renaming the operation
                // means changing both literals.
                ServantObject _so = _servant_preinvoke( "SaveFontLib", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.SaveFontLib();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a name and returns a boolean array, with the status delivered through errType instead
     * of as the return value. errType acts as an out-parameter: its value before the call is never
     * sent, and on the remote path it is overwritten only after the array has been decoded.
     */
    @Override
    public boolean[] GetEnumEnableFlags(java.lang.String name, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetEnumEnableFlags", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    // The result comes first and the out-parameter second, because the reply lists
                    // the return value before errType. Reading the status first would take bytes
                    // belonging to the array and misalign every read after it.
                    boolean[] _r = vdm.BooleanListHelper.read( _is);
                    // errType must not be null. On the remote path a null holder throws
                    // NullPointerException at this assignment, after the server has already
                    // carried out the operation and the array has been decoded.
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetEnumEnableFlags", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    // Locally the servant receives the caller's own holder and sets errType.value
                    // itself. Whether the holder is filled on every return, and what a null holder
                    // does, depends on the servant and not on this class.
                    boolean[] _r = _self.GetEnumEnableFlags(name, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Takes no in-arguments and returns an array of port descriptions decoded by IPortListHelper,
     * plus the status in errType. On the remote path the array is built from the reply. On the
     * local path it is whatever array instance the servant returns, which the caller and servant
     * may then share.
     */
    @Override
    public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetOutputs", true);

                    _is = this._invoke( _os);

                    // If decoding the list throws, the exception leaves the loop before errType is
                    // assigned, so the holder keeps whatever value it had before. errType alone
                    // therefore cannot show that the call failed; exceptions have to be caught as
                    // well.
                    vdm.IPortDescription[] _r = vdm.IPortListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetOutputs", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.IPortDescription[] _r = _self.GetOutputs(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends setBreak as the only in-argument and returns the status as the result. IsBreakpointSet
     * is the query in this class under the related name; it returns a boolean and reports its
     * status through a holder instead.
     */
    @Override
    public vdm.ErrorType SetBreakpoint(boolean setBreak)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "SetBreakpoint", true);

                    // A Java boolean maps one-to-one onto a CORBA boolean, so only true or false
                    // can arrive at the server.
                    _os.write_boolean(setBreak);
                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "SetBreakpoint", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.SetBreakpoint(setBreak);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * No-argument call that returns the server's ErrorType. Unlike RemoveUserChunk, no chunk id is
     * written, so nothing in this request limits which chunks the server acts on.
     */
    @Override
    public vdm.ErrorType RemoveAllChunks()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "RemoveAllChunks", true);

                    // The reply is read only after _invoke returns, so the calling thread stays
                    // blocked here for as long as the server takes to handle the operation.
                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "RemoveAllChunks", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.RemoveAllChunks();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends RenameFont with no arguments at all. Nothing in this request carries a name, so
     * whatever the operation acts on comes from state the server object already holds. The
     * server's ErrorType is returned unchanged.
     */
    @Override
    public vdm.ErrorType RenameFont()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "RenameFont", true);

                    _is = this._invoke( _os);

                    // A status that reports failure arrives as an ordinary return value. Only
                    // transport or ORB problems, user exceptions and servant exceptions leave this
                    // method as exceptions, so callers must inspect the returned ErrorType
                    // themselves.
                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "RenameFont", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.RenameFont();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * No-argument call that returns the server's ErrorType. Like the other argument-free
     * operations here, the request carries only its operation name, so the outcome depends
     * entirely on server-side state.
     */
    @Override
    public vdm.ErrorType SetGoldChar()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "SetGoldChar", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                // The local path never builds a request, so none of the stream cleanup in the
                // remote finally applies here; the only release needed is _servant_postinvoke.
                ServantObject _so = _servant_preinvoke( "SetGoldChar", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.SetGoldChar();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends Abort with no arguments and returns the status. It is an ordinary request that expects
     * a reply, built and sent exactly like every other operation in this class.
     */
    @Override
    public vdm.ErrorType Abort()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Because true is passed for responseExpected, this call does not return until
                    // the server replies. A caller that needs to keep working while Abort runs has
                    // to make this call from a separate thread.
                    _os = this._request( "Abort", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "Abort", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.Abort();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends desc as the only string argument and returns the status. GetDescription is the reading
     * operation in this class; it returns a string and reports its status through a holder.
     */
    @Override
    public vdm.ErrorType SetDescription(java.lang.String desc)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "SetDescription", true);

                    {
                        // CORBA system exceptions thrown while writing or invoking are unchecked,
                        // and neither catch clause handles them. They leave the loop at once,
                        // while the finally still closes the request stream and releases any
                        // reply.
                        String _tmp = desc;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "SetDescription", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.SetDescription(desc);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and returns the chunk as a byte array decoded by UserChunkHelper, with the
     * status in errType. On the remote path the bytes are a new array built from the reply. On the
     * local path the array returned is the one the servant returned, so it may be shared with the
     * servant.
     */
    @Override
    public byte[] GetUserChunk(java.lang.String chunkId, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetUserChunk", true);

                    {
                        String _tmp = chunkId;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    // The whole chunk is decoded before errType is read, so a large chunk is held
                    // in memory before the caller can learn the status.
                    byte[] _r = vdm.UserChunkHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetUserChunk", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    // Locally the chunk id String and the holder are handed over as they are. The
                    // servant, not this class, decides what is returned for an id it does not
                    // know.
                    byte[] _r = _self.GetUserChunk(chunkId, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * No-argument call that returns the status. The calling thread waits in _invoke, or inside the
     * servant on the local path, for the whole time the server spends on the operation.
     */
    @Override
    public vdm.ErrorType Retrain()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "Retrain", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                // If _servant_preinvoke keeps returning null while _is_local() stays true, the
                // loop repeats this branch immediately, with no pause between attempts.
                ServantObject _so = _servant_preinvoke( "Retrain", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.Retrain();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Returns a WTToolStatus decoded by its helper and sets errType from the reply. Two separate
     * values come back: the status object as the result and the call's ErrorType in the holder.
     * The stub passes both on without relating one to the other.
     */
    @Override
    public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetToolStatus", true);

                    _is = this._invoke( _os);

                    // WTToolStatusHelper.read must consume exactly the bytes the server wrote for
                    // this value. If it reads more or fewer, the ErrorType decoded next is taken
                    // from the wrong position in the reply.
                    vdm.WTToolStatus _r = vdm.WTToolStatusHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetToolStatus", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.WTToolStatus _r = _self.GetToolStatus(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends an input name and returns a string array plus the status. The array and the status are
     * decoded independently; the stub does not check one against the other, so callers should look
     * at both.
     */
    @Override
    public java.lang.String[] GetInputSources(java.lang.String inputName, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetInputSources", true);

                    {
                        String _tmp = inputName;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    // The helper has to read the whole string list before the holder can be
                    // filled, because errType follows the list in the reply.
                    java.lang.String[] _r = vdm.StringListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetInputSources", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String[] _r = _self.GetInputSources(inputName, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Same shape as SaveFontLib: only the operation name travels, and the only data returned is
     * the ErrorType.
     */
    @Override
    public vdm.ErrorType LoadFontLib()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "LoadFontLib", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                // Each pass through the local branch starts a fresh preinvoke/postinvoke pair, so
                // a retry after a null servant never leaves an earlier servant unreleased.
                ServantObject _so = _servant_preinvoke( "LoadFontLib", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.LoadFontLib();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a name, a DataType and a CORBA Any, in that order, and returns the status. The
     * DataType is written separately from the Any, which carries its own TypeCode, so the two
     * describe the value independently; this method does not compare them.
     */
    @Override
    public vdm.ErrorType SetData(java.lang.String name, vdm.DataType type, org.omg.CORBA.Any data)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "SetData", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    // The type sits between the name and the value. The receiver reads the three
                    // fields by position, so the order name, type, data must stay as it is.
                    vdm.DataTypeHelper.write(_os, type);
                    // write_any writes the Any's TypeCode together with its value, so the receiver
                    // can decode the value without consulting the separate DataType written just
                    // before it.
                    _os.write_any(data);
                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "SetData", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    // Locally the caller's Any object is passed to the servant as it is. No
                    // TypeCode is checked and nothing is encoded on this path.
                    vdm.ErrorType _r = _self.SetData(name, type, data);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends LoadData with no arguments and returns the status. Compare SetData, whose request
     * carries a name, a type and a value; this one carries only its operation name.
     */
    @Override
    public vdm.ErrorType LoadData()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "LoadData", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "LoadData", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.LoadData();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends Reset with no arguments. No holder is passed, so the returned ErrorType is the only
     * information the caller gets back.
     */
    @Override
    public vdm.ErrorType Reset()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Every call builds its own request and reply streams in local variables.
                    // Concurrent calls through one instance share no buffers; the only shared
                    // fields, ids and _opsClass, are never written by these methods.
                    _os = this._request( "Reset", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "Reset", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.Reset();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and a byte array, in that order, and returns the status. The bytes are
     * written with UserChunkHelper, the same helper GetUserChunk uses to read a chunk back.
     */
    @Override
    public vdm.ErrorType AddUserChunk(java.lang.String chunkId, byte[] chunk)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "AddUserChunk", true);

                    {
                        String _tmp = chunkId;
                        _os.write_string( _tmp );
                    }

                    // On the remote path the array's contents are marshalled into the request
                    // stream before _invoke. On the local path the same array object reaches the
                    // servant, so later changes to it by the caller are visible to whatever the
                    // servant kept.
                    vdm.UserChunkHelper.write(_os, chunk);
                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "AddUserChunk", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.AddUserChunk(chunkId, chunk);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Returns one port-description array and the status. The reply is decoded with the same
     * IPortListHelper as GetInputs, GetOutputs, GetDataPorts and GetPropertyPorts, so all five
     * yield the same element type and differ only in the operation name sent.
     */
    @Override
    public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetInputsAndOutputs", true);

                    _is = this._invoke( _os);

                    vdm.IPortDescription[] _r = vdm.IPortListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetInputsAndOutputs", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.IPortDescription[] _r = _self.GetInputsAndOutputs(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Returns a string read with read_string, followed by the status in errType. SetName is the
     * writing operation in this class; it returns its status as the result instead of through a
     * holder.
     */
    @Override
    public java.lang.String GetName(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetName", true);

                    _is = this._invoke( _os);

                    // read_string decodes one CORBA string from the reply. The value is returned
                    // as it is, with no further checks in this class.
                    java.lang.String _r = _is.read_string();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetName", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String _r = _self.GetName(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Same wire layout as SetData: name, then DataType, then Any, with the status returned as the
     * result. Only the operation name differs, so any distinction between properties and data is
     * made by the server; this class treats the two identically.
     */
    @Override
    public vdm.ErrorType SetProperty(java.lang.String name, vdm.DataType type, org.omg.CORBA.Any data)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "SetProperty", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    vdm.DataTypeHelper.write(_os, type);
                    _os.write_any(data);
                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "SetProperty", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    // The local call has the same argument order as the remote writes. The servant
                    // receives exactly the objects the caller passed, including the same Any
                    // instance.
                    vdm.ErrorType _r = _self.SetProperty(name, type, data);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Same shape as GetName: no in-arguments, a string result and the status in errType. Only the
     * operation name differs, so any difference between the two strings comes from the server.
     */
    @Override
    public java.lang.String GetFullName(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetFullName", true);

                    _is = this._invoke( _os);

                    java.lang.String _r = _is.read_string();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetFullName", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String _r = _self.GetFullName(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends DeleteFont with no arguments and returns the status. No font name travels with the
     * request.
     */
    @Override
    public vdm.ErrorType DeleteFont()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "DeleteFont", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "DeleteFont", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.DeleteFont();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a port name and returns an int plus the status. read_long reads a 32-bit signed CORBA
     * long, so the whole Java int range from -2,147,483,648 to 2,147,483,647 maps across
     * unchanged.
     */
    @Override
    public int GetWriteCount(java.lang.String portName, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetWriteCount", true);

                    {
                        String _tmp = portName;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    // Unlike GetLastRunTime, which reads an unsigned long, this read is signed. A
                    // negative result is therefore a negative value actually sent by the server,
                    // not a wrapped unsigned one.
                    int _r = _is.read_long();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetWriteCount", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    int _r = _self.GetWriteCount(portName, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a name and returns a string array plus the status. GetEnumEnableFlags takes the same
     * kind of name argument and returns a boolean array. If a caller pairs the two arrays by
     * index, any agreement on length comes from the server alone, since neither method checks it.
     */
    @Override
    public java.lang.String[] GetEnumNames(java.lang.String name, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetEnumNames", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    java.lang.String[] _r = vdm.StringListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetEnumNames", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String[] _r = _self.GetEnumNames(name, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends DeleteAll with no arguments. The returned ErrorType is the only report of the outcome.
     */
    @Override
    public vdm.ErrorType DeleteAll()
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "DeleteAll", true);

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "DeleteAll", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.DeleteAll();
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a name and returns an ImageTypesSupported value decoded by its helper, with the status
     * in errType. The helper must stop exactly where the server's encoding of that value ends,
     * because errType is read straight after it.
     */
    @Override
    public vdm.ImageTypesSupported GetImageTypesSupported(java.lang.String name, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetImageTypesSupported", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    vdm.ImageTypesSupported _r = vdm.ImageTypesSupportedHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetImageTypesSupported", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ImageTypesSupported _r = _self.GetImageTypesSupported(name, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Same shape as GetInputSources: one string argument, a string-array result, and errType. The
     * two differ only in the operation name sent.
     */
    @Override
    public java.lang.String[] GetOutputDestinations(java.lang.String outputName, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetOutputDestinations", true);

                    {
                        String _tmp = outputName;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    java.lang.String[] _r = vdm.StringListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetOutputDestinations", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String[] _r = _self.GetOutputDestinations(outputName, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Returns a string and the status; no argument is sent. SetDescription writes a string under a
     * different operation name, and nothing in this class links the two beyond their names.
     */
    @Override
    public java.lang.String GetDescription(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetDescription", true);

                    _is = this._invoke( _os);

                    java.lang.String _r = _is.read_string();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetDescription", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String _r = _self.GetDescription(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Port-list query with no arguments, decoded with IPortListHelper and followed by errType,
     * exactly like GetInputs and GetOutputs.
     */
    @Override
    public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetDataPorts", true);

                    _is = this._invoke( _os);

                    vdm.IPortDescription[] _r = vdm.IPortListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetDataPorts", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.IPortDescription[] _r = _self.GetDataPorts(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Port-list query under the GetPropertyPorts name. The result and the holder are filled
     * exactly as in GetDataPorts, so the two can differ only in what the server returns.
     */
    @Override
    public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetPropertyPorts", true);

                    _is = this._invoke( _os);

                    vdm.IPortDescription[] _r = vdm.IPortListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetPropertyPorts", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.IPortDescription[] _r = _self.GetPropertyPorts(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a name and a DataType and returns an Any plus the status. The Any carries its own
     * TypeCode, so the caller has to extract with the matching type; extracting with a different
     * type makes the Any throw BAD_OPERATION. The DataType sent is not compared with the TypeCode
     * that comes back.
     */
    @Override
    public org.omg.CORBA.Any GetProperty(java.lang.String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetProperty", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    vdm.DataTypeHelper.write(_os, type);
                    _is = this._invoke( _os);

                    // read_any decodes a TypeCode and then the value it describes, producing a new
                    // Any owned by the caller.
                    org.omg.CORBA.Any _r = _is.read_any();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetProperty", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    org.omg.CORBA.Any _r = _self.GetProperty(name, type, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Returns an unsigned 32-bit value and the status. Java has no unsigned int, so read_ulong
     * keeps the bit pattern. For example, a server value of 3,000,000,000 arrives as
     * -1,294,967,296, and Integer.toUnsignedLong turns it back into 3,000,000,000.
     */
    @Override
    public int GetLastRunTime(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetLastRunTime", true);

                    _is = this._invoke( _os);

                    int _r = _is.read_ulong();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetLastRunTime", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    // The local path returns the servant's int unchanged, so both branches give
                    // the caller the same bit pattern for the same value.
                    int _r = _self.GetLastRunTime(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a name and returns a WTImage decoded by its helper plus the status. The image is
     * decoded fully from the reply before errType is read, so its size determines how much memory
     * is in use before the status is known.
     */
    @Override
    public vdm.WTImage GetImageData(java.lang.String name, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetImageData", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    vdm.WTImage _r = vdm.WTImageHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetImageData", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.WTImage _r = _self.GetImageData(name, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends waitForComplete as the only argument and returns the status. Whatever the flag, the
     * request expects a reply, so the calling thread waits in _invoke until the server answers;
     * the flag is simply passed on for the server to act on.
     */
    @Override
    public vdm.ErrorType Run(boolean waitForComplete)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "Run", true);

                    // Written as a CORBA boolean. A false value does not turn this into a oneway
                    // request; the request was already created to expect a reply.
                    _os.write_boolean(waitForComplete);
                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "Run", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.Run(waitForComplete);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Returns an IToolClassInfo decoded by its helper, plus the status in errType; no argument is
     * sent.
     */
    @Override
    public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetToolInfo", true);

                    _is = this._invoke( _os);

                    vdm.IToolClassInfo _r = vdm.IToolClassInfoHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetToolInfo", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.IToolClassInfo _r = _self.GetToolInfo(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends one string and returns the status as the result. GetName, by contrast, returns the
     * string and reports its status through a holder.
     */
    @Override
    public vdm.ErrorType SetName(java.lang.String name)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "SetName", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "SetName", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.SetName(name);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Sends a chunk id and returns the status. Compare RemoveAllChunks, which has the related name
     * but sends no id.
     */
    @Override
    public vdm.ErrorType RemoveUserChunk(java.lang.String chunkId)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "RemoveUserChunk", true);

                    {
                        String _tmp = chunkId;
                        _os.write_string( _tmp );
                    }

                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "RemoveUserChunk", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.RemoveUserChunk(chunkId);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * A remote operation named ToString, separate from java.lang.Object.toString. This method
     * sends a request and returns the server's string plus the status in errType, whereas
     * toString() on this object is handled by ObjectImpl and does not send this operation.
     */
    @Override
    public java.lang.String ToString(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "ToString", true);

                    _is = this._invoke( _os);

                    java.lang.String _r = _is.read_string();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "ToString", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String _r = _self.ToString(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Port-list query with no arguments. The request carries only the GetInputs name, and the
     * reply is decoded by IPortListHelper and then errType, as in the other port queries.
     */
    @Override
    public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetInputs", true);

                    _is = this._invoke( _os);

                    vdm.IPortDescription[] _r = vdm.IPortListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetInputs", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.IPortDescription[] _r = _self.GetInputs(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Returns a boolean read with read_boolean and the status in errType. A CORBA boolean has only
     * two values, so the result arrives exactly as the server sent it.
     */
    @Override
    public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "IsBreakpointSet", true);

                    _is = this._invoke( _os);

                    boolean _r = _is.read_boolean();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "IsBreakpointSet", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    boolean _r = _self.IsBreakpointSet(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Same wire layout as AddUserChunk: chunk id, then bytes through UserChunkHelper, with the
     * status as the result. Only the operation name tells the server which of the two operations
     * to run.
     */
    @Override
    public vdm.ErrorType SetUserChunk(java.lang.String chunkId, byte[] chunk)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "SetUserChunk", true);

                    {
                        String _tmp = chunkId;
                        _os.write_string( _tmp );
                    }

                    vdm.UserChunkHelper.write(_os, chunk);
                    _is = this._invoke( _os);

                    vdm.ErrorType _r = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "SetUserChunk", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    vdm.ErrorType _r = _self.SetUserChunk(chunkId, chunk);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * No argument is sent. The string array is decoded with StringListHelper, as in GetEnumNames
     * and GetInputSources, and errType is read after it.
     */
    @Override
    public java.lang.String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetAllChunkIds", true);

                    _is = this._invoke( _os);

                    java.lang.String[] _r = vdm.StringListHelper.read( _is);
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetAllChunkIds", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    java.lang.String[] _r = _self.GetAllChunkIds(errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    this._servant_postinvoke( _so);
                }
            }
        }
    }

    /**
     * Same request layout as GetProperty, a name and then a DataType, and the same reply layout,
     * an Any and then errType. The caller extracts from the returned Any using the TypeCode it
     * carries.
     */
    @Override
    public org.omg.CORBA.Any GetData(java.lang.String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
    {

        for(;;) {
            if(!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = this._request( "GetData", true);

                    {
                        String _tmp = name;
                        _os.write_string( _tmp );
                    }

                    vdm.DataTypeHelper.write(_os, type);
                    _is = this._invoke( _os);

                    org.omg.CORBA.Any _r = _is.read_any();
                    errType.value = vdm.ErrorTypeHelper.read( _is);

                    return _r;
                } catch( RemarshalException _rx) {
                } catch( ApplicationException _rx) {
                    String _id = _rx.getId();

                    try {
                        _rx.getInputStream().close();
                    } catch( IOException e) {
                        throw new RuntimeException( "Unexpected exception " + e.toString());
                    }

                    throw new RuntimeException( "Unexpected exception " + _id);
                } finally {
                    if( _os != null)
                        try {
                            _os.close();
                        } catch( IOException e) {
                            throw new RuntimeException( "Unexpected exception " + e.toString());
                        }
                    this._releaseReply( _is);
                }
            } else {
                ServantObject _so = _servant_preinvoke( "GetData", _opsClass);

                if( _so == null)
                    continue;

                IOcrTool3Operations _self = (IOcrTool3Operations) ((ServantObject)_so).servant;

                try {
                    org.omg.CORBA.Any _r = _self.GetData(name, type, errType);
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return _r;
                } catch(java.lang.RuntimeException _ex) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _ex);
                    throw _ex;
                } catch(java.lang.Error _err) {
                    if( _so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion( _err);
                    throw _err;
                } finally {
                    // As in every local branch, postinvoke runs whether the servant returned or
                    // threw, which keeps each preinvoke in this final method paired with exactly
                    // one release.
                    this._servant_postinvoke( _so);
                }
            }
        }
    }
}
