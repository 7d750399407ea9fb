package vdi;

import java.awt.Image;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;

import ixsarix.AggregateTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdi.swing.ToolIcon;

import vdm.ErrorTypeHolder;

/**
 * ToolType is a class used to create tool instances on a VisionDevice1.
 */

public class ToolType {
    public static final int MACRO_TOOL_FLAVOR = 0;
    public static final int RAW_TOOL_FLAVOR = 1;
    protected static final String VERSION_CHUNK = "version";
    protected static final int CURRENT_VERSION = 2;
    protected static final String PATCHES_TOOL_INDEX_CHUNK = "patchesToolIndex";
    protected static final String ACTUAL_TOOL_INDEX_CHUNK = "actualToolIndex";
    protected static final String TOOL_FLAVOR_CHUNK = "toolFlavor";

    protected static final String PATCHES_VERSION_CHUNK = "version";
        protected static final int PATCHES_VERSION = 1;

    // Dimension of small versions of icons
    protected static final int SMALL_ICON_WIDTH = 16;
    protected static final int SMALL_ICON_HEIGHT = 16;

    // Default names used when
    // it's necessary to supply an unique
    // default name for a Tool. These names
    // are prefixed by a ~
    protected static final String BASE_TOOL_NAME = "~Base";
    protected static final String PATCHES_TOOL_NAME = "~Patches";

    protected String name_;           // name of tool in english
    protected String localizedName_;  // name of tool based on current locale
    protected ToolIcon icon_;        // icon for tool
    protected ToolIcon smallIcon_;   // small icon for tool
    protected vdm.ToolType toolType_; // CORBA type of tool

    protected String localizedTooltip_;    // tooltip for the tool type
    protected String iconKey_; // key of the tool's icon

    /**
     * The default constructor does nothing so that derived tool types can
     * initialize in any fashion they choose.
     */
    public ToolType(){
        // Intentionally left blank
    }

    /**
     * This constructor initializes the tool type with a name and an icon.
     * Derived can use other constructor or just set the name/icon themselves
     * it is strictly for convenience.
     *
     * @param name the name of the tool
     * @param iconKey a key representing the icon to be used
     * @param toolType The CORBA vision tool type
     *
     *
     */
    public ToolType(String name, String iconKey, vdm.ToolType toolType) {
        // Use the other constructor, but with no
        // tooltip
        this(name, iconKey, toolType, "");
    }

    /**
     * This constructor initializes the tool type with a name and an icon.
     * Derived classes use can use other constructor or just set the
     * name/icon themselves it is strictly for convenience.
     *
     * @param name the name of the tool
     * @param iconKey a key representing the icon to be used
     * @param toolType The CORBA vision tool type
     * @param tooltip the localized tooltip
     *
     *
     */
    public ToolType(String name, String iconKey, vdm.ToolType toolType, String tooltip) {

        // The tooltip and iconKey are not checked; only name and toolType must be non-null.
        if((null == name) ||
           (null == toolType)) {
            throw new NullPointerException();
        }

        name_ = name;

        // Some tool names are replaced before localization
        if (name_.equals("IMPACT Send Message")) {
            name_ = "Send Message";
        }

        if (name_.equals("IMPACT Wait For Message")) {
            name_ = "Wait For Message";
        }
        // The composite tool is not localized.
        if (name_.equals("Composite Tool")) {
            // Uses the constructor argument itself; this gives the same text as name_ here, since
            // the renames above never produce "Composite Tool".
            localizedName_ = name;
        } else {
            localizedName_ = Localizer.getString(name_);
        }
        // iconKey is stored in iconKey_ and used for the lookup.
        iconKey_ = iconKey;
        icon_ = new ToolIcon(Localizer.getImageIcon(iconKey));

        // Scales the icon to 16x16 regardless of its aspect ratio, so non-square images are
        // distorted.
        Image smallIconImage = icon_.getImage().getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH);
        smallIcon_ = new ToolIcon(smallIconImage);

        toolType_ = toolType;

        localizedTooltip_ = tooltip;
    }

    /**
     * Compare instances of tool types based on their CORBA tool types.
     *
     * @return true if subject has the same CORBA tool type as object
     */
    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object instanceof ToolType) {
            ToolType toolType = (ToolType) object;

            // Compares only the CORBA tool type, so two instances with different names or icons
            // are still equal. hashCode is not overridden to match, so hash-based collections may
            // treat equal instances as distinct. Throws NullPointerException when toolType_ is
            // null on the argument, as can happen with the default constructor.
            result = toolType.toolType_.equals(toolType_);
        }
        return result;
    }


    /**
     * Get the name of this tool.
     *
     * @return the name of the tool.
     */
    public String getName() {
        return name_;
    }

    /**
     * Get the name of this tool that that is localized
     *
     * @return The name of the tool
     * @see #getName
     * @see #getDefaultName
     */
    public String getLocalizedName() {
        // Falls back to name_ when no localized name has been set, which is the case for instances
        // built by the default constructor.
        return (localizedName_ == null ? name_ : localizedName_);
    }


    /**
     * Get the default name for instances of this tool.
     *
     * @return the default name for instances of the tool
     *
     *
     * @see #getName
     * @see #getLocalizedName
     */
    public String getDefaultName() {
        return name_;
    }


    /**
     * Sets the internal name of the tool to the new name.
     *
     * @param newName The new name
     */
    public void setDefaultName(String newName) {
        // Changes only name_. localizedName_ is not recomputed, so getLocalizedName keeps
        // returning the old localized text.
        name_ = newName;
    }


    /**
     * Get the icon for this tool.
     *
     * @return ImageIcon the appropriate icon.
     */
    public ImageIcon getIcon() {
        return icon_;
    }


    /**
     * Returns the key of the icon.
     *
     * @return String
     */
    public String getIconKey() {
        return iconKey_;
    }


    /**
     * Get the small icon for this tool.
     *
     * @return ImageIcon the appropriate small icon.
     */
    public ImageIcon getSmallIcon() {
        return smallIcon_;
    }


    /**
     * Get the CORBA tool type for this tool type.
     *
     * @return ToolType - the CORBA tool type
     */
    public vdm.ToolType getType() {
        return toolType_;
    }


    /**
     * Set the CORBA tool type of this tool type.
     *
     * @param toolTypeId The integer value of the CORBA toolType
     */
    public void setTypeId(Integer toolTypeId) {
        // toolTypeId is auto-unboxed, so passing null throws NullPointerException.
        toolType_ = vdm.ToolType.from_int(toolTypeId);
    }


    /**
     * Get the CORBA tool type integer for this tool type.
     *
     * @return the CORBA tool type integer, or -1 if there is no type
     */
    public Integer getTypeId() {
        int id = -1;
        if (toolType_ != null) {
            id = toolType_.value();
        }
        // Returns -1 when toolType_ is null.
        return new Integer(id);
    }


    /**
     * Returns the String tooltip for this tool
     *
     * @return String - the tooltip
     */
    public String getTooltip() {
        return localizedTooltip_;
    }


    /**
     * Set the tooltip for this tool type as the String passed in.
     *
     * @param tip The tooltip
     */
    public void setTooltip(String tip) {
        localizedTooltip_ = tip;
    }


    /**
     * Creates a new tool instance on the specified tasks of the specified
     * device.
     *
     * @param visionDevice
     *          The vision device in use
     *
     * @param ixsarixTask
     *          The task part of the inspection task in use
     *
     * @param toolName
     *          The name to give the created tool
     *
     * @return Tool
     *          A new instance of the specified inspection tool type
     */
    protected  Tool createNewToolImpl(VisionDevice1 visionDevice,
                                       Task ixsarixTask,
                                       String toolName) {
        ErrorTypeHolder erroring = new ErrorTypeHolder();

        Tool newTool = ixsarixTask.createTool(toolType_,
                                               toolName,
                                               erroring);

        VDIException.checkAndThrow(visionDevice, erroring);

        return (newTool);
    }


    /**
     * Appends a new tool instance onto the specified tasks of the specified
     * device.
     *
     * @param visionDevice
     *          The vision device in use
     *
     * @param ixsarixTask
     *          The task part of the inspection task in use
     *
     * @param baseTool
     *             The base aggregate tool to append the new tool to
     *
     * @param toolName
     *          The name to give the created tool
     */
    protected void appendNewToolImpl(VisionDevice1 visionDevice,
                                     Task ixsarixTask,
                                     AggregateTool baseTool,
                                     String toolName) {

        ErrorTypeHolder erroring = new ErrorTypeHolder();

        Tool newTool = createNewToolImpl(visionDevice, ixsarixTask,
                                                     toolName);
        // Re-reads the name from the device, since the name appended to baseTool must be the one
        // the device actually stored; it may differ from the requested toolName.
        toolName = newTool.getName(erroring);
        VDIException.checkAndThrow(visionDevice, erroring);

        // appendTool returns its error code directly rather than filling the holder, so the code
        // is stored in the holder before checkAndThrow can inspect it.
        erroring.value = baseTool.appendTool(toolName);
        VDIException.checkAndThrow(visionDevice, erroring);

        // Marks the base tool as holding a raw tool. This overwrites any value previously written
        // under ACTUAL_TOOL_INDEX_CHUNK on that tool.
        visionDevice.writeUserIntegerChunk(baseTool,
                                           ACTUAL_TOOL_INDEX_CHUNK,
                                           RAW_TOOL_FLAVOR);
    }


    /**
     * Returns the tool type that describes the passed in tool.
     * The base implementation returns this tool type.
     *
     * @param visionDevice The device the tool resides on
     * @param ixsarixTool The tool the GUI-type describes.
     *
     * @return the sub type tool type for the passed in tool
     */
    ToolType getSubType(VisionDevice1 visionDevice, Tool ixsarixTool) {
        return (this);
    }


    /**
     * Creates a new base aggregate tool holding a patches tool and the
     * tool(s) of this tool type.
     *
     * @param visionDevice
     *          The device on which to create the tool
     *
     * @param ownerAddress
     *          The address of the tool; its owner is the task
     *
     * @return the newly created base tool
     */
    Tool createNewTool(VisionDevice1 visionDevice, VDIAddress ownerAddress) {
        Runnable1.Reference referenceToTaskProxy =
            Runnable1.Reference.getReferenceFor(ownerAddress.getOwnerAddress());

        Task1 taskProxy = referenceToTaskProxy.getTask();
        Task ixsarixTask = taskProxy.getIxsarixTask();

        // Get a list of the tools that already exist in this task
        ErrorTypeHolder erroring = new ErrorTypeHolder();

        String[] toolNames = ixsarixTask.getTools(erroring);
        VDIException.checkAndThrow(visionDevice,
                                   erroring);

        // Generate unique names for the tool and it's patches tool
        String baseToolName = generateUniqueToolName(toolNames,
                                                     ownerAddress.getName());

        String patchesToolName = generateUniqueToolName(toolNames,
                                                        PATCHES_TOOL_NAME);

        // All three names are checked against the same snapshot of toolNames, which does not
        // include names created later in this method. If two of the starting names are equal, the
        // calls can produce the same name.
        String defaultToolName = generateUniqueToolName(toolNames,
                                                        getLocalizedName());

        // Create the reference aggregate tool
        AggregateTool baseTool =
            ixsarixTask.createAggregateTool(baseToolName, erroring);

        VDIException.checkAndThrow(visionDevice,
                                                            erroring);

        // Mark the tool with a version number
        visionDevice.writeUserIntegerChunk(baseTool,
                                                                 VERSION_CHUNK,
                                                                 CURRENT_VERSION);

        // Mark the tool as a macro Tool
        visionDevice.writeUserIntegerChunk(baseTool,
                                                 TOOL_FLAVOR_CHUNK,
                                                 MACRO_TOOL_FLAVOR);

        // Create the patches tool
        AggregateTool patchesTool =
            ixsarixTask.createAggregateTool(patchesToolName, erroring);
        VDIException.checkAndThrow(visionDevice,
                                                            erroring);

        visionDevice.writeUserIntegerChunk(patchesTool,
                                                                 PATCHES_VERSION_CHUNK,
                                                                 PATCHES_VERSION);

        // Add the patches tool to the base tool
        erroring.value = baseTool.appendTool(patchesToolName);

        VDIException.checkAndThrow(visionDevice,
                                                            erroring);

        // Records that the patches tool sits at index 0. This holds only because it is the first
        // tool appended to baseTool, before appendNewToolImpl adds anything; appending in a
        // different order would make this index wrong.
        visionDevice.writeUserIntegerChunk(baseTool,
                                                                 PATCHES_TOOL_INDEX_CHUNK,
                                                                 0);

        // Tell the implementation class of this tool type to append
        // the tool(s) that it needs.
        // Subclasses override appendNewToolImpl to add their own tools. By the time it runs, the
        // version, flavor and patches chunks are already written.
        appendNewToolImpl(visionDevice, ixsarixTask, baseTool,
                                                        defaultToolName);

        return (baseTool);
    }


    /**
     * Create a tool of the Runnable1 sub-type that matches the tool
     * type of the Task1 and implements the ixsarix.Tool interface.
     * Base class functionality is to create an empty Tool1 instance.
     *
     * @param referenceToTaskProxy
     *          The reference to the task the tool resides in
     *
     * @param ixsarixTask
     *          The IxsaRix task the tool resides in
     *
     * @param ixsarixTool
     *          The IxsaRix tool corresponding to the tool to wrap
     *
     * @return the newly created Runnable1
     *
     */
    Runnable1 createTool1(Runnable1.Reference
                                                referenceToTaskProxy,
                                             Task ixsarixTask,
                                             Tool ixsarixTool) {


        // The cast requires ixsarixTool to be an AggregateTool; any other Tool throws
        // ClassCastException.
        Tool1 tool1 =
            new Tool1(referenceToTaskProxy, this, ixsarixTask,
                                (AggregateTool)ixsarixTool);

        return (tool1);
    }


    /**
     * Create a name that is guaranteed to be unique for an
     * instance of this tool
     *
     * @param visionDevice
     *          The device the tool is on
     *
     * @param ixsarixTask
     *          The task the tools lives on
     *
     * @return String
     *          A guaranteed unique name
     */
    protected String generateUniqueToolName(
                                            VisionDevice1 visionDevice,
                                            Task ixsarixTask) {
        // Names derived from BASE_TOOL_NAME start with "~", which marks them as generated default
        // names.
        String uniqueName = BASE_TOOL_NAME;

        ErrorTypeHolder erroring = new ErrorTypeHolder();

        String[] existingTools = ixsarixTask.getTools(erroring);
        VDIException.checkAndThrow(visionDevice,
                                   erroring);

        uniqueName = generateUniqueToolName(existingTools, uniqueName);

        return (uniqueName);
    }


    /**
     * Generate a name that will not match any of the names in a an array of
     * tool names
     *
     * @param toolNames
     *          Array of tool names to search
     *
     * @param startingExtension
     *          The starting extension that seems to be a good choice
     *
     * @return the starting extension, or the starting extension followed by
     *          a space and the first number that makes it unique
     */
    protected static final String generateUniqueToolName(
                                            String[] toolNames,
                                            String startingExtension) {
        // If startingExtension is not already taken, it is returned unchanged with no number
        // added.
        String generatedExtension = startingExtension;

        // Turn the array of names into a list of names so a
        // quick "contains test" will work.
        List listOfToolNames = Arrays.asList(toolNames);

        // Keep finding a unique tool name until we have
        // one that doesn't conflict with an existing name.
        long extension = 1;

        // Loops until the name is free, so the result never equals any entry in toolNames. For
        // example, with "Box" and "Box 1" present and "Box" requested, it returns "Box 2".
        // Numbering always restarts from 1, so gaps are reused. A null toolNames throws from
        // Arrays.asList.
        while (listOfToolNames.contains(generatedExtension) == true) {
            generatedExtension = startingExtension + " " +
                                                          extension;
            extension++;
        }

        return (generatedExtension);
    }
}
