/*
 * Wraps a bounded integer taken from a WTInteger and keeps the value, lower bound and upper bound
 * in its own fields instead of reading them back from the wrapped object. Text input goes through
 * set(String), which parses it, rejects anything that does not fit an int or falls outside [min,
 * max], and only then stores it. Output leaves as a newly built WTInteger or as locale-formatted
 * text. Every method that reads or writes the three fields is synchronized on the instance.
 */
package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import ixsarix.WTBase;
import ixsarix.WTInteger;

import vdm.DataType;

/**
* A Vision Development Interface integer value
*/
public class VTInteger extends VTBase implements StringValue
{
    /**
     * value_ holds the current value; min_ and max_ are read only by the range check in
     * set(String), by getAsWTInteger and by getFormatString.
     */
    private int value_;
    private int min_;
    private int max_;

    public VTInteger()
    {
        this(null, new WTInteger(), null);
    }

    public VTInteger(int value)
    {
        this(null, new WTInteger(value), null);
    }

    public VTInteger(WTInteger wtInteger)
    {
        this(null, wtInteger, null);
    }

    public VTInteger(String name,  int value, ElementReference parent)
    {
        this(name, new WTInteger(value), parent);
    }

    /**
     * All three fields are read from wtInteger here, so this constructor needs a non-null argument
     * even though set(WTInteger) accepts null.
     */
    public VTInteger(String name, WTInteger wtInteger, ElementReference parent)
    {
        super(name, wtInteger, parent);

        value_ = wtInteger.getVal();
        min_ = wtInteger.getMin();
        max_ = wtInteger.getMax();
    }

    /**
     * Stores the value as given, with none of the min_/max_ checking that set(String) applies.
     */
    public synchronized void set(int value)
    {
        value_ = value;
    }

    @Override
    public synchronized void set(String stringValue)
        throws ParseException
    {

        // Integer format
        NumberFormat integerFormat = NumberFormat.getIntegerInstance();

        // Parse the string
        Number number = integerFormat.parse(stringValue);
        // The integer instance parses only the integer part, so "12.7" yields 12.
        long longVal = number.longValue();
        // Reject values that do not fit in an int
        long intVal = number.intValue();
        // Example: "3000000000" parses to the long 3000000000, but its intValue wraps to
        // -1294967296, so the two differ and the input is rejected with error offset 0.
        if (intVal != longVal) {
            throw new ParseException(null, 0);
        }

        // Make sure the parsed value is in allowable range
        if (number.intValue() < min_ || number.intValue() > max_) {
            // Format all numbers in the range message without fraction digits
            String pattern = "####0";
            // Placeholder {0} is min_, {1} is max_ and {2} is the rejected value, each formatted
            // with ####0 so no fraction digits appear; for min 0, max 100 and input 150, the
            // localized fragments surround "150", "0" and "100".
            String rangeMessage = Localizer.getString("Float_Range_Error_Pattern_Message3") + " \"{2, number, " + pattern + "}\" "
            + Localizer.getString("Float_Range_Error_Pattern_Message4") + "{0, number, " + pattern + "}   "
                    + Localizer.getString("Float_Range_Error_Pattern_Message2") + "{1, number, " + pattern + "}";
            MessageFormat mf = new MessageFormat(rangeMessage,Localizer.getLocale());
            StringBuffer result = new StringBuffer();
            Object[] args = { new Double(min_), new Double(max_), new Double(number.intValue())};
            try {
                result = mf.format(args, result, new FieldPosition(0));
            } catch (IllegalArgumentException iae) {
                // If the pattern cannot be formatted, the raw pattern text, placeholders included,
                // becomes the exception message.
                result = new StringBuffer(rangeMessage); // Show the message without substituting values
            }
            // Error offset 1 marks a range failure, while offset 0 above marks an int overflow.
            throw new ParseException(result.toString(),1);
        }

        WTInteger wtInteger = new WTInteger(number.intValue());

        value_ = wtInteger.getVal();
    }

    @Override
    public synchronized void set(WTBase wtBase)
    {
        // Arguments of any other WTBase type are ignored without error; null is passed on so that
        // the base class sees it, while the fields keep their last values.
        if (wtBase == null || wtBase instanceof WTInteger)
            set((WTInteger) wtBase);
    }

    public synchronized void set(WTInteger wtInteger)
    {
        super.set(wtInteger);

        if (wtInteger != null)
        {
            value_ = wtInteger.getVal();
            // The bounds are refreshed too, so later set(String) calls check against the new
            // range.
            min_ = wtInteger.getMin();
            max_ = wtInteger.getMax();
        }
    }

    public synchronized int getAsInt()
    {
        return value_;
    }

    /**
    * Returns a localized string representation of the integer
    */
    @Override
    public synchronized String get()
    {
        // Initialize to zero in case of error
        String stringValue = "0";

        try
        {
            // Create the integer formatter
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());

            // Uses the JVM default locale rather than Localizer's; for example 12345 becomes
            // "12,345" under US English. On any exception the method prints to stdout and returns
            // "0".
            stringValue = numberFormatter.format(new Integer(value_));
        }
        catch (Exception e)
        {
System.out.println("exception in VTInteger.get()");
        }

        return stringValue;
    }

    @Override
    public synchronized WTBase getAsWTBase()
    {
        // When the base class reports null, callers get null instead of a WTInteger holding the
        // last stored value.
        return isNull() ? null : getAsWTInteger();
    }

    public synchronized WTInteger getAsWTInteger()
    {
        // Builds a new object on each call, so changes made to it by the caller do not reach this
        // instance.
        return new WTInteger(value_, min_, max_);
    }

    @Override
    public synchronized String getFormatString()
    {
        WTInteger wtInteger = getAsWTInteger();

        // Plain concatenation without locale formatting: min 0 and max 255 give "[0 .. 255]".
        String formatString = "[" + wtInteger.getMin() + " .. " + wtInteger.getMax() + "]";

        return formatString;
    }

    public static ValueType getType()
    {
        String typeKey = "Integer";
        VDIValueType type = new VDIValueType(typeKey, DataType.kInteger);
        return type;
    }

    @Override
    public String toString()
    {
        // Gives the same locale-formatted text as get().
        return get();
    }
}
