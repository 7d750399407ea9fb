package vdm;


/**
 * Generated from IDL interface "IConditionLoopTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IConditionLoopToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetExpression(vdm.ErrorTypeHolder errType);
	vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder errType);
	java.lang.String GetTool(vdm.ErrorTypeHolder errType);
	/**
	 * Setters return their ErrorType directly. The getters above return the value and report
	 * status through the ErrorTypeHolder.
	 */
	vdm.ErrorType SetExpression(java.lang.String expr, org.omg.CORBA.StringHolder errMsg);
	vdm.ErrorType SetPortType(java.lang.String name, vdm.DataType type);
	vdm.ErrorType SetTool(java.lang.String toolName);
}
