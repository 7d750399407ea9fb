/*
 * Wraps a WTTolerance as a structure value with three VTReal children (minus, nominal, plus), all
 * created under this element's reference. The set methods copy an incoming WTTolerance's three
 * fields into the existing children, and getAsWTTolerance builds a new WTTolerance from the
 * children's doubles.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTTolerance;

import vdm.DataType;

public class VTTolerance extends VTStructure {

  /***** Fields *****/

  private VTReal minus_;
  private VTReal nominal_;
  private VTReal plus_;

  /***** Constructors *****/

  public VTTolerance() { this(null, new WTTolerance(), null); }
  public VTTolerance(WTTolerance wttolerance)
    { this(null, wttolerance, null); }
  /**
   * The three values reach WTTolerance in its constructor's argument order, the same order
   * getAsWTTolerance fills with plus, minus and nominal.
   */
  public VTTolerance(double minTol, double minusTol, double nominal)
    { this(null, new WTTolerance(minTol, minusTol, nominal), null); }

  public VTTolerance(String name, WTTolerance wttolerance,
    ElementReference parent) {

    super(name, wttolerance, parent);
    ElementReference ref = getReference();

    minus_ = new VTReal(Localizer.getString("Minus"),
      wttolerance.getMinusTol(), ref);
    nominal_ = new VTReal(Localizer.getString("Nominal"),
      wttolerance.getNominal(), ref);
    plus_ = new VTReal(Localizer.getString("Plus"), wttolerance.getPlusTol(),
      ref);

    // The child references are registered in the fixed order minus, nominal, plus.
    ElementReference[] refs = new ElementReference[3];
    refs[0] = minus_.getReference();
    refs[1] = nominal_.getReference();
    refs[2] = plus_.getReference();
    setChildReferences(refs);
  }

  /***** Methods *****/

  public synchronized VTReal getMinusTol() { return minus_; }
  public synchronized VTReal getNominal() { return nominal_; }
  public synchronized VTReal getPlusTol() { return plus_; }

  /**
   * A null argument still reaches set(WTTolerance), while any other WTBase subtype is silently
   * ignored.
   */
  public void set(WTBase wt)
    { if ((wt == null) || (wt instanceof WTTolerance))
        set((WTTolerance) wt); }

  public synchronized void set(WTTolerance wttolerance) {
    super.set(wttolerance);

    // On null, only the superclass state changes and the children keep their previous values.
    if (wttolerance != null) {
      minus_.set(wttolerance.getMinusTol());
      nominal_.set(wttolerance.getNominal());
      plus_.set(wttolerance.getPlusTol());
    }
  }

  public WTBase getAsWTBase() { return getAsWTTolerance(); }

  /**
   * Gets this value as a WTTolerance object.
   *
   * @return This value as a WTTolerance object.
   */
  public synchronized WTTolerance getAsWTTolerance() {
    // Returns a new object on every call, or null when this value is null.
    return isNull() ? null : new WTTolerance(plus_.getAsDouble(), minus_
      .getAsDouble(), nominal_.getAsDouble());
  }

  public static ValueType getType() {
    String tName = "Tolerance";
    return new VDIValueType(tName, DataType.kTolerance);
  }

}
