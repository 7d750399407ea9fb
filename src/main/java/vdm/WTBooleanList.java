package vdm;

/**
 * Generated from IDL struct "WTBooleanList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTBooleanList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTBooleanList(){}
	/**
	 * Marshaled beside list. The helper writes and reads list whatever this flag holds.
	 */
	public boolean isNull;
	public boolean[] list;
	public WTBooleanList(boolean isNull, boolean[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
