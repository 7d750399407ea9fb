package vdm;

/**
 * Generated from IDL struct "WTPatternFindModelList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPatternFindModelList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPatternFindModelList(){}
	/**
	 * isNull is independent of list; the constructor keeps the caller's array rather than a copy.
	 */
	public boolean isNull;
	public vdm.WTPatternFindModel[] list;
	public WTPatternFindModelList(boolean isNull, vdm.WTPatternFindModel[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
