/*
 * Represents six conic kinds, codes 0 to 5, as singleton instances that can be compared by
 * identity. from_int turns a code into the shared instance. readResolve does the same after Java
 * deserialization, so no duplicate instances appear.
 */
package vdm;
/**
 * Generated from IDL enum "ConicType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ConicType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	private int value = -1;
	public static final int _kEllipseConicType = 0;
	public static final ConicType kEllipseConicType = new ConicType(_kEllipseConicType);
	public static final int _kHyperbolaConicType = 1;
	public static final ConicType kHyperbolaConicType = new ConicType(_kHyperbolaConicType);
	/**
	 * kInvalidConicType is an ordinary member with code 2, not a sentinel: from_int(2) returns it.
	 * The -1 field default, by contrast, is not a valid code, and from_int(-1) throws BAD_PARAM.
	 */
	public static final int _kInvalidConicType = 2;
	public static final ConicType kInvalidConicType = new ConicType(_kInvalidConicType);
	public static final int _kLineConicType = 3;
	public static final ConicType kLineConicType = new ConicType(_kLineConicType);
	public static final int _kParabolaConicType = 4;
	public static final ConicType kParabolaConicType = new ConicType(_kParabolaConicType);
	public static final int _kPointConicType = 5;
	public static final ConicType kPointConicType = new ConicType(_kPointConicType);
	public int value()
	{
		return value;
	}
	/**
	 * Example: from_int(4) returns kParabolaConicType, and from_int(6) throws BAD_PARAM.
	 */
	public static ConicType from_int(int value)
	{
		switch (value) {
			case _kEllipseConicType: return kEllipseConicType;
			case _kHyperbolaConicType: return kHyperbolaConicType;
			case _kInvalidConicType: return kInvalidConicType;
			case _kLineConicType: return kLineConicType;
			case _kParabolaConicType: return kParabolaConicType;
			case _kPointConicType: return kPointConicType;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kEllipseConicType: return "kEllipseConicType";
			case _kHyperbolaConicType: return "kHyperbolaConicType";
			case _kInvalidConicType: return "kInvalidConicType";
			case _kLineConicType: return "kLineConicType";
			case _kParabolaConicType: return "kParabolaConicType";
			case _kPointConicType: return "kPointConicType";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Protected access in a final class limits new instances to the vdm package; each constant
	 * passes its own code here.
	 */
	protected ConicType(int i)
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
		return from_int(value());
	}
}
