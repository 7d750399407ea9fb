package vdm;

/**
 * Generated from IDL struct "SEllipse".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SEllipse
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public SEllipse(){}
	public vdm.WTPoint foci1;
	public vdm.WTPoint foci2;
	public double distance;
	/**
	 * Stores the arguments as given; both focus points are kept by reference, not copied.
	 */
	public SEllipse(vdm.WTPoint foci1, vdm.WTPoint foci2, double distance)
	{
		this.foci1 = foci1;
		this.foci2 = foci2;
		this.distance = distance;
	}
}
