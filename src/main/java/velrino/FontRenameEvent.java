package velrino;

import java.util.EventObject;

/**
 * Font rename event
 */
public class FontRenameEvent extends EventObject {
	/**
	 * Constructs the FontRenameEvent.
	 * 
	 * @param source
	 *            source of event
	 */
	public FontRenameEvent(Object source) {
		// This carries only the source viewer and no details of the rename.
		super(source);
	}
}
