/*
 * Lets an object that only implements IModbusServerOperations be served over CORBA without
 * extending the skeleton. The inherited _invoke decodes each request and calls one of the
 * operation methods here. Each of these passes its arguments unchanged to the current delegate and
 * returns the delegate's result, so ErrorTypeHolder values the delegate sets reach the reply. The
 * delegate can be replaced through the _delegate setter, and an optional POA given at construction
 * overrides the default one.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/*
 * Tie implementation of IModbusServer: every operation is forwarded to the
 * wrapped IModbusServerOperations delegate.
 */
public class IModbusServerPOATie extends IModbusServerPOA
{

  /**
   * With this constructor _poa stays null, so _default_POA falls back to the inherited default.
   */
  public IModbusServerPOATie(IModbusServerOperations delegate) {

	this._delegate = delegate;

  }

  /**
   * The given POA is what _default_POA returns from now on, instead of the inherited default.
   */
  public IModbusServerPOATie(IModbusServerOperations delegate, POA poa) {

	this._delegate = delegate;
	this._poa = poa;

  }

  /**
   * Same lookup and narrowing as the inherited _this().
   */
  @Override
  public IModbusServer _this() {

	org.omg.CORBA.Object obj = _this_object();
	IModbusServer result = IModbusServerHelper.narrow(obj);
	return result;

  }

  @Override
  public IModbusServer _this(ORB orb) {

	org.omg.CORBA.Object obj = _this_object(orb);
	IModbusServer result = IModbusServerHelper.narrow(obj);
	return result;

  }

  /**
   * Returns the object that currently receives every forwarded call.
   */
  public IModbusServerOperations _delegate() {

	return this._delegate;

  }

  /**
   * Calls made after this go to the new delegate; _poa is left untouched.
   */
  public void _delegate(IModbusServerOperations delegate) {

	this._delegate = delegate;

  }

  /**
   * Prefers the POA given to the constructor and otherwise defers to Servant's default.
   */
  @Override
  public POA _default_POA() {

	if (_poa != null) {

		return _poa;

	} else {

		return super._default_POA();

	}

  }

  /**
   * Every operation below forwards to _delegate with no checks or conversion, so a delegate must
   * be set before requests arrive.
   */
  @Override
  public ErrorType SetName (String name) {

	return _delegate.SetName(name);

  }

  @Override
  public String GetName (ErrorTypeHolder errType) {

	// The holder object itself is passed through, so whatever the delegate stores in errType.value
	// is what _invoke writes to the reply.
	return _delegate.GetName (errType);

  }

  @Override
  public String GetDescription (ErrorTypeHolder errType) {

	return _delegate.GetDescription (errType);

  }

  @Override
  public ErrorType SetDescription (String desc) {

	return _delegate.SetDescription (desc);

  }

  @Override
  public String GetFullName (ErrorTypeHolder errType) {

	return _delegate.GetFullName (errType);

  }

  @Override
  public String[] GetInputSources (String inputName, ErrorTypeHolder errType) {

	return _delegate.GetInputSources (inputName, errType);

  }

  @Override
  public String[] GetOutputDestinations (String outputName, ErrorTypeHolder errType) {

	return _delegate.GetOutputDestinations (outputName, errType);

  }

  @Override
  public IPortDescription[] GetDataPorts (ErrorTypeHolder errType) {

	return _delegate.GetDataPorts (errType);

  }

  @Override
  public IPortDescription[] GetPropertyPorts (ErrorTypeHolder errType) {

    return _delegate.GetPropertyPorts (errType);

  }

  @Override
  public int GetWriteCount (String portName, ErrorTypeHolder errType) {

	return _delegate.GetWriteCount (portName, errType);

  }

  @Override
  public ErrorType SetProperty (String name, DataType type, Any data) {

	return _delegate.SetProperty (name, type, data);

  }

  @Override
  public Any GetProperty (String name, DataType type, ErrorTypeHolder errType) {

	// The Any returned by the delegate is handed back as is for _invoke to write with write_any.
	return _delegate.GetProperty (name, type, errType);

  }

  @Override
  public ErrorType SetData (String name, DataType type, Any data) {

	return _delegate.SetData (name, type, data);

  }

  @Override
  public Any GetData (String name, DataType type, ErrorTypeHolder errType) {

	return _delegate.GetData (name, type, errType);

  }

  @Override
  public ImageTypesSupported GetImageTypesSupported (String name, ErrorTypeHolder errType) {

	return _delegate.GetImageTypesSupported (name, errType);

  }

  @Override
  public WTImage GetImageData (String name, ErrorTypeHolder errType) {

	return _delegate.GetImageData (name, errType);

  }

  @Override
  public ErrorType AddUserChunk (String chunkId, byte[] chunk) {

	// The chunk byte array read by _invoke is passed straight to the delegate.
	return _delegate.AddUserChunk (chunkId, chunk);

  }

  @Override
  public byte[] GetUserChunk (String chunkId, ErrorTypeHolder errType) {

	return _delegate.GetUserChunk (chunkId, errType);

  }

  @Override
  public ErrorType SetUserChunk (String chunkId, byte[] chunk) {

	return _delegate.SetUserChunk (chunkId, chunk);

  }

  @Override
  public ErrorType RemoveUserChunk (String chunkId) {

	return _delegate.RemoveUserChunk (chunkId);

  }

  @Override
  public ErrorType RemoveAllChunks () {

	return _delegate.RemoveAllChunks ();

  }

  @Override
  public String[] GetAllChunkIds (ErrorTypeHolder errType) {

	return _delegate.GetAllChunkIds (errType);

  }

  @Override
  public boolean[] GetEnumEnableFlags (String name, ErrorTypeHolder errType) {

	return _delegate.GetEnumEnableFlags (name, errType);

  }

  @Override
  public String[] GetEnumNames (String name, ErrorTypeHolder errType) {

	return _delegate.GetEnumNames (name, errType);

  }

  @Override
  public WTInteger GetRegister1 (ErrorTypeHolder errType) {

	return _delegate.GetRegister1 (errType);

  }

  @Override
  public ErrorType SetRegister1 (int integer) {

	// The integer is the 32-bit value _invoke read from the request with read_long.
	return _delegate.SetRegister1(integer);

  }

  @Override
  public WTInteger GetRegister16 (ErrorTypeHolder errType) {

	return _delegate.GetRegister16 (errType);

  }

  @Override
  public ErrorType SetRegister16 (int integer) {

	return _delegate.SetRegister16 (integer);

  }

  @Override
  public WTInteger GetRegister32 (ErrorTypeHolder errType) {

    return _delegate.GetRegister32 (errType);

  }

  @Override
  public ErrorType SetRegister32 (int integer) {

    return _delegate.SetRegister32 (integer);

  }

  @Override
  public WTInteger GetRegister0 (ErrorTypeHolder errType) {

    return _delegate.GetRegister0 (errType);

  }

  @Override
  public ErrorType SetRegister0 (int integer) {

    return _delegate.SetRegister0 (integer);

  }

  @Override
  public WTInteger GetRegister33 (ErrorTypeHolder errType) {

    return _delegate.GetRegister33 (errType);

  }

  @Override
  public WTInteger GetRegister64 (ErrorTypeHolder errType) {

    return _delegate.GetRegister64 (errType);

  }

  @Override
  public ErrorType SetRegister64 (int integer) {

    return _delegate.SetRegister64 (integer);

  }

  @Override
  public WTInteger GetRegister127 (ErrorTypeHolder errType) {

    return _delegate.GetRegister127 (errType);

  }

  @Override
  public ErrorType SetRegister127 (int integer) {

    return _delegate.SetRegister127 (integer);

  }

  /**
   * Target of all forwarded operations, set by either constructor or by the _delegate setter.
   */
  private IModbusServerOperations _delegate;

  /**
   * Optional POA; null when none was given, in which case _default_POA uses the inherited default.
   */
  private POA _poa;

}
