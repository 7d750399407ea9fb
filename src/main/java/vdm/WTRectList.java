package vdm;

/**
 * Generated from IDL struct "WTRectList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTRectList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTRectList(){}
	/**
	 * Carried with list; list is written and read whether or not this flag is set.
	 */
	public boolean isNull;
	public vdm.WTRect[] list;
	public WTRectList(boolean isNull, vdm.WTRect[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
