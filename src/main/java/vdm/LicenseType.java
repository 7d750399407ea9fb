/*
 * Models the LicenseType enumeration as four shared instances with ordinals 0 to 3. from_int and
 * readResolve both map an ordinal back to the shared instance, so deserialized or unmarshalled
 * values stay identical to the constants and can be compared with ==. Unknown ordinals throw
 * BAD_PARAM.
 */
package vdm;
/**
 * Generated from IDL enum "LicenseType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class LicenseType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Placeholder outside the valid range; each constructor call replaces it.
	 */
	private int value = -1;
	public static final int _kNoLicense = 0;
	public static final LicenseType kNoLicense = new LicenseType(_kNoLicense);
	public static final int _kDemoLicense1 = 1;
	public static final LicenseType kDemoLicense1 = new LicenseType(_kDemoLicense1);
	public static final int _kDemoLicense2 = 2;
	public static final LicenseType kDemoLicense2 = new LicenseType(_kDemoLicense2);
	public static final int _kFullLicense = 3;
	public static final LicenseType kFullLicense = new LicenseType(_kFullLicense);
	public int value()
	{
		return value;
	}
	/**
	 * Returns a shared constant; for example, 2 gives kDemoLicense2, while 4 throws BAD_PARAM.
	 */
	public static LicenseType from_int(int value)
	{
		switch (value) {
			case _kNoLicense: return kNoLicense;
			case _kDemoLicense1: return kDemoLicense1;
			case _kDemoLicense2: return kDemoLicense2;
			case _kFullLicense: return kFullLicense;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kNoLicense: return "kNoLicense";
			case _kDemoLicense1: return "kDemoLicense1";
			case _kDemoLicense2: return "kDemoLicense2";
			case _kFullLicense: return "kFullLicense";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected LicenseType(int i)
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
		// Replaces the deserialized copy with the shared constant of the same ordinal, and fails
		// with BAD_PARAM if the ordinal is unknown.
		return from_int(value());
	}
}
