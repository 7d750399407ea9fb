/*
 * Represents the FeatureType IDL enum as a fixed set of shared instances, each pairing a public
 * int code from 0 to 8 with a named constant. from_int maps a code back to its shared instance,
 * toString gives the constant's name, and readResolve makes Java deserialization return the shared
 * instance, so values can be compared with ==.
 */
package vdm;
/**
 * Generated from IDL enum "FeatureType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class FeatureType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Set by the constructor; the -1 initializer is overwritten before any instance is visible.
	 */
	private int value = -1;
	/**
	 * The codes match the positions of the names in FeatureTypeHelper's enum TypeCode, from
	 * kCircleFeatureType at 0 to kRectFeatureType at 8; a new member must take the same position
	 * in both.
	 */
	public static final int _kCircleFeatureType = 0;
	public static final FeatureType kCircleFeatureType = new FeatureType(_kCircleFeatureType);
	public static final int _kConicFeatureType = 1;
	public static final FeatureType kConicFeatureType = new FeatureType(_kConicFeatureType);
	public static final int _kCornerFeatureType = 2;
	public static final FeatureType kCornerFeatureType = new FeatureType(_kCornerFeatureType);
	public static final int _kCSplineFeatureType = 3;
	public static final FeatureType kCSplineFeatureType = new FeatureType(_kCSplineFeatureType);
	public static final int _kEdgeFeatureType = 4;
	public static final FeatureType kEdgeFeatureType = new FeatureType(_kEdgeFeatureType);
	public static final int _kEllipseFeatureType = 5;
	public static final FeatureType kEllipseFeatureType = new FeatureType(_kEllipseFeatureType);
	public static final int _kLineSegmentFeatureType = 6;
	public static final FeatureType kLineSegmentFeatureType = new FeatureType(_kLineSegmentFeatureType);
	public static final int _kPolygonFeatureType = 7;
	public static final FeatureType kPolygonFeatureType = new FeatureType(_kPolygonFeatureType);
	public static final int _kRectFeatureType = 8;
	public static final FeatureType kRectFeatureType = new FeatureType(_kRectFeatureType);
	public int value()
	{
		return value;
	}
	/**
	 * Returns the shared constant for a code, so 5 gives kEllipseFeatureType; any code outside 0
	 * to 8, such as 9 or -1, throws BAD_PARAM, so an unknown value from a peer fails here rather
	 * than producing a new instance.
	 */
	public static FeatureType from_int(int value)
	{
		switch (value) {
			case _kCircleFeatureType: return kCircleFeatureType;
			case _kConicFeatureType: return kConicFeatureType;
			case _kCornerFeatureType: return kCornerFeatureType;
			case _kCSplineFeatureType: return kCSplineFeatureType;
			case _kEdgeFeatureType: return kEdgeFeatureType;
			case _kEllipseFeatureType: return kEllipseFeatureType;
			case _kLineSegmentFeatureType: return kLineSegmentFeatureType;
			case _kPolygonFeatureType: return kPolygonFeatureType;
			case _kRectFeatureType: return kRectFeatureType;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kCircleFeatureType: return "kCircleFeatureType";
			case _kConicFeatureType: return "kConicFeatureType";
			case _kCornerFeatureType: return "kCornerFeatureType";
			case _kCSplineFeatureType: return "kCSplineFeatureType";
			case _kEdgeFeatureType: return "kEdgeFeatureType";
			case _kEllipseFeatureType: return "kEllipseFeatureType";
			case _kLineSegmentFeatureType: return "kLineSegmentFeatureType";
			case _kPolygonFeatureType: return "kPolygonFeatureType";
			case _kRectFeatureType: return "kRectFeatureType";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Protected, so code outside the package and its subclasses cannot create values and must go
	 * through from_int.
	 */
	protected FeatureType(int i)
	{
		value = i;
	}
	/**
	 * Designate replacement object when deserialized from stream. See
	 * http://www.omg.org/docs/ptc/02-01-03.htm#Issue4271
	 *
	 * @throws java.io.ObjectStreamException
	 */
	java.lang.Object readResolve()
	throws java.io.ObjectStreamException
	{
		// Deserialization creates a fresh object; swapping in from_int's shared constant keeps ==
		// comparisons working.
		return from_int(value());
	}
}
