package vdm;

/**
 * Generated from IDL struct "WTRectRangeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTRectRangeList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTRectRangeList(){}
	/**
	 * Sent with list; list is written and read in full whether or not this flag is set.
	 */
	public boolean isNull;
	public vdm.WTRectRange[] list;
	public WTRectRangeList(boolean isNull, vdm.WTRectRange[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
