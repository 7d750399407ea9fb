/*
 * Mutable data holder for a font library. It holds an isNull flag, a WTCharModelList, a group of
 * integer settings, a useHW flag, a packed byte array and a font size. All fields are public, and
 * the full constructor stores each argument by reference. A caller that later modifies the
 * packedlib array or the charModList object changes what this instance holds.
 */
package vdm;

/**
 * Generated from IDL struct "WTFontLibrary".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTFontLibrary
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument constructor leaves references null, ints zero and booleans false. Callers
	 * must fill in charModList and packedlib before use.
	 */
	public WTFontLibrary(){}
	public boolean isNull;
	public vdm.WTCharModelList charModList;
	public int minCharArea;
	public int maxCharArea;
	public int minGap;
	public int spotSize;
	public int normalRead;
	public int relaxedRead;
	public int lineWidth;
	public int resolution;
	public boolean useHW;
	public byte[] packedlib;
	public int fontSize;
	public WTFontLibrary(boolean isNull, vdm.WTCharModelList charModList, int minCharArea, int maxCharArea, int minGap, int spotSize, int normalRead, int relaxedRead, int lineWidth, int resolution, boolean useHW, byte[] packedlib, int fontSize)
	{
		this.isNull = isNull;
		this.charModList = charModList;
		this.minCharArea = minCharArea;
		this.maxCharArea = maxCharArea;
		this.minGap = minGap;
		this.spotSize = spotSize;
		this.normalRead = normalRead;
		this.relaxedRead = relaxedRead;
		this.lineWidth = lineWidth;
		this.resolution = resolution;
		this.useHW = useHW;
		this.packedlib = packedlib;
		this.fontSize = fontSize;
	}
}
