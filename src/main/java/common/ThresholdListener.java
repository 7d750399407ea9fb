package common;

/**
 * Listener of a panel shown in the Threshold window.
 */
public interface ThresholdListener
{
	/**
	 * Called when the threshold window has been opened.
	 */
	public void thresholdOpened();

	/**
	 * Called when the threshold window starts to close.
	 */
	public void thresholdStartedClosing();

	/**
	 * Called when the threshold window has closed.
	 */
	public void thresholdFinishedClosing();
}
