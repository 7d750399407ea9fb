package vdm;

/**
 * Generated from IDL struct "WTLineSegmentList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTLineSegmentList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTLineSegmentList(){}
	public boolean isNull;
	public vdm.WTLineSegment[] list;
	/**
	 * isNull and list are independent; a true flag does not empty or null the array.
	 */
	public WTLineSegmentList(boolean isNull, vdm.WTLineSegment[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
