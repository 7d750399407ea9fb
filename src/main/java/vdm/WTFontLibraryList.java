package vdm;

/**
 * Generated from IDL struct "WTFontLibraryList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTFontLibraryList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTFontLibraryList(){}
	public boolean isNull;
	/**
	 * The array is held by reference; isNull is set independently of it.
	 */
	public vdm.WTFontLibrary[] list;
	public WTFontLibraryList(boolean isNull, vdm.WTFontLibrary[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
