package vdm;


/**
 * Generated from IDL interface "IMELSECReadTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IMELSECReadToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder arg0);
	/**
	 * GetSupportedTypes reports errors through the holder, and SetDataPortType returns its
	 * ErrorType.
	 */
	vdm.ErrorType SetDataPortType(vdm.DataType arg0);
}
