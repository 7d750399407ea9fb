package vdm;

/**
 * Generated from IDL struct "WTVector".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTVector
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Both xMag and yMag default to 0.0; no normalization is applied.
	 */
	public WTVector(){}
	public double xMag;
	public double yMag;
	public WTVector(double xMag, double yMag)
	{
		this.xMag = xMag;
		this.yMag = yMag;
	}
}
