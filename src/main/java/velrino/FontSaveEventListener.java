package velrino;

import java.util.EventListener;

/**
 * Font library FontSaveEvent listener.
 */
public interface FontSaveEventListener extends EventListener {
	/**
	 * Handles FontSaveEvent on FontLibraryViewer.
	 * 
	 * @param e
	 *            FontSaveEvent
	 */
	void FontDataSave(FontSaveEvent e);
}
