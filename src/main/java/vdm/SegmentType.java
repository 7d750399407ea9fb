/*
 * Represents the three SegmentType values as shared singletons, each holding an int 0 to 2.
 * from_int maps an int back to its singleton and throws BAD_PARAM for anything else. readResolve
 * routes Java deserialization through from_int so the singletons stay unique.
 */
package vdm;
/**
 * Generated from IDL enum "SegmentType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SegmentType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Starts at -1, but the constructor always overwrites it.
	 */
	private int value = -1;
	public static final int _kConicSegmentType = 0;
	public static final SegmentType kConicSegmentType = new SegmentType(_kConicSegmentType);
	public static final int _kLineSegmentType = 1;
	public static final SegmentType kLineSegmentType = new SegmentType(_kLineSegmentType);
	public static final int _kSplineSegmentType = 2;
	public static final SegmentType kSplineSegmentType = new SegmentType(_kSplineSegmentType);
	public int value()
	{
		return value;
	}
	public static SegmentType from_int(int value)
	{
		switch (value) {
			case _kConicSegmentType: return kConicSegmentType;
			case _kLineSegmentType: return kLineSegmentType;
			case _kSplineSegmentType: return kSplineSegmentType;
			// Example: from_int(3) or from_int(-1) throws BAD_PARAM.
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kConicSegmentType: return "kConicSegmentType";
			case _kLineSegmentType: return "kLineSegmentType";
			case _kSplineSegmentType: return "kSplineSegmentType";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Protected in a final class, so only code in package vdm can make further instances.
	 */
	protected SegmentType(int i)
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
		// Returning the singleton lets callers compare deserialized values with ==.
		return from_int(value());
	}
}
