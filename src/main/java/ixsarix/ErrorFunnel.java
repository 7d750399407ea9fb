/*
 * Routes CORBA system exceptions, vdm error holders, other exceptions and connection-closed
 * notices to one shared ErrorHandler. The handler is a static field set on the first getInstance
 * call or by setHandler. Until then, or after setHandler(null), every funnel call is silently
 * dropped. Callers reach the static funnelError overloads directly; Java picks the overload by the
 * argument's compile-time type.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IMP_LIMIT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorTypeHolder;

public final class ErrorFunnel {
    private static ErrorFunnel me_ = null;
    /**
     * Static although written through instance methods, so it is global to the process.
     */
    private static ErrorHandler errorHandler_;

    private ErrorFunnel(ErrorHandler eh) {
        errorHandler_ = eh;
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore their argument, so
     * replacing the handler needs setHandler.
     */
    public static ErrorFunnel getInstance(ErrorHandler eh) {
        if (me_ == null) {
            if (eh != null)
                me_ = new ErrorFunnel(eh);
            else
                me_ = new ErrorFunnel(new DefaultErrorHandler());
        }
        return me_;
    }

    /**
     * For TIMEOUT, IMP_LIMIT, NO_MEMORY and NO_RESOURCES caught as plain SystemException, a new
     * exception of the concrete type is built with the same message, minor code and completion
     * status. This lets the handler's typed overload be selected. Any other subtype, including
     * TRANSIENT, goes to the general SystemException overload.
     */
    public static void funnelError(Object source, SystemException e, String msg) {
        if (errorHandler_ != null) {
            if (e instanceof TIMEOUT) {
                errorHandler_.handleError(source, new TIMEOUT(e.getMessage(), e.minor, e.completed), msg);
            } else if (e instanceof IMP_LIMIT) {
                errorHandler_.handleError(source, new IMP_LIMIT(e.getMessage(), e.minor, e.completed), msg);
            } else if (e instanceof NO_MEMORY) {
                errorHandler_.handleError(source, new NO_MEMORY(e.getMessage(), e.minor, e.completed), msg);
            } else if (e instanceof NO_RESOURCES) {
                errorHandler_.handleError(source, new NO_RESOURCES(e.getMessage(), e.minor, e.completed), msg);
            } else {
                errorHandler_.handleError(source, e, msg);
            }
        }
    }

    public static void funnelError(Object source, TRANSIENT t, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, t, msg);
        }
    }

    public static void funnelError(Object source, COMM_FAILURE cf, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, cf, msg);
        }
    }

    public static void funnelError(Object source, OBJECT_NOT_EXIST ne, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, ne, msg);
        }
    }

    public static void funnelError(Object source, TIMEOUT to, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, to, msg);
        }
    }

    public static void funnelError(Object source, IMP_LIMIT il, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, il, msg);
        }
    }

    public static void funnelError(Object source, NO_MEMORY nm, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, nm, msg);
        }
    }

    public static void funnelError(Object source, NO_RESOURCES nr, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, nr, msg);
        }
    }

    public static void funnelError(Object source, ErrorTypeHolder e, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, e, msg);
        }
    }

    public static void funnelError(Object source, Exception e, String msg) {
        if (errorHandler_ != null) {
            errorHandler_.handleError(source, e, msg);
        }
    }

    public static void connectionClosed(String remoteIPAddress, int remotePort, String localIPAddress, int localPort) {
        if (errorHandler_ != null) {
            errorHandler_.connectionClosed(remoteIPAddress, remotePort, localIPAddress, localPort);
        }
    }

    /**
     * Replaces the handler for all static funnel calls, not just calls made through this instance.
     */
    public void setHandler(ErrorHandler eh) {
        errorHandler_ = eh;
    }

    public ErrorHandler getHandler() {
        return errorHandler_;
    }
}
