package britenor;

import javax.swing.event.EventListenerList;

/**
 * The Notifier is used internally by the Roi Editor to hide EventListener implementation details. It is used to send proprietary messages to other
 * objects within the editor and also to third-party objects. Not all information sent in a NotificationEvent with be publicly available.
 * 
 * The Notifier is a thin wrapper around the java EventListenerList class.
 */
public final class Notifier {
    /**
     * A list of all currently registered listeners.
     */
    private EventListenerList listenerList_;

    /**
     * Whether or not external event notifications have been disabled. If so, do not distribute details of event notifications to third-party
     * listeners.
     */
    private static boolean externalNotificationsDisabled_;

    /**
     * Do not allow outside classes to instantiate a Notifier.
     */
    Notifier() {
        // Each Notifier keeps its own listener list, but the external-disable flag is static and
        // shared by every instance.
        listenerList_ = new EventListenerList();
    }

    // *************************************************************************
    // Public Methods
    // *************************************************************************

    /**
     * Add an object to the list of NotificationListeners.
     * 
     * @param l
     *            the NotificationListener
     */
    public void addListener(NotificationListener l) {
        // Adding the same listener twice registers it twice, so it is notified twice per event.
        listenerList_.add(NotificationListener.class, l);
    }

    /**
     * Remove an object from the list of NotificationListeners.
     * 
     * @param l
     *            the NotificationListener
     */
    public void removeListener(NotificationListener l) {
        listenerList_.remove(NotificationListener.class, l);
    }

    /**
     * Stops event notifications that can be seen by third-party listeners.
     */
    void disableExternalNotifications() {
        // Because the flag is static, this silences third-party listeners for every Notifier, not
        // only this one.
        externalNotificationsDisabled_ = true;
    }

    /**
     * Reenables event notifications that can be seen by third-party listeners.
     */
    void enableExternalNotifications() {
        externalNotificationsDisabled_ = false;
    }

    /**
     * Determine the type of the event, create a NotificationEvent object containing the type and the optional data, then notify all
     * registered PackageNotificationListeners (and NotificationListeners if notifications have not been disabled) of the event.
     * 
     * @param type
     *            the notification event type
     * @param source
     *            the instance sending the event
     * @param data
     *            the data associated with the event
     */
    void fireNotification(int type, Object source, Object data) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList_.getListenerList();

        // One event object is shared by every listener of this firing.
        NotificationEvent event = new NotificationEvent(type, source, data);

        // Process the listeners first to last, notifying
        // those that are interested in this event
        for (int i = 0; i < listeners.length; i = i + 2) {
            // Identity comparison is enough here because listeners are always added under
            // NotificationListener.class.
            if (listeners[i] == NotificationListener.class) {
                NotificationListener notifObj = ((NotificationListener) listeners[i + 1]);
                // If externalNotifications are disabled, only check
                // for PackageNotificationListeners
                if (!externalNotificationsDisabled_
                        || (notifObj instanceof PackageNotificationListener)) {
                    // A listener that throws stops delivery to the listeners after it.
                    notifObj.notification(event);
                }
            }
        }
    }

    /**
     * Determine the type of the event, create a NotificationEvent object containing the type and the optional data, then notify all
     * PackageNotificationListeners (and NotificationListeners if notifications have not been disabled) of the event.
     * 
     * @param type
     *            the notification event type
     * @param source
     *            the instance sending the event
     */
    void fireNotification(int type, Object source) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList_.getListenerList();

        // With no data, listeners see null from both getData and getExtraData.
        NotificationEvent event = new NotificationEvent(type, source);

        // Process the listeners first to last, notifying
        // those that are interested in this event
        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == NotificationListener.class) {
                NotificationListener notifObj = ((NotificationListener) listeners[i + 1]);
                // If externalNotifications are disabled, only check
                // for PackageNotificationListeners
                if (!externalNotificationsDisabled_
                        || (notifObj instanceof PackageNotificationListener)) {
                    notifObj.notification(event);
                }
            }
        }
    }

    /**
     * Determine the type of the event, create a NotificationEvent object containing the type and the optional data, then notify all
     * PackageNotificationListeners (and NotificationListeners if notifications have not been disabled) of the event.
     * 
     * @param type
     *            the notification event type
     * @param source
     *            the instance sending the event
     * @param data
     *            the data associated with the event
     * @param extraData
     *            extra data
     */
    void fireNotification(int type, Object source, Object data, Object extraData) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList_.getListenerList();

        // Same filtering as the other overloads; a PackageNotificationListener still receives the
        // event while external notifications are disabled.
        NotificationEvent event = new NotificationEvent(type, source, data, extraData);

        // Process the listeners first to last, notifying
        // those that are interested in this event
        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == NotificationListener.class) {
                NotificationListener notifObj = ((NotificationListener) listeners[i + 1]);
                // If externalNotifications are disabled, only check
                // for PackageNotificationListeners
                if (!externalNotificationsDisabled_
                        || (notifObj instanceof PackageNotificationListener)) {
                    notifObj.notification(event);
                }
            }
        }
    }
}
