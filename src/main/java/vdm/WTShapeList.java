package vdm;

/**
 * Generated from IDL struct "WTShapeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTShapeList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTShapeList(){}
	public boolean isNull;
	public vdm.WTShape[] list;
	/**
	 * isNull and list are set independently; a true isNull does not clear or replace list.
	 */
	public WTShapeList(boolean isNull, vdm.WTShape[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
