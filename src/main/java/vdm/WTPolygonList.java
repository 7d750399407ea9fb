package vdm;

/**
 * Generated from IDL struct "WTPolygonList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPolygonList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPolygonList(){}
	public boolean isNull;
	public vdm.WTPolygon[] list;
	/**
	 * isNull is independent of list, and the array is kept rather than copied.
	 */
	public WTPolygonList(boolean isNull, vdm.WTPolygon[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
