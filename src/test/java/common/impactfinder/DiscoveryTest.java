/*
 * Starts one DeviceStandIn for the class on free ports and points LogonManager's port and address
 * system properties at it, then checks that both ImpactFinder.findDevices and the DeviceSelector
 * window list it. Ports are chosen by binding port 0, reading the port the system assigned and
 * closing the socket so the DeviceStandIn can bind it. @AfterAll stops it and clears the
 * properties, so later test classes in the same JVM do not inherit them.
 */
package common.impactfinder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import device.DeviceStandIn;
import ixsarix.LogonManager;

/** Discovery against the device stand-in on 127.0.0.1. */
class DiscoveryTest
{
	/**
	 * Shared by both tests; started once in startStandIn and stopped in stopStandIn.
	 */
	private static DeviceStandIn standIn;
	/**
	 * Kept because the selector test expects the device's serial number to be built from it.
	 */
	private static int corbaPort;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		// Port 0 lets the system pick a free TCP port; the socket closes at the end of the try, so
		// the port is free again for the DeviceStandIn.
		try (ServerSocket s = new ServerSocket(0))
		{
			corbaPort = s.getLocalPort();
		}
		int discoveryPort;
		// The same trick with a datagram socket gives a free UDP port for discovery.
		try (DatagramSocket s = new DatagramSocket(0))
		{
			discoveryPort = s.getLocalPort();
		}
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		Properties settings = new Properties();
		// "Bench" is the name both tests expect to see listed.
		settings.setProperty("device.name", "Bench");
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

	/** The finder's list is filled with the stand-in once it tells its listener. */
	@Test
	void findDevicesFillsItsList() throws Exception
	{
		// A count of 1, so the first change the finder reports releases the wait.
		CountDownLatch changed = new CountDownLatch(1);
		// The model comes back at once and is filled later; the listener is how the test learns it
		// has changed.
		ListModel<?> model = ImpactFinder.findDevices(null, e -> changed.countDown());
		assertTrue(changed.await(10, TimeUnit.SECONDS));
		assertEquals(1, model.getSize());
		DeviceDescription found = (DeviceDescription) model.getElementAt(0);
		assertEquals("Bench", found.getName());
		// The entry holds the loopback address with no port part here.
		assertEquals("127.0.0.1", found.getIpAddrAndHttpPort());
	}

	/**
	 * The DeviceSelector main lists the stand-in, enabled (supported and reachable), with its
	 * details (serial number, software version, ...) as the entry's tip, and still lists it after
	 * Discover.
	 */
	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void selectorMainListsTheDeviceWithItsDetails() throws Exception
	{
		// main returns after starting the window; the frame is found by polling below.
		DeviceSelector.main(new String[0]);
		AtomicReference<JFrame> frame = new AtomicReference<>();
		AtomicReference<JList> list = new AtomicReference<>();
		// Waits for a showing frame whose first JButton reads "Discover" and whose JList holds at
		// least one entry.
		waitFor(() -> {
			for (Frame f : Frame.getFrames())
			{
				// find returns the first JButton in depth-first order, so the check relies on
				// Discover being that first button.
				JButton discover = f.isShowing() ? find(f, JButton.class) : null;
				if (discover != null && "Discover".equals(discover.getText()))
				{
					frame.set((JFrame) f);
					list.set(find(f, JList.class));
				}
			}
			return list.get() != null && list.get().getModel().getSize() > 0;
		});
		JList devices = list.get();
		AtomicReference<JLabel> entry = new AtomicReference<>();
		// Renders entry 0 the way the list itself does, on the event thread, so its text, enabled
		// state and tooltip can be read.
		SwingUtilities.invokeAndWait(() -> entry.set((JLabel) devices.getCellRenderer()
			.getListCellRendererComponent(devices, devices.getModel().getElementAt(0), 0, false, false)));
		// The entry text is the name, three spaces, then the address in parentheses.
		assertEquals("Bench   (127.0.0.1)", entry.get().getText());
		assertTrue(entry.get().isEnabled());
		String details = entry.get().getToolTipText();
		// The serial number is "SN" followed by the CORBA port chosen in startStandIn, so it
		// differs from run to run.
		assertTrue(details.contains("SN" + corbaPort) && details.contains("1.0.0"), details);
		// Discover searches again and keeps listing the stand-in.
		CountDownLatch rediscovered = new CountDownLatch(1);
		// The listener goes on before the click, so the latch cannot miss the panel's action
		// event; the first JButton is Discover, as found above.
		SwingUtilities.invokeAndWait(() -> {
			find(frame.get(), DeviceSelectorPanel.class).addActionListener(e -> rediscovered.countDown());
			find(frame.get(), JButton.class).doClick();
		});
		assertTrue(rediscovered.await(10, TimeUnit.SECONDS));
		assertEquals("Bench", ((DeviceDescription) devices.getModel().getElementAt(0)).getName());
		SwingUtilities.invokeAndWait(() -> frame.get().dispose());
	}

	/**
	 * Depth-first search in component order; returns the first component of the type, or null.
	 */
	private static <T extends Component> T find(Container root, Class<T> type)
	{
		for (Component c : root.getComponents())
		{
			if (type.isInstance(c))
			{
				return type.cast(c);
			}
			if (c instanceof Container)
			{
				T found = find((Container) c, type);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Polls up to 400 times at 25 ms, about 10 s, then checks once more so a timeout fails the
	 * test.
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
