package vdm;

/**
 * Generated from IDL struct "SRect".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SRect
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public SRect(){}
	public vdm.WTOrigin org;
	public vdm.WTSize sz;
	/**
	 * Keeps org and sz by reference; neither is copied or checked.
	 */
	public SRect(vdm.WTOrigin org, vdm.WTSize sz)
	{
		this.org = org;
		this.sz = sz;
	}
}
