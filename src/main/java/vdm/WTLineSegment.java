package vdm;

/**
 * Generated from IDL struct "WTLineSegment".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTLineSegment
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTLineSegment(){}
	public vdm.WTPoint startPt;
	public vdm.WTPoint endPt;
	/**
	 * Both points are stored by reference, so later changes to them show in this segment.
	 */
	public WTLineSegment(vdm.WTPoint startPt, vdm.WTPoint endPt)
	{
		this.startPt = startPt;
		this.endPt = endPt;
	}
}
