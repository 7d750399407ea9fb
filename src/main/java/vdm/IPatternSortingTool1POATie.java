/*
 * Exposes an implementation of vdm.IPatternSortingTool1Operations as a CORBA servant by delegation
 * rather than inheritance. Every operation method passes its arguments unchanged to the held
 * delegate and returns whatever the delegate returns, including anything it stores in an
 * ErrorTypeHolder out-parameter. The inherited skeleton calls these methods when requests arrive.
 * The delegate can be swapped at run time, and the optional POA passed at construction decides
 * which POA _default_POA reports.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class IPatternSortingTool1POATie extends IPatternSortingTool1POA
{
	/**
	 * Target of every forwarded operation. It is not checked for null, so if it is null each
	 * operation call throws NullPointerException.
	 */
	private vdm.IPatternSortingTool1Operations _delegate;
	/**
	 * Stays null when the one-argument constructor is used. _default_POA then falls back to the
	 * inherited default.
	 */
	private POA _poa;
	/**
	 * Leaves _poa null, so the servant reports the inherited default POA.
	 */
	public IPatternSortingTool1POATie(vdm.IPatternSortingTool1Operations delegate)
	{
		this._delegate = delegate;
	}
	/**
	 * The given POA becomes the one _default_POA reports, provided it is not null.
	 */
	public IPatternSortingTool1POATie(vdm.IPatternSortingTool1Operations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	/**
	 * Gets the object reference for this servant through the servant's _this_object and narrows it
	 * with the generated helper to the typed IPatternSortingTool1 interface.
	 */
	public IPatternSortingTool1 _this()
	{
		org.omg.CORBA.Object obj = _this_object();
		IPatternSortingTool1 result = IPatternSortingTool1Helper.narrow(obj);
		return result;
	}
	/**
	 * Same as _this(), but uses the ORB-taking _this_object overload, which ties the servant to
	 * the given ORB before producing the reference.
	 */
	public IPatternSortingTool1 _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object obj = _this_object(orb);
		IPatternSortingTool1 result = IPatternSortingTool1Helper.narrow(obj);
		return result;
	}
	public vdm.IPatternSortingTool1Operations _delegate()
	{
		return this._delegate;
	}
	/**
	 * Replaces the target for later forwarded calls. A call already running in the old delegate is
	 * not affected.
	 */
	public void _delegate(vdm.IPatternSortingTool1Operations delegate)
	{
		this._delegate = delegate;
	}
	/**
	 * A non-null POA from the two-argument constructor takes priority. Otherwise the superclass
	 * decides.
	 */
	public POA _default_POA()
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
	 * Each method from here on forwards unchanged. Return values, any exceptions, and the error
	 * codes the delegate writes into holder arguments come entirely from the delegate.
	 */
	public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
	{
		return this._delegate.Save(filename, overwrite, saveAsXml);
	}
	/**
	 * The caller's ErrorTypeHolder is passed through as-is, so the error code set by the delegate
	 * is visible to the caller after return.
	 */
	public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetEnumEnableFlags(name, errType);
	}
	public IPortDescription[] GetOutputs(vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetOutputs(errType);
	}
	public ErrorType Delete()
	{
		return this._delegate.Delete();
	}
	public ErrorType SetBreakpoint(boolean setBreak)
	{
		return this._delegate.SetBreakpoint(setBreak);
	}
	public ErrorType RemoveAllChunks()
	{
		return this._delegate.RemoveAllChunks();
	}
	public ErrorType Add()
	{
		return this._delegate.Add();
	}
	public ErrorType Stop()
	{
		return this._delegate.Stop();
	}
	public ErrorType Abort()
	{
		return this._delegate.Abort();
	}
	public ErrorType SetDescription(String desc)
	{
		return this._delegate.SetDescription(desc);
	}
	public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetUserChunk(chunkId, errType);
	}
	public ErrorType LoadData_Synch()
	{
		return this._delegate.LoadData_Synch();
	}
	public ErrorType Retrain()
	{
		return this._delegate.Retrain();
	}
	public WTToolStatus GetToolStatus(ErrorTypeHolder errType)
	{
		return this._delegate.GetToolStatus(errType);
	}
	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return this._delegate.GetInputSources(inputName, errType);
	}
	/**
	 * The CORBA Any is handed over without inspection. The delegate is responsible for matching
	 * its content to the DataType argument.
	 */
	public ErrorType SetData(String name, DataType type, Any data)
	{
		return this._delegate.SetData(name, type, data);
	}
	public ErrorType LoadData()
	{
		return this._delegate.LoadData();
	}
	public ErrorType Reset()
	{
		return this._delegate.Reset();
	}
	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return this._delegate.AddUserChunk(chunkId, chunk);
	}
	public ErrorType Update()
	{
		return this._delegate.Update();
	}
	public ErrorType Read()
	{
		return this._delegate.Read();
	}
	public IPortDescription[] GetInputsAndOutputs(vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetInputsAndOutputs(errType);
	}
	public String GetName(vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetName(errType);
	}
	public ErrorType SetProperty(String name, DataType type, Any data)
	{
		return this._delegate.SetProperty(name, type, data);
	}
	public String GetFullName(ErrorTypeHolder errType)
	{
		return this._delegate.GetFullName(errType);
	}
	public ErrorType Create()
	{
		return this._delegate.Create();
	}
	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return this._delegate.GetWriteCount(portName, errType);
	}
	public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetEnumNames(name, errType);
	}
	public ErrorType DeleteAll()
	{
		return this._delegate.DeleteAll();
	}
	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return this._delegate.GetImageTypesSupported(name, errType);
	}
	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return this._delegate.GetOutputDestinations(outputName, errType);
	}
	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return this._delegate.GetDataPorts(errType);
	}
	public String GetDescription(ErrorTypeHolder errType)
	{
		return this._delegate.GetDescription(errType);
	}
	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return this._delegate.GetPropertyPorts(errType);
	}
	public int GetLastRunTime(ErrorTypeHolder errType)
	{
		return this._delegate.GetLastRunTime(errType);
	}
	public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetProperty(name, type, errType);
	}
	public ErrorType Retrain_Synch()
	{
		return this._delegate.Retrain_Synch();
	}
	public WTImage GetImageByIndex(int index, ErrorTypeHolder errType)
	{
		return this._delegate.GetImageByIndex(index, errType);
	}
	public WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetImageData(name, errType);
	}
	public ErrorType Run(boolean waitForComplete)
	{
		return this._delegate.Run(waitForComplete);
	}
	public IToolClassInfo GetToolInfo(ErrorTypeHolder errType)
	{
		return this._delegate.GetToolInfo(errType);
	}
	public ErrorType Write()
	{
		return this._delegate.Write();
	}
	public ErrorType SetName(String name)
	{
		return this._delegate.SetName(name);
	}
	public ErrorType RemoveUserChunk(String chunkId)
	{
		return this._delegate.RemoveUserChunk(chunkId);
	}
	public String ToString(ErrorTypeHolder errType)
	{
		return this._delegate.ToString(errType);
	}
	public IPortDescription[] GetInputs(vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetInputs(errType);
	}
	public ErrorType GetImageToPort()
	{
		return this._delegate.GetImageToPort();
	}
	public boolean IsBreakpointSet(ErrorTypeHolder errType)
	{
		return this._delegate.IsBreakpointSet(errType);
	}
	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return this._delegate.SetUserChunk(chunkId, chunk);
	}
	public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetAllChunkIds(errType);
	}
	/**
	 * The returned Any is whatever the delegate builds for the requested name and DataType. It is
	 * not wrapped or copied here.
	 */
	public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return this._delegate.GetData(name, type, errType);
	}
}
