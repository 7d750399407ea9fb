package vdm;

/**
 * Generated from IDL struct "WTCharContourModelList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCharContourModelList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCharContourModelList(){}
	/**
	 * isNull and list are independent; list may still hold elements when isNull is true.
	 */
	public boolean isNull;
	public vdm.CharContourModel[] list;
	public WTCharContourModelList(boolean isNull, vdm.CharContourModel[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
