package vdm;

/**
 * Generated from IDL struct "SBlob".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class SBlob
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves blobOutline null and the flags false; SBlobHelper.read uses it and then sets every
	 * field.
	 */
	public SBlob(){}
	public vdm.WTPointList blobOutline;
	public boolean is8Connected;
	public boolean isBorderBlob;
	public boolean isInRangeBlob;
	public SBlob(vdm.WTPointList blobOutline, boolean is8Connected, boolean isBorderBlob, boolean isInRangeBlob)
	{
		this.blobOutline = blobOutline;
		this.is8Connected = is8Connected;
		this.isBorderBlob = isBorderBlob;
		this.isInRangeBlob = isInRangeBlob;
	}
}
