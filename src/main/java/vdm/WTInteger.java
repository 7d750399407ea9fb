package vdm;

/**
 * Generated from IDL struct "WTInteger".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTInteger
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument constructor leaves val, min and max at zero.
	 */
	public WTInteger(){}
	public int val;
	public int min;
	public int max;
	/**
	 * Stores the three values as given; nothing enforces min <= val <= max.
	 */
	public WTInteger(int val, int min, int max)
	{
		this.val = val;
		this.min = min;
		this.max = max;
	}
}
