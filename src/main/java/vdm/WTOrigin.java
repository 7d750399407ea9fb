package vdm;

/**
 * Generated from IDL struct "WTOrigin".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTOrigin
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument form leaves pt null and angle zero until a reader fills them.
	 */
	public WTOrigin(){}
	public vdm.WTPoint pt;
	public double angle;
	public WTOrigin(vdm.WTPoint pt, double angle)
	{
		this.pt = pt;
		this.angle = angle;
	}
}
