package vdm;

/**
 * Generated from IDL struct "WTRange1DList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTRange1DList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTRange1DList(){}
	public boolean isNull;
	public vdm.WTRange1D[] list;
	/**
	 * The array is kept by reference and isNull is set independently of it.
	 */
	public WTRange1DList(boolean isNull, vdm.WTRange1D[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
