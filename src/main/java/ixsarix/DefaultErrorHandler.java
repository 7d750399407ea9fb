/*
 * Gives a console-logging error handler that also keeps a list of registered clients. The
 * handleError overloads are chosen by the compile-time type of the exception argument, so a
 * TRANSIENT passed as a plain SystemException reaches the generic overload, not the TRANSIENT one.
 * Only the TRANSIENT and COMM_FAILURE overloads change shared state: they record a status for the
 * source's address through Orb.
 */
package ixsarix;

import java.util.Iterator;
import java.util.Vector;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IMP_LIMIT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorTypeHolder;

public class DefaultErrorHandler implements ErrorHandler {

    /**
     * Clients are only stored here; no handler in this class notifies them. Duplicates are kept,
     * and removeClient drops only the first match.
     */
    private Vector<ErrorHandlerClient> clients_ = new Vector<ErrorHandlerClient>();

    @Override
    public void addClient(ErrorHandlerClient ehc) {
        clients_.add(ehc);
    }

    @Override
    public void removeClient(ErrorHandlerClient ehc) {
        clients_.remove(ehc);
    }

    @Override
    public Iterator<ErrorHandlerClient> getClients() {
        // The Vector iterator is fail-fast, so adding or removing a client while iterating throws
        // ConcurrentModificationException.
        return clients_.iterator();
    }

    @Override
    public void handleError(Object source, SystemException e, String msg) {
        System.out.println(msg);
        e.printStackTrace();
    }

    @Override
    public void handleError(Object source, ErrorTypeHolder e, String msg) {
        System.out.println(msg);
        // Prints the holder's numeric error code; a holder whose value is null throws
        // NullPointerException here.
        System.out.println("ErrorType = " + e.value.value());
    }

    @Override
    public void handleError(Object source, Exception e, String msg) {
        System.out.println(msg);
        e.printStackTrace();
    }


    @Override
    public void handleError(Object source, TRANSIENT t, String msg) {
        // The address is looked up from the source object, so it must be one Orb can map to an
        // address.
        String ipAddress = Orb.findIPAddressForObject(source);
        Orb.setComStatus(ipAddress, Orb.COMM_STATUS_ABANDONED);
        System.out.println("CORBA.TRANSIENT exception, address: "+ipAddress);
    }

    @Override
    public void handleError(Object source, COMM_FAILURE cf, String msg) {
        Throwable cause = cf.getCause();
        if(null != cause){
            // Only an exact OutOfMemoryError cause matches, not a subclass. The new error leaves
            // this method before any status is recorded.
            if(cause.getClass().equals(OutOfMemoryError.class)){
                throw new OutOfMemoryError("CORBA out of heap space.");
            }
        }
        String ipAddress = Orb.findIPAddressForObject(source);
        // A COMM_FAILURE marks the address NOT_OK, while a TRANSIENT marks it ABANDONED.
        Orb.setComStatus(ipAddress, Orb.COMM_STATUS_NOT_OK);
        System.out.println("CORBA.COMM_FAILURE exception, address: "+ipAddress);
    }



    @Override
    public void handleError(Object source, OBJECT_NOT_EXIST ne, String msg) {
        System.out.println("CORBA.OBJECT_NOT_EXIST exception thrown.");
    }


    @Override
    public void handleError(Object source, TIMEOUT to, String msg) {
        System.out.println("CORBA.TIMEOUT exception thrown.");
    }

    @Override
    public void handleError(Object source, IMP_LIMIT il, String msg) {
        System.out.println("CORBA.IMP_LIMIT exception thrown.");
    }

    @Override
    public void handleError(Object source, NO_MEMORY nm, String msg) {
        System.out.println("CORBA.NO_MEMORY exception thrown.");
    }

    @Override
    public void handleError(Object source, NO_RESOURCES nr, String msg) {
        System.out.println("CORBA.NO_RESOURCES exception thrown.");
    }

    @Override
    public void connectionClosed(String remoteIPAddress, int remotePort, String localIPAddress, int localPort) {
	// Builds "host:port"; for example, "camA" and 5000 give "camA:5000". The local address and
	// port are not printed.
	StringBuilder sb = new StringBuilder(remoteIPAddress);
	sb.append(":");
	sb.append(Integer.toString(remotePort));
	String addr = sb.toString();
        System.out.println("connectionClosed, remote address: "+addr);
    }

}
