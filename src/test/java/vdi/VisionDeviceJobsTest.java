package vdi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import device.DeviceStandIn;
import ixsarix.LogonManager;
import ixsarix.UserSession;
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
		device = VisionDeviceInterface1.getVisionDeviceInterface()
			.addConnection(new VTIPAddress("127.0.0.1")).getVisionDevice(session, false, false);
	}

	@AfterAll
	static void closeDevice()
	{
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
		assertArrayEquals(new String[] {"Compute", "Check"}, names(program.getChildReferences()));
		Task1 task = program.getTaskReference("Compute").getTask();
		assertArrayEquals(new String[] {"Calculator"}, names(task.getChildReferences()));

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
		assertEquals(6.5, ((VTReal)result.getValue()).getAsDouble(), 1e-9);
		assertEquals(2.5, ((VTReal)a.getValue()).getAsDouble(), 1e-9);
	}

	private static String[] names(framework.ElementReference[] references)
	{
		String[] names = new String[references.length];
		for (int i = 0; i < names.length; i++)
			names[i] = references[i].getElement().getName();
		return names;
	}
}
