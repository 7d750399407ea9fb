package vdm;

/**
 * Generated from IDL struct "WTEdgelList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTEdgelList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTEdgelList(){}
	public boolean isNull;
	/**
	 * The array is held by reference; isNull is set independently of it.
	 */
	public vdm.WTEdgel[] list;
	public WTEdgelList(boolean isNull, vdm.WTEdgel[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
