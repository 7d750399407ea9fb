package ixsarix;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

class LogonManagerTest
{
	/** A device that does not answer on the CORBA port gives no manager and says why, so ConnectIP tries again. */
	@Test
	void unreachableDeviceGivesNullAndReason() throws Exception
	{
		int port;
		// Binding port 0 and closing the socket at once gives a port nothing listens on, so the
		// CORBA connect to it fails.
		try (ServerSocket s = new ServerSocket(0))
		{
			port = s.getLocalPort();
		}
		String old = System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(port));
		try
		{
			StringBuffer err = new StringBuffer();
			assertNull(LogonManager.getLogonManager("127.0.0.1:8080", err, false));
			assertTrue(err.length() > 0);
		}
		finally
		{
			// The earlier value is put back, so later classes in this JVM see the port they had.
			if (old == null)
				System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
			else
				System.setProperty(LogonManager.CORBA_PORT_PROPERTY, old);
		}
	}
}
