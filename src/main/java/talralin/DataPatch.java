/*
 * Holds one mapped data value that moves between an inspection port and property-change listeners,
 * with a bean property descriptor that exposes it. The constructors turn the data type into
 * candidate Java classes through WTDataConversion, pick the first one, and build a
 * PPTPropertyDescriptor whose accessors are found by reflection: getData, setData (set patches
 * only) and setType. updateToolFromPatchName resolves the port name to a task, tool, application
 * or manager object, either live or through a PatchObjectMap, and rewrites version 0 names into
 * the version 2 "App.Task.Tool:Port" form. Device data arrives through setAcquiredData, which
 * converts it, compares it with the current value and fires an event only on a change. Values
 * leave through setData, which converts them and hands the patch to the ImpactConnector.
 */
package talralin;

import common.ConsoleUtils;
import common.WTDataConversion;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.util.Arrays;

import prinerio.ListenableProperty;
import prinerio.PPTPropertyDescriptor;

import ixsarix.ErrorChecker;
import ixsarix.InspectionApp;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.VdmObject;
import ixsarix.WTBase;
import ixsarix.WTBlobList;
import ixsarix.WTColorImageList;
import ixsarix.WTContourModel;
import ixsarix.WTCorrelationModel;
import ixsarix.WTFontVerificationLibrary;
import ixsarix.WTGreyScaleTemplateModel;
import ixsarix.WTImage;
import ixsarix.WTImageList;
import ixsarix.WTMultiResContourModel;
import ixsarix.WTOrigin;
import ixsarix.WTPatternFindModel;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTShapeList;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * Manages the data for a single, mapped data item.
 */
public class DataPatch implements Cloneable, ListenableProperty
{
	/**
	 * Selects the name parser used by updateToolFromPatchName: 0 for the all-dot form and 2 for
	 * the colon form; any other value makes that call do nothing. A successful version 0 parse
	 * sets it to 2.
	 */
	protected int version_;
	/**
	 * Supplies the VDManager for live lookups and receives setDeviceData, dataTypeChanging and
	 * dataTypeChanged callbacks; each of these uses is skipped while it is null.
	 */
	protected ImpactConnector impactConnector_;
	/**
	 * The Java class the value is currently exposed as; setType only accepts entries of
	 * possibleTypes_, and the resolvers fill it only while it is null.
	 */
	protected Class specificType_;
	/**
	 * Candidate Java classes for dataType_ at this port; when conversion finds none it becomes
	 * {Object.class} and the patch is marked invalid.
	 */
	protected Class[] possibleTypes_;
	/**
	 * Java-side value returned by getData; set by setData, setAcquiredData and
	 * setInitialLocalData.
	 */
	protected Object value_;
	/**
	 * Copied by the copy constructor only when specificType_ is the matching primitive class, and
	 * read and written through the int, double and boolean accessors; setData and setAcquiredData
	 * do not touch these three fields.
	 */
	protected int intValue_;
	protected double doubleValue_;
	protected boolean booleanValue_;
	/**
	 * 0 marks a get patch and 1 a set patch; type 1 enables setData, adds a write method to the
	 * descriptor and makes it unbound.
	 */
	protected int patchType_;
	/**
	 * Port path; in version 2 form "App.Task:Port" or "App.Task.Tool:Port", and for application
	 * ports "App:File Name" or "App:Program Name".
	 */
	protected String actualPortName_;
	/**
	 * Property name used in fired events and in the descriptor; defaults to the port name when no
	 * explicit name is given.
	 */
	protected String firePropChangeName_;
	protected String systemAliasPortName_;
	protected String userAliasName_;
	protected String bindingName_;
	protected DataType dataType_;
	protected int dataTypeInt_;
	/**
	 * Resolved target of the port: a Tool, Task, InspectionApp or the VDManager, or null when
	 * resolution failed or has not run.
	 */
	protected VdmObject toolOrObject_;
	/**
	 * Last WT form of the value, whether it came from the device (setAcquiredData) or from
	 * setData.
	 */
	protected WTBase localWTValue_;
	protected Class wtClass_;
	/**
	 * Constructors never set this true; only a resolver started by updateToolFromPatchName does,
	 * so a new patch reads invalid until then.
	 */
	protected boolean valid_;
	/**
	 * Pending-notification flag read and cleared at the end of setAcquiredData;
	 * setInitialLocalData sets it so that the next acquisition fires even if nothing changed.
	 */
	protected boolean fireEvent_;
	/**
	 * When true, setData stores the value without forwarding it, and setAcquiredData skips its
	 * change comparison.
	 */
	protected boolean ignoreSetData_;
	/**
	 * Created per instance; the copy constructor builds a new one, so listeners are not carried
	 * over to copies.
	 */
	protected PropertyChangeSupport pcs_;
	/**
	 * Rebuilt whenever the type, location or resolved object changes, because it captures
	 * specificType_ and the accessor methods when it is created.
	 */
	protected PPTPropertyDescriptor pptpd_;

	protected boolean lockedForDeletion_; // Prevents patches from being deleted as they're in a binding

	/**
	 * portName is not used; the patch location comes from name.
	 */
	public DataPatch(String name, String portName, String binding, int dataTypeInt, int patchType)
	{
		this(name, binding, dataTypeInt, patchType);
	}

	/**
	 * Version 0 with no aliases, so both aliases fall back to the port name.
	 */
	public DataPatch(String name, String binding, int dataTypeInt, int patchType)
	{
		this(name, binding, dataTypeInt, patchType, null, null);
	}

	public DataPatch(String name, String binding, int dataTypeInt, int patchType, String userAlias)
	{
		this(name, binding, dataTypeInt, patchType, userAlias, null);
	}

	public DataPatch(String name, String binding, int dataTypeInt, int patchType, String userAlias,
			String systemAlias)
	{
		this(0, name, binding, dataTypeInt, patchType, userAlias, systemAlias);
	}

	// Constructor with an explicit patch version
	public DataPatch(int version, String name, String binding, int dataTypeInt, int patchType,
			String userAlias, String systemAlias)
	{
		// A null property-change name makes the main constructor use name instead.
		this(version, name, binding, dataTypeInt, patchType, userAlias, systemAlias, null);
	}

	// Version 2 patch that uses the name for the aliases and the property change name
	public DataPatch(String name, int dataTypeInt, int patchType)
	{
		// Binding is null here, so setBinding stores the localized "none" text.
		this(2, name, null, dataTypeInt, patchType, name, name, name);
	}

	public DataPatch(int version, String name, String binding, int dataTypeInt, int patchType,
			String userAlias, String systemAlias, String propChange)
	{
		try
		{
			if (propChange != null)
				firePropChangeName_ = new String(propChange);
			else
				firePropChangeName_ = new String(name);

			version_ = version;
			this.actualPortName_ = new String(name);

			// The alias setters copy actualPortName_ when given null, so the port name must
			// already be assigned above them.
			this.setSystemAliasName(systemAlias);
			this.setUserAliasName(userAlias);
			this.setBinding(binding);

			this.dataType_ = DataType.from_int(dataTypeInt);
			this.dataTypeInt_ = dataTypeInt;

			// The set invalid later on if the class is null
			possibleTypes_ = WTDataConversion.getClassesForDataType(dataType_,
					toolOrObject_, actualPortName_);

			// toolOrObject_ is always null at this point, so the lookup runs without a resolved
			// object; a null result falls back to Object and marks the patch invalid.
			if (possibleTypes_ == null)
			{
				possibleTypes_ = new Class[]
				{ java.lang.Object.class, };
				valid_ = false;
			}

			// The first candidate becomes the default exposed type, e.g. {int, double} gives int.
			specificType_ = possibleTypes_[0];

			// Determine the WT to/from object translation classes
			this.wtClass_ = WTDataConversion.getWTClassForDataType(dataType_, toolOrObject_,
					actualPortName_);

			// Need to instantiate a new Property Descriptor.
			this.patchType_ = patchType;

			// Must exist before listeners register; events go out through it from setAcquiredData.
			pcs_ = new PropertyChangeSupport(this);

			// getSetterMethod returns null unless patchType_ is 1, so get patches get a descriptor
			// with no write method.
			pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_, possibleTypes_,
					this.getTypeSetterMethod(), this, this.getGetterMethod(specificType_),
					this.getSetterMethod(specificType_));
			pptpd_.setDisplayName(userAliasName_);
			pptpd_.setPropertyEditorClass(null);
			// Type 1 (set) patches are marked unbound; every other patch type is marked bound.
			if (patchType_ == 1)
				pptpd_.setBound(false);
			else
				pptpd_.setBound(true);
		}
		catch (Exception ex)
		{
			// Any failure is reported and the partly built patch is still returned, possibly with
			// a null descriptor.
			ConsoleUtils.viewError(ex, Localizer.getString("Data_Patch_Exception"));
		}
	}

	/**
	 * Copies strings and primitive arrays element by element, but shares possibleTypes_, the
	 * connector, the resolved object and localWTValue_. It gets a fresh, empty
	 * PropertyChangeSupport and rebuilds its descriptor so that the descriptor points at the copy.
	 */
	public DataPatch(DataPatch toCopy)
	{
		try
		{
			version_ = toCopy.version_;
			actualPortName_ = new String(toCopy.actualPortName_);
			userAliasName_ = new String(toCopy.userAliasName_);
			// A null system alias falls back to actualPortName_, which is assigned two lines
			// above.
			this.setSystemAliasName(toCopy.systemAliasPortName_);
			firePropChangeName_ = new String(toCopy.firePropChangeName_);
			this.setBinding(toCopy.getBinding());
			dataType_ = toCopy.dataType_;
			dataTypeInt_ = toCopy.dataTypeInt_;
			specificType_ = toCopy.specificType_;
			possibleTypes_ = toCopy.possibleTypes_;
			wtClass_ = toCopy.wtClass_;
			patchType_ = toCopy.patchType_;
			pcs_ = new PropertyChangeSupport(this);
			impactConnector_ = toCopy.impactConnector_;
			toolOrObject_ = toCopy.toolOrObject_;
			lockedForDeletion_ = toCopy.lockedForDeletion_;
			// Start with the shared reference; the branches below replace it with a private copy
			// for String and primitive-array types.
			value_ = toCopy.value_;
			// A null source value becomes an empty value of the same type, e.g. a null int[] is
			// copied as int[0] and a null String as "".
			if (specificType_ == String.class)
			{
				if (toCopy.value_ != null)
				{
					String sval = (String) toCopy.value_;
					value_ = new String(sval);
				}
				else
					value_ = new String();
			}
			else if (specificType_ == int[].class)
			{
				if (toCopy.value_ != null)
				{
					int[] iavals = (int[]) toCopy.value_;
					value_ = new int[iavals.length];
					int[] myvals = (int[]) value_;

					for (int i = 0; i < myvals.length; i++)
						myvals[i] = iavals[i];
				}
				else
					value_ = new int[0];
			}
			else if (specificType_ == double[].class)
			{
				if (toCopy.value_ != null)
				{
					double[] davals = (double[]) toCopy.value_;
					value_ = new double[davals.length];
					double[] myvals = (double[]) value_;

					for (int i = 0; i < myvals.length; i++)
						myvals[i] = davals[i];
				}
				else
					value_ = new double[0];
			}
			else if (specificType_ == boolean[].class)
			{
				if (toCopy.value_ != null)
				{
					boolean[] bavals = (boolean[]) toCopy.value_;
					value_ = new boolean[bavals.length];
					boolean[] myvals = (boolean[]) value_;

					for (int i = 0; i < myvals.length; i++)
						myvals[i] = bavals[i];
				}
				else
					value_ = new boolean[0];
			}
			else if (specificType_ == Integer.TYPE)
			{
				// Primitive types keep their data in the separate fields, so value_ stays the
				// shared reference assigned above.
				intValue_ = toCopy.intValue_;
			}
			else if (specificType_ == Double.TYPE)
			{
				doubleValue_ = toCopy.doubleValue_;
			}
			else if (specificType_ == Boolean.TYPE)
			{
				booleanValue_ = toCopy.booleanValue_;
			}
			else
			{
				// This will pass the reference
				value_ = toCopy.value_;
			}
			localWTValue_ = toCopy.localWTValue_;
			valid_ = toCopy.valid_;
			fireEvent_ = toCopy.fireEvent_;

			// Rebuilt so that the reflective accessors and the listener source are this copy
			// rather than toCopy.
			pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_, possibleTypes_,
					this.getTypeSetterMethod(), this, this.getGetterMethod(specificType_),
					this.getSetterMethod(specificType_));
			pptpd_.setDisplayName(userAliasName_);
			pptpd_.setPropertyEditorClass(null);
			if (patchType_ == 1)
				pptpd_.setBound(false);
			else
				pptpd_.setBound(true);
		}
		catch (Exception ex)
		{
			ConsoleUtils.viewError(ex, Localizer.getString("Data_Patch_Copy_Constr_Exception"));
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Uses the copy constructor instead of Object.clone, so no CloneNotSupportedException is
		// thrown here.
		DataPatch clonedDataPatch = new DataPatch(this);

		return clonedDataPatch;
	}

	public boolean isValid()
	{
		return valid_;
	}

	void setValid(boolean valid)
	{
		valid_ = valid;
	}

	/**
	 * Chooses the live resolver by version; it needs impactConnector_ with a VDManager to look
	 * anything up.
	 */
	public void updateToolFromPatchName()
	{
		if (version_ == 0)
			updateToolFromPatchName0();
		else if (version_ == 2)
			updateToolFromPatchName2();
	}

	/**
	 * Turns a version 0 name such as "A.T.X.P" into "A.T.X:P" when tool X exists in task T, or
	 * into "A.T:X.P" when it does not. It converts the system alias the same way, then sets
	 * version_ to 2. Without a connector or VDManager the parse is skipped and only the type
	 * refresh runs. Any exception clears toolOrObject_ and marks the patch invalid.
	 */
	private void updateToolFromPatchName0()
	{
		String appName = null;
		String taskName = null;
		String toolName = null;
		String taskPortName = null;
		String toolPortName = null;
		boolean taskPort = false;

		try
		{
			// If the VDManager is null, we're loading from a file so the patchObjectMap is
			// already set up from when the file was first read.
			if (impactConnector_ != null && impactConnector_.getVDManager() != null)
			{
				String tmpStr = null;
				// Everything after the first dot is the task part, e.g. "A.T.P" has no tool
				// segment and becomes the task port "A.T:P".
				int index = actualPortName_.indexOf(".");

				// break it up first: Have to have an application name
				if (index == -1)
					throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

				appName = actualPortName_.substring(0, index);
				tmpStr = actualPortName_.substring(index + 1);

				// Assume it's valid
				valid_ = true;

				// Have to have a task name
				index = tmpStr.indexOf(".");

				// break it up: Have to have a task name
				if (index == -1)
					throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

				taskName = tmpStr.substring(0, index);
				tmpStr = tmpStr.substring(index + 1);
				taskPortName = new String(tmpStr);

				// May or may not have a tool name at this point
				index = tmpStr.indexOf(".");

				if (index != -1)
				{
					toolName = tmpStr.substring(0, index);
					toolPortName = tmpStr.substring(index + 1);
				}
				// else name is task only

				// Try grabbing the application & check for no error
				ErrorTypeHolder eh = new ErrorTypeHolder();
				// Each lookup reports through the same ErrorTypeHolder; an error throws into the
				// catch below, which clears toolOrObject_.
				TaskManager taskMgr = impactConnector_.getVDManager().getTaskManager(eh);

				if (ErrorChecker.isError(eh))
					throw new Exception();

				InspectionApp app = taskMgr.getInspectionApp(appName, eh);

				if (ErrorChecker.isError(eh))
					throw new Exception();

				// Get the task out
				Task task = app.getTask(taskName, eh);

				if (ErrorChecker.isError(eh))
					throw new Exception();

				// If we have a tool, try to locate it
				if (toolName == null)
				{
					toolOrObject_ = (VdmObject) task;
					taskPort = true;
				}
				else
				{
					// Tool may be null if it doesn't exist
					Tool tool = task.getTool(toolName, eh);

					// A missing tool does not abort the parse; the patch falls back to the task
					// and treats the remainder "X.P" as a task port name.
					if (ErrorChecker.isOK(eh))
					{
						toolOrObject_ = (VdmObject) tool;
						taskPort = false;
					}
					else
					{
						toolOrObject_ = (VdmObject) task;
						taskPort = true;
					}
				}

				// i.e. New Image Acquire:Get Image, for Version 0, Application.Task.Tool:Port
				StringBuffer sb = new StringBuffer(appName);
				sb.append(".");
				sb.append(taskName);

				if (taskPort)
				{
					sb.append(":");
					sb.append(taskPortName);
				}
				else
				{
					sb.append(".");
					sb.append(toolName);
					sb.append(":");
					sb.append(toolPortName);
				}

				// Rebuilt from the segments parsed above, so a port name with further dots keeps
				// them, e.g. "A.T.X.P.Q" becomes "A.T.X:P.Q".
				actualPortName_ = sb.toString();

				// Now translate the Version 0 system alias to
				// Version 2, Application.Task.Tool:Port or Application.Task:Port
				index = systemAliasPortName_.indexOf(".");

				// break it up: Have to have an application name
				if (index == -1)
					throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Alias_Error"));

				// The alias is split with the same rule, but whether it gets a tool segment
				// depends on taskPort from the lookup above, not on the alias text.
				appName = systemAliasPortName_.substring(0, index);
				tmpStr = systemAliasPortName_.substring(index + 1);
				index = tmpStr.indexOf(".");

				// Have to have a task name
				if (index == -1)
					throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Alias_Error"));
				else
				{
					taskName = tmpStr.substring(0, index);
					tmpStr = tmpStr.substring(index + 1);

					// A Task port has no tool name in the alias
					if (taskPort)
					{
						sb = new StringBuffer(appName);
						sb.append(".");
						sb.append(taskName);
						sb.append(":");
						sb.append(tmpStr);
					}
					else
					{
						index = tmpStr.indexOf(".");

						if (index == -1)
							throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Alias_Error"));
						else
						{
							toolName = tmpStr.substring(0, index);
							tmpStr = tmpStr.substring(index + 1);

							sb = new StringBuffer(appName);
							sb.append(".");
							sb.append(taskName);
							sb.append(".");
							sb.append(toolName);
							sb.append(":");
							sb.append(tmpStr);
						}
					}
				}

				// version_ becomes 2 only after both the name and the alias have been rewritten.
				systemAliasPortName_ = sb.toString();
				version_ = 2;
			}

			//Just do the same check as Version 2 for possibleTypes_
			if (dataType_ == null || toolOrObject_ == null)
				return;

			// Try and find out from the object
			possibleTypes_ = WTDataConversion.getClassesForDataType(dataType_, toolOrObject_,
					actualPortName_);

			// The refresh only runs with a resolved object; possibleTypes_ is reset to
			// {Object.class} if conversion yields nothing.
			if (possibleTypes_ == null)
			{
				possibleTypes_ = new Class[]
				{ java.lang.Object.class, };
				valid_ = false;
			}

			// Only an unset type is defaulted, so a type already chosen through setType survives
			// re-resolution.
			if (specificType_ == null)
				specificType_ = possibleTypes_[0];

			pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_, possibleTypes_,
					this.getTypeSetterMethod(), this, this.getGetterMethod(specificType_),
					this.getSetterMethod(specificType_));

			pptpd_.setDisplayName(userAliasName_);
		}
		catch (Exception ex)
		{
			// Just ignore for now
			toolOrObject_ = null;
			// Every failure path lands here, including the empty Exceptions thrown for lookup
			// errors.
			valid_ = false;
		}
	}

	/**
	 * Parses version 2 names. "A:File Name" or "A:Program Name" is an application port, and any
	 * other dot-free name throws. With a dot, the task part decides: in "A.T.X:P" the first dot
	 * comes before the colon, so X is a tool in task T; in "A.T:P.Q" the colon comes first, so T
	 * is a task port. The name itself is not rewritten.
	 */
	private void updateToolFromPatchName2()
	{
		String appName = null;
		String taskName = null;
		String toolName = null;
		boolean taskPort = false;

		try
		{
			// If the VDManager is null, we're loading from a file so the patchObjectMap is
			// already set up from when the file was first read.
			if (impactConnector_ != null && impactConnector_.getVDManager() != null)
			{
				valid_ = true;
				String tmpStr = null;
				int periodIndex = actualPortName_.indexOf(".");

				// break it up first: Have to have an application name
				if (periodIndex == -1)
				{
					// Only the two listed port names are accepted without a dot, and they bind to
					// the application object itself.
					int colonIndex = actualPortName_.indexOf(":");

					if (colonIndex == -1)
						throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

					String portName = actualPortName_.substring(colonIndex + 1);
					if (portName.equals("File Name") || portName.equals("Program Name"))
						appName = actualPortName_.substring(0, colonIndex);
					else
						throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));
				}
				else
				{
					appName = actualPortName_.substring(0, periodIndex);

					tmpStr = actualPortName_.substring(periodIndex + 1);

					// Have to have either a task name or a tool/task name.
					periodIndex = tmpStr.indexOf(".");
					int colonIndex = tmpStr.indexOf(":");

					if (colonIndex == -1)
						throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

					// A colon at or after the next dot means a tool segment; otherwise the dot
					// belongs to the port name.
					if (periodIndex != -1 && colonIndex >= periodIndex)
					{
						taskName = tmpStr.substring(0, periodIndex);
						tmpStr = tmpStr.substring(periodIndex + 1);

						colonIndex = tmpStr.indexOf(":");

						toolName = tmpStr.substring(0, colonIndex);
					}
					else
					{
						taskPort = true;
						taskName = tmpStr.substring(0, colonIndex);
					}
				}

				// Try grabbing the application & check for no error
				ErrorTypeHolder eh = new ErrorTypeHolder();
				TaskManager taskMgr = impactConnector_.getVDManager().getTaskManager(eh);

				if (ErrorChecker.isError(eh))
					throw new Exception();

				InspectionApp app = taskMgr.getInspectionApp(appName, eh);
				// A failed application lookup is not an error here; it falls through to the
				// manager branch below.
				if (ErrorChecker.isOK(eh))
				{
					if (taskName != null)
					{
						Task task = app.getTask(taskName, eh);
						// A missing task silently leaves toolOrObject_ as it was, while a missing
						// tool in an existing task throws and invalidates the patch.
						if (ErrorChecker.isOK(eh))
						{
							if (taskPort)
								toolOrObject_ = task;
							else
							{
								Tool tool = task.getTool(toolName, eh);
								if (ErrorChecker.isError(eh))
									throw new Exception();

								toolOrObject_ = tool;
							}
						}
					}
					else
						toolOrObject_ = app;

				}
				// Only manager items
				else
				{
					// For unknown applications only the task names "System" and "Camera" resolve,
					// and they bind to the VDManager itself; any other name keeps the previous
					// toolOrObject_.
					if ("System".equals(taskName) || "Camera".equals(taskName))
					{
						toolOrObject_ = impactConnector_.getVDManager();
					}
				}
			}

			// With no data type there is nothing to convert, so the descriptor is left as it was.
			if (dataType_ == null)
				return;

			// Try and find out from the object
			if (null != toolOrObject_)
				possibleTypes_ = WTDataConversion.getClassesForDataType(dataType_, toolOrObject_,
						actualPortName_);

			if (possibleTypes_ == null)
			{
				possibleTypes_ = new Class[]
				{ java.lang.Object.class, };
				valid_ = false;
			}

			if (specificType_ == null)
				specificType_ = possibleTypes_[0];

			pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_, possibleTypes_,
					this.getTypeSetterMethod(), this, this.getGetterMethod(specificType_),
					this.getSetterMethod(specificType_));

			pptpd_.setDisplayName(userAliasName_);
		}
		catch (Exception ex)
		{
			// Just ignore for now
			toolOrObject_ = null;
			valid_ = false;
		}
	}

	/**
	 * Same resolution as the live variants, but lookups go through the PatchObjectMap, where a
	 * null return means "not found". It also works with no VDManager available.
	 */
	void updateToolFromPatchName(PatchObjectMap pom)
	{
		if (version_ == 0)
			updateToolFromPatchName0(pom);
		else if (version_ == 2)
			updateToolFromPatchName2(pom);
	}

	/**
	 * Unlike the live version 0 resolver, this always parses; a missing application or task
	 * throws, while a missing tool falls back to the task port form.
	 */
	private void updateToolFromPatchName0(PatchObjectMap pom)
	{
		String appName = null;
		String taskName = null;
		String toolName = null;
		String taskPortName = null;
		String toolPortName = null;
		boolean taskPort = false;

		try
		{
			String tmpStr = null;
			int index = actualPortName_.indexOf(".");

			// break it up first: Have to have an application name
			if (index == -1)
				throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

			appName = actualPortName_.substring(0, index);
			tmpStr = actualPortName_.substring(index + 1);

			// Assume it's valid
			valid_ = true;

			// Have to have a task name
			index = tmpStr.indexOf(".");

			// break it up: Have to have a task name
			if (index == -1)
				throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

			taskName = tmpStr.substring(0, index);
			tmpStr = tmpStr.substring(index + 1);
			taskPortName = new String(tmpStr);

			// May or may not have a tool name at this point
			index = tmpStr.indexOf(".");

			if (index != -1)
			{
				toolName = tmpStr.substring(0, index);
				toolPortName = tmpStr.substring(index + 1);
			}
			// else name is task only

			// Find the application in the map.
			InspectionApp app = pom.getInspectionApp(appName);

			if (app == null)
				throw new Exception();

			// Get the task out
			Task task = pom.getTask(appName, taskName);

			if (task == null)
				throw new Exception();

			// If we have a tool, try to locate it
			if (toolName == null)
			{
				toolOrObject_ = (VdmObject) task;
				taskPort = true;
			}
			else
			{
				// Tool may be null if it doesn't exist
				Tool tool = pom.getTool(appName, taskName, toolName);

				if (tool != null)
				{
					toolOrObject_ = (VdmObject) tool;
					taskPort = false;
				}
				else
				{
					toolOrObject_ = (VdmObject) task;
					taskPort = true;
				}
			}

			// i.e. New Image Acquire:Get Image, for Version 0, Application.Task.Tool:Port
			StringBuffer sb = new StringBuffer(appName);
			sb.append(".");
			sb.append(taskName);

			if (taskPort)
			{
				sb.append(":");
				sb.append(taskPortName);
			}
			else
			{
				sb.append(".");
				sb.append(toolName);
				sb.append(":");
				sb.append(toolPortName);
			}

			actualPortName_ = sb.toString();

			// Now translate the Version 0 system alias to
			// Version 2, Application.Task.Tool:Port or Application.Task:Port
			index = systemAliasPortName_.indexOf(".");

			// break it up: Have to have an application name
			if (index == -1)
				throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Alias_Error"));

			appName = systemAliasPortName_.substring(0, index);
			tmpStr = systemAliasPortName_.substring(index + 1);
			index = tmpStr.indexOf(".");

			// Have to have a task name
			if (index == -1)
				throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Alias_Error"));
			else
			{
				taskName = tmpStr.substring(0, index);
				tmpStr = tmpStr.substring(index + 1);

				// A Task port has no tool name in the alias
				if (taskPort)
				{
					sb = new StringBuffer(appName);
					sb.append(".");
					sb.append(taskName);
					sb.append(":");
					sb.append(tmpStr);
				}
				else
				{
					index = tmpStr.indexOf(".");

					if (index == -1)
						throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Alias_Error"));
					else
					{
						toolName = tmpStr.substring(0, index);
						tmpStr = tmpStr.substring(index + 1);

						sb = new StringBuffer(appName);
						sb.append(".");
						sb.append(taskName);
						sb.append(".");
						sb.append(toolName);
						sb.append(":");
						sb.append(tmpStr);
					}
				}
			}

			systemAliasPortName_ = sb.toString();
			version_ = 2;

			if (dataType_ == null || toolOrObject_ == null)
				return;

			// Try and find out from the object
			possibleTypes_ = WTDataConversion.getClassesForDataType(dataType_, toolOrObject_,
					actualPortName_);

			if (possibleTypes_ == null)
			{
				possibleTypes_ = new Class[]
				{ java.lang.Object.class, };
				valid_ = false;
			}

			if (specificType_ == null)
				specificType_ = possibleTypes_[0];

			pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_, possibleTypes_,
					this.getTypeSetterMethod(), this, this.getGetterMethod(specificType_),
					this.getSetterMethod(specificType_));

			pptpd_.setDisplayName(userAliasName_);
		}
		catch (Exception ex)
		{
			// Just ignore for now
			toolOrObject_ = null;
			valid_ = false;
		}
	}

	/**
	 * Mirrors the live version 2 rules: a missing task leaves toolOrObject_ unchanged and a
	 * missing tool throws. The System/Camera fallback here reads the VDManager from
	 * impactConnector_.
	 */
	private void updateToolFromPatchName2(PatchObjectMap pom)
	{
		String appName = null;
		String taskName = null;
		String toolName = null;
		boolean taskPort = false;

		try
		{
			valid_ = true;
			String tmpStr = null;
			int periodIndex = actualPortName_.indexOf(".");

			// break it up first: Have to have an application name
			if (periodIndex == -1)
			{
				int colonIndex = actualPortName_.indexOf(":");

				if (colonIndex == -1)
					throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

				String portName = actualPortName_.substring(colonIndex + 1);
				if (portName.equals("File Name") || portName.equals("Program Name"))
					appName = actualPortName_.substring(0, colonIndex);
				else
					throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));
			}
			else
			{
				appName = actualPortName_.substring(0, periodIndex);

				tmpStr = actualPortName_.substring(periodIndex + 1);

				// Have to have either a task name or a tool/task name.
				periodIndex = tmpStr.indexOf(".");
				int colonIndex = tmpStr.indexOf(":");

				if (colonIndex == -1)
					throw new Exception(Localizer.getString("Data_Patch_Invalid_Port_Name_Error"));

				if (periodIndex != -1 && colonIndex >= periodIndex)
				{
					taskName = tmpStr.substring(0, periodIndex);
					tmpStr = tmpStr.substring(periodIndex + 1);

					colonIndex = tmpStr.indexOf(":");

					toolName = tmpStr.substring(0, colonIndex);
				}
				else
				{
					taskPort = true;
					taskName = tmpStr.substring(0, colonIndex);
				}
			}

			// Search application in our map.
			InspectionApp app = pom.getInspectionApp(appName);

			if (app != null)
			{
				if (taskName != null)
				{
					Task task = pom.getTask(appName, taskName);

					if (task != null)
					{
						if (taskPort)
							toolOrObject_ = task;
						else
						{
							toolOrObject_ = pom.getTool(appName, taskName, toolName);

							if (toolOrObject_ == null)
								throw new Exception();
						}
					}
				}
				else
					toolOrObject_ = app;

			}
			// Only manager items
			else
			{
				if ("System".equals(taskName) || "Camera".equals(taskName))
					toolOrObject_ = impactConnector_.getVDManager();
			}

			if (dataType_ == null)
				return;

			// Try and find out from the object
			if (null != toolOrObject_)
				possibleTypes_ = WTDataConversion.getClassesForDataType(dataType_, toolOrObject_,
						actualPortName_);

			if (possibleTypes_ == null)
			{
				possibleTypes_ = new Class[]
				{ java.lang.Object.class, };
				valid_ = false;
			}

			if (specificType_ == null)
				specificType_ = possibleTypes_[0];

			pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_, possibleTypes_,
					this.getTypeSetterMethod(), this, this.getGetterMethod(specificType_),
					this.getSetterMethod(specificType_));

			pptpd_.setDisplayName(userAliasName_);
		}
		catch (Exception ex)
		{
			// Just ignore for now
			toolOrObject_ = null;
			valid_ = false;
		}
	}

	public int getVersion()
	{
		return version_;
	}

	public int getPatchType()
	{
		return patchType_;
	}

	public ImpactConnector getImpactConnector()
	{
		return impactConnector_;
	}

	public void setImpactConnector(ImpactConnector ic)
	{
		impactConnector_ = ic;
	}

	public DataType getDataType()
	{
		return dataType_;
	}

	/**
	 * Only patch type 0 counts as a get patch; a type other than 0 or 1 is neither a get nor a set
	 * patch.
	 */
	public boolean isDataGetPatch()
	{
		boolean getter = false;

		if (patchType_ == 0)
			getter = true;

		return getter;
	}

	public boolean isDataSetPatch()
	{
		boolean setter = false;

		if (patchType_ == 1)
			setter = true;

		return setter;
	}

	/**
	 * Gives the connector the WT form most recently stored by setData or setAcquiredData.
	 */
	WTBase getWTData()
	{
		return localWTValue_;
	}

	public Object getData()
	{
		return value_;
	}

	/**
	 * Only set patches with a non-null value do anything. A byte[] is decoded into the WT class
	 * chosen by dataTypeInt_, and for unsupported types or decode failures it returns with nothing
	 * stored or forwarded. Any other object is stored as given and converted to WT. No
	 * property-change event is fired here.
	 */
	public void setData(Object newValue)
	{
		// Don't allow setting of newValue for get patches
		if (patchType_ == 1)
		{
			if (newValue != null)
			{
				// The decoded WT object becomes both value_ and localWTValue_, so getData then
				// returns a WT object rather than the byte array.
				if (newValue instanceof byte[])
				{
					try
					{
						switch (dataTypeInt_)
						{
							case DataType._kShapeList:
								localWTValue_ = new WTShapeList((byte[]) newValue);
								value_ = localWTValue_;
								break;
							case DataType._kRect:
								localWTValue_ = new WTRect((byte[]) newValue);
								value_ = localWTValue_;
								break;
							case DataType._kRectList:
								localWTValue_ = new WTRectList((byte[]) newValue);
								value_ = localWTValue_;
								break;
							case DataType._kOrigin:
								localWTValue_ = new WTOrigin((byte[]) newValue);
								value_ = localWTValue_;
								break;
							case DataType._kImage:
							case DataType._kColorImage:
							case DataType._kGenericImage:
								localWTValue_ = new WTImage((byte[]) newValue);
								value_ = localWTValue_;
								break;
							case DataType._kBlobList:
								localWTValue_ = new WTBlobList((byte[]) newValue);
								value_ = localWTValue_;
								break;
							// Data types outside the listed shape, rect, origin, image and blob
							// cases are not decoded and leave the patch unchanged.
							default:
								return;
						}
					}
					catch (Exception ex)
					{
						return;
					}
				}
				else
				{
					value_ = newValue;
					localWTValue_ = WTDataConversion
							.getWTFromObject(newValue, toolOrObject_, actualPortName_);
				}

				// Forwarding happens only after the value and its WT form are stored, because the
				// connector reads them from this patch.
				if (impactConnector_ != null && !ignoreSetData_)
				{
					impactConnector_.setDeviceData(this);
				}
			}
		}
	}

	public String getPatchLocation()
	{
		return this.actualPortName_;
	}
	/**
	 * Re-derives the candidate types and WT class for the new path and rebuilds the descriptor
	 * with the current specificType_. It does not re-resolve toolOrObject_ or set valid_ back to
	 * true; only updateToolFromPatchName does those.
	 */
	public void setPatchLocation(String patch)
	{
		try
		{
			this.actualPortName_ = new String(patch);

			// The set invalid later on if the class is null
			possibleTypes_ = WTDataConversion.getClassesForDataType(dataType_, toolOrObject_,
					actualPortName_);
			if (possibleTypes_ == null)
			{
				possibleTypes_ = new Class[]
				{ java.lang.Object.class, };
				valid_ = false;
			}

			// Determine the WT to/from object translation classes
			wtClass_ = WTDataConversion.getWTClassForDataType(dataType_, toolOrObject_,
					actualPortName_);

			pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_, possibleTypes_,
					this.getTypeSetterMethod(), this, this.getGetterMethod(specificType_),
					this.getSetterMethod(specificType_));

			pptpd_.setDisplayName(userAliasName_);
			pptpd_.setPropertyEditorClass(null);
		}
		catch (Exception ex)
		{
			ConsoleUtils.viewError(ex, Localizer.getString("Data_Patch_Exception"));
		}
	}

	public String getUserAliasName()
	{
		return userAliasName_;
	}

	/**
	 * The display name is the user alias, not the port path.
	 */
	@Override
	public String getName()
	{
		return userAliasName_;
	}

	/**
	 * A null name copies the current actualPortName_, so the result depends on the location at the
	 * time of the call.
	 */
	public void setUserAliasName(String name)
	{
		if (name != null)
		{
			userAliasName_ = new String(name);
		}
		else
			userAliasName_ = new String(actualPortName_);
	}

	public String getSystemAliasName()
	{
		return systemAliasPortName_;
	}

	public void setSystemAliasName(String name)
	{
		if (name != null)
		{
			systemAliasPortName_ = new String(name);
		}
		else
			systemAliasPortName_ = new String(actualPortName_);
	}

	public String getBinding()
	{
		return bindingName_;
	}

	/**
	 * A null binding is stored as the localized "none" text, so getBinding never returns null
	 * after this call.
	 */
	public void setBinding(String binding)
	{
		if (binding != null)
		{
			bindingName_ = new String(binding);
		}
		else
			bindingName_ = new String(Localizer.getString("none"));
	}

	/**
	 * Lists the model and image-list classes that setAcquiredData never compares, so every
	 * acquisition of them counts as a change.
	 */
	private boolean okToCheck(Class claz)
	{
		if (claz == WTContourModel.class)
			return false;
		if (claz == WTCorrelationModel.class)
			return false;
		if (claz == WTPatternFindModel.class)
			return false;
		if (claz == WTFontVerificationLibrary.class)
			return false;
		if (claz == WTGreyScaleTemplateModel.class)
			return false;
		if (claz == WTImageList.class)
			return false;
		if (claz == WTColorImageList.class)
			return false;
		if (claz == WTMultiResContourModel.class)
			return false;
		return true;
	}

	/**
	 * WTImage values are equal only when both are images with the same image id, e.g. ids 7 and 7
	 * compare equal whatever else differs, and a null or non-image previous value compares
	 * unequal. Every other class uses its own equals.
	 */
	private boolean checkEqual(WTBase wtbNew, WTBase wtbPrev, Class wtbNewClass)
	{
		boolean equal = false;

		// Images are compared by their image id
		if (wtbNewClass == WTImage.class)
		{
			if (wtbPrev != null && wtbPrev instanceof WTImage)
			{
				WTImage wtNewImage = (WTImage) wtbNew;
				WTImage wtPrevImage = (WTImage) wtbPrev;

				int id1 = wtNewImage.getImageID();
				int id2 = wtPrevImage.getImageID();

				if (id1 == id2)
					equal = true;
			}
		}
		else
			equal = wtbNew.equals(wtbPrev);

		return equal;
	}

	/**
	 * Stores the WT data, converts it to specificType_ and replaces value_ only on a detected
	 * change, then fires one event if fireEvent_ is set. Arrays are compared element-wise, and the
	 * listed model classes always count as changed. A null conversion, or the ignore flag, takes
	 * the last branch, which replaces a non-null value_.
	 */
	void setAcquiredData(WTBase impactData)
	{
		this.localWTValue_ = impactData;
		Object newValue = WTDataConversion.getObjectFromWT(impactData, toolOrObject_,
				actualPortName_, specificType_);

		if (null != newValue && !ignoreSetData_)
		{
			if (newValue instanceof WTBase)
			{
				Class claz = newValue.getClass();

				if (okToCheck(claz) == true)
				{
					WTBase wtbNew = (WTBase) newValue;
					// The previous value is expected to be a WTBase or null; a null previous value
					// makes the comparison unequal, so the first acquisition fires.
					WTBase wtbLocal = (WTBase) value_;

					if (checkEqual(wtbNew, wtbLocal, claz) == false)
					{
						value_ = newValue;
						fireEvent_ = true;
					}
				}
				else
				{
					// For these, do NOT know if they have changed or not!
					value_ = newValue;
					fireEvent_ = true;
				}
			}
			else if (newValue instanceof int[])
			{
				int[] newlist = (int[]) newValue;
				int[] currlist = (int[]) value_;

				// Arrays.equals is false when only one side is null, so the first array
				// acquisition after a null value always fires.
				if (!Arrays.equals(newlist, currlist))
				{
					value_ = newValue;
					fireEvent_ = true;
				}
			}
			else if (newValue instanceof double[])
			{
				double[] newlist = (double[]) newValue;
				double[] currlist = (double[]) value_;

				if (!Arrays.equals(newlist, currlist))
				{
					value_ = newValue;
					fireEvent_ = true;
				}
			}
			else if (newValue instanceof boolean[])
			{
				boolean[] newlist = (boolean[]) newValue;
				boolean[] currlist = (boolean[]) value_;

				if (!Arrays.equals(newlist, currlist))
				{
					value_ = newValue;
					fireEvent_ = true;
				}
			}
			else if (newValue instanceof String[])
			{
				String[] newlist = (String[]) newValue;
				String[] currlist = (String[]) value_;

				if (!Arrays.equals(newlist, currlist))
				{
					value_ = newValue;
					fireEvent_ = true;
				}
			}
			else if (!newValue.equals(value_))
			{
				value_ = newValue;
				fireEvent_ = true;
			}
		}
		else
		{
			// With no comparison possible, a non-null current value is replaced and reported,
			// while a null value stays null with no event.
			if (value_ != null)
			{
				value_ = newValue;
				fireEvent_ = true;
			}
		}

		if (fireEvent_ == true)
		{
			// The old value is passed as null, so PropertyChangeSupport never drops the event as
			// an unchanged value.
			PropertyChangeEvent pce = new PropertyChangeEvent(this, firePropChangeName_, null,
					value_);
			pcs_.firePropertyChange(pce);

			// Cleared after firing so that the next acquisition fires only on a real change.
			fireEvent_ = false;
		}
	}

	/**
	 * Seeds value_ without notifying anyone; setting fireEvent_ makes the next setAcquiredData
	 * fire even when its data equals this value.
	 */
	void setInitialLocalData(WTBase impactData)
	{
		if (impactData != null)
		{
			value_ = WTDataConversion.getObjectFromWT(impactData, toolOrObject_, actualPortName_,
					specificType_);
		}
		else
		{
			value_ = null;
		}
		fireEvent_ = true;
	}

	@Override
	public PropertyChangeSupport getPropertyChangeSupport()
	{
		return pcs_;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		pcs_.addPropertyChangeListener(listener);
	}

	public PropertyChangeListener[] getPropertyChangeListeners()
	{
		return pcs_.getPropertyChangeListeners();
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		pcs_.removePropertyChangeListener(listener);
	}

	public PPTPropertyDescriptor getPropertyDescriptor()
	{
		return pptpd_;
	}

	public int getIntValue()
	{
		return intValue_;
	}

	/**
	 * Only stores the value; no event is fired and the connector is not told.
	 */
	public void setIntValue(int value)
	{
		if (intValue_ != value)
		{
			int oldValue = intValue_;
			intValue_ = value;
		}
	}

	public double getDoubleValue()
	{
		return doubleValue_;
	}

	public void setDoubleValue(double value)
	{
		if (doubleValue_ != value)
		{
			double oldValue = doubleValue_;
			doubleValue_ = value;
		}

	}

	public boolean getBooleanValue()
	{
		return booleanValue_;
	}

	public void setBooleanValue(boolean value)
	{
		if (booleanValue_ != value)
		{
			boolean oldValue = booleanValue_;
			booleanValue_ = value;
		}
	}

	/**
	 * Always resolves the public getData(); the type argument does not change the result, and a
	 * lookup failure yields null.
	 */
	private Method getGetterMethod(Class type)
	{
		Method m = null;
		Class c = this.getClass();

		try
		{
			m = c.getMethod("getData", (Class[]) null);
		}
		catch (Exception ex)
		{
			m = null;
		}

		return m;
	}

	/**
	 * Resolves setData(Object) only for set patches (type 1), so other patches get null and a
	 * read-only descriptor.
	 */
	private Method getSetterMethod(Class type)
	{
		Method m = null;

		if (patchType_ == 1)
		{
			Class c = this.getClass();

			try
			{
				Class[] genericparam =
				{ java.lang.Object.class, };

				m = c.getMethod("setData", genericparam);
			}
			catch (Exception ex)
			{
				m = null;
			}
		}

		return m;
	}

	/**
	 * Lets the descriptor switch the exposed type by calling setType reflectively; a lookup
	 * failure yields null.
	 */
	private Method getTypeSetterMethod()
	{
		Method m = null;
		try
		{
			Class c = this.getClass();
			Class[] params =
			{ java.lang.Class.class, };
			m = c.getMethod("setType", params);

		}
		catch (Exception ex)
		{
			m = null;
		}

		return m;
	}

	public Class[] getPossibleTypes()
	{
		return possibleTypes_;
	}

	/**
	 * Stores the array as given; setType searches it by identity, and the resolvers replace it
	 * when conversion succeeds.
	 */
	public void setPossibleTypes(Class[] types)
	{
		possibleTypes_ = types;
	}

	public Class getType()
	{
		return specificType_;
	}

	/**
	 * Only a class found in possibleTypes_ by identity is accepted, and anything else is ignored.
	 * With candidates {int, double} and current int, setType(double) calls dataTypeChanging, swaps
	 * the type, rebuilds the descriptor and calls dataTypeChanged. setType(String) or setType(int)
	 * does nothing. When no type was set yet, only dataTypeChanged is sent.
	 */
	public void setType(Class type)
	{
		if (specificType_ == null)
		{
			for (int i = 0; i < possibleTypes_.length; ++i)
			{
				if (possibleTypes_[i] == type)
				{
					specificType_ = type;

					try
					{
						pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_,
								possibleTypes_, this.getTypeSetterMethod(), this, this
										.getGetterMethod(specificType_), this
										.getSetterMethod(specificType_));

						pptpd_.setDisplayName(this.getUserAliasName());
						pptpd_.setPropertyEditorClass(null);
						if (patchType_ == 1)
							pptpd_.setBound(false);
						else
							pptpd_.setBound(true);
					}
					catch (IntrospectionException ex)
					{
						ConsoleUtils.viewError(ex,
								Localizer.getString("Data_Patch_Introspection_Exception"));
					}

					if (impactConnector_ != null)
					{
						impactConnector_.dataTypeChanged(this);
					}
					// The first matching candidate ends the search, so duplicates in
					// possibleTypes_ cause only one notification.
					break;
				}
			}
		}
		else if (specificType_ != type)
		{
			for (int i = 0; i < possibleTypes_.length; ++i)
			{
				if (possibleTypes_[i] == type)
				{
					if (impactConnector_ != null)
					{
						// The connector is told before specificType_ changes, so it still sees the
						// old type during this callback.
						impactConnector_.dataTypeChanging(this);
					}
					specificType_ = type;

					try
					{
						pptpd_ = new PPTPropertyDescriptor(firePropChangeName_, specificType_,
								possibleTypes_, this.getTypeSetterMethod(), this, this
										.getGetterMethod(specificType_), this
										.getSetterMethod(specificType_));

						pptpd_.setDisplayName(this.getUserAliasName());
						pptpd_.setPropertyEditorClass(null);
						if (patchType_ == 1)
							pptpd_.setBound(false);
						else
							pptpd_.setBound(true);
					}
					catch (IntrospectionException ex)
					{
						ConsoleUtils.viewError(ex,
								Localizer.getString("Data_Patch_Introspection_Exception"));
					}

					if (impactConnector_ != null)
					{
						impactConnector_.dataTypeChanged(this);
					}

					break;
				}
			}
		}
	}

	public String getFirePropChangeName()
	{
		return firePropChangeName_;
	}

	/**
	 * The descriptor is not rebuilt here; the new name is used by later events and by the next
	 * descriptor rebuild.
	 */
	public void setFirePropChangeName(String name)
	{
		firePropChangeName_ = name;
	}

	public Tool getTool()
	{
		// Returns null when the port resolved to a task, application or the manager instead of a
		// tool.
		return toolOrObject_ instanceof Tool ? (Tool) toolOrObject_ : null;
	}

	public VdmObject getVdmObject()
	{
		return toolOrObject_;
	}

	/** Mark a patch locked so the binding never gets deleted */
	public void setLockedForDeletion(boolean locked)
	{
		lockedForDeletion_ = locked;
	}

	/** Prevents patches from being deleted */
	public boolean isLockedForDeletion()
	{
		return lockedForDeletion_;
	}

	/**
	 * Helper function if we should really ignore the setData call into the tool.
	 */
	public void setIgnoreSetDataAction(boolean ignore)
	{
		// Checked by setData before forwarding to the connector and by setAcquiredData before
		// comparing values.
		ignoreSetData_ = ignore;
	}

	/**
	 * Helper function to check if we should ignore setData
	 */
	public boolean getIgnoreSetDataAction()
	{
		return ignoreSetData_;
	}

}
