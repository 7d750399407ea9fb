package common;

import java.util.EventListener;

/**
 * Listener for the ValueChangedEvent, sent when the value of a control has changed.
 */
public interface ValueChangedEventListener extends EventListener
{
	/**
	 * Called when the value of a control has changed.
	 *
	 * @param e the event
	 */
	public void valueChanged(ValueChangedEvent e);
}
