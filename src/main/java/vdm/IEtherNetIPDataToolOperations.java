/*
 * Declares port handling for this tool on top of vdm.IToolOperations. Ports are added, renamed,
 * retyped and removed by name, each with a list size and a string length. The tool as a whole also
 * has an instance number.
 */
package vdm;


/**
 * Generated from IDL interface "IEtherNetIPDataTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IEtherNetIPDataToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddListPort(java.lang.String sName, vdm.DataType type, int maxListSize);
	vdm.ErrorType AddPort(java.lang.String sName, vdm.DataType type);
	/**
	 * Numeric getters return a WTInteger and report status in the ErrorTypeHolder, while the
	 * matching setters take a plain int and return an ErrorType.
	 */
	vdm.WTInteger GetInstanceNumber(vdm.ErrorTypeHolder eth);
	vdm.WTInteger GetMaxListSize(java.lang.String sName, vdm.ErrorTypeHolder eth);
	vdm.WTInteger GetStringLength(java.lang.String sName, vdm.ErrorTypeHolder eth);
	vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder eth);
	vdm.ErrorType RemovePort(java.lang.String sPortName);
	vdm.ErrorType SetInstanceNumber(int number);
	vdm.ErrorType SetMaxListSize(java.lang.String sName, int maxsize);
	vdm.ErrorType SetPortName(java.lang.String sPort, java.lang.String sName);
	vdm.ErrorType SetPortType(java.lang.String sName, vdm.DataType type);
	vdm.ErrorType SetStringLength(java.lang.String sName, int a);
}
