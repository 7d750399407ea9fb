package vdm;

/**
 * Generated from IDL struct "WTToleranceList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTToleranceList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTToleranceList(){}
	public boolean isNull;
	public vdm.WTTolerance[] list;
	/**
	 * Stores list by reference; the entry count and isNull are not reconciled here.
	 */
	public WTToleranceList(boolean isNull, vdm.WTTolerance[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
