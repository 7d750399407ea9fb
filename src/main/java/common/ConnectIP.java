package common;

import common.impactfinder.DeviceDescription;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import ixsarix.DeviceInfo;
import ixsarix.LogonManager;
import ixsarix.MaxUserInfo;
import ixsarix.UserManager;
import ixsarix.UserSession;
import ixsarix.VisionDeviceManager;
import ixsarix.WTDateAndTime;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.UserType;

/**
 * The <code>ConnectIP</code> class constructs a connection object from an IP number, User ID and Password
 */
public class
ConnectIP extends Thread implements LogonPromptListener, ActionListener
{

	/**
	 * The parent frame for display of any dialogs
	 */
	protected JFrame parent_;

	/**
	 * A boolean value indicating a successful connection
	 */
	protected boolean connected_;

	/**
	 * The UserSession object for a valid or invalid connection
	 */
	protected	UserSession userSession_;

	/**
	 * The VisionDeviceManager of the current user session
	 */
	protected VisionDeviceManager vdManager_;

	/**
	 * The LogonManager for the device being connected to
	 */
	protected	LogonManager logonMan_;

	/**
	 * The properitary IP address of the system being connected to
	 */
	protected	String ipAddress_;

	/**
	 * The localized text for "OK"
	 */
	protected String okOption_;

	/**
	 * The localized text for "Connection Error"
	 */
	protected String connectErrorTitle_;

	/**
	 * The localized text for the maximum connections logon error message
	 */
	protected String maxConnErrorMessage_;

	/**
	 * The localized text for "Maximum Connections"
	 */
	protected String maxConnErrorMessageTitle_;

	/**
	 * Listener notified when the connect attempt finishes.
	 */
	protected ActionListener listener_;

	/**
	 * The User ID for logon
	 */
	protected String userID_;

	/**
	 * The password for logon
	 */
	protected String password_;

	/**
	 * The access level of the current or most recent typed logon on this ip
	 */
	protected int	accessLevel_;

	/**
	 * A flag to indicate that connection was made during operator log on
	 */
	protected boolean promptedLogon_;

	/**
	 * A flag to indicate that client and device versions should be checked
	 */
	protected boolean checkAPIVersion_;

	/**
	 * The version of this client.
	 */
	protected String clientVersionString_;

	/**
	 * The version of the device to connect to.
	 */
	protected String deviceVersionString_;

	/**
	 * The board ID for the device being connected to.
	 */
	protected String boardId_;

	/**
	 * Abort connect attempt dialog.
	 */
	protected JDialog abortConnectDialog_;

	/**
	 * Abort connect attempt dialog button.
	 */
	protected JButton abortConnectAttemptButton_;

	/**
	 * Abort connect attempt dialog label.
	 */
	protected JLabel abortConnectAttemptLabel_;

	/**
	 * Number of times connect attempted.
	 */
	protected int tryCount_;

	/**
	 * Set true when connect attempt aborted.
	 */
	protected boolean connectAttemptAborted_;

	/**
	 * Abort connect attempt dialog Cancel All button.
	 */
	protected JButton abortAllButton_;

	/**
	 * Set true when all connect attempts aborted.
	 */
	protected boolean allAttemptsAborted_;

	/**
	 * Set true when connect started but Abort Connect dialog not yet visible.
	 */
	protected boolean waitForAbortConnectDialog_;

	/**
	 * Reference to ConnectionManager if used.
	 */
	protected ConnectionManager connectionMgr_;

	/**
	 * Set true when connect attempt is cancelled for reconnect.
	 */
	protected boolean canceled_;


	private boolean started_;

	private boolean connectErrorAnnunciated_;

	private boolean couldNotLocateDevice_;

	private boolean keepTryingUntilCanceled_;

	private static int VERSION_NOT_CHECKED = 99;

	private static int FIRST_BOARDID_WITHOUT_RTC = 10;

	private static int LAST_BOARDID_WITHOUT_RTC = 99;

	private int versionMatchValue_ = VERSION_NOT_CHECKED;

	/**
	 * Constructs a security object from parent frame, IP number, User ID, and a Password.
	 *
	 * @param parent		The parent frame for display of any dialogs
	 *							<i>Defaults</i>: None - this is a required parameter<br>
	 * @param ipAddress	The IP number the security manager should attempt to establish connection to.
	 *							<i>Defaults</i>: None - this is a required parameter<br>
	 * @param userid		The User ID the security manager should use to attempt the connection.
	 *							<i>Defaults</i>: None - this is a required parameter<br>
	 * @param password	The password the security manager should use to attempt the connection.
	 *							<i>Defaults</i>: None - this is a required parameter<br>
                       *
	 */
	public ConnectIP(
		JFrame parent,
		String ipAddress,
		String userid,
		String password,
		Locale locale)
	{
		this(null, parent, ipAddress, userid, password, true, locale, null, null);
	}

	ConnectIP(
		ConnectionManager connectionMgr,
		JFrame parent,
		String ipAddress,
		String userid,
		String password,
		boolean displayTryAgain,
		Locale locale,
		String clientVersionString,
		String deviceVersionString)
	{
		connectionMgr_ = connectionMgr;
		parent_ = parent;
		ipAddress_ = ipAddress;
		userID_ = userid;
		password_ = password;
		clientVersionString_ = clientVersionString;
		deviceVersionString_ = deviceVersionString;
		// The text "N/A" means the version is unknown, so it is stored as null and run() later
		// asks the device for it.
		if("N/A".equals(deviceVersionString_))
		{
			deviceVersionString_ = null;
		}
		errorTypeHolder_ = new ErrorTypeHolder();
		errorTypeHolder_.value = ErrorType.kOk;

		okOption_ = Localizer.getString("OK");
		connectErrorTitle_ = Localizer.getString("Connection_Error_Title");
		maxConnErrorMessage_ = Localizer.getString("Maximum_Connections_Logon_Error_Message");
		maxConnErrorMessageTitle_ = Localizer.getString("Maximum_Connections_Error_Title");
	}

	ConnectIP(
		ConnectionManager connectionMgr,
		JFrame parent,
		DeviceDescription deviceDesc,
		String userid,
		String password,
		boolean displayTryAgain,
		Locale locale,
		String clientVersionString)
	{
		connectionMgr_ = connectionMgr;
		parent_ = parent;
		ipAddress_ = deviceDesc.getIpAddrAndHttpPort();
		userID_ = userid;
		password_ = password;
		clientVersionString_ = clientVersionString;
		deviceVersionString_ = deviceDesc.getVersion();
		// A shortcut entry is treated as matching the client version, so no version prompt is
		// shown for it.
		if(deviceDesc.isShortcut())
		{
			deviceVersionString_ = clientVersionString_;
		}
		if("N/A".equals(deviceVersionString_))
		{
			deviceVersionString_ = null;
		}
		boardId_ = deviceDesc.getBoardID();
		errorTypeHolder_ = new ErrorTypeHolder();
		errorTypeHolder_.value = ErrorType.kOk;

		okOption_ = Localizer.getString("OK");
		connectErrorTitle_ = Localizer.getString("Connection_Error_Title");
		maxConnErrorMessage_ = Localizer.getString("Maximum_Connections_Logon_Error_Message");
		maxConnErrorMessageTitle_ = Localizer.getString("Maximum_Connections_Error_Title");
	}

	protected boolean suppressDeviceNotFoundError_;

	/**
	 * Suppresses display of the Device Not Found error dialog.
	 */
	public void suppressDeviceNotFoundError()
	{
		suppressDeviceNotFoundError_ = true;
	}

	/**
	 * Returns the current user id for this object.
	 *
	 * @return		The user id for this object.
	 */
	public String getUserID()
	{
		return userID_;
	}

	/**
	 * Returns the current password for this object.
	 *
	 * @return		The password for this object.
	 */
	public String getPassword()
	{
		return password_;
	}

	/**
	 * Returns the current access level for this object.
	 *
	 * @return		The access level for this object, from 0 to 4.
	 */
	public int getAccessLevel()
	{
		return accessLevel_;
	}

	/**
	 * Returns the prompted logon flag for this object.
	 * The prompted logon flag indicates that the connection was made
	 * during operator log on.
	 *
	 * @return		The prompted logon flag for this object.
	 */
	public boolean getPromptedLogon()
	{
		return promptedLogon_;
	}

	/**
	 * Sets the client version string.
	 *
	 * @param clientVersionString The client version string
	 */
	public void setClientVersionString(
		String clientVersionString)
	{
		clientVersionString_ = clientVersionString;
	}

	/**
	 * Sets the could not locate device flag.
	 *
	 * @param value The value of the could not locate device flag.
	 */
	void setCouldNotLocateDevice(
		boolean value)
	{
		couldNotLocateDevice_ = value;
	}

	/**
	 * Sets the keep trying until canceled flag. When set, connection
	 * attempts are repeated until the Cancel button is used.
	 *
	 * @param value The value of the keep trying until canceled flag.
	 */
	public void setKeepTryingUntilCanceled(
		boolean value)
	{
		keepTryingUntilCanceled_ = value;
	}

	/**
	 * Sets the version match value.
	 *
	 * @param value The version match value.<br>
	 * The version match value can be
	 * one of the following:<br>
	 *    -1 The versions differ and the user chose to continue.<br>
	 *     0 The version of the device matches the version of the client.<br>
	 *     1 The versions differ and the user chose not to continue, or an
	 *       error occurred determining the version of the device.<br>
	 */
	void setVersionMatchValue(
		int value)
	{
		versionMatchValue_ = value;
	}

	private ErrorTypeHolder errorTypeHolder_;

	/**
	 * Sets the error type.
	 *
	 * @param error The error type.
	 */
	void setErrorType(
		ErrorType error)
	{
		errorTypeHolder_.value = error;
	}

	boolean isBoardIDSupportedByOEM(
		String boardID)
	{
		String[] types = OEMResources.getStringArray("SupportedDeviceTypes");
		String not = "!";
		// A leading "!" turns the list into an exclusion list: every board ID except the ones
		// listed is supported. Otherwise only the listed IDs are supported. An empty array throws
		// here.
		if(not.equals(types[0]))
		{
			for(int i = 1; i < types.length; i++)
			{
				if(boardID.equals(types[i]))
				{
					return false;
				}
			}
			return true;
		}
		else
		{
			for(int i = 0; i < types.length; i++)
			{
				if(boardID.equals(types[i]))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Determines whether there is a board ID that requires time to be set
	 *
	 * @param boardID The boardID string.
	 *
	 * @return Returns <b>true</b> if the boardID requires time to be set, else <b>false</b>.
	 */
	boolean doesBoardIDRequireTimeSet(
		String boardID)
	{
		// Only all-digit IDs from 10 to 99 inclusive return true; for example "12" is true, "9"
		// and "100" are false, and "1A" fails to parse and gives false. An empty string throws
		// here rather than returning false.
		if(Character.isDigit(boardID.charAt(0)))
		{
			try
			{
				int id = Integer.parseInt(boardID);
				if(id >= FIRST_BOARDID_WITHOUT_RTC && id <= LAST_BOARDID_WITHOUT_RTC)
				{
					return true;
				}
			}
			catch(NumberFormatException e)
			{
				return false;
			}
		}
		return false;
	}

	/**
	 * Compares the version of the device to the version of the client.
	 *
	 * @param boardID The board ID of the device.
	 * @param deviceVersion The version of the device.
	 *
	 * @return Returns 0 if the versions match, -1 if they differ and the user
	 * chose to continue, otherwise 1.
	 */
	public int versionsMatch(
		String boardID,
		String deviceVersion)
	{
		return versionsMatch(boardID, deviceVersion, clientVersionString_);
	}

		private int versionsMatch(
		String BoardID,
		String deviceVersion,
		String clientVersion)
	{
		// Version checks, the device-not-found dialog and logon all lock the shared
		// ConnectionManager, or the class when there is none. Parallel attempts therefore show at
		// most one such dialog at a time and can see a result already shared through the manager.
		synchronized((connectionMgr_ != null) ? connectionMgr_: ConnectIP.class)
		{
			// Once a result is known, here or through setVersionMatchValue, the user is not asked
			// again for this object.
			if(versionMatchValue_ != VERSION_NOT_CHECKED)
			{
				return versionMatchValue_;
			}

			try
			{
				// Both '.' and ':' act as separators, so "2.1.3" and "2:1:3" give the same parts.
				// Text before a space in the first part and after a space in the third part is cut
				// off before parsing. Any parse error or a version with fewer than three parts
				// lands in the catch and returns 1.
				deviceVersion = deviceVersion.replace('.', ':');
				clientVersion = clientVersion.replace('.', ':');
				String[] devVals = deviceVersion.split(":");
				String[] clientVals = clientVersion.split(":");
				int space = devVals[0].indexOf(" ");
				if(space != -1) // the uuid will be separated from the version by a space
				{
					devVals[0] = devVals[0].substring(space + 1);
				}
				int devMajor = Integer.parseInt(devVals[0]);

				space = clientVals[0].indexOf(" ");
				if(space != -1) // the uuid will be separated from the version by a space
				{
					clientVals[0] = clientVals[0].substring(space + 1);
				}
				int clientMajor = Integer.parseInt(clientVals[0]);

				int devMinor = Integer.parseInt(devVals[1]);
				int clientMinor = Integer.parseInt(clientVals[1]);

				space = devVals[2].indexOf(" ");
				if(space != -1) // the UUID will be separated from the version by a space
				{
					devVals[2] = devVals[2].substring(0, space);
				}
				int devSubminor = Integer.parseInt(devVals[2]);

				space = clientVals[2].indexOf(" ");
				if(space != -1) // the UUID will be separated from the version by a space
				{
					clientVals[2] = clientVals[2].substring(0, space);
				}
				int clientSubminor = Integer.parseInt(clientVals[2]);

				if(devMajor == clientMajor &&
					devMinor == clientMinor &&
					devSubminor == clientSubminor)
				{
					return 0;
				}

				StringBuilder sb = new StringBuilder();
				sb.append(Localizer.getString("Device_Software_Version_Label"));
				sb.append(" ");
				sb.append(Integer.toString(devMajor));
				sb.append(".");
				sb.append(Integer.toString(devMinor));
				sb.append(".");
				sb.append(Integer.toString(devSubminor));
				sb.append("\n");
				sb.append(Localizer.getString("UI_Software_Version_Label"));
				sb.append(" ");
				sb.append(Integer.toString(clientMajor));
				sb.append(".");
				sb.append(Integer.toString(clientMinor));
				sb.append(".");
				sb.append(Integer.toString(clientSubminor));
				sb.append("\n");
				sb.append(Localizer.getString("Software_Version_Question_Begin"));
				sb.append(" ");
				sb.append(Localizer.getString("Software_Version_Question_End"));

				// Here Yes means ignore so process the message.
				// No means don't process.
				Object[] options = {Localizer.getString("Yes"), Localizer.getString("No")};
				JOptionPane pane = new JOptionPane(
					sb.toString(), JOptionPane.WARNING_MESSAGE,
					JOptionPane.DEFAULT_OPTION, null, options, options[1]);
				JDialog dialog = pane.createDialog(parent_, Localizer.getString("Warning_Title"));
				dialog.setModal(true);
				dialog.setVisible(true);
				Object selectedValue = pane.getValue();
				// If selectedValue is null (->closed) or No means don't process.
				int retVal =
					(options[0].equals(selectedValue)) ?
						-1 : 1;
				if(connectionMgr_ != null)
				{
					// The answer is shared through the manager so other attempts under the same
					// lock can reuse it instead of prompting again.
					connectionMgr_.setVersionMatchValue(this, retVal);
				}
				return retVal;
			}
			catch (Exception ex)
			{
				JOptionPane.showMessageDialog(
					null,
					Localizer.getString(
						"Error_Determining_Software_Version_Message"),
					Localizer.getString("Error_Title"),
					JOptionPane.ERROR_MESSAGE);
				return 1;
			}
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if(source == abortConnectAttemptButton_)
		{
			connectAttemptAborted_ = true;
			try
			{
				interrupt();
			}
			catch(Exception ie)
			{
			}
			commonExit();
		}

		else if(source == abortAllButton_)
		{
			allAttemptsAborted_ = true;
			try
			{
				interrupt();
			}
			catch(Exception ie)
			{
			}
			commonExit();
		}
	}

	/**
	 * A single-attempt abort takes precedence over Cancel All. A plain cancel for reconnect
	 * notifies the listener but does not report completion to the manager.
	 */
	private void commonExit()
	{
		disposeAbortDialog();
		notifyListener();
		if(connectionMgr_ != null)
		{
			if(connectAttemptAborted_)
			{
				connectionMgr_.connectCancelled(this);
			}
			else if(allAttemptsAborted_)
			{
				connectionMgr_.connectCancellAll(this);
			}
			else if(isCanceled() == false)
			{
				connectionMgr_.connectCompleted(this);
			}
		}
	}

	void cancelConnectAttempt(ConnectionManager connMgr)
	{
		// Stop the connect attempt and mark it as canceled.
		try
		{
			interrupt();
		}
		catch(Exception ie)
		{
		}
		setCanceled();
		commonExit();
	}

	/**
	 * Used to test if the start connect attempt failed.
	 *
	 * @return Returns <b>true</b> if the connect attempt fails.
	 */
	public boolean wasConnectErrorAnnunciated()
	{
		return connectErrorAnnunciated_;
	}

	/**
	 * Used to test if a device could not be found.
	 *
	 * @return Returns <b>true</b> if the device could not be found.
	 */
	public boolean wasDeviceNotFound()
	{
		return couldNotLocateDevice_;
	}

	/**
	 * Used to test if either this or all other connect attempts were canceled or aborted.
	 *
	 * @return Returns <b>true</b> if this or all other connect attempts were aborted.
	 */
	public boolean wasCanceledOrAborted()
	{
		return canceled_ || connectAttemptAborted_ || allAttemptsAborted_;
	}

	protected void notifyListener()
	{
		if (listener_ != null)
		{
			ActionEvent event = new ActionEvent(this, 0, "connect");
			listener_.actionPerformed(event);
		}
	}

	private void showAbortDialog()
	{
		if(abortConnectDialog_ == null)
		{
			StringBuilder sb = new StringBuilder(Localizer.getString("Abort_Connecting_Message"));
			sb.append(" ");
			sb.append(ipAddress_);

			abortConnectAttemptLabel_ = new JLabel(sb.toString());

			tryCount_ = 1;

			abortConnectAttemptButton_ = new JButton(Localizer.getString("Cancel"));
			abortConnectAttemptButton_.addActionListener(this);

			abortAllButton_ = new JButton("Cancel All");
			abortAllButton_.addActionListener(this);

			Object[] options = {abortConnectAttemptButton_};
			JOptionPane pane = new JOptionPane(
				abortConnectAttemptLabel_, JOptionPane.INFORMATION_MESSAGE,
				JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			abortConnectDialog_ = pane.createDialog(parent_, Localizer.getString("Abort_Connecting_Title"));
			Dimension dlgSize = abortConnectDialog_.getSize();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			abortConnectDialog_.setLocation((screenSize.width - dlgSize.width)/2, (screenSize.height - dlgSize.height)/2);
			abortConnectDialog_.setModalityType(Dialog.ModalityType.MODELESS);
			abortConnectDialog_.setVisible(true);
		}
	}

	private void disposeAbortDialog()
	{
		if(abortConnectDialog_ != null)
		{
			abortConnectDialog_.setAlwaysOnTop(false);
			abortConnectDialog_.dispose();
			abortConnectDialog_ = null;
		}
		if(abortConnectAttemptButton_ != null)
		{
			abortConnectAttemptButton_.removeActionListener(this);
			abortConnectAttemptButton_ = null;
		}
		if(abortAllButton_ != null)
		{
			abortAllButton_.removeActionListener(this);
			abortAllButton_ = null;
		}
	}

	synchronized JDialog getAbortDialog()
	{
		return abortConnectDialog_;
	}

	synchronized void setCanceled()
	{
		canceled_ = true;
	}

	synchronized boolean isCanceled()
	{
		return canceled_;
	}

	synchronized boolean started()
	{
		return started_;
	}

	/**
	 * The dialog is flagged as pending before the thread starts so that run() waits for it; the
	 * dialog is then shown on the calling thread.
	 */
	public void start()
	{
		started_ = true;
		waitForAbortConnectDialog_ = true;
		super.start();
		showAbortDialog();
	}

	private static String withoutPort(String str)
	{
		int indexOfColon = str.indexOf(":");
		if(indexOfColon > 0)
		{
			str = str.substring(0, indexOfColon);
		}
		return str;
	}

	public void run()
	{
		logonMan_ = null;
		String deviceVersion = deviceVersionString_;
		boolean isMProcessor = ConsoleUtils.getInstance().isMProcessor();
		String boardID = boardId_;
		JDialog abortDialog = null;
		StringBuffer logonErr = new StringBuffer();
		try
		{
			// The worker spins until the abort dialog is actually shown, so that its label exists
			// before the retry loop updates it. The loop also stops on cancel, so a cancelled
			// attempt never waits for a dialog that may never appear.
			if(waitForAbortConnectDialog_)
			{
				boolean abortVisible = false;
				do
				{
					abortDialog = getAbortDialog();
					if(abortDialog != null)
					{
						// Don't assume that abortDialog_ is now visible.  The user
						// may bring up another modal dialog before 'abortDialog_'
						// is shown, which would suppress its display.
						abortVisible = abortDialog.isVisible();
					}
				} while(!abortVisible && !isCanceled());
			}

			if(isCanceled())
			{
				return;
			}

		/**
		 * Check if the device to connect to is available.
		 */
			logonMan_ = LogonManager.getLogonManager(ipAddress_, logonErr, checkAPIVersion_);
			// Each failed logon tries to find the device by address and then retries with the
			// address and port it reports. With keepTryingUntilCanceled_ unset, the loop stops
			// after one pass so the failure is reported; otherwise it repeats until the attempt
			// is cancelled or aborted.
			while(null == logonMan_ && !wasCanceledOrAborted())
			{
				DeviceInfo info = getDeviceInfo(ipAddress_, isMProcessor);
				if(null != info)
				{
					logonErr.delete(0, logonErr.length());

					ipAddress_ = info.getIpAddrAndHttpPort();
					deviceVersion = info.getVersion();
					boardID = info.getBoardId();
					logonMan_ = LogonManager.getLogonManager(ipAddress_, logonErr, checkAPIVersion_);
				}
				else if(keepTryingUntilCanceled_)
				{
					synchronized(this)
					{
						StringBuilder sb = new StringBuilder(ipAddress_);
						sb.append(", ");
						sb.append(Localizer.getString("attempt"));
						sb.append(" ");
						sb.append(Integer.toString(++tryCount_));
						// The label is built under this object's lock and shows the try count,
						// starting from 1 set when the dialog is created.
						abortConnectAttemptLabel_.setText(sb.toString());
					}

					logonErr.delete(0, logonErr.length());
					logonMan_ = LogonManager.getLogonManager(ipAddress_, logonErr, checkAPIVersion_);
				}
				if(!keepTryingUntilCanceled_)
				{
					break;
				}
			}

			// These lookups ask the device once unless the attempt is cancelled or aborted. A
			// value already known from the device description or the search is never fetched
			// again.
			if(null == deviceVersion && !wasCanceledOrAborted())
			{
				deviceVersion = LogonManager.getSoftwareVersion(ipAddress_);
			}

			if(null == boardID && !wasCanceledOrAborted())
			{
				boardID = LogonManager.getBoardID(ipAddress_);
			}
		}
		catch(Throwable ex)
		{
			System.out.println(ex.toString());
		}
		finally
		{
			disposeAbortDialog();
		}

		// A cancel or abort already ran commonExit from the button or cancel path, so this return
		// avoids a second notification.
		if(wasCanceledOrAborted())
		{
			return;
		}

		if(null != boardID && !isBoardIDSupportedByOEM(boardID))
		{
			JOptionPane.showMessageDialog(
				parent_,
				Localizer.getString("Device_Not_Supported_Message"),
				Localizer.getString("Device_Not_Supported_Title"),
				JOptionPane.ERROR_MESSAGE);
			commonExit();
			return;
		}

		if(null != deviceVersion && null != boardID)
		{
			if(clientVersionString_ != null)
			{
			/**
			 * Compare the version of the device we are connecting to
			 * with the version of the client software.
			 */
				int match = versionsMatch(boardID, deviceVersion, clientVersionString_);
				if(match != 0 && match != -1)
				{
					connectErrorAnnunciated_ = true;
					commonExit();
					return;
				}
				// A mismatch the user accepted turns on the API version check for later logon
				// manager lookups; an exact match turns it off.
				checkAPIVersion_ = (match == -1);
			}
			else
			{
				checkAPIVersion_ = true;
			}
		}
		else
		{
			if(!suppressDeviceNotFoundError_)
			{
				synchronized((connectionMgr_ != null) ? connectionMgr_: ConnectIP.class)
				{
					// Only the first attempt that fails to find the device shows the warning. The
					// flag, which is also shared through the manager, suppresses it for the
					// others, though every attempt is still marked as annunciated and exits.
					if(!couldNotLocateDevice_)
					{
						couldNotLocateDevice_ = true;
						StringBuilder sb = new StringBuilder(Localizer.getString("Could_Not_Locate_Device_Message"));
						sb.append(" ");
						sb.append(ipAddress_);

						JOptionPane.showMessageDialog(
							parent_,
							sb.toString(),
							Localizer.getString("Could_Not_Locate_Device_Title"),
							JOptionPane.WARNING_MESSAGE);
						if(connectionMgr_ != null)
						{
							connectionMgr_.setCouldNotLocateDevice(this, true);
						}
					}

					connectErrorAnnunciated_ = true;
					commonExit();
				}
				return;
			}
		}

		try
		{
			try
			{
			/**
			 * If the IP number was valid, continue to log on
			*/
				if(logonMan_ != null)
				{
					connected_ = true;
				}
				// Text left in logonErr is shown as a warning when a logon manager was obtained
				// anyway, and as a connection error otherwise.
				if(logonErr.toString().length() > 0)
				{
					if(connected_)
					{
						JOptionPane.showMessageDialog(
							parent_,
							logonErr.toString(),
							Localizer.getString("Warning"),
							JOptionPane.WARNING_MESSAGE);
					}
					else
					{
						JOptionPane.showMessageDialog(
							parent_,
							logonErr.toString(),
							connectErrorTitle_,
							JOptionPane.ERROR_MESSAGE);

						connectErrorAnnunciated_ = true;
					}
				}
				if(isCanceled())
				{
					connected_ = false;
				}
				else if(connected_)
				{
					boolean setTime = doesBoardIDRequireTimeSet(boardID);
					attemptLogon(setTime);
				}
			}
			/**
			* Catch possible exception being thrown during startup.
			*/
			catch (Throwable e)
			{
				Object[] options = {"OK", "View Error"};
				JOptionPane pane = new JOptionPane(
					"Connection Exception", JOptionPane.ERROR_MESSAGE,
					JOptionPane.DEFAULT_OPTION, null, options, options[0]);
				pane.setInitialSelectionValue(options[0]);
				pane.setInitialValue(options[0]);
				// A throwaway frame stands in when there is no parent so the dialog can still be
				// created and kept on top.
				JDialog dialog = pane.createDialog((parent_ == null) ?
					new JFrame(): parent_, "Connection Exception");
				dialog.setAlwaysOnTop(true);
				dialog.setModal(true);
				dialog.setVisible(true);
				connectErrorAnnunciated_ = true;

				Object selectedValue = pane.getValue();
				if(options[1].equals(selectedValue))
				{
					StringBuffer details = new StringBuffer(e.toString());
					StackTraceElement[] stackElements = e.getStackTrace();
					// At most 25 stack frames are listed so the details dialog stays a readable
					// size.
					int stackDepth = (stackElements.length > 25) ? 25: stackElements.length;
					for(int i = 0; i < stackDepth; i++)
					{
						details.append('\n');
						details.append(stackElements[i].toString());
					}
					JOptionPane.showMessageDialog(null, details, "Error Details", JOptionPane.PLAIN_MESSAGE);
				}
			}
		}
		catch (Throwable reportError)
		{
			// Failures while reporting the error are ignored.
		}
		finally
		{
			commonExit();
		}
	}

	/**
	 * Returns <code>true</code> if there is an active connection currently.
	 * A <b>true</b> indicates the connection has been established.
	 *
	 * @return					<b>true</b> if the connection is active.
	 */
	public boolean isConnected()
	{
		return connected_;
	}

	/**
	 * Returns the current UserSession object.
	 *
	 * @return		The User Sesssion object.
	 */
	public UserSession getUserSession()
	{
		return userSession_;
	}

	/**
	 * Returns the current VisionDeviceManager object.
	 *
	 * @return		The VisionDeviceManager object.
	 */
	public	VisionDeviceManager getVisionDeviceManager()
	{
		return vdManager_;
	}

	/**
	 * Returns the current LogonManager object.
	 *
	 * @return  The Logon Manager object.
	 */
	public	LogonManager getLogonManager()
	{
		return logonMan_;
	}

	/**
	 * Returns the current IP number for this object.
	 *
	 * @return  The IP address for this object.
	 */
	public	String getIPAddress()
	{
		return ipAddress_;
	}

	/**
	 * Sets the ActionListener that is notified when the connect attempt finishes.
     *
     * @param	listener	The action listener object.
	 */
	public void addActionListener(ActionListener listener)
	{
		listener_ = listener;
	}

	/**
	 * Called when the logon prompt completes. On a successful logon the
	 * user session and logon details are recorded.
	 *
	 * @param e		The logon prompt event.
	 */
	public void userLoggedOn(LogonPromptEvent e)
	{
		if(e.isLogon() && logonMan_ != null)
		{
			userSession_ = e.getUserSession();
			ErrorTypeHolder vdErr = new ErrorTypeHolder();
			vdManager_ = userSession_.getVisionDeviceManager(vdErr);
			connected_ = true;

			userID_ = e.getUserName();
			password_ = e.getPassword();
			accessLevel_ = e.getAccessLevel();
			promptedLogon_ = true;
		}
		else
		{
			connected_ = false;
		}
	}	

	public void userClickedPasswordField()
	{
	}
	
	private void updateAccessLevel()
	{
		ErrorTypeHolder eh = new ErrorTypeHolder();
		UserType type = userSession_.getType(eh);

		if (eh.value == ErrorType.kOk)
		{
			// Only type values 0 to 4 are stored. Any other value leaves the previous access level
			// unchanged, while an error reading the type resets it to 0.
			switch(type.value())
			{
				case 0:
					accessLevel_ = 0;
					break;

				case 1:
					accessLevel_ = 1;
					break;

				case 2:
					accessLevel_ = 2;
					break;

				case 3:
					accessLevel_ = 3;
					break;

				case 4:
					accessLevel_ = 4;
					break;

				default:
					break;
			}
		}
		else
		{
			accessLevel_ = 0;
		}
	}

	private void attemptLogon(boolean setTime)
	{
		synchronized((connectionMgr_ != null) ? connectionMgr_: ConnectIP.class)
		{
			// A too-many-users result recorded earlier for this object through setErrorType stops
			// the logon here without showing the message again.
			if(errorTypeHolder_.value.equals(ErrorType.kTooManyUsers))
			{
				connected_ = false;
				connectErrorAnnunciated_ = true;
				return;
			}

			ErrorTypeHolder vdErr = new ErrorTypeHolder();

			boolean logonInfoAvailable = false;
			if(userID_ != null && userID_.length() > 0)
			{
				if(password_ != null && password_.length() > 0)
				{
					logonInfoAvailable = true;
				}
			}

			// With security on and no complete user ID and password, the user is prompted instead.
			// Without security, a missing ID or password falls back to the default account.
			if(logonMan_.isSecurityEnabled(vdErr) && !logonInfoAvailable)
			{
				DeviceLogonPrompt prompt = new DeviceLogonPrompt(new JFrame(), logonMan_, this, setTime);
				prompt.setVisible(true);
			}
			else
			{
				if(logonInfoAvailable)
				{
					userSession_ = logonMan_.logon(userID_, password_, vdErr);
				}
				else
				{
					userSession_ = logonMan_.logon("Default User", "Pass", vdErr);
				}

				if(vdErr.value.equals(ErrorType.kOk))
				{
					updateAccessLevel();
				}

				if(vdErr.value.equals(ErrorType.kTooManyUsers))
				{
					JOptionPane.showMessageDialog(parent_,
								      maxConnErrorMessage_,
								      maxConnErrorMessageTitle_,
								      JOptionPane.ERROR_MESSAGE);
					connected_ = false;
					connectErrorAnnunciated_ = true;
					if(connectionMgr_ != null)
					{
						connectionMgr_.setErrorType(this, vdErr.value);
					}
				}
				else
				if(vdErr.value.equals(ErrorType.kNotAuthorized))
				{
					DeviceLogonPrompt prompt = new DeviceLogonPrompt(new JFrame(), logonMan_, this, setTime);
					prompt.setVisible(true);
				}
				else
				if(!vdErr.value.equals(ErrorType.kOk))
				{
					connected_ = false;
				}
				else
				{
					vdManager_ = userSession_.getVisionDeviceManager(vdErr);
					if(setTime)
					{
					// Set the device date and time when fewer than two users are configured.
						UserManager userManager = vdManager_.getUserManager(vdErr);
						if(vdErr.value == vdm.ErrorType.kOk)
						{
							MaxUserInfo maxUsers = userManager.getMaxUsers(vdErr);
							if(vdErr.value == vdm.ErrorType.kOk && maxUsers != null)
							{
								int users = 0;
								users += maxUsers.getNumAdministrators().getVal();
								users += maxUsers.getNumProgrammers().getVal();
								users += maxUsers.getNumControllers().getVal();
								users += maxUsers.getNumOperators().getVal();
								users += maxUsers.getNumMonitors().getVal();
								// The clock is set only when the configured user counts total
								// fewer than two. Fields come from a GMT calendar, day of week and
								// day of year are shifted to start at 0, and the local zone and
								// DST offsets are sent in seconds. For example, UTC+1 in summer
								// gives 3600 and 3600.
								if(users < 2)
								{
									Calendar gmtCalendar = Calendar.getInstance(
										TimeZone.getTimeZone("GMT"),
										Localizer.getLocale());
									Calendar localCalendar = Calendar.getInstance(
										Localizer.getLocale());
									WTDateAndTime dateTime = new WTDateAndTime(
										gmtCalendar.get(Calendar.MILLISECOND),
										gmtCalendar.get(Calendar.SECOND),
										gmtCalendar.get(Calendar.MINUTE),
										gmtCalendar.get(Calendar.HOUR_OF_DAY),
										gmtCalendar.get(Calendar.DAY_OF_MONTH),
										gmtCalendar.get(Calendar.MONTH),
										gmtCalendar.get(Calendar.YEAR),
										gmtCalendar.get(Calendar.DAY_OF_WEEK) - 1,
										gmtCalendar.get(Calendar.DAY_OF_YEAR) - 1,
										localCalendar.get(Calendar.ZONE_OFFSET) / 1000,
										localCalendar.get(Calendar.DST_OFFSET) / 1000);
									vdManager_.setDateAndTime(dateTime);
								}
							}
						}
					}
				}
			}
		}
	}

	/*
	* Cache of device information, keyed by address without port.
	*/
	private static final Hashtable<String, TableValue> deviceInfoCache_ =
		new Hashtable<String, TableValue>();
			
	/**
	 * Retrieves information for the given IP address.
	 *
	 * @param ipAddress The IP address to retrieve information for.
	 * @param isMProcessor True if using M-Processor, otherwise false.
	 *
	 * @return The DeviceInfo object containing the device information.
	 */
	private static DeviceInfo getDeviceInfo(
		String ipAddress,
		boolean isMProcessor)
	{
		if(null == ipAddress)
		{
			return null;
		}

		String addrWOPort = withoutPort(ipAddress);
		// The whole lookup, including the up to 3000 ms device search, runs under the cache lock,
		// so concurrent lookups for any address wait on each other. A found device is cached once
		// per address, ignoring the port, with its own daemon timer that checks it every 20000 ms.
		// A failed search is not cached, so the next call searches again.
		synchronized(deviceInfoCache_)
		{
			TableValue value = deviceInfoCache_.get(addrWOPort);
			if(null == value)
			{
				DeviceInfo info = LogonManager.findDevice(addrWOPort, 3000, isMProcessor);
				if(null != info)
				{
					TableCleaner tc = new TableCleaner(addrWOPort, deviceInfoCache_);
					Timer timer = new Timer(true);

					value = new TableValue(info, 0, 0, timer);
					deviceInfoCache_.put(addrWOPort, value);

					timer.schedule(tc, 20000, 20000);
				}
				else
				{
					return null;
				}
			}
			else
			{
				// Counting accesses is what keeps a busy entry alive, because TableCleaner removes
				// only entries whose count has not changed since its previous check.
				value.accessCount_++;
			}

			return value.deviceInfo_;
		}
	}

	/**
	 * Class to cache the device information.
	 */
	static class TableValue
	{
		DeviceInfo deviceInfo_;
		int accessCount_;
		int checkCount_;
		Timer timer_;

		TableValue(
			DeviceInfo deviceInfo,
			int accessCount,
			int checkCount,
			Timer timer)
		{
			deviceInfo_ = deviceInfo;
			accessCount_ = accessCount;
			checkCount_ = checkCount;
			timer_ = timer;
		}
	}

	/**
	 * TimerTask that removes a cached device entry not accessed since the last check.
	 */
	static class TableCleaner extends TimerTask
	{
		private String key_;
		private final Hashtable<String, TableValue> table_;

		TableCleaner(
			String key,
			Hashtable<String, TableValue> table)
		{
			key_ = key;
			table_ = table;
		}

		public void run()
		{
			synchronized(table_)
			{
				TableValue value = table_.get(key_);
				if(null == value)
				{
					return;
				}
				// An entry is dropped only when no access happened between two checks. With one
				// access after insertion, accessCount_ is 1 and checkCount_ is 0 at the first
				// tick, so checkCount_ becomes 1. If nothing else reads it, the second tick finds
				// 1 == 1 and removes it, which is at most 40000 ms after the last access.
				if(value.checkCount_ == value.accessCount_)
				{
					// Each entry owns its timer, so cancelling here also stops this task; the
					// entry must be removed in the same locked block so no reader gets a value
					// whose timer is gone.
					value.timer_.cancel();
					table_.remove(key_);
				}
				else
				{
					value.checkCount_ = value.accessCount_;
				}
			}
		}
	}

}
