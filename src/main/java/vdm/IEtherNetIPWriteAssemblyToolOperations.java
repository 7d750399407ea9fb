/*
 * Declares port handling for the write-assembly tool on top of vdm.IToolOperations. Named ports
 * are added, renamed, retyped and removed, with list sizes, string lengths and per-port offsets,
 * and the tool has an offset of its own.
 */
package vdm;


/**
 * Generated from IDL interface "IEtherNetIPWriteAssemblyTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IEtherNetIPWriteAssemblyToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddListPort(java.lang.String portName, vdm.DataType portType, int maxListSize);
	vdm.ErrorType AddPort(java.lang.String portName, vdm.DataType type);
	/**
	 * Declares the same operations with the same signatures as
	 * IEtherNetIPReadAssemblyToolOperations. Getters report status through the ErrorTypeHolder,
	 * and setters return an ErrorType.
	 */
	vdm.WTInteger GetMaxListSize(java.lang.String portName, vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetOffset(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetPortOffset(java.lang.String portName, vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetStringLength(java.lang.String portName, vdm.ErrorTypeHolder errType);
	vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder errType);
	vdm.ErrorType RemovePort(java.lang.String portName);
	vdm.ErrorType SetMaxListSize(java.lang.String portName, int maxListSize);
	vdm.ErrorType SetOffset(int offset);
	vdm.ErrorType SetPortName(java.lang.String oldName, java.lang.String newName);
	vdm.ErrorType SetPortType(java.lang.String portName, vdm.DataType type);
	vdm.ErrorType SetStringLength(java.lang.String portName, int stringLength);
}
