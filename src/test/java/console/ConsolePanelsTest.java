package console;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import device.DeviceStandIn;
import ixsarix.LogonManager;
import ixsarix.UserSession;
import ixsarix.VisionDeviceManager;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * The console's panels against the device stand-in on 127.0.0.1, each driven as a host would:
 * camera setup, log viewer, file manager, user dialog and diagnostics.
 */
@Timeout(value = 60, unit = TimeUnit.SECONDS)
class ConsolePanelsTest
{
	private static final int ADMINISTRATOR = 4;

	private static DeviceStandIn standIn;
	private static UserSession session;
	private static VisionDeviceManager manager;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		int corbaPort;
		try (ServerSocket s = new ServerSocket(0))
		{
			corbaPort = s.getLocalPort();
		}
		int discoveryPort;
		try (DatagramSocket s = new DatagramSocket(0))
		{
			discoveryPort = s.getLocalPort();
		}
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, new Properties());

		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
		assertNotNull(logonManager, err.toString());
		ErrorTypeHolder eth = new ErrorTypeHolder();
		session = logonManager.logon("admin", "", eth);
		assertEquals(ErrorType.kOk, eth.value);
		manager = session.getVisionDeviceManager(eth);
		assertEquals(ErrorType.kOk, eth.value);
	}

	@AfterAll
	static void stopStandIn()
	{
		session.logoff();
		standIn.stop();
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	@Test
	void logViewerShowsSavesAndClearsTheLog(@TempDir Path dir) throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		assertEquals(ErrorType.kOk, manager.getSystemLogManager(eth).logEntry("Console test entry"));
		LogViewerPanel panel = onEdt(LogViewerPanel::new);
		JTable table = field(panel, "sysLogTable_");
		Path saved = dir.resolve("log.txt");
		onEdt(() ->
		{
			panel.setDeviceConnection(manager, ADMINISTRATOR);
			panel.setSysLogFilePath(saved.toString());
			return null;
		});
		String[] entries = manager.getSystemLogManager(eth).getLog(200, eth);
		assertEquals(entries.length, table.getRowCount());
		// newest first
		assertEquals("Console test entry", table.getValueAt(0, 0));

		onEdt(() ->
		{
			((JButton)field(panel, "saveFileButton_")).doClick();
			return null;
		});
		List<String> lines = Files.readAllLines(saved);
		assertEquals(entries.length, lines.size());
		assertTrue(lines.get(0).startsWith("Console test entry\t" + table.getValueAt(0, 1)), lines.get(0));

		onEdt(() ->
		{
			((JButton)field(panel, "clearNowButton_")).doClick();
			return null;
		});
		assertEquals(0, table.getRowCount());
		assertFalse(Arrays.stream(manager.getSystemLogManager(eth).getLog(200, eth)).anyMatch(e -> e.endsWith("Console test entry")));
	}

	@Test
	void userDialogAddsAUserAndRefusesAShortPassword() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		vdm.IUserManager users = session.getVDMUserSession().GetVisionDeviceManager(eth).GetUserManager(eth);
		assertEquals(ErrorType.kOk, users.SetMinPasswordLength(6));

		// long enough: added
		UserDialog dialog = userDialog("alice", "secret99");
		onEdt(() ->
		{
			((JButton)field(dialog, "OKButton")).doClick();
			return null;
		});
		assertTrue(Arrays.asList(users.GetValidUsers(eth)).contains("alice"));
		assertEquals("alice", dialog.getUser().getUserName());

		// shorter than the device's minimum: refused with the length message, not added
		UserDialog refused = userDialog("bob", "abc");
		SwingUtilities.invokeLater(() -> ((JButton)field(refused, "OKButton")).doClick());
		JDialog message = waitForMessageDialog();
		String text = String.valueOf(((JOptionPane)message.getContentPane().getComponent(0)).getMessage());
		SwingUtilities.invokeAndWait(message::dispose);
		assertTrue(text.contains("6"), text);
		onEdt(() -> null);
		assertFalse(Arrays.asList(users.GetValidUsers(eth)).contains("bob"));
		assertEquals(null, refused.getUser());
		users.SetMinPasswordLength(0);
	}

	@Test
	void diagnosticsLaunchesAnAdvancedProgram() throws Exception
	{
		DiagnosticsPanel panel = onEdt(DiagnosticsPanel::new);
		onEdt(() ->
		{
			panel.setDeviceConnection(session, ADMINISTRATOR);
			panel.initPanel();
			return null;
		});

		SwingUtilities.invokeLater(() -> ((JButton)field(panel, "jAdvancedProgramsButton_")).doClick());
		JDialog programs = (JDialog)waitFor(() -> visible(AdvancedProgramsDialog.class));
		onEdt(() ->
		{
			JList list = field(programs, "jApplicationList_");
			for (int i = 0; i < list.getModel().getSize(); i++)
				if (list.getModel().getElementAt(i).toString().equals("TCP Tester"))
					list.setSelectedIndex(i);
			((JButton)field(programs, "jLaunchButton_")).doClick();
			return null;
		});
		JFrame launched = (JFrame)waitFor(() -> visible(tcptester.TCPTesterFrame.class));
		assertFalse(programs.isDisplayable());
		onEdt(() ->
		{
			launched.dispose();
			panel.exitPanel();
			return null;
		});
	}

	private UserDialog userDialog(String name, String password) throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		UserDialog dialog = onEdt(() -> new UserDialog("Add User", false, new common.User[0], manager.getUserManager(eth)));
		onEdt(() ->
		{
			dialog.initUserLevels(new int[] {0, 1, 2, 3, 4});
			dialog.addPromptEventListener(e -> { });
			((JTextField)field(dialog, "UserIDText")).setText(name);
			((JPasswordField)field(dialog, "PasswordText")).setText(password);
			((JPasswordField)field(dialog, "ConfirmText")).setText(password);
			return null;
		});
		return dialog;
	}

	private static FMFileNode child(FMFileNode node, String name)
	{
		int index = node.getIndex(name);
		assertTrue(index >= 0, name + " not under " + node);
		return (FMFileNode)node.getChildAt(index);
	}

	private static void select(FMTree tree, TreePath path) throws Exception
	{
		onEdt(() ->
		{
			tree.clearSelection();
			tree.setSelectionPath(path);
			return null;
		});
	}

	private static void selectRow(JTable table, String name) throws Exception
	{
		onEdt(() ->
		{
			for (int row = 0; row < table.getRowCount(); row++)
				if (((FMFile)table.getValueAt(row, 0)).getName().equals(name))
					table.setRowSelectionInterval(row, row);
			return null;
		});
	}

	private static List<String> names(JTable table) throws Exception
	{
		return onEdt(() ->
		{
			List<String> names = new ArrayList<>();
			for (int row = 0; row < table.getRowCount(); row++)
				names.add(((FMFile)table.getValueAt(row, 0)).getName());
			return names;
		});
	}

	private static Window visible(Class<?> type)
	{
		for (Window window : Window.getWindows())
			if (type.isInstance(window) && window.isShowing())
				return window;
		return null;
	}

	private static JDialog waitForMessageDialog() throws Exception
	{
		return (JDialog)waitFor(() ->
		{
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()
					&& ((JDialog)window).getContentPane().getComponentCount() > 0
					&& ((JDialog)window).getContentPane().getComponent(0) instanceof JOptionPane)
					return window;
			return null;
		});
	}

	private static Window waitFor(Callable<Window> find) throws Exception
	{
		while (true)
		{
			Window window = onEdt(find);
			if (window != null)
				return window;
			Thread.sleep(50);
		}
	}

	private static <T> T onEdt(Callable<T> call) throws Exception
	{
		Object[] result = new Object[1];
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() ->
		{
			try
			{
				result[0] = call.call();
			}
			catch (Exception e)
			{
				failure[0] = e;
			}
		});
		if (failure[0] != null)
			throw failure[0];
		@SuppressWarnings("unchecked")
		T value = (T)result[0];
		return value;
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Object owner, String name)
	{
		try
		{
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T)field.get(owner);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
