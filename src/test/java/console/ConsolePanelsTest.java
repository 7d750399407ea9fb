/*
 * Drives console panels and dialogs against one DeviceStandIn and one admin session shared by all
 * tests. It covers the camera gain, the system log, file manager copies, deletes, overwrite prompt
 * and rename, adding and modifying users, the diagnostics outputs, and the advanced programs
 * launcher. Each test builds its panel on the event thread through onEdt, reaches private widgets
 * by reflection with field, acts on them, and checks the outcome through the device's own
 * managers. Actions that open a modal dialog are posted with invokeLater and the dialog is found
 * by polling. The 60-second class timeout ends any wait that never succeeds, since waitFor has no
 * limit of its own.
 */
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import device.DeviceStandIn;
import ixsarix.IOManager;
import ixsarix.LogonManager;
import ixsarix.UserSession;
import ixsarix.VisionDeviceManager;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.UserType;

/**
 * The console's panels against the device stand-in on 127.0.0.1, each driven as a host would:
 * camera setup, log viewer, file manager, user dialog and diagnostics.
 */
@Timeout(value = 60, unit = TimeUnit.SECONDS)
class ConsolePanelsTest
{
	/**
	 * The access level handed to each panel; 4 is the level ConnectIP reports for admin in
	 * DeviceConnectTest.
	 */
	private static final int ADMINISTRATOR = 4;

	private static DeviceStandIn standIn;
	/**
	 * One logon for the whole class; every test uses this session and manager, so users, log
	 * entries, outputs and files they change stay changed.
	 */
	private static UserSession session;
	private static VisionDeviceManager manager;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		// Free ports are picked by binding port 0 and closing at once, then published before
		// LogonManager is asked for a connection.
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

		// Collects the failure text that the assertion shows if getLogonManager returns null.
		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
		assertNotNull(logonManager, err.toString());
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The DeviceStandIn is started with no settings here, and setup requires logon with an
		// empty admin password to return kOk.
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
	void cameraSetupReadsAndSetsTheGain() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The gain is set on the device first, so the slider value checked below must have been
		// read from the device.
		assertEquals(ErrorType.kOk, manager.getCamera(eth).setGain(5));
		CameraSetupPanel panel = onEdt(CameraSetupPanel::new);
		JSlider gain = field(panel, "gainSlider_");
		onEdt(() ->
		{
			// setDeviceConnection must come before initPanel, which fills the slider from the
			// device.
			panel.setDeviceConnection(manager, ADMINISTRATOR);
			panel.initPanel();
			return null;
		});
		assertEquals(5, gain.getValue());
		assertEquals(16, gain.getMaximum());

		onEdt(() ->
		{
			// Moving the slider alone must write the gain to the device; no apply button is
			// pressed.
			gain.setValue(9);
			return null;
		});
		assertEquals(9, manager.getCamera(eth).getGain(eth).getVal());
		onEdt(() ->
		{
			panel.exitPanel();
			return null;
		});
	}

	@Test
	void logViewerShowsSavesAndClearsTheLog(@TempDir Path dir) throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// Writes a known entry first, so the table's newest row can be checked.
		assertEquals(ErrorType.kOk, manager.getSystemLogManager(eth).logEntry("Console test entry"));
		LogViewerPanel panel = onEdt(LogViewerPanel::new);
		JTable table = field(panel, "sysLogTable_");
		Path saved = dir.resolve("log.txt");
		onEdt(() ->
		{
			panel.setDeviceConnection(manager, ADMINISTRATOR);
			// The save button writes to this path inside the temporary folder.
			panel.setSysLogFilePath(saved.toString());
			return null;
		});
		// Read with the same limit of 200 so the table's row count can be compared with it.
		String[] entries = manager.getSystemLogManager(eth).getLog(200, eth);
		assertEquals(entries.length, table.getRowCount());
		// newest first
		assertEquals("Console test entry", table.getValueAt(0, 0));

		onEdt(() ->
		{
			((JButton)field(panel, "saveFileButton_")).doClick();
			return null;
		});
		// The saved file has one line per entry: the message, a tab, then the table's second
		// column for that row.
		List<String> lines = Files.readAllLines(saved);
		assertEquals(entries.length, lines.size());
		assertTrue(lines.get(0).startsWith("Console test entry\t" + table.getValueAt(0, 1)), lines.get(0));

		onEdt(() ->
		{
			((JButton)field(panel, "clearNowButton_")).doClick();
			return null;
		});
		assertEquals(0, table.getRowCount());
		// endsWith, because a device log line may carry text before the message.
		assertFalse(Arrays.stream(manager.getSystemLogManager(eth).getLog(200, eth)).anyMatch(e -> e.endsWith("Console test entry")));
	}

	@Test
	void fileManagerListsBothSidesCopiesEachWayAndDeletes(@TempDir Path dir) throws Exception
	{
		Files.writeString(dir.resolve("note.txt"), "copied to the device");
		FMTable table = onEdt(FMTable::new);
		// The root node lists the device and the PC's file system roots as children.
		FMFileNode root = new FMFileNode(new FMRootFile(manager));
		FMTree tree = onEdt(() ->
		{
			table.setDevice(manager);
			table.setAccessLevel(ADMINISTRATOR);
			return new FMTree(root, table);
		});

		// the device's folders
		FMFileNode device = null;
		FMFileNode pcRoot = null;
		// The device node is the one holding an FMImpactFile. The PC root is the client root whose
		// path is a prefix of the temporary folder.
		for (int i = 0; i < root.getChildCount(); i++)
		{
			FMFileNode node = (FMFileNode)root.getChildAt(i);
			if (node.getFile() instanceof FMImpactFile)
				device = node;
			else if (node.getFile() instanceof FMClientFile && dir.startsWith(((FMClientFile)node.getFile()).getFile().getPath()))
				pcRoot = node;
		}
		assertNotNull(device);
		assertNotNull(pcRoot);
		FMFileNode images = child(device, "Images");
		assertNotNull(child(device, "VisionPrograms"));
		TreePath deviceImages = new TreePath(new Object[] {root, device, images});

		// a PC folder, reached through the tree from its file system root
		List<Object> path = new ArrayList<>(List.of(root, pcRoot));
		FMFileNode node = pcRoot;
		// Iterating a Path yields its name elements without the root. child asserts that each one
		// exists, so the loop walks the tree down to the temporary folder.
		for (Path part : dir)
		{
			node = child(node, part.toString());
			path.add(node);
		}
		TreePath pcFolder = new TreePath(path.toArray());
		FMFile pcFolderFile = node.getFile();
		// Selecting a folder in the tree fills the table with its files, here only note.txt.
		select(tree, pcFolder);
		assertEquals(List.of("note.txt"), names(table));

		// PC to device
		selectRow(table, "note.txt");
		new FMCopyAction(images.getFile(), table.getSelectedFiles(), manager).execute();
		// Selecting the folder again reloads the table so the copied file shows.
		select(tree, deviceImages);
		assertTrue(names(table).containsAll(List.of("note.txt", "part1.png")), names(table).toString());

		// device to PC
		selectRow(table, "part1.png");
		new FMCopyAction(pcFolderFile, table.getSelectedFiles(), manager).execute();
		// The copy must match byte for byte the image file read from stubs/device/images, relative
		// to the working folder.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/device/images/part1.png")), Files.readAllBytes(dir.resolve("part1.png")));

		// delete on the device
		select(tree, deviceImages);
		selectRow(table, "note.txt");
		new FMDeleteAction(table.getSelectedFiles()).execute();
		// Reselect to reload the table after the delete; only note.txt may be gone.
		select(tree, deviceImages);
		assertFalse(names(table).contains("note.txt"));
		assertTrue(names(table).contains("part1.png"));
	}

	@Test
	void fileManagerAsksBeforeOverwritingAFileInANestedDeviceFolder(@TempDir Path dir) throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		ixsarix.FileManager files = manager.getFileManager(eth);
		Path kept = Files.writeString(dir.resolve("kept.txt"), "already on the device");
		Path note = Files.writeString(dir.resolve("note.txt"), "copied from the PC");
		files.makeDir("/cf/Images/nested", 0);
		// Puts a file with the same name into the nested folder, so copying note.txt there has to
		// ask before overwriting.
		assertEquals(ErrorType.kOk, files.copyFileFromClient(kept.toString(), "/cf/Images/nested/note.txt"));

		// the overwrite prompt, answered No
		List<String> asked = new ArrayList<>();
		// A Swing timer fires on the event thread every 50 ms. It answers any showing option
		// dialog with No and records its message, while execute, called from the test thread,
		// waits on the prompt.
		javax.swing.Timer answer = new javax.swing.Timer(50, e ->
		{
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()
					&& ((JDialog)window).getContentPane().getComponent(0) instanceof JOptionPane)
				{
					JOptionPane pane = (JOptionPane)((JDialog)window).getContentPane().getComponent(0);
					asked.add(String.valueOf(pane.getMessage()));
					pane.setValue(JOptionPane.NO_OPTION);
				}
		});
		answer.start();
		FMFiles copied = new FMFiles();
		copied.add(new FMClientFile(note.toFile()));
		new FMCopyAction(new FMImpactFile(manager, "/cf/Images/nested"), copied, manager).execute();
		onEdt(() ->
		{
			answer.stop();
			return null;
		});

		Path back = dir.resolve("back.txt");
		// Copying the device file back shows the old content was kept; asked must hold exactly one
		// prompt.
		assertEquals(ErrorType.kOk, files.copyFileToClient("/cf/Images/nested/note.txt", back.toString()));
		assertEquals("already on the device", Files.readString(back));
		assertEquals(1, asked.size(), asked.toString());
	}

	@Test
	void userDialogAddsAUserAndRefusesAShortPassword() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The minimum length is set on the device's user manager, which the dialog checks against.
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
		// invokeLater, because the refusal opens a modal message that would block invokeAndWait.
		SwingUtilities.invokeLater(() -> ((JButton)field(refused, "OKButton")).doClick());
		JDialog message = waitForMessageDialog();
		String text = String.valueOf(((JOptionPane)message.getContentPane().getComponent(0)).getMessage());
		SwingUtilities.invokeAndWait(message::dispose);
		// The message must name the minimum length, 6.
		assertTrue(text.contains("6"), text);
		// Runs an empty task on the event thread, so the dialog's handling after the message
		// closes has finished before the checks.
		onEdt(() -> null);
		assertFalse(Arrays.asList(users.GetValidUsers(eth)).contains("bob"));
		assertEquals(null, refused.getUser());
		// Resets the minimum, since later tests add users through the same device.
		users.SetMinPasswordLength(0);
	}

	@Test
	void userDialogAddsAUserWithTheSuggestedExpiry() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		UserDialog dialog = userDialog("dave", "secret99");
		onEdt(() ->
		{
			((JCheckBox)field(dialog, "passwordCheck_")).doClick();
			((JButton)field(dialog, "OKButton")).doClick();
			return null;
		});
		vdm.IUserManager users = session.getVDMUserSession().GetVisionDeviceManager(eth).GetUserManager(eth);
		assertEquals(90 * 86400, users.GetPasswordDuration("dave", eth).val);
	}

	@Test
	void fileManagerRenamesAFileToItsOwnName(@TempDir Path dir) throws Exception
	{
		Path note = Files.writeString(dir.resolve("note.txt"), "kept");
		// Renaming a file to its own name must report success and leave the content as it was.
		assertTrue(new FMClientFile(note.toFile()).rename("note.txt"));
		assertEquals("kept", Files.readString(note));
	}

	@Test
	void userDialogModifiesAUserWhosePasswordNeverExpires() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		vdm.IUserManager users = session.getVDMUserSession().GetVisionDeviceManager(eth).GetUserManager(eth);
		// Added with duration -1; after the modify, the duration must still read -1.
		assertEquals(ErrorType.kOk, users.AddUser("carol", "secret99", UserType.kOperator, -1, true));

		// a new password and level; the expiry is left as it is
		UserDialog dialog = onEdt(() -> new UserDialog("Modify User", false, new common.User("carol", Localizer.getString("Operator")),
			new common.User[0], manager.getUserManager(eth)));
		onEdt(() ->
		{
			// Offers levels 0 to 4 so that Controller can be picked in the level combo.
			dialog.initUserLevels(new int[] {0, 1, 2, 3, 4});
			dialog.addPromptEventListener(e -> { });
			((JComboBox)field(dialog, "LevelCombo")).setSelectedItem(Localizer.getString("Controller"));
			((JPasswordField)field(dialog, "PasswordText")).setText("changed99");
			((JPasswordField)field(dialog, "ConfirmText")).setText("changed99");
			((JButton)field(dialog, "OKButton")).doClick();
			return null;
		});
		assertEquals(UserType.kController, users.GetType("carol", eth));
		assertEquals(-1, users.GetPasswordDuration("carol", eth).val);
	}

	@Test
	void diagnosticsShowsAndSetsTheOutputs() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		IOManager io = manager.getIOManager(eth);
		int mask = io.getOutputMask(eth);
		// Sets output 2 on and output 1 off: 0x2 has only bit 1 set. Clicking output 1 then sets
		// bit 0, so the device must read 0x3.
		assertEquals(ErrorType.kOk, io.setOutputsDirect(mask, 0x2));
		DiagnosticsPanel panel = onEdt(DiagnosticsPanel::new);
		onEdt(() ->
		{
			panel.setDeviceConnection(session, ADMINISTRATOR);
			panel.initPanel();
			return null;
		});
		JToggleButton output1 = field(panel, "output1Toggle_");
		JToggleButton output2 = field(panel, "output2Toggle_");
		assertTrue(output1.isVisible());
		assertFalse(output1.isSelected());
		assertTrue(output2.isSelected());

		onEdt(() ->
		{
			output1.doClick();
			return null;
		});
		assertEquals(0x3, io.readOutputs(mask, eth));
		onEdt(() ->
		{
			panel.exitPanel();
			return null;
		});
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

		// invokeLater, because the button opens a modal AdvancedProgramsDialog.
		SwingUtilities.invokeLater(() -> ((JButton)field(panel, "jAdvancedProgramsButton_")).doClick());
		JDialog programs = (JDialog)waitFor(() -> visible(AdvancedProgramsDialog.class));
		onEdt(() ->
		{
			JList list = field(programs, "jApplicationList_");
			// Picks TCP Tester by its shown text, then launches it; the dialog must close once it
			// has launched.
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

	/**
	 * Builds an Add User dialog with levels and the fields filled, but leaves pressing OK to the
	 * caller.
	 */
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
		// getIndex(name) gives -1 when no child has that name, and the assertion then names the
		// missing child and its parent.
		int index = node.getIndex(name);
		assertTrue(index >= 0, name + " not under " + node);
		return (FMFileNode)node.getChildAt(index);
	}

	/**
	 * Clearing first means selecting the same path again still changes the selection, so the table
	 * reloads.
	 */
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
		// Selects the last row whose file has the name; if none matches, the selection stays as it
		// was.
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

	/**
	 * Called inside onEdt by waitFor, so the window list is read on the event thread; returns null
	 * until a showing window of the type exists.
	 */
	private static Window visible(Class<?> type)
	{
		for (Window window : Window.getWindows())
			if (type.isInstance(window) && window.isShowing())
				return window;
		return null;
	}

	/**
	 * A message dialog is recognised as a JDialog whose content pane holds a JOptionPane first;
	 * the count check avoids asking an empty pane for component 0.
	 */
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

	/**
	 * Polls on the event thread every 50 ms with no limit of its own; only the class timeout ends
	 * it.
	 */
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

	/**
	 * Runs the call on the event thread and waits, then hands back its result, or rethrows its
	 * exception on the calling thread. Must not be called from the event thread, where
	 * invokeAndWait throws an Error.
	 */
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

	/**
	 * Reads a field declared in the object's own class only, not in its superclasses. The cast to
	 * T is unchecked, and a missing field ends in IllegalStateException.
	 */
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
