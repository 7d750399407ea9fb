package britenor;

import java.util.EventObject;

/**
 * Event sent when the extents of an ROI have been edited; the source is the ROI.
 */
public class ExtentsEditedEvent extends EventObject
{
	/**
	 * @param source the ROI whose extents were edited
	 */
	public ExtentsEditedEvent(Object source)
	{
		// EventObject throws IllegalArgumentException on a null source.
		super(source);
	}
}
