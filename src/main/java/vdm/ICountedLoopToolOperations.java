package vdm;


/**
 * Generated from IDL interface "ICountedLoopTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ICountedLoopToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetTool(vdm.ErrorTypeHolder errType);
	/**
	 * Returns its status directly, while GetTool reports it through ErrorTypeHolder.
	 */
	vdm.ErrorType SetTool(java.lang.String toolName);
}
