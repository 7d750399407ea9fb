package britenor;

import java.util.EventObject;

/**
 * NotificationEvent is used as the return value for a notification.
 */
public final class NotificationEvent // NOPMD
        extends EventObject // NOPMD
{
    /**
     * Notification that a ROI add has failed.
     */
    public static final int ROI_ADD_FAILED = 0;

    /**
     * Notification that a ROI has been added to a SensorImage.
     */
    public static final int ROI_ADDED = 1;

    /**
     * Notification that a ROI has been removed from a SensorImage.
     */
    public static final int ROI_REMOVED = 2;

    /**
     * Notification that all ROIs have been removed.
     */
    public static final int ALL_ROIS_REMOVED = 3;

    /**
     * Notification that a ROI has been selected in a SensorImage using the "Edit ROI" tool.
     */
    public static final int ROI_SELECTED = 4;

    /**
     * Notification that a ROI has changed from selected to unselected.
     */
    public static final int ROI_UNSELECTED = 5;

    /**
     * Notification that a ROI has moved on the screen.
     */
    public static final int ROI_MOVED = 6;

    /**
     * Notification that a ROI has changed shape.
     */
    public static final int ROI_SIZED = 7;

    /**
     * Notification that a ROI has been rotated.
     */
    public static final int ROI_ROTATED = 8;

    /**
     * Notification that ROI extents have changed.
     */
    public static final int ROI_EXTENTS_MODIFIED = 9;

    /**
     * Notification that ROI properties have changed.
     */
    public static final int ROI_PROPERTIES_CHANGED = 10;

    /**
     * Notification that the unit conversion for the SensorImage has changed.
     */
    public static final int UNIT_CONVERSION_CHANGED = 11;

    /**
     * Notification that the ImageCanvas zoom factor has changed.
     */
    public static final int ZOOM_FACTOR_CHANGED = 12;

    /**
     * Notification that a SensorImage has been reloaded with a new image.
     */
    public static final int IMAGE_CHANGED = 13;

    /**
     * Notification that the Origin of the SensorImage has been moved.
     */
    public static final int ORIGIN_CHANGED = 14;

    /**
     * Notification that Origin properties have changed.
     */
    public static final int ORIGIN_PROPERTIES_CHANGED = 15;

    /**
     * Notification that the left button was clicked on an ImageCanvas.
     */
    public static final int LEFT_BUTTON_CLICK = 16;

    /**
     * Notification that the right button was clicked on an ImageCanvas.
     */
    public static final int RIGHT_BUTTON_CLICK = 17;

    /**
     * Notification that the ROI list of a SensorImage has been initialized.
     */
    public static final int LIST_ROI_SET = 18;

    /**
     * Notification that an update should be performed for the ListROI select check boxes.
     */
    public static final int LISTROI_SELECT_STATUS_CHANGE = 19;

    /**
     * Notification that one ore more ROIs were added to a SensorImage via cut/paste.
     */
    public static final int ROIS_ADDED = 20;

    /**
     * Notification that one or more ROIs were removed frm a SensorImage via cut
     */
    public static final int ROIS_REMOVED = 21;

    /**
     * Notification to make a ROI active.
     */
    public static final int ROI_ACTIVE = 22;

    /**
     * Request from an external source to make a ROI active.
     */
    public static final int ROI_REQUEST_ACTIVE = 23;

    /**
     * Notification that the display model has been enabled/disabled.
     */
    public static final int PSEUDOCOLOR_ENABLED = 24;

    /**
     * Notification that the display model color has changed.
     */
    public static final int PSEUDOCOLOR_COLOR_CHANGED = 25;

    /**
     * Notification that the display rendering min value has changed.
     */
    public static final int PSEUDOCOLOR_THRESHOLD_MIN_CHANGED = 26;

    /**
     * Notification that the display rendering max value has changed.
     */
    public static final int PSEUDOCOLOR_THRESHOLD_MAX_CHANGED = 27;

    /**
     * Request from an external source to make a ROI inactive.
     */
    public static final int ROI_REQUEST_INACTIVE = 28;

    /**
     * Notification that the save image browser is to be displayed.
     */
    public static final int SAVE_IMAGE_BROWSER_TO_BE_DISPLAYED = 29;

    /**
     * Notification that the save image browser has been closed.
     */
    public static final int SAVE_IMAGE_BROWSER_CLOSED = 30;

    /**
     * Notification from an external source to float an editor (Dialog Box, ToolBox) that is not visible.
     */
    public static final int FLOAT_EDITOR = 31;

    /**
     * Notification from an external source to unfloat an editor (Dialog Box, ToolBox) that is not visible.
     */
    public static final int UNFLOAT_EDITOR = 32;

    /**
     * Notification from an external source to float the pseudocolor dialog box.
     */
    public static final int FLOAT_THRESHOLD = 33;

    /**
     * Notification that the min thresholding has been completed.
     */
    public static final int PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED = 34;

    /**
     * Notification that the max thresholding has been completed.
     */
    public static final int PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED = 35;

    /**
     * Notification that the min/max thresholding has been completed.
     */
    public static final int PSEUDOCOLOR_THRESHOLD_MIN_MAX_CHANGE_COMPLETED = 36;

    /**
     * Notification of the X cursor position change in a profile line dialog. The data object contains the X position in pixel as
     * <code>Double</code>.
     */
    public static final int LINE_PROFILE_X_CURSOR_CHANGED = 37;

    /**
     * Notification of the arc type change in a radial profile line dialog. The data object contains the arc type in <code>String</code>.
     */
    public static final int LINE_PROFILE_RADIAL_ARC_TYPE_CHANGED = 38;

    /**
     * Notification that a rect ROI set has been initialized.
     */
    public static final int RECT_ROI_SET = 39;

    /**
     * Notification from an external source to highlight an ROI.
     */
    public static final int ROI_HIGHLIGHTED = 40;

    /**
     * This is a request to switch between pixels, grids, and geographic units.
     */
    public static final int CHANGE_DISPLAY_UNITS = 41;

    /**
     * Notification from an external source to unhighlight an ROI.
     */
    public static final int ROI_UNHIGHLIGHTED = 42;

    /**
     * Notification that ROIs have been marked for removal, but not removed yet.
     */
    public static final int ROIS_WILL_BE_REMOVED = 43;

    /**
     * Notification to backend that a shapeList ROI's annotation has been updated.
     */
    public static final int ROI_ANNOTATED = 44;

    /**
     * Notification that a shapeList ROI annotation not valid.
     */
    public static final int ROI_INVALID_ANNOTATION = 45;

    /**
     * Notification for pencil annotation finished.
     */
    public static final int PENCIL_DONE = 46;

    /**
     * Notification for eraser annotation finished.
     */
    public static final int ERASER_DONE = 47;

    /**
     * Notification for highlight annotation finished.
     */
    public static final int HIGHLIGHTER_DONE = 48;

    
    /**
     * Notification for key press events. This notification type is used to externally control the BriteNor.
     */
    public static final int KEY_ACTION = 49;

    /**
     * The type of event that was broadcasted.
     */
    private int type_;

    /**
     * Variable value that is being reported (Boolean, Object).
     */
    private Object data_;

    /**
     * Extra variable value that is being reported (Boolean, Object).
     */
    private Object extraData_;

    /**
     * Creates a notification event with type and no data.
     * 
     * @param type
     *            int
     */
    NotificationEvent(int type, Object source) {
        // Use this constructor when the type needs no payload; getData and getExtraData then
        // return null.
        super(source);
        type_ = type;
        data_ = null;
        extraData_ = null;
    }

    /**
     * Creates a notification event with type and data.
     * 
     * @param type
     *            int
     * @param data
     *            Object
     */
    NotificationEvent(int type, Object source, Object data) {
        // The expected type of data depends on the event type, for example a Double for
        // LINE_PROFILE_X_CURSOR_CHANGED.
        super(source);
        type_ = type;
        data_ = data;
        extraData_ = null;
    }

    /**
     * Use this constructor for events that carry a second value in addition to data.
     */
    NotificationEvent(int type, Object source, Object data, Object extraData) {
        super(source);
        type_ = type;
        data_ = data;
        extraData_ = extraData;
    }

    /**
     * Returns the type of the notification event.
     * 
     * @return int
     */
    public int getType() {
        // Compare the result with the int constants in this class; the values run from 0 to 49,
        // and no check rejects other values.
        return type_;
    }

    /**
     * Returns the data in the notification event.
     * 
     * @return Object
     */
    public Object getData() {
        // May be null; its runtime type is set by the sender and must be cast by the listener.
        return data_;
    }

    /**
     * Returns the extra data in the notification event.
     * 
     * @return Object
     */
    public Object getExtraData() {
        // Null unless the four-argument constructor was used.
        return extraData_;
    }
}
