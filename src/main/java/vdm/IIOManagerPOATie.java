/*
 * Routes each IIOManager operation that arrives through the CORBA skeleton to a separate
 * implementation object, so the implementation need not extend the POA skeleton itself. The
 * inherited skeleton receives each request and calls the matching method here. That method passes
 * its arguments unchanged to the delegate and returns whatever the delegate returns. The delegate
 * and an optional POA are the only state, and the delegate can be replaced at any time. Out
 * parameters such as error holders are passed through untouched, so the delegate fills them.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IIOManagerPOATie extends IIOManagerPOA
{
    //  Instance variables
    private IIOManagerOperations _delegate;

    /**
     * Optional POA reported by _default_POA; it stays null when the one-argument constructor is
     * used, so the inherited default applies.
     */
    private POA _poa;

    /**
     * Leaves the POA unset, so activation through _this(orb) falls back to the POA chosen by the
     * inherited _default_POA.
     */
    public IIOManagerPOATie(IIOManagerOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Pins this servant to the given POA; passing null here behaves the same as the one-argument
     * constructor.
     */
    public IIOManagerPOATie(IIOManagerOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Gets the object reference from the servant base and narrows it to the typed IIOManager
     * interface. Without an ORB argument, this works only when the servant is already activated or
     * is running inside a request.
     */
    public vdm.IIOManager _this()
    {
        org.omg.CORBA.Object obj = _this_object();
        IIOManager narrowed = IIOManagerHelper.narrow(obj);
        return narrowed;
    }

    /**
     * Same as the no-argument form, but the ORB lets the servant base activate this servant
     * implicitly under its default POA when it has no reference yet.
     */
    public vdm.IIOManager _this(org.omg.CORBA.ORB orb)
    {
        org.omg.CORBA.Object obj = _this_object(orb);
        IIOManager narrowed = IIOManagerHelper.narrow(obj);
        return narrowed;
    }

    /**
     * Returns the current delegate, which differs from the one given at construction once the
     * setter below has run.
     */
    public IIOManagerOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Swaps the implementation while this servant stays activated; each forwarding method reads
     * the field when it runs, so calls made after this point go to the new delegate.
     */
    public void _delegate(IIOManagerOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Decides which POA the ORB uses for implicit activation through _this(orb).
     */
    public POA _default_POA()
    {
        // A POA supplied to the constructor takes priority; otherwise the servant base makes the
        // choice, which in standard CORBA is the ORB's root POA.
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
     * Query-style operations such as this one return their value directly and report status
     * through the errType holder, whose value the delegate sets; the tie neither reads nor resets
     * it.
     */
    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetEnumEnableFlags(name, errType);
    }

    public vdm.WTInteger GetStrobesAvailable(ErrorTypeHolder errType)
    {
        return _delegate.GetStrobesAvailable(errType);
    }

    /**
     * Command-style operations return an ErrorType instead of using a holder; all six masks and
     * counts go to the delegate exactly as given, with no range or mask check here.
     */
    public vdm.ErrorType SetOutputsEvent(int selectMask, int onValues, int offValues, int refEventCount, int delayEventCount, int dwellEventCount)
    {
        return _delegate.SetOutputsEvent(selectMask, onValues, offValues, refEventCount, delayEventCount, dwellEventCount);
    }

    public int GetInputMask(ErrorTypeHolder errType)
    {
        return _delegate.GetInputMask(errType);
    }

    public vdm.ErrorType RemoveAllChunks()
    {
        return _delegate.RemoveAllChunks();
    }

    public int ReadInputs(int selectMask, ErrorTypeHolder errType)
    {
        return _delegate.ReadInputs(selectMask, errType);
    }

    public vdm.ErrorType SetDescription(String desc)
    {
        return _delegate.SetDescription(desc);
    }

    public vdm.ErrorType WriteFieldbusData(int address, int val)
    {
        return _delegate.WriteFieldbusData(address, val);
    }

    public vdm.TimingSourceEnum GetOutputEventTimingSource(ErrorTypeHolder errType)
    {
        return _delegate.GetOutputEventTimingSource(errType);
    }

    public int GetOutputMask(ErrorTypeHolder errType)
    {
        return _delegate.GetOutputMask(errType);
    }

    public vdm.ErrorType FireStrobes()
    {
        return _delegate.FireStrobes();
    }

    public vdm.ErrorType SetOutputEventTimingSource(TimingSourceEnum timingSource)
    {
        return _delegate.SetOutputEventTimingSource(timingSource);
    }

    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
    {
        return _delegate.GetUserChunk(chunkId, errType);
    }

    public int ReadOutputs(int selectMask, ErrorTypeHolder errType)
    {
        return _delegate.ReadOutputs(selectMask, errType);
    }

    public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
    {
        return _delegate.GetInputSources(inputName, errType);
    }

    /**
     * The Any and the DataType travel as separate arguments; the tie does not check that the Any's
     * contents match the declared type, leaving that to the delegate.
     */
    public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data)
    {
        return _delegate.SetData(name, type, data);
    }

    public vdm.ErrorType ResetEventCounts()
    {
        return _delegate.ResetEventCounts();
    }

    public vdm.ErrorType SetOutputsDirect(int selectMask, int outputValues)
    {
        return _delegate.SetOutputsDirect(selectMask, outputValues);
    }

    public boolean GetInputPolarity(int inputNumber, ErrorTypeHolder errType)
    {
        return _delegate.GetInputPolarity(inputNumber, errType);
    }

    /**
     * The chunk array is handed to the delegate as the same reference the caller passed, since
     * Java passes array references without copying.
     */
    public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk)
    {
        return _delegate.AddUserChunk(chunkId, chunk);
    }

    public boolean IsOutputTypeSwitchingSupported(int outputNumber, ErrorTypeHolder errType)
    {
        return _delegate.IsOutputTypeSwitchingSupported(outputNumber, errType);
    }

    public String GetName(ErrorTypeHolder errType)
    {
        return _delegate.GetName(errType);
    }

    public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data)
    {
        return _delegate.SetProperty(name, type, data);
    }

    public vdm.WTInteger GetOutputType(int outputNumber, ErrorTypeHolder errType)
    {
        return _delegate.GetOutputType(outputNumber, errType);
    }

    public vdm.ErrorType SetInputPolarity(int inputNumber, boolean activeHigh)
    {
        return _delegate.SetInputPolarity(inputNumber, activeHigh);
    }

    public String GetFullName(ErrorTypeHolder errType)
    {
        return _delegate.GetFullName(errType);
    }

    public vdm.ErrorType SetOutputType(int outputNumber, int outputType)
    {
        return _delegate.SetOutputType(outputNumber, outputType);
    }

    public int GetWriteCount(String portName, ErrorTypeHolder errType)
    {
        return _delegate.GetWriteCount(portName, errType);
    }

    public String[] GetEnumNames(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetEnumNames(name, errType);
    }

    public int GetOutputTypeSwitchingMode(ErrorTypeHolder errType)
    {
        return _delegate.GetOutputTypeSwitchingMode(errType);
    }

    public vdm.ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetImageTypesSupported(name, errType);
    }

    public vdm.ErrorType SetEventDebounce(int eventNumber, int delayTimeUs, int holdoffTimeUs)
    {
        return _delegate.SetEventDebounce(eventNumber, delayTimeUs, holdoffTimeUs);
    }

    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
    {
        return _delegate.GetOutputDestinations(outputName, errType);
    }

    public vdm.ErrorType SetStrobePolarities(int strobePolarities)
    {
        return _delegate.SetStrobePolarities(strobePolarities);
    }

    public boolean IsInspSwitchingSupported(ErrorTypeHolder errType)
    {
        return _delegate.IsInspSwitchingSupported(errType);
    }

    public String GetDescription(ErrorTypeHolder errType)
    {
        return _delegate.GetDescription(errType);
    }

    public vdm.IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
    {
        return _delegate.GetDataPorts(errType);
    }

    public vdm.IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
    {
        return _delegate.GetPropertyPorts(errType);
    }

    /**
     * Mirrors SetProperty: the caller names the expected DataType and receives an Any that it must
     * extract accordingly.
     */
    public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, ErrorTypeHolder errType)
    {
        return _delegate.GetProperty(name, type, errType);
    }

    public int ReadEventCount(int eventNumber, ErrorTypeHolder errType)
    {
        return _delegate.ReadEventCount(eventNumber, errType);
    }

    public vdm.WTInteger GetInputsAvailable(ErrorTypeHolder errType)
    {
        return _delegate.GetInputsAvailable(errType);
    }

    public int ReadEvents(int selectMask, ErrorTypeHolder errType)
    {
        return _delegate.ReadEvents(selectMask, errType);
    }

    public vdm.WTImage GetImageData(String name, ErrorTypeHolder errType)
    {
        return _delegate.GetImageData(name, errType);
    }

    public int GetEventMask(ErrorTypeHolder errType)
    {
        return _delegate.GetEventMask(errType);
    }

    public vdm.WTInteger GetEventsAvailable(ErrorTypeHolder errType)
    {
        return _delegate.GetEventsAvailable(errType);
    }

    public vdm.ErrorType SetOnlineOutput(boolean on)
    {
        return _delegate.SetOnlineOutput(on);
    }

    public vdm.ErrorType SetStrobeWidth(int strobeNumber, int pulseWidthUs)
    {
        return _delegate.SetStrobeWidth(strobeNumber, pulseWidthUs);
    }

    public vdm.WTInteger GetStrobePolarities(ErrorTypeHolder errType)
    {
        return _delegate.GetStrobePolarities(errType);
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
     * Takes an ITimeStamp reference where SetOutputsEvent takes an event count; the reference is
     * forwarded as the same object.
     */
    public vdm.ErrorType SetOutputsMsec(int selectMask, int onValues, int offValues, ITimeStamp refMsec16, int delayMsec, int dwellMsec)
    {
        return _delegate.SetOutputsMsec(selectMask, onValues, offValues, refMsec16, delayMsec, dwellMsec);
    }

    public vdm.WTInteger GetStrobeWidth(int strobeNumber, ErrorTypeHolder errType)
    {
        return _delegate.GetStrobeWidth(strobeNumber, errType);
    }

    public vdm.WTInteger GetOutputsAvailable(ErrorTypeHolder errType)
    {
        return _delegate.GetOutputsAvailable(errType);
    }

    public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk)
    {
        return _delegate.SetUserChunk(chunkId, chunk);
    }

    /**
     * Unlike the other getters, both results come back through WTIntegerHolder out parameters,
     * while the return value carries the status.
     */
    public vdm.ErrorType GetEventDebounce(int eventNumber, WTIntegerHolder delayTimeUs, WTIntegerHolder holdoffTimeUs)
    {
        return _delegate.GetEventDebounce(eventNumber, delayTimeUs, holdoffTimeUs);
    }

    public org.omg.CORBA.Any GetData(String name, vdm.DataType type, ErrorTypeHolder errType)
    {
        return _delegate.GetData(name, type, errType);
    }

    public String[] GetAllChunkIds(ErrorTypeHolder errType)
    {
        return _delegate.GetAllChunkIds(errType);
    }

    public int ReadFieldbusData(int address, ErrorTypeHolder errType)
    {
        return _delegate.ReadFieldbusData(address, errType);
    }

    public boolean GetOnlineOutputState(ErrorTypeHolder errType)
    {
        // Last of the forwarding methods; like the others it adds no logic, so any change in
        // behaviour belongs in the delegate.
        return _delegate.GetOnlineOutputState(errType);
    }

}
