package vdm;

/**
 * Generated from IDL struct "IMultiData".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class IMultiData
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public IMultiData(){}
	/**
	 * Both strings start empty and dataLst starts null. The full constructor can replace either
	 * string with null.
	 */
	public java.lang.String visionDeviceName = "";
	public java.lang.String toolName = "";
	public vdm.EData[] dataLst;
	public IMultiData(java.lang.String visionDeviceName, java.lang.String toolName, vdm.EData[] dataLst)
	{
		this.visionDeviceName = visionDeviceName;
		this.toolName = toolName;
		this.dataLst = dataLst;
	}
}
