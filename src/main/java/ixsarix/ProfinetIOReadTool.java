/*
 * Wraps a remote IProfinetIOReadTool object and forwards port management and settings calls to it,
 * turning CORBA system exceptions into ErrorType codes so they never reach the caller. Every
 * public method follows one pattern. It asks the inherited badStatus() first and returns
 * kCommFailure at once if that is true; otherwise it makes exactly one remote call. For
 * OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE it records the cause in the inherited status_
 * field, and it passes every caught exception to ErrorFunnel. Setters report through their
 * ErrorType return value, while getters fill a caller-supplied ErrorTypeHolder and return null or
 * an empty string on failure.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IProfinetIOReadTool;

/**
 * ProfinetIO read tool. One needs this interface to add ports.
 *
 */
public class ProfinetIOReadTool extends Tool {

    // private

    private IProfinetIOReadTool in_ = null;

    /**
     * Both Tool and in_ get the same remote reference; in_ keeps it under the IProfinetIOReadTool
     * type, whose port methods every call below uses.
     */
    public ProfinetIOReadTool(IProfinetIOReadTool in) {
        super(in);
        in_ = in;
    }

    /**
     * Add a list port to the read tool.
     */
    public ErrorType addListPort(String portName, DataType type, int maxListSize) {
        // While badStatus() is true the remote object is not called at all and kCommFailure is
        // returned, so no exception handling runs on this path.
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        // Starts at kOk but is always replaced, either by the remote result or by a catch branch.
        ErrorType err = ErrorType.kOk;
        try {
            // maxListSize is passed on without a range check here, so zero or negative values go
            // to the remote side as given.
            err = in_.AddListPort(portName, type, maxListSize);
        } catch (OBJECT_NOT_EXIST ne) {
            // A missing remote object is recorded in status_ as well as returned, so the cause
            // stays on the tool after this call.
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            // ErrorFunnel gets this tool, the exception and a label for the call, and in each
            // branch it runs after status_ and err are set.
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.addListPort()");
        } catch (TRANSIENT t) {
            // TRANSIENT and COMM_FAILURE are treated alike: both set status_ and the result to
            // kCommFailure.
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.addListPort()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.addListPort()");
        }  catch (SystemException e) {
            // Any other CORBA system exception becomes kCommFailure in the result only, and
            // status_ is left as it was. This catch must come after the three above, because they
            // are subclasses of SystemException and Java rejects a catch that can never be
            // reached.
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.addListPort()");
            err = ErrorType.kCommFailure;
        }
        return err;
    } 
    /**
     * Add a port to the read tool.
     */
    public ErrorType addPort(String portName, DataType type) {
        // Same guard, mapping and status_ rules as addListPort, for a port with no list size.
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        // As in addListPort, the kOk start value never survives: the try assigns err or a catch
        // replaces it.
        ErrorType err = ErrorType.kOk;
        try {
            // The remote ErrorType is returned as is; kOk comes back only if the remote side
            // reports it.
            err = in_.AddPort(portName, type);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.addPort()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.addPort()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.addPort()");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.addPort()");
            err = ErrorType.kCommFailure;
        }
        return err;
    } 

    /**
     * The remote call writes its own code into err and returns a bare integer, which is wrapped in
     * a new WTInteger. On the guard path or any CORBA exception, wt stays null and err.value holds
     * the failure code, so callers should check err, or null, before reading the value.
     */
    public WTInteger getMaxListSize(String portName, ErrorTypeHolder err) {
        WTInteger wt = null;
        // err must not be null, since err.value is written even on this early return.
        if (badStatus()) {
           err.value = ErrorType.kCommFailure;
           return wt;
        }
        try {
            // If GetMaxListSize throws, no WTInteger is made, which is what leaves wt null.
            wt = new WTInteger(in_.GetMaxListSize(portName, err));
        } catch (TRANSIENT t) {
            // The catch order differs from the setters, but the three specific exceptions are
            // unrelated siblings, so only the place of SystemException at the end matters.
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.getMaxListSize()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.getMaxListSize()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.getMaxListSize()");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.getMaxListSize()");
            // As in the setters, this catch leaves status_ untouched.
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    } 
     
    /**
     * Works like getMaxListSize: null pairs with a failure code, and a non-null WTInteger comes
     * with whatever code the remote call left in err.
     */
    public WTInteger getStringLength(String portName, ErrorTypeHolder err) {
        WTInteger wt = null;
        if (badStatus()) {
           err.value = ErrorType.kCommFailure;
           return wt;
        }
        try {
            // err is handed to the remote call itself, so on success its code comes from there,
            // not from this method.
            wt = new WTInteger(in_.GetStringLength(portName, err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.getStringLength()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.getStringLength()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.getStringLength()");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.getStringLength()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    } 
    
    /**
     * Same holder pattern, asking for the offset of the one port named by portName.
     */
    public WTInteger getPortOffset(String portName, ErrorTypeHolder err) {
        WTInteger wt = null;
        if (badStatus()) {
           err.value = ErrorType.kCommFailure;
           return wt;
        }
        try {
            // The remote getter fills err and returns the raw offset that WTInteger wraps.
            wt = new WTInteger(in_.GetPortOffset(portName, err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.getPortOffset()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.getPortOffset()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.getPortOffset()");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.getPortOffset()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    } 
          
    /**
     * Same pattern with no port name, reading a single offset for the whole tool.
     */
    public WTInteger getOffset(ErrorTypeHolder err) {
        WTInteger wt = null;
        if (badStatus()) {
           err.value = ErrorType.kCommFailure;
           return wt;
        }
        try {
            wt = new WTInteger(in_.GetOffset(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPReadAssemblyTool.getOffset()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPReadAssemblyTool.getOffset()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPReadAssemblyTool.getOffset()");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPReadAssemblyTool.getOffset()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    } 
          

    /**
     * Failure yields an empty string rather than null, so an empty result alone does not tell a
     * failure from an empty name; err.value decides.
     */
    public String getStationName(ErrorTypeHolder err) {
        // This empty string is what callers get back whenever the remote call is skipped or
        // throws.
        String wt = "";
        if (badStatus()) {
           err.value = ErrorType.kCommFailure;
           return wt;
        }
        try {
            wt = in_.GetStationName(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.getStationName()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.getStationName()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.getStationName()");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.getStationName()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    } 
 
    /**
     * Null on the guard path or after a CORBA exception; otherwise the array is whatever the
     * remote call returned, with its code left in err.
     */
    public DataType[] getSupportedTypes(ErrorTypeHolder err) {
        DataType[] types = null;
        if (badStatus()) {
           err.value = ErrorType.kCommFailure;
           return types;
        }
        try {
            // The remote side writes err, and this method overwrites it only when an exception is
            // caught.
            types = in_.GetSupportedTypes(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.getSupportedTypes()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.getSupportedTypes()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.getSupportedTypes())");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.getSupportedTypes()");
            err.value = ErrorType.kCommFailure;
        }
        return types;
    }


    /**
     * Remove port from the <code>Read Tool</code>.
     * <p>
     * @param portName : Name of the <code>Port</code> to be removed.
     *
     * @return <code>kObjectDoesNotExist</code> : If the specified object does not exist.
     * @return <code>kOk</code> : If got removed successfully
     * @see #addPort
     */
    public ErrorType removePort(String portName) {
        // Besides the codes listed above, kCommFailure comes back from the guard and from
        // transport or other CORBA system failures.
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.RemovePort(portName);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.removePort()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.removePort()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.removePort()");
        }  catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.removePort()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Counterpart of getMaxListSize; size goes to the remote side unchecked and the remote result
     * is returned as is.
     */
    public ErrorType setMaxListSize(String portName, int size) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetMaxListSize(portName, size);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.setMaxListSize()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.setMaxListSize()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.setMaxListSize()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.setMaxListSize()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Counterpart of getStringLength, with the same guard and exception mapping as the other
     * setters.
     */
    public ErrorType setStringLength(String portName, int stringLength) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetStringLength(portName, stringLength);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.setStringLength()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.setStringLength()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.setStringLength()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.setStringLength()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Sets the tool-wide offset that getOffset reads back; no local check is made on its range or
     * sign.
     */
    public ErrorType setOffset(int offset) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetOffset(offset);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.setOffset()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.setOffset()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.setOffset()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.setOffset()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Sets the name that getStationName reads back; stationName is passed on without local checks.
     */
    public ErrorType setStationName(String stationName) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetStationName(stationName);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.setStationName()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.setStationName()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.setStationName()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.setStationName()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
/**
     * Rename the <code>Port</code> in the <code>Read Tool</code>.
     * @param oldName the old port name
     * @param newName the new port name
     */
    public ErrorType setPortName(String oldName, String newName) {
        // Both names go to the remote side without local checks, so a missing oldName or a clash
        // with newName is reported, if at all, only by the returned code.
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetPortName(oldName, newName);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.setPortName()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.setPortName()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.setPortName()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.setPortName()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    /**
     * Changes the type of an existing port; type is not checked here against getSupportedTypes.
     */
    public ErrorType setPortType(String portName, DataType type) {
        if (badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        // Like every setter here, err ends as the remote result or as the failure code of the
        // branch that caught the exception.
        try {
            err = in_.SetPortType(portName, type);
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "ProfinetIOReadTool.setPortType()");
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "ProfinetIOReadTool.setPortType()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "ProfinetIOReadTool.setPortType()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "ProfinetIOReadTool.setPortType()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

  }
