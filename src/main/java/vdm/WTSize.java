package vdm;

/**
 * Generated from IDL struct "WTSize".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTSize
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Both dimensions default to 0.0; no check keeps width or height non-negative.
	 */
	public WTSize(){}
	public double width;
	public double height;
	public WTSize(double width, double height)
	{
		this.width = width;
		this.height = height;
	}
}
