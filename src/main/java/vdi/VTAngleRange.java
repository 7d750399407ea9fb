package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTAngleRange;
import ixsarix.WTBase;

import vdm.DataType;

/**
 * Five child elements holding the minus, nominal and plus angles and the start and end inclusion
 * flags of an angle range.
 */
public class VTAngleRange extends VTStructure {
  
    private VTAngle    minus_;
    private VTAngle    nominal_;
    private VTAngle    plus_;
    private VTBoolean  includeStart_;
    private VTBoolean  includeEnd_;
  

    
    public VTAngleRange() {
      this(null, new WTAngleRange(), null);
    };

  
  public VTAngleRange(WTAngleRange wtAngleRange) {
      this(null, wtAngleRange, null);
  };
  
  /**
   * Constructor  for angle range.
   */
  public VTAngleRange(String name, WTAngleRange wtAngleRange, ElementReference parent) {
    super(name, wtAngleRange, parent);
  
    ElementReference reference = getReference();
    // Children are made with a zero value first so set() below has objects to fill; they take this
    // element's reference as parent.
    minus_  =  new VTAngle(Localizer.getString("Minus"), 0.0, reference);    
    nominal_  =  new VTAngle(Localizer.getString("Nominal"), 0.0, reference);
    plus_  =  new VTAngle(Localizer.getString("Plus"), 0.0, reference);
    includeStart_  =  new VTBoolean(Localizer.getString("Include_Start"), false, reference);
    includeEnd_  =  new VTBoolean(Localizer.getString("Include_End"), false, reference);    
    set(wtAngleRange);
    
    // Child order here fixes the order the children are exposed: minus, nominal, plus, start, end.
    ElementReference children[] = new ElementReference[5];
    children[0] = minus_.getReference();
    children[1] = nominal_.getReference();
    children[2] = plus_.getReference();
    children[3] = includeStart_.getReference();
    children[4] = includeEnd_.getReference();
    setChildReferences(children);
  }
 
/**
 * Implementation of abstract method. Controls setting from WT data objects.<br>
 */
  public synchronized void set(WTBase wtBase) {
    if (wtBase == null || wtBase instanceof WTAngleRange)
      set((WTAngleRange)wtBase);
  }

/**
 * Sets the data contained within this element from a ixsarix WTAngleRange.<br>
 * wtAngleRange: the angle range containing the data values to set to.
 */
  public synchronized void set(WTAngleRange wtAngleRange) {
    super.set(wtAngleRange);
    // A null range keeps the children's previous values.
    if (wtAngleRange != null) {
      minus_.set(wtAngleRange.getMinus());
      nominal_.set(wtAngleRange.getNominal());
      plus_.set(wtAngleRange.getPlus());
      includeStart_.set(wtAngleRange.getInclusiveStart());
      includeEnd_.set(wtAngleRange.getInclusiveEnd());
    }
  }
  
/**
 * Implementation of abstract method.
 */
  public WTBase getAsWTBase() {
    return(getAsWTAngleRange());
  }

/**
 * Returns the angle range of this element in ixsarix form.
 */
  public WTAngleRange getAsWTAngleRange() {
    
    // A null element returns null instead of a range built from the children's last values.
    if ( isNull() ) return (null);
    else {
      
      WTAngleRange wtAngleRange = new WTAngleRange();
      wtAngleRange.setMinus(minus_.getAsDouble());
      wtAngleRange.setNominal(nominal_.getAsDouble());
      wtAngleRange.setPlus(plus_.getAsDouble());
      wtAngleRange.setInclusiveStart(includeStart_.getAsBoolean());
      wtAngleRange.setInclusiveEnd(includeEnd_.getAsBoolean());
    
      return (wtAngleRange);
    }
  }
  
/**
 * @return a handle to the angle range value type.
 */
  public static ValueType getType() {
      String                typekey = "Angle_Range";
      VDIValueType  type    = new VDIValueType(typekey, DataType.kAngleRange);
      return (type);
  }

};
