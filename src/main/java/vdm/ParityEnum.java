package vdm;
/**
 * Generated from IDL enum "ParityEnum".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ParityEnum
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	private int value = -1;
	/**
	 * 0 to 2 are the values sent on the wire and the indexes into the name list in
	 * ParityEnumHelper.
	 */
	public static final int _kNoParity = 0;
	public static final ParityEnum kNoParity = new ParityEnum(_kNoParity);
	public static final int _kOddParity = 1;
	public static final ParityEnum kOddParity = new ParityEnum(_kOddParity);
	public static final int _kEvenParity = 2;
	public static final ParityEnum kEvenParity = new ParityEnum(_kEvenParity);
	public int value()
	{
		return value;
	}
	/**
	 * Any int outside 0 to 2 throws BAD_PARAM, so a bad peer value fails here.
	 */
	public static ParityEnum from_int(int value)
	{
		switch (value) {
			case _kNoParity: return kNoParity;
			case _kOddParity: return kOddParity;
			case _kEvenParity: return kEvenParity;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kNoParity: return "kNoParity";
			case _kOddParity: return "kOddParity";
			case _kEvenParity: return "kEvenParity";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected ParityEnum(int i)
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
		// Returns the shared constant, so deserialized values compare equal with ==.
		return from_int(value());
	}
}
