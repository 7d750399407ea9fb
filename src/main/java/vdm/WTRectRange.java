package vdm;

/**
 * Generated from IDL struct "WTRectRange".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTRectRange
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTRectRange(){}
	public vdm.WTPoint start;
	public vdm.WTPoint end;
	/**
	 * Four flags, one per edge: X and Y for start, then X and Y for end.
	 */
	public boolean inclusiveXStart;
	public boolean inclusiveYStart;
	public boolean inclusiveXEnd;
	public boolean inclusiveYEnd;
	/**
	 * Points and flags are stored as given; nothing checks that start lies before end.
	 */
	public WTRectRange(vdm.WTPoint start, vdm.WTPoint end, boolean inclusiveXStart, boolean inclusiveYStart, boolean inclusiveXEnd, boolean inclusiveYEnd)
	{
		this.start = start;
		this.end = end;
		this.inclusiveXStart = inclusiveXStart;
		this.inclusiveYStart = inclusiveYStart;
		this.inclusiveXEnd = inclusiveXEnd;
		this.inclusiveYEnd = inclusiveYEnd;
	}
}
