package vdm;


/**
 * Generated from IDL interface "IResetTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IResetToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetNameOfToolToReset(vdm.ErrorTypeHolder errType);
	/**
	 * Returns status directly; the matching getter reports it through the holder.
	 */
	vdm.ErrorType SetNameOfToolToReset(java.lang.String toolName);
}
