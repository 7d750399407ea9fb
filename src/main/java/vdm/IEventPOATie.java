/*
 * Lets any IEventOperations object serve as an IEvent servant without subclassing the skeleton.
 * The inherited _invoke decodes each request and calls one of the methods here. Each method
 * forwards its arguments unchanged to the delegate and returns the delegate's result. Out error
 * codes land in the same holder the skeleton passed in. A POA given at construction overrides the
 * servant's default POA.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Extends the skeleton so its dispatch reaches these overrides, while the implementing class stays
 * free to extend something else.
 */
public class IEventPOATie extends IEventPOA
{
    /**
     * Target of every forwarded call. It must be non-null before the first request, or the
     * forwarded call throws NullPointerException. It can be replaced at run time through
     * _delegate(IEventOperations).
     */
    private IEventOperations _delegate;

    /**
     * Null unless supplied to the two-argument constructor; null means the inherited default POA
     * is used.
     */
    private POA _poa;
    /**
     * Leaves _poa null, so _default_POA falls back to the superclass.
     */
    public IEventPOATie(IEventOperations delegate) 
    {
        _delegate = delegate;
    }

    /**
     * Records both the delegate and the POA that _default_POA will report.
     */
    public IEventPOATie(IEventOperations delegate, POA poa) 
    {
        _delegate = delegate;
        _poa = poa;
    }

    public IEvent _this() 
    {
        return IEventHelper.narrow(_this_object());
    }

    public IEvent _this(ORB orb) 
    {
        return IEventHelper.narrow(_this_object(orb));
    }

    /**
     * Returns the current delegate, the one the next request will reach.
     */
    public IEventOperations _delegate() 
    {
        return _delegate;
    }

    /**
     * Swaps the target. Requests dispatched after this call reach the new delegate, while a call
     * already inside a forwarding method keeps the delegate it has already read.
     */
    public void _delegate(IEventOperations delegate) 
    {
        _delegate = delegate;
    }

    /**
     * Reports the POA passed to the constructor if there was one; otherwise it uses the inherited
     * default.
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
     * Each forwarding method passes the caller's ErrorTypeHolder straight through, so the code the
     * delegate stores in it is the one the skeleton writes into the reply.
     */
    public WTInteger GetMaxAllowedQueuedMsgCount(ErrorTypeHolder errType) 
    {
        return _delegate.GetMaxAllowedQueuedMsgCount(errType);
    }

    public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType) 
    {
        return _delegate.GetEnumEnableFlags(name, errType);
    }

    public ErrorType SetMaxAllowedQueuedMsgCount(int maxCount) 
    {
        return _delegate.SetMaxAllowedQueuedMsgCount(maxCount);
    }

    public ErrorType RemoveAllChunks() 
    {
        return _delegate.RemoveAllChunks();
    }

    /**
     * Both the int result and the error code come from the delegate; the tie adds no checks of its
     * own.
     */
    public int AddCallback(IEventCallback cb, boolean oneShot, ErrorTypeHolder errType) 
    {
        return _delegate.AddCallback(cb, oneShot, errType);
    }

    public ErrorType SetDescription(String desc) 
    {
        return _delegate.SetDescription(desc);
    }

    public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType) 
    {
        return _delegate.GetUserChunk(chunkId, errType);
    }

    public String[] GetInputSources(String inputName, ErrorTypeHolder errType) 
    {
        return _delegate.GetInputSources(inputName, errType);
    }

    public ErrorType SetData(String name, DataType type, Any data) 
    {
        return _delegate.SetData(name, type, data);
    }

    public WTInteger GetTimeout(ErrorTypeHolder errType) 
    {
        return _delegate.GetTimeout(errType);
    }

    public ErrorType AddUserChunk(String chunkId, byte[] chunk) 
    {
        return _delegate.AddUserChunk(chunkId, chunk);
    }

    public String GetName(ErrorTypeHolder errType) 
    {
        return _delegate.GetName(errType);
    }

    public ErrorType SetProperty(String name, DataType type, Any data) 
    {
        return _delegate.SetProperty(name, type, data);
    }

    public ErrorType SetTimeout(int milliseconds) 
    {
        return _delegate.SetTimeout(milliseconds);
    }

    public int GetAverageRate(ErrorTypeHolder errType) 
    {
        return _delegate.GetAverageRate(errType);
    }

    public String GetFullName(ErrorTypeHolder errType) 
    {
        return _delegate.GetFullName(errType);
    }

    public int GetWriteCount(String portName, ErrorTypeHolder errType) 
    {
        return _delegate.GetWriteCount(portName, errType);
    }

    public String[] GetEnumNames(String name, ErrorTypeHolder errType) 
    {
        return _delegate.GetEnumNames(name, errType);
    }

    public ErrorType EnableLogging(boolean enable) 
    {
        return _delegate.EnableLogging(enable);
    }

    public boolean IsEventLoggingEnabled(ErrorTypeHolder errType) 
    {
        return _delegate.IsEventLoggingEnabled(errType);
    }

    public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType) 
    {
        return _delegate.GetImageTypesSupported(name, errType);
    }

    public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType) 
    {
        return _delegate.GetOutputDestinations(outputName, errType);
    }

    public String GetDescription(ErrorTypeHolder errType) 
    {
        return _delegate.GetDescription(errType);
    }

    public IPortDescription[] GetDataPorts(ErrorTypeHolder errType) 
    {
        return _delegate.GetDataPorts(errType);
    }

    public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType) 
    {
        return _delegate.GetPropertyPorts(errType);
    }

    public Any GetProperty(String name, DataType type, ErrorTypeHolder errType) 
    {
        return _delegate.GetProperty(name, type, errType);
    }

    /**
     * Forwards the decoded event data unchanged; the delegate's returned code is the entire reply
     * body.
     */
    public ErrorType FireEvent(IEventData eventData) 
    {
        return _delegate.FireEvent(eventData);
    }

    public WTImage GetImageData(String name, ErrorTypeHolder errType) 
    {
        return _delegate.GetImageData(name, errType);
    }

    public ErrorType RemoveCallback(int callbackID) 
    {
        return _delegate.RemoveCallback(callbackID);
    }

    public ErrorType SetName(String name) 
    {
        return _delegate.SetName(name);
    }

    public ErrorType RemoveUserChunk(String chunkId) 
    {
        return _delegate.RemoveUserChunk(chunkId);
    }

    public IPortDescription[] GetInputs(ErrorTypeHolder errType) 
    {
        return _delegate.GetInputs(errType);
    }

    public String[] GetRegisteredTasks(ErrorTypeHolder errType) 
    {
        return _delegate.GetRegisteredTasks(errType);
    }

    public ErrorType SetUserChunk(String chunkId, byte[] chunk) 
    {
        return _delegate.SetUserChunk(chunkId, chunk);
    }

    public Any GetData(String name, DataType type, ErrorTypeHolder errType) 
    {
        return _delegate.GetData(name, type, errType);
    }

    /**
     * Last forwarder; there is one method here for each operation named in the skeleton's dispatch
     * table.
     */
    public String[] GetAllChunkIds(ErrorTypeHolder errType) 
    {
        return _delegate.GetAllChunkIds(errType);
    }

} // class IEventPOATie
