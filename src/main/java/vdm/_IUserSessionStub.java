/*
 * Client-side proxy for the IUserSession interface: every operation method either marshals its
 * call into a CORBA request and decodes the reply, or, when the target servant is colocated in the
 * same ORB, calls that servant directly. Each operation runs inside while(true) and picks a branch
 * by asking _is_local on every pass. The remote branch writes the in arguments in signature order,
 * sends a two-way request with _invoke, then reads the return value and, where there is one, the
 * ErrorType out value into the caller's ErrorTypeHolder. The local branch gets the servant through
 * _servant_preinvoke with _opsClass, calls it with the caller's own arguments, reports the outcome
 * through ServantObjectExt when that extension is present, and closes with _servant_postinvoke.
 * Besides ids and _opsClass the stub keeps no state of its own; the connection to the target lives
 * in the delegate inherited from ObjectImpl.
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

public class _IUserSessionStub
        extends ObjectImpl
        implements IUserSession {
    /**
     * Fixes the serialization version identifier of the stub class so it does not depend on the
     * class layout.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Repository ids reported by _ids, the IUserSession id first and then the second interface id
     * this stub also answers to; type checks such as _is_a on this reference compare against these
     * exact strings, so they must match the ids the server side uses.
     */
    private String[] ids = {"IDL:vdm/IUserSession:1.0", "IDL:vdm/IVdmObject:1.0"};

    /**
     * Supplies the repository ids that the inherited ObjectImpl machinery uses to answer type
     * queries on this reference; it returns the ids field itself on each call.
     */
    @Override
    public String[] _ids() {
        return ids;
    }

    /**
     * Expected operations type passed to every _servant_preinvoke call; the colocated branch casts
     * the returned servant to IUserSessionOperations, so a local servant has to implement that
     * interface for the direct path to work.
     */
    public static final Class _opsClass = vdm.IUserSessionOperations.class;

    /**
     * Returns a string from the session and puts the accompanying ErrorType into errType.value, so
     * errType must be non-null on both branches. The loop ends only by a return or a thrown
     * exception: a RemarshalException or a null ServantObject sends control round again. For
     * example, one RemarshalException followed by a good reply costs two full marshalling passes,
     * two closes of a request stream and two reply releases, and still returns a single result.
     */
    @Override
    public String GetFullName(ErrorTypeHolder errType) {
        // _is_local is asked afresh on every pass, so a pass that ends in continue or in a
        // swallowed RemarshalException may take the other branch the next time round.
        while (true) {
            // Remote branch: build the request, send it, decode the reply, and release both
            // streams whatever happens.
            if (!this._is_local()) {
                // Both streams start as null so the finally block can tell how far the attempt
                // got: _os stays null if _request threw, and _is stays null if _request or _invoke
                // threw.
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The true argument asks for a two-way call, so _invoke below waits for and
                    // returns the reply; this operation has no in arguments, so nothing is written
                    // after the header.
                    _os = _request("GetFullName", true);
                    // _invoke sends the request and blocks for the reply; a user exception in the
                    // reply arrives as ApplicationException, a RemarshalException means the whole
                    // request must be built again, and any other exception leaves the method after
                    // the finally block runs.
                    _is = _invoke(_os);
                    // The return value is read before the out value because the reply body carries
                    // them in that order; swapping the two reads would decode the wrong bytes.
                    final String _result = _is.read_string();
                    // Copies the out value into the caller's holder; with a null holder this line
                    // throws NullPointerException after the string was already read, and the
                    // finally block still releases the reply.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // The signature declares no user exceptions, so any ApplicationException is
                    // outside the contract; only its repository id is kept, for the message of the
                    // RuntimeException thrown below.
                    final String _id = _ax.getId();
                    try {
                        // The exception's own reply stream is closed before throwing; if that
                        // close fails, the IOException text takes the place of the id in the
                        // thrown message.
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // _os is null only when _request itself threw, in which case there is no
                    // request stream to close.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Hands the reply back to the ORB on every exit from the try, including the
                    // successful return, because finally runs after the return value has been
                    // computed; on a failed or retried attempt _is may still be null here.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated branch: asks the ORB for the servant that should handle this
                // operation, giving the same operation name as the remote request and the expected
                // operations type.
                final ServantObject _so = _servant_preinvoke("GetFullName", _opsClass);
                // A null ServantObject means the direct call cannot go ahead on this pass;
                // continue skips the servant call and the postinvoke, and the loop re-tests
                // _is_local, which may now route the call remotely.
                if (_so == null) {
                    continue;
                }
                // The cast depends on the servant implementing IUserSessionOperations, the type
                // already named to preinvoke through _opsClass.
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The caller's holder object itself is passed, so whatever the servant stores
                    // in errType.value is seen by the caller with no copying step in this stub.
                    final String _result = _localServant.GetFullName(
                            errType
                    );
                    // ServantObjectExt is optional; when present it is told the call finished
                    // normally before the result is returned, so completion hooks see the outcome.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    // Reports the unchecked exception as the outcome before rethrowing it; only
                    // RuntimeException and Error need handling because the operation signature
                    // declares no checked exceptions.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // Rethrown unchanged, so a caller of a colocated session sees the servant's
                    // own exception type rather than a wrapped one.
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs on every outcome of the direct call, pairing with the preinvoke that
                    // produced _so; it is skipped only on the continue path, where preinvoke
                    // returned null.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Asks for the list of chunk ids with no arguments, returning the decoded String[] and storing
     * the ErrorType out value in errType, which must be non-null. The loop and both branches have
     * the same shape as GetFullName; only the return type and its decoder differ.
     */
    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Two-way request with an empty argument list, so all the information lives in
                    // the reply.
                    _os = _request("GetAllChunkIds", true);
                    _is = _invoke(_os);
                    // StringListHelper decodes the sequence that forms the return value; it must
                    // run before ErrorTypeHelper.read because the reply places the return value
                    // first.
                    final String[] _result = StringListHelper.read(_is);
                    // The out value is assigned only after the array has been fully decoded, so if
                    // decoding throws, the holder keeps whatever the caller had put in it.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Any user exception here is outside this operation's contract and ends the
                    // call as a RuntimeException carrying its repository id, without a retry.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply whether the method returns, loops for a retry or throws.
                    this._releaseReply(_is);
                }
            } else {
                // The operation name given to preinvoke matches the one used in _request, so both
                // paths identify the same operation to the ORB.
                final ServantObject _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
                // A null here sends control back to the top of the loop without touching the
                // servant.
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // Direct call; the servant's array goes back to the caller with no marshalling
                    // step in this stub.
                    final String[] _result = _localServant.GetAllChunkIds(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with the preinvoke that produced _so and run after normalCompletion
                    // or exceptionalCompletion has been reported.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends one string argument, name, and returns a boolean array decoded by BooleanListHelper,
     * with the ErrorType out value placed in errType. The request body carries just the name; the
     * reply carries the flags followed by the error value.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request header must exist before any argument is written; the write
                    // below goes onto this same stream.
                    _os = _request("GetEnumEnableFlags", true);
                    final String nameArg = name;
                    // name is the only in argument and is written directly after the header, the
                    // position from which the server reads it.
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // Flags come first in the reply; for example a reply holding three flags and
                    // then an error value yields a three-element boolean array here and the error
                    // value in errType.value on the next line.
                    final boolean[] _result = BooleanListHelper.read(_is);
                    // Filled in only after the flags have been decoded; a null errType fails here,
                    // after the array was read.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // The id of the unexpected user exception is kept for the message, and the
                    // exception's stream is closed before throwing.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply for this attempt; a later pass of the loop gets its own
                    // request and reply streams.
                    this._releaseReply(_is);
                }
            } else {
                // Local branch for the same operation; name and errType are handed through
                // unchanged.
                final ServantObject _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // Both arguments go to the servant in signature order, name first and the
                    // holder second, with no marshalling on this path.
                    final boolean[] _result = _localServant.GetEnumEnableFlags(
                            name,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    // Notifies the ORB of the servant's unchecked exception before it leaves
                    // through the finally block that calls _servant_postinvoke.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Closes the colocated call whether the servant returned flags or threw.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * A void operation with no arguments and no out values: the remote branch still waits for a
     * reply, because the request is sent as two-way, and returns without reading anything from it.
     */
    @Override
    public void ClientReached() {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // true makes this a two-way call, so _invoke returns only once a reply has
                    // come back; the method therefore does not return before then.
                    _os = _request("ClientReached", true);
                    // _is is assigned only so the finally block can release the reply; nothing is
                    // read from it.
                    _is = _invoke(_os);
                    // Returning inside try still runs the finally block, which closes _os and
                    // releases the reply.
                    return;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // The operation has no user exceptions, so one that arrives ends the call with
                    // this RuntimeException instead of being retried.
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                final ServantObject _so = _servant_preinvoke("ClientReached", _opsClass);
                // Null means no local servant for this pass; the loop goes round and may take the
                // remote branch instead.
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;
                try {
                    // The servant method is called for its effect only; there is no result and no
                    // holder to hand back.
                    _localServant.ClientReached(
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    // Returns after normalCompletion has been reported; _servant_postinvoke still
                    // runs in finally.
                    return;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Reached whenever preinvoke returned a servant, whether the call above
                    // returned or threw.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends message and returns the ErrorType read from the reply as the method's own value, so
     * unlike the holder-based operations there is no out parameter for the caller to supply.
     */
    @Override
    public ErrorType SendMessage(String message) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SendMessage", true);
                    // message is the only argument; after the header the request body holds just
                    // this string.
                    final String messageArg = message;
                    _os.write_string(messageArg);
                    _is = _invoke(_os);
                    // The whole reply body is the error value, decoded by ErrorTypeHelper and
                    // returned directly.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // User exceptions are not part of this operation, so the id is carried into a
                    // RuntimeException rather than mapped to an ErrorType result.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // Closing the request stream is skipped when _request failed and left _os
                    // null.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // The reply is released on every path out of the try block, including a retry
                    // after RemarshalException.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated servant lookup under the same operation name as the remote request.
                final ServantObject _so = _servant_preinvoke("SendMessage", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The servant's ErrorType is returned as it comes, without being marshalled.
                    final ErrorType _result = _localServant.SendMessage(
                            message
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    // The servant's exception reaches the caller unchanged after
                    // exceptionalCompletion has been reported.
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Ends the colocated call on every outcome once a servant was obtained.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Takes an output name and returns the list of destination strings for it, with the error
     * value delivered through errType. Remotely the single string argument is marshalled; locally
     * both arguments go straight to the servant.
     */
    @Override
    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetOutputDestinations", true);
                    final String outputNameArg = outputName;
                    // outputName is written as the single in argument, right after the request
                    // header.
                    _os.write_string(outputNameArg);
                    _is = _invoke(_os);
                    // The destinations sequence is decoded first; the ErrorType that follows it in
                    // the reply is read on the next line.
                    final String[] _result = StringListHelper.read(_is);
                    // If decoding the sequence throws, this assignment never runs and the holder
                    // is left as the caller set it.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // The unexpected user exception's id becomes the message of the
                    // RuntimeException below.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply stream of this attempt, or does nothing useful with a
                    // null _is when no reply was obtained.
                    this._releaseReply(_is);
                }
            } else {
                // Local branch: the same outputName and holder objects are passed to the servant
                // unchanged.
                final ServantObject _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    final String[] _result = _localServant.GetOutputDestinations(
                            outputName,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    // The result array reaches the caller only after normalCompletion has been
                    // reported.
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Paired with the successful preinvoke of this pass.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns an IVisionDeviceManager object reference from the session, with the ErrorType in
     * errType. Remotely the reference is rebuilt from the reply by its helper; locally it is
     * whatever object the servant returns.
     */
    @Override
    public IVisionDeviceManager GetVisionDeviceManager(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // No in arguments; the request carries only the operation name.
                    _os = _request("GetVisionDeviceManager", true);
                    _is = _invoke(_os);
                    // IVisionDeviceManagerHelper.read turns the reference in the reply into a Java
                    // object of that interface type; the error value after it is read next.
                    final IVisionDeviceManager _result = IVisionDeviceManagerHelper.read(_is);
                    // The holder is filled only once the reference has been decoded.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // No user exceptions are declared, so this id only feeds the RuntimeException
                    // message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply once the reference has been read out of it, or after a
                    // failed attempt.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetVisionDeviceManager", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The reference comes straight from the servant, so no helper reads it on this
                    // path.
                    final IVisionDeviceManager _result = _localServant.GetVisionDeviceManager(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Passes the object reference cb to the session and returns an int together with the ErrorType
     * in errType. Remotely cb is marshalled as a reference by its helper; locally the same Java
     * object is handed to the servant.
     */
    @Override
    public int AddClientCallback(IClientReachable cb, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Two-way request; its only argument is the reference written next.
                    _os = _request("AddClientCallback", true);
                    // IClientReachableHelper.write places cb in the request body as an object
                    // reference, so what travels is a reference to cb and not its state.
                    IClientReachableHelper.write(_os, cb);
                    _is = _invoke(_os);
                    // read_long decodes a CORBA long, which maps to a 32-bit Java int; the return
                    // value precedes the error value in the reply.
                    final int _result = _is.read_long();
                    // The out value is assigned after the int has been decoded.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // An unexpected user exception ends the call here with its id in the message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply after the int and error value are read, or after any
                    // failure.
                    this._releaseReply(_is);
                }
            } else {
                // Local servant lookup for the callback registration.
                final ServantObject _so = _servant_preinvoke("AddClientCallback", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // cb and errType are passed directly, so the servant receives the caller's own
                    // callback object rather than one built from the wire.
                    final int _result = _localServant.AddClientCallback(
                            cb,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Closes the colocated call after the int is returned or an exception is
                    // rethrown.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a chunk id and a byte array and returns the ErrorType from the reply as the method's
     * value; no holder is involved.
     */
    @Override
    public ErrorType SetUserChunk(String chunkId, byte[] chunk) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Header first, then chunkId, then the chunk bytes; the server reads the
                    // arguments in that same order.
                    _os = _request("SetUserChunk", true);
                    final String chunkIdArg = chunkId;
                    // chunkId is the first argument in the body.
                    _os.write_string(chunkIdArg);
                    // UserChunkHelper writes the byte array as the second argument, after chunkId.
                    UserChunkHelper.write(_os, chunk);
                    _is = _invoke(_os);
                    // The only value in the reply is the ErrorType that becomes the result.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // A user exception is unexpected for this operation and is reported only by
                    // its id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Reply released whether the chunk was accepted, rejected through ErrorType,
                    // or the attempt failed.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("SetUserChunk", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // This stub passes the caller's own array object to the servant without
                    // marshalling it.
                    final ErrorType _result = _localServant.SetUserChunk(
                            chunkId,
                            chunk
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs once per successful preinvoke, after the servant call.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Reads a named value of the requested DataType and returns it inside an Any, with the
     * ErrorType in errType. Arguments go out as name then type; the reply brings the Any and then
     * the error value.
     */
    @Override
    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetProperty", true);
                    final String nameArg = name;
                    // name is the first in argument.
                    _os.write_string(nameArg);
                    // DataTypeHelper writes type as the second argument, directly after name.
                    DataTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    // read_any decodes the TypeCode carried with the value together with the value
                    // itself, so the caller can inspect the Any's contents without further
                    // decoding.
                    final Any _result = _is.read_any();
                    // The error value follows the Any; with a null holder the NullPointerException
                    // comes only after the Any was decoded.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception: only its id survives, in the RuntimeException
                    // message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply after the Any and the error value are read, or after a
                    // failed attempt.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation name.
                final ServantObject _so = _servant_preinvoke("GetProperty", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // Three arguments in signature order: name, type, then the caller's holder.
                    final Any _result = _localServant.GetProperty(
                            name,
                            type,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Ends the colocated call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns an ImageTypesSupported value for the given name, decoded through its helper, and
     * delivers the error value in errType.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageTypesSupported", true);
                    final String nameArg = name;
                    // The name is the single argument in the request body.
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // ImageTypesSupportedHelper reads the return value, which comes first in the
                    // reply.
                    final ImageTypesSupported _result = ImageTypesSupportedHelper.read(_is);
                    // Out value set only after the return value decoded without error.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // The operation declares no user exceptions; the id goes into the
                    // RuntimeException message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Local servant lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // name and the holder are passed to the servant as given.
                    final ImageTypesSupported _result = _localServant.GetImageTypesSupported(
                            name,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the preinvoke of this pass.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends desc and returns the ErrorType from the reply directly; no holder is involved.
     */
    @Override
    public ErrorType SetDescription(String desc) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Two-way request, so the ErrorType result can be read from the reply.
                    _os = _request("SetDescription", true);
                    final String descArg = desc;
                    // desc is the only in argument.
                    _os.write_string(descArg);
                    _is = _invoke(_os);
                    // The reply body holds just the ErrorType that is returned.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, reported by id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on success, retry or failure.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("SetDescription", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // desc goes to the servant as given and its ErrorType is returned as is.
                    final ErrorType _result = _localServant.SetDescription(
                            desc
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends username and newPassword as two strings and returns the server's ErrorType as its
     * value.
     */
    @Override
    public ErrorType ChangePassword(String username, String newPassword) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Header first, then username, then newPassword; the server decodes them in
                    // that order, so the two writes below must stay in this sequence.
                    _os = _request("ChangePassword", true);
                    final String usernameArg = username;
                    // First argument: username.
                    _os.write_string(usernameArg);
                    final String newPasswordArg = newPassword;
                    // Second argument: newPassword, written right after username.
                    _os.write_string(newPasswordArg);
                    _is = _invoke(_os);
                    // The only value in the reply is the ErrorType result.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // A user exception is outside this operation's contract and is reported only
                    // by its id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply for this attempt.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup under the same operation name.
                final ServantObject _so = _servant_preinvoke("ChangePassword", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // Both strings go to the servant in signature order, username first.
                    final ErrorType _result = _localServant.ChangePassword(
                            username,
                            newPassword
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Closes the colocated call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * An operation with no arguments whose reply carries only the ErrorType returned to the
     * caller.
     */
    @Override
    public ErrorType RemoveOtherUsers() {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // The request has no body beyond its header.
                    _os = _request("RemoveOtherUsers", true);
                    _is = _invoke(_os);
                    // Decodes the single ErrorType in the reply.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; its id ends up in the RuntimeException message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("RemoveOtherUsers", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // Called with no arguments; the servant's ErrorType is returned directly.
                    final ErrorType _result = _localServant.RemoveOtherUsers(
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the preinvoke of this pass.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Another argument-free operation whose only result is the ErrorType returned as the method's
     * value.
     */
    @Override
    public ErrorType RemoveAllChunks() {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Two-way request with no in arguments.
                    _os = _request("RemoveAllChunks", true);
                    _is = _invoke(_os);
                    // The reply carries just the ErrorType.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // The operation declares no user exceptions, so this id is only used for the
                    // message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply after the result is read or the attempt fails.
                    this._releaseReply(_is);
                }
            } else {
                // Local servant lookup.
                final ServantObject _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // Direct call with no arguments.
                    final ErrorType _result = _localServant.RemoveAllChunks(
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call, whatever its outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Reads a named value of the given DataType as an Any, with the ErrorType in errType; the
     * marshalling order is the same as GetProperty's, name then type out and Any then error value
     * back.
     */
    @Override
    public Any GetData(String name, DataType type, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetData", true);
                    final String nameArg = name;
                    // name is the first argument.
                    _os.write_string(nameArg);
                    // type follows name in the request body.
                    DataTypeHelper.write(_os, type);
                    _is = _invoke(_os);
                    // read_any brings back the value together with its TypeCode.
                    final Any _result = _is.read_any();
                    // Out value assigned after the Any; a null holder fails only at this point.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, kept only as an id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetData", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // name, type and the caller's holder are passed in signature order.
                    final Any _result = _localServant.GetData(
                            name,
                            type,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Ends the colocated call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a chunk id and returns the ErrorType from the reply as the method's value.
     */
    @Override
    public ErrorType RemoveUserChunk(String chunkId) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("RemoveUserChunk", true);
                    final String chunkIdArg = chunkId;
                    // chunkId is the only argument.
                    _os.write_string(chunkIdArg);
                    _is = _invoke(_os);
                    // The reply body is the single ErrorType.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception reported by id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit from the try.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // chunkId goes to the servant as given.
                    final ErrorType _result = _localServant.RemoveUserChunk(
                            chunkId
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the successful preinvoke.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns an array of IPortDescription values decoded by IPortListHelper, with the ErrorType
     * in errType; no in arguments are sent.
     */
    @Override
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Request carries only the operation name.
                    _os = _request("GetPropertyPorts", true);
                    _is = _invoke(_os);
                    // IPortListHelper decodes the sequence that is the return value; the error
                    // value after it is read next.
                    final IPortDescription[] _result = IPortListHelper.read(_is);
                    // Set only after the whole sequence was decoded.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; only its id is kept.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply after both values are read or on failure.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The servant's array is handed back without marshalling.
                    final IPortDescription[] _result = _localServant.GetPropertyPorts(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a new name string and returns the ErrorType from the reply directly.
     */
    @Override
    public ErrorType SetName(String name) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetName", true);
                    final String nameArg = name;
                    // name is the only argument.
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // Decodes the single ErrorType in the reply.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // User exceptions are not declared, so the id ends up in a RuntimeException.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("SetName", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // name goes to the servant unchanged.
                    final ErrorType _result = _localServant.SetName(
                            name
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Closes the colocated call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns a WTImage for the given name, decoded by WTImageHelper, with the ErrorType in
     * errType.
     */
    @Override
    public WTImage GetImageData(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetImageData", true);
                    final String nameArg = name;
                    // name is the single argument in the request.
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // WTImageHelper reads the return value, which precedes the error value in the
                    // reply.
                    final WTImage _result = WTImageHelper.read(_is);
                    // Out value filled after the image value has been decoded.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, reported only by id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply once the image has been decoded from it, or after a
                    // failure.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetImageData", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // name and the holder go to the servant as given.
                    final WTImage _result = _localServant.GetImageData(
                            name,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with this pass's preinvoke.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a name and returns the list of strings decoded by StringListHelper, with the ErrorType
     * in errType.
     */
    @Override
    public String[] GetEnumNames(String name, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetEnumNames", true);
                    final String nameArg = name;
                    // name is the only in argument.
                    _os.write_string(nameArg);
                    _is = _invoke(_os);
                    // The string sequence comes first in the reply.
                    final String[] _result = StringListHelper.read(_is);
                    // The error value follows the sequence.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; its id becomes the message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetEnumNames", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // name and the holder are passed in signature order.
                    final String[] _result = _localServant.GetEnumNames(
                            name,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a chunk id and a byte array and returns the ErrorType from the reply, marshalling both
     * arguments the same way as SetUserChunk.
     */
    @Override
    public ErrorType AddUserChunk(String chunkId, byte[] chunk) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("AddUserChunk", true);
                    final String chunkIdArg = chunkId;
                    // chunkId is written first.
                    _os.write_string(chunkIdArg);
                    // UserChunkHelper writes the bytes as the second argument.
                    UserChunkHelper.write(_os, chunk);
                    _is = _invoke(_os);
                    // The reply holds only the ErrorType result.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, reported by id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("AddUserChunk", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // chunkId and the caller's array are passed straight to the servant.
                    final ErrorType _result = _localServant.AddUserChunk(
                            chunkId,
                            chunk
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the successful preinvoke.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a port name and returns an int read as a CORBA long, with the ErrorType in errType.
     */
    @Override
    public int GetWriteCount(String portName, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetWriteCount", true);
                    final String portNameArg = portName;
                    // portName is the only argument.
                    _os.write_string(portNameArg);
                    _is = _invoke(_os);
                    // read_long yields a 32-bit int; it precedes the error value in the reply.
                    final int _result = _is.read_long();
                    // Out value set after the int is read.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; only its id is kept.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetWriteCount", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // portName and the holder go to the servant unchanged.
                    final int _result = _localServant.GetWriteCount(
                            portName,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns an array of IPortDescription values with the ErrorType in errType, decoded the same
     * way as GetPropertyPorts; no in arguments are sent.
     */
    @Override
    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Request carries only the operation name.
                    _os = _request("GetDataPorts", true);
                    _is = _invoke(_os);
                    // The port sequence is the first value in the reply.
                    final IPortDescription[] _result = IPortListHelper.read(_is);
                    // The error value follows the port sequence.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, kept as an id only.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetDataPorts", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The servant's array is returned without marshalling.
                    final IPortDescription[] _result = _localServant.GetDataPorts(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with this pass's preinvoke.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a name, a DataType and an Any value, and returns the ErrorType from the reply as the
     * method's value.
     */
    @Override
    public ErrorType SetData(String name, DataType type, Any data) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetData", true);
                    final String nameArg = name;
                    // name is the first argument.
                    _os.write_string(nameArg);
                    // type is written second, after name.
                    DataTypeHelper.write(_os, type);
                    // write_any writes the value together with its TypeCode as the third argument,
                    // so the receiver can decode it without knowing its type in advance.
                    _os.write_any(data);
                    _is = _invoke(_os);
                    // The reply holds only the ErrorType result.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; its id goes into the RuntimeException message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("SetData", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // name, type and the caller's Any are passed in signature order.
                    final ErrorType _result = _localServant.SetData(
                            name,
                            type,
                            data
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Closes the colocated call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * An operation with no arguments whose reply carries only the ErrorType returned to the
     * caller.
     */
    @Override
    public ErrorType Logoff() {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Two-way request with no body beyond the header.
                    _os = _request("Logoff", true);
                    _is = _invoke(_os);
                    // Decodes the single ErrorType in the reply.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, reported by id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("Logoff", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // Direct call with no arguments.
                    final ErrorType _result = _localServant.Logoff(
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns a string from the session with the ErrorType in errType; no in arguments are sent.
     */
    @Override
    public String GetUsername(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Request carries only the operation name.
                    _os = _request("GetUsername", true);
                    _is = _invoke(_os);
                    // The string is the first value in the reply.
                    final String _result = _is.read_string();
                    // The error value follows the string.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; only its id is kept.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetUsername", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The caller's holder is passed to the servant directly.
                    final String _result = _localServant.GetUsername(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the successful preinvoke.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends an input name and returns the list of source strings for it, with the ErrorType in
     * errType.
     */
    @Override
    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetInputSources", true);
                    final String inputNameArg = inputName;
                    // inputName is the only argument.
                    _os.write_string(inputNameArg);
                    _is = _invoke(_os);
                    // The string sequence comes first in the reply.
                    final String[] _result = StringListHelper.read(_is);
                    // Filled in after the sequence decoded without error.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, reported only by id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetInputSources", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // inputName and the holder go to the servant as given.
                    final String[] _result = _localServant.GetInputSources(
                            inputName,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns a UserType value decoded by UserTypeHelper, with the ErrorType in errType; no in
     * arguments are sent.
     */
    @Override
    public UserType GetType(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Request carries only the operation name.
                    _os = _request("GetType", true);
                    _is = _invoke(_os);
                    // UserTypeHelper reads the return value, which comes first in the reply.
                    final UserType _result = UserTypeHelper.read(_is);
                    // The error value follows it.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; its id becomes the message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetType", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The holder is passed straight through to the servant.
                    final UserType _result = _localServant.GetType(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with this pass's preinvoke.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns a string with the ErrorType in errType, using the same reply layout as GetUsername:
     * the string first, then the error value.
     */
    @Override
    public String GetName(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // No in arguments follow the header.
                    _os = _request("GetName", true);
                    _is = _invoke(_os);
                    // Reads the returned string.
                    final String _result = _is.read_string();
                    // Reads the error value that follows it.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, kept as an id only.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetName", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The caller's holder is handed to the servant.
                    final String _result = _localServant.GetName(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a chunk id and returns the chunk's bytes decoded by UserChunkHelper, with the
     * ErrorType in errType.
     */
    @Override
    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("GetUserChunk", true);
                    final String chunkIdArg = chunkId;
                    // chunkId is the only argument.
                    _os.write_string(chunkIdArg);
                    _is = _invoke(_os);
                    // UserChunkHelper decodes the byte array, which comes first in the reply; the
                    // error value is read after it.
                    final byte[] _result = UserChunkHelper.read(_is);
                    // Out value set only after the bytes decoded without error.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; only its id survives.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply once the bytes have been read from it, or after a
                    // failure.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetUserChunk", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // chunkId and the holder are passed in signature order.
                    final byte[] _result = _localServant.GetUserChunk(
                            chunkId,
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the successful preinvoke.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Sends a name, a DataType and an Any value and returns the ErrorType from the reply,
     * marshalling the arguments exactly as SetData does.
     */
    @Override
    public ErrorType SetProperty(String name, DataType type, Any data) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    _os = _request("SetProperty", true);
                    final String nameArg = name;
                    // name is the first argument.
                    _os.write_string(nameArg);
                    // type follows name.
                    DataTypeHelper.write(_os, type);
                    // The Any and its TypeCode form the third argument.
                    _os.write_any(data);
                    _is = _invoke(_os);
                    // The reply holds only the ErrorType result.
                    final ErrorType _result = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception, reported by id.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases this attempt's reply.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("SetProperty", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // name, type and data go to the servant in signature order.
                    final ErrorType _result = _localServant.SetProperty(
                            name,
                            type,
                            data
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs after the servant call on every outcome.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

    /**
     * Returns a description string with the ErrorType in errType; the reply carries the string
     * first and the error value second, and no in arguments are sent.
     */
    @Override
    public String GetDescription(ErrorTypeHolder errType) {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;
                try {
                    // Request carries only the operation name.
                    _os = _request("GetDescription", true);
                    _is = _invoke(_os);
                    // Reads the returned string.
                    final String _result = _is.read_string();
                    // Reads the error value that follows it into the caller's holder.
                    errType.value = ErrorTypeHelper.read(_is);
                    return _result;
                } catch (final RemarshalException _rx) {
                    // retry the request
                } catch (final ApplicationException _ax) {
                    // Unexpected user exception; its id becomes the RuntimeException message.
                    final String _id = _ax.getId();
                    try {
                        _ax.getInputStream().close();
                    } catch (final IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (final IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Releases the reply on every exit from the try.
                    this._releaseReply(_is);
                }
            } else {
                // Colocated lookup for the same operation.
                final ServantObject _so = _servant_preinvoke("GetDescription", _opsClass);
                if (_so == null) {
                    continue;
                }
                final IUserSessionOperations _localServant = (IUserSessionOperations) _so.servant;

                try {
                    // The caller's holder is passed straight to the servant.
                    final String _result = _localServant.GetDescription(
                            errType
                    );
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return _result;
                } catch (final RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (final Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Ends the colocated call whether the servant returned or threw.
                    _servant_postinvoke(_so);
                }

            }
        }
    }

}
