/*
 * Declares the operations of an IInspectionApp: managing its tasks, its file name and saving,
 * trigger and abort-on-error settings, passwords, and which system parameters are captured and
 * saved. Each call either returns an ErrorType or returns its result and sets the status in a
 * caller-supplied ErrorTypeHolder.
 */
package vdm;


/**
 * Generated from IDL interface "IInspectionApp".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IInspectionAppOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	boolean AbortOnError(vdm.ErrorTypeHolder errType);
	vdm.ErrorType CaptureSystemParms();
	/**
	 * CreateTask, GetTask and LoadTask each return an ITask reference, with the holder giving the
	 * status.
	 */
	vdm.ITask CreateTask(java.lang.String taskName, vdm.ErrorTypeHolder errType);
	vdm.ErrorType EnableSystemParmSave(java.lang.String parmName, boolean enableSave);
	vdm.ErrorType EnableTriggers(boolean enable);
	java.lang.String[] GetAvailableSystemParms(vdm.ErrorTypeHolder errType);
	java.lang.String GetFilename(vdm.ErrorTypeHolder errType);
	vdm.ITask GetTask(java.lang.String taskName, vdm.ErrorTypeHolder errType);
	java.lang.String[] GetTasks(vdm.ErrorTypeHolder errType);
	java.lang.String GetVerticalBlockPassword(vdm.ErrorTypeHolder errType);
	java.lang.String GetViewLockPassword(vdm.ErrorTypeHolder errType);
	boolean IsParmSaveEnabled(java.lang.String parmName, vdm.ErrorTypeHolder errType);
	vdm.ITask LoadTask(java.lang.String fileName, vdm.ErrorTypeHolder errType);
	/**
	 * Unlike RemoveTask, this call reports through both a boolean result and the holder, so both
	 * need checking.
	 */
	boolean MoveTask(java.lang.String taskName, int position, vdm.ErrorTypeHolder errType);
	vdm.ErrorType RemoveTask(java.lang.String taskName);
	vdm.ErrorType Save(java.lang.String filename, boolean overwrite, boolean saveAsXml);
	vdm.ErrorType SetAbortOnError(boolean abortOnError);
	vdm.ErrorType SetFilename(java.lang.String filename);
	vdm.ErrorType SetVerticalBlockPassword(java.lang.String password);
	vdm.ErrorType SetViewLockPassword(java.lang.String password);
}
