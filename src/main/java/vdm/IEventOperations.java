package vdm;

/**
 * Interface definition: IEvent.
 */
public interface IEventOperations  extends IVdmObjectOperations
{
    /**
     * Constants for the event types supported by vision devices.
     * 
     */
    public static final String kAppClosedEvent = "AppClosedEvent";
    public static final String kAppOpenedEvent = "AppOpenedEvent";
    public static final String kAppSavedEvent = "AppSavedEvent";
    public static final String kBadImageEvent = "BadImageEvent";
    public static final String kEthernetInputEvent = "TCP/IPInputEvent";
    public static final String kForcedLogoffEvent = "ForcedLogoffEvent";
    public static final String kImageInEvent = "ImageInEvent";
    /**
     * FE and RE pairs are separate event names, so a listener registered for one edge does not
     * receive the other.
     */
    public static final String kImageTriggerEventFE = "ImageTriggerEventFE";
    public static final String kImageTriggerEventRE = "ImageTriggerEventRE";
    public static final String kIncomingMsgEvent = "IncomingMsgEvent";
    public static final String kInputEventFE = "InputEventFE";
    public static final String kInputEventRE = "InputEventRE";
    public static final String kOnlineEvent = "OnlineEvent";
    public static final String kScheduledEvent = "ScheduledEvent";
    public static final String kSerialInputEvent = "SerialInputEvent";
    public static final String kShiftEventFE = "ShiftEventFE";
    public static final String kShiftEventRE = "ShiftEventRE";
    public static final String kTimerEvent = "TimerEvent";
    public static final String kEtherNetIPEvent = "EtherNetIPEvent";
    public static final String kEtherNetIPNewInputEvent = "EtherNetIPNewInputEvent";
    public static final String kOfflineEvent = "OfflineEvent";
    /**
     * Only numbered inputs 1 to 4 have constants. Any other input would need a new string agreed
     * on by both ends.
     */
    public static final String kInput1EventFE = "Input1EventFE";
    public static final String kInput1EventRE = "Input1EventRE";
    public static final String kInput2EventFE = "Input2EventFE";
    public static final String kInput2EventRE = "Input2EventRE";
    public static final String kInput3EventFE = "Input3EventFE";
    public static final String kInput3EventRE = "Input3EventRE";
    public static final String kInput4EventFE = "Input4EventFE";
    public static final String kInput4EventRE = "Input4EventRE";
    public static final String kCaseButtonEvent = "CaseButtonEvent";
    public static final String kModbusEvent = "ModbusEvent";
    public static final String kModbusNewInputDataEvent = "ModbusNewInputDataEvent";
    public static final String kAbPc3Event = "AbPc3Event";
    public static final String kCameraConnectedEvent = "CameraConnectedEvent";
    public static final String kCameraDisconnectedEvent = "CameraDisconnectedEvent";
    public static final String kOPCNewInputDataEvent = "OPCNewInputDataEvent";
    public static final String kCallbackFailedEvent = "CallbackFailedEvent";
    public static final String kPDMClosedEvent = "PDMClosedEvent";
    public static final String kProfinetIOEvent = "ProfinetIOEvent";
    /**
     * UserEvent1 to 8 are a fixed set of eight, with no ninth.
     */
    public static final String kUserEvent1 = "UserEvent1";
    public static final String kUserEvent2 = "UserEvent2";
    public static final String kUserEvent3 = "UserEvent3";
    public static final String kUserEvent4 = "UserEvent4";
    public static final String kUserEvent5 = "UserEvent5";
    public static final String kUserEvent6 = "UserEvent6";
    public static final String kUserEvent7 = "UserEvent7";
    public static final String kUserEvent8 = "UserEvent8";
    public static final String kEmulatorShutdownEvent = "EmulatorShutdownEvent";
    public static final String kGoingOfflineEvent = "GoingOfflineEvent";
    public static final String kOperationDoneEvent = "OperationDoneEvent";

    /**
     * Adds a callback for this event.
     * @param callback  The callback to add.
     * @param bRunAsync     Flag that determines if the callback will be
     *                      run asynchronously or synchronously.
     * @param errType  Return error type.
     * @return  A callback id.
     */
    int AddCallback(IEventCallback callback, boolean bRunAsync, ErrorTypeHolder errType);

    /**
     * Enables logging.
     * @param enable  True if logging should be enabled.
     * @return  Return error type.
     */
    ErrorType EnableLogging(boolean enable);

    /**
     * Fires the event
     * @param ed  The data used for the event.
     * @return  Return error type.
     */
    ErrorType FireEvent(IEventData ed);

    /**
     * Returns the average number of times per second that this event
     * is fired.
     * @param errType  Return error type.
     * @return The average number of times per second that this event is fired.
     */
    int GetAverageRate(ErrorTypeHolder errType);

    /**
     * Gets the inputs for this object.
     * 
     * @param errType  Return error type.
     * @return  The descriptions of the input items.
     */
    vdm.IPortDescription[] GetInputs(ErrorTypeHolder errType);

    /**
     * Gets the tasknames for all vdm tasks that have registered with
     * this event.
     * @param errType Return error type.
     * @return List containing taskNames
     */
    String[] GetRegisteredTasks(ErrorTypeHolder errType);

    /**
     * Returns the current limit to the queue size for the msg handler.
     * @param errType  Return error type.
     * @return  Maximum queue size for the msg handler.
     */
    WTInteger GetMaxAllowedQueuedMsgCount(ErrorTypeHolder errType);

    /**
     * @return TaskHandler timeout value.
     */
    WTInteger GetTimeout(ErrorTypeHolder errType);

    /**
     * Is event logging enabled.
     * @param errType  Return error type.
     * @return TRUE if event logging is enabled.
     */
    boolean IsEventLoggingEnabled(ErrorTypeHolder errType);

    /**
     * Removes a callback for this event.
     * @param callbackId  Id of the callback to remove.
     * @return  Return error type.
     */
    ErrorType RemoveCallback(int callbackId);

    /**
     * Sets the current limit to the queue size for the msg handler.
     * @param size  The new queue size.
     * @return  Return error type.
     */
    ErrorType SetMaxAllowedQueuedMsgCount(int size);

    /**
     * Sets the timeout to be used if this is a task that is registered
     * with this event.
     * @param secondDelay  The number of seconds timeout to be used.
     * @return  Return Error Type.
     */
    ErrorType SetTimeout(int secondDelay);
 
}
