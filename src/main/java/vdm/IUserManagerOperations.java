/*
 * Declares user administration calls on top of IVdmObjectOperations. Queries return data and
 * report status through an ErrorTypeHolder, so callers must pass a holder to learn whether the
 * result is valid; commands and setters return an ErrorType directly. Accounts are identified by
 * username string in every per-user call.
 */
package vdm;


/**
 * Generated from IDL interface "IUserManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IUserManagerOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddUser(java.lang.String username, java.lang.String password, vdm.UserType permission, int passwordDuration, boolean userCanChangePW);
	boolean CanUserChangePassword(java.lang.String username, vdm.ErrorTypeHolder errType);
	vdm.ErrorType ChangePassword(java.lang.String username, java.lang.String newPassword);
	vdm.ErrorType ChangeUserType(java.lang.String username, vdm.UserType newUserType);
	java.lang.String[] GetCurrentUsers(vdm.ErrorTypeHolder errType);
	/**
	 * GetMaxPreviousPasswords, GetMinPasswordLength, GetPasswordDuration and
	 * GetPreviousPasswordAge return a WTInteger, while the matching setters take a plain int.
	 */
	vdm.WTInteger GetMaxPreviousPasswords(vdm.ErrorTypeHolder errType);
	vdm.IMaxUserInfo GetMaxUsers(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetMinPasswordLength(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetPasswordDuration(java.lang.String username, vdm.ErrorTypeHolder errType);
	/**
	 * Unlike the WTInteger getters, this one returns a plain int for the time left.
	 */
	int GetPasswordTimeLeft(java.lang.String username, vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetPreviousPasswordAge(vdm.ErrorTypeHolder errType);
	vdm.UserType GetType(java.lang.String username, vdm.ErrorTypeHolder errType);
	java.lang.String[] GetValidUsers(vdm.ErrorTypeHolder errType);
	vdm.ErrorType InstallUsers(java.lang.String userFile, boolean append);
	vdm.ErrorType RemoveUser(java.lang.String username);
	vdm.ErrorType SetCanUserChangePassword(java.lang.String username, boolean userCanChangePW);
	vdm.ErrorType SetMaxPreviousPasswords(int maxPrevPasswords);
	/**
	 * Takes one limit per user type as separate ints; GetMaxUsers returns the limits together as
	 * one IMaxUserInfo.
	 */
	vdm.ErrorType SetMaxUsers(int maxMonitors, int maxOperators, int maxControllers, int maxProgrammers, int maxAdministrators);
	vdm.ErrorType SetMinPasswordLength(int minLen);
	vdm.ErrorType SetPasswordDuration(java.lang.String username, int passwordDuration);
	vdm.ErrorType SetPreviousPasswordsAge(int oldPasswordAge);
}
