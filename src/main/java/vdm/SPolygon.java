package vdm;

/**
 * Generated from IDL struct "SPolygon".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SPolygon
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public SPolygon(){}
	public vdm.WTPointList ptList;
	/**
	 * Keeps the given point list by reference; no copy is made.
	 */
	public SPolygon(vdm.WTPointList ptList)
	{
		this.ptList = ptList;
	}
}
