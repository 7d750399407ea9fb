package vdm;

/**
 * Generated from IDL struct "WTColor".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTColor
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTColor(){}
	/**
	 * No range is enforced on r, g or b; any double is accepted.
	 */
	public double r;
	public double g;
	public double b;
	public WTColor(double r, double g, double b)
	{
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
