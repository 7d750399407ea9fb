package britenor;

import java.util.EventListener;

/**
 * A notification listener is a third-party object that wants to be informed when something happens within the Roi Editor. This is very helpful to
 * external (third-party) coders that are developing a larger application with the Roi Editor as a component. Third-party objects can tell a
 * SensorImage that they want to know more every time a ROI is created, selected, moved, deleted, etc.
 */
public interface NotificationListener // NOPMD
        extends EventListener {
    /**
     * Notify the object about a change somewhere in the Roi Editor.
     * 
     * @param e
     *            a NotificationEvent object containing the notification type and associated data
     */
    public void notification(NotificationEvent e);
}
