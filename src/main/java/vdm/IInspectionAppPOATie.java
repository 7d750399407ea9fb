/*
 * Tie-style servant for IInspectionApp. It inherits request dispatch from IInspectionAppPOA but
 * does not implement the operations itself; it forwards every call unchanged to a separate
 * IInspectionAppOperations object, supplied at construction or through the _delegate setter.
 * Error-type holders are passed through untouched, so whatever the delegate stores in
 * errType.value is what the skeleton marshals into the reply. An optional POA given to the
 * constructor overrides the default POA this servant reports.
 */
package vdm;

public class IInspectionAppPOATie extends IInspectionAppPOA
{
    /**
     * The object that carries out each operation. It must be non-null before any request arrives,
     * since every forwarding method dereferences it directly and would otherwise throw
     * NullPointerException.
     */
    private IInspectionAppOperations _delegate;
    /**
     * Null unless the two-argument constructor was used; only _default_POA reads it.
     */
    private org.omg.PortableServer.POA _poa;
    /**
     * Leaves _poa null, so _default_POA falls back to the Servant base behaviour.
     */
    public IInspectionAppPOATie(IInspectionAppOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Pins the servant to the given POA, which _default_POA then reports in place of the base
     * class choice.
     */
    public IInspectionAppPOATie(IInspectionAppOperations delegate, org.omg.PortableServer.POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    /**
     * Same narrowing as in the parent class: fetches this servant's object reference and converts
     * it to IInspectionApp.
     */
    public IInspectionApp _this()
    {
        org.omg.CORBA.Object __o = _this_object();
        IInspectionApp __r = IInspectionAppHelper.narrow(__o);
        return __r;
    }
    public IInspectionApp _this(org.omg.CORBA.ORB orb)
    {
        org.omg.CORBA.Object __o = _this_object(orb);
        IInspectionApp __r = IInspectionAppHelper.narrow(__o);
        return __r;
    }
    /**
     * Exposes the current delegate, so code holding the tie can reach the implementation object.
     */
    public IInspectionAppOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Replaces the delegate. Requests dispatched after this call reach the new object, because
     * each forwarding method reads the field afresh.
     */
    public void _delegate(IInspectionAppOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * A POA passed to the constructor takes precedence; otherwise the choice is left to the
     * Servant base class.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    /**
     * Each operation below is a one-line pass-through: the same arguments go in and the delegate's
     * result comes out, with no checks or translation of its own.
     */
    public ErrorType SetFilename(String filename)
    {
        return _delegate.SetFilename(filename);
    }
    public ErrorType Save(String filename, boolean overwrite, boolean saveAsXml)
    {
        return _delegate.Save(filename, overwrite, saveAsXml);
    }
    public ErrorType CaptureSystemParms()
    {
        return _delegate.CaptureSystemParms();
    }
    /**
     * Holder-taking operations pass the same holder object on, so the delegate's write to
     * errType.value is what _invoke later marshals into the reply.
     */
    public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetEnumEnableFlags(name, errType);
    }
    public ErrorType RemoveAllChunks()
    {
        return _delegate.RemoveAllChunks();
    }
    public ErrorType SetVerticalBlockPassword(String password)
    {
        return _delegate.SetVerticalBlockPassword(password);
    }
    public ErrorType SetAbortOnError(boolean abortOnError)
    {
        return _delegate.SetAbortOnError(abortOnError);
    }
    public ErrorType SetDescription(String newDesc)
    {
        return _delegate.SetDescription(newDesc);
    }
    public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetUserChunk(chunkId, errType);
    }
    public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetInputSources(inputName, errType);
    }
    public String GetViewLockPassword(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetViewLockPassword(errType);
    }
    public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
    {
        return _delegate.SetData(name, type, data);
    }
    public ErrorType AddUserChunk(String chunkId, byte[] chunk)
    {
        return _delegate.AddUserChunk(chunkId, chunk);
    }
    public String GetName(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetName(errType);
    }
    public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
    {
        return _delegate.SetProperty(name, type, data);
    }
    public ErrorType RemoveTask(String taskName)
    {
        return _delegate.RemoveTask(taskName);
    }
    public String[] GetTasks(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetTasks(errType);
    }
    public String GetFullName(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetFullName(errType);
    }
    /**
     * The position is forwarded as is; the tie applies no range rule to it.
     */
    public boolean MoveTask(String taskName, int position, vdm.ErrorTypeHolder errType)
    {
        return _delegate.MoveTask(taskName, position, errType);
    }
    public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetWriteCount(portName, errType);
    }
    public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetEnumNames(name, errType);
    }
    public boolean IsParmSaveEnabled(String parmName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.IsParmSaveEnabled(parmName, errType);
    }
    public String GetVerticalBlockPassword(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetVerticalBlockPassword(errType);
    }
    public ITask CreateTask(String taskName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.CreateTask(taskName, errType);
    }
    public ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetImageTypesSupported(name, errType);
    }
    public ITask GetTask(String taskName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetTask(taskName, errType);
    }
    public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetOutputDestinations(outputName, errType);
    }
    public String GetDescription(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetDescription(errType);
    }
    public IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetDataPorts(errType);
    }
    public IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetPropertyPorts(errType);
    }
    /**
     * The Any from the delegate is returned unchanged and written to the reply as is.
     */
    public org.omg.CORBA.Any GetProperty(String name, DataType type, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetProperty(name, type, errType);
    }
    public WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetImageData(name, errType);
    }
    public ErrorType EnableTriggers(boolean enable)
    {
        return _delegate.EnableTriggers(enable);
    }
    public ITask LoadTask(String fileName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.LoadTask(fileName, errType);
    }
    public ErrorType SetViewLockPassword(String password)
    {
        return _delegate.SetViewLockPassword(password);
    }
    public ErrorType SetName(String name)
    {
        return _delegate.SetName(name);
    }
    public ErrorType RemoveUserChunk(String chunkId)
    {
        return _delegate.RemoveUserChunk(chunkId);
    }
    public ErrorType EnableSystemParmSave(String parmName, boolean enableSave)
    {
        return _delegate.EnableSystemParmSave(parmName, enableSave);
    }
    public String[] GetAvailableSystemParms(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetAvailableSystemParms(errType);
    }
    /**
     * The chunk reaches the delegate as the same array the skeleton unmarshaled, with no copy made
     * here.
     */
    public ErrorType SetUserChunk(String chunkId, byte[] chunk)
    {
        return _delegate.SetUserChunk(chunkId, chunk);
    }
    public String GetFilename(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetFilename(errType);
    }
    public boolean AbortOnError(vdm.ErrorTypeHolder errType)
    {
        return _delegate.AbortOnError(errType);
    }
    public org.omg.CORBA.Any GetData(String name, DataType type, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetData(name, type, errType);
    }
    public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetAllChunkIds(errType);
    }
}
