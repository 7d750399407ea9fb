/*
 * Runs `ImpactConnector`, its data, method and transfer patches, and the vision-program load and
 * save beans against a `DeviceStandIn` on 127.0.0.1. `startStandIn` picks free ports, points
 * `LogonManager` at them through system properties, and starts the device with security on and a
 * temporary files folder. It then holds one session for the whole class; `stopStandIn` undoes each
 * of these steps. Each test makes a connector with `newConnector` and connects it through
 * `connect`, which answers the version warning. After every test, `disconnect` closes leftover
 * dialogs and drops the connection.
 */
package talralin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.OEMResources;
import device.DeviceStandIn;
import ixsarix.ErrorChecker;
import ixsarix.LogonManager;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.UserSession;
import ixsarix.WTReal;
import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * The connector's jobs as a control panel runs them, against the device stand-in on 127.0.0.1:
 * connect and log on, get, set, method and data transfer patches, disconnect, loading and saving
 * vision programs, and a device that does not answer.
 */
class ImpactConnectorJobsTest
{
	/**
	 * One device serves every test; it is started before the first and stopped after the last.
	 */
	private static DeviceStandIn standIn;
	/**
	 * Root folder of the device's files; the load and save tests read and write under
	 * `cf/VisionPrograms` in it.
	 */
	private static File deviceFiles;
	/**
	 * Kept so that `pointAt` can restore the device's ports after the unreachable-device test
	 * points elsewhere.
	 */
	private static int corbaPort;
	private static int discoveryPort;
	/**
	 * Used to find dialogs by their localized titles.
	 */
	private static ResourceBundle text;
	private static UserSession holder;

	/**
	 * JUnit makes a new instance per test by default, so this is null until a test sets it.
	 * `disconnect` only acts when it is set and connected.
	 */
	private ImpactConnector connector;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		// The bundles a panel application sets up before it builds its panel
		OEMResources.init(ResourceBundle.getBundle("oem.OEMResourceBundle"), false, null);
		text = ResourceBundle.getBundle("common.Impact");
		common.Localizer.init(text, Locale.getDefault(), false, null);
		Localizer.init(text, Locale.getDefault(), false, null);

		corbaPort = freeTcpPort();
		discoveryPort = freeUdpPort();
		// The properties are set before the first `LogonManager` lookup so the client connects to
		// these ports.
		pointAt(corbaPort, discoveryPort);
		deviceFiles = Files.createTempDirectory("talralin-device").toFile();
		Properties settings = new Properties();
		// Security is on with an admin password that matches the user and password `newConnector`
		// sets.
		settings.setProperty("device.security", "true");
		settings.setProperty("device.adminPassword", "secret");
		settings.setProperty("device.files", deviceFiles.getPath());
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, settings);

		// The client keeps one ORB per device address while a logon manager or session holds it;
		// sessions of earlier test classes are let go first, and one session is held here so the
		// ORB stays the same from one job to the next.
		System.gc();
		System.runFinalization();
		// An ORB so let go is shut down on a thread of its own: give it the time to end.
		Thread.sleep(2000);
		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
		// `err` collects the lookup's error text, which becomes the failure message when no
		// manager is returned.
		assertNotNull(logonManager, err.toString());
		holder = logonManager.logon("admin", "secret", new ErrorTypeHolder());
	}

	@AfterAll
	static void stopStandIn()
	{
		// Logging off comes before stopping the device so the logoff can still reach it.
		holder.logoff();
		standIn.stop();
		// Clearing the properties keeps later test classes in the same JVM from aiming at ports
		// that are now closed.
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	@AfterEach
	void disconnect() throws Exception
	{
		// A dialog a failed job left open
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isShowing())
			{
				System.out.println("Closing the dialog " + ((JDialog)window).getTitle());
				window.dispose();
			}
		// The connection is dropped on the event thread, as a panel does, and only when this test
		// left it connected.
		if (connector != null && connector.isConnected())
			SwingUtilities.invokeAndWait(() -> connector.setConnected(false));
	}

	private static int freeTcpPort() throws Exception
	{
		// Port 0 lets the system pick a free port; the socket closes on return so the device can
		// bind it.
		try (ServerSocket s = new ServerSocket(0))
		{
			return s.getLocalPort();
		}
	}

	private static int freeUdpPort() throws Exception
	{
		try (DatagramSocket s = new DatagramSocket(0))
		{
			return s.getLocalPort();
		}
	}

	private static void pointAt(int corba, int discovery)
	{
		// `LogonManager` reads these properties; the address is always loopback.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corba));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discovery));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
	}

	/** A connector set up as a run-time panel holds it: the device's address, a user, no list. */
	private ImpactConnector newConnector()
	{
		ImpactConnector ic = new ImpactConnector();
		// Not design time, as in a running panel. With the device list off, the fixed address
		// below is used without a picking list.
		ic.setDesignTime(false);
		ic.setShowDeviceList(false);
		ic.setIPAddress("127.0.0.1");
		ic.setUserID("admin");
		ic.setPassword("secret");
		return ic;
	}

	/** Connects as a panel does and waits for the connected event. */
	private ConnectedEvent connect(ImpactConnector ic) throws Exception
	{
		BlockingQueue<ConnectedEvent> events = new LinkedBlockingQueue<>();
		// The listener is added before connecting so the event cannot be missed.
		ic.addConnectedListener(events::add);
		SwingUtilities.invokeAndWait(() -> ic.setConnected(true));
		ConnectedEvent event = null;
		// Waits up to 30 seconds and returns null if no event arrives, so callers assert that the
		// result is non-null.
		long end = System.currentTimeMillis() + 30000;
		while (event == null && System.currentTimeMillis() < end)
		{
			// The stand-in's software version differs from the client's: go on, as a user would.
			JOptionPane question = findPane(text.getString("Warning_Title"));
			if (question != null)
				question.setValue(question.getOptions()[0]);
			// Polling every 200 ms lets the warning check above repeat while the test waits.
			event = events.poll(200, TimeUnit.MILLISECONDS);
		}
		return event;
	}

	/** The option pane of a showing dialog whose title holds the given text, or null. */
	private static JOptionPane findPane(String title)
	{
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isShowing() && ((JDialog)window).getTitle().contains(title))
				return find(((JDialog)window).getContentPane(), JOptionPane.class);
		return null;
	}

	/**
	 * Depth-first search that tests each child before its own children; returns null when no
	 * component of the type is found.
	 */
	private static <T> T find(Container container, Class<T> type)
	{
		for (java.awt.Component child : container.getComponents())
		{
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container)
			{
				T found = find((Container)child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Polls every 50 ms for up to 20 seconds and fails the test with "timed out: " plus `what`.
	 */
	private static void waitFor(BooleanSupplier condition, String what) throws Exception
	{
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean())
		{
			assertTrue(System.currentTimeMillis() < end, "timed out: " + what);
			Thread.sleep(50);
		}
	}

	@Test
	void connectsAndLogsOn() throws Exception
	{
		connector = newConnector();
		ConnectedEvent event = connect(connector);
		assertNotNull(event, "connected event");
		assertEquals(connector, event.getSource());
		assertTrue(connector.isConnected());
		assertEquals("admin", connector.getUserIDPassword().getUserID());
		assertTrue(connector.getLevelAAdministratorEnabled());
		assertNotNull(connector.getDeviceConnection().getVisionDeviceManager());
	}

	/** The calculator tool of the stand-in's program Measure, through the connector's session. */
	private Tool calculator()
	{
		ErrorTypeHolder eh = new ErrorTypeHolder();
		// Looks up application, then task, then tool, all sharing one error holder that is not
		// checked here.
		return connector.getTaskManager().getInspectionApp("Measure", eh).getTask("Compute", eh)
			.getTool("Calculator", eh);
	}

	private double read(Tool tool, String port)
	{
		return tool.getRealData(port, new ErrorTypeHolder()).getVal();
	}

	@Test
	void aGetDataPatchFillsABeanProperty() throws Exception
	{
		connector = newConnector();
		// As a panel file restores it: the patch, its connector, then the connector's list
		DataPatch patch = new DataPatch(2, "Inspection.Inspect.Brightness:MinimumPass", null,
			DataType.kReal.value(), 0, "MinimumPass", "Inspection.Inspect.Brightness:MinimumPass", "minimumPass");
		patch.setImpactConnector(connector);
		assertTrue(connector.addGetDataPatch(patch));
		double[] bean = {-1};
		// The bean value starts at -1 so an untouched bean fails the check against the device's
		// 100.0.
		patch.addPropertyChangeListener(e -> bean[0] = ((Number)e.getNewValue()).doubleValue());
		assertNotNull(connect(connector));

		BlockingQueue<GetDataCompletedEvent> done = new LinkedBlockingQueue<>();
		connector.addGetDataCompletedListener(done::add);
		// The read is asynchronous: completion arrives as an event, waited for up to 20 seconds,
		// and must report success.
		connector.acquireDeviceData();
		GetDataCompletedEvent event = done.poll(20, TimeUnit.SECONDS);
		assertNotNull(event, "get data completed");
		assertTrue(event.getSuccess());
		assertEquals(100.0, bean[0]);
	}

	@Test
	void aSetDataPatchWritesABeanPropertyToTheDevice() throws Exception
	{
		connector = newConnector();
		DataPatch patch = new DataPatch(2, "Measure.Compute.Calculator:B", null,
			DataType.kReal.value(), 1, "B", "Measure.Compute.Calculator:B", "b");
		patch.setImpactConnector(connector);
		assertTrue(connector.addSetDataPatch(patch));
		assertNotNull(connect(connector));

		// The panel hands the bean's new value to the patch
		patch.setData(Double.valueOf(7.25));
		Tool calculator = calculator();
		waitFor(() -> read(calculator, "B") == 7.25, "B written");
	}

	@Test
	void aCopiedPatchKeepsItsValueAndSystemAlias()
	{
		// As copying a connector copies each of its patches
		DataPatch patch = new DataPatch(2, "Measure.Compute.Calculator:B", null,
			DataType.kReal.value(), 1, "B", "Measure.Compute.Calculator:B", "b");
		patch.setData(Double.valueOf(7.25));
		// The copy constructor must carry both the data value and the system alias name.
		DataPatch copy = new DataPatch(patch);
		assertEquals(Double.valueOf(7.25), copy.getData());
		assertEquals("Measure.Compute.Calculator:B", copy.getSystemAliasName());
	}

	@Test
	void aMethodPatchRunsAToolMethod() throws Exception
	{
		connector = newConnector();
		MethodPatch patch = new MethodPatch(2, "Measure.Compute.Calculator:Run", "Measure", "Compute",
			"Calculator", null, 2, "Run Calculator");
		patch.setImpactConnector(connector);
		assertTrue(connector.addMethodPatch(patch));
		assertNotNull(connect(connector));
		// The patch must be valid after connecting, before it is executed.
		assertTrue(patch.isValid());

		Tool calculator = calculator();
		// With A = 1.5 and B = 2 set directly on the tool, running it is expected to give a Result
		// of 3.5, their sum.
		assertTrue(ErrorChecker.isOK(calculator.setRealData("A", new WTReal(1.5))));
		assertTrue(ErrorChecker.isOK(calculator.setRealData("B", new WTReal(2))));
		patch.execute();
		waitFor(() -> read(calculator, "Result") == 3.5, "Result of the run");
	}

	@Test
	void aDataTransferPatchDeliversTheDevicesPushes() throws Exception
	{
		connector = newConnector();
		DataTransferPatch patch = new DataTransferPatch(2, "Inspection.Inspect.Results:Intensity", null,
			DataType.kReal.value(), 4, "Intensity", "Inspection.Inspect.Results:Intensity");
		patch.setImpactConnector(connector);
		assertTrue(connector.addDataTransferPatch(patch));
		BlockingQueue<Object> pushed = new LinkedBlockingQueue<>();
		// Both the patch's property change and the connector's transfer event are listened for
		// before connecting, so the first push is not lost.
		patch.addPropertyChangeListener(e -> pushed.add(e.getNewValue()));
		BlockingQueue<DataTransferOccurredEvent> transfers = new LinkedBlockingQueue<>();
		connector.addDataTransferOccurredListener(transfers::add);
		assertNotNull(connect(connector));

		// A run of the task runs its multi data tool, which pushes its ports
		ErrorTypeHolder eh = new ErrorTypeHolder();
		Task task = connector.getTaskManager().getInspectionApp("Inspection", eh).getTask("Inspect", eh);
		assertTrue(ErrorChecker.isOK(task.run(true)));
		double intensity = read(task.getTool("Brightness", eh), "Intensity");
		// Requiring a positive intensity keeps a zero read from trivially matching an empty push;
		// the pushed value must then equal it exactly.
		assertTrue(intensity > 0);
		Object value = pushed.poll(20, TimeUnit.SECONDS);
		assertNotNull(value, "the pushed intensity");
		assertEquals(intensity, ((Number)value).doubleValue());
		assertNotNull(transfers.poll(20, TimeUnit.SECONDS), "data transfer occurred");
	}

	@Test
	void disconnects() throws Exception
	{
		connector = newConnector();
		assertNotNull(connect(connector));
		BlockingQueue<Object> connected = new LinkedBlockingQueue<>();
		connector.addPropertyChangeListener(e ->
		{
			// Only "connected" changes are queued; other property changes of the connector are
			// ignored.
			if (e.getPropertyName().equals("connected"))
				connected.add(e.getNewValue());
		});
		SwingUtilities.invokeAndWait(() -> connector.setConnected(false));
		assertEquals(Boolean.FALSE, connected.poll(20, TimeUnit.SECONDS));
		assertFalse(connector.isConnected());
		// After disconnecting, the device connection object remains but no longer holds a vision
		// device manager.
		assertEquals(null, connector.getDeviceConnection().getVisionDeviceManager());
	}

	@Test
	void loadsAVisionProgramFromTheDevice() throws Exception
	{
		File programs = new File(deviceFiles, "cf/VisionPrograms");
		programs.mkdirs();
		// The program file is written into the device's folder before connecting, and its "app
		// Extra" line names the application later checked for.
		Files.write(new File(programs, "Extra.vp").toPath(),
			java.util.Arrays.asList("app Extra", "xml false", "task Add", "tool CalculatorTool Sum"));
		connector = newConnector();
		assertNotNull(connect(connector));

		LoadVisionProgram load = new LoadVisionProgram();
		load.setDesignTime(false);
		load.setDeviceConnection(connector.getDeviceConnection());
		// With browsing and the prompt off, the load runs on the named file without opening
		// dialogs.
		load.setBrowsingEnabled(false);
		load.setDisplayLoadingPrompt(false);
		load.setFileToLoad("Extra.vp");
		BlockingQueue<LoadCompletedEvent> done = new LinkedBlockingQueue<>();
		load.addLoadCompletedEventListener(done::add);
		// `invokeLater` leaves the test thread free to wait on the queue while the load runs on
		// the event thread.
		SwingUtilities.invokeLater(load::loadProgram);
		assertNotNull(done.poll(20, TimeUnit.SECONDS), "load completed");
		assertTrue(load.getLoadSuccessful());
		ErrorTypeHolder eh = new ErrorTypeHolder();
		assertTrue(java.util.Arrays.asList(connector.getTaskManager().getInspectionApps(eh)).contains("Extra"));
	}

	@Test
	void savesAVisionProgramOnTheDevice() throws Exception
	{
		connector = newConnector();
		assertNotNull(connect(connector));

		SaveVisionProgram save = new SaveVisionProgram();
		save.setDesignTime(false);
		save.setDeviceConnection(connector.getDeviceConnection());
		save.setBrowsingEnabled(false);
		save.setWarnOnOverwrite(false);
		save.setDisplaySavingPrompt(false);
		// The name is given without extension; the device stores it as `Snapshot.vp`.
		save.setFileToSave("Snapshot");
		BlockingQueue<SaveCompletedEvent> done = new LinkedBlockingQueue<>();
		save.addSaveCompletedEventListener(done::add);
		SwingUtilities.invokeLater(save::saveProgram);
		SaveCompletedEvent event = done.poll(20, TimeUnit.SECONDS);
		assertNotNull(event, "save completed");
		assertTrue(event.isSuccessful());
		File snapshot = new File(deviceFiles, "cf/VisionPrograms/Snapshot.vp");
		assertTrue(snapshot.isFile());

		// A next save naming only files of an extension not accepted saves nothing, not Snapshot again
		assertTrue(snapshot.delete());
		save.setFileToSave("Notes.txt");
		BlockingQueue<SaveStartedEvent> started = new LinkedBlockingQueue<>();
		save.addSaveStartedEventListener(started::add);
		// `invokeAndWait` returns after `saveProgram`, so both checks run once the call is over.
		SwingUtilities.invokeAndWait(save::saveProgram);
		assertTrue(started.isEmpty());
		assertFalse(snapshot.exists());
	}

	@Test
	void anUnreachableDeviceShowsTheConnectAttemptUntilCancelled() throws Exception
	{
		// Nothing answers on these ports
		pointAt(freeTcpPort(), freeUdpPort());
		try
		{
			connector = newConnector();
			BlockingQueue<Object> errors = new LinkedBlockingQueue<>();
			connector.addPropertyChangeListener(e ->
			{
				if (e.getPropertyName().equals("connectError"))
					errors.add(e.getNewValue());
			});
			SwingUtilities.invokeAndWait(() -> connector.setConnected(true));
			String title = text.getString("Abort_Connecting_Title");
			waitFor(() -> findPane(title) != null, "the connect attempt dialog");
			JOptionPane attempt = findPane(title);
			// The dialog's message is a label, and its text must name the address being tried.
			JLabel label = (JLabel)attempt.getMessage();
			assertTrue(label.getText().contains("127.0.0.1"), label.getText());
			assertFalse(connector.isConnected());
			// The first option is the cancel button. After it is clicked, the "connectError"
			// property must carry the address, and the connector must stay unconnected.
			SwingUtilities.invokeAndWait(() -> ((javax.swing.JButton)attempt.getOptions()[0]).doClick());
			assertEquals("127.0.0.1", errors.poll(20, TimeUnit.SECONDS));
			assertFalse(connector.isConnected());
		}
		finally
		{
			pointAt(corbaPort, discoveryPort);
		}
	}
}
