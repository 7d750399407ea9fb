package vdm;

/**
 * Generated from IDL struct "IPortDescription".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class IPortDescription
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public IPortDescription(){}
	/**
	 * Only name has a non-null default; type and subPorts stay null after the no-argument
	 * constructor.
	 */
	public java.lang.String name = "";
	public vdm.DataType type;
	public boolean readable;
	public boolean writeable;
	public vdm.IPortDescription[] subPorts;
	/**
	 * Stores the subPorts array reference as given, without copying it.
	 */
	public IPortDescription(java.lang.String name, vdm.DataType type, boolean readable, boolean writeable, vdm.IPortDescription[] subPorts)
	{
		this.name = name;
		this.type = type;
		this.readable = readable;
		this.writeable = writeable;
		this.subPorts = subPorts;
	}
}
