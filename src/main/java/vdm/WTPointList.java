package vdm;

/**
 * Generated from IDL struct "WTPointList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPointList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPointList(){}
	public boolean isNull;
	public vdm.WTPoint[] list;
	/**
	 * The array is kept by reference; isNull is not derived from it.
	 */
	public WTPointList(boolean isNull, vdm.WTPoint[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
