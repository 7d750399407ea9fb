/*
 * Drives the patch panel against a device served by DeviceStandIn. A one-time setup picks free
 * ports, publishes them as system properties, starts the device and logs on, and teardown undoes
 * these steps. The main test connects the panel and waits for the communicator's updates to fill
 * the task tree. It then opens a tool with a synthetic click, selects port and method nodes, and
 * checks the selection the panel reports. Two smaller tests check the task tabs after a range
 * removal and the program combo box icons. onEdt and waitFor run every model and component access
 * on the Swing event thread.
 */
package zaldevo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.DefaultSingleSelectionModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import device.DeviceStandIn;
import ixsarix.LogonManager;
import ixsarix.UserSession;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * The patch panel against the device stand-in on 127.0.0.1: after the logon it lists the
 * device's programs and shows the selected program's task with its tools, their ports and
 * methods; a port or method chosen in the tree becomes the panel's selection.
 */
class ZaldeVoTest
{
	private static DeviceStandIn standIn;
	private static UserSession session;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		// Binding to port 0 makes the system pick a free port; try-with-resources closes the
		// socket before DeviceStandIn binds the same number.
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
		// Set before any LogonManager call below, and cleared again in stopStandIn so they do not
		// leak into other test classes in the same JVM.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, new Properties());
		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
		// A null manager stops the whole class here, with whatever getLogonManager wrote into err
		// as the failure message.
		assertNotNull(logonManager, err.toString());
		ErrorTypeHolder eth = new ErrorTypeHolder();
		session = logonManager.logon("admin", "", eth);
		assertEquals(ErrorType.kOk, eth.value);
	}

	@AfterAll
	static void stopStandIn()
	{
		// The communicator is shut down first, while the session and device it used are still up;
		// then the session, then the device.
		Communicator.get().nonGUIDestruct();
		session.logoff();
		standIn.stop();
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	@Test
	void theTreeShowsTasksToolsPortsAndMethodsAndAChosenPortOrMethodIsTheSelection() throws Exception
	{
		ZaldeVo patchPanel = onEdt(() ->
		{
			ZaldeVo panel = ZaldeVo.getInstance(new ArrayList());
			panel.connect("127.0.0.1", "admin", "", 3, session);
			return panel;
		});
		Communicator c = Communicator.get();
		// The device lists four programs, and the panel selects the one named Inspection after
		// connecting.
		assertEquals(4, c.getVisionProgramListModel().getSize());
		assertEquals("Inspection", c.getSelectedVisionProgram().getName());

		// The hidden root holds the device, the program and the program's first task.
		Communicator.TaskTreeModel model = c.getTaskTreeModel();
		// Each lookup goes through waitFor because the tree fills in after connect returns; a
		// single read could still see no children.
		Communicator.TaskTreeModel.Node task = waitFor(() -> child(root(model), "Inspect"));
		assertTrue(((Communicator.TaskTreeModel.Node)root(model).getChildAt(0)).getReference().getElement()
			instanceof Communicator.TaskTreeModel.VisionDeviceTreeElement);
		assertTrue(((Communicator.TaskTreeModel.Node)root(model).getChildAt(1)).getReference().getElement()
			instanceof Communicator.TaskTreeModel.VisionProgramTreeElement);
		Communicator.TaskTreeModel.Node tool = waitFor(() -> child(task, "Brightness"));

		// A click on the tool's handle opens its ports, shown with its methods.
		JTree tree = waitFor(() -> find(patchPanel, JTree.class));
		onEdt(() ->
		{
			Rectangle row = tree.getPathBounds(new TreePath(model.getPathToRoot(tool)));
			// The x offset lands in the expand handle just left of the row. For example, row.x 40
			// and a right child indent of 13 give x 28, and y is the row's vertical middle. A
			// press and release pair is sent, so the tree sees a whole click.
			int x = row.x - ((BasicTreeUI)tree.getUI()).getRightChildIndent() + 1, y = row.y + row.height / 2;
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		c.trigger();
		Communicator.TaskTreeModel.Node port = waitFor(() -> child(tool, "Intensity"));
		Communicator.TaskTreeModel.Node run = waitFor(() -> child(tool, "Run"));

		ZaldeVoSelection selection = onEdt(() ->
		{
			c.getTaskTreeSelectionModel().setSelectionPath(new TreePath(model.getPathToRoot(port)));
			return patchPanel.getSelection();
		});
		assertEquals(ZaldeVo.PATCH_TYPE_GET_DATA, selection.getPatchType());
		assertEquals(DataType.kReal, selection.getDataType());
		// Full names join program, task and tool with dots, then the port with a colon; a method
		// such as Run is joined with a dot instead.
		assertEquals("Inspection.Inspect.Brightness:Intensity", selection.getFullName());
		assertTrue(!selection.isInputPort());
		assertEquals("127.0.0.1", selection.getIPAddress());

		selection = onEdt(() ->
		{
			c.getTaskTreeSelectionModel().setSelectionPath(new TreePath(model.getPathToRoot(run)));
			return patchPanel.getSelection();
		});
		assertEquals(ZaldeVo.PATCH_TYPE_EXECUTE, selection.getPatchType());
		assertEquals(ZaldeVoSelection.EXECUTE_METHOD_RUN, selection.getExecuteMethod());
		assertEquals("Inspection.Inspect.Brightness." + run.toString(), selection.getFullName());

		// The tool's image input is typed on the first browse.
		Communicator.TaskTreeModel.Node image = waitFor(() -> child(tool, "Image"));
		selection = onEdt(() ->
		{
			c.getTaskTreeSelectionModel().setSelectionPath(new TreePath(model.getPathToRoot(image)));
			return patchPanel.getSelection();
		});
		assertEquals(DataType.kGenericImage, selection.getDataType());

		// The ports of the program's data transfer tool are chosen as data transfer patches.
		Communicator.TaskTreeModel.Node results = waitFor(() -> child(task, "Results"));
		results.setExpandedIOState(2);
		c.trigger();
		Communicator.TaskTreeModel.Node pushed = waitFor(() -> child(results, "Intensity"));
		selection = onEdt(() ->
		{
			c.getTaskTreeSelectionModel().setSelectionPath(new TreePath(model.getPathToRoot(pushed)));
			return patchPanel.getSelection();
		});
		assertEquals(ZaldeVo.PATCH_TYPE_TRANSFER_DATA, selection.getPatchType());
		assertEquals("Inspection.Inspect.Results:Intensity", selection.getFullName());
	}

	@Test
	void removingTheFirstTwoOfFiveTasksKeepsTheTabsOfTheOtherThree() throws Exception
	{
		String[] titles = onEdt(() ->
		{
			DefaultListModel<String> tasks = new DefaultListModel<>();
			for (String name : new String[] {"A", "B", "C", "D", "E"})
				tasks.addElement(name);
			TasksTabbedPane pane = new TasksTabbedPane(ZaldeVo.getInstance(new ArrayList()), tasks, new DefaultSingleSelectionModel());
			// removeRange is inclusive at both ends, so indices 0 and 1 (A and B) go in one event,
			// and the pane must drop exactly those two tabs.
			tasks.removeRange(0, 1);
			String[] shown = new String[pane.getTabCount()];
			for (int i = 0; i < shown.length; i++)
				shown[i] = pane.getTitleAt(i);
			return shown;
		});
		assertArrayEquals(new String[] {"C", "D", "E"}, titles);
	}

	@Test
	void eachProgramShowsTheProgramIconInLargeAndSmallMode() throws Exception
	{
		int[] widths = onEdt(() ->
		{
			VisionProgramsComboBox box = new VisionProgramsComboBox(new DefaultComboBoxModel(new String[] {"Inspection"}));
			JList list = new JList(box.getModel());
			Icon large = ((JLabel)box.getRenderer().getListCellRendererComponent(list, "Inspection", 0, false, false)).getIcon();
			box.setUseSmallIcons(true);
			Icon small = ((JLabel)box.getRenderer().getListCellRendererComponent(list, "Inspection", 0, false, false)).getIcon();
			// A missing icon counts as width 0, so the assertion reports it as a wrong width
			// instead of failing with a NullPointerException.
			return new int[] {large == null ? 0 : large.getIconWidth(), small == null ? 0 : small.getIconWidth()};
		});
		assertArrayEquals(new int[] {16, 16}, widths);
	}

	private static Communicator.TaskTreeModel.Node root(Communicator.TaskTreeModel model)
	{
		return (Communicator.TaskTreeModel.Node)model.getRoot();
	}

	/**
	 * A null parent yields null, so chained lookups such as child(task, ...) keep waitFor polling
	 * until the parent node exists too. The first child whose element name matches wins.
	 */
	private static Communicator.TaskTreeModel.Node child(Communicator.TaskTreeModel.Node parent, String name)
	{
		if (parent == null)
			return null;
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			Communicator.TaskTreeModel.Node node = (Communicator.TaskTreeModel.Node)parent.getChildAt(i);
			if (name.equals(node.getReference().getElement().getName()))
				return node;
		}
		return null;
	}

	/**
	 * Depth-first in component order; a component of the wanted type is returned before its
	 * children are searched, so the outermost match is found.
	 */
	private static <T extends Component> T find(Container root, Class<T> type)
	{
		for (Component c : root.getComponents())
		{
			T found = type.isInstance(c) ? type.cast(c) : c instanceof Container ? find((Container)c, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Exceptions from the call are caught inside the event thread and rethrown here unchanged, so
	 * a failing step keeps its own type and message.
	 */
	private static <T> T onEdt(Callable<T> call) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> thrown = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() ->
		{
			try
			{
				result.set(call.call());
			}
			catch (Exception e)
			{
				thrown.set(e);
			}
		});
		if (thrown.get() != null)
			throw thrown.get();
		return result.get();
	}

	/** The models update from the communicator's thread; waits up to ten seconds for a node. */
	private static <T> T waitFor(Callable<T> find) throws Exception
	{
		// A poll every 100 ms for 10000 ms gives about a hundred tries. The AssertionError fails
		// the test like an ordinary assertion.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end)
		{
			T found = onEdt(find);
			if (found != null)
				return found;
			Thread.sleep(100);
		}
		throw new AssertionError("not shown in time");
	}
}
