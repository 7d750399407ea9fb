package velrino;

import java.util.EventListener;

/**
 * The class defines the "Delete all fonts" event for the FontCombo (bean) class.  The Delete
 *All event is fired when the user elects to delete all of the fonts in the deck.
 *
 */
public interface FontDeleteAllEventListener extends EventListener {
	/**
	 * One callback per event; implementers are told that every font in the deck is to be deleted.
	 */
	public void FontDataDeleteAll(FontDeleteAllEvent e);
}
