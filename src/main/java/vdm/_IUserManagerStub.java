/*
 * Acts as the client-side proxy for a user-manager CORBA object. Each operation either marshals
 * its arguments into a request and unmarshals the reply, or, when the ORB reports the object as
 * collocated, calls the servant directly through its operations interface. Every method runs in an
 * unbounded loop, so a RemarshalException on the remote path or a null ServantObject on the local
 * path causes the whole call to be rebuilt and tried again. Replies are read in a fixed order: the
 * return value first, then any ErrorTypeHolder out parameter. Other failures reach the caller as a
 * RuntimeException or as the servant's own unchecked throwable.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 *  Client stub for the user manager interface.
 */
public class _IUserManagerStub extends ObjectImpl implements IUserManager
{
    private static final long serialVersionUID = 1L;

  /**
   * Repository IDs this proxy reports through _ids, most derived first: the user manager
   * interface, then the IVdmObject interface it also answers to.
   */
  private String[] ids = {"IDL:vdm/IUserManager:1.0", "IDL:vdm/IVdmObject:1.0"};
  @Override
  public String[] _ids ()
  {
    // The field itself is returned rather than a copy, so callers must treat the array as
    // read-only or every later caller sees their change.
    return ids;
  }

  /**
   * Passed to _servant_preinvoke as the expected servant type; the local branches cast the
   * returned servant to this same interface, so the two must stay in step.
   */
  public static final Class _opsClass = IUserManagerOperations.class;

  /**
       * IUserManager::RemoveUser
       *    Remove an existing user
       */
  @Override
  public ErrorType RemoveUser (String username)
  {
    // The loop exits only through a return or a throw. A remarshal request on the remote path, or
    // a null ServantObject on the local path, falls through to the next iteration and the call
    // starts again from scratch.
    while (true) {
      // Re-tested on every iteration, so a retry may move between the marshalled path and the
      // direct servant call if the ORB's view of collocation has changed.
      if (!this._is_local ()) {
        // Both streams start as null so the finally block can tell whether a request or reply was
        // ever created when an exception cuts the sequence short.
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The operation name must match the IDL name exactly, because the server dispatches on
          // it. The true flag asks for a reply, which is needed to receive the ErrorType result.
          _os = this._request ("RemoveUser", true);
          String usernameValue = username;
          // The username is the only argument and travels as an IDL string. A remarshal creates a
          // new stream, so it is written again on each retry.
          _os.write_string (usernameValue);
          // Sends the request and waits for the reply; RemarshalException and ApplicationException
          // originate here.
          _is = this._invoke (_os);
          // The reply body holds only the ErrorType result, since this operation has no out
          // parameters.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          // No user exceptions are declared for this operation, so any ApplicationException is
          // unexpected. Its repository ID is saved for the message before the exception's stream
          // is closed.
          String _id = _ax.getId ();
          try {
            // Closing the exception's reply stream releases it. An IOException here is rethrown
            // unchecked and replaces the ID-based message.
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // The caller sees only a RuntimeException that names the repository ID; the
          // ApplicationException itself is not attached as a cause.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          // The finally block runs on success, after a caught remarshal (before the retry), and on
          // every throw. _os is null only if _request itself failed.
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Called whether or not a reply was obtained, so _is may still be null here when _invoke
          // threw.
          this._releaseReply (_is);
        }
      } else {
        // Asks the ORB for the collocated servant, checked against _opsClass. A non-null result
        // must later be handed to _servant_postinvoke.
        ServantObject _so = _servant_preinvoke("RemoveUser", _opsClass);
        // A null result means a direct call is not possible right now. The continue restarts the
        // loop, which re-checks _is_local.
        if (_so == null) {
          continue;
        }
        // The cast succeeds only if the servant implements the operations interface named in
        // _opsClass.
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // Arguments reach the servant unmarshalled and by reference, so nothing is copied on
            // this path.
            ErrorType _result = _localServant.RemoveUser (username);
            // The ServantObjectExt callbacks are optional. When the object supports them, the
            // outcome is reported to the ORB before the result or throwable leaves the stub.
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            // The servant's unchecked exception is rethrown unchanged, unlike the remote path,
            // which wraps failures in a new RuntimeException.
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            // Errors get the same report-then-rethrow handling. Checked exceptions cannot reach
            // this point, because the enclosing method declares none and the compiler would reject
            // the call otherwise.
            throw err;
          }
        } finally {
          // Runs after every successful _servant_preinvoke, including when the servant throws, so
          // each preinvoke is paired with exactly one postinvoke.
          this._servant_postinvoke (_so);
        }
      }
    }
  } // RemoveUser


  /**
       * IUserManager::GetEnumEnableFlags
       *    Get the enable states of all values within a given enumerated type.
       * @param name Name of an enumerated type.
       * @param errType Receives the error status of the call.
       * @return One boolean per value in the enumerated type.
       */
  @Override
  public boolean[] GetEnumEnableFlags (String name, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Built like RemoveUser, but this operation has an out parameter, so the reply carries
          // two values instead of one.
          _os = this._request ("GetEnumEnableFlags", true);
          String nameValue = name;
          _os.write_string (nameValue);
          _is = this._invoke (_os);
          // The boolean sequence comes first in the reply and must be read before the error
          // status; swapping the two reads would misparse the stream. For an enum with three
          // values, the reply holds a three-element boolean list followed by one ErrorType.
          boolean[] _result = BooleanListHelper.read (_is);
          // The holder is filled only after the list decodes. A null errType throws
          // NullPointerException at this assignment, after the reply has already arrived; the
          // finally block still releases it.
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // The enum name never appears in this message; only the repository ID of the unexpected
          // exception does.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetEnumEnableFlags", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // On the local path the servant writes the status into errType itself, so the holder's
            // value comes from the servant rather than from a decoded reply.
            boolean[] _result = _localServant.GetEnumEnableFlags (name, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetEnumEnableFlags


  /**
       * IUserManager::GetPreviousPasswordAge
       *    How long old passwords are stored.
       * @param errType Receives the error status of the call.
       * @return The age up to which old passwords are stored.
       */
  @Override
  public WTInteger GetPreviousPasswordAge (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments are written; the request carries only the operation name.
          _os = this._request ("GetPreviousPasswordAge", true);
          _is = this._invoke (_os);
          // The age is decoded by WTIntegerHelper as a WTInteger rather than read as a bare int,
          // and the error status follows it in the reply.
          WTInteger _result = WTIntegerHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Reached with _is still null when _invoke threw before returning a reply.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetPreviousPasswordAge", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The local caller receives the servant's own WTInteger object, not a decoded copy.
            WTInteger _result = _localServant.GetPreviousPasswordAge (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetPreviousPasswordAge


  /**
       * IUserManager::GetPasswordTimeLeft
       *    Get how long the password for the given user remains valid.
       * @param username Name of the user.
       * @param errType Receives the error status of the call.
       * @return Time the current password will remain valid.
       */
  @Override
  public int GetPasswordTimeLeft (String username, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Request with one string argument. The reply is a 32-bit value followed by the status.
          _os = this._request ("GetPasswordTimeLeft", true);
          String usernameValue = username;
          _os.write_string (usernameValue);
          _is = this._invoke (_os);
          // Unlike the WTInteger getters, the remaining time is an IDL long, read directly as a
          // Java int of 32 bits before the status.
          int _result = _is.read_long ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs after a successful read as well, once the int and the status have been copied out
          // of the reply.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetPasswordTimeLeft", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant returns a plain int here too, so there is no wrapper object to share
            // between caller and servant.
            int _result = _localServant.GetPasswordTimeLeft (username, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetPasswordTimeLeft


  /**
       * IUserManager::AddUser
       *    Add a new user
       */
  @Override
  public ErrorType AddUser (String username, String password, UserType permission, int passwordDuration, boolean userCanChangePW)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("AddUser", true);
          // Five arguments are written in declaration order: username and password as strings, the
          // permission through UserTypeHelper, the duration as a 32-bit IDL long, and then the
          // change flag. The server reads them in this same order, so reordering the writes still
          // compiles but breaks the call.
          String usernameValue = username;
          _os.write_string (usernameValue);
          String passwordValue = password;
          _os.write_string (passwordValue);
          // UserTypeHelper encodes the permission value; it must sit between the password string
          // and the duration so that the positions line up.
          UserTypeHelper.write (_os, permission);
          _os.write_long (passwordDuration);
          // The flag is the last item in the request body; nothing follows it before the
          // invocation.
          _os.write_boolean (userCanChangePW);
          _is = this._invoke (_os);
          // Only the status comes back; whether the user was created is told by the returned
          // ErrorType alone.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // An unexpected user exception during AddUser leaves no message about which user failed;
          // only the exception's repository ID is reported.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("AddUser", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // All five values go straight to the servant, so the write order used on the remote
            // path plays no part here.
            ErrorType _result = _localServant.AddUser (username, password, permission, passwordDuration, userCanChangePW);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // AddUser


  /**
       * IUserManager::RemoveAllChunks
       *    Remove all user chunks
       */
  @Override
  public ErrorType RemoveAllChunks ()
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments are written, and the reply holds only the ErrorType, so the request and
          // reply are as small as this stub produces.
          _os = this._request ("RemoveAllChunks", true);
          _is = this._invoke (_os);
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // Reached only for user exceptions; a remarshal request is handled by the empty catch
          // above and retried instead.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("RemoveAllChunks", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's returned ErrorType is passed back unchanged.
            ErrorType _result = _localServant.RemoveAllChunks ();
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // RemoveAllChunks


  /**
       * IUserManager::GetMinPasswordLength
       *    Get minimum number of characters required in a password
       * @param errType Receives the error status of the call.
       * @return The minimum length for passwords.
       */
  @Override
  public WTInteger GetMinPasswordLength (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Empty request body; the reply carries the minimum length followed by the status.
          _os = this._request ("GetMinPasswordLength", true);
          _is = this._invoke (_os);
          // Decoded as a WTInteger first, because the status is laid out after it in the reply.
          WTInteger _result = WTIntegerHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // The reply stream is released even when the WTInteger decode threw partway through.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetMinPasswordLength", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The holder is filled by the servant, not by this stub, when the call stays
            // in-process.
            WTInteger _result = _localServant.GetMinPasswordLength (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetMinPasswordLength


  /**
       * IUserManager::SetDescription
       *    Set the description for this user manager.
       * @param desc The description.
       */
  @Override
  public ErrorType SetDescription (String desc)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("SetDescription", true);
          String descValue = desc;
          // The description is the only argument. This setter reports status through its return
          // value, not through a holder.
          _os.write_string (descValue);
          _is = this._invoke (_os);
          // The status is the entire reply body.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetDescription", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The same String reference reaches the servant; Java strings are immutable, so
            // sharing it has no side effects.
            ErrorType _result = _localServant.SetDescription (desc);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetDescription


  /**
       * IUserManager::GetType
       *    Get the permission level assigned to this user.
       * @param username The user in question.
       * @param errType Receives the error status of the call.
       * @return The permission of this user.
       */
  @Override
  public UserType GetType (String username, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetType", true);
          String usernameValue = username;
          // The username identifies whose permission level is requested.
          _os.write_string (usernameValue);
          _is = this._invoke (_os);
          // UserTypeHelper decodes the permission before the status is read; the order matches the
          // one used when UserType is sent by AddUser and ChangeUserType.
          UserType _result = UserTypeHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs after the holder assignment, so a NullPointerException from a null errType still
          // releases the reply.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetType", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant supplies both the UserType result and the status in errType.
            UserType _result = _localServant.GetType (username, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetType


  /**
       * IUserManager::GetCurrentUsers
       *    Get the names of all current users.
       * @param errType Receives the error status of the call.
       * @return An array of the current user names.
       */
  @Override
  public String[] GetCurrentUsers (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the whole reply is a string list followed by the status.
          _os = this._request ("GetCurrentUsers", true);
          _is = this._invoke (_os);
          // StringListHelper decodes the names into a String array before the status can be read.
          String[] _result = StringListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Releases the reply after the list and the status have been copied out.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetCurrentUsers", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // Local callers get the servant's array object itself; changes the caller makes to it
            // are visible to the servant.
            String[] _result = _localServant.GetCurrentUsers (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetCurrentUsers


  /**
       * IUserManager::GetUserChunk
       *    Get the chunk of data identified by chunkId
       * @param chunkId An Id that identifies a specific chunk of data
       * @param errType Receives the error status of the call.
       */
  @Override
  public byte[] GetUserChunk (String chunkId, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetUserChunk", true);
          String chunkIdValue = chunkId;
          // The chunk ID selects which stored chunk to fetch.
          _os.write_string (chunkIdValue);
          _is = this._invoke (_os);
          // The chunk bytes are decoded by UserChunkHelper and precede the status in the reply.
          byte[] _result = UserChunkHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // A user exception is reported only by its repository ID; the requested chunk ID is not
          // included.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetUserChunk", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The byte array returned by the servant is handed to the caller without copying, so
            // both hold the same array.
            byte[] _result = _localServant.GetUserChunk (chunkId, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetUserChunk


  /**
       * IUserManager::GetInputSources
       *    Get the names of the sources for the given Input.
       * @param inputName The name of the Input
       * @param errType Receives the error status of the call.
       * @return An array of the sources connected to this input
       */
  @Override
  public String[] GetInputSources (String inputName, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetInputSources", true);
          String inputNameValue = inputName;
          // The input name is sent as the single string argument.
          _os.write_string (inputNameValue);
          _is = this._invoke (_os);
          // Sources arrive as a string list ahead of the status.
          String[] _result = StringListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Each pass of the loop releases its own reply, so a remarshal retry does not leak the
          // previous attempt's stream.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetInputSources", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant answers directly and fills errType itself.
            String[] _result = _localServant.GetInputSources (inputName, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetInputSources


  /**
       * IUserManager::SetData
       *    Set a data to a value.
       * @param name The name of the datum.
       * @param type The type of the datum.
       * @param data The value to give the datum.
       */
  @Override
  public ErrorType SetData (String name, DataType type, Any data)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("SetData", true);
          // The arguments are written as name, then the DataType through its helper, then the
          // value as an Any. write_any encodes the Any's TypeCode together with its value, so the
          // value is self-describing on the wire.
          String nameValue = name;
          _os.write_string (nameValue);
          // The DataType must sit between the name and the Any so that the positions match what
          // the server reads.
          DataTypeHelper.write (_os, type);
          _os.write_any (data);
          _is = this._invoke (_os);
          // Only the status is returned; the stored value is not echoed back.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // Failures here give no indication of which datum was being set; only the repository ID
          // appears.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetData", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The Any object itself is shared with the servant on the local path, so changes the
            // servant makes to it are visible to the caller.
            ErrorType _result = _localServant.SetData (name, type, data);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetData


  /**
       * IUserManager::InstallUsers
       *    Import users from a user file.
       */
  @Override
  public ErrorType InstallUsers (String userFile, boolean append)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("InstallUsers", true);
          // The file name string is followed by the append flag, sent as an IDL boolean.
          String userFileValue = userFile;
          _os.write_string (userFileValue);
          _os.write_boolean (append);
          _is = this._invoke (_os);
          // The status alone reports whether the import succeeded.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs on the way out of both the success return and the exception paths.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("InstallUsers", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // Both values pass straight to the servant; no file is opened by this stub.
            ErrorType _result = _localServant.InstallUsers (userFile, append);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // InstallUsers


  /**
       * IUserManager::AddUserChunk
       *    Add a chunk of data
       * @param chunkId An Id that identifies a specific chunk of data
       * @param chunk   The chunk of data to store
       */
  @Override
  public ErrorType AddUserChunk (String chunkId, byte[] chunk)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("AddUserChunk", true);
          String chunkIdValue = chunkId;
          // The chunk ID is written first, then the chunk bytes.
          _os.write_string (chunkIdValue);
          // UserChunkHelper encodes the byte array; its layout must match what UserChunkHelper
          // reads in GetUserChunk for a stored chunk to round-trip.
          UserChunkHelper.write (_os, chunk);
          _is = this._invoke (_os);
          // The status is the only value in the reply.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("AddUserChunk", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The caller's byte array goes to the servant by reference; if the servant keeps it,
            // later changes by the caller affect the stored chunk.
            ErrorType _result = _localServant.AddUserChunk (chunkId, chunk);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // AddUserChunk


  /**
       * IUserManager::SetCanUserChangePassword
       *    Set whether the user can change the password.
       * @param username Name of the user being updated.
       * @param userCanChangePW Whether the user can change the password or not.
       */
  @Override
  public ErrorType SetCanUserChangePassword (String username, boolean userCanChangePW)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("SetCanUserChangePassword", true);
          // The username string comes first, then the permission flag as a boolean.
          String usernameValue = username;
          _os.write_string (usernameValue);
          _os.write_boolean (userCanChangePW);
          _is = this._invoke (_os);
          // Status only; the new flag value is not echoed back.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released whether or not the invocation produced a reply.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetCanUserChangePassword", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant receives the boolean as it is, with no marshalling in between.
            ErrorType _result = _localServant.SetCanUserChangePassword (username, userCanChangePW);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetCanUserChangePassword


  /**
       * IUserManager::GetName
       *    The name of the user manager
       * @param errType Receives the error status of the call.
       */
  @Override
  public String GetName (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Empty request body; the reply is a string and then the status.
          _os = this._request ("GetName", true);
          _is = this._invoke (_os);
          // The name is read with read_string before the status, matching the reply layout of
          // GetFullName and GetDescription.
          String _result = _is.read_string ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // The operation name is not in the message, only the repository ID of the unexpected
          // exception.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetName", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant returns the name and sets errType in one call.
            String _result = _localServant.GetName (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetName


  /**
       * IUserManager::SetProperty
       *    Set a property to a value.
       * @param name The name of the property.
       * @param type The type of the property.
       * @param data The value to give the property.
       */
  @Override
  public ErrorType SetProperty (String name, DataType type, Any data)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("SetProperty", true);
          // Same argument layout as SetData (name, DataType, Any); only the operation name sent to
          // the server differs.
          String nameValue = name;
          _os.write_string (nameValue);
          DataTypeHelper.write (_os, type);
          _os.write_any (data);
          _is = this._invoke (_os);
          // Returns the status alone.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // A remarshal retry passes through here first, releasing the reply before the loop
          // rebuilds the request.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetProperty", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The Any is shared with the servant by reference on this path.
            ErrorType _result = _localServant.SetProperty (name, type, data);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetProperty


  /**
       * IUserManager::GetFullName
       *    A more complete name of the user manager
       * @param errType Receives the error status of the call.
       */
  @Override
  public String GetFullName (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the reply is the full name followed by the status.
          _os = this._request ("GetFullName", true);
          _is = this._invoke (_os);
          // A single IDL string precedes the status in the reply.
          String _result = _is.read_string ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs even when read_string threw on a malformed reply.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetFullName", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant fills errType directly.
            String _result = _localServant.GetFullName (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetFullName


  /**
       * IUserManager::GetWriteCount
       *    How many times data has been written to the specified port.
       * @param portName The name of the port.
       * @param errType Receives the error status of the call.
       * @return The number of writes to the port.
       */
  @Override
  public int GetWriteCount (String portName, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetWriteCount", true);
          // The port name is the single string argument.
          String portNameValue = portName;
          _os.write_string (portNameValue);
          _is = this._invoke (_os);
          // The count is an IDL long and comes back as a 32-bit Java int, so counts beyond
          // 2147483647 cannot be represented.
          int _result = _is.read_long ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // The reply is released after the count and the status are read.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetWriteCount", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's int is returned unchanged on the local path.
            int _result = _localServant.GetWriteCount (portName, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetWriteCount


  /**
       * IUserManager::GetEnumNames
       *    Get the names of all values within a given enumerated type.
       * @param name Name of an enumerated type.
       * @param errType Receives the error status of the call.
       * @return The labels of the values.
       */
  @Override
  public String[] GetEnumNames (String name, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetEnumNames", true);
          // The enumerated type's name is sent as a string, as in GetEnumEnableFlags.
          String nameValue = name;
          _os.write_string (nameValue);
          _is = this._invoke (_os);
          // Labels arrive as a string list ahead of the status.
          String[] _result = StringListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released even if StringListHelper failed partway through the list.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetEnumNames", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's array is returned by reference.
            String[] _result = _localServant.GetEnumNames (name, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetEnumNames


  /**
       * IUserManager::GetImageTypesSupported
       *    Get the types of images supported for a given name.
       * @param name Name of the item to be examined.
       * @param errType Receives the error status of the call.
       * @return The image types available.
       */
  @Override
  public ImageTypesSupported GetImageTypesSupported (String name, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetImageTypesSupported", true);
          // The item name is the only argument.
          String nameValue = name;
          _os.write_string (nameValue);
          _is = this._invoke (_os);
          // ImageTypesSupportedHelper decodes the result before the status is read.
          ImageTypesSupported _result = ImageTypesSupportedHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          // Any user exception from this call is turned into a RuntimeException that carries the
          // repository ID.
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetImageTypesSupported", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's ImageTypesSupported value is passed back without copying.
            ImageTypesSupported _result = _localServant.GetImageTypesSupported (name, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetImageTypesSupported


  /**
       * IUserManager::GetMaxPreviousPasswords
       *    How many old passwords are stored.
       * @param errType Receives the error status of the call.
       * @return The number of old passwords that are stored.
       */
  @Override
  public WTInteger GetMaxPreviousPasswords (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the reply carries a WTInteger and then the status.
          _os = this._request ("GetMaxPreviousPasswords", true);
          _is = this._invoke (_os);
          // Same WTInteger-then-status layout as GetPreviousPasswordAge and GetMinPasswordLength.
          WTInteger _result = WTIntegerHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs after each attempt, including a remarshal that will be retried.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetMaxPreviousPasswords", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant provides both the WTInteger and the status.
            WTInteger _result = _localServant.GetMaxPreviousPasswords (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetMaxPreviousPasswords


  /**
       * IUserManager::GetOutputDestinations
       *    Get the names of the destinations to which the given Output is
       *    connected.
       * @param outputName The name of the Output
       * @param errType Receives the error status of the call.
       * @return An array of the destinations connected to this output
       */
  @Override
  public String[] GetOutputDestinations (String outputName, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetOutputDestinations", true);
          // The output name is sent as a string.
          String outputNameValue = outputName;
          _os.write_string (outputNameValue);
          _is = this._invoke (_os);
          // Destinations arrive as a string list before the status.
          String[] _result = StringListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Releases the reply once the list and the status have been taken.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetOutputDestinations", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's array is handed straight to the caller.
            String[] _result = _localServant.GetOutputDestinations (outputName, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetOutputDestinations


  /**
       * IUserManager::GetDescription
       *    Get the description for this user manager.
       * @param errType Receives the error status of the call.
       */
  @Override
  public String GetDescription (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments are marshalled.
          _os = this._request ("GetDescription", true);
          _is = this._invoke (_os);
          // The description string comes before the status in the reply.
          String _result = _is.read_string ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // The reply is released before the loop ends or the method returns.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetDescription", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant fills errType itself in the local case.
            String _result = _localServant.GetDescription (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetDescription


  /**
       * IUserManager::GetDataPorts
       *    Get detailed information about the data ports for this User Manager.
       * @param errType Receives the error status of the call.
       * @return An array of data port descriptions.
       */
  @Override
  public IPortDescription[] GetDataPorts (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the reply holds a port-description list and the status.
          _os = this._request ("GetDataPorts", true);
          _is = this._invoke (_os);
          // IPortListHelper decodes the whole list before the status; the same helper is used by
          // GetPropertyPorts.
          IPortDescription[] _result = IPortListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released even if decoding a port description failed.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetDataPorts", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The port descriptions come from the servant without copying.
            IPortDescription[] _result = _localServant.GetDataPorts (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetDataPorts


  /**
       * IUserManager::SetPreviousPasswordsAge
       *    How long old passwords are stored.
       * @param oldPasswordAge The age up to which old passwords are stored.
       */
  @Override
  public ErrorType SetPreviousPasswordsAge (int oldPasswordAge)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The operation string is spelled with the plural, unlike GetPreviousPasswordAge; it
          // must match the name the server dispatches on, so it cannot be changed to match the
          // getter.
          _os = this._request ("SetPreviousPasswordsAge", true);
          // The age is sent as a 32-bit IDL long.
          _os.write_long (oldPasswordAge);
          _is = this._invoke (_os);
          // Status only.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetPreviousPasswordsAge", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The int goes to the servant directly.
            ErrorType _result = _localServant.SetPreviousPasswordsAge (oldPasswordAge);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetPreviousPasswordsAge


  /**
       * IUserManager::ChangeUserType
       *    Change the type of an existing user.
       */
  @Override
  public ErrorType ChangeUserType (String username, UserType newUserType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("ChangeUserType", true);
          // The username string is written first, then the new type through UserTypeHelper.
          String usernameValue = username;
          _os.write_string (usernameValue);
          UserTypeHelper.write (_os, newUserType);
          _is = this._invoke (_os);
          // The status is the only reply value.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs whether the change succeeded, threw, or is being retried.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("ChangeUserType", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // Both arguments reach the servant as they are.
            ErrorType _result = _localServant.ChangeUserType (username, newUserType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // ChangeUserType


  /**
       * IUserManager::GetPropertyPorts
       *    Get detailed information about the property ports for this User Manager.
       * @param errType Receives the error status of the call.
       * @return An array of property port descriptions.
       */
  @Override
  public IPortDescription[] GetPropertyPorts (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the reply has the same shape as the GetDataPorts reply.
          _os = this._request ("GetPropertyPorts", true);
          _is = this._invoke (_os);
          // IPortListHelper decodes the property ports before the status.
          IPortDescription[] _result = IPortListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // The reply is released after both values are read.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetPropertyPorts", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's array is returned by reference.
            IPortDescription[] _result = _localServant.GetPropertyPorts (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetPropertyPorts


  /**
       * IUserManager::SetMaxPreviousPasswords
       *    How many old passwords are stored.
       * @param maxPrevPasswords The number of old passwords that are stored.
       */
  @Override
  public ErrorType SetMaxPreviousPasswords (int maxPrevPasswords)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The count is the only argument, sent as a 32-bit IDL long.
          _os = this._request ("SetMaxPreviousPasswords", true);
          _os.write_long (maxPrevPasswords);
          _is = this._invoke (_os);
          // Status only; the new count is not echoed back.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released on both success and failure.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetMaxPreviousPasswords", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The int passes to the servant unchanged.
            ErrorType _result = _localServant.SetMaxPreviousPasswords (maxPrevPasswords);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetMaxPreviousPasswords


  /**
       * IUserManager::GetProperty
       *    Get the value of a property.
       * @param name The name of the property.
       * @param type The type of the property.
       * @param errType Receives the error status of the call.
       * @return The value of the property.
       */
  @Override
  public Any GetProperty (String name, DataType type, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetProperty", true);
          // The name and DataType are sent with the request. The reply's Any carries its own
          // TypeCode, so the returned value's type is whatever the server put into it.
          String nameValue = name;
          _os.write_string (nameValue);
          DataTypeHelper.write (_os, type);
          _is = this._invoke (_os);
          // read_any decodes the TypeCode and the value, which must come before the status.
          Any _result = _is.read_any ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released even if the Any failed to decode.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetProperty", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's Any object is returned to the caller as it is.
            Any _result = _localServant.GetProperty (name, type, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetProperty


  /**
       * IUserManager::ChangePassword
       *    Change the password for a given user
       */
  @Override
  public ErrorType ChangePassword (String username, String newPassword)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("ChangePassword", true);
          // The username and the new password are both IDL strings, written in that order.
          // Swapping the arguments still compiles but changes a different account.
          String usernameValue = username;
          _os.write_string (usernameValue);
          String newPasswordValue = newPassword;
          _os.write_string (newPasswordValue);
          _is = this._invoke (_os);
          // The status alone tells whether the change was accepted.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs after the status read, on the failure paths, and before any retry.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("ChangePassword", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // Both strings go to the servant as they are.
            ErrorType _result = _localServant.ChangePassword (username, newPassword);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // ChangePassword


  /**
       * IUserManager::GetImageData
       *    Get an image of a data item from this User Manager.
       * @param name The name of the data.
       * @param errType Receives the error status of the call.
       * @return The image of the data.
       */
  @Override
  public WTImage GetImageData (String name, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetImageData", true);
          // The data name is the only argument.
          String nameValue = name;
          _os.write_string (nameValue);
          _is = this._invoke (_os);
          // WTImageHelper decodes the image before the status.
          WTImage _result = WTImageHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released even if the image decode threw.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetImageData", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's WTImage is handed back without copying.
            WTImage _result = _localServant.GetImageData (name, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetImageData


  /**
       * IUserManager::SetMinPasswordLength
       *    Set minimum number of characters required in a password
       * @param minLen The minimum length for passwords.
       */
  @Override
  public ErrorType SetMinPasswordLength (int minLen)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // The minimum length is sent as a 32-bit IDL long.
          _os = this._request ("SetMinPasswordLength", true);
          _os.write_long (minLen);
          _is = this._invoke (_os);
          // Status only.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // The reply is released on every exit from this attempt.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetMinPasswordLength", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The int goes to the servant directly.
            ErrorType _result = _localServant.SetMinPasswordLength (minLen);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetMinPasswordLength


  /**
       * IUserManager::SetPasswordDuration
       *    Set the duration of the current password.
       * @param username Name of the user for which password duration will be set.
       * @param passwordDuration How long the user's current password will remain valid.
       */
  @Override
  public ErrorType SetPasswordDuration (String username, int passwordDuration)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("SetPasswordDuration", true);
          // The username string is followed by the duration as a 32-bit IDL long.
          String usernameValue = username;
          _os.write_string (usernameValue);
          _os.write_long (passwordDuration);
          _is = this._invoke (_os);
          // The status is the whole reply.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs on success, on failure, and before each retry.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetPasswordDuration", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // Both values pass to the servant unchanged.
            ErrorType _result = _localServant.SetPasswordDuration (username, passwordDuration);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetPasswordDuration


  /**
       * IUserManager::SetName
       *    Set the name of the user manager.
       */
  @Override
  public ErrorType SetName (String name)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("SetName", true);
          // The new name is sent as a single string.
          String nameValue = name;
          _os.write_string (nameValue);
          _is = this._invoke (_os);
          // Status only.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released whether or not a reply was received.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetName", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The string reaches the servant directly.
            ErrorType _result = _localServant.SetName (name);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetName


  /**
       * IUserManager::RemoveUserChunk
       *    Remove the chunk of data identified by chunkId
       * @param chunkId An Id that identifies a specific chunk of data
       */
  @Override
  public ErrorType RemoveUserChunk (String chunkId)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("RemoveUserChunk", true);
          // The chunk ID picks the chunk to delete.
          String chunkIdValue = chunkId;
          _os.write_string (chunkIdValue);
          _is = this._invoke (_os);
          // The status is the only reply value.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs on every exit from this attempt.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("RemoveUserChunk", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The ID goes to the servant as it is.
            ErrorType _result = _localServant.RemoveUserChunk (chunkId);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // RemoveUserChunk


  /**
       * IUserManager::SetMaxUsers
       *    Set the maximum number of users of each type.
       * @param maxMonitors The maximum number of monitors.
       * @param maxOperators The maximum number of operators.
       * @param maxControllers The maximum number of controllers.
       * @param maxProgrammers The maximum number of programmers.
       * @param maxAdministrators The maximum number of administrators.
       */
  @Override
  public ErrorType SetMaxUsers (int maxMonitors, int maxOperators, int maxControllers, int maxProgrammers, int maxAdministrators)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // Five IDL longs are written in a fixed order. SetMaxUsers(10, 5, 2, 1, 1) sends 10
          // monitors, 5 operators, 2 controllers, 1 programmer and 1 administrator; because all
          // five are int, swapping arguments compiles but silently changes the limits.
          _os = this._request ("SetMaxUsers", true);
          _os.write_long (maxMonitors);
          _os.write_long (maxOperators);
          _os.write_long (maxControllers);
          _os.write_long (maxProgrammers);
          _os.write_long (maxAdministrators);
          _is = this._invoke (_os);
          // Status only; GetMaxUsers reads the limits back.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // The reply is released after the status is read or on failure.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetMaxUsers", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The five ints reach the servant in declaration order.
            ErrorType _result = _localServant.SetMaxUsers (maxMonitors, maxOperators, maxControllers, maxProgrammers, maxAdministrators);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetMaxUsers


  /**
       * IUserManager::CanUserChangePassword
       *    Whether the user can change the password.
       * @param username Name of the user being tested.
       * @param errType Receives the error status of the call.
       * @return Whether the user can change the password or not.
       */
  @Override
  public boolean CanUserChangePassword (String username, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("CanUserChangePassword", true);
          // The username string is the only argument.
          String usernameValue = username;
          _os.write_string (usernameValue);
          _is = this._invoke (_os);
          // The flag is an IDL boolean and comes before the status in the reply.
          boolean _result = _is.read_boolean ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released on every path out of this attempt.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("CanUserChangePassword", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant returns the flag and sets errType itself.
            boolean _result = _localServant.CanUserChangePassword (username, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // CanUserChangePassword


  /**
       * IUserManager::GetMaxUsers
       *    Get the maximum number of users of each type.
       * @param errType Receives the error status of the call.
       * @return The maximum number of each type of user.
       */
  @Override
  public IMaxUserInfo GetMaxUsers (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the reply is an IMaxUserInfo followed by the status.
          _os = this._request ("GetMaxUsers", true);
          _is = this._invoke (_os);
          // IMaxUserInfoHelper decodes the per-type limits that SetMaxUsers stores, and the status
          // follows.
          IMaxUserInfo _result = IMaxUserInfoHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs even if the limits failed to decode.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetMaxUsers", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's IMaxUserInfo object is passed back without copying.
            IMaxUserInfo _result = _localServant.GetMaxUsers (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetMaxUsers


  /**
       * IUserManager::GetValidUsers
       *    Get the names of all valid users.
       * @param errType Receives the error status of the call.
       * @return The names of all valid users.
       */
  @Override
  public String[] GetValidUsers (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the reply has a string list and then the status.
          _os = this._request ("GetValidUsers", true);
          _is = this._invoke (_os);
          // The valid user names are decoded by StringListHelper before the status.
          String[] _result = StringListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released after both values are read.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetValidUsers", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's array is returned to the caller by reference.
            String[] _result = _localServant.GetValidUsers (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetValidUsers


  /**
       * IUserManager::SetUserChunk
       *    Set a chunk of data to a value
       * @param chunkId An Id that identifies a specific chunk of data
       * @param chunk   The chunk of data to set this chunk to
       */
  @Override
  public ErrorType SetUserChunk (String chunkId, byte[] chunk)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("SetUserChunk", true);
          // Same layout as AddUserChunk (ID string, then the bytes through UserChunkHelper); only
          // the operation name differs.
          String chunkIdValue = chunkId;
          _os.write_string (chunkIdValue);
          UserChunkHelper.write (_os, chunk);
          _is = this._invoke (_os);
          // The status is the only reply value.
          ErrorType _result = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Runs on success, on failure, and before each retry.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("SetUserChunk", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The caller's byte array is shared with the servant on this path.
            ErrorType _result = _localServant.SetUserChunk (chunkId, chunk);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // SetUserChunk


  /**
       * IUserManager::GetPasswordDuration
       *    How long the current password remains valid.
       * @param username Name of the user.
       * @param errType Receives the error status of the call.
       * @return How long the current password remains valid.
       */
  @Override
  public WTInteger GetPasswordDuration (String username, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetPasswordDuration", true);
          // The username string is the only argument.
          String usernameValue = username;
          _os.write_string (usernameValue);
          _is = this._invoke (_os);
          // The duration comes back as a WTInteger, unlike GetPasswordTimeLeft, which returns a
          // bare int.
          WTInteger _result = WTIntegerHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released even if the WTInteger decode threw.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetPasswordDuration", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's WTInteger is handed straight to the caller.
            WTInteger _result = _localServant.GetPasswordDuration (username, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetPasswordDuration


  /**
       * IUserManager::GetData
       *    Get the value of a data item.
       * @param name The name of the data.
       * @param type The type of the data.
       * @param errType Receives the error status of the call.
       * @return The value of the data.
       */
  @Override
  public Any GetData (String name, DataType type, ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          _os = this._request ("GetData", true);
          // The name and DataType are sent just as in GetProperty; only the operation name
          // differs.
          String nameValue = name;
          _os.write_string (nameValue);
          DataTypeHelper.write (_os, type);
          _is = this._invoke (_os);
          // The Any is decoded with its own TypeCode before the status.
          Any _result = _is.read_any ();
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // The reply is released on every exit from this attempt.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetData", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's Any object is returned without copying.
            Any _result = _localServant.GetData (name, type, errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetData


  /**
       * IUserManager::GetAllChunkIds
       *    Get the ids for all of the chunks maintained by this user manager.
       * @param errType Receives the error status of the call.
       * @return An array of all chunk ids
       */
  @Override
  public String[] GetAllChunkIds (ErrorTypeHolder errType)
  {
    while (true) {
      if (!this._is_local ()) {
        InputStream _is = null;
        OutputStream _os = null;
        try {
          // No arguments; the reply holds the chunk ID list and the status.
          _os = this._request ("GetAllChunkIds", true);
          _is = this._invoke (_os);
          // The IDs arrive as a string list ahead of the status.
          String[] _result = StringListHelper.read (_is);
          errType.value = ErrorTypeHelper.read (_is);
          return _result;
        } catch (RemarshalException _rx) {
          // retry loop
        } catch (ApplicationException _ax) {
          String _id = _ax.getId ();
          try {
            _ax.getInputStream ().close ();
          } catch (IOException e) {
            throw new RuntimeException ("Unexpected exception " + e.toString ());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_os != null) {
            try {
              _os.close ();
            } catch (IOException e) {
              throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
          }
          // Released after the list and the status are read, or on failure.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("GetAllChunkIds", _opsClass);
        if (_so == null) {
          continue;
        }
        IUserManagerOperations _localServant = (IUserManagerOperations)_so.servant;

        try {
          try {
            // The servant's array is returned by reference, and errType is filled by the servant.
            String[] _result = _localServant.GetAllChunkIds (errType);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          } catch (RuntimeException re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(re);
            }
            throw re;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          // Pairs with the successful _servant_preinvoke above, as in every local branch of this
          // class.
          this._servant_postinvoke (_so);
        }
      }
    }
  } // GetAllChunkIds
} // class _IUserManagerStub
