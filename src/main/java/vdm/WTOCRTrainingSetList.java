package vdm;

/**
 * Generated from IDL struct "WTOCRTrainingSetList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTOCRTrainingSetList
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public WTOCRTrainingSetList(){}
	/**
	 * isNull is a separate flag; nothing here ties it to whether list is null or empty.
	 */
	public boolean isNull;
	public vdm.WTOCRTrainingSet[] list;
	public WTOCRTrainingSetList(boolean isNull, vdm.WTOCRTrainingSet[] list)
	{
		this.isNull = isNull;
		this.list = list;
	}
}
