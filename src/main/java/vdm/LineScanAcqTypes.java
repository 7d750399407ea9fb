/*
 * Enum-style class for line scan acquisition modes. Each mode is a shared instance paired with an
 * int code from 0 to 4; from_int turns a code back into its instance, and toString gives the
 * constant's name. Because from_int always returns one of the five shared constants, values
 * obtained through it or through the helper can be compared with ==.
 */
package vdm;

/** Line Scan acquisition types. 
 */
public final class LineScanAcqTypes implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;        
  /**
   * Starts at -1, but the constructor always overwrites it.
   */
  private int value = -1;
  public static final int _LineScanAcq_FrameTriggered = 0;
  public static final LineScanAcqTypes LineScanAcq_FrameTriggered = new LineScanAcqTypes(_LineScanAcq_FrameTriggered);  
  public static final int _LineScanAcq_Continuous = 1;
  public static final LineScanAcqTypes LineScanAcq_Continuous = new LineScanAcqTypes(_LineScanAcq_Continuous);  
  public static final int _LineScanAcq_FrameLevelHigh = 2;
  public static final LineScanAcqTypes LineScanAcq_FrameLevelHigh = new LineScanAcqTypes(_LineScanAcq_FrameLevelHigh);  
  public static final int _LineScanAcq_FrameLevelLow = 3;
  public static final LineScanAcqTypes LineScanAcq_FrameLevelLow = new LineScanAcqTypes(_LineScanAcq_FrameLevelLow);  
  public static final int _LineScanAcq_Values = 4;
  public static final LineScanAcqTypes LineScanAcq_Values = new LineScanAcqTypes(_LineScanAcq_Values);  
  public int value ()
  {
    return value;
  }
  public static LineScanAcqTypes from_int (int value)
  {
    switch (value)
    {
      case 0: return LineScanAcq_FrameTriggered;
      case 1: return LineScanAcq_Continuous;
      case 2: return LineScanAcq_FrameLevelHigh;
      case 3: return LineScanAcq_FrameLevelLow;
      case 4: return LineScanAcq_Values;
      // Codes outside 0 to 4 raise BAD_PARAM; for example, both from_int(5) and from_int(-1)
      // throw.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }  }
  @Override
  public String toString ()
  {
    switch (value)
    {
      case 0: return "LineScanAcq_FrameTriggered";
      case 1: return "LineScanAcq_Continuous";
      case 2: return "LineScanAcq_FrameLevelHigh";
      case 3: return "LineScanAcq_FrameLevelLow";
      case 4: return "LineScanAcq_Values";
      // For the five constants, whose codes lie in 0 to 4, this branch is never taken.
      default: throw new org.omg.CORBA.BAD_PARAM();
    }  }
  protected LineScanAcqTypes (int i)
  {
    value = i;
  }
  /**
   * Java serialization would otherwise yield a fresh object; returning the shared constant keeps
   * == comparisons true after a round trip.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int(value());
  }
} // class LineScanAcqTypes
