/*
 * Lets any IAggregateToolOperations object serve remote requests by wrapping it in a servant.
 * IAggregateToolPOA._invoke unmarshals a request and calls one of the overrides here. That
 * override passes its arguments unchanged to the stored delegate and returns the delegate's
 * result. Holder arguments pass straight through, so the delegate sets errType.value and _invoke
 * then writes it into the reply. The delegate can be swapped through _delegate(...), and a POA
 * given at construction replaces the default one.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Serves through composition rather than inheritance: the delegate needs only the operations
 * interface, not the Servant base.
 */
public class IAggregateToolPOATie extends IAggregateToolPOA
{
	// Constructors
	public IAggregateToolPOATie (IAggregateToolOperations delegate) {
		// Leaves _poa null, so _default_POA falls back to the inherited default.
		this._delegate = delegate;
	}
	public IAggregateToolPOATie (IAggregateToolOperations delegate, POA poa) {
		this._delegate = delegate;
		// Reported by _default_POA, which the servant machinery consults when it needs this
		// servant's POA.
		this._poa = poa;
	}
	@Override
	public vdm.IAggregateTool _this() {
		// Same body as the base class; because _default_POA is overridden, any POA given at
		// construction is the one this servant reports.
		return IAggregateToolHelper.narrow(_this_object());
	}
	@Override
	public vdm.IAggregateTool _this(ORB orb) {
		return IAggregateToolHelper.narrow(_this_object(orb));
	}
	public vdm.IAggregateToolOperations _delegate() {
		// Returns the current delegate, which may have been replaced since construction.
		return _delegate;
	}
	public void _delegate (vdm.IAggregateToolOperations delegate) {
		// Takes effect for the next forwarded call. The delegate must be non-null whenever a
		// request arrives: every forwarding method dereferences it directly, so a null delegate
		// raises NullPointerException.
		this._delegate = delegate;
	}
	@Override
	public POA _default_POA() {
		// A null _poa, as left by the one-argument constructor, defers to Servant's own default.
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}
	// implementation of vdm/IAggregateTool/Save 
	@Override
	public vdm.ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)	{
		return _delegate.Save(filename, overwrite, saveAsXml);
	} 

	// implementation of vdm/IAggregateTool/GetEnumEnableFlags 
	@Override
	public boolean[] GetEnumEnableFlags (String name, vdm.ErrorTypeHolder errType)	{
		// errType is the holder _invoke created; the delegate sets its value, and _invoke writes
		// it after the returned flags.
		return _delegate.GetEnumEnableFlags(name, errType);
	} 

	// implementation of vdm/IAggregateTool/GetOutputs 
	@Override
	public vdm.IPortDescription[] GetOutputs (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetOutputs(errType);
	} 

	// implementation of vdm/IAggregateTool/SetBreakpoint 
	@Override
	public vdm.ErrorType SetBreakpoint (boolean setBreak)	{
		return _delegate.SetBreakpoint(setBreak);
	} 

	// implementation of vdm/IAggregateTool/RemoveAllChunks 
	@Override
	public vdm.ErrorType RemoveAllChunks ()	{
		return _delegate.RemoveAllChunks();
	} 

	// implementation of vdm/IAggregateTool/RemoveTool 
	@Override
	public vdm.ErrorType RemoveTool (String toolName)	{
		return _delegate.RemoveTool(toolName);
	} 

	// implementation of vdm/IAggregateTool/Abort 
	@Override
	public vdm.ErrorType Abort ()	{
		return _delegate.Abort();
	} 

	// implementation of vdm/IAggregateTool/SetDescription 
	@Override
	public vdm.ErrorType SetDescription (String desc)	{
		return _delegate.SetDescription(desc);
	} 

	// implementation of vdm/IAggregateTool/GetUserChunk 
	@Override
	public byte[] GetUserChunk (String chunkId, vdm.ErrorTypeHolder errType)	{
		// The returned bytes go back to _invoke, which writes them through UserChunkHelper ahead
		// of the error value.
		return _delegate.GetUserChunk(chunkId, errType);
	} 

	// implementation of vdm/IAggregateTool/Retrain 
	@Override
	public vdm.ErrorType Retrain ()	{
		return _delegate.Retrain();
	} 

	// implementation of vdm/IAggregateTool/GetToolStatus 
	@Override
	public vdm.WTToolStatus GetToolStatus (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetToolStatus(errType);
	} 

	// implementation of vdm/IAggregateTool/GetInputSources 
	@Override
	public String[] GetInputSources (String inputName, vdm.ErrorTypeHolder errType)	{
		return _delegate.GetInputSources(inputName, errType);
	} 

	// implementation of vdm/IAggregateTool/SetData 
	@Override
	public vdm.ErrorType SetData (String name, vdm.DataType type, Any data)	{
		// The Any arrives as _invoke read it from the request, carrying its own TypeCode, and is
		// handed on as is.
		return _delegate.SetData(name, type, data);
	} 

	// implementation of vdm/IAggregateTool/LoadData 
	@Override
	public vdm.ErrorType LoadData ()	{
		return _delegate.LoadData();
	} 

	// implementation of vdm/IAggregateTool/GetToolList 
	@Override
	public String[] GetToolList (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetToolList(errType);
	} 

	// implementation of vdm/IAggregateTool/Reset 
	@Override
	public vdm.ErrorType Reset ()	{
		return _delegate.Reset();
	} 

	// implementation of vdm/IAggregateTool/AddUserChunk 
	@Override
	public vdm.ErrorType AddUserChunk (String chunkId, byte[] chunk)	{
		return _delegate.AddUserChunk(chunkId, chunk);
	} 

	// implementation of vdm/IAggregateTool/GetInputsAndOutputs 
	@Override
	public vdm.IPortDescription[] GetInputsAndOutputs (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetInputsAndOutputs(errType);
	} 

	// implementation of vdm/IAggregateTool/GetName 
	@Override
	public String GetName (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetName(errType);
	} 

	// implementation of vdm/IAggregateTool/SetProperty 
	@Override
	public vdm.ErrorType SetProperty (String name, vdm.DataType type, Any data)	{
		return _delegate.SetProperty(name, type, data);
	} 

	// implementation of vdm/IAggregateTool/InsertToolBefore 
	@Override
	public vdm.ErrorType InsertToolBefore (String beforeToolName, String toolName)	{
		return _delegate.InsertToolBefore(beforeToolName, toolName);
	} 

	// implementation of vdm/IAggregateTool/GetFullName 
	@Override
	public String GetFullName (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetFullName(errType);
	} 

	// implementation of vdm/IAggregateTool/GetWriteCount 
	@Override
	public int GetWriteCount (String portName, vdm.ErrorTypeHolder errType)	{
		// The int result leaves _invoke as a signed 32-bit CORBA long.
		return _delegate.GetWriteCount(portName, errType);
	} 

	// implementation of vdm/IAggregateTool/GetEnumNames 
	@Override
	public String[] GetEnumNames (String name, vdm.ErrorTypeHolder errType)	{
		return _delegate.GetEnumNames(name, errType);
	} 

	// implementation of vdm/IAggregateTool/GetImageTypesSupported 
	@Override
	public vdm.ImageTypesSupported GetImageTypesSupported (String name, vdm.ErrorTypeHolder errType)	{
		return _delegate.GetImageTypesSupported(name, errType);
	} 

	// implementation of vdm/IAggregateTool/AppendTool 
	@Override
	public vdm.ErrorType AppendTool (String toolName)	{
		return _delegate.AppendTool(toolName);
	} 

	// implementation of vdm/IAggregateTool/GetOutputDestinations 
	@Override
	public String[] GetOutputDestinations (String outputName, vdm.ErrorTypeHolder errType)	{
		return _delegate.GetOutputDestinations(outputName, errType);
	} 

	// implementation of vdm/IAggregateTool/GetDescription 
	@Override
	public String GetDescription (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetDescription(errType);
	} 

	// implementation of vdm/IAggregateTool/GetDataPorts 
	@Override
	public vdm.IPortDescription[] GetDataPorts (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetDataPorts(errType);
	} 

	// implementation of vdm/IAggregateTool/GetPropertyPorts 
	@Override
	public vdm.IPortDescription[] GetPropertyPorts (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetPropertyPorts(errType);
	} 

	// implementation of vdm/IAggregateTool/GetProperty 
	@Override
	public Any GetProperty (String name, vdm.DataType type, vdm.ErrorTypeHolder errType)	{
		// The delegate chooses the Any's content and TypeCode; the DataType argument is passed
		// along for it to use.
		return _delegate.GetProperty(name, type, errType);
	} 

	// implementation of vdm/IAggregateTool/GetLastRunTime 
	@Override
	public int GetLastRunTime (vdm.ErrorTypeHolder errType)	{
		// This int leaves _invoke through write_ulong, so a negative Java value reaches an
		// unsigned reader as a large positive one.
		return _delegate.GetLastRunTime(errType);
	} 

	// implementation of vdm/IAggregateTool/GetImageData 
	@Override
	public vdm.WTImage GetImageData (String name, vdm.ErrorTypeHolder errType)	{
		return _delegate.GetImageData(name, errType);
	} 

	// implementation of vdm/IAggregateTool/Run 
	@Override
	public vdm.ErrorType Run (boolean waitForComplete)	{
		// Called directly from _invoke, so if the delegate waits for completion, the reply to the
		// caller waits too.
		return _delegate.Run(waitForComplete);
	} 

	// implementation of vdm/IAggregateTool/GetToolInfo 
	@Override
	public vdm.IToolClassInfo GetToolInfo (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetToolInfo(errType);
	} 

	// implementation of vdm/IAggregateTool/SetName 
	@Override
	public vdm.ErrorType SetName (String name)	{
		return _delegate.SetName(name);
	} 

	// implementation of vdm/IAggregateTool/RemoveUserChunk 
	@Override
	public vdm.ErrorType RemoveUserChunk (String chunkId)	{
		return _delegate.RemoveUserChunk(chunkId);
	} 

	// implementation of vdm/IAggregateTool/ToString 
	@Override
	public String ToString (vdm.ErrorTypeHolder errType)	{
		return _delegate.ToString(errType);
	} 

	// implementation of vdm/IAggregateTool/GetInputs 
	@Override
	public vdm.IPortDescription[] GetInputs (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetInputs(errType);
	} 

	// implementation of vdm/IAggregateTool/IsBreakpointSet 
	@Override
	public boolean IsBreakpointSet (vdm.ErrorTypeHolder errType)	{
		return _delegate.IsBreakpointSet(errType);
	} 

	// implementation of vdm/IAggregateTool/SetUserChunk 
	@Override
	public vdm.ErrorType SetUserChunk (String chunkId, byte[] chunk)	{
		return _delegate.SetUserChunk(chunkId, chunk);
	} 

	// implementation of vdm/IAggregateTool/GetAllChunkIds 
	@Override
	public String[] GetAllChunkIds (vdm.ErrorTypeHolder errType)	{
		return _delegate.GetAllChunkIds(errType);
	} 

	// implementation of vdm/IAggregateTool/GetData 
	@Override
	public Any GetData (String name, vdm.DataType type, vdm.ErrorTypeHolder errType)	{
		return _delegate.GetData(name, type, errType);
	} 

	/**
	 * Target of every forwarded call; set by either constructor or by the setter.
	 */
	private IAggregateToolOperations _delegate;
	/**
	 * Null unless the two-argument constructor supplied a POA.
	 */
	private POA _poa;
} // class IAggregateToolPOATie
