package ixsarix;

/**
 * Event listener interface for the
 * <code>vdLockOccured</code> event
 * in the <code>VDLockOccuredEvent</code>.
 * <P>
 * Classes that implement this interface will receive the event fired
 * whenever the VisionDevice Lock is set or cleared
 *
 * @see VDEventOccuredEvent
 *
 */
public interface VDLockOccuredListener
{
	/** Fires when the VisionDevice  is locked or unlocked.
	 * 
	 * @param event VDLockOccuredEvent Object
	 */
	    
	void vdLockOccured (VDLockOccuredEvent event);
	
}
