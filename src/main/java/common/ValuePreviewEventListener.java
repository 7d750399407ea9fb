package common;

import java.util.EventListener;

/**
 * Listener that previews the values an editor offers.
 */
public interface ValuePreviewEventListener extends EventListener
{
	/**
	 * Previews the new value of the event.
	 *
	 * @param event the event
	 * @return the value in use before the preview
	 */
	public Object valuePreview(ValuePreviewEvent event);
}
