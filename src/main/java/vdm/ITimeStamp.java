package vdm;

/**
 * Generated from IDL struct "ITimeStamp".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ITimeStamp
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public ITimeStamp(){}
	/**
	 * Marshalled loBits first, then hiBits, each as a 32-bit CORBA long.
	 */
	public int loBits;
	public int hiBits;
	public ITimeStamp(int loBits, int hiBits)
	{
		this.loBits = loBits;
		this.hiBits = hiBits;
	}
}
