package ixsarix;

import java.util.EventObject;

/**
 * Fired when the VisionDevice Lock changes
 * <P>
 * 
 * @see VDLockOccuredListener
 */
public class VDLockOccuredEvent extends EventObject
{
	/**
	 * Constructor
	 * @param source  The object on which the Event initially occurred.
	 * @param state true if locked
	 */
	public VDLockOccuredEvent(Object source, boolean state)
	{
		super(source);
		// The initializer sets false first; the constructor then overwrites it with the given
		// state.
		lockState_ = state;
	}
	/**
	 * Set the lockState of the event
	 * @param state true if locked
	 */    
	public void setLockState(boolean state)
	{
		// Changes the state in place, so every listener still holding this event sees the new
		// value.
		lockState_ = state;
	}
	
	/**
	 * Get the lockState of the event
	 * @return the lockState value. True if the lock state is being set
	 */
	public boolean getLockState()
	{
		return lockState_;
	}
	
	private boolean lockState_ = false;
	
}
