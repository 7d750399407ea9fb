package vdm;

/**
 * Generated from IDL struct "WTCorrelationModelList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCorrelationModelList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTCorrelationModelList(){}
	public boolean isNull;
	/**
	 * The array is held by reference, not copied. Nothing here ties isNull to whether list is null
	 * or empty.
	 */
	public vdm.WTCorrelationModel[] list;
	public WTCorrelationModelList(boolean isNull, vdm.WTCorrelationModel[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
