package velrino;

import java.util.EventObject;

/**
 * The class defines the "Delete" event for the FontCombo (bean) class.  The Delete
 *event is fired when the user elects to delete a particular font from the deck.
 *
 */
public class FontDeleteEvent extends EventObject {
	/**
	 * Constructor for the FontDeleteEvent class.
	 * @param source The event source, typically the object which generated
	 * the event.
	 */
	public FontDeleteEvent(Object source) {
		// The event carries no font of its own, so listeners must find the chosen font through the
		// source.
		super(source);
	}
}
