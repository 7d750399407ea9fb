package vdm;

/**
 * Generated from IDL struct "WTBoolean".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTBoolean
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves val false, the Java default, until set or read.
	 */
	public WTBoolean(){}
	public boolean val;
	public WTBoolean(boolean val)
	{
		this.val = val;
	}
}
