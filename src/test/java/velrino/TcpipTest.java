/*
 * Runs a Tcpip receiver on a free loopback port against plain client sockets and checks what it
 * reports: the new-data events, the last received record and the records written to its data file.
 * Both tests set it up the same way, wait for isListening before connecting, and put it back to
 * design time in finally, even when an assertion fails.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TcpipTest
{
	/** What a local client sends is logged to the data file and reported as new data, record by record. */
	@Test
	void logsWhatALocalClientSends(@TempDir Path dir) throws Exception
	{
		int port;
		// Binding port 0 makes the system pick a free port; the probe socket is closed at once so
		// the Tcpip can bind the same number.
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		Path file = dir.resolve("received.txt");
		Tcpip tcpip = new Tcpip();
		tcpip.setLocalIPAddress("127.0.0.1");
		tcpip.setLocalPortNumber(port);
		tcpip.setSaveDataPath(file.toString());
		tcpip.setDelimiter(";");
		// One count per delimited record: "12.5;" and "13.0;".
		CountDownLatch received = new CountDownLatch(2);
		tcpip.addNewDataReceivedListener(e -> received.countDown());
		tcpip.setEnabled(true);
		tcpip.setDesignTime(false);
		try {
			// Up to 100 polls of 50 ms, so the receiver has about 5 s to start listening after
			// being enabled at run time.
			for (int i = 0; i < 100 && !tcpip.isListening(); i++)
				Thread.sleep(50);
			try (Socket client = new Socket("127.0.0.1", port)) {
				OutputStream out = client.getOutputStream();
				// The first write holds one whole record and the start of the next; after the
				// pause ".0;" completes it, so "13.0;" is only reported if the partial "13" is
				// kept between reads.
				out.write("12.5;13".getBytes(StandardCharsets.US_ASCII));
				out.flush();
				Thread.sleep(100);
				out.write(".0;".getBytes(StandardCharsets.US_ASCII));
				out.flush();
				assertTrue(received.await(5, TimeUnit.SECONDS));
			}
			// The reported record keeps its delimiter.
			assertEquals("13.0;", tcpip.getLastReceivedData());
			// The record is written to the file after the event is posted.
			String logged = "";
			for (int i = 0; i < 100 && !logged.contains("13.0;"); i++) {
				Thread.sleep(50);
				logged = Files.exists(file) ? Files.readString(file) : "";
			}
			assertTrue(logged.contains("12.5;") && logged.contains("13.0;"), logged);
		}
		finally {
			tcpip.setDesignTime(true);
		}
	}

	/** With the connection kept after each write, a client that resets it does not keep the next client's data from being received. */
	@Test
	void receivesFromNextClientAfterReset(@TempDir Path dir) throws Exception
	{
		int port;
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		Tcpip tcpip = new Tcpip();
		tcpip.setLocalIPAddress("127.0.0.1");
		tcpip.setLocalPortNumber(port);
		tcpip.setSaveDataPath(dir.resolve("received.txt").toString());
		tcpip.setDelimiter(";");
		tcpip.setSourceDisconnectAfterWrite(false);
		CountDownLatch first = new CountDownLatch(1);
		// The one listener counts down both latches, so first opens on the first client's record
		// while second also needs the next client's.
		CountDownLatch second = new CountDownLatch(2);
		tcpip.addNewDataReceivedListener(e -> { first.countDown(); second.countDown(); });
		tcpip.setEnabled(true);
		tcpip.setDesignTime(false);
		try {
			for (int i = 0; i < 100 && !tcpip.isListening(); i++)
				Thread.sleep(50);
			try (Socket client = new Socket("127.0.0.1", port)) {
				client.getOutputStream().write("1.5;".getBytes(StandardCharsets.US_ASCII));
				assertTrue(first.await(5, TimeUnit.SECONDS));
				// closing with a zero linger time resets the connection
				client.setSoLinger(true, 0);
			}
			try (Socket client = new Socket("127.0.0.1", port)) {
				client.getOutputStream().write("2.5;".getBytes(StandardCharsets.US_ASCII));
				assertTrue(second.await(5, TimeUnit.SECONDS));
			}
			assertEquals("2.5;", tcpip.getLastReceivedData());
		}
		finally {
			tcpip.setDesignTime(true);
		}
	}
}
