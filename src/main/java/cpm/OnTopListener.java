package cpm;

import java.util.EventListener;

/**
 * Implementing objects can hear a notification when such a request has been made.
 * <p>
 */
public interface OnTopListener extends EventListener {

    /**
     * Callback
     * <p>An implementing interface may call the getSource method of the event to retrieve
     * the object sending the event
     *
     * @param event  the OnTopEvent notification
     */
    public void onTop(OnTopEvent event);
}
