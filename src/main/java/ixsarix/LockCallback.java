/*
 * Acts as a CORBA servant that receives lock-state changes and passes each one to registered
 * listeners as a VDLockOccuredEvent. The constructor activates the servant through Orb for the
 * given session, after which LockStateChanged may be invoked. The listener list is shared between
 * callers and guarded by synchronizing on the list itself.
 */
package ixsarix;

import java.util.ArrayList;

import vdm.ILockCallbackPOA;

public class LockCallback extends ILockCallbackPOA {

    //
    // Private data
    //

    private ArrayList eventListeners_ = new ArrayList();

    //
    // Constructors
    //

    public LockCallback(UserSession userSession) {

        // Field initialisers run before this body, so a callback arriving right after activation
        // finds an empty list rather than null.
        Orb.activateCallback(this, userSession);
    }

    //
    // Public methods
    //

    @Override
    public void LockStateChanged(boolean argisLocked) {
    
        // A snapshot of the listeners is taken before the loop, so a listener added or removed
        // during notification does not affect the iteration.
        Object[] listeners;
        synchronized (eventListeners_) {
            listeners = eventListeners_.toArray();
        }
        int size = listeners.length;

        for (int i=0;i<size;i++) {
            VDLockOccuredListener listener = 
                (VDLockOccuredListener)listeners[i];
            VDLockOccuredEvent event = 
                new VDLockOccuredEvent(this, argisLocked);
            // Each listener runs outside the lock with its own event object. An exception from one
            // listener stops the later ones from being notified.
            listener.vdLockOccured(event);
        }
    }

    public void addVDLockOccuredListener(VDLockOccuredListener listener) {
    
        synchronized (eventListeners_) {
            eventListeners_.add(listener);
        }
    }

    public void removeVDLockOccuredListener(VDLockOccuredListener listener) {

      synchronized (eventListeners_) {
        int size = eventListeners_.size();

        for (int i=0; i<size; i++) {
            VDLockOccuredListener currListener = 
                (VDLockOccuredListener)eventListeners_.get(i);
            // Only the first equal entry is removed, so a listener added twice must be removed
            // twice. The break also stops the loop from indexing past the shortened list.
            if ( currListener.equals(listener) ) {
                eventListeners_.remove(i);
                break;
            }
        }
      }
    }
}
