package vdm;

/**
 * Generated from IDL struct "WTRect".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTRect
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTRect(){}
	/**
	 * The only member; its full layout is spelled out inline in WTRectListHelper.type().
	 */
	public vdm.WTShape wtShp;
	public WTRect(vdm.WTShape wtShp)
	{
		this.wtShp = wtShp;
	}
}
