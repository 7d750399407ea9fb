/*
 * Receives errors routed through ErrorFunnel and manages a set of ErrorHandlerClient objects. It
 * has one overload per CORBA system exception subtype, a general SystemException form, and forms
 * for vdm ErrorTypeHolder and any Exception. It also takes notice of closed connections,
 * identified by remote and local address and port.
 */
package ixsarix;

import java.util.Iterator;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IMP_LIMIT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorTypeHolder;

public interface ErrorHandler {
    public void addClient(ErrorHandlerClient client);

    public void removeClient(ErrorHandlerClient client);

    public Iterator<ErrorHandlerClient> getClients();

    public void handleError(Object source, TRANSIENT error, String message);

    public void handleError(Object source, COMM_FAILURE error, String message);

    public void handleError(Object source, OBJECT_NOT_EXIST error, String message);

    public void handleError(Object source, TIMEOUT error, String message);

    public void handleError(Object source, IMP_LIMIT error, String message);

    public void handleError(Object source, NO_MEMORY error, String message);

    public void handleError(Object source, NO_RESOURCES error, String message);

    /**
     * Receives SystemException subtypes without a dedicated overload, and any subtype whose caller
     * held it only as SystemException.
     */
    public void handleError(Object source, SystemException error, String message);

    public void handleError(Object source, ErrorTypeHolder error, String message);

    public void handleError(Object source, Exception error, String message);

    public void connectionClosed(String remoteIPAddress, int remotePort, String localIPAddress, int localPort);
}
