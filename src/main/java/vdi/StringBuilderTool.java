/*
 * Adapts a device-side string builder tool whose ports combine a fixed set of named static ports
 * with input ports the user adds. Renames, type changes, additions, moves and removals go to the
 * ixsarix tool first and raise any device error. Only then do they update inherited port state or
 * refresh the cached tree. Each non-static port gets a FormatStringProperty that reads and writes
 * that port's format string on the device, and refreshImpl1 keeps these properties in step with
 * the current port descriptions. AddInportMethod asks listeners for the selected port name and
 * then adds a uniquely numbered input port.
 */
package vdi;

import common.Notifier;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyReference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixsarix.AggregateTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorTypeHolder;

public class StringBuilderTool extends ResetableTool1
{
    /**
     * @associates <{vdi.StringBuilderTool.AddInportMethod}>
     */
    private AddInportMethod addInportMethod_;

    /**
     * @supplierCardinality 0..*
     * @associates <{vdi.StringBuilderTool.FormatStringProperty}>
     */
    private PropertyReference[] properties_ = new PropertyReference[0];

    /**
     * Holds the method list, which is built on the first call to getMethodReferencesImpl1 and
     * returned unchanged after that.
     */
    private MethodReference[] methods_;

    /**
     * Holds the data types the device accepts for ports. They are read once in the constructor and
     * handed out as this same array by getLegalDataTypes.
     */
    private DataType[] legalDataTypes_;
    /**
     * An integer type that carries the legal data types. New inports take its data type, and
     * getPortType clones it for ports whose type can be set.
     */
    private VDIMutableValueType defaultPortType_;

    private ixsarix.StringBuilderTool stringBuilderTool_;

    // //////////////////////////////////////////////////////////////////////////
    public StringBuilderTool(Runnable1.Reference toolRef,
            StringBuilderTool.ToolType toolType, Task ixsarixTask,
            AggregateTool ixsarixBaseTool)
    {
        super(toolRef, toolType, ixsarixTask, ixsarixBaseTool, false);

        addInportMethod_ = new AddInportMethod(toolRef);

        ErrorTypeHolder eth = new ErrorTypeHolder();
        stringBuilderTool_ = (ixsarix.StringBuilderTool) ixsarixTool_;
        legalDataTypes_ = stringBuilderTool_.getPortTypes(eth);
        defaultPortType_ = new VDIMutableValueType(DataType.kInteger,
                legalDataTypes_);
        refresh(true);
    }

    // //////////////////////////////////////////////////////////////////////////
    public String getFormatString(String portName)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Reads from the device on every call; nothing is cached on this side.
        String fmtStr = stringBuilderTool_.getPortFormatString(portName, eth);
        VDIException.checkAndThrow(runnableRef_, eth);
        return fmtStr;
    }

    public void setFormatString(String portName, String formatString)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = stringBuilderTool_.setPortFormatString(portName,
                formatString);
        VDIException.checkAndThrow(runnableRef_, eth);
    }

    // //////////////////////////////////////////////////////////////////////////
    @Override
    public boolean isPortNameSettable(String portName)
    {
        // Only ports that are neither sub-ports nor static can be renamed. isPortNameLocalizable
        // is the exact complement, so every port is either renamable or localizable, never both.
        return !isPortSubPort(portName) && !isPortStatic(portName);
    }

    @Override
    public boolean isPortNameLocalizable(String portName)
    {
        return isPortSubPort(portName) || isPortStatic(portName);
    }

    @Override
    public void setPortName(String oldPortName, String newPortName)
            throws NotSettableException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The device rename runs and is checked first, so if it fails the format property and the
        // inherited state keep the old name.
        eth.value = stringBuilderTool_.setPortName(oldPortName, newPortName);
        VDIException.checkAndThrow(runnableRef_, eth);

        // need to catch the rename of the format string property
        setFormatStringPropertyName(oldPortName, newPortName);

        super.setPortName(oldPortName, newPortName);

        // The refresh comes last, once the device, the format property and the inherited port
        // state all use the new name.
        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Renames the first FormatStringProperty whose base port is oldName and reports whether one
     * was found. Keeping the same property lets it survive the next refreshImpl1, which matches
     * properties by base port name.
     */
    private boolean setFormatStringPropertyName(String oldName, String newName)
    {
        for (int i = 0; i < properties_.length; i++)
        {
            Property property = properties_[i].getProperty();
            if ((property instanceof FormatStringProperty)
                    && (((FormatStringProperty) property)
                            .getBasePortName().equals(oldName)))
            {
                ((FormatStringProperty) property)
                        .setBasePortName(newName);
                return true;
            }
        }
        return false;
    }

    // //////////////////////////////////////////////////////////////////////////
    @Override
    public boolean isPortTypeSettable(String portName)
    {
        // Types can change only on input ports that are neither sub-ports nor static.
        return (isPortInput(portName) && !isPortSubPort(portName) && !isPortStatic(portName));
    }

    /**
     * Matching is exact and case-sensitive on the raw port name, so any port bearing one of these
     * names, including a user-added one, is treated as static.
     */
    private boolean isPortStatic(String portName)
    {
        // TODO find a better way to do this?
        boolean isStatic = portName.equals("Leading Text")
                || portName.equals("Trailing Text")
                || portName.equals("Input Delimiter")
                || portName.equals("Terminator")
                || portName.equals("Time Stamp Log Type")
                || portName.equals("Time Stamp Value")
                || portName.equals("Decimal Separator")
                || portName.equals("Output String")
                || portName.equals("Output Header String")
                || portName.equals("Passed")
                || portName.equals("Pass Count")
                || portName.equals("Fail Count")
                || portName.equals("Run Count");
        return isStatic;
    }

    @Override
    public VDIValueType getPortType(String portName)
    {
        // The clone carries the legal data types with the data type set to the port's current one,
        // and cloning leaves defaultPortType_ itself unchanged.
        if (isPortTypeSettable(portName))
        {
            // advertise legal data types
            VDIMutableValueType currentPortType = defaultPortType_
                    .clone();
            currentPortType.setDataType(super.getPortDataType(portName));
            return currentPortType;
        } else
        { // normal behavior
            return super.getPortType(portName);
        }
    }

    @Override
    public void setPortType(String portName, VDIValueType type)
            throws NotSettableException
    {
        if (!isPortTypeSettable(portName))
        {
            throw new NotSettableException(); // verify the port type is settable
        }
        // short circuit if setting to the same data type
        if (getPortType(portName).equals(type))
            return;

        // Reached only when the type differs, so setting an unchanged type never reaches the
        // device.
        ErrorTypeHolder eth = new ErrorTypeHolder();
        DataType newDataType = type.getDataType();
        eth.value = stringBuilderTool_.setPortType(portName, newDataType);
        VDIException.checkAndThrow(runnableRef_, eth);

        // Inherited port state is updated only after the device has accepted the new data type.
        super.setPortType(portName, type);
    }

    // //////////////////////////////////////////////////////////////////////////
    public void addNewInPort(String addAfter)
    {
        String defaultPortName = Localizer.getString("Input");
        long portCount = 1;
        String portName;
        NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());

        portName = defaultPortName + " " + nf.format(portCount);
        // Takes the first number whose name no property uses. Example: with Input 1 and Input 2
        // present, the loop stops at count 3 and picks Input 3. The number is formatted for the
        // Localizer locale, so large counts may include grouping separators.
        while (indexOfProperty(portName) != -1)
        {
            portCount++;
            portName = defaultPortName + " " + nf.format(portCount);
        }

        // The addAfter value is passed as addInport's insertBefore argument.
        addInport(portName, addAfter);
    }

    public void addInport(String portName, String insertBefore)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // New ports start with the default port type's data type, integer.
        eth.value = stringBuilderTool_.addPort(portName, insertBefore,
                defaultPortType_.getDataType());
        VDIException.checkAndThrow(runnableRef_, eth);

        // The refresh happens only after the device call succeeds.
        VDICache.refreshTree(runnableRef_);
    }

    public void moveInport(String portName, String insertBefore)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        eth.value = stringBuilderTool_.movePort(portName, insertBefore);
        VDIException.checkAndThrow(runnableRef_, eth);

        VDICache.refreshTree(runnableRef_);
    }

    /**
     * Uses the same test as isPortNameSettable, so only ports that are neither sub-ports nor
     * static count as promoted.
     */
    @Override
    public synchronized boolean isPortPromoted(String portName)
    {
        // for now all ports either have or do not have the format string
        // property
        return !isPortSubPort(portName) && !isPortStatic(portName);
    }

    @Override
    public void demotePort(String portName) throws NotEnabledException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Demoting removes the port from the device altogether. refreshImpl1 drops a removed
        // port's format property because it rebuilds the list from the current port descriptions
        // only.
        eth.value = stringBuilderTool_.removePort(portName);
        VDIException.checkAndThrow(runnableRef_, eth);

        VDICache.refreshTree(runnableRef_);
    }

    public DataType[] getLegalDataTypes()
    {
        // Returns the internal array itself, so any change a caller makes is seen by this tool.
        return legalDataTypes_;
    }

    // //////////////////////////////////////////////////////////////////////////
    @Override
    protected void refreshImpl1(boolean deviceStateChanged)
    {
        // do one pass of the port descriptions, checking against existing
        // properties

        List<PropertyReference> propertyList = Arrays.asList(properties_);
        // propertyList is a fixed-size view of the old array, so the lookups below still see every
        // old property even though properties_ is reassigned at the end.
        PortDescription[] portDescriptions = getPortDescriptions();

        // create the format property if one does not exist
        ArrayList<PropertyReference> newPropertyList = new ArrayList<>(); // new array
        // Builds the new list in port-description order, skipping static ports but not sub-ports.
        // Example: old properties for ports A and B, with ports now B and C, give B (reused) then
        // C (new), and A is dropped.
        for (int i = 0; i < portDescriptions.length; i++)
        {
            if (!isPortStatic(portDescriptions[i].getName()))
            {
                boolean propertyFound = false;
                // Linear search for each port; if two properties share a base name, the first one
                // wins.
                for (int j = 0; j < propertyList.size(); j++)
                {
                    PropertyReference propertyReference = propertyList
                            .get(j);
                    Property property = propertyReference.getProperty();
                    if (property instanceof FormatStringProperty)
                    {
                        FormatStringProperty fsProperty = (FormatStringProperty) property;
                        if (fsProperty.getBasePortName().equals(
                                portDescriptions[i].getName()))
                        {
                            // Reusing the existing reference keeps each property the same object
                            // across refreshes.
                            newPropertyList.add(propertyReference);
                            propertyFound = true;
                            break;
                        }
                    }
                }
                // check if still not found
                if (!propertyFound)
                {
                    // no property exists for this port
                    FormatStringProperty fsProperty = new FormatStringProperty(
                            getReference(), portDescriptions[i].getName());
                    newPropertyList.add(fsProperty.getReference());
                }
            }
        }
        // Pre-sizing the array lets toArray fill it rather than allocate another one.
        properties_ = new PropertyReference[newPropertyList.size()];
        properties_ = newPropertyList.toArray(properties_);
    }

    @Override
    protected PropertyReference[] getPropertyReferencesImpl1()
    {
        return properties_;
    }

    // //////////////////////////////////////////////////////////////////////////
    @Override
    protected MethodReference[] getMethodReferencesImpl1()
    {
        // Built once, with AddInport first and then the inherited methods in their own order.
        if (null == methods_)
        {
            ArrayList<MethodReference> methodList = new java.util.ArrayList<>();
            methodList.add(addInportMethod_.getReference());
            methodList.addAll(Arrays.asList(super
                    .getMethodReferencesImpl1()));

            MethodReference[] methods = new MethodReference[methodList.size()];
            methods_ = methodList.toArray(methods);
        }
        return methods_;
    }

    // //////////////////////////////////////////////////////////////////////////
    public static class ToolType extends vdi.ToolType
    {
        public ToolType(String toolNameKey, String toolIconKey,
                vdm.ToolType vdmToolType, String toolTip)
        {
            super(toolNameKey, toolIconKey, vdmToolType, toolTip);
        }

        @Override
        Runnable1 createTool1(Runnable1.Reference toolRef, Task ixsarixDevice,
                Tool ixsarixTool)
        {
            // The cast requires the device tool to be an AggregateTool.
            return new StringBuilderTool(toolRef, this, ixsarixDevice,
                    (AggregateTool) ixsarixTool);
        }

        @Override
        protected Tool createNewToolImpl(VisionDevice1 device,
                Task ixsarixDevice, String newToolName)
        {
            ErrorTypeHolder eth = new ErrorTypeHolder();
            // The device creates the tool, and any error throws before a result is returned.
            ixsarix.StringBuilderTool result = ixsarixDevice
                    .createStringBuilderTool(newToolName, eth);
            VDIException.checkAndThrow(device, eth);

            return result;
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    public class FormatStringProperty extends VDIAbstractProperty
    {
        /**
         * The port this property edits. setBasePortName changes it when the port is renamed, so
         * the property never has to be recreated.
         */
        private String basePortName_;

        // //////////////////////////////////////////////////////////////////////////
        private FormatStringProperty(ElementReference ownerRef,
                String basePortName)
        {
            // The base port name is also passed as the inherited name.
            super(basePortName, null, ownerRef, VTString.getType(),
                    true, true, false);
            basePortName_ = basePortName;
        }

        @Override
        public String getName()
        {
            // Prefixes "Format String for " to the inherited name.
            StringBuilder sb = new StringBuilder("Format String for"); //$NON-NLS-1$
            sb.append(" "); //$NON-NLS-1$
            sb.append(super.getName());
            return sb.toString();
        }

        @Override
        public String getLocalizedName()
        {
            // Returns the same unlocalized text as getName.
            StringBuilder sb = new StringBuilder("Format String for"); //$NON-NLS-1$
            sb.append(" "); //$NON-NLS-1$
            sb.append(super.getName());
            return sb.toString();
        }

        @Override
        public Element getValue() throws NotGettableException
        {
            // Reads the device on every call through the outer getFormatString.
            return new VTString(getFormatString(basePortName_));
        }

        @Override
        public void setValue(Element value) throws ClassCastException,
                NotSettableException
        {
            // A value that is not a VTString throws ClassCastException, as the signature declares.
            setFormatString(basePortName_, ((VTString) value).get());
        }

        private String getBasePortName()
        {
            return basePortName_;
        }

        private void setBasePortName(String name)
        {
            basePortName_ = name;
        }
    }

    public class AddInportMethod extends VDIAbstractMethod
    {
        public AddInportMethod(ElementReference elementRef)
        {
            // The display label is localized while the key Add Input is fixed.
            super(Localizer.getString("Add_Input_Button_Label"),
                    "Add Input", null, elementRef, true,
                    new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT,
                            elementRef));
        }

        @Override
        public void execute() throws NotEnabledException
        {
            // An empty buffer that listeners of the selected-port request can append the chosen
            // port name to.
            StringBuilder addAfter = new StringBuilder();
            Notifier.get().fireNotification(
                    new VDINotificationEvent(
                            VDINotificationEvent.VDI_GET_SELECTED_PORT_NAME,
                            this, addAfter, null));
            // Whatever the listeners appended, possibly nothing, is passed on as the insert
            // position.
            addNewInPort(addAfter.toString());
        }
    }
}
