/*
 * Writes a setter Statement for each BaseROI property whose value on the ROI being saved
 * (oldInstance) differs from the encoder's copy (newInstance), so only non-default state reaches
 * the XML. The class provides no instantiate, so a concrete subclass must create the object and
 * then call this initialize before writing its own statements. Statements are written in the order
 * checked here, and a decoder replays them in that order.
 */
package cpm;

import java.beans.Encoder;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import britenor.BaseROI;

/**
  * This class specifies how BaseROIs are saved to XMLEncoders.
  * BaseROIPD doesn't call any creator methods (e.g. instantiate()).
  * It allows child classes to create the object and only separates setting the values out for reuse.
  * Classes that extend BaseROIPD *must* call its initialize() (not its instantiate()) and
  * write additional Statements after the ones BaseROIPD's initiailize() creates.
  */
public abstract class BaseROIPD extends PersistenceDelegate
{
  /**
   * Both instances are cast to BaseROI, so a delegate registered for another type fails with a
   * ClassCastException here.
   */
  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
  {
    BaseROI newInst = (BaseROI) newInstance;
    BaseROI oldInst = (BaseROI) oldInstance;
   
    // Object-valued properties such as origin, colors and name are compared with equals on the
    // saved value, while boolean, int and double properties use !=.
    if (!oldInst.getOrigin().equals(newInst.getOrigin()))
      out.writeStatement(new Statement(oldInst, "setOrigin", new Object[] {oldInst.getOrigin()}));

    if (oldInst.isOriginVisible() != newInst.isOriginVisible())
      out.writeStatement(new Statement(oldInst, "setOriginVisible", new Object[] {new Boolean(oldInst.isOriginVisible())}));

    if (!oldInst.getOriginColor().equals(newInst.getOriginColor()))
      out.writeStatement(new Statement(oldInst, "setOriginColor", new Object[] {oldInst.getOriginColor()}));

    if (oldInst.isOriginRelative() != newInst.isOriginRelative())
      out.writeStatement(new Statement(oldInst, "setOriginRelative", new Object[] {new Boolean(oldInst.isOriginRelative())}));

    if (!oldInst.getName().equals(newInst.getName()))
      out.writeStatement(new Statement(oldInst, "setName", new Object[] {oldInst.getName()}));

    if (!oldInst.getColor().equals(newInst.getColor()))
      out.writeStatement(new Statement(oldInst, "setColor", new Object[] {oldInst.getColor()}));

    // The tool tip is written when the saved text is non-null and the copy's is null, or when the
    // copy's text is non-null and differs. For example, "Hint" against null writes
    // setToolTipText("Hint"), and null against null writes nothing.
    if ((oldInst.getToolTipText() != null && newInst.getToolTipText() == null)
      || (newInst.getToolTipText() != null && !oldInst.getToolTipText().equals(newInst.getToolTipText())))
      out.writeStatement(new Statement(oldInst, "setToolTipText", new Object[] {oldInst.getToolTipText()}));

    if (oldInst.isVisible() != newInst.isVisible())
      out.writeStatement(new Statement(oldInst, "setVisible", new Object[] {new Boolean(oldInst.isVisible())}));

    if (oldInst.isMovable() != newInst.isMovable())
      out.writeStatement(new Statement(oldInst, "setMovable", new Object[] {new Boolean(oldInst.isMovable())}));

    if (oldInst.isSizable() != newInst.isSizable())
      out.writeStatement(new Statement(oldInst, "setSizable", new Object[] {new Boolean(oldInst.isSizable())}));

    if (oldInst.isSelected() != newInst.isSelected())
      out.writeStatement(new Statement(oldInst, "setSelected", new Object[] {new Boolean(oldInst.isSelected())}));

    if (oldInst.isSelectable() != newInst.isSelectable())
      out.writeStatement(new Statement(oldInst, "setSelectable", new Object[] {new Boolean(oldInst.isSelectable())}));

    // Design-time state is saved like any other flag, so a decoded ROI gets back whatever mode the
    // saved one was in.
    if (oldInst.isDesignTime() != newInst.isDesignTime())
      out.writeStatement(new Statement(oldInst, "setDesignTime", new Object[] {new Boolean(oldInst.isDesignTime())}));

    if (!oldInst.getSecondaryColor().equals(newInst.getSecondaryColor()))
      out.writeStatement(new Statement(oldInst, "setSecondaryColor", new Object[] {oldInst.getSecondaryColor()}));

    if (oldInst.getUsePrimaryColor() != newInst.getUsePrimaryColor())
      out.writeStatement(new Statement(oldInst, "setUsePrimaryColor", new Object[] {new Boolean(oldInst.getUsePrimaryColor())}));

    // The int is boxed for the Statement: a saved transparency of 40 against a copy's 0 writes
    // setTransparency(40).
    if (oldInst.getTransparency() != newInst.getTransparency())
      out.writeStatement(new Statement(oldInst, "setTransparency", new Object[] {new Integer(oldInst.getTransparency())}));

    // This is the last base statement, and any statement a subclass writes after calling this
    // method follows it.
    if (oldInst.isFilled() != newInst.isFilled())
      out.writeStatement(new Statement(oldInst, "setFilled", new Object[] {new Boolean(oldInst.isFilled())}));
  }
}
