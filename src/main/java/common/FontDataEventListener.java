package common;

import java.util.EventListener;

/**
 * Listener for changes of the font data of a font data panel.
 */
public interface FontDataEventListener extends EventListener
{
	/**
	 * @param e the event
	 */
	public void FontDataEdited(FontDataEvent e);

	/**
	 * @param e the event
	 */
	public void FontDataDelete(FontDataEvent e);

	/**
	 * @param e the event
	 */
	public void FontDataDeleteAll(FontDataEvent e);

	/**
	 * @param e the event
	 */
	public void FontDataRename(FontDataEvent e);

	/**
	 * @param e the event
	 */
	public void FontDataSetGoldenChar(FontDataEvent e);

	/**
	 * @param e the event
	 */
	public void FontDataSave(FontDataEvent e);

	/**
	 * @param e the event
	 */
	public void FontDataLoad(FontDataEvent e);
}
