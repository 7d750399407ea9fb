package velrino;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.beans.EventHandler;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import common.OEMResources;
import device.DeviceStandIn;
import ixsarix.LogonManager;
import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PortConnection;
import talralin.ConnectedEvent;
import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import vdm.DataType;

/**
 * Test helper: the device stand-in on 127.0.0.1 with its files in a scratch folder, a connector
 * connected as a run-time panel connects it, and a group control's port and event connections
 * tied to a tool of the stand-in's program Reading (task Read) as a panel file ties them.
 */
final class DevicePanel
{
	/**
	 * Every patch name starts with the program and task, followed by "Tool:port".
	 */
	static final String TOOLS = "Reading.Read.";

	final DeviceStandIn standIn;
	final File files;
	final ResourceBundle text;
	final ImpactConnector connector;

	DevicePanel() throws Exception
	{
		// Resources and localised text are set up before anything shows text.
		OEMResources.init(ResourceBundle.getBundle("oem.OEMResourceBundle"), false, null);
		text = ResourceBundle.getBundle("common.Impact");
		common.Localizer.init(text, Locale.getDefault(), false, null);
		int corbaPort;
		try (ServerSocket s = new ServerSocket(0)) {
			corbaPort = s.getLocalPort();
		}
		int discoveryPort;
		try (DatagramSocket s = new DatagramSocket(0)) {
			discoveryPort = s.getLocalPort();
		}
		// Cleared again in stop, so a later test class gets ports of its own.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		files = Files.createTempDirectory("velrino-device").toFile();
		Properties settings = new Properties();
		settings.setProperty("device.files", files.getPath());
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, settings);
		// Sessions of earlier test classes are let go, so the client's ORB is this device's
		System.gc();
		// Also runs pending finalizers, so the sessions let go by gc are closed before the new
		// connector is made.
		System.runFinalization();
		connector = new ImpactConnector();
	}

	/** Writes a file of lines into the device's file folder. */
	void file(String path, String... lines) throws Exception
	{
		File file = new File(files, path);
		// Creates nested folders such as cf/FontLib.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), List.of(lines));
	}

	/** Connects as a run-time panel does, going on past the version warning. */
	void connect() throws Exception
	{
		connector.setDesignTime(false);
		connector.setShowDeviceList(false);
		connector.setIPAddress("127.0.0.1");
		BlockingQueue<ConnectedEvent> events = new LinkedBlockingQueue<>();
		connector.addConnectedListener(events::add);
		SwingUtilities.invokeAndWait(() -> connector.setConnected(true));
		ConnectedEvent event = null;
		// Up to 30 s, polling every 200 ms. On each pass a showing version warning is answered
		// with its first option.
		long end = System.currentTimeMillis() + 30000;
		while (event == null && System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()
						&& ((JDialog)window).getTitle().contains(text.getString("Warning_Title"))) {
					// Throws if the warning dialog holds no option pane.
					JOptionPane pane = find((JDialog)window, JOptionPane.class).get(0);
					pane.setValue(pane.getOptions()[0]);
				}
			event = events.poll(200, TimeUnit.MILLISECONDS);
		}
		assertNotNull(event, "connected");
	}

	void stop() throws Exception
	{
		for (Window window : Window.getWindows())
			window.dispose();
		SwingUtilities.invokeAndWait(() -> connector.setConnected(false));
		standIn.stop();
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	/** Ties the control's port connection of the given name and direction to the same-named tool port. */
	void link(GroupControlListener control, String portName, int direction, String tool, DataType type)
		throws Exception
	{
		for (PortConnection port : control.getPortConnections())
			if (portName.equals(port.getPortName()) && port.getConnectionType() == direction) {
				// A port without a bean of its own belongs to the control itself.
				bind(port.getBean() == null ? control : port.getBean(), port.getPropertyDescriptor(), direction,
					tool + ":" + portName, type);
				return;
			}
		throw new AssertionError("no port " + portName);
	}

	/**
	 * Ties a bean property to a tool port ("Tool:port"): in the set-data direction each new value
	 * of the property goes to the device, in the get-data direction what the device holds is
	 * written into the property.
	 */
	void bind(Object bean, PropertyDescriptor property, int direction, String port, DataType type) throws Exception
	{
		// The last argument is 1 for the set-data direction and 0 otherwise.
		DataPatch patch = new DataPatch(TOOLS + port, type.value(), direction == PortConnection.SET_DATA ? 1 : 0);
		patch.setImpactConnector(connector);
		if (direction == PortConnection.SET_DATA) {
			// A patch the connector refuses fails the test here.
			assertTrue(connector.addSetDataPatch(patch));
			java.beans.PropertyChangeListener listener = e ->
			{
				// Only changes of the bound property are sent, not those of its other properties.
				if (property.getName().equals(e.getPropertyName()))
					patch.setData(e.getNewValue());
			};
			// Called by reflection, since the bean is only known as an Object.
			bean.getClass().getMethod("addPropertyChangeListener", java.beans.PropertyChangeListener.class)
				.invoke(bean, listener);
		}
		else {
			assertTrue(connector.addGetDataPatch(patch));
			patch.addPropertyChangeListener(e ->
			{
				try {
					property.getWriteMethod().invoke(bean, e.getNewValue());
				}
				catch (ReflectiveOperationException x) {
					// The listener cannot throw checked exceptions, so they are rethrown
					// unchecked.
					throw new IllegalStateException(x);
				}
			});
		}
	}

	/** The contained bean of the given name, inner ones included. */
	static Component subBean(List<prinerio.SubBean> beans, String name)
	{
		for (prinerio.SubBean sub : beans) {
			if (sub.getBean() instanceof Component && name.equals(((Component)sub.getBean()).getName()))
				return (Component)sub.getBean();
			// Beans without inner beans are skipped; inner lists are searched depth-first.
			Component inner = sub.getInnerBeans() == null ? null : subBean(sub.getInnerBeans(), name);
			if (inner != null)
				return inner;
		}
		return null;
	}

	/** The bean of the control's port connection of the given name. */
	static Object bean(GroupControlListener control, String portName)
	{
		for (PortConnection port : control.getPortConnections())
			if (portName.equals(port.getPortName()))
				return port.getBean();
		throw new AssertionError("no port " + portName);
	}

	static PropertyDescriptor property(Object bean, String name) throws Exception
	{
		for (PropertyDescriptor property : java.beans.Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors())
			if (property.getName().equals(name))
				return property;
		throw new AssertionError("no property " + name);
	}

	/** Ties the control's event connection of the given label to a method of a tool (the connector's method type). */
	void hook(GroupControlListener control, String label, String tool, String method, int type) throws Exception
	{
		for (EventConnection event : control.getEventConnections()) {
			if (!event.getMethodName().equals(label))
				continue;
			MethodPatch patch = new MethodPatch(2, TOOLS + tool + ":" + method, "Reading", "Read", tool, null, type,
				method);
			patch.setImpactConnector(connector);
			assertTrue(connector.addMethodPatch(patch));
			// Every method of the listener calls the patch's execute.
			Object listener = EventHandler.create(event.getEventDescriptor().getListenerType(), patch, "execute");
			event.getEventDescriptor().getAddListenerMethod().invoke(event.getBean(), listener);
			return;
		}
		throw new AssertionError("no event " + label);
	}

	/** Reads the device's data into the get-data ports until the condition holds. */
	void acquireUntil(BooleanSupplier condition, String what) throws Exception
	{
		// Up to 20 s. A timeout fails with the given description.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out: " + what);
			connector.acquireDeviceData();
			Thread.sleep(200);
			// Lets work queued on the Swing thread run before the condition is checked again.
			SwingUtilities.invokeAndWait(() -> { });
		}
	}

	/**
	 * Matches at every depth, in child order; a matching container is searched as well.
	 */
	static <T extends Component> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container)child, type));
		}
		return found;
	}

	/**
	 * Waits up to 200 × 50 ms for a showing dialog with exactly this title, and returns null after
	 * that.
	 */
	static JDialog dialog(String title) throws Exception
	{
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog)window).getTitle()))
					return (JDialog)window;
			Thread.sleep(50);
		}
		return null;
	}
}
