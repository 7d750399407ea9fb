package vdi;

import framework.ElementReference;
import framework.EnumeratedStringValue;
import framework.ValueType;

import java.util.ArrayList;

/**
 * Default implementation of an VDI Trigger Event value.
 *
 */
public class VTTriggerEvent extends VDIAbstractElement implements
  EnumeratedStringValue {

  /***** Fields *****/

  // Pre-defined events
  public static final VTTriggerEvent TRIGGER_EVENT_NONE = new VTTriggerEvent(
    "None");
  /**
   * Each constant's mask comes from its name through getMaskFromIxsarixEvents, so the name must be
   * one of the strings listed there or the mask is 0.
   */
  public static final VTTriggerEvent TRIGGER_EVENT_IMAGE_IN = new VTTriggerEvent(
    "ImageInEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_IMAGE_TRIGGER_FE_AND_RE = new VTTriggerEvent(
    "ImageTriggerEventFERE");
  public static final VTTriggerEvent TRIGGER_EVENT_IMAGE_TRIGGER_FE = new VTTriggerEvent(
    "ImageTriggerEventFE");
  public static final VTTriggerEvent TRIGGER_EVENT_IMAGE_TRIGGER_RE = new VTTriggerEvent(
    "ImageTriggerEventRE");
  public static final VTTriggerEvent TRIGGER_EVENT_INPUT_FE_AND_RE = new VTTriggerEvent(
    "InputEventFERE");
  public static final VTTriggerEvent TRIGGER_EVENT_INPUT_FE = new VTTriggerEvent(
    "InputEventFE");
  public static final VTTriggerEvent TRIGGER_EVENT_INPUT_RE = new VTTriggerEvent(
    "InputEventRE");
  public static final VTTriggerEvent TRIGGER_EVENT_ONLINE = new VTTriggerEvent(
    "OnlineEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_SHIFT_FE_AND_RE = new VTTriggerEvent(
    "ShiftEventFERE");
  public static final VTTriggerEvent TRIGGER_EVENT_SHIFT_FE = new VTTriggerEvent(
    "ShiftEventFE");
  public static final VTTriggerEvent TRIGGER_EVENT_SHIFT_RE = new VTTriggerEvent(
    "ShiftEventRE");
  public static final VTTriggerEvent TRIGGER_EVENT_ETHERNET_IP = new VTTriggerEvent(
    "EtherNetIPEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_ETHERNET_IP_NEW_INPUT_DATA = new VTTriggerEvent(
    "EtherNetIPNewInputEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_MODBUS = new VTTriggerEvent(
    "ModbusEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_MODBUS_NEW_INPUT_DATA = new VTTriggerEvent(
    "ModbusNewInputDataEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_OFFLINE = new VTTriggerEvent(
    "OfflineEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_ABPC3 = new VTTriggerEvent(
    "AbPc3Event");
  public static final VTTriggerEvent TRIGGER_EVENT_OPC_NEW_INPUT_DATA = new VTTriggerEvent(
    "OPCNewInputDataEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_INPUT1_RE = new VTTriggerEvent(
    "Input1EventRE");
  public static final VTTriggerEvent TRIGGER_EVENT_INPUT2_RE = new VTTriggerEvent(
    "Input2EventRE");
  public static final VTTriggerEvent TRIGGER_EVENT_CAMERA_CONNECTED =
    new VTTriggerEvent("CameraConnectedEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_CAMERA_DISCONNECTED =
    new VTTriggerEvent("CameraDisconnectedEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_PROFINETIO =
    new VTTriggerEvent("ProfinetIOEvent");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT1 =
    new VTTriggerEvent("UserEvent1");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT2 =
    new VTTriggerEvent("UserEvent2");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT3 =
    new VTTriggerEvent("UserEvent3");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT4 =
    new VTTriggerEvent("UserEvent4");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT5 =
    new VTTriggerEvent("UserEvent5");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT6 =
    new VTTriggerEvent("UserEvent6");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT7 =
    new VTTriggerEvent("UserEvent7");
  public static final VTTriggerEvent TRIGGER_EVENT_USEREVENT8 =
    new VTTriggerEvent("UserEvent8");

  // Camera Types used to select the correct TriggerEventList.
  public static final int TRIGGER_EVENT_REG_CAMERA = 0;
  /**
   * These values select the list passed to TriggerEventList.getTriggerEventList.
   */
  public static final int TRIGGER_EVENT_M_SERIES_CAMERA = 1;
  public static final int TRIGGER_EVENT_MODEL_8_CAMERA = 2;
  public static final int TRIGGER_EVENT_EMULATOR = 3;
  public static final int TRIGGER_EVENT_P_SERIES_CAMERA = 4;

  // Internal name of the event (not the localized name).
  private String name_;

  // ElementReference of the TriggerEvent.
  private ElementReference reference_;

  // Bit map used to represent one or more trigger events.
  private long mask_;

  // Camera type, used to select the TriggerEventList.
  private int cameraType_;

  /***** Constructors *****/

  /** Creates a TriggerEvent with event "None" */
  VTTriggerEvent() { this("None"); }

  /**
   * Creates a TriggerEvent for the given cameraType. (Camera Type refers to
   * REG_CAMERA, M_SERIES_CAMERA, MODEL_8_CAMERA, EMULATOR or P_SERIES_CAMERA).
   */
  VTTriggerEvent(int eCameraType) {
    this("None");
    // This is set after the chained constructor, so the initial "None" mask is independent of
    // camera type; the camera type affects only later calls to set and to getLegalValues.
    cameraType_ = eCameraType;
  }

  /** Creates a TriggerEvent with the given name. */
  VTTriggerEvent(String name) { this(name, null); }

  /**
   * Creates a TriggerEvent with the given name and parent reference.
   */
  VTTriggerEvent(String name, ElementReference parent) {
    // name_ must be set before the mask is computed, because the mask is derived from it.
    name_ = name;
    // Create a reference to this TriggerEvent.
    reference_ = new VDISimpleReference(this, parent);
    // Init the mask.
    mask_ = getMaskFromIxsarixEvents(new String[] { name_ });
  }

  /***** Methods *****/

  public ElementReference getReference() { return reference_; }

  public String getName() { return name_; }

  public String getLocalizedName() { return Localizer.getString(name_); }

  /**
   * The value is a localized name. The name and mask are both taken from the current camera type's
   * list, so they stay paired.
   */
  public void set(String value) {
    // Get the trigger event list for the current camera_type.
    TriggerEventList eventList = TriggerEventList
      .getTriggerEventList(cameraType_);
    // Use the localized name to determine the pre-defined event.
    name_ = eventList.getNameFromLocalizedName(value);
    // Sets the mask based on the new localized name.
    mask_ = eventList.getMaskFromLocalizedName(value);
  }

  public String get() { return getLocalizedName(); }

  public String getFormatString() { return null; }

  /**
   * The legal values depend on cameraType_, so instances for different cameras can offer different
   * choices.
   */
  public String[] getLegalValues() {
    // Get the trigger event list for the current camera type.
    TriggerEventList eventList = TriggerEventList
      .getTriggerEventList(cameraType_);
    // Use it to get the table of localized names.
    String[] legalValues = eventList.getLegalValues();
    return (legalValues);
  }

  /**
   * Determines whether or not two trigger event are equal.
   *
   * @param object
   *          Object to be compared for equality.
   * @return This method returns true if the two objects are equal; it returns
   *         false otherwise.
   */
  public boolean equals(Object object) {
    if (object == this)
      return true;
    if (!(object instanceof VTTriggerEvent))
      return false;
    VTTriggerEvent event = (VTTriggerEvent)object;
    // Equality depends only on the mask. Name and camera type are ignored, so any two events that
    // produce the same bits are equal.
    return mask_ == event.mask_;
  }

  /**
   * Gets a String representation of this trigger event.
   *
   * @return This trigger event's String representation.
   */
  public String toString() { return get(); }

  /**
   * Gets a ValueType object for a TriggerEvent.
   */
  public static ValueType getType() {
    VDIValueType vdiType = new VDIValueType("Trigger_Event", null);
    return vdiType;
  }

  // ---------------------
  // Additional functions
  // ---------------------

  /**
   * Sets the value of the trigger event from the specified String[] object.
   *
   * @param value
   *          The String[] for the new value of the trigger event.
   */
  void set(String[] value) { setAsIxsarixEvents(value); }

  /**
   * Sets the value of the trigger event from the specified vdmcomm string array
   * formatted String[] object.
   *
   * @param value
   *          The ixsarix String[] for the new value of the trigger event.
   */
  void setAsIxsarixEvents(String[] value) {
    // Get the event mask from the string array.
    mask_ = getMaskFromIxsarixEvents(value);
    // Get the event list for the current camera,
    TriggerEventList eventList = TriggerEventList
      .getTriggerEventList(cameraType_);
    // Get its name for the mask.
    name_ = eventList.getNameFromMask(mask_);
  }

  /**
   * Gets the ixsarix event mask from array of ixsarix event messages.
   *
   * @param events
   *          An array of ixsarix string messages.
   *
   * @return The mask which represents the list of events.
   */
  static long getMaskFromIxsarixEvents(String[] events) {
    // Assume no triggering events.
    long mask = 0;
    // Iterate over the string array and set the appropriate bit in the mask.
    for (int i = 0; i < events.length; i++) {
      // Each recognized string ORs in its bit; unknown strings, including "None", add nothing. A
      // null array or a null entry throws NullPointerException. Bits reach 0x4000000000, which is
      // beyond int range, so a long is needed.
      if (events[i].equals("AppClosedEvent"))
        mask |= 1L;
      if (events[i].equals("BadImageEvent"))
        mask |= 2L;
      if (events[i].equals("ForcedLogoffEvent"))
        mask |= 4L;
      if (events[i].equals("InputEventFE"))
        mask |= 8L;
      if (events[i].equals("InputEventRE"))
        mask |= 0x10L;
      // The combined edge form is the union of both edges: 0x18 = 0x8 (FE) | 0x10 (RE).
      if (events[i].equals("InputEventFERE"))
        mask |= 0x18L;
      if (events[i].equals("ImageInEvent"))
        mask |= 0x20L;
      if (events[i].equals("OnlineEvent"))
        mask |= 0x800L;
      if (events[i].equals("ShiftEventFE"))
        mask |= 0x40L;
      if (events[i].equals("ShiftEventRE"))
        mask |= 0x80L;
      // 0xc0 = 0x40 (FE) | 0x80 (RE).
      if (events[i].equals("ShiftEventFERE"))
        mask |= 0xc0L;

      if (events[i].equals("ImageTriggerEventFE"))
        mask |= 0x100L;
      if (events[i].equals("ImageTriggerEventRE"))
        mask |= 0x200L;
      // 0x300 = 0x100 (FE) | 0x200 (RE).
      if (events[i].equals("ImageTriggerEventFERE"))
        mask |= 0x300L;
      if (events[i].equals("IncomingMsgEvent"))
        mask |= 0x400L;
      if (events[i].equals("OnlineEvent"))
        mask |= 0x800L;
      if (events[i].equals("ScheduledEvent"))
        mask |= 0x8000L;
      if (events[i].equals("SerialInputEvent"))
        mask |= 0x1000L;
      if (events[i].equals("TCP/IPInputEvent"))
        mask |= 0x2000L;
      if (events[i].equals("TimerEvent"))
        mask |= 0x4000L;
      if (events[i].equals("EtherNetIPEvent"))
        mask |= 0x10000L;
      if (events[i].equals("EtherNetIPNewInputEvent"))
        mask |= 0x40000L;
      if (events[i].equals("ModbusEvent"))
        mask |= 0x80000L;
      if (events[i].equals("ModbusNewInputDataEvent"))
        mask |= 0x100000L;
      if (events[i].equals("AbPc3Event"))
        mask |= 0x200000L;
      if (events[i].equals("OPCNewInputDataEvent"))
        mask |= 0x400000L;
      if (events[i].equals("OfflineEvent"))
        mask |= 0x20000L;
      if (events[i].equals("Input1EventRE"))
        mask |= 0x800000L;
      if (events[i].equals("Input2EventRE"))
        mask |= 0x1000000L;
      if (events[i].equals("CaseButtonEvent"))
        mask |= 0x8000000L;
      if (events[i].equals("Input1EventFE"))
        mask |= 0x2000000L;
      if (events[i].equals("Input2EventFE"))
        mask |= 0x4000000L;
      // The Input1 edge bits are not adjacent: 0x2800000 = 0x2000000 (FE) | 0x800000 (RE).
      if (events[i].equals("Input1EventFERE"))
        mask |= 0x2800000L;
      // 0x5000000 = 0x4000000 (FE) | 0x1000000 (RE).
      if (events[i].equals("Input2EventFERE"))
        mask |= 0x5000000L;
      if (events[i].equals("CameraConnectedEvent"))
        mask |= 0x2000000000L;
      if (events[i].equals("CameraDisconnectedEvent"))
        mask |= 0x4000000000L;
      if (events[i].equals("ProfinetIOEvent"))
        mask |= 0x10000000L;
      if (events[i].equals("UserEvent1"))
        mask |= 0x20000000L;
      if (events[i].equals("UserEvent2"))
        mask |= 0x40000000L;
      if (events[i].equals("UserEvent3"))
        mask |= 0x80000000L;
      if (events[i].equals("UserEvent4"))
        mask |= 0x100000000L;
      if (events[i].equals("UserEvent5"))
        mask |= 0x200000000L;
      if (events[i].equals("UserEvent6"))
        mask |= 0x400000000L;
      if (events[i].equals("UserEvent7"))
        mask |= 0x800000000L;
      if (events[i].equals("UserEvent8"))
        mask |= 0x1000000000L;

    }
    return mask;
  }

  /**
   * Gets an array of ixsarix event messages from this event mask.
   *
   * @return A list of ixsarix messages.
   */
  String[] getAsIxsarixEvents() {
    String[] events = getIxsarixEventsFromMask(mask_);
    return events;
  }

  /**
   * Gets an array of ixsarix event messages from this event mask.
   *
   * @param mask
   *          A mask which represents the list of events.
   *
   * @return A list of ixsarix messages.
   */
  static String[] getIxsarixEventsFromMask(long mask) {
    // Combined edge names are never produced here. A mask of 0x18 decodes to InputEventFE and
    // InputEventRE as two separate strings, so a name-to-mask-to-name round trip does not return
    // the original string array. A mask of 0 gives an empty array.
    ArrayList eventList = new ArrayList();

    // Iterate over the mask adding the correct event to the list.
    if ((mask & 1L) != 0)
      eventList.add("AppClosedEvent");
    if ((mask & 2L) != 0)
      eventList.add("BadImageEvent");
    if ((mask & 4L) != 0)
      eventList.add("ForcedLogoffEvent");
    if ((mask & 8L) != 0)
      eventList.add("InputEventFE");
    if ((mask & 0x10L) != 0)
      eventList.add("InputEventRE");
    if ((mask & 0x20L) != 0)
      eventList.add("ImageInEvent");
    if ((mask & 0x800L) != 0)
      eventList.add("OnlineEvent");
    if ((mask & 0x40L) != 0)
      eventList.add("ShiftEventFE");
    if ((mask & 0x80L) != 0)
      eventList.add("ShiftEventRE");
    if ((mask & 0x100L) != 0)
      eventList.add("ImageTriggerEventFE");
    if ((mask & 0x200L) != 0)
      eventList.add("ImageTriggerEventRE");
    if ((mask & 0x400L) != 0)
      eventList.add("IncomingMsgEvent");
    if ((mask & 0x8000L) != 0)
      eventList.add("ScheduledEvent");
    if ((mask & 0x1000L) != 0)
      eventList.add("SerialInputEvent");
    if ((mask & 0x2000L) != 0)
      eventList.add("TCP/IPInputEvent");
    if ((mask & 0x4000L) != 0)
      eventList.add("TimerEvent");
    if ((mask & 0x10000L) != 0)
      eventList.add("EtherNetIPEvent");
    if ((mask & 0x40000L) != 0)
      eventList.add("EtherNetIPNewInputEvent");
    if ((mask & 0x80000L) != 0)
      eventList.add("ModbusEvent");
    if ((mask & 0x100000L) != 0)
      eventList.add("ModbusNewInputDataEvent");
    if ((mask & 0x200000L) != 0)
      eventList.add("AbPc3Event");
    if ((mask & 0x400000L) != 0)
      eventList.add("OPCNewInputDataEvent");
    if ((mask & 0x20000L) != 0)
      eventList.add("OfflineEvent");
    if ((mask & 0x800000L) != 0)
      eventList.add("Input1EventRE");
    if ((mask & 0x1000000L) != 0)
      eventList.add("Input2EventRE");
    if ((mask & 0x4000000L) != 0)
      eventList.add("Input2EventFE");
    if ((mask & 0x8000000L) != 0)
      eventList.add("CaseButtonEvent");
    if ((mask & 0x2000000L) != 0)
      eventList.add("Input1EventFE");
    if ((mask & 0x2000000000L) != 0)
      eventList.add("CameraConnectedEvent");
    if ((mask & 0x4000000000L) != 0)
      eventList.add("CameraDisconnectedEvent");
    if ((mask & 0x10000000L) != 0)
      eventList.add("ProfinetIOEvent");
    if ((mask & 0x20000000L) != 0)
      eventList.add("UserEvent1");
    if ((mask & 0x40000000L) != 0)
      eventList.add("UserEvent2");
    if ((mask & 0x80000000L) != 0)
      eventList.add("UserEvent3");
    if ((mask & 0x100000000L) != 0)
      eventList.add("UserEvent4");
    if ((mask & 0x200000000L) != 0)
      eventList.add("UserEvent5");
    if ((mask & 0x400000000L) != 0)
      eventList.add("UserEvent6");
    if ((mask & 0x800000000L) != 0)
      eventList.add("UserEvent7");
    if ((mask & 0x1000000000L) != 0)
      eventList.add("UserEvent8");

    // The output follows the order of these checks, not the order of the bits.
    String[] listOfEvents = new String[eventList.size()];
    listOfEvents = (String[])eventList.toArray(listOfEvents);
    return listOfEvents;
  }

  /**
   * Gets the ixsarix event mask for this trigger event.
   *
   * @return The mask which represents the list of events.
   */
  long getMask() { return mask_; }
}
