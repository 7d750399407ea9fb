package cpm;

import java.util.EventListener;

/**
 * User interface class to listen for ControlPanels that are about to be removed.
 * An event will be generated when a ControlPanel is about to be removed.
 *
 * @see <code>javax.swing.event.DocumentListener</code> for a good template of listener classes in this package.
 */

public interface AboutToUnloadListener extends EventListener
{
  /** Called when a ControlPanel is about to be removed.
   * @param event - The event object.
  */
  void aboutToUnload(AboutToUnloadEvent event);
}
