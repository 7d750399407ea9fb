/*
 * Models the PixelType enumeration as seven shared instances with ordinals 0 to 6: plain 8-bit,
 * 16-bit and RGB, plus four 8-bit Bayer variants. Each instance keeps only its ordinal. from_int
 * is the single path from an integer back to an instance; both unmarshalling and readResolve rely
 * on it, so a value always resolves to one of the seven constants or fails. toString returns the
 * constant's name.
 */
package vdm;
/**
 * Generated from IDL enum "PixelType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class PixelType
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * -1 marks an unset value; it lies outside 0 to 6 and is always overwritten by the
	 * constructor.
	 */
	private int value = -1;
	public static final int _k8BitPixel = 0;
	public static final PixelType k8BitPixel = new PixelType(_k8BitPixel);
	public static final int _k16BitPixel = 1;
	public static final PixelType k16BitPixel = new PixelType(_k16BitPixel);
	public static final int _kRGBPixel = 2;
	public static final PixelType kRGBPixel = new PixelType(_kRGBPixel);
	public static final int _k8BitBayerRedPixel = 3;
	public static final PixelType k8BitBayerRedPixel = new PixelType(_k8BitBayerRedPixel);
	public static final int _k8BitBayerGreenInRedPixel = 4;
	public static final PixelType k8BitBayerGreenInRedPixel = new PixelType(_k8BitBayerGreenInRedPixel);
	public static final int _k8BitBayerGreenInBluePixel = 5;
	public static final PixelType k8BitBayerGreenInBluePixel = new PixelType(_k8BitBayerGreenInBluePixel);
	public static final int _k8BitBayerBluePixel = 6;
	public static final PixelType k8BitBayerBluePixel = new PixelType(_k8BitBayerBluePixel);
	public int value()
	{
		return value;
	}
	/**
	 * Maps an ordinal to its shared instance; for example, 5 returns k8BitBayerGreenInBluePixel,
	 * while 7 or any negative value throws BAD_PARAM.
	 */
	public static PixelType from_int(int value)
	{
		switch (value) {
			case _k8BitPixel: return k8BitPixel;
			case _k16BitPixel: return k16BitPixel;
			case _kRGBPixel: return kRGBPixel;
			case _k8BitBayerRedPixel: return k8BitBayerRedPixel;
			case _k8BitBayerGreenInRedPixel: return k8BitBayerGreenInRedPixel;
			case _k8BitBayerGreenInBluePixel: return k8BitBayerGreenInBluePixel;
			case _k8BitBayerBluePixel: return k8BitBayerBluePixel;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * The names match the member list in the PixelType TypeCode. The default branch is reached
	 * only for an ordinal outside 0 to 6.
	 */
	public String toString()
	{
		switch (value) {
			case _k8BitPixel: return "k8BitPixel";
			case _k16BitPixel: return "k16BitPixel";
			case _kRGBPixel: return "kRGBPixel";
			case _k8BitBayerRedPixel: return "k8BitBayerRedPixel";
			case _k8BitBayerGreenInRedPixel: return "k8BitBayerGreenInRedPixel";
			case _k8BitBayerGreenInBluePixel: return "k8BitBayerGreenInBluePixel";
			case _k8BitBayerBluePixel: return "k8BitBayerBluePixel";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected PixelType(int i)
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
		// Deserialization creates a new object; returning the shared constant instead keeps ==
		// comparisons valid, and an unknown ordinal fails with BAD_PARAM.
		return from_int(value());
	}
}
