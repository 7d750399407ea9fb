/*
 * Receives JacORB TCP connection events. Openings are printed to standard output with both
 * endpoints, and closings are forwarded to ErrorFunnel.connectionClosed.
 */
package ixsarix;

import org.jacorb.orb.listener.TCPConnectionEvent;
import org.jacorb.orb.listener.TCPConnectionListener;

public class ConnectionListener implements TCPConnectionListener {
  public boolean isListenerEnabled() { return true; }
  public void connectionOpened(TCPConnectionEvent e) {
    StringBuilder sb = new StringBuilder("connectionOpened()-");
    sb.append(" remote IP="); sb.append(e.getRemoteIP());
    sb.append(" remote port="); sb.append(e.getRemotePort());
    sb.append(" local IP="); sb.append(e.getLocalIP());
    sb.append(" local port="); sb.append(e.getLocalPort());
    System.out.println(sb.toString());
  }
  public void connectionClosed(TCPConnectionEvent e) {
    String remoteIP = e.getRemoteIP();
    // Drops a leading slash from the address text so that ErrorFunnel gets the bare address; the
    // local address below gets the same treatment.
    if (remoteIP.startsWith("/")) {
      remoteIP = remoteIP.substring(1);
    }
    String localIP = e.getLocalIP();
    if (localIP.startsWith("/")) {
      localIP = localIP.substring(1);
    }
    ErrorFunnel.connectionClosed(remoteIP, e.getRemotePort(), localIP, e.getLocalPort());
  }
}
