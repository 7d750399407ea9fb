package vdm;

/**
 * Generated from IDL struct "WTCircleList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCircleList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCircleList(){}
	/**
	 * Callers set isNull and list separately; an empty or null list is not rejected.
	 */
	public boolean isNull;
	public vdm.WTCircle[] list;
	public WTCircleList(boolean isNull, vdm.WTCircle[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
