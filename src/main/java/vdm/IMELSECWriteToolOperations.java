package vdm;


/**
 * Generated from IDL interface "IMELSECWriteTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IMELSECWriteToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder errType);
	/**
	 * GetSupportedTypes reports errors through errType, and SetDataPortType returns its ErrorType.
	 */
	vdm.ErrorType SetDataPortType(vdm.DataType type);
}
