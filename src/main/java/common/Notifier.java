package common;

import javax.swing.event.EventListenerList;

/**
 * The Notifier is a publish and subscribe service shared by the packages that use common:
 * a sender fires a NotificationEvent and every registered NotificationListener hears it.
 * It is a thin wrapper around the java EventListenerList class.
 */
public final class Notifier
{
	/**
	 * The Notifier is a singleton; this is the instance.
	 */
	private static final Notifier instance_ = new Notifier();

	/**
	 * A list of all currently registered listeners.
	 */
	private EventListenerList listenerList_ = new EventListenerList();

	/**
	 * Do not allow outside classes to instantiate a Notifier.
	 */
	private Notifier()
	{
	}

	/**
	 * @return the Notifier
	 */
	public static Notifier get()
	{
		// The one shared instance, created when the class loads.
		return instance_;
	}

	/**
	 * @param listener the listener to add
	 */
	public void addListener(NotificationListener listener)
	{
		// EventListenerList ignores a null listener and does not reject duplicates; a listener
		// added twice hears each event twice.
		listenerList_.add(NotificationListener.class, listener);
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removeListener(NotificationListener listener)
	{
		// Removes one registration; a listener added twice stays registered once.
		listenerList_.remove(NotificationListener.class, listener);
	}

	/**
	 * Notifies all registered listeners of a preconstructed event.
	 *
	 * @param event the event
	 */
	public void fireNotification(NotificationEvent event)
	{
		// The list replaces its array on every add or remove. A listener added or removed during
		// firing therefore only changes later notifications.
		Object[] listeners = listenerList_.getListenerList();

		// The array is in pairs: the listener class followed by the listener
		for (int i = 0; i < listeners.length; i += 2)
		{
			// The forward loop delivers in the order the listeners were added. A listener that
			// throws stops delivery to the rest, and the exception reaches the sender.
			if (listeners[i] == NotificationListener.class)
			{
				((NotificationListener) listeners[i + 1]).notification(event);
			}
		}
	}

	/**
	 * @param type the notification type
	 * @param source the sender
	 */
	public void fireNotification(int type, Object source)
	{
		fireNotification(new NotificationEvent(type, source));
	}

	/**
	 * @param type the notification type
	 * @param source the sender
	 * @param data the data of the notification
	 */
	public void fireNotification(int type, Object source, Object data)
	{
		fireNotification(new NotificationEvent(type, source, data));
	}

	/**
	 * @param type the notification type
	 * @param source the sender
	 * @param data the data of the notification
	 * @param extraData additional data
	 */
	public void fireNotification(int type, Object source, Object data, Object extraData)
	{
		fireNotification(new NotificationEvent(type, source, data, extraData));
	}
}
