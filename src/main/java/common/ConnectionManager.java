package common;

import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JFrame;

import vdm.ErrorType;

/**
 * Runs the connect attempts of several ConnectIP threads side by side and shares what one
 * attempt learns with the others: the user's answer to a version mismatch, a device that
 * could not be located, and a logon error. The attempts lock the manager while they show
 * such a dialog, so at most one of them shows at a time. Cancel All in one attempt cancels
 * the others.
 */
public class ConnectionManager
{
	private JFrame frame_;
	private Locale locale_;
	private String clientVersionString_;

	/**
	 * The attempts that have not finished yet.
	 */
	private ArrayList<ConnectIP> connections_ = new ArrayList<ConnectIP>();

	/**
	 * @param frame the parent frame of the dialogs, or null
	 * @param locale the locale of the attempts
	 * @param clientVersionString the version of the client software
	 */
	public ConnectionManager(JFrame frame, Locale locale, String clientVersionString)
	{
		frame_ = frame;
		locale_ = locale;
		clientVersionString_ = clientVersionString;
	}

	/**
	 * @param frame the parent frame of the dialogs of later attempts
	 */
	public synchronized void setFrame(JFrame frame)
	{
		frame_ = frame;
	}

	/**
	 * Creates a connect attempt; it runs when start is called.
	 *
	 * @param ipAddress the address of the device
	 * @param userID the user to log on
	 * @param password the user's password
	 * @return the attempt
	 */
	public synchronized ConnectIP createConnection(String ipAddress, String userID, String password)
	{
		// Each attempt gets the frame and locale current now; setFrame later changes only attempts
		// created after it.
		ConnectIP connection = new ConnectIP(this, frame_, ipAddress, userID, password, true, locale_,
			clientVersionString_, null);
		// Registered before it runs, so answers shared by other attempts reach it.
		connections_.add(connection);
		return connection;
	}

	/**
	 * Starts every attempt that has not been started yet.
	 */
	public synchronized void start()
	{
		// Iterates a copy so the list may change while the loop runs.
		for (ConnectIP connection : new ArrayList<ConnectIP>(connections_))
		{
			// Attempts already started are left alone, so calling start again starts only new
			// ones.
			if (!connection.started())
			{
				connection.start();
			}
		}
	}

	/**
	 * Shares the user's answer to the version question with the other attempts.
	 */
	synchronized void setVersionMatchValue(ConnectIP source, int value)
	{
		// The source is skipped because it already holds the answer.
		for (ConnectIP connection : connections_)
		{
			if (connection != source)
			{
				connection.setVersionMatchValue(value);
			}
		}
	}

	/**
	 * Tells the other attempts that the device could not be located, so they show no
	 * second warning.
	 */
	synchronized void setCouldNotLocateDevice(ConnectIP source, boolean value)
	{
		for (ConnectIP connection : connections_)
		{
			if (connection != source)
			{
				connection.setCouldNotLocateDevice(value);
			}
		}
	}

	/**
	 * Shares a logon error with the other attempts.
	 */
	synchronized void setErrorType(ConnectIP source, ErrorType error)
	{
		for (ConnectIP connection : connections_)
		{
			if (connection != source)
			{
				connection.setErrorType(error);
			}
		}
	}

	/**
	 * An attempt has finished.
	 */
	synchronized void connectCompleted(ConnectIP source)
	{
		// Removing an attempt that is not in the list does nothing.
		connections_.remove(source);
	}

	/**
	 * An attempt was cancelled by its user.
	 */
	synchronized void connectCancelled(ConnectIP source)
	{
		connections_.remove(source);
	}

	/**
	 * Cancel All was chosen in one attempt: every other attempt is cancelled too.
	 */
	synchronized void connectCancellAll(ConnectIP source)
	{
		// The source is removed first, so it is not cancelled by its own Cancel All.
		connections_.remove(source);
		ArrayList<ConnectIP> others = new ArrayList<ConnectIP>(connections_);
		// The list is emptied before cancelling, so attempts that report back during cancelling
		// find nothing left to remove.
		connections_.clear();
		for (ConnectIP connection : others)
		{
			connection.cancelConnectAttempt(this);
		}
	}
}
