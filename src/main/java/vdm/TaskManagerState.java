package vdm;
/**
 * Generated from IDL enum "TaskManagerState".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class TaskManagerState
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	private int value = -1;
	/**
	 * Wire codes are the enum ordinal: keep 0 and 1 in the order of the names in
	 * TaskManagerStateHelper.type().
	 */
	public static final int _kOffline = 0;
	public static final TaskManagerState kOffline = new TaskManagerState(_kOffline);
	public static final int _kOnline = 1;
	public static final TaskManagerState kOnline = new TaskManagerState(_kOnline);
	public int value()
	{
		return value;
	}
	/**
	 * Any code other than 0 or 1 raises BAD_PARAM.
	 */
	public static TaskManagerState from_int(int value)
	{
		switch (value) {
			case _kOffline: return kOffline;
			case _kOnline: return kOnline;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kOffline: return "kOffline";
			case _kOnline: return "kOnline";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected TaskManagerState(int i)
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
