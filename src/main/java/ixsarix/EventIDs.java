/*
 * Defines the names of the predefined events as public string constants, which callers can use
 * wherever an event is identified by name. The class holds no state and no behaviour.
 */
package ixsarix;

/**
 * Names of the predefined events.
 */

  public class EventIDs 
  {

     public static final String APP_CLOSED_EVENT 		= "AppClosedEvent";

     public static final String APP_OPENED_EVENT 		= "AppOpenedEvent";

     public static final String BAD_IMAGE_EVENT		        = "BadImageEvent";

     public static final String CALLBACK_FAILED_EVENT		= "CallbackFailedEvent";

    /**
     * Unlike most of these constants, the value does not repeat the constant's name, so search for
     * the string itself when matching wire data.
     */
    public static final String ETHERNET_INPUT_EVENT			= "TCP/IPInputEvent";

    public static final String FORCED_LOGOFF_EVENT			= "ForcedLogoffEvent";

    public static final String IMAGE_IN_EVENT			    = "ImageInEvent";

    public static final String IMAGE_TRIGGER_EVENT_FE		= "ImageTriggerEventFE";

    public static final String IMAGE_TRIGGER_EVENT_RE		= "ImageTriggerEventRE";

    public static final String INCOMING_MSG_EVENT			= "IncomingMsgEvent";

    public static final String GENERAL_EVENT_FE			    = "InputEventFE";

    public static final String GENERAL_EVENT_RE			    = "InputEventRE";

    public static final String ONLINE_EVENT			        = "OnlineEvent";

    public static final String SCHEDULED_EVENT			    = "ScheduledEvent";

    public static final String SERIAL_INPUT_EVENT			= "SerialInputEvent";

    public static final String SHIFTER_EVENT_FE			    = "ShiftEventFE";

    public static final String SHIFTER_EVENT_RE			    = "ShiftEventRE";

    public static final String TIMER_EVENT			        = "TimerEvent";

    public static final String GENERAL_EVENT1_RE			= "Input1EventRE";

    public static final String GENERAL_EVENT2_RE			= "Input2EventRE";

    public static final String PDM_CLOSED_EVENT             = "PDMClosedEvent";

     public static final String PROFINETIO_EVENT           = "ProfinetIOEvent";

    /**
     * The package-private constructor keeps code outside the package from creating instances; only
     * the constants are meant to be used.
     */
    EventIDs () {}
  }
