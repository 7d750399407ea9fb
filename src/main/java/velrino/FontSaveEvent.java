package velrino;

import java.util.EventObject;

/**
 * Event fired when font library in bean is saved.
 */
public class FontSaveEvent extends EventObject {
	/**
	 * Constructs the FontSaveEvent.
	 * 
	 * @param source
	 *            source of event
	 */
	public FontSaveEvent(Object source) {
		// This carries only the source viewer and no details of what was saved.
		super(source);
	}
}
