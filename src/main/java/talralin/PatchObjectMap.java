/*
 * Caches resolved inspection apps, tasks and tools in one Hashtable, keyed "app", "app.task" and
 * "app.task.tool". On a miss, a tool lookup resolves its task, which resolves its app through the
 * TaskManager, so one tool request can fill all three entries. A result is cached only when the
 * shared ErrorTypeHolder reports kOk; failures return null and are retried on the next call. The
 * single holder is reused for every lookup, so its value reflects only the latest call.
 */
package talralin;

import java.util.Hashtable;

import ixsarix.InspectionApp;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

class PatchObjectMap extends Hashtable<String, Object>
{
	private TaskManager taskMgr_;
	private ErrorTypeHolder eh_;

	PatchObjectMap(TaskManager taskMgr)
	{
		taskMgr_ = taskMgr;
		eh_ = new ErrorTypeHolder();
	}

	InspectionApp getInspectionApp(String appName)
	{
		InspectionApp app = (InspectionApp)get(appName);

		if (app == null)
		{
			app = taskMgr_.getInspectionApp(appName, eh_);
			// The holder is checked right after the call because every later lookup overwrites its
			// value.
			if (eh_.value.equals(ErrorType.kOk))		
			{
				putInspectionApp(appName, app);
			}
			else
			{
				app = null;
			}
		}

		return app;
	}

	private void putInspectionApp(String appName, InspectionApp app)
	{
		put(appName, app);
	}

	Task getTask(String appName, String taskName)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(appName);
		sb.append(".");
		sb.append(taskName);

		// For app "Inspect" and task "Main" the key is "Inspect.Main", the same key putTask
		// builds.
		Task task = (Task)get(sb.toString());
		
		if (task == null)
		{
			InspectionApp app = getInspectionApp(appName);
			
			if (app != null)
			{
				task = app.getTask(taskName, eh_);
				
				if (eh_.value.equals(ErrorType.kOk))
				{
					putTask(appName, taskName, task);
				}
				else
				{
					task = null;
				}
			}
		}
		
		return task;
	}

	private void putTask(String appName, String taskName, Task task)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(appName);
		sb.append(".");
		sb.append(taskName);

		put(sb.toString(), task);
	}
	
	Tool getTool(String appName, String taskName, String toolName)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(appName);
		sb.append(".");
		sb.append(taskName);
		sb.append(".");
		sb.append(toolName);

		Tool tool = (Tool)get(sb.toString());
		
		if (tool == null)
		{
			// Going through getTask means a tool miss also caches its task and app.
			Task task = getTask(appName, taskName);
			
			if (task != null)
			{
				tool = task.getTool(toolName, eh_);
				
				if (eh_.value.equals(ErrorType.kOk))
				{
					putTool(appName, taskName, toolName, tool);
				}
				else
				{
					tool = null;
				}
			}
		}
		
		return tool;
	}

	private void putTool(
					String appName, 
					String taskName, 
					String toolName,
					Tool tool)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(appName);
		sb.append(".");
		sb.append(taskName);
		sb.append(".");
		sb.append(toolName);

		put(sb.toString(), tool);
	}
}
