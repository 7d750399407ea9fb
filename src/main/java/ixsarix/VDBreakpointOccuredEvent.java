package ixsarix;

import java.util.EventObject;

/**
 * Breakpoint event from the VisionDevice
 * <P>
 * Fired when a vision program encounters a break point.
 * 
 * @see VDBreakpointOccuredListener
 */
public class VDBreakpointOccuredEvent extends EventObject
{
    /**
     * Carries only the source; the breakpoint event has no payload.
     */
    public VDBreakpointOccuredEvent(Object source)
    {
        super(source);
   }
}
