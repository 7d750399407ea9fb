/*
 * Runs the client layer's device jobs against a DeviceStandIn on the loopback address. A single
 * @BeforeAll picks free TCP and UDP ports, points LogonManager at them through system properties,
 * starts the device with a name and an admin password, and logs on as admin with an empty
 * password. The session and its VisionDeviceManager are shared by every test. Tests that change
 * shared state, such as security or online mode, change it back in finally blocks. @AfterAll logs
 * off, stops the device and clears the properties.
 */
package ixsarix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import device.DeviceStandIn;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * The device jobs of the client layer against the device stand-in on 127.0.0.1: discovery,
 * logon, the program tree, a tool's port values, a task run, an image and an event callback.
 */
class DeviceJobsTest
{
	/**
	 * Shared by all tests: set once in startStandIn and released in stopStandIn.
	 */
	private static DeviceStandIn standIn;
	private static UserSession session;
	private static VisionDeviceManager manager;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		// Binding port 0 lets the system choose a free port; the socket closes at once so the
		// device can bind that port itself.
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
		// These properties tell LogonManager which ports and discovery address to use, so they are
		// set before any LogonManager call.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		Properties settings = new Properties();
		settings.setProperty("device.name", "Bench");
		settings.setProperty("device.adminPassword", "secret");
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, settings);

		// getLogonManager writes its reason into err, which becomes the assertion message if it
		// returns null.
		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
		assertNotNull(logonManager, err.toString());
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// An empty password is accepted while security is off; each ErrorTypeHolder receives the
		// result code of the call it is passed to.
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
	void discoveryFindsTheDeviceAndItsAddress()
	{
		// Discovery, with a timeout of 1000, must find exactly the one device, and that device's
		// XML data must then resolve back to the loopback address.
		DeviceInfo[] found = LogonManager.findDevices(1000, false);
		assertEquals(1, found.length);
		assertEquals("Bench", found[0].getName());
		assertTrue(found[0].isSmartCamera());
		LogonManager.IPInfo ip = LogonManager.findDeviceIPInfo(true, found[0].getXMLData(), 1000, false);
		assertEquals("127.0.0.1", ip.getIPAddress());
	}

	@Test
	void logonReachesTheDeviceManager()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		assertEquals("admin", session.getUserName(eth));
		assertEquals("Bench", manager.getDeviceName(eth));
		assertEquals(ErrorType.kOk, eth.value);
	}

	@Test
	void securityRefusesAWrongPassword()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// Security stays on for every later test unless turned off, so the finally block disables
		// it even when an assertion fails.
		assertEquals(ErrorType.kOk, manager.enableSecurity(true));
		try
		{
			StringBuffer err = new StringBuffer();
			LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
			assertTrue(logonManager.isSecurityEnabled(eth));
			// A wrong password gives null and kNotAuthorized. The password set as
			// device.adminPassword then logs on, and that second session is logged off so it does
			// not stay open.
			assertNull(logonManager.logon("admin", "wrong", eth));
			assertEquals(ErrorType.kNotAuthorized, eth.value);
			UserSession second = logonManager.logon("admin", "secret", eth);
			assertEquals(ErrorType.kOk, eth.value);
			second.logoff();
		}
		finally
		{
			manager.enableSecurity(false);
		}
	}

	@Test
	void programsTasksAndToolsAreListed()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		TaskManager taskManager = manager.getTaskManager(eth);
		// Expects exactly these four programs in this order, with one task in Inspection holding
		// three tools.
		assertArrayEquals(new String[] {"Inspection", "Measure", "Snapshot", "Reading"}, taskManager.getInspectionApps(eth));
		InspectionApp app = taskManager.getInspectionApp("Inspection", eth);
		assertArrayEquals(new String[] {"Inspect"}, app.getTasks(eth));
		Task task = app.getTask("Inspect", eth);
		assertArrayEquals(new String[] {"Acquire", "Brightness", "Results"}, task.getTools(eth));
		assertEquals(ErrorType.kOk, eth.value);
	}

	@Test
	void aSavedProgramOpensAgain()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		TaskManager taskManager = manager.getTaskManager(eth);
		// Builds a program with one task and two tools and saves it on the device. It then removes
		// the program, finds the file in the directory listing, reads its type and name through
		// getFileInfo, and loads it back.
		InspectionApp app = taskManager.createInspectionApp("Extra", eth);
		Task task = app.createTask("Main", eth);
		task.createTool(vdm.ToolType.kCameraTriggerTool, "Camera", eth);
		task.createCalculatorTool("Sum", eth);
		assertEquals(ErrorType.kOk, app.save("/cf/VisionPrograms/Extra.vp", true, false));
		assertEquals(ErrorType.kOk, taskManager.removeInspectionApp("Extra", true));
		assertTrue(java.util.Arrays.asList(manager.getFileManager(eth).readDir("/cf/VisionPrograms", eth)).contains("Extra.vp"));
		StringBuffer type = new StringBuffer();
		StringBuffer name = new StringBuffer();
		assertEquals(ErrorType.kOk, manager.getFileInfo("/cf/VisionPrograms/Extra.vp", type, name, java.nio.IntBuffer.allocate(1)));
		assertEquals("InspectionApp", type.toString());
		assertEquals("Extra", name.toString());
		InspectionApp opened = taskManager.loadInspectionApp("/cf/VisionPrograms/Extra.vp", eth);
		assertEquals(ErrorType.kOk, eth.value);
		assertArrayEquals(new String[] {"Camera", "Sum"}, opened.getTask("Main", eth).getTools(eth));
		// Removed again so that the program list checked by programsTasksAndToolsAreListed stays
		// at four entries, whatever order the tests run in.
		taskManager.removeInspectionApp("Extra", true);
	}

	@Test
	void aToolPortIsReadAndSet()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		Task task = manager.getTaskManager(eth).getInspectionApp("Measure", eth).getTask("Compute", eth);
		Tool calculator = task.getTool("Calculator", eth);
		// A reads 0.0 before this test writes it; this is the only test that sets A, and
		// aBatchSetsRunsAndReadsByFullName reads A rather than assuming its value.
		assertEquals(0.0, calculator.getRealData("A", eth).getVal());
		assertEquals(ErrorType.kOk, calculator.setRealData("A", new WTReal(2.5)));
		assertEquals(2.5, calculator.getRealData("A", eth).getVal());
		// Result is an output port, so writing it gives kReadOnly.
		assertEquals(ErrorType.kReadOnly, calculator.setRealData("Result", new WTReal(1)));
	}

	@Test
	void runningATaskUpdatesStatusAndOutputs()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		Task task = manager.getTaskManager(eth).getInspectionApp("Inspection", eth).getTask("Inspect", eth);
		Tool brightness = task.getTool("Brightness", eth);
		// The run count is read first so the check for one more run holds no matter how many runs
		// earlier tests made.
		int runs = brightness.getToolStatus(eth).getRunCount();
		assertEquals(ErrorType.kOk, task.run(true));
		assertEquals(runs + 1, brightness.getToolStatus(eth).getRunCount());
		assertTrue(brightness.getLastRunTime(eth) > 0);
		double intensity = brightness.getRealData("Intensity", eth).getVal();
		// The mean grey must lie strictly inside 0 to 255, which rules out an all-black or
		// all-white image.
		assertTrue(intensity > 0 && intensity < 255, "mean grey " + intensity);
	}

	@Test
	void aBatchSetsRunsAndReadsByFullName()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		BatchCommand batch = new BatchCommand();
		// Full names take the form program.task.tool:port. The batch sets B, runs the task, reads
		// Result and tries to write the read-only Result. executeCommands still returns kOk, and
		// the failure of that single command is kept in the batch.
		batch.addSetDataCommand("Measure.Compute.Calculator:B", vdm.DataType.kReal, new WTReal(4));
		batch.addRunTaskCommand("Measure.Compute");
		batch.addGetDataCommand("Measure.Compute.Calculator:Result", vdm.DataType.kReal);
		batch.addSetDataCommand("Measure.Compute.Calculator:Result", vdm.DataType.kReal, new WTReal(1));
		assertEquals(ErrorType.kOk, manager.getTaskManager(eth).executeCommands(batch));
		WTReal result = (WTReal)batch.getData("Measure.Compute.Calculator:Result", vdm.DataType.kReal, 1, eth);
		assertEquals(ErrorType.kOk, eth.value);
		// A is read rather than assumed because aToolPortIsReadAndSet may have set it first; with
		// A at 2.5 and B at 4, Result must be 6.5.
		double a = manager.getTaskManager(eth).getInspectionApp("Measure", eth).getTask("Compute", eth)
			.getTool("Calculator", eth).getRealData("A", eth).getVal();
		assertEquals(a + 4, result.getVal());
		// The failed write is looked up per command, by name, command type and index.
		assertEquals(ErrorType.kReadOnly,
			batch.getError("Measure.Compute.Calculator:Result", vdm.CommandType.kSetData, 1));
	}

	@Test
	void aTaskRunPushesMultiDataToItsCallback() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		Task task = manager.getTaskManager(eth).getInspectionApp("Inspection", eth).getTask("Inspect", eth);
		MultiDataTool results = task.getMultiDataTool("Results", eth);
		BlockingQueue<MultiData> pushed = new LinkedBlockingQueue<>();
		MultiDataCallback callback = new MultiDataCallback(session);
		// The listener moves each pushed MultiData into a queue, so the test thread can wait for
		// it with a timeout.
		callback.addVDMultiDataListener(event -> pushed.add(event.getMultiData()));
		int id = results.addCallback(callback, true, eth);
		assertEquals(ErrorType.kOk, eth.value);
		assertEquals(ErrorType.kOk, task.run(true));
		MultiData data = pushed.poll(10, TimeUnit.SECONDS);
		assertNotNull(data);
		WTReal intensity = new WTReal();
		assertEquals(ErrorType.kOk, data.getData("Intensity", intensity));
		assertEquals(task.getTool("Brightness", eth).getRealData("Intensity", eth).getVal(), intensity.getVal());
		// After the push, removeCallback with the returned id answers kNotFound: the registration
		// no longer exists.
		assertEquals(ErrorType.kNotFound, results.removeCallback(id));
	}

	@Test
	void theCameraGivesAnImage()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		WTImage image = manager.getCamera(eth).captureImage(eth);
		assertEquals(ErrorType.kOk, eth.value);
		BufferedImage picture = image.getImage();
		// The camera is expected to deliver 160 by 120 images.
		assertEquals(160, picture.getWidth());
		assertEquals(120, picture.getHeight());
	}

	@Test
	void goingOnlineCallsTheEventCallback() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		TaskManager taskManager = manager.getTaskManager(eth);
		Event online = taskManager.getEvent("OnlineEvent", eth);
		BlockingQueue<Boolean> states = new LinkedBlockingQueue<>();
		EventCallback callback = new EventCallback(session);
		// The listener reads the onlineState flag from each event and queues it, so the test can
		// wait up to 10 seconds for the first change.
		callback.addVDEventOccuredListener(event ->
		{
			WTBoolean state = new WTBoolean();
			event.getVDEvent().getData("onlineState", state);
			states.add(state.getVal());
		});
		online.addCallback(callback, false, eth);
		assertEquals(ErrorType.kOk, eth.value);
		try
		{
			assertEquals(ErrorType.kOk, taskManager.online(true));
			assertEquals(Boolean.TRUE, states.poll(10, TimeUnit.SECONDS));
			assertTrue(taskManager.isOnline(eth));
		}
		finally
		{
			// Going offline again in finally restores the offline state the other tests share.
			taskManager.online(false);
		}
	}

	@Test
	void anUploadOntoAFolderReportsTheFailure() throws Exception
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// deleteOnExit removes the temporary file when the JVM ends, not when this test does.
		File local = File.createTempFile("upload", ".txt");
		local.deleteOnExit();
		Files.writeString(local.toPath(), "data");
		// Copying onto a directory path instead of a file name yields kEISDIR.
		assertEquals(ErrorType.kEISDIR, manager.getFileManager(eth).copyFileFromClient(local.getPath(), "/cf/VisionPrograms"));
	}

	@Test
	void aListenerMayRemoveItselfDuringAnEvent()
	{
		EventCallback callback = new EventCallback(session);
		int[] calls = new int[1];
		VDEventOccuredListener[] once = new VDEventOccuredListener[1];
		// The lambda reaches itself through once[0] because it cannot name itself. It removes
		// itself during the first event while the second listener stays. Two events therefore give
		// 2 calls and then 1, 3 in all; a listener left in place would give 4.
		once[0] = event -> { calls[0]++; callback.removeVDEventOccuredListener(once[0]); };
		callback.addVDEventOccuredListener(once[0]);
		callback.addVDEventOccuredListener(event -> calls[0]++);
		callback.EventOccured(new vdm.IEventData());
		callback.EventOccured(new vdm.IEventData());
		assertEquals(3, calls[0]);
	}
}
