package velrino;

import java.util.EventObject;

/**
 * Font set golden char event
 */
public class FontSetGoldenCharEvent extends EventObject {
	/**
	 * Constructs the FontSetGoldenCharEvent.
	 * 
	 * @param source
	 *            source of event
	 */
	public FontSetGoldenCharEvent(Object source) {
		// This carries only the source viewer and no details of the chosen character.
		super(source);
	}
}
