package vdm;

/**
 * Generated from IDL struct "WTCharModelList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCharModelList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCharModelList(){}
	/**
	 * Nothing ties isNull to list; the constructor keeps the caller's array, not a copy.
	 */
	public boolean isNull;
	public vdm.CharModel[] list;
	public WTCharModelList(boolean isNull, vdm.CharModel[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
