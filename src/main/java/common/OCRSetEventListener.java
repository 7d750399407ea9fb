package common;

import java.util.EventListener;

/**
 * Listener for changes of the OCR training set of an OCR set panel.
 */
public interface OCRSetEventListener extends EventListener
{
	/**
	 * @param e the event
	 */
	public void OCRSetEdited(OCRSetEvent e);

	/**
	 * @param e the event
	 */
	public void OCRSetZoomed(OCRSetEvent e);
}
