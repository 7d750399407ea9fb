package vdm;

/**
 * Generated from IDL struct "WTContour".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTContour
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument constructor leaves edgels null and isNull false until fields are assigned.
	 */
	public WTContour(){}
	public boolean isNull;
	public vdm.WTEdgelList edgels;
	public WTContour(boolean isNull, vdm.WTEdgelList edgels)
	{
		this.isNull = isNull;
		this.edgels = edgels;
	}
}
