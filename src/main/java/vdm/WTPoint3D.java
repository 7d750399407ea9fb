package vdm;

/**
 * Generated from IDL struct "WTPoint3D".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPoint3D
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPoint3D(){}
	public double x;
	public double y;
	public double z;
	/**
	 * Coordinates are stored as given; the no-argument form leaves all three zero.
	 */
	public WTPoint3D(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
