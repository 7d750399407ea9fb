package vdm;

/**
 * Generated from IDL struct "WTSegment".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTSegment
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTSegment(){}
	/**
	 * Sent with segment; segment is always written and read too, whatever this flag says.
	 */
	public boolean isNull;
	public vdm.SSegment segment;
	public WTSegment(boolean isNull, vdm.SSegment segment)
	{
		this.isNull = isNull;
		this.segment = segment;
	}
}
