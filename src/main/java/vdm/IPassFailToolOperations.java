package vdm;


/**
 * Generated from IDL interface "IPassFailTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IPassFailToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddPort(java.lang.String portName);
	/**
	 * The name is the return value; the status arrives through errType.
	 */
	java.lang.String GetFailTool(vdm.ErrorTypeHolder errType);
	java.lang.String GetPassTool(vdm.ErrorTypeHolder errType);
	vdm.ErrorType RemovePort(java.lang.String portName);
	/**
	 * Pass and fail tools are set by name string, the same form the getters return.
	 */
	vdm.ErrorType SetFailTool(java.lang.String toolName);
	vdm.ErrorType SetPassTool(java.lang.String toolName);
	vdm.ErrorType SetPortName(java.lang.String oldName, java.lang.String newName);
}
