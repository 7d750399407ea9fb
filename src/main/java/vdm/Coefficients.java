package vdm;

/**
 * Generated from IDL struct "Coefficients".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class Coefficients
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * All six fields default to 0.0.
	 */
	public Coefficients(){}
	public double k;
	public double x;
	public double y;
	public double xy;
	public double xx;
	public double yy;
	/**
	 * The parameter order matches the declared and marshalled order: k, x, y, xy, xx, yy.
	 */
	public Coefficients(double k, double x, double y, double xy, double xx, double yy)
	{
		this.k = k;
		this.x = x;
		this.y = y;
		this.xy = xy;
		this.xx = xx;
		this.yy = yy;
	}
}
