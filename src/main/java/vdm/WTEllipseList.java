package vdm;

/**
 * Generated from IDL struct "WTEllipseList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTEllipseList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTEllipseList(){}
	public boolean isNull;
	/**
	 * The array is held by reference. Nothing here ties isNull to whether list is null or empty.
	 */
	public vdm.WTEllipse[] list;
	public WTEllipseList(boolean isNull, vdm.WTEllipse[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
