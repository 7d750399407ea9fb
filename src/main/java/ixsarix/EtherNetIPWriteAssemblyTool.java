/*
 * Wraps a remote CORBA reference to an EtherNetIP write-assembly tool and forwards each public
 * call to it, turning CORBA system exceptions into ErrorType codes instead of letting them
 * propagate. Calls that change something (ports, list sizes, string lengths, offsets, names,
 * types) return an ErrorType directly. Calls that read something return the value and report
 * failure through the caller's ErrorTypeHolder, giving null when no value was obtained. Every
 * method first checks the inherited badStatus() and skips the remote call if it is set.
 * OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE are also recorded in the inherited status_ field,
 * so the failure outlives the single call.
 */
package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEtherNetIPWriteAssemblyTool;

public class EtherNetIPWriteAssemblyTool extends Tool {

    /**
     * The base class gets the same reference through super(in); this typed copy is what exposes
     * the write-assembly operations, so every forwarding method calls through it.
     */
    private IEtherNetIPWriteAssemblyTool in_ = null;

    public EtherNetIPWriteAssemblyTool(IEtherNetIPWriteAssemblyTool in) {
      super(in);
      in_ = in;
    }

    /**
     * Passes portName, type and maxListSize to the remote side unchanged, with no local check, so
     * a zero or negative size is left for the remote object to accept or reject through the code
     * it returns.
     */
    public ErrorType addListPort(   String portName, 
                                    DataType type, 
                                    int maxListSize  ) { 
        // When the inherited status check fails, no remote call is made and kCommFailure is
        // returned, even if status_ holds kObjectDoesNotExist.
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        // kOk is only a starting value; the remote result or one of the catch blocks always
        // overwrites it before the return.
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.AddListPort(portName, type, maxListSize);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // The missing remote object is recorded in status_ as well as returned, so the state
            // stays on this wrapper after this call ends.
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.addListPort()");
        } catch(org.omg.CORBA.TRANSIENT t) {
            // TRANSIENT and COMM_FAILURE are handled the same way: both become kCommFailure in
            // status_ and in the returned code.
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.addListPort()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.addListPort()");
        }
        catch (org.omg.CORBA.SystemException e) {
            // Any other CORBA system exception is returned as kCommFailure but leaves status_
            // unchanged, so on its own it does not affect later calls. This catch must come after
            // the three subclass catches, because the compiler rejects a subclass catch placed
            // after a catch for its superclass.
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.addListPort()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Same forwarding and error mapping as addListPort, for a port with no list size.
     */
    public ErrorType addPort(String portName, DataType type) { 
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.AddPort(portName, type);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.addPort()");
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.addPort()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.addPort()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.addPort()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * The holder is passed on to the remote call, which fills in err.value when it returns
     * normally; the returned integer is then wrapped in a WTInteger. On the status guard or any
     * caught exception the result is null and err.value explains why. For example, a COMM_FAILURE
     * gives null with err.value kCommFailure, and status_ set the same. Callers should check for
     * null before using the result.
     */
    public WTInteger getMaxListSize(String portName, ErrorTypeHolder err) { 
        // Stays null unless the remote call returns, so every failure path hands null back.
        WTInteger wt = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            // The WTInteger is built only after GetMaxListSize returns; if the call throws, no
            // wrapper is created.
            wt = new WTInteger(in_.GetMaxListSize(  portName,
                                                    err));
        } catch(org.omg.CORBA.TRANSIENT t) {
            // Here TRANSIENT is caught before OBJECT_NOT_EXIST, the reverse of the order in the
            // mutators. These CORBA exception classes are siblings, so the order does not change
            // which block runs.
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.getMaxListSize()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.getMaxListSize()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.getMaxListSize()");
        }
        catch (org.omg.CORBA.SystemException e) {
            // Overwrites err.value with kCommFailure but leaves status_ as it was, the same as the
            // generic handler in the mutators.
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.getMaxListSize()");
            err.value = ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Uses the same holder-and-null pattern as getMaxListSize, reading the string length stored
     * for the named port.
     */
    public WTInteger getStringLength(String portName, ErrorTypeHolder err) { 
        WTInteger wt = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            // The remote call gets the caller's holder, so on a normal return err.value carries
            // whatever code the remote side set, while wt is still non-null.
            wt = new WTInteger(in_.GetStringLength( portName,
                                                    err));
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.getStringLength()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.getStringLength()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.getStringLength()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.getStringLength()");
            err.value = ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Reads the offset of one named port, with the same null-on-failure contract as the other
     * integer getters.
     */
    public WTInteger getPortOffset(String portName, ErrorTypeHolder err) { 
        WTInteger wt = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            // A port name unknown to the remote side causes no exception here; only the remote
            // code left in err.value shows the problem.
            wt = new WTInteger(in_.GetPortOffset(   portName,
                                                    err));
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.getPortOffset()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.getPortOffset()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.getPortOffset()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.getPortOffset()");
            err.value = ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * The only integer getter that takes no port name, so it reads one assembly-wide offset rather
     * than a per-port value.
     */
    public WTInteger getOffset(ErrorTypeHolder err) { 
        WTInteger wt = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = new WTInteger(in_.GetOffset(err));
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.getOffset()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.getOffset()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.getOffset()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.getOffset()");
            err.value = ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * The remote array is returned as is, without a WTInteger-style wrapper. Null means the guard
     * fired or an exception was caught; an empty array from the remote side is passed through
     * unchanged and is not treated as an error.
     */
    public DataType[] getSupportedTypes(ErrorTypeHolder err) { 
        DataType[] types = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return types;
        }
        try {
            // If GetSupportedTypes throws, types keeps its null initial value, and the catch
            // blocks below set err.value.
            types = in_.GetSupportedTypes(err);
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.getSupportedTypes()");
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.getSupportedTypes()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.getSupportedTypes()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.getSupportedTypes()");
            err.value = ErrorType.kCommFailure;
        }

        return types;
    }

    /**
     * Removes the named port on the remote side; the local wrapper keeps no list of ports, so
     * nothing else needs updating here.
     */
    public ErrorType removePort(String portName) { 
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.RemovePort(portName);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.removePort()");
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.removePort()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.removePort()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.removePort()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * The write counterpart of getMaxListSize; size goes to the remote object unvalidated, and the
     * remote code is returned when no exception occurs.
     */
    public ErrorType setMaxListSize(String portName, int size) { 
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetMaxListSize(portName, size);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.setMaxListSize()");
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.setMaxListSize()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.setMaxListSize()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.setMaxListSize()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * The write counterpart of getStringLength; stringLength is forwarded as is, and range checks,
     * if any, are made by the remote side.
     */
    public ErrorType setStringLength(String portName, int stringLength) { 
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            err = in_.SetStringLength(portName, stringLength);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.setStringLength()");
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.setStringLength()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.setStringLength()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.setStringLength()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Sets the assembly-wide offset that getOffset reads back; it takes no port name.
     */
    public ErrorType setOffset(int offset) { 
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            // Any range rule for offset lives on the remote side and reaches the caller only
            // through the ErrorType it returns.
            err = in_.SetOffset(offset);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.set()");
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.set()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.set()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.set()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * oldName picks the existing port and newName replaces it; both strings go to the remote side
     * unchanged. Per-port calls made afterwards must use newName.
     */
    public ErrorType setPortName(String oldName, String newName) { 
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            // If the remote side rejects the rename, its returned code is what reaches the caller;
            // only CORBA system exceptions are remapped here.
            err = in_.SetPortName(oldName, newName);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.setPortName()");
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.setPortName()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.setPortName()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.setPortName()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Changes the data type of an existing port; getSupportedTypes lists the DataType values the
     * remote side reports as supported.
     */
    public ErrorType setPortType(String portName, DataType type) { 
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        ErrorType err = ErrorType.kOk;
        try {
            // The remote result is returned unchanged when the call completes; the catch blocks
            // replace it only when a CORBA system exception is thrown.
            err = in_.SetPortType(portName, type);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "EtherNetIPWriteAssemblyTool.setPortType())");
        } catch(org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "EtherNetIPWriteAssemblyTool.setPortType()");
        } catch(org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "EtherNetIPWriteAssemblyTool.setPortType()");
        }
        catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "EtherNetIPWriteAssemblyTool.setPortType()");
            err = ErrorType.kCommFailure;
        }

        return err;
    }
}
