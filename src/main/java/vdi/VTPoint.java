/*
 * Wraps a WTPoint message as a structured value with two VTReal children, x and y, parented to
 * this element. The constructor and set copy the message's coordinates into them, and getAsWTPoint
 * builds a new WTPoint from their doubles, or returns null while the value is null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTPoint;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPoint message structure.
 */
public class VTPoint extends VTStructure
{
  private VTReal x_, y_;
    // Corresponds to the zeroth-level children above.

  // Constructors:

  public VTPoint()
  {
    this(null, new WTPoint(), null);
  }

  public VTPoint(WTPoint wtPoint)
  {
    this(null, wtPoint, null);
  }

  public VTPoint(String name, WTPoint wtPoint, ElementReference parent)
  {
    // Must come before the children are created so that getReference returns this element's
    // reference. A null wtPoint fails at the getX call below.
    super(name, wtPoint, parent);
    ElementReference reference = getReference();

    x_ = new VTReal(Localizer.getString("x"), wtPoint.getX(),
      reference);
    y_ = new VTReal(Localizer.getString("y"), wtPoint.getY(),
      reference);

    setChildReferences(new ElementReference[]{
      x_.getReference(), y_.getReference()});
  }

  @Override
  public void set(WTBase wtBase)
  {
    // Other message types are ignored and leave the value unchanged.
    if(wtBase == null || wtBase instanceof WTPoint)
      set((WTPoint)wtBase);
  }

  public synchronized void set(WTPoint wtPoint)
  {
    super.set(wtPoint);

    // A null message updates only the superclass, leaving x and y as they were.
    if(wtPoint != null)
    {
      x_.set(wtPoint.getX());
      y_.set(wtPoint.getY());
    }
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPoint();
  }

  // Get value as wtPoint:
  public synchronized WTPoint getAsWTPoint()
  {
    return(isNull() ? null : new WTPoint(x_.getAsDouble(),
    	y_.getAsDouble()));
  }

  // Get individual field [zeroth-level] values:
  public synchronized double getX()
  {
    return(x_.getAsDouble());
  }

  public synchronized double getY()
  {
    return(y_.getAsDouble());
  }

  public static ValueType getType()
  {
    String typeKey = "Point";
    VDIValueType type = new VDIValueType(typeKey, DataType.kPoint);
    return type;
  }
}
