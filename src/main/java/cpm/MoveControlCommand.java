/*
 * Records a control's move as an undoable command. The constructor saves the control's current
 * location as the undo argument and uses Control.setLocation for both doing and undoing.
 * setEndLocation supplies the target point; until then, execute returns false.
 */
package cpm;

import java.awt.Point;

/**
 * This class encapsulates the "move control" command which changes the
 * location of a control.
 *
 */
public class MoveControlCommand extends Command {
//-----------------------------------------------------------------------------


public MoveControlCommand (Object creator, ControlPanel panel, Control control) {
  super (creator);
  receiver_ = control;
  // Save the current location
  Point initialLoc = control.getLocation ();
  undoArgs_ = new Object [] {initialLoc};
  try {
    // The same reflective setter serves both directions; only the argument arrays differ.
    doAction_ = Control.class.getMethod ("setLocation", Point.class);
    undoAction_ = doAction_;
  } catch (Exception e) {}
}
//-----------------------------------------------------------------------------


public void setEndLocation (Point endLoc) {
  doArgs_ = new Object [] {endLoc};
}
//-----------------------------------------------------------------------------


public boolean execute () {
  if (doArgs_ == null) {
    return false;
  } else {
    return super.execute ();
  }
}
//-----------------------------------------------------------------------------


public boolean isSignificant () {
  // Point.equals compares coordinates, so a drag that ends where it began counts as not
  // significant.
  return !(undoArgs_ [0].equals (doArgs_ [0]));
}
//-----------------------------------------------------------------------------


}
