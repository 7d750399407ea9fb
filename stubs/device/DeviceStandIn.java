/*
 * Device stand-in (stands for the networked vision device the suite drives): serves on 127.0.0.1
 * the device's discovery answers (UDP) and, over CORBA, its ILogonManager at the corbaloc key
 * "LogonManager" and every object reached from it. Its telnet port 23, which the device finder
 * connects to to see whether the device is reachable, takes connections and closes them (no telnet
 * service); where the port cannot be opened (no right to ports below 1024) it is left out.
 *
 * Settings (system properties), the ports the same ones the client reads:
 *   ixsarix.corbaPort      CORBA port (2809)
 *   ixsarix.discoveryPort  discovery port (2810)
 *   device.name            device name ("StandIn")
 *   device.security        true: logon needs a user and password (false)
 *   device.adminPassword   password of the user "admin" ("")
 *   device.images          folder of the image files the camera serves (stubs/device/images)
 *   device.files           the device's file folder (a new temporary folder)
 *   device.keepAlive       seconds between keep-alive calls to the clients (10)
 */
package device;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.StandardSocketOptions;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class DeviceStandIn
{
	static final String HOST = "127.0.0.1";
	static final String MASK = "255.0.0.0";
	static final String OBJECT_KEY = "LogonManager";
	static final int TELNET_PORT = 23;

	private final ORB orb;
	private final Device device;
	private final DatagramSocket discovery;
	private ServerSocket telnet;
	private final ScheduledExecutorService keepAlive;
	private final int corbaPort;

	private DeviceStandIn(int corbaPort, int discoveryPort, Properties settings) throws IOException
	{
		this.corbaPort = corbaPort;
		Properties props = new Properties();
		props.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		props.setProperty("OAIAddr", HOST);
		props.setProperty("OAPort", Integer.toString(corbaPort));
		orb = ORB.init(new String[0], props);
		try
		{
			POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
			root.the_POAManager().activate();
		}
		catch (org.omg.CORBA.UserException e)
		{
			throw new IOException(e);
		}
		File files = settings.getProperty("device.files") == null
			? Files.createTempDirectory("device").toFile() : new File(settings.getProperty("device.files"));
		File images = new File(settings.getProperty("device.images", "stubs/device/images"));
		File imageDir = new File(files, "cf/Images");
		imageDir.mkdirs();
		File[] imageFiles = images.listFiles();
		if (imageFiles != null)
			for (File image : imageFiles)
				if (!new File(imageDir, image.getName()).exists())
					Files.copy(image.toPath(), new File(imageDir, image.getName()).toPath());
		device = new Device(orb, settings.getProperty("device.name", "StandIn"), "SN" + corbaPort,
			Boolean.parseBoolean(settings.getProperty("device.security", "false")),
			settings.getProperty("device.adminPassword", ""), images, files);
		((org.jacorb.orb.ORB)orb).addObjectKey(OBJECT_KEY, device.logonManager.ref());
		new Thread(orb::run, "device orb").start();

		discovery = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(HOST), discoveryPort));
		Thread answers = new Thread(this::answer, "device discovery");
		answers.setDaemon(true);
		answers.start();

		try
		{
			telnet = new ServerSocket();
			// stand-ins running side by side share the port
			if (telnet.supportedOptions().contains(StandardSocketOptions.SO_REUSEPORT))
				telnet.setOption(StandardSocketOptions.SO_REUSEPORT, true);
			telnet.bind(new InetSocketAddress(InetAddress.getByName(HOST), TELNET_PORT));
			Thread connections = new Thread(this::takeConnections, "device telnet port");
			connections.setDaemon(true);
			connections.start();
		}
		catch (IOException e)
		{
			telnet = null;
		}

		int seconds = Integer.parseInt(settings.getProperty("device.keepAlive", "10"));
		keepAlive = Executors.newSingleThreadScheduledExecutor(r ->
		{
			Thread thread = new Thread(r, "device keep-alive");
			thread.setDaemon(true);
			return thread;
		});
		keepAlive.scheduleWithFixedDelay(device::checkClients, seconds, seconds, TimeUnit.SECONDS);
	}

	/** Starts a stand-in on 127.0.0.1 with the given ports and settings (see the file's head). */
	public static DeviceStandIn start(int corbaPort, int discoveryPort, Properties settings) throws IOException
	{
		return new DeviceStandIn(corbaPort, discoveryPort, settings);
	}

	public void stop()
	{
		keepAlive.shutdownNow();
		discovery.close();
		if (telnet != null)
			try
			{
				telnet.close();
			}
			catch (IOException e)
			{
				// already closed
			}
		device.stop();
		orb.shutdown(true);
		orb.destroy();
	}

	/** The device info the discovery answers with. */
	String deviceInfo()
	{
		synchronized (device)
		{
			return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PPT_IMPACT_DEVICE_INFO>"
				+ "<SN>" + device.serial + "</SN><Board_ID>" + device.boardId + "</Board_ID>"
				+ "<IP_Addr>" + HOST + "</IP_Addr><Port>80</Port><IP_Mask>" + MASK + "</IP_Mask>"
				+ "<OS>" + System.getProperty("os.name") + "</OS>"
				+ "<APP><DeviceName>" + xml(device.name) + "</DeviceName><Comment>" + device.model
				+ " stand-in, CORBA port " + corbaPort + "</Comment><Version>" + device.version + "</Version></APP>"
				+ "<License_Level>0</License_Level></PPT_IMPACT_DEVICE_INFO>";
		}
	}

	private static String xml(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** Answers the discovery requests until the socket closes. */
	private void answer()
	{
		byte[] buffer = new byte[2048];
		while (!discovery.isClosed())
		{
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try
			{
				discovery.receive(packet);
				String[] fields = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim().split(" ");
				String reply = null;
				if (fields[0].equals("PPT_IMPACT_FIND"))
					reply = deviceInfo();
				else if (fields[0].equals("PPT_IMPACT_GET_IP") && fields.length == 2 && fields[1].equals(device.serial))
					reply = "PPT_IMPACT_IP " + HOST + " " + HOST + " " + MASK;
				else if (fields[0].equals("PPT_IMPACT_SET_IP") && fields.length == 5 && fields[1].equals(device.serial))
					device.log.add("Address change to " + fields[2] + " refused: the stand-in serves on " + HOST);
				if (reply != null)
				{
					byte[] data = reply.getBytes(StandardCharsets.UTF_8);
					discovery.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
				}
			}
			catch (IOException e)
			{
				// closed, or one bad datagram
			}
		}
	}

	/** Takes each connection to the telnet port and closes it, until the port closes. */
	private void takeConnections()
	{
		while (!telnet.isClosed())
		{
			try (Socket connection = telnet.accept())
			{
				// reachable: nothing more is served
			}
			catch (IOException e)
			{
				// closed
			}
		}
	}

	public static void main(String[] args) throws IOException
	{
		int corbaPort = Integer.getInteger("ixsarix.corbaPort", 2809);
		int discoveryPort = Integer.getInteger("ixsarix.discoveryPort", 2810);
		DeviceStandIn standIn = start(corbaPort, discoveryPort, System.getProperties());
		System.out.println("Device stand-in " + standIn.device.name + " on " + HOST + ": CORBA port " + corbaPort
			+ ", discovery port " + discoveryPort + ", files in " + standIn.device.files.root);
	}
}
