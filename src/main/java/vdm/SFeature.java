/*
 * A plain data struct holding a FeatureType tag and one field for each shape kind: circle, conic,
 * corner, spline, edge, ellipse, line segment, polygon and rectangle. The no-argument constructor
 * leaves every field null. The full constructor stores each argument reference as given, so the
 * struct shares those objects with the caller.
 */
package vdm;

/**
 * Generated from IDL struct "SFeature".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SFeature
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public SFeature(){}
	/**
	 * Nothing in this class links featType to which shape fields are set; any such agreement is
	 * left to whoever fills the struct.
	 */
	public vdm.FeatureType featType;
	public vdm.WTCircle circ;
	public vdm.WTConic conic;
	public vdm.WTCorner corner;
	public vdm.WTCSpline spline;
	public vdm.WTEdge edge;
	public vdm.WTEllipse ellipse;
	public vdm.WTLineSegment lineSegment;
	public vdm.WTPolygon polygon;
	public vdm.WTRect rect;
	public SFeature(vdm.FeatureType featType, vdm.WTCircle circ, vdm.WTConic conic, vdm.WTCorner corner, vdm.WTCSpline spline, vdm.WTEdge edge, vdm.WTEllipse ellipse, vdm.WTLineSegment lineSegment, vdm.WTPolygon polygon, vdm.WTRect rect)
	{
		this.featType = featType;
		this.circ = circ;
		this.conic = conic;
		this.corner = corner;
		this.spline = spline;
		this.edge = edge;
		this.ellipse = ellipse;
		this.lineSegment = lineSegment;
		this.polygon = polygon;
		this.rect = rect;
	}
}
