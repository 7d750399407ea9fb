package vdm;

/**
 * Generated from IDL struct "WTCalibrationPlaneRWC".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCalibrationPlaneRWC
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument form leaves pixelToRWCDistort null and the other fields zero or false until
	 * read or a caller fills them in.
	 */
	public WTCalibrationPlaneRWC(){}
	public vdm.WTOrigin pixelToRWCDistort;
	public double pixelToRWCDistortScale;
	public boolean realWorldYReflected;
	public WTCalibrationPlaneRWC(vdm.WTOrigin pixelToRWCDistort, double pixelToRWCDistortScale, boolean realWorldYReflected)
	{
		this.pixelToRWCDistort = pixelToRWCDistort;
		this.pixelToRWCDistortScale = pixelToRWCDistortScale;
		this.realWorldYReflected = realWorldYReflected;
	}
}
