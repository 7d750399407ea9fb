package vdi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import device.DeviceStandIn;
import framework.MethodReference;
import ixsarix.LogonManager;
import ixsarix.SystemLogManager;
import ixsarix.UserSession;
import vdi.swing.DebugLogComponent;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * The client object model against the device stand-in on 127.0.0.1: a device opened over a
 * logon, a program's task tree, a tool's values, one of them set, and a task run.
 */
class VisionDeviceJobsTest
{
	private static DeviceStandIn standIn;
	private static UserSession session;
	private static VisionDevice1 device;

	@BeforeAll
	static void openDevice() throws Exception
	{
		int corbaPort;
		try (ServerSocket s = new ServerSocket(0))
		{
			corbaPort = s.getLocalPort();
		}
		// The discovery port is chosen with a DatagramSocket, so the free port is a UDP one.
		int discoveryPort;
		try (DatagramSocket s = new DatagramSocket(0))
		{
			discoveryPort = s.getLocalPort();
		}
		// The properties are set before getLogonManager is called, so the port and address values
		// are already in place when the manager is looked up.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, new Properties());

		// err is handed to getLogonManager and becomes the assertion message if no manager comes
		// back.
		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
		assertNotNull(logonManager, err.toString());
		// eth receives the logon's error code, and the test stops unless it is kOk.
		ErrorTypeHolder eth = new ErrorTypeHolder();
		session = logonManager.logon("admin", "", eth);
		assertEquals(ErrorType.kOk, eth.value);
		device = VisionDeviceInterface1.getVisionDeviceInterface()
			.addConnection(new VTIPAddress("127.0.0.1")).getVisionDevice(session, false, false);
	}

	@AfterAll
	static void closeDevice()
	{
		// The steps run in reverse of openDevice, and the properties are cleared last so later
		// test classes see no leftover ports.
		VisionDeviceInterface1.getVisionDeviceInterface().removeAllConnections();
		session.logoff();
		standIn.stop();
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	@Test
	void aProgramsTaskTreeAndAToolsValuesReadSetAndRun() throws Exception
	{
		VisionProgram1 program = device.getProgramReference("Measure").getVisionProgram();
		// names resolves each reference to its element, so the children are compared by name and
		// in order.
		assertArrayEquals(new String[] {"Compute", "Check"}, names(program.getChildReferences()));
		Task1 task = program.getTaskReference("Compute").getTask();
		assertArrayEquals(new String[] {"Calculator"}, names(task.getChildReferences()));

		// The first child is the Calculator tool, as the assertion above shows.
		Runnable1 calculator = (Runnable1)task.getChildReferences()[0].getElement();
		Port1 a = (Port1)calculator.getProperty("A").getProperty();
		Port1 b = (Port1)calculator.getProperty("B").getProperty();
		Port1 result = (Port1)calculator.getProperty("Result").getProperty();
		assertTrue(a.isInput());
		assertTrue(a.getValue() instanceof VTReal);

		a.setValue(new VTReal(2.5));
		b.setValue(new VTReal(4));
		task.run();
		// A task run refreshes the task; a shown tool rereads its ports, as the property table does.
		VDICache.refreshTree(calculator.getReference(), true);
		// The expected result is 2.5 + 4 = 6.5, to within 1e-9; the next line checks that A still
		// holds the value it was given.
		assertEquals(6.5, ((VTReal)result.getValue()).getAsDouble(), 1e-9);
		assertEquals(2.5, ((VTReal)a.getValue()).getAsDouble(), 1e-9);
	}

	@Test
	void aToolsRunMethodsAbortOnTheDevice()
	{
		Task1 task = device.getProgramReference("Measure").getVisionProgram().getTaskReference("Compute").getTask();
		Runnable1 calculator = (Runnable1)task.getChildReferences()[0].getElement();
		// Only methods whose getMethod result is VDIAbortable are aborted and counted, and the
		// tool must have exactly two of them.
		int aborted = 0;
		for (MethodReference method : calculator.getMethodReferences())
			if (method.getMethod() instanceof VDIAbortable)
			{
				((VDIAbortable)method.getMethod()).abort();
				aborted++;
			}
		assertEquals(2, aborted);
	}

	@Test
	void runDisplayLabelsWithAColonReadBackWithTheirFlags() throws Exception
	{
		Task1 task = device.getProgramReference("Measure").getVisionProgram().getTaskReference("Compute").getTask();
		Runnable1 calculator = (Runnable1)task.getChildReferences()[0].getElement();
		// A chunk built from null starts empty; the bytes from getChunkBytes are parsed again as
		// UTF-8 to check that a label with a colon survives the round trip.
		Runnable1.PortChunk ports = calculator.new PortChunk(null);
		ports.addPort("A");
		ports.setRunDisplayLabel("A", "Width: mm");
		ports.setReadOnlyInputOnDisplay("A", true);
		Runnable1.PortChunk portsRead = calculator.new PortChunk(new String(ports.getChunkBytes(), "UTF-8"));
		assertEquals("Width: mm", portsRead.getRunDisplayLabel("A"));
		// Only the read-only flag was set, so this flag has to come back true without being set.
		assertTrue(portsRead.isDisplayROIOnRunDisplayImage("A"));
		assertTrue(portsRead.isReadOnlyInputOnDisplay("A"));

		Runnable1.ToolActionChunk actions = calculator.new ToolActionChunk(null);
		actions.addAction("Reset");
		actions.setRunDisplayLabel("Reset", "Step: 2");
		Runnable1.ToolActionChunk actionsRead = calculator.new ToolActionChunk(new String(actions.getChunkBytes(), "UTF-8"));
		assertEquals("Step: 2", actionsRead.getRunDisplayLabel("Reset"));
	}

	@Test
	void theDebugLogShowsABurstOfMoreEntriesThanItKeepsRows() throws Exception
	{
		JFrame frame = onEdt(() -> new JFrame());
		DebugLogComponent log = onEdt(() ->
		{
			DebugLogComponent dialog = new DebugLogComponent(frame);
			dialog.setVisionDevice(device);
			return dialog;
		});
		try
		{
			// find returns the first JTable met depth-first in the dialog's content pane.
			JTable table = onEdt(() -> find(log.getContentPane(), JTable.class));
			SystemLogManager manager = device.getSystemLogManager();
			// Holding the table model keeps the poll from reading until all 250 entries are logged.
			synchronized (table.getModel())
			{
				for (int i = 0; i < 250; i++)
					assertEquals(ErrorType.kOk, manager.logEntry("entry " + i));
			}
			// The table is polled on the event thread every 100 ms for up to 10 s, until the last
			// entry, "entry 249", shows up in column 0.
			long end = System.currentTimeMillis() + 10000;
			boolean shown = false;
			while (!shown && System.currentTimeMillis() < end)
			{
				shown = onEdt(() ->
				{
					for (int row = 0; row < table.getRowCount(); row++)
						if ("entry 249".equals(table.getValueAt(row, 0)))
							return true;
					return false;
				});
				Thread.sleep(100);
			}
			assertTrue(shown, "the burst is not shown");
		}
		finally
		{
			onEdt(() ->
			{
				// Sending WINDOW_CLOSING before dispose lets the dialog's own closing handling
				// run.
				log.dispatchEvent(new WindowEvent(log, WindowEvent.WINDOW_CLOSING));
				log.dispose();
				frame.dispose();
				return null;
			});
		}
	}

	/**
	 * Each child is tested before its own children, so a matching Container is returned without
	 * being searched. null means no match anywhere below root.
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
	 * invokeAndWait blocks until call has run on the event thread. Any Exception it throws is
	 * caught there and thrown again on the calling thread, so assertions see it.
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

	private static String[] names(framework.ElementReference[] references)
	{
		String[] names = new String[references.length];
		for (int i = 0; i < names.length; i++)
			names[i] = references[i].getElement().getName();
		return names;
	}
}
