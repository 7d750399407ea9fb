/*
 * Models the ImageEncoding enumeration as four shared instances, each holding an ordinal from 0 to
 * 3. from_int maps an ordinal read off the wire back to its shared instance. readResolve does the
 * same after Java deserialization, so callers can compare values with ==. Any ordinal outside 0 to
 * 3 throws BAD_PARAM.
 */
package vdm;
/**
 * Generated from IDL enum "ImageEncoding".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ImageEncoding
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * -1 lies outside the valid ordinals, and the constructor always overwrites it.
	 */
	private int value = -1;
	public static final int _kLzo = 0;
	public static final ImageEncoding kLzo = new ImageEncoding(_kLzo);
	public static final int _kRowMajor = 1;
	public static final ImageEncoding kRowMajor = new ImageEncoding(_kRowMajor);
	public static final int _kRunLength = 2;
	public static final ImageEncoding kRunLength = new ImageEncoding(_kRunLength);
	public static final int _kStitchedRowMajor = 3;
	public static final ImageEncoding kStitchedRowMajor = new ImageEncoding(_kStitchedRowMajor);
	public int value()
	{
		return value;
	}
	/**
	 * Returns the shared constant rather than a new object; for example, 3 yields
	 * kStitchedRowMajor, and 4 or -1 throws BAD_PARAM.
	 */
	public static ImageEncoding from_int(int value)
	{
		switch (value) {
			case _kLzo: return kLzo;
			case _kRowMajor: return kRowMajor;
			case _kRunLength: return kRunLength;
			case _kStitchedRowMajor: return kStitchedRowMajor;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _kLzo: return "kLzo";
			case _kRowMajor: return "kRowMajor";
			case _kRunLength: return "kRunLength";
			case _kStitchedRowMajor: return "kStitchedRowMajor";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected ImageEncoding(int i)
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
		// Swaps the freshly deserialized copy for the matching shared constant so identity checks
		// still hold. A stream carrying an unknown ordinal fails here with BAD_PARAM.
		return from_int(value());
	}
}
