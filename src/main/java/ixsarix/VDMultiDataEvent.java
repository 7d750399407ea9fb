package ixsarix;

import java.util.EventObject;

/**
 * Event sent when VisionDevice has new shared multidata
 * <P>
 * 
 * @see VDMultiDataListener
 */
public class VDMultiDataEvent extends EventObject
{
	/**
	 * Constructor
	 * 
	 * @param source
	 * 			The object on which the Event initially occurred.
	 * @param data
	 * 			the MultiData object
	 */
	public VDMultiDataEvent(Object source, MultiData data)
	{
		super(source);
		// The data is stored by reference, not copied, and may be null.
		data_ = data;
	}
	
	/**
	 * Set the MultiData object 
	 * 
	 * @param data -- the input MultiData object
	 */
	
	public void setVDEvent(MultiData data)
	{
		// Despite its name, this setter replaces the MultiData returned by getMultiData.
		data_ = data;
	}
	
	/**
	 * Get the MultiData object
	 * @return MultiData 
	 */
	
	public MultiData getMultiData()
	{
		return data_;
	}
	

	private MultiData data_;
}
