/*
 * A mutable value holder for one contour model passed through CORBA. It has eight public fields,
 * which WTContourModelHelper reads and writes in declaration order.
 */
package vdm;

/**
 * Generated from IDL struct "WTContourModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTContourModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument form leaves every reference field null and every number zero or false, and
	 * WTContourModelHelper.read then assigns each field in turn.
	 */
	public WTContourModel(){}
	public boolean isNull;
	public vdm.WTContourList contours;
	public vdm.WTOrigin refPt;
	public double binRes;
	public double maxDev;
	public vdm.WTAngleRange angleRange;
	public boolean symmetry;
	public vdm.WTPointList nonEdgePoints;
	public WTContourModel(boolean isNull, vdm.WTContourList contours, vdm.WTOrigin refPt, double binRes, double maxDev, vdm.WTAngleRange angleRange, boolean symmetry, vdm.WTPointList nonEdgePoints)
	{
		this.isNull = isNull;
		this.contours = contours;
		this.refPt = refPt;
		this.binRes = binRes;
		this.maxDev = maxDev;
		this.angleRange = angleRange;
		this.symmetry = symmetry;
		this.nonEdgePoints = nonEdgePoints;
	}
}
