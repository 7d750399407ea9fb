package vdm;


/**
 * Generated from IDL interface "IMultiDataTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IMultiDataToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	int AddCallback(vdm.IMultiDataCallback cb, boolean oneShot, vdm.ErrorTypeHolder errType);
	vdm.ErrorType AddPort(java.lang.String portName, vdm.DataType type);
	/**
	 * callbackID is an int, like AddCallback's return value. AddCallback reports its status
	 * through the holder instead.
	 */
	vdm.ErrorType RemoveCallback(int callbackID);
	vdm.ErrorType RemovePort(java.lang.String portName);
	vdm.ErrorType SetPortName(java.lang.String oldName, java.lang.String newName);
	vdm.ErrorType SetPortType(java.lang.String portName, vdm.DataType type);
}
