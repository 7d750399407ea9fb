package vdm;

/**
 * Generated from IDL struct "WTTolerance".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTTolerance
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * All three values default to 0.0; nothing enforces an ordering between plusTol, minusTol and
	 * nominal.
	 */
	public WTTolerance(){}
	public double plusTol;
	public double minusTol;
	public double nominal;
	public WTTolerance(double plusTol, double minusTol, double nominal)
	{
		this.plusTol = plusTol;
		this.minusTol = minusTol;
		this.nominal = nominal;
	}
}
