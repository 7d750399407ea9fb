package common;

import java.util.EventListener;

/**
 * Listener for changes of the character contour library of a library panel.
 */
public interface CharacterContourLibraryEventListener extends EventListener
{
	/**
	 * @param e the event
	 */
	public void characterContourLibraryEdited(CharacterContourLibraryEvent e);
}
