/*
 * Device stand-in (stands for an event of the device's task manager): the registered callbacks;
 * firing it keeps its data as the event's ports and calls every callback with it.
 */
package device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vdm.EData;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEvent;
import vdm.IEventCallback;
import vdm.IEventData;
import vdm.ITimeStamp;

class EventObj extends VdmObj
{
	private final Map<Integer, IEventCallback> callbacks = new LinkedHashMap<>();
	private final List<Integer> oneShots = new ArrayList<>();
	private int nextCallback = 1;
	private int ordinal;
	private boolean logging;

	EventObj(Device device, Class<?> operations, String name)
	{
		super(device, operations, name);
	}

	void fire(EData... data)
	{
		List<IEventCallback> targets = new ArrayList<>();
		List<Integer> ids = new ArrayList<>();
		IEventData eventData;
		synchronized (this)
		{
			for (EData each : data)
				ports.put(each.name, new Port(each.name, each.type, true, each.data));
			ITimeStamp time = device.log.now();
			eventData = new IEventData(device.name, event(), time, ++device.eventCount, ++ordinal, data);
			for (Map.Entry<Integer, IEventCallback> entry : callbacks.entrySet())
			{
				ids.add(entry.getKey());
				targets.add(entry.getValue());
			}
			for (Integer id : oneShots)
				callbacks.remove(id);
			oneShots.clear();
		}
		if (logging)
			device.log.add("Event " + name);
		for (int i = 0; i < targets.size(); i++)
		{
			IEventCallback callback = targets.get(i);
			int id = ids.get(i);
			device.callback(() -> callback.EventOccured(eventData), () -> RemoveCallback(id));
		}
	}

	private IEvent event()
	{
		return (IEvent)ref();
	}

	public synchronized int AddCallback(IEventCallback callback, boolean oneShot, ErrorTypeHolder err)
	{
		int id = nextCallback++;
		callbacks.put(id, callback);
		if (oneShot)
			oneShots.add(id);
		err.value = ErrorType.kOk;
		return id;
	}

	public synchronized ErrorType RemoveCallback(int callbackId)
	{
		oneShots.remove(Integer.valueOf(callbackId));
		return callbacks.remove(callbackId) == null ? ErrorType.kNotFound : ErrorType.kOk;
	}

	public ErrorType FireEvent(IEventData ed)
	{
		fire(ed.dataLst);
		return ErrorType.kOk;
	}

	public ErrorType EnableLogging(boolean enable)
	{
		logging = enable;
		return ErrorType.kOk;
	}

	public boolean IsEventLoggingEnabled(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return logging;
	}
}
