package vdi;

import common.Notifier;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyReference;

import java.awt.Dimension;
import java.awt.Point;
import java.io.FileWriter;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import ixsarix.DataTool;
import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.VdmObject;
import ixsarix.WTString;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Element for one vision program on a vision device, backed by a ixsarix InspectionApp of the same
 * name. Its state is read from the device in refreshImpl, and the setters write to the device
 * before they change any field.
 */
public class VisionProgram1 extends Runnable1
{
    public final static int VISION_PROGRAM_FLAVOR = 0;
    public final static int COMPOSITE_LIBRARY_FLAVOR = 1;
    /**
     * Upper bound checked by setFlavor. Raise it whenever a flavor constant is added after
     * COMPOSITE_LIBRARY_FLAVOR.
     */
    public final static int LAST_FLAVOR = COMPOSITE_LIBRARY_FLAVOR;

    static final String TEMPORARY_VISION_PROGRAM_FILE_NAME = "~Temporary Vision Program.vp";

    private final static String DEFAULT_SUB_TASK_NAME = "Subtask";
    private final static String DEFAULT_SMART_TOOL_NAME = "Smart Tool";
    private final static String DEFAULT_COMPOSITE_TOOL_NAME = "Composite Tool";

    private final static String VERSION_CHUNK = "version";
    /**
     * refreshImpl throws VDIIllegalVersionException unless the version chunk equals this value.
     * Programs stored as 0 or 1 must be rewritten to it first, as the constructor and
     * upgradeChunks do.
     */
    private final static int CURRENT_VERSION = 2;
    private final static String IS_COMPOSITE_LIBRARY_CHUNK = "isCompositeLibrary";
    private final static String COMPOSITE_LIBRARY_NAME_CHUNK = "compositeLibraryName";
    private final static String PROGRAM_FLAVOR_CHUNK = "programFlavor";

    /**
     * Cached handle for a vision program, keyed by its VDIAddress. The program object itself is
     * created lazily on first access.
     */
    public static class Reference extends Runnable1.Reference
    {
	private VisionProgram1 visionProgram_;
	
	protected Reference(VDIAddress address)
	{
	    super(address);
	}

	/**
	 * Returns VDI element of this object.
	 */
	@Override
	public Element getElement()
	{
	    return getVisionProgram();
	}
	
	@Override
	public VDIAddress getAddress()
	{
	    // The address is rebuilt from the current parent, owner and name on every call, so it
	    // follows renames.
	    VDIAddress parentAddress = null;
	    if (parent_ != null)
		parentAddress = ((VDICache.VDICacheElement)parent_).getAddress();
	    
	    VDIAddress ownerAddress = null;
	    if (owner_ != null)
		ownerAddress = owner_.getAddress();
	    
	    VDIAddress address = new VDIAddress(parentAddress, ownerAddress, name_);
	    return address;
	}    
	
	@Override
	public VDICache.VDICacheElement[] getChildren()
	{
	    // Collects properties, methods and children into one list; only cache elements are kept.
	    Vector childList = new Vector();
	    
	    if (visionProgram_ != null)
	    {
		childList.addAll(Arrays.asList(visionProgram_.getPropertyReferences()));
		childList.addAll(Arrays.asList(visionProgram_.getMethodReferences()));
		childList.addAll(Arrays.asList(visionProgram_.getChildReferences()));
		
		//Arrays.asList(...) may return an array of something other than
		//references, so get rid of it.
		for (int i = childList.size() - 1; i >= 0; i--)
		{
		    Object listItem = childList.get(i);
		    
		    if (!(listItem instanceof VDICache.VDICacheElement))
			childList.remove(i);
		}
	    }
	    
	    VDICache.VDICacheElement[] children = new VDICache.VDICacheElement[childList.size()];
	    children = (VDICache.VDICacheElement[])childList.toArray(children);
	    return children;
	}

	@Override
	public VisionProgram1 getVisionProgram()
	{
	    // The constructor also stores itself into visionProgram_, so this creates at most one
	    // program per reference.
	    if (visionProgram_ == null)
		visionProgram_ = new VisionProgram1(this, new VisionProgramToolType());

	    return visionProgram_;
	}

	@Override
	public VisionDevice1 getVisionDevice()
	{
	    VisionDevice1 visionDevice = (VisionDevice1)parent_.getElement();
	    return visionDevice;
	}

	@Override
	public String getName()
	{
	    return name_;
	}

	@Override
	public synchronized void setName(String name)
	{
	    // The old address must be taken before name_ changes and the new one after, so the cache
	    // can re-key this entry.
	    VDIAddress oldAddress = getAddress();
	    name_ = name;
	    VDIAddress newAddress = getAddress();
	    VDICache.setName(oldAddress, newAddress);
	}

	public static VisionProgram1.Reference getReferenceFor(VDIAddress address)
	{
	    VisionProgram1.Reference result;
	    
	    // Look-up and insertion happen under the cache lock, so concurrent callers for one address
	    // get the same reference.
	    synchronized (VDICache.getVDICache())
	    {
		VisionProgram1.Reference cachedReference = (VisionProgram1.Reference)VDICache.getCacheElement(address);
		if (cachedReference == null)
		{
		    cachedReference = new VisionProgram1.Reference(address);
		    VDICache.addCacheElement(cachedReference);
		}
		
		result = cachedReference;
	    }
	    
	    return result;
	}

	/**
	 * Create a new vision program on the parent vision device and return a
	 * reference to the newly created program.
	 * 
	 * @param  visionDevice   The vision device for the new program.
	 * @param  newProgramName The name of the new program.
	 * @return VisionProgram1.Reference A reference to the newly created program.
	 */
	static VisionProgram1.Reference createNewVisionProgram(VisionDevice1 visionDevice, String newProgramName)
	{
	    //Create a new inspection application.

	    ErrorTypeHolder eth = new ErrorTypeHolder();
	    // The version and flavor chunks must be written before getVisionProgram below. The
	    // constructor calls refreshImpl, which throws unless the version chunk equals
	    // CURRENT_VERSION.
	    TaskManager taskManager = visionDevice.getTaskManager();
	    InspectionApp inspectionApp = taskManager.createInspectionApp(newProgramName, eth);
	    VDIException.checkAndThrow(visionDevice, eth);
	    visionDevice.writeUserIntegerChunk(inspectionApp, VERSION_CHUNK, CURRENT_VERSION);
	    visionDevice.writeUserIntegerChunk(inspectionApp, PROGRAM_FLAVOR_CHUNK, VISION_PROGRAM_FLAVOR);
	    
	    //Figure out reference and cache element to the new vision
	    //program and get the vision program object for that reference.

	    VDIAddress thisAddress = visionDevice.getReference().getAddress();
	    VDIAddress newProgramAddress = new VDIAddress(thisAddress, null, newProgramName);
	    VisionProgram1.Reference newProgramReference = VisionProgram1.Reference.getReferenceFor(newProgramAddress);
	    VisionProgram1 newProgram = newProgramReference.getVisionProgram();
	    
	    //Set the default file name and add a default task.
	    
	    VTFilename fileName = new VTFilename("", 0);
	    // A ParseException is ignored, leaving the empty file name in place.
	    try { fileName.set(newProgramName); } catch (ParseException e) {}
	    // The file name is set before the default task is added, and addChildTask refreshes from
	    // the device.
	    newProgram.setFileName(fileName);
	    newProgram.addChildTask();
	    
	    return newProgramReference;
	}
	
	/**
	 * Return the reference of the vision program that a full ixsarix
	 * application name belongs to. The part of the name before the first
	 * '.' is taken as the program name.
	 */
	static VisionProgram1.Reference getVisionProgramReferenceFor(VisionDevice1 visionDevice, String ixsarixFullAppName)
	{
	    VisionProgram1.Reference referenceFor;
	    
	    synchronized (VDICache.getVDICache())
	    {
		//Dicey code. The address of the vision program relative
		//to the vision device has to be correct otherwise bad
		//references can end up in the cache.
		String ixsarixNameComponents[] = ixsarixFullAppName.split("[.]");
		String appName = ixsarixNameComponents[0];
		
		VisionDevice1.Reference visionDeviceReference = visionDevice.getReference();
		VDIAddress programAddress = new VDIAddress(visionDeviceReference.getAddress(), null, appName);
		
		referenceFor = VisionProgram1.Reference.getReferenceFor(programAddress);
	    }
		
	    return referenceFor;
	}

    }

    /**
     * Exposes the program name as a property; setting it goes through VisionProgram1.setName, with
     * its validity check and cache re-keying.
     */
    private class ProgramNameProperty_ extends VDIAbstractProperty
    {
	public ProgramNameProperty_(ElementReference elementReference)
	{
	    super("Program Name", null, elementReference, VTElementName.getType(), true, true);
	}

	@Override
	public Element getValue() throws NotGettableException
	{
	    return getVTElementNameValue();
	}

	public VTElementName getVTElementNameValue() throws NotGettableException
	{
	    String programName = VisionProgram1.this.getName();
	    
	    VTElementName vtElementName = new VTElementName(programName);
	    return vtElementName;
	}

	@Override
	public void setValue(Element value) throws ClassCastException, NotSettableException
	{
	    setValue((VTElementName)value);
	}

	public void setValue(VTElementName vtElementName) throws NotSettableException
	{
	    String programName = vtElementName.get();
	    VisionProgram1.this.setName(programName);
	}
    }
    
    public class FileNameProperty_ extends VDIAbstractProperty
    {
	public FileNameProperty_(ElementReference elementReference)
	{
	    super("File Name", null, elementReference, VTFilename.getType(), true, true);
	}

	@Override
	public Element getValue() throws NotGettableException
	{
	    return VisionProgram1.this.getFileName();
	}

	public VTFilename getVTFilenameValue() throws NotGettableException
	{
	    return VisionProgram1.this.getFileName();
	}

	@Override
	public void setValue(Element value) throws ClassCastException, NotSettableException
	{
	    VisionProgram1.this.setFileName((VTFilename)value);
	}

	public void setValue(VTFilename value) throws NotSettableException
	{
	    VisionProgram1.this.setFileName(value);
	}
    }
    
    private class AbortOnErrorProperty_ extends VDIAbstractProperty
    {
	public AbortOnErrorProperty_(ElementReference elementReference)
	{
	    super("Abort On Error", null, elementReference, VTBoolean.getType(), true, true);
	}

	@Override
	public Element getValue() throws NotGettableException
	{
	    return getVTBooleanValue();
	}

	public Element getVTBooleanValue() throws NotGettableException
	{
	    boolean abort = VisionProgram1.this.getAbortOnError();
	    
	    VTBoolean vtBoolean = new VTBoolean(abort);
	    return vtBoolean;
	}

	@Override
	public void setValue(Element value) throws ClassCastException, NotSettableException
	{
	    setValue((VTBoolean)value);
	}

	public void setValue(VTBoolean vtBoolean) throws NotSettableException
	{
	    boolean abort = vtBoolean.getAsBoolean();
	    VisionProgram1.this.setAbortOnError(abort);
	}
    }
    
    /**
     * Present in the property list only when the ShowVBP system property is set.
     */
    private class VerticalBlockPasswordProperty_ extends VDIAbstractProperty
    {
	private VerticalBlockPasswordProperty_(ElementReference elementReference)
	{
	    super("Vertical Block Password", null, elementReference, VTString.getType(), true, true);
	}

	@Override
	public Element getValue() throws NotGettableException
	{
	    return new VTString(VisionProgram1.this.getVerticalBlockPassword());
	}

	@Override
	public void setValue(Element value) throws ClassCastException, NotSettableException
	{
	    VisionProgram1.this.setVerticalBlockPassword(((VTString)value).get());
	}
    }
    
    public static class VisionProgramToolType extends ToolType
    {
	private VisionProgramToolType()
	{
	    super("Vision Program", "images/ThreePointLocate.png", vdm.ToolType.kAbortTool);
	}
    }

    private VisionProgram1.Reference visionProgramRef_;
    private InspectionApp inspectionApp_;
    private VTFilename fileName_;
    private int version_;
    private int flavor_;
    private String libraryName_;
    private String[] taskNames_;
    
    private ProgramNameProperty_ programNameProperty_;
    private FileNameProperty_ fileNameProperty_;
    private AbortOnErrorProperty_ abortOnErrorProperty_;
    private VerticalBlockPasswordProperty_ verticalBlockPasswordProperty_;

    private VisionDevice1.DeviceState lastDeviceState_;
    private boolean passwordProtected_;
    private boolean abortOnError_;
    private String verticalBlockPassword_;
    private boolean unsavedChanges_;

    private PropertyReference[] propertiesImpl_;
    private ElementReference[] childrenImpl_;
    private MethodReference[] methodsImpl_;
    private Task1.Reference[] taskReferences_;
    private int selectedTaskIndex_;

    /**
     * Constructs a VisionProgram for the given reference, using the
     * InspectionApp in IXSARIX that has the reference's name.
     * 
     * @param reference The reference of this vision program.
     * @param toolType The tool type of this vision program.
     */
    public VisionProgram1(Reference reference, ToolType toolType)
    {
        // Fields used by refreshImpl are assigned below before refreshImpl is called at the end.
        super(reference, toolType, false);

	visionProgramRef_ = reference;
	// Links the reference to this object, so the reference's lazy getVisionProgram does not build
	// a second instance.
	visionProgramRef_.visionProgram_ = this;

	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	TaskManager taskManager = visionDevice.getTaskManager();

	ErrorTypeHolder eth = new ErrorTypeHolder();
	
	inspectionApp_ = taskManager.getInspectionApp(visionProgramRef_.getName(), eth);
	// Throws if the device has no InspectionApp with this reference's name.
	VDIException.checkAndThrow(visionDevice, eth);
	
	//Assign property var-mems for this vision program.

	programNameProperty_ = new ProgramNameProperty_(reference);
	fileNameProperty_ = new FileNameProperty_(reference);
	abortOnErrorProperty_ = new AbortOnErrorProperty_(reference);
	verticalBlockPasswordProperty_ = new VerticalBlockPasswordProperty_(reference);
	
	//Create the property reference array and fill it in at construction time.

	PortDescription ports[] = inspectionApp_.getDataPorts(eth);
	// ports[0] is not exposed, so 3 fixed properties plus ports.length - 1 port properties are
	// needed. For example, 4 ports give 3 + 3 = 6 slots, or 7 when ShowVBP is set.
	int numberOfProperties = 3 + ports.length - 1; //ports[0] is skipped.
						       
	// The Vertical Block Password property is only shown when the ShowVBP system property is set.
	int propertyIndex = 0;					       
	// The same ShowVBP test must be repeated when filling the array, or the slot count and the
	// fill would disagree.
	if (System.getProperty("ShowVBP") != null)
		numberOfProperties++;							       

	propertiesImpl_ = new PropertyReference[numberOfProperties];
	propertiesImpl_[propertyIndex++] = programNameProperty_.getReference();
	propertiesImpl_[propertyIndex++] = fileNameProperty_.getReference();
	propertiesImpl_[propertyIndex++] = abortOnErrorProperty_.getReference();
	
	if (System.getProperty("ShowVBP") != null)
		propertiesImpl_[propertyIndex++] = verticalBlockPasswordProperty_.getReference();
	
	// Port properties take the tail of the array. refreshImpl relies on that when it rewrites them
	// from the end.
	for (int i = 1; i < ports.length; i++)
	{
	    VDIAddress portAddress = new VDIAddress(null, visionProgramRef_.getAddress(), ports[i].getName());
	    propertiesImpl_[propertyIndex++] = Port1.Reference.getReferenceFor(portAddress);
	}

	//Check the version of the underlying vision program and read
	//in any values we need.
	
	version_ = visionDevice.readUserIntegerChunk(inspectionApp_, VERSION_CHUNK, 0);
	switch (version_)
	{
	    // Versions 0 and 1 fall through to the same upgrade. Any other value is left as is and
	    // makes refreshImpl throw.
	    case 0:
	    case 1:
		//Older programs were marked with the CompositeLibraryFlag.
		//For version 2 the info is transformed into a flavor.
		
		int flavor = VISION_PROGRAM_FLAVOR;
		boolean isCompositeLibrary = visionDevice.readUserBooleanChunk(inspectionApp_, IS_COMPOSITE_LIBRARY_CHUNK, false);
		if (isCompositeLibrary)
		    flavor = COMPOSITE_LIBRARY_FLAVOR;
		
		// The upgrade must happen before refreshImpl at the end of the constructor, which accepts
		// only CURRENT_VERSION.
		visionDevice.writeUserIntegerChunk(inspectionApp_, VERSION_CHUNK, CURRENT_VERSION);
		visionDevice.writeUserIntegerChunk(inspectionApp_, PROGRAM_FLAVOR_CHUNK, flavor);
		//Don't delete info from the old program chunks.
	}

	if (getViewLockPassword().length() > 0)
	    passwordProtected_ = true;

	// Empty arrays so that getters never return null before refreshImpl fills them.
	childrenImpl_ = new ElementReference[0];
	taskReferences_ = new Task1.Reference[0];
	methodsImpl_ = new MethodReference[0];

	//Initialize the list of children.
	refreshImpl(true);
    }

    /**
     * Return the reference for this vision program.
     */
    @Override
    public Reference getReference()
    {
	return visionProgramRef_;
    }

    /**
     * Get the name of this vision program.
     */
    @Override
    public String getName()
    {
	return visionProgramRef_.getName();
    }

    @Override
    public synchronized void setName(String name)
    {
	// Validates by a trial rename on the device, which is then undone. This throws before any
	// state changes.
	checkName(name);
	
	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	String oldProgramName = getName();

	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = inspectionApp_.setName(name);
	VDIException.checkAndThrow(visionDevice, eth);
	
	//Internal state adjustments.
	
	visionProgramRef_.setName(name);
	
	visionDevice.updatePatchInspectionAppNames(oldProgramName, name);

	Notifier.get().fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_PROGRAM_NAME_CHANGED, visionDevice, oldProgramName, name));
    }

    /**
     * Check the name for validity for this vision program. If it's not good, throw
     * a VDIException.
     * 
     * @param name The name to check for validity. 
     */
    @Override
    public void checkName(String name)
    {
	//Set to the given value to get the validity.

	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = inspectionApp_.setName(name);
	VDIException.checkAndThrow(visionProgramRef_, eth);

	//Puts the name back to normal.

	eth.value = inspectionApp_.setName(visionProgramRef_.getName());
	VDIException.checkAndThrow(visionProgramRef_, eth);
    }

    /**
     * Return the filename of this vision program as VTFilename, which is also
     * a property. Note that getFileName().get() and getName() can return
     * different results: <b>getFileName().get()</b> gets the filename that is
     * associated with this vision program, while <b>getName()</b> gets the name
     * that is associated with the InspectionApp in the ixsarix framework.
     * 
     * @return  VTFilename The filename of this vision program
     */
    public VTFilename getFileName()
    {
	return fileName_;
    }

    /**
     * Set the filename of this vision program as VTFilename, which is also
     * a property. This does not save the file to a different location. This
     * merely causes the vision program to use another file next time it is
     * saved.
     * 
     * @param fileName The VTFilename value to use for the filename.
     */
    public synchronized void setFileName(VTFilename fileName)
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	WTString wtString = fileName.getAsWTString();
	eth.value = inspectionApp_.setFilename(wtString.getStr());

	VDIException.checkAndThrow(visionProgramRef_, eth);
	
	// refresh rebuilds fileName_ from the device. The passed object is then stored, so the
	// caller's instance becomes the property value.
	refresh(true);
	
	if (fileName_ != fileName)
	    fileName_ = fileName;
    }

    /**
     * Return the abort on error property of this vision program.
     */
    public boolean getAbortOnError()
    {
	return abortOnError_;
    }

    /**
     * Set the abort on error property of this vision program.
     * <p>
     * For the first task whose trigger event is Image In, this method checks
     * the task's Abort Task property. If abort on error is set and the Abort
     * Task is not set, or abort on error is cleared and the Abort Task is set,
     * a warning is shown to the user.
     */
    public synchronized void setAbortOnError(boolean abort)
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	// Written to the device first; the field changes only if the device accepts it.
	eth.value = inspectionApp_.setAbortOnError(abort);
    	VDIException.checkAndThrow(visionProgramRef_, eth);
	abortOnError_ = abort;
	
	//Check for the error condition.
	
	for (int i = 0; i < taskReferences_.length; i++)
	{
	    VTTriggerEvent event = taskReferences_[i].getTask().getTriggerEvent();
	    if (event.equals(VTTriggerEvent.TRIGGER_EVENT_IMAGE_IN))
	    {
		if (abortOnError_)
		{
		    String abortTask =  taskReferences_[i].getTask().getAbortTask().get();
		    
		    // The "None" text is localized, so this comparison depends on the task returning the
		    // same localized string.
		    if (abortTask.equals(Localizer.getString("None")))
		    {
			Object[] options = { Localizer.getString("OK") };
			JOptionPane pane = new JOptionPane(Localizer.getString("Image_In_Task_Abort_Task_Warning"), 
							   JOptionPane.WARNING_MESSAGE, 
							   JOptionPane.YES_NO_OPTION, 
							   null, 
							   options, 
							   options[0]);
			JDialog dialog = pane.createDialog(null, Localizer.getString("Application_Name"));
			dialog.pack();
			Dimension dlgSize = dialog.getSize();
			Point pt = dialog.getLocation();
			// The dialog is moved up by its own height from where createDialog placed it.
			dialog.setLocation(pt.x, pt.y - dlgSize.height);
			dialog.setVisible(true);
		    }
		}
		else
		{
		    String abortTask =  taskReferences_[i].getTask().getAbortTask().get();
		    
		    if (!abortTask.equals(Localizer.getString("None")))
		    {
			Object[] options = { Localizer.getString("OK") };
			JOptionPane pane = new JOptionPane(Localizer.getString("Image_In_Task_Abort_Task_Set_Warning"), 
							   JOptionPane.WARNING_MESSAGE, 
							   JOptionPane.YES_NO_OPTION, 
							   null, 
							   options, 
							   options[0]);
			JDialog dialog = pane.createDialog(null, Localizer.getString("Application_Name"));
			dialog.pack();
			Dimension dlgSize = dialog.getSize();
			Point pt = dialog.getLocation();
			dialog.setLocation(pt.x, pt.y - dlgSize.height);
			dialog.setVisible(true);
		    }
		}

		break;
	    }
	}
    }
    
    /**
     * Gets Vertical Block Password for this vision program.
     */
    public String getVerticalBlockPassword()
    {
	return verticalBlockPassword_;
    }

    /**
     * Changes/Sets Vertical Block Password for this vision program.
     */
    public void setVerticalBlockPassword(String password)
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = inspectionApp_.setVerticalBlockPassword(password);
	VDIException.checkAndThrow(visionProgramRef_, eth);
	
	verticalBlockPassword_ = password;
    }

    /**
     * Get the View Lock password.
     */
    public String getViewLockPassword()
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	String password = inspectionApp_.getViewLockPassword(eth);

	VDIException.checkAndThrow(visionProgramRef_, eth);

	return password;
    }

    /**
     * Set the View Lock password.
     */
    public void setViewLockedPassword(String password)
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	eth.value = inspectionApp_.setViewLockPassword(password);

	VDIException.checkAndThrow(visionProgramRef_, eth);

	// The flag is set even when the password is empty. isPasswordProtected reports this flag, not
	// the device's current password.
	passwordProtected_ = true;
    }

   /**
    * Asks the vision program if it is password protected.
    */
    public boolean isPasswordProtected()
    {
	return passwordProtected_;
    }

    public void clearPasswordProtected()
    {
	passwordProtected_ = false;
    }
    
    public int getSelectedTaskIndex()
    {
	return selectedTaskIndex_;
    }
    
    public void setSelectedTaskIndex(int index)
    {
	selectedTaskIndex_ = index;
    }

    /**
     * Returns true if this vision program is a composite tool library
     * with the version-2 specifications. Otherwise returns false.
     * 
     * @return boolean True is this vision program is a composite tool library,
     * otherwise false.
     */
    public boolean isLibrary()
    {
	return getFlavor() == COMPOSITE_LIBRARY_FLAVOR;
    }

    /**
     * Marks this vision program as a composite tool library or as a plain
     * vision program.
     * 
     * @param isLibrary True to make this vision program a composite tool library.
     */
    public synchronized void setLibrary(boolean isLibrary)
    {
	setFlavor(isLibrary ? COMPOSITE_LIBRARY_FLAVOR : VISION_PROGRAM_FLAVOR);
    }

    /**
     * Returns the vision program flavor as an integer. The value will be
     * VISION_PROGRAM_FLAVOR or COMPOSITE_LIBRARY_FLAVOR.
     * 
     * @return The program flavor.
     */
    public int getFlavor()
    {
        return flavor_;
    }

    /**
     * Sets the vision program flavor as an argument. The value must be
     * VISION_PROGRAM_FLAVOR or COMPOSITE_LIBRARY_FLAVOR.
     */
    public void setFlavor(int flavor)
    {
        // Only values from VISION_PROGRAM_FLAVOR through LAST_FLAVOR are accepted, so 0 or 1 at
        // present.
        if (flavor < VISION_PROGRAM_FLAVOR || flavor > LAST_FLAVOR)
            throw new IllegalArgumentException();
        
        // Older chunks are upgraded first, so the flavor chunk is written next to a version-2
        // marker.
        upgradeChunks();
	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	
	visionDevice.writeUserIntegerChunk(inspectionApp_, PROGRAM_FLAVOR_CHUNK, flavor);

	//Update the internal state after the ixsarix primitives was invoked successfully.
	
	flavor_ = flavor;
	
        // A composite library uses file type 1 and a plain program uses 0, which matches the
        // choice made in refreshImpl.
        try { fileName_.setFileType(flavor_ == COMPOSITE_LIBRARY_FLAVOR ? 1 : 0); }
        catch (ParseException e) { e.printStackTrace(); }
    }

    /**
     * Gets the library name for this composite tool library, as read from
     * the program's library name chunk. Note that getName() and
     * getLibraryName() give different values.
     * 
     * @return The composite library name.
     */
    public String getLibraryName()
    {
	return libraryName_;
    }
 
    /**
     * Sets the library name for this composite tool library and writes it
     * to the program's library name chunk.
     * 
     * @param libraryName The composite library name.
     */
    public synchronized void setLibraryName(String libraryName)
    {
        upgradeChunks();
	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	
	visionDevice.writeUserStringChunk(inspectionApp_, COMPOSITE_LIBRARY_NAME_CHUNK, libraryName);

	libraryName_ = libraryName;
    }

    /**
     * Mark this program as changed but needing to be saved.
     */
    public void setUnsavedChangesFlag()
    {
	unsavedChanges_ = true;
    }

    /**
     * Mark this program as having no unsaved changes.
     */
    public void clearUnsavedChangesFlag()
    {
	unsavedChanges_ = false;
    }

    /**
     * Return the unsaved changes flag for the program.
     */
    public boolean hasUnsavedChanges()
    {
	return unsavedChanges_;
    }
    
    /**
     * Given a port name, return the corresponding index in the property references
     * array. If the given name has no match, then return -1.
     * 
     * @param  name The port name.
     */
    @Override
    public int indexOfPort(String name)
    {
	// The returned index is a position in getPropertyReferences, not a port number. Entries that
	// are VDISimplePropertyReference are skipped.
	PropertyReference[] refs = getPropertyReferences();

	for (int i = 0; i < refs.length; i++)
	{
	    if (!(refs[i] instanceof VDISimplePropertyReference))
	    {
		Property property = refs[i].getProperty();

		if (name.equals(property.getName()))
		    return i;
	    }
	}
	
	return -1;
    }

    /**
     * Save the vision program in non-compressed XML format to the file currently 
     * associated with it or as set by setFileName.
     * 
     * @throws VDIException
     */
    public void save()
    {
	saveAs(getFileName(), true);
    }

    /**
     * Save the vision program file in the specified format (XML or compressed XML)
     * to the file currently associated with it.
     * 
     * @param  saveAsXml Boolean indicating if the file should be saved in
     * in plain XML format if true, or in a compressed XML file if false.
     */
    public void save(boolean saveAsXml)
    {
	saveAs(getFileName(), saveAsXml);
    }

    /**
     * Save the vision program in non-compressed XML format to fileName. This 
     * function is equivalent to saveAs(fileName, true);
     * 
     * @param  fileName The file name for the output.
     * @throws VDIException
     */
    public void saveAs(VTFilename fileName)
    {
        saveAs(fileName, true);
    }

    /**
     * Save the vision program file in the specified format (XML or compressed XML)
     * to vtFileName.
     * 
     * @param  vtFileName The file name for the output.
     * @param  saveAsXml Boolean indicating if the file should be saved in
     * in plain XML format if true, or in a compressed XML file if false.
     */
    public void saveAs(VTFilename vtFileName, boolean saveAsXml)
    {
	//Clean up data tools of older programs before saving.
	
	cleanup();
	
	//The file is saved first to a temporary file, and then the old file is
	//deleted and the temporary file renamed. Otherwise if saving of the file
	//fails, the old vision program is deleted.

	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	ErrorTypeHolder eth = new ErrorTypeHolder();
	// The temporary name keeps the file type of the target, so both sides of the rename carry the
	// same extension handling.
	VTFilename vtTemp = new VTFilename(TEMPORARY_VISION_PROGRAM_FILE_NAME, vtFileName.getFileType());
	try { vtTemp.set(TEMPORARY_VISION_PROGRAM_FILE_NAME); } catch (ParseException e) {}
	String tempFileName = vtTemp.getAsWTString().getStr();
	eth.value = inspectionApp_.save(tempFileName, true, saveAsXml);
	
	VDIException.checkAndThrow(visionDevice, eth);
	
	FileManager fileManager = visionDevice.getFileManager();
	FileStats fileStats = fileManager.getStats(tempFileName, eth);
	VDIException.checkAndThrow(visionDevice, eth);
	
	// A save that reports success but leaves an empty file is treated as a missing-file error. The
	// old file is then still in place.
	if (fileStats.getSize() == 0)
	{
	    eth.value = ErrorType.kENOENT;
	    VDIException.checkAndThrow(visionDevice, eth);
	}
	
	//Delete the old one.
	
	String fullFileName = vtFileName.getAsWTString().getStr();
	eth.value = fileManager.remove(fullFileName);
	// The remove result 55 is tolerated and the save goes on. The result 43 is reported as
	// kReadOnly, and any other result throws.
	if (eth.value.value() != ErrorType._kENOENT)
	{
	    if (eth.value.value() == ErrorType._kEACCES)
		eth.value = ErrorType.kReadOnly;
	    
	    VDIException.checkAndThrow(visionDevice, eth);
	}
	
	//Move the temp file to the old one.
	
	eth.value = fileManager.rename(tempFileName, fullFileName);
	VDIException.checkAndThrow(visionDevice, eth);
	
	//Set the new filename.
	
	eth.value = inspectionApp_.setFilename(fullFileName);
	VDIException.checkAndThrow(visionDevice, eth);

	//Mark the internal state adjustments.

	clearUnsavedChangesFlag();
	
	//Notify.
	
	String appName = getInspectionApp().getName(eth);
	VDIException.checkAndThrow(visionDevice, eth);
	Notifier.get().fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_APP_SAVED, visionDevice, visionDevice, new String[] {appName, fullFileName }));
    }

    /**
     * Add an empty task to this vision program.
     * 
     * @return A reference to the added task.
     * @throws VDIException
     */
    public Task1.Reference addChildTask()
    {
        // Forces a refresh so that taskNames_ is current before a unique name is picked.
        refreshImpl(true);

        String newTaskName = generateUniqueTaskName(Localizer.getString("Task"));

	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	ToolType taskToolType = visionDevice.getToolTypeFromVdmToolType(vdm.ToolType.kTask);
        Task1.Reference newTaskReference = Task1.Reference.createNewRunnable(visionDevice, visionProgramRef_.getAddress(), null, taskToolType, newTaskName);

        refreshImpl(false);

        return newTaskReference;
    }
    
    /**
     * Add a subtask to this vision program.
     * 
     * @return A reference to the added subtask.
     * @throws VDIException
     */
    public Runnable1.Reference addChildSubTask()
    {
        String newTaskName = generateUniqueTaskName(DEFAULT_SUB_TASK_NAME);

	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	Task1.Reference newTaskReference = Task1.Reference.createNewRunnable(visionDevice, visionProgramRef_.getAddress(), null, Task1.SubTaskToolType.getSubTaskToolType(), newTaskName);
        refreshImpl(false);

        return newTaskReference;
    }
    
    /**
     * Add a smart tool to this vision program.
     * 
     * @return A reference to the added smart tool.
     * @throws VDIException
     */
    public Runnable1.Reference addChildSmartTool()
    {
        String newTaskName = generateUniqueTaskName(DEFAULT_SMART_TOOL_NAME);

	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	Task1.Reference newTaskReference = Task1.Reference.createNewRunnable(visionDevice, visionProgramRef_.getAddress(), null, Task1.SmartToolType.getSmartToolType(), newTaskName);
        refreshImpl(false);

        return newTaskReference;
    }
    
    /**
     * Add a composite tool to this vision program.
     * 
     * @return A reference to the added composite tool.
     * @throws VDIException
     */
    public Runnable1.Reference addChildCompositeTool()
    {
        String newTaskName = generateUniqueTaskName(DEFAULT_COMPOSITE_TOOL_NAME);

	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	Task1.Reference newTaskReference = Task1.Reference.createNewRunnable(visionDevice, visionProgramRef_.getAddress(), null, Task1.CompositeToolType.getCompositeToolType(), newTaskName);
        refreshImpl(false);

        return newTaskReference;
    }
    
    /**
     * Remove a child task (sub task, smart tool, or composite tool) specified as an
     * argument from this vision program.
     * 
     * @throws VDIException
     */
    public void removeChild(Task1.Reference taskReference)
    {
	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	ErrorTypeHolder eth = new ErrorTypeHolder();
	Task1 task1 = taskReference.getTask();
	String taskName = task1.getName();
	
	// Patches referring to the task are removed before the task itself is removed on the device.
	visionDevice.removeAllTaskPatches(getName(), taskName);
	eth.value = inspectionApp_.removeTask(taskName);
	VDIException.checkAndThrow(visionDevice, eth);

	// The reference leaves the cache only after the device removal succeeded.
	VDICache.removeCacheElement(taskReference);

        refreshImpl(false);
    }
    
    /**
     * Get the task reference with the given task name.
     * 
     * @param taskName The name of the task.
     * @return The task reference, or null if there is no task with that name.
     */
    public Task1.Reference getTaskReference(String taskName)
    {
        for (int i = 0; i < taskReferences_.length; i++)
        {
            // Compares against name_ directly and returns the first match.
            if (taskReferences_[i].name_.equals(taskName))
                return taskReferences_[i];
        }
        
        return null;
    }

    public Task1.Reference[] getTaskReferences()
    {
        return taskReferences_;
    }
    
    public Task1.Reference getTaskReference(int index)
    {
        return taskReferences_[index];
    }

    /**
     * Move a task in the visionProgram. The caller is responsible to make
     * sure any ordering constraints on the tasks are met.
     * 
     * @return True if the task was moved, otherwise false.
     */
    public boolean moveTaskReference(int fromIndex, int toIndex)
    {
	// Out-of-range indexes return false without touching the device.
	if (fromIndex < 0 || fromIndex >= taskReferences_.length)
	    return false;

	if (toIndex < 0 || toIndex >= taskReferences_.length)
	    return false;
	
	Task1.Reference moved = taskReferences_[fromIndex];
	String taskName = moved.getName();

	ErrorTypeHolder eth = new ErrorTypeHolder();
	boolean success = inspectionApp_.moveTask(taskName, toIndex, eth);

	if (success)
	{
	    // The task order is re-read from the device rather than swapped locally, so the arrays
	    // match the device after the move.
	    taskNames_ = inspectionApp_.getTasks(eth);
	    childrenImpl_ = new ElementReference[taskNames_.length];
	    taskReferences_ = new Task1.Reference[taskNames_.length];
	    
	    VDIAddress thisAddress = visionProgramRef_.getAddress();
	    
	    for (int i = 0; i < taskNames_.length; i++)
	    {
		VDIAddress taskAddress = new VDIAddress(thisAddress, null, taskNames_[i]);
		taskReferences_[i] = Task1.Reference.getReferenceFor(taskAddress);
		childrenImpl_[i] = taskReferences_[i];
	    }
	}
	
	return success;
    }

    /**
     * Returns the top level property references in this vision program.
     */
    @Override
    public PropertyReference[] getPropertyReferences()
    {
	return propertiesImpl_;
    }

    /**
     * Returns the child references in this vision program.
     */
    @Override
    public ElementReference[] getChildReferences()
    {
	return getTaskReferences();
    }

    /**
     * This method returns the program name.
     */
    @Override
    public String toString()
    {
	return getName();
    }

    InspectionApp getInspectionApp()
    {
	return inspectionApp_;
    }

    /**
     * Resets the data type of instance data tools of certain types in programs
     * older than version 2. Returns false if the program is a version 2 program
     * or later, otherwise whether at least one data tool was changed.
     */
    private boolean cleanup()
    {
	// version_ is the version read at construction. Upgrading the chunks later does not change it.
	if (version_ > 1)
	    return false;
	
	boolean changedAtLeastOne = false;
	ErrorTypeHolder eth = new ErrorTypeHolder();

	String[] tasks = inspectionApp_.getTasks(eth);
	VDIException.checkAndThrow(visionProgramRef_, eth);
	
	for (int i = 0; i < tasks.length; i++)
	{
	    Task ixsarixTask = inspectionApp_.getTask(tasks[i], eth);
	    VDIException.checkAndThrow(visionProgramRef_, eth);
	    
	    String[] tools = ixsarixTask.getToolsOfType(vdm.ToolType.kDataTool, eth);
	    VDIException.checkAndThrow(visionProgramRef_, eth);
	    
	    for (int t = 0; t < tools.length; t++)
	    {
		Tool ixsarixTool = ixsarixTask.getTool(tools[t], eth);
		VDIException.checkAndThrow(visionProgramRef_, eth);
		
		DataTool dataTool = (DataTool)ixsarixTool;
		DataType type = dataTool.getDataType(eth);
		VDIException.checkAndThrow(visionProgramRef_, eth);
		
		// Only data tools whose type value is 10 or 46 and that are instances are changed, by
		// setting the same type with the flag false.
		switch (type.value())
		{
		    case DataType._kImage:
		    case DataType._kColorImage:
			boolean isInstance = dataTool.isInstance(eth);
			if (isInstance)
			{
			    eth.value = dataTool.setDataType(type, false);
			    VDIException.checkAndThrow(visionProgramRef_, eth);
			    changedAtLeastOne = true;
			}
			
			break;
		}
	    }
	}
	
	// The ixsarix database was changed directly, so every cached element is refreshed.
	if (changedAtLeastOne)
	{
	    //Force the external cache to refresh; the database in ixsarix was directly
	    //changed out from underneath.
	    
	    VDICache.refresh();
	    
	    // Failures while writing the log are ignored, so logging never stops a save.
	    try
	    {
		FileWriter fw = new FileWriter("Cleanup.log", true);
		String lineSeparator = System.getProperty("line.separator");
		fw.write("Cleaned up data tool of the type Image in the file: " + fileName_.get() + lineSeparator);
		fw.flush();
		fw.close();
	    }
	    catch (Exception e) {}
	}
	
	return changedAtLeastOne;
    }


    //////////////////////////////////////////////
    // Base class Implementation methods follow //
    //////////////////////////////////////////////

    @Override
    protected Tool getIxsarixTool()
    {
	return null;
    }
    
    @Override
    protected VdmObject getVdmObject()
    {
	return inspectionApp_;
    }
    
    @Override
    protected Task getIxsarixTask()
    {
	return null;
    }
    
    @Override
    protected ElementReference[] getChildReferencesImpl()
    {
	return childrenImpl_;
    }

    @Override
    protected MethodReference[] getMethodReferencesImpl()
    {
	return methodsImpl_;
    }

    @Override
    protected PropertyReference[] getPropertyReferencesImpl()
    {
	return propertiesImpl_;
    }

    //////////////////////////////////
    // Private methods follow
    //////////////////////////////////
    
    private synchronized String generateUniqueTaskName(String defaultTaskName)
    {
	// Tries the bare default first and then appends " 1", " 2", and so on. For example, with
	// "Task" and "Task 1" taken, the result is "Task 2".
	List taskNameList = Arrays.asList(taskNames_);
	long suffix = 1;
	String name = defaultTaskName;

	while (taskNameList.contains(name))
	    name = defaultTaskName + " " + suffix++;
	
	return name;
    }

    private void upgradeChunks()
    {
	VisionDevice1 visionDevice = this.getVisionDevice();
	// Reads the stored chunk rather than version_, so a program already upgraded is not rewritten.
	int version = visionDevice.readUserIntegerChunk(inspectionApp_, VERSION_CHUNK, 0);
    
	//Upgrade the chunks of older programs to version 2.
	
	switch (version)
	{
	    case 0:
	    case 1:
		visionDevice.writeUserIntegerChunk(inspectionApp_, VERSION_CHUNK, CURRENT_VERSION);
		// Writes the in-memory flavor, which refreshImpl read from the chunk.
		visionDevice.writeUserIntegerChunk(inspectionApp_, PROGRAM_FLAVOR_CHUNK, flavor_);
		//Don't delete info from the old program chunks.
	}
    }

    @Override
    protected VTPortAddress getVTPortAddress(String portName)
    {
	ErrorTypeHolder eth = new ErrorTypeHolder();
	String fullToolName = inspectionApp_.getFullName(eth);
	VDIException.checkAndThrow(visionProgramRef_, eth);
	// The port address is the full InspectionApp name, a colon and the port name.
	VTPortAddress portAddress = new VTPortAddress(fullToolName + ":" + portName);
	return portAddress;
    }
    
    /**
     * Extracts the value of the user-designated port property. For the
     * "File Name" port only the part after the last '/' is returned.
     */
    @Override
    protected VTBase getPortValue(String portName) throws NotGettableException
    {
	VTBase portValue = super.getPortValue(portName);
	if (portName.equals("File Name") && portValue instanceof VTString)
	{
	    VTString vtPortValue = (VTString)portValue;
	    String fullpath = vtPortValue.get();
	    // If there is no '/', lastIndexOf gives -1 and the whole string is kept. For example,
	    // "a/b/c.vp" gives "c.vp".
	    int index = fullpath.lastIndexOf("/");
	    String filename = fullpath.substring(index + 1);
	    
	    // The shortening is skipped if set rejects the value; the full path is then returned.
	    try { vtPortValue.set(filename); }
	    catch (Exception e) {}
	}
	
	return portValue;
    }
    
    /**
     * Refresh all the data if necessary, including the task array.
     * This will raise a VDIException if anything fails.
     */
    @Override
    public void refreshImpl(boolean force)
    {
	VisionDevice1 visionDevice = visionProgramRef_.getVisionDevice();
	// Every refresh re-reads the version chunk, so a program downgraded behind this object fails
	// here.
	int version = visionDevice.readUserIntegerChunk(inspectionApp_, VERSION_CHUNK, 0);
	
	//Check the version of the underlying vision program and read
	//in any values we need. Older versions are not supported here.
	
	if (version != CURRENT_VERSION)
	    throw new VDIIllegalVersionException();

	flavor_ = visionDevice.readUserIntegerChunk(inspectionApp_, PROGRAM_FLAVOR_CHUNK, VISION_PROGRAM_FLAVOR);
	libraryName_ = visionDevice.readUserStringChunk(inspectionApp_, COMPOSITE_LIBRARY_NAME_CHUNK);

	//Update the file name and name.

	ErrorTypeHolder eth = new ErrorTypeHolder();
	
	String name = inspectionApp_.getName(eth);
	VDIException.checkAndThrow(visionDevice, eth);
	
	String fileNameString = inspectionApp_.getFilename(eth);
	VDIException.checkAndThrow(visionDevice, eth);
	WTString wtString = new WTString(fileNameString);
	// Library programs are given file type 1 and other programs the default type.
	if (flavor_ == COMPOSITE_LIBRARY_FLAVOR)
	    fileName_ = new VTFilename(wtString, 1);
	else
	    fileName_ = new VTFilename(wtString);
	
	//Update the internal name if necessary
	
	if (!name.equals(visionProgramRef_.getName()))
	    visionProgramRef_.setName(name);
	
	//Check the abort on error property.
	
	boolean abort = inspectionApp_.abortOnError(eth);
	VDIException.checkAndThrow(visionDevice, eth);
	abortOnError_ = abort;
	
	String verticalBlockPassword = inspectionApp_.getVerticalBlockPassword(eth); 
	VDIException.checkAndThrow(visionDevice, eth);
	verticalBlockPassword_ = verticalBlockPassword;
	
	//Update the array of children task references and the array
	//of task names only if the device state has changed or a
	//forced refresh is requested.
	
	VisionDevice1.DeviceState oldDeviceState = lastDeviceState_;
	lastDeviceState_ = visionDevice.getDeviceState();
	// On the first call oldDeviceState is null, so the arrays are rebuilt. Later calls rebuild
	// them only after a device state change or when force is set.
	if (!lastDeviceState_.equals(oldDeviceState) || force)
	{
	    VDIAddress thisAddress = visionProgramRef_.getAddress();
	    
	    taskNames_ = inspectionApp_.getTasks(eth);
	    VDIException.checkAndThrow(visionDevice, eth);
	    childrenImpl_ = new ElementReference[taskNames_.length];
	    taskReferences_ = new Task1.Reference[taskNames_.length];

	    for (int i = 0; i < taskNames_.length; i++)
	    {
		VDIAddress taskAddress = new VDIAddress(thisAddress, null, taskNames_[i]);
		taskReferences_[i] = Task1.Reference.getReferenceFor(taskAddress);
		childrenImpl_[i] = taskReferences_[i];
	    }
	}
	
	//Refresh the port array in the parent class too since there is no way
	//to know if the port structure has changed.
	
	ports_.clear();
	PortDescription ports[] = inspectionApp_.getDataPorts(eth);
	VDIException.checkAndThrow(visionDevice, eth);
	for (int i = 1; i < ports.length; i++)
	{
	    addPort(null, ports[i]);
	    VDIAddress portAddress = new VDIAddress(null, visionProgramRef_.getAddress(), ports[i].getName());
	    // Fills the array from the tail. For example, with length 7 and 4 ports, i = 1 goes to
	    // slot 4 and i = 3 to slot 6. This assumes the port count is the same as at construction.
	    propertiesImpl_[propertiesImpl_.length - ports.length + i] = Port1.Reference.getReferenceFor(portAddress);
	}
    }
}
