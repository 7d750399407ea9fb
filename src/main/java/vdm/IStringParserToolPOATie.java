/*
 * Lets an object that only implements the operations interface serve remote requests without
 * extending the skeleton class. The inherited _invoke decodes each request and calls the matching
 * method here. Each method then passes its arguments unchanged to _delegate and returns that
 * result. Out-parameter holders are handed on as well, so whatever the delegate stores in them
 * goes into the reply. An optional POA given at construction replaces the default one, and the
 * delegate can be replaced after construction.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IStringParserToolPOATie
	extends IStringParserToolPOA
{
	/**
	 * Every forwarding method dereferences this, so it must be non-null before the first request
	 * arrives.
	 */
	private IStringParserToolOperations _delegate;

	/**
	 * This stays null unless the two-argument constructor is used; null means _default_POA falls
	 * back to the inherited choice.
	 */
	private POA _poa;
	/**
	 * Without a POA, activation uses whatever the superclass default returns.
	 */
	public IStringParserToolPOATie(IStringParserToolOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * The POA given here is returned by _default_POA in place of the inherited default.
	 */
	public IStringParserToolPOATie(IStringParserToolOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public IStringParserTool _this()
	{
		return IStringParserToolHelper.narrow(_this_object());
	}
	public IStringParserTool _this(org.omg.CORBA.ORB orb)
	{
		return IStringParserToolHelper.narrow(_this_object(orb));
	}
	/**
	 * Returns the current delegate without copying it.
	 */
	public IStringParserToolOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Requests dispatched after this call go to the new delegate; nothing is carried over from the
	 * old one.
	 */
	public void _delegate(IStringParserToolOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * A POA set at construction wins; otherwise the servant's default POA is used.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	/**
	 * Like every method below, this returns exactly what the delegate returns, and adds no checks
	 * of its own.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return _delegate.Save(filename, overwrite, saveAsXml);
	} // Save
	/**
	 * The errType holder is the one _invoke created, so the delegate has to set its value for the
	 * error to appear in the reply.
	 */
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name, errType);
	} // GetEnumEnableFlags
	public IPortDescription[] GetOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetOutputs(errType);
	} // GetOutputs
	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return _delegate.SetBreakpoint(setBreak);
	} // SetBreakpoint
	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	} // RemoveAllChunks
	public ErrorType SetPortName(String oldName, String newName)
	{
		return _delegate.SetPortName(oldName, newName);
	} // SetPortName
	public ErrorType RemovePort(String portName)
	{
		return _delegate.RemovePort(portName);
	} // RemovePort
	public ErrorType Autotrain()
	{
		return _delegate.Autotrain();
	} // Autotrain
	public ErrorType Abort()
	{
		return _delegate.Abort();
	} // Abort
	public ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	} // SetDescription
	/**
	 * The delegate's byte array is passed straight back for _invoke to marshal.
	 */
	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId, errType);
	} // GetUserChunk
	public ErrorType Retrain()
	{
		return _delegate.Retrain();
	} // Retrain
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return _delegate.GetToolStatus(errType);
	} // GetToolStatus
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName, errType);
	} // GetInputSources
	/**
	 * The Any is passed on untouched; reading it against the given type is left to the delegate.
	 */
	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetData(name, type, data);
	} // SetData
	public ErrorType LoadData()
	{
		return _delegate.LoadData();
	} // LoadData
	public ErrorType Reset()
	{
		return _delegate.Reset();
	} // Reset
	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId, chunk);
	} // AddUserChunk
	public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputsAndOutputs(errType);
	} // GetInputsAndOutputs
	public String GetName(ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	} // GetName
	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name, type, data);
	} // SetProperty
	public ErrorType SetPortType(String name, DataType type)
	{
		return _delegate.SetPortType(name, type);
	} // SetPortType
	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	} // GetFullName
	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName, errType);
	} // GetWriteCount
	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name, errType);
	} // GetEnumNames
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name, errType);
	} // GetImageTypesSupported
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName, errType);
	} // GetOutputDestinations
	public DataType[] GetPortTypes(ErrorTypeHolder errType)
	{
		return _delegate.GetPortTypes(errType);
	} // GetPortTypes
	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	} // GetDescription
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	} // GetDataPorts
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	} // GetPropertyPorts
	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name, type, errType);
	} // GetProperty
	/**
	 * The returned int is sent as an unsigned 32-bit value by _invoke, so the delegate's bit
	 * pattern is what the caller sees.
	 */
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return _delegate.GetLastRunTime(errType);
	} // GetLastRunTime
	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
	} // GetImageData
	public ErrorType Run(boolean waitForComplete)
	{
		return _delegate.Run(waitForComplete);
	} // Run
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return _delegate.GetToolInfo(errType);
	} // GetToolInfo
	public ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	} // SetName
	public ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	} // RemoveUserChunk
	public String ToString(ErrorTypeHolder errType)
	{
		return _delegate.ToString(errType);
	} // ToString
	public IPortDescription[] GetInputs(ErrorTypeHolder errType)
	{
		return _delegate.GetInputs(errType);
	} // GetInputs
	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return _delegate.IsBreakpointSet(errType);
	} // IsBreakpointSet
	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk(chunkId, chunk);
	} // SetUserChunk
	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	} // GetAllChunkIds
	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetData(name, type, errType);
	} // GetData
	/**
	 * The insertBefore name is passed on as received; resolving it against the existing ports is
	 * up to the delegate.
	 */
	public ErrorType AddPort(String portName, String insertBefore, DataType type)
	{
		return _delegate.AddPort(portName, insertBefore, type);
	} // AddPort
	/**
	 * This is the last operation in the table, at index 45; it is forwarded like the rest, with
	 * both names unchanged.
	 */
	public ErrorType MovePort(String toMove, String insertBefore)
	{
		return _delegate.MovePort(toMove, insertBefore);
	} // MovePort
}
