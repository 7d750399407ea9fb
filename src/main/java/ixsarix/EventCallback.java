package ixsarix;

import java.util.ArrayList;

import vdm.IEventCallbackPOA;
import vdm.IEventData;

/***************************************************************************//**
 *  \brief Callback object passed to <code>Event.addCallback()</code>.
 *
 *  Each event that occurs is forwarded to the registered 
 *  <code>VDEventOccuredListener</code> objects.
 ******************************************************************************/

public class EventCallback extends IEventCallbackPOA
{
  /** Registered listeners. */

  private ArrayList  eventListeners_ = new ArrayList();
  
  /**
   * Activates this servant with the ORB for the given session at construction, so it can be handed
   * to Event.addCallback() right away.
   */
  public EventCallback(UserSession userSession)
  {
    Orb.activateCallback(this,userSession);
  }
  
  /*****************************************************************************
    Public Methods
  ****************************************************************************/
  @Override
  public void EstablishConn()
  {
  }

  @Override
  public void EventOccured(IEventData data)
  {
    // Dispatch runs over a copy of the list; listeners added or removed during dispatch take
    // effect from the next event.
    ArrayList listeners = new ArrayList(eventListeners_);
    int size = listeners.size();
    for (int i=0;i<size;i++)
    {
      VDEventOccuredListener listener = (VDEventOccuredListener) listeners.get(i);
      // Each listener receives its own event and EventData copy, so changes one listener makes to
      // its data are not seen by the others.
      VDEventOccuredEvent event = new VDEventOccuredEvent(this,new EventData(data));
      listener.vdEventOccured(event);
    }
  }
  
  /***************************************************************************//**
  *
  *  \brief Add listener.
  *  \param listener VDEventOccuredListener class object.  
  *                  
  *                  
  ****************************************************************************/
  public void addVDEventOccuredListener(VDEventOccuredListener listener)
  {
    // Duplicates are not checked; a listener added twice is notified twice per event.
    eventListeners_.add(listener);
  }

  /***************************************************************************//**
  *
  *  \brief Remove listener.
  *  \param listener VDEventOccuredListener class object.
  *                  
  *                  
  ****************************************************************************/
  public void removeVDEventOccuredListener(VDEventOccuredListener listener)
  {
    int size = eventListeners_.size();
    for (int i=0;i<size;i++)
    {
      VDEventOccuredListener currListener = (VDEventOccuredListener) eventListeners_.get(i);
      // Only the first matching entry is removed, using equals().
      if ( currListener.equals(listener) )
      {
        eventListeners_.remove(i);
        break;
      }
    }
  }

}
