package vdm;

/**
 * Generated from IDL struct "WTShape".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTShape
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTShape(){}
	/**
	 * The no-argument constructor leaves isNull false and sShp, holeList and annotation null.
	 */
	public boolean isNull;
	public vdm.SShape sShp;
	public vdm.SShape[] holeList;
	public vdm.WTString annotation;
	/**
	 * Stores each argument by reference; the holeList array is shared with the caller, not copied.
	 */
	public WTShape(boolean isNull, vdm.SShape sShp, vdm.SShape[] holeList, vdm.WTString annotation)
	{
		this.isNull = isNull;
		this.sShp = sShp;
		this.holeList = holeList;
		this.annotation = annotation;
	}
}
