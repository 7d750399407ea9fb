package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The users of a password protected application, the user that is logged on and the
 * constraints that the logon prompt and the user editor apply (name and password lengths,
 * level names, failed logon and password expiration settings, prompt options).
 */
public class UserList
{
	/**
	 * List order is the index order of getUserAt(int) and getUserNames until the next add, removal
	 * or sort.
	 */
	private ArrayList<User> users_ = new ArrayList<User>();
	private int loggedOnLevel_;
	private String loggedOnName_;
	private int maxUserLevels_;

	private int minUserLength_;
	private int maxUserLength_;
	private int minPasswordLength_;
	private int maxPasswordLength_;
	private boolean passwordRequired_;
	/**
	 * Starts empty, so getLevelNames never returns null before setAllUserConstraints. After that
	 * it returns the array that was passed, not a copy.
	 */
	private String[] levelNames_ = new String[0];
	private boolean maxFailedLogonsEnabled_;
	private int maxFailedLogons_;
	private int disabledLogonDuration_;
	private int loggedOnInactivityDuration_;
	private boolean passwordExpirationEnabled_;
	private int passwordExpiration_;
	private boolean largeUIEnabled_;
	private boolean promptCloseDisabled_;
	private boolean textEntryUserID_;

	/**
	 * Creates the list from parallel arrays, one entry per user.
	 */
	public UserList(String[] userNames, String[] userDescriptions, String[] prevUserDescriptions,
		String[] passwords, int[] userLevels, int[] prevUserLevels, ArrayList<ArrayList<String>> passwordHistory,
		int[] failedLogonAttempts, long[] disabledDurationStarts, long[] passwordExpiredStarts,
		int loggedOnLevel, String loggedOnName, boolean[] firstTimeUserLogon,
		boolean[] forceChangePasswordOnLogon, boolean[] passwordNeverExpires, int maxUserLevels)
	{
		// A null userNames gives an empty list. Otherwise every other array and the history list
		// need at least as many entries, or construction throws.
		if (userNames != null)
		{
			// Every user loaded here gets the Administrator access name, looked up once. The
			// per-user numbers are kept separately in userLevels.
			String accessLevel = Localizer.getString("Administrator");
			for (int i = 0; i < userNames.length; i++)
			{
				// Each user keeps the history list at its index as given.
				users_.add(new User(userNames[i], userDescriptions[i], prevUserDescriptions[i], accessLevel,
					passwords[i], userLevels[i], prevUserLevels[i], passwordHistory.get(i), failedLogonAttempts[i],
					disabledDurationStarts[i], passwordExpiredStarts[i], firstTimeUserLogon[i],
					forceChangePasswordOnLogon[i], passwordNeverExpires[i]));
			}
		}
		loggedOnLevel_ = loggedOnLevel;
		loggedOnName_ = loggedOnName;
		maxUserLevels_ = maxUserLevels;
	}

	/**
	 * Sets the constraints the logon prompt and the user editor apply.
	 */
	public void setAllUserConstraints(int minUserLength, int maxUserLength, int minPasswordLength,
		int maxPasswordLength, boolean passwordRequired, String[] levelNames, boolean maxFailedLogonsEnabled,
		int maxFailedLogons, int disabledLogonDuration, int loggedOnInactivityDuration,
		boolean passwordExpirationEnabled, int passwordExpiration, boolean largeUIEnabled,
		boolean promptCloseDisabled, boolean textEntryUserID)
	{
		minUserLength_ = minUserLength;
		maxUserLength_ = maxUserLength;
		minPasswordLength_ = minPasswordLength;
		maxPasswordLength_ = maxPasswordLength;
		passwordRequired_ = passwordRequired;
		levelNames_ = levelNames;
		maxFailedLogonsEnabled_ = maxFailedLogonsEnabled;
		maxFailedLogons_ = maxFailedLogons;
		disabledLogonDuration_ = disabledLogonDuration;
		loggedOnInactivityDuration_ = loggedOnInactivityDuration;
		passwordExpirationEnabled_ = passwordExpirationEnabled;
		passwordExpiration_ = passwordExpiration;
		largeUIEnabled_ = largeUIEnabled;
		promptCloseDisabled_ = promptCloseDisabled;
		textEntryUserID_ = textEntryUserID;
	}

	public int getSize() { return users_.size(); }

	public User getUserAt(int index) { return users_.get(index); }

	/**
	 * @param userName the user ID to look for
	 * @return the user with that ID, or null if there is none
	 */
	public User getUserAt(String userName)
	{
		// The match is case-sensitive and the first one wins, so a later user with a duplicate ID
		// is never returned here.
		for (User user : users_)
		{
			if (user.getUserName().equals(userName))
			{
				return user;
			}
		}
		return null;
	}

	/**
	 * @return the IDs of all users, in list order
	 */
	public String[] getUserNames()
	{
		String[] names = new String[users_.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = users_.get(i).getUserName();
		}
		return names;
	}

	/**
	 * @return true if the user exists and the password is the user's password
	 */
	public boolean isValidUser(String userName, String password)
	{
		User user = getUserAt(userName);
		return (user != null) && String.valueOf(user.getPassword()).equals(String.valueOf(password));
	}

	public void addUser(User user) { users_.add(user); }

	/**
	 * Removes the users from index first to index last, both included.
	 */
	public void removeUsers(int first, int last)
	{
		// The range is cleared through one subList view. first equal to last + 1 removes nothing,
		// and last past the end throws. Example: removeUsers(1, 2) on four users keeps the first
		// and the last.
		users_.subList(first, last + 1).clear();
	}

	/**
	 * Sorts the users by their IDs, ignoring case.
	 */
	public void sort()
	{
		// Collections.sort is stable, so IDs that differ only in case keep their earlier order.
		// Indexes held from before the sort no longer match.
		Collections.sort(users_, new Comparator<User>()
		{
			public int compare(User a, User b)
			{
				return a.getUserName().compareToIgnoreCase(b.getUserName());
			}
		});
	}

	/**
	 * Set only by the constructor. Unlike the name, the level has no setter.
	 */
	public int getLoggedOnLevel() { return loggedOnLevel_; }

	public String getLoggedOnName() { return loggedOnName_; }

	public void setLoggedOnName(String name) { loggedOnName_ = name; }

	public int getMaxUserLevels() { return maxUserLevels_; }

	public int getMinUserLength() { return minUserLength_; }

	public int getMaxUserLength() { return maxUserLength_; }

	public int getMinPasswordLength() { return minPasswordLength_; }

	public int getMaxPasswordLength() { return maxPasswordLength_; }

	public boolean isPasswordRequired() { return passwordRequired_; }

	public String[] getLevelNames() { return levelNames_; }

	public boolean isMaxFailedLogonsEnabled() { return maxFailedLogonsEnabled_; }

	public int getMaxFailedLogons() { return maxFailedLogons_; }

	public int getDisabledLogonDuration() { return disabledLogonDuration_; }

	public int getLoggedOnInactivityDuration() { return loggedOnInactivityDuration_; }

	public boolean isPasswordExpirationEnabled() { return passwordExpirationEnabled_; }

	public int getPasswordExpiration() { return passwordExpiration_; }

	public boolean isLargeUIEnabled() { return largeUIEnabled_; }

	public boolean isPromptCloseDisabled() { return promptCloseDisabled_; }

	public boolean useTextEntryUserID() { return textEntryUserID_; }
}
