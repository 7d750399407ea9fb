package common;

import java.util.ArrayList;
import java.util.EventObject;

/**
 * An entry of a log. A change log entry is a list of tags (the constants below) with
 * the data that goes with each tag; a device log entry is a message with its time.
 */
public class LogEvent extends EventObject
{
	// Tags of the items of a change log entry
	public static final String CONNECT_ERROR_TAG = "ConnectError";
	/**
	 * Each tag is a string stored in the keys list. The data for it sits at the same index of the
	 * data list, so both lists must stay the same length and order.
	 */
	public static final String CONNECT_STATE_TAG = "ConnectState";
	public static final String DEVICE_NAME_TAG = "DeviceName";
	public static final String DEVICE_USER_NAME_TAG = "DeviceUserName";
	public static final String DEVICE_USER_NAME_VALUE_TAG = "DeviceUserNameValue";
	public static final String DEVICE_USER_TYPE_TAG = "DeviceUserType";
	public static final String DEVICE_USER_TYPE_VALUE_TAG = "DeviceUserTypeValue";
	public static final String ERROR_LOCATION_TAG = "ErrorLocation";
	public static final String EXECUTE_METHOD_NAME_TAG = "ExecuteMethodName";
	public static final String EXECUTE_METHOD_TAG = "ExecuteMethod";
	public static final String GET_DATA_ERROR_TAG = "GetDataError";
	public static final String GET_DATA_PORT_TAG = "GetDataPort";
	public static final String GET_DATA_TAG = "GetData";
	public static final String GET_DATA_VALUE_TAG = "GetDataValue";
	public static final String GET_DATA_VALUE_TEXT_TAG = "GetDataValueText";
	public static final String IP_ADDRESS_TAG = "IpAddress";
	public static final String LOAD_FILES_ERROR_TAG = "LoadFilesError";
	public static final String LOAD_FILES_TAG = "LoadFiles";
	public static final String LOAD_FILES_VALUE_TAG = "LoadFilesValue";
	public static final String LOG_EXECUTE_ERROR_TAG = "LogExecuteError";
	public static final String ONLINE_STATE_TAG = "OnlineState";
	public static final String SAVEAS_FILES_ERROR_TAG = "SaveasFilesError";
	public static final String SAVEAS_FILES_PREVIOUS_VALUE_TAG = "SaveasFilesPreviousValue";
	public static final String SAVEAS_FILES_TAG = "SaveasFiles";
	public static final String SAVEAS_FILES_VALUE_TAG = "SaveasFilesValue";
	public static final String SAVE_FILES_ERROR_TAG = "SaveFilesError";
	public static final String SAVE_FILES_TAG = "SaveFiles";
	public static final String SAVE_FILES_VALUE_TAG = "SaveFilesValue";
	public static final String SET_DATA_ERROR_TAG = "SetDataError";
	public static final String SET_DATA_PORT_TAG = "SetDataPort";
	public static final String SET_DATA_TAG = "SetData";
	public static final String SET_DATA_VALUE_TAG = "SetDataValue";
	public static final String SET_DATA_VALUE_TEXT_TAG = "SetDataValueText";
	public static final String UNLOAD_FILES_TAG = "UnloadFiles";
	public static final String UNLOAD_FILES_VALUE_TAG = "UnloadFilesValue";
	public static final String USER_ADDED_TAG = "UserAdded";
	public static final String USER_DELETED_TAG = "UserDeleted";
	public static final String USER_DESCRIPTION_CHANGED_TAG = "UserDescriptionChanged";
	public static final String USER_DESCRIPTION_PREVIOUS_TAG = "UserDescriptionPrevious";
	public static final String USER_DESCRIPTION_TAG = "UserDescription";
	public static final String USER_ID_TAG = "UserId";
	public static final String USER_LEVEL_CHANGED_TAG = "UserLevelChanged";
	public static final String USER_LEVEL_NAME_TAG = "UserLevelName";
	public static final String USER_LEVEL_NAME_VALUE_TAG = "UserLevelNameValue";
	public static final String USER_LEVEL_NUM_TAG = "UserLevelNum";
	public static final String USER_LEVEL_NUM_VALUE_TAG = "UserLevelNumValue";
	public static final String USER_LEVEL_PREVIOUS_TAG = "UserLevelPrevious";
	public static final String USER_LOGGED_OFF_TAG = "UserLoggedOff";
	public static final String USER_LOGGED_ON_TAG = "UserLoggedOn";
	public static final String USER_PASSWORD_CHANGED_TAG = "UserPasswordChanged";

	/**
	 * Set only by the change log constructor. They are null for message entries.
	 */
	private ArrayList<String> keys_;
	private ArrayList<String> data_;
	/**
	 * Set only by the change log constructor. It is 0 for message entries.
	 */
	private int type_;

	/**
	 * Set only by the message constructor. They are null for change log entries.
	 */
	private String name_;
	private String date_;
	private String user_;
	private String comment_;

	/**
	 * Creates a change log entry.
	 *
	 * @param source the object that logs the entry
	 * @param keys the tags of the items
	 * @param data the data of each tag
	 * @param type the entry type
	 */
	public LogEvent(Object source, ArrayList<String> keys, ArrayList<String> data, int type)
	{
		// EventObject throws IllegalArgumentException for a null source.
		super(source);
		// The lists are kept as given, not copied, so later changes by the caller show in the
		// entry.
		keys_ = keys;
		data_ = data;
		type_ = type;
	}

	/**
	 * Creates a log entry from a message.
	 *
	 * @param source the object that logs the entry
	 * @param name the message
	 * @param date the time of the entry
	 * @param user the user the entry belongs to
	 * @param comment a comment
	 */
	public LogEvent(Object source, String name, String date, String user, String comment)
	{
		super(source);
		name_ = name;
		date_ = date;
		user_ = user;
		comment_ = comment;
	}

	/**
	 * Returns the stored list itself, so changes made through it change the entry.
	 */
	public ArrayList<String> getKeys() { return keys_; }

	public ArrayList<String> getData() { return data_; }

	public int getType() { return type_; }

	public String getName() { return name_; }

	public String getDate() { return date_; }

	public String getUser() { return user_; }

	public String getComment() { return comment_; }
}
