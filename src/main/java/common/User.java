package common;

import java.util.ArrayList;

/**
 * A user of a password protected application: the user ID, description, access level,
 * password and the logon state kept for the user (password history, failed logon
 * attempts and the start times of the disabled duration and the password expiration).
 */
public class User
{
	/**
	 * The keys of the access level names, in the order of their numbers.
	 */
	private static final String[] ACCESS_LEVEL_KEYS =
		{"Monitor", "Operator", "Controller", "Programmer", "Administrator"};

	private String userName_;
	private String userDescription_;
	private String previousUserDescription_;
	private String accessLevel_;
	private String password_;
	private int userLevel_;
	private int previousUserLevel_;
	private ArrayList<String> passwordHistory_;
	private int currentFailedLogonAttempts_;
	private long disabledDurationStartTime_;
	private long passwordExpirationStartTime_;
	private boolean firstTimeUserLogon_;
	private boolean forceChangePasswordOnLogon_;
	private boolean passwordNeverExpires_;

	/**
	 * Creates a user with only an ID and an access level name.
	 *
	 * @param userName the user ID
	 * @param accessLevel the name of the access level
	 */
	public User(String userName, String accessLevel)
	{
		// The short form gives empty strings, levels and times of 0, all flags false and a new,
		// empty password history.
		this(userName, "", "", accessLevel, "", 0, 0, new ArrayList<String>(), 0, 0, 0, false, false, false);
	}

	/**
	 * Creates a user with all its data.
	 */
	public User(String userName, String userDescription, String previousUserDescription, String accessLevel,
		String password, int userLevel, int previousUserLevel, ArrayList<String> passwordHistory,
		int currentFailedLogonAttempts, long disabledDurationStartTime, long passwordExpirationStartTime,
		boolean firstTimeUserLogon, boolean forceChangePasswordOnLogon, boolean passwordNeverExpires)
	{
		userName_ = userName;
		userDescription_ = userDescription;
		previousUserDescription_ = previousUserDescription;
		accessLevel_ = accessLevel;
		password_ = password;
		userLevel_ = userLevel;
		previousUserLevel_ = previousUserLevel;
		// The list is stored, not copied, so the caller and getPasswordHistory share one list with
		// this user.
		passwordHistory_ = passwordHistory;
		currentFailedLogonAttempts_ = currentFailedLogonAttempts;
		disabledDurationStartTime_ = disabledDurationStartTime;
		passwordExpirationStartTime_ = passwordExpirationStartTime;
		firstTimeUserLogon_ = firstTimeUserLogon;
		forceChangePasswordOnLogon_ = forceChangePasswordOnLogon;
		passwordNeverExpires_ = passwordNeverExpires;
	}

	public String getUserName() { return userName_; }

	public void setUserName(String userName) { userName_ = userName; }

	public String getUserDescription() { return userDescription_; }

	public void setUserDescription(String userDescription) { userDescription_ = userDescription; }

	public String getPreviousUserDescription() { return previousUserDescription_; }

	public void setPreviousUserDescription(String description) { previousUserDescription_ = description; }

	public String getAccessLevel() { return accessLevel_; }

	/**
	 * Returns the number of the access level: 0 Monitor, 1 Operator, 2 Controller,
	 * 3 Programmer, 4 Administrator.
	 *
	 * @return the access level number, or -1 if the name is none of these
	 */
	public int getAccessLevelAsInt()
	{
		// The index is the level number, so reordering ACCESS_LEVEL_KEYS renumbers every level.
		for (int i = 0; i < ACCESS_LEVEL_KEYS.length; i++)
		{
			// The stored name is compared with the localized names, case-sensitively, so a name
			// stored in another language or another case gives -1.
			if (Localizer.getString(ACCESS_LEVEL_KEYS[i]).equals(accessLevel_))
			{
				return i;
			}
		}
		return -1;
	}

	public String getPassword() { return password_; }

	public void setPassword(String password) { password_ = password; }

	public int getUserLevel() { return userLevel_; }

	public void setUserLevel(int userLevel) { userLevel_ = userLevel; }

	public int getPreviousLevel() { return previousUserLevel_; }

	public void setPreviousUserLevel(int level) { previousUserLevel_ = level; }

	/**
	 * Returns the live list. There is no setter, so the history changes only through this
	 * reference or the list given to the constructor.
	 */
	public ArrayList<String> getPasswordHistory() { return passwordHistory_; }

	public int getCurrentFailedLogonAttempts() { return currentFailedLogonAttempts_; }

	public void setCurrentFailedLogonAttempts(int attempts) { currentFailedLogonAttempts_ = attempts; }

	public long getDisabledDurationStartTime() { return disabledDurationStartTime_; }

	public void setDisabledDurationStartTime(long time) { disabledDurationStartTime_ = time; }

	public long getPasswordExpirationStartTime() { return passwordExpirationStartTime_; }

	public void setPasswordExpirationStartTime(long time) { passwordExpirationStartTime_ = time; }

	public boolean getFirstTimeUserLogon() { return firstTimeUserLogon_; }

	public void setFirstTimeUserLogon(boolean first) { firstTimeUserLogon_ = first; }

	public boolean getForceChangePasswordOnLogon() { return forceChangePasswordOnLogon_; }

	public void setForceChangePasswordOnLogon(boolean force) { forceChangePasswordOnLogon_ = force; }

	public boolean getPasswordNeverExpires() { return passwordNeverExpires_; }

	public void setPasswordNeverExpires(boolean never) { passwordNeverExpires_ = never; }
}
