package vdm;


/**
 * Generated from IDL interface "ICallTaskTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ICallTaskToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetTaskName(vdm.ErrorTypeHolder errType);
	/**
	 * Setters return the error code directly, unlike the getter's errType holder.
	 */
	vdm.ErrorType SetTaskName(java.lang.String taskName);
	vdm.ErrorType SyncWithTask();
}
