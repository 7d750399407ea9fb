package vdm;


/**
 * Generated from IDL interface "ICalculatorTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ICalculatorToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetCalculation(vdm.ErrorTypeHolder errType);
	vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder errType);
	/**
	 * Returns the code directly; any message text comes back through the errMsg holder.
	 */
	vdm.ErrorType SetCalculation(java.lang.String code, org.omg.CORBA.StringHolder errMsg);
	vdm.ErrorType SetPortType(java.lang.String name, vdm.DataType type);
}
