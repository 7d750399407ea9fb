package common.impactfinder;

import common.ConsoleUtils;
import common.OEMResources;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

import ixsarix.LogonManager;

/**
 * A value object that describes a Vision Device 
 *
 */
public class DeviceDescription implements Comparable
{
	/**
	 * Shortcut type that represents the VisionDevice Emulator
	 */
	public static final int EMULATOR_SHORTCUT = 0;
	
	/**
	 * Shortcut type that represents a physical Vision Device
	 */
	public static final int DEVICE_SHORTCUT = 1;
	
	private int shortcutType_ = EMULATOR_SHORTCUT;
	
	private String trimmedName_;
	protected boolean usetrimmedName_ = true; //Trim the names of devices by default
	private Pattern trimPattern_ = Pattern.compile("^\\s*(.*?)\\s*$");
	
	private String ipAddress_;
	private String httpPort_;
	private String name_;
	private String comment_;
	private String serialNumber_ = "N/A";
	private String ipMask_ = "N/A";
	protected String boardId_ = "N/A";
	private String osInfo_ = "N/A";
	private String version_ = "N/A";
	protected String verticalBlockVersion_ = "N/A"; // used for vertical block devices
	private int licenseLevel_ = 0;
	private InetAddress originatingInterface_;
	private boolean connectAtStartup_;
	private boolean isLocalEmulator_;
	private boolean hasLockingPrivileges_ = true;
	
	// for emulator shortcuts and intelligent devices
	private Process emulatorProcess_;
	
	/**
	 * XML data describing the device.
	 */
	private String xmlData_;
	private boolean isMulticastData_;
	
	/**
	 * An address used for accessing the device manager. It may differ from the ip address
	 * of the actual device
	 */
	private String vdmAddress_;
	
	
	
	private boolean isShortcut_;
	private String shortcutIPAddr_;
	private String shortcutName_;
	private String shortcutFolder_;	
	private String workingDir_;
	private String executablePath_;
	private String executableArgs_;
	
	//if this is false then its licence level is different from the licence level
	//of the VPM license and it should be ignored
	private boolean supported_ = true;
	private boolean reachableAddress_ = true;
	private String unsupportedMessageWarning_ = "";
	
	/**
	 * Helper thread used to output process messages
	 * coming from standard output.
	 */
	class ProcessOutputReader extends Thread
	{
		Process process_;

		/**
		 * Sole constructor
		 * 
		 * @param p the process whose output you will be displaying
		 */
		ProcessOutputReader(Process p)
		{
			this.process_ = p;
		}

		/**
		 * Outputs process message to standard out
		 * @see java.lang.Runnable#run()
		 */
		public void run()
		{
			try
			{
				BufferedReader in = new BufferedReader(
						new InputStreamReader(this.process_.getInputStream()));
				String line = null;
				while ((line = in.readLine()) != null)
				{
					System.out.println(line);
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * Helper thread used to output process messages
	 * coming from standard error.
	 */
	class ProcessErrorReader extends Thread
	{
		Process process_;

		/**
		 * Sole constructor
		 * 
		 * @param p the process whose output you will be displaying
		 */
		ProcessErrorReader(Process p)
		{
			this.process_ = p;
		}

		/**
		 * Outputs the process error messages to standard out
		 * @see java.lang.Runnable#run()
		 */
		public void run()
		{
			try
			{
				BufferedReader in = new BufferedReader(
						new InputStreamReader(this.process_.getErrorStream()));
				String line = null;
				while ((line = in.readLine()) != null)
				{
					System.out.println(line);
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Reads numBytes from the stream with a time out. If isReading is false, the
	 * thread will be interrupted, but the input stream can remain open for
	 * subsequent reads.
	 * 
	 * @param is
	 *            The input stream.
	 * @param numBytes
	 *            The number of bytes to wait for
	 * @param timeout
	 *            Number of milliseconds to wait
	 */
	synchronized void  readWithTimeout(InputStream is, int numBytes, int timeout)
	{
		
		// Starts the timer and the reader thread together; whichever finishes first calls
		// setReading(false), cancelling the other.
		setReading(true, is, numBytes, timeout);

		// Poll until the reader thread finishes or the timer cancels the read
		do
		{
			try
			{
				// wait(1) releases this object's monitor, so the reader thread and the timer task
				// can enter the synchronized setReading and isReading while this method polls.
				wait(1);
			}
			catch (Exception e)
			{

			}
		} while (isReading() != false);
	}

	/**
	 * With reading true, starts a daemon timer and a daemon reader thread for one read. With
	 * reading false, cancels the timer and tells the reader to quit; the arguments other than
	 * reading are then ignored, so callers pass null and zeros.
	 */
	synchronized void setReading(boolean reading, InputStream is, int numBytes, int timeout)
	{
		reading_ = reading;
		if (reading_)
		{
			setReadTimedOut(false);
			// A daemon timer thread does not keep the JVM alive if a read never ends.
			readTimer_ = new Timer(true);
			readTimerTask_ = new ReadTimerTask();
			readTimer_.schedule(readTimerTask_, (long)timeout);

			readerThread_ = new ReaderThread(is, numBytes);
			readerThread_.setDaemon(true);
			readerThread_.start();
		}
		else
		{
			if (readTimer_ != null)
			{
				readTimer_.cancel();
				readTimer_ = null;
			}
			
			readTimerTask_ = null;

			if (readerThread_ != null)
			{
				// quit() only ends the loop at its next check; the interrupt also wakes the reader
				// if it is inside wait(10).
				readerThread_.quit();
				// Unblocking if the above doesn't work.
				readerThread_.interrupt();
				readerThread_ = null;
			}
		}
	}

	synchronized boolean isReading()
	{
		return reading_;
	}

	/**
	 * Reads until numBytes have arrived in total or quit() is called. Each read asks for
	 * numBytesToRead_ bytes at offset 0, so later chunks overwrite earlier ones and the buffer's
	 * contents are not used; only the running count matters.
	 */
	private class ReaderThread extends Thread
	{
		InputStream stream_;
		int numBytesToRead_;
		int numBytesRead_;
		boolean quit_;
		byte buf_[];

		ReaderThread(InputStream is, int numBytes)
		{
			this.stream_ = is;
			this.numBytesRead_ = 0;
			this.numBytesToRead_ = numBytes;
			buf_ = new byte[numBytesToRead_];

		}

		void quit()
		{
			this.quit_ = true;
		}

		public void run()
		{

			synchronized (this)
			{

				int bytesRead = 0;
				try
				{
					do
					{
						// Polling available() avoids a blocking read() that an interrupt could not
						// break, so quit() and the timeout can always end the loop.
						if(this.stream_.available() > 0 )
						{
							// read returns -1 at end of stream, which would lower numBytesRead_;
							// the loop then continues until the timer stops it.
							bytesRead = this.stream_.read(buf_, 0, this.numBytesToRead_);
							this.numBytesRead_ += bytesRead;
						}
						else
						{
							wait(10);
						}
					} while ((this.numBytesRead_ < this.numBytesToRead_) && (this.quit_ != true));

				}
				catch (Exception ex)
				{
					System.out.println(ex.toString());
				}
				finally
				{
					readerThread_ = null;
					// Runs on the reader thread and also from the timer task; either path clears
					// reading_, which is what lets readWithTimeout's polling loop exit.
					setReading(false, null, 0, 0);
					this.notifyAll();
				}
			}
		}
	}
	/** Reader thread used by readWithTimeout. */
	private volatile ReaderThread readerThread_;

	/** Read timeout handler. */
	private Timer readTimer_;

	/** Task called by the timer thread when reading times out. */
	ReadTimerTask readTimerTask_;

	/** Task called by the timer thread when reading times out. */
	class ReadTimerTask extends java.util.TimerTask
	{
		/**
		 * Sets the timed-out flag before clearing reading_, so when readWithTimeout returns,
		 * didReadTimeOut already reports the timeout.
		 */
		public void run()
		{
			setReadTimedOut(true);
			setReading(false, null, 0, 0); // and invalidates it.
		}
	}
	
	/** Set this true when a timeout occurs. */
	synchronized void setReadTimedOut(boolean value)
	{
		this.readTimedOut_ = value;
	}

	/** Returns true if there has been a read time out. */
	synchronized boolean didReadTimeOut()
	{
		return this.readTimedOut_;
	}

	/** True if timed out. */
	private boolean readTimedOut_;
	
	/** True while a read is in progress. */
	private boolean reading_;
	
	
	
	/**
	 * Constructs a new DeviceDescription using the given information
	 *   
	 * @param ipAddress
	 * @param name
	 * @param comment usually newline seperated data
	 */
	public DeviceDescription(String ipAddress, String name, String comment)
	{
		setIpAddress(ipAddress);
		setName(name);
		setComment(comment);
	}
	
	/**
	 * Constructs a new DeviceDescription using the given address
	 *   
	 * @param ipAddress
	 */
	public DeviceDescription(String ipAddress)
	{
		setIpAddress(ipAddress);
	}

	/**
	 * Constructs a new DeviceDescription using the default field values
	 */
	public DeviceDescription(){}
	
	/**
	 * Sets whether or not the client has locking privileges on this device. 
	 * If not, then it is considered to be On-Camera unlocked 
	 * 
	 * @param hasPrivileges if true then the client has locking privileges
	 */
	public void setHasLockingPrivileges(boolean hasPrivileges)
	{
		this.hasLockingPrivileges_ = hasPrivileges;
	}
	
	/**
	 * Returns true if the client has locking privileges on this device. 
	 * If not, then it is considered to be On-Camera unlocked 
	 * 
	 * @return true if the client has locking privileges, false otherwise
	 */
	public boolean hasLockingPrivileges()
	{
		return this.hasLockingPrivileges_;
	}
	
	/**
	 * Sets the IP address or host name used to access the device manager.
	 * It may differ from the address of the device itself
	 * 
	 * @param address
	 */
	public void setVdmAddress(String address)
	{
		this.vdmAddress_ = address;
	}
	
	/**
	 * Returns the IP address or host name used to access the device manager.
	 * 
	 * @return the address or null if not set earlier
	 */
	public String getVdmAddress()
	{
		return this.vdmAddress_;
	}
	
	/**
	 * Sets true to log onto the device at startup and false otherwise
	 * 
	 * @param connect
	 */
	public void setConnectAtStartup(boolean connect)
	{
		this.connectAtStartup_ = connect;
	}
	
	/**
	 * Returns true if the client will log onto the device at startup and false otherwise
	 * 
	 * @return the listed startup status
	 */
	public boolean isConnectAtStartup()
	{
		return this.connectAtStartup_;
	}
	
	/**
	 * Sets the XML data for this description.
	 * 
	 * @param xmlData the XML data string describing the device
	 */
	public void setXMLData(String xmlData)
	{
		this.xmlData_ = xmlData;
	}
	
	/**
	 * Returns the XML data from this description 
	 * 
	 * @return the XML data string
	 */
	public String getXMLData()
	{
		return this.xmlData_;
	}
	
	/**
	 * Configures this describe to represent multicast data or not. A multicast 
	 * is a simple data packet and not one device. As such, logging into it will not work
	 * 
	 * @param multiData true if this is multicast data, false otherwise
	 */
	public void setMulticastData(boolean multiData)
	{
		this.isMulticastData_ = multiData;
	}
	
	/**
	 * Determines if this represents multicast data
	 * 
	 * @return true if this represents multicast data, false otherwise
	 */
	public boolean isMulticastData()
	{
		return this.isMulticastData_;
	}
	
	/**
	 * Sets the license level for the device
	 * 
	 * @param level
	 */
	public void setLicenseLevel(int level)
	{
		this.licenseLevel_ = level;
	}
	
	/**
	 * Returns the license level of the device
	 * 
	 * @return the level
	 */
	public int getLicenseLevel()
	{
		return this.licenseLevel_;
	}
	
	/**
	 * Returns a String version of this device
	 * 
	 * @return the result
	 */
	public String toString()
	{
		String name = getName();
		
		// getName never returns null, so only a name that is empty or all whitespace falls back to
		// the shortcut name. A null shortcutName_ would then throw on length().
		if(name.length() == 0 && isShortcut())
		{
			name = this.shortcutName_;
		}
		
		StringBuffer buf = new StringBuffer();
		
		if(name.length() > 0)
		{
			buf.append(name);
			buf.append("   (");
		}
		buf.append(getIpAddrAndHttpPort());
		if(name.length() > 0)
		{
			buf.append(")");
		}
		
		// An unsupported device returns early, so "IP Mismatch" is never appended to it.
		if(isSupported() == false)
		{
			buf.append(" - ");
			buf.append("Not Supported");
			return buf.toString();
		}
				
		if(isReachableAddress() == false)
		{
			buf.append(" - ");
			buf.append("IP Mismatch");
		}
		
		return buf.toString();
	}
	
	protected final String getTrimmedName()
	{
		return (trimmedName_ == null)?("") : (trimmedName_);
	}
	
	/**
	 * Returns a formatted extra data string for this description. This may be
	 * used as an additional informational source of data
	 * 
	 * @return the extra data
	 */
	public String toExtraString()
	{
		StringBuffer out = new StringBuffer();
		out.append("<html><body>");
            
		if (isSupported() && isReachableAddress())
		{
			outputHelper(out, null, getComment());
			outputHelper(out, Localizer.getString("Serial"),   serialNumber_);
			outputHelper(out, Localizer.getString("Mask"),     ipMask_);
			outputHelper(out, Localizer.getString("Model"),    boardId_);
			outputHelper(out, Localizer.getString("SW_Version"), version_);
			if( VerticalBlockDevice(boardId_) )
				outputHelper(out, "VB Version",                verticalBlockVersion_);
			String smartCameraLoaderVersion = getSmartCameraLoaderVersion();
			// Both "" and "N/A" mean there is no loader version to show.
			if(!smartCameraLoaderVersion.equals("") && !smartCameraLoaderVersion.equals("N/A"))
				outputHelper(out, "Loader Version", smartCameraLoaderVersion);
		}
		else
		{
			out.append(unsupportedMessageWarning_);
		}
		
		out.append("</body></html>");
		return out.toString();
	}
	
	/**
	 * Sorts based on the name
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) throws java.lang.ClassCastException
	{
		// Uses getName, which never returns null, so two nameless devices compare equal. Throws
		// ClassCastException for a non-DeviceDescription.
		return getName().compareTo(((DeviceDescription)o).getName());
	}
	
	/**
	 * Returns the comment for the device
	 * 
	 * @return the comment
	 */
	public String getComment()
	{
		return comment_;
	}
	
	/**
	 * Returns the name of the device. If it has not been set, an empty String
	 * is returned
	 *
	 * @return the name
	 */
	public final String getName()
	{
		if(usetrimmedName_)
		{
			return getTrimmedName();
		}
		
		return (name_ == null)?(""):(name_);
	}
	
	/**
	 * True if the ip addresses are the same
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if(!(obj instanceof DeviceDescription))
		{
			return false;
		}

		DeviceDescription other = (DeviceDescription) obj;
		boolean equal = false;
		
		String myIP = this.getIpAddrAndHttpPort();
		String otherIP = other.getIpAddrAndHttpPort();
		
		if(myIP != null)
		{
			equal = myIP.equals(otherIP);
		}
		else
		{
			equal = (otherIP == null);
		}
		
		return equal;
	}
	
	/** @see java.lang.Object#hashCode() */
	public int hashCode()
	{
		// Hashes only the bare address, while equals compares address plus port. Equal objects
		// therefore share a hash. This throws if no address was ever set, as with the no-argument
		// constructor.
		return ipAddress_.hashCode();
	}
	
	/**
	 * Returns the InetAddress of the originating interface of this device 
	 * or null if a shortcut or not-yet-set
	 * 
	 * @return the interface
	 */
	public InetAddress getOriginatingAddress()
	{
		return this.originatingInterface_;
	}
	
	/**
	 * Sets the originating address for this device. The address is where the device
	 * broadcast its location and is the where information is sent to from the finder
	 * 
	 * @param originatingInterface the interface this came from
	 */
	public void setOriginatingAddress(InetAddress originatingInterface)
	{
		this.originatingInterface_ = originatingInterface;
	}

	/**
	 * Sets the comment
	 * @param comment The comment to set.
	 */
	public void setComment(String comment)
	{
		this.comment_ = comment;
	}
	
	/**
	 * Sets the IP Address 
	 * 
	 * @param ipAddress The ipAddress to set.
	 */
	public void setIpAddress(String ipAddress)
	{
		int indexOfColon = ipAddress.indexOf(":");
		
		if(indexOfColon > 0)
		{
			this.ipAddress_ = ipAddress.substring(0, indexOfColon);
			this.httpPort_ = ipAddress.substring(indexOfColon + 1);
		}
		else
		{
			this.ipAddress_ = ipAddress;
			// The port defaults to "80". createIpAddrAndHttpPort leaves port 80 out of the text it
			// builds, so "host" and "host:80" compare equal.
			this.httpPort_ = "80"; //default value
		}
	}
	
	private String createIpAddrAndHttpPort()
	{
		// A null port or port "80" gives the bare address. Any other port gives "address:port".
		if((this.httpPort_ == null) || (this.httpPort_.equals("80")))
		{
			return this.ipAddress_; 
		}
		
		return this.ipAddress_ + ":" + this.httpPort_;
	}
	
	/**
	 * Returns the IP Address of the device. Returns null if not set
	 * 
	 * @return the ip address
	 */
	public String getIpAddress()
	{
		return getIpAddrAndHttpPort();
	}
	
	/** @return  IpAddress, do not confuse with Inet address */
	public String getIpAsString(){return getIpAddrAndHttpPort();}
	
	/** @return  Include port if nec. */
	public String getIpAddrAndHttpPort()
	{
		return (this.isShortcut_) ? (getFullShortcutIPAddress()) : (createIpAddrAndHttpPort());
	}
	
	/** @return  The IP address without the port */
	public String getIpAddrOnly()
	{
		return ipAddress_;
	}
	
	/**
	 * Sets the name
	 * 
	 * @param name
	 */
	public void setName(String name)
	{
		this.name_ = name;
		// TrimmedName is used to sort and if written to a file as supported.
		if(null != name_)
		{
			// The lazy group with surrounding \s* strips leading and trailing whitespace.
			// matches() always succeeds because every part of the pattern may match nothing, so
			// group(1) is never null. A null name keeps the previous trimmed name.
			Matcher m = trimPattern_.matcher(name_);
			m.matches();
			this.trimmedName_ = m.group(1);
		}
	}
	
	/**
	 * Sets the serial number of the device. If the serial number is a 
	 * number then it is reformatted without grouping separators
	 * 
	 * @param num the serial number
	 */
	public void setSerialNumber(String num)
	{
		this.serialNumber_ = num;
		
		NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
		
		numberFormatter.setGroupingUsed(false);
		
		Number val = ConsoleUtils.getInstance().getNumberFromText(num, true);
		
		if(val != null)
		{
			// Converting with intValue drops any fraction and wraps values outside the int range.
			// Text that is not a number is kept unchanged.
			this.serialNumber_ = numberFormatter.format(val.intValue());	
		}
	}
	
	/**
	 * Returns the serial number if set. Returns "N/A" otherwise 
	 * 
	 * @return the serial number
	 */
	public String getSerialNumber()
	{
		return this.serialNumber_;
	}
	
	/**
	 * Sets the mask of the device 
	 * 
	 * @param mask
	 */
	public void setIPMask(String mask)
	{
		this.ipMask_ = mask;
	}

	/**
	 * Returns a String representing the XXX.XXX.XXX.XXX uint subnet mask.
	 * 
	 * @return the mask
	 */
	public String getIPMask()
	{
		return this.ipMask_;
	}
	
	/**
	 * Sets the boardId of the model being connected to. This can
	 * be used to determine the capabilities of the device. It also
	 * contains the Vision Device emulator type. If the id is a number
	 * then it is reformatted without grouping separators
	 * 
	 * @param id the board id
	 */
	public void setBoardID(String id)
	{
		this.boardId_ = id;
		
		NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
		
		numberFormatter.setGroupingUsed(false);
		
		Number val = ConsoleUtils.getInstance().getNumberFromText(id, true);
		
		if(val != null)
		{
			// Same rule as setSerialNumber: a numeric id is stored as a plain integer with no
			// grouping, otherwise the text is kept as given.
			this.boardId_ = numberFormatter.format(val.intValue());		
		}
	}
	
	/**
	 * Returns the board id. Returns "N/A" if not set
	 * 
	 * @return the board id
	 */
	public String getBoardID()
	{
		return this.boardId_;
	}

	/**
	 * Returns true if the client is compatible with this device. For example,
	 * if the client is the FULL version and this is a LITE device then it will not
	 * connect
	 * 
	 * @return true if the client and this device are compatible, false otherwise
	 */
	private boolean isLicenseLevelCompatible() 
	{
		int clientLicenseLevel = ConsoleUtils.getInstance().getVPMSoftwareLevel();
		int deviceLicenseLevel = getLicenseLevel();
			
		if(clientLicenseLevel != deviceLicenseLevel)
		{
			String deviceLicenseLevelString = (deviceLicenseLevel == 0)?("FULL"):("LITE");
			String actualVPMLicenseLevel = (deviceLicenseLevel != 0)?("FULL"):("LITE");

			// The VPM level in this message is inferred from the device level as its opposite, 0
			// meaning FULL and any other value LITE, not read from the client level.
			this.unsupportedMessageWarning_ = "The selected device is Not Supported because you are using VPM " + actualVPMLicenseLevel + ". The device has an Impact " + deviceLicenseLevelString + " license so you must use VPM " + deviceLicenseLevelString + " to connect.";		
		}
		else
		{
			this.unsupportedMessageWarning_ = "";
		}
		
		//a negative client level can connect to everything
		//otherwise the two LicenseLevels must match
		return (clientLicenseLevel < 0)?(true):(clientLicenseLevel == getLicenseLevel());
	}
	
	/**
	 * Sets the correct supported status of this representation
	 * 
	 * @param supportedBoardIDs a list of board ids that are support. If this
	 * starts with a "!" then it is assumed that are not supported. If null then 
	 * it is assumed that all are supported.
	 */
	void updateSupportedStatus(String [] supportedBoardIDs)
	{
		// The license check runs first and also sets unsupportedMessageWarning_, which
		// toExtraString shows when the device is unsupported.
		this.supported_ = isLicenseLevelCompatible(); 
		
		if(this.supported_ == false)
		{
			return;
		}
		
		if(supportedBoardIDs != null)
		{
			String not = "!";
			
			// The list must hold at least one element, since an empty array throws here. With "!"
			// first, the remaining ids are excluded; otherwise the ids listed are the only ones
			// supported. A list holding only "!" leaves the device supported.
			if(not.equals(supportedBoardIDs[0]))
			{
				//need to make sure all the ids in the list are not matched
				for(int i = 1; i < supportedBoardIDs.length; i++)
				{
					if(this.boardId_.equals(supportedBoardIDs[i]))
					{
						this.supported_ = false;
						return;
					}
				}
			}
			else
			{
				//just check for a match in the list
				boolean somethingMatched = false;
				
				for(int i = 0; i < supportedBoardIDs.length; i++)
				{
					if(this.boardId_.equals(supportedBoardIDs[i]))
					{
						somethingMatched = true;
						break;
					}
				}
				
				if(somethingMatched == false)
				{
					this.supported_ = false;
				}
			}
		}
	}
	
	/**
	 * Returns true if this device is supported by this client and should
	 * be considered by the client.
	 * 
	 * @return true if this is supported, false otherwise
	 */
	public boolean isSupported()
	{
		return this.supported_;
	}

	/**
	 * Returns true if this device is reachable from this client and should
	 * be considered by the client. False otherwise. By default it is true
	 * until updateReachableAddressStatus is called and a different status is 
	 * applied
	 * 
	 * @return true if this is reachable, false otherwise
	 */
	public boolean isReachableAddress()
	{
		return this.reachableAddress_;
	}

	/**
	 * Updates the reachable status of this device. This is a computationally expensive
	 * operation if the device does not respond
	 * 
	 * @param ipAddress unused; the device's own address is tested
	 */
	void updateReachableAddressStatus(String ipAddress)
	{
		//the whole point of the socket is to determine if the address is reachable or not
		//from this adapter by attempting a connection via a TELNET port
		try
		{
			// Port 23 with a 1500 ms connect timeout, so an unresponsive address can block the
			// caller for about 1.5 seconds. Any failure, including an unresolvable host, counts as
			// unreachable.
			InetSocketAddress isa =
				 new InetSocketAddress(this.ipAddress_, 23);
			Socket s = new Socket();
			s.connect(isa, 1500);
			s.close();

			this.reachableAddress_ = true;
		}
		catch (Exception e)
		{
			this.reachableAddress_ = false;
		}
	}
	
	
	
	/**
	 * Sets the os information String for the device
	 * 
	 * @param os the operating system info
	 */
	public void setOSInfo(String os)
	{
		this.osInfo_ = os;
	}
	
	/**
	 * Returns the operating system information String for the device. Returns
	 * "N/A" if not set.
	 * 
	 * @return the OS info
	 */
	public String getOSInfo()
	{
		return this.osInfo_;
	}
	
	/**
	 * Sets the software version information String for the device
	 * 
	 * @param ver the version
	 */
	public void setVersion(String ver)
	{
		this.version_ = ver;
	}
	
	/**
	 * Returns the software version information String for the device. Returns
	 * "N/A" if not set.
	 * 
	 * @return the version
	 */
	public String getVersion()
	{
		return this.version_;
	}

	/**
	 * Sets the software version information String for the vertical block of the device
	 * 
	 * @param ver
	 */
	public void setVerticalBlockVersion(String ver) 
	{
		this.verticalBlockVersion_ = ver;
	}

	/**
	 * Returns the software version information String for the vertical block of the device. Returns
	 * "N/A" if not set.
	 * 
	 * @return the version
	 */
	public String getVerticalBlockVersion() 
	{
		return this.verticalBlockVersion_;
	}
	
	/**
	 * Extracts the Smart Camera loader version from the XML data based on whether
	 * or not the LoaderVersion tag exists. If so, the contents of the tag is returned.
	 * If not, an empty string is returned.
	 * 
	 * @return the String version or an empty string if smart camera loader info
	 * not found
	 */
	public String getSmartCameraLoaderVersion()
	{
			String loaderVersion = "";
			
			try
			{
				int indexOfLoaderVersionTag = xmlData_.indexOf("<LoaderVersion>");
				
				// A tag at index 0 counts as not found, so the XML must have something before it.
				// A null xmlData_ throws here and the catch returns "".
				if(indexOfLoaderVersionTag > 0)
				{
					String tempLoaderVersion = xmlData_.substring(indexOfLoaderVersionTag);
					indexOfLoaderVersionTag = tempLoaderVersion.indexOf("</LoaderVersion>");
					// 15 is the length of "<LoaderVersion>", so the substring starts just after
					// the opening tag. A missing closing tag gives -1, which throws; the catch
					// then returns "".
					loaderVersion = tempLoaderVersion.substring(15, indexOfLoaderVersionTag);
				}
			}
			catch(Exception e)
			{
				loaderVersion = "";
			}
			
			return loaderVersion;
	}
	
	/**
	 * Use this to set whether the local emulator started locally and is a localhost shortcut
	 * 
	 * @param isLocalEmulator if true then this description represents a localhost emulator
	 * (be it a started device or an emulator shortcut to one which might not be started)
	 */
	void setLocalEmulator(boolean isLocalEmulator)
	{
		this.isLocalEmulator_ = isLocalEmulator;
	}
	
	/**
	 * Returns true if the device represented by this DeviceDescription is a local VisionDevice
	 * emulator
	 * 
	 * @return true if the device represented by this DeviceDescription is a local VisionDevice
	 * emulator, false otherwise
	 */
	public boolean isLocalEmulator()
	{
		return this.isLocalEmulator_;
	}
	
	public boolean isEmulator()
	{
		if( boardId_ == null )
			return false;
		else
			return boardId_.contains("Emulator");
	}
	
	/**
	 * A localhost emulator flagged as a shortcut with DEVICE_SHORTCUT returns false here.
	 */
	boolean isEmulatorShortcut()
	{
		return isShortcut_ && (shortcutType_ == EMULATOR_SHORTCUT);
	}
	
	/**
	 * Returns true if the device represented by this DeviceDescription is an M-Device
	 * otherwise false.
	 * 
	 * @return true if the device represented by this DeviceDescription is an M-Device
	 * otherwise false
	 */
	public boolean isMDevice()
	{
		return ConsoleUtils.getInstance().isMDevice(this.boardId_);
	}
	
	/**
	 * Returns true if the device represented by this DeviceDescription is a Smart Camera device
	 * otherwise false.
	 * A "Smart Camera device" is any device that is not an emulator or an M-Device
	 * @return true if the device represented by this DeviceDescription is a Smart Camera device
	 * otherwise false
	 */
	public boolean isSmartCamera()
	{
		return !this.isMDevice() && !this.isEmulator();
	}
	
	public boolean isSupportedByOEM()
	{
		boolean isSupported = false;
				
		String [] types = OEMResources.getStringArray("SupportedDeviceTypes");
		
		String not = "!";
		
		// Uses the same "!" list format as updateSupportedStatus. The array must not be empty, and
		// boardId_ must not be null.
		if(not.equals(types[0]))
		{
			isSupported = true;

			//need to make sure all the ids in the list are not matched
			for(int i = 1; i < types.length; i++)
			{
				if(this.boardId_.equals(types[i]))
				{
					isSupported = false;
					break;
				}
			}
		}
		else
		{
		   //just check for a match in the list
		   for(int i = 0; i < types.length; i++)
		   {
			   if(this.boardId_.equals(types[i]))
			   {
				   isSupported = true;
				   break;
			   }
		   }
		}
		
		return isSupported;
	}

	/**
	 * Sets the process used to start the emulator (if any).
	 * 
	 * @param process the emulator process if it is started by ImpactFinder
	 */
	private void setEmulatorProcess(Process process)
	{
		this.emulatorProcess_ = process;
	}
	
	/**
	 * Returns the emulator process if set. If was not started when added to the ImpactFinder,
	 * then it will return null
	 * 
	 * @return the process or null if not started by the ImpactFinder
	 */
	public Process getEmulatorProcess()
	{
		return this.emulatorProcess_;
	}
	
	/**
	 * Set if this represents a shortcut or localhost emulator and of what type it is 
	 * 
	 * @param isShortcut true if this is a shortcut, false otherwise
	 * @param type the type of shortcut if it is one
	 */
	void setIsShortcut(boolean isShortcut, int type)
	{
		this.isShortcut_ = isShortcut;
		this.shortcutType_ = type;
	}
	
	/**
	 * Returns true if this is a Vision Device shortcut
	 * 
	 * @return true if this is a shortcut, false otherwise
	 */
	public boolean isShortcut()
	{
		return this.isShortcut_;
	}
	
	/**
	 *Sets the login HTTP port
	 *
	 *@param port
	 */
	void setHttpPort(String port)
	{
		this.httpPort_ = port;
	}
	
	/**
	 *gets the login HTTP port
	 *
	 *@return the port
	 */
	public String getHttpPort()
	{
		return this.httpPort_;
	}
	
	/**
	 * Sets the shortcut IP address if this is shortcut
	 * 
	 * @param shortcutIPAddr the address to use while starting up shortcut
	 */
	void setShortcutIPAddr(String shortcutIPAddr)
	{
		this.shortcutIPAddr_ = shortcutIPAddr;
		//setting this as the ip is dangerous. only use when in use
		setIpAddress(shortcutIPAddr);
	}
	
	/**
	 * Returns shortcut IP address if this is shortcut
	 * 
	 * @return shortcutIPAddr the address to use while starting up shortcut
	 */
	String getShortcutIPAddr()
	{
		return this.shortcutIPAddr_;
	}
	
	private String getFullShortcutIPAddress()
	{
		if(this.httpPort_ != null)
		{
			// Unlike createIpAddrAndHttpPort, port 80 is kept here. setIpAddress sets the port to
			// "80" when no port is given, so the result usually ends in ":80".
			return this.shortcutIPAddr_ + ":" + this.httpPort_;
		}
		
		return this.shortcutIPAddr_;
	}
	
	/**
	 * Sets the shortcut name if this is shortcut
	 * 
	 * @param shortcutName the display name when listing
	 */
	void setShortcutName(String shortcutName)
	{
		this.shortcutName_ = shortcutName;
	}
	
	/**
	 * Returns the shortcut name if this is shortcut
	 * 
	 * @return the name
	 */
	public String getShortcutName()
	{
		return this.shortcutName_;
	}
	
	/**
	 * Sets the shortcut folder if this is shortcut
	 * 
	 * @param shortcutFolder the folder it was in when cataloged
	 */
	void setShortcutFolder(String shortcutFolder)
	{
		this.shortcutFolder_ = shortcutFolder;
	}
	
	/**
	 * Sets the working directory if this is an emulator shortcut
	 * 
	 * @param workingDir
	 */
	void setWorkingDir(String workingDir)
	{
		this.workingDir_ = workingDir;
	}
	
	/**
	 * Sets the executable path if this is an emulator shortcut
	 * 
	 * @param path the path to the executable 
	 */
	void setExecutablePath(String path)
	{
		this.executablePath_ = path;
	}
	
	/**
	 * Sets the executable arguments if this is an emulator shortcut
	 * 
	 * @param args the arguments for the executable 
	 */
	void setExecutableArgs(String args)
	{
		this.executableArgs_ = args;
	}
	
	/**
	 * Returns true if the shortcut was already started in the ImpactFinder. Returns false
	 * if this is not a shortcut or it has not been started yet
	 * 
	 * @return true if the shortcut was already started, false otherwise. 
	 */
	boolean isShortcutStarted()
	{
		if(isShortcut() == false)
		{
			return false;
		}
		
		StringBuffer logonErr = new StringBuffer();
		
		//need to use the full address
		String address = getFullShortcutIPAddress();
		// The shortcut counts as started when a logon manager can be obtained for the full
		// address, port included.
		LogonManager logonMan = LogonManager.getLogonManager(address, logonErr, false);
		
		return(logonMan != null);
	}
	
	/**
	 * This method is used to start the shortcut up synchronously. Returns
	 * true if completed properly or false otherwise. If was already started then it returns
	 * true
	 * 
	 * @return the resulting status
	 */
	boolean startShortcut()
	{
		return startShortcut(null); 
	}
	
	/**
	 * This method is used to start the shortcut up synchronously. Returns true if completed properly.
	 * If was already started then it returns true
	 * 
	 * @return 	the resulting status
	 */
	boolean startShortcut(JDialog owner)
	{
		if (isShortcut())
		{
			switch ( shortcutType_ )
			{
				case EMULATOR_SHORTCUT  : return startEmulator(owner);
				case DEVICE_SHORTCUT    : return startDevice(owner);
				default                 : break;
			}
		}
		return false;
	}

	/**
	 * This method is used to start up the shortcut best represented by this
	 * description.
	 * 
	 * @return the resulting status
	 */
	private boolean startDevice(JDialog owner)
	{
		// -1 selects the generic "Please Wait..." text until the already-started check has run.
		JDialog waitDialog = createWaitDialog(owner,-1);
		
		boolean isShortcutStarted = isShortcutStarted();
		
		if (isShortcutStarted)
		{
			destroyWaitDialog(waitDialog);
			return true;
		}

		changeWaitDialogMsg(waitDialog,DEVICE_SHORTCUT);		
		
		try
		{
			File workingDir = new File(workingDir_);
			File exepath = new File(executablePath_);
			// The device executable is looked up in the same folder as executablePath_, using a
			// Windows path separator. exec splits the string on spaces, so a folder with spaces in
			// its name breaks the command.
			StringBuilder sb = new StringBuilder(exepath.getParent()); 
			sb.append("\\");
			sb.append("VisionDevice.exe");
			String exeStr = sb.toString();
			
			Process process = Runtime.getRuntime().exec(exeStr, null, workingDir);
			
			// store the process
			setEmulatorProcess(process);
			
			// Wait for the startup message with a timeout, since a plain
			// buffered read would block forever.
			InputStream is = process.getInputStream();
			// Waits up to 60 s for 21 bytes of startup output. The bytes read are discarded, and a
			// timeout only shows a warning; startup continues either way.
			readWithTimeout(is, 21, 60000);
			if(didReadTimeOut())
			{
				JOptionPane.showMessageDialog(null, "Reading Vision Device startup message timed out.", "Warning", JOptionPane.WARNING_MESSAGE);
			}
			
			// start this watchdog to consume the exec's output
			ProcessOutputReader outreader = new ProcessOutputReader(process);
			// Both output streams are drained after the startup read so a process that writes a
			// lot does not block on a full pipe buffer.
			outreader.start();
	
			// start this watchdog to consume the exec's error output
			ProcessErrorReader errorreader = new ProcessErrorReader(process);
			errorreader.start();
			
			//update the actual IP address to get everything talking to the shortcut IP address
			setIpAddress(getFullShortcutIPAddress());
		
			// give the started process time to get going
			synchronized(this)
			{
			    try
			    {
			        // This wait is not woken early by anything shown, so it is a fixed 3 second
			        // delay.
			        wait(3000);
			    }
			    catch (Exception w)
			    {
				System.out.println(w.toString());
			    }
			}
			
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
		finally
		{
			destroyWaitDialog(waitDialog);
		}
		
		return true;
	}
	
	/**
	 * This method is used to start up the emulator shortcut specified in this
	 * description.
	 * 
	 * @return true if completed properly
	 */
	private boolean startEmulator(JDialog owner)
	{
		JDialog waitDialog = createWaitDialog(owner,-1);

		boolean isShortcutStarted = isShortcutStarted();
		
		if(isShortcutStarted)
		{
			destroyWaitDialog(waitDialog);
			return true;
		}

		//refresh the message
		changeWaitDialogMsg(waitDialog,EMULATOR_SHORTCUT);
		
		try
		{
			File workingDir = new File(workingDir_);
			
			//put the "-MIN" at the end allowing further arguments
			StringBuilder currentPath = new StringBuilder(executablePath_);
			
			if((this.executableArgs_ != null) && (this.executableArgs_.length() > 0))
			{
				currentPath.append(" ");
				currentPath.append(this.executableArgs_);
			}
			
			// "-MIN" is appended after any user arguments so it is always the last argument. exec
			// splits this string on whitespace.
			currentPath.append(" -MIN");
			String pathStr = currentPath.toString();
			
			Process process = Runtime.getRuntime().exec(pathStr, null, workingDir);
			
			// store the process
			setEmulatorProcess(process);
			
			setLocalEmulator(true); //this emulator is up now
			
			// Wait for the startup message with a timeout, since a plain
			// buffered read would block forever.
			InputStream is = process.getInputStream();
			// The emulator gets 15 s here, compared with 60 s for a physical device.
			readWithTimeout(is, 21, 15000);
			if(didReadTimeOut())
			{
				JOptionPane.showMessageDialog(null, "Reading Emulator startup message timed out.", "Warning", JOptionPane.WARNING_MESSAGE);
			}
			
			// start this watchdog to consume the exec's output
			ProcessOutputReader outreader = new ProcessOutputReader(process);
			outreader.start();
	
			// start this watchdog to consume the exec's error output
			ProcessErrorReader errorreader = new ProcessErrorReader(process);
			errorreader.start();
			
			//update the actual IP address to get everything talking to the shortcut
			setIpAddress(getFullShortcutIPAddress());
		
			// give the started process time to get going
			synchronized(this)
			{
			    try
			    {
			        wait(3000);
			    }
			    catch (Exception w)
			    {
				System.out.println(w.toString());
			    }
			}
			
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
		finally
		{
			destroyWaitDialog(waitDialog);
		}
		
		return true;
	}
	

	/**
	 * This method creates the "Please wait..." dialog for popup convenience.
	 *
	 * @return Dialog that has not been dismissed.
	 */
	private JDialog createWaitDialog(JDialog owner,int type)
	{
		JDialog waitDialog = new JDialog( owner );
		
		JLabel waitDialogLabel = null;
		if(type == DeviceDescription.DEVICE_SHORTCUT)
		{
			waitDialogLabel = new JLabel( "Starting Vision Device, Please Wait...", JLabel.CENTER );
		}
		else if(type == DeviceDescription.EMULATOR_SHORTCUT)
		{
			waitDialogLabel = new JLabel( "Starting Emulator, Please Wait...", JLabel.CENTER );
		}
		else
		{
			waitDialogLabel = new JLabel( "Please Wait...", JLabel.CENTER );
		}
		
		Border outsideBorder = BorderFactory.createRaisedBevelBorder();
		Border insideBorder = BorderFactory.createEmptyBorder(5, 10, 5, 10);
		waitDialogLabel.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));
		
		waitDialog.getContentPane().add( waitDialogLabel );
		// Passes the dialog itself, not a child component, to setLayer.
		waitDialog.getLayeredPane().setLayer(waitDialog,JLayeredPane.MODAL_LAYER.intValue());
		waitDialog.setResizable( true );
		waitDialog.setMinimumSize( new Dimension( 250, 40 ) );
		waitDialog.setUndecorated( true );
		waitDialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		waitDialog.pack();
		waitDialog.setLocationRelativeTo(null);
		waitDialog.setVisible(true);
		Graphics g = waitDialog.getGraphics();
		// Painting right away shows the text even while the calling thread, often the event
		// thread, stays busy starting the process.
		if( g != null ) waitDialog.paint( g );
		return( waitDialog );
	} // createWaitDialog
	
	private void changeWaitDialogMsg(JDialog waitDialog,int type)
	{
		// Assumes the label added in createWaitDialog is the first and only component.
		JLabel waitDialogLabel = (JLabel) waitDialog.getContentPane().getComponent(0);
		if(type == DeviceDescription.DEVICE_SHORTCUT)
		{
			waitDialogLabel.setText("Starting Vision Device, Please Wait...");
		}
		else if(type == DeviceDescription.EMULATOR_SHORTCUT)
		{
			waitDialogLabel.setText("Starting Emulator, Please Wait...");
		}
		else
		{
			waitDialogLabel.setText( "Please Wait..." );
		}
		
		Graphics g = waitDialog.getGraphics();
		if( g != null ) waitDialog.paint( g );
	} // changeWaitDialogMsg
	
	/**
	 * This method destroys the "Please wait..." dialog
	 * @param waitDialog : dialog to destroy
	 */
	private void destroyWaitDialog(JDialog waitDialog)
	{
		waitDialog.setVisible(false);
		waitDialog.dispose();
	} // destroyWaitDialog
	
	protected boolean VerticalBlockDevice(String boardId)
	{
		// Check if the board ID is a vertical block ID
		if( !boardId.equalsIgnoreCase( "14" ) && !boardId.equalsIgnoreCase("19") )
			return false;
		else
			return true;
	}
	
	protected void outputHelper(StringBuffer buf, String label, String variable)
	{
		// Null or empty values add nothing. A null label writes the bare value as its own
		// paragraph. Values are inserted into the HTML without escaping.
		if(variable != null && variable.length() > 0)
		{
			if( label == null )
				buf.append("<p>"+variable+"</p>");
			else
				buf.append("<p><b>"+label+":</b> "+variable+"</p>");
		}
	}
}
