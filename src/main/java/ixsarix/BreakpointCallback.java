/*
 * CORBA servant built on vdm.IBreakpointCallbackPOA. When the remote side calls
 * StoppedAtBreakpoint, the call is relayed to every registered Java listener. The constructor
 * activates it through Orb.activateCallback with the session, and all methods share
 * eventListeners_.
 */
package ixsarix;

import java.util.ArrayList;

public class BreakpointCallback
    extends
        vdm.IBreakpointCallbackPOA
{
    public BreakpointCallback(UserSession aUserSession)
    {
        Orb.activateCallback(this, aUserSession);
    }

    public void StoppedAtBreakpoint()
    {
        // Iterate over a snapshot, so a listener that registers or unregisters during notification
        // cannot shift indexes mid-loop.
        ArrayList listeners = new ArrayList(eventListeners_);
        int numListeners = listeners.size();
        for (int i=0; i<numListeners; i++)
        {
            VDBreakpointOccuredListener l = (VDBreakpointOccuredListener) listeners.get(i);
            VDBreakpointOccuredEvent e = new VDBreakpointOccuredEvent(this);
            l.vdBreakpointOccured(e);
        }
    }

    public void addVDBreakpointOccuredListener(VDBreakpointOccuredListener l)
    {
        eventListeners_.add(l);
    }

    public void removeVDBreakpointOccuredListener(VDBreakpointOccuredListener l)
    {
        int numListeners = eventListeners_.size();
        for (int i=0; i<numListeners; i++)
        {
            VDBreakpointOccuredListener currListener = (VDBreakpointOccuredListener) eventListeners_.get(i);
            if (currListener.equals(l))
            {
                // Only the first equal entry is removed; a listener added twice keeps one copy.
                eventListeners_.remove(i);
                break;
            }
        }
    }

    private ArrayList eventListeners_ = new ArrayList();
}
