/*
 * Device stand-in (stands for a vision program, an inspection app, on the device): its tasks and
 * the file it is saved to. A saved file lists its name, whether it was asked for as XML, the
 * tasks, their tools by type, the tools' user chunks and the multi data tools' ports, one a line
 * ("app NAME", "xml BOOLEAN", "task NAME", "tool TYPE NAME", "chunk ID TEXT", "port DATATYPE NAME"),
 * and loads back the same way.
 */
package device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import vdm.DataType;
import vdm.DataTypeHelper;
import vdm.EData;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ITask;
import vdm.ToolType;
import vdm.ToolTypeHelper;

class AppObj extends VdmObj
{
	final List<TaskObj> tasks = new ArrayList<>();
	String filename = "";
	boolean abortOnError;

	AppObj(Device device, String name)
	{
		super(device, vdm.IInspectionAppOperations.class, name);
		// The first of a program's data ports, which clients keep hidden: the last task run's error.
		port("Status", DataType.kInteger, true, integer(0));
	}

	synchronized TaskObj task(String taskName)
	{
		for (TaskObj task : tasks)
			if (task.name.equals(taskName))
				return task;
		return null;
	}

	synchronized TaskObj add(String taskName)
	{
		TaskObj task = new TaskObj(device, this, taskName);
		tasks.add(task);
		return task;
	}

	/** Keeps a task run's result in port Status. */
	synchronized void ran(ErrorType result)
	{
		Port status = ports.get("Status");
		status.value = integer(result.value());
		status.writeCount++;
	}

	/** The lines of the app's file. */
	synchronized List<String> describe(boolean xml)
	{
		List<String> lines = new ArrayList<>();
		lines.add("app " + name);
		lines.add("xml " + xml);
		for (TaskObj task : tasks)
		{
			lines.add("task " + task.name);
			for (ToolObj tool : task.tools)
			{
				lines.add("tool " + typeName(tool.type) + " " + tool.name);
				for (String id : tool.GetAllChunkIds(new ErrorTypeHolder()))
					lines.add("chunk " + id + " " + new String(tool.GetUserChunk(id, new ErrorTypeHolder()), StandardCharsets.UTF_8));
				if (tool.type == ToolType.kMultiDataTool)
					for (Port port : tool.ports.values())
						lines.add("port " + Device.enumName(DataTypeHelper.type(), port.type.value()) + " " + port.name);
			}
		}
		return lines;
	}

	/** Builds the tasks and tools the lines list. */
	void build(List<String> lines)
	{
		TaskObj task = null;
		ToolObj tool = null;
		ErrorTypeHolder err = new ErrorTypeHolder();
		for (String line : lines)
		{
			String[] fields = line.split(" ", 3);
			if (fields[0].equals("task") && fields.length == 2)
				task = add(fields[1]);
			else if (fields[0].equals("tool") && fields.length == 3 && task != null)
				tool = task.add(toolType(fields[1]), fields[2], err);
			else if (fields[0].equals("chunk") && fields.length == 3 && tool != null)
				tool.SetUserChunk(fields[1], fields[2].getBytes(StandardCharsets.UTF_8));
			else if (fields[0].equals("port") && fields.length == 3 && tool != null)
				tool.AddPort(fields[2], dataType(fields[1]));
		}
	}

	static ToolType toolType(String typeName)
	{
		for (int i = 0; i < ToolType.kNumberOfTools.value(); i++)
			if (typeName(ToolType.from_int(i)).equals(typeName))
				return ToolType.from_int(i);
		return ToolType.kNumberOfTools;
	}

	static DataType dataType(String typeName)
	{
		for (int i = 0; i < DataType.kNumDataTypes.value(); i++)
			if (Device.enumName(DataTypeHelper.type(), i).equals(typeName))
				return DataType.from_int(i);
		return DataType.kUnknownType;
	}

	static String typeName(ToolType type)
	{
		return Device.enumName(ToolTypeHelper.type(), type.value());
	}

	public synchronized String[] GetTasks(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		String[] names = new String[tasks.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = tasks.get(i).name;
		return names;
	}

	public ITask GetTask(String taskName, ErrorTypeHolder err)
	{
		TaskObj task = task(taskName);
		err.value = task == null ? ErrorType.kNotFound : ErrorType.kOk;
		return task == null ? null : (ITask)task.ref();
	}

	public ITask CreateTask(String taskName, ErrorTypeHolder err)
	{
		if (task(taskName) != null)
		{
			err.value = ErrorType.kDuplicateName;
			return null;
		}
		err.value = ErrorType.kOk;
		return (ITask)add(taskName).ref();
	}

	public synchronized ErrorType RemoveTask(String taskName)
	{
		TaskObj task = task(taskName);
		if (task == null)
			return ErrorType.kNotFound;
		tasks.remove(task);
		return ErrorType.kOk;
	}

	public synchronized boolean MoveTask(String taskName, int position, ErrorTypeHolder err)
	{
		TaskObj task = task(taskName);
		err.value = task == null ? ErrorType.kNotFound
			: position < 0 || position >= tasks.size() ? ErrorType.kOutOfRange : ErrorType.kOk;
		if (err.value != ErrorType.kOk)
			return false;
		tasks.remove(task);
		tasks.add(position, task);
		return true;
	}

	public String GetFilename(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return filename;
	}

	public ErrorType SetFilename(String file)
	{
		filename = file;
		return ErrorType.kOk;
	}

	public boolean AbortOnError(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return abortOnError;
	}

	public ErrorType SetAbortOnError(boolean abort)
	{
		abortOnError = abort;
		return ErrorType.kOk;
	}

	boolean store(File target, boolean xml)
	{
		try
		{
			Files.write(target.toPath(), describe(xml), StandardCharsets.UTF_8);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public ErrorType Save(String file, boolean overwrite, boolean saveAsXml)
	{
		File target = device.files.file(file);
		if (target == null)
			return ErrorType.kInvalidParm;
		if (target.exists() && !overwrite)
			return ErrorType.kEEXIST;
		if (!store(target, saveAsXml))
			return ErrorType.kFailed;
		filename = file;
		device.log.add("Saved vision program " + name + " to " + file);
		device.taskManager.fire("AppSavedEvent", new EData("appName", DataType.kString, string(name)),
			new EData("fileName", DataType.kString, string(file)));
		return ErrorType.kOk;
	}
}
