package common;

import java.util.EventObject;

/**
 * A notification sent through the Notifier: a type, the source and up to two data objects.
 * The types are defined by the classes that send them (see vdi.VDINotificationEvent).
 */
public class NotificationEvent extends EventObject
{
	private int type_;
	private Object data_;
	private Object extraData_;
	/**
	 * Starts false. Every listener gets the same event object, so a veto set by one listener is
	 * seen by the later ones, and any of them can clear it again.
	 */
	private boolean vetoed_;

	/**
	 * @param type the notification type
	 * @param source the sender
	 */
	public NotificationEvent(int type, Object source)
	{
		// Missing data and extra data are null.
		this(type, source, null, null);
	}

	/**
	 * @param type the notification type
	 * @param source the sender
	 * @param data the data of the notification
	 */
	public NotificationEvent(int type, Object source, Object data)
	{
		this(type, source, data, null);
	}

	/**
	 * @param type the notification type
	 * @param source the sender
	 * @param data the data of the notification
	 * @param extraData additional data
	 */
	public NotificationEvent(int type, Object source, Object data, Object extraData)
	{
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
		type_ = type;
		data_ = data;
		extraData_ = extraData;
	}

	public int getType() { return type_; }

	public Object getData() { return data_; }

	public Object getExtraData() { return extraData_; }

	/**
	 * A listener vetoes what the notification announces; the sender checks isVetoed after
	 * firing it.
	 */
	public void setVetoed(boolean vetoed) { vetoed_ = vetoed; }

	public boolean isVetoed() { return vetoed_; }
}
