package vdm;


/**
 * Generated from IDL interface "IRetrainTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IRetrainToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	java.lang.String GetNameOfToolToRetrain(vdm.ErrorTypeHolder errType);
	/**
	 * Returns status directly; the getter reports it through the ErrorTypeHolder instead.
	 */
	vdm.ErrorType SetNameOfToolToRetrain(java.lang.String toolName);
}
