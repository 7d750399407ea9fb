/*
 * Keeps a list of NotificationListeners and delivers events to them. Each fireNotification
 * overload builds a NotificationEvent with zero, one or two payloads and calls every registered
 * listener synchronously, in registration order, on the caller's thread. The enable/disable switch
 * is static, so it is shared by all Notifier instances: disabling it on one silences them all
 * until it is re-enabled.
 */
package viewer3d;

import javax.swing.event.EventListenerList;

public final class Notifier
{
	/**
	 * Static, so it applies across every Notifier instance, not just the one it is called on.
	 */
	private static boolean externalNotificationsDisabled_ = false;

	private EventListenerList listenerList_ =
	new EventListenerList();

	Notifier()
	{
	}

	public void addListener(NotificationListener listener)
	{
		listenerList_.add(NotificationListener.class, listener);
	}

	public void removeListener(NotificationListener listener)
	{
		listenerList_.remove(NotificationListener.class, listener);
	}

	////////////////////////////////////////////////////////////
	//                                                        //
	//                   Internal Methods                     //
	//                                                        //
	////////////////////////////////////////////////////////////

	void disableExternalNotifications()
	{
		Notifier.externalNotificationsDisabled_ = true;
	}

	void enableExternalNotifications()
	{
		Notifier.externalNotificationsDisabled_ = false;
	}

	/* takes data */
	void fireNotification(int type, Object source, Object data)
	{
		NotificationEvent event =
			new NotificationEvent(type, source, data);

		// EventListenerList returns a flat array of alternating class and listener entries, which
		// is why the loop steps by 2 and reads the listener at i + 1.
		Object[] listeners = listenerList_.getListenerList();

		for (int i = 0; i < listeners.length; i += 2)
		{
			if (listeners[i] == NotificationListener.class)
			{
				NotificationListener listener =
					(NotificationListener) listeners[i + 1];

				// The flag is checked per listener, so the event object is still built and the
				// list still walked while notifications are disabled.
				if (!Notifier.externalNotificationsDisabled_)
				{
					listener.notification(event);
				}
			}
		}
	}

	/* no data */
	void fireNotification(int type, Object source)
	{
		NotificationEvent event =
			new NotificationEvent(type, source);

		Object[] listeners = listenerList_.getListenerList();

		for (int i = 0; i < listeners.length; i += 2)
		{
			if (listeners[i] == NotificationListener.class)
			{
				NotificationListener listener =
					(NotificationListener) listeners[i + 1];

				if (!Notifier.externalNotificationsDisabled_)
				{
					listener.notification(event);
				}
			}
		}
	}

	/* takes 2 data objects */
	void fireNotification(int type, Object source, Object data, Object extraData)
	{
		NotificationEvent event =
			new NotificationEvent(type, source, data, extraData);

		Object[] listeners = listenerList_.getListenerList();

		for (int i = 0; i < listeners.length; i += 2)
		{
			if (listeners[i] == NotificationListener.class)
			{
				NotificationListener listener =
					(NotificationListener) listeners[i + 1];

				if (!Notifier.externalNotificationsDisabled_)
				{
					listener.notification(event);
				}
			}
		}
	}

}
