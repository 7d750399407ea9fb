/*
 * Wraps a WTPoint3D message as a structured value with three VTReal children, x, y and z, parented
 * to this element. The constructor and set copy the message's coordinates into them.
 * getAsWTPoint3D builds a new WTPoint3D from their current doubles, or returns null while the
 * value is null, and the single-coordinate getters read each child directly.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTPoint3D;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPoint3D message structure.
 */
public class VTPoint3D extends VTStructure
{
  private VTReal x_, y_, z_;
    // Corresponds to the zeroth-level children above.

  // Constructors:

  public VTPoint3D()
  {
    this(null, new WTPoint3D(), null);
  }

  public VTPoint3D(WTPoint3D wtPoint3D)
  {
    this(null, wtPoint3D, null);
  }

  public VTPoint3D(String name, WTPoint3D wtPoint3D, ElementReference parent)
  {
    // Runs first so the children get this element's reference as their parent. wtPoint3D must not
    // be null here.
    super(name, wtPoint3D, parent);
    ElementReference reference = getReference();

    x_ = new VTReal(Localizer.getString("x"), wtPoint3D.getX(),
    	reference);
    y_ = new VTReal(Localizer.getString("y"), wtPoint3D.getY(),
    	reference);
    z_ = new VTReal(Localizer.getString("z"), wtPoint3D.getZ(),
    	reference);

    setChildReferences(new ElementReference[]{
      x_.getReference(), y_.getReference(), z_.getReference()});
  }

  @Override
  public void set(WTBase wtBase)
  {
    // Messages of other types are ignored, and null passes through.
    if(wtBase == null || wtBase instanceof WTPoint3D)
      set((WTPoint3D)wtBase);
  }

  public synchronized void set(WTPoint3D wtPoint3D)
  {
    super.set(wtPoint3D);

    // With null the superclass is updated, but the three coordinates keep their old values.
    if(wtPoint3D != null)
    {
      x_.set(wtPoint3D.getX());
      y_.set(wtPoint3D.getY());
      z_.set(wtPoint3D.getZ());
    }
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPoint3D();
  }

  // Get value as wtPoint3D:
  public synchronized WTPoint3D getAsWTPoint3D()
  {
    return(isNull() ? null : new WTPoint3D(x_.getAsDouble(),
    	y_.getAsDouble(), z_.getAsDouble()));
  }

  // Get individual fields values:
  public synchronized double getX()
  {
    return(x_.getAsDouble());
  }

  public synchronized double getY()
  {
    return(y_.getAsDouble());
  }

  public synchronized double getZ()
  {
    return(z_.getAsDouble());
  }

  public static ValueType getType()
  {
    String typeKey = "Point_3D";
    VDIValueType type = new VDIValueType(typeKey, DataType.kPoint3D);
    return type;
  }
}
