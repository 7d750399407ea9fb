package vdm;


/**
 * Generated from IDL interface "IBranchTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IBranchToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetExpression(vdm.ErrorTypeHolder errType);
	java.lang.String GetFalseTool(vdm.ErrorTypeHolder errType);
	/**
	 * Getters return data, so their error code travels in errType.
	 */
	vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder errType);
	java.lang.String GetTrueTool(vdm.ErrorTypeHolder errType);
	/**
	 * Returns the code directly and passes message text back through the errMsg holder.
	 */
	vdm.ErrorType SetExpression(java.lang.String expr, org.omg.CORBA.StringHolder errMsg);
	vdm.ErrorType SetFalseTool(java.lang.String toolName);
	vdm.ErrorType SetPortType(java.lang.String name, vdm.DataType type);
	vdm.ErrorType SetTrueTool(java.lang.String toolName);
}
