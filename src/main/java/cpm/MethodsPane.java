package cpm;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Class <code>MethodsPane</code> is the panel for the methods of the
 * selected bean.
 *
 */
class MethodsPane extends JPanel {

  protected CpmFrame frame_;
  protected Notifier notifier_;
  protected StaticUtilities utils_;
//-----------------------------------------------------------------------------


/**
 * Constructor sets up a BorderLayout panel named after the methods.
 *
 * @param frame the CpmFrame for this session of Connection Panel Manager.
 * @param notifier the Notifier.
 */
MethodsPane (CpmFrame frame, Notifier notifier) {
  frame_ = frame;
  notifier_ = notifier;
  // Shared instance, not created per pane.
  utils_ = StaticUtilities.getInstance ();
  this.setLayout (new BorderLayout ());
  // The name is the localized "Methods" string, fixed when the pane is built.
  this.setName (Localizer.getString ("Methods"));
}
//-----------------------------------------------------------------------------



}
