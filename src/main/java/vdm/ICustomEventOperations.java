package vdm;


/**
 * Generated from IDL interface "ICustomEvent".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ICustomEventOperations
	extends vdm.IEventOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddInPort(java.lang.String portName, vdm.DataType type);
	/**
	 * Takes the port by name; the outcome comes back as the returned ErrorType.
	 */
	vdm.ErrorType RemoveInPort(java.lang.String portName);
}
