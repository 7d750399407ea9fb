/*
 * Holds a WTPatternFindModel as public mutable fields so it can travel as an IDL struct. There are
 * two constructors: one leaves every field at its Java default, and the other sets all eighteen
 * fields at once in declaration order.
 */
package vdm;

/**
 * Generated from IDL struct "WTPatternFindModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPatternFindModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves angleRange, scaleRange, trainShapeList, trainShapeListOrigin, refPt and trainImage
	 * null, numbers at 0 and flags false, so callers must fill the object references before
	 * anything dereferences them.
	 */
	public WTPatternFindModel(){}
	public boolean isNull;
	public vdm.WTRange1D angleRange;
	public int angleRangePattern;
	public double angleRangeStep;
	public int scaleRangePattern;
	public vdm.WTRange1D scaleRange;
	public double scaleRangeStep;
	public vdm.WTShapeList trainShapeList;
	public vdm.WTOrigin trainShapeListOrigin;
	public int refPtType;
	public vdm.WTOrigin refPt;
	public vdm.WTImage trainImage;
	public int algType;
	public int maxMem;
	public double edgePct;
	public boolean bTrainAdaptiveEdge;
	public double dTrainEdgeThresh;
	public double dFindEdgeRatio;
	/**
	 * Stores each argument as given, and the six object arguments are kept by reference, so later
	 * changes to those objects show through this instance. Mind the order: scaleRangePattern comes
	 * before scaleRange, while in the angle group angleRange comes first.
	 */
	public WTPatternFindModel(boolean isNull, vdm.WTRange1D angleRange, int angleRangePattern, double angleRangeStep, int scaleRangePattern, vdm.WTRange1D scaleRange, double scaleRangeStep, vdm.WTShapeList trainShapeList, vdm.WTOrigin trainShapeListOrigin, int refPtType, vdm.WTOrigin refPt, vdm.WTImage trainImage, int algType, int maxMem, double edgePct, boolean bTrainAdaptiveEdge, double dTrainEdgeThresh, double dFindEdgeRatio)
	{
		this.isNull = isNull;
		this.angleRange = angleRange;
		this.angleRangePattern = angleRangePattern;
		this.angleRangeStep = angleRangeStep;
		this.scaleRangePattern = scaleRangePattern;
		this.scaleRange = scaleRange;
		this.scaleRangeStep = scaleRangeStep;
		this.trainShapeList = trainShapeList;
		this.trainShapeListOrigin = trainShapeListOrigin;
		this.refPtType = refPtType;
		this.refPt = refPt;
		this.trainImage = trainImage;
		this.algType = algType;
		this.maxMem = maxMem;
		this.edgePct = edgePct;
		this.bTrainAdaptiveEdge = bTrainAdaptiveEdge;
		this.dTrainEdgeThresh = dTrainEdgeThresh;
		this.dFindEdgeRatio = dFindEdgeRatio;
	}
}
