package vdm;

/**
 * Generated from IDL struct "WTFontVerificationLibrary".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTFontVerificationLibrary
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTFontVerificationLibrary(){}
	public boolean isNull;
	/**
	 * Held by reference and null after the no-argument constructor; isNull is not tied to it.
	 */
	public vdm.WTCharContourModelList charContourModList;
	public WTFontVerificationLibrary(boolean isNull, vdm.WTCharContourModelList charContourModList)
	{
		this.isNull = isNull;
		this.charContourModList = charContourModList;
	}
}
