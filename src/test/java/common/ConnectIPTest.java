/*
 * Runs ConnectIP against loopback ports where nothing answers and waits for its action event,
 * which marks the end of an attempt. One test cancels the dialog that shows the address being
 * tried. The other confirms the device-not-found dialog. Both then check isConnected and
 * wasCanceledOrAborted. The CORBA port, discovery port and discovery address reach LogonManager
 * through system properties, which clear() removes after each test.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ixsarix.LogonManager;

class ConnectIPTest
{
	/**
	 * No device answers at the address: the attempt shows the address it keeps trying in its
	 * abort dialog, and Cancel ends it without a connection.
	 */
	@Test
	void wrongAddressIsShownUntilCancelled() throws Exception
	{
		// try-with-resources closes both sockets right after the properties are set, so nothing is
		// listening on those ports while the attempt runs.
		try (ServerSocket corba = new ServerSocket(0); DatagramSocket discovery = new DatagramSocket(0))
		{
			System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corba.getLocalPort()));
			System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discovery.getLocalPort()));
			System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		}
		ConnectIP connect = new ConnectIP(null, "127.0.0.1", "admin", "secret", Locale.ENGLISH);
		AtomicBoolean told = new AtomicBoolean();
		connect.addActionListener(e -> told.set(true));
		// start runs on the event thread, and any dialog it opens appears in Window.getWindows for
		// the polling below.
		SwingUtilities.invokeAndWait(() -> connect.start());

		AtomicReference<JDialog> abort = new AtomicReference<>();
		// Polls every open window; when several dialogs are showing, the last one in the list is
		// kept.
		waitFor(() -> {
			for (Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w.isShowing())
				{
					abort.set((JDialog) w);
				}
			}
			return abort.get() != null;
		});
		// Passing null as the text picks the first JLabel found, and its text has to end with the
		// address being tried.
		JLabel message = find(abort.get(), JLabel.class, null);
		assertTrue(message.getText().endsWith("127.0.0.1"), message.getText());
		// No action event within half a second shows the attempt is still running rather than
		// finished.
		Thread.sleep(500);
		assertFalse(told.get());

		// The button text goes through Localizer, so the lookup matches whichever language the
		// Cancel label is in.
		JButton cancel = find(abort.get(), JButton.class, Localizer.getString("Cancel"));
		SwingUtilities.invokeAndWait(() -> cancel.doClick());
		waitFor(() -> told.get());
		assertFalse(connect.isConnected());
		assertTrue(connect.wasCanceledOrAborted());
		// The abort dialog may be disposed after the action event, so the test waits for that as
		// well.
		waitFor(() -> !abort.get().isDisplayable());
	}

	/** Without keep-trying, an attempt that finds no device ends by itself and says so. */
	@Test
	void missingDeviceIsReported() throws Exception
	{
		try (ServerSocket corba = new ServerSocket(0); DatagramSocket discovery = new DatagramSocket(0))
		{
			System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corba.getLocalPort()));
			System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discovery.getLocalPort()));
			System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		}
		ConnectIP connect = new ConnectIP(null, "127.0.0.1", "admin", "secret", Locale.ENGLISH);
		AtomicBoolean told = new AtomicBoolean();
		connect.addActionListener(e -> told.set(true));
		SwingUtilities.invokeAndWait(() -> connect.start());

		AtomicReference<JDialog> notFound = new AtomicReference<>();
		waitFor(() -> {
			for (Window w : Window.getWindows())
			{
				// Matching the localized title singles out the not-found dialog from any other
				// dialog that is showing.
				if (w instanceof JDialog && w.isShowing()
					&& Localizer.getString("Could_Not_Locate_Device_Title").equals(((JDialog) w).getTitle()))
				{
					notFound.set((JDialog) w);
				}
			}
			return notFound.get() != null;
		});
		JButton ok = find(notFound.get(), JButton.class, "OK");
		SwingUtilities.invokeAndWait(() -> ok.doClick());
		waitFor(() -> told.get());
		assertFalse(connect.isConnected());
		// An attempt that ends because no device was found counts as neither connected nor
		// cancelled.
		assertFalse(connect.wasCanceledOrAborted());
	}

	@AfterEach
	void clear()
	{
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	/**
	 * Searches depth first. When text is given, the match is cast to JButton to read its text, so
	 * type must then be JButton or a subclass of it.
	 */
	private static <T extends Component> T find(Container root, Class<T> type, String text)
	{
		for (Component c : root.getComponents())
		{
			if (type.isInstance(c) && (text == null || text.equals(((JButton) c).getText())))
			{
				return type.cast(c);
			}
			if (c instanceof Container)
			{
				T found = find((Container) c, type, text);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Polls every 25 ms for up to 800 tries, about 20 seconds, then asserts once more so that a
	 * timeout fails the test.
	 */
	private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception
	{
		for (int i = 0; i < 800 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(25);
		}
		assertTrue(condition.getAsBoolean());
	}
}
