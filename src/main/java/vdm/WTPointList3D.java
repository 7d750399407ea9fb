package vdm;

/**
 * Generated from IDL struct "WTPointList3D".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPointList3D
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPointList3D(){}
	public boolean isNull;
	public vdm.WTPoint3D[] list;
	/**
	 * Stores the caller's array itself; isNull is set independently of list.
	 */
	public WTPointList3D(boolean isNull, vdm.WTPoint3D[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
