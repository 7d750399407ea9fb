package vdm;

/**
 * Generated from IDL struct "WTBlobList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTBlobList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTBlobList(){}
	/**
	 * Travels beside list; the helper marshals both whatever this flag holds.
	 */
	public boolean isNull;
	public vdm.WTBlob[] list;
	public WTBlobList(boolean isNull, vdm.WTBlob[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
