/*
 * Forwards each IIOManager call either as an ORB request whose reply it decodes, or, when the
 * target is served in this process, as a direct call on the servant's IIOManagerOperations
 * implementation. Every method runs the same loop. On the remote path it opens a request named
 * after the operation, writes the in-arguments in signature order, invokes, and reads the return
 * value before any out-arguments; a RemarshalException restarts the loop with a fresh request. On
 * the local path _servant_preinvoke must yield a servant before the call, and _servant_postinvoke
 * must follow it on every exit. Streams are local variables, so calls share no marshalling state
 * through the stub.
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
 * ObjectImpl supplies the delegate that holds the reference and its connection. Every call below
 * goes through that delegate by way of _request, _invoke, _releaseReply, _is_local and the servant
 * pre- and post-invoke hooks.
 */
public class _IIOManagerStub extends ObjectImpl implements IIOManager {
    private static final long serialVersionUID = 1L;
    /**
     * Repository IDs reported by _ids, most derived first: the IIOManager interface, then the
     * IVdmObject interface it also answers to.
     */
    private String[] ids = {"IDL:vdm/IIOManager:1.0", "IDL:vdm/IVdmObject:1.0"};
    @Override
    public String[] _ids()
    {
        return ids;
    }
    /**
     * Expected operations type passed to every _servant_preinvoke call. A colocated servant is
     * cast to this type before use, so it must implement IIOManagerOperations.
     */
    public static final Class _opsClass = IIOManagerOperations.class;
    /**
     * Sends name to the object and returns the boolean list from the reply, with the status stored
     * in errType. On the wire the request holds one string, and the reply holds a BooleanList
     * followed by an ErrorType.
     */
    @Override
    public boolean[] GetEnumEnableFlags(String name , vdm.ErrorTypeHolder errType )
    {
        // Assigned only by the local branch. The remote branch returns from inside the loop, so
        // the code after the loop runs only with a servant object obtained from preinvoke.
        ServantObject so ;
        // The loop ends only by a return, a throw or the local break. Each pass rechecks
        // _is_local, so after a RemarshalException or a null from preinvoke the next pass may take
        // either path.
        while( true )
        {
            // _is_local asks the delegate whether the target object is served in this process.
            // When it is not, the call goes out as a request and waits for a reply.
            if (! _is_local() )
            {
                // Both streams start null on every pass, so the finally block can tell whether a
                // request stream was ever opened.
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    // The argument true asks for a response. The operation string must equal the
                    // IDL operation name, because the server dispatches on it.
                    output = _request( "GetEnumEnableFlags", true );
                    String nameValue_tmp = name;
                    // A CDR string goes out as a four-byte length that counts a closing NUL,
                    // followed by the characters. For example, "abc" is sent as length 4 followed
                    // by a, b, c and 0.
                    output.write_string(nameValue_tmp);
                    // _invoke sends the request and waits for the reply. It throws
                    // ApplicationException when the reply carries a user exception, and
                    // RemarshalException when the ORB needs the request built again, as after a
                    // location forward.
                    input = _invoke( output );
                    // Reply values must be read in the order the server wrote them: return value
                    // first, out parameters after. Reading the ErrorType first would decode the
                    // list's bytes as an ErrorType.
                    boolean[] result = BooleanListHelper.read(input);
                    // The holder is written only after both reply values have been decoded. If an
                    // exception ends the call first, errType keeps whatever value the caller put
                    // in.
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    // No user exception is declared for this operation, so any exception reply is
                    // unexpected here. Only its repository ID is kept, for the error message.
                    String exId = appEx.getId();
                    try {
                        // The exception's reply stream is closed here. IOException is checked and
                        // the method declares none, so a failure on close is wrapped in a
                        // RuntimeException.
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // Application exceptions are not retried. This throw leaves the loop after the
                    // finally block has closed the request stream.
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    // Runs on every exit from the try, including the silent remarshal catch, so
                    // each pass closes its own request stream before the next pass opens a new
                    // one.
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Hands the reply stream back to the ORB once decoding has finished or been
                    // abandoned.
                    _releaseReply( input );
                }
            }
            else
            {
                // Names the operation and the expected operations type. A null result means the
                // ORB will not serve this call locally, and the loop goes round again.
                so = _servant_preinvoke("GetEnumEnableFlags" , _opsClass );
                if( so != null )
                {
                    // The only exit from the loop that reaches the code below, and it is taken
                    // only with a non-null servant object.
                    break;
                }
            }
        }
        // No marshalling happens from here on. The servant receives the caller's own argument
        // objects, so any value it stores in errType lands directly in the caller's holder.
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final boolean[] result =  localServant.GetEnumEnableFlags(name , errType);

            // Completion callbacks exist only on ServantObjectExt, so a plain ServantObject skips
            // them. Normal completion is reported before the result is returned.
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            // The ORB is told of the failure, and then the very same exception object is rethrown,
            // so the caller sees the servant's exception unwrapped.
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            // Errors get the same report-and-rethrow handling as runtime exceptions. Because only
            // RuntimeException and Error are caught, the local operations method can declare no
            // checked exception.
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            // Balances the successful preinvoke on every exit, normal or exceptional, so the ORB
            // can undo whatever it set up for the local call.
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments, so the request carries only the operation header. The reply decodes
     * to a WTInteger result followed by the ErrorType stored in errType.
     */
    @Override
    public WTInteger GetStrobesAvailable(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            // On the remote path this branch either returns the decoded value, throws, or falls
            // through to another pass after a remarshal.
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    // A fresh request stream is opened on each pass, so nothing written during an
                    // abandoned attempt carries over into the retry.
                    output = _request( "GetStrobesAvailable", true );
                    // CORBA system exceptions raised here, such as a communication failure, are
                    // RuntimeExceptions. Neither catch handles them, so they reach the caller
                    // after the finally block has run.
                    input = _invoke( output );
                    WTInteger result = WTIntegerHelper.read(input);
                    // Second value in the reply. errType must be a non-null holder, or this
                    // assignment fails after the result has already been decoded.
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetStrobesAvailable" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // The WTInteger object the servant returns goes back to the caller as is; the stub
            // makes no copy of it on this path.
            final WTInteger result =  localServant.GetStrobesAvailable(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends six 32-bit unsigned values in parameter order and returns the ErrorType that makes up
     * the whole reply. There is no holder, so the status arrives only as the return value.
     */
    @Override
    public vdm.ErrorType SetOutputsEvent(int selectMask, int onValues, int offValues, int refEventCount, int delayEventCount, int dwellEventCount )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetOutputsEvent", true );
                    // write_ulong sends the int's 32 bits unchanged, so a value above 0x7FFFFFFF
                    // must be passed as its negative Java equivalent. For example, mask 0x80000001
                    // is the int -2147483647 and is decoded as 2147483649 by an unsigned reader.
                    output.write_ulong( selectMask );
                    output.write_ulong( onValues );
                    output.write_ulong( offValues );
                    // The three event counts follow the masks in the exact order of the signature.
                    // CDR carries no field names, so the server tells the values apart only by
                    // position.
                    output.write_ulong( refEventCount );
                    output.write_ulong( delayEventCount );
                    output.write_ulong( dwellEventCount );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetOutputsEvent" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the six ints go straight to the servant, so no unsigned reading
            // takes place: -1 reaches the servant as -1, not as 4294967295.
            final vdm.ErrorType result =  localServant.SetOutputsEvent(selectMask, onValues, offValues, refEventCount, delayEventCount, dwellEventCount);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Requests a mask with no arguments. The reply is a 32-bit unsigned value followed by the
     * ErrorType for errType.
     */
    @Override
    public int GetInputMask(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    // With no arguments to write, the request is complete as soon as it is opened,
                    // and _invoke follows directly.
                    output = _request( "GetInputMask", true );
                    input = _invoke( output );
                    // read_ulong returns a Java int holding the same 32 bits, so a value with bit
                    // 31 set reads as negative. Integer.toUnsignedLong recovers the magnitude; for
                    // example, -2147483648 becomes 2147483648.
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                // Local dispatch is attempted every time the reference reports itself local. A
                // null from preinvoke is not an error here; the loop simply goes round again.
                so = _servant_preinvoke("GetInputMask" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.GetInputMask(errType);

            // If normalCompletion itself throws a RuntimeException, control moves to the catch
            // below, which reports exceptional completion and rethrows that exception.
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no arguments and no holder. The request is header only, and the reply is a single
     * ErrorType returned as the result.
     */
    @Override
    public vdm.ErrorType RemoveAllChunks()
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "RemoveAllChunks", true );
                    input = _invoke( output );
                    // The status reaches the caller only as this return value. The stub does not
                    // inspect it or throw on any particular code.
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    // Only replies that carry a user exception land here. The repository ID string
                    // is the only part of them that survives into the RuntimeException's message.
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("RemoveAllChunks" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // The colocated call runs on the caller's own thread, bracketed by preinvoke and
            // postinvoke.
            final vdm.ErrorType result =  localServant.RemoveAllChunks();

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a selection mask and returns the 32-bit value the object replies with, plus the status
     * in errType.
     */
    @Override
    public int ReadInputs(int selectMask , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "ReadInputs", true );
                    // selectMask travels as an unsigned long, and only its bit pattern matters.
                    // Passing -1 sends all 32 bits set, 0xFFFFFFFF.
                    output.write_ulong( selectMask );
                    input = _invoke( output );
                    // The result is also unsigned on the wire, so it is best handled as a bit
                    // pattern rather than as a signed number.
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                // Both branches receive the same selectMask, but only the remote branch puts it
                // into the unsigned wire form.
                so = _servant_preinvoke("ReadInputs" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // Here selectMask and errType go directly to the servant. Whatever the servant stores
            // in errType is what the caller sees; ErrorTypeHelper is not involved.
            final int result =  localServant.ReadInputs(selectMask , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends one string and returns the ErrorType reply as the result.
     */
    @Override
    public vdm.ErrorType SetDescription(String desc)
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetDescription", true );
                    String desc_tmp = desc;
                    // On a remarshal retry this write runs again from desc itself, so the loop
                    // rebuilds exactly the same request body.
                    output.write_string(desc_tmp);
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // Runs after the result has been decoded but before the return hands it to the
                    // caller.
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetDescription" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path desc is handed over as the same String reference, and nothing is
            // encoded.
            final vdm.ErrorType result =  localServant.SetDescription(desc);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an address and a value, both as 32-bit unsigned longs, and returns the ErrorType
     * reply.
     */
    @Override
    public vdm.ErrorType WriteFieldbusData(int address, int val )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "WriteFieldbusData", true );
                    // The address goes first and the value second, matching the signature. The
                    // server tells the two apart only by their position in the stream.
                    output.write_ulong( address );
                    // An int value of -1 goes out as 0xFFFFFFFF, which an unsigned reader decodes
                    // as 4294967295.
                    output.write_ulong( val );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // Ending the call with this throw skips reply decoding entirely, so the caller
                    // gets no ErrorType, only the RuntimeException.
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("WriteFieldbusData" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.WriteFieldbusData(address , val);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a TimingSourceEnum followed by the ErrorType placed in
     * errType.
     */
    @Override
    public TimingSourceEnum GetOutputEventTimingSource(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetOutputEventTimingSource", true );
                    input = _invoke( output );
                    // TimingSourceEnumHelper decodes the enum from the reply. It must run before
                    // ErrorTypeHelper reads the status that follows.
                    TimingSourceEnum result = TimingSourceEnumHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetOutputEventTimingSource" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        // On the local path the servant returns the enum object directly, with no encoding step,
        // and any status it stores in errType lands in the caller's holder.
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final TimingSourceEnum result =  localServant.GetOutputEventTimingSource(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            // Covers errors such as AssertionError or OutOfMemoryError raised inside the servant.
            // They are reported to the ORB before being rethrown.
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as GetInputMask under a different operation name: no arguments, a 32-bit
     * unsigned result, then errType.
     */
    @Override
    public int GetOutputMask(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetOutputMask", true );
                    input = _invoke( output );
                    // A value with bit 31 set comes back negative; for example, 0x80000000 reads
                    // as -2147483648. Test bits with masks rather than comparing the value with
                    // greater-than or less-than.
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    // _releaseReply also runs when a read from the reply throws, so a partly
                    // decoded reply is still handed back to the ORB.
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetOutputMask" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.GetOutputMask(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a header-only request with no arguments. The ErrorType returned is the object's entire
     * reply.
     */
    @Override
    public vdm.ErrorType FireStrobes()
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    // A response is requested even though only the status comes back, so the call
                    // blocks in _invoke until that status arrives.
                    output = _request( "FireStrobes", true );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("FireStrobes" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // A local servant runs this operation synchronously before postinvoke, and the caller
            // regains control only after it returns or throws.
            final vdm.ErrorType result =  localServant.FireStrobes();

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends one TimingSourceEnum and returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetOutputEventTimingSource(TimingSourceEnum timingSource )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetOutputEventTimingSource", true );
                    // TimingSourceEnumHelper writes the enum in its wire form. Its arguments are
                    // the stream first and the value second.
                    TimingSourceEnumHelper.write(output , timingSource );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetOutputEventTimingSource" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the same enum instance the caller passed reaches the servant; no
            // encoding takes place.
            final vdm.ErrorType result =  localServant.SetOutputEventTimingSource(timingSource);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a chunk id string and returns the byte array from the reply, with the status in
     * errType.
     */
    @Override
    public byte[] GetUserChunk(String chunkId , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetUserChunk", true );
                    String chunkId_tmp = chunkId;
                    output.write_string(chunkId_tmp);
                    input = _invoke( output );
                    // UserChunkHelper decodes the chunk bytes. They come before the ErrorType in
                    // the reply, so both reads must stay in this order.
                    byte[] result = UserChunkHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetUserChunk" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the stub returns whatever array the servant returns, so the caller
            // receives the servant's array object itself.
            final byte[] result =  localServant.GetUserChunk(chunkId , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as ReadInputs: a selection mask goes out, and a 32-bit unsigned value and
     * errType come back.
     */
    @Override
    public int ReadOutputs(int selectMask , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "ReadOutputs", true );
                    // The mask is sent as raw bits; the stub applies no range check or masking of
                    // its own.
                    output.write_ulong( selectMask );
                    input = _invoke( output );
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("ReadOutputs" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.ReadOutputs(selectMask , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            // Any RuntimeException from the servant, including a CORBA system exception it raises,
            // is rethrown unchanged after the ORB is told.
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an input name and returns the string list from the reply, with the status going to
     * errType.
     */
    @Override
    public java.lang.String[] GetInputSources(java.lang.String inputName , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetInputSources", true );
                    String inputName_tmp = inputName;
                    output.write_string(inputName_tmp);
                    input = _invoke( output );
                    // The string sequence precedes the ErrorType in the reply, so it is decoded
                    // first.
                    String[] result = StringListHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetInputSources" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // inputName goes to the servant as the caller's String, and the array the servant
            // returns is handed back without a copy.
            final java.lang.String[] result =  localServant.GetInputSources(inputName , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a name, a DataType and an Any, then returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetData(String name, DataType type, Any data )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    // Opening the request can throw a CORBA system exception. In that case output
                    // stays null, and the finally block skips the close.
                    output = _request( "SetData", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    // DataTypeHelper writes the DataType argument between the name and the value,
                    // and the server reads the three in this order.
                    DataTypeHelper.write(output , type );
                    // write_any sends the Any's TypeCode ahead of its value, so the receiver can
                    // decode the value without knowing its type in advance.
                    output.write_any( data );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetData" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the Any object itself is passed to the servant, so its value is
            // neither encoded nor decoded.
            final vdm.ErrorType result =  localServant.SetData(name , type , data);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a header-only request. The reply is the ErrorType returned to the caller.
     */
    @Override
    public vdm.ErrorType ResetEventCounts()
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "ResetEventCounts", true );
                    input = _invoke( output );
                    // The result is decoded here, but the return hands it out only after the
                    // finally block has closed the request stream and released the reply.
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("ResetEventCounts" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.ResetEventCounts();

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a selection mask and output values, both as 32-bit unsigned longs, and returns the
     * ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetOutputsDirect(int selectMask, int outputValues )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetOutputsDirect", true );
                    output.write_ulong( selectMask );
                    // Written after selectMask, as in the signature. For example, selectMask 5
                    // with outputValues 4 goes out as two four-byte words, 5 then 4.
                    output.write_ulong( outputValues );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetOutputsDirect" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // Both ints reach the servant as plain Java ints; no unsigned conversion happens on
            // the local path.
            final vdm.ErrorType result =  localServant.SetOutputsDirect(selectMask , outputValues);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an input number as a signed long and returns the boolean from the reply, with the
     * status going to errType.
     */
    @Override
    public boolean GetInputPolarity(int inputNumber , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetInputPolarity", true );
                    // write_long is signed, unlike the mask writes elsewhere, but for a Java int
                    // both send the same four bytes: -1 goes out as 0xFFFFFFFF either way.
                    output.write_long( inputNumber );
                    input = _invoke( output );
                    // A CDR boolean is a single octet, 0 or 1. The ErrorType is read next, and the
                    // stream handles any alignment padding after the octet.
                    boolean result = input.read_boolean();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetInputPolarity" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final boolean result =  localServant.GetInputPolarity(inputNumber , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a chunk id and a byte array, then returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "AddUserChunk", true );
                    String chunkId_tmp = chunkId;
                    output.write_string(chunkId_tmp);
                    // UserChunkHelper writes the array's contents into the request after the id
                    // string, so the bytes sent are the ones held at this point.
                    UserChunkHelper.write(output , chunk );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("AddUserChunk" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the servant receives the caller's array object itself, not an
            // encoded copy.
            final vdm.ErrorType result =  localServant.AddUserChunk(chunkId , chunk);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an output number and returns the boolean from the reply, with the status in errType.
     */
    @Override
    public boolean IsOutputTypeSwitchingSupported(int outputNumber , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "IsOutputTypeSwitchingSupported", true );
                    // Sent as a signed 32-bit long; the stub passes outputNumber through without
                    // any range check.
                    output.write_long( outputNumber );
                    input = _invoke( output );
                    boolean result = input.read_boolean();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("IsOutputTypeSwitchingSupported" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // errType is handed to the servant during this call. On the remote path the stub
            // writes it instead, after decoding the reply.
            final boolean result =  localServant.IsOutputTypeSwitchingSupported(outputNumber , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a string result followed by the ErrorType for errType.
     */
    @Override
    public java.lang.String GetName(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetName", true );
                    input = _invoke( output );
                    // read_string reads the length-prefixed CDR string and drops the closing NUL,
                    // giving the Java String returned to the caller.
                    String result = input.read_string();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetName" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final java.lang.String result =  localServant.GetName(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as SetData under a different operation name: a name, a DataType and an Any
     * go out, and the ErrorType reply comes back.
     */
    @Override
    public vdm.ErrorType SetProperty(String name, DataType type, Any data )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetProperty", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    DataTypeHelper.write(output , type );
                    // The Any carries its own TypeCode, and the DataType written just before it
                    // travels as a separate value; the stub does not compare the two.
                    output.write_any( data );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetProperty" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path name, type and data are handed to the servant as the caller's own
            // objects.
            final vdm.ErrorType result =  localServant.SetProperty(name , type , data);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an output number and returns a WTInteger from the reply, with the status going to
     * errType.
     */
    @Override
    public WTInteger GetOutputType(int outputNumber , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetOutputType", true );
                    output.write_long( outputNumber );
                    input = _invoke( output );
                    // WTIntegerHelper reads the result before ErrorTypeHelper reads the status,
                    // matching the order in which the server writes them.
                    WTInteger result = WTIntegerHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetOutputType" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final WTInteger result =  localServant.GetOutputType(outputNumber , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an input number and a boolean, and returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetInputPolarity(int inputNumber, boolean activeHigh )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetInputPolarity", true );
                    output.write_long( inputNumber );
                    // The boolean travels as one octet, 1 for true and 0 for false, right after
                    // the four-byte input number.
                    output.write_boolean( activeHigh );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetInputPolarity" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetInputPolarity(inputNumber , activeHigh);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as GetName: no arguments, a string result, then the ErrorType for errType.
     */
    @Override
    public java.lang.String GetFullName(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetFullName", true );
                    input = _invoke( output );
                    // The string must be read before the ErrorType; reading them in the other
                    // order would treat the status bytes as the string's length prefix.
                    String result = input.read_string();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetFullName" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final java.lang.String result =  localServant.GetFullName(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an output number and an output type, both as signed longs, and returns the ErrorType
     * reply.
     */
    @Override
    public vdm.ErrorType SetOutputType(int outputNumber, int outputType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetOutputType", true );
                    output.write_long( outputNumber );
                    // The second long follows the first directly. Both are four-byte values on
                    // four-byte boundaries, so no padding appears between them.
                    output.write_long( outputType );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // The message carries only the repository ID; the exception's body is never
                    // read before its stream is closed.
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetOutputType" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetOutputType(outputNumber , outputType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a port name and returns a 32-bit count from the reply, with the status going to
     * errType.
     */
    @Override
    public int GetWriteCount(java.lang.String portName , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetWriteCount", true );
                    String portName_tmp = portName;
                    output.write_string(portName_tmp);
                    input = _invoke( output );
                    // Uses read_long, not read_ulong: this result is signed, so a negative count
                    // arrives as a negative int rather than as a large unsigned value.
                    int result = input.read_long();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetWriteCount" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.GetWriteCount(portName , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a name and returns the list of strings from the reply, with the status in errType.
     */
    @Override
    public java.lang.String[] GetEnumNames(java.lang.String name , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetEnumNames", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    input = _invoke( output );
                    // The string sequence comes first in the reply and the ErrorType after it.
                    // Both are decoded before the finally block releases the stream.
                    String[] result = StringListHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetEnumNames" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final java.lang.String[] result =  localServant.GetEnumNames(name , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a 32-bit unsigned value followed by the ErrorType for
     * errType.
     */
    @Override
    public int GetOutputTypeSwitchingMode(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetOutputTypeSwitchingMode", true );
                    input = _invoke( output );
                    // The value is unsigned on the wire, so anything above 2147483647 reads back
                    // as a negative int.
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetOutputTypeSwitchingMode" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.GetOutputTypeSwitchingMode(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a name and returns an ImageTypesSupported value decoded by its helper, with the status
     * going to errType.
     */
    @Override
    public ImageTypesSupported GetImageTypesSupported(java.lang.String name , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetImageTypesSupported", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    input = _invoke( output );
                    // ImageTypesSupportedHelper must consume exactly the bytes the server wrote
                    // for this value, or the ErrorType read after it decodes from the wrong
                    // offset.
                    ImageTypesSupported result = ImageTypesSupportedHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetImageTypesSupported" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final ImageTypesSupported result =  localServant.GetImageTypesSupported(name , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an event number and two time values as signed longs, then returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetEventDebounce(int eventNumber, int delayTimeUs, int holdoffTimeUs )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetEventDebounce", true );
                    output.write_long( eventNumber );
                    // The two times follow the event number in signature order. For example, event
                    // 2 with delay 500 and holdoff 1000 goes out as three four-byte words: 2, 500,
                    // 1000.
                    output.write_long( delayTimeUs );
                    output.write_long( holdoffTimeUs );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetEventDebounce" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetEventDebounce(eventNumber , delayTimeUs , holdoffTimeUs);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an output name and returns the string list from the reply, with the status going to
     * errType.
     */
    @Override
    public java.lang.String[] GetOutputDestinations(java.lang.String outputName , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetOutputDestinations", true );
                    String outputName_tmp = outputName;
                    output.write_string(outputName_tmp);
                    input = _invoke( output );
                    String[] result = StringListHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetOutputDestinations" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final java.lang.String[] result =  localServant.GetOutputDestinations(outputName , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            // If the servant throws, errType keeps whatever the servant left in it; the stub does
            // not reset the holder on this path.
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends one signed long and returns the ErrorType reply. By contrast, GetStrobePolarities in
     * this class returns a WTInteger rather than a plain int.
     */
    @Override
    public vdm.ErrorType SetStrobePolarities(int strobePolarities )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetStrobePolarities", true );
                    // The value is signed on the wire, but as a bit pattern 0xFFFFFFFF and -1 are
                    // the same four bytes.
                    output.write_long( strobePolarities );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetStrobePolarities" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetStrobePolarities(strobePolarities);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a boolean result followed by the ErrorType placed in
     * errType.
     */
    @Override
    public boolean IsInspSwitchingSupported(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "IsInspSwitchingSupported", true );
                    input = _invoke( output );
                    // Reads a single octet; CDR allows only 0 and 1 for a boolean.
                    boolean result = input.read_boolean();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("IsInspSwitchingSupported" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final boolean result =  localServant.IsInspSwitchingSupported(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as GetName: a string result, then the status for errType, with no
     * in-arguments.
     */
    @Override
    public java.lang.String GetDescription(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetDescription", true );
                    input = _invoke( output );
                    // If read_string throws on a malformed reply, errType is left untouched, and
                    // the finally block still releases the stream.
                    String result = input.read_string();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetDescription" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final java.lang.String result =  localServant.GetDescription(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a list of IPortDescription values decoded by
     * IPortListHelper, followed by the ErrorType for errType.
     */
    @Override
    public IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetDataPorts", true );
                    input = _invoke( output );
                    // The whole list is decoded before the status, and the encoding of each
                    // element is left to the helper.
                    IPortDescription[] result = IPortListHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetDataPorts" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final IPortDescription[] result =  localServant.GetDataPorts(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as GetDataPorts under its own operation name: an IPortDescription list, then
     * the status.
     */
    @Override
    public IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetPropertyPorts", true );
                    input = _invoke( output );
                    IPortDescription[] result = IPortListHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetPropertyPorts" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the array comes straight from the servant, with no list encoding.
            final IPortDescription[] result =  localServant.GetPropertyPorts(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a name and a DataType and returns the Any from the reply, with the status going to
     * errType.
     */
    @Override
    public org.omg.CORBA.Any GetProperty(java.lang.String name , DataType type , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetProperty", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    // The DataType follows the name as the second in-argument. No Any is sent with
                    // this call; one is only returned.
                    DataTypeHelper.write(output , type );
                    input = _invoke( output );
                    // read_any decodes the TypeCode first and then the value it describes, so the
                    // returned Any carries its own type for extraction.
                    org.omg.CORBA.Any result = input.read_any();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetProperty" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final org.omg.CORBA.Any result =  localServant.GetProperty(name , type , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an event number as a signed long and returns a 32-bit unsigned count, with the status
     * going to errType.
     */
    @Override
    public int ReadEventCount(int eventNumber , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "ReadEventCount", true );
                    // Unlike the count that comes back, the event number is signed on the wire.
                    output.write_long( eventNumber );
                    input = _invoke( output );
                    // The count is unsigned, so past 2147483647 it reads as a negative int; for
                    // example, 2147483648 arrives as -2147483648. Integer.toUnsignedLong gives the
                    // true magnitude for comparisons.
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("ReadEventCount" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.ReadEventCount(eventNumber , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a WTInteger followed by the ErrorType for errType.
     */
    @Override
    public WTInteger GetInputsAvailable(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetInputsAvailable", true );
                    input = _invoke( output );
                    WTInteger result = WTIntegerHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    // A CORBA system exception propagates as itself, but an exception reply is
                    // always converted into a plain RuntimeException here.
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetInputsAvailable" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final WTInteger result =  localServant.GetInputsAvailable(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a selection mask and returns a 32-bit unsigned value, with the status going to
     * errType.
     */
    @Override
    public int ReadEvents(int selectMask , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "ReadEvents", true );
                    // The mask going out and the result coming back are both unsigned longs, so
                    // each is best handled as a raw 32-bit pattern.
                    output.write_ulong( selectMask );
                    input = _invoke( output );
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("ReadEvents" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.ReadEvents(selectMask , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a name and returns the WTImage decoded from the reply, with the status in errType.
     */
    @Override
    public WTImage GetImageData(java.lang.String name , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetImageData", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    input = _invoke( output );
                    // WTImageHelper reads the image value in full before the status, so errType is
                    // set only after the whole image has been decoded.
                    WTImage result = WTImageHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetImageData" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the WTImage the servant returns reaches the caller as the same
            // object.
            final WTImage result =  localServant.GetImageData(name , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a 32-bit unsigned mask followed by the ErrorType for
     * errType.
     */
    @Override
    public int GetEventMask(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetEventMask", true );
                    input = _invoke( output );
                    // Test single bits with (mask & (1 << n)) != 0. For n = 31 this still works,
                    // even though the int itself is then negative.
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetEventMask" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.GetEventMask(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply holds a WTInteger and then the ErrorType stored in errType.
     */
    @Override
    public WTInteger GetEventsAvailable(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetEventsAvailable", true );
                    input = _invoke( output );
                    WTInteger result = WTIntegerHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetEventsAvailable" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final WTInteger result =  localServant.GetEventsAvailable(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends one boolean and returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetOnlineOutput(boolean on )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetOnlineOutput", true );
                    // The whole request body is this single octet, 1 for true and 0 for false.
                    output.write_boolean( on );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                // Both paths receive the same boolean; only the remote path turns it into an
                // octet.
                so = _servant_preinvoke("SetOnlineOutput" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetOnlineOutput(on);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a strobe number and a width as signed longs, and returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetStrobeWidth(int strobeNumber, int pulseWidthUs )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetStrobeWidth", true );
                    output.write_long( strobeNumber );
                    // The width follows the strobe number. For example, strobe 1 with width 250
                    // goes out as the words 1 then 250; GetStrobeWidth sends the same strobe
                    // number as its only argument.
                    output.write_long( pulseWidthUs );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetStrobeWidth" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetStrobeWidth(strobeNumber , pulseWidthUs);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a WTInteger followed by the ErrorType for errType,
     * whereas SetStrobePolarities in this class sends a plain long.
     */
    @Override
    public WTInteger GetStrobePolarities(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetStrobePolarities", true );
                    input = _invoke( output );
                    WTInteger result = WTIntegerHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetStrobePolarities" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final WTInteger result =  localServant.GetStrobePolarities(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends one string and returns the ErrorType reply, the same wire shape as SetDescription.
     */
    @Override
    public vdm.ErrorType SetName(String name)
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetName", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetName" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetName(name);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a chunk id string and returns the ErrorType reply; no chunk bytes travel in either
     * direction.
     */
    @Override
    public vdm.ErrorType RemoveUserChunk(String chunkId )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "RemoveUserChunk", true );
                    String chunkId_tmp = chunkId;
                    output.write_string(chunkId_tmp);
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("RemoveUserChunk" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.RemoveUserChunk(chunkId);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends three unsigned masks, an ITimeStamp and two unsigned times, in signature order, and
     * returns the ErrorType reply.
     */
    @Override
    public vdm.ErrorType SetOutputsMsec(int selectMask, int onValues, int offValues, ITimeStamp refMsec16, int delayMsec, int dwellMsec )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetOutputsMsec", true );
                    output.write_ulong( selectMask );
                    output.write_ulong( onValues );
                    output.write_ulong( offValues );
                    // ITimeStampHelper writes the timestamp between offValues and delayMsec. The
                    // server reads the six values by position, so this write must stay fourth.
                    ITimeStampHelper.write(output , refMsec16 );
                    output.write_ulong( delayMsec );
                    // As with every ulong here, an int of -1 is sent as 0xFFFFFFFF, which an
                    // unsigned reader decodes as 4294967295.
                    output.write_ulong( dwellMsec );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetOutputsMsec" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetOutputsMsec(selectMask , onValues , offValues , refMsec16 , delayMsec , dwellMsec);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends a strobe number as a signed long and returns a WTInteger, with the status going to
     * errType.
     */
    @Override
    public WTInteger GetStrobeWidth(int strobeNumber , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetStrobeWidth", true );
                    output.write_long( strobeNumber );
                    input = _invoke( output );
                    WTInteger result = WTIntegerHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetStrobeWidth" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final WTInteger result =  localServant.GetStrobeWidth(strobeNumber , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply holds a WTInteger and then the status for errType.
     */
    @Override
    public WTInteger GetOutputsAvailable(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetOutputsAvailable", true );
                    input = _invoke( output );
                    WTInteger result = WTIntegerHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                // A null here sends the loop back to _is_local, which can then route the call
                // remotely instead.
                so = _servant_preinvoke("GetOutputsAvailable" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final WTInteger result =  localServant.GetOutputsAvailable(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as AddUserChunk under its own operation name: a chunk id and the chunk bytes
     * go out, and the ErrorType comes back.
     */
    @Override
    public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "SetUserChunk", true );
                    String chunkId_tmp = chunkId;
                    output.write_string(chunkId_tmp);
                    // The bytes are written after the id. A remarshal retry encodes them again
                    // from the same chunk array.
                    UserChunkHelper.write(output , chunk );
                    input = _invoke( output );
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("SetUserChunk" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final vdm.ErrorType result =  localServant.SetUserChunk(chunkId , chunk);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an event number and receives three values: the ErrorType as the return value, and two
     * WTIntegers delivered through the delayTimeUs and holdoffTimeUs holders.
     */
    @Override
    public vdm.ErrorType GetEventDebounce(int eventNumber , vdm.WTIntegerHolder delayTimeUs , vdm.WTIntegerHolder holdoffTimeUs )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetEventDebounce", true );
                    output.write_long( eventNumber );
                    input = _invoke( output );
                    // Here the status is the return value, so it is read first. The out parameters
                    // follow in signature order, delay before holdoff.
                    vdm.ErrorType result = ErrorTypeHelper.read(input);
                    delayTimeUs.value = WTIntegerHelper.read(input);
                    // Read last. If this read throws, delayTimeUs already holds its new value
                    // while holdoffTimeUs keeps its old one.
                    holdoffTimeUs.value = WTIntegerHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetEventDebounce" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path both holders go to the servant, so any values it sets land in the
            // caller's holders directly.
            final vdm.ErrorType result =  localServant.GetEventDebounce(eventNumber , delayTimeUs , holdoffTimeUs);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same wire shape as GetProperty under its own operation name: a name and a DataType go out,
     * and an Any and the status come back.
     */
    @Override
    public org.omg.CORBA.Any GetData(java.lang.String name , DataType type , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetData", true );
                    String name_tmp = name;
                    output.write_string(name_tmp);
                    DataTypeHelper.write(output , type );
                    input = _invoke( output );
                    // The Any is decoded with the TypeCode the server sent, independent of the
                    // DataType written into the request.
                    org.omg.CORBA.Any result = input.read_any();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetData" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final org.omg.CORBA.Any result =  localServant.GetData(name , type , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply holds the string list of ids and then the status for
     * errType.
     */
    @Override
    public java.lang.String[] GetAllChunkIds(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetAllChunkIds", true );
                    input = _invoke( output );
                    String[] result = StringListHelper.read(input);
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetAllChunkIds" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final java.lang.String[] result =  localServant.GetAllChunkIds(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sends an address as an unsigned long and returns the 32-bit unsigned value from the reply,
     * with the status going to errType.
     */
    @Override
    public int ReadFieldbusData(int address , vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "ReadFieldbusData", true );
                    output.write_ulong( address );
                    input = _invoke( output );
                    // Unsigned like the address; for example, 0xFFFF0000 arrives as the int
                    // -65536.
                    int result = input.read_ulong();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("ReadFieldbusData" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            final int result =  localServant.ReadFieldbusData(address , errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Takes no in-arguments. The reply is a boolean followed by the ErrorType for errType.
     */
    @Override
    public boolean GetOnlineOutputState(vdm.ErrorTypeHolder errType )
    {
        ServantObject so ;
        while( true )
        {
            if (! _is_local() )
            {
                InputStream input = null;
                OutputStream output = null;
                try
                {
                    output = _request( "GetOnlineOutputState", true );
                    input = _invoke( output );
                    boolean result = input.read_boolean();
                    errType.value = ErrorTypeHelper.read(input);
                    return result;
                }
                catch( RemarshalException remarshal )
                {
                }
                catch( final ApplicationException appEx )
                {
                    String exId = appEx.getId();
                    try {
                        appEx.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + exId );
                }
                finally
                {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply( input );
                }
            }
            else
            {
                so = _servant_preinvoke("GetOnlineOutputState" , _opsClass );
                if( so != null )
                {
                    break;
                }
            }
        }
        IIOManagerOperations localServant = ((IIOManagerOperations) so.servant);
        try
        {
            // On the local path the boolean comes from the servant directly, with no octet
            // encoding.
            final boolean result =  localServant.GetOnlineOutputState(errType);

            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).normalCompletion();

            return result;
        }
        catch( final RuntimeException re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        catch( final Error re )
        {
            if( so instanceof ServantObjectExt )
                ((ServantObjectExt) so).exceptionalCompletion( re );

            throw re;
        }
        finally
        {
            // Runs last on the local path on every exit, closing the preinvoke and postinvoke pair
            // for this call.
            _servant_postinvoke(so);
        }
    }

}
