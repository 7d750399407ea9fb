package vdi;

import common.NotificationEvent;

/**
 * All notification events for vdi subscribers
 *
 */
public class VDINotificationEvent extends NotificationEvent {

    /**
     * Ids start above this base, presumably clear of the ids in the base NotificationEvent class.
     */
    private static final int START_ID = 100;

    // task run event id
    public static final int VDI_TASK_RUN = START_ID + 1;

    // snap task having completed event id
    public static final int VDI_TASK_SNAP = START_ID + 2;

    // system object needing refresh due to commands sent to it
    public static final int VDI_SYSTEM_OBJECT_REFRESH = START_ID + 3;

    // tool run command issued event id
    public static final int VDI_TOOL_RUN = START_ID + 4;
    
    // Indicates that listerners should refresh XPS elements for
    // their subscribed task in order to deal with any changes due
    // to runtime patches
    public static final int VDI_TOOL_RUN_PATCHES = START_ID + 5;
    
    /**
     * Each constant is base plus a distinct offset, so ids must never be renumbered or reused.
     */
    public static final int VDI_TOOL_RESET = START_ID + 6;

    // branches were added to the tool event id
    public static final int VDI_TOOL_BRANCH_ADDED = START_ID + 7;

    public static final int VDI_TOOL_ADD_INPORT = START_ID + 8;

    public static final int VDI_TOOL_ADD_OUTPORT = START_ID + 9;
    
    // Tool autotrained via command sent to runnable
    public static final int VDI_TOOL_TRAIN = START_ID + 10; 
            
    // Update and train via command sent to runnable
    public static final int VDI_TOOL_UPDATE_AND_TRAIN = START_ID + 11;             
    
    // resynchronize references of a tool called by a call task
    public static final int VDI_CALLTASK_TOOL_RESYNCH = START_ID + 12; 
                
    public static final int VDI_BASIC_TOOL_COMPILE = START_ID + 13;
    
    public static final int VDI_CAMERA_TOOL_SNAP = START_ID + 14;
    
    // a device has come online
    public static final int VDI_DEVICE_ONLINE = START_ID + 15;
    
    // a device has gone offline
    public static final int VDI_DEVICE_OFFLINE = START_ID + 16;
    
    // a devices lock status has been changed
    public static final int VDI_DEVICE_LOCK_STATUS_CHANGE = START_ID + 17;
    
    public static final int VDI_APP_OPENED = START_ID + 18;
    
    public static final int VDI_APP_CLOSED = START_ID + 19;
    
    // indicates a value written to the port event id
    public static final int VDI_PORT_WRITTEN = START_ID + 20;
    
    public static final int VDI_CHUNKDATA_WRITTEN = START_ID + 21;
    
    public static final int VDI_CAMERA_CONNECTED = START_ID + 22;
    public static final int VDI_CAMERA_DISCONNECTED = START_ID + 23;

    public static final int VDI_SYSTEM_OBJECT_ADD_INPORT = START_ID + 24;
    
    public static final int VDI_PROGRAM_NAME_CHANGED = START_ID + 25;
    
    public static final int VDI_CONSECUTIVE_COMM_TIMEOUTS = START_ID + 26;
    
    public static final int VDI_DISPLAY_LIST_PROGRAM_NAME_CHANGED = START_ID + 27;
    
    public static final int VDI_RESET_TOOL_STATS = START_ID + 28;
    public static final int VDI_PATTERN_SORTING_TOOL_ACTION = START_ID + 29;
    public static final int VDI_PATTERN_SORTING_TOOL_LOAD_DATABASE = START_ID + 30;
    public static final int VDI_TOOL_OCR3_ACTION = START_ID + 31; 
    
    public static final int VDI_CASE_NODE_CHANGED = START_ID + 32;
    public static final int VDI_GET_SELECTED_PORT_NAME = START_ID + 33;
    public static final int VDI_CASE_NODE_DATA_TOOL_TYPE_CHANGED = START_ID + 34;
    
    // Indicates listeners about to change the condition port on case node.
    public static final int VDI_ABOUT_TO_MODIFY_CASE_NODE = START_ID + 35; 
    
    public static final int CAMERA_3D_CALC_POINT_CLOUD_DATA = START_ID + 36;
    
    // indicates program has been saved
    public static final int VDI_APP_SAVED = START_ID + 37;
    
    public static final int VDI_TOOL_LOAD_DATA = START_ID + 38;
    
    public static final int VDI_TOOL_CALIBRATION_ACTION = START_ID + 39;
    
    public static final int VDI_TOOL_SHAPE_FIND_ACTION = START_ID + 40;

    public static final int VDI_AUTOTRAIN = START_ID + 41;

    /**
     * Reserves ids up to base plus 100; new events must stay below this bound and keep existing
     * numbers unchanged.
     */
    public static final int MAX_VDI_NOTIFICATION_ID = START_ID + 100;

    public VDINotificationEvent(int type, Object source) {
        super(type, source);
    }

    public VDINotificationEvent(int type, Object source, Object object) {
        super(type, source, object);
    }

    public VDINotificationEvent(int type, Object source, Object object1, Object object2) {
        super(type, source, object1, object2);
    }
}
