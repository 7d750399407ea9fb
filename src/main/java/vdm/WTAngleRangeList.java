package vdm;

/**
 * Generated from IDL struct "WTAngleRangeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTAngleRangeList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves list null. isNull and list are independent, and nothing keeps them consistent.
	 */
	public WTAngleRangeList(){}
	public boolean isNull;
	public vdm.WTAngleRange[] list;
	public WTAngleRangeList(boolean isNull, vdm.WTAngleRange[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
