package vdm;
/**
 * Generated from IDL enum "ResolveType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ResolveType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	private int value = -1;
	/**
	 * The numbers, not the names, cross the wire; keep them fixed and in step with
	 * ResolveTypeHelper.
	 */
	public static final int _kAll = 0;
	public static final ResolveType kAll = new ResolveType(_kAll);
	public static final int _kResolvedOnly = 1;
	public static final ResolveType kResolvedOnly = new ResolveType(_kResolvedOnly);
	public static final int _kUnresolvedOnly = 2;
	public static final ResolveType kUnresolvedOnly = new ResolveType(_kUnresolvedOnly);
	public int value()
	{
		return value;
	}
	/**
	 * 0, 1 and 2 map to the constants; other values throw BAD_PARAM.
	 */
	public static ResolveType from_int(int value)
	{
		switch (value) {
			case _kAll: return kAll;
			case _kResolvedOnly: return kResolvedOnly;
			case _kUnresolvedOnly: return kUnresolvedOnly;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kAll: return "kAll";
			case _kResolvedOnly: return "kResolvedOnly";
			case _kUnresolvedOnly: return "kUnresolvedOnly";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected ResolveType(int i)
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
		// Returning the constant makes a deserialized value the same object as the matching
		// constant.
		return from_int(value());
	}
}
