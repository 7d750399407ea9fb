package vdm;

/**
 * Generated from IDL struct "WTCorner".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCorner
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the list types, this struct has no isNull flag. The no-argument constructor leaves
	 * cornerPt and bisector null.
	 */
	public WTCorner(){}
	public vdm.WTPoint cornerPt;
	public double includedAngle;
	public vdm.WTVector bisector;
	public WTCorner(vdm.WTPoint cornerPt, double includedAngle, vdm.WTVector bisector)
	{
		this.cornerPt = cornerPt;
		this.includedAngle = includedAngle;
		this.bisector = bisector;
	}
}
