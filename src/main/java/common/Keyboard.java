package common;

/**
 * An on-screen keyboard: the suite's own (InternalKeyboard) or an outside application
 * (ExternalKeyboard).
 */
public interface Keyboard
{
	/**
	 * @return true while the keyboard is open
	 */
	public boolean isKeyboardOpen();

	/**
	 * Closes the keyboard.
	 */
	public void closeKeyboard();
}
