package vdm;

/**
 * Generated from IDL struct "WTWideLineSegment".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTWideLineSegment
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTWideLineSegment(){}
	public vdm.WTLineSegment seg;
	public double width;
	/**
	 * seg is stored by reference, so the caller's WTLineSegment stays shared with this object.
	 */
	public WTWideLineSegment(vdm.WTLineSegment seg, double width)
	{
		this.seg = seg;
		this.width = width;
	}
}
