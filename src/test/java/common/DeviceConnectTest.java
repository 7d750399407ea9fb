/*
 * Tests ConnectIP against one DeviceStandIn on loopback ports: a direct logon, the logon prompt
 * path when no password is given, and listing the calibration folder over the connection. The
 * setup picks free TCP and UDP ports and publishes them, with the discovery address, under
 * LogonManager's property names. It then starts the DeviceStandIn with a device name, security on
 * and an admin password. Each test starts ConnectIP on the event thread and polls with waitFor
 * until its action listener sets a flag. Every window is disposed after each test, so a prompt or
 * error dialog left over from one test can't be found by the next.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import device.DeviceStandIn;
import ixsarix.LogonManager;
import vdm.ErrorTypeHolder;

/** Connecting to the device stand-in on 127.0.0.1, security on, admin password "secret". */
class DeviceConnectTest
{
	/**
	 * Shared by all tests: started once in startStandIn and stopped in stopStandIn, so state
	 * changed on the device carries from one test to the next.
	 */
	private static DeviceStandIn standIn;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		// As the programs that connect do first: the OEM settings name the supported devices.
		OEMResources.init(ResourceBundle.getBundle("oem.OEMResourceBundle"), false, null);
		// Binding port 0 lets the system pick a free TCP port; the socket is closed at once so the
		// port is free for DeviceStandIn to bind.
		int corbaPort;
		try (ServerSocket s = new ServerSocket(0))
		{
			corbaPort = s.getLocalPort();
		}
		// The discovery port is found the same way, with a UDP socket.
		int discoveryPort;
		try (DatagramSocket s = new DatagramSocket(0))
		{
			discoveryPort = s.getLocalPort();
		}
		// Set before any connect attempt, so the connection code reaches the DeviceStandIn's ports
		// and a loopback discovery address.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		// The device name is what the tests later read back through getDeviceName. Security on
		// makes logon check the password, which the prompt test needs to be refused.
		Properties settings = new Properties();
		settings.setProperty("device.name", "Bench");
		settings.setProperty("device.security", "true");
		settings.setProperty("device.adminPassword", "secret");
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, settings);
	}

	@AfterAll
	static void stopStandIn()
	{
		standIn.stop();
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	/**
	 * Runs on the event thread and waits, so every window is gone before the next test starts
	 * scanning Window.getWindows().
	 */
	@AfterEach
	void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
			{
				w.dispose();
			}
		});
	}

	/** Starts a connect attempt; the flag is set when it ends. */
	private static ConnectIP connect(String user, String password, AtomicBoolean done) throws Exception
	{
		ConnectIP connect = new ConnectIP(null, "127.0.0.1", user, password, Locale.ENGLISH);
		connect.addActionListener(e -> done.set(true));
		// start runs on the event thread; the attempt ends later, which is why callers poll the
		// done flag rather than assume start connected.
		SwingUtilities.invokeAndWait(() -> connect.start());
		return connect;
	}

	/** With user and password given, ConnectIP logs on and hands back a working session. */
	@Test
	void connectLogsOn() throws Exception
	{
		AtomicBoolean done = new AtomicBoolean();
		ConnectIP connect = connect("admin", "secret", done);
		waitFor(() -> done.get());
		assertTrue(connect.isConnected());
		// Level 4 is the administrator level, the same value ConsolePanelsTest names
		// ADMINISTRATOR.
		assertEquals(4, connect.getAccessLevel());
		ErrorTypeHolder eth = new ErrorTypeHolder();
		assertEquals("Bench", connect.getVisionDeviceManager().getDeviceName(eth));
		assertEquals("admin", connect.getUserSession().getUserName(eth));
		connect.getUserSession().logoff();
	}

	/**
	 * Without a password the device logon prompt asks: a wrong password is refused with the
	 * invalid logon message and the offer to try again; the right one then logs on.
	 */
	@Test
	void logonPromptRefusesAWrongPasswordAndTakesTheRightOne() throws Exception
	{
		AtomicBoolean done = new AtomicBoolean();
		// An empty password makes ConnectIP open a DeviceLogonPrompt instead of logging on
		// directly.
		ConnectIP connect = connect("admin", "", done);
		AtomicReference<DeviceLogonPrompt> prompt = new AtomicReference<>();
		waitFor(() -> {
			for (Window w : Window.getWindows())
			{
				if (w instanceof DeviceLogonPrompt && w.isShowing())
				{
					prompt.set((DeviceLogonPrompt) w);
				}
			}
			return prompt.get() != null;
		});
		logOnWith(prompt.get(), "wrong");

		// A refused logon shows a dialog owned by the prompt; matching on the owner keeps other
		// dialogs from being taken for it.
		AtomicReference<JDialog> error = new AtomicReference<>();
		waitFor(() -> {
			for (Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w.getOwner() == prompt.get() && w.isShowing())
				{
					error.set((JDialog) w);
				}
			}
			return error.get() != null;
		});
		JOptionPane pane = find(error.get(), JOptionPane.class, null);
		assertEquals(Localizer.getString("Invalid_Logon_Message"), pane.getMessage());
		// The refusal must not end the connect attempt: the listener has not fired yet.
		assertFalse(done.get());
		JButton yes = find(error.get(), JButton.class, Localizer.getString("Yes"));
		// invokeLater, not invokeAndWait, so the test thread isn't held while the click is handled
		// on the event thread.
		SwingUtilities.invokeLater(() -> yes.doClick());
		waitFor(() -> !error.get().isShowing());
		assertTrue(prompt.get().isShowing());

		logOnWith(prompt.get(), "secret");
		waitFor(() -> done.get());
		assertTrue(connect.isConnected());
		assertEquals("admin", connect.getUserID());
		ErrorTypeHolder eth = new ErrorTypeHolder();
		assertEquals("Bench", connect.getVisionDeviceManager().getDeviceName(eth));
		// After a good logon the prompt is disposed, not just hidden.
		assertFalse(prompt.get().isDisplayable());
		connect.getUserSession().logoff();
	}

	/** The device's calibration folder, asked for its loaded programs, gives an empty list. */
	@Test
	void calibrationFolderListsNoLoadedPrograms() throws Exception
	{
		AtomicBoolean done = new AtomicBoolean();
		ConnectIP connect = connect("admin", "secret", done);
		waitFor(() -> done.get());
		ImpactDeviceFile calibration = new ImpactDeviceFile(ImpactDeviceFile.VISION_CALIB_PATH_DISPLAY_NAME,
			connect.getVisionDeviceManager());
		assertEquals(0, calibration.listFiles(true).length);
		connect.getUserSession().logoff();
	}

	/** Types user and password and presses the logon button, which may open a modal error. */
	private static void logOnWith(DeviceLogonPrompt prompt, String password) throws Exception
	{
		// The fields are filled and waited for first. The click is then posted with invokeLater,
		// because it can open a modal error dialog that would block an invokeAndWait until it
		// closed.
		SwingUtilities.invokeAndWait(() -> {
			find(prompt, JTextField.class, "UserText").setText("admin");
			find(prompt, JPasswordField.class, "PasswordText").setText(password);
		});
		JButton logon = find(prompt, JButton.class, Localizer.getString("Log_On_Button_Label"));
		SwingUtilities.invokeLater(() -> logon.doClick());
	}

	/** The first component of the type whose name or button text is the given text (any if null). */
	private static <T extends Component> T find(Container root, Class<T> type, String text)
	{
		// Depth-first in component order. Text fields match on getName, buttons also match on
		// their label, and a null text takes the first component of the type. Returns null when
		// nothing matches, so a caller fails on the null.
		for (Component c : root.getComponents())
		{
			if (type.isInstance(c) && (text == null || text.equals(c.getName())
				|| (c instanceof JButton && text.equals(((JButton) c).getText()))))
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
	 * Polls up to 400 times, 25 ms apart, about 10 seconds. The closing assert turns a timeout
	 * into a test failure instead of a silent return.
	 */
	private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception
	{
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(25);
		}
		assertTrue(condition.getAsBoolean());
	}
}
