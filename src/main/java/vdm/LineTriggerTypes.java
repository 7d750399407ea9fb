/*
 * Enum-style class for line trigger modes that pairs seven shared instances with the int codes 0
 * through 6. from_int and toString each switch over the same codes, so adding a mode means adding
 * a constant, a case in both switches and a label in the helper's type code. The value field is
 * fixed by the constructor. Because from_int returns only the shared constants, modes obtained
 * through it can be compared with ==.
 */
package vdm;

/** Line Scan line trigger types. 
 */
public final class LineTriggerTypes implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;        
  /**
   * Starts at -1, but the constructor always overwrites it.
   */
  private int value = -1;
  public static final int _LineTrigger_SinglePhase = 0;
  public static final LineTriggerTypes LineTrigger_SinglePhase = new LineTriggerTypes(_LineTrigger_SinglePhase);  
  public static final int _LineTrigger_QuadratureForwardOnly = 1;
  public static final LineTriggerTypes LineTrigger_QuadratureForwardOnly = new LineTriggerTypes(_LineTrigger_QuadratureForwardOnly);  
  public static final int _LineTrigger_QuadratureForwardAndBack = 2;
  public static final LineTriggerTypes LineTrigger_QuadratureForwardAndBack = new LineTriggerTypes(_LineTrigger_QuadratureForwardAndBack);  
  public static final int _LineTrigger_TimeBased = 3;
  public static final LineTriggerTypes LineTrigger_TimeBased = new LineTriggerTypes(_LineTrigger_TimeBased);  
  public static final int _LineTrigger_AsFastAsPossible = 4;
  public static final LineTriggerTypes LineTrigger_AsFastAsPossible = new LineTriggerTypes(_LineTrigger_AsFastAsPossible);  
  public static final int _LineTrigger_QuadratureBackwardOnly = 5;
  public static final LineTriggerTypes LineTrigger_QuadratureBackwardOnly = new LineTriggerTypes(_LineTrigger_QuadratureBackwardOnly);  
  public static final int _LineTriggerType_Values = 6;
  public static final LineTriggerTypes LineTriggerType_Values = new LineTriggerTypes(_LineTriggerType_Values);  
  public int value ()
  {
    return value;
  }
  public static LineTriggerTypes from_int (int value)
  {
    switch (value)
    {
      case 0: return LineTrigger_SinglePhase;
      case 1: return LineTrigger_QuadratureForwardOnly;
      case 2: return LineTrigger_QuadratureForwardAndBack;
      case 3: return LineTrigger_TimeBased;
      case 4: return LineTrigger_AsFastAsPossible;
      case 5: return LineTrigger_QuadratureBackwardOnly;
      case 6: return LineTriggerType_Values;
      // Any code outside 0 to 6, such as from_int(7), ends in BAD_PARAM.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }  }
  @Override
  public String toString ()
  {
    switch (value)
    {
      case 0: return "LineTrigger_SinglePhase";
      case 1: return "LineTrigger_QuadratureForwardOnly";
      case 2: return "LineTrigger_QuadratureForwardAndBack";
      case 3: return "LineTrigger_TimeBased";
      case 4: return "LineTrigger_AsFastAsPossible";
      case 5: return "LineTrigger_QuadratureBackwardOnly";
      case 6: return "LineTriggerType_Values";
      // For the seven constants, whose codes all lie in 0 to 6, this branch is never taken.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }  }
  protected LineTriggerTypes (int i)
  {
    value = i;
  }
  /**
   * Java serialization calls this after reading an object; replacing the fresh copy with the
   * shared constant keeps identity comparisons true.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int(value());
  }
} // class LineTriggerTypes
