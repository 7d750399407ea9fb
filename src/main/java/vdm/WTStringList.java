package vdm;

/**
 * Generated from IDL struct "WTStringList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTStringList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTStringList(){}
	/**
	 * isNull and list are independent; a default instance has isNull false and list null.
	 */
	public boolean isNull;
	public java.lang.String[] list;
	public WTStringList(boolean isNull, java.lang.String[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
