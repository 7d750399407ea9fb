package ixsarix;

import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.parsers.SAXParserFactory;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.xml.sax.InputSource;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ILogonManager;
import vdm.ILogonManagerHelper;
import vdm.IUserSession;
import vdm.kApiVersion;

/**
 * Logon Manager
 * 
 *  <p>
 ** Wrapper class for vdm.ILogonManager, the first object a client reaches on a device, and the
 ** search for devices on the network.
 *  <p>
 *  The device is reached as <code>corbaloc:iiop:1.2@HOST:PORT/LogonManager</code>, HOST being the
 *  address the user gave less its ":httpPort" and PORT the setting <code>ixsarix.corbaPort</code>
 *  (default 2809). The integer data port "ApiVersion" of the logon manager holds the device's API
 *  version.
 *  <p>
 *  The search is one UDP datagram of UTF-8 text sent to the setting <code>ixsarix.discoveryPort</code>
 *  (default 2810) of the setting <code>ixsarix.discoveryAddress</code> (default 255.255.255.255),
 *  or of one device; answers go back to the source address and port of the request:
 *  <ul>
 *  <li><code>PPT_IMPACT_FIND</code>: every device answers its device info, the XML document
 *      that DeviceInfoHandler reads (root PPT_IMPACT_DEVICE_INFO).</li>
 *  <li><code>PPT_IMPACT_GET_IP sn</code>: the device with serial number sn answers
 *      <code>PPT_IMPACT_IP ip gateway mask</code>.</li>
 *  <li><code>PPT_IMPACT_SET_IP sn ip gateway mask</code>: the device with serial number sn takes
 *      the new address, gateway and mask; it does not answer.</li>
 *  </ul>
 *  Fields are separated by one space.
 *  See {@link vdm.ILogonManager}.
 */


public class LogonManager extends VdmObject

{
	public static final String CORBA_PORT_PROPERTY = "ixsarix.corbaPort";
	public static final int DEFAULT_CORBA_PORT = 2809;
	public static final String DISCOVERY_PORT_PROPERTY = "ixsarix.discoveryPort";
	public static final int DEFAULT_DISCOVERY_PORT = 2810;
	public static final String DISCOVERY_ADDRESS_PROPERTY = "ixsarix.discoveryAddress";
	public static final String DEFAULT_DISCOVERY_ADDRESS = "255.255.255.255";
	
	static final String OBJECT_KEY = "LogonManager";
	static final String API_VERSION_PORT = "ApiVersion";
	static final String FIND_REQUEST = "PPT_IMPACT_FIND";
	static final String GET_IP_REQUEST = "PPT_IMPACT_GET_IP";
	static final String SET_IP_REQUEST = "PPT_IMPACT_SET_IP";
	static final String IP_ANSWER = "PPT_IMPACT_IP";
	
	private ILogonManager in_ = null;
	// The address the user gave, which keys this manager's ORB in Orb.
	private String address_ = null;
	/**
	 * The local address of the interface that reaches the device. Together with address_ it keys
	 * the ORB, and it is handed to every session.
	 */
	private String interfaceIpAddress_ = null;
	
	
	/**
	 * Address, gateway and mask of a device.
	 */
	public static class IPInfo
	{
		private String ipAddress_;
		private String gateway_;
		private String mask_;
		
		IPInfo(String ipAddress, String gateway, String mask)
		{
			ipAddress_ = ipAddress;
			gateway_ = gateway;
			mask_ = mask;
		}
		
		public String getIPAddress() { return ipAddress_; }
		public String getGateway() { return gateway_; }
		public String getMask() { return mask_; }
	}
	
	
	private LogonManager( ILogonManager in, String address, String interfaceIpAddress )
	{
		super( in );
		in_ = in;
		address_ = address;
		interfaceIpAddress_ = interfaceIpAddress;
	}
	
	
	/**
	 * Get Logon Manager, checking the API version of the device.
	 * 
	 * @see #getLogonManager(String, StringBuffer, boolean)
	 */
	public static LogonManager getLogonManager( String address, StringBuffer err )
	{
		return getLogonManager(address, err, true);
	}
	
	
	/**
	 * Get Logon Manager
	 *   <p>
	 *   Reach the logon manager of a device.
	 * 
	 *   @param address Device address, "host" or "host:httpPort".
	 *   @param err Receives the reason when no manager is returned, or a warning when the API
	 *              version of the device differs from this client's.
	 *   @param checkApiVersion Compare the device's API version with vdm.kApiVersion.
	 *   @return the logon manager, or null on failure.
	 */
	public static LogonManager getLogonManager( String address, StringBuffer err, boolean checkApiVersion )
	{
		// A null or empty address fails at once, with the reason in err.
		if (null == address || address.length() == 0) {
			err.append("No device address given.");
			return null;
		}
		String host = address.split(":")[0];
		
		String interfaceIpAddress = null;
		try {
			DatagramSocket socket = new DatagramSocket();
			try {
				// Connecting a datagram socket sends nothing; it only picks the local interface
				// that reaches the device.
				socket.connect(InetAddress.getByName(host), getCorbaPort());
				interfaceIpAddress = socket.getLocalAddress().getHostAddress();
			}
			finally {
				socket.close();
			}
		}
		catch (Exception e) {
			// An unknown or unreachable host fails here, before any ORB reference is taken.
			err.append("Device " + host + " cannot be reached: " + e.getMessage());
			return null;
		}
		
		LogonManager retVal = null;
		boolean referenced = false;
		try {
			// The ORB of the device stays until this manager and every session on it are released.
			// The reference is taken before the first remote call; if a release (a finalized
			// manager of an earlier connection) ended the ORB meanwhile, the new one is taken.
			org.omg.CORBA.ORB orb;
			do {
				orb = Orb.getOrb(interfaceIpAddress, address);
				Orb.addRef(address);
			} while (orb != Orb.getOrb(interfaceIpAddress, address));
			// From here on, every failure path must release the reference taken above.
			referenced = true;
			org.omg.CORBA.Object obj = orb.string_to_object(
				"corbaloc:iiop:1.2@" + host + ":" + getCorbaPort() + "/" + OBJECT_KEY);
			ILogonManager in = ILogonManagerHelper.narrow(obj);
			// No logon manager will own the reference, so it is released here.
			if (null == in) {
				Orb.releaseRef(interfaceIpAddress, address);
				err.append("Device " + host + " has no logon manager.");
				return null;
			}
			// The new manager now owns the ORB reference and gives it back in release().
			retVal = new LogonManager(in, address, interfaceIpAddress);
		}
		catch (SystemException e) {
			// The reference is released only if it was taken. A failure inside getOrb has nothing
			// to give back.
			if (referenced) {
				Orb.releaseRef(interfaceIpAddress, address);
			}
			err.append("Device " + host + " cannot be reached: " + e.toString());
			return null;
		}
		
		// An unreadable or different API version only adds a warning to err, and the manager is
		// still returned. Callers must test the return value, not err, for failure.
		if (checkApiVersion) {
			ErrorTypeHolder eth = new ErrorTypeHolder();
			WTInteger version = retVal.getIntegerData(API_VERSION_PORT, eth);
			if (eth.value != ErrorType.kOk || null == version) {
				err.append("The API version of device " + host + " cannot be read.");
			}
			else if (version.getVal() != kApiVersion.value) {
				err.append("Device " + host + " has API version " + version.getVal()
					+ ", this client has API version " + kApiVersion.value + ".");
			}
		}
		
		return retVal;
	}
	
	
	/**
	 * Logon
	 *   <p>
	 *   Log a user on to the device.
	 * 
	 *   @param username Name of the user.
	 *   @param password Password of the user.
	 *   @param err Error on Return.  Results are as follows:
	 *              vdm.ErrorType.kOk - success
	 *              vdm.ErrorType.kNotAuthorized - wrong user or password
	 *              vdm.ErrorType.kTooManyUsers - no more sessions allowed
	 *   @return the new session, or null on failure.
	 */
	public UserSession logon( String username, String password, ErrorTypeHolder err )
	{
		UserSession retVal = null;
		
		// A manager already marked failed answers kCommFailure without a remote call.
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		try {
			IUserSession session = in_.Logon(username, password, err);
			// A session is wrapped only when the device reports kOk and returns one. It carries
			// the interface address that keys this device's ORB.
			if (err.value == ErrorType.kOk && session != null)
				retVal = new UserSession(session, interfaceIpAddress_);
		}
		catch(TRANSIENT t) {
			// TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE mark the manager failed, so every later
			// call returns at once. Any other system exception fails this call only.
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"LogonManager.logon()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"LogonManager.logon()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"LogonManager.logon()");
		}
		catch(SystemException e) {
  		    // Other system exceptions leave status_ as it was.
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"LogonManager.logon()");
		}
		
		return retVal;
	}
	
	
	/**
	 * Is Security Enabled
	 *   <p>
	 *   Ask whether the device needs a user name and password to log on.
	 * 
	 *   @param err Error on Return.
	 *   @return true if security is enabled, false otherwise or on failure.
	 */
	public boolean isSecurityEnabled( ErrorTypeHolder err )
	{
		boolean retVal = false;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		try {
			// The device sets err. A system exception overwrites err below and leaves the result
			// false.
			retVal = in_.IsSecurityEnabled(err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"LogonManager.isSecurityEnabled()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"LogonManager.isSecurityEnabled()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"LogonManager.isSecurityEnabled()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"LogonManager.isSecurityEnabled()");
		}
		
		return retVal;
	}
	
	
	/**
	 * Revoke Lock
	 *   <p>
	 *   Take the lock of the device from the client that holds it, for this computer.
	 * 
	 *   @return kOk - success
	 *        kNotAuthorized - the lock stays with its client
	 */
	public ErrorType revokeLock()
	{
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			// The lock is claimed under this computer's host name, which is "" if the computer has
			// none.
			err = in_.RevokeLock(getComputerName());
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"LogonManager.revokeLock()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"LogonManager.revokeLock()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"LogonManager.revokeLock()");
		}
		catch(SystemException e) {
  		    err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"LogonManager.revokeLock()");
		}
		
		return err;
	}
	
	
	/**
	 * Get Locking Client
	 *   <p>
	 *   Get the name of the client that holds the lock of the device.
	 * 
	 *   @return the client name, or "" on failure.
	 */
	public String getLockingClient()
	{
		String retVal = "";
		
		// A failure returns "" and sets no error code. status_ is the only trace of a
		// communication failure.
		if(badStatus()) return retVal;
		
		try {
			retVal = in_.GetLockingClient();
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"LogonManager.getLockingClient()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"LogonManager.getLockingClient()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"LogonManager.getLockingClient()");
		}
		catch(SystemException e) {
			ErrorFunnel.funnelError(this,e,"LogonManager.getLockingClient()");
		}
		
		return retVal;
	}
	
	
	/**
	 * Releases the remote reference and, once, this manager's hold on the device's ORB.
	 */
	@Override
	public void release()
	{
		// The ORB hold is given back only if the remote object was held before super.release(), so
		// that each manager lowers the count once.
		boolean held = (GetVdmObject() != null);
		super.release();
		in_ = null;
		if (held)
			Orb.releaseRef(interfaceIpAddress_, address_);
	}
	
	
	/**
	 * Find Devices
	 *   <p>
	 *   Search the network for devices.
	 * 
	 *   @param timeoutMs Milliseconds to wait for answers.
	 *   @param isMProcessor True if a device runs on this computer; the search then also asks
	 *                       the loopback address.
	 *   @return the devices that answered, none if none did.
	 */
	public static DeviceInfo[] findDevices( int timeoutMs, boolean isMProcessor )
	{
		ArrayList<DeviceInfo> devices = new ArrayList<DeviceInfo>();
		// Every answer within the timeout is read. Answers that are not device info are dropped.
		for (String answer : request(FIND_REQUEST, null, timeoutMs, isMProcessor, false)) {
			DeviceInfo info = parseDeviceInfo(answer);
			if (null != info) {
				// Marks the info as found by the search rather than by a request to one address.
				info.setMulticastData(true);
				devices.add(info);
			}
		}
		return devices.toArray(new DeviceInfo[devices.size()]);
	}
	
	
	/**
	 * Find Device
	 *   <p>
	 *   Ask one device for its device info.
	 * 
	 *   @param address Device address, without port.
	 *   @param timeoutMs Milliseconds to wait for the answer.
	 *   @param isMProcessor True if a device runs on this computer; a request to one address
	 *                       goes to that address alone either way.
	 *   @return the device info, or null if the device did not answer.
	 */
	public static DeviceInfo findDevice( String address, int timeoutMs, boolean isMProcessor )
	{
		// firstOnly stops the wait at the first answer of any kind. If that answer is not device
		// info, the result is null.
		for (String answer : request(FIND_REQUEST, address, timeoutMs, isMProcessor, true)) {
			DeviceInfo info = parseDeviceInfo(answer);
			if (null != info) {
				info.setMulticastData(false);
				return info;
			}
		}
		return null;
	}
	
	
	/**
	 * Find Device IP Info
	 *   <p>
	 *   Ask a device for its address, gateway and mask.
	 * 
	 *   @param isMulticast True if the device info came from a search; the request then goes the
	 *                      same way, else to the device's address.
	 *   @param xml The device info the device answered.
	 *   @param timeoutMs Milliseconds to wait for the answer.
	 *   @param isMProcessor True if a device runs on this computer.
	 *   @return the address info, or null if the device did not answer.
	 */
	public static IPInfo findDeviceIPInfo( boolean isMulticast, String xml, int timeoutMs, boolean isMProcessor )
	{
		DeviceInfo info = parseDeviceInfo(xml);
		if (null == info)
			return null;
		
		// A null target sends the request to the discovery address. The serial number in the
		// request picks the device.
		String target = isMulticast ? null : info.getIpAddrOnly();
		for (String answer : request(GET_IP_REQUEST + " " + info.getSerialNumber(), target, timeoutMs, isMProcessor, true)) {
			String[] fields = answer.trim().split(" ");
			if (fields.length == 4 && fields[0].equals(IP_ANSWER))
				return new IPInfo(fields[1], fields[2], fields[3]);
		}
		return null;
	}
	
	
	/**
	 * Set Device IP Info
	 *   <p>
	 *   Give a device a new address, gateway and mask.
	 * 
	 *   @param isMulticast True if the device info came from a search; the request then goes the
	 *                      same way, else to the device's address.
	 *   @param xml The device info the device answered.
	 *   @param ipAddress New address.
	 *   @param gateway New gateway.
	 *   @param mask New mask.
	 *   @param isMProcessor True if a device runs on this computer.
	 */
	public static void setDeviceIPInfo( boolean isMulticast, String xml, String ipAddress, String gateway, String mask, boolean isMProcessor )
	{
		DeviceInfo info = parseDeviceInfo(xml);
		if (null == info)
			return;
		
		String target = isMulticast ? null : info.getIpAddrOnly();
		// The timeout is 0 because the device does not answer. The datagram is sent and the socket
		// closed at once.
		request(SET_IP_REQUEST + " " + info.getSerialNumber() + " " + ipAddress + " " + gateway + " " + mask,
			target, 0, isMProcessor, false);
	}
	
	
	/**
	 * Get Software Version
	 * 
	 *   @param address Device address, "host" or "host:httpPort".
	 *   @return the software version the device reports, or null if it did not answer.
	 */
	public static String getSoftwareVersion( String address )
	{
		// Asks the host part directly and waits up to 3000 ms for its answer.
		DeviceInfo info = findDevice(address.split(":")[0], 3000, false);
		return (null == info) ? null : info.getVersion();
	}
	
	
	/**
	 * Get Board ID
	 * 
	 *   @param address Device address, "host" or "host:httpPort".
	 *   @return the board id the device reports, or null if it did not answer.
	 */
	public static String getBoardID( String address )
	{
		DeviceInfo info = findDevice(address.split(":")[0], 3000, false);
		return (null == info) ? null : info.getBoardId();
	}
	
	
	/**
	 * Get Local IP Addresses
	 * 
	 *   @param isMProcessor True if a device runs on this computer; the loopback address is then
	 *                       added last.
	 *   @return the IPv4 addresses of this computer's network interfaces that are up.
	 */
	public static String[] getLocalIPAddresses( boolean isMProcessor )
	{
		ArrayList<String> addresses = new ArrayList<String>();
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!ni.isUp() || ni.isLoopback())
					continue;
				for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
					// IPv6 addresses are left out.
					if (addr instanceof Inet4Address)
						addresses.add(addr.getHostAddress());
				}
			}
		}
		catch (Exception e) {
			// On failure, the addresses gathered so far are still returned.
			System.out.println("LogonManager.getLocalIPAddresses() " + e.toString());
		}
		if (isMProcessor)
			addresses.add("127.0.0.1");
		return addresses.toArray(new String[addresses.size()]);
	}
	
	
	/**
	 * Get Computer Name
	 * 
	 *   @return the host name of this computer, or "" if it has none.
	 */
	public static String getComputerName()
	{
		try {
			return InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e) {
			return "";
		}
	}
	
	
	static int getCorbaPort()
	{
		// A missing or non-integer property gives 2809.
		return Integer.getInteger(CORBA_PORT_PROPERTY, DEFAULT_CORBA_PORT).intValue();
	}
	
	
	/**
	 * Sends one request datagram to a device, or with a null address to the discovery address
	 * (and the loopback address too for an M-Processor), and collects the answers until the
	 * timeout ends, or until the first one when firstOnly is set. A timeout of 0 waits for none.
	 */
	private static ArrayList<String> request( String request, String address, int timeoutMs, boolean isMProcessor, boolean firstOnly )
	{
		ArrayList<String> answers = new ArrayList<String>();
		// A missing or non-integer property gives 2810.
		int port = Integer.getInteger(DISCOVERY_PORT_PROPERTY, DEFAULT_DISCOVERY_PORT).intValue();
		DatagramSocket socket = null;
		try {
			ArrayList<InetAddress> targets = new ArrayList<InetAddress>();
			if (null != address) {
				targets.add(InetAddress.getByName(address));
			}
			else {
				targets.add(InetAddress.getByName(System.getProperty(DISCOVERY_ADDRESS_PROPERTY, DEFAULT_DISCOVERY_ADDRESS)));
				InetAddress loopback = InetAddress.getByName("127.0.0.1");
				// The loopback address is added only if the discovery address is not already the
				// loopback address, so the local device is not asked twice.
				if (isMProcessor && !targets.contains(loopback))
					targets.add(loopback);
			}
			
			socket = new DatagramSocket();
			// Needed to send to a broadcast address such as the default 255.255.255.255.
			socket.setBroadcast(true);
			byte[] data = request.getBytes(StandardCharsets.UTF_8);
			// Every target gets the same datagram from this one socket, so all answers come back
			// to its port.
			for (InetAddress target : targets)
				socket.send(new DatagramPacket(data, data.length, new InetSocketAddress(target, port)));
			
			// A fixed end time keeps the whole wait within timeoutMs however many answers arrive.
			// Each receive waits only for the time left.
			long end = System.currentTimeMillis() + timeoutMs;
			// 65536 bytes is more than a UDP datagram can carry, so no answer is cut short.
			byte[] buf = new byte[65536];
			// With timeoutMs 0 or less the body never runs: the request is sent and nothing is
			// awaited.
			for (long left = timeoutMs; left > 0; left = end - System.currentTimeMillis()) {
				DatagramPacket packet = new DatagramPacket(buf, buf.length);
				// left is always positive here. Passing 0 to setSoTimeout would wait forever.
				socket.setSoTimeout((int) left);
				try {
					socket.receive(packet);
				}
				catch (SocketTimeoutException e) {
					break;
				}
				// Only the received length is decoded, because the buffer is reused for every
				// packet.
				answers.add(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
				if (firstOnly)
					break;
			}
		}
		catch (Exception e) {
			// Any failure ends the wait, and the answers gathered so far are returned.
			System.out.println("LogonManager.request() " + e.toString());
		}
		finally {
			if (null != socket)
				socket.close();
		}
		return answers;
	}
	
	
	/**
	 * Reads a device info document; returns null if it is not one.
	 */
	private static DeviceInfo parseDeviceInfo( String xml )
	{
		// A null document is not device info.
		if (null == xml)
			return null;
		DeviceInfo info = new DeviceInfo();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// The parser is told not to load external entities or DTDs named in the answer, which
			// comes from the network.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.newSAXParser().parse(
				new InputSource(new StringReader(xml)), new DeviceInfoHandler(info));
		}
		catch (Exception e) {
			// A parse failure, or an exception from DeviceInfoHandler, means the text is not
			// device info.
			System.out.println("LogonManager.parseDeviceInfo() " + e.toString());
			return null;
		}
		// The raw text is kept so that it can later be passed back as xml to findDeviceIPInfo and
		// setDeviceIPInfo.
		info.setXMLData(xml);
		return info;
	}
}
