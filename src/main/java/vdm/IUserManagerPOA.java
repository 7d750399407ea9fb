/*
 * Dispatches incoming CORBA requests for the user-manager interface to abstract operations that a
 * subclass implements. _invoke looks up the operation name in a static name-to-index table,
 * switches on the index, reads the in-arguments from the request stream, calls the operation and
 * writes the result into a reply stream made by the ResponseHandler. Each operation with an
 * out-parameter gets a fresh ErrorTypeHolder, and that holder's value is written after the return
 * value, so those replies carry the result first and the error code second. The _this overloads
 * turn the servant into a typed IUserManager reference, and _all_interfaces reports the repository
 * ids held in ids.
 */
package vdm;

import java.util.HashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Servant skeleton for the IDL interface "vdm.IUserManager".
 */
public abstract class IUserManagerPOA
    extends Servant
    implements InvokeHandler,
               IUserManagerOperations
{
    /**
     * Maps each wire operation name to the case number used by the switch in _invoke. Lookups are
     * exact, case-sensitive String matches, so "removeuser" would not find case 0. The map is
     * filled once in the static initializer and is only read afterwards.
     */
    private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
    static {
        // Each number here must match a case label in _invoke. A new operation needs both an entry
        // here and a case with the same number. A name that is mapped but has no case falls
        // through the switch, and _invoke then returns a null stream.
        m_opsHash.put("RemoveUser", 0); //$NON-NLS-1$
        m_opsHash.put("GetEnumEnableFlags", 1); //$NON-NLS-1$
        m_opsHash.put("GetPreviousPasswordAge", 2); //$NON-NLS-1$
        m_opsHash.put("GetPasswordTimeLeft", 3); //$NON-NLS-1$
        m_opsHash.put("AddUser", 4); //$NON-NLS-1$
        m_opsHash.put("RemoveAllChunks", 5); //$NON-NLS-1$
        m_opsHash.put("GetMinPasswordLength", 6); //$NON-NLS-1$
        m_opsHash.put("SetDescription", 7); //$NON-NLS-1$
        m_opsHash.put("GetType", 8); //$NON-NLS-1$
        m_opsHash.put("GetCurrentUsers", 9); //$NON-NLS-1$
        m_opsHash.put("GetUserChunk", 10); //$NON-NLS-1$
        m_opsHash.put("GetInputSources", 11); //$NON-NLS-1$
        m_opsHash.put("SetData", 12); //$NON-NLS-1$
        m_opsHash.put("InstallUsers", 13); //$NON-NLS-1$
        m_opsHash.put("AddUserChunk", 14); //$NON-NLS-1$
        m_opsHash.put("SetCanUserChangePassword", 15); //$NON-NLS-1$
        m_opsHash.put("GetName", 16); //$NON-NLS-1$
        m_opsHash.put("SetProperty", 17); //$NON-NLS-1$
        m_opsHash.put("GetFullName", 18); //$NON-NLS-1$
        m_opsHash.put("GetWriteCount", 19); //$NON-NLS-1$
        m_opsHash.put("GetEnumNames", 20); //$NON-NLS-1$
        m_opsHash.put("GetImageTypesSupported", 21); //$NON-NLS-1$
        m_opsHash.put("GetMaxPreviousPasswords", 22); //$NON-NLS-1$
        m_opsHash.put("GetOutputDestinations", 23); //$NON-NLS-1$
        m_opsHash.put("GetDescription", 24); //$NON-NLS-1$
        m_opsHash.put("GetDataPorts", 25); //$NON-NLS-1$
        m_opsHash.put("SetPreviousPasswordsAge", 26); //$NON-NLS-1$
        m_opsHash.put("ChangeUserType", 27); //$NON-NLS-1$
        m_opsHash.put("GetPropertyPorts", 28); //$NON-NLS-1$
        m_opsHash.put("SetMaxPreviousPasswords", 29); //$NON-NLS-1$
        m_opsHash.put("GetProperty", 30); //$NON-NLS-1$
        m_opsHash.put("ChangePassword", 31); //$NON-NLS-1$
        m_opsHash.put("GetImageData", 32); //$NON-NLS-1$
        m_opsHash.put("SetMinPasswordLength", 33); //$NON-NLS-1$
        m_opsHash.put("SetPasswordDuration", 34); //$NON-NLS-1$
        m_opsHash.put("SetName", 35); //$NON-NLS-1$
        m_opsHash.put("RemoveUserChunk", 36); //$NON-NLS-1$
        m_opsHash.put("SetMaxUsers", 37); //$NON-NLS-1$
        m_opsHash.put("CanUserChangePassword", 38); //$NON-NLS-1$
        m_opsHash.put("GetMaxUsers", 39); //$NON-NLS-1$
        m_opsHash.put("GetValidUsers", 40); //$NON-NLS-1$
        m_opsHash.put("SetUserChunk", 41); //$NON-NLS-1$
        m_opsHash.put("GetPasswordDuration", 42); //$NON-NLS-1$
        m_opsHash.put("GetData", 43); //$NON-NLS-1$
        m_opsHash.put("GetAllChunkIds", 44); //$NON-NLS-1$
    }
    
    /**
     * Repository ids handed out by _all_interfaces. IUserManager comes first and IVdmObject
     * second. The array is returned itself, not copied, so every caller sees the same instance.
     */
    private String[] ids = {"IDL:vdm/IUserManager:1.0",
        			"IDL:vdm/IVdmObject:1.0"
        };
    
    /**
     * Returns a <code>IUserManager</code> object reference for this
     * servant.
     *  @return an object reference for this servant
     */
    public IUserManager _this()
    {
        // Gets the generic object reference through the Servant base class. This relies on the
        // servant already being tied to an ORB, unlike the overload below, which supplies one.
        org.omg.CORBA.Object __o = this._this_object();
        // Narrowing checks that the reference supports IUserManager and gives back a typed
        // reference. A reference of another type would fail here instead of being cast blindly.
        IUserManager __r = IUserManagerHelper.narrow(__o);
        return __r;
    }

    /**
     * Returns a <code>IUserManager</code> object reference for this
     * servant.
     *  @param orb to be associated with this servant
     *  @return an object reference for this servant
     */
    public IUserManager _this(ORB orb)
    {
        // Passing the ORB lets the base class tie the servant to that ORB before building the
        // reference, so this overload works on a servant not yet connected.
        org.omg.CORBA.Object __o = this._this_object(orb);
        IUserManager __r = IUserManagerHelper.narrow(__o);
        return __r;
    }

    /**
     * Receives an IDL operation from a stub.
     * @param method the operation name
     * @param _input the input stream
     * @param handler the operations handler
     * @return the output stream to clients
     */
    @Override
    public OutputStream _invoke(final String method,
                                final InputStream _input,
                                final ResponseHandler handler)
        throws SystemException
    {
        // Set by every case below. It stays null only when the index matched no case label.
        OutputStream _out = null;
        // A name missing from m_opsHash gives null instead of an index.
        Integer opsIndex = (Integer)m_opsHash.get(method);
        // Unknown operations are rejected as a BAD_OPERATION system exception carrying the name.
        // No reply stream is created and no input is read.
        if ( null == opsIndex )
            throw new BAD_OPERATION(method + " not found"); //$NON-NLS-1$
        // Each case follows the same steps. It reads in-arguments in the exact order of the
        // operation's signature, because the input stream is sequential and a wrong order would
        // misread every later value. It then creates the reply, calls the operation and marshals
        // outputs.
        switch ( opsIndex.intValue() )
        {
            case 0: // RemoveUser
            {
                // One string argument in, and only the returned error code goes out.
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.RemoveUser(_arg0));
                break;
            }
            case 1: // GetEnumEnableFlags
            {
                // The holder starts empty, and the implementation's out value is read from
                // _arg1.value after the call. The reply carries the boolean list first and then
                // the error code.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                BooleanListHelper.write(_out, this.GetEnumEnableFlags(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 2: // GetPreviousPasswordAge
            {
                // There are no in-arguments, so nothing is read from _input. The holder is still
                // created so the operation can report an error alongside the integer result.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write(_out, this.GetPreviousPasswordAge(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 3: // GetPasswordTimeLeft
            {
                // The time left is sent with write_long, which carries a 32-bit CORBA long,
                // matching Java int.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_long(this.GetPasswordTimeLeft(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 4: // AddUser
            {
                // Five in-arguments are read in signature order: two strings, a UserType, an int
                // and a boolean. Swapping any two reads would shift every later field on the
                // stream.
                String _arg0 = _input.read_string();
                String _arg1 = _input.read_string();
                UserType _arg2 = UserTypeHelper.read(_input);
                int _arg3 = _input.read_long();
                boolean _arg4 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.AddUser(_arg0,_arg1,_arg2,
                                         _arg3,_arg4));
                break;
            }
            case 5: // RemoveAllChunks
            {
                // Takes no arguments at all, so the reply is created at once and holds only the
                // returned error code.
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.RemoveAllChunks());
                break;
            }
            case 6: // GetMinPasswordLength
            {
                // The minimum length comes back through WTIntegerHelper, not write_long, so its
                // wire form follows that helper.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write(_out, this.GetMinPasswordLength(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 7: // SetDescription
            {
                // One description string in, and the error code out.
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetDescription(_arg0));
                break;
            }
            case 8: // GetType
            {
                // The UserType result is marshalled by UserTypeHelper, the same helper that reads
                // UserType arguments for AddUser and ChangeUserType.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                UserTypeHelper.write(_out, this.GetType(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 9: // GetCurrentUsers
            {
                // Returns a string list, written by StringListHelper before the error code.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, this.GetCurrentUsers(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 10: // GetUserChunk
            {
                // The chunk is written by UserChunkHelper, the same helper that reads chunk bytes
                // for AddUserChunk and SetUserChunk.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                UserChunkHelper.write(_out, this.GetUserChunk(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 11: // GetInputSources
            {
                // Same layout as the other name-keyed list getters: a string key in, then a string
                // list and error code out.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, this.GetInputSources(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 12: // SetData
            {
                // The value arrives as an Any, which carries its own TypeCode, so values of any
                // IDL type can be passed. The DataType is read separately, before the Any.
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetData(_arg0,_arg1,_arg2));
                break;
            }
            case 13: // InstallUsers
            {
                // Reads a string and then a boolean, in that order, before the call.
                String _arg0 = _input.read_string();
                boolean _arg1 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.InstallUsers(_arg0,_arg1));
                break;
            }
            case 14: // AddUserChunk
            {
                // The chunk body is read as a byte array after its string key.
                String _arg0 = _input.read_string();
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.AddUserChunk(_arg0,_arg1));
                break;
            }
            case 15: // SetCanUserChangePassword
            {
                // Reads the user name and then the permission flag.
                String _arg0 = _input.read_string();
                boolean _arg1 = _input.read_boolean();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetCanUserChangePassword(
                                            _arg0,_arg1));
                break;
            }
            case 16: // GetName
            {
                // The result is kept in a local and written with write_string before the error
                // code, the same wire order as the other getters.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String result = this.GetName(_arg0);
                _out.write_string(result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 17: // SetProperty
            {
                // Same argument layout as SetData: a string, a DataType and then an Any.
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                Any _arg2 = _input.read_any();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetProperty(_arg0,_arg1,_arg2));
                break;
            }
            case 18: // GetFullName
            {
                // Same pattern as GetName: the string result first, then the error code.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String result = this.GetFullName(_arg0);
                _out.write_string(result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 19: // GetWriteCount
            {
                // The count is written with write_long as a 32-bit value.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_long(this.GetWriteCount(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 20: // GetEnumNames
            {
                // The enum names key is read first, then the string list result is written before
                // the error code.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, this.GetEnumNames(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 21: // GetImageTypesSupported
            {
                // The supported image types are marshalled by their own helper.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                ImageTypesSupportedHelper.write(_out,this.GetImageTypesSupported(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 22: // GetMaxPreviousPasswords
            {
                // Takes no arguments, and the integer result goes through WTIntegerHelper.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write(_out, this.GetMaxPreviousPasswords(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 23: // GetOutputDestinations
            {
                // A string key in; the destinations list and then the error code go out.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, this.GetOutputDestinations(_arg0,
                                               _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 24: // GetDescription
            {
                // Same as GetName and GetFullName: the string result first, then the error code.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                String result = this.GetDescription(_arg0);
                _out.write_string(result);
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 25: // GetDataPorts
            {
                // The port list is written by IPortListHelper, which GetPropertyPorts also uses.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, this.GetDataPorts(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 26: // SetPreviousPasswordsAge
            {
                // A single int argument is read with read_long.
                int _arg0 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetPreviousPasswordsAge(
                                            _arg0));
                break;
            }
            case 27: // ChangeUserType
            {
                // Reads a user name and then a UserType, in that order.
                String _arg0 = _input.read_string();
                UserType _arg1 = UserTypeHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.ChangeUserType(_arg0,_arg1));
                break;
            }
            case 28: // GetPropertyPorts
            {
                // Has the same reply layout as GetDataPorts.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IPortListHelper.write(_out, this.GetPropertyPorts(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 29: // SetMaxPreviousPasswords
            {
                // A single int argument, and only the error code goes back.
                int _arg0 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetMaxPreviousPasswords(
                                            _arg0));
                break;
            }
            case 30: // GetProperty
            {
                // The result is an Any written with write_any, so its TypeCode travels with it.
                // The error code follows.
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_any(this.GetProperty(_arg0,_arg1,_arg2));
                ErrorTypeHelper.write(_out, _arg2.value);
                break;
            }
            case 31: // ChangePassword
            {
                // Reads two strings in order. The operation receives them positionally as its
                // first and second arguments.
                String _arg0 = _input.read_string();
                String _arg1 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.ChangePassword(_arg0,_arg1));
                break;
            }
            case 32: // GetImageData
            {
                // The image is marshalled by WTImageHelper before the error code.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTImageHelper.write(_out, this.GetImageData(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 33: // SetMinPasswordLength
            {
                // A single int argument, and only the error code goes back.
                int _arg0 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetMinPasswordLength(_arg0));
                break;
            }
            case 34: // SetPasswordDuration
            {
                // A string key is followed by an int duration.
                String _arg0 = _input.read_string();
                int _arg1 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetPasswordDuration(_arg0,
                                            _arg1));
                break;
            }
            case 35: // SetName
            {
                // One name string in, and the error code out.
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetName(_arg0));
                break;
            }
            case 36: // RemoveUserChunk
            {
                // The chunk is identified by a string alone.
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.RemoveUserChunk(_arg0));
                break;
            }
            case 37: // SetMaxUsers
            {
                // Five ints are read in signature order and passed positionally. Reordering these
                // reads would give the operation the values in the wrong slots.
                int _arg0 = _input.read_long();
                int _arg1 = _input.read_long();
                int _arg2 = _input.read_long();
                int _arg3 = _input.read_long();
                int _arg4 = _input.read_long();
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetMaxUsers(_arg0,_arg1,_arg2,
                                             _arg3,_arg4));
                break;
            }
            case 38: // CanUserChangePassword
            {
                // The boolean result is written with write_boolean before the error code.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_boolean(this.CanUserChangePassword(_arg0,_arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 39: // GetMaxUsers
            {
                // The result is marshalled by IMaxUserInfoHelper.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                IMaxUserInfoHelper.write(_out, this.GetMaxUsers(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 40: // GetValidUsers
            {
                // Takes no arguments and returns a string list.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, this.GetValidUsers(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
            case 41: // SetUserChunk
            {
                // Same layout as AddUserChunk: a string key, then the chunk bytes.
                String _arg0 = _input.read_string();
                byte[] _arg1 = UserChunkHelper.read(_input);
                _out = handler.createReply();
                ErrorTypeHelper.write(_out, this.SetUserChunk(_arg0,_arg1));
                break;
            }
            case 42: // GetPasswordDuration
            {
                // The duration comes back through WTIntegerHelper, keyed by the string argument.
                String _arg0 = _input.read_string();
                ErrorTypeHolder _arg1 = new ErrorTypeHolder();
                _out = handler.createReply();
                WTIntegerHelper.write(_out, this.GetPasswordDuration(_arg0,
                                            _arg1));
                ErrorTypeHelper.write(_out, _arg1.value);
                break;
            }
            case 43: // GetData
            {
                // Same layout as GetProperty: a string and a DataType in, then an Any and the
                // error code out.
                String _arg0 = _input.read_string();
                DataType _arg1 = DataTypeHelper.read(_input);
                ErrorTypeHolder _arg2 = new ErrorTypeHolder();
                _out = handler.createReply();
                _out.write_any(this.GetData(_arg0,_arg1,_arg2));
                ErrorTypeHelper.write(_out, _arg2.value);
                break;
            }
            case 44: // GetAllChunkIds
            {
                // The last table entry. Its index, 44, is the highest number in m_opsHash.
                ErrorTypeHolder _arg0 = new ErrorTypeHolder();
                _out = handler.createReply();
                StringListHelper.write(_out, this.GetAllChunkIds(_arg0));
                ErrorTypeHelper.write(_out, _arg0.value);
                break;
            }
        }
        // This is the reply stream the ResponseHandler built for the matched case. It is null only
        // for a mapped name with no matching case.
        return _out;
    }

    /**
     * Returns an array of repository ids supported by this servant.
     * @param poa
     * @param obj_id
     * @return an array of repository ids
     */
	@Override
	public String[] _all_interfaces(POA poa, byte[] obj_id) {
		// Gives the same ids whatever POA and object id are passed, because both parameters are
		// ignored.
		return ids;
	}
	
}
