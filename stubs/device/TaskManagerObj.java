/*
 * Device stand-in (stands for the device's task manager): the open vision programs, online and
 * offline, and the device's events (OnlineEvent, GoingOfflineEvent, OperationDoneEvent,
 * AppOpenedEvent, AppSavedEvent, AppClosedEvent and the custom events clients create).
 */
package device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.IntHolder;

import vdm.Command;
import vdm.CommandType;
import vdm.DataType;
import vdm.DataTypeHelper;
import vdm.EData;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICustomEvent;
import vdm.IEvent;
import vdm.IInspectionApp;
import vdm.IToolClassInfo;
import vdm.LicenseType;
import vdm.TaskManagerState;
import vdm.ToolSupportType;
import vdm.ToolType;
import vdm.WTImage;
import vdm.WTImageHelper;
import vdm.WTImageList;
import vdm.WTToolStatusHelper;

class TaskManagerObj extends VdmObj
{
	static final String[] SYSTEM_EVENTS = {"OnlineEvent", "GoingOfflineEvent", "OperationDoneEvent",
		"AppOpenedEvent", "AppSavedEvent", "AppClosedEvent"};
	static final ToolType[] TOOL_TYPES = {ToolType.kCameraTriggerTool, ToolType.kAverageIntensityTool,
		ToolType.kCalculatorTool, ToolType.kMultiDataTool, ToolType.kOcrTool3, ToolType.kPatternSortingTool,
		ToolType.kPatternSortingTool1, ToolType.kHogOcrTool};

	final List<AppObj> apps = new ArrayList<>();
	private final Map<String, EventObj> events = new LinkedHashMap<>();
	private boolean online;
	private boolean onlineOnStartup;
	private String[] appsOnStartup = new String[0];

	TaskManagerObj(Device device)
	{
		super(device, vdm.ITaskManagerOperations.class, "TaskManager");
		for (String event : SYSTEM_EVENTS)
			events.put(event, new EventObj(device, vdm.IEventOperations.class, event));
	}

	synchronized AppObj app(String appName)
	{
		for (AppObj app : apps)
			if (app.name.equals(appName))
				return app;
		return null;
	}

	synchronized boolean online()
	{
		return online;
	}

	void fire(String event, EData... data)
	{
		EventObj target;
		synchronized (this)
		{
			target = events.get(event);
		}
		target.fire(data);
	}

	private void opened(AppObj app)
	{
		device.log.add("Opened vision program " + app.name);
		fire("AppOpenedEvent", new EData("appName", DataType.kString, string(app.name)),
			new EData("fileName", DataType.kString, string(app.filename)));
	}

	public synchronized String[] GetInspectionApps(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		String[] names = new String[apps.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = apps.get(i).name;
		return names;
	}

	public IInspectionApp GetInspectionApp(String appName, ErrorTypeHolder err)
	{
		AppObj app = app(appName);
		err.value = app == null ? ErrorType.kNotFound : ErrorType.kOk;
		return app == null ? null : (IInspectionApp)app.ref();
	}

	public IInspectionApp CreateInspectionApp(String appName, ErrorTypeHolder err)
	{
		AppObj app;
		synchronized (this)
		{
			if (app(appName) != null)
			{
				err.value = ErrorType.kDuplicateName;
				return null;
			}
			app = new AppObj(device, appName);
			apps.add(app);
		}
		opened(app);
		err.value = ErrorType.kOk;
		return (IInspectionApp)app.ref();
	}

	/** Opens a program file of the device's folder. */
	public IInspectionApp LoadInspectionApp(String fileName, ErrorTypeHolder err)
	{
		File file = device.files.file(fileName);
		if (file == null || !file.isFile())
		{
			err.value = ErrorType.kENOENT;
			return null;
		}
		List<String> lines;
		try
		{
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			err.value = ErrorType.kFailed;
			return null;
		}
		if (lines.isEmpty() || !lines.get(0).startsWith("app "))
		{
			err.value = ErrorType.kInvalidFileType;
			return null;
		}
		String appName = lines.get(0).substring(4);
		AppObj app = new AppObj(device, appName);
		app.build(lines);
		app.filename = fileName;
		synchronized (this)
		{
			if (app(appName) != null)
			{
				err.value = ErrorType.kDuplicateName;
				return null;
			}
			apps.add(app);
		}
		opened(app);
		err.value = ErrorType.kOk;
		return (IInspectionApp)app.ref();
	}

	public ErrorType RemoveInspectionApp(String appName, boolean force)
	{
		synchronized (this)
		{
			AppObj app = app(appName);
			if (app == null)
				return ErrorType.kNotFound;
			apps.remove(app);
		}
		device.log.add("Closed vision program " + appName);
		fire("AppClosedEvent", new EData("appName", DataType.kString, string(appName)));
		return ErrorType.kOk;
	}

	public ErrorType RemoveAllInspectionApps()
	{
		for (String appName : GetInspectionApps(new ErrorTypeHolder()))
			RemoveInspectionApp(appName, true);
		return ErrorType.kOk;
	}

	public ErrorType Online(boolean isOnline)
	{
		synchronized (this)
		{
			if (online == isOnline)
				return ErrorType.kOk;
		}
		if (!isOnline)
			fire("GoingOfflineEvent");
		synchronized (this)
		{
			online = isOnline;
		}
		device.log.add(isOnline ? "Online" : "Offline");
		fire("OnlineEvent", new EData("onlineState", DataType.kBoolean, bool(isOnline)));
		return ErrorType.kOk;
	}

	public boolean IsOnline(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return online();
	}

	public TaskManagerState GetState(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return online() ? TaskManagerState.kOnline : TaskManagerState.kOffline;
	}

	public boolean GetOnlineOnStartup(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return onlineOnStartup;
	}

	public ErrorType GoOnlineOnStartup(boolean enabled)
	{
		onlineOnStartup = enabled;
		return ErrorType.kOk;
	}

	public String[] GetAppsToLoadOnStartup(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return appsOnStartup;
	}

	public ErrorType SetAppsToLoadOnStartup(String[] list)
	{
		appsOnStartup = list;
		return ErrorType.kOk;
	}

	public synchronized IEvent GetEvent(String eventName, ErrorTypeHolder err)
	{
		EventObj event = events.get(eventName);
		err.value = event == null ? ErrorType.kNotFound : ErrorType.kOk;
		return event == null ? null : (IEvent)event.ref();
	}

	public synchronized ICustomEvent GetCustomEvent(String eventName, ErrorTypeHolder err)
	{
		EventObj event = events.get(eventName);
		err.value = event == null ? ErrorType.kNotFound
			: event.operations != vdm.ICustomEventOperations.class ? ErrorType.kInvalidType : ErrorType.kOk;
		return err.value == ErrorType.kOk ? (ICustomEvent)event.ref() : null;
	}

	public synchronized ICustomEvent CreateEvent(String eventName, ErrorTypeHolder err)
	{
		if (events.containsKey(eventName))
		{
			err.value = ErrorType.kDuplicateName;
			return null;
		}
		EventObj event = new EventObj(device, vdm.ICustomEventOperations.class, eventName);
		events.put(eventName, event);
		err.value = ErrorType.kOk;
		return (ICustomEvent)event.ref();
	}

	public synchronized ErrorType RemoveEvent(String eventName)
	{
		EventObj event = events.get(eventName);
		if (event == null || event.operations != vdm.ICustomEventOperations.class)
			return ErrorType.kNotFound;
		events.remove(eventName);
		return ErrorType.kOk;
	}

	public synchronized String[] GetSystemEvents(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return SYSTEM_EVENTS.clone();
	}

	public String[] GetDataTypeNames(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		String[] names = new String[DataType.kNumDataTypes.value()];
		for (int i = 0; i < names.length; i++)
			names[i] = Device.enumName(DataTypeHelper.type(), i);
		return names;
	}

	/** The object a full name "program.task.tool" or "Vision System.object" names, or null. */
	VdmObj find(String fullName)
	{
		String[] names = fullName.split("[.]");
		if (names[0].equals("Vision System"))
		{
			for (VdmObj object : device.systemObjects())
				if (names.length == 2 && object.name.equals(names[1]))
					return object;
			return null;
		}
		AppObj app = app(names[0]);
		TaskObj task = app == null || names.length < 2 ? null : app.task(names[1]);
		return names.length == 1 ? app : names.length == 2 ? task
			: task == null || names.length > 3 ? null : task.tool(names[2]);
	}

	/**
	 * Runs a batch of commands, each on the port ("program.task.tool:port") or the tool or task
	 * its name gives; each command comes back with its own result, and the batch's time in ms.
	 */
	public Command[] ExecuteCommands(Command[] commands, IntHolder processingTime, ErrorTypeHolder err)
	{
		long start = System.nanoTime();
		ErrorTypeHolder result = new ErrorTypeHolder();
		for (Command command : commands)
		{
			String[] parts = command.name.split(":", 2);
			VdmObj target = find(parts[0]);
			ToolObj tool = target instanceof ToolObj ? (ToolObj)target : null;
			switch (command.cmdType.value())
			{
			case CommandType._kGetData:
				if (target != null && parts.length == 2)
				{
					command.data = target.GetData(parts[1], command.dType, result);
					command.prevWriteCount = target.GetWriteCount(parts[1], new ErrorTypeHolder());
					// images come back in the command's image list
					if (result.value == ErrorType.kOk
						&& (command.dType == DataType.kImage || command.dType == DataType.kGenericImage))
						command.imageList = new WTImageList(false, new WTImage[] {WTImageHelper.extract(command.data)});
				}
				command.errType = target == null || parts.length < 2 ? ErrorType.kNotFound : result.value;
				break;
			case CommandType._kSetData:
				command.errType = target == null || parts.length < 2 ? ErrorType.kNotFound
					: target.SetData(parts[1], command.dType, command.data);
				break;
			case CommandType._kRunTask:
			case CommandType._kRunTool:
				command.errType = tool == null ? ErrorType.kNotFound : tool.Run(false);
				break;
			case CommandType._kGetToolStatus:
				if (tool != null)
				{
					command.data = any();
					WTToolStatusHelper.insert(command.data, tool.GetToolStatus(result));
				}
				command.errType = tool == null ? ErrorType.kNotFound : ErrorType.kOk;
				break;
			default:
				command.errType = ErrorType.kInvalidParm;
				break;
			}
		}
		processingTime.value = (int)((System.nanoTime() - start) / 1000000);
		err.value = ErrorType.kOk;
		return commands;
	}

	/** Every tool type in value order; the stand-in's own kinds, aggregates and tasks are supported. */
	public IToolClassInfo[] GetAvailableTools(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		List<ToolType> supported = new ArrayList<>(java.util.Arrays.asList(TOOL_TYPES));
		supported.add(ToolType.kAggregateTool);
		supported.add(ToolType.kTask);
		IToolClassInfo[] tools = new IToolClassInfo[ToolType.kNumberOfTools.value()];
		for (int i = 0; i < tools.length; i++)
		{
			ToolType type = ToolType.from_int(i);
			String typeName = ToolObj.typeName(type);
			tools[i] = new IToolClassInfo(type, typeName, typeName, LicenseType.kFullLicense,
				supported.contains(type) ? ToolSupportType.kToolSupported : ToolSupportType.kToolNotSupported, 1, false, false);
		}
		return tools;
	}

	/** One description a data type, in value order, none with sub ports. */
	public vdm.IPortDescription[] GetPortLayout(DataType dataType, boolean includeDisabled, ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		vdm.IPortDescription[] layout = new vdm.IPortDescription[DataType.kNumDataTypes.value()];
		for (int i = 0; i < layout.length; i++)
			layout[i] = new vdm.IPortDescription(Device.enumName(DataTypeHelper.type(), i), DataType.from_int(i), true,
				true, new vdm.IPortDescription[0]);
		return layout;
	}

	public synchronized int GetTotalToolWeight(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		int weight = 0;
		for (AppObj app : apps)
			for (TaskObj task : app.tasks)
				weight += task.tools.size();
		return weight;
	}
}
