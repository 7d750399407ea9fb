package vdm;

/**
 * Generated from IDL struct "SCircle".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SCircle
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public SCircle(){}
	public vdm.WTPoint center;
	public double radius;
	/**
	 * Stores both arguments as given; center is kept by reference, not copied.
	 */
	public SCircle(vdm.WTPoint center, double radius)
	{
		this.center = center;
		this.radius = radius;
	}
}
