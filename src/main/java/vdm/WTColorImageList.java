package vdm;

/**
 * Generated from IDL struct "WTColorImageList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTColorImageList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTColorImageList(){}
	/**
	 * isNull is a separate flag; nothing here keeps it consistent with list.
	 */
	public boolean isNull;
	public vdm.WTImage[] list;
	public WTColorImageList(boolean isNull, vdm.WTImage[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
