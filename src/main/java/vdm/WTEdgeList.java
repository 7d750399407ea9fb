package vdm;

/**
 * Generated from IDL struct "WTEdgeList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTEdgeList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTEdgeList(){}
	public boolean isNull;
	/**
	 * The array is held by reference; isNull is set independently of it.
	 */
	public vdm.WTEdge[] list;
	public WTEdgeList(boolean isNull, vdm.WTEdge[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
