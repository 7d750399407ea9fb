/*
 * Device stand-in (stands for a task of a vision program on the device): an ordered list of
 * tools; Run runs them in turn and keeps the task's statistics. Each tool stands as the panel
 * designer leaves it: the task's run tool, an aggregate, lists one base aggregate a tool, which
 * lists a patches aggregate and the tool.
 */
package device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICalculatorTool;
import vdm.IHogOcrTool;
import vdm.IMultiDataTool;
import vdm.IOcrTool3;
import vdm.IPatternSortingTool;
import vdm.IPatternSortingTool1;
import vdm.ITool;
import vdm.TaskStats;
import vdm.ToolType;

class TaskObj extends ToolObj
{
	final AppObj app;
	final List<ToolObj> tools = new ArrayList<>();
	final ToolObj runTool;
	private int totalTime;
	private int maxTime;

	TaskObj(Device device, AppObj app, String name)
	{
		super(device, null, ToolType.kTask, name);
		this.app = app;
		runTool = new ToolObj(device, this, ToolType.kAggregateTool, "~Run");
	}

	@Override
	String fullName()
	{
		return app.name + "." + name;
	}

	synchronized ToolObj tool(String toolName)
	{
		for (ToolObj tool : tools)
			if (tool.name.equals(toolName))
				return tool;
		return null;
	}

	/** The tools before the given one, nearest first. */
	synchronized List<ToolObj> before(ToolObj tool)
	{
		List<ToolObj> list = new ArrayList<>(tools.subList(0, Math.max(0, tools.indexOf(tool))));
		Collections.reverse(list);
		return list;
	}

	synchronized ToolObj add(ToolType type, String toolName, ErrorTypeHolder err)
	{
		if (tool(toolName) != null)
		{
			err.value = ErrorType.kDuplicateName;
			return null;
		}
		ToolObj tool = new ToolObj(device, this, type, toolName);
		tools.add(tool);
		tool.link(before(tool));
		ToolObj base = new ToolObj(device, this, ToolType.kAggregateTool, toolName + "~Base");
		base.members.add(new ToolObj(device, this, ToolType.kAggregateTool, toolName + "~Patches"));
		base.members.add(tool);
		runTool.members.add(base);
		err.value = ErrorType.kOk;
		return tool;
	}

	/** A tool, the run tool, a base aggregate or a patches aggregate, by name. */
	private synchronized ToolObj anyTool(String toolName)
	{
		if (runTool.name.equals(toolName))
			return runTool;
		for (ToolObj base : runTool.members)
		{
			if (base.name.equals(toolName))
				return base;
			for (ToolObj each : base.members)
				if (each.name.equals(toolName))
					return each;
		}
		return tool(toolName);
	}

	private ToolObj find(String toolName, ToolType type, ErrorTypeHolder err)
	{
		ToolObj tool = anyTool(toolName);
		err.value = tool == null ? ErrorType.kNotFound
			: type != null && tool.type != type ? ErrorType.kInvalidToolType : ErrorType.kOk;
		return err.value == ErrorType.kOk ? tool : null;
	}

	@Override
	ErrorType compute()
	{
		ErrorType result = ErrorType.kOk;
		List<ToolObj> list;
		synchronized (this)
		{
			list = new ArrayList<>(runTool.members);
		}
		for (ToolObj tool : list)
		{
			ErrorType error = tool.execute();
			if (result == ErrorType.kOk)
				result = error;
		}
		return result;
	}

	@Override
	ErrorType execute()
	{
		synchronized (device.runLock)
		{
			ErrorType result = super.execute();
			synchronized (this)
			{
				totalTime += lastRunTime;
				maxTime = Math.max(maxTime, lastRunTime);
			}
			app.ran(result);
			return result;
		}
	}

	public synchronized String[] GetTools(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		String[] names = new String[tools.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = tools.get(i).name;
		return names;
	}

	public synchronized String[] GetToolsOfType(ToolType theToolType, ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		List<String> names = new ArrayList<>();
		for (ToolObj tool : tools)
			if (tool.type == theToolType)
				names.add(tool.name);
		return names.toArray(new String[0]);
	}

	public ITool GetTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, null, err);
		return tool == null ? null : (ITool)tool.ref();
	}

	public IMultiDataTool GetMultiDataTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, ToolType.kMultiDataTool, err);
		return tool == null ? null : (IMultiDataTool)tool.ref();
	}

	public ICalculatorTool GetCalculatorTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, ToolType.kCalculatorTool, err);
		return tool == null ? null : (ICalculatorTool)tool.ref();
	}

	public IOcrTool3 GetOcrTool3(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, ToolType.kOcrTool3, err);
		return tool == null ? null : (IOcrTool3)tool.ref();
	}

	public IPatternSortingTool GetPatternSortingTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, ToolType.kPatternSortingTool, err);
		return tool == null ? null : (IPatternSortingTool)tool.ref();
	}

	public IPatternSortingTool1 GetPatternSortingTool1(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, ToolType.kPatternSortingTool1, err);
		return tool == null ? null : (IPatternSortingTool1)tool.ref();
	}

	public IHogOcrTool GetHogOcrTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, ToolType.kHogOcrTool, err);
		return tool == null ? null : (IHogOcrTool)tool.ref();
	}

	public ITool CreateTool(ToolType theToolType, String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = add(theToolType, toolName, err);
		return tool == null ? null : (ITool)tool.ref();
	}

	public IMultiDataTool CreateMultiDataTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = add(ToolType.kMultiDataTool, toolName, err);
		return tool == null ? null : (IMultiDataTool)tool.ref();
	}

	public ICalculatorTool CreateCalculatorTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = add(ToolType.kCalculatorTool, toolName, err);
		return tool == null ? null : (ICalculatorTool)tool.ref();
	}

	public String GetRunTool(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return runTool.name;
	}

	public vdm.IAggregateTool GetAggregateTool(String toolName, ErrorTypeHolder err)
	{
		ToolObj tool = find(toolName, ToolType.kAggregateTool, err);
		return tool == null ? null : (vdm.IAggregateTool)tool.ref();
	}

	public synchronized ErrorType RemoveTool(String toolName)
	{
		ToolObj tool = tool(toolName);
		if (tool == null)
			return ErrorType.kNotFound;
		tools.remove(tool);
		runTool.members.removeIf(base -> base.members.contains(tool));
		return ErrorType.kOk;
	}

	public synchronized TaskStats GetTaskStats(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		int average = runCount == 0 ? 0 : totalTime / runCount;
		return new TaskStats(average, average, lastRunTime, lastRunTime, runCount, 0, 0, maxTime, maxTime);
	}

	public synchronized ErrorType ResetTaskStats()
	{
		totalTime = 0;
		maxTime = 0;
		return Reset();
	}
}
