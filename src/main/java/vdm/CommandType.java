/*
 * Represents the five command kinds as singleton instances with codes 0 to 4, so instances can be
 * compared with ==. from_int maps a code back to its shared instance and throws BAD_PARAM for any
 * other number. readResolve routes Java deserialization through from_int, so a deserialized value
 * is again one of the singletons.
 */
package vdm;
/**
 * Generated from IDL enum "CommandType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class CommandType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The constructor always overwrites this -1 default, and every constant is built through that
	 * constructor.
	 */
	private int value = -1;
	public static final int _kGetData = 0;
	public static final CommandType kGetData = new CommandType(_kGetData);
	public static final int _kGetToolStatus = 1;
	public static final CommandType kGetToolStatus = new CommandType(_kGetToolStatus);
	public static final int _kRunTask = 2;
	public static final CommandType kRunTask = new CommandType(_kRunTask);
	public static final int _kRunTool = 3;
	public static final CommandType kRunTool = new CommandType(_kRunTool);
	public static final int _kSetData = 4;
	public static final CommandType kSetData = new CommandType(_kSetData);
	public int value()
	{
		return value;
	}
	public static CommandType from_int(int value)
	{
		switch (value) {
			case _kGetData: return kGetData;
			case _kGetToolStatus: return kGetToolStatus;
			case _kRunTask: return kRunTask;
			case _kRunTool: return kRunTool;
			case _kSetData: return kSetData;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kGetData: return "kGetData";
			case _kGetToolStatus: return "kGetToolStatus";
			case _kRunTask: return "kRunTask";
			case _kRunTool: return "kRunTool";
			case _kSetData: return "kSetData";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * The constructor is protected in a final class, so only code in the vdm package can create
	 * extra instances. An instance built with a code outside 0 to 4 makes toString and readResolve
	 * throw BAD_PARAM.
	 */
	protected CommandType(int i)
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
