package vdm;

/**
 * Generated from IDL struct "WTIntegerList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTIntegerList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTIntegerList(){}
	public boolean isNull;
	public int[] list;
	/**
	 * isNull and list are stored independently; a true flag does not clear the array.
	 */
	public WTIntegerList(boolean isNull, int[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
