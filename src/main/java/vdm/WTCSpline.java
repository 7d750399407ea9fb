package vdm;

/**
 * Generated from IDL struct "WTCSpline".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCSpline
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCSpline(){}
	public boolean isNull;
	/**
	 * Null after the no-argument constructor. It is passed to WTPointListHelper.write as it
	 * stands.
	 */
	public vdm.WTPointList controlPts;
	public WTCSpline(boolean isNull, vdm.WTPointList controlPts)
	{
		this.isNull = isNull;
		this.controlPts = controlPts;
	}
}
