package velrino;

import java.util.EventListener;

/**
 * Event listener for <code>PromptEvent</code>'s.
 */
public interface PromptListener extends EventListener {
	/**
	 * Called when a user responds to a prompt.
	 * @param pe A <code>PromptEvent</code> object.
	 * @see PromptEvent
	 */
	public void promptResponse(PromptEvent pe);

}
