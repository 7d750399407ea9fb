package vdm;

/**
 * Generated from IDL struct "WTPlane".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPlane
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPlane(){}
	public double a;
	public double b;
	public double c;
	public double d;
	/**
	 * Fields a to d are set as given, with no normalization or checks.
	 */
	public WTPlane(double a, double b, double c, double d)
	{
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}
}
