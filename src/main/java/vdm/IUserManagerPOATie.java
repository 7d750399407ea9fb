/*
 * Serves IUserManager requests by delegation instead of inheritance. The class extends the
 * IUserManagerPOA skeleton, so the ORB can call it as a servant. Each IUserManager operation
 * override passes its arguments unchanged to a separately supplied IUserManagerOperations object
 * and returns that object's result. Holder arguments are passed on as the same objects, so values
 * the delegate stores in them reach the caller. The delegate can be replaced at runtime through
 * _delegate. An optional POA given at construction overrides the inherited default POA.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IUserManagerPOATie extends vdm.IUserManagerPOA
{
	// Constructors
	 public IUserManagerPOATie (IUserManagerOperations delegate)
	 {
			// There is no null check, so the delegate must be set here or through
			// _delegate(IUserManagerOperations) before any request arrives, since every forwarding
			// method dereferences it.
			this.delegate = delegate;
	 }
	 /**
	  * Use this form when the servant should report a specific POA; the one-argument form leaves
	  * poa null, so _default_POA falls back to the superclass.
	  */
	 public IUserManagerPOATie (IUserManagerOperations delegate, POA poa)
	 {
			this.delegate = delegate;
			this.poa = poa;
	 }
	// _this operations 
	@Override
	public IUserManager _this ()
	{
			// _this_object() obtains the CORBA reference for this servant, and narrowing it
			// through the generated helper gives the typed IUserManager reference that clients
			// use.
			org.omg.CORBA.Object __o = _this_object ();
			IUserManager __r = IUserManagerHelper.narrow (__o);
			return __r;
	}
	@Override
	public IUserManager _this (ORB orb)
	{
			// Same as _this() except that the given ORB is passed to _this_object, so the
			// reference is made through that ORB.
			org.omg.CORBA.Object __o = _this_object (orb);
			IUserManager __r = IUserManagerHelper.narrow (__o);
			return __r;
	}
	// Our Delegate
	private IUserManagerOperations delegate;
	/**
	 * Returns the current target of all forwarded calls.
	 */
	public IUserManagerOperations _delegate ()
	{
			return delegate;
	}
	/**
	 * Replacing the delegate affects every later call, including calls on references already
	 * handed out, because each forwarding method reads the field at call time.
	 */
	public void _delegate (IUserManagerOperations delegate)
	{
			this.delegate = delegate;
	}
	/**
	 * Null unless supplied to the two-argument constructor, and never reassigned afterwards.
	 */
	private POA poa;
   
	@Override
	public POA _default_POA ()
	{
			// Built with the one-argument constructor, poa is null and the superclass decides the
			// POA; built with an explicit POA, that POA is returned on every call.
			if (poa != null)
					return poa;
			else
					return super._default_POA ();
	}
	//	methods from IUserManager
	// Delegate proxies

	@Override
	public ErrorType RemoveUser(String Username) {
		// Each proxy returns whatever the delegate returns, with no translation of ErrorType
		// values and no catching of exceptions, so outcomes are decided entirely by the delegate.
		return delegate.RemoveUser(Username);
	}

	@Override
	public boolean[] GetEnumEnableFlags(String PortName, ErrorTypeHolder ErrorToken) {
		// ErrorToken acts as an out parameter: the same holder object goes to the delegate, so any
		// value the delegate sets in ErrorToken.value is visible to the caller next to the
		// returned array.
		return delegate.GetEnumEnableFlags(PortName, ErrorToken);
	}

	@Override
	public WTInteger GetPreviousPasswordAge(ErrorTypeHolder ErrorToken) {
		return delegate.GetPreviousPasswordAge(ErrorToken);
	}

	@Override
	public int GetPasswordTimeLeft(String Username, ErrorTypeHolder ErrorToken) {
		return delegate.GetPasswordTimeLeft(Username, ErrorToken);
	}

	@Override
	public ErrorType AddUser(String Username, String UserPassword, UserType UserPermission,
			int PasswordDuration, boolean UserCanChangePassword) {
		// All five arguments, including the password and its duration, go straight through, and
		// any checking of permission or duration is left to the delegate.
		return delegate.AddUser(Username, UserPassword, UserPermission, PasswordDuration, UserCanChangePassword);
	}

	@Override
	public ErrorType RemoveAllChunks() {
		return delegate.RemoveAllChunks();
	}

	@Override
	public WTInteger GetMinPasswordLength(ErrorTypeHolder ErrorToken) {
		return delegate.GetMinPasswordLength(ErrorToken);
	}

	@Override
	public ErrorType SetDescription(String DeviceDescription) {
		return delegate.SetDescription(DeviceDescription);
	}

	@Override
	public UserType GetType(String Username, ErrorTypeHolder ErrorToken) {
		return delegate.GetType(Username, ErrorToken);
	}

	@Override
	public String[] GetCurrentUsers(ErrorTypeHolder ErrorToken) {
		return delegate.GetCurrentUsers(ErrorToken);
	}

	@Override
	public byte[] GetUserChunk(String ChunkId, ErrorTypeHolder ErrorToken) {
		return delegate.GetUserChunk(ChunkId, ErrorToken);
	}

	@Override
	public String[] GetInputSources(String InputName, ErrorTypeHolder ErrorToken) {
		return delegate.GetInputSources(InputName, ErrorToken);
	}

	@Override
	public ErrorType SetData(String Name, DataType Type, Any Data) {
		// The Any is forwarded as the same object, and its content is interpreted only by the
		// delegate according to Type.
		return delegate.SetData(Name, Type, Data);
	}

	@Override
	public ErrorType InstallUsers(String UserFile, boolean Append) {
		return delegate.InstallUsers(UserFile, Append);
	}

	@Override
	public ErrorType AddUserChunk(String ChunkId, byte[] Chunk) {
		// The byte array reference is passed to the delegate as received.
		return delegate.AddUserChunk(ChunkId, Chunk);
	}

	@Override
	public ErrorType SetCanUserChangePassword(String Username, boolean CanUserChangePassword) {
		return delegate.SetCanUserChangePassword(Username, CanUserChangePassword);
	}

	@Override
	public String GetName(ErrorTypeHolder ErrorToken) {
		return delegate.GetName(ErrorToken);
	}

	@Override
	public ErrorType SetProperty(String Name, DataType Type, Any Property) {
		return delegate.SetProperty(Name, Type, Property);
	}

	@Override
	public String GetFullName(ErrorTypeHolder ErrorToken) {
		return delegate.GetFullName(ErrorToken);
	}

	@Override
	public int GetWriteCount(String PortName, ErrorTypeHolder ErrorToken) {
		return delegate.GetWriteCount(PortName, ErrorToken);
	}

	@Override
	public String[] GetEnumNames(String PortName, ErrorTypeHolder ErrorToken) {
		return delegate.GetEnumNames(PortName, ErrorToken);
	}

	@Override
	public ImageTypesSupported GetImageTypesSupported(String PortName, ErrorTypeHolder ErrorToken) {
		return delegate.GetImageTypesSupported(PortName, ErrorToken);
	}

	@Override
	public WTInteger GetMaxPreviousPasswords(ErrorTypeHolder ErrorToken) {
		return delegate.GetMaxPreviousPasswords(ErrorToken);
	}

	@Override
	public String[] GetOutputDestinations(String OutputName, ErrorTypeHolder ErrorToken) {
		return delegate.GetOutputDestinations(OutputName, ErrorToken);
	}

	@Override
	public String GetDescription(ErrorTypeHolder ErrorToken) {
		return delegate.GetDescription(ErrorToken);
	}

	@Override
	public IPortDescription[] GetDataPorts(ErrorTypeHolder ErrorToken) {
		return delegate.GetDataPorts(ErrorToken);
	}

	@Override
	public ErrorType SetPreviousPasswordsAge(int PreviousPasswordsAge) {
		return delegate.SetPreviousPasswordsAge(PreviousPasswordsAge);
	}

	@Override
	public ErrorType ChangeUserType(String Username, UserType UserPermission) {
		return delegate.ChangeUserType(Username, UserPermission);
	}

	@Override
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder ErrorToken) {
		return delegate.GetPropertyPorts(ErrorToken);
	}

	@Override
	public ErrorType SetMaxPreviousPasswords(int MaxPreviousPasswords) {
		return delegate.SetMaxPreviousPasswords(MaxPreviousPasswords);
	}

	@Override
	public Any GetProperty(String Name, DataType Type, ErrorTypeHolder ErrorToken) {
		return delegate.GetProperty(Name, Type, ErrorToken);
	}

	@Override
	public ErrorType ChangePassword(String Username, String NewPassword) {
		return delegate.ChangePassword(Username, NewPassword);
	}

	@Override
	public WTImage GetImageData(String PortName, ErrorTypeHolder ErrorToken) {
		return delegate.GetImageData(PortName, ErrorToken);
	}

	@Override
	public ErrorType SetMinPasswordLength(int MinPasswordLength) {
		return delegate.SetMinPasswordLength(MinPasswordLength);
	}

	@Override
	public ErrorType SetPasswordDuration(String Username, int PasswordDuration) {
		return delegate.SetPasswordDuration(Username, PasswordDuration);
	}

	@Override
	public ErrorType SetName(String DeviceName) {
		return delegate.SetName(DeviceName);
	}

	@Override
	public ErrorType RemoveUserChunk(String ChunkId) {
		return delegate.RemoveUserChunk(ChunkId);
	}

	@Override
	public ErrorType SetMaxUsers(int MaxMonitors, int MaxOperators, int MaxControllers,
			int MaxProgrammers, int MaxAdminstrators) {
		// Argument order must match the delegate's signature exactly (monitors, operators,
		// controllers, programmers, administrators); swapping two of these ints would still
		// compile.
		return delegate.SetMaxUsers(MaxMonitors, MaxOperators, MaxControllers, MaxProgrammers, MaxAdminstrators);
	}

	@Override
	public boolean CanUserChangePassword(String Username, ErrorTypeHolder ErrorToken) {
		return delegate.CanUserChangePassword(Username, ErrorToken);
	}

	@Override
	public IMaxUserInfo GetMaxUsers(ErrorTypeHolder ErrorToken) {
		return delegate.GetMaxUsers(ErrorToken);
	}

	@Override
	public String[] GetValidUsers(ErrorTypeHolder ErrorToken) {
		return delegate.GetValidUsers(ErrorToken);
	}

	@Override
	public ErrorType SetUserChunk(String ChunkId, byte[] Chunk) {
		return delegate.SetUserChunk(ChunkId, Chunk);
	}

	@Override
	public WTInteger GetPasswordDuration(String Username, ErrorTypeHolder ErrorToken) {
		return delegate.GetPasswordDuration(Username, ErrorToken);
	}

	@Override
	public Any GetData(String PortName, DataType Type, ErrorTypeHolder ErrorToken) {
		return delegate.GetData(PortName, Type, ErrorToken);
	}

	@Override
	public String[] GetAllChunkIds(ErrorTypeHolder ErrorToken) {
		return delegate.GetAllChunkIds(ErrorToken);
	}
}
