package cpm;

import java.util.EventObject;

/**
 * Event object for AboutToUnloadListeners.
 * 
 * @see AboutToUnloadListener
 * @see <code>javax.swing.event.DocumentEvent</code> for a good template of listener classes in this package.
 */

public final class AboutToUnloadEvent extends EventObject
{
  /** Create an event object.
   * @param source - the object that fired the event
   */
  AboutToUnloadEvent(Object source)
  {
    // The constructor is package-private, so only classes in cpm can create this event.
    super(source);
  }
}
