/*
 * Immutable notification carrying an int type code (such as FLOAT_VIEWER or UNFLOAT_VIEWER), a
 * source, and up to two payload objects. Payloads are null when the shorter constructors are used.
 * The constructors are package-private, so only this package creates events.
 */
package viewer3d;

import java.util.EventObject;

public final class NotificationEvent extends EventObject
{

	public static final int FLOAT_VIEWER = 0;
	public static final int UNFLOAT_VIEWER = 1;


	private int type_;
	private Object data_;
	private Object extraData_;




	NotificationEvent(int type, Object source)
	{
		super(source);
		type_ = type;
		data_ = null;
		extraData_ = null;
	}
	NotificationEvent(int type, Object source, Object data)
	{
		super(source);
		type_ = type;
		data_ = data;
		extraData_ = null;
	}
	NotificationEvent(int type, Object source, Object data, Object extraData)
	{
		super(source);
		type_ = type;
		data_ = data;
		extraData_ = extraData;
	}

	public int getType()
	{
		return type_;
	}
	public Object getData()
	{
		return data_;
	}
	public Object getExtraData()
	{
		return extraData_;
	}

}
