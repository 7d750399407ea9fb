package vdm;

/**
 * Generated from IDL struct "WTROIList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTROIList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTROIList(){}
	public boolean isNull;
	public vdm.WTROI[] list;
	/**
	 * Keeps the caller's array; isNull is not derived from list.
	 */
	public WTROIList(boolean isNull, vdm.WTROI[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
