package common;

import java.util.ArrayList;
import java.util.EventObject;

import ixsarix.UserSession;

/**
 * Event sent by a logon prompt when the prompt is finished: either a user has logged on,
 * with the user's data, or the prompt was left without a logon.
 */
public class LogonPromptEvent extends EventObject
{
	private String userName_;
	private String userDescription_;
	private String password_;
	private int accessLevel_;
	private boolean logon_;
	private int userLevel_;
	private int userIndex_;
	private ArrayList<String> passwordHistory_;
	private boolean firstLogon_;
	private long passwordStartTime_;
	private boolean forcePasswordChange_;
	private boolean passwordNeverExpires_;
	/**
	 * Never set by a constructor, so it starts false until setPasswordChanged is called.
	 */
	private boolean passwordChanged_;
	/**
	 * transient, so the session is not serialized and a deserialized event returns null here.
	 */
	private transient UserSession userSession_;

	/**
	 * @param source the logon prompt
	 * @param userName the user ID, or null without a logon
	 * @param password the password, or null without a logon
	 * @param accessLevel the user's access level
	 * @param logon true if the user has logged on
	 */
	public LogonPromptEvent(Object source, String userName, String password, int accessLevel, boolean logon)
	{
		// A null source throws IllegalArgumentException.
		super(source);
		userName_ = userName;
		password_ = password;
		accessLevel_ = accessLevel;
		// The other fields keep 0, false or null. userIndex 0 then looks the same as the first
		// user.
		logon_ = logon;
	}

	/**
	 * Creates the event for a user of a user list, with the user's logon state.
	 */
	public LogonPromptEvent(Object source, String userName, String userDescription, String password,
		int accessLevel, boolean logon, int userLevel, int userIndex, ArrayList<String> passwordHistory,
		boolean firstLogon, long passwordStartTime, boolean forcePasswordChange, boolean passwordNeverExpires)
	{
		this(source, userName, password, accessLevel, logon);
		userDescription_ = userDescription;
		userLevel_ = userLevel;
		userIndex_ = userIndex;
		// The history list is kept as given, not copied.
		passwordHistory_ = passwordHistory;
		firstLogon_ = firstLogon;
		passwordStartTime_ = passwordStartTime;
		forcePasswordChange_ = forcePasswordChange;
		passwordNeverExpires_ = passwordNeverExpires;
	}

	public boolean isLogon() { return logon_; }

	public String getUserName() { return userName_; }

	public String getUserDescription() { return userDescription_; }

	public String getPassword() { return password_; }

	public int getAccessLevel() { return accessLevel_; }

	public int getUserLevel() { return userLevel_; }

	public int getUserIndex() { return userIndex_; }

	public ArrayList<String> getPasswordHistory() { return passwordHistory_; }

	public boolean getFirstLogon() { return firstLogon_; }

	public long getPasswordStartTime() { return passwordStartTime_; }

	public boolean getForcePasswordChange() { return forcePasswordChange_; }

	public boolean getPasswordNeverExpires() { return passwordNeverExpires_; }

	public boolean getPasswordChanged() { return passwordChanged_; }

	public void setPasswordChanged(boolean changed) { passwordChanged_ = changed; }

	/**
	 * @return the device session of the user that logged on, or null
	 */
	public UserSession getUserSession() { return userSession_; }

	public void setUserSession(UserSession session) { userSession_ = session; }
}
