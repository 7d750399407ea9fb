package vdm;

/**
 * Generated from IDL struct "WTPoint".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPoint
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPoint(){}
	public double x;
	public double y;
	/**
	 * Coordinates are stored as given; the no-argument form leaves both zero.
	 */
	public WTPoint(double x, double y)
	{
		this.x = x;
		this.y = y;
	}
}
