package vdm;

/**
 * Generated from IDL struct "SSegment".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SSegment
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public SSegment(){}
	public vdm.SegmentType segType;
	public vdm.WTConic conicSeg;
	public vdm.WTLineSegment lineSeg;
	public vdm.WTCSpline cspln;
	/**
	 * Keeps all arguments by reference. segType is not checked against which of the three payloads
	 * is filled in.
	 */
	public SSegment(vdm.SegmentType segType, vdm.WTConic conicSeg, vdm.WTLineSegment lineSeg, vdm.WTCSpline cspln)
	{
		this.segType = segType;
		this.conicSeg = conicSeg;
		this.lineSeg = lineSeg;
		this.cspln = cspln;
	}
}
