package vdm;


/**
 * Generated from IDL interface "IOPCDataAccess".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IOPCDataAccessOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddPort(java.lang.String portName, vdm.DataType portType);
	/**
	 * The array is the result, and the status comes back through errType, so callers need both.
	 */
	vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder errType);
	/**
	 * Load and Save return their status directly rather than through a holder.
	 */
	vdm.ErrorType Load(java.lang.String filename);
	vdm.ErrorType RemovePort(java.lang.String portName);
	vdm.ErrorType Save(java.lang.String filename, boolean overwrite);
	vdm.ErrorType SetPortName(java.lang.String oldName, java.lang.String newName);
	vdm.ErrorType SetPortType(java.lang.String portName, vdm.DataType portType);
}
