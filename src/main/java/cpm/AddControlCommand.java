package cpm;

/**
  * Command object for adding a Control into a ControlPanel.
  */

public class AddControlCommand extends Command
{
  /**
    *
    * @param creator - the object that began this command
    * @param addTo - the Control being added to (to be the receiver after reflection)
    * @param toAdd - the Control being added (the argument after reflection)
    * @param index - the index into the receiver's x-row where the Control is going
    * @param x - the x position in the receiver where the Control is going
    * @param y - the y position in the receiver where the Control is going
    */
  public AddControlCommand(Object creator, ControlPanel panel, Control addTo,
                           Control toAdd, int index, int x, int y) 
  {
    super(creator);
    receiver_ = addTo;
    // The order and boxing of these arguments must match the addControl(Control, int, int, int)
    // signature looked up below.
    doArgs_ = new Object[] { toAdd, new Integer(index), new Integer(x), new Integer(y)};
    undoArgs_ = new Object[] {toAdd};
    doNotification_ = new NotificationEvent(NotificationEvent.CONTROL_ADDED, creator_, toAdd, panel);
    undoNotification_ = new NotificationEvent(NotificationEvent.CONTROL_REMOVED, Notifier.getInstance(),
					      toAdd, panel);
    // Undo and redo are fired from the Notifier singleton rather than the creator, and redo reuses
    // type 11 of the original add.
    redoNotification_ = new NotificationEvent(NotificationEvent.CONTROL_ADDED, Notifier.getInstance(),
					      toAdd, panel);
    try
    {
      // These parameter types must match Control's methods exactly, or getMethod throws and the
      // action fields are not set.
      doAction_ = Control.class.getMethod("addControl", new Class[] {Control.class, Integer.TYPE, Integer.TYPE, Integer.TYPE});
      undoAction_ = Control.class.getMethod("removeControl", new Class[] {Control.class});
    } catch (Exception e)
    {
    }
  }
}
