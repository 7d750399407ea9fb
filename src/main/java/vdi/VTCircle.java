/*
 * Represents a circle as two child values, a point and a real, which are registered as children of
 * this value so each can be addressed separately. set pushes the WT center and radius into the
 * children. getAsWTCircle builds a fresh WTCircle from the children's current values.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTCircle;
import ixsarix.WTPoint;

import vdm.DataType;

/**
 * VTCircle wraps a WTCircle as a structure of center and radius values.
 */
public class VTCircle extends VTStructure 
{
  private VTPoint center_;
  private VTReal  radius_;
    
  public VTCircle() {
    this(null, new WTCircle(), null);
  }
    
  public VTCircle(WTCircle wtCircle) {
    this(null, wtCircle, null);
  }

  public VTCircle(String valueName, WTCircle wtCircle,
                  ElementReference parent) {
    super(valueName, wtCircle, parent);
    // The children are created with this value's reference as their parent. Their own references
    // are then registered in center, radius order.
    ElementReference reference = this.getReference();
    center_ = new VTPoint(Localizer.getString("Center"), 
                          wtCircle.getCenter(), reference);
    radius_ = new VTReal(Localizer.getString("Radius"), 
                         wtCircle.getRadius(), reference);
    ElementReference[] references = { center_.getReference(), 
                                     radius_.getReference() };
    this.setChildReferences(references);
  }
    
  public synchronized void set(WTBase wtBase)
  {
    if (wtBase == null || wtBase instanceof WTCircle)
      set((WTCircle)wtBase);
  }
    
  public synchronized void set(WTCircle wtCircle)
  {
    // The base class is updated even for null, but in that case the children keep their previous
    // values.
    super.set(wtCircle);
    if (wtCircle != null) {
      center_.set(wtCircle.getCenter());
      radius_.set(wtCircle.getRadius());
    }
  }
    
  public synchronized WTBase getAsWTBase()
  {
    return getAsWTCircle();
  }

  public synchronized WTCircle getAsWTCircle()
  {
    // A new WTPoint is assembled from the child's x and y, so the result shares no point object
    // with the child.
    return isNull() ? null :
      new WTCircle(new WTPoint(center_.getX(), center_.getY()), 
                   radius_.getAsDouble());
  }

  public static ValueType getType()
  {
    String typeKey = "Circle";
    ValueType type = new VDIValueType(typeKey, DataType.kCircle);
    return type;
  }
    
}
