package talralin;

import java.util.EventObject;

/**
 * This event class is used to signal the end of a get data request and whether it succeeded.
 */
public class GetDataCompletedEvent extends EventObject
{
	/** If the data was read from the device */
	private boolean success_;

	/**
	 * The source must not be null, or EventObject throws IllegalArgumentException.
	 */
	public GetDataCompletedEvent(Object source, boolean success)
	{
		super(source);
		this.success_ = success;
	}

	/**
	 * Returns true if the get data request succeeded.
	 */
	public boolean getSuccess()
	{
		return this.success_;
	}
}
