package vdm;

/**
 * Generated from IDL struct "WTBlob".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTBlob
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Left null by the no-argument constructor until set or read.
	 */
	public WTBlob(){}
	public vdm.WTShape wtShp;
	public WTBlob(vdm.WTShape wtShp)
	{
		this.wtShp = wtShp;
	}
}
