/*
 * Persistence delegate for an Encoder that rebuilds a PolypointROI through its no-argument
 * constructor. After the base class has written its part, it compares three boolean properties,
 * the true-state and false-state visibility and the state-based colouring. It writes a setter
 * statement only for those where the old instance and the encoder's copy differ.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.PolypointROI;

public class PolypointROIPD extends BaseROIPD
{
  protected Expression instantiate(Object obj, Encoder encoder)
  {
    return new Expression(obj,PolypointROI.class, "new", new Object[0]);
  }

  protected void initialize(Class type, Object oldInstance,
                            Object newInstance, Encoder out)
  {
    super.initialize(type, oldInstance, newInstance, out);
    PolypointROI newInst = (PolypointROI) newInstance;
    PolypointROI oldInst = (PolypointROI) oldInstance;

    if (oldInst.isTrueStateVisible() != newInst.isTrueStateVisible())
    {
      // The statement targets the old instance with the old value, and the encoder replays it on
      // the copy.
      out.writeStatement(new Statement(oldInst, "setTrueStateVisible",
                       new Object[] {new Boolean(oldInst.isTrueStateVisible())}
                                       ));
    }

    if (oldInst.isFalseStateVisible() != newInst.isFalseStateVisible())
    {
      out.writeStatement(new Statement(oldInst, "setFalseStateVisible",
                     new Object[] {new Boolean(oldInst.isFalseStateVisible())}
                                     ));
    }

    // The != works here because getColorBasedOnState gives a boolean, which the Boolean wrapper
    // below also needs.
    if (oldInst.getColorBasedOnState() != newInst.getColorBasedOnState())
    {
      out.writeStatement(new Statement(oldInst, "setColorBasedOnState",
                     new Object[] {new Boolean(oldInst.getColorBasedOnState())}
                                     ));
    }
  }
}
