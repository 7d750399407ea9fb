package vdm;

/**
 * Generated from IDL struct "WTReal".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTReal
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTReal(){}
	public double val;
	public double min;
	public double max;
	/**
	 * Stores the values as given; nothing checks that min <= val <= max.
	 */
	public WTReal(double val, double min, double max)
	{
		this.val = val;
		this.min = min;
		this.max = max;
	}
}
