package vdm;

/**
 * Generated from IDL struct "WTColorList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTColorList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTColorList(){}
	/**
	 * The isNull flag and list are set independently; neither is checked.
	 */
	public boolean isNull;
	public vdm.WTColor[] list;
	public WTColorList(boolean isNull, vdm.WTColor[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
