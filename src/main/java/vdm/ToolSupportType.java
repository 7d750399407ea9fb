/*
 * Represents a three-valued enumeration as a fixed set of shared objects, each holding an int code
 * of 0, 1 or 2. from_int maps a code back to its shared object and rejects any other code with
 * BAD_PARAM. readResolve sends deserialized copies through from_int, so they are replaced by those
 * same objects.
 */
package vdm;
/**
 * Generated from IDL enum "ToolSupportType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ToolSupportType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The -1 lasts only until the constructor stores the constant's own code.
	 */
	private int value = -1;
	public static final int _kToolSupported = 0;
	public static final ToolSupportType kToolSupported = new ToolSupportType(_kToolSupported);
	public static final int _kToolDeprecated = 1;
	public static final ToolSupportType kToolDeprecated = new ToolSupportType(_kToolDeprecated);
	public static final int _kToolNotSupported = 2;
	public static final ToolSupportType kToolNotSupported = new ToolSupportType(_kToolNotSupported);
	public int value()
	{
		return value;
	}
	/**
	 * Example: from_int(1) returns kToolDeprecated itself, never a new object, so == comparisons
	 * with the constants hold, while from_int(3) throws BAD_PARAM.
	 */
	public static ToolSupportType from_int(int value)
	{
		switch (value) {
			case _kToolSupported: return kToolSupported;
			case _kToolDeprecated: return kToolDeprecated;
			case _kToolNotSupported: return kToolNotSupported;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kToolSupported: return "kToolSupported";
			case _kToolDeprecated: return "kToolDeprecated";
			case _kToolNotSupported: return "kToolNotSupported";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected ToolSupportType(int i)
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
