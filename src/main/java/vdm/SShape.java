package vdm;

/**
 * Generated from IDL struct "SShape".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SShape
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public SShape(){}
	public vdm.ShapeType shpType;
	public vdm.SBlob blb;
	public vdm.SCircle circ;
	public vdm.SEllipse ell;
	public vdm.SPolygon ply;
	public vdm.SRect rct;
	/**
	 * Keeps all arguments by reference. shpType is not checked against which of blb, circ, ell,
	 * ply or rct is filled in.
	 */
	public SShape(vdm.ShapeType shpType, vdm.SBlob blb, vdm.SCircle circ, vdm.SEllipse ell, vdm.SPolygon ply, vdm.SRect rct)
	{
		this.shpType = shpType;
		this.blb = blb;
		this.circ = circ;
		this.ell = ell;
		this.ply = ply;
		this.rct = rct;
	}
}
