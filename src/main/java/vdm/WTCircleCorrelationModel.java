package vdm;

/**
 * Generated from IDL struct "WTCircleCorrelationModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCircleCorrelationModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * All object fields start null and matchSensitivity zero; no range for matchSensitivity is
	 * checked here.
	 */
	public WTCircleCorrelationModel(){}
	public boolean isNull;
	public int matchSensitivity;
	public vdm.WTWideCircularArc modelArc;
	public vdm.WTOrigin refPt;
	public vdm.WTImage trainImage;
	public vdm.WTContourList modelContours;
	/**
	 * Every argument is stored as given, with no null or range checks.
	 */
	public WTCircleCorrelationModel(boolean isNull, int matchSensitivity, vdm.WTWideCircularArc modelArc, vdm.WTOrigin refPt, vdm.WTImage trainImage, vdm.WTContourList modelContours)
	{
		this.isNull = isNull;
		this.matchSensitivity = matchSensitivity;
		this.modelArc = modelArc;
		this.refPt = refPt;
		this.trainImage = trainImage;
		this.modelContours = modelContours;
	}
}
