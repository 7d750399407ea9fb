/*
 * Wraps a WTPlane message as a structured value whose four children, a through d, are VTReal
 * values parented to this element. The constructor and set copy the message's four fields into the
 * children, and getAsWTPlane builds a fresh WTPlane from their current doubles, or returns null
 * while the value is null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTPlane;

import vdm.DataType;

/**
 * Encapsulates the ixsarix.WTPlane message structure.
 */
public class VTPlane extends VTStructure
{
  private VTReal a_, b_, c_, d_;
  // Corresponds to the zeroth-level children above.

  // Constructors:

  public VTPlane()
  {
    this(null, new WTPlane(), null);
  }

  public VTPlane(WTPlane wtPlane)
  {
    this(null, wtPlane, null);
  }

  public VTPlane(String name, WTPlane wtPlane, ElementReference parent)
  {
    // Runs first so that getReference yields this element's reference for the children. wtPlane
    // must not be null, because its getters are called next.
    super(name, wtPlane, parent);
    ElementReference reference = getReference();

    a_ = new VTReal(Localizer.getString("a"), wtPlane.getA(),
    	reference);
    b_ = new VTReal(Localizer.getString("b"), wtPlane.getB(),
    	reference);
    c_ = new VTReal(Localizer.getString("c"), wtPlane.getC(),
    	reference);
    d_ = new VTReal(Localizer.getString("d"), wtPlane.getD(),
    	reference);

    setChildReferences(new ElementReference[]{
      a_.getReference(), b_.getReference(), c_.getReference(),
      d_.getReference()});
  }

  public static ValueType getType()
  {
    String typeKey = "Plane";
    // Each call creates a new type object keyed "Plane".
    VDIValueType type = new VDIValueType(typeKey, DataType.kPlane);
    return type;
  }

  @Override
  public void set(WTBase wtBase)
  {
    // Other message types are ignored, and null still reaches set(WTPlane).
    if(wtBase == null || wtBase instanceof WTPlane)
      set((WTPlane)wtBase);
  }

  public void set(WTPlane wtPlane)
  {
    super.set(wtPlane);

    // On null only the superclass is updated, and the children keep their old numbers.
    if(wtPlane != null)
    {
      a_.set(wtPlane.getA());
      b_.set(wtPlane.getB());
      c_.set(wtPlane.getC());
      d_.set(wtPlane.getD());
    }
  }

  /**
   * Get a corresponding WTBase object.
   */
  @Override
  public WTBase getAsWTBase()
  {
    return getAsWTPlane();
  }

  // Get value as wtPlane:
  public synchronized WTPlane getAsWTPlane()
  {
    return(isNull() ? null : new WTPlane(a_.getAsDouble(),
    	b_.getAsDouble(), c_.getAsDouble(), d_.getAsDouble()));
  }

  // Get individual fields values:
  public synchronized double getA()
  {
    return(a_.getAsDouble());
  }

  public synchronized double getB()
  {
    return(b_.getAsDouble());
  }

  public synchronized double getC()
  {
    return(c_.getAsDouble());
  }

  public synchronized double getD()
  {
    return(d_.getAsDouble());
  }

}
