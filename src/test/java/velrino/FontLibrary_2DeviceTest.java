package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.OEMResources;
import device.DeviceStandIn;
import ixsarix.LogonManager;
import talralin.ConnectedEvent;
import talralin.ImpactConnector;

/**
 * The font library control against the device stand-in on 127.0.0.1: the libraries it offers to
 * load are the ones in the device's font folder.
 */
class FontLibrary_2DeviceTest
{
	private static DeviceStandIn standIn;
	private static File deviceFiles;
	private static ResourceBundle text;

	@BeforeAll
	static void startStandIn() throws Exception
	{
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
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		deviceFiles = Files.createTempDirectory("velrino-device").toFile();
		File fonts = new File(deviceFiles, "cf/FontLib");
		fonts.mkdirs();
		Files.writeString(new File(fonts, "Digits.ocr").toPath(), "font");
		Files.writeString(new File(fonts, "Letters.ocr").toPath(), "font");
		Files.writeString(new File(fonts, "notes.txt").toPath(), "not a font");
		Properties settings = new Properties();
		settings.setProperty("device.files", deviceFiles.getPath());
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

	private static <T extends Component> List<T> find(Container c, Class<T> type)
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

	private static JDialog dialog(String title) throws Exception
	{
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog)window).getTitle()))
					return (JDialog)window;
			Thread.sleep(50);
		}
		return null;
	}

	/** Connects a connector as a run-time panel does, going on past the version warning. */
	private static ImpactConnector connect() throws Exception
	{
		ImpactConnector ic = new ImpactConnector();
		ic.setDesignTime(false);
		ic.setShowDeviceList(false);
		ic.setIPAddress("127.0.0.1");
		BlockingQueue<ConnectedEvent> events = new LinkedBlockingQueue<>();
		ic.addConnectedListener(events::add);
		SwingUtilities.invokeAndWait(() -> ic.setConnected(true));
		ConnectedEvent event = null;
		long end = System.currentTimeMillis() + 30000;
		while (event == null && System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()
						&& ((JDialog)window).getTitle().contains(text.getString("Warning_Title"))) {
					JOptionPane pane = find((JDialog)window, JOptionPane.class).get(0);
					pane.setValue(pane.getOptions()[0]);
				}
			event = events.poll(200, TimeUnit.MILLISECONDS);
		}
		assertNotNull(event, "connected");
		return ic;
	}

	/**
	 * Loading offers the font libraries in the device's font folder, and nothing else there.
	 */
	@Test
	void loadOffersTheDevicesFontLibraries() throws Exception
	{
		ImpactConnector connector = connect();
		FontLibrary_2[] library = new FontLibrary_2[1];
		JFrame[] frame = new JFrame[1];
		try {
			SwingUtilities.invokeAndWait(() ->
			{
				library[0] = new FontLibrary_2();
				frame[0] = new JFrame();
				frame[0].add(library[0]);
				frame[0].pack();
				library[0].setDeviceConnection(connector.getDeviceConnection());
			});
			SwingUtilities.invokeLater(() -> library[0].FontDataLoad(new FontLoadEvent(library[0])));
			JDialog load = dialog(common.Localizer.getString("OCR_load_font"));
			assertNotNull(load);
			List<String> offered = new ArrayList<String>();
			SwingUtilities.invokeAndWait(() ->
			{
				JList list = find(load, JList.class).get(0);
				for (int i = 0; i < list.getModel().getSize(); i++)
					offered.add((String)list.getModel().getElementAt(i));
			});
			assertEquals(List.of("Digits", "Letters"), offered);
			SwingUtilities.invokeAndWait(() ->
			{
				for (JButton button : find(load, JButton.class))
					if (common.Localizer.getString("Cancel").equals(button.getText()))
						button.doClick();
			});
			SwingUtilities.invokeAndWait(() -> { });
			assertFalse(load.isShowing());
		}
		finally {
			SwingUtilities.invokeAndWait(() ->
			{
				if (frame[0] != null)
					frame[0].dispose();
				connector.setConnected(false);
			});
		}
	}
}
