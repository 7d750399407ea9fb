package vdm;

/**
 * Generated from IDL struct "WTSizeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTSizeList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTSizeList(){}
	/**
	 * Nothing here ties isNull to whether list is null or empty.
	 */
	public boolean isNull;
	public vdm.WTSize[] list;
	public WTSizeList(boolean isNull, vdm.WTSize[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
