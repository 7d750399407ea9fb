/*
 * Models a closed set of six baud-rate choices as shared constant instances, each holding an int
 * ordinal from 0 to 5. from_int maps an ordinal back to its constant and toString maps it to its
 * name, so the int is what gets stored or sent while the instance is what code compares.
 * readResolve keeps deserialized values on the same constants.
 */
package vdm;
/**
 * Generated from IDL enum "BaudRateEnum".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class BaudRateEnum
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The constructor overwrites this, so every constant holds its own ordinal rather than -1.
	 */
	private int value = -1;
	public static final int _k300bps = 0;
	public static final BaudRateEnum k300bps = new BaudRateEnum(_k300bps);
	public static final int _k2400bps = 1;
	public static final BaudRateEnum k2400bps = new BaudRateEnum(_k2400bps);
	public static final int _k9600bps = 2;
	public static final BaudRateEnum k9600bps = new BaudRateEnum(_k9600bps);
	public static final int _k19200bps = 3;
	public static final BaudRateEnum k19200bps = new BaudRateEnum(_k19200bps);
	public static final int _k38400bps = 4;
	public static final BaudRateEnum k38400bps = new BaudRateEnum(_k38400bps);
	public static final int _k115200bps = 5;
	public static final BaudRateEnum k115200bps = new BaudRateEnum(_k115200bps);
	public int value()
	{
		return value;
	}
	public static BaudRateEnum from_int(int value)
	{
		// For example, from_int(3) returns k19200bps. Any value outside 0 to 5 throws BAD_PARAM
		// instead of producing a new instance.
		switch (value) {
			case _k300bps: return k300bps;
			case _k2400bps: return k2400bps;
			case _k9600bps: return k9600bps;
			case _k19200bps: return k19200bps;
			case _k38400bps: return k38400bps;
			case _k115200bps: return k115200bps;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _k300bps: return "k300bps";
			case _k2400bps: return "k2400bps";
			case _k9600bps: return "k9600bps";
			case _k19200bps: return "k19200bps";
			case _k38400bps: return "k38400bps";
			case _k115200bps: return "k115200bps";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected BaudRateEnum(int i)
	{
		value = i;
	}
	/**
	 * Designate replacement object when deserialized from stream. See
	 * http://www.omg.org/docs/ptc/02-01-03.htm#Issue4271
	 *
	 * @throws java.io.ObjectStreamException
	 */
	java.lang.Object readResolve()
	throws java.io.ObjectStreamException
	{
		// Returning the shared constant means a deserialized value compares equal with == to the
		// constant that has the same ordinal.
		return from_int(value());
	}
}
