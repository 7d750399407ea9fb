package ixsarix;

import java.util.EventObject;

/**
 * Event sent by VisionDevice
 * <P>
 * 
 * @see VDEventOccuredListener
 */
public class VDEventOccuredEvent extends EventObject
{
	/**
	 * Constructor
	 * 
	 * @param source - the Object on which the Event initially occurred.
	 * @param data - the EventData object
	 */
	public VDEventOccuredEvent(Object source, EventData data)
	{
		super(source);
		// The data is stored by reference, not copied, and may be null.
		data_ = data;
	}
	
	/**
	 * Set the EventData object 
	 * 
	 * @param data - the EventData object
	 */
	
	public void setVDEvent(EventData data)
	{
		// Replaces the payload in place, so every holder of this event sees the new data.
		data_ = data;
	}
	
	/**
	 * Get the EventData object
	 * @return EventData object containing the EventData
	 */
	
	public EventData getVDEvent()
	{
		return data_;		
	}

	private EventData data_;
}
