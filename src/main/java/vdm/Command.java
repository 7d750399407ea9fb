package vdm;

/**
 * Generated from IDL struct "Command".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class Command
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The no-argument constructor leaves every object field null and prevWriteCount 0; only name
	 * has a non-null default.
	 */
	public Command(){}
	public vdm.CommandType cmdType;
	public vdm.DataType dType;
	public org.omg.CORBA.Any data;
	public vdm.WTImageList imageList;
	public java.lang.String name = "";
	public int prevWriteCount;
	public vdm.ErrorType errType;
	/**
	 * Each argument is stored as given, so passing a null name replaces the default.
	 */
	public Command(vdm.CommandType cmdType, vdm.DataType dType, org.omg.CORBA.Any data, vdm.WTImageList imageList, java.lang.String name, int prevWriteCount, vdm.ErrorType errType)
	{
		this.cmdType = cmdType;
		this.dType = dType;
		this.data = data;
		this.imageList = imageList;
		this.name = name;
		this.prevWriteCount = prevWriteCount;
		this.errType = errType;
	}
}
