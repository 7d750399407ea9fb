/*
 * Turns any IProfinetIOWriteToolOperations implementation into a CORBA servant by extending the
 * IProfinetIOWriteToolPOA class and passing each operation through to a held delegate object.
 * Arguments, ErrorTypeHolder out-parameters and return values all go through unchanged, so every
 * behaviour of the tool lives in the delegate. The delegate, and optionally a POA, are fixed at
 * construction. The delegate can be replaced later, and _default_POA prefers the stored POA over
 * the inherited default.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class IProfinetIOWriteToolPOATie extends vdm.IProfinetIOWriteToolPOA
{
    /**
     * Target of every forwarded operation; each method dereferences it without a check, so a null
     * delegate makes the first incoming call throw NullPointerException.
     */
    private IProfinetIOWriteToolOperations _delegate;

    /**
     * Optional POA handed back by _default_POA; stays null when the one-argument constructor is
     * used, and the inherited default then applies.
     */
    private POA _poa;
    /**
     * Leaves _poa null, so _default_POA falls back to the superclass result.
     */
    public IProfinetIOWriteToolPOATie(IProfinetIOWriteToolOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Also binds the servant to a specific POA, which _default_POA then returns instead of the
     * inherited one.
     */
    public IProfinetIOWriteToolPOATie(IProfinetIOWriteToolOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    /**
     * Gets the object reference for this servant from the inherited _this_object and narrows it to
     * the typed IProfinetIOWriteTool interface through the helper.
     */
    public vdm.IProfinetIOWriteTool _this()
    {
        org.omg.CORBA.Object obj = this._this_object();
        return IProfinetIOWriteToolHelper.narrow(obj);
    }
    /**
     * Same as the no-argument form, but passes the given ORB to _this_object so the servant is
     * associated with that ORB before the reference is produced.
     */
    public vdm.IProfinetIOWriteTool _this(org.omg.CORBA.ORB orb)
    {
        org.omg.CORBA.Object obj = this._this_object(orb);
        return IProfinetIOWriteToolHelper.narrow(obj);
    }
    public IProfinetIOWriteToolOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Replaces the object that all later forwarded calls reach; nothing here synchronises access
     * to the field.
     */
    public void _delegate(IProfinetIOWriteToolOperations delegate)
    {
        this._delegate = delegate;
    }
    public POA _default_POA()
    {
        // A POA supplied at construction wins; otherwise the choice is left to the Servant
        // default.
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
     * Every operation below has the same shape: arguments go to the delegate as received and its
     * return value comes back as is, with no validation, defaulting or translation in this class.
     */
    public ErrorType SetStringLength (String portName, int stringLength)
    {
        return _delegate.SetStringLength (portName, stringLength);
    } // SetStringLength

    public ErrorType Save (String filename, boolean overwrite, boolean saveAsXml)
    {
        return _delegate.Save (filename, overwrite, saveAsXml);
    } // Save

    /**
     * Methods taking an ErrorTypeHolder return their data directly and report status by having the
     * delegate fill errType.value, which the caller reads after the call returns.
     */
    public boolean[] GetEnumEnableFlags (String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetEnumEnableFlags (name, errType);
    } // GetEnumEnableFlags

    public IPortDescription[] GetOutputs (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetOutputs (errType);
    } // GetOutputs

    public ErrorType SetBreakpoint (boolean setBreak)
    {
        return _delegate.SetBreakpoint (setBreak);
    } // SetBreakpoint

    public ErrorType RemoveAllChunks ()
    {
        return _delegate.RemoveAllChunks ();
    } // RemoveAllChunks

    public ErrorType SetPortName (String oldName, String newName)
    {
        return _delegate.SetPortName (oldName, newName);
    } // SetPortName

    public ErrorType RemovePort (String portName)
    {
        return _delegate.RemovePort (portName);
    } // RemovePort

    public ErrorType SetOffset (int offset)
    {
        return _delegate.SetOffset (offset);
    } // SetOffset

    public ErrorType Abort ()
    {
        return _delegate.Abort ();
    } // Abort

    public ErrorType SetDescription (String desc)
    {
        return _delegate.SetDescription (desc);
    } // SetDescription

    public byte[] GetUserChunk (String chunkId, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetUserChunk (chunkId, errType);
    } // GetUserChunk

    public ErrorType Retrain ()
    {
        return _delegate.Retrain ();
    } // Retrain

    public WTToolStatus GetToolStatus (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetToolStatus (errType);
    } // GetToolStatus

    public String[] GetInputSources (String inputName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetInputSources (inputName, errType);
    } // GetInputSources

    /**
     * The Any is forwarded as received; interpreting its contents against the DataType is left to
     * the delegate.
     */
    public ErrorType SetData (String name, DataType type, Any data)
    {
        return _delegate.SetData (name, type, data);
    } // SetData

    public ErrorType LoadData ()
    {
        return _delegate.LoadData ();
    } // LoadData

    public WTInteger GetMaxListSize (String portName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetMaxListSize (portName, errType);
    } // GetMaxListSize

    public ErrorType Reset ()
    {
        return _delegate.Reset ();
    } // Reset

    public ErrorType AddUserChunk (String chunkId, byte[] chunk)
    {
        return _delegate.AddUserChunk (chunkId, chunk);
    } // AddUserChunk

    public WTInteger GetPortOffset (String portName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetPortOffset (portName, errType);
    } // GetPortOffset

    public IPortDescription[] GetInputsAndOutputs (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetInputsAndOutputs (errType);
    } // GetInputsAndOutputs

    public String GetName (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetName (errType);
    } // GetName

    public ErrorType SetProperty (String name, DataType type, Any data)
    {
        return _delegate.SetProperty (name, type, data);
    } // SetProperty

    public ErrorType SetPortType (String portName, DataType type)
    {
        return _delegate.SetPortType (portName, type);
    } // SetPortType

    public String GetFullName (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetFullName (errType);
    } // GetFullName

    public DataType[] GetSupportedTypes (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetSupportedTypes (errType);
    } // GetSupportedTypes

    public String[] GetEnumNames (String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetEnumNames (name, errType);
    } // GetEnumNames

    public int GetWriteCount (String portName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetWriteCount (portName, errType);
    } // GetWriteCount

    public WTInteger GetOffset (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetOffset (errType);
    } // GetOffset

    public String GetStationName (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetStationName (errType);
    } // GetStationName

    /**
     * The maxListSize value is not range-checked here; any limit on it is enforced, if at all, by
     * the delegate.
     */
    public ErrorType AddListPort (String portName, DataType portType, int maxListSize)
    {
        return _delegate.AddListPort (portName, portType, maxListSize);
    } // AddListPort

    public ImageTypesSupported GetImageTypesSupported (String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetImageTypesSupported (name, errType);
    } // GetImageTypesSupported

    public String[] GetOutputDestinations (String outputName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetOutputDestinations (outputName, errType);
    } // GetOutputDestinations

    public ErrorType AddPort (String portName, DataType type)
    {
        return _delegate.AddPort (portName, type);
    } // AddPort

    public IPortDescription[] GetDataPorts (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetDataPorts (errType);
    } // GetDataPorts

    public String GetDescription (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetDescription (errType);
    } // GetDescription

    public IPortDescription[] GetPropertyPorts (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetPropertyPorts (errType);
    } // GetPropertyPorts

    public int GetLastRunTime (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetLastRunTime (errType);
    } // GetLastRunTime

    public Any GetProperty (String name, DataType type, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetProperty (name, type, errType);
    } // GetProperty

    public WTImage GetImageData (String name, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetImageData (name, errType);
    } // GetImageData

    public WTInteger GetStringLength (String portName, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetStringLength (portName, errType);
    } // GetStringLength

    public ErrorType SetMaxListSize (String portName, int maxListSize)
    {
        return _delegate.SetMaxListSize (portName, maxListSize);
    } // SetMaxListSize

    /**
     * Whether this blocks until the run finishes depends on how the delegate treats
     * waitForComplete; the tie itself adds no waiting.
     */
    public ErrorType Run (boolean waitForComplete)
    {
        return _delegate.Run (waitForComplete);
    } // Run

    public IToolClassInfo GetToolInfo (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetToolInfo (errType);
    } // GetToolInfo

    public ErrorType SetName (String name)
    {
        return _delegate.SetName (name);
    } // SetName

    public ErrorType RemoveUserChunk (String chunkId)
    {
        return _delegate.RemoveUserChunk (chunkId);
    } // RemoveUserChunk

    public String ToString (vdm.ErrorTypeHolder errType)
    {
        return _delegate.ToString (errType);
    } // ToString

    public ErrorType SetStationName (String stationName)
    {
        return _delegate.SetStationName (stationName);
    } // SetStationName

    public IPortDescription[] GetInputs (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetInputs (errType);
    } // GetInputs

    public boolean IsBreakpointSet (vdm.ErrorTypeHolder errType)
    {
        return _delegate.IsBreakpointSet (errType);
    } // IsBreakpointSet

    public ErrorType SetUserChunk (String chunkId, byte[] chunk)
    {
        return _delegate.SetUserChunk (chunkId, chunk);
    } // SetUserChunk

    public String[] GetAllChunkIds (vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetAllChunkIds (errType);
    } // GetAllChunkIds

    /**
     * Like GetProperty, this returns an Any whose content type the delegate decides, with the
     * status reported through errType.
     */
    public Any GetData (String name, DataType type, vdm.ErrorTypeHolder errType)
    {
        return _delegate.GetData (name, type, errType);
    } // GetData

} // class IProfinetIOWriteToolPOATie
