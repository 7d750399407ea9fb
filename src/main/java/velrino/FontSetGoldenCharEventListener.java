package velrino;

import java.util.EventListener;

/**
 * Font library FontSetGoldenCharEvent listener.
 */
public interface FontSetGoldenCharEventListener extends EventListener {
	/**
	 * Handles FontSetGoldenCharEvent on FontLibraryViewer.
	 * 
	 * @param e
	 *            FontSetGoldenCharEvent
	 */
	void FontDataSetGoldenChar(FontSetGoldenCharEvent e);
}
