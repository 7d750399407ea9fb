package common;

import java.util.EventListener;

/**
 * Listener told by a logon prompt when it is finished.
 */
public interface LogonPromptListener extends EventListener
{
	/**
	 * Called when a user has logged on, or the prompt was left without a logon
	 * ({@link LogonPromptEvent#isLogon()} is false).
	 *
	 * @param e the event
	 */
	public void userLoggedOn(LogonPromptEvent e);

	/**
	 * Called when the user clicks the password field of the prompt.
	 */
	public void userClickedPasswordField();
}
