package vdm;

/**
 * Generated from IDL struct "WTVectorList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTVectorList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTVectorList(){}
	public boolean isNull;
	public vdm.WTVector[] list;
	/**
	 * Stores both arguments unchecked; list may be null or empty regardless of isNull.
	 */
	public WTVectorList(boolean isNull, vdm.WTVector[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
