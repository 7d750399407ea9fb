/*
 * Saves an ArcROI through an XMLEncoder by rebuilding it with its no-argument constructor and then
 * replaying only the setters whose values differ. instantiate supplies the creating Expression,
 * and the encoder then passes the ROI being saved (oldInstance) and its freshly built copy
 * (newInstance) to initialize. Base ROI statements are written before the arc-specific ones.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.ArcROI;

/**
  * This class specifies how ArcROIs are saved to XMLEncoders.
  */
public class ArcROIPD extends BaseROIPD
{
  protected Expression instantiate(Object obj, Encoder encoder)
  {
    // The method name "new" makes the Expression a constructor call, so the copy starts with
    // ArcROI's default values, which initialize compares against.
    return new Expression(obj, ArcROI.class, "new", new Object[] {});
  }

  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
  {
    // Must run first so base properties precede the arc statements, as BaseROIPD requires of its
    // subclasses.
    super.initialize(type, oldInstance, newInstance, out);
    ArcROI newInst = (ArcROI) newInstance;
    ArcROI oldInst = (ArcROI) oldInstance;

    if (oldInst.isArrowVisible() != newInst.isArrowVisible())
      out.writeStatement(new Statement( oldInst, "setArrowVisible", new Object[] { 
              new Boolean(oldInst.isArrowVisible())}));

    if (oldInst.isWidthVisible() != newInst.isWidthVisible())
      out.writeStatement(new Statement( oldInst, "setWidthVisible", new Object[] { 
              new Boolean(oldInst.isWidthVisible())}));

    // Doubles are compared exactly: a saved X of 2.5 against a copy's 0.0 writes setX(2.5), while
    // equal values write nothing.
    if (oldInst.getX() != newInst.getX())
      out.writeStatement(new Statement( oldInst, "setX", new Object[] {
          new Double(oldInst.getX())}));
 
    if (oldInst.getY() != newInst.getY())
      out.writeStatement(new Statement( oldInst, "setY", new Object[] {
          new Double(oldInst.getY())}));
 
    if (oldInst.getRadius() != newInst.getRadius())
      out.writeStatement(new Statement( oldInst, "setRadius", new Object[] { 
              new Double(oldInst.getRadius())}));

    if (oldInst.getWidth() != newInst.getWidth())
      out.writeStatement(new Statement( oldInst, "setWidth", new Object[] { 
              new Double(oldInst.getWidth())}));

    if (oldInst.getStartAngle() != newInst.getStartAngle())
      out.writeStatement(new Statement( oldInst, "setStartAngle", new Object[] { 
              new Double(oldInst.getStartAngle())}));

    if (oldInst.getArcAngle() != newInst.getArcAngle())
      out.writeStatement(new Statement( oldInst, "setArcAngle", new Object[] { 
              new Double(oldInst.getArcAngle())}));
  }
}
