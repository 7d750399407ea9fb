/*
 * Describes a callable patch point on an inspection tool: the app, task and tool names, a patch
 * location, a user alias, a binding and a method type, plus transient resolved objects that
 * package code sets later. Every constructor that gets past its first step builds a
 * PatchMethodDescriptor around this class's public execute() and uses the alias as its display
 * name. execute forwards the patch to its ImpactConnector, which must be set beforehand. The copy
 * constructor and clone carry names, flags and the connector, but not the resolved app, task, tool
 * and method objects or the last error message.
 */
package talralin;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.lang.reflect.Method;

import ixsarix.InspectionApp;
import ixsarix.Task;
import ixsarix.Tool;

public class MethodPatch implements Cloneable
{
	/**
	 * After the main constructor this is 2 or higher, since lower versions are converted to 2.
	 */
	protected int version_;	
	private String actualPortName_;
	private String userAliasName_;
	private String app_;
	private String task_;
	private String tool_;
	private String bindingName_;
	private int methodType_;
	private String executionErrorString_;
	private ImpactConnector impactConnector_;
	private transient PatchMethodDescriptor pmd_;
	private transient boolean valid_;
	protected boolean lockedForDeletion_;
	private transient InspectionApp appObject_;
	private transient Task taskObject_;
	private transient Tool toolObject_;
	private transient Method method_;

	/**
	 * Localized text for key "none", fixed once when the class loads; it stands in for a null
	 * binding.
	 */
	public static final String NO_BINDING = 
		Localizer.getString("none");
	
	public MethodPatch(
					String patchName,
					String appName,
					String taskName,
					String toolName,
					String binding,
					int methodType)
	{
		// A null alias makes the alias default to the patch location.
		this(patchName, appName, taskName, toolName, binding, methodType, null);
	}

	public MethodPatch(
					String patchName,
					String appName,
					String taskName,
					String toolName,
					String binding,
					int methodType,
					String alias)
	{
		// Version 0 routes the name through the '.'-to-':' conversion.
		this(0, patchName, appName, taskName, toolName, binding, methodType, alias);
	}
    
    public MethodPatch(
					String patchName,
					String appName,
					String taskName,
					String toolName,
					int methodType)
	{
		// Version 2 skips the location conversion, and the null binding becomes NO_BINDING.
		this(2, patchName, appName, taskName, toolName, null, methodType, null);
	}

	public MethodPatch(
					int version, 
					String patchName,
					String appName,
					String taskName,
					String toolName,
					String binding,
					int methodType,
					String alias)
	{
		try
		{
			// A null patchName throws here, before any field is set; the catch reports it and the
			// object keeps default values with no descriptor.
			StringBuffer sb = new StringBuffer(patchName);
			int index;

			version_ = version;
			// Older versions separate the patch location with '.', convert the last one to ':'
			if (version_<2)
			{
				// Example: "App.Task.Tool.port" becomes "App.Task.Tool:port"; a name with no dot,
				// or only a leading one, is left unchanged.
				index = sb.lastIndexOf(".");
				if (index > 0)
					sb.replace(index, index+1, ":");
				version_ = 2;
			}
			actualPortName_ = new String(sb);
			// Must follow the location assignment, because a null alias copies actualPortName_.
			setUserAliasName(alias);
			app_ = appName;
			task_ = taskName;
			tool_ = toolName;
			methodType_ = methodType;
			if (binding != null)
				bindingName_ = binding;
			else
				bindingName_ = NO_BINDING;
			impactConnector_ = null;
			// Runs last so the descriptor's display name uses the alias just set.
			initPatchMethodDescriptor();
		} 
		catch (Exception ex)
		{
			ConsoleUtils.viewError(ex, 
				Localizer.getString("Method_Patch_Exception"));				
		}
	}

	public MethodPatch(MethodPatch toCopy)
	{
		version_ = toCopy.version_;
		actualPortName_ = toCopy.actualPortName_;
		userAliasName_ = toCopy.userAliasName_;
		app_ = toCopy.app_;
		task_ = toCopy.task_;
		tool_ = toCopy.tool_;
		methodType_ = toCopy.methodType_;
		bindingName_ = toCopy.bindingName_;
		valid_ = toCopy.valid_;
		impactConnector_ = toCopy.impactConnector_;
		lockedForDeletion_ = toCopy.lockedForDeletion_;

		initPatchMethodDescriptor();
	}
	
	public boolean isValid()
	{
		return valid_;
	}
	
	void setValid(boolean valid)
	{
		valid_ = valid;
	}

	public int getVersion()
	{
		return version_;
	}

	public ImpactConnector getImpactConnector()
	{
		return impactConnector_;
	}

	public void setImpactConnector(
					ImpactConnector ic)
	{
		impactConnector_ = ic;
	}

	public void execute()
	{
		// setImpactConnector must have been called first; with a null connector this throws
		// NullPointerException.
		impactConnector_.executeMethodPatch(this);
	}

	public int getMethodType()
	{
		return methodType_;
	}

	public String getInspectionApp()
	{
		return app_;
	}

	public void setInspectionApp(String app)
	{
		app_ = app;
	}

	public String getTask()
	{
		return task_;
	}

	public void setTask(String task)
	{
		task_ = task;
	}

	public String getTool()
	{
		return tool_;
	}

	public void setTool(String tool)
	{
		tool_ = tool;
	}

	public String getPatchLocation()
	{
		return actualPortName_;
	}

	public void setPatchLocation(String name)
	{
		actualPortName_ = name;
	}

	public String getUserAliasName()
	{
		return userAliasName_;
	}

	public void setUserAliasName(String name)
	{
		if (name != null) 
		{
			// The alias is fixed when set; a later setPatchLocation does not update it or the
			// descriptor's display name.
			userAliasName_ = new String(name);
		}
		else 
		{
			userAliasName_ = new String(actualPortName_);
		}
	}

	public String getBinding()
	{
		return bindingName_;
	}

	public void setBinding(String binding)
	{
		if (binding != null)
			bindingName_ = binding;
		else
			bindingName_ = NO_BINDING;
	}
	
	public PatchMethodDescriptor getMethodDescriptor()
	{
		return pmd_;
	}
	
	/**
	 * getClass() lets a subclass supply its own execute; any lookup failure returns null.
	 */
	private Method getExecuteMethod()
	{
		Method m = null;
		
		try
		{
			Class c = getClass();
			m = c.getMethod("execute", (Class[]) null);		
		}
		catch (Exception ex)
		{
			m = null;
		}
		
		return m;
	}
	
	void setAppObject(InspectionApp app)
	{
		appObject_ = app;
	}
		
	InspectionApp getAppObject()
	{
		return appObject_;
	}
	
	void setTaskObject(Task task)
	{
		taskObject_ = task;
	}
	
	Task getTaskObject()
	{
		return taskObject_;
	}

	void setToolObject(Tool tool)
	{
		toolObject_ = tool;
	}
	
	Tool getToolObject()
	{
		return toolObject_;
	}

	void setMethod(Method method)
	{
		method_ = method;
	}
	
	Method getMethod()
	{
		return method_;
	}
	
	public void setLockedForDeletion(boolean locked)
	{
		lockedForDeletion_ = locked;
	}
	
	public boolean isLockedForDeletion()
	{
		return lockedForDeletion_;
	}
	
	public void setExecutionErrorMessage(String message)
	{
		executionErrorString_ = message;
	}
	
	public String getExecutionErrorMessage()
	{
		return executionErrorString_;
	}

	/**
	 * Inner class which holds the descriptor for a method patch
	 */
	public class PatchMethodDescriptor extends MethodDescriptor
	{
		/**
		 * Non-static inner class, so every descriptor belongs to one MethodPatch instance.
		 */
		PatchMethodDescriptor(
			Method method) throws IntrospectionException
		{
			super(method);
		} 
	}

	private void initPatchMethodDescriptor()
	{
		try
		{
			pmd_ = new PatchMethodDescriptor(getExecuteMethod());
			pmd_.setDisplayName(getUserAliasName());
		}
		catch (IntrospectionException e)
		{
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Built through the copy constructor rather than Object.clone, so the transient resolved
		// objects and the error message are not carried over.
		MethodPatch clonedMethodPatch = new MethodPatch(this);
		return clonedMethodPatch;
	}
}
