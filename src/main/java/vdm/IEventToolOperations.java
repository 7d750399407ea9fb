package vdm;


/**
 * Generated from IDL interface "IEventTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IEventToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetEventName(vdm.ErrorTypeHolder errType);
	/**
	 * The setter returns its ErrorType directly. GetEventName reports status through the holder.
	 */
	vdm.ErrorType SetEventName(java.lang.String eventName);
}
