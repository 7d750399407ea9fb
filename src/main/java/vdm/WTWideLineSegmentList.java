package vdm;

/**
 * Generated from IDL struct "WTWideLineSegmentList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTWideLineSegmentList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * No-arg form leaves list null; the helper's read fills both fields.
	 */
	public WTWideLineSegmentList(){}
	public boolean isNull;
	public vdm.WTWideLineSegment[] list;
	public WTWideLineSegmentList(boolean isNull, vdm.WTWideLineSegment[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
