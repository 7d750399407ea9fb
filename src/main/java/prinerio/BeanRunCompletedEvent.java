package prinerio;

import java.util.EventObject;

/**
 * Sent by a bean when it has finished a run or an update; the source is the bean.
 */
public class BeanRunCompletedEvent extends EventObject
{
	public BeanRunCompletedEvent(Object source)
	{
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
	}
}
