package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IMaxUserInfo;
import vdm.IUserManager;
import vdm.UserType;

/**
 * User Manager
 * 
 *  <p>
 ** Wrapper class for vdm.IUserManager.
 *  <p>
 *  See {@link vdm.IUserManager}.
 */


public class UserManager extends VdmObject

{

	/**
	 * The same object the base class gets, held with its IUserManager type for the remote calls.
	 */
	private IUserManager in_ = null;
	
	
	/**
	 * Wraps the given remote reference. status_ and badStatus() are inherited.
	 */
	public UserManager( IUserManager in )
	{
		super( in );
		in_ = in;
	}

	
  	/**
  	 * Get Max Users
  	 *   <p>
  	 *   Get the maximum number of users allowed at each user level.
  	 *
  	 * @param err Error on Return.  Results are as follows:
  	 *            vdm.ErrorType.kOk - success
  	 *            vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 * @return the limits per level, or null on failure.
  	 */
	public MaxUserInfo getMaxUsers(ErrorTypeHolder err)
	{
		MaxUserInfo retVal = null;
		
		// When badStatus() is true, the remote call is skipped and kCommFailure is reported
		// without going through ErrorFunnel.
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		try {
			// The remote call sets err itself. The result is wrapped only when err is kOk and the
			// result is non-null, so a result with any other err is dropped.
			IMaxUserInfo wt = in_.GetMaxUsers(err);
			if (err.value == ErrorType.kOk && wt != null)
				retVal = new MaxUserInfo(wt);
		}
		catch(TRANSIENT t) {
			// TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE extend SystemException, so they must be
			// caught before it or the compiler rejects them as unreachable.
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    // ErrorFunnel receives the wrapper, the exception and this method's name for
  		    // reporting.
  		    ErrorFunnel.funnelError(this,t,"UserManager.getMaxUsers()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			// Unlike the communication failures, this records kObjectDoesNotExist in status_.
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.getMaxUsers()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.getMaxUsers()");
		}
		catch(SystemException e) {
  		    // Any other CORBA system error is reported as kCommFailure but leaves status_
  		    // unchanged.
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.getMaxUsers()");
		}

		// retVal is still null here when err is not kOk or a CORBA error was caught.
		return retVal;
	}

	
  	/**
  	 * Get Minimum Password Length
  	 *   <p>
  	 *   Get the fewest characters a password may have.
  	 *
  	 * @param err Error on Return.  Results are as follows:
  	 *            vdm.ErrorType.kOk - success
  	 *            vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 * @return the minimum length, or null on failure.
  	 */
	public WTInteger getMinPasswordLength(ErrorTypeHolder err)
	{
		WTInteger retVal = null;
		
		// Returns null with kCommFailure, the same guard as in getMaxUsers.
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		try {
			// The returned vdm.WTInteger is wrapped in this package's WTInteger only on kOk.
			vdm.WTInteger wt = in_.GetMinPasswordLength(err);
			if (err.value == ErrorType.kOk && wt != null)
				retVal = new WTInteger(wt);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.getMinPasswordLength()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.getMinPasswordLength()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.getMinPasswordLength()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.getMinPasswordLength()");
		}

		return retVal;
	}

	
  	/**
  	 * Can User Change Password
  	 *   <p>
  	 *   Ask whether a user may change his own password.
  	 *
  	 * @param username Name of the user.
  	 * @param err Error on Return.  Results are as follows:
  	 *            vdm.ErrorType.kOk - success
  	 *            vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 * @return true if the user may change the password, false otherwise or on failure.
  	 */
	public boolean canUserChangePassword(String username, ErrorTypeHolder err)
	{
		boolean retVal = false;
		
		// A skipped call returns false, the same as a refusal, so check err.
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		try {
			// Returns the remote answer as it is. err is set by the remote call, so true counts
			// only when err is kOk.
			retVal = in_.CanUserChangePassword(username, err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.canUserChangePassword()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.canUserChangePassword()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.canUserChangePassword()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.canUserChangePassword()");
		}

		return retVal;
	}

	
  	/**
  	 * Get Password Duration
  	 *   <p>
  	 *   Get how long a password of the user stays valid, in seconds; -1 means
  	 *   it never expires.
  	 *
  	 * @param username Name of the user.
  	 * @param err Error on Return.  Results are as follows:
  	 *            vdm.ErrorType.kOk - success
  	 *            vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 * @return the duration, or null on failure.
  	 */
	public WTInteger getPasswordDuration(String username, ErrorTypeHolder err)
	{
		WTInteger retVal = null;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		try {
			// -1 arrives as a plain value in the wrapped integer. Only err tells a failure from a
			// result.
			vdm.WTInteger wt = in_.GetPasswordDuration(username, err);
			if (err.value == ErrorType.kOk && wt != null)
				retVal = new WTInteger(wt);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.getPasswordDuration()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.getPasswordDuration()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.getPasswordDuration()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.getPasswordDuration()");
		}

		return retVal;
	}

	
  	/**
  	 * Get Password Time Left
  	 *   <p>
  	 *   Get the seconds left before the user's password expires.
  	 *
  	 * @param username Name of the user.
  	 * @param err Error on Return.  Results are as follows:
  	 *            vdm.ErrorType.kOk - success
  	 *            vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 * @return seconds left.  0 on failure.
  	 */
	public int getPasswordTimeLeft(String username, ErrorTypeHolder err)
	{
		// 0 is both the failure value and a possible real answer, so callers must read err to tell
		// them apart.
		int retVal = 0;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		try {
			// The remote call fills err. retVal stays 0 only if the call throws.
			retVal = in_.GetPasswordTimeLeft(username, err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.getPasswordTimeLeft()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.getPasswordTimeLeft()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.getPasswordTimeLeft()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.getPasswordTimeLeft()");
		}

		return retVal;
	}

	
  	/**
  	 * Add User
  	 *   <p>
  	 *   Add a new user.
  	 *
  	 * @param username Name of the new user.
  	 * @param password Password of the new user.
  	 * @param type Access level of the new user.
  	 * @param passwordDuration Seconds the password stays valid, -1 for ever.
  	 * @param canChangePassword True if the user may change the password.
  	 * @return kOk - success
  	 *      kObjectDoesNotExist - object does not exist
  	 *      kDuplicateName - the user already exists
  	 */
	public ErrorType addUser(String username, String password, UserType type, int passwordDuration, boolean canChangePassword)
	{
		if(badStatus()) return ErrorType.kCommFailure;
		// Every path that reaches the return assigns err again. This kOk only gives it a definite
		// value.
		ErrorType err = ErrorType.kOk;
		
		try {
			// The remote result is passed on as it is, such as kDuplicateName for an existing
			// user.
			err = in_.AddUser(username, password, type, passwordDuration, canChangePassword);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.addUser()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.addUser()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.addUser()");
		}
		catch(SystemException e) {
  		    err     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.addUser()");
		}
		
		return err;
	}

	
  	/**
  	 * Change Password
  	 *   <p>
  	 *   Give a user a new password.
  	 *
  	 * @param username Name of the user.
  	 * @param newPassword The new password.
  	 * @return kOk - success
  	 *      kObjectDoesNotExist - object does not exist
  	 *      kDuplicateName - the password was used before
  	 */
	public ErrorType changePassword(String username, String newPassword)
	{
		if(badStatus()) return ErrorType.kCommFailure;
		// As in addUser, this kOk is always replaced before the return.
		ErrorType err = ErrorType.kOk;
		
		try {
			// kDuplicateName here comes from the remote side for a reused password.
			err = in_.ChangePassword(username, newPassword);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.changePassword()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.changePassword()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.changePassword()");
		}
		catch(SystemException e) {
  		    err     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.changePassword()");
		}
		
		return err;
	}

	
  	/**
  	 * Change User Type
  	 *   <p>
  	 *   Give a user another access level.
  	 *
  	 * @param username Name of the user.
  	 * @param type The new access level.
  	 * @return kOk - success
  	 *      kObjectDoesNotExist - object does not exist
  	 *      kInvalidParm - the last administrator would be lost
  	 */
	public ErrorType changeUserType(String username, UserType type)
	{
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			// kInvalidParm from the remote side means the change would leave no administrator.
			err = in_.ChangeUserType(username, type);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.changeUserType()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.changeUserType()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.changeUserType()");
		}
		catch(SystemException e) {
  		    err     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.changeUserType()");
		}
		
		return err;
	}

	
  	/**
  	 * Set Password Duration
  	 *   <p>
  	 *   Set how long a password of the user stays valid.
  	 *
  	 * @param username Name of the user.
  	 * @param passwordDuration Seconds the password stays valid, -1 for ever.
  	 * @return kOk - success
  	 *      kObjectDoesNotExist - object does not exist
  	 */
	public ErrorType setPasswordDuration(String username, int passwordDuration)
	{
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			// The duration is passed through as given; -1 is the value for a password that never
			// expires.
			err = in_.SetPasswordDuration(username, passwordDuration);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.setPasswordDuration()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.setPasswordDuration()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.setPasswordDuration()");
		}
		catch(SystemException e) {
  		    err     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.setPasswordDuration()");
		}
		
		return err;
	}

	
  	/**
  	 * Set Can User Change Password
  	 *   <p>
  	 *   Allow or forbid a user to change his own password.
  	 *
  	 * @param username Name of the user.
  	 * @param canChangePassword True if the user may change the password.
  	 * @return kOk - success
  	 *      kObjectDoesNotExist - object does not exist
  	 */
	public ErrorType setCanUserChangePassword(String username, boolean canChangePassword)
	{
		// Like the other setters, a failed status check returns before any reporting.
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			err = in_.SetCanUserChangePassword(username, canChangePassword);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"UserManager.setCanUserChangePassword()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"UserManager.setCanUserChangePassword()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"UserManager.setCanUserChangePassword()");
		}
		catch(SystemException e) {
  		    err     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"UserManager.setCanUserChangePassword()");
		}
		
		return err;
	}
}
