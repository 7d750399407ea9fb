package vdm;

/**
 * Generated from IDL struct "WTDateAndTimeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTDateAndTimeList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTDateAndTimeList(){}
	public boolean isNull;
	/**
	 * Held by reference. isNull is a separate flag and is not derived from whether list is null.
	 */
	public vdm.WTDateAndTime[] list;
	public WTDateAndTimeList(boolean isNull, vdm.WTDateAndTime[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
