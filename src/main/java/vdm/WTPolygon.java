package vdm;

/**
 * Generated from IDL struct "WTPolygon".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTPolygon
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTPolygon(){}
	public vdm.WTShape wtShp;
	/**
	 * Keeps the shape reference as passed; the no-argument form leaves it null.
	 */
	public WTPolygon(vdm.WTShape wtShp)
	{
		this.wtShp = wtShp;
	}
}
