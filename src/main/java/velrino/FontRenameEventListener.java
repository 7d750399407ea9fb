package velrino;

import java.util.EventListener;

/**
 * Font library FontRenameEvent listener.
 */
public interface FontRenameEventListener extends EventListener {
	/**
	 * Handles FontRenameEvent on FontLibraryViewer.
	 * 
	 * @param e
	 *            FontRenameEvent
	 */
	void FontDataRename(FontRenameEvent e);
}
