package vdm;

/**
 * Generated from IDL struct "WTCSplineList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCSplineList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCSplineList(){}
	public boolean isNull;
	/**
	 * Each element carries its own isNull and control points, separate from this outer flag.
	 */
	public vdm.WTCSpline[] list;
	public WTCSplineList(boolean isNull, vdm.WTCSpline[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
