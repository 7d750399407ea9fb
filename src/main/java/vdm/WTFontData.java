package vdm;

/**
 * Generated from IDL struct "WTFontData".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTFontData
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTFontData(){}
	public boolean isNull;
	public int writeCount;
	public vdm.WTCharModelList charModList;
	/**
	 * The byte array is held by reference, not copied. Nothing here ties fontSize or writeCount to
	 * its length.
	 */
	public byte[] packedlib;
	public int fontSize;
	public WTFontData(boolean isNull, int writeCount, vdm.WTCharModelList charModList, byte[] packedlib, int fontSize)
	{
		this.isNull = isNull;
		this.writeCount = writeCount;
		this.charModList = charModList;
		this.packedlib = packedlib;
		this.fontSize = fontSize;
	}
}
