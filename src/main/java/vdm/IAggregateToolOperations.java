package vdm;


/**
 * Generated from IDL interface "IAggregateTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IAggregateToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AppendTool(java.lang.String toolName);
	/**
	 * The list is the return value, so the error code comes back through the errType holder
	 * instead.
	 */
	java.lang.String[] GetToolList(vdm.ErrorTypeHolder errType);
	vdm.ErrorType InsertToolBefore(java.lang.String beforeToolName, java.lang.String toolName);
	vdm.ErrorType RemoveTool(java.lang.String toolName);
}
