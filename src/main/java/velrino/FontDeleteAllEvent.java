package velrino;

import java.util.EventObject;

/**
 * The class defines the "Delete All" event for fonts.  This type of event is fired when a
 *user elects to delete all of the fonts in the entire deck.
 *
 */
public class FontDeleteAllEvent extends EventObject {
	/**
	 * Constructor for the FontDeleteAllEvent class.
	 * @param source The event source, typically the object which generated
	 * the event.
	 */
	public FontDeleteAllEvent(Object source) {
		// The source must not be null; EventObject throws IllegalArgumentException for a null
		// source.
		super(source);
	}
}
