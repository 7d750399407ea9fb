package vdm;

/**
 * Generated from IDL struct "WTROI".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTROI
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTROI(){}
	public boolean isNull;
	public vdm.WTRect boundingRect;
	public vdm.WTShape shp;
	/**
	 * Nothing here checks that shp lies within boundingRect or that either is non-null.
	 */
	public WTROI(boolean isNull, vdm.WTRect boundingRect, vdm.WTShape shp)
	{
		this.isNull = isNull;
		this.boundingRect = boundingRect;
		this.shp = shp;
	}
}
