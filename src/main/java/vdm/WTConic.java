package vdm;

/**
 * Generated from IDL struct "WTConic".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTConic
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTConic(){}
	public vdm.ConicType conType;
	/**
	 * The six coefficients and conType are independent fields; nothing here checks that they
	 * agree.
	 */
	public double a;
	public double b;
	public double c;
	public double d;
	public double e;
	public double f;
	public WTConic(vdm.ConicType conType, double a, double b, double c, double d, double e, double f)
	{
		this.conType = conType;
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}
}
