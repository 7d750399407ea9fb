package vdm;

/**
 * Generated from IDL struct "WTConicList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTConicList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument constructor leaves list null and isNull false until fields are assigned.
	 */
	public WTConicList(){}
	public boolean isNull;
	public vdm.WTConic[] list;
	public WTConicList(boolean isNull, vdm.WTConic[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
