package vdm;


/**
 * Generated from IDL interface "ILogonManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ILogonManagerOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	void CheckClients();
	java.lang.String GetLockingClient();
	/**
	 * Failures come back through the ErrorTypeHolder out-parameter or an ErrorType return. Logon
	 * yields its session alongside errRet.
	 */
	boolean IsSecurityEnabled(vdm.ErrorTypeHolder errType);
	vdm.IUserSession Logon(java.lang.String username, java.lang.String password, vdm.ErrorTypeHolder errRet);
	vdm.ErrorType RevokeLock(java.lang.String clientUsername);
}
