package cpm;

import java.util.EventObject;

/**
 * Class <code>NotOnTopEvent</code> represents the event where a dialog
 * does not have the window focus even though it should.
 *
 */
public final class NotOnTopEvent extends EventObject {
//-----------------------------------------------------------------------------


NotOnTopEvent (Object source) {
  // EventObject rejects a null source with IllegalArgumentException.
  super (source);
}
//-----------------------------------------------------------------------------


}
