package velrino;

import java.util.EventObject;

/**
 * Event fired when font library in bean is loaded.
 */
public class FontLoadEvent extends EventObject {
	/**
	 * Constructs the FontLoadEvent.
	 * 
	 * @param source
	 *            source of event
	 */
	public FontLoadEvent(Object source) {
		// This carries only the source viewer and no details of what was loaded.
		super(source);
	}
}
