package vdm;

/**
 * Generated from IDL struct "WTRealList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTRealList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTRealList(){}
	/**
	 * Sent alongside list; list is still written and read whatever this flag is.
	 */
	public boolean isNull;
	public double[] list;
	public WTRealList(boolean isNull, double[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
