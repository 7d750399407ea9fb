package vdm;
/**
 * Generated from IDL enum "CameraTriggerEdgeType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class CameraTriggerEdgeType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The -1 default never survives, because the only constructor overwrites it.
	 */
	private int value = -1;
	public static final int _kRisingEdge = 0;
	/**
	 * These are shared instances. from_int always returns one of them, so == works for any value
	 * obtained through it.
	 */
	public static final CameraTriggerEdgeType kRisingEdge = new CameraTriggerEdgeType(_kRisingEdge);
	public static final int _kFallingEdge = 1;
	public static final CameraTriggerEdgeType kFallingEdge = new CameraTriggerEdgeType(_kFallingEdge);
	public int value()
	{
		return value;
	}
	public static CameraTriggerEdgeType from_int(int value)
	{
		switch (value) {
			case _kRisingEdge: return kRisingEdge;
			case _kFallingEdge: return kFallingEdge;
			// Any other integer, including one read from a stream, raises BAD_PARAM.
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kRisingEdge: return "kRisingEdge";
			case _kFallingEdge: return "kFallingEdge";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected CameraTriggerEdgeType(int i)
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
		// Deserialization creates a new object, and mapping it back to the shared constant keeps
		// == comparisons valid.
		return from_int(value());
	}
}
