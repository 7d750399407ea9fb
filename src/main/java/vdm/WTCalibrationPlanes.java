package vdm;

/**
 * Generated from IDL struct "WTCalibrationPlanes".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCalibrationPlanes
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCalibrationPlanes(){}
	/**
	 * isNull travels as its own boolean ahead of list; the constructor stores the caller's array
	 * without copying it.
	 */
	public boolean isNull;
	public vdm.WTCalibrationPlaneRWC[] list;
	public WTCalibrationPlanes(boolean isNull, vdm.WTCalibrationPlaneRWC[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
