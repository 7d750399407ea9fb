package velrino;

import java.util.EventListener;

/**
 * Font library FontLoadEvent listener.
 */
public interface FontLoadEventListener extends EventListener {
	/**
	 * Handles FontLoadEvent on FontLibraryViewer.
	 * 
	 * @param e
	 *            FontLoadEvent
	 */
	void FontDataLoad(FontLoadEvent e);
}
