package vdm;

/**
 * Generated from IDL struct "WTContourList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTContourList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument constructor leaves list null and isNull false until fields are assigned.
	 */
	public WTContourList(){}
	public boolean isNull;
	public vdm.WTContour[] list;
	public WTContourList(boolean isNull, vdm.WTContour[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
