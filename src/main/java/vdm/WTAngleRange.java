package vdm;

/**
 * Generated from IDL struct "WTAngleRange".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTAngleRange
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * A default instance has zero for all three doubles and false for both flags.
	 */
	public WTAngleRange(){}
	public double nominal;
	public double plus;
	public double minus;
	public boolean inclusiveStart;
	public boolean inclusiveEnd;
	/**
	 * Stores the values as given; nothing checks their sign or range.
	 */
	public WTAngleRange(double nominal, double plus, double minus, boolean inclusiveStart, boolean inclusiveEnd)
	{
		this.nominal = nominal;
		this.plus = plus;
		this.minus = minus;
		this.inclusiveStart = inclusiveStart;
		this.inclusiveEnd = inclusiveEnd;
	}
}
