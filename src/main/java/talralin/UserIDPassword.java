package talralin;

/**
 * A UserIDPassword is simply a container of information about one user.
 * It provides methods for setting and getting the user ID, the password,
 * and the access level. That's it.
 */
public class UserIDPassword
{

	/** 
	 * The user ID
	 */
	private String userID_;
	
	/**
	 * The password
	 */
	private String password_;
	
	/**
	 * The access level
	 */
	private int accessLevel_;
	
	/**
	 * Default constructor
	 */
	public UserIDPassword() {}
	
	/**
	 * Constructor that allows setting the user ID, password, and access level
	 */
	public UserIDPassword(String userID, String password, int accessLevel)
	{
		// The values are stored as given, with no null or range checks.
		this.userID_ = userID;
		this.password_ = password;
		this.accessLevel_ = accessLevel;
	}
	
	/**
	 * An account (or user) is equal to another account if the user IDs 
	 * are equal and the passwords are equal
	 */
	public boolean equals(Object obj)
	{
		// accessLevel_ plays no part in equality. hashCode uses the same fields as equals, so equal
		// objects have equal hash codes in hash-based collections.
		boolean equal = false;
		
		if(obj instanceof UserIDPassword)
		{
			UserIDPassword compare = (UserIDPassword)obj;
			
			// If the other object's user ID or password is null, the result is always false, even
			// when both sides are null.
			if(compare.getUserID() != null && compare.getUserID().equals(userID_))
			{
				if(compare.getPassword() != null && compare.getPassword().equals(password_))
				{
					// userID are equal and passsword are equal if we get to here
					equal = true;
				}
			}
		}
		
		return equal;
	}
	
	/**
	 * Returns a hash code based on the user ID and the password
	 */
	public int hashCode()
	{
		int hash = (userID_ == null) ? 0 : userID_.hashCode();
		return 31 * hash + ((password_ == null) ? 0 : password_.hashCode());
	}
	
	/**
	 * Sets the user ID
	 */
	public void setUserID(String userID)
	{
		this.userID_ = userID;
	}
	
	/**
	 * Returns the user ID
	 */
	public String getUserID()
	{
		return this.userID_;
	}
	
	/**
	 * Sets the Password
	 */
	public void setPassword(String password)
	{
		this.password_ = password;
	}
	
	/**
	 * Returns the Password
	 */
	public String getPassword()
	{
		return this.password_;
	}
	
	/**
	 * Sets the access level
	 */
	public void setAccessLevel(int level)
	{
		this.accessLevel_ = level;
	}
	
	/**
	 * Returns the access level
	 */
	public int getAccessLevel()
	{
		return accessLevel_;
	}
}
