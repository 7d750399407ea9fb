/*
 * Represents each supported serial port speed as one shared object that links a bits-per-second
 * number to its BaudRateEnum constant. A static map, filled when the class loads, holds six
 * instances keyed by enum. getInstance looks one up, and getSortedInstances returns all of them
 * ordered by speed. Equality, hashing and ordering all use the speed alone, and toString formats
 * it for the Localizer locale.
 */
package console;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;

import vdm.BaudRateEnum;

public class SerialPortBaudRate implements Comparable
{
    /**
     * Keyed by enum constant; a constant with no entry makes getInstance return null.
     */
    private static final HashMap possibleRates_= new HashMap();

    static
    {
        possibleRates_.put(BaudRateEnum.k300bps,
                           new SerialPortBaudRate(300, BaudRateEnum.k300bps));

        possibleRates_.put(BaudRateEnum.k2400bps,
                           new SerialPortBaudRate(2400, BaudRateEnum.k2400bps));

        possibleRates_.put(BaudRateEnum.k9600bps,
                           new SerialPortBaudRate(9600, BaudRateEnum.k9600bps));

        possibleRates_.put(BaudRateEnum.k19200bps,
                           new SerialPortBaudRate(19200, BaudRateEnum.k19200bps));

        possibleRates_.put(BaudRateEnum.k38400bps,
                           new SerialPortBaudRate(38400, BaudRateEnum.k38400bps));

        possibleRates_.put(BaudRateEnum.k115200bps,
                           new SerialPortBaudRate(115200, BaudRateEnum.k115200bps));

    }

    protected Integer speed_;

    protected BaudRateEnum vdEnum_;

    /**
     * Private, so the six instances created in the static block are the only ones.
     */
    private SerialPortBaudRate(int speed, BaudRateEnum vdEnum)
    {
        speed_  = new Integer(speed);
        vdEnum_ = vdEnum;
    }

    public static SerialPortBaudRate getInstance(BaudRateEnum e)
    {
        return (SerialPortBaudRate) possibleRates_.get(e);
    }

    public static SerialPortBaudRate[] getSortedInstances()
    {
        // Map values come in no set order. Sorting with compareTo gives 300, 2400, 9600, 19200,
        // 38400, 115200, and each call returns a new array.
        SerialPortBaudRate[] tempArray = (SerialPortBaudRate [])possibleRates_.values().toArray(new SerialPortBaudRate[0]);
        Arrays.sort(tempArray);
        return tempArray;

    }


    public boolean equals(Object o)
    {
        // Any argument that is not a SerialPortBaudRate, including null, throws ClassCastException
        // instead of returning false.
        if (o instanceof SerialPortBaudRate)
            return speed_.equals(((SerialPortBaudRate) o).getSpeed());
        else
            throw new ClassCastException("Can only compare SerialPortBaudRate to self");
    }

    public int hashCode()
    {
        return speed_.hashCode();
    }

    public String toString()
    {
        // Groups digits by locale, so 115200 shows as "115,200" in an English locale.
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
        return numberFormatter.format(speed_.intValue());
    }

    public BaudRateEnum getEnum()
    {
        return vdEnum_;
    }

    public Integer getSpeed()
    {
        return speed_;
    }

    public int compareTo(Object o)
    {
        if (o instanceof SerialPortBaudRate)
            return speed_.compareTo(((SerialPortBaudRate) o).getSpeed());
        else
            throw new ClassCastException("Can only compare SerialPortBaudRate to self");
    }
}
