/*
 * Exposes an ISerialPortOperations implementation as a CORBA servant by delegation: every
 * functional method passes its arguments unchanged to the held delegate and returns the delegate's
 * result. The delegate can be read or replaced at any time through the two _delegate methods. An
 * optional POA given at construction is reported as the default POA; without it the superclass
 * default applies. The _this methods get an object reference for the servant and narrow it to
 * ISerialPort.
 */
package vdm;

import org.omg.PortableServer.POA;

public class ISerialPortPOATie
	extends ISerialPortPOA
{
	//
	// Private reference to implementation object
	//
	private ISerialPortOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the superclass.
	 */
	private POA _poa;

	//
	// Constructors
	//
	public ISerialPortPOATie(ISerialPortOperations delegate) {
		_delegate = delegate;
	}
	
	public ISerialPortPOATie(ISerialPortOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	//
	// _this methods
	//
	public ISerialPort _this()
	{
		// Uses the servant's existing POA context to get the reference; the generic object is then
		// narrowed to the ISerialPort type.
		org.omg.CORBA.Object obj = _this_object();
		return ISerialPortHelper.narrow(obj);
	}

	public ISerialPort _this(org.omg.CORBA.ORB orb)
	{
		// Unlike the no-argument form, this associates the servant with the given ORB before
		// returning the reference, which is then narrowed the same way.
		org.omg.CORBA.Object obj = _this_object(orb);
		return ISerialPortHelper.narrow(obj);
	}

	//
	// Delegation methods
	//
	public ISerialPortOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Later calls go to the new delegate, while this servant object and its POA stay the same.
	 */
	public void _delegate(ISerialPortOperations delegate)
	{
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		// A POA stored at construction wins, so implicit activation through _this uses it instead
		// of the superclass default.
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}

	//
	// Functional Methods
	//
	public ErrorType SetPortParms(BaudRateEnum br, ParityEnum p, int numDataBits, int numStopBits)
	{
		// Each functional method from here down is a pure pass-through; holder arguments are
		// handed over as is, so the delegate can set their value for the caller.
		return _delegate.SetPortParms(br,p,numDataBits,numStopBits);
	}

	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}

	public int WritePort(String ss,boolean waitForCompletion,ErrorTypeHolder errType)
	{
		return _delegate.WritePort(ss,waitForCompletion,errType);
	}

	public boolean[] GetEnumEnableFlags(String Enum, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(Enum,errType);
	}

	public ErrorType SetTermChars(WTIntegerList termChar)
	{
		return _delegate.SetTermChars(termChar);
	}

	public ErrorType EnableStdIO(boolean enable)
	{
		return _delegate.EnableStdIO(enable);
	}

	public String[] GetOutputDestinations(String srcName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(srcName,errType);
	}

	public WTIntegerList GetTermChars(ErrorTypeHolder errType)
	{
		return _delegate.GetTermChars(errType);
	}

	public ErrorType SetUserChunk(String chunkID, byte[] bytes)
	{
		return _delegate.SetUserChunk(chunkID,bytes);
	}

	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name,errType);
	}

	/**
	 * The requested DataType travels with the name, and the Any that comes back is the delegate's,
	 * returned without inspection.
	 */
	public org.omg.CORBA.Any GetProperty(String name, DataType dataType, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name,dataType,errType);
	}

	public ErrorType SetDescription(String ss)
	{
		return _delegate.SetDescription(ss);
	}

	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}

	public org.omg.CORBA.Any GetData(String name, DataType dataType, ErrorTypeHolder errType)
	{
		return _delegate.GetData(name,dataType,errType);
	}

	public ErrorType RemoveUserChunk(String chunkID)
	{
		return _delegate.RemoveUserChunk(chunkID);
	}

	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}

	public ErrorType SetName(String ss)
	{
		return _delegate.SetName(ss);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name,errType);
	}

	public WTInteger GetNumDataBits(ErrorTypeHolder errType)
	{
		return _delegate.GetNumDataBits(errType);
	}

	public WTInteger GetNumStopBits(ErrorTypeHolder errType)
	{
		return _delegate.GetNumStopBits(errType);
	}

	public String[] GetEnumNames(String Enum, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(Enum,errType);
	}

	public ErrorType AddUserChunk(String chunkID, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkID,chunk);
	}

	public ParityEnum GetParity(ErrorTypeHolder errType)
	{
		return _delegate.GetParity(errType);
	}

	public int GetWriteCount(String portID, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portID,errType);
	}

	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}

	/**
	 * The data Any is forwarded without checking it against dataType; any validation is left to
	 * the delegate.
	 */
	public ErrorType SetData(String portName, DataType dataType, org.omg.CORBA.Any data)
	{
		return _delegate.SetData(portName,dataType,data);
	}

	public BaudRateEnum GetBaudRate(ErrorTypeHolder errType)
	{
		return _delegate.GetBaudRate(errType);
	}

	public String Read(ErrorTypeHolder errType)
	{
		return _delegate.Read(errType);
	}

	public String[] GetInputSources(String destName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(destName,errType);
	}

	public String GetName(ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}

	public byte[] GetUserChunk(String chunkID, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkID,errType);
	}

	public ErrorType SetProperty(String name, DataType dataType, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name,dataType,data);
	}

	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}

}
