package ixsarix;

/**
 * Event listener interface for the <code>vdEventOccured</code> event in the <code>VDEventOccuredEvent</code>.
 * <P>
 * Classes that implement this interface will receive the <code>vdEventOccured</code> event fired whenever the
 * VisionDevice sends an event.
 * 
 * @see VDLockOccuredEvent
 * @see VDMultiDataEvent
 */
public interface VDEventOccuredListener
{
	/** 
	 *  Fires when the VisionDevice sends an event.
	 *  
	 * @param e - The event object passed in from the VisionDevice
	 */
	    
	void vdEventOccured (VDEventOccuredEvent e);
}
