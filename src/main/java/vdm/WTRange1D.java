package vdm;

/**
 * Generated from IDL struct "WTRange1D".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTRange1D
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTRange1D(){}
	public double start;
	public double end;
	/**
	 * No ordering is enforced; start may be greater than end.
	 */
	public WTRange1D(double start, double end)
	{
		this.start = start;
		this.end = end;
	}
}
