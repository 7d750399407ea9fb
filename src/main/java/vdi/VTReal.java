package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import ixsarix.WTBase;
import ixsarix.WTReal;

import vdm.DataType;

/**
 * This class is the VTBase version of a WTReal.
 *
 */
public class VTReal extends VTBase
    implements StringValue
{
  // members
  private static DecimalFormat engineeringFormat_;
  /**
   * Shared by all instances and built once by the first constructor; both formats use symbols
   * localized at that moment.
   */
  private static DecimalFormat normalFormat_;
  
  private double value_;
  private double min_;
  private double max_;
  
  // constructors
  /**
   * Initialize VTReal with a default WTReal.
   */
  public VTReal()
  {
    this(null,new WTReal(),null);
  }
  
  /**
   * Initialize VTReal with the given double value.
   *
   * @param   value   double to get the data from
   */
  public VTReal(double value)
  {
    this(null,new WTReal(value),null);
  }
  
  /**
   * Initialize VTReal with the given WTReal.
   *
   * @param   wtReal   WTReal to get the data from
   */
  public VTReal(WTReal wtReal)
  {
    this(null,wtReal,null);
  }
  
  /**
   * Initialize VTReal with the given name and double value.
   *
   * @param   name     VTReal name
   * @param   value    double to get the data from
   * @param   parent   VTReal parent
   */
  public VTReal(String name, double value, ElementReference parent)
  {
    this(name,new WTReal(value),parent);
  }

  /**
   * Initialize VTReal with the given name and WTReal.
   *
   * @param   name     VTReal name
   * @param   wtReal   WTReal to get the data from
   * @param   parent   VTReal parent
   */
  public VTReal(String name, WTReal wtReal, ElementReference parent)
  {
    // A null WTReal throws NullPointerException on the reads below.
    super(name,wtReal,parent);
    
    value_ = wtReal.getVal();
    min_ = wtReal.getMin();
    max_ = wtReal.getMax();
    
    //
    // allows us to show the scientific notation thing correctly.
    //
    if (engineeringFormat_ == null) {
      // Scientific pattern with six fraction digits, e.g. 12345.678 formats as "1.234568E4".
      engineeringFormat_ = new DecimalFormat("0.000000E0");
      engineeringFormat_.setGroupingUsed(false);
      
      // set these after the format has been set.
      // in order to get the default symbols.
      DecimalFormatSymbols symbols = engineeringFormat_.getDecimalFormatSymbols();
      symbols.setInfinity(Localizer.getString("Infinity"));
      symbols.setNaN(Localizer.getString("NaN"));
      engineeringFormat_.setDecimalFormatSymbols(symbols);
      
      // Up to seven fraction digits and no grouping, e.g. 0.5 prints as "0.5" and 3.0 as "3".
      normalFormat_ = new DecimalFormat("######0.#######");
      normalFormat_.setGroupingUsed(false);
      normalFormat_.setDecimalFormatSymbols(symbols);
    }
  }

  /**
   * Sets the double this VTReal encapsulates.
   *
   * @param   value    new double
   */
  public synchronized void set(double value)
  {
    // Not checked against min_ and max_, unlike set(String).
    value_ = value;
  }
  
  /**
   * Sets this VTReal's double value given a string representation of a
   * number.
   *
   * @param   stringValue   string representation of a number
   * @throws  ParseException
   */
  public synchronized void set(String stringValue) throws ParseException
  {
    Number number;
    
    // Parsing uses the engineering format, which also accepts plain decimals such as "12.5".
    synchronized (VTReal.class) {
      number = engineeringFormat_.parse(stringValue);
    }
    
    String temp1 = new Double(min_).toString();
    String temp2 = new Double(max_).toString();
    // Values outside [min_, max_] are rejected with a ParseException and leave value_ unchanged;
    // the bounds themselves are accepted.
    if (number.doubleValue() < min_ || number.doubleValue() > max_) {
      String partPattern = "####0.####";
      String pattern = Localizer.getString("Float_Range_Error_Pattern_Message3") + " " +
                       "\"{2, number, " + partPattern + "}\"" + " " +
                       Localizer.getString("Float_Range_Error_Pattern_Message4") + " " +
                       temp1 + " " + Localizer.getString("Float_Range_Error_Pattern_Message2")
                       + " " + temp2;
      
      MessageFormat messageFormat = new MessageFormat(pattern,
                                                      Localizer.getLocale());
      StringBuffer errorMessage = new StringBuffer();
      Object[] args = { new Double(min_), new Double(max_),
                        new Double(number.doubleValue()) };
      FieldPosition fieldPosition = new FieldPosition(0);
      try {
        // If the localized pattern is malformed, the raw pattern text is used as the message
        // instead.
        errorMessage = messageFormat.format(args, errorMessage, fieldPosition);
      }
      catch (IllegalArgumentException iae) {
        errorMessage = new StringBuffer(pattern);
      }
      throw new ParseException(errorMessage.toString(), 1);
    }
    else {
      value_ = number.doubleValue();
    }
  }

  /**
   * Sets this VTReal's WTReal.
   *
   * @param   wtBase     a WTReal
   */
  public synchronized void set(WTBase wtBase)
  {
    if (wtBase == null || wtBase instanceof WTReal) {
      set((WTReal)wtBase);
    }
  }
  
  /**
   * Sets this VTReal's WTReal.
   *
   * @param   wtReal    new data to store in this VTReal
   */
  public synchronized void set(WTReal wtReal)
  {
    // A null WTReal only updates the base state and leaves value, min and max as they were.
    super.set(wtReal);
    
    if (wtReal != null) {
      value_ = wtReal.getVal();
      min_ = wtReal.getMin();
      max_ = wtReal.getMax();
    }
  }
  
  /**
   * Gets this <code>VTReal</code>'s data as a double.
   *
   * @return the data from this VTReal as a double
   */
  public synchronized double getAsDouble()
  {
    return value_;
  }
  
  /**
   * Gets this <code>VTReal</code>'s data as a wTBase object.
   *
   * @return the data from this VTReal as a wTBase object
   */
  public synchronized WTBase getAsWTBase()
  {
    return getAsWTReal();
  }
  
  /**
   * Gets this VTReal as a WTReal.
   *
   * @return   WTReal to hold real data
   */
  public synchronized WTReal getAsWTReal()
  {
    return (isNull()) ? null :
                            (new WTReal(value_, min_, max_));
  }
  
  /**
   * Gets this <code>VTReal</code>'s data as a String.
   *
   * @return the data from this VTReal as a String
   */
  public synchronized String get()
  {
    String stringValue = "0.0";
    synchronized (VTReal.class) {
    try {
      double doubleValue = getAsDouble();
      
      // The value is first formatted in engineering form and re-parsed below, which rounds it to
      // seven significant digits before the plain form is made.
      stringValue = engineeringFormat_.format(doubleValue);
      double upperBound = 9999999.0;
      double lowerBound = 0.001;
      double zero = 0.0;
      double absDoubleValue = Math.abs(doubleValue);
      
      // use more friendly number.
      if ((absDoubleValue <= upperBound && absDoubleValue >= lowerBound) ||
          absDoubleValue == zero) {
        doubleValue = normalFormat_.parse( stringValue,
                                           new ParsePosition(0)).doubleValue();
        stringValue = normalFormat_.format(doubleValue);
      }
    }
    catch(Exception ex) {
      System.out.println("exception in VTReal.get()");
      double doubleValue = normalFormat_.parse( stringValue,
                                                new ParsePosition(0)).doubleValue();
      stringValue = normalFormat_.format(doubleValue);
    }
    }
    return stringValue;
  }

  /**
   * returns the VTReal's range.
   *
   * @return the string representing the range.
   */
  public synchronized String getFormatString()
  {
    String formatString = null;

    if( !isNull() )
    {
      WTReal wtReal = getAsWTReal();
      // Bounds use Java's default double text, not the localized formats.
      formatString = "[" + wtReal.getMin() + " .. " + wtReal.getMax() + "]";
    }

    return formatString;
  }
  
  /**
   * Get the Real <code>ValueType</code> instance.
   *
   * @return Real value type
   */
  public static ValueType getType()
  {
    String typeKey = "Real";
    VDIValueType type = new VDIValueType(typeKey, DataType.kReal);
    return type;
  }
  
  /**
   * Gets this <code>VTReal</code>'s data as a String. Overrides the
   * java.lang.Object method.
   *
   * @return the data from this VTReal as a String
   */
  public String toString()
  {
    return get();
  }
}
