/*
 * A mutable holder for a correlation model's nine public fields. The full constructor assigns each
 * argument to the field of the same name, storing references exactly as passed without copying
 * them. The no-argument constructor leaves the references null, the numbers zero and isNull false,
 * so callers must fill the fields before use.
 */
package vdm;

/**
 * Generated from IDL struct "WTCorrelationModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCorrelationModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCorrelationModel(){}
	public boolean isNull;
	public vdm.WTAngleRange angleRange;
	public double angleRangeInc;
	public int matchSensitivity;
	public vdm.WTRect modelRect;
	public vdm.WTOrigin refPt;
	public vdm.WTSize searchSize;
	public vdm.WTImage trainImage;
	public vdm.WTContourList modelContours;
	public WTCorrelationModel(boolean isNull, vdm.WTAngleRange angleRange, double angleRangeInc, int matchSensitivity, vdm.WTRect modelRect, vdm.WTOrigin refPt, vdm.WTSize searchSize, vdm.WTImage trainImage, vdm.WTContourList modelContours)
	{
		this.isNull = isNull;
		this.angleRange = angleRange;
		this.angleRangeInc = angleRangeInc;
		this.matchSensitivity = matchSensitivity;
		this.modelRect = modelRect;
		this.refPt = refPt;
		this.searchSize = searchSize;
		this.trainImage = trainImage;
		this.modelContours = modelContours;
	}
}
