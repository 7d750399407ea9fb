package common;

import java.util.EventObject;

/**
 * Event sent by a logon prompt when a user has given a wrong password.
 */
public class LogonPromptFailedEvent extends EventObject
{
	private User user_;
	private int listIndex_;

	/**
	 * @param source the logon prompt
	 * @param user the user whose logon failed
	 * @param listIndex the index of the user in the user list
	 */
	public LogonPromptFailedEvent(Object source, User user, int listIndex)
	{
		// A null source throws IllegalArgumentException.
		super(source);
		user_ = user;
		// Stored unchecked, so it need not be a valid index of the list.
		listIndex_ = listIndex;
	}

	public User getUser() { return user_; }

	public int getListIndex() { return listIndex_; }
}
