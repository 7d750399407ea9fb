/*
 * Represents the five ShapeType values as shared singletons holding ints 0 to 4. from_int and
 * toString both switch on those ints. readResolve sends deserialized copies back through from_int
 * so each value keeps a single instance.
 */
package vdm;
/**
 * Generated from IDL enum "ShapeType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ShapeType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * -1 is only a field default; the constructor always replaces it.
	 */
	private int value = -1;
	public static final int _kBlobShapeType = 0;
	public static final ShapeType kBlobShapeType = new ShapeType(_kBlobShapeType);
	public static final int _kCircleShapeType = 1;
	public static final ShapeType kCircleShapeType = new ShapeType(_kCircleShapeType);
	public static final int _kEllipseShapeType = 2;
	public static final ShapeType kEllipseShapeType = new ShapeType(_kEllipseShapeType);
	public static final int _kPolygonShapeType = 3;
	public static final ShapeType kPolygonShapeType = new ShapeType(_kPolygonShapeType);
	public static final int _kRectShapeType = 4;
	public static final ShapeType kRectShapeType = new ShapeType(_kRectShapeType);
	public int value()
	{
		return value;
	}
	public static ShapeType from_int(int value)
	{
		switch (value) {
			case _kBlobShapeType: return kBlobShapeType;
			case _kCircleShapeType: return kCircleShapeType;
			case _kEllipseShapeType: return kEllipseShapeType;
			// Example: from_int(3) returns kPolygonShapeType; from_int(5) falls through to
			// BAD_PARAM.
			case _kPolygonShapeType: return kPolygonShapeType;
			case _kRectShapeType: return kRectShapeType;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kBlobShapeType: return "kBlobShapeType";
			case _kCircleShapeType: return "kCircleShapeType";
			case _kEllipseShapeType: return "kEllipseShapeType";
			case _kPolygonShapeType: return "kPolygonShapeType";
			case _kRectShapeType: return "kRectShapeType";
			// Reached only by an instance built with some other int through the protected
			// constructor.
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Reachable from package vdm only, as the class is final.
	 */
	protected ShapeType(int i)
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
		// Maps the deserialized copy to the matching singleton so == comparisons against the
		// constants still hold.
		return from_int(value());
	}
}
