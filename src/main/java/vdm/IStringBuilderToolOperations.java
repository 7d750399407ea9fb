package vdm;


/**
 * Generated from IDL interface "IStringBuilderTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IStringBuilderToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddPort(java.lang.String arg0, java.lang.String arg1, vdm.DataType arg2);
	/**
	 * Every getter reports status through its ErrorTypeHolder; every other operation returns
	 * ErrorType directly.
	 */
	java.lang.String GetPortFormatString(java.lang.String arg0, vdm.ErrorTypeHolder arg1);
	/**
	 * Returns an array; the holder carries the status.
	 */
	vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder arg0);
	vdm.ErrorType MovePort(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType RemovePort(java.lang.String arg0);
	vdm.ErrorType SetPortFormatString(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType SetPortName(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType SetPortType(java.lang.String arg0, vdm.DataType arg1);
}
