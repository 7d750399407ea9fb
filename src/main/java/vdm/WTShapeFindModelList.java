package vdm;

/**
 * Generated from IDL struct "WTShapeFindModelList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTShapeFindModelList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTShapeFindModelList(){}
	public boolean isNull;
	public vdm.WTShapeFindModel[] list;
	/**
	 * Stores the list array by reference without checking it against isNull; either may be set
	 * independently.
	 */
	public WTShapeFindModelList(boolean isNull, vdm.WTShapeFindModel[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
