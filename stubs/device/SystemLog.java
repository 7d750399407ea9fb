/*
 * Device stand-in (stands for the device's system log manager): the entries of what happens on
 * the device, each "0xHIGH_LOW, text" with its time in sixteenths of a millisecond as two hex
 * halves, the form the client's log views read.
 */
package device;

import java.util.ArrayList;
import java.util.List;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ITimeStamp;
import vdm.TraceLevel;

class SystemLog extends VdmObj
{
	static final int TICS_PER_SECOND = 16000;
	static final String[] ENTRY_TYPES = {"Info", "Event"};

	private final List<Long> times = new ArrayList<>();
	private final List<String> entries = new ArrayList<>();
	private boolean[] config = {true, true};
	private TraceLevel traceLevel = TraceLevel.kTraceNone;

	SystemLog(Device device)
	{
		super(device, vdm.ISystemLogManagerOperations.class, "SystemLogManager");
	}

	private static long tics()
	{
		return System.currentTimeMillis() * 16;
	}

	ITimeStamp now()
	{
		long tics = tics();
		return new ITimeStamp((int)tics, (int)(tics >>> 32));
	}

	synchronized void add(String text)
	{
		long tics = tics();
		times.add(tics);
		entries.add(String.format("0x%x_%08x, %s", tics >>> 32, tics & 0xffffffffL, text));
	}

	public synchronized String[] GetLog(int count, ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		int from = Math.max(0, entries.size() - Math.max(0, count));
		return entries.subList(from, entries.size()).toArray(new String[0]);
	}

	public synchronized String[] GetEntriesSince(ITimeStamp since, boolean includeEvents, ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		long from = ((long)since.hiBits << 32) | (since.loBits & 0xffffffffL);
		List<String> found = new ArrayList<>();
		for (int i = 0; i < entries.size(); i++)
			if (times.get(i) >= from)
				found.add(entries.get(i));
		return found.toArray(new String[0]);
	}

	public synchronized int GetLogSize(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return entries.size();
	}

	public synchronized ErrorType Clear()
	{
		times.clear();
		entries.clear();
		return ErrorType.kOk;
	}

	public ErrorType LogEntry(String text)
	{
		add(text);
		return ErrorType.kOk;
	}

	public ITimeStamp GetTimeStamp(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return now();
	}

	public int GetTicsPerSecond(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return TICS_PER_SECOND;
	}

	public String[] GetEntryTypeNames(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return ENTRY_TYPES.clone();
	}

	public synchronized boolean[] GetLogConfig(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return config.clone();
	}

	public synchronized ErrorType SetLogConfig(boolean[] flags)
	{
		config = flags.clone();
		return ErrorType.kOk;
	}

	public synchronized TraceLevel GetTraceLevel(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return traceLevel;
	}

	public synchronized ErrorType SetTraceLevel(TraceLevel level)
	{
		traceLevel = level;
		return ErrorType.kOk;
	}
}
