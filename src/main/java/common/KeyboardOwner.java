package common;

/**
 * A control that opens the on-screen keyboard and is told when it closes.
 */
public interface KeyboardOwner
{
	/**
	 * Called from the keyboard when the keyboard is closed.
	 */
	public void keyboardClosed();
}
