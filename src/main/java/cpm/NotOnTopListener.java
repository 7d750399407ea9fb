package cpm;

import java.util.EventListener;

/**
 * Class <code>NotOnTopListener</code> receives
 * <code>NotOnTopEvent</code> notifications.
 *
 */
public interface NotOnTopListener extends EventListener {
//-----------------------------------------------------------------------------


  public void notOnTop (NotOnTopEvent nte);
//-----------------------------------------------------------------------------


}
