package vdm;

/**
 * Generated from IDL struct "WTWideCircularArc".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTWideCircularArc
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTWideCircularArc(){}
	public vdm.SCircle circ;
	public double startAngle;
	public double coverAngle;
	public double width;
	/**
	 * Stores the circle reference as given; the caller's SCircle is shared, and angles and width
	 * are unchecked.
	 */
	public WTWideCircularArc(vdm.SCircle circ, double startAngle, double coverAngle, double width)
	{
		this.circ = circ;
		this.startAngle = startAngle;
		this.coverAngle = coverAngle;
		this.width = width;
	}
}
