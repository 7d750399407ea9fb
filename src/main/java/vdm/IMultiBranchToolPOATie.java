/*
 * Turns any IMultiBranchToolOperations implementation into a CORBA servant using the tie approach:
 * the skeleton comes from IMultiBranchToolPOA, and every interface operation is forwarded
 * unchanged to a held delegate, whose result is returned as is. The delegate is set at
 * construction and may be swapped later, so calls arriving afterwards reach the new object. An
 * optional POA given at construction overrides the one the servant reports as its default. That
 * default in turn governs where _this activates or finds the object reference. No operation adds
 * checks of its own, so errors and holder outputs come only from the delegate.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IMultiBranchToolPOATie
extends IMultiBranchToolPOA {
    /**
     * Target of every forwarded call; neither constructor nor setter rejects null, and an
     * operation invoked while it is null throws a NullPointerException before reaching any
     * implementation.
     */
    private IMultiBranchToolOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass choice.
     */
    private POA _poa;

    /**
     * Leaves the POA unset, so the servant reports the inherited default POA.
     */
    public IMultiBranchToolPOATie(IMultiBranchToolOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Also binds the servant to a chosen POA; passing null here behaves like the one-argument
     * constructor.
     */
    public IMultiBranchToolPOATie(IMultiBranchToolOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    @Override
    public IMultiBranchTool _this() {
        // _this_object returns the target of the current request, or outside a request activates
        // the servant in the POA from _default_POA; the helper then narrows the generic reference
        // to the typed interface.
        org.omg.CORBA.Object __o = this._this_object();
        IMultiBranchTool __r = IMultiBranchToolHelper.narrow(__o);
        return __r;
    }

    @Override
    public IMultiBranchTool _this(ORB orb) {
        // Same as the no-argument form, but the servant is first associated with the given ORB,
        // for a servant not yet tied to one.
        org.omg.CORBA.Object __o = this._this_object(orb);
        IMultiBranchTool __r = IMultiBranchToolHelper.narrow(__o);
        return __r;
    }

    public IMultiBranchToolOperations _delegate() {
        // Returns the field's reference itself, so the caller gets the live delegate that receives
        // calls.
        return this._delegate;
    }

    public void _delegate(IMultiBranchToolOperations delegate) {
        // Replaces the target for calls made after this point; a call already running inside the
        // old delegate finishes there.
        this._delegate = delegate;
    }

    @Override
    public POA _default_POA() {
        // A POA passed to the two-argument constructor wins; otherwise the superclass decides.
        if (this._poa != null) return this._poa;
        return super._default_POA();
    }

    @Override
    public ErrorType SetTool(String opInputBranchName, String opToolName) {
        return this._delegate.SetTool(opInputBranchName, opToolName);
    }

    @Override
    public ErrorType Save(String opFilename, boolean opOverwriteFile, boolean opSaveAsXml) {
        return this._delegate.Save(opFilename, opOverwriteFile, opSaveAsXml);
    }

    @Override
    public boolean[] GetEnumEnableFlags(String opName, ErrorTypeHolder opError) {
        // Holder arguments such as opError are handed over as the same objects, so the caller sees
        // whatever the delegate stores in them; the array is returned exactly as produced.
        return this._delegate.GetEnumEnableFlags(opName, opError);
    }

    @Override
    public String[] GetBranchNames(ErrorTypeHolder opError) {
        return this._delegate.GetBranchNames(opError);
    }

    @Override
    public IPortDescription[] GetOutputs(ErrorTypeHolder opError) {
        return this._delegate.GetOutputs(opError);
    }

    @Override
    public String GetExpression(String opBranch, ErrorTypeHolder opError) {
        return this._delegate.GetExpression(opBranch, opError);
    }

    @Override
    public ErrorType SetExpression(String opInputBranch, String opExpression, StringHolder opErrString) {
        // Both the returned ErrorType and the opErrString holder come from the delegate; this
        // method fills neither.
        return this._delegate.SetExpression(opInputBranch, opExpression, opErrString);
    }

    @Override
    public ErrorType RenameBranch(String opInputBranchName, String opNewBranchName) {
        return this._delegate.RenameBranch(opInputBranchName, opNewBranchName);
    }

    @Override
    public ErrorType SetBreakpoint(boolean opState) {
        return this._delegate.SetBreakpoint(opState);
    }

    @Override
    public ErrorType RemoveAllChunks() {
        return this._delegate.RemoveAllChunks();
    }

    @Override
    public ErrorType Abort() {
        return this._delegate.Abort();
    }

    @Override
    public ErrorType SetDescription(String opDescription) {
        return this._delegate.SetDescription(opDescription);
    }

    @Override
    public byte[] GetUserChunk(String opChunkId, ErrorTypeHolder opError) {
        return this._delegate.GetUserChunk(opChunkId, opError);
    }

    @Override
    public ErrorType Retrain() {
        return this._delegate.Retrain();
    }

    @Override
    public WTToolStatus GetToolStatus(ErrorTypeHolder opError) {
        return this._delegate.GetToolStatus(opError);
    }

    @Override
    public String[] GetInputSources(String opInputName, ErrorTypeHolder opError) {
        return this._delegate.GetInputSources(opInputName, opError);
    }

    @Override
    public ErrorType SetData(String opInputName, DataType opType, Any opDataBlob) {
        // The Any is passed through untouched, so reading opDataBlob according to opType is left
        // entirely to the delegate.
        return this._delegate.SetData(opInputName, opType, opDataBlob);
    }

    @Override
    public ErrorType CreateBranch(String opNewBranchName, String opInsertBranchName) {
        return this._delegate.CreateBranch(opNewBranchName, opInsertBranchName);
    }

    @Override
    public ErrorType LoadData() {
        return this._delegate.LoadData();
    }

    @Override
    public ErrorType Reset() {
        return this._delegate.Reset();
    }

    @Override
    public ErrorType AddUserChunk(String opChunkId, byte[] opChunkData) {
        // The chunk bytes are forwarded by reference, without a copy at this layer.
        return this._delegate.AddUserChunk(opChunkId, opChunkData);
    }

    @Override
    public IPortDescription[] GetInputsAndOutputs(ErrorTypeHolder opError) {
        return this._delegate.GetInputsAndOutputs(opError);
    }

    @Override
    public String GetName(ErrorTypeHolder opError) {
        return this._delegate.GetName(opError);
    }

    @Override
    public ErrorType SetProperty(String opInputName, DataType opPortType, Any opPortData) {
        return this._delegate.SetProperty(opInputName, opPortType, opPortData);
    }

    @Override
    public ErrorType MoveBranch(String branchName, String opInsertBranchName) {
        return this._delegate.MoveBranch(branchName, opInsertBranchName);
    }

    @Override
    public ErrorType SetPortType(String opInputName, DataType opPortType) {
        return this._delegate.SetPortType(opInputName, opPortType);
    }

    @Override
    public String GetFullName(ErrorTypeHolder opError) {
        return this._delegate.GetFullName(opError);
    }

    @Override
    public int GetWriteCount(String opOutputName, ErrorTypeHolder opError) {
        return this._delegate.GetWriteCount(opOutputName, opError);
    }

    @Override
    public String[] GetEnumNames(String opEnum, ErrorTypeHolder opError) {
        return this._delegate.GetEnumNames(opEnum, opError);
    }

    @Override
    public ImageTypesSupported GetImageTypesSupported(String opInputName, ErrorTypeHolder opError) {
        return this._delegate.GetImageTypesSupported(opInputName, opError);
    }

    @Override
    public String[] GetOutputDestinations(String opOutputName, ErrorTypeHolder opError) {
        return this._delegate.GetOutputDestinations(opOutputName, opError);
    }

    @Override
    public DataType[] GetPortTypes(ErrorTypeHolder opError) {
        return this._delegate.GetPortTypes(opError);
    }

    @Override
    public IPortDescription[] GetDataPorts(ErrorTypeHolder opError) {
        return this._delegate.GetDataPorts(opError);
    }

    @Override
    public String GetDescription(ErrorTypeHolder opError) {
        return this._delegate.GetDescription(opError);
    }

    @Override
    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder opError) {
        return this._delegate.GetPropertyPorts(opError);
    }

    @Override
    public int GetLastRunTime(ErrorTypeHolder opError) {
        return this._delegate.GetLastRunTime(opError);
    }

    @Override
    public Any GetProperty(String opInputName, DataType opPortType, ErrorTypeHolder opError) {
        return this._delegate.GetProperty(opInputName, opPortType, opError);
    }

    @Override
    public WTImage GetImageData(String opInputOutputName, ErrorTypeHolder opError) {
        return this._delegate.GetImageData(opInputOutputName, opError);
    }

    @Override
    public ErrorType Run(boolean opWait) {
        // opWait is forwarded as is; whether the call blocks depends on the delegate, since this
        // tie adds no waiting of its own.
        return this._delegate.Run(opWait);
    }

    @Override
    public IToolClassInfo GetToolInfo(ErrorTypeHolder opError) {
        return this._delegate.GetToolInfo(opError);
    }

    @Override
    public ErrorType SetName(String opName) {
        return this._delegate.SetName(opName);
    }

    @Override
    public ErrorType RemoveUserChunk(String opChunkId) {
        return this._delegate.RemoveUserChunk(opChunkId);
    }

    @Override
    public String ToString(ErrorTypeHolder opError) {
        return this._delegate.ToString(opError);
    }

    @Override
    public IPortDescription[] GetInputs(ErrorTypeHolder opError) {
        return this._delegate.GetInputs(opError);
    }

    @Override
    public ErrorType RemoveBranch(String opInputBranchName) {
        return this._delegate.RemoveBranch(opInputBranchName);
    }

    @Override
    public boolean IsBreakpointSet(ErrorTypeHolder opError) {
        return this._delegate.IsBreakpointSet(opError);
    }

    @Override
    public ErrorType SetUserChunk(String opChunkId, byte[] opChunkData) {
        return this._delegate.SetUserChunk(opChunkId, opChunkData);
    }

    @Override
    public String GetTool(String opBranchName, ErrorTypeHolder opError) {
        return this._delegate.GetTool(opBranchName, opError);
    }

    @Override
    public String[] GetAllChunkIds(ErrorTypeHolder opError) {
        return this._delegate.GetAllChunkIds(opError);
    }

    @Override
    public Any GetData(String opInputOutputName, DataType opDataType, ErrorTypeHolder opError) {
        // Like the other getters, returns the delegate's Any directly and leaves opError for the
        // delegate to set.
        return this._delegate.GetData(opInputOutputName, opDataType, opError);
    }
}
