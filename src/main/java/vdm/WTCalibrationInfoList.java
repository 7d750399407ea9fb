package vdm;

/**
 * Generated from IDL struct "WTCalibrationInfoList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCalibrationInfoList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCalibrationInfoList(){}
	public boolean isNull;
	/**
	 * isNull is kept apart from list; nothing here makes one follow the other, so callers must set
	 * both.
	 */
	public vdm.WTCalibrationInfo[] list;
	public WTCalibrationInfoList(boolean isNull, vdm.WTCalibrationInfo[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
