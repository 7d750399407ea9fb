package vdm;


/**
 * Generated from IDL interface "IUserSession".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IUserSessionOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	int AddClientCallback(vdm.IClientReachable cb, vdm.ErrorTypeHolder errType);
	vdm.ErrorType ChangePassword(java.lang.String username, java.lang.String newPassword);
	/**
	 * ClientReached is the only operation here with no return value or errType holder, so the
	 * caller gets no status from it.
	 */
	void ClientReached();
	vdm.UserType GetType(vdm.ErrorTypeHolder errType);
	java.lang.String GetUsername(vdm.ErrorTypeHolder errType);
	vdm.IVisionDeviceManager GetVisionDeviceManager(vdm.ErrorTypeHolder errType);
	vdm.ErrorType Logoff();
	vdm.ErrorType RemoveOtherUsers();
	vdm.ErrorType SendMessage(java.lang.String message);
}
