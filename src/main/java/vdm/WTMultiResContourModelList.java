package vdm;

/**
 * Generated from IDL struct "WTMultiResContourModelList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTMultiResContourModelList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTMultiResContourModelList(){}
	public boolean isNull;
	public vdm.WTMultiResContourModel[] list;
	/**
	 * The array is stored by reference and kept apart from isNull; a true flag leaves the array in
	 * place.
	 */
	public WTMultiResContourModelList(boolean isNull, vdm.WTMultiResContourModel[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
