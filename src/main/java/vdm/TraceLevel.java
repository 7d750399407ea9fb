package vdm;
/**
 * Generated from IDL enum "TraceLevel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class TraceLevel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	private int value = -1;
	/**
	 * Wire codes are the enum ordinal: keep 0 and 1 in the order of the names in
	 * TraceLevelHelper.type().
	 */
	public static final int _kTraceNone = 0;
	public static final TraceLevel kTraceNone = new TraceLevel(_kTraceNone);
	public static final int _kTraceFull = 1;
	public static final TraceLevel kTraceFull = new TraceLevel(_kTraceFull);
	public int value()
	{
		return value;
	}
	/**
	 * Any code other than 0 or 1 raises BAD_PARAM.
	 */
	public static TraceLevel from_int(int value)
	{
		switch (value) {
			case _kTraceNone: return kTraceNone;
			case _kTraceFull: return kTraceFull;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kTraceNone: return "kTraceNone";
			case _kTraceFull: return "kTraceFull";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected TraceLevel(int i)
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
		// Returning the shared constant keeps == comparisons valid after Java deserialization.
		return from_int(value());
	}
}
