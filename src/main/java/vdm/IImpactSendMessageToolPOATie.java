/*
 * Adapts incoming CORBA requests for the IImpactSendMessageTool interface to a separate object
 * that implements IImpactSendMessageToolOperations, so the implementation need not extend the
 * skeleton base class. Every business method passes its arguments unchanged to the held delegate
 * and returns the delegate's result, so behaviour lives entirely in that delegate. Optionally a
 * POA fixed at construction overrides the default POA the servant reports. The delegate must be
 * set before any request is dispatched, because no forwarding method checks it.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class IImpactSendMessageToolPOATie extends IImpactSendMessageToolPOA
{
	//	 Constructors
	public IImpactSendMessageToolPOATie( IImpactSendMessageToolOperations delegate )
	{
		_delegate = delegate;
	}

	/**
	 * Binds this servant to a specific POA, which _default_POA then reports instead of the
	 * inherited default.
	 */
	public IImpactSendMessageToolPOATie( IImpactSendMessageToolOperations delegate, POA poa )
	{
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Gets the object reference for this servant from the inherited _this_object and converts it
	 * with the helper's narrow into the typed interface that clients call.
	 */
	public vdm.IImpactSendMessageTool _this()
	{
		org.omg.CORBA.Object	__o = _this_object();
		vdm.IImpactSendMessageTool __r = vdm.IImpactSendMessageToolHelper.narrow(__o);
		return __r;
	}

	/**
	 * Same as the no-argument form, but passes the ORB to _this_object so the reference is
	 * obtained through that ORB.
	 */
	public vdm.IImpactSendMessageTool _this( org.omg.CORBA.ORB orb )
	{
		org.omg.CORBA.Object	__o = _this_object( orb );
		vdm.IImpactSendMessageTool __r = vdm.IImpactSendMessageToolHelper.narrow(__o);
		return __r;
	}

	public IImpactSendMessageToolOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Swapping the delegate redirects every later request to the new object; passing null makes
	 * each forwarded call fail with a NullPointerException, since no method guards the field.
	 */
	public void _delegate( IImpactSendMessageToolOperations delegate )
	{
		_delegate = delegate;
	}

	/**
	 * A POA given to the two-argument constructor takes precedence; otherwise the superclass
	 * decides.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if(_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 * Status comes back as an ErrorType return value here; the delegate alone decides overwrite
	 * and XML handling.
	 */
	public vdm.ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return _delegate.Save(filename,overwrite,saveAsXml);
	}

	/**
	 * Query methods return their value directly and report status through the ErrorTypeHolder
	 * out-parameter, whose value field the delegate is expected to fill before returning.
	 */
	public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name,errType);
	}

	public vdm.IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	}

	public vdm.ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint(setBreak);
	}

	public vdm.ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}

	public vdm.ErrorType SetPortName(String oldName, String newName)
	{
		return _delegate.SetPortName(oldName,newName);
	}

	public vdm.ErrorType RemovePort(String portName)
	{
		return _delegate.RemovePort(portName);
	}

	public vdm.ErrorType Abort()
	{
		return _delegate.Abort();
	}

	public vdm.ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}

	public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId,errType);
	}

	public vdm.ErrorType Retrain()
	{
		return _delegate.Retrain();
	}

	public vdm.WTToolStatus GetToolStatus(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus(errType);
	}

	public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName,errType);
	}

	/**
	 * The Any payload is passed through without checking that its contents match the given
	 * DataType; that check, if any, belongs to the delegate.
	 */
	public vdm.ErrorType SetData(String name, vdm.DataType type, Any data)
	{
		return _delegate.SetData(name,type,data);
	}

	public vdm.ErrorType LoadData()
	{
		return _delegate.LoadData();
	}

	public vdm.WTInteger GetMaxListSize(String portName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetMaxListSize(portName,errType);
	}

	public vdm.ErrorType Reset()
	{
		return _delegate.Reset();
	}

	/**
	 * The isInPort flag picks input versus output port; it is forwarded as is.
	 */
	public vdm.ErrorType AddPort(String portName, vdm.DataType type, boolean isInPort)
	{
		return _delegate.AddPort(portName,type,isInPort);
	}

	public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId,chunk);
	}

	public vdm.IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputsAndOutputs(errType);
	}

	public String GetName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}

	public vdm.ErrorType SetProperty(String name, vdm.DataType type, Any prop)
	{
		return _delegate.SetProperty(name,type,prop);
	}

	public vdm.ErrorType SetPortType(String portName, vdm.DataType type)
	{
		return _delegate.SetPortType(portName,type);
	}

	public String GetFullName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}

	/**
	 * maxListSize is forwarded without a range check, so zero or negative values reach the
	 * delegate unchanged.
	 */
	public vdm.ErrorType AddListPort(String portName, vdm.DataType portType, boolean isInPort, int maxListSize)
	{
		return _delegate.AddListPort(portName,portType,isInPort,maxListSize);
	}

	public vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetSupportedTypes(errType);
	}

	public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName,errType);
	}

	public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name,errType);
	}

	public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name,errType);
	}

	public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName,errType);
	}

	public String GetDescription(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}

	public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}

	public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}

	public int GetLastRunTime(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime(errType);
	}

	public Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name,type,errType);
	}

	public vdm.WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name,errType);
	}

	public vdm.ErrorType SetMaxListSize(String portName, int maxListSize)
	{
		return _delegate.SetMaxListSize(portName,maxListSize);
	}

	/**
	 * Whether this call blocks until the run finishes depends on the delegate honouring
	 * waitForComplete; the tie itself adds no waiting.
	 */
	public vdm.ErrorType Run(boolean waitForComplete)
	{
		return _delegate.Run(waitForComplete);
	}

	public vdm.IToolClassInfo GetToolInfo(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetToolInfo(errType);
	}

	public vdm.ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	}

	public vdm.ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	}

	/**
	 * Unlike Object.toString, this takes an ErrorTypeHolder and is a separate method, so it is not
	 * used by string concatenation.
	 */
	public String ToString(vdm.ErrorTypeHolder errType)
	{
		return _delegate.ToString(errType);
	}

	public vdm.IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	}

	public boolean IsBreakpointSet(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	}

	public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk(chunkId,chunk);
	}

	public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}

	public Any GetData(String portName, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetData(portName,type,errType);
	}

	/**
	 * Target of every forwarded operation; set by either constructor or the setter.
	 */
	private IImpactSendMessageToolOperations	_delegate;

	/**
	 * Null unless supplied to the two-argument constructor.
	 */
	private POA	_poa;

}
