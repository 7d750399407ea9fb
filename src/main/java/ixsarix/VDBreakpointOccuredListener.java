package ixsarix;

/**
 * Event listener interface for the
 * <code>vdBreakpointOccured</code> event in
 * the <code>VDBreakpointOccuredEvent</code>.
 * <P>
 * Classes that implement this interface will receive the event
 * fired whenever a program encounters a breakpoint.
 * 
 * @see VDLockOccuredEvent
 * @see VDMultiDataEvent
 */
public interface VDBreakpointOccuredListener
{
    /**
     * Fires when the VisionDevice encounters a breakpoint.
     * 
	 * @param e Event Generated as a result of breakpoint 
     */
    void vdBreakpointOccured(VDBreakpointOccuredEvent e);

}
