package velrino;

import java.util.EventListener;

/**
 * The class defines the "Delete font" event for the FontCombo (bean) class.  The Delete
 *event is fired when a user elects to delete a particular font from the deck.
 *
 */
public interface FontDeleteEventListener extends EventListener {
	/**
	 * Called once for each delete request, with the event object from the source.
	 */
	public void FontDataDelete(FontDeleteEvent e);
}
