package common;

import java.util.EventListener;

/**
 * Listener for changes of the font library of a library panel.
 */
public interface FontLibraryEventListener extends EventListener
{
	/**
	 * @param e the event
	 */
	public void fontLibraryEdited(FontLibraryEvent e);
}
