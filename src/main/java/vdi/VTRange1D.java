package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTRange1D;

import vdm.DataType;

/**
 * This class is the <code>VTBase</code> version of a <code>WTRange1D</code>.
 *
 */
public class VTRange1D extends VTStructure
{
  //members
  private VTReal start_;
  private VTReal end_;
  
  //constructors
  /**
   * VTRange1D Constructor.  Initialize the VTRange1D with a default WTRange1D.
   */
  public VTRange1D()
  {
    this(null,new WTRange1D(),null);
  }
  
  /**
   * VTRange1D Constructor.  Initialize the VTRange1D with the given WTRange1D.
   *
   * @param   wtRange1D   WTRange1D to comprised of.
   */
  public VTRange1D( WTRange1D wtRange1D )
  {
    this(null,wtRange1D,null);
  }
  
  /**
   * VTRange1D Constructor.  Initialize the VTRange1D with the given name and WTRange1D.
   *
   * @param   name        The VTRange1D name.
   * @param   wtRange1D   WTRange1D to comprised of.
   * @param   parent      The VTRange1D parent.  Null if this object has no
   *                              parent.  An indexed element gets its index
   *                              later when added to its parent.
   */
  public VTRange1D( String name, WTRange1D wtRange1D,
                    ElementReference parent )
  {
    super(name,wtRange1D,parent);
    
    // The children are created with this structure's reference as parent, so it must exist, which
    // super sets up first.
    ElementReference reference = getReference();
    
    // The child names are localized at construction time. A null WTRange1D throws
    // NullPointerException here.
    start_ = new VTReal(Localizer.getString("Start"),
                                wtRange1D.getStart(), reference);
    
    end_ = new VTReal(Localizer.getString("End"),
                                wtRange1D.getEnd(), reference);
    
    // Registers start then end as the two children, in that order.
    ElementReference children[] = new ElementReference[2];
    
    children[0] = start_.getReference();
    children[1] = end_.getReference();
    
    setChildReferences(children);
  }
  
  public void set(WTBase wtBase)
  {
    if (wtBase == null || wtBase instanceof WTRange1D) {
      set((WTRange1D)wtBase);
    }
  }
  
  /**
   * Set this <code>VTRange1D</code>'s WTRange1D instance from a WTRange1D object.
   *
   * @param   wtRange1D   WTRange1D to get the data from
   */
  public synchronized void set(WTRange1D wtRange1D)
  {
    // Base state is updated first; a null source leaves start and end holding their previous
    // values.
    super.set(wtRange1D);
    
    if (wtRange1D != null) {
      start_.set(wtRange1D.getStart());
      end_.set(wtRange1D.getEnd());
    }
  }
  
  /**
   * Gets this <code>VTRange1D</code>'s data as a WTBase instance. The
   * returned object is of type WTRange1D.
   *
   * @return WTBase to hold Range1D data
   */
  public WTBase getAsWTBase()
  {
    return getAsWTRange1D();
  }
  
  /**
   * Gets this <code>VTRange1D</code> as a <code>WTRange1D</code>.
   *
   * @return   WTRange1D to hold range1D data
   */
  public synchronized WTRange1D getAsWTRange1D()
  {
    WTRange1D wtRange1D = null;
    
    // A null structure yields null rather than a range of zeros.
    if (isNull() == false) {
      wtRange1D = new WTRange1D();
      wtRange1D.setStart(start_.getAsDouble());
      wtRange1D.setEnd(end_.getAsDouble());
    }
    
    return wtRange1D;
  }
  
  /**
   * Get the Range1D <code>ValueType</code> instance.
   *
   * @return Range1D value type
   */
  public static ValueType getType()
  {
    String typeKey = "Range1D";
    VDIValueType type = new VDIValueType( typeKey, DataType.kRange1D );
    return type;
  }
}
