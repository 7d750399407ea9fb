package vdm;

/**
 * Generated from IDL struct "WTOriginList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTOriginList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTOriginList(){}
	public boolean isNull;
	public vdm.WTOrigin[] list;
	/**
	 * The array is stored as passed, not copied; isNull is set independently of it.
	 */
	public WTOriginList(boolean isNull, vdm.WTOrigin[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
