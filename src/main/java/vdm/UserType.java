/*
 * Models five user levels as fixed shared objects, each carrying an int code from 0 (kMonitor) to
 * 4 (kAdministrator). value() exposes the code for marshalling, and from_int and toString map
 * codes back to the constant and to its name. Both reject codes outside 0–4 with BAD_PARAM.
 * readResolve routes deserialized copies through from_int so they collapse to the existing
 * constants.
 */
package vdm;
/**
 * Generated from IDL enum "UserType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class UserType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Stays -1 only until the constructor runs, since every constant replaces it with its own
	 * code.
	 */
	private int value = -1;
	public static final int _kMonitor = 0;
	public static final UserType kMonitor = new UserType(_kMonitor);
	public static final int _kOperator = 1;
	public static final UserType kOperator = new UserType(_kOperator);
	public static final int _kController = 2;
	public static final UserType kController = new UserType(_kController);
	public static final int _kProgrammer = 3;
	public static final UserType kProgrammer = new UserType(_kProgrammer);
	public static final int _kAdministrator = 4;
	public static final UserType kAdministrator = new UserType(_kAdministrator);
	public int value()
	{
		return value;
	}
	/**
	 * Example: from_int(3) returns the kProgrammer object itself, so a result can be compared with
	 * ==; from_int(5) or from_int(-1) throws BAD_PARAM.
	 */
	public static UserType from_int(int value)
	{
		switch (value) {
			case _kMonitor: return kMonitor;
			case _kOperator: return kOperator;
			case _kController: return kController;
			case _kProgrammer: return kProgrammer;
			case _kAdministrator: return kAdministrator;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kMonitor: return "kMonitor";
			case _kOperator: return "kOperator";
			case _kController: return "kController";
			case _kProgrammer: return "kProgrammer";
			case _kAdministrator: return "kAdministrator";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected UserType(int i)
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
