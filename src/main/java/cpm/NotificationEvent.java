package cpm;

import java.util.EventObject;

/**
 * Class <code>NotificationEvent</code> represents all notification requests from Connection
 * Panel Manager classes.
 *
 */
public final class NotificationEvent extends EventObject {
//-----------------------------------------------------------------------------

  public static final int CP_APP_CREATED = 1;
  /**
   * Codes are compared by value and are not contiguous (there are gaps such as 19 to 25 and 47 to
   * 62). A new code must not reuse an existing number, and code should not iterate over a numeric
   * range.
   */
  public static final int CP_APP_MODIFIED = 2;
  public static final int CP_APP_CLOSED = 3;
  public static final int CONTROL_PANEL_ADDED = 4;
  public static final int CONTROL_PANEL_REMOVED = 5;
  public static final int CONTROL_PANEL_SELECTED = 6;
  public static final int CONTROL_PANEL_UNSELECTED = 7;
  public static final int CONTROL_PANEL_ORDER_CHANGED = 8;
  public static final int CONTROL_PANEL_NAME_CHANGED = 9;
  public static final int CONTROL_PANEL_PROPERTIES_CHANGED = 10;
  public static final int CONTROL_ADDED = 11;
  public static final int CONTROL_REMOVED = 12;
  public static final int CONTROL_ACTIVATED = 13;
  public static final int CONTROL_DEACTIVATED = 14;
  public static final int CONTROLS_SELECTED = 15;
  public static final int CONTROL_ORDER_CHANGED = 16;
  public static final int CONTROL_NAME_CHANGED = 17;
  public static final int CONTROL_PROPERTIES_CHANGED = 18;
  public static final int BEGIN_RUN_MODE = 26;
  public static final int BEGIN_DESIGN_MODE = 27;
  public static final int BEGIN_SERIALIZATION = 28;
  public static final int END_SERIALIZATION = 29;
  public static final int DATA_PATCH_CREATED = 30;
  public static final int DATA_PATCH_DELETED = 31;
  public static final int SAVE_APPLICATION = 32;
  public static final int BEGIN_SELECT_PASTE_POINT = 33;
  public static final int END_SELECT_PASTE_POINT = 34;
  public static final int CONTROL_PANEL_ENABLE_STATE_CHANGED = 35;
  public static final int CONTROL_CUSTOMIZER_ACTIVITY = 36;
  public static final int RESTORED_FROM_STORAGE = 37;
  public static final int METHOD_PATCH_CREATED = 38;
  public static final int METHOD_PATCH_DELETED = 39;
  public static final int BINDING_DELETED = 43;
  public static final int ICONS_RESIZED = 44;
  public static final int EXIT_CPM = 45;
  public static final int CP_NONCONTROL_SELECTED = 46;
  public static final int SELECT_PROPERTY = 63;
  public static final int SELECT_EVENT = 64;
  public static final int SELECT_METHOD = 65;
  public static final int REFRESH_BINDING_BROWSER = 66;
  public static final int CP_NEW_APP_CREATED = 67;
  public static final int BINDING_ORDER_CHANGED = 68;
  public static final int DEVICE_CONNECTED = 69;
  public static final int DEVICE_DISCONNECTED = 70;
  public static final int UNDO_STACK_CHANGED = 71;
  public static final int CLICK_ACTION_SOURCE_CHANGED = 72;
  public static final int PROP_BINDING_ADDED = 73;
  public static final int PROP_BINDING_REMOVED = 74;
  public static final int METHOD_BINDING_ADDED = 75;
  public static final int METHOD_BINDING_REMOVED = 76;
  public static final int CPM_PREFERENCES_CHANGED = 77;
  public static final int NONCONTROL_DEACTIVATED = 78;
  public static final int TEMPLATE_LOADING_SAVING = 79;
  public static final int PATCHPANEL_CONNECTED = 80;
  public static final int DEVICE_ABANDONED = 81;
  public static final int DONE_PASTING_CONTROLS = 82;
  public static final int APPLICATION_INIT_COMPLETE = 83;
  public static final int BEAN_PALETTE_SELECTION_CHANGE = 84;
  public static final int LOG_DEVICE_CHANGE = 85;
  public static final int LOG_USER_CHANGE = 86;
  public static final int PDM_APP_CLOSED = 87;
  public static final int TAB_HEIGHT_CHANGED = 88;
  
  private int type_;
  private Object data_;
  private Object extraData_;
  /**
   * -1 means no level was given. Only the five-argument constructor or setEventLevel change it.
   */
  private int eventLevel_ = -1;  // -1 unless a level is given
//-----------------------------------------------------------------------------


public NotificationEvent (int type, Object source) {
  // There is no data context. getData and getExtraData return null.
  super (source);
  type_ = type;
  data_ = null;
  extraData_ = null;
}
//-----------------------------------------------------------------------------


/**
* This constructor allows the caller to establish a data context for the
* event (e.g. a control, control panel or application).
*
* @param int the event type.
* @param Object the Object that is the source of the event
* @param Object the data context for the event
*/
public NotificationEvent (int type, Object source, Object data) {
  super (source);
  type_ = type;
  data_ = data;
  extraData_ = null;
}
//-----------------------------------------------------------------------------


/**
* This constructor allows the caller to establish a data context and an
* extra data context for the event.
*
* @param int the event type.
* @param Object the Object that is the source of the event
* @param Object the data context for the event
* @param Object the extra data context object.
*/
public NotificationEvent (int type, Object source, Object data, Object extraData) {
  super (source);
  type_ = type;
  data_ = data;
  extraData_ = extraData;
}
//-----------------------------------------------------------------------------


/**
* This constructor also allows the caller to set an event level number.
*
* @param int the event type.
* @param Object the Object that is the source of the event
* @param Object the data context for the event
* @param Object the extra data context object.
* @param int the user desired event level number
*/
public NotificationEvent (int type, Object source, Object data, Object extraData,
  int eventLevel) {
  super (source);
  type_ = type;
  data_ = data;
  extraData_ = extraData;
  eventLevel_ = eventLevel;
}
//-----------------------------------------------------------------------------


public int getType () {
  return type_;
}
//-----------------------------------------------------------------------------


public Object getData () {
  return data_;
}
//-----------------------------------------------------------------------------


public Object getExtraData () {
  return extraData_;
}
//-----------------------------------------------------------------------------


public int getEventLevel () {
  return eventLevel_;
}
//-----------------------------------------------------------------------------


public void setEventLevel (int level) {
  // The level is the only field that can change after construction. Type, source and data stay as
  // constructed.
  eventLevel_ = level;
}
//-----------------------------------------------------------------------------


}
