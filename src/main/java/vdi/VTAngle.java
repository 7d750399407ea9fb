package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;

import ixsarix.WTBase;
import ixsarix.WTReal;

import vdm.DataType;

/**
 * VTAngle is a specialized real value. The value is held in radians, while
 * its string form is read and shown in degrees.
 */
public class VTAngle extends VTBase implements StringValue {

  /**
   * Shared by all instances and built by the first constructor call; set(String) and get() rely on
   * it existing, so an instance must be constructed before either is used.
   */
  private static DecimalFormat	engineeringFormat_;
  private static DecimalFormat	normalFormat_;
  private double				value_;	/**< The floating point value.*/
  private double				min_;	/**< The minimum possible value.*/
  private double				max_;	/**< The maximum possible value.*/

/**
 * Sets this element to a new, generic id, and no parent id.
 */
  public VTAngle() {
    this(null, new WTReal(), null);
  }

/**
 * value: the floating point value, in radians.
 */
  public VTAngle(double value) {
    this(null, new WTReal(value), null);
  }

/**
 * wtReal: the real holding the value, in radians.
 */
  public VTAngle(WTReal wtReal) {
    this(null, wtReal, null);
  }

/**
 * name: the id of the this reference.<br>
 * value: the floating point value, in radians.<br>
 * parent: the reference of the parent element to this one.
 */
  public VTAngle(String name, double value, ElementReference parent) {
    this(name, new WTReal(value), parent);
  }

/**
 * name: the id of the this reference.<br>
 * wtReal: the real holding the value, in radians.<br>
 * parent: the reference of the parent element to this one.
 */
  public VTAngle(String name, WTReal wtReal, ElementReference parent) {
    super(name, wtReal, parent);

    // Value, minimum and maximum are copied from the real when the element is built; later changes
    // to that real are not seen.
    value_	= wtReal.getVal();
    min_	= wtReal.getMin();
    max_	= wtReal.getMax();

	synchronized (VTAngle.class) {
	if (engineeringFormat_ == null) {
	  // Also used for parsing in set(String), so input is accepted in this form, e.g. "4.5E1" or
	  // "45", read as 45 degrees.
	  engineeringFormat_	= new DecimalFormat("0.000000E0");
	  engineeringFormat_.setGroupingUsed(false);
      DecimalFormatSymbols dfs = engineeringFormat_.getDecimalFormatSymbols();
      // Infinity and NaN symbols come from the localizer so that such values format and parse as
      // localized text.
      dfs.setInfinity(Localizer.getString("Infinity"));
	  dfs.setNaN(Localizer.getString("NaN"));
	  engineeringFormat_.setDecimalFormatSymbols(dfs);
	  
	  // Up to seven fraction digits and no exponent, used for readable magnitudes in get().
	  normalFormat_	= new DecimalFormat("######0.#######");
	  normalFormat_.setGroupingUsed(false);
	  normalFormat_.setDecimalFormatSymbols(dfs);
	  }
	}
  }//constructor

/**
 * Sets the data contained within this element.<br>
 * value: the floating point value.<br>
 */
  public synchronized void set(double value) {
    // Builds a fresh real so min and max take the real's defaults rather than keeping the previous
    // limits.
    WTReal wtReal	= new WTReal(value);
    value_			= wtReal.getVal();
	min_			= wtReal.getMin();
	max_			= wtReal.getMax();
  }

/**
 * Sets the data contained within this element. This validates the input
 * string as a valid floating point number of degrees.<br>
 * string: the string to use to attempt to set the floating point value.
 */
  public synchronized void set(String string) throws ParseException {
  	// Must first parse the value into degrees, then convert to radians for the real.
    Number value;
    synchronized (VTAngle.class) {
      value	= engineeringFormat_.parse(string);	// Will throw exception if bad.
    }
  	double degrees	= value.doubleValue();
    // Stored in radians: an input of 180 stores about 3.14159.
    double radians	= Math.toRadians(degrees);

    WTReal wtReal	= new WTReal(radians);
    value_			= wtReal.getVal();
	min_			= wtReal.getMin();
	max_			= wtReal.getMax();
  }

/**
 * Method used to set a pure ixsarix data object.<br>
 * wtBase: the object in ixsarix form.
 */
  public synchronized void set(WTBase wtBase) {
	// Any other WTBase subtype is silently ignored and leaves the value unchanged.
	if	(wtBase == null || wtBase instanceof WTReal)
      set((WTReal)wtBase);
  }

/**
 * Sets this element's value from a WTReal. All parameters are set to the values
 * specified in the WTReal.<br>
 * wtReal: the real representing the value to set to.
 */
  public synchronized void set(WTReal wtReal) {
    super.set(wtReal);
    // A null real only reaches the base class, which leaves value, min and max at their last
    // values.
    if (wtReal != null) {
      value_	= wtReal.getVal();
      min_		= wtReal.getMin();
      max_		= wtReal.getMax();
	}
  }

/**
 * Returns the floating point value of this element.
 */
  public synchronized double getAsDouble() {
    return (value_);
  }

/**
 * @return the value in ixsarix form (a WTReal).
 */
  public synchronized WTBase getAsWTBase() {
	return getAsWTReal();
  }

/**
 * @return the value in ixsarix form (a WTReal).
 */
  public synchronized WTReal getAsWTReal() {
    // A null element yields null rather than a real holding stale numbers.
    return isNull() ? null : new WTReal(value_, min_, max_);
  }

/**
 * Returns the value of this element in degrees as a formatted string.
 */
  public synchronized String get() {
  // Must display as degrees instead of radians.
    String stringValue = "0";
    // If formatting fails, the method still returns "0" without the degree symbol.
    double radians = 0;
    double degrees = 0;
    double absDegrees = 0;
    try { 
   		   radians = getAsDouble();
		   degrees = Math.toDegrees(radians);
           synchronized (VTAngle.class) {
           stringValue = engineeringFormat_.format(degrees);
           absDegrees = Math.abs(degrees);

  // Values in a readable range are shown without the exponent.
           if ( absDegrees <= (9999999) && absDegrees >= (0.01) | absDegrees == 0 ) {
            // The engineering text is parsed back, which rounds the number to the seven
            // significant digits it shows before normal formatting; e.g. pi radians shows as "180"
            // plus the degree symbol.
            degrees = normalFormat_.parse(stringValue,new ParsePosition(0)).doubleValue();
            stringValue = normalFormat_.format(degrees);
           }
           }

           stringValue = stringValue + Localizer.getDegreeSymbol();
          } 		
         catch (Exception except) {System.out.println("exception in VTAngle.get()");
         }
        
       return (stringValue);
  }

/**
 * @return the format string used by this element, or null.
 */
  public String getFormatString() {
    return(null);
  }

/**
 * @return a handle to the angle value type.
 */
  public static ValueType getType() {
    String				typekey	= "Angle";
    // A new instance on each call; compare results with equals.
    VDIValueType	type	= new VDIValueType(typekey, DataType.kReal);
    return (type);
  }

/**
 * @return the string version of this element as per the get() method.
 */
  public String toString() {
	return (get());
  }

}
