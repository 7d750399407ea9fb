package common;

/**
 * Listener of a panel shown in the Floatable window.
 */
public interface FloatableListener
{
	/**
	 * Called when the floating window has been opened.
	 */
	public void floatableOpened();

	/**
	 * Called when the floating window is closing.
	 */
	public void floatableClosing();
}
