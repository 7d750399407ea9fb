package ixsarix;

/**
 * Event listener interface for the <code>vdSetMultiData</code> event in the
 * <code>VDMultiDataEvent</code>.
 * <P>
 * Classes that implement this interface will receive the event
 * fired whenever the VisionDevice has new shared data to
 * share with clients
 * 
 * @see VDLockOccuredEvent
 * @see VDMultiDataEvent
 */
public interface VDMultiDataListener
{
	/**
	 * Fires when the VisionDevice has new shared data.
	 * 
	 * @param e
	 *            the event carrying the multidata
	 */
	void vdSetMultiData(VDMultiDataEvent e);
}
