package vdm;

/**
 * Generated from IDL struct "EData".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class EData
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument constructor leaves type and data null; only name has a non-null default.
	 */
	public EData(){}
	public java.lang.String name = "";
	public vdm.DataType type;
	public org.omg.CORBA.Any data;
	/**
	 * Each argument is stored as given, so passing a null name replaces the default.
	 */
	public EData(java.lang.String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		this.name = name;
		this.type = type;
		this.data = data;
	}
}
