package vdm;

/**
 * Generated from IDL struct "WTEdge".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTEdge
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTEdge(){}
	public boolean isNull;
	/**
	 * Reference field that is null after the no-argument constructor; isNull is not tied to it.
	 */
	public vdm.WTPointList verticies;
	public WTEdge(boolean isNull, vdm.WTPointList verticies)
	{
		this.isNull = isNull;
		this.verticies = verticies;
	}
}
