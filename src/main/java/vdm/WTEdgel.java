package vdm;

/**
 * Generated from IDL struct "WTEdgel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTEdgel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTEdgel(){}
	/**
	 * Neither field has an isNull flag, and the struct has none of its own.
	 */
	public vdm.WTPoint pt;
	public vdm.WTVector vect;
	public WTEdgel(vdm.WTPoint pt, vdm.WTVector vect)
	{
		this.pt = pt;
		this.vect = vect;
	}
}
